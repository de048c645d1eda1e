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

public interface VCProto {

    /**
     * Match settings. Fields 1 to 9 are all varints, and every zero or false field is left off the
     * wire.
     */
    final class MatchInfo extends ParcelableMessageNano {
        private static volatile MatchInfo[] _emptyArray;
        
        /**
         * 闪聊价格
         */
        public int matchFlashPrice;
        
        /**
         * 闪聊超时时间
         */
        public int matchTimeOut;
        
        /**
         * 互动匹配剩余时间提醒
         */
        public int remainingTime;
        
        /**
         * 互动匹配自动挂断时间
         */
        public int autoHangUpTime;
        
        /**
         * 是否自动挂断
         */
        public boolean isAutoHangUp;
        
        /**
         * userCall金额
         */
        public int userCallPrice;
        
        public boolean isEnableActivity;
        
        public boolean isShowAcceptStep;
        
        public boolean autoTransformFlashVideo;
        
        public MatchInfo() {
            clear();
        }
        
        /**
         * Shared zero-length array, created on first use. The volatile field plus the second null
         * check under InternalNano.LAZY_INIT_LOCK make concurrent first calls publish a single
         * instance. Sharing is harmless because the array holds no elements.
         */
        public static MatchInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatchInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public MatchInfo clear() {
            matchFlashPrice = 0;
            matchTimeOut = 0;
            remainingTime = 0;
            autoHangUpTime = 0;
            isAutoHangUp = false;
            userCallPrice = 0;
            isEnableActivity = false;
            isShowAcceptStep = false;
            autoTransformFlashVideo = false;
            // -1 marks the cached serialized size as stale, so the next size request recomputes it
            // after the reset.
            cachedSize = -1;
            return this;
        }
        
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero and false are never written, so a receiver cannot tell an explicit 0 from an
            // absent field; both decode as the defaults set in clear(). A negative int32 is
            // sign-extended and takes 10 bytes plus the tag.
            if (this.matchFlashPrice != 0) {
                output.writeInt32(1, this.matchFlashPrice);
            }
            if (this.matchTimeOut != 0) {
                output.writeInt32(2, this.matchTimeOut);
            }
            if (this.remainingTime != 0) {
                output.writeInt32(3, this.remainingTime);
            }
            if (this.autoHangUpTime != 0) {
                output.writeInt32(4, this.autoHangUpTime);
            }
            if (this.isAutoHangUp != false) {
                output.writeBool(5, this.isAutoHangUp);
            }
            if (this.userCallPrice != 0) {
                output.writeInt32(6, this.userCallPrice);
            }
            if (this.isEnableActivity != false) {
                output.writeBool(7, this.isEnableActivity);
            }
            if (this.isShowAcceptStep != false) {
                output.writeBool(8, this.isShowAcceptStep);
            }
            if (this.autoTransformFlashVideo != false) {
                output.writeBool(9, this.autoTransformFlashVideo);
            }
            super.writeTo(output);
        }
        
        /**
         * Must use exactly the same skip conditions and field numbers as writeTo. This result
         * becomes the length prefix when the message is nested, so any mismatch corrupts the
         * enclosing output. For example, matchFlashPrice = 5 alone gives 2 bytes: tag 8 and the
         * value 5.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.matchFlashPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.matchFlashPrice);
            }
            if (this.matchTimeOut != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.matchTimeOut);
            }
            if (this.remainingTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.remainingTime);
            }
            if (this.autoHangUpTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.autoHangUpTime);
            }
            if (this.isAutoHangUp != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isAutoHangUp);
            }
            if (this.userCallPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.userCallPrice);
            }
            if (this.isEnableActivity != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.isEnableActivity);
            }
            if (this.isShowAcceptStep != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.isShowAcceptStep);
            }
            if (this.autoTransformFlashVideo != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, this.autoTransformFlashVideo);
            }
            return size;
        }
        
        @Override
        public MatchInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped, so input carrying extra fields still parses.
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are (field number << 3) | wire type. Every field in this message is a
                    // varint (wire type 0), so field n arrives as 8 * n; for example, field 9
                    // arrives as 72.
                    case 8: {
                        this.matchFlashPrice = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.matchTimeOut = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.remainingTime = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.autoHangUpTime = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.isAutoHangUp = input.readBool();
                        break;
                    }
                    case 48: {
                        this.userCallPrice = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.isEnableActivity = input.readBool();
                        break;
                    }
                    case 64: {
                        this.isShowAcceptStep = input.readBool();
                        break;
                    }
                    case 72: {
                        this.autoTransformFlashVideo = input.readBool();
                        break;
                    }
                }
            }
        }
        
        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. A zero-length array parses
         * to a message holding only defaults.
         */
        public static MatchInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchInfo(), data);
        }
        
        /**
         * Reads until a zero tag or an end-group tag. Given a stream holding more than this
         * message, it absorbs the rest as known or skipped fields.
         */
        public static MatchInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MatchInfo().mergeFrom(input);
        }
        
        /**
         * The creator rebuilds the message from its serialized form on unparcelling. Only fields
         * that writeTo emits survive a Parcel round trip, and zero or false values come back as
         * defaults.
         */
        public static final Parcelable.Creator<MatchInfo> CREATOR = new ParcelableMessageNanoCreator<>(
                MatchInfo.class);
    }
    
    
    
    /**
     * Two int32 settings, fields 1 and 2. A value of 0 is not sent and reads back as 0.
     */
    final class RecommendFriendListRuleInfo extends ParcelableMessageNano {
        private static volatile RecommendFriendListRuleInfo[] _emptyArray;
        
        /**
         * 推荐列表刷新间隔时间
         */
        public int intervalTime;
        
        /**
         * 推荐列表最大数据
         */
        public int count;
        
        public RecommendFriendListRuleInfo() {
            clear();
        }
        
        public static RecommendFriendListRuleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendFriendListRuleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        /**
         * Resets both counts to 0 and marks the cached size stale; returns this so calls can be
         * chained.
         */
        public RecommendFriendListRuleInfo clear() {
            intervalTime = 0;
            count = 0;
            cachedSize = -1;
            return this;
        }
        
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.intervalTime != 0) {
                output.writeInt32(1, this.intervalTime);
            }
            if (this.count != 0) {
                output.writeInt32(2, this.count);
            }
            super.writeTo(output);
        }
        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.intervalTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.intervalTime);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
            }
            return size;
        }
        
        @Override
        public RecommendFriendListRuleInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.intervalTime = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.count = input.readInt32();
                        break;
                    }
                }
            }
        }
        
        public static RecommendFriendListRuleInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendFriendListRuleInfo(), data);
        }
        
        public static RecommendFriendListRuleInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RecommendFriendListRuleInfo().mergeFrom(input);
        }
        
        public static final Parcelable.Creator<RecommendFriendListRuleInfo> CREATOR = new ParcelableMessageNanoCreator<>(
                RecommendFriendListRuleInfo.class);
    }
    
    /**
     * A package name (field 1) with a repeated list of component strings (field 2).
     */
    final class AppInfo extends ParcelableMessageNano {
        private static volatile AppInfo[] _emptyArray;
        
        /**
         * package name
         */
        public String packageName;
        
        /**
         * 组件信息
         */
        public String[] componentName;
        
        public AppInfo() {
            clear();
        }
        
        public static AppInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AppInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        /**
         * The list defaults to the shared empty array, not null, so a parse without field 2 leaves
         * it zero-length.
         */
        public AppInfo clear() {
            packageName = "";
            componentName = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }
        
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Unlike the other string fields in this file, packageName is written even when empty.
            // That costs two bytes: tag 10 and a zero length. computeSerializedSize adds the same
            // size unconditionally, so the two must change together. The field must not be null
            // when this runs.
            output.writeString(1, this.packageName);
            // A null array, and null elements inside it, are skipped rather than written.
            if (this.componentName != null && this.componentName.length > 0) {
                for (int i = 0; i < this.componentName.length; i++) {
                    String element = this.componentName[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }
        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName);
            if (this.componentName != null && this.componentName.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.componentName.length; i++) {
                    String element = this.componentName[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Every element carries tag 18 (field 2, wire type 2), which fits in one varint
                // byte. Each non-null element therefore costs one tag byte on top of its length
                // prefix and UTF-8 bytes. Null elements are skipped here and in writeTo, so the
                // two counts agree.
                size += 1 * dataCount;
            }
            return size;
        }
        
        @Override
        public AppInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 as length-delimited ((1 << 3) | 2). 18 below is field 2 with
                    // the same wire type.
                    case 10: {
                        this.packageName = input.readString();
                        break;
                    }
                    case 18: {
                        // Counts how many consecutive fields with tag 18 start here, including the
                        // one just read, and leaves the input where it was. This lets the array be
                        // grown once for the whole run instead of once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.componentName == null ? 0 : this.componentName.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.componentName, 0, newArray, 0, i);
                        }
                        // Values already in the array are kept and the new run is appended, so
                        // merging twice concatenates the lists. Each pass reads one string and
                        // then consumes the next tag, which the count above has already shown to
                        // be another 18. The last element is read below without taking a tag, so
                        // the outer loop reads whatever follows. For example, 2 existing plus 3
                        // new gives an array of 5: the loop fills slots 2 and 3, and the line
                        // after it fills slot 4.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.componentName = newArray;
                        break;
                    }
                }
            }
        }
        
        public static AppInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppInfo(), data);
        }
        
        public static AppInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AppInfo().mergeFrom(input);
        }
        
        public static final Parcelable.Creator<AppInfo> CREATOR = new ParcelableMessageNanoCreator<>(
                AppInfo.class);
    }
    
    
    /**
     * A schema string (field 1) and a repeated block list of package names (field 2), both
     * length-delimited.
     */
    final class UpiIntentConfig extends ParcelableMessageNano {
        private static volatile UpiIntentConfig[] _emptyArray;
        
        /**
         * upi intent schema
         */
        public String upiIntentSchema;
        
        /**
         * blocked package names
         */
        public String[] appBlockList;
        
        public UpiIntentConfig() {
            clear();
        }
        
        public static UpiIntentConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpiIntentConfig[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public UpiIntentConfig clear() {
            upiIntentSchema = "";
            appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }
        
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty schema is treated as unset and not written, so reading it back gives ""
            // from clear(). The field must not be null here, because equals is called on it.
            if (!this.upiIntentSchema.equals("")) {
                output.writeString(1, this.upiIntentSchema);
            }
            if (this.appBlockList != null && this.appBlockList.length > 0) {
                for (int i = 0; i < this.appBlockList.length; i++) {
                    String element = this.appBlockList[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }
        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.upiIntentSchema.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.upiIntentSchema);
            }
            if (this.appBlockList != null && this.appBlockList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.appBlockList.length; i++) {
                    String element = this.appBlockList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }
        
        @Override
        public UpiIntentConfig mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.upiIntentSchema = input.readString();
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.appBlockList == null ? 0 : this.appBlockList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.appBlockList, 0, newArray, 0, i);
                        }
                        // Same append-and-read pattern as componentName in AppInfo. Existing
                        // block-list entries are kept, and the last string is read without
                        // consuming a following tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.appBlockList = newArray;
                        break;
                    }
                }
            }
        }
        
        public static UpiIntentConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpiIntentConfig(), data);
        }
        
        public static UpiIntentConfig parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UpiIntentConfig().mergeFrom(input);
        }
        
        public static final Parcelable.Creator<UpiIntentConfig> CREATOR = new ParcelableMessageNanoCreator<>(
                UpiIntentConfig.class);
    }
    
    
    
    /**
     * Field numbers are 1, 27 and 31, so the last two use two-byte tags.
     */
    final class CommonConfig extends ParcelableMessageNano {
        private static volatile CommonConfig[] _emptyArray;
        
        /**
         * upi intent 支付 包名 配置
         */
        public UpiIntentConfig upiIntentSchema;
        
        /**
         * 补全用户资料使能
         */
        public boolean completeUserInfoCheck;
        
        /**
         * 支付错误值控制
         */
        public int payErrorTrigger;
        
        public CommonConfig() {
            clear();
        }
        
        public static CommonConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommonConfig[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public CommonConfig clear() {
            // The nested config defaults to null, not to an empty message. writeTo omits field 1
            // while it is null, so readers must null-check it after parsing.
            upiIntentSchema = null;
            completeUserInfoCheck = false;
            payErrorTrigger = 0;
            cachedSize = -1;
            return this;
        }
        
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only a non-null nested config is written. An empty but non-null one is still
            // written, as a two-byte entry: tag 10 and length 0.
            if (this.upiIntentSchema != null) {
                output.writeMessage(1, this.upiIntentSchema);
            }
            if (this.completeUserInfoCheck != false) {
                output.writeBool(27, this.completeUserInfoCheck);
            }
            if (this.payErrorTrigger != 0) {
                output.writeInt32(31, this.payErrorTrigger);
            }
            super.writeTo(output);
        }
        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.upiIntentSchema != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.upiIntentSchema);
            }
            if (this.completeUserInfoCheck != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(27, this.completeUserInfoCheck);
            }
            if (this.payErrorTrigger != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(31, this.payErrorTrigger);
            }
            return size;
        }
        
        @Override
        public CommonConfig mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing nested config is reused, so a second occurrence of field 1
                        // merges into it instead of replacing it.
                        if (this.upiIntentSchema == null) {
                            this.upiIntentSchema = new VCProto.UpiIntentConfig();
                        }
                        input.readMessage(this.upiIntentSchema);
                        break;
                    }
                    // 216 is field 27 as a varint ((27 << 3) | 0). A tag above 127 needs two
                    // varint bytes, so a true value here costs three bytes on the wire.
                    case 216: {
                        this.completeUserInfoCheck = input.readBool();
                        break;
                    }
                    // 248 is field 31 as a varint ((31 << 3) | 0), again a two-byte tag.
                    case 248: {
                        this.payErrorTrigger = input.readInt32();
                        break;
                    }
                }
            }
        }
        
        public static CommonConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommonConfig(), data);
        }
        
        public static CommonConfig parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CommonConfig().mergeFrom(input);
        }
        
        public static final Parcelable.Creator<CommonConfig> CREATOR = new ParcelableMessageNanoCreator<>(
                CommonConfig.class);
    }
    
    /**
     * Parcelable through CREATOR, which builds instances with the public no-argument constructor.
     */
    final class MainInfoResponse extends ParcelableMessageNano {
        private static volatile MainInfoResponse[] _emptyArray;
        
        /**
         * 可过期时间
         */
        public int ttl;
        
        /**
         * 服务端时间
         */
        public long serverTime;
        
        
        /**
         * 是否收费用户
         */
        public boolean enableVip;
        
        
        /**
         * 俱乐部使能
         * <p>
         * switch of club
         */
        public boolean enableClub;
        
        
        public boolean about;
        
        public boolean enableOncam;
        
        public String[] filterChannel;
        
        /**
         * app信息
         * <p>
         * appInfo
         */
        public AppInfo[] appInfo;
        
        /**
         * 组件信息
         */
        public ComponentInfo componentInfo;
        
        public String[] detectPkgNames;
        
        /**
         * client ip
         */
        public String clientIp;
        
        /**
         * 黑名单信息
         */
        public BlockInfo blockInfo;
        
        public int tabbarType;
        
        public boolean enableCallback;
        
        public boolean sight;
        
        public IabSku[] iabSkus;
        
        public int[] privacyMsgPrice;
        
        public RatingInfo ratingInfo;
        
        /**
         * peldaRio 配置
         */
        public PeldaRioConfig peldaRioConfig;
        
        /**
         * auto report 的配置
         * <p>
         * auto report config
         */
        public AutoReport autoReport;
        
        /**
         * enable manual recharge switch
         */
        public boolean enableManualRecahrge;
        
        public boolean enableVipChat;
        
        public int status;
        
        /**
         * language 配置
         */
        public LanguageInfo[] languageInfo;
        
        public String publicKeyMd5;
        
        public VeegoTabInfo veegoTabInfo;
        
        public MultiGreetInfo multiGreetInfo;
        
        public AccountInfo accountInfo;
        
        public WaitModeRecordInfo waitModeRecordInfo;
        
        public CommonConfig commonConfig;
        
        public MatchInfo matchInfo;
        
        public SensitiveInfo sensitiveInfo;
        
        public SensitiveRegexInfo sensitiveRegexInfo;
        
        public SensitiveWordsInfo sensitiveWordsInfo;
        
        /**
         * 心动页请求限制计数
         */
        public RecommendFriendListRuleInfo rule;
        
        public boolean logPurchaseVerify;
        //commodity 检查时 上报使用类型
        public int logPurchaseType;
        public boolean logOtherPurchase;
        public String[] logPurchaseBlackList;
        
        public int authorizationType;
        public RewardSMSInfo[] rewardSMSInfo;
        /**
         * Android webrtc record switch
         */
        public WebrtcRecordInfo webrtcRecordInfo;
        /**
         * Android Webrtc Log collection properties
         */
        public WebrtcLogCollectionProperty wLCproperty;
        
        public WorkInfo workInfo;
        /**
         * 是否展示投放地区
         */
        public boolean enableShowMatchRegion;
        
        public PhoneBindRewardInfo phoneBindedReward;
        
        public String paymentHistoryUrl;
        
        /**
         * 字幕翻译是否默认开启
         */
        public boolean translationDefaultStatus;
        
        public int prorationMode;
        public String guideVideoUrl;
        public int userFreeCallTime;
        public int freeMsgs;
        
        public boolean tpSubscribeEnable;
        public PropCategory[] propCategories;
        public MaterialCategory[] materialCategories;
        
        public boolean manualRechargeEnable;
        
        public int matchFilterPrice;
        
        public boolean thirdPartyPayment;
        
        public LiveRatingInfo liveRatingInfo;
        
        public static final Parcelable.Creator<MainInfoResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                MainInfoResponse.class);
        
        /**
         * Starts from the defaults set by clear().
         */
        public MainInfoResponse() {
            clear();
        }
    }
}
