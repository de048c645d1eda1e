/*
 * Binds a String title and a boolean, kept in mText and mLoading, to the upgrade layout. setText
 * and setLoading, or setVariable with ids 39 and 2, store the value, set dirty bit 0x1 or 0x2,
 * notify that property and request a rebind. executeBindings takes and clears the bits, then
 * writes only what they select: the title into tvTitle, and the boolean into rlLoading's
 * background and clickability and into tvLoading's text and color. The 13-slot array holds the
 * root ScrollView, three tagged views in slots 1 to 3 and nine id-mapped views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class UpgradeBinding extends ProgressItemBinding2  {

    /**
     * Numbering starts at 4 because slots 1 to 3 are the views with binding expressions, which
     * mapBindings finds by layout tag instead of by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.up_backimg, 4);
        sViewsWithIds.put(R.id.up_title, 5);
        sViewsWithIds.put(R.id.up_step1, 6);
        sViewsWithIds.put(R.id.up_progress, 7);
        sViewsWithIds.put(R.id.up_step2, 8);
        sViewsWithIds.put(R.id.migrate_hint, 9);
        sViewsWithIds.put(R.id.up_migrate, 10);
        sViewsWithIds.put(R.id.up_migrate_text, 11);
        sViewsWithIds.put(R.id.up_m_progress, 12);
    }

    public UpgradeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        this.rlLoading.setTag(null);
        this.tvLoading.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies in both write masks, 0x5 and 0x6, so the
                // next pass writes every bound view from the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean; null throws
            // NullPointerException.
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(java.lang.String Title) {
        // The field is stored before the bit is set, so any pass that sees the bit also reads the
        // new value; bit 0x1 alone selects only the tvTitle write.
        this.mText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setLoading(boolean Installed) {
        this.mLoading = Installed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter running during the writes
            // below sets its bit afresh and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mText;
        boolean installed = this.mLoading;
        int upMigrateTextAndroidColorWhiteUpMigrateTextAndroidColorUpgrade_green = 0;
        java.lang.String upMigrateTextAndroidStringUpgrade_nowUpMigrateTextAndroidStringInstalled = null;
        android.graphics.drawable.Drawable installedBoolean0UpMigrateAndroidDrawableUpgrade_btn_bgUpMigrateAndroidDrawableUpgrade_btn_installed_bgUpMigrateAndroidDrawableUpgrade_btn_installed_bg = null;
        boolean installedBoolean01 = false;

        // 0x6 is the loading bit plus invalidate-all; the three resource lookups happen only then,
        // so a title-only change (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                if(installed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                                if(installed) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }


                    // read installed ? @color/upgrade_green : @color/white
                    upMigrateTextAndroidColorWhiteUpMigrateTextAndroidColorUpgrade_green = ((installed) ? (getColorFromResource(tvLoading, R.color.upgrade_green)) : (getColorFromResource(tvLoading, R.color.white)));


                    // read installed ? @string/installed : @string/upgrade_now
                    upMigrateTextAndroidStringUpgrade_nowUpMigrateTextAndroidStringInstalled = ((installed) ? (tvLoading.getResources().getString(R.string.installed)) : (tvLoading.getResources().getString(R.string.upgrade_now)));


                    // read installed ? @drawable/upgrade_btn_installed_bg : @drawable/upgrade_btn_bg
                    installedBoolean0UpMigrateAndroidDrawableUpgrade_btn_bgUpMigrateAndroidDrawableUpgrade_btn_installed_bgUpMigrateAndroidDrawableUpgrade_btn_installed_bg = ((installed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rlLoading.getContext(), R.drawable.upgrade_btn_installed_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rlLoading.getContext(), R.drawable.upgrade_btn_bg)));
                    // Worked case: setLoading(true) yields the installed background, the installed
                    // string, the upgrade_green color and setClickable(false); setLoading(false)
                    // yields upgrade_btn_bg, upgrade_now, white and a clickable button.
                    installedBoolean01 = !installed;
        }
        // After setText alone dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so tvTitle is written, and
        // 0x1 & 0x6 is zero, so the button block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Uses the same mask as the computing block above, so the four locals written here were
        // always assigned in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlLoading, installedBoolean0UpMigrateAndroidDrawableUpgrade_btn_bgUpMigrateAndroidDrawableUpgrade_btn_installed_bgUpMigrateAndroidDrawableUpgrade_btn_installed_bg);
            this.rlLoading.setClickable(installedBoolean01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoading, upMigrateTextAndroidStringUpgrade_nowUpMigrateTextAndroidStringInstalled);
            this.tvLoading.setTextColor(upMigrateTextAndroidColorWhiteUpMigrateTextAndroidColorUpgrade_green);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): installed
        flag 2 (0x4L): invalidate all
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): installed is false
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): installed is true
    flag mapping end*/
}
