package com.pelvario.live.chat.module.api.protocol.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

// This file is an excerpt of one large generated class. It holds the message
// types for the main-info request and response. The members it depends on,
// declared in other parts of the class, are:
//   final class WebrtcLogCollectionProperty extends ParcelableMessageNano
//   final class WaitModeRecordInfo extends ParcelableMessageNano
//   final class WebrtcRecordInfo extends ParcelableMessageNano
//   final class MultiGreetInfo extends ParcelableMessageNano
//   final class LiveRatingInfo extends ParcelableMessageNano
//   final class PeldaRioConfig extends ParcelableMessageNano
//   final class ComponentInfo extends ParcelableMessageNano
//   final class MaterialCategory extends ParcelableMessageNano
//   final class PropCategory extends ParcelableMessageNano
//   final class IabSku extends ParcelableMessageNano
//   final class AutoReport extends ParcelableMessageNano
//   final class BlockInfo extends ParcelableMessageNano
//   final class RewardSMSInfo extends ParcelableMessageNano
//   final class SensitiveInfo extends ParcelableMessageNano
//   final class SensitiveRegexInfo extends ParcelableMessageNano
//   final class SensitiveWordsInfo extends ParcelableMessageNano
//   final class LanguageInfo extends ParcelableMessageNano
//   final class PhoneBindRewardInfo extends ParcelableMessageNano
//   final class RatingInfo extends ParcelableMessageNano
//   final class VeegoTabInfo extends ParcelableMessageNano
//   final class MatchInfo extends ParcelableMessageNano
//   final class RecommendFriendListRuleInfo extends ParcelableMessageNano
//   final class AppInfo extends ParcelableMessageNano
//   final class CommonConfig extends ParcelableMessageNano
//   final class WorkInfo extends ParcelableMessageNano
//   final class AccountInfo extends ParcelableMessageNano
//   final class UserInfo extends ParcelableMessageNano
//   final class DeviceInfo extends ParcelableMessageNano
//   final class ClientInfo extends ParcelableMessageNano
public interface VCProto {

    /**
     * This is the response message for main info. mergeFrom only assigns fields whose tags appear
     * in the input, so any field that is absent keeps its current value.
     */
    final class MainInfoResponse extends ParcelableMessageNano {
        public int status;
        public int ttl;
        public long serverTime;
        public String clientIp;
        public int freeMsgs;
        public String publicKeyMd5;
        public int tabbarType;
        public AutoReport autoReport;
        public AccountInfo accountInfo;
        public IabSku[] iabSkus;
        public PropCategory[] propCategories;
        public MaterialCategory[] materialCategories;
        public WorkInfo workInfo;
        public ComponentInfo componentInfo;
        public boolean enableManualRecahrge;
        public int prorationMode;
        public boolean thirdPartyPayment;
        public boolean sight;
        public int[] privacyMsgPrice;
        public int authorizationType;
        public String guideVideoUrl;
        public BlockInfo blockInfo;
        public boolean enableVipChat;
        public int matchFilterPrice;
        public RewardSMSInfo[] rewardSMSInfo;
        public SensitiveWordsInfo sensitiveWordsInfo;
        public LanguageInfo[] languageInfo;
        public boolean enableClub;
        public boolean enableOncam;
        public int logPurchaseType;
        public LiveRatingInfo liveRatingInfo;
        public MultiGreetInfo multiGreetInfo;
        public boolean about;
        public boolean logPurchaseVerify;
        public boolean logOtherPurchase;
        public RatingInfo ratingInfo;
        public PhoneBindRewardInfo phoneBindedReward;
        public VeegoTabInfo veegoTabInfo;
        public SensitiveRegexInfo sensitiveRegexInfo;
        public boolean manualRechargeEnable;
        public WebrtcRecordInfo webrtcRecordInfo;
        public WaitModeRecordInfo waitModeRecordInfo;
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
        public String paymentHistoryUrl;
        public String[] logPurchaseBlackList;
        public String[] detectPkgNames;
        public int userFreeCallTime;
        public RecommendFriendListRuleInfo rule;
        public CommonConfig commonConfig;
        public AppInfo[] appInfo;

        @Override
        public MainInfoResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by 3, with the wire type in the low 3
                // bits. For example, 8 is field 1 as a varint, 26 is field 3 length-delimited, and
                // 522 is field 65 length-delimited (65 * 8 + 2). Cases map to field numbers, not
                // to the order the members are declared in.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has no more bytes. Parsing stops and returns the
                    // fields merged so far.
                    case 0:
                        return this;
                    case 8: {
                        // For single-valued scalar and string fields, a later occurrence
                        // overwrites the earlier one, so the last value wins.
                        status = input.readInt32();
                        break;
                    }
                    case 16: {
                        ttl = input.readInt32();
                        break;
                    }
                    case 26: {
                        clientIp = input.readString();
                        break;
                    }
                    case 32: {
                        freeMsgs = input.readInt32();
                        break;
                    }
                    case 40: {
                        // Field 5 is read as a 64-bit varint. Reading it as int32 would cut off
                        // values above the int range.
                        serverTime = input.readInt64();
                        break;
                    }
                    case 50: {
                        publicKeyMd5 = input.readString();
                        break;
                    }
                    case 58: {
                        guideVideoUrl = input.readString();
                        break;
                    }
                    case 66: {
                        // An embedded message that appears again is merged into the existing
                        // instance instead of replacing it. Fields from the later occurrence add
                        // to or override the earlier ones.
                        if (autoReport == null) {
                            autoReport = new AutoReport();
                        }
                        input.readMessage(autoReport);
                        break;
                    }
                    case 74: {
                        if (accountInfo == null) {
                            accountInfo = new AccountInfo();
                        }
                        input.readMessage(accountInfo);
                        break;
                    }
                    case 82: {
                        // getRepeatedFieldArrayLength counts this entry and the entries directly
                        // after it that also carry tag 82, then rewinds, so arrayLength is at
                        // least 1. New elements are appended to the existing array. With 2 stored
                        // and 3 incoming, newArray has 5 slots and indices 2 to 4 are filled.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = iabSkus == null ? 0 : iabSkus.length;
                        IabSku[] newArray = new IabSku[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(iabSkus, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by reading the next tag, which
                        // must be 82 because it was just counted. The last element is read after
                        // the loop without consuming a tag, so the outer readTag sees whatever
                        // field follows.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new IabSku();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new IabSku();
                        input.readMessage(newArray[i]);
                        iabSkus = newArray;
                        break;
                    }
                    case 90: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        int i = propCategories == null ? 0 : propCategories.length;
                        PropCategory[] newArray = new PropCategory[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(propCategories, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PropCategory();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PropCategory();
                        input.readMessage(newArray[i]);
                        propCategories = newArray;
                        break;
                    }
                    case 98: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                        int i = materialCategories == null ? 0 : materialCategories.length;
                        MaterialCategory[] newArray = new MaterialCategory[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(materialCategories, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MaterialCategory();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MaterialCategory();
                        input.readMessage(newArray[i]);
                        materialCategories = newArray;
                        break;
                    }
                    case 106: {
                        if (workInfo == null) {
                            workInfo = new WorkInfo();
                        }
                        input.readMessage(workInfo);
                        break;
                    }
                    case 114: {
                        if (componentInfo == null) {
                            componentInfo = new ComponentInfo();
                        }
                        input.readMessage(componentInfo);
                        break;
                    }
                    case 120: {
                        enableManualRecahrge = input.readBool();
                        break;
                    }
                    case 128: {
                        thirdPartyPayment = input.readBool();
                        break;
                    }
                    case 136: {
                        sight = input.readBool();
                        break;
                    }
                    case 144: {
                        // This is field 18 unpacked: each value has its own tag 144. It is counted
                        // and appended the same way as the message arrays, but values are read
                        // directly instead of into new instances.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 144);
                        int i = privacyMsgPrice == null ? 0 : privacyMsgPrice.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(privacyMsgPrice, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        privacyMsgPrice = newArray;
                        break;
                    }
                    // This is field 18 in packed form: one length-prefixed run of varints with no
                    // tag per element. Values are appended after any already stored, so unpacked
                    // (tag 144) and packed runs of this field merge into one array in arrival
                    // order.
                    case 146: {
                        int length = input.readRawVarint32();
                        // pushLimit caps reading at the end of the run and returns the previous
                        // limit. popLimit below restores that limit; without it, the rest of the
                        // message could not be read.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        // The first pass only counts varints so the array can be sized exactly.
                        // Rewinding to startPos lets the second pass read the same bytes into it.
                        // For example, the values 5, 300 and 7 take 4 bytes, because 300 needs
                        // two, and give an arrayLength of 3.
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = privacyMsgPrice == null ? 0 : privacyMsgPrice.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(privacyMsgPrice, 0, newArray, 0, i);
                        }
                        // No readTag between elements, because packed values are not separated by
                        // tags. An empty run gives an arrayLength of 0 and leaves the stored
                        // values unchanged.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        privacyMsgPrice = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 152: {
                        authorizationType = input.readInt32();
                        break;
                    }
                    case 162: {
                        if (blockInfo == null) {
                            blockInfo = new BlockInfo();
                        }
                        input.readMessage(blockInfo);
                        break;
                    }
                    case 168: {
                        enableVipChat = input.readBool();
                        break;
                    }
                    case 178: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 178);
                        int i = rewardSMSInfo == null ? 0 : rewardSMSInfo.length;
                        RewardSMSInfo[] newArray = new RewardSMSInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rewardSMSInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RewardSMSInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new RewardSMSInfo();
                        input.readMessage(newArray[i]);
                        rewardSMSInfo = newArray;
                        break;
                    }
                    case 186: {
                        if (sensitiveWordsInfo == null) {
                            sensitiveWordsInfo = new SensitiveWordsInfo();
                        }
                        input.readMessage(sensitiveWordsInfo);
                        break;
                    }
                    case 194: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 194);
                        int i = languageInfo == null ? 0 : languageInfo.length;
                        LanguageInfo[] newArray = new LanguageInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(languageInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LanguageInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LanguageInfo();
                        input.readMessage(newArray[i]);
                        languageInfo = newArray;
                        break;
                    }
                    case 200: {
                        enableClub = input.readBool();
                        break;
                    }
                    case 208: {
                        matchFilterPrice = input.readInt32();
                        break;
                    }
                    case 216: {
                        logPurchaseType = input.readInt32();
                        break;
                    }
                    case 226: {
                        if (liveRatingInfo == null) {
                            liveRatingInfo = new LiveRatingInfo();
                        }
                        input.readMessage(liveRatingInfo);
                        break;
                    }
                    case 232: {
                        about = input.readBool();
                        break;
                    }
                    case 242: {
                        if (multiGreetInfo == null) {
                            multiGreetInfo = new MultiGreetInfo();
                        }
                        input.readMessage(multiGreetInfo);
                        break;
                    }
                    case 248: {
                        logPurchaseVerify = input.readBool();
                        break;
                    }
                    case 256: {
                        logOtherPurchase = input.readBool();
                        break;
                    }
                    case 266: {
                        if (ratingInfo == null) {
                            ratingInfo = new RatingInfo();
                        }
                        input.readMessage(ratingInfo);
                        break;
                    }
                    case 274: {
                        if (phoneBindedReward == null) {
                            phoneBindedReward = new PhoneBindRewardInfo();
                        }
                        input.readMessage(phoneBindedReward);
                        break;
                    }
                    case 282: {
                        if (veegoTabInfo == null) {
                            veegoTabInfo = new VeegoTabInfo();
                        }
                        input.readMessage(veegoTabInfo);
                        break;
                    }

                    case 298: {
                        if (sensitiveRegexInfo == null) {
                            sensitiveRegexInfo = new SensitiveRegexInfo();
                        }
                        input.readMessage(sensitiveRegexInfo);
                        break;
                    }

                    case 312: {
                        manualRechargeEnable = input.readBool();
                        break;
                    }

                    case 338: {
                        if (webrtcRecordInfo == null) {
                            webrtcRecordInfo = new WebrtcRecordInfo();
                        }
                        input.readMessage(webrtcRecordInfo);
                        break;
                    }

                    case 346: {
                        if (waitModeRecordInfo == null) {
                            waitModeRecordInfo = new WaitModeRecordInfo();
                        }
                        input.readMessage(waitModeRecordInfo);
                        break;
                    }

                    case 376: {
                        prorationMode = input.readInt32();
                        break;
                    }

                    case 456: {
                        tabbarType = input.readInt32();
                        break;
                    }

                    case 472: {
                        enableVip = input.readBool();
                        break;
                    }

                    case 488: {
                        enableCallback = input.readBool();
                        break;
                    }

                    case 522: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 522);
                        int i = filterChannel == null ? 0 : filterChannel.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(filterChannel, 0, newArray, 0, i);
                        }
                        // This uses the same counting and appending as tag 82. The last string is
                        // read after the loop so the following tag is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        filterChannel = newArray;
                        break;
                    }

                    case 546: {
                        if (wLCproperty == null) {
                            wLCproperty = new WebrtcLogCollectionProperty();
                        }
                        input.readMessage(wLCproperty);
                        break;
                    }

                    case 570: {
                        if (sensitiveInfo == null) {
                            sensitiveInfo = new SensitiveInfo();
                        }
                        input.readMessage(sensitiveInfo);
                        break;
                    }

                    case 578: {
                        if (peldaRioConfig == null) {
                            peldaRioConfig = new PeldaRioConfig();
                        }
                        input.readMessage(peldaRioConfig);
                        break;
                    }

                    case 584: {
                        tpSubscribeEnable = input.readBool();
                        break;
                    }

                    case 658: {
                        if (matchInfo == null) {
                            matchInfo = new MatchInfo();
                        }
                        input.readMessage(matchInfo);
                        break;
                    }

                    case 688: {
                        translationDefaultStatus = input.readBool();
                        break;
                    }

                    case 704: {
                        enableShowMatchRegion = input.readBool();
                        break;
                    }

                    case 736: {
                        enableOncam = input.readBool();
                        break;
                    }

                    case 746: {
                        paymentHistoryUrl = input.readString();
                        break;
                    }

                    case 754: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 754);
                        int i = logPurchaseBlackList == null ? 0 : logPurchaseBlackList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(logPurchaseBlackList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        logPurchaseBlackList = newArray;
                        break;
                    }

                    case 770: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 770);
                        int i = detectPkgNames == null ? 0 : detectPkgNames.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(detectPkgNames, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        detectPkgNames = newArray;
                        break;
                    }


                    case 784: {
                        userFreeCallTime = input.readInt32();
                        break;
                    }

                    case 794: {
                        if (rule == null) {
                            rule = new RecommendFriendListRuleInfo();
                        }
                        input.readMessage(rule);
                        break;
                    }

                    case 810: {
                        if (commonConfig == null) {
                            commonConfig = new CommonConfig();
                        }
                        input.readMessage(commonConfig);
                        break;
                    }


                    case 826: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 826);
                        int i = appInfo == null ? 0 : appInfo.length;
                        AppInfo[] newArray = new AppInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(appInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AppInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AppInfo();
                        input.readMessage(newArray[i]);
                        appInfo = newArray;
                        break;
                    }

                    default: {
                        // Unknown tags are skipped, so fields this class does not know about do
                        // not stop parsing. parseUnknownField returns false on an end-group tag,
                        // which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * This is the request message, with three optional embedded messages as fields 1 to 3. A null
     * field is absent: it is neither counted in the size nor written.
     */
    final class MainInfoRequest extends ParcelableMessageNano {
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        public MainInfoRequest() {
            // Starting from clear() puts every field in its absent state and marks the cached size
            // as not computed.
            clear();
        }

        public MainInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // A cachedSize of -1 means the size has not been computed yet, so it is computed again
            // after a reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // This must count exactly the fields writeTo emits, with the same field numbers.
            // Otherwise, the length prefix written for this message when it is nested would not
            // match its bytes.
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                // computeMessageSize covers the tag, the length prefix and the body. For field 1
                // the tag is the single byte 10.
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending field-number order, as tags 10, 18 and 26, which are
            // the tags mergeFrom reads.
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            // The base class writes after the known fields, so anything it adds follows fields 1
            // to 3.
            super.writeTo(output);
        }

        @Override
        public MainInfoRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MainInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // This throws InvalidProtocolBufferNanoException when the bytes are not a well-formed
            // message.
            return MessageNano.mergeFrom(new MainInfoRequest(), data);
        }

        public static MainInfoRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // This reads until tag 0 or an end-group tag and leaves the stream positioned after
            // the last field consumed.
            return new MainInfoRequest().mergeFrom(input);
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild parcelled instances.
         * Renaming or removing it breaks unparcelling.
         */
        public static final Parcelable.Creator<MainInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(MainInfoRequest.class);

        /**
         * The field is volatile so that the double-checked initialization below publishes the
         * array safely. A thread that sees it as non-null sees a fully constructed array.
         */
        private static volatile MainInfoRequest[] _emptyArray;
        public static MainInfoRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is shared across message types. The second null check inside it stops
                // two threads that both passed the first check from each creating an array.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        // A zero-length array has no elements to change, so this one instance can
                        // be returned to every caller.
                        _emptyArray = new MainInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
    }
}
