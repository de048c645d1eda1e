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
 * Nested protocol buffer nano message types of the VC protocol, each with
 * its serialization, size computation and parsing helpers.
 */
public interface VCProto {
    /**
     * Gift entry with an id and a count, written as field 1 (string) and field 2 (int32).
     */
    final class SentGift extends ParcelableMessageNano {

        /**
         * Volatile so that the array set inside the lock is seen whole by threads that read it
         * without the lock.
         */
        private static volatile SentGift[] _emptyArray;

        /**
         * Returns one shared zero-length array, built on first use, for repeated fields to use as
         * their empty default.
         */
        public static SentGift[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock so that two racing threads create only one
                    // array.
                    if (_emptyArray == null) {
                        _emptyArray = new SentGift[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<SentGift> CREATOR
                = new ParcelableMessageNanoCreator<SentGift>(
                SentGift.class);

        public String id;
        public int count;

        public SentGift() {
            clear();
        }

        /**
         * Resets every field to its default and returns this, so a parsed instance can be reused.
         * A cachedSize of -1 marks the size as not yet computed.
         */
        public SentGift clear() {
            id = "";
            count = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly the bytes writeTo emits, under the same conditions, or the length
         * prefix of an enclosing message will be wrong.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Unlike count, id is sized and written even when empty, so an empty id still costs 2
            // bytes (tag and zero length). "abc" costs 5: tag, length 3, three bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            // A zero count is left off the wire, so a reader cannot tell zero from absent. count 1
            // costs 2 bytes; a negative count is sign-extended to a 10-byte varint, 11 bytes in
            // all.
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // id must not be null; the string writer encodes it with no null check here.
            output.writeString(1, this.id);
            if (this.count != 0) {
                output.writeInt32(2, this.count);
            }
            super.writeTo(output);
        }

        /**
         * Reads fields until the input ends and overwrites scalars that were already set. A tag is
         * (field number << 3) | wire type: 10 is field 1 length-delimited and 16 is field 2
         * varint.
         */
        @Override
        public SentGift mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the end of the input or of the enclosing message's limit.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false result means an end-group tag, which
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.id = input.readString();
                        break;
                    }
                    case 16: {
                        this.count = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException if the bytes are malformed or truncated.
         */
        public static SentGift parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SentGift(), data);
        }

        public static SentGift parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SentGift().mergeFrom(input);
        }
    }

    /**
     * Same wire layout as SentGift: id as field 1, count as field 2.
     */
    final class ReceivedGift extends ParcelableMessageNano {

        private static volatile ReceivedGift[] _emptyArray;

        public static ReceivedGift[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReceivedGift[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<ReceivedGift> CREATOR
                = new ParcelableMessageNanoCreator<ReceivedGift>(
                ReceivedGift.class);

        public String id;
        public int count;

        public ReceivedGift() {
            clear();
        }

        public ReceivedGift clear() {
            id = "";
            count = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // id is always written, even when empty, while count is only written when nonzero.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, this.id);
            if (this.count != 0) {
                output.writeInt32(2, this.count);
            }
            super.writeTo(output);
        }

        @Override
        public ReceivedGift mergeFrom(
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
                        this.id = input.readString();
                        break;
                    }
                    case 16: {
                        this.count = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static ReceivedGift parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReceivedGift(), data);
        }

        public static ReceivedGift parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ReceivedGift().mergeFrom(input);
        }
    }

    /**
     * Every field is optional on the wire: empty strings, false and 0 are left out, so they read
     * back as defaults.
     */
    final class WorkInfo extends ParcelableMessageNano {

        private static volatile WorkInfo[] _emptyArray;

        public static WorkInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WorkInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<WorkInfo> CREATOR
                = new ParcelableMessageNanoCreator<WorkInfo>(
                WorkInfo.class);

        public String belongTo;
        public String reportTo;
        public boolean hasConfirm;
        public String managerJid;
        public int editStatus;

        public WorkInfo() {
            clear();
        }

        public WorkInfo clear() {
            belongTo = "";
            reportTo = "";
            hasConfirm = false;
            managerJid = "";
            editStatus = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The strings must not be null, or equals throws during sizing and writing.
            if (!this.belongTo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.belongTo);
            }
            if (!this.reportTo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.reportTo);
            }
            // Only true is written; a bool takes 2 bytes here (tag and one varint byte).
            if (this.hasConfirm) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasConfirm);
            }
            if (!this.managerJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.managerJid);
            }
            if (this.editStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.editStatus);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.belongTo.equals("")) {
                output.writeString(1, this.belongTo);
            }
            if (!this.reportTo.equals("")) {
                output.writeString(2, this.reportTo);
            }
            if (this.hasConfirm) {
                output.writeBool(3, this.hasConfirm);
            }
            if (!this.managerJid.equals("")) {
                output.writeString(4, this.managerJid);
            }
            if (this.editStatus != 0) {
                output.writeInt32(5, this.editStatus);
            }
            super.writeTo(output);
        }

        @Override
        public WorkInfo mergeFrom(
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
                    // Tags are 10, 18, 34 for strings 1, 2, 4 and 24, 40 for varints 3, 5.
                    case 10: {
                        this.belongTo = input.readString();
                        break;
                    }
                    case 18: {
                        this.reportTo = input.readString();
                        break;
                    }
                    case 24: {
                        this.hasConfirm = input.readBool();
                        break;
                    }
                    case 34: {
                        this.managerJid = input.readString();
                        break;
                    }
                    case 40: {
                        this.editStatus = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static WorkInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WorkInfo(), data);
        }

        public static WorkInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WorkInfo().mergeFrom(input);
        }
    }

    /**
     * Prices are int32 values omitted when zero. receivedGifts is repeated field 2, one
     * length-delimited message per gift.
     */
    final class GoddessAccount extends ParcelableMessageNano {

        private static volatile GoddessAccount[] _emptyArray;

        public static GoddessAccount[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GoddessAccount[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<GoddessAccount> CREATOR
                = new ParcelableMessageNanoCreator<GoddessAccount>(
                GoddessAccount.class);

        public int videoChatPrice;
        public ReceivedGift[] receivedGifts;
        public int goddessWallPrice;
        public int normalPrice;

        public GoddessAccount() {
            clear();
        }

        public GoddessAccount clear() {
            videoChatPrice = 0;
            // The shared empty array stands for "no gifts" so clear does not allocate.
            receivedGifts = ReceivedGift.emptyArray();
            goddessWallPrice = 0;
            normalPrice = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.videoChatPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.videoChatPrice);
            }
            // A null array is treated as empty, and null elements are skipped in both sizing and
            // writing, so they are dropped on a round trip.
            if (this.receivedGifts != null && this.receivedGifts.length > 0) {
                for (int i = 0; i < this.receivedGifts.length; i++) {
                    ReceivedGift element = this.receivedGifts[i];
                    if (element != null) {
                        // Each gift is its own tagged entry: tag, length varint, then the gift's
                        // bytes.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.goddessWallPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.goddessWallPrice);
            }
            if (this.normalPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.normalPrice);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.videoChatPrice != 0) {
                output.writeInt32(1, this.videoChatPrice);
            }
            if (this.receivedGifts != null && this.receivedGifts.length > 0) {
                for (int i = 0; i < this.receivedGifts.length; i++) {
                    ReceivedGift element = this.receivedGifts[i];
                    if (element != null) {
                        // The length prefix comes from the size the gift cached during the size
                        // pass, so computeSerializedSize must run on this message before writeTo.
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.goddessWallPrice != 0) {
                output.writeInt32(3, this.goddessWallPrice);
            }
            if (this.normalPrice != 0) {
                output.writeInt32(4, this.normalPrice);
            }
            super.writeTo(output);
        }

        @Override
        public GoddessAccount mergeFrom(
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
                        this.videoChatPrice = input.readInt32();
                        break;
                    }
                    // Gifts are appended to any already present rather than replacing them,
                    // matching protobuf merge rules for repeated fields.
                    case 18: {
                        // Counts how many tag-18 entries follow in a row, starting with the one
                        // whose tag was just read, and leaves the input position unchanged.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.receivedGifts == null ? 0 : this.receivedGifts.length;
                        // With 2 gifts already held and 3 consecutive entries, the new array has 5
                        // slots and slots 2 to 4 are filled.
                        ReceivedGift[] newArray = new ReceivedGift[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.receivedGifts, 0, newArray, 0, i);
                        }
                        // Every gift but the last is followed by reading the next tag, which the
                        // count above showed is another 18. The tag of the first gift was already
                        // consumed by the loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ReceivedGift();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last gift is read without consuming the tag after it, so the outer
                        // loop reads that tag next.
                        newArray[i] = new ReceivedGift();
                        input.readMessage(newArray[i]);
                        this.receivedGifts = newArray;
                        break;
                    }
                    case 24: {
                        this.goddessWallPrice = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.normalPrice = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static GoddessAccount parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GoddessAccount(), data);
        }

        public static GoddessAccount parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GoddessAccount().mergeFrom(input);
        }
    }

    /**
     * Login message: nested ClientInfo and DeviceInfo as fields 1 and 2, then strings and an int32
     * channel. Each field is left out when null, empty or zero.
     */
    final class LoginRequest extends ParcelableMessageNano {
        private static volatile LoginRequest[] _emptyArray;
        public static LoginRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
        public static final Parcelable.Creator<LoginRequest> CREATOR
                = new ParcelableMessageNanoCreator<LoginRequest>(
                LoginRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public String openId;
        public String token;
        public int channel;
        public String jid;
        public String vcToken;
        public LoginRequest() {
            clear();
        }
        public LoginRequest clear() {
            // The nested messages default to null, not to empty instances, so a missing field
            // stays distinguishable from an empty one.
            clientInfo = null;
            deviceInfo = null;
            openId = "";
            token = "";
            channel = 0;
            jid = "";
            vcToken = "";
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
            // openId, token, jid and vcToken must not be null, or equals throws during sizing and
            // writing.
            if (!this.openId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.openId);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.token);
            }
            if (this.channel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.channel);
            }
            if (!this.jid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.jid);
            }
            if (!this.vcToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.vcToken);
            }
            return size;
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
            if (!this.openId.equals("")) {
                output.writeString(3, this.openId);
            }
            if (!this.token.equals("")) {
                output.writeString(4, this.token);
            }
            if (this.channel != 0) {
                output.writeInt32(5, this.channel);
            }
            if (!this.jid.equals("")) {
                output.writeString(6, this.jid);
            }
            if (!this.vcToken.equals("")) {
                output.writeString(7, this.vcToken);
            }
            super.writeTo(output);
        }
        @Override
        public LoginRequest mergeFrom(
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
                        // A repeated occurrence merges into the existing ClientInfo instead of
                        // replacing it, following protobuf rules for embedded messages.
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
                        this.openId = input.readString();
                        break;
                    }
                    case 34: {
                        this.token = input.readString();
                        break;
                    }
                    case 40: {
                        this.channel = input.readInt32();
                        break;
                    }
                    case 50: {
                        this.jid = input.readString();
                        break;
                    }
                    // 58 is field 7 length-delimited; tags 26, 34, 50 are fields 3, 4, 6 and 40 is
                    // the channel varint.
                    case 58: {
                        this.vcToken = input.readString();
                        break;
                    }
                }
            }
        }
        public static LoginRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginRequest(), data);
        }
        /**
         * Reads until the end of the input or the stream's current limit, so it can parse a
         * message embedded in a larger stream.
         */
        public static LoginRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LoginRequest().mergeFrom(input);
        }
    }
}
