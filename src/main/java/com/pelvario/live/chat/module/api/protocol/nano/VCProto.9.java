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
 * Every class here keeps three views of one field list in step: computeSerializedSize, writeTo and
 * the tag cases in mergeFrom. Changing a field number in one of them without the others breaks
 * decoding of bytes already in use.
 */
public interface VCProto {
    /**
     * Carries optional client, device and user context plus the id. Each context message is left
     * out of the output when null. id is always written, so it must not be null.
     */
    final class DeletePeldaRioInfoRequest
            extends ParcelableMessageNano {
        private static volatile DeletePeldaRioInfoRequest[] _emptyArray;
        /**
         * Parcelable lookup needs this public static field. The creator is built from the class,
         * so the public no-arg constructor must stay.
         */
        public static final Parcelable.Creator<DeletePeldaRioInfoRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(DeletePeldaRioInfoRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String id;

        /**
         * Double-checked lazy init. The volatile field makes the array visible to other threads
         * once it is assigned, and the shared lock ensures only one is created. A zero-length
         * array has nothing to change, so every caller gets the same instance.
         */
        public static DeletePeldaRioInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeletePeldaRioInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DeletePeldaRioInfoRequest() {
            // Runs clear() so string fields start as "" rather than null; writeTo and
            // computeSerializedSize depend on that.
            clear();
        }

        public DeletePeldaRioInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            id = "";
            // -1 marks the cached size as stale, so the next size query recomputes it instead of
            // reusing a value taken before the reset.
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
            // Counted even when empty: "" still costs two bytes, one for the tag and one for the
            // zero length.
            size += CodedOutputByteBufferNano.computeStringSize(4, id);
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
            output.writeString(4, id);
            // Base-class output follows the declared fields.
            super.writeTo(output);
        }

        /**
         * Throws InvalidProtocolBufferNanoException on truncated or malformed bytes.
         */
        public static DeletePeldaRioInfoRequest parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeletePeldaRioInfoRequest(), input);
        }

        /**
         * Reads until the end of the buffer or an end-group tag and leaves the position there.
         */
        public static DeletePeldaRioInfoRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DeletePeldaRioInfoRequest().mergeFrom(input);
        }

        @Override
        public DeletePeldaRioInfoRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads until the input ends. Each tag is (field number << 3) | wire type: 10 is field
            // 1 length-delimited (1 << 3 | 2), 18 is field 2, 26 is field 3 and 34 is field 4, all
            // length-delimited.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the buffer, which ends the message.
                    case 0:
                        return this;
                    case 10:
                        // An existing nested message is merged into rather than replaced. Repeated
                        // occurrences of the field combine, and parsing into a reused object keeps
                        // earlier values that the input does not overwrite.
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    case 34:
                        // If the field appears more than once, only the last value is kept.
                        id = input.readString();
                        break;
                    default:
                        // Unknown tags are skipped and dropped, so fields this class does not
                        // declare are lost on re-encoding. A false result (an end-group tag) stops
                        // parsing at that point.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * status is always written, so 0 is sent explicitly. peldaRioInfo is optional and left out
     * when null.
     */
    final class AddPeldaRioInfoResponse
            extends ParcelableMessageNano {
        private static volatile AddPeldaRioInfoResponse[] _emptyArray;
        public static final Parcelable.Creator<AddPeldaRioInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(AddPeldaRioInfoResponse.class);
        public int status;
        public PeldaRioInfo peldaRioInfo;

        public static AddPeldaRioInfoResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddPeldaRioInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AddPeldaRioInfoResponse() {
            clear();
        }

        public AddPeldaRioInfoResponse clear() {
            status = 0;
            peldaRioInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // int32 is written as a varint. 0 takes one byte after the tag, while a negative
            // status is sign-extended and takes ten.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (peldaRioInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, peldaRioInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (peldaRioInfo != null) {
                output.writeMessage(2, peldaRioInfo);
            }
            super.writeTo(output);
        }

        public static AddPeldaRioInfoResponse parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddPeldaRioInfoResponse(), input);
        }

        public static AddPeldaRioInfoResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddPeldaRioInfoResponse().mergeFrom(input);
        }

        @Override
        public AddPeldaRioInfoResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 as a varint (1 << 3 | 0); 18 is field 2 length-delimited (2 <<
                    // 3 | 2).
                    case 8:
                        status = input.readInt32();
                        break;
                    case 18:
                        if (peldaRioInfo == null) {
                            peldaRioInfo = new PeldaRioInfo();
                        }
                        input.readMessage(peldaRioInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Same layout as DeletePeldaRioInfoRequest with text in field 4. text is always written and
     * must not be null.
     */
    final class AddPeldaRioInfoRequest
            extends ParcelableMessageNano {
        private static volatile AddPeldaRioInfoRequest[] _emptyArray;
        public static final Parcelable.Creator<AddPeldaRioInfoRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(AddPeldaRioInfoRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String text;

        public static AddPeldaRioInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddPeldaRioInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AddPeldaRioInfoRequest() {
            clear();
        }

        public AddPeldaRioInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            text = "";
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
            size += CodedOutputByteBufferNano.computeStringSize(4, text);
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
            output.writeString(4, text);
            super.writeTo(output);
        }

        public static AddPeldaRioInfoRequest parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddPeldaRioInfoRequest(), input);
        }

        public static AddPeldaRioInfoRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddPeldaRioInfoRequest().mergeFrom(input);
        }

        @Override
        public AddPeldaRioInfoRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    case 34:
                        text = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Unlike the request and response classes, every field here is left out when it holds its
     * default. An all-default message encodes to zero bytes and decodes back to the same defaults.
     */
    final class PeldaRioInfo
            extends ParcelableMessageNano {
        private static volatile PeldaRioInfo[] _emptyArray;
        public static final Parcelable.Creator<PeldaRioInfo> CREATOR =
                new ParcelableMessageNanoCreator<>(PeldaRioInfo.class);
        public int status;
        public String id;
        public String text;

        public static PeldaRioInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PeldaRioInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PeldaRioInfo() {
            clear();
        }

        public PeldaRioInfo clear() {
            id = "";
            status = 0;
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // id and text must not be null, because equals would throw before anything is written.
            if (!id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, id);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            }
            if (!text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, text);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!id.equals("")) {
                output.writeString(1, id);
            }
            if (status != 0) {
                // On the wire status sits between the two strings, following its field number
                // rather than the order used in clear().
                output.writeInt32(2, status);
            }
            if (!text.equals("")) {
                output.writeString(3, text);
            }
            super.writeTo(output);
        }

        public static PeldaRioInfo parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PeldaRioInfo(), input);
        }

        public static PeldaRioInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PeldaRioInfo().mergeFrom(input);
        }

        @Override
        public PeldaRioInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1 as a string, 16 is field 2 as a varint (2 << 3 | 0) and 26 is
                    // field 3 as a string.
                    case 10:
                        id = input.readString();
                        break;
                    case 16:
                        status = input.readInt32();
                        break;
                    case 26:
                        text = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Holds only a status, which is written even when 0, so the smallest encoding is two bytes.
     */
    final class SMSSyncResponse
            extends ParcelableMessageNano {
        private static volatile SMSSyncResponse[] _emptyArray;
        public static final Parcelable.Creator<SMSSyncResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(SMSSyncResponse.class);
        public int status;

        public static SMSSyncResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SMSSyncResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SMSSyncResponse() {
            clear();
        }

        public SMSSyncResponse clear() {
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

        public static SMSSyncResponse parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SMSSyncResponse(), input);
        }

        public static SMSSyncResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SMSSyncResponse().mergeFrom(input);
        }

        @Override
        public SMSSyncResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        status = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Same context layout as the other requests, with anchorJid in field 4. anchorJid is always
     * written and must not be null.
     */
    final class SMSSyncRequest
            extends ParcelableMessageNano {
        private static volatile SMSSyncRequest[] _emptyArray;
        public static final Parcelable.Creator<SMSSyncRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(SMSSyncRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String anchorJid;

        public static SMSSyncRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SMSSyncRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SMSSyncRequest() {
            clear();
        }

        public SMSSyncRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            anchorJid = "";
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
            // Counted even when empty, unlike the strings in PeldaRioInfo.
            size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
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
            output.writeString(4, anchorJid);
            super.writeTo(output);
        }

        public static SMSSyncRequest parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SMSSyncRequest(), input);
        }

        public static SMSSyncRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SMSSyncRequest().mergeFrom(input);
        }

        @Override
        public SMSSyncRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    case 34:
                        anchorJid = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Same wire layout as SMSSyncResponse, so bytes from one parse as the other.
     */
    final class StoryQuestionTextResponse
            extends ParcelableMessageNano {
        private static volatile StoryQuestionTextResponse[] _emptyArray;
        public static final Parcelable.Creator<StoryQuestionTextResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(StoryQuestionTextResponse.class);
        public int status;

        public static StoryQuestionTextResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StoryQuestionTextResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StoryQuestionTextResponse() {
            clear();
        }

        public StoryQuestionTextResponse clear() {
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

        public static StoryQuestionTextResponse parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StoryQuestionTextResponse(), input);
        }

        public static StoryQuestionTextResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new StoryQuestionTextResponse().mergeFrom(input);
        }

        @Override
        public StoryQuestionTextResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        status = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

}
