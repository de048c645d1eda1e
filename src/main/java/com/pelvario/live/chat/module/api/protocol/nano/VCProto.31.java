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
 * Nested protocol message types for unit price, work confirmation, VPB deal requests
 * and responses, and anchor cards.
 */
@SuppressWarnings("all")
public interface VCProto {

    /**
     * Request made of device, user and client info, each an optional nested message left out when
     * null.
     */
    public static final class UnitPriceRequest extends ParcelableMessageNano {

        private static volatile UnitPriceRequest[] _emptyArray;
        /**
         * Android's Parcelable needs this public static CREATOR field to rebuild the message from
         * a Parcel.
         */
        public static final Parcelable.Creator<UnitPriceRequest> CREATOR = new ParcelableMessageNanoCreator<UnitPriceRequest>(
                UnitPriceRequest.class);
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public ClientInfo clientInfo;

        /**
         * Returns one shared zero-length array, created lazily. The double check on a volatile
         * field lets later calls skip the lock while the array is still created only once.
         */
        public static UnitPriceRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnitPriceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UnitPriceRequest() {
            super();
            // clear puts every field at its default, so a new message starts with null nested
            // messages and zero scalars.
            clear();
        }

        public UnitPriceRequest clear() {
            deviceInfo = null;
            userInfo = null;
            clientInfo = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it instead of reusing a stale value.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The conditions here must mirror writeTo exactly. The output buffer is sized from
            // this value before writeTo fills it, so any mismatch breaks serialization.
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                // computeMessageSize counts the tag, the length varint and the nested message's
                // own size.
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
            // Fields go out in field-number order, not in the order they are declared above.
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
        public UnitPriceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag packs the field number and wire type as (field << 3) | type. So 10 is
                // field 1, 18 is field 2 and 26 is field 3, all length-delimited. A tag with no
                // matching case, or with a different wire type, goes to the default branch.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is used up, which ends the parse.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped and not stored, so parsing and then writing
                        // again drops them. A false result means an end-group tag was read, so
                        // parsing stops there.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing nested message is merged into rather than replaced, so a
                        // field seen twice combines both copies. Scalar fields keep the last value
                        // read.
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

        public static UnitPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes do not form a valid
            // message.
            return MessageNano.mergeFrom(new UnitPriceRequest(), data);
        }

        /**
         * Reads until the input is used up or an end-group tag is met, so the input should hold
         * only this message.
         */
        public static UnitPriceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UnitPriceRequest().mergeFrom(input);
        }
    }

    /**
     * Response holding only a status code, which is always written.
     */
    public static final class ConfirmWorkResponse extends ParcelableMessageNano {

        private static volatile ConfirmWorkResponse[] _emptyArray;
        public static final Parcelable.Creator<ConfirmWorkResponse> CREATOR = new ParcelableMessageNanoCreator<ConfirmWorkResponse>(
                ConfirmWorkResponse.class);
        public int status;

        public static ConfirmWorkResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConfirmWorkResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ConfirmWorkResponse() {
            super();
            clear();
        }

        public ConfirmWorkResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is counted even when it is 0, unlike the optional ints in VPBDealRequest. For
            // example, status 1 costs 2 bytes (one tag byte and one value byte). A negative status
            // costs 11 bytes, because int32 negatives are sign-extended to a 10-byte varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, so a 0 status is still on the wire. This must match
            // computeSerializedSize.
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        public ConfirmWorkResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint, since (1 << 3) | 0 = 8.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static ConfirmWorkResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConfirmWorkResponse(), data);
        }

        public static ConfirmWorkResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ConfirmWorkResponse().mergeFrom(input);
        }
    }

    /**
     * Same layout and field numbers as UnitPriceRequest: client info is 1, device info 2 and user
     * info 3.
     */
    public static final class ConfirmWorkRequest extends ParcelableMessageNano {

        private static volatile ConfirmWorkRequest[] _emptyArray;
        public static final Parcelable.Creator<ConfirmWorkRequest> CREATOR = new ParcelableMessageNanoCreator<ConfirmWorkRequest>(
                ConfirmWorkRequest.class);
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public ClientInfo clientInfo;

        public static ConfirmWorkRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConfirmWorkRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ConfirmWorkRequest() {
            super();
            clear();
        }

        public ConfirmWorkRequest clear() {
            deviceInfo = null;
            userInfo = null;
            clientInfo = null;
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
        public ConfirmWorkRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static ConfirmWorkRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConfirmWorkRequest(), data);
        }

        public static ConfirmWorkRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ConfirmWorkRequest().mergeFrom(input);
        }
    }

    /**
     * Response with a status code that is always written and an account info message written only
     * when set.
     */
    public static final class VPBDealResponse extends ParcelableMessageNano {

        private static volatile VPBDealResponse[] _emptyArray;
        public static final Parcelable.Creator<VPBDealResponse> CREATOR = new ParcelableMessageNanoCreator<VPBDealResponse>(
                VPBDealResponse.class);
        public int status;
        public AccountInfo accountInfo;

        public static VPBDealResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VPBDealResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VPBDealResponse() {
            super();
            clear();
        }

        public VPBDealResponse clear() {
            status = 0;
            accountInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (accountInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, accountInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (accountInfo != null) {
                output.writeMessage(2, accountInfo);
            }
            super.writeTo(output);
        }

        @Override
        public VPBDealResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is status as a varint, and tag 18 is accountInfo as a length-delimited
                    // message.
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

        public static VPBDealResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VPBDealResponse(), data);
        }

        public static VPBDealResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VPBDealResponse().mergeFrom(input);
        }
    }

    /**
     * Deal request whose nested messages use fields 1 to 3, the two strings 4 and 5, and action
     * and dealCounts 6 and 7.
     */
    public static final class VPBDealRequest extends ParcelableMessageNano {

        private static volatile VPBDealRequest[] _emptyArray;
        public static final Parcelable.Creator<VPBDealRequest> CREATOR = new ParcelableMessageNanoCreator<VPBDealRequest>(
                VPBDealRequest.class);
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String targetJid;
        public ClientInfo clientInfo;
        public String id;
        public int action;
        public int dealCounts;

        public static VPBDealRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VPBDealRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VPBDealRequest() {
            super();
            clear();
        }

        public VPBDealRequest clear() {
            deviceInfo = null;
            userInfo = null;
            clientInfo = null;
            id = "";
            targetJid = "";
            action = 0;
            dealCounts = 0;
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
            // id and targetJid are always counted, even when empty. action and dealCounts are left
            // out when 0. A reader ends up with the same values either way, because clear starts
            // them at "" and 0.
            size += CodedOutputByteBufferNano.computeStringSize(4, id);
            size += CodedOutputByteBufferNano.computeStringSize(5, targetJid);
            // Skipping 0 loses nothing, since an absent field keeps the 0 that clear sets.
            if (action != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, action);
            }
            if (dealCounts != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, dealCounts);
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
            output.writeString(4, id);
            output.writeString(5, targetJid);
            if (action != 0) {
                output.writeInt32(6, action);
            }
            if (dealCounts != 0) {
                output.writeInt32(7, dealCounts);
            }
            super.writeTo(output);
        }

        @Override
        public VPBDealRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        id = input.readString();
                        break;
                    }
                    case 42: {
                        targetJid = input.readString();
                        break;
                    }
                    // Tags 48 and 56 are fields 6 and 7 as varints: 6 << 3 = 48 and 7 << 3 = 56.
                    case 48: {
                        action = input.readInt32();
                        break;
                    }
                    case 56: {
                        dealCounts = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static VPBDealRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VPBDealRequest(), data);
        }

        public static VPBDealRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VPBDealRequest().mergeFrom(input);
        }
    }

    /**
     * Card with jid, avatar, nickname and daily and weekly charm counts, plus an id on field
     * number 9.
     */
    public static final class AnchorVCard extends ParcelableMessageNano {

        private static volatile AnchorVCard[] _emptyArray;
        public static final Parcelable.Creator<AnchorVCard> CREATOR = new ParcelableMessageNanoCreator<AnchorVCard>(
                AnchorVCard.class);
        public String jid;
        public String avatarUrl;
        public String nickName;
        public int dailyCharms;
        public int weeklyCharms;
        public String id;

        public static AnchorVCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorVCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorVCard() {
            super();
            clear();
        }

        public AnchorVCard clear() {
            jid = "";
            avatarUrl = "";
            nickName = "";
            dailyCharms = 0;
            weeklyCharms = 0;
            id = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // jid is always counted, and the other strings only when non-empty. equals("") throws
            // on null, so these fields must not be null when serializing.
            size += CodedOutputByteBufferNano.computeStringSize(1, jid);
            if (!avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, avatarUrl);
            }
            if (!nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, nickName);
            }
            if (dailyCharms != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, dailyCharms);
            }
            if (weeklyCharms != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, weeklyCharms);
            }
            if (!id.equals("")) {
                // Field number 9 here must stay matched with case 74 in mergeFrom.
                size += CodedOutputByteBufferNano.computeStringSize(9, id);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, jid);
            if (!avatarUrl.equals("")) {
                output.writeString(2, avatarUrl);
            }
            if (!nickName.equals("")) {
                output.writeString(3, nickName);
            }
            if (dailyCharms != 0) {
                output.writeInt32(4, dailyCharms);
            }
            if (weeklyCharms != 0) {
                output.writeInt32(5, weeklyCharms);
            }
            if (!id.equals("")) {
                output.writeString(9, id);
            }
            super.writeTo(output);
        }

        @Override
        public AnchorVCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        jid = input.readString();
                        break;
                    }
                    case 18: {
                        avatarUrl = input.readString();
                        break;
                    }
                    case 26: {
                        nickName = input.readString();
                        break;
                    }
                    // Tags 32 and 40 are fields 4 and 5 as varints.
                    case 32: {
                        dailyCharms = input.readInt32();
                        break;
                    }
                    case 40: {
                        weeklyCharms = input.readInt32();
                        break;
                    }
                    // Tag 74 is field 9 with wire type 2, since (9 << 3) | 2 = 74. Fields 6 to 8
                    // have no case here and are skipped by the default branch.
                    case 74: {
                        id = input.readString();
                        break;
                    }
                }
            }
        }

        public static AnchorVCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorVCard(), data);
        }

        public static AnchorVCard parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AnchorVCard().mergeFrom(input);
        }
    }
}
