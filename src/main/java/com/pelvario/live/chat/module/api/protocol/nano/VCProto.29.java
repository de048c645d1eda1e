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
     * Request carrying client, device and user info plus a target JID. Field numbers 1 to 4 are
     * the wire contract, so renumbering breaks any peer that still uses the old numbers.
     */
    final class CheckWorkInfoRequest extends
            ParcelableMessageNano {

        /**
         * Volatile so the double-checked lock in emptyArray publishes the fully built array. Every
         * message type shares InternalNano.LAZY_INIT_LOCK.
         */
        private static volatile CheckWorkInfoRequest[] _emptyArray;
        /**
         * Every call after the first returns the same shared zero-length array.
         */
        public static CheckWorkInfoRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckWorkInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        /**
         * imId account target JID
         */
        public String targetJid;

        /**
         * Defaults come from clear(), so strings start as "" and never as null.
         */
        public CheckWorkInfoRequest() {
            clear();
        }

        public  CheckWorkInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            // -1 marks the size as not yet computed, so the next getSerializedSize recomputes it
            // instead of reusing a stale value.
            cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly the fields writeTo writes, under the same conditions. A parent's
         * writeMessage emits this cached size as the length prefix, so a mismatch corrupts the
         * enclosing message.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                // The count covers the tag, the length prefix and the nested size, and it caches
                // the nested size that writeMessage later emits. A nested message must not change
                // between sizing and writing.
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }
            // Counted even when empty, matching writeTo. An empty targetJid still costs 2 bytes:
            // tag 34 and length 0.
            size += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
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
            // Written unconditionally, unlike DeductionRequest, so field 4 is always present on
            // the wire.
            output.writeString(4, targetJid);
            super.writeTo(output);
        }

        /**
         * Parses the whole array as one message. Read errors surface as
         * InvalidProtocolBufferNanoException.
         */
        public static CheckWorkInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckWorkInfoRequest(), data);
        }
        /**
         * Reads until the end of input or an end-group tag, so the stream must hold only this
         * message or be length-limited.
         */
        public static CheckWorkInfoRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CheckWorkInfoRequest().mergeFrom(input);
        }

        /**
         * Merges into the current values instead of replacing them, so call clear() first to reuse
         * an instance. A tag is (field number << 3) | wire type. For example, 10 is field 1 with
         * wire type 2 (length-delimited): 1 << 3 | 2.
         */
        @Override
        public  CheckWorkInfoRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped, not kept, so re-serializing drops them. A
                        // false return means an end-group tag closed this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // The existing instance is reused, so repeated occurrences of an embedded
                        // message merge, as protobuf requires.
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
                        // Strings and scalars take the last value seen.
                        targetJid = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Android finds the Parcelable creator only through a public static field named exactly
         * CREATOR. The creator rebuilds the message from its serialized bytes.
         */
        public static final Parcelable.Creator<CheckWorkInfoRequest> CREATOR = new ParcelableMessageNanoCreator<CheckWorkInfoRequest>(
                CheckWorkInfoRequest.class);
    }

    /**
     * Request to unlock a private item at a price. Fields equal to their default (null, 0 or "")
     * are left off the wire.
     */
    final class UnlockPrivateRequest extends ParcelableMessageNano {

        private static volatile UnlockPrivateRequest[] _emptyArray;
        public static UnlockPrivateRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnlockPrivateRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        /**
         * Sent as an int32 varint in field 4. A price of 100 takes 2 bytes (tag 32 plus one value
         * byte) and 300 takes 3. A negative price takes 11, because int32 sign-extends to a
         * 10-byte varint.
         */
        public int price;
        public String msgId;
        public String targetJid;
        public String resourceUrl;
        public String category;

        public UnlockPrivateRequest() {
            clear();
        }

        public  UnlockPrivateRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            price = 0;
            // These strings must stay non-null. Both computeSerializedSize and writeTo call equals
            // on them, which throws NullPointerException on null.
            msgId = "";
            targetJid = "";
            resourceUrl = "";
            category = "";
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
            // Same condition as in writeTo. A price of 0 is omitted and reads back as 0 from
            // clear().
            if (price != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, price);
            }
            if (!msgId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, msgId);
            }
            if (!targetJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, targetJid);
            }
            if (!resourceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, resourceUrl);
            }
            if (!category.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, category);
            }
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
            if (price != 0) {
                output.writeInt32(4, price);
            }
            if (!msgId.equals("")) {
                output.writeString(5, msgId);
            }
            if (!targetJid.equals("")) {
                output.writeString(6, targetJid);
            }
            if (!resourceUrl.equals("")) {
                output.writeString(7, resourceUrl);
            }
            if (!category.equals("")) {
                output.writeString(8, category);
            }
            super.writeTo(output);
        }

        public static UnlockPrivateRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnlockPrivateRequest(), data);
        }
        public static UnlockPrivateRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UnlockPrivateRequest().mergeFrom(input);
        }

        @Override
        public  UnlockPrivateRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // 32 is field 4 with wire type 0 (varint): 4 << 3 | 0. The later cases are
                    // length-delimited: 42 is 5 << 3 | 2, up to 66 for field 8.
                    case 32: {
                        price = input.readInt32();
                        break;
                    }
                    case 42: {
                        msgId = input.readString();
                        break;
                    }
                    case 50: {
                        targetJid = input.readString();
                        break;
                    }
                    case 58: {
                        resourceUrl = input.readString();
                        break;
                    }
                    case 66: {
                        category = input.readString();
                        break;
                    }
                }
            }
        }
        public static final Parcelable.Creator<UnlockPrivateRequest> CREATOR = new ParcelableMessageNanoCreator<UnlockPrivateRequest>(
                UnlockPrivateRequest.class);
    }

    /**
     * Same first four fields as CheckWorkInfoRequest, but an empty targetJid is omitted here, so a
     * receiver cannot tell "" from an absent value.
     */
    final class DeductionRequest extends
            ParcelableMessageNano {

        private static volatile DeductionRequest[] _emptyArray;
        public static DeductionRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeductionRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        /**
         * imId account target JID
         */
        public String targetJid;

        public DeductionRequest() {
            clear();
        }

        public  DeductionRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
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
            // Must keep the same condition as writeTo, or the cached size disagrees with the bytes
            // written.
            if (!targetJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
            }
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
            if (!targetJid.equals("")) {
                output.writeString(4, targetJid);
            }
            super.writeTo(output);
        }

        public static DeductionRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeductionRequest(), data);
        }
        public static DeductionRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DeductionRequest().mergeFrom(input);
        }

        @Override
        public  DeductionRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 34: {
                        targetJid = input.readString();
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<DeductionRequest> CREATOR = new ParcelableMessageNanoCreator<DeductionRequest>(
                DeductionRequest.class);
    }

    /**
     * 响应体
     */
    final class DeductionResponse extends
            ParcelableMessageNano {

        private static volatile DeductionResponse[] _emptyArray;
        public static DeductionResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeductionResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 0 is also what the receiver gets when field 1 is absent, since clear() sets it.
         */
        public int status;
        public AccountInfo accountInfo;

        public DeductionResponse() {
            clear();
        }

        public  DeductionResponse clear() {
            status = 0;
            accountInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Status is always counted and written, so even 0 costs 2 bytes: tag 8 and value 0. A
            // negative status costs 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (accountInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, accountInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (accountInfo != null) {
                output.writeMessage(2, accountInfo);
            }
            super.writeTo(output);
        }

        public static DeductionResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeductionResponse(), data);
        }
        public static DeductionResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DeductionResponse().mergeFrom(input);
        }

        @Override
        public  DeductionResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // 8 is field 1 as a varint (1 << 3 | 0). 18 is field 2, length-delimited (2 <<
                    // 3 | 2).
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // A second AccountInfo occurrence merges into the first instead of
                        // replacing it.
                        if (accountInfo == null) {
                            accountInfo = new AccountInfo();
                        }
                        input.readMessage(accountInfo);
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<DeductionResponse> CREATOR = new ParcelableMessageNanoCreator<DeductionResponse>(
                DeductionResponse.class);
    }




    /**
     * Same wire layout as DeductionResponse: int32 status as field 1 and AccountInfo as field 2.
     * Bytes from one parse as the other.
     */
    final class UnlockPrivateResponse extends ParcelableMessageNano {

        private static volatile UnlockPrivateResponse[] _emptyArray;
        public static UnlockPrivateResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnlockPrivateResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public AccountInfo accountInfo;

        public UnlockPrivateResponse() {
            clear();
        }

        public  UnlockPrivateResponse clear() {
            status = 0;
            accountInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Unconditional, like writeTo, so both agree even when status is 0.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (accountInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, accountInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (accountInfo != null) {
                output.writeMessage(2, accountInfo);
            }
            super.writeTo(output);
        }

        public static UnlockPrivateResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnlockPrivateResponse(), data);
        }
        public static UnlockPrivateResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UnlockPrivateResponse().mergeFrom(input);
        }

        @Override
        public  UnlockPrivateResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        if (accountInfo == null) {
                            accountInfo = new AccountInfo();
                        }
                        input.readMessage(accountInfo);
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<UnlockPrivateResponse> CREATOR = new ParcelableMessageNanoCreator<UnlockPrivateResponse>(
                UnlockPrivateResponse.class);
    }

    /**
     * Field 1 is status, as in the other responses, but field 2 holds WorkInfo rather than
     * AccountInfo. Parsing these bytes as a DeductionResponse would read WorkInfo bytes as an
     * AccountInfo.
     */
    final class CheckWorkInfoResponse extends
            ParcelableMessageNano {

        private static volatile CheckWorkInfoResponse[] _emptyArray;
        public static CheckWorkInfoResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckWorkInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }


        public int status;


        public WorkInfo workInfo;


        public CheckWorkInfoResponse() {
            clear();
        }

        public  CheckWorkInfoResponse clear() {
            status = 0;
            workInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Keep in step with writeTo. Both include status always and workInfo only when it is
            // set.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (workInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, workInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (workInfo != null) {
                output.writeMessage(2, workInfo);
            }
            super.writeTo(output);
        }

        public static CheckWorkInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckWorkInfoResponse(), data);
        }
        public static CheckWorkInfoResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CheckWorkInfoResponse().mergeFrom(input);
        }

        @Override
        public  CheckWorkInfoResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        // Reused when already set, so repeated field-2 occurrences merge into one
                        // WorkInfo.
                        if (workInfo == null) {
                            workInfo = new WorkInfo();
                        }
                        input.readMessage(workInfo);
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<CheckWorkInfoResponse> CREATOR = new ParcelableMessageNanoCreator<CheckWorkInfoResponse>(
                CheckWorkInfoResponse.class);
    }
}
