/*
 * Binds a layout of 21 views found by id plus two included layouts, each with its own child
 * binding, RoundFrameBinding and ScaleLottieBinding. Both children become contained bindings.
 * invalidateAll, hasPendingBindings and executeBindings handle this binding's own flags and then
 * pass through to both children. onFieldChange turns a change reported by a child into a dirty bit
 * here, yet executeBindings writes nothing to this binding's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.faceu.FaceLayout;
import com.pelvario.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class FaceVideoBinding extends FaceVideoLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 binding slots: the root, two include slots and 21 id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Includes hang off root slot 0: the loading layout takes slot 1 and the cover layout slot
        // 2, which the constructor then casts to RoundFrameBinding and ScaleLottieBinding.
        sIncludes.setIncludes(0,
            new String[]{"layout_face_loading", "layout_face_cover"},
            new int[]{1, 2},
            new int[]{com.pelvario.live.chat.R.layout.layout_face_loading,
                com.pelvario.live.chat.R.layout.layout_face_cover});
        // Id-mapped views take slots 3 to 23, after the root and the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 3);
        sViewsWithIds.put(R.id.no_sound, 4);
        sViewsWithIds.put(R.id.guide_video_bottom, 5);
        sViewsWithIds.put(R.id.video_left, 6);
        sViewsWithIds.put(R.id.match_video, 7);
        sViewsWithIds.put(R.id.ic_vip_left, 8);
        sViewsWithIds.put(R.id.cover_vip_left, 9);
        sViewsWithIds.put(R.id.video_shadow, 10);
        sViewsWithIds.put(R.id.video_layout, 11);
        sViewsWithIds.put(R.id.camera_mask, 12);
        sViewsWithIds.put(R.id.camera_border, 13);
        sViewsWithIds.put(R.id.iv_self_vip, 14);
        sViewsWithIds.put(R.id.cover_vip, 15);
        sViewsWithIds.put(R.id.guide_h30, 16);
        sViewsWithIds.put(R.id.tv_no_face, 17);
        sViewsWithIds.put(R.id.empty, 18);
        sViewsWithIds.put(R.id.iv_no_user, 19);
        sViewsWithIds.put(R.id.tv_no_user, 20);
        sViewsWithIds.put(R.id.tv_leave, 21);
        sViewsWithIds.put(R.id.iv_filter, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
    }

    public long mDirtyFlags = -1L;

    public FaceVideoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FaceVideoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order differs from slot order; for example, the first argument is slot 13 and
        // the second slot 12, so each cast must keep its slot.
        super(bindingComponent, root
            , (View) bindings[13]
            , (RoundedImageView) bindings[12]
            , (ScaleLottieBinding) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (FaceLayout) bindings[3]
            , (ImageView) bindings[22]
            , (RoundFrameBinding) bindings[1]
            , (ShowVideoWrapPlayer) bindings[7]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (RoundFrameLayout) bindings[11]
            , (RoundFrameLayout) bindings[6]
            , (View) bindings[10]
            );
        // views without a field here are still type-checked
        ImageView coverVip = (ImageView) bindings[15];
        ImageView coverVipLeft = (ImageView) bindings[9];
        Guideline guideH30 = (Guideline) bindings[16];
        Guideline guideVideoBottom = (Guideline) bindings[5];
        ImageView icVipLeft = (ImageView) bindings[8];
        ImageView ivNoUser = (ImageView) bindings[19];
        ImageView ivSelfVip = (ImageView) bindings[14];
        // included bindings report to this binding
        ViewDataBinding coverBinding = this.scaleLottie;
        if (coverBinding != null) {
            setContainedBinding(coverBinding);
        }
        ViewDataBinding loadingBinding = this.roundFrame;
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be looked up from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, while onFieldChange sets 0x1 for the loading
                // child and 0x2 for the cover child.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also redoes their bindings.
        this.roundFrame.invalidateAll();
        this.scaleLottie.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so this returns true until both children are bound
        // as well.
        if (this.roundFrame.hasPendingBindings()) {
            return true;
        }
        if (this.scaleLottie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading child and 1 is the cover child. Only fieldId 0 from either
        // marks a bit and returns true; every other combination returns false.
        switch (localFieldId) {
            case 0 :
                RoundFrameBinding loading = (RoundFrameBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                ScaleLottieBinding cover = (ScaleLottieBinding) object;
                return onChangeLayoutFaceCover(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2 only for fieldId 0; any other id leaves the flags unchanged and returns false.
     */
    public final boolean onChangeLayoutFaceCover(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no expression depends on them. The
            // children then run their own pending bindings, the loading child before the cover
            // child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.roundFrame);
        executeBindingsOn(this.scaleLottie);
    }
}
