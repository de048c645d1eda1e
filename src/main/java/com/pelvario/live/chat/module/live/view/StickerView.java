/*
 * Builds a panel with two horizontal lists: the first shows sticker materials through a
 * BaseListAdapter, and the second shows a fixed set of beauty presets whose highlighted row
 * follows a stored preference index. Download progress, completion and failure events from the
 * DownloadManager are kept only for URLs recorded in urlPositions. They are posted to a
 * main-looper Handler and become a redraw of the row at the recorded position. initView must run
 * before reload, because reload uses the first list and the download listener posts to the handler
 * that initView creates. destroy clears the URL map and unregisters the listener.
 */
package com.pelvario.live.chat.module.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBinding2;
import app.databinding.DualListBinding;
import app.preferences.ConfigPreferences;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.BeautyView;
import com.pelvario.live.chat.ui.widgets.LBEToast;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.BindViewChangeListener;
import com.pelvario.live.chat.utility.DensityUtils;

import multitype.BaseListAdapter;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.UrlTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerView extends AbsWidgetView<VCProto.Material, DualListBinding>
        implements BeautyView.GraduatedChangedListener, Handler.Callback, BindViewChangeListener {
    private BaseListAdapter adapter;
    /**
     * Maps each download URL to the adapter position where it was last bound; binding the same URL
     * again overwrites the old position, so only the latest row is redrawn.
     */
    private Map<String, Integer> urlPositions = new HashMap<>();
    /**
     * Built on the main looper in initView, so handleMessage and its adapter calls run on the main
     * thread whichever thread reports the download.
     */
    private Handler uiHandler;
    BeautyView.GraduatedChangedListener graduatedChangedListener;
    BeautyAdapter beautyAdapter;
    /**
     * Row of the beauty list drawn as selected; read from preferences at field initialization and
     * again by updateSelectIndex.
     */
    int selectedIndex = ConfigPreferences.getInstance().getIntValue("selected_beauty_index");

    @Override
    public void graduatedIndexChanged(int index) {
        if(graduatedChangedListener != null){
            graduatedChangedListener.graduatedIndexChanged(index);
        }
    }

    public void setGraduatedChangedListener(BeautyView.GraduatedChangedListener val) {
        this.graduatedChangedListener = val;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // download progress / download complete
            case 1049:
            case 1050: {
                notifyItemChanged(msg);
                return true;
            }
            // download failed
            case 1051: {
                notifyItemChanged(msg);
                LBEToast.makeToast(App.instance, R.string.download_failed_hint, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        // Returning false for any other code lets the Handler fall through to its own
        // handleMessage.
        return false;
    }

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        binding.firstList.setLayoutManager(
                new LinearLayoutManager(getContext(),
                        RecyclerView.HORIZONTAL, false));
        binding.divider.setOnClickListener(this);
        uiHandler = new Handler(Looper.getMainLooper(), this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.secondList.setLayoutManager(linearLayoutManager);
        beautyAdapter = new BeautyAdapter();
        binding.secondList.setAdapter(beautyAdapter);
        initData();
    }

    private void initData(){
        String[] array = getResources().getStringArray(R.array.beauty_list);
        int[] drawableResIds = {R.drawable.ic_match_beauty_natural,R.drawable.ic_match_beauty_light,
                R.drawable.ic_match_beauty_cute,R.drawable.ic_match_beauty_charming, R.drawable.ic_match_beauty_pretty};

        List<BeautyItem> items = new ArrayList<>();
        // Index i pairs the i-th string of beauty_list with the i-th drawable, so the array may
        // hold at most five entries or drawableResIds[i] throws.
        for (int i = 0; i < array.length; i++) {
            items.add(new BeautyItem(drawableResIds[i],array[i], 0));
        }
        beautyAdapter.items = items;
        beautyAdapter.notifyDataSetChanged();

        // Deferred by 500 ms on the list's queue, so the scroll runs after the data change above
        // has been posted.
        binding.secondList.postDelayed(this::scrollToSelectedIndex, 500);
    }

    private void scrollToSelectedIndex(){
        binding.secondList.scrollToPosition(selectedIndex);
    }

    public static void refreshStickers(StickerView view) {
        view.scrollToSelectedIndex();
    }

    /**
     * Re-reads the stored index and rebinds every beauty row so the highlight moves; before
     * initView only the field changes.
     */
    public void updateSelectIndex(){
        selectedIndex = ConfigPreferences.getInstance().getIntValue("selected_beauty_index");
        if(beautyAdapter != null){
            beautyAdapter.notifyDataSetChanged();
        }
    }

    private void notifyItemChanged(Message msg) {
        // The message object is the download URL, and only URLs already recorded by
        // onBindViewChangeListener are ever posted, but destroy() may clear the map while messages
        // are still queued, so the lookup can miss; the bounds check guards against a list that
        // has shrunk since that position was recorded.
        Integer position = urlPositions.get(msg.obj);
        if (adapter != null && position != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewChangeListener(String url, int position) {
        // StickerItemBinder is given this view as its BindViewChangeListener in reload; only URLs
        // stored here pass the download listener's filter.
        urlPositions.put(url, position);
    }

    @Override
    public void onClick(View v) {
        // Only a view with id v_touch hides the panel; clicks from other views routed here are
        // ignored.
        if (v.getId() == R.id.v_touch) {
            hideView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_stickers;
    }

    private OnItemClickListener<VCProto.Material> defaultClickListener = new OnItemClickListener<VCProto.Material>() {
        @Override
        public void onItemClick(VCProto.Material material) {
            if (clickListener != null) {
                clickListener.onItemClick(material);
            }
            adapter.notifyDataSetChanged();
        }
    };

    public void reload(List<VCProto.Material> data) {
        // Runs on the first call only: registers the download listener, builds the adapter with
        // the sticker binder and spacing, and attaches it. Later calls, even after destroy, only
        // replace the data and do not re-register the listener.
        if (adapter == null) {
            DownloadManager.getInstance().addListener(downloadListenerAdapter);
            adapter = new BaseListAdapter();
            adapter.register(VCProto.Material.class, new StickerItemBinder(defaultClickListener, this));
            binding.firstList.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(App.instance,10), DensityUtils.dpToPx(App.instance,16)));
            binding.firstList.setAdapter(adapter);
        }
        // Copies the caller's list, so later changes to it do not reach the adapter; a null list
        // throws here.
        adapter.setData(new ArrayList<>(data));
    }

    public void destroy() {
        // Messages still queued after this find no position in notifyItemChanged and are skipped.
        urlPositions.clear();
        DownloadManager.getInstance().removeListener(downloadListenerAdapter);
    }

    private DownloadListener downloadListenerAdapter = new DownloadListener() {

        @Override
        public void onProgress(DownloadTask task, int completeSize, int totalSize) {
            // Every task is cast to UrlTask; events for URLs never bound in the sticker list never
            // reach the handler.
            if (urlPositions.containsKey(((UrlTask) task).url)) {
                uiHandler.sendMessage(uiHandler.obtainMessage(1049, ((UrlTask) task).url));
            }
        }

        @Override
        public void onCompleted(DownloadTask task) {
            if (urlPositions.containsKey(((UrlTask) task).url)) {
                uiHandler.sendMessage(uiHandler.obtainMessage(1050, ((UrlTask) task).url));
            }
        }

        @Override
        public void onFailed(DownloadTask task, Throwable e) {
            if (urlPositions.containsKey(((UrlTask) task).url)) {
                uiHandler.sendMessage(uiHandler.obtainMessage(1051, ((UrlTask) task).url));
            }
        }
    };

    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int horizontalSpacing;
        public final int verticalSpacing;

        public SpacingDecoration(int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Both sides of each item get the spacing, so with 10 dp horizontal two neighbours sit
            // 20 dp apart and the outer edges get 10 dp; 16 dp goes above and below every item.
            outRect.left = outRect.right = horizontalSpacing;
            outRect.top = outRect.bottom = verticalSpacing;
        }
    }

    public final class BeautyAdapter extends RecyclerView.Adapter {
        /**
         * Must be set before the list lays out, because getItemCount reads its size; initView does
         * this through initData right after attaching the adapter.
         */
        public List<BeautyItem> items;
        public final StickerView owner = StickerView.this;
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The binding is stored on the holder after construction, because BeautyHolder only
            // receives the root view.
            CardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.beauty_item_layout, parent, false);
            BeautyHolder holder = new BeautyHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof BeautyHolder){
                BeautyHolder beautyholder = (BeautyHolder) holder;
                beautyholder.binding.tvTitle.setText(items.get(position).getTitleRes());
                beautyholder.binding.ivCover.setImageResource(items.get(position).getImageRes());
                // Only the row equal to the outer selectedIndex gets the highlight background and
                // text colour; resource 0 clears the background that a recycled row may carry from
                // an earlier highlight.
                if(position == selectedIndex){
                    beautyholder.binding.flContainer.setBackgroundResource(R.drawable.match_beauty_bg);
                    beautyholder.binding.tvTitle.setTextColor(getResources().getColor(R.color.firend_empty_normal));
                } else {
                    beautyholder.binding.flContainer.setBackgroundResource(0);
                    beautyholder.binding.tvTitle.setTextColor(getResources().getColor(R.color.white_alpha_40));
                }
                // Each bind attaches a new listener with this adapter and the current position,
                // replacing the one from the row's previous position.
                beautyholder.binding.flContainer.setOnClickListener(new StickerIndexClickListener(this, position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public final class BeautyHolder extends RecyclerView.ViewHolder {
        /**
         * Null until onCreateViewHolder assigns it after construction.
         */
        public CardBinding2 binding;

        public BeautyHolder(@NonNull View itemViewB) {
            super(itemViewB);
        }
    }

}
