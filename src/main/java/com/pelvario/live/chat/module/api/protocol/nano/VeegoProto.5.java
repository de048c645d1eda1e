package com.pelvario.live.chat.module.api.protocol.nano;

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
     * Request carrying client, device and user info plus a list of jids as repeated field 4.
     */
    final class GetAllFriendRelativeRequest extends ParcelableMessageNano {
        private static volatile GetAllFriendRelativeRequest[] _emptyArray;
        /**
         * Lets the message pass through an Android Parcel by writing its serialized bytes.
         */
        public static final Creator<GetAllFriendRelativeRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetAllFriendRelativeRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String[] jids;

        public static GetAllFriendRelativeRequest[] emptyArray() {
            // Double-checked lazy init. The volatile field makes the array fully visible to other
            // threads once it is set. All message types share InternalNano.LAZY_INIT_LOCK.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendRelativeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAllFriendRelativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException on malformed bytes instead of returning a
            // partly filled message.
            return MessageNano.mergeFrom(new GetAllFriendRelativeRequest(), data);
        }

        /**
         * Reads until the input ends or an end-group tag appears, so the input should hold exactly
         * one message.
         */
        public static GetAllFriendRelativeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendRelativeRequest().mergeFrom(input);
        }

        public GetAllFriendRelativeRequest() {
            // clear() sets every field to its default, so a new instance and a cleared one are
            // identical.
            this.clear();
        }

        public GetAllFriendRelativeRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            // Starts as an empty array rather than null, but writeTo and mergeFrom still tolerate
            // null.
            this.jids = WireFormatNano.EMPTY_STRING_ARRAY;
            // -1 marks the cached size as unknown, so the next size query recomputes it after the
            // fields were reset.
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }

            // Null elements are skipped here and in computeSerializedSize. Both must skip the same
            // ones, or the cached size will not match the bytes written.
            if (this.jids != null && this.jids.length > 0) {
                for (int i = 0; i < this.jids.length; ++i) {
                    String element = this.jids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }

            // Base-class output comes after the declared fields, and computeSerializedSize starts
            // from the base size to match.
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }

            if (this.jids != null && this.jids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;

                for (int i = 0; i < this.jids.length; ++i) {
                    String element = this.jids[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }

                size += dataSize;
                // Each non-null element costs one tag byte, because tag 34 fits in a single varint
                // byte. For {"ab", null, "xyz"}, dataCount is 2 and dataSize is (1+2)+(1+3)=7, so
                // this block adds 9.
                size += 1 * dataCount;
            }

            return size;
        }

        public GetAllFriendRelativeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int arrayLength;
            while (true) {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type. Field 1 length-delimited is 10,
                // field 2 is 18, field 3 is 26 and field 4 is 34. A tag of 0 means the input is
                // exhausted.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A repeated field 1 is merged into the existing ClientInfo instead of
                        // replacing it. The same holds for deviceInfo and userInfo below.
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    case 34:
                        // Counts how many field-4 entries follow back to back, without moving the
                        // read position. Consecutive jids therefore grow the array once instead of
                        // once per element.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // New entries go after any jids already present, so merging twice, or
                        // input with split runs of field 4, appends rather than replaces. The
                        // value also serves as the write index into newArray.
                        int i = this.jids == null ? 0 : this.jids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.jids, 0, newArray, 0, i);
                        }

                        // Fills every slot but the last and reads the next tag after each one. The
                        // last element is read below without a trailing readTag, so the outer
                        // loop's readTag gets the tag that follows the run.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = input.readString();
                        this.jids = newArray;
                        break;
                    default:
                        // Unknown tags are skipped so that fields added by a newer peer do not
                        // break parsing. A false result, such as an end-group tag, stops the merge
                        // and returns what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Response with a status and any number of FriendRelativeInfo entries as repeated field 2.
     */
    final class GetAllFriendRelativeResponse extends ParcelableMessageNano {
        private static volatile GetAllFriendRelativeResponse[] _emptyArray;
        public static final Creator<GetAllFriendRelativeResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetAllFriendRelativeResponse.class);
        public int status;
        public FriendRelativeInfo[] friendRelativeInfo;

        public static GetAllFriendRelativeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendRelativeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAllFriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAllFriendRelativeResponse(), data);
        }

        public static GetAllFriendRelativeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendRelativeResponse().mergeFrom(input);
        }

        public GetAllFriendRelativeResponse() {
            this.clear();
        }

        public GetAllFriendRelativeResponse clear() {
            this.status = 0;
            // Shares the single empty array, which has no slots to modify.
            this.friendRelativeInfo = FriendRelativeInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status is written even when it is 0, so it always occupies at least two bytes on the
            // wire. computeSerializedSize counts it the same way.
            output.writeInt32(1, this.status);
            // Null entries are left out here and in computeSerializedSize alike, so the written
            // bytes match the computed size.
            if (this.friendRelativeInfo != null && this.friendRelativeInfo.length > 0) {
                for (int i = 0; i < this.friendRelativeInfo.length; ++i) {
                    FriendRelativeInfo element = this.friendRelativeInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally to match writeTo, which always writes status.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.friendRelativeInfo != null && this.friendRelativeInfo.length > 0) {
                for (int i = 0; i < this.friendRelativeInfo.length; ++i) {
                    FriendRelativeInfo element = this.friendRelativeInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            return size;
        }

        public GetAllFriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint.
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 18:
                        // Tag 18 is field 2, length-delimited; one entry per FriendRelativeInfo.
                        // The run length is counted ahead so the array is resized once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Appends after any entries already held, so repeated merges accumulate
                        // friends.
                        int i = this.friendRelativeInfo == null ? 0 : this.friendRelativeInfo.length;
                        FriendRelativeInfo[] newArray = new FriendRelativeInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.friendRelativeInfo, 0, newArray, 0, i);
                        }

                        // Every element except the last consumes the following tag. The final one
                        // leaves the next tag for the outer loop.
                        while (i < newArray.length - 1) {
                            // Each element is a fresh instance; existing entries copied from the
                            // old array are not merged into.
                            newArray[i] = new FriendRelativeInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = new FriendRelativeInfo();
                        input.readMessage(newArray[i]);
                        this.friendRelativeInfo = newArray;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Request to set videoChatPrice, sent with client, device and user info.
     */
    final class ChangeGoddessVideoChatPriceRequest extends ParcelableMessageNano {
        private static volatile ChangeGoddessVideoChatPriceRequest[] _emptyArray;
        public static final Creator<ChangeGoddessVideoChatPriceRequest> CREATOR = new ParcelableMessageNanoCreator<>(ChangeGoddessVideoChatPriceRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public int videoChatPrice;

        public static ChangeGoddessVideoChatPriceRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessVideoChatPriceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChangeGoddessVideoChatPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessVideoChatPriceRequest(), data);
        }

        public static ChangeGoddessVideoChatPriceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessVideoChatPriceRequest().mergeFrom(input);
        }

        public ChangeGoddessVideoChatPriceRequest() {
            this.clear();
        }

        public ChangeGoddessVideoChatPriceRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.videoChatPrice = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }

            // The price is written even when it is 0, so a reader always sees field 4. A negative
            // int32 takes ten bytes as a varint.
            output.writeInt32(4, this.videoChatPrice);
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }

            // Counted unconditionally, matching the unconditional write of field 4.
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.videoChatPrice);
            return size;
        }

        public ChangeGoddessVideoChatPriceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    // Tag 32 is field 4 as a varint. The last value read wins if the field
                    // repeats.
                    case 32:
                        this.videoChatPrice = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class ChangeGoddessVideoChatPriceResponse extends ParcelableMessageNano {
        private static volatile ChangeGoddessVideoChatPriceResponse[] _emptyArray;
        public static final Creator<ChangeGoddessVideoChatPriceResponse> CREATOR = new ParcelableMessageNanoCreator<>(ChangeGoddessVideoChatPriceResponse.class);
        public int status;

        public static ChangeGoddessVideoChatPriceResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessVideoChatPriceResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChangeGoddessVideoChatPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessVideoChatPriceResponse(), data);
        }

        public static ChangeGoddessVideoChatPriceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessVideoChatPriceResponse().mergeFrom(input);
        }

        public ChangeGoddessVideoChatPriceResponse() {
            this.clear();
        }

        public ChangeGoddessVideoChatPriceResponse clear() {
            this.status = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            return size;
        }

        public ChangeGoddessVideoChatPriceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Request that carries only client, device and user info.
     */
    final class LiveTokenRequest extends ParcelableMessageNano {
        private static volatile LiveTokenRequest[] _emptyArray;
        public static final Creator<LiveTokenRequest> CREATOR = new ParcelableMessageNanoCreator<>(LiveTokenRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public static LiveTokenRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveTokenRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LiveTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveTokenRequest(), data);
        }

        public static LiveTokenRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LiveTokenRequest().mergeFrom(input);
        }

        public LiveTokenRequest() {
            this.clear();
        }

        public LiveTokenRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }

            return size;
        }

        public LiveTokenRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Response with a status and a token string, which is omitted on the wire when it equals the
     * default.
     */
    final class LiveTokenResponse extends ParcelableMessageNano {
        private static volatile LiveTokenResponse[] _emptyArray;
        public static final Creator<LiveTokenResponse> CREATOR = new ParcelableMessageNanoCreator<>(LiveTokenResponse.class);
        public int status;
        public String token;

        public static LiveTokenResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveTokenResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LiveTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveTokenResponse(), data);
        }

        public static LiveTokenResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LiveTokenResponse().mergeFrom(input);
        }

        public LiveTokenResponse() {
            this.clear();
        }

        public LiveTokenResponse clear() {
            this.status = 0;
            // Default value. writeTo skips a token equal to it and calls equals on the field, so
            // it must not be null.
            this.token = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            // Calling writeTo requires token to be non-null; clear() sets it to the default. A
            // token equal to the default is left off the wire, and a reader gets the same default
            // from clear().
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // Must apply the same condition as writeTo, or the computed size and the written bytes
            // disagree.
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }

            return size;
        }

        public LiveTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    // Tag 18 is field 2, length-delimited. A later occurrence overwrites an
                    // earlier one.
                    case 18:
                        this.token = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
