/*
 * A titled, horizontally scrolling list of gift icons, each with an "x count" label, built from
 * received-gift or sent-gift protocol arrays. setGifts hides the view for null or empty input.
 * Otherwise it wraps the array in an Observable that converts it to GiftItem objects.
 * handleObservable runs that conversion and the gift-detail lookup on the io scheduler and
 * delivers the list to the adapter on the main thread. The subscription is tied to the host
 * activity's lifetime.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import account.AppSession;
import io.reactivex.internal.functions.Functions;
import app.databinding.ImageTextBaseBinding;
import app.databinding.RecyclerTextBinding;
import io.reactivex.functions.Consumer;
import gift.GiftItem;
import gift.GiftPropConverter;
import imageloader.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import id.BaseViewHolder;
import id.FriendRequestErrorHandler;
import id.ViewHolderFactory;
import multitype.BindingViewHolder;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class DetailGiftsView extends FrameLayout {

    /**
     * RecyclerView adapter whose data list is replaced wholesale on each successful load.
     */
    private FriendRequestErrorHandler adapter;

    private RecyclerTextBinding mBinding;

    public DetailGiftsView(@NonNull Context context) {
        this(context, null);
    }

    public DetailGiftsView(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailGiftsView(@NonNull Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the title and recycler layout and attaches it directly to this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_received_gifts, this, true);

        List<ViewHolderFactory> factories = new ArrayList<>();
        // A single factory that accepts every item, so all rows use the gift layout and bind the
        // count text and the image from giftInfo.
        factories.add(new ViewHolderFactory() {
            @Override
            public boolean isForViewType(Object data) {
                return true;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewGroup parent) {
                return new BindingViewHolder<GiftItem, ImageTextBaseBinding>(parent, R.layout.item_received_gift) {

                    @Override
                    public void bind(GiftItem item) {
                        itemBinding.textView.setText("x " + item.count);
                        ImageLoader.load(itemBinding.imageView, item.giftInfo);
                    }
                }.holder;
            }
        });
        adapter = new FriendRequestErrorHandler(null, factories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Copies count and id from each proto entry into a new GiftItem, keeping the input order;
     * giftInfo is left for buildGiftInfo to fill.
     */
    private List<GiftItem> convert(VCProto.ReceivedGift[] receivedGifts) {
        ArrayList<GiftItem> result = new ArrayList<>();
        for (int i = 0; i < receivedGifts.length; i++) {
            VCProto.ReceivedGift gift = receivedGifts[i];
            result.add(new GiftItem(gift.count, gift.id));
        }
        return result;
    }

    private List<GiftItem> convert(VCProto.SentGift[] sentGifts) {
        ArrayList<GiftItem> result = new ArrayList<>();
        for (int i = 0; i < sentGifts.length; i++) {
            VCProto.SentGift gift = sentGifts[i];
            result.add(new GiftItem(gift.count, gift.id));
        }
        return result;
    }

    /**
     * The context must be a MiVideoChatActivity, because it is cast to get bindUntilDestroy; any
     * other context throws ClassCastException. Because subscribeOn sits below the Observable.just
     * source, both the array conversion and buildGiftInfo run on the io scheduler. Errors are
     * swallowed, so a failed load leaves the previous list in place.
     */
    private void handleObservable(Observable<List<GiftItem>> cacheStore) {
        new ObservableMap<>(cacheStore, list -> buildGiftInfo(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((MiVideoChatActivity<?>) getContext()).<List<GiftItem>>bindUntilDestroy())
                .subscribe(new Consumer<List<GiftItem>>() {
                    @Override
                    public void accept(List<GiftItem> data) throws Exception {
                        adapter.data = data;
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // 加载失败时不做处理
                }, Functions.EMPTY_ACTION);
    }

    /**
     * 收到的礼物
     */
    public boolean setGifts(VCProto.ReceivedGift[] receivedGifts) {
        // Returns whether the view is shown, so callers can react to an empty gift list.
        if (receivedGifts == null || receivedGifts.length == 0) {
            setVisibility(GONE);
            return false;
        } else {
            setVisibility(VISIBLE);
            handleObservable(new ObservableMap<>(Observable.just(receivedGifts),
                    (VCProto.ReceivedGift[] gifts) -> convert(gifts)));
            return true;
        }
    }

    /**
     * Same flow as the received-gift overload, fed from sent gifts.
     */
    public boolean setGifts(VCProto.SentGift[] sentGifts) {
        if (sentGifts == null || sentGifts.length == 0) {
            setVisibility(GONE);
            return false;
        } else {
            setVisibility(VISIBLE);
            handleObservable(new ObservableMap<>(Observable.just(sentGifts),
                    (VCProto.SentGift[] gifts) -> convert(gifts)));
            return true;
        }
    }


    /**
     * Builds an id-to-prop map from the session's main info and attaches the converted detail to
     * each item in place, returning the same list. The map is filled only when main info exists,
     * its status is 1 and it has categories; otherwise every item keeps no giftInfo. If two props
     * share an id, the later one wins. Items with no matching prop are kept without detail and are
     * not dropped.
     */
    private static List<GiftItem> buildGiftInfo(List<GiftItem> list) throws Exception {
        // 以礼物 id 为键，从主信息中查找礼物详情
        HashMap giftMap = new HashMap<>();
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
        if (mainInfo != null && mainInfo.status == 1 && mainInfo.propCategories != null) {
            for (VCProto.PropCategory category : mainInfo.propCategories) {
                if (category.vpbProps != null) {
                    for (VCProto.VPBProp prop : category.vpbProps) {
                        if (prop != null) {
                            giftMap.put(prop.id, prop);
                        }
                    }
                }
            }
        }

        for (GiftItem item : list) {
            VCProto.VPBProp prop = (VCProto.VPBProp) giftMap.get(item.propId);
            if (prop != null) {
                item.giftInfo = GiftPropConverter.convert(prop);
            }
        }

        return list;
    }

    /**
     * res is a string resource id passed to the title view.
     */
    public void setTitleRes(int res) {
        mBinding.titleView.setText(res);
    }
}
