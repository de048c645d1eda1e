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

public interface VeegoProto {

    /**
     * The request holds three optional sub-messages as fields 1 to 3, then the paging values
     * pageJid and pageSize as fields 4 and 5.
     */
    final class EvaluateLikeListRequest extends ParcelableMessageNano {
        private static volatile EvaluateLikeListRequest[] _emptyArray;

        public VCProto.ClientInfo clientInfo;
        /**
         * 设备相关信息
         */
        public VCProto.DeviceInfo deviceInfo;
        /**
         * 登录用户信息
         */
        public VCProto.UserInfo userInfo;
        /**
         * 分页参数
         */
        public String pageJid;
        public int pageSize;

        /**
         * This returns one shared zero-length array, so empty repeated fields need no new
         * allocation.
         */
        public static EvaluateLikeListRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking: the volatile field makes the array created by one thread
                // visible to the others. The lock is shared across the library's lazily created
                // arrays.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeListRequest() {
            // Every field starts at its default, so a new request writes no fields at all.
            clear();
        }

        public EvaluateLikeListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            pageJid = "";
            pageSize = 0;
            // -1 marks the cached serialized size as stale, so it is computed again when next
            // needed.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // This must add the same fields under the same conditions as writeTo, because the
            // output is sized from this value.
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }
            // pageJid must not be null here. An empty string is not written, so a reader cannot
            // tell "" from unset.
            if (!pageJid.equals("")) {
                // For example, "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
                size += CodedOutputByteBufferNano.computeStringSize(4, pageJid);
            }
            // Zero is left off the wire and reads back as the 0 set by clear(). A negative
            // pageSize is sign-extended to a 10-byte varint plus the tag byte.
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, pageSize);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            if (!pageJid.equals("")) {
                output.writeString(4, pageJid);
            }
            if (pageSize != 0) {
                output.writeInt32(5, pageSize);
            }
            // The superclass output comes after field 5.
            super.writeTo(output);
        }

        @Override
        public EvaluateLikeListRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by 3 bits plus the wire type. 10, 18, 26
                // and 34 are fields 1 to 4 as length-delimited values, and 40 is field 5 as a
                // varint. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized fields are skipped and not kept. False comes back on an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing sub-message is reused, so a second field 1 in the input
                        // merges into it instead of replacing it.
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        // A repeated field 4 overwrites the earlier value, so the last one wins.
                        pageJid = input.readString();
                        break;
                    }
                    case 40: {
                        pageSize = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static EvaluateLikeListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes make this throw InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new EvaluateLikeListRequest(), data);
        }

        public static EvaluateLikeListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeListRequest().mergeFrom(input);
        }

        /**
         * Android looks up this public static field by name to rebuild the message from a Parcel.
         */
        public static final Parcelable.Creator<EvaluateLikeListRequest> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeListRequest>(EvaluateLikeListRequest.class);
    }

    /**
     * The response holds status as field 1, repeated cards as field 2 and nextPageJid as field 3.
     */
    final class EvaluateLikeListResponse extends ParcelableMessageNano {
        private static volatile EvaluateLikeListResponse[] _emptyArray;

        public int status;
        public VeegoCard[] cards;
        public String nextPageJid;

        public static EvaluateLikeListResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeListResponse() {
            clear();
        }

        public EvaluateLikeListResponse clear() {
            status = 0;
            // The shared empty array means a fresh response writes no cards.
            cards = VeegoCard.emptyArray();
            nextPageJid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is counted even when 0, so it always appears on the wire. For 0 that is 2
            // bytes: tag 8 and a zero varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (cards != null && cards.length > 0) {
                for (int i = 0; i < cards.length; i++) {
                    VeegoCard element = cards[i];
                    // Null cards are skipped here and in writeTo alike, so a reader sees only the
                    // non-null ones.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (!nextPageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, nextPageJid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // This must stay unconditional to match computeSerializedSize.
            output.writeInt32(1, status);
            if (cards != null && cards.length > 0) {
                for (int i = 0; i < cards.length; i++) {
                    VeegoCard element = cards[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (!nextPageJid.equals("")) {
                output.writeString(3, nextPageJid);
            }
            super.writeTo(output);
        }

        @Override
        public EvaluateLikeListResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Counts how many field 2 entries follow in a row, starting with the one
                        // whose tag was just read, and leaves the read position where it was. This
                        // lets one allocation hold the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // A null cards array, which a caller can assign, is treated as empty.
                        int i = cards == null ? 0 : cards.length;
                        // New entries go after any cards already present, so merging twice
                        // accumulates. For example, 2 existing cards plus a run of 3 gives an
                        // array of 5.
                        VeegoCard[] newArray = new VeegoCard[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(cards, 0, newArray, 0, i);
                        }
                        // Each entry except the last reads the tag that follows it, which must be
                        // 18 because the run was counted. The last entry's following tag is left
                        // for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VeegoCard();
                        input.readMessage(newArray[i]);
                        cards = newArray;
                        break;
                    }
                    case 26: {
                        nextPageJid = input.readString();
                        break;
                    }
                }
            }
        }

        public static EvaluateLikeListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateLikeListResponse(), data);
        }

        public static EvaluateLikeListResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeListResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateLikeListResponse> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeListResponse>(EvaluateLikeListResponse.class);
    }

    /**
     * The request holds three optional sub-messages, then targetJids as repeated string field 4.
     */
    final class EvaluateLikeNumRequest extends ParcelableMessageNano {
        private static volatile EvaluateLikeNumRequest[] _emptyArray;

        public VCProto.ClientInfo clientInfo;
        /**
         * 设备相关信息
         */
        public VCProto.DeviceInfo deviceInfo;
        /**
         * 登录用户信息
         */
        public VCProto.UserInfo userInfo;
        /**
         * target user jid
         */
        public String[] targetJids;

        public static EvaluateLikeNumRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeNumRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeNumRequest() {
            clear();
        }

        public EvaluateLikeNumRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // The shared empty array means a fresh request writes no jids.
            targetJids = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }
            if (targetJids != null && targetJids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < targetJids.length; i++) {
                    String element = targetJids[i];
                    // Null entries are neither counted nor written, so a reader gets a shorter
                    // array. This check has to stay in step with writeTo.
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 34 (field 4, length-delimited) fits in a one-byte varint, so each non-null
                // string adds exactly one tag byte. For example, "ab" and "cde" give dataSize 3 +
                // 4 = 7, plus 2 tag bytes, 9 in total.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            if (targetJids != null && targetJids.length > 0) {
                for (int i = 0; i < targetJids.length; i++) {
                    String element = targetJids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public EvaluateLikeNumRequest mergeFrom(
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
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        // This uses the same run counting as the card list. The strings are
                        // appended after any targetJids already present.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = targetJids == null ? 0 : targetJids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(targetJids, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        targetJids = newArray;
                        break;
                    }
                }
            }
        }

        public static EvaluateLikeNumRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateLikeNumRequest(), data);
        }

        public static EvaluateLikeNumRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeNumRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateLikeNumRequest> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeNumRequest>(EvaluateLikeNumRequest.class);
    }

    /**
     * The response holds status as field 1, then likeNuminfo as repeated field 2.
     */
    final class EvaluateLikeNumResponse extends ParcelableMessageNano {
        private static volatile EvaluateLikeNumResponse[] _emptyArray;

        public int status;
        /**
         * 每个人的获赞数
         */
        public LikeNumInfo[] likeNuminfo;

        public static EvaluateLikeNumResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeNumResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeNumResponse() {
            clear();
        }

        public EvaluateLikeNumResponse clear() {
            status = 0;
            likeNuminfo = LikeNumInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // As in the list response, status is always counted, even when it is 0.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (likeNuminfo != null && likeNuminfo.length > 0) {
                for (int i = 0; i < likeNuminfo.length; i++) {
                    LikeNumInfo element = likeNuminfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (likeNuminfo != null && likeNuminfo.length > 0) {
                for (int i = 0; i < likeNuminfo.length; i++) {
                    LikeNumInfo element = likeNuminfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public EvaluateLikeNumResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // A run of field 2 entries is appended to likeNuminfo instead of replacing
                        // it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = likeNuminfo == null ? 0 : likeNuminfo.length;
                        LikeNumInfo[] newArray = new LikeNumInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(likeNuminfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LikeNumInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new LikeNumInfo();
                        input.readMessage(newArray[i]);
                        likeNuminfo = newArray;
                        break;
                    }
                }
            }
        }

        public static EvaluateLikeNumResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateLikeNumResponse(), data);
        }

        public static EvaluateLikeNumResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeNumResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateLikeNumResponse> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeNumResponse>(EvaluateLikeNumResponse.class);
    }

    /**
     * This response holds only status, which is written even when it is 0.
     */
    final class EvaluateResponse extends ParcelableMessageNano {
        private static volatile EvaluateResponse[] _emptyArray;

        public int status;

        public static EvaluateResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateResponse() {
            clear();
        }

        public EvaluateResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        public EvaluateResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static EvaluateResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateResponse(), data);
        }

        public static EvaluateResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateResponse> CREATOR = new ParcelableMessageNanoCreator<EvaluateResponse>(EvaluateResponse.class);
    }
}
