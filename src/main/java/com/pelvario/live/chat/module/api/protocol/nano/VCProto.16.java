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
 * Holder for the wire message classes of this protocol; classes nested in an interface are
 * implicitly public and static, so each is used as VCProto.X.
 */
public interface VCProto {
    /**
     * Protobuf nano message with status, gems, anchorJid and anchorInfo. Fields are public and
     * mutable, and the serialized form follows them directly.
     */
    final class NewUserRewardResponse extends ParcelableMessageNano {
        private static volatile NewUserRewardResponse[] _emptyArray;

        /**
         * Returns one shared zero-length array so callers need not allocate a new one each time.
         */
        public static NewUserRewardResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked init. The volatile field lets other threads see the array without
                // taking the lock, and the lock is shared by all nano messages.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NewUserRewardResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1;
        public int status;
        // int32 gems = 2;
        public int gems;
        // string anchorJid = 3;
        public String anchorJid;
        // AnchorInfo anchorInfo = 4;
        public AnchorInfo anchorInfo;

        public NewUserRewardResponse() {
            // Defaults are set only in clear(), so the constructor and reuse via clear() start
            // from the same state.
            clear();
        }

        /**
         * Resets every field to its wire default and returns this so calls can be chained. String
         * fields become "" rather than null.
         */
        public NewUserRewardResponse clear() {
            status = 0;
            gems = 0;
            anchorJid = "";
            anchorInfo = null;
            // -1 marks the cached size as unknown. Direct field edits do not reset it, so sizes
            // must be recomputed after changing fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is counted even when 0, unlike the other fields. For 0 that is 2 bytes (tag 8
            // plus varint 0); for a negative value it is 11 (tag plus a 10-byte varint).
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.gems != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.gems);
            }
            // equals() is called on the field, so anchorJid must never be set to null or this
            // throws NullPointerException.
            if (!this.anchorJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.anchorJid);
            }
            if (this.anchorInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.anchorInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in field-number order with the same presence rules as
            // computeSerializedSize.
            output.writeInt32(1, this.status);
            if (this.gems != 0) {
                output.writeInt32(2, this.gems);
            }
            if (!this.anchorJid.equals("")) {
                output.writeString(3, this.anchorJid);
            }
            if (this.anchorInfo != null) {
                output.writeMessage(4, this.anchorInfo);
            }
            // Runs last, after all known fields.
            super.writeTo(output);
        }

        @Override
        public NewUserRewardResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag() returns 0 at end of input, which ends the message.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped and not kept, so writeTo will not emit them
                        // again. A false return (an end-group tag) stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is (field number << 3) | wire type. 8 = field 1, varint.
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.gems = input.readInt32();
                        break;
                    }
                    // 26 = (3 << 3) | 2: field 3, length-delimited string.
                    case 26: {
                        this.anchorJid = input.readString();
                        break;
                    }
                    case 34: {
                        // A repeated occurrence of field 4 merges into the existing AnchorInfo
                        // instead of replacing it.
                        if (this.anchorInfo == null) {
                            this.anchorInfo = new AnchorInfo();
                        }
                        input.readMessage(this.anchorInfo);
                        break;
                    }
                }
            }
        }

        public static NewUserRewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a complete byte array into a fresh instance. Malformed input is reported as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new NewUserRewardResponse(), data);
        }

        /**
         * Reads from the stream's current position until end of input or an end-group tag.
         */
        public static NewUserRewardResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NewUserRewardResponse().mergeFrom(input);
        }

        /**
         * Android's Parcelable lookup requires a static CREATOR field. This one rebuilds the
         * message from its protobuf bytes.
         */
        public static final Parcelable.Creator<NewUserRewardResponse> CREATOR = new ParcelableMessageNanoCreator<NewUserRewardResponse>(
                NewUserRewardResponse.class);
    }

    /**
     * Request carrying client, device and user info plus an int action. Every field is optional on
     * the wire, so a cleared request serializes to zero bytes.
     */
    final class NewUserRewardRequest extends ParcelableMessageNano {
        private static volatile NewUserRewardRequest[] _emptyArray;

        public static NewUserRewardRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NewUserRewardRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;
        // DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;
        // UserInfo userInfo = 3;
        public UserInfo userInfo;
        // int32 action = 4;
        public int action;

        public NewUserRewardRequest() {
            clear();
        }

        public NewUserRewardRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            action = 0;
            cachedSize = -1;
            return this;
        }

        @Override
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
            // An action of 0 is not written, so the receiver cannot tell 0 from an absent value.
            if (this.action != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.action);
            }
            return size;
        }

        @Override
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
            if (this.action != 0) {
                output.writeInt32(4, this.action);
            }
            super.writeTo(output);
        }

        @Override
        public NewUserRewardRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 = (1 << 3) | 2: field 1, length-delimited message.
                    case 10: {
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    // 32 = (4 << 3) | 0: field 4, varint.
                    case 32: {
                        this.action = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static NewUserRewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NewUserRewardRequest(), data);
        }

        public static NewUserRewardRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NewUserRewardRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<NewUserRewardRequest> CREATOR = new ParcelableMessageNanoCreator<NewUserRewardRequest>(
                NewUserRewardRequest.class);
    }

    /**
     * Response with a status that is always written and an optional UserInfo.
     */
    final class PhoneBindingResponse extends ParcelableMessageNano {
        private static volatile PhoneBindingResponse[] _emptyArray;

        public static PhoneBindingResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PhoneBindingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1;
        public int status;
        // UserInfo userInfo = 2;
        public UserInfo userInfo;

        public PhoneBindingResponse() {
            clear();
        }

        public PhoneBindingResponse clear() {
            status = 0;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always counted, so even a cleared response is 2 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.userInfo != null) {
                output.writeMessage(2, this.userInfo);
            }
            super.writeTo(output);
        }

        @Override
        public PhoneBindingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                }
            }
        }

        public static PhoneBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PhoneBindingResponse(), data);
        }

        public static PhoneBindingResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PhoneBindingResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<PhoneBindingResponse> CREATOR = new ParcelableMessageNanoCreator<PhoneBindingResponse>(
                PhoneBindingResponse.class);
    }

    /**
     * Request carrying client, device and user info plus openId, token and phone. Field number 6
     * is not used by this class.
     */
    final class PhoneBindingRequest extends ParcelableMessageNano {
        private static volatile PhoneBindingRequest[] _emptyArray;

        public static PhoneBindingRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PhoneBindingRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;
        // DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;
        // UserInfo userInfo = 3;
        public UserInfo userInfo;
        // string openId = 4;
        public String openId;
        // string token = 5;
        public String token;
        // string phone = 7;
        public String phone;

        public PhoneBindingRequest() {
            clear();
        }

        public PhoneBindingRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            openId = "";
            token = "";
            phone = "";
            cachedSize = -1;
            return this;
        }

        @Override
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
            // openId and token are counted even when empty. Each empty string still costs 2 bytes
            // (tag plus length 0), so the receiver always sees both fields.
            size += CodedOutputByteBufferNano.computeStringSize(4, this.openId);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.token);
            // equals() requires phone to be non-null. An empty phone is omitted entirely.
            if (!this.phone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.phone);
            }
            return size;
        }

        @Override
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
            output.writeString(4, this.openId);
            output.writeString(5, this.token);
            if (!this.phone.equals("")) {
                output.writeString(7, this.phone);
            }
            super.writeTo(output);
        }

        @Override
        public PhoneBindingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 34: {
                        this.openId = input.readString();
                        break;
                    }
                    case 42: {
                        this.token = input.readString();
                        break;
                    }
                    // 58 = (7 << 3) | 2: field 7, string.
                    case 58: {
                        this.phone = input.readString();
                        break;
                    }
                }
            }
        }

        public static PhoneBindingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PhoneBindingRequest(), data);
        }

        public static PhoneBindingRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PhoneBindingRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<PhoneBindingRequest> CREATOR = new ParcelableMessageNanoCreator<PhoneBindingRequest>(
                PhoneBindingRequest.class);
    }

    /**
     * Response with status, remaining, gain and a repeated string list ableSku.
     */
    final class DrawActivityResponse extends ParcelableMessageNano {
        private static volatile DrawActivityResponse[] _emptyArray;

        public static DrawActivityResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DrawActivityResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1;
        public int status;
        // int32 remaining = 2;
        public int remaining;
        // repeated string ableSku = 3;
        public String[] ableSku;
        // int32 gain = 4;
        public int gain;

        public DrawActivityResponse() {
            clear();
        }

        public DrawActivityResponse clear() {
            status = 0;
            remaining = 0;
            // Shared empty array instead of null, so readers can iterate without a null check.
            ableSku = WireFormatNano.EMPTY_STRING_ARRAY;
            gain = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.remaining != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.remaining);
            }
            // The repeated field is written as one tag plus string per element, not as a packed
            // block.
            if (this.ableSku != null && this.ableSku.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.ableSku.length; i++) {
                    String element = this.ableSku[i];
                    // Null elements are skipped here and in writeTo alike, so the size and the
                    // bytes agree.
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 26 fits in one varint byte (any field number up to 15 does), so each element
                // adds exactly 1 byte for its tag. Example: ["ab", "c"] gives 3 + 2 + 2 = 7 bytes.
                size += 1 * dataCount;
            }
            if (this.gain != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gain);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.remaining != 0) {
                output.writeInt32(2, this.remaining);
            }
            if (this.ableSku != null && this.ableSku.length > 0) {
                for (int i = 0; i < this.ableSku.length; i++) {
                    String element = this.ableSku[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            if (this.gain != 0) {
                output.writeInt32(4, this.gain);
            }
            super.writeTo(output);
        }

        @Override
        public DrawActivityResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.status = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.remaining = input.readInt32();
                        break;
                    }
                    case 26: {
                        // Counts how many consecutive field-3 tags follow, starting with the
                        // current one. The stream position is left unchanged, so the strings are
                        // read below.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // New elements are appended after any existing ones. Merging twice
                        // accumulates entries instead of replacing them.
                        int i = this.ableSku == null ? 0 : this.ableSku.length;
                        // Example: 2 existing entries and 3 consecutive tags give length 5, with
                        // slots 2 to 4 filled below.
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.ableSku, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by a repeated 26 tag, which
                        // readTag() consumes here.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The last element is read without consuming the next tag, so the outer
                        // loop's readTag() sees the following field.
                        newArray[i] = input.readString();
                        this.ableSku = newArray;
                        break;
                    }
                    case 32: {
                        this.gain = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static DrawActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DrawActivityResponse(), data);
        }

        public static DrawActivityResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DrawActivityResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<DrawActivityResponse> CREATOR = new ParcelableMessageNanoCreator<DrawActivityResponse>(
                DrawActivityResponse.class);
    }

    /**
     * Request carrying only client, device and user info. When all three are null it serializes to
     * zero bytes.
     */
    final class DrawActivityRequest extends ParcelableMessageNano {
        private static volatile DrawActivityRequest[] _emptyArray;

        public static DrawActivityRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DrawActivityRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;
        // DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;
        // UserInfo userInfo = 3;
        public UserInfo userInfo;

        public DrawActivityRequest() {
            clear();
        }

        public DrawActivityRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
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

        @Override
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

        @Override
        public DrawActivityRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                }
            }
        }

        public static DrawActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DrawActivityRequest(), data);
        }

        public static DrawActivityRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DrawActivityRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<DrawActivityRequest> CREATOR = new ParcelableMessageNanoCreator<DrawActivityRequest>(
                DrawActivityRequest.class);
    }

}
