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
 * Request and response messages in protobuf nano wire format. Field numbers and tags here must
 * match the peer's schema.
 */
public interface VCProto {

    /**
     * Response carrying a status code (field 1) and a token string (field 2).
     */
    final class PaymentHistoryTokenResponse extends ParcelableMessageNano {

        private static volatile PaymentHistoryTokenResponse[] _emptyArray;

        /**
         * Android uses CREATOR to rebuild this message from a Parcel. The nano creator works from
         * the class object.
         */
        public static final Parcelable.Creator<PaymentHistoryTokenResponse> CREATOR = new ParcelableMessageNanoCreator<>(PaymentHistoryTokenResponse.class);

        /**
         * Double-checked lazy initialisation. The volatile field makes the array visible to other
         * threads once it is set, and all callers share the single zero-length array.
         */
        public static PaymentHistoryTokenResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentHistoryTokenResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public String token;

        /**
         * The constructor runs clear(), so token starts as "" rather than null and the size and
         * write checks can call equals on it.
         */
        public PaymentHistoryTokenResponse() {
            clear();
        }

        /**
         * This overload reports malformed bytes as InvalidProtocolBufferNanoException. The stream
         * overload below throws plain IOException.
         */
        public static PaymentHistoryTokenResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentHistoryTokenResponse(), data);
        }

        public static PaymentHistoryTokenResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PaymentHistoryTokenResponse().mergeFrom(input);
        }

        public PaymentHistoryTokenResponse clear() {
            status = 0;
            token = "";
            // -1 marks the cached size as stale, so the next size query recomputes it after the
            // fields have changed.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always counted, even when it is 0, because writeTo always writes it. A
            // negative int32 is sent as a 10-byte varint: status -1 costs 1 tag byte plus 10, so
            // 11 bytes.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            // The empty string is the default and stays off the wire. The cost is 1 tag byte, a
            // length varint and the UTF-8 bytes, so token "abc" adds 1 + 1 + 3 = 5.
            if (!token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Every write here must have a matching term in computeSerializedSize. When this
            // message is nested in another, its length prefix comes from that size.
            output.writeInt32(1, status);
            if (!token.equals("")) {
                output.writeString(2, token);
            }
            // The base class writes its part after this message's own fields.
            // super.computeSerializedSize counts that part, so the two calls must stay paired.
            super.writeTo(output);
        }

        @Override
        public PaymentHistoryTokenResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, so this case ends the parse and
                    // returns the message with whatever was merged so far.
                    case 0:
                        return this;
                    // Unknown tags are skipped rather than rejected, so a peer may add fields
                    // without breaking this reader. parseUnknownField returns false on an
                    // end-group tag, which also ends this message. Putting default before the
                    // other cases does not change which case matches.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Renumbering a field
                    // means changing its tag here, its number in writeTo and its number in
                    // computeSerializedSize together.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2). An empty token is never
                    // written, so an absent field and an empty string both leave token as "".
                    case 18: {
                        token = input.readString();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Request carrying client, device and user info as fields 1 to 3. Any of them may be null.
     */
    final class PaymentHistoryTokenRequest extends ParcelableMessageNano {

        private static volatile PaymentHistoryTokenRequest[] _emptyArray;

        public static final Parcelable.Creator<PaymentHistoryTokenRequest> CREATOR = new ParcelableMessageNanoCreator<>(PaymentHistoryTokenRequest.class);

        public static PaymentHistoryTokenRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentHistoryTokenRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public PaymentHistoryTokenRequest() {
            clear();
        }

        public static PaymentHistoryTokenRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentHistoryTokenRequest(), data);
        }

        public static PaymentHistoryTokenRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PaymentHistoryTokenRequest().mergeFrom(input);
        }

        /**
         * All three sub-messages go back to null, so a cleared request writes none of fields 1 to
         * 3.
         */
        public PaymentHistoryTokenRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null sub-message is left out entirely. computeMessageSize counts the tag, a length
            // varint and the sub-message's own serialized size.
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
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
            super.writeTo(output);
        }

        @Override
        public PaymentHistoryTokenRequest mergeFrom(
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
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). Tags 18 and 26 are fields
                    // 2 and 3 with the same wire type.
                    case 10: {
                        // An existing clientInfo is reused, so a second field 1 in the same input
                        // is merged into the first instead of replacing it. Calling mergeFrom on
                        // an instance that was not cleared also keeps its earlier values.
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
                }
            }
        }

    }

    /**
     * Response carrying a status and four login flags that default to true.
     */
    final class LoginTypeResponse extends ParcelableMessageNano {

        private static volatile LoginTypeResponse[] _emptyArray;

        public static final Parcelable.Creator<LoginTypeResponse> CREATOR = new ParcelableMessageNanoCreator<>(LoginTypeResponse.class);

        public static LoginTypeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginTypeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public boolean enableFacebook;

        public boolean enableGoogle;

        public boolean enableVistor;

        public boolean enableAccount;

        public LoginTypeResponse() {
            clear();
        }

        public static LoginTypeResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginTypeResponse(), data);
        }

        public static LoginTypeResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LoginTypeResponse().mergeFrom(input);
        }

        public LoginTypeResponse clear() {
            status = 0;
            // These four flags default to true, unlike every other field in this file, and both
            // the constructor and clear() set them. A message with none of fields 2 to 5 on the
            // wire therefore reads as all enabled.
            enableFacebook = true;
            enableGoogle = true;
            enableVistor = true;
            enableAccount = true;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            // Only false is ever counted or written, because true is the default. A peer that
            // treats a missing bool as false would read every enabled flag as disabled. This
            // condition must stay identical to the one in writeTo.
            if (!enableFacebook) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, enableFacebook);
            }
            if (!enableGoogle) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, enableGoogle);
            }
            if (!enableVistor) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, enableVistor);
            }
            if (!enableAccount) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, enableAccount);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (!enableFacebook) {
                output.writeBool(2, enableFacebook);
            }
            if (!enableGoogle) {
                output.writeBool(3, enableGoogle);
            }
            if (!enableVistor) {
                output.writeBool(4, enableVistor);
            }
            if (!enableAccount) {
                output.writeBool(5, enableAccount);
            }
            super.writeTo(output);
        }

        @Override
        public LoginTypeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        status = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 with varint wire type (2 << 3 | 0). A false read here
                    // overrides the true that clear() set. Tags 24, 32 and 40 below are fields 3,
                    // 4 and 5 in the same way.
                    case 16: {
                        enableFacebook = input.readBool();
                        break;
                    }
                    case 24: {
                        enableGoogle = input.readBool();
                        break;
                    }
                    case 32: {
                        enableVistor = input.readBool();
                        break;
                    }
                    case 40: {
                        enableAccount = input.readBool();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Request carrying client and device info as fields 1 and 2.
     */
    final class LoginTypeRequest extends ParcelableMessageNano {

        private static volatile LoginTypeRequest[] _emptyArray;

        public static final Parcelable.Creator<LoginTypeRequest> CREATOR = new ParcelableMessageNanoCreator<>(LoginTypeRequest.class);

        public static LoginTypeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginTypeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public LoginTypeRequest() {
            clear();
        }

        public static LoginTypeRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginTypeRequest(), data);
        }

        public static LoginTypeRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LoginTypeRequest().mergeFrom(input);
        }

        public LoginTypeRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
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
            super.writeTo(output);
        }

        @Override
        public LoginTypeRequest mergeFrom(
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
                }
            }
        }

    }

    /**
     * Response carrying a status and an int type (field 2).
     */
    final class MatchTypeCheckResponse extends ParcelableMessageNano {

        private static volatile MatchTypeCheckResponse[] _emptyArray;

        public static final Parcelable.Creator<MatchTypeCheckResponse> CREATOR = new ParcelableMessageNanoCreator<>(MatchTypeCheckResponse.class);

        public static MatchTypeCheckResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatchTypeCheckResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public int type;

        public MatchTypeCheckResponse() {
            clear();
        }

        public static MatchTypeCheckResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchTypeCheckResponse(), data);
        }

        public static MatchTypeCheckResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MatchTypeCheckResponse().mergeFrom(input);
        }

        public MatchTypeCheckResponse clear() {
            status = 0;
            type = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            // A type of 0 equals the default and is not written, so a reader cannot tell 0 from
            // absent. status, by contrast, is always sent.
            if (type != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, type);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (type != 0) {
                output.writeInt32(2, type);
            }
            super.writeTo(output);
        }

        @Override
        public MatchTypeCheckResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
                    case 16: {
                        type = input.readInt32();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Request with the same three sub-message fields as PaymentHistoryTokenRequest.
     */
    final class MatchTypeCheckRequest extends ParcelableMessageNano {

        private static volatile MatchTypeCheckRequest[] _emptyArray;

        public static final Parcelable.Creator<MatchTypeCheckRequest> CREATOR = new ParcelableMessageNanoCreator<>(MatchTypeCheckRequest.class);

        public static MatchTypeCheckRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatchTypeCheckRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public MatchTypeCheckRequest() {
            clear();
        }

        public static MatchTypeCheckRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchTypeCheckRequest(), data);
        }

        public static MatchTypeCheckRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MatchTypeCheckRequest().mergeFrom(input);
        }

        public MatchTypeCheckRequest clear() {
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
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
            super.writeTo(output);
        }

        @Override
        public MatchTypeCheckRequest mergeFrom(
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
                }
            }
        }

    }

    /**
     * Response carrying a status and two int counts (fields 2 and 3).
     */
    final class GetMatchCountResponse extends ParcelableMessageNano {

        private static volatile GetMatchCountResponse[] _emptyArray;

        public static final Parcelable.Creator<GetMatchCountResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetMatchCountResponse.class);

        public static GetMatchCountResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetMatchCountResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public int receiveCount;

        public int surplusCount;

        public GetMatchCountResponse() {
            clear();
        }

        public static GetMatchCountResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMatchCountResponse(), data);
        }

        public static GetMatchCountResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetMatchCountResponse().mergeFrom(input);
        }

        public GetMatchCountResponse clear() {
            status = 0;
            receiveCount = 0;
            surplusCount = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            // Both counts are left out when they are 0. A reader still gets 0, because clear()
            // sets that before parsing.
            if (receiveCount != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, receiveCount);
            }
            if (surplusCount != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, surplusCount);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (receiveCount != 0) {
                output.writeInt32(2, receiveCount);
            }
            if (surplusCount != 0) {
                output.writeInt32(3, surplusCount);
            }
            super.writeTo(output);
        }

        @Override
        public GetMatchCountResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                    case 16: {
                        receiveCount = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                    case 24: {
                        surplusCount = input.readInt32();
                        break;
                    }
                }
            }
        }

    }

}
