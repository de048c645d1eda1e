package com.pelvario.live.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

public interface VCProto {

    /**
     * Nano protobuf message for the main-info reply. Scalars at their default value (0, false, "")
     * and null messages are treated as absent and add nothing to the encoded size, except status,
     * which is always counted. Repeated fields are arrays in which null elements are skipped.
     */
    final class MainInfoResponse extends ParcelableMessageNano {
        private static volatile MainInfoResponse[] _emptyArray;
        public int status;
        public int ttl;
        public String clientIp;
        public int freeMsgs;
        public long serverTime;
        public String publicKeyMd5;
        public String guideVideoUrl;
        public AutoReport autoReport;
        public AccountInfo accountInfo;
        public IabSku[] iabSkus;
        public PropCategory[] propCategories;
        public MaterialCategory[] materialCategories;
        public WorkInfo workInfo;
        public ComponentInfo componentInfo;
        public boolean enableManualRecahrge;
        public boolean thirdPartyPayment;
        public boolean sight;
        public int[] privacyMsgPrice;
        public int authorizationType;
        public BlockInfo blockInfo;
        public boolean enableVipChat;
        public RewardSMSInfo[] rewardSMSInfo;
        public SensitiveWordsInfo sensitiveWordsInfo;
        public LanguageInfo[] languageInfo;
        public boolean enableClub;
        public int matchFilterPrice;
        public int logPurchaseType;
        public LiveRatingInfo liveRatingInfo;
        public boolean about;
        public MultiGreetInfo multiGreetInfo;
        public boolean logPurchaseVerify;
        public boolean logOtherPurchase;
        public RatingInfo ratingInfo;
        public PhoneBindRewardInfo phoneBindedReward;
        public VeegoTabInfo veegoTabInfo;
        public SensitiveRegexInfo sensitiveRegexInfo;
        public boolean manualRechargeEnable;
        public WebrtcRecordInfo webrtcRecordInfo;
        public WaitModeRecordInfo waitModeRecordInfo;
        public int prorationMode;
        public int tabbarType;
        public boolean enableVip;
        public boolean enableCallback;
        public String[] filterChannel;
        public WebrtcLogCollectionProperty wLCproperty;
        public SensitiveInfo sensitiveInfo;
        public PeldaRioConfig peldaRioConfig;
        public boolean tpSubscribeEnable;
        public MatchInfo matchInfo;
        public boolean translationDefaultStatus;
        public boolean enableShowMatchRegion;
        public boolean enableOncam;
        public String paymentHistoryUrl;
        public String[] logPurchaseBlackList;
        public String[] detectPkgNames;
        public int userFreeCallTime;
        public RecommendFriendListRuleInfo rule;
        public CommonConfig commonConfig;
        public AppInfo[] appInfo;

        public static MainInfoResponse[] emptyArray() {
            // Double-checked lazy init. The volatile field makes a published array visible to
            // other threads, and the shared lock keeps creation to a single instance. Being
            // zero-length, the shared array holds nothing that callers could change.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MainInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Resets every field to its default and returns this for chaining. Repeated fields get
         * shared empty arrays rather than null, so readers can use length directly. Message fields
         * become null, which means absent.
         */
        public MainInfoResponse clear() {
            status = 0;
            ttl = 0;
            clientIp = "";
            freeMsgs = 0;
            serverTime = 0L;
            publicKeyMd5 = "";
            guideVideoUrl = "";
            autoReport = null;
            accountInfo = null;
            iabSkus = IabSku.emptyArray();
            propCategories = PropCategory.emptyArray();
            materialCategories = MaterialCategory.emptyArray();
            workInfo = null;
            componentInfo = null;
            enableManualRecahrge = false;
            thirdPartyPayment = false;
            sight = false;
            privacyMsgPrice = WireFormatNano.EMPTY_INT_ARRAY;
            authorizationType = 0;
            blockInfo = null;
            enableVipChat = false;
            rewardSMSInfo = RewardSMSInfo.emptyArray();
            sensitiveWordsInfo = null;
            languageInfo = LanguageInfo.emptyArray();
            enableClub = false;
            matchFilterPrice = 0;
            logPurchaseType = 0;
            liveRatingInfo = null;
            about = false;
            multiGreetInfo = null;
            logPurchaseVerify = false;
            logOtherPurchase = false;
            ratingInfo = null;
            phoneBindedReward = null;
            veegoTabInfo = null;
            sensitiveRegexInfo = null;
            manualRechargeEnable = false;
            webrtcRecordInfo = null;
            waitModeRecordInfo = null;
            prorationMode = 0;
            tabbarType = 0;
            enableVip = false;
            enableCallback = false;
            filterChannel = WireFormatNano.EMPTY_STRING_ARRAY;
            wLCproperty = null;
            sensitiveInfo = null;
            peldaRioConfig = null;
            tpSubscribeEnable = false;
            matchInfo = null;
            translationDefaultStatus = false;
            enableShowMatchRegion = false;
            enableOncam = false;
            paymentHistoryUrl = "";
            logPurchaseBlackList = WireFormatNano.EMPTY_STRING_ARRAY;
            detectPkgNames = WireFormatNano.EMPTY_STRING_ARRAY;
            userFreeCallTime = 0;
            rule = null;
            commonConfig = null;
            appInfo = AppInfo.emptyArray();
            // -1 marks the cached size as stale, so the next size query recomputes it instead of
            // returning a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the base class total, so anything the base class counts is included
            // before this message's own fields.
            int size = super.computeSerializedSize();
            // status is counted even when 0, so the encoded form always carries field 1, unlike
            // every other scalar here. A negative int32 is sign-extended to a 10-byte varint, so
            // status = -1 adds 11 bytes (1 tag plus 10 value).
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (ttl != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, ttl);
            }
            // String fields must never be null here, or equals() throws a NullPointerException.
            // clear() sets them to "" for this reason.
            if (!clientIp.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, clientIp);
            }
            if (freeMsgs != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, freeMsgs);
            }
            // int64 uses a varint of up to 10 bytes, so a millisecond timestamp typically costs 6
            // value bytes plus the 1-byte tag.
            if (serverTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, serverTime);
            }
            if (!publicKeyMd5.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, publicKeyMd5);
            }
            if (!guideVideoUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, guideVideoUrl);
            }
            // computeMessageSize covers the tag, the length varint and the nested message's own
            // size, so a nested message of 10 bytes under field 8 adds 12.
            if (autoReport != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, autoReport);
            }
            if (accountInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, accountInfo);
            }
            // A null or empty array adds nothing. Each non-null element is encoded as its own
            // field 10 entry.
            if (iabSkus != null && iabSkus.length > 0) {
                for (int i = 0; i < iabSkus.length; i++) {
                    IabSku element = iabSkus[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }
            if (propCategories != null && propCategories.length > 0) {
                for (int i = 0; i < propCategories.length; i++) {
                    PropCategory element = propCategories[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                    }
                }
            }
            if (materialCategories != null && materialCategories.length > 0) {
                for (int i = 0; i < materialCategories.length; i++) {
                    MaterialCategory element = materialCategories[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                    }
                }
            }
            if (workInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(13, workInfo);
            }
            if (componentInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, componentInfo);
            }
            // Booleans are only counted when true. Field numbers 16 and up need a 2-byte tag, so
            // enableManualRecahrge (15) adds 2 bytes when set, while thirdPartyPayment (16) adds
            // 3.
            if (enableManualRecahrge) {
                size += CodedOutputByteBufferNano.computeBoolSize(15, enableManualRecahrge);
            }
            if (thirdPartyPayment) {
                size += CodedOutputByteBufferNano.computeBoolSize(16, thirdPartyPayment);
            }
            if (sight) {
                size += CodedOutputByteBufferNano.computeBoolSize(17, sight);
            }
            // Unpacked encoding, with one tag per element and no length prefix. For example, {5,
            // 300} gives dataSize 1 + 2 = 3, plus 2 * 2 tag bytes, which adds 7 in total.
            if (privacyMsgPrice != null && privacyMsgPrice.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < privacyMsgPrice.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(privacyMsgPrice[i]);
                }
                size += dataSize;
                // each repeated element carries its own two-byte tag
                size += 2 * privacyMsgPrice.length;
            }
            if (authorizationType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(19, authorizationType);
            }
            if (blockInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(20, blockInfo);
            }
            if (enableVipChat) {
                size += CodedOutputByteBufferNano.computeBoolSize(21, enableVipChat);
            }
            if (rewardSMSInfo != null && rewardSMSInfo.length > 0) {
                for (int i = 0; i < rewardSMSInfo.length; i++) {
                    RewardSMSInfo element = rewardSMSInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(22, element);
                    }
                }
            }
            if (sensitiveWordsInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(23, sensitiveWordsInfo);
            }
            if (languageInfo != null && languageInfo.length > 0) {
                for (int i = 0; i < languageInfo.length; i++) {
                    LanguageInfo element = languageInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(24, element);
                    }
                }
            }
            if (enableClub) {
                size += CodedOutputByteBufferNano.computeBoolSize(25, enableClub);
            }
            if (matchFilterPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(26, matchFilterPrice);
            }
            if (logPurchaseType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(27, logPurchaseType);
            }
            if (liveRatingInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(28, liveRatingInfo);
            }
            if (about) {
                size += CodedOutputByteBufferNano.computeBoolSize(29, about);
            }
            if (multiGreetInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(30, multiGreetInfo);
            }
            if (logPurchaseVerify) {
                size += CodedOutputByteBufferNano.computeBoolSize(31, logPurchaseVerify);
            }
            if (logOtherPurchase) {
                size += CodedOutputByteBufferNano.computeBoolSize(32, logOtherPurchase);
            }
            if (ratingInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(33, ratingInfo);
            }
            if (phoneBindedReward != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(34, phoneBindedReward);
            }
            if (veegoTabInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(35, veegoTabInfo);
            }
            if (sensitiveRegexInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(37, sensitiveRegexInfo);
            }
            if (manualRechargeEnable) {
                size += CodedOutputByteBufferNano.computeBoolSize(39, manualRechargeEnable);
            }
            if (webrtcRecordInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(42, webrtcRecordInfo);
            }
            if (waitModeRecordInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(43, waitModeRecordInfo);
            }
            if (prorationMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(47, prorationMode);
            }
            if (tabbarType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(57, tabbarType);
            }
            if (enableVip) {
                size += CodedOutputByteBufferNano.computeBoolSize(59, enableVip);
            }
            if (enableCallback) {
                size += CodedOutputByteBufferNano.computeBoolSize(61, enableCallback);
            }
            {
                // Only non-null strings are counted, so tags are added per counted element rather
                // than per array slot. For example, {"ab", null} gives dataCount 1 and dataSize 3
                // (1 length byte + 2 chars), which adds 5.
                int dataCount = 0;
                int dataSize = 0;
                if (filterChannel != null && filterChannel.length > 0) {
                    for (int i = 0; i < filterChannel.length; i++) {
                        String element = filterChannel[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    // The factor 2 is the tag width. It holds only while this field's number stays
                    // between 16 and 2047, and must change along with the number.
                    size += dataSize;
                    size += 2 * dataCount;
                }
            }
            if (wLCproperty != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(68, wLCproperty);
            }
            if (sensitiveInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(71, sensitiveInfo);
            }
            if (peldaRioConfig != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(72, peldaRioConfig);
            }
            if (tpSubscribeEnable) {
                size += CodedOutputByteBufferNano.computeBoolSize(73, tpSubscribeEnable);
            }
            if (matchInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(82, matchInfo);
            }
            if (translationDefaultStatus) {
                size += CodedOutputByteBufferNano.computeBoolSize(86, translationDefaultStatus);
            }
            if (enableShowMatchRegion) {
                size += CodedOutputByteBufferNano.computeBoolSize(88, enableShowMatchRegion);
            }
            if (enableOncam) {
                size += CodedOutputByteBufferNano.computeBoolSize(92, enableOncam);
            }
            if (!paymentHistoryUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(93, paymentHistoryUrl);
            }
            {
                int dataCount = 0;
                int dataSize = 0;
                // Same counting as filterChannel, where null entries contribute neither bytes nor
                // a tag.
                if (logPurchaseBlackList != null && logPurchaseBlackList.length > 0) {
                    for (int i = 0; i < logPurchaseBlackList.length; i++) {
                        String element = logPurchaseBlackList[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    size += dataSize;
                    size += 2 * dataCount;
                }
            }
            {
                int dataCount = 0;
                int dataSize = 0;
                // Same counting as filterChannel, where null entries contribute neither bytes nor
                // a tag.
                if (detectPkgNames != null && detectPkgNames.length > 0) {
                    for (int i = 0; i < detectPkgNames.length; i++) {
                        String element = detectPkgNames[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    size += dataSize;
                    size += 2 * dataCount;
                }
            }
            if (userFreeCallTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(98, userFreeCallTime);
            }
            if (rule != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(99, rule);
            }
            if (commonConfig != null) {
                // Field numbers above 100 still fit a 2-byte tag, since 2-byte tags cover fields
                // up to 2047.
                size += CodedOutputByteBufferNano.computeMessageSize(101, commonConfig);
            }
            // Entries are encoded under field 103. Null elements are skipped, so a null element
            // and a missing element encode the same way.
            if (appInfo != null && appInfo.length > 0) {
                for (int i = 0; i < appInfo.length; i++) {
                    AppInfo element = appInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(103, element);
                    }
                }
            }
            return size;
        }

        /**
         * Parses a complete encoded message by merging it into a new instance. Malformed or
         * truncated input throws InvalidProtocolBufferNanoException instead of returning a partial
         * message.
         */
        public static MainInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MainInfoResponse(), data);
        }
    }
}
