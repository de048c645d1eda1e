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

// Nested protocol message classes FriendRequestRequest, VeegoInfoResponse and VeegoInfoRequest,
// with their size, serialization and parsing code.
public interface VeegoProto {
    /**
     * Request with the client, device and user sub-messages (fields 1 to 3) and the strings
     * targetJid, source and sessionId (fields 4 to 6). Sub-messages are null when absent; strings
     * default to "".
     */
    final class FriendRequestRequest extends ParcelableMessageNano {

        private static volatile FriendRequestRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String targetJid;
        public String source;
        public String sessionId;

        public FriendRequestRequest() {
            clear();
        }

        public static FriendRequestRequest[] emptyArray() {
            // Lazily builds one shared zero-length array. volatile and the second null check under
            // the lock keep two threads from publishing different instances.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRequestRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses exactly the given bytes. Malformed input is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static FriendRequestRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRequestRequest(), data);
        }

        /**
         * Reads until the end of the input or an end-group tag.
         */
        public static FriendRequestRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FriendRequestRequest().mergeFrom(input);
        }

        public FriendRequestRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            source = "";
            sessionId = "";
            // -1 marks the cached serialized size as not yet computed, so it is worked out again
            // after the fields change.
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
            // targetJid is always counted and written, even when empty (tag 34 plus a zero length
            // byte, 2 bytes). source and sessionId are left out when empty.
            size += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
            // source and sessionId must stay non-null: clear() sets them to "", and this equals
            // call throws NullPointerException on null.
            if (!source.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, source);
            }
            if (!sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, sessionId);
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
            output.writeString(4, targetJid);
            if (!source.equals("")) {
                output.writeString(5, source);
            }
            if (!sessionId.equals("")) {
                output.writeString(6, sessionId);
            }
            super.writeTo(output);
        }

        @Override
        public FriendRequestRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. parseUnknownField returns false on an
                        // end-group tag, which ends this message when it is nested as a group.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, (1 << 3) | 2; tags 18 and 26 are fields
                    // 2 and 3. A repeated occurrence merges into the existing sub-message instead
                    // of replacing it.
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
                        targetJid = input.readString();
                        break;
                    }
                    case 42: {
                        source = input.readString();
                        break;
                    }
                    case 50: {
                        sessionId = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances of this class from a
         * Parcel.
         */
        public static final Parcelable.Creator<FriendRequestRequest> CREATOR
                = new ParcelableMessageNanoCreator<FriendRequestRequest>(
                FriendRequestRequest.class);
    }
    /**
     * Response with fields 1 to 15. The repeated fields 9 (femaleAvatarUrls), 10 (maleAvatarUrls)
     * and 11 (goddessVideoChatPrices) default to shared empty arrays rather than null.
     */
    final class VeegoInfoResponse extends ParcelableMessageNano {

        private static volatile VeegoInfoResponse[] _emptyArray;
        public int status;
        public int ttl;
        public boolean goddessWallABTest;
        public int matchMalePrice;
        public int matchFemalePrice;
        public int matchGoddessPrice;
        public int userShowHangupTimes;
        public int goddessShowHangupTimes;
        public String[] maleAvatarUrls;
        public String[] femaleAvatarUrls;
        public int[] goddessVideoChatPrices;
        public int mediaPlayer;
        public boolean enableAd;
        public int requestFriendPrice;
        public int earnMoneyVersion;

        public VeegoInfoResponse() {
            clear();
        }

        public static VeegoInfoResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VeegoInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static VeegoInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VeegoInfoResponse(), data);
        }

        public static VeegoInfoResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VeegoInfoResponse().mergeFrom(input);
        }

        public VeegoInfoResponse clear() {
            status = 0;
            ttl = 0;
            goddessWallABTest = false;
            matchMalePrice = 0;
            matchFemalePrice = 0;
            matchGoddessPrice = 0;
            userShowHangupTimes = 0;
            goddessShowHangupTimes = 0;
            maleAvatarUrls = WireFormatNano.EMPTY_STRING_ARRAY;
            femaleAvatarUrls = WireFormatNano.EMPTY_STRING_ARRAY;
            goddessVideoChatPrices = WireFormatNano.EMPTY_INT_ARRAY;
            mediaPlayer = 0;
            enableAd = false;
            requestFriendPrice = 0;
            earnMoneyVersion = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always counted and written, even when 0 (two bytes: tag 8 and a zero
            // varint). Every other scalar is left out at its default. A negative int32 takes ten
            // varint bytes plus the tag.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (ttl != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, ttl);
            }
            if (goddessWallABTest) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, goddessWallABTest);
            }
            if (matchMalePrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, matchMalePrice);
            }
            if (matchFemalePrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, matchFemalePrice);
            }
            if (matchGoddessPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, matchGoddessPrice);
            }
            if (userShowHangupTimes != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, userShowHangupTimes);
            }
            if (goddessShowHangupTimes != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, goddessShowHangupTimes);
            }
            if (femaleAvatarUrls != null && femaleAvatarUrls.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < femaleAvatarUrls.length; i++) {
                    String element = femaleAvatarUrls[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Adds one tag byte per non-null element, because tags 74 (field 9) and 82 (field
                // 10) are below 128 and fit in one varint byte. Null elements are skipped here and
                // in writeTo alike, so the size stays equal to the bytes written. Example: ["ab",
                // "c"] gives (1+2) + (1+1) data bytes plus 2 tag bytes, 7 in total.
                size += 1 * dataCount;
            }
            if (maleAvatarUrls != null && maleAvatarUrls.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < maleAvatarUrls.length; i++) {
                    String element = maleAvatarUrls[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (goddessVideoChatPrices != null && goddessVideoChatPrices.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < goddessVideoChatPrices.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(goddessVideoChatPrices[i]);
                }
                size += dataSize;
                // Prices are written unpacked with one tag-88 byte each. An int array holds no
                // nulls, so every element is counted.
                size += 1 * goddessVideoChatPrices.length;
            }
            if (mediaPlayer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, mediaPlayer);
            }
            if (enableAd) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, enableAd);
            }
            if (requestFriendPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, requestFriendPrice);
            }
            if (earnMoneyVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(15, earnMoneyVersion);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Each condition here must match the one in computeSerializedSize. Otherwise the
            // computed size differs from the bytes actually written.
            output.writeInt32(1, status);
            if (ttl != 0) {
                output.writeInt32(2, ttl);
            }
            if (goddessWallABTest) {
                output.writeBool(3, goddessWallABTest);
            }
            if (matchMalePrice != 0) {
                output.writeInt32(4, matchMalePrice);
            }
            if (matchFemalePrice != 0) {
                output.writeInt32(5, matchFemalePrice);
            }
            if (matchGoddessPrice != 0) {
                output.writeInt32(6, matchGoddessPrice);
            }
            if (userShowHangupTimes != 0) {
                output.writeInt32(7, userShowHangupTimes);
            }
            if (goddessShowHangupTimes != 0) {
                output.writeInt32(8, goddessShowHangupTimes);
            }
            // Field 9 is written before field 10 even though maleAvatarUrls is declared first. The
            // same order is used in computeSerializedSize.
            if (femaleAvatarUrls != null && femaleAvatarUrls.length > 0) {
                for (int i = 0; i < femaleAvatarUrls.length; i++) {
                    String element = femaleAvatarUrls[i];
                    if (element != null) {
                        output.writeString(9, element);
                    }
                }
            }
            if (maleAvatarUrls != null && maleAvatarUrls.length > 0) {
                for (int i = 0; i < maleAvatarUrls.length; i++) {
                    String element = maleAvatarUrls[i];
                    if (element != null) {
                        output.writeString(10, element);
                    }
                }
            }
            if (goddessVideoChatPrices != null && goddessVideoChatPrices.length > 0) {
                for (int i = 0; i < goddessVideoChatPrices.length; i++) {
                    output.writeInt32(11, goddessVideoChatPrices[i]);
                }
            }
            if (mediaPlayer != 0) {
                output.writeInt32(12, mediaPlayer);
            }
            if (enableAd) {
                output.writeBool(13, enableAd);
            }
            if (requestFriendPrice != 0) {
                output.writeInt32(14, requestFriendPrice);
            }
            if (earnMoneyVersion != 0) {
                output.writeInt32(15, earnMoneyVersion);
            }
            super.writeTo(output);
        }

        @Override
        public VeegoInfoResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // Scalar tags are field << 3 with wire type 0, e.g. 8 for field 1 and 120 for
                    // field 15. A later occurrence overwrites an earlier one.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 16: {
                        ttl = input.readInt32();
                        break;
                    }
                    case 24: {
                        goddessWallABTest = input.readBool();
                        break;
                    }
                    case 32: {
                        matchMalePrice = input.readInt32();
                        break;
                    }
                    case 40: {
                        matchFemalePrice = input.readInt32();
                        break;
                    }
                    case 48: {
                        matchGoddessPrice = input.readInt32();
                        break;
                    }
                    case 56: {
                        userShowHangupTimes = input.readInt32();
                        break;
                    }
                    case 64: {
                        goddessShowHangupTimes = input.readInt32();
                        break;
                    }
                    case 74: {
                        // Counts the run of consecutive tag-74 entries starting here and rewinds
                        // to the current position, so the array grows once per run rather than
                        // once per element. Three URLs in a row give arrayLength 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                74);
                        // Values are appended to any already present, so merging twice
                        // concatenates the lists. clear() resets the field to the shared empty
                        // array first.
                        int i = femaleAvatarUrls == null ? 0 : femaleAvatarUrls.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(femaleAvatarUrls, 0, newArray, 0, i);
                        }
                        // Each pass stores one value and then consumes the next tag, which
                        // getRepeatedFieldArrayLength has already shown to be 74 again. The last
                        // value is read after the loop without consuming a tag, so the outer
                        // readTag sees whatever follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        femaleAvatarUrls = newArray;
                        break;
                    }
                    case 82: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                82);
                        int i = maleAvatarUrls == null ? 0 : maleAvatarUrls.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(maleAvatarUrls, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        maleAvatarUrls = newArray;
                        break;
                    }
                    // Unpacked form of field 11: tag 88 is (11 << 3) | 0, with one varint per tag.
                    // The packed form below appends to the same array, so either encoding is
                    // accepted.
                    case 88: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                88);
                        int i = goddessVideoChatPrices == null
                                ? 0 : goddessVideoChatPrices.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(goddessVideoChatPrices, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        goddessVideoChatPrices = newArray;
                        break;
                    }
                    // Packed form of field 11: tag 90 is (11 << 3) | 2, a byte length followed by
                    // untagged varints. The bytes are scanned twice, once to count and once to
                    // read, because a varint's width is only known after reading it. For example,
                    // prices 50 and 300 take 1 + 2 = 3 bytes, giving length 3 but a count of 2.
                    case 90: {
                        int length = input.readRawVarint32();
                        // pushLimit makes getBytesUntilLimit stop at the end of this packed run.
                        // popLimit restores the outer limit only after every value has been read.
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        length = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            length++;
                        }
                        // Going back to startPos lets the second loop read the same values the
                        // counting loop skipped over.
                        input.rewindToPosition(startPos);
                        int i = goddessVideoChatPrices == null
                                ? 0 : goddessVideoChatPrices.length;
                        int[] newArray = new int[i + length];
                        if (i != 0) {
                            System.arraycopy(goddessVideoChatPrices, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        goddessVideoChatPrices = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 96: {
                        mediaPlayer = input.readInt32();
                        break;
                    }
                    case 104: {
                        enableAd = input.readBool();
                        break;
                    }
                    case 112: {
                        requestFriendPrice = input.readInt32();
                        break;
                    }
                    case 120: {
                        earnMoneyVersion = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<VeegoInfoResponse> CREATOR
                = new ParcelableMessageNanoCreator<VeegoInfoResponse>(
                VeegoInfoResponse.class);
    }
    /**
     * Request carrying only the client, device and user sub-messages, fields 1 to 3. Each is null
     * when absent and is then not written.
     */
    final class VeegoInfoRequest extends ParcelableMessageNano {

        private static volatile VeegoInfoRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public VeegoInfoRequest() {
            clear();
        }

        public static VeegoInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VeegoInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static VeegoInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VeegoInfoRequest(), data);
        }

        public static VeegoInfoRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VeegoInfoRequest().mergeFrom(input);
        }

        public VeegoInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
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
            super.writeTo(output);
        }

        @Override
        public VeegoInfoRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // Same tags as in FriendRequestRequest: 10, 18 and 26 are fields 1 to 3,
                    // length-delimited. A repeated occurrence merges into the existing
                    // sub-message.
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
                }
            }
        }

        public static final Parcelable.Creator<VeegoInfoRequest> CREATOR
                = new ParcelableMessageNanoCreator<VeegoInfoRequest>(
                VeegoInfoRequest.class);
    }
}
