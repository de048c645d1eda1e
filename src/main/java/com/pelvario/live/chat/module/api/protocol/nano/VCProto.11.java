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
 * Holds the wire messages as nested classes. The field numbers and wire types here fix the binary
 * format, so changing either breaks compatibility with data encoded before.
 */
public interface VCProto {

    /**
     * Request carrying three optional nested messages as fields 1 to 3. A null field is left out
     * of the encoding.
     */
    final class QueryMatchRemainingRequest extends ParcelableMessageNano {
        /**
         * Android requires a public static field named exactly CREATOR for a Parcelable. This
         * creator rebuilds a message of this class when it is read from a Parcel.
         */
        public static final Parcelable.Creator<QueryMatchRemainingRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(QueryMatchRemainingRequest.class);

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        private static volatile QueryMatchRemainingRequest[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on the first call.
         */
        public static QueryMatchRemainingRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The volatile field makes an array published by one thread visible to others, and
                // the shared InternalNano lock keeps creation to a single instance. A zero-length
                // array cannot be modified, so every caller can share it.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryMatchRemainingRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear so string fields start as "" rather than null. writeTo and
         * computeSerializedSize call methods on them and would fail on null.
         */
        public QueryMatchRemainingRequest() {
            clear();
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are truncated or malformed.
         * Empty input yields an instance with all defaults.
         */
        public static QueryMatchRemainingRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryMatchRemainingRequest(), data);
        }

        /**
         * Resets every field to its default and returns this for chaining. Nested messages are
         * dropped, not cleared in place.
         */
        public QueryMatchRemainingRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it.
            // Assigning a public field directly leaves cachedSize as it was.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Must count exactly the fields writeTo emits, under the same conditions. The result
            // becomes the length prefix when this message is nested in another.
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            // Base class output goes after the declared fields, which are written in ascending
            // field number, the same order computeSerializedSize counts them.
            super.writeTo(output);
        }

        /**
         * Reads until the end of the input or its current limit, so a stream holding more than one
         * message must be length-limited by the caller.
         */
        public static QueryMatchRemainingRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QueryMatchRemainingRequest().mergeFrom(input);
        }

        /**
         * Merges into the current values. Scalar and string fields take the last occurrence in the
         * input, and nested messages are merged.
         */
        @Override
        public QueryMatchRemainingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // readTag returns 0 at the end of the input or at the length limit of an enclosing
            // message, which ends the loop. Each case value is the field number shifted left three
            // bits and ORed with the wire type, so 10 is (1 << 3) | 2, which is field 1,
            // length-delimited.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10: {
                        // An existing nested message is reused rather than replaced. A field that
                        // occurs twice in the input, or a merge into an already filled object,
                        // therefore merges the later data into the earlier instance.
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        // readMessage reads the length prefix and confines parsing of the nested
                        // message to that many bytes.
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    default: {
                        // Fields with unrecognised tags are skipped and dropped, because this
                        // class keeps no unknown-field store. parseUnknownField returns false only
                        // on an end-group tag, which ends this message without reading further.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }
    }


    /**
     * Response holding a single int32 status as field 1.
     */
    final class RatingResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RatingResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(RatingResponse.class);

        public int status;

        private static volatile RatingResponse[] _emptyArray;

        public static RatingResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RatingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RatingResponse() {
            clear();
        }

        public static RatingResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RatingResponse(), data);
        }

        public RatingResponse clear() {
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status is written even when 0, so every serialized RatingResponse carries field 1.
            // This matches the unconditional count in computeSerializedSize.
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        public static RatingResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RatingResponse().mergeFrom(input);
        }

        @Override
        public RatingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // 8 is field 1 with wire type 0 (varint), that is (1 << 3) | 0.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }
    }


    /**
     * Request with the same three nested messages as fields 1 to 3, followed by countryCode,
     * rating and feedback as fields 4 to 6.
     */
    final class RatingRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<RatingRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(RatingRequest.class);

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String countryCode;

        public int rating;

        public String feedback;

        private static volatile RatingRequest[] _emptyArray;

        public static RatingRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RatingRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RatingRequest() {
            clear();
        }

        public static RatingRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RatingRequest(), data);
        }

        public RatingRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            countryCode = "";
            rating = 0;
            feedback = "";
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
            // countryCode is always counted, even when empty. An empty string still costs 2 bytes
            // (tag 34 plus a zero length), and "US" costs 1 + 1 + 2 = 4.
            size += CodedOutputByteBufferNano.computeStringSize(4, countryCode);
            // rating is always counted. A value from 0 to 127 takes 2 bytes with its tag; a
            // negative value is sign-extended to a 10-byte varint, so 11 bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(5, rating);
            // feedback is counted only when non-empty, and this test must match the one in
            // writeTo. If the two differ, the length prefix computed here disagrees with the bytes
            // written. The call throws NullPointerException if feedback was set to null.
            if (!feedback.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, feedback);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, countryCode);
            output.writeInt32(5, rating);
            if (!feedback.equals("")) {
                output.writeString(6, feedback);
            }
            super.writeTo(output);
        }

        public static RatingRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RatingRequest().mergeFrom(input);
        }

        @Override
        public RatingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    // 34 is field 4, length-delimited: (4 << 3) | 2.
                    case 34: {
                        countryCode = input.readString();
                        break;
                    }
                    // 40 is field 5 as a varint: (5 << 3) | 0.
                    case 40: {
                        rating = input.readInt32();
                        break;
                    }
                    // 50 is field 6, length-delimited: (6 << 3) | 2.
                    case 50: {
                        feedback = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }
    }

    /**
     * Response with status as field 1 and msgFlag as field 2, both int32.
     */
    final class MsgAutoGreetReplyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MsgAutoGreetReplyResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(MsgAutoGreetReplyResponse.class);

        public int status;
        public int msgFlag;

        private static volatile MsgAutoGreetReplyResponse[] _emptyArray;

        public static MsgAutoGreetReplyResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgAutoGreetReplyResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgAutoGreetReplyResponse() {
            clear();
        }

        public static MsgAutoGreetReplyResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetReplyResponse(), data);
        }

        public MsgAutoGreetReplyResponse clear() {
            status = 0;
            msgFlag = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            // msgFlag is omitted when zero while status is always written. A reader sees 0 either
            // way, but this method and writeTo must keep the same condition so the cached size
            // matches the bytes written.
            if (msgFlag != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, msgFlag);
            }
            return size;

        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (msgFlag != 0) {
                output.writeInt32(2, msgFlag);
            }
            super.writeTo(output);
        }

        public static MsgAutoGreetReplyResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MsgAutoGreetReplyResponse().mergeFrom(input);
        }

        @Override
        public MsgAutoGreetReplyResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    // 16 is field 2 as a varint: (2 << 3) | 0.
                    case 16: {
                        msgFlag = input.readInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }
    }

    /**
     * Request with the three nested messages as fields 1 to 3, and typeId and anchorJid as string
     * fields 4 and 5.
     */
    final class MsgAutoGreetReplyRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<MsgAutoGreetReplyRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(MsgAutoGreetReplyRequest.class);

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String typeId;
        public String anchorJid;

        private static volatile MsgAutoGreetReplyRequest[] _emptyArray;

        public static MsgAutoGreetReplyRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgAutoGreetReplyRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgAutoGreetReplyRequest() {
            clear();
        }

        public static MsgAutoGreetReplyRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetReplyRequest(), data);
        }

        public MsgAutoGreetReplyRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            typeId = "";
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
            size += CodedOutputByteBufferNano.computeStringSize(4, typeId);
            size += CodedOutputByteBufferNano.computeStringSize(5, anchorJid);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            // typeId and anchorJid are always written, empty or not, so both must be non-null.
            output.writeString(4, typeId);
            output.writeString(5, anchorJid);
            super.writeTo(output);
        }

        public static MsgAutoGreetReplyRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MsgAutoGreetReplyRequest().mergeFrom(input);
        }

        @Override
        public MsgAutoGreetReplyRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        typeId = input.readString();
                        break;
                    }
                    // 42 is field 5, length-delimited: (5 << 3) | 2.
                    case 42: {
                        anchorJid = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }
    }

    /**
     * Message with typeId and userMsg as string fields 1 and 2, both always encoded.
     */
    final class MsgAutoGreetInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<MsgAutoGreetInfo> CREATOR
                = new ParcelableMessageNanoCreator<>(MsgAutoGreetInfo.class);

        public String typeId;
        public String userMsg;

        private static volatile MsgAutoGreetInfo[] _emptyArray;

        public static MsgAutoGreetInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgAutoGreetInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgAutoGreetInfo() {
            clear();
        }

        public static MsgAutoGreetInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetInfo(), data);
        }

        public MsgAutoGreetInfo clear() {
            typeId = "";
            userMsg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both strings are always counted. With both empty the message is 4 bytes, 2 per
            // field.
            size += CodedOutputByteBufferNano.computeStringSize(1, typeId);
            size += CodedOutputByteBufferNano.computeStringSize(2, userMsg);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, typeId);
            output.writeString(2, userMsg);
            super.writeTo(output);
        }

        public static MsgAutoGreetInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MsgAutoGreetInfo().mergeFrom(input);
        }

        @Override
        public MsgAutoGreetInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10: {
                        typeId = input.readString();
                        break;
                    }
                    case 18: {
                        userMsg = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }
    }
}
