package com.pelvario.live.chat;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import databinding.PopwindowMessageLongClickBindingImpl;
import databinding.PopwindowUnblockConversationBindingImpl;
import databinding.RadioGroupProfileBindingImpl;
import databinding.RatingDialogBindingImpl;
import databinding.RecommendItemLayoutBindingImpl;
import databinding.RemainTimeLayoutBindingImpl;
import databinding.SelectPFragmentBindingImpl;
import databinding.SkuitemFlagViewBindingImpl;
import app.databinding.StickerItemBindingImpl;
import databinding.StickerLayoutBindingImpl;
import databinding.TabItemTextMessageBindingImpl;
import databinding.TabStickerBindingImpl;
import databinding.TabVideoEmojiBindingImpl;
import databinding.ToastBindingImpl;
import databinding.ToolbarBindingImpl;
import databinding.UpiItemSelectLayoutBindingImpl;
import databinding.UpiPayFragmentBindingImpl;
import databinding.VideoBeautyBindingImpl;
import databinding.VideoEmojiItemBindingImpl;
import databinding.VideoEmojisBindingImpl;
import databinding.VideoGiftsBindingImpl;
import databinding.VideoMessageInputBindingImpl;
import databinding.VideoPropItemBindingImpl;
import databinding.VideoReceivedEmojiItemViewBindingImpl;
import databinding.VideoReceivedGiftItemViewBindingImpl;
import databinding.VideoReceivedTextItemViewBindingImpl;
import databinding.VideoRechargeBindingImpl;
import databinding.VideoSentEmojiItemViewBindingImpl;
import databinding.VideoSentGiftItemViewBindingImpl;
import databinding.VideoSentTextItemViewBindingImpl;
import databinding.VideoSkuItemBindingImpl;
import databinding.VideoStickerItemBindingImpl;
import databinding.VideoStickersBindingImpl;
import databinding.VideoWidgetsFragmentBindingImpl;
import databinding.ViewActivityPageBindingImpl;
import databinding.ViewAlarmBindingImpl;
import databinding.ViewAlbumBindingImpl;
import databinding.ViewAlbumImageBindingImpl;
import databinding.ViewAlbumVideoBindingImpl;
import databinding.ViewBuyCoinsBindingImpl;
import databinding.ViewChatBarBindingImpl;
import databinding.ViewCityGroupBindingImpl;
import databinding.ViewCoinsNumberBindingImpl;
import databinding.ViewCountDownDiscountBindingImpl;
import databinding.ViewDetailAlbumBindingImpl;
import databinding.ViewDetailVideoBindingImpl;
import databinding.ViewEmptyBindingImpl;
import databinding.ViewFriendListBindingImpl;
import databinding.ViewImageViewBindingImpl;
import databinding.ViewItemDialogRechargeBindingImpl;

/**
 * Maps generated layout ids to binding classes for the data-binding runtime; this part handles ids
 * 251 to 300, and ids outside that range yield null from the method below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for 319 entries up front so the lookup does not have to grow while it is being filled.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(319);

    // Creates the binding for layouts 251 to 300 after checking the root view's tag.
    public static ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case compares the root view's tag with the exact "layout/<name>_0" string; a null
        // tag or any other string throws instead of binding a view inflated from a different
        // layout.
        switch (layoutId) {
            // The case numbers must stay in step with the ids handed out for these layouts; if
            // they shift by one, a view gets bound by the wrong binding class, or it fails the tag
            // check.
            case 251:
                if (!"layout/popwindow_message_long_click_0".equals(tag)) {
                    // The received tag is passed along with the fixed text so the exception names
                    // the tag that was actually found, which may be null.
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for popwindow_message_long_click is invalid. Received: ",
                            tag));
                }
                return new PopwindowMessageLongClickBindingImpl(view, component);
            case 252:
                if (!"layout/popwindow_unblock_conversation_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for popwindow_unblock_conversation is invalid. Received: ",
                            tag));
                }
                return new PopwindowUnblockConversationBindingImpl(view, component);
            case 253:
                if (!"layout/radio_group_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for radio_group_profile is invalid. Received: ",
                            tag));
                }
                return new RadioGroupProfileBindingImpl(view, component);
            case 254:
                if (!"layout/rating_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for rating_dialog is invalid. Received: ",
                            tag));
                }
                return new RatingDialogBindingImpl(view, component);
            case 255:
                if (!"layout/recommend_item_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for recommend_item_layout is invalid. Received: ",
                            tag));
                }
                return new RecommendItemLayoutBindingImpl(view, component);
            case 256:
                if (!"layout/remain_time_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for remain_time_layout is invalid. Received: ",
                            tag));
                }
                return new RemainTimeLayoutBindingImpl(view, component);
            case 257:
                if (!"layout/select_p_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for select_p_fragment is invalid. Received: ",
                            tag));
                }
                return new SelectPFragmentBindingImpl(view, component);
            case 258:
                if (!"layout/skuitem_flag_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for skuitem_flag_view is invalid. Received: ",
                            tag));
                }
                return new SkuitemFlagViewBindingImpl(view, component);
            case 259:
                if (!"layout/sticker_item_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for sticker_item is invalid. Received: ",
                            tag));
                }
                // This binding comes from a different package from its neighbours, so moving or
                // renaming it means updating that import and not the shared one.
                return new StickerItemBindingImpl(view, component);
            case 260:
                if (!"layout/sticker_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for sticker_layout is invalid. Received: ",
                            tag));
                }
                return new StickerLayoutBindingImpl(view, component);
            case 261:
                if (!"layout/tab_item_text_message_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for tab_item_text_message is invalid. Received: ",
                            tag));
                }
                return new TabItemTextMessageBindingImpl(view, component);
            case 262:
                if (!"layout/tab_sticker_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for tab_sticker is invalid. Received: ",
                            tag));
                }
                return new TabStickerBindingImpl(view, component);
            case 263:
                if (!"layout/tab_video_emoji_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for tab_video_emoji is invalid. Received: ",
                            tag));
                }
                return new TabVideoEmojiBindingImpl(view, component);
            case 264:
                if (!"layout/toast_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for toast is invalid. Received: ",
                            tag));
                }
                // A tag such as "layout/toast_1" does not match here: only the "_0" form of each
                // layout is accepted by this method.
                return new ToastBindingImpl(view, component);
            case 265:
                if (!"layout/toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for toolbar is invalid. Received: ",
                            tag));
                }
                return new ToolbarBindingImpl(view, component);
            case 266:
                if (!"layout/upi_item_select_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for upi_item_select_layout is invalid. Received: ",
                            tag));
                }
                return new UpiItemSelectLayoutBindingImpl(view, component);
            case 267:
                if (!"layout/upi_pay_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for upi_pay_fragment is invalid. Received: ",
                            tag));
                }
                return new UpiPayFragmentBindingImpl(view, component);
            case 268:
                if (!"layout/video_beauty_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_beauty is invalid. Received: ",
                            tag));
                }
                return new VideoBeautyBindingImpl(view, component);
            case 269:
                if (!"layout/video_emoji_item_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_emoji_item is invalid. Received: ",
                            tag));
                }
                return new VideoEmojiItemBindingImpl(view, component);
            case 270:
                if (!"layout/video_emojis_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_emojis is invalid. Received: ",
                            tag));
                }
                return new VideoEmojisBindingImpl(view, component);
            case 271:
                if (!"layout/video_gifts_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_gifts is invalid. Received: ",
                            tag));
                }
                return new VideoGiftsBindingImpl(view, component);
            case 272:
                if (!"layout/video_message_input_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_message_input is invalid. Received: ",
                            tag));
                }
                return new VideoMessageInputBindingImpl(view, component);
            case 273:
                if (!"layout/video_prop_item_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_prop_item is invalid. Received: ",
                            tag));
                }
                return new VideoPropItemBindingImpl(view, component);
            case 274:
                if (!"layout/video_received_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_received_emoji_item_view is invalid. Received: ",
                            tag));
                }
                return new VideoReceivedEmojiItemViewBindingImpl(view, component);
            case 275:
                if (!"layout/video_received_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_received_gift_item_view is invalid. Received: ",
                            tag));
                }
                return new VideoReceivedGiftItemViewBindingImpl(view, component);
            case 276:
                if (!"layout/video_received_text_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_received_text_item_view is invalid. Received: ",
                            tag));
                }
                return new VideoReceivedTextItemViewBindingImpl(view, component);
            case 277:
                if (!"layout/video_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_recharge is invalid. Received: ",
                            tag));
                }
                return new VideoRechargeBindingImpl(view, component);
            case 278:
                if (!"layout/video_sent_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_sent_emoji_item_view is invalid. Received: ",
                            tag));
                }
                return new VideoSentEmojiItemViewBindingImpl(view, component);
            case 279:
                if (!"layout/video_sent_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_sent_gift_item_view is invalid. Received: ",
                            tag));
                }
                return new VideoSentGiftItemViewBindingImpl(view, component);
            case 280:
                if (!"layout/video_sent_text_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_sent_text_item_view is invalid. Received: ",
                            tag));
                }
                return new VideoSentTextItemViewBindingImpl(view, component);
            case 281:
                if (!"layout/video_sku_item_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_sku_item is invalid. Received: ",
                            tag));
                }
                return new VideoSkuItemBindingImpl(view, component);
            case 282:
                if (!"layout/video_sticker_item_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_sticker_item is invalid. Received: ",
                            tag));
                }
                return new VideoStickerItemBindingImpl(view, component);
            case 283:
                if (!"layout/video_stickers_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_stickers is invalid. Received: ",
                            tag));
                }
                return new VideoStickersBindingImpl(view, component);
            case 284:
                if (!"layout/video_widgets_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for video_widgets_fragment is invalid. Received: ",
                            tag));
                }
                return new VideoWidgetsFragmentBindingImpl(view, component);
            case 285:
                if (!"layout/view_activity_page_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_activity_page is invalid. Received: ",
                            tag));
                }
                return new ViewActivityPageBindingImpl(view, component);
            case 286:
                if (!"layout/view_alarm_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_alarm is invalid. Received: ",
                            tag));
                }
                return new ViewAlarmBindingImpl(view, component);
            case 287:
                if (!"layout/view_album_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_album is invalid. Received: ",
                            tag));
                }
                return new ViewAlbumBindingImpl(view, component);
            case 288:
                if (!"layout/view_album_image_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_album_image is invalid. Received: ",
                            tag));
                }
                return new ViewAlbumImageBindingImpl(view, component);
            case 289:
                if (!"layout/view_album_video_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_album_video is invalid. Received: ",
                            tag));
                }
                return new ViewAlbumVideoBindingImpl(view, component);
            case 290:
                if (!"layout/view_buy_coins_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_buy_coins is invalid. Received: ",
                            tag));
                }
                return new ViewBuyCoinsBindingImpl(view, component);
            case 291:
                if (!"layout/view_chat_bar_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_chat_bar is invalid. Received: ",
                            tag));
                }
                return new ViewChatBarBindingImpl(view, component);
            case 292:
                if (!"layout/view_city_group_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_city_group is invalid. Received: ",
                            tag));
                }
                return new ViewCityGroupBindingImpl(view, component);
            case 293:
                if (!"layout/view_coins_number_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_coins_number is invalid. Received: ",
                            tag));
                }
                return new ViewCoinsNumberBindingImpl(view, component);
            case 294:
                if (!"layout/view_count_down_discount_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_count_down_discount is invalid. Received: ",
                            tag));
                }
                return new ViewCountDownDiscountBindingImpl(view, component);
            case 295:
                if (!"layout/view_detail_album_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_detail_album is invalid. Received: ",
                            tag));
                }
                return new ViewDetailAlbumBindingImpl(view, component);
            case 296:
                if (!"layout/view_detail_video_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_detail_video is invalid. Received: ",
                            tag));
                }
                return new ViewDetailVideoBindingImpl(view, component);
            case 297:
                if (!"layout/view_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_empty is invalid. Received: ",
                            tag));
                }
                return new ViewEmptyBindingImpl(view, component);
            case 298:
                if (!"layout/view_friend_list_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_friend_list is invalid. Received: ",
                            tag));
                }
                return new ViewFriendListBindingImpl(view, component);
            case 299:
                if (!"layout/view_image_view_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_image_view is invalid. Received: ",
                            tag));
                }
                return new ViewImageViewBindingImpl(view, component);
            case 300:
                if (!"layout/view_item_dialog_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_item_dialog_recharge is invalid. Received: ",
                            tag));
                }
                return new ViewItemDialogRechargeBindingImpl(view, component);
            // An id this method does not cover returns null rather than throwing, which lets the
            // caller try another range or mapper.
            default:
                return null;
        }
    }

    /**
     * Reverse lookup from a layout tag string to its layout id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Zero is the result for an unknown tag, so a real layout must never be given id 0.
        int i = 0;
        // A null tag returns 0 straight away instead of being looked up in the key map.
        if (tag == null) {
            return 0;
        }
        // A tag that is missing from InnerLayoutIdLookup.sKeys comes back as null here and is
        // reported as 0 below.
        Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
        return integer != null ? integer.intValue() : i;
    }

    /**
     * Lists the other mappers the runtime should also ask; the library's base adapters mapper is
     * the only one added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper that is added.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
