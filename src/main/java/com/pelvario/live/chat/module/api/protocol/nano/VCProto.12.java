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
 * Holds the nano protobuf message classes. Each class is a plain mutable holder: fields are public
 * and are written and read in field-number order.
 */
public interface VCProto {
    final class MsgAutoGreetListRequest extends ParcelableMessageNano {

        private static volatile MsgAutoGreetListRequest[] _emptyArray;

        /**
         * Returns one shared zero-length array, created lazily under the library's lock. The field
         * is volatile so the double-checked null test sees a fully constructed array. Sharing is
         * harmless because a zero-length array cannot be modified.
         */
        public static MsgAutoGreetListRequest[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgAutoGreetListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional ClientInfo clientInfo = 1
        public ClientInfo clientInfo;

        // optional DeviceInfo deviceInfo = 2
        public DeviceInfo deviceInfo;

        // optional UserInfo userInfo = 3
        public UserInfo userInfo;

        // optional string language = 4
        public String language;

        /**
         * clear sets every field to its default, so a new instance has empty strings and no nested
         * messages.
         */
        public MsgAutoGreetListRequest() {
            this.clear();
        }

        public MsgAutoGreetListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            language = "";
            // -1 marks the cached size as unknown, so the next getSerializedSize recomputes it
            // instead of using a stale value.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes in ascending field order. computeSerializedSize must count exactly the same
         * fields under the same conditions, or the length prefix written by an enclosing message
         * will not match the bytes.
         */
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
            // language is written even when empty. An empty string still costs 2 bytes: one tag
            // byte and one zero length byte. A null language is not allowed here.
            output.writeString(4, this.language);
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.userInfo);
            }
            // Mirrors writeTo: counted unconditionally, like the write.
            size += CodedOutputByteBufferNano.computeStringSize(4, this.language);
            return size;
        }

        public MsgAutoGreetListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags are fieldNumber << 3 | wireType. For example, 10 is field 1
                // length-delimited, and 34 is field 4 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input or the current length limit is exhausted.
                    case 0:
                        return this;
                    default:
                        // Unrecognised fields are skipped and not kept, so re-serialising drops
                        // them. A false result means an end-group tag was seen, which ends this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 10:
                        // A repeated occurrence of a nested message merges into the existing
                        // instance instead of replacing it.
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
                        this.language = input.readString();
                        break;
                }
            }
        }

        /**
         * Parses into a fresh instance until tag 0 or an end-group tag. The input may stop
         * mid-stream at a length limit set by the caller.
         */
        public static MsgAutoGreetListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MsgAutoGreetListRequest().mergeFrom(input);
        }

        /**
         * A malformed or truncated byte array surfaces as InvalidProtocolBufferNanoException, not
         * a partially filled result.
         */
        public static MsgAutoGreetListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetListRequest(), data);
        }

        /**
         * Parcels carry the protobuf bytes of the message. Any field skipped by writeTo, such as a
         * null nested message, is absent after unparcelling.
         */
        public static final Parcelable.Creator<MsgAutoGreetListRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                MsgAutoGreetListRequest.class);
    }

    final class MsgAutoGreetListResponse extends ParcelableMessageNano {

        private static volatile MsgAutoGreetListResponse[] _emptyArray;

        public static MsgAutoGreetListResponse[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgAutoGreetListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 status = 1
        public int status;

        // repeated MsgAutoGreetInfo msgGreetInfo = 2
        public MsgAutoGreetInfo[] msgGreetInfo;

        public MsgAutoGreetListResponse() {
            this.clear();
        }

        public MsgAutoGreetListResponse clear() {
            status = 0;
            // Starts with the shared empty array rather than null, so callers can iterate without
            // a null check.
            msgGreetInfo = MsgAutoGreetInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status is written even when 0, so it always appears on the wire.
            output.writeInt32(1, this.status);
            // Null slots are skipped. The number of elements written can therefore be less than
            // the array length, and a round trip drops the nulls.
            if (this.msgGreetInfo != null && this.msgGreetInfo.length > 0) {
                for (int i = 0; i < this.msgGreetInfo.length; i++) {
                    MsgAutoGreetInfo element = this.msgGreetInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.msgGreetInfo != null && this.msgGreetInfo.length > 0) {
                for (int i = 0; i < this.msgGreetInfo.length; i++) {
                    MsgAutoGreetInfo element = this.msgGreetInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public MsgAutoGreetListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // 8 is field 1 with varint wire type.
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 18:
                        // The count covers the current element plus any directly following
                        // elements with the same tag. It is at least 1, because tag 18 has already
                        // been read. The input is rewound afterwards, so the elements are still
                        // read below.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // New elements are appended to any already parsed, so merging twice
                        // accumulates. For example, 2 existing items plus a run of 3 gives a new
                        // array of 5, with the first 2 copied over.
                        int i = this.msgGreetInfo == null ? 0
                                : this.msgGreetInfo.length;
                        MsgAutoGreetInfo[] newArray = new MsgAutoGreetInfo[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.msgGreetInfo, 0, newArray, 0, i);
                        }
                        // Every element but the last reads its message, then consumes the next tag
                        // 18 of the run. The last element is read after the loop, so the outer
                        // readTag sees the first tag past the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MsgAutoGreetInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MsgAutoGreetInfo();
                        input.readMessage(newArray[i]);
                        this.msgGreetInfo = newArray;
                        break;
                }
            }
        }

        public static MsgAutoGreetListResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MsgAutoGreetListResponse().mergeFrom(input);
        }

        public static MsgAutoGreetListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetListResponse(), data);
        }

        public static final Parcelable.Creator<MsgAutoGreetListResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                MsgAutoGreetListResponse.class);
    }

    final class UserClickLikeRequest extends ParcelableMessageNano {

        private static volatile UserClickLikeRequest[] _emptyArray;

        public static UserClickLikeRequest[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserClickLikeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional ClientInfo clientInfo = 1
        public ClientInfo clientInfo;

        // optional DeviceInfo deviceInfo = 2
        public DeviceInfo deviceInfo;

        // optional UserInfo userInfo = 3
        public UserInfo userInfo;

        // optional string anchorJid = 4
        public String anchorJid;

        // optional bool isLikeUser = 5
        public boolean isLikeUser;

        // optional string source = 6
        public String source;

        public UserClickLikeRequest() {
            this.clear();
        }

        public UserClickLikeRequest clear() {
            // Nested messages start as null and are written only once assigned. Strings start
            // empty, never null.
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            anchorJid = "";
            isLikeUser = false;
            source = "";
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
            // anchorJid is always written, even when empty. source below is written only when
            // non-empty.
            output.writeString(4, this.anchorJid);
            // A false bool is omitted, and reads back as false because clear sets that default.
            if (this.isLikeUser != false) {
                output.writeBool(5, this.isLikeUser);
            }
            // source must not be null, since equals is called on it. An empty source is left off
            // the wire entirely.
            if (!this.source.equals("")) {
                output.writeString(6, this.source);
            }
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.userInfo);
            }
            size += CodedOutputByteBufferNano.computeStringSize(4, this.anchorJid);
            // Conditions must stay identical to writeTo for isLikeUser and source.
            if (this.isLikeUser != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isLikeUser);
            }
            if (!this.source.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.source);
            }
            return size;
        }

        public UserClickLikeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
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
                    // 40 is field 5 with varint wire type. 50 is field 6 length-delimited.
                    case 40:
                        this.isLikeUser = input.readBool();
                        break;
                    case 50:
                        this.source = input.readString();
                        break;
                }
            }
        }

        public static UserClickLikeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserClickLikeRequest().mergeFrom(input);
        }

        public static UserClickLikeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserClickLikeRequest(), data);
        }

        public static final Parcelable.Creator<UserClickLikeRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                UserClickLikeRequest.class);
    }

    final class UserClickLikeResponse extends ParcelableMessageNano {

        private static volatile UserClickLikeResponse[] _emptyArray;

        public static UserClickLikeResponse[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserClickLikeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 status = 1
        public int status;

        // optional bool isMatch = 2
        public boolean isMatch;

        // optional bool waitMode = 3
        public boolean waitMode;

        public UserClickLikeResponse() {
            this.clear();
        }

        public UserClickLikeResponse clear() {
            status = 0;
            isMatch = false;
            waitMode = false;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            // isMatch and waitMode appear on the wire only when true.
            if (this.isMatch != false) {
                output.writeBool(2, this.isMatch);
            }
            if (this.waitMode != false) {
                output.writeBool(3, this.waitMode);
            }
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.isMatch != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isMatch);
            }
            if (this.waitMode != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.waitMode);
            }
            return size;
        }

        public UserClickLikeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    // 16 and 24 are fields 2 and 3 with varint wire type.
                    case 16:
                        this.isMatch = input.readBool();
                        break;
                    case 24:
                        this.waitMode = input.readBool();
                        break;
                }
            }
        }

        public static UserClickLikeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserClickLikeResponse().mergeFrom(input);
        }

        public static UserClickLikeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserClickLikeResponse(), data);
        }

        public static final Parcelable.Creator<UserClickLikeResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                UserClickLikeResponse.class);
    }

    final class MatchAnchorListResponse extends ParcelableMessageNano {

        private static volatile MatchAnchorListResponse[] _emptyArray;

        public static MatchAnchorListResponse[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatchAnchorListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 status = 1
        public int status;

        // repeated MatchAnchorItem anchorInfo = 2
        public MatchAnchorItem[] anchorInfo;

        public MatchAnchorListResponse() {
            this.clear();
        }

        public MatchAnchorListResponse clear() {
            status = 0;
            anchorInfo = MatchAnchorItem.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.anchorInfo != null && this.anchorInfo.length > 0) {
                for (int i = 0; i < this.anchorInfo.length; i++) {
                    MatchAnchorItem element = this.anchorInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // Same null-skipping loop as writeTo, so the computed size matches the bytes actually
            // written.
            if (this.anchorInfo != null && this.anchorInfo.length > 0) {
                for (int i = 0; i < this.anchorInfo.length; i++) {
                    MatchAnchorItem element = this.anchorInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public MatchAnchorListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 18:
                        // Same run-length append as msgGreetInfo. Existing anchors are kept and
                        // the new run follows them in wire order.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.anchorInfo == null ? 0
                                : this.anchorInfo.length;
                        MatchAnchorItem[] newArray = new MatchAnchorItem[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
                        }
                        // The last element skips readTag here. Consuming it would swallow the tag
                        // of whatever field follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MatchAnchorItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MatchAnchorItem();
                        input.readMessage(newArray[i]);
                        this.anchorInfo = newArray;
                        break;
                }
            }
        }

        public static MatchAnchorListResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MatchAnchorListResponse().mergeFrom(input);
        }

        public static MatchAnchorListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchAnchorListResponse(), data);
        }

        public static final Parcelable.Creator<MatchAnchorListResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                MatchAnchorListResponse.class);
    }

}
