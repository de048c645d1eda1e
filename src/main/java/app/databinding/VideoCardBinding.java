/*
 * Binds a video match card. mapBindings gathers 25 identified views plus the root into a 26-slot
 * array, and 22 of them are cast and passed to MatchVideoCardBinding in that parent's parameter
 * order, not slot order. The root ConstraintLayout is cast only to clear its tag. The view is then
 * tagged with this binding and marked dirty. After construction, dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No variable or
 * field change alters any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class VideoCardBinding extends MatchVideoCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take consecutive slots from 1 to 25. Slot 0 is the root, so mapBindings receives 26.
        // Adding an id means extending this sequence and that size together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvario.live.chat.R.id.bg, 1);
        sViewsWithIds.put(net.garrimex.R.id.content, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_bg, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.video_view, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.cover, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.loading, 6);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_card, 7);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_cover, 8);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_avatar, 9);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_like, 10);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.fl_info, 11);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.ly_name, 12);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.user_name, 13);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.user_age, 14);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.user_sex, 15);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_country, 16);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_city, 17);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_report, 18);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.ll_buttons, 19);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.view_accept, 20);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.lottie, 21);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.view_next, 22);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.ll_progress, 23);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.progress, 24);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.view_skip, 25);
    }
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public VideoCardBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }
    private VideoCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes follow the parent's parameters, not slot order. The first argument after the
        // view is bindings[1] (bg), the fourth is bindings[9] (iv_avatar), and the last is
        // bindings[25] (view_skip). Every cast must match the real widget type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, view
            , (android.view.View) bindings[1]
            , (com.pelvario.live.chat.ui.widgets.RoundFrameLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.pelvario.live.chat.ui.widgets.MatchProgress) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.pelvario.live.chat.ui.widgets.video.ExoVideoView) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the view is tagged, so the first rebind request targets a fully constructed
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag but sets no view values. The parent's view fields are filled only by
        // callers.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and keeps nothing.
        return true;
    }
}
