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
 * Container for the nano protobuf message classes. Each nested class pairs a field-number layout
 * with hand-matched size, write and read methods, so any field change must be made in all of them.
 */
public interface VCProto {

    /**
     * Category holding an id, a name and any number of embedded VPBProp messages under field 3.
     */
    final class PropCategory extends ParcelableMessageNano {
        /**
         * Volatile so the double-checked lazy init in emptyArray publishes a fully built array to
         * other threads.
         */
        private static volatile PropCategory[] _emptyArray;
        public static final Parcelable.Creator<PropCategory> CREATOR = new ParcelableMessageNanoCreator<>(PropCategory.class);
        public int categoryId;
        public String categoryName;
        public VPBProp[] vpbProps;

        public PropCategory() {
            clear();
        }

        /**
         * Returns one shared zero-length array, so callers can use it as an empty repeated field
         * without allocating.
         */
        public static PropCategory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PropCategory[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses into a fresh instance, so no earlier field values carry over.
         */
        public static PropCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PropCategory(), data);
        }

        /**
         * Resets every field to its default, and leaves strings as "" and arrays as empty rather
         * than null.
         */
        public PropCategory clear() {
            categoryId = 0;
            categoryName = "";
            vpbProps = VPBProp.emptyArray();
            // -1 marks the cached serialized size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly the bytes writeTo emits, under the same conditions, or length
         * prefixes written by an enclosing message will not match the body.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields 1 and 2 are counted even at 0 or "", unlike the conditional fields in the
            // other messages.
            size += CodedOutputByteBufferNano.computeInt32Size(1, categoryId);
            size += CodedOutputByteBufferNano.computeStringSize(2, categoryName);
            if (vpbProps != null && vpbProps.length > 0) {
                for (int i = 0; i < vpbProps.length; i++) {
                    VPBProp element = vpbProps[i];
                    // Null slots are skipped here and in writeTo, so an array holding nulls
                    // serializes as fewer entries and reads back shorter.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        /**
         * Emits fields in ascending field-number order, with the same skip rules as
         * computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, categoryId);
            output.writeString(2, categoryName);
            if (vpbProps != null && vpbProps.length > 0) {
                for (int i = 0; i < vpbProps.length; i++) {
                    VPBProp element = vpbProps[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // Runs after this message's own fields.
            super.writeTo(output);
        }

        public static PropCategory parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PropCategory().mergeFrom(input);
        }

        /**
         * Merges into the current values instead of clearing first. A repeated scalar tag
         * overwrites (last one wins), and repeated field 3 appends.
         */
        @Override
        public PropCategory mergeFrom(CodedInputByteBufferNano in) throws IOException {
            for (;;) {
                final int t = in.readTag();
                switch (t) {
                    // readTag returns 0 at end of input, which ends the message.
                    case 0:
                        return this;
                    // Tag = field number << 3 | wire type. 8 is field 1 as a varint, and 18 is
                    // field 2 as length-delimited.
                    case 8: {
                        categoryId = in.readInt32();
                        break;
                    }
                    case 18: {
                        categoryName = in.readString();
                        break;
                    }
                    // 26 = 3 << 3 | 2: field 3, length-delimited embedded message.
                    case 26: {
                        // Counts the run of consecutive tag-26 entries starting here, then
                        // rewinds, so the whole run goes into one resized array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
                        // Existing elements are kept, and the new run is appended after them.
                        int i = vpbProps == null ? 0 : vpbProps.length;
                        VPBProp[] newArray = new VPBProp[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(vpbProps, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next tag-26 in the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VPBProp();
                            in.readMessage(newArray[i]);
                            in.readTag();
                        }
                        // The last element is read without consuming a following tag, so the outer
                        // loop reads the next field's tag itself.
                        newArray[i] = new VPBProp();
                        in.readMessage(newArray[i]);
                        vpbProps = newArray;
                        break;
                    }
                    default: {
                        // Unknown fields are skipped and not stored, so they are lost if this
                        // object is written back out. A false result ends parsing.
                        if (!WireFormatNano.parseUnknownField(in, t)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Purchasable SKU with pricing, reward and trial settings. Field numbers jump from 17 to 23.
     */
    final class IabSku extends ParcelableMessageNano {
        private static volatile IabSku[] _emptyArray;
        public static final Parcelable.Creator<IabSku> CREATOR = new ParcelableMessageNanoCreator<>(IabSku.class);
        public String sku;
        public String type;
        public int placement;
        public boolean isActive;
        public int months;
        public int counts;
        public int priority;
        public int rewardCounts;
        public int rewardVipDays;
        public float discount;
        public String title;
        public int rewardVipMonths;
        public float logPurchasediscount;
        public boolean isProbation;
        public int probationDays;
        public int days;
        public boolean isSelected;
        public String price;
        public String currency;

        public IabSku() {
            clear();
        }

        public static IabSku[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IabSku[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static IabSku parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IabSku(), data);
        }

        public IabSku clear() {
            sku = "";
            type = "";
            placement = 0;
            isActive = false;
            months = 0;
            counts = 0;
            priority = 0;
            rewardCounts = 0;
            rewardVipDays = 0;
            discount = 0f;
            title = "";
            rewardVipMonths = 0;
            logPurchasediscount = 0f;
            isProbation = false;
            probationDays = 0;
            days = 0;
            isSelected = false;
            price = "";
            currency = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // sku, type and placement are always counted. Every later field is counted only when
            // it differs from its clear() default.
            size += CodedOutputByteBufferNano.computeStringSize(1, sku);
            size += CodedOutputByteBufferNano.computeStringSize(2, type);
            size += CodedOutputByteBufferNano.computeInt32Size(3, placement);
            if (isActive) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, isActive);
            }
            if (months != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, months);
            }
            if (counts != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, counts);
            }
            if (priority != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, priority);
            }
            if (rewardCounts != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, rewardCounts);
            }
            if (rewardVipDays != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, rewardVipDays);
            }
            // Compares bit patterns, so -0f (a different bit pattern from 0f) and NaN are still
            // written, and only +0f is omitted.
            if (Float.floatToIntBits(discount) != Float.floatToIntBits(0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(10, discount);
            }
            // title, price and currency must be non-null: the equals call throws
            // NullPointerException on null, here and in writeTo.
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, title);
            }
            if (rewardVipMonths != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, rewardVipMonths);
            }
            if (Float.floatToIntBits(logPurchasediscount) != Float.floatToIntBits(0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(13, logPurchasediscount);
            }
            if (isProbation) {
                size += CodedOutputByteBufferNano.computeBoolSize(14, isProbation);
            }
            if (probationDays != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(15, probationDays);
            }
            if (days != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(16, days);
            }
            if (isSelected) {
                size += CodedOutputByteBufferNano.computeBoolSize(17, isSelected);
            }
            if (!price.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(23, price);
            }
            if (!currency.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(24, currency);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, sku);
            output.writeString(2, type);
            output.writeInt32(3, placement);
            if (isActive) {
                output.writeBool(4, isActive);
            }
            if (months != 0) {
                output.writeInt32(5, months);
            }
            if (counts != 0) {
                output.writeInt32(6, counts);
            }
            if (priority != 0) {
                output.writeInt32(7, priority);
            }
            if (rewardCounts != 0) {
                output.writeInt32(8, rewardCounts);
            }
            if (rewardVipDays != 0) {
                output.writeInt32(9, rewardVipDays);
            }
            if (Float.floatToIntBits(discount) != Float.floatToIntBits(0f)) {
                output.writeFloat(10, discount);
            }
            if (!title.equals("")) {
                output.writeString(11, title);
            }
            if (rewardVipMonths != 0) {
                output.writeInt32(12, rewardVipMonths);
            }
            if (Float.floatToIntBits(logPurchasediscount) != Float.floatToIntBits(0f)) {
                output.writeFloat(13, logPurchasediscount);
            }
            if (isProbation) {
                output.writeBool(14, isProbation);
            }
            if (probationDays != 0) {
                output.writeInt32(15, probationDays);
            }
            if (days != 0) {
                output.writeInt32(16, days);
            }
            if (isSelected) {
                output.writeBool(17, isSelected);
            }
            if (!price.equals("")) {
                output.writeString(23, price);
            }
            if (!currency.equals("")) {
                output.writeString(24, currency);
            }
            super.writeTo(output);
        }

        public static IabSku parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IabSku().mergeFrom(input);
        }

        @Override
        public IabSku mergeFrom(CodedInputByteBufferNano in) throws IOException {
            for (;;) {
                final int t = in.readTag();
                switch (t) {
                    case 0:
                        return this;
                    case 10: {
                        sku = in.readString();
                        break;
                    }
                    case 18: {
                        type = in.readString();
                        break;
                    }
                    case 24: {
                        placement = in.readInt32();
                        break;
                    }
                    case 32: {
                        isActive = in.readBool();
                        break;
                    }
                    case 40: {
                        months = in.readInt32();
                        break;
                    }
                    case 48: {
                        counts = in.readInt32();
                        break;
                    }
                    case 56: {
                        priority = in.readInt32();
                        break;
                    }
                    case 64: {
                        rewardCounts = in.readInt32();
                        break;
                    }
                    case 72: {
                        rewardVipDays = in.readInt32();
                        break;
                    }
                    // 85 = 10 << 3 | 5: field 10 as a fixed 32-bit float.
                    case 85: {
                        discount = in.readFloat();
                        break;
                    }
                    case 90: {
                        title = in.readString();
                        break;
                    }
                    case 96: {
                        rewardVipMonths = in.readInt32();
                        break;
                    }
                    // 109 = 13 << 3 | 5: field 13 as a fixed 32-bit float.
                    case 109: {
                        logPurchasediscount = in.readFloat();
                        break;
                    }
                    case 112: {
                        isProbation = in.readBool();
                        break;
                    }
                    case 120: {
                        probationDays = in.readInt32();
                        break;
                    }
                    // 128 = 16 << 3 | 0. From field 16 up, the tag no longer fits one varint byte
                    // and takes two.
                    case 128: {
                        days = in.readInt32();
                        break;
                    }
                    case 136: {
                        isSelected = in.readBool();
                        break;
                    }
                    // 186 = 23 << 3 | 2 and 194 = 24 << 3 | 2: the string fields 23 and 24.
                    case 186: {
                        price = in.readString();
                        break;
                    }
                    case 194: {
                        currency = in.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(in, t)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Settings with an enable flag and three int values. Only enable is always serialized.
     */
    final class AutoReport extends ParcelableMessageNano {
        private static volatile AutoReport[] _emptyArray;
        public static final Parcelable.Creator<AutoReport> CREATOR = new ParcelableMessageNanoCreator<>(AutoReport.class);
        public boolean enable;
        public int quality;
        public int interval;
        public int firstFrame;

        public AutoReport() {
            clear();
        }

        public static AutoReport[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AutoReport[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AutoReport parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AutoReport(), data);
        }

        public AutoReport clear() {
            enable = false;
            quality = 0;
            interval = 0;
            firstFrame = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // enable is counted even when false. The int fields are omitted at 0.
            size += CodedOutputByteBufferNano.computeBoolSize(1, enable);
            if (quality != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, quality);
            }
            if (interval != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, interval);
            }
            if (firstFrame != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, firstFrame);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeBool(1, enable);
            if (quality != 0) {
                output.writeInt32(2, quality);
            }
            if (interval != 0) {
                output.writeInt32(3, interval);
            }
            if (firstFrame != 0) {
                output.writeInt32(4, firstFrame);
            }
            super.writeTo(output);
        }

        public static AutoReport parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AutoReport().mergeFrom(input);
        }

        @Override
        public AutoReport mergeFrom(CodedInputByteBufferNano in) throws IOException {
            for (;;) {
                final int t = in.readTag();
                switch (t) {
                    case 0:
                        return this;
                    case 8:
                        enable = in.readBool();
                        break;
                    case 16:
                        quality = in.readInt32();
                        break;
                    case 24:
                        interval = in.readInt32();
                        break;
                    case 32:
                        firstFrame = in.readInt32();
                        break;
                    // No break needed, because this is the last case. When the unknown field is
                    // skipped, the loop continues to the next tag.
                    default:
                        if (!WireFormatNano.parseUnknownField(in, t)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Block state with title, content and a countdown. isBlocked is always serialized, and the
     * rest only when non-default.
     */
    final class BlockInfo extends ParcelableMessageNano {
        private static volatile BlockInfo[] _emptyArray;
        public static final Parcelable.Creator<BlockInfo> CREATOR = new ParcelableMessageNanoCreator<>(BlockInfo.class);
        public boolean isBlocked;
        public String title;
        public String content;
        public int countDown;

        public BlockInfo() {
            clear();
        }

        public static BlockInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlockInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlockInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlockInfo(), data);
        }

        public BlockInfo clear() {
            isBlocked = false;
            title = "";
            content = "";
            countDown = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted even when false, so an explicit false is always on the wire.
            size += CodedOutputByteBufferNano.computeBoolSize(1, isBlocked);
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, title);
            }
            if (!content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, content);
            }
            if (countDown != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, countDown);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeBool(1, isBlocked);
            if (!title.equals("")) {
                output.writeString(2, title);
            }
            if (!content.equals("")) {
                output.writeString(3, content);
            }
            if (countDown != 0) {
                output.writeInt32(4, countDown);
            }
            super.writeTo(output);
        }

        public static BlockInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlockInfo().mergeFrom(input);
        }

        @Override
        public BlockInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
            for (;;) {
                final int t = in.readTag();
                switch (t) {
                    case 0:
                        return this;
                    case 8:
                        isBlocked = in.readBool();
                        break;
                    case 18:
                        title = in.readString();
                        break;
                    case 26:
                        content = in.readString();
                        break;
                    case 32:
                        countDown = in.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(in, t)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Pair of int values, both always serialized, even when zero.
     */
    final class RewardSMSInfo extends ParcelableMessageNano {
        private static volatile RewardSMSInfo[] _emptyArray;
        public static final Parcelable.Creator<RewardSMSInfo> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSInfo.class);
        public int level;
        public int income;

        public RewardSMSInfo() {
            clear();
        }

        public static RewardSMSInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RewardSMSInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSInfo(), data);
        }

        public RewardSMSInfo clear() {
            level = 0;
            income = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A negative int32 is sign-extended and costs 10 bytes as a varint. For example, level
            // = -1 adds 1 tag byte + 10 value bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, level);
            size += CodedOutputByteBufferNano.computeInt32Size(2, income);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, level);
            output.writeInt32(2, income);
            super.writeTo(output);
        }

        public static RewardSMSInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardSMSInfo().mergeFrom(input);
        }

        @Override
        public RewardSMSInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
            for (;;) {
                final int t = in.readTag();
                switch (t) {
                    case 0:
                        return this;
                    case 8:
                        level = in.readInt32();
                        break;
                    case 16:
                        income = in.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(in, t)) {
                            return this;
                        }
                }
            }
        }
    }
}
