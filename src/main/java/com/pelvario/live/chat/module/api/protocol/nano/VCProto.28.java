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
     * Response carrying status and income as varint fields 1 and 2, both always serialized.
     */
    final class RewardSMSAnchorResponse extends ParcelableMessageNano {
        private static volatile RewardSMSAnchorResponse[] _emptyArray;
        /**
         * Android looks up this public static field by name to rebuild the message from a Parcel.
         */
        public static final Parcelable.Creator<RewardSMSAnchorResponse> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSAnchorResponse.class);
        public int status;    //response状态
        public int income;

        /**
         * Calls clear so every field starts at its default and the cached size is marked stale.
         */
        public RewardSMSAnchorResponse() {
            clear();
        }

        /**
         * Double-checked locking on the shared nano lock. The volatile field makes the single
         * zero-length array visible to all threads once it has been built.
         */
        public static RewardSMSAnchorResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSAnchorResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete byte array into a fresh instance. Malformed data is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static RewardSMSAnchorResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSAnchorResponse(), data);
        }

        public RewardSMSAnchorResponse clear() {
            status = 0;
            income = 0;
            // -1 marks the cached serialized size as stale so it is computed again after the
            // reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            // status and income are written even when 0, so a zero still goes on the wire. The
            // size computed here must cover the same fields that writeTo emits.
            _size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            _size += CodedOutputByteBufferNano.computeInt32Size(2, income);
            return _size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            output.writeInt32(2, income);
            super.writeTo(output);
        }

        /**
         * Reads until tag 0 or until parseUnknownField returns false, so it can consume the rest
         * of the stream.
         */
        public static RewardSMSAnchorResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardSMSAnchorResponse().mergeFrom(input);
        }

        @Override
        public RewardSMSAnchorResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 varint
            // and 16 is field 2 varint. A tag of 0 means the input is exhausted.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 16:
                        this.income = input.readInt32();
                        break;
                    default:
                        // Unknown fields are skipped so that extra fields from a sender do not
                        // break parsing. A false result ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
    /**
     * Request with three optional nested info messages and a userJid string as field 4.
     */
    final class RewardSMSAnchorRequest extends ParcelableMessageNano {
        private static volatile RewardSMSAnchorRequest[] _emptyArray;
        public static final Parcelable.Creator<RewardSMSAnchorRequest> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSAnchorRequest.class);
        public ClientInfo clientInfo;        //client相关信息
        public DeviceInfo deviceInfo;        //device相关信息
        public UserInfo userInfo;            //user相关信息
        public String userJid;

        public RewardSMSAnchorRequest() {
            clear();
        }

        public static RewardSMSAnchorRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSAnchorRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RewardSMSAnchorRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSAnchorRequest(), data);
        }

        public RewardSMSAnchorRequest clear() {
            // Null means the nested message is absent. Strings reset to "" and not to null.
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            userJid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            // userJid is always written, even when empty, unlike the nested messages, which are
            // left out when null.
            _size += CodedOutputByteBufferNano.computeStringSize(4, this.userJid);
            return _size;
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
            output.writeString(4, this.userJid);
            super.writeTo(output);
        }

        public static RewardSMSAnchorRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardSMSAnchorRequest().mergeFrom(input);
        }

        @Override
        public RewardSMSAnchorRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Nested messages use the length-delimited wire type: 10, 18 and 26 are fields
                    // 1 to 3. An instance that already exists is merged into rather than replaced,
                    // so a field seen twice combines both occurrences.
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    // 34 is field 4 as a length-delimited string. A later occurrence overwrites an
                    // earlier one.
                    case 34:
                        this.userJid = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class RewardSMSUserResponse extends ParcelableMessageNano {
        private static volatile RewardSMSUserResponse[] _emptyArray;
        public static final Parcelable.Creator<RewardSMSUserResponse> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSUserResponse.class);
        public int status;

        public RewardSMSUserResponse() {
            clear();
        }

        public static RewardSMSUserResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSUserResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RewardSMSUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSUserResponse(), data);
        }

        public RewardSMSUserResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            _size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return _size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        public static RewardSMSUserResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardSMSUserResponse().mergeFrom(input);
        }

        @Override
        public RewardSMSUserResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
     * Request with optional nested info messages, an anchorJid that is always written, and msgType
     * and msgId, which are left out at their defaults.
     */
    final class RewardSMSUserRequest extends ParcelableMessageNano {
        private static volatile RewardSMSUserRequest[] _emptyArray;
        public static final Parcelable.Creator<RewardSMSUserRequest> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSUserRequest.class);
        public ClientInfo clientInfo;        //client相关信息
        public DeviceInfo deviceInfo;        //device相关信息
        public UserInfo userInfo;            //user相关信息
        public String anchorJid;            //主播id
        public int msgType;                 //消息类型
        public String msgId;                //消息id

        public RewardSMSUserRequest() {
            clear();
        }

        public static RewardSMSUserRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSUserRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RewardSMSUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSUserRequest(), data);
        }

        public RewardSMSUserRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            anchorJid = "";
            msgType = 0;
            msgId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            _size += CodedOutputByteBufferNano.computeStringSize(4, this.anchorJid);
            // msgType and msgId are left out when they hold their defaults, 0 and "", but
            // anchorJid is always written, even when empty. writeTo must skip exactly the same
            // fields as this method.
            if (this.msgType != 0) {
                _size += CodedOutputByteBufferNano.computeInt32Size(5, this.msgType);
            }
            // msgId must not be null here, or equals throws. clear() sets it to "" and parsing
            // only replaces it with a string it has read.
            if (!this.msgId.equals("")) {
                _size += CodedOutputByteBufferNano.computeStringSize(6, this.msgId);
            }
            return _size;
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
            output.writeString(4, this.anchorJid);
            // Must mirror the conditions in computeSerializedSize, or the precomputed size will
            // not match the bytes emitted.
            if (this.msgType != 0) {
                output.writeInt32(5, this.msgType);
            }
            if (!this.msgId.equals("")) {
                output.writeString(6, this.msgId);
            }
            super.writeTo(output);
        }

        public static RewardSMSUserRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardSMSUserRequest().mergeFrom(input);
        }

        @Override
        public RewardSMSUserRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    case 34:
                        this.anchorJid = input.readString();
                        break;
                    // 40 is field 5 as a varint and 50 is field 6 as a length-delimited string.
                    // For scalars the last value read wins.
                    case 40:
                        this.msgType = input.readInt32();
                        break;
                    case 50:
                        this.msgId = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class RecordModificationTimeResponse extends ParcelableMessageNano {
        private static volatile RecordModificationTimeResponse[] _emptyArray;
        public static final Parcelable.Creator<RecordModificationTimeResponse> CREATOR = new ParcelableMessageNanoCreator<>(RecordModificationTimeResponse.class);
        public int status;

        public RecordModificationTimeResponse() {
            clear();
        }

        public static RecordModificationTimeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecordModificationTimeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RecordModificationTimeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecordModificationTimeResponse(), data);
        }

        public RecordModificationTimeResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            _size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return _size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        public static RecordModificationTimeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RecordModificationTimeResponse().mergeFrom(input);
        }

        @Override
        public RecordModificationTimeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
     * Request with optional nested info messages and infoType as repeated int32 field 4, which is
     * read in packed or unpacked form and written unpacked.
     */
    final class RecordProfileUpdateRequest extends ParcelableMessageNano {
        private static volatile RecordProfileUpdateRequest[] _emptyArray;
        public static final Parcelable.Creator<RecordProfileUpdateRequest> CREATOR = new ParcelableMessageNanoCreator<>(RecordProfileUpdateRequest.class);
        public ClientInfo clientInfo;        //client相关信息
        public DeviceInfo deviceInfo;        //device相关信息
        public UserInfo userInfo;            //user相关信息
        public int[] infoType;              //修改/添加的信息类型，可以多个

        public RecordProfileUpdateRequest() {
            clear();
        }

        public static RecordProfileUpdateRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecordProfileUpdateRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RecordProfileUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecordProfileUpdateRequest(), data);
        }

        public RecordProfileUpdateRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            infoType = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            // A null infoType counts as empty and writes nothing. This check must stay the same as
            // the one in writeTo so the computed size matches the bytes written.
            if (this.infoType != null && this.infoType.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.infoType.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.infoType[i]);
                }
                _size += dataSize;
                // Tag 32 fits in one byte, so each unpacked element costs one tag byte plus its
                // varint. Example: {1, 300} gives 1 + 2 data bytes and 2 tag bytes, 5 bytes in
                // total. A negative value takes 10 data bytes.
                _size += 1 * this.infoType.length;
            }
            return _size;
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
            // Emits one tag-32 entry per value, matching the one tag byte per element counted in
            // computeSerializedSize.
            if (this.infoType != null && this.infoType.length > 0) {
                for (int i = 0; i < this.infoType.length; i++) {
                    output.writeInt32(4, this.infoType[i]);
                }
            }
            super.writeTo(output);
        }

        public static RecordProfileUpdateRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RecordProfileUpdateRequest().mergeFrom(input);
        }

        @Override
        public RecordProfileUpdateRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    // Field 4 can arrive unpacked, with each value carrying its own tag 32 (field
                    // 4, varint). The run of consecutive tag-32 entries is counted first so the
                    // array grows only once. New values are appended after any already held, so
                    // repeated merges add to the list rather than replace it.
                    case 32: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                        int i = this.infoType == null ? 0 : this.infoType.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.infoType, 0, newArray, 0, i);
                        }
                        // Each pass reads one value and then the tag 32 in front of the next one.
                        // The last value is read at 577 without reading a tag, which leaves the
                        // tag after the run for readTag at the top of the loop. Example: with 2
                        // values held and a run of 3, indices 2 and 3 are filled here and index 4
                        // below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The switch has already read the tag for this value, so the run always
                        // holds at least this one value.
                        newArray[i] = input.readInt32();
                        this.infoType = newArray;
                        break;
                    }
                    // Field 4 can also arrive packed (tag 34, length-delimited): one length prefix
                    // followed by bare varints. The parser accepts both forms, while writeTo only
                    // emits the unpacked one.
                    case 34: {
                        // pushLimit confines reads to the packed block. The previous limit it
                        // returns must be restored by popLimit at 599, or later fields would be
                        // cut off.
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass only counts varints to size the array, then rewinds to
                        // the block start to read them again. An empty block adds nothing and
                        // keeps the values already held.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        // Appends after any values already held, the same way the unpacked case
                        // does.
                        int i = this.infoType == null ? 0 : this.infoType.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.infoType, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.infoType = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
