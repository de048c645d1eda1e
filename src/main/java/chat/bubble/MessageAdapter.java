/*
 * Multi-type list adapter for one chat's messages. Each message class maps to view binders: either
 * a single binder through register, or a set of candidate binders through registrationFor plus a
 * resolver that picks one binder class per item. The constructor makes every mapping before any
 * items exist. Binders get the fragment directly, or get a MessageActionForwarder that adds block
 * checks based on this adapter's chatId. Positions are read back through accessors that cast to
 * MessageItem.
 */
package chat.bubble;

import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.videocall.FirebaseServiceFactory;

import java.util.ArrayList;

import common.ChatFlagTypeResolver;

import app.chat2.ChatCountResponse;
import app.chat2.ChatTimeInfo;
import app.chat2.ChatPageInfo;
import app.chat2.BaseChatMessage;
import app.chat2.ChatEmptyInfo;
import app.chat2.StoryAnswerMessage;
import app.chat2.ChatRequestInfo;
import app.chat2.UserProfileInfo;
import app.chat2.ChatSendInfo;
import app.chat2.ChatNameInfo;
import app.chat2.ChatStatusInfo;
import app.chat2.ChatTextInfo;
import app.chat2.ChatEmptyInfoA;
import app.chat2.ChatEmptyInfoB;
import app.chat2.ChatDetailInfo;
import app.chat2.ChatTranslateInfo;
import app.chat2.ChatTranslateResult;
import app.chat2.ChatUserInfo;
import app.chat2.ChatLevelInfo;
import app.chat2.ChatFlagInfo;

import app.chat.item.SendPictureItem;
import app.chat.item.ReceiverPictureAdapter;
import app.chat.item.AskForGiftPicAdapter;

import app.chat.holder.SendVideoHolder;
import app.chat.holder.ReceiverVideoHolder;

import chat.holder.ReceiverManagerDelegate;

import chat.sticker.SendStickerAdapter;
import chat.sticker.ReceiverStickerAdapter;

import chat.videocall.SendVideoCallItem;
import chat.videocall.ReceiverVideoCallItem;

import chattext.SendTextBinder;
import chattext.ReceiveTextBinder;

import chat.voice.SendVoiceAdapter;
import chat.voice.ReceiverVoiceAdapter;

import app.chat.gift.SendGiftItem;
import app.chat.gift.ReceiverGiftItem;
import app.chat.gift.ReceiverDemandGiftItem;

import app.chat.invite.ChatInviteReceiverItem;

import chat.receiver.VideoCallReceiverAdapter;
import chat.receiver.StoryQaReceiverAdapter;

import chat.message.ViolationMessageProvider;

import app.ui.delegate.WebJumpDelegate;

import app.provider.FirebaseProvider;
import app.provider.ProviderFactory;

import app.mlkit.MlComponentFactory;

import app.chat.message2.LifecycleBinder;

import imageloader.ImageLoader;

import app.message.adapter.DeviceMessageAdapter;

import chat.loader.MessageLoadItem;

import app.ui.freemessage.FreeMessageRemainItem;

import adapter.FriendActionMsgAdapter;

import profile.UserProfileBinder;

import resolvers.AlphaTypeResolver;

import requests.ChatRequestTypeResolver;

import multitype.BaseListAdapter;
import multitype.BinderRegistration;
import multitype.ItemViewBinder;

import app.task.MessageItem;

public final class MessageAdapter extends BaseListAdapter {
  /**
   * The chat identifier that MessageActionForwarder uses for its block checks and that
   * FreeMessageRemainItem receives.
   */
  public final String chatId;

  public MessageAdapter(MiAbsMessageFragment fragment, String chatId) {
    // The adapter starts with an empty list.
    super(new ArrayList<>());
    this.chatId = chatId;
    // One forwarder is shared by the outgoing video-call binder and the invite binder, so only
    // those two route their callbacks through the block checks.
    MessageActionForwarder msgAction = new MessageActionForwarder(this, fragment);
    // Single-binder registrations; no resolver is set for these classes here.
    register(UserProfileInfo.class, new UserProfileBinder());
    register(ChatTextInfo.class, new DeviceMessageAdapter());
    register(ChatEmptyInfoB.class, new MessageLoadItem());
    register(ChatEmptyInfoA.class, new FreeMessageRemainItem(chatId));
    register(ChatDetailInfo.class, new FriendActionMsgAdapter());
    // Each block below assigns the candidate binders for one item class, then sets the resolver
    // that maps each item to one of those binder classes. Two-binder blocks list the sending
    // binder first and the receiving binder second.
    BinderRegistration textRegistration = registrationFor(BaseChatMessage.class);
    textRegistration.binders = new ItemViewBinder[]{
        new SendTextBinder(fragment),
        new ReceiveTextBinder(fragment)};
    textRegistration.setResolver(new TextMessageTypeResolver());

    // VoiceMessageTypeResolver selects SendVoiceAdapter for MessageType.SentVoice and
    // ReceiverVoiceAdapter for every other type.
    BinderRegistration voiceRegistration = registrationFor(ChatTimeInfo.class);
    voiceRegistration.binders = new ItemViewBinder[]{
        new SendVoiceAdapter(fragment),
        new ReceiverVoiceAdapter(fragment)};
    voiceRegistration.setResolver(new VoiceMessageTypeResolver());

    // PictureMessageTypeResolver sends MessageType.SentPicture to SendPictureItem and everything
    // else to ReceiverPictureAdapter.
    BinderRegistration pictureRegistration = registrationFor(ChatCountResponse.class);
    pictureRegistration.binders = new ItemViewBinder[]{
        new SendPictureItem(fragment),
        new ReceiverPictureAdapter(fragment)};
    pictureRegistration.setResolver(new PictureMessageTypeResolver());

    BinderRegistration stickerRegistration = registrationFor(ChatSendInfo.class);
    stickerRegistration.binders = new ItemViewBinder[]{
        new SendStickerAdapter(fragment),
        new ReceiverStickerAdapter(fragment)};
    stickerRegistration.setResolver(new FirebaseProvider());

    BinderRegistration videoCallRegistration = registrationFor(ChatPageInfo.class);
    // The sending video-call binder gets msgAction instead of the fragment, so its avatar clicks
    // and long clicks are dropped while the chat is blocked; the receiving binder talks to the
    // fragment directly.
    videoCallRegistration.binders = new ItemViewBinder[]{
        new SendVideoCallItem(msgAction),
        new ReceiverVideoCallItem(fragment)};
    videoCallRegistration.setResolver(new FirebaseServiceFactory());

    BinderRegistration giftRegistration = registrationFor(ChatTranslateInfo.class);
    giftRegistration.binders = new ItemViewBinder[]{
        new SendGiftItem(fragment),
        new ReceiverGiftItem(fragment)};
    giftRegistration.setResolver(new MlComponentFactory());

    BinderRegistration demandGiftRegistration = registrationFor(ChatTranslateResult.class);
    // Only a receiving binder is listed for this class, so the resolver has just one candidate.
    demandGiftRegistration.binders = new ItemViewBinder[]{
        new ReceiverDemandGiftItem(fragment)};
    demandGiftRegistration.setResolver(new ProviderFactory());

    BinderRegistration inviteRegistration = registrationFor(ChatUserInfo.class);
    // The invite binder also takes msgAction. CustomMessageTypeResolver returns
    // ChatInviteReceiverItem for every item.
    inviteRegistration.binders = new ItemViewBinder[]{
        new ChatInviteReceiverItem(msgAction)};
    inviteRegistration.setResolver(new CustomMessageTypeResolver());

    // ShortVideoMessageTypeResolver selects SendVideoHolder for MessageType.SentShortVideo and
    // ReceiverVideoHolder for every other type.
    BinderRegistration shortVideoRegistration = registrationFor(ChatLevelInfo.class);
    shortVideoRegistration.binders = new ItemViewBinder[]{
        new SendVideoHolder(fragment),
        new ReceiverVideoHolder(fragment)};
    shortVideoRegistration.setResolver(new ShortVideoMessageTypeResolver());

    // The remaining registrations each list a single receiving-side binder with its own resolver.
    BinderRegistration flagRegistration = registrationFor(ChatFlagInfo.class);
    flagRegistration.binders = new ItemViewBinder[]{
        new ReceiverManagerDelegate(fragment)};
    flagRegistration.setResolver(new ChatFlagTypeResolver());

    BinderRegistration violationRegistration = registrationFor(ChatNameInfo.class);
    violationRegistration.binders = new ItemViewBinder[]{
        new ViolationMessageProvider(fragment)};
    violationRegistration.setResolver(new LifecycleBinder());

    BinderRegistration askGiftRegistration = registrationFor(ChatStatusInfo.class);
    askGiftRegistration.binders = new ItemViewBinder[]{
        new AskForGiftPicAdapter(fragment)};
    askGiftRegistration.setResolver(new AskGiftTypeResolver());

    BinderRegistration videoCallReceiverRegistration = registrationFor(ChatEmptyInfo.class);
    videoCallReceiverRegistration.binders = new ItemViewBinder[]{
        new VideoCallReceiverAdapter(fragment)};
    videoCallReceiverRegistration.setResolver(new AlphaTypeResolver());

    BinderRegistration storyRegistration = registrationFor(StoryAnswerMessage.class);
    storyRegistration.binders = new ItemViewBinder[]{
        new StoryQaReceiverAdapter(fragment)};
    storyRegistration.setResolver(new com.google.firebase.messaging.StoryQaBinderResolver());

    BinderRegistration webJumpRegistration = registrationFor(ChatRequestInfo.class);
    webJumpRegistration.binders = new ItemViewBinder[]{
        new WebJumpDelegate(fragment)};
    webJumpRegistration.setResolver(new ChatRequestTypeResolver(12));
  }

  /**
   * Casts the stored element to MessageItem, so any item of another type throws
   * ClassCastException.
   */
  public final MessageItem getItem(int position) {
    return (MessageItem) items.get(position);
  }

  /**
   * Follows List.indexOf: it matches by equals, returns the first match when there are duplicates,
   * and returns -1 when the item is absent.
   */
  public final int indexOf(MessageItem item) {
    return items.indexOf(item);
  }

  public final int getSize() {
    return items.size();
  }
}
