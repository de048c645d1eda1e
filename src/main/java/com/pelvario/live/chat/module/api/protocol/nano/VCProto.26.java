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

// Nested protobuf message types for vCard update and retrieval requests and responses,
// plus the video info message, each with its serialization code.
public interface VCProto {

    final class UpdateVCardRequest extends ParcelableMessageNano {
        private static volatile UpdateVCardRequest[] _emptyArray;
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;

        /**
         * This lets the message be passed through an Android Parcel, rebuilt from its serialized
         * bytes by the library creator.
         */
        public static final Creator<UpdateVCardRequest> CREATOR = new ParcelableMessageNanoCreator<>(UpdateVCardRequest.class);
        public UserInfo userInfo;

        public VCard vCard;

        /**
         * Double-checked lazy init. The volatile field makes the array built under the lock
         * visible to other threads, so one shared zero-length array is returned.
         */
        public static UpdateVCardRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateVCardRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateVCardRequest() {
            clear();
        }

        /**
         * This resets every field to its default and returns this, so calls can be chained. The
         * constructor relies on it to set the initial state.
         */
        public UpdateVCardRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.vCard = null;
            // -1 marks the cached size as unknown, so the next size query recomputes it after
            // fields change.
            this.cachedSize = -1;
            return this;
        }

        /**
         * This must stay in step with writeTo. Each sub-message is counted only when non-null,
         * exactly as it is written.
         */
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
            if (this.vCard != null) {
                // Returning early here gives the same result as adding and falling through.
                return size + CodedOutputByteBufferNano.computeMessageSize(4, this.vCard);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order. A null sub-message is omitted
            // entirely rather than written empty.
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            if (this.vCard != null) {
                output.writeMessage(4, this.vCard);
            }
            super.writeTo(output);
        }

        /**
         * This reads fields until the input ends and overwrites or merges into the current values.
         * Fields absent from the input are left untouched, which is why parseFrom starts from a
         * fresh instance.
         */
        public UpdateVCardRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, which is the normal exit.
                if (tag == 0) {
                    return this;
                }
                // Tags are (field number << 3) | wire type. 10, 18, 26 and 34 are fields 1 to 4
                // with wire type 2 (length-delimited), matching the numbers used in writeTo.
                if (tag == 10) {
                    // If the field appears twice in the input, the second copy is merged into the
                    // existing sub-message rather than replacing it. Fields it leaves out keep
                    // their earlier values.
                    if (this.clientInfo == null) {
                        this.clientInfo = new ClientInfo();
                    }
                    input.readMessage(this.clientInfo);
                } else if (tag == 18) {
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(this.deviceInfo);
                } else if (tag == 26) {
                    if (this.userInfo == null) {
                        this.userInfo = new UserInfo();
                    }
                    input.readMessage(this.userInfo);
                } else if (tag == 34) {
                    if (this.vCard == null) {
                        this.vCard = new VCard();
                    }
                    input.readMessage(this.vCard);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of
         * returning a partial message.
         */
        public static UpdateVCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateVCardRequest(), data);
        }

        /**
         * This reads from the stream's current position until its end or an end-group tag.
         */
        public static UpdateVCardRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdateVCardRequest().mergeFrom(input);
        }
    }

    final class UpdateVCardResponse extends ParcelableMessageNano {
        private static volatile UpdateVCardResponse[] _emptyArray;
        public static final Creator<UpdateVCardResponse> CREATOR = new ParcelableMessageNanoCreator<>(UpdateVCardResponse.class);
        public int status;

        public static UpdateVCardResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateVCardResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateVCardResponse() {
            clear();
        }

        public UpdateVCardResponse clear() {
            this.status = 0;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            // This must count exactly what writeTo emits. Since status is written unconditionally,
            // it is always added here.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Status is written even when it is 0, so the output always holds it. For example,
            // status 0 costs 2 bytes (tag plus one varint byte), while a negative status costs 11
            // because int32 is sign-extended to a 10-byte varint.
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        public UpdateVCardResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with wire type 0 (varint), the same field number writeInt32
                // uses below.
                if (tag == 8) {
                    this.status = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UpdateVCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateVCardResponse(), data);
        }

        public static UpdateVCardResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdateVCardResponse().mergeFrom(input);
        }
    }

    final class VCardRequest extends ParcelableMessageNano {
        private static volatile VCardRequest[] _emptyArray;
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public static final Creator<VCardRequest> CREATOR = new ParcelableMessageNanoCreator<>(VCardRequest.class);
        public UserInfo userInfo;

        public static VCardRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VCardRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCardRequest() {
            clear();
        }

        public VCardRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.cachedSize = -1;
            return this;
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
                return size + CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            return size;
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

        /**
         * This is the same as UpdateVCardRequest's parsing without field 4, so tag 34 is treated
         * as unknown here and skipped.
         */
        public VCardRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.clientInfo == null) {
                        this.clientInfo = new ClientInfo();
                    }
                    input.readMessage(this.clientInfo);
                } else if (tag == 18) {
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(this.deviceInfo);
                } else if (tag == 26) {
                    if (this.userInfo == null) {
                        this.userInfo = new UserInfo();
                    }
                    input.readMessage(this.userInfo);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static VCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCardRequest(), data);
        }

        public static VCardRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VCardRequest().mergeFrom(input);
        }
    }

    final class VCardResponse extends ParcelableMessageNano {
        private static volatile VCardResponse[] _emptyArray;
        public static final Creator<VCardResponse> CREATOR = new ParcelableMessageNanoCreator<>(VCardResponse.class);
        public int status;

        public VCard vCard;

        public static VCardResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VCardResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCardResponse() {
            clear();
        }

        public VCardResponse clear() {
            this.status = 0;
            this.vCard = null;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            // Status is always counted because writeTo always emits it. vCard is counted only when
            // present.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.vCard != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.vCard);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.vCard != null) {
                output.writeMessage(2, this.vCard);
            }
            super.writeTo(output);
        }

        /**
         * Status arrives as tag 8 (varint) and vCard as tag 18 (length-delimited). A repeated
         * vCard field is merged into the existing one.
         */
        public VCardResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.status = input.readInt32();
                } else if (tag == 18) {
                    if (this.vCard == null) {
                        this.vCard = new VCard();
                    }
                    input.readMessage(this.vCard);

                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static VCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCardResponse(), data);
        }

        public static VCardResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VCardResponse().mergeFrom(input);
        }
    }

    final class VideoInfo extends ParcelableMessageNano {
        private static volatile VideoInfo[] _emptyArray;
        public static final Creator<VideoInfo> CREATOR = new ParcelableMessageNanoCreator<>(VideoInfo.class);
        public String checkSum;
        public String thumbnailUrl;
        public String videoUrl;

        public static VideoInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VideoInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VideoInfo() {
            clear();
        }

        public VideoInfo clear() {
            // Strings default to "" rather than null because writeTo and computeSerializedSize use
            // them without null checks.
            this.thumbnailUrl = "";
            this.videoUrl = "";
            this.checkSum = "";
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            // This must match writeTo term for term. For example, three empty strings give 6 bytes
            // on top of the base size.
            return ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.thumbnailUrl)) + CodedOutputByteBufferNano.computeStringSize(2, this.videoUrl)) + CodedOutputByteBufferNano.computeStringSize(3, this.checkSum);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All three strings are written even when empty, so they must never be null. An empty
            // string still costs 2 bytes: the tag and a zero length.
            output.writeString(1, this.thumbnailUrl);
            output.writeString(2, this.videoUrl);
            output.writeString(3, this.checkSum);
            super.writeTo(output);
        }

        /**
         * A repeated string field is overwritten by its last occurrence, not merged.
         */
        public VideoInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.thumbnailUrl = input.readString();
                } else if (tag == 18) {
                    this.videoUrl = input.readString();
                } else if (tag == 26) {
                    this.checkSum = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static VideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VideoInfo(), data);
        }

        public static VideoInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VideoInfo().mergeFrom(input);
        }
    }
}
