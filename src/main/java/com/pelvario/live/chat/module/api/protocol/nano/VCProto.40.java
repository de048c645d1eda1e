package com.pelvario.live.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

public interface VCProto {

	/**
	 * Wire message for the main info reply. The numbers passed to the writers are the wire
	 * contract: renumbering a field makes peers decode it as a different field or drop it.
	 */
	final class MainInfoResponse extends ParcelableMessageNano {

		public int          status;
		public int          ttl;
		public String       clientIp;
		public int          freeMsgs;
		public long         serverTime;
		public String       publicKeyMd5;
		public AccountInfo  accountInfo;
		public String       guideVideoUrl;
		public IabSku[]     iabSkus;
		public AutoReport   autoReport;
		public PropCategory[]      propCategories;
		public MaterialCategory[]  materialCategories;
		public WorkInfo     workInfo;
		public ComponentInfo componentInfo;
		public boolean     enableManualRecahrge;
		public boolean     thirdPartyPayment;
		public boolean     sight;
		public int[]       privacyMsgPrice;
		public int         authorizationType;
		/** 个人屏蔽相关信息 */
		public BlockInfo   blockInfo;
		/** 是否支持VIP聊天 */
		public boolean     enableVipChat;
		public RewardSMSInfo[] rewardSMSInfo;
		/** 消息敏感词 */
		public SensitiveWordsInfo sensitiveWordsInfo;
		/** 系统支持的语言列表 */
		public LanguageInfo[]    languageInfo;
		/** 是否启动俱乐部 **/
		public boolean     enableClub;
		public int         matchFilterPrice;
		public int         logPurchaseType;
		public LiveRatingInfo liveRatingInfo;
		public boolean about;
		public MultiGreetInfo multiGreetInfo;
		/** 进行订单上报是否开启校验. true 代表开启 false 代表不开启*/
		public boolean logPurchaseVerify;
		public boolean logOtherPurchase;
		public RatingInfo ratingInfo;
		public PhoneBindRewardInfo phoneBindedReward;
		public VeegoTabInfo veegoTabInfo;
		/** 消息敏感词 **/
		public SensitiveRegexInfo sensitiveRegexInfo;
		public boolean manualRechargeEnable;
		public WebrtcRecordInfo webrtcRecordInfo;
		/** 等待模式视频录制信息 **/
		public WaitModeRecordInfo waitModeRecordInfo;
		public int prorationMode;
		public int          tabbarType;
		public boolean enableVip;
		/**判断是否可以回拨**/
		public boolean enableCallback;
		/** 需要过滤的渠道号 */
		public String[] filterChannel;
		public String[] logPurchaseBlackList;
		public String[] detectPkgNames;
		/** 用户的通话免费时长**/
		public int userFreeCallTime;
		public RecommendFriendListRuleInfo rule;
		public boolean enableOncam;
		/**支付历史网页链接**/
		public String paymentHistoryUrl;
		public WebrtcLogCollectionProperty wLCproperty;
		/** 破冰互动的入口配置信息**/
		public PeldaRioConfig peldaRioConfig;
		public SensitiveInfo sensitiveInfo;
		public MatchInfo matchInfo;
		/** 是否默认开启翻译功能 **/
		public boolean translationDefaultStatus;
		public boolean enableShowMatchRegion;

		public CommonConfig commonConfig;

		public boolean tpSubscribeEnable;

		public AppInfo[]  appInfo;

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Status is written even when zero, unlike the other scalars, so every encoding
			// carries field 1. A negative value still costs ten bytes as a varint.
			output.writeInt32(1, status);
			// Zero is the protobuf default, so skipping it does not change what the reader
			// decodes.
			if (ttl != 0) {
				output.writeInt32(2, ttl);
			}
			// The string fields must be non-null here because equals is called on them. An empty
			// string is left out and decodes back as empty.
			if (!clientIp.equals("")) {
				output.writeString(3, clientIp);
			}
			if (freeMsgs != 0) {
				output.writeInt32(4, freeMsgs);
			}
			// The long is written as an int64 varint. Zero is omitted like the other scalars.
			if (serverTime != 0L) {
				output.writeInt64(5, serverTime);
			}
			if (!publicKeyMd5.equals("")) {
				output.writeString(6, publicKeyMd5);
			}
			if (!guideVideoUrl.equals("")) {
				output.writeString(7, guideVideoUrl);
			}
			// Nested messages are written only when set. An absent one decodes as null.
			if (autoReport != null) {
				output.writeMessage(8, autoReport);
			}
			if (accountInfo != null) {
				output.writeMessage(9, accountInfo);
			}
			// Each non-null element becomes a separate length-delimited record under tag 10. Null
			// entries are skipped, so the decoded array can be shorter than this one.
			if (iabSkus != null && iabSkus.length > 0) {
				for (int i = 0; i < iabSkus.length; i++) {
					IabSku value = iabSkus[i];
					if (value != null) {
						output.writeMessage(10, value);
					}
				}
			}
			if (propCategories != null && propCategories.length > 0) {
				for (int i = 0; i < propCategories.length; i++) {
					PropCategory value = propCategories[i];
					if (value != null) {
						output.writeMessage(11, value);
					}
				}
			}
			if (materialCategories != null && materialCategories.length > 0) {
				for (int i = 0; i < materialCategories.length; i++) {
					MaterialCategory value = materialCategories[i];
					if (value != null) {
						output.writeMessage(12, value);
					}
				}
			}
			if (workInfo != null) {
				output.writeMessage(13, workInfo);
			}
			if (componentInfo != null) {
				output.writeMessage(14, componentInfo);
			}
			// Booleans are written only when true. False is the default, and it is what the reader
			// gets when the tag is absent.
			if (enableManualRecahrge) {
				output.writeBool(15, enableManualRecahrge);
			}
			if (thirdPartyPayment) {
				output.writeBool(16, thirdPartyPayment);
			}
			if (sight) {
				output.writeBool(17, sight);
			}
			// Unpacked repeated int32: every element, zeros included, goes out in order as its own
			// tag-18 record. A null or empty array writes nothing.
			if (privacyMsgPrice != null && privacyMsgPrice.length > 0) {
				for (int i = 0; i < privacyMsgPrice.length; i++) {
					int value = privacyMsgPrice[i];
					output.writeInt32(18, value);
				}
			}
			if (authorizationType != 0) {
				output.writeInt32(19, authorizationType);
			}
			if (blockInfo != null) {
				output.writeMessage(20, blockInfo);
			}
			if (enableVipChat) {
				output.writeBool(21, enableVipChat);
			}
			if (rewardSMSInfo != null && rewardSMSInfo.length > 0) {
				for (int i = 0; i < rewardSMSInfo.length; i++) {
					RewardSMSInfo value = rewardSMSInfo[i];
					if (value != null) {
						output.writeMessage(22, value);
					}
				}
			}
			if (sensitiveWordsInfo != null) {
				output.writeMessage(23, sensitiveWordsInfo);
			}
			if (languageInfo != null && languageInfo.length > 0) {
				for (int i = 0; i < languageInfo.length; i++) {
					LanguageInfo value = languageInfo[i];
					if (value != null) {
						output.writeMessage(24, value);
					}
				}
			}
			if (enableClub) {
				output.writeBool(25, enableClub);
			}
			if (matchFilterPrice != 0) {
				output.writeInt32(26, matchFilterPrice);
			}
			if (logPurchaseType != 0) {
				output.writeInt32(27, logPurchaseType);
			}
			if (liveRatingInfo != null) {
				output.writeMessage(28, liveRatingInfo);
			}
			if (about) {
				output.writeBool(29, about);
			}
			if (multiGreetInfo != null) {
				output.writeMessage(30, multiGreetInfo);
			}
			if (logPurchaseVerify) {
				output.writeBool(31, logPurchaseVerify);
			}
			if (logOtherPurchase) {
				output.writeBool(32, logOtherPurchase);
			}
			if (ratingInfo != null) {
				output.writeMessage(33, ratingInfo);
			}
			if (phoneBindedReward != null) {
				output.writeMessage(34, phoneBindedReward);
			}
			if (veegoTabInfo != null) {
				output.writeMessage(35, veegoTabInfo);
			}
			if (sensitiveRegexInfo != null) {
				output.writeMessage(37, sensitiveRegexInfo);
			}
			if (manualRechargeEnable) {
				output.writeBool(39, manualRechargeEnable);
			}
			if (webrtcRecordInfo != null) {
				output.writeMessage(42, webrtcRecordInfo);
			}
			if (waitModeRecordInfo != null) {
				output.writeMessage(43, waitModeRecordInfo);
			}
			if (prorationMode != 0) {
				output.writeInt32(47, prorationMode);
			}
			if (tabbarType != 0) {
				output.writeInt32(57, tabbarType);
			}
			if (enableVip) {
				output.writeBool(59, enableVip);
			}
			if (enableCallback) {
				output.writeBool(61, enableCallback);
			}
			// Repeated strings follow the same rule: one tag-65 record per non-null entry, with
			// nulls dropped from the output.
			if (filterChannel != null && filterChannel.length > 0) {
				for (int i = 0; i < filterChannel.length; i++) {
					String value = filterChannel[i];
					if (value != null) {
						output.writeString(65, value);
					}
				}
			}
			if (wLCproperty != null) {
				output.writeMessage(68, wLCproperty);
			}
			if (sensitiveInfo != null) {
				output.writeMessage(71, sensitiveInfo);
			}
			if (peldaRioConfig != null) {
				output.writeMessage(72, peldaRioConfig);
			}
			if (tpSubscribeEnable) {
				output.writeBool(73, tpSubscribeEnable);
			}
			if (matchInfo != null) {
				output.writeMessage(82, matchInfo);
			}
			if (translationDefaultStatus) {
				output.writeBool(86, translationDefaultStatus);
			}
			if (enableShowMatchRegion) {
				output.writeBool(88, enableShowMatchRegion);
			}
			if (enableOncam) {
				output.writeBool(92, enableOncam);
			}
			if (!paymentHistoryUrl.equals("")) {
				output.writeString(93, paymentHistoryUrl);
			}
			if (logPurchaseBlackList != null && logPurchaseBlackList.length > 0) {
				for (int i = 0; i < logPurchaseBlackList.length; i++) {
					String value = logPurchaseBlackList[i];
					if (value != null) {
						output.writeString(94, value);
					}
				}
			}
			if (detectPkgNames != null && detectPkgNames.length > 0) {
				for (int i = 0; i < detectPkgNames.length; i++) {
					String pkg = detectPkgNames[i];
					if (pkg != null) {
						output.writeString(96, pkg);
					}
				}
			}
			if (userFreeCallTime != 0) {
				output.writeInt32(98, userFreeCallTime);
			}
			if (rule != null) {
				output.writeMessage(99, rule);
			}
			if (commonConfig != null) {
				output.writeMessage(101, commonConfig);
			}
			if (null != appInfo && appInfo.length > 0) {
				for (int i = 0; i < appInfo.length; i++) {
					AppInfo temp = appInfo[i];
					if (null != temp) {
						output.writeMessage(103, temp);
					}
				}
			}
			// This runs after all the declared fields, so any output from the base class follows
			// them.
			super.writeTo(output);
		}

		public static MainInfoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
			// This merges into a new instance, so the result holds only what was read from this
			// input.
			return new MainInfoResponse().mergeFrom(input);
		}
	}
}
