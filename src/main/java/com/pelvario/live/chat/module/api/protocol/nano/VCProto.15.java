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

/**
 * Every message in this interface follows one wire rule: a tag is the field number shifted left
 * three bits, OR'd with the wire type. So 10 is field 1 as a length-delimited value (1 << 3 | 2)
 * and 8 is field 1 as a varint (1 << 3 | 0). Changing a field number means changing the matching
 * tag in mergeFrom and the number in writeTo and computeSerializedSize together.
 */
public interface VCProto {

    final class MaintananceStatusRequest extends
            ParcelableMessageNano {
        private static volatile MaintananceStatusRequest[] _emptyArray;

        /**
         * Returns one shared zero-length array. The volatile field and the second null check under
         * the lock mean only one array is ever published, even when threads race here.
         */
        public static MaintananceStatusRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MaintananceStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        /**
         * Defaults are set only in clear(), so a new instance and a cleared one are always in the
         * same state.
         */
        public MaintananceStatusRequest() {
            super();
            clear();
        }

        public MaintananceStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            // -1 marks the cached size as stale so the next size query calls computeSerializedSize
            // again instead of reusing an old value.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            // Written last so any output from the base class follows the declared fields.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // This must add exactly what writeTo writes, under the same conditions. A mismatch
            // corrupts the length prefix when this message is nested in another.
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano
                    .computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano
                    .computeMessageSize(2, this.deviceInfo);
            }
            // With both sub-messages null this is 0 and the encoded message is empty.
            return size;
        }

        @Override
        public MaintananceStatusRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which is the normal way out of
                    // this loop.
                    case 0:
                        return this;
                    default: {
                        // Fields with unrecognised tags are skipped and not kept, so serializing
                        // the object again drops them. A false result, which the library gives for
                        // an end-group tag, ends parsing of this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing sub-message is reused, so if field 1 appears twice on the
                        // wire the second copy merges into the first instead of replacing it.
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        // readMessage reads a length prefix and merges exactly that many bytes
                        // into the sub-message.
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
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static MaintananceStatusRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                .mergeFrom(new MaintananceStatusRequest(), data);
        }

        /**
         * Reads until the end of the input or an end-group tag, so this suits a stream that holds
         * only this message.
         */
        public static MaintananceStatusRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MaintananceStatusRequest()
                .mergeFrom(input);
        }

        /**
         * Android's Parcelable contract requires a public static CREATOR field, and this one
         * builds instances of this class.
         */
        public static final Creator<MaintananceStatusRequest> CREATOR =
            new ParcelableMessageNanoCreator<>(
                MaintananceStatusRequest.class);
    }

    final class UploadVideoResponse extends
            ParcelableMessageNano {
        private static volatile UploadVideoResponse[] _emptyArray;

        public static UploadVideoResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadVideoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public UploadVideoResponse() {
            super();
            clear();
        }

        /**
         * Resets status to 0, which is also what an input without field 1 leaves behind.
         */
        public UploadVideoResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written even when it is 0, unlike the optional strings in UploadVideoRequest. A 0
            // costs 2 bytes: 1 for tag 8 and 1 for the value. A negative status takes the full
            // 10-byte varint, so -1 costs 11.
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must match writeTo's unconditional write, so the 2 bytes for a zero status are
            // always counted.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            return size;
        }

        @Override
        public UploadVideoResponse mergeFrom(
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
                        // If the field repeats on the wire, the last value read wins.
                        this.status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static UploadVideoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                .mergeFrom(new UploadVideoResponse(), data);
        }

        public static UploadVideoResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UploadVideoResponse().mergeFrom(input);
        }

        public static final Creator<UploadVideoResponse> CREATOR =
            new ParcelableMessageNanoCreator<>(
                UploadVideoResponse.class);
    }

    /**
     * Fields 1 to 3 are sub-messages written only when non-null. Fields 4 to 9 are always written.
     * Fields 10 to 13 are written only when non-empty.
     */
    final class UploadVideoRequest extends ParcelableMessageNano {
        private static volatile UploadVideoRequest[] _emptyArray;

        public static UploadVideoRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadVideoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public String videoSource;

        public byte[] videoFile;

        public String videoMd5;

        public int videoTime;

        public int videoWidth;

        public int videoHeight;

        public String targetJid;

        public String sid;

        public String liveId;

        public String videoFace;

        public UploadVideoRequest() {
            super();
            clear();
        }

        public UploadVideoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // Strings start as "" and not null. writeTo calls writeString and equals on them
            // without null checks, so setting one to null makes serialization throw.
            videoSource = "";
            // A shared empty array stands for "no bytes". readBytes assigns a new array and does
            // not write into this one.
            videoFile = WireFormatNano.EMPTY_BYTES;
            videoMd5 = "";
            videoTime = 0;
            videoWidth = 0;
            videoHeight = 0;
            targetJid = "";
            sid = "";
            liveId = "";
            videoFace = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            // Written even when empty, so all-default fields 4 to 9 still cost 12 bytes. Each
            // takes 2 bytes: 1 for the tag, plus either a zero length prefix or a one-byte zero
            // varint.
            output.writeString(4, this.videoSource);
            output.writeBytes(5, this.videoFile);
            output.writeString(6, this.videoMd5);
            output.writeInt32(7, this.videoTime);
            output.writeInt32(8, this.videoWidth);
            output.writeInt32(9, this.videoHeight);
            // Skipped when empty. The reader leaves "" in place when a field is absent, so empty
            // and missing parse back to the same value.
            if (!this.targetJid.equals("")) {
                output.writeString(10, this.targetJid);
            }
            if (!this.sid.equals("")) {
                output.writeString(11, this.sid);
            }
            if (!this.liveId.equals("")) {
                output.writeString(12, this.liveId);
            }
            if (!this.videoFace.equals("")) {
                output.writeString(13, this.videoFace);
            }
            super.writeTo(output);
        }

        @Override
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
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, this.videoSource);
            size += CodedOutputByteBufferNano
                    .computeBytesSize(5, this.videoFile);
            size += CodedOutputByteBufferNano
                    .computeStringSize(6, this.videoMd5);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(7, this.videoTime);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(8, this.videoWidth);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(9, this.videoHeight);
            // These checks must stay the same as the ones in writeTo, or the size and the bytes
            // written will disagree.
            if (!this.targetJid.equals("")) {
                size += CodedOutputByteBufferNano
                    .computeStringSize(10, this.targetJid);
            }
            if (!this.sid.equals("")) {
                size += CodedOutputByteBufferNano
                    .computeStringSize(11, this.sid);
            }
            if (!this.liveId.equals("")) {
                size += CodedOutputByteBufferNano
                    .computeStringSize(12, this.liveId);
            }
            if (!this.videoFace.equals("")) {
                size += CodedOutputByteBufferNano
                    .computeStringSize(13, this.videoFace);
            }
            return size;
        }

        @Override
        public UploadVideoRequest mergeFrom(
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
                        this.videoSource = input.readString();
                        break;
                    }
                    case 42: {
                        // The bytes come from the input as one length-delimited field, so the
                        // whole file is held in memory.
                        this.videoFile = input.readBytes();
                        break;
                    }
                    case 50: {
                        this.videoMd5 = input.readString();
                        break;
                    }
                    // 56 is field 7 as a varint (7 << 3 | 0).
                    case 56: {
                        this.videoTime = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.videoWidth = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.videoHeight = input.readInt32();
                        break;
                    }
                    case 82: {
                        this.targetJid = input.readString();
                        break;
                    }
                    case 90: {
                        this.sid = input.readString();
                        break;
                    }
                    case 98: {
                        this.liveId = input.readString();
                        break;
                    }
                    // 106 is field 13 as a length-delimited value (13 << 3 | 2).
                    case 106: {
                        this.videoFace = input.readString();
                        break;
                    }
                }
            }
        }

        public static UploadVideoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                .mergeFrom(new UploadVideoRequest(), data);
        }

        public static UploadVideoRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UploadVideoRequest().mergeFrom(input);
        }

        public static final Creator<UploadVideoRequest> CREATOR =
            new ParcelableMessageNanoCreator<>(
                UploadVideoRequest.class);
    }

    /**
     * Shares field names with WebrtcRecordInfo, but interval, videoFrameRate, videoBitRate,
     * audioBitRate and faceRate have different numbers in each. Bytes written by one class parsed
     * as the other put values into the wrong fields.
     */
    final class WaitModeRecordInfo extends
            ParcelableMessageNano {
        private static volatile WaitModeRecordInfo[] _emptyArray;

        public static WaitModeRecordInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WaitModeRecordInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int isOpen;

        public int minTime;

        public int maxTime;

        public int videoFrameRate;

        public int videoBitRate;

        public int audioBitRate;

        public int faceRate;

        public int interval;

        public WaitModeRecordInfo() {
            super();
            clear();
        }

        public WaitModeRecordInfo clear() {
            isOpen = 0;
            minTime = 0;
            maxTime = 0;
            videoFrameRate = 0;
            videoBitRate = 0;
            audioBitRate = 0;
            faceRate = 0;
            interval = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // All eight ints are always written, so an all-zero instance encodes to 16 bytes: 2
            // per field.
            output.writeInt32(1, this.isOpen);
            output.writeInt32(2, this.minTime);
            output.writeInt32(3, this.maxTime);
            output.writeInt32(4, this.videoFrameRate);
            output.writeInt32(5, this.videoBitRate);
            output.writeInt32(6, this.audioBitRate);
            output.writeInt32(7, this.faceRate);
            output.writeInt32(8, this.interval);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, this.isOpen);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, this.minTime);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, this.maxTime);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, this.videoFrameRate);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, this.videoBitRate);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, this.audioBitRate);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(7, this.faceRate);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(8, this.interval);
            return size;
        }

        @Override
        public WaitModeRecordInfo mergeFrom(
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
                    // Tags 8 to 64 step by 8 because each is a varint field number shifted left by
                    // three.
                    case 8: {
                        this.isOpen = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.minTime = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.maxTime = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.videoFrameRate = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.videoBitRate = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.audioBitRate = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.faceRate = input.readInt32();
                        break;
                    }
                    // Field 8 here is interval. In WebrtcRecordInfo, interval is field 4.
                    case 64: {
                        this.interval = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static WaitModeRecordInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                .mergeFrom(new WaitModeRecordInfo(), data);
        }

        public static WaitModeRecordInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new WaitModeRecordInfo().mergeFrom(input);
        }

        public static final Creator<WaitModeRecordInfo> CREATOR =
            new ParcelableMessageNanoCreator<>(
                WaitModeRecordInfo.class);
    }

    /**
     * Field numbers differ from WaitModeRecordInfo for several names with the same meaning. Do not
     * copy tags between the two classes.
     */
    final class WebrtcRecordInfo extends
            ParcelableMessageNano {
        private static volatile WebrtcRecordInfo[] _emptyArray;

        public static WebrtcRecordInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebrtcRecordInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int isOpen;

        public int minTime;

        public int maxTime;

        public int interval;

        public int videoFrameRate;

        public int videoBitRate;

        public int audioBitRate;

        public int faceRate;

        public WebrtcRecordInfo() {
            super();
            clear();
        }

        public WebrtcRecordInfo clear() {
            isOpen = 0;
            minTime = 0;
            maxTime = 0;
            interval = 0;
            videoFrameRate = 0;
            videoBitRate = 0;
            audioBitRate = 0;
            faceRate = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.isOpen);
            output.writeInt32(2, this.minTime);
            output.writeInt32(3, this.maxTime);
            // interval is field 4 here, so the rate fields move down to 5 to 8.
            output.writeInt32(4, this.interval);
            output.writeInt32(5, this.videoFrameRate);
            output.writeInt32(6, this.videoBitRate);
            output.writeInt32(7, this.audioBitRate);
            output.writeInt32(8, this.faceRate);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, this.isOpen);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, this.minTime);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, this.maxTime);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, this.interval);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, this.videoFrameRate);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, this.videoBitRate);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(7, this.audioBitRate);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(8, this.faceRate);
            return size;
        }

        @Override
        public WebrtcRecordInfo mergeFrom(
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
                        this.isOpen = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.minTime = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.maxTime = input.readInt32();
                        break;
                    }
                    // 32 is field 4 as a varint (4 << 3 | 0), which is interval in this class.
                    case 32: {
                        this.interval = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.videoFrameRate = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.videoBitRate = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.audioBitRate = input.readInt32();
                        break;
                    }
                    // 64 is field 8 as a varint, which is faceRate here but interval in
                    // WaitModeRecordInfo.
                    case 64: {
                        this.faceRate = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static WebrtcRecordInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                .mergeFrom(new WebrtcRecordInfo(), data);
        }

        public static WebrtcRecordInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new WebrtcRecordInfo().mergeFrom(input);
        }

        public static final Creator<WebrtcRecordInfo> CREATOR =
            new ParcelableMessageNanoCreator<>(
                WebrtcRecordInfo.class);
    }
}
