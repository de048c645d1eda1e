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
 * Holder for the message types. As members of an interface, the nested classes are implicitly
 * public and static.
 */
public interface VCProto {

    /**
     * Request with client, device and user info as optional sub-messages in fields 1 to 3. Any of
     * them may be null, and a null field is left off the wire.
     */
    final class GetMatchCountRequest extends ParcelableMessageNano {

        /**
         * volatile lets the double-checked initialization in emptyArray() publish the array safely
         * to other threads.
         */
        private static volatile GetMatchCountRequest[] _emptyArray;

        /**
         * Returns one shared zero-length array, created once under the library-wide lazy-init
         * lock.
         */
        public static GetMatchCountRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetMatchCountRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        public GetMatchCountRequest() {
            clear();
        }

        public GetMatchCountRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // -1 marks the cached size as not yet computed. It has to be reset here because the
            // field values it was based on are gone.
            cachedSize = -1;
            return this;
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

        /**
         * This must add up exactly the bytes writeTo emits, field for field. The result becomes
         * the length prefix when this message is nested inside another.
         */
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
        public GetMatchCountRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag means the input is used up, which ends the parse normally.
                    case 0:
                        return this;
                    // Tag values are (field number << 3) | wire type. Here 10, 18 and 26 are
                    // fields 1, 2 and 3 as length-delimited messages, matching the numbers used in
                    // writeTo.
                    case 10: {
                        // An existing sub-message is kept and merged into, so a field that occurs
                        // more than once combines its contents instead of the last one winning.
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
                    // Unknown fields are skipped so that data with newer field numbers still
                    // parses. parseUnknownField returns false on an end-group tag, and that ends
                    // this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        public static GetMatchCountRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException if data is not a well-formed encoding of
            // this message.
            return MessageNano.mergeFrom(new GetMatchCountRequest(), data);
        }

        public static GetMatchCountRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Starts from a fresh instance, so nothing from an earlier parse is merged in. Reads
            // until the input ends.
            return new GetMatchCountRequest().mergeFrom(input);
        }

        /**
         * Android looks this static field up by name when unparcelling. The creator rebuilds the
         * message from its protobuf bytes.
         */
        public static final Parcelable.Creator<GetMatchCountRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(
                GetMatchCountRequest.class);
    }

    /**
     * Same fields and field numbers as GetMatchCountRequest.
     */
    final class QueryPeldaRioInfoRequest extends ParcelableMessageNano {

        private static volatile QueryPeldaRioInfoRequest[] _emptyArray;

        public static QueryPeldaRioInfoRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPeldaRioInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        public QueryPeldaRioInfoRequest() {
            clear();
        }

        public QueryPeldaRioInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            cachedSize = -1;
            return this;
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
        public QueryPeldaRioInfoRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        public static QueryPeldaRioInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPeldaRioInfoRequest(), data);
        }

        public static QueryPeldaRioInfoRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new QueryPeldaRioInfoRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<QueryPeldaRioInfoRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(
                QueryPeldaRioInfoRequest.class);
    }

    /**
     * Response with a status in field 1 and repeated PeldaRioInfo entries in field 2.
     */
    final class QueryPeldaRioInfoResponse extends ParcelableMessageNano {

        private static volatile QueryPeldaRioInfoResponse[] _emptyArray;

        public static QueryPeldaRioInfoResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPeldaRioInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public PeldaRioInfo[] peldaRioInfo;

        public QueryPeldaRioInfoResponse() {
            clear();
        }

        public QueryPeldaRioInfoResponse clear() {
            status = 0;
            // The shared empty array stands for "no entries". writeTo and mergeFrom also accept
            // null here.
            peldaRioInfo = PeldaRioInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status is written even when it is 0, so it always appears on the wire.
            output.writeInt32(1, status);
            // Null elements are skipped, so fewer entries than the array length may be written. A
            // parsed array never holds nulls.
            if (peldaRioInfo != null && peldaRioInfo.length > 0) {
                for (int i = 0; i < peldaRioInfo.length; i++) {
                    PeldaRioInfo element = peldaRioInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size
                    += CodedOutputByteBufferNano.computeInt32Size(1, status);
            // This must skip exactly the elements that writeTo skips, or the size given as the
            // length prefix will not match the bytes written.
            if (peldaRioInfo != null && peldaRioInfo.length > 0) {
                for (int i = 0; i < peldaRioInfo.length; i++) {
                    PeldaRioInfo element = peldaRioInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public QueryPeldaRioInfoResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 as a varint. If status appears twice, the later value replaces
                    // the earlier one.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // getRepeatedFieldArrayLength counts the run of consecutive field-2
                        // entries, starting with the one whose tag was just read, and rewinds the
                        // input so the loop below reads them again.
                        int arrayLength
                                = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        // Entries are appended to any already in the array, so merging twice, or
                        // getting separate runs of field 2, adds to it rather than replacing it.
                        // Example: 2 existing entries and a run of 3 on the wire give a new array
                        // of 5, with indices 2 to 4 filled here.
                        int i = peldaRioInfo == null ? 0 : peldaRioInfo.length;
                        PeldaRioInfo[] newArray = new PeldaRioInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(peldaRioInfo, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the tag 18 in front of the next entry of the
                        // run. The final entry skips it, so the outer loop's readTag reads
                        // whatever field follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PeldaRioInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PeldaRioInfo();
                        input.readMessage(newArray[i]);
                        peldaRioInfo = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        public static QueryPeldaRioInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPeldaRioInfoResponse(), data);
        }

        public static QueryPeldaRioInfoResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new QueryPeldaRioInfoResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<QueryPeldaRioInfoResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(
                QueryPeldaRioInfoResponse.class);
    }

    /**
     * Response carrying only a status in field 1.
     */
    final class DeletePeldaRioInfoResponse extends ParcelableMessageNano {

        private static volatile DeletePeldaRioInfoResponse[] _emptyArray;

        public static DeletePeldaRioInfoResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeletePeldaRioInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public DeletePeldaRioInfoResponse() {
            clear();
        }

        public DeletePeldaRioInfoResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size
                    += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public DeletePeldaRioInfoResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        public static DeletePeldaRioInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeletePeldaRioInfoResponse(), data);
        }

        public static DeletePeldaRioInfoResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new DeletePeldaRioInfoResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<DeletePeldaRioInfoResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(
                DeletePeldaRioInfoResponse.class);
    }

    /**
     * Request adding three strings in fields 4 to 6 to the client, device and user info in fields
     * 1 to 3.
     */
    final class AttributionRequest extends ParcelableMessageNano {

        private static volatile AttributionRequest[] _emptyArray;

        public static AttributionRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributionRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String anchorJid;
        public String root;
        public String source;

        public AttributionRequest() {
            clear();
        }

        public AttributionRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            anchorJid = "";
            root = "";
            source = "";
            cachedSize = -1;
            return this;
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
            // The three strings are written with no null check, even when empty. Keep them
            // non-null, as clear() does by setting them to "".
            output.writeString(4, anchorJid);
            output.writeString(5, root);
            output.writeString(6, source);
            super.writeTo(output);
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
            size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
            size += CodedOutputByteBufferNano.computeStringSize(5, root);
            size += CodedOutputByteBufferNano.computeStringSize(6, source);
            return size;
        }

        @Override
        public AttributionRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
                    // 34, 42 and 50 are fields 4, 5 and 6 as length-delimited strings.
                    case 34: {
                        // A repeated occurrence replaces the earlier string.
                        anchorJid = input.readString();
                        break;
                    }
                    case 42: {
                        root = input.readString();
                        break;
                    }
                    case 50: {
                        source = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        public static AttributionRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributionRequest(), data);
        }

        public static AttributionRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new AttributionRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<AttributionRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(
                AttributionRequest.class);
    }

    /**
     * Response carrying only a status in field 1.
     */
    final class AttributionResponse extends ParcelableMessageNano {

        private static volatile AttributionResponse[] _emptyArray;

        public static AttributionResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributionResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public AttributionResponse() {
            clear();
        }

        public AttributionResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public AttributionResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        public static AttributionResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributionResponse(), data);
        }

        public static AttributionResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new AttributionResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<AttributionResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(
                AttributionResponse.class);
    }
}
