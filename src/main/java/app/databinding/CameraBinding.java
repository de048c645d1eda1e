/*
 * Binds the camera screen layout to a MiCameraActivity and a capturing flag, and routes clicks on
 * three views to actions on that activity. The constructor maps the layout's views, creates three
 * PositionClickListener objects from this binding with the ids 3, 1 and 2, then calls
 * invalidateAll. Setters record a dirty bit under the lock and request a rebind. executeBindings
 * later takes and clears those bits, sets the hint text and, on a full rebind, attaches the
 * listeners. Clicks arrive in onItemClick, whose id picks finishing the activity, opening the
 * sticker panel or switching cameras, each reading mActivity at click time.
 */
package app.databinding;

import android.hardware.Camera;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.camera.CaptureButton;
import com.pelvario.live.chat.module.camera.CameraConfig;
import com.pelvario.live.chat.module.camera.MiCameraActivity;
import com.pelvario.live.chat.utility.DensityUtils;
import app.camera.CameraPreviewRenderer;
import app.listener.PositionClickListener;
import multitype.BaseListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CameraBinding extends CameraActivityBinding implements PositionClickListener.OnItemClickListener  {

    /**
     * Slots 5 to 7 of the mapBindings array come from these ids; the views in slots 0 to 4 are
     * read by slot in the constructor and have their tags cleared there.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 5);
        sViewsWithIds.put(R.id.captureButton, 6);
        sViewsWithIds.put(R.id.layer, 7);
    }

    /**
     * Pending-change bits: 0x1 activity, 0x2 capturing, 0x4 full rebind. It starts at -1 (all bits
     * set) until the constructor's invalidateAll replaces it with 0x4, and every later read and
     * write is inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView backButton;
    // listeners
    public final PositionClickListener mExtra1Listener;
    /**
     * mExtra3Listener goes on ivPreview with id 1, the sticker case, and mExtra2Listener goes on
     * ivFlash with id 2, the camera switch case; mExtra1Listener goes on backButton with id 3.
     */
    public final PositionClickListener mExtra3Listener;
    public final PositionClickListener mExtra2Listener;

    public CameraBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills 8 slots, including the three ids in sViewsWithIds, and the private
        // constructor hands them out by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type, so a layout with a different view type at a slot
        // fails here with ClassCastException.
        super(bindingComponent, root, ((ImageView) bindings[2]), ((SurfaceView) bindings[5]), ((CaptureButton) bindings[6]), ((ImageView) bindings[1]), ((FrameLayout) bindings[7]),
                ((TextView) bindings[3]));
        // Each mapped view has its tag cleared once it has been picked up.
        this.ivFlash.setTag(null);
        this.ivPreview.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButton = ((ImageView) bindings[4]);
        this.backButton.setTag(null);
        this.tvHint.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mExtra1Listener = new PositionClickListener(this, 3);
        mExtra3Listener = new PositionClickListener(this, 1);
        mExtra2Listener = new PositionClickListener(this, 2);
        // Called last, after every field is assigned; it sets 0x4 so the first executeBindings
        // attaches the listeners and sets the hint.
        invalidateAll();
    }

    @Override
    public final void setActivity(MiCameraActivity clickHandlers) {
        this.mActivity = clickHandlers;
        synchronized (this) {
            // 0x1 marks clickHandlers as changed. executeBindings checks no bit for it because the
            // listeners read this.mActivity when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable routes to setActivity.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone reaches every step, since both the 0x6 and 0x4
            // checks in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 17 and 29 go to the typed setters, and any other id changes nothing and returns
        // false. A null value for 29 throws NullPointerException when the Boolean is unboxed.
        if (17 == variableId) {
            setActivity((MiCameraActivity) variable);
        }
        else if (29 == variableId) {
            setCapturing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int localFieldNum) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setCapturing(boolean isVideo) {
        this.mCapturing = isVideo;
        synchronized (this) {
            // 0x2 makes the next executeBindings rebuild the hint; 29 is the id setVariable routes
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isVideo
        boolean IsVideo = this.mCapturing;

        java.lang.String isVideoCameraTipsVideoCameraTipsImage = null;


        // The hint is rebuilt when capturing changed (0x2) or on a full rebind (0x4). Example:
        // after only setCapturing(true) the flags are 0x2, so the hint becomes camera_tips_video
        // and the 0x4 listener step below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (IsVideo) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }


                // read isVideo ? @string/camera_tips_video : @string/camera_tips_image
                isVideoCameraTipsVideoCameraTipsImage = ((IsVideo) ? (this.tvHint.getResources().getString(R.string.camera_tips_video)) : (this.tvHint.getResources().getString(R.string.camera_tips_image)));
        }
        // Listeners are attached only on a full rebind (0x4), such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFlash.setOnClickListener(mExtra2Listener);
            this.ivPreview.setOnClickListener(mExtra3Listener);
            this.backButton.setOnClickListener(mExtra1Listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Outside the 0x6 case the hint keeps its previous text.
            TextViewBindingAdapter.setText(this.tvHint, isVideoCameraTipsVideoCameraTipsImage);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The ids match those given to the listeners: 3 is backButton, 1 is ivPreview and 2 is
        // ivFlash. Any other id does nothing.
        switch(sourceId) {
        case  3: {
            clickHandlers_onBack();
            break;
        }
        case  1: {
            clickHandlers_onSticker();
            break;
        }
        case  2: {
            clickHandlers_onSwitch();
            break;
        }
        }
    }

    private void clickHandlers_onBack() {
        // clickHandlers
        MiCameraActivity clickHandlers = this.mActivity;
        // Each of the three handlers does nothing while no activity has been set.
        if (clickHandlers != null) {

            clickHandlers.finish();
        }
    }
    private void clickHandlers_onSticker() {
        // clickHandlers
        MiCameraActivity clickHandlers = this.mActivity;
        // The click is ignored while the sticker menu is already open.
        if (clickHandlers != null && !clickHandlers.isMenuVisible()) {
            // the sticker panel is created on first use
            if (clickHandlers.beautyList == null) {
                // Inflated without a parent and not attached; it is added to flContainer at the
                // end of this block, so later clicks skip this block.
                clickHandlers.beautyList = (BeautyListBinding) DataBindingUtil.inflate(LayoutInflater.from(clickHandlers),
                        R.layout.sticker_layout, null, false);
                // The adapter wraps the activity's materials list. Material items render with
                // StickerAdapter and Integer items render with FixImageAdapter, sized at 56 dp
                // converted to pixels.
                clickHandlers.adapter = new BaseListAdapter(clickHandlers.materials);
                clickHandlers.adapter.register(VCProto.Material.class, clickHandlers.new StickerAdapter());
                clickHandlers.adapter.register(Integer.class,
                        clickHandlers.new FixImageAdapter(DensityUtils.dpToPx(clickHandlers, 56)));
                clickHandlers.beautyList.recyclerView.addItemDecoration(clickHandlers.new SpacingDecoration());
                clickHandlers.beautyList.recyclerView.setAdapter(clickHandlers.adapter);
                // The activity receives icon clicks and slider changes from the panel.
                clickHandlers.beautyList.iconView.setOnClickListener(clickHandlers);
                // 8 is View.GONE, so the empty view is hidden and takes no space.
                clickHandlers.beautyList.emptyView.setVisibility(8);
                clickHandlers.beautyList.beautyView.setGraduatedChangedListener(clickHandlers);
                ((CameraActivityBinding) clickHandlers.binding).flContainer.addView(clickHandlers.beautyList.getRoot(),
                        new ViewGroup.LayoutParams(-1, -2));
            }
            // Runs on every accepted click once the panel exists, including the click that created
            // it.
            clickHandlers.toggleMenu();
        }
    }
    private void clickHandlers_onSwitch() {
        // clickHandlers
        MiCameraActivity clickHandlers = this.mActivity;
        if (clickHandlers != null) {
            CameraPreviewRenderer renderer = clickHandlers.renderer;
            // The current camera is closed before the config changes and reopened only after the
            // id, facing and orientation all describe the new camera.
            renderer.closeCamera();
            // move on to the next camera, wrapping around to the first one
            CameraConfig config = renderer.cameraConfig;
            int nextId = config.cameraId + 1;
            int cameraCount = config.cameraCount;
            // Example with 2 cameras: id 0 gives 1 % 2 = 1, and id 1 gives 2 % 2 = 0, which goes
            // back to the first camera.
            int wrappedId = nextId % cameraCount;
            int cameraId = 0;
            if (wrappedId < cameraCount) {
                cameraId = wrappedId;
            }
            config.cameraId = cameraId;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Fills info for the chosen id through the android.hardware.Camera API, and its facing
            // and orientation are copied into the renderer's config.
            Camera.getCameraInfo(cameraId, info);
            config.facing = info.facing;
            config.orientation = info.orientation;
            renderer.openCamera();
        }
    }

}
