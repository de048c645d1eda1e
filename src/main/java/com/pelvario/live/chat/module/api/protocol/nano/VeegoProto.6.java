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
 * Types nested in an interface are implicitly public and static, so each message class can be used
 * without an enclosing instance.
 */
public interface VeegoProto {
    /**
     * Request carrying client, device and user info plus a status string. Fields 1 to 3 are
     * optional nested messages, and field 4 is always written.
     */
    final class ChangeGoddessStatusRequest extends ParcelableMessageNano {
        private static volatile ChangeGoddessStatusRequest[] _emptyArray;

        /**
         * Double-checked lazy init. The volatile field plus the shared lock make other threads see
         * a fully built array, and all callers share one zero-length instance.
         */
        public static ChangeGoddessStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String status;

        public ChangeGoddessStatusRequest() {
            clear();
        }

        /**
         * Resets every field to its default. A cachedSize of -1 forces the size to be recomputed
         * before the next write. Returns this so calls can be chained.
         */
        public ChangeGoddessStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            status = "";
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
            // Status is counted even when empty: "" still costs 2 bytes, one for the tag and one
            // for the zero length.
            size += CodedOutputByteBufferNano.computeStringSize(4, this.status);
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
            output.writeString(4, this.status);
            super.writeTo(output);
        }

        @Override
        public ChangeGoddessStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each tag is the field number shifted left 3, OR'd with the wire type. 10, 18, 26 and
            // 34 are fields 1 to 4, length-delimited. Tag 0 means the input is exhausted.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing nested instance is reused, so a repeated field 1 merges into
                        // it instead of replacing it.
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        continue;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        continue;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        continue;
                    case 34:
                        this.status = input.readString();
                        continue;
                    default:
                        // Unknown fields are skipped. False comes back on an end-group tag, which
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static ChangeGoddessStatusRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessStatusRequest(), data);
        }

        public static ChangeGoddessStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessStatusRequest().mergeFrom(input);
        }

        /**
         * Lets instances travel in a Parcel by way of their serialized bytes.
         */
        public static final Parcelable.Creator<ChangeGoddessStatusRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(ChangeGoddessStatusRequest.class);
    }

    final class ChangeGoddessStatusResponse extends ParcelableMessageNano {
        private static volatile ChangeGoddessStatusResponse[] _emptyArray;

        public static ChangeGoddessStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public ChangeGoddessStatusResponse() {
            clear();
        }

        public ChangeGoddessStatusResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Status is always counted. A value of 0 costs 2 bytes, and a negative value costs 11,
            // because int32 negatives are sign-extended to ten varint bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public ChangeGoddessStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 with the varint wire type.
                    case 8:
                        this.status = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static ChangeGoddessStatusResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessStatusResponse(), data);
        }

        public static ChangeGoddessStatusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessStatusResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<ChangeGoddessStatusResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(ChangeGoddessStatusResponse.class);
    }

    final class FriendRelativeRequest extends ParcelableMessageNano {
        private static volatile FriendRelativeRequest[] _emptyArray;

        public static FriendRelativeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRelativeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String targetJid;
        public int action;

        public FriendRelativeRequest() {
            clear();
        }

        public FriendRelativeRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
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
            size += CodedOutputByteBufferNano.computeStringSize(4, this.targetJid);
            // Action is omitted when 0. The reader's clear() also leaves 0, so an absent field and
            // 0 read the same.
            if (this.action != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.action);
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
            output.writeString(4, this.targetJid);
            if (this.action != 0) {
                output.writeInt32(5, this.action);
            }
            super.writeTo(output);
        }

        @Override
        public FriendRelativeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        continue;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        continue;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        continue;
                    case 34:
                        this.targetJid = input.readString();
                        continue;
                    // 40 is field 5, varint.
                    case 40:
                        this.action = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static FriendRelativeRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRelativeRequest(), data);
        }

        public static FriendRelativeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendRelativeRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendRelativeRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(FriendRelativeRequest.class);
    }

    final class FriendRelativeResponse extends ParcelableMessageNano {
        private static volatile FriendRelativeResponse[] _emptyArray;

        public static FriendRelativeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRelativeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public boolean isFriend;
        public int hasFriendRequest;
        public String source;

        public FriendRelativeResponse() {
            clear();
        }

        public FriendRelativeResponse clear() {
            status = 0;
            isFriend = false;
            hasFriendRequest = 0;
            source = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // Only status is written unconditionally. isFriend, hasFriendRequest and source are
            // skipped at their defaults (false, 0, ""), and a reader gets those same defaults
            // back.
            if (this.isFriend) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFriend);
            }
            if (this.hasFriendRequest != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.hasFriendRequest);
            }
            if (!this.source.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.source);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.isFriend) {
                output.writeBool(2, this.isFriend);
            }
            if (this.hasFriendRequest != 0) {
                output.writeInt32(3, this.hasFriendRequest);
            }
            if (!this.source.equals("")) {
                output.writeString(4, this.source);
            }
            super.writeTo(output);
        }

        @Override
        public FriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        continue;
                    // 16 and 24 are fields 2 and 3, varint.
                    case 16:
                        this.isFriend = input.readBool();
                        continue;
                    case 24:
                        this.hasFriendRequest = input.readInt32();
                        continue;
                    case 34:
                        this.source = input.readString();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static FriendRelativeResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRelativeResponse(), data);
        }

        public static FriendRelativeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendRelativeResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendRelativeResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(FriendRelativeResponse.class);
    }

    final class UnFriendRequest extends ParcelableMessageNano {
        private static volatile UnFriendRequest[] _emptyArray;

        public static UnFriendRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnFriendRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String[] targetJids;

        public UnFriendRequest() {
            clear();
        }

        public UnFriendRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // Starts as a shared empty array, never null after clear(). mergeFrom builds a new
            // array instead of writing into this one.
            targetJids = WireFormatNano.EMPTY_STRING_ARRAY;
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
            // Null elements are skipped here and in writeTo alike, so the byte count and the bytes
            // written stay in step.
            if (this.targetJids != null && this.targetJids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.targetJids.length; i++) {
                    String element = this.targetJids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element carries its own one-byte tag, since 34 fits in a single varint
                // byte. For example, "ab" and "c" give 3 + 2 data bytes plus 2 tags, 7 in total.
                size += 1 * dataCount;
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
            if (this.targetJids != null && this.targetJids.length > 0) {
                for (int i = 0; i < this.targetJids.length; i++) {
                    String element = this.targetJids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public UnFriendRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        continue;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        continue;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        continue;
                    case 34:
                        // Counts this entry and the consecutive tag-34 entries that follow, then
                        // rewinds so none of them are consumed yet.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // Earlier entries are kept and new ones appended. Two existing entries
                        // plus three on the wire give a 5-element array.
                        int i = this.targetJids == null ? 0 : this.targetJids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.targetJids, 0, newArray, 0, i);
                        }
                        // Each pass reads a string, then consumes the next tag, which the count
                        // above guarantees is 34. The last string is read outside the loop, so the
                        // tag after the run is left for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.targetJids = newArray;
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static UnFriendRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnFriendRequest(), data);
        }

        public static UnFriendRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UnFriendRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<UnFriendRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(UnFriendRequest.class);
    }

    final class UnFriendResponse extends ParcelableMessageNano {
        private static volatile UnFriendResponse[] _emptyArray;

        public static UnFriendResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnFriendResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public UnFriendResponse() {
            clear();
        }

        public UnFriendResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public UnFriendResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static UnFriendResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnFriendResponse(), data);
        }

        public static UnFriendResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UnFriendResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<UnFriendResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(UnFriendResponse.class);
    }
}
