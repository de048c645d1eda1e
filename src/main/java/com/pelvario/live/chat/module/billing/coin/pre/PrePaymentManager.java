/*
 * Prepares the payment channels for a coin purchase, then starts that purchase when a purchase
 * broadcast arrives. The constructor registers `receiver` with PurchaseManager. `channelCallback`
 * turns the first-channel answer into `currentChannel` and reports whether any channel is
 * available. `loadSecondaryChannels` builds `channels` and `channelMap` from the response cached
 * on the shared PayChannelManager. The broadcast starts the purchase with skuItem, orderId,
 * source, purchaseInfo and payCallback, so these must be set before it arrives. `release`
 * unregisters the receiver, releases every cached channel and nulls the context and manager.
 */
package com.pelvario.live.chat.module.billing.coin.pre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.app.live.chat.callback.ApiCallback;
import lib.app.live.chat.module.billing.channel.factory.PaymentChannelFactory;
import lib.app.live.chat.module.billing.channel.pay.ChannelItem;
import lib.app.live.chat.module.billing.channel.pay.PayChannelManager;
import lib.app.live.chat.module.billing.channel.pay.PaymentChannel;
import lib.app.live.chat.module.purchase.PurchaseManager;
import lib.app.live.chat.module.purchase.PurchaseSession;

import u6e6u656.u6e5u6da.u6e5u619.u6e5u6da_2;

/**
 * <p>
 * 预支付管理器
 * 1. 调用{@link #loadSecondaryChannels()}会缓存第二支付渠道列表
 * 2. {@link #channelCallback} 在第一支付渠道信息返回时设置当前渠道
 */
public class PrePaymentManager {
  public Context context;
  public PayChannelManager channelManager;
  public Map<String, PaymentChannel> channelMap;
  public List<ChannelItem> channels;
  public PaymentChannel currentChannel;
  public SkuItem skuItem;
  public String source;
  public Bundle purchaseInfo = new Bundle();
  public List<ChannelItem> pendingChannels;
  public u6e5u6da_2 payCallback;
  public String orderId;
  public PurchaseSession session;

  public OnResultListener onResultListener;
  /**
   * Reports false when the response is null, has status -1 or has no first channel. Otherwise it
   * builds currentChannel from the first channel's type and reports true. With no listener set,
   * the response is ignored and currentChannel is left unchanged.
   */
  public ApiCallback<VCProto.NewPaymentChannelsResponse> channelCallback = response -> {
    if (onResultListener != null) {
      if (response != null && response.status != -1) {
        VCProto.PayChannel firstChannel = response.firstChannel;
        if (firstChannel != null) {
          currentChannel = PaymentChannelFactory.create(context, firstChannel.channelType);
          onResultListener.onResult(true);
        } else {
          onResultListener.onResult(false);
        }
      } else {
        onResultListener.onResult(false);
      }
    }
    // Clearing the listener makes it one-shot, so a caller must set it again before the next
    // response.
    onResultListener = null;
  };

  public PrePaymentManager(Context context) {
    this.context = context;
    channelManager = PayChannelManager.getInstance();
    channelMap = new ArrayMap<>();
    channels = new ArrayList<>();
    pendingChannels = new ArrayList<>();

    // Paired with the unregisterReceiver call in release; until then every non-ignored purchase
    // broadcast reaches this manager.
    PurchaseManager.getInstance().registerReceiver(receiver);
  }

  /**
   * 释放资源
   */
  public void release() {
    if (channelManager != null) {
      channelManager.removeCallback(channelCallback);
      // The disposable is a field of the shared PayChannelManager singleton, so it is disposed and
      // cleared on that shared instance.
      if (channelManager.disposable != null) {
        channelManager.disposable.dispose();
        channelManager.disposable = null;
      }
      channelManager = null;
    }
    if (payCallback != null) {
      payCallback = null;
    }
    if (context != null) {
      context = null;
    }
    PurchaseManager.getInstance().unregisterReceiver(receiver);
    if(channels != null) channels.clear();
    if(pendingChannels != null) pendingChannels.clear();
    if(channelMap != null) {
      // currentChannel is released on its own below because channelCallback creates it without
      // putting it in channelMap.
      for (PaymentChannel value : channelMap.values()) {
        value.release();
      }
      channelMap.clear();
    }
    if(currentChannel != null) {
      currentChannel.release();
      currentChannel = null;
    }
  }

  public interface OnResultListener {
    /**
     * get result from preparing payment channels
     * @param availability if channels are available
     */
    void onResult(boolean availability);
  }

  /**
   * 根据第二支付渠道列表创建并缓存渠道，第一个渠道默认选中
   */
  public void loadSecondaryChannels() {
    // After release the manager is null, so this returns and leaves the lists untouched.
    if (channelManager == null) {
      return;
    }
    VCProto.PayChannel[] payChannels = channelManager.response.secondChannels;
    channels.clear();
    channelMap.clear();
    // Skips channel types the factory cannot create and channels that give no item for skuItem.
    // Only the first kept item is selected: for types A (unsupported), B, C, item B gets
    // selected=true. A repeated channelType replaces the earlier map entry, but both items stay in
    // channels.
    for (int i = 0; i < payChannels.length; i++) {
      PaymentChannel paymentChannel = PaymentChannelFactory.create(context, payChannels[i].channelType);
      if (paymentChannel != null) {
        ChannelItem channel = paymentChannel.createChannelItem(skuItem);
        if (channel != null) {
          if (channels.isEmpty()) {
            channel.selected = true;
          }
          channelMap.put(channel.channelType, paymentChannel);
          channels.add(channel);
        }
      }
    }
  }

  public BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // After starting the purchase, a manager with no session releases itself. That also
      // unregisters the receiver, so it handles at most one purchase broadcast.
      if (!PurchaseManager.getInstance().isIgnored(intent)) {
        PurchaseManager.getInstance().startPurchase(payCallback, skuItem, orderId, source, purchaseInfo);
        if (session == null) {
          release();
        }
      }
    }
  };

  /**
   * whether the first pay channel is google iab, or no channel info is available
   * @return true if the first channel is google iab or there is no channel info
   */
  public boolean isGoogleOnly() {
    // True when no response is cached, or when the first channel's type is exactly "GOOGLE".
    return channelManager.response == null || TextUtils.equals(channelManager.response.firstChannel.channelType, "GOOGLE");
  }
}
