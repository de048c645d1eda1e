/*
 * Binds an image crop screen and handles its two buttons. The close view finishes the activity;
 * the confirm view cuts a square from the activity's bitmap and writes it as JPEG to the
 * activity's outputUri. setActivity stores the MiImageCropActivity under variable id 17, the
 * constructor creates one PositionClickListener per button, and a full rebind attaches them.
 * onItemClick then reads the bitmap, the crop view's size and its crop rect to map the on-screen
 * square back to bitmap pixels.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.camera.CropView;
import com.pelvario.live.chat.module.camera.MiImageCropActivity;

import app.listener.PositionClickListener;

import app.context.AppContext;
import app.util.AssetUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageCropBindingImpl extends ImageCropBinding implements PositionClickListener.OnItemClickListener {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // imageView and cropView fill slots 3 and 4. Slots 1 and 2 are the close and confirm views
        // and slot 0 is the root, so five slots are mapped.
        VIEWS_WITH_IDS.put(R.id.imageView, 3);
        VIEWS_WITH_IDS.put(R.id.cropView, 4);
    }

    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public ImageCropBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CropView) bindings[4]
                , (ImageView) bindings[3]
        );
        this.closeView.setTag(null);
        this.cropOkView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the number that onItemClick switches on, so 1 and 2 must match the
        // cases there.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setActivity(MiImageCropActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 17 is the id setVariable accepts for the mActivity.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. A value that is not a MiImageCropActivity throws
        // ClassCastException.
        if (17 == variableId) {
            setActivity((MiImageCropActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidate; setting the mActivity alone leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeView.setOnClickListener(mCallback1);
            this.cropOkView.setOnClickListener(mCallback2);
        }
    }

    // 1: cancel button, 2: confirm button (crop the source bitmap and save it)
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 1:
                MiVideoChatActivity mActivity = this.mActivity;
                // A null activity makes the click do nothing, which is the case until setActivity
                // has run.
                boolean flag = (mActivity != null) ? true : false;
                if (flag) {
                    mActivity.finish();
                }
                break;
            case 2:
                MiImageCropActivity activity1 = this.mActivity;
                boolean flag1 = (activity1 != null) ? true : false;
                if (flag1) {
                    Bitmap bitmap = activity1.bitmap;
                    // With no bitmap loaded, the confirm click returns without finishing the
                    // activity.
                    if (bitmap == null) return;
                    int sw = bitmap.getWidth(), sh = activity1.bitmap.getHeight();
                    int w = ((ImageCropBinding) activity1.binding).cropView.getWidth(), h = ((ImageCropBinding) activity1.binding).cropView.getHeight();
                    // source to dest scale
                    double ratio, dx, dy;
                    // Compares aspect ratios without dividing: sw*h < sh*w means the bitmap is
                    // taller in proportion than the view, so it is scaled to the view's width and
                    // its surplus height is split evenly above and below. For example, a 1000x2000
                    // bitmap in a 500x500 view gives ratio 0.5, dx 0 and dy (1000-500)/2 = 250.
                    if (sw * h < sh * w) {    // scale on width
                        ratio = w * 1.0d / sw;
                        dx = 0;
                        dy = (sh * ratio - h) / 2;
                    } else {    // scale on height
                        ratio = h * 1.0d / sh;
                        dx = (sw * ratio - w) / 2;
                        dy = 0;
                    }
                    // crop rect
                    RectF rectF = ((ImageCropBinding) activity1.binding).cropView.getCropRect();

                    // calc crop range: a square as wide as the crop rect, in source pixels
                    float x = rectF.left;
                    // View coordinates are shifted by the hidden margin and then divided by the
                    // ratio. With the numbers above and a rect of left 100, top 100, right 300:
                    // top = 350/0.5 = 700, cw = 200/0.5 = 400 and left = 100/0.5 = 200, giving a
                    // 400x400 square starting at (200, 700).
                    int top = (int) ((rectF.top + dy) / ratio);
                    int cw = (int) ((rectF.right - x) / ratio);
                    int left = (int) ((x + dx) / ratio);

                    // createBitmap throws IllegalArgumentException if left + cw or top + cw
                    // exceeds the bitmap's size, or if cw is 0.
                    Bitmap result = Bitmap.createBitmap(activity1.bitmap, left, top, cw, cw);
                    if (activity1.outputUri != null) {
                        ByteArrayOutputStream outputStreamOut = new ByteArrayOutputStream();
                        OutputStream os = null;
                        try {
                            os = AppContext.context.getContentResolver().openOutputStream(activity1.outputUri);
                            if (os != null) {
                                // The image is compressed into memory first and then written to
                                // the Uri's stream in one call. Both streams are closed in the
                                // finally block even when opening or writing fails.
                                result.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamOut);
                                os.write(outputStreamOut.toByteArray());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            AssetUtils.closeQuietly(os);
                            AssetUtils.closeQuietly(outputStreamOut);
                        }
                        // RESULT_OK is set only when an output Uri was given; without one the
                        // activity just finishes.
                        activity1.setResult(Activity.RESULT_OK);
                    }
                    activity1.finish();
                }
                break;
        }
    }
    /* flag mapping
            flag 0 (0x1L): mActivity
            flag 1 (0x2L): null
        flag mapping end*/
}
