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

/**
 * Holds the message classes for this protocol. Each one reads and writes the protobuf wire format
 * and can travel through an Android Parcel.
 */
public interface VCProto {

    /**
     * Message with fields 1 downloadUrl (string), 2 versionCode (int32) and 3 checkSum (string).
     * All three are written even when they hold their default value.
     */
    final class SensitiveWordsInfo extends ParcelableMessageNano {

        /**
         * Volatile, so the double-checked lazy init in emptyArray() publishes a fully built array
         * to other threads.
         */
        private static volatile SensitiveWordsInfo[] _emptyArray;
        public String downloadUrl;
        public int versionCode;
        public String checkSum;

        public SensitiveWordsInfo() {
            clear();
        }

        /**
         * Returns one shared zero-length array, so clear() on repeated fields of this type does
         * not allocate. Sharing it is harmless because a zero-length array has no slots to change.
         */
        public static SensitiveWordsInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SensitiveWordsInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete serialized message. Malformed bytes raise
         * InvalidProtocolBufferNanoException instead of returning a partial object.
         */
        public static SensitiveWordsInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SensitiveWordsInfo(), data);
        }

        /**
         * Reads from the stream's current position until a zero tag or an end-group tag. Fields
         * that appear more than once keep the last value read.
         */
        public static SensitiveWordsInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SensitiveWordsInfo().mergeFrom(input);
        }

        /**
         * Parcelable requires a public static field named CREATOR. The creator is built from the
         * class so it can make new instances of this type when unparcelling.
         */
        public static final Parcelable.Creator<SensitiveWordsInfo> CREATOR
                = new ParcelableMessageNanoCreator<SensitiveWordsInfo>(SensitiveWordsInfo.class);

        /**
         * Resets every field to its protobuf default. Strings become "" rather than null, so a new
         * or cleared message can be serialized without null checks.
         */
        public SensitiveWordsInfo clear() {
            downloadUrl = "";
            versionCode = 0;
            checkSum = "";
            // -1 marks the cached size as stale, so the next size query recomputes it after the
            // fields are reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly what writeTo writes, field for field; a mismatch corrupts length
         * prefixes when this message is nested. Example: downloadUrl "abc" costs 1 tag byte + 1
         * length byte + 3 bytes = 5. An empty string still costs 2. versionCode 300 costs 1 tag
         * byte + 2 varint bytes = 3, and a negative int32 always takes 10 varint bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.downloadUrl);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionCode);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.checkSum);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.downloadUrl);
            output.writeInt32(2, this.versionCode);
            output.writeString(3, this.checkSum);
            super.writeTo(output);
        }

        @Override
        public SensitiveWordsInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Merges into the current values rather than starting from clear(), so fields missing
            // from the input keep what they had.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message normally.
                    case 0:
                        return this;
                    // Unknown fields are skipped so that newer senders stay readable.
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A protobuf tag is (field number << 3) | wire type. 10 = field 1 with wire
                    // type 2 (length-delimited).
                    case 10: {
                        this.downloadUrl = input.readString();
                        break;
                    }
                    // 16 = field 2 with wire type 0 (varint).
                    case 16: {
                        this.versionCode = input.readInt32();
                        break;
                    }
                    // 26 = field 3 with wire type 2.
                    case 26: {
                        this.checkSum = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same fields, field numbers and tags as SensitiveWordsInfo. The two types are interchangeable
     * on the wire, but separate in Java.
     */
    final class SensitiveRegexInfo extends ParcelableMessageNano {

        private static volatile SensitiveRegexInfo[] _emptyArray;
        public String downloadUrl;
        public int versionCode;
        public String checkSum;

        public SensitiveRegexInfo() {
            clear();
        }

        public static SensitiveRegexInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SensitiveRegexInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SensitiveRegexInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SensitiveRegexInfo(), data);
        }

        public static SensitiveRegexInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SensitiveRegexInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<SensitiveRegexInfo> CREATOR
                = new ParcelableMessageNanoCreator<SensitiveRegexInfo>(SensitiveRegexInfo.class);

        public SensitiveRegexInfo clear() {
            downloadUrl = "";
            versionCode = 0;
            checkSum = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.downloadUrl);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionCode);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.checkSum);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.downloadUrl);
            output.writeInt32(2, this.versionCode);
            output.writeString(3, this.checkSum);
            super.writeTo(output);
        }

        @Override
        public SensitiveRegexInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.downloadUrl = input.readString();
                        break;
                    }
                    case 16: {
                        this.versionCode = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.checkSum = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Extends the SensitiveWordsInfo layout with fields 4 to 7. Fields 1 to 3 keep the same
     * numbers and types, so bytes from either message parse into the other; extra fields are
     * skipped as unknown.
     */
    final class SensitiveInfo extends ParcelableMessageNano {

        private static volatile SensitiveInfo[] _emptyArray;
        public String downloadUrl;
        public int versionCode;
        public String checkSum;
        public String discardFileName;
        public String pornFileName;
        public String offlineFileName;
        public int discardProbability;

        public SensitiveInfo() {
            clear();
        }

        public static SensitiveInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SensitiveInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SensitiveInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SensitiveInfo(), data);
        }

        public static SensitiveInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SensitiveInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<SensitiveInfo> CREATOR
                = new ParcelableMessageNanoCreator<SensitiveInfo>(SensitiveInfo.class);

        public SensitiveInfo clear() {
            downloadUrl = "";
            versionCode = 0;
            checkSum = "";
            discardFileName = "";
            pornFileName = "";
            offlineFileName = "";
            discardProbability = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.downloadUrl);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionCode);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.checkSum);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.discardFileName);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.pornFileName);
            size += CodedOutputByteBufferNano.computeStringSize(6, this.offlineFileName);
            // discardProbability is a plain int32 with no range check here. Any value, including a
            // negative one, is written and read back unchanged.
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.discardProbability);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.downloadUrl);
            output.writeInt32(2, this.versionCode);
            output.writeString(3, this.checkSum);
            output.writeString(4, this.discardFileName);
            output.writeString(5, this.pornFileName);
            output.writeString(6, this.offlineFileName);
            output.writeInt32(7, this.discardProbability);
            super.writeTo(output);
        }

        @Override
        public SensitiveInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.downloadUrl = input.readString();
                        break;
                    }
                    case 16: {
                        this.versionCode = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.checkSum = input.readString();
                        break;
                    }
                    // 34, 42 and 50 are fields 4, 5 and 6 with wire type 2 (strings).
                    case 34: {
                        this.discardFileName = input.readString();
                        break;
                    }
                    case 42: {
                        this.pornFileName = input.readString();
                        break;
                    }
                    case 50: {
                        this.offlineFileName = input.readString();
                        break;
                    }
                    // 56 = field 7 with wire type 0.
                    case 56: {
                        this.discardProbability = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message with a string key (field 1) and a string title (field 2). It is nested as a repeated
     * element of LanguageInfo.
     */
    final class TabInfo extends ParcelableMessageNano {

        private static volatile TabInfo[] _emptyArray;
        public String key;
        public String title;

        public TabInfo() {
            clear();
        }

        public static TabInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TabInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TabInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TabInfo(), data);
        }

        public static TabInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new TabInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<TabInfo> CREATOR
                = new ParcelableMessageNanoCreator<TabInfo>(TabInfo.class);

        public TabInfo clear() {
            key = "";
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.key);
            output.writeString(2, this.title);
            super.writeTo(output);
        }

        @Override
        public TabInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.key = input.readString();
                        break;
                    }
                    // 18 = field 2 with wire type 2.
                    case 18: {
                        this.title = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message with a language string (field 1) and a repeated TabInfo list (field 2). Each list
     * element is written as its own length-delimited field 2 entry.
     */
    final class LanguageInfo extends ParcelableMessageNano {

        private static volatile LanguageInfo[] _emptyArray;
        public String language;
        public TabInfo[] tabInfo;

        public LanguageInfo() {
            clear();
        }

        public static LanguageInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LanguageInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LanguageInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LanguageInfo(), data);
        }

        public static LanguageInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LanguageInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<LanguageInfo> CREATOR
                = new ParcelableMessageNanoCreator<LanguageInfo>(LanguageInfo.class);

        public LanguageInfo clear() {
            language = "";
            // Uses the shared empty array instead of null. The null checks in the size and write
            // paths still allow a caller to set the field to null.
            tabInfo = TabInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.language);
            // A null array and null elements are skipped, so they add no bytes. A list containing
            // nulls therefore comes back shorter after a round trip.
            if (this.tabInfo != null && this.tabInfo.length > 0) {
                for (int i = 0; i < this.tabInfo.length; i++) {
                    TabInfo tabInfoItem = this.tabInfo[i];
                    if (tabInfoItem != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, tabInfoItem);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.language);
            if (this.tabInfo != null && this.tabInfo.length > 0) {
                for (int i = 0; i < this.tabInfo.length; i++) {
                    TabInfo tabInfoItem = this.tabInfo[i];
                    if (tabInfoItem != null) {
                        output.writeMessage(2, tabInfoItem);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public LanguageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.language = input.readString();
                        break;
                    }
                    // Repeated entries append to any existing tabInfo rather than replacing it.
                    // Merging twice doubles the list.
                    case 18: {
                        // Counts how many field 2 tags appear back to back starting here, then
                        // rewinds, so the array can be sized once per run. Other fields in between
                        // split the entries into separate runs, each appended in turn.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.tabInfo == null ? 0 : this.tabInfo.length;
                        // Example: 2 existing tabs followed by a run of 3 gives a new array of 5.
                        // Slots 0 and 1 are copied; slots 2, 3 and 4 are read.
                        TabInfo[] newArray = new TabInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.tabInfo, 0, newArray, 0, i);
                        }
                        // All but the last new slot are filled here. Each is followed by readTag,
                        // which consumes the field 2 tag that precedes the next entry.
                        for (; i < newArray.length - 1; i++) {
                            TabInfo tabInfoItem = new TabInfo();
                            input.readMessage(tabInfoItem);
                            newArray[i] = tabInfoItem;
                            input.readTag();
                        }
                        // The last entry is read without a trailing readTag. That leaves the
                        // following tag for the outer loop, which needs it to route the next field
                        // or detect the end.
                        TabInfo tabInfoItem = new TabInfo();
                        input.readMessage(tabInfoItem);
                        newArray[i] = tabInfoItem;
                        this.tabInfo = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message with two booleans, enableMatch (field 1) and enableDiscover (field 2). Both are
     * always written, including when false.
     */
    final class VeegoTabInfo extends ParcelableMessageNano {

        private static volatile VeegoTabInfo[] _emptyArray;
        public boolean enableMatch;
        public boolean enableDiscover;

        public VeegoTabInfo() {
            clear();
        }

        public static VeegoTabInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VeegoTabInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static VeegoTabInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VeegoTabInfo(), data);
        }

        public static VeegoTabInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VeegoTabInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<VeegoTabInfo> CREATOR
                = new ParcelableMessageNanoCreator<VeegoTabInfo>(VeegoTabInfo.class);

        public VeegoTabInfo clear() {
            enableMatch = false;
            enableDiscover = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.enableMatch);
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.enableDiscover);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeBool(1, this.enableMatch);
            output.writeBool(2, this.enableDiscover);
            super.writeTo(output);
        }

        @Override
        public VeegoTabInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 = field 1 and 16 = field 2, both varints. readBool treats any nonzero
                    // varint as true.
                    case 8: {
                        this.enableMatch = input.readBool();
                        break;
                    }
                    case 16: {
                        this.enableDiscover = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message with two int32 values, msgNum (field 1) and coinCoupon (field 2). Both are always
     * written, including when zero.
     */
    final class PhoneBindRewardInfo extends ParcelableMessageNano {

        private static volatile PhoneBindRewardInfo[] _emptyArray;
        public int msgNum;
        public int coinCoupon;

        public PhoneBindRewardInfo() {
            clear();
        }

        public static PhoneBindRewardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PhoneBindRewardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PhoneBindRewardInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PhoneBindRewardInfo(), data);
        }

        public static PhoneBindRewardInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PhoneBindRewardInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<PhoneBindRewardInfo> CREATOR
                = new ParcelableMessageNanoCreator<PhoneBindRewardInfo>(PhoneBindRewardInfo.class);

        public PhoneBindRewardInfo clear() {
            msgNum = 0;
            coinCoupon = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.msgNum);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.coinCoupon);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.msgNum);
            output.writeInt32(2, this.coinCoupon);
            super.writeTo(output);
        }

        @Override
        public PhoneBindRewardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.msgNum = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.coinCoupon = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message with plan (field 1), delayTime (field 2) and swipeLeftCount (field 3). Only field 3
     * is left out of the output when it is zero.
     */
    final class RatingInfo extends ParcelableMessageNano {

        private static volatile RatingInfo[] _emptyArray;
        public int plan;
        public int delayTime;
        public int swipeLeftCount;

        public RatingInfo() {
            clear();
        }

        public static RatingInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RatingInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RatingInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RatingInfo(), data);
        }

        public static RatingInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RatingInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<RatingInfo> CREATOR
                = new ParcelableMessageNanoCreator<RatingInfo>(RatingInfo.class);

        public RatingInfo clear() {
            plan = 0;
            delayTime = 0;
            swipeLeftCount = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.plan);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.delayTime);
            // The zero check here must match the one in writeTo, or the computed size will differ
            // from the bytes written.
            if (this.swipeLeftCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.swipeLeftCount);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.plan);
            output.writeInt32(2, this.delayTime);
            // Leaving out a zero is lossless: a missing field 3 parses back as the 0 set by
            // clear(). The exception is merging into an object that already holds a nonzero count,
            // which then keeps that count.
            if (this.swipeLeftCount != 0) {
                output.writeInt32(3, this.swipeLeftCount);
            }
            super.writeTo(output);
        }

        @Override
        public RatingInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.plan = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.delayTime = input.readInt32();
                        break;
                    }
                    // 24 = field 3 with wire type 0.
                    case 24: {
                        this.swipeLeftCount = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

}
