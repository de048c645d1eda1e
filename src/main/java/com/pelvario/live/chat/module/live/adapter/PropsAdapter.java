package com.pelvario.live.chat.module.live.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import gift.GiftPropConverter;
import imageloader.ImageLoader;

/**
 * The pages of a gift panel (chat footer and video call): each page is a grid of four columns of
 * props, showing the prop's icon (defaultIcon until it loads) and gem price on the divider
 * background; a tap hands the prop to the listener.
 */
public final class PropsAdapter extends PagerAdapter {
    public static final int COLUMNS = 4;
    public final Context context;
    public final OnItemClickListener<VCProto.VPBProp> listener;
    public final int defaultIcon;
    public final int indicatorRes;
    public final List<List<VCProto.VPBProp>> pages = new ArrayList<>();

    public PropsAdapter(Context context, OnItemClickListener<VCProto.VPBProp> listener, int defaultIcon, int indicatorRes) {
        this.context = context;
        this.listener = listener;
        this.defaultIcon = defaultIcon;
        this.indicatorRes = indicatorRes;
    }

    public final void reload(List<List<VCProto.VPBProp>> data) {
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        grid.setAdapter(new PageAdapter(pages.get(position)));
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<VCProto.VPBProp> props;

        public PageAdapter(List<VCProto.VPBProp> props) {
            this.props = props;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setBackgroundResource(indicatorRes);
            int size = DensityUtils.dpToPx(48);
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            item.addView(new TextView(context));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VCProto.VPBProp prop = props.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            ImageLoader.load((ImageView) item.getChildAt(0), GiftPropConverter.convert(prop), defaultIcon);
            ((TextView) item.getChildAt(1)).setText(String.valueOf(prop.gemsPrice));
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(prop);
                }
            });
        }

        @Override
        public int getItemCount() {
            return props.size();
        }
    }
}
