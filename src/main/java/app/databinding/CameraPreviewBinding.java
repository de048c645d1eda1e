/*
 * Binds a camera preview screen and connects its close and switch buttons to onItemClick through
 * two PositionClickListener instances numbered 1 and 2. The handler acts on the
 * MiCameraPreviewActivity that setActivity last supplied. Close finishes that activity. Switch
 * first saves the cached camera frame as a JPEG when shouldSave is set, then returns RESULT_OK and
 * finishes. Changes are recorded as bits in mDirtyFlags, and executeBindings takes and clears them
 * under the lock before acting on them.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.camera.MiCameraPreviewActivity;
import com.pelvario.live.chat.utility.BitmapCache;
import com.pelvario.live.chat.utility.ImageFileUtils;
import app.listener.PositionClickListener;

import java.io.IOException;

public final class CameraPreviewBinding extends CameraPreviewBinding2 implements PositionClickListener.OnItemClickListener {
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    public long mDirtyFlags;
    /**
     * Slot numbers must match the casts in the private constructor; the root and the two buttons
     * take slots 0 to 2 and have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.videoView, 3);
        sparseIntArray.put(R.id.imageView, 4);
    }

    public CameraPreviewBinding(View view, DataBindingComponent dataBindingComponent) {
        // 5 slots: the root plus four child views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views collected by mapBindings, indexed as in sViewsWithIds
    private CameraPreviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[4],
                (VideoView) objArr[3]);
        // All bits stay set until invalidateAll narrows them to the initial-bind bit 4.
        this.mDirtyFlags = -1L;
        this.mCloseButton.setTag(null);
        this.mSwitchButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener's number is the position onItemClick switches on: 1 for close, 2 for
        // switch.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setActivity(MiCameraPreviewActivity miCameraPreviewActivity) {
        this.mActivity = miCameraPreviewActivity;
        synchronized (this) {
            // Bit 1 needs no view update, because onItemClick reads mActivity only when a click
            // happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPlaying(boolean z) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4 reattaches the listeners; setActivity alone gives j = 1, so this is skipped
        // and the listeners set on the first pass stay in place.
        if ((j & 4) != 0) {
            this.mCloseButton.setOnClickListener(this.mCallback1);
            this.mSwitchButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 17 is the id that setActivity announces; 29 is also accepted, and any other id returns
        // false.
        if (17 == i) {
            setActivity((MiCameraPreviewActivity) obj);
        } else if (29 != i) {
            return false;
        } else {
            ((Boolean) obj).booleanValue();
        }
        return true;
    }

    @Override
    public final void onItemClick(int i) {
        boolean z = true;
        if (i == 1) {
            MiVideoChatActivity miVideoChatActivity = this.mActivity;
            // A click that arrives before setActivity finds a null activity and is ignored.
            if (miVideoChatActivity == null) {
                z = false;
            }
            if (z) {
                miVideoChatActivity.finish();
            }
        } else if (i == 2) {
            MiCameraPreviewActivity miCameraPreviewActivity = this.mActivity;
            if (miCameraPreviewActivity == null) {
                z = false;
            }
            if (z) {
                if (miCameraPreviewActivity.shouldSave) {
                    // Save the cached camera frame as a JPEG file before leaving
                    String fileName = System.currentTimeMillis() + ".jpg";
                    // If the cached frame is missing or recycled, nothing is saved and no toast
                    // shows, but the activity still finishes.
                    Bitmap bitmap = BitmapCache.getInstance().getBitmap("camera_bitmap_cache");
                    if (bitmap != null && !bitmap.isRecycled()) {
                        try {
                            ImageFileUtils.saveBitmap(App.instance, bitmap, Bitmap.CompressFormat.JPEG, fileName);
                            Toast.makeText(miCameraPreviewActivity, miCameraPreviewActivity.getString(R.string.saved), Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            Toast.makeText(miCameraPreviewActivity, miCameraPreviewActivity.getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Reached whether the save succeeded, failed with an IOException or was skipped.
                miCameraPreviewActivity.setResult(Activity.RESULT_OK);
                miCameraPreviewActivity.finish();
            }
        }
    }
}
