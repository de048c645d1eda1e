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
 * Nested message types for paid-friend lists, friend requests, ad rewards and friend relations,
 * with their serialization and parsing code.
 */
public interface VeegoProto {

    /**
     * Pairs a jid with a friendship flag. Unlike the other messages here, both fields are written
     * even when they hold their cleared values, so a reader always sees both tags.
     */
    final class FriendRelativeInfo extends ParcelableMessageNano {

        private static volatile FriendRelativeInfo[] _emptyArray;
        public String jid;

        public static final Parcelable.Creator<FriendRelativeInfo> CREATOR = new ParcelableMessageNanoCreator<>(FriendRelativeInfo.class);

        public boolean isFriend;

        /**
         * Lazily builds one shared zero-length array under the library-wide lock. The field is
         * volatile so the double check publishes a fully built array to other threads. A
         * zero-length array cannot be mutated, so sharing it is harmless.
         */
        public static FriendRelativeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRelativeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FriendRelativeInfo() {
            clear();
        }

        public static FriendRelativeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRelativeInfo(), data);
        }

        /**
         * Resets every field to its default and returns this, so calls can be chained. The
         * constructor relies on it, so a new instance never holds a null jid.
         */
        public FriendRelativeInfo clear() {
            jid = "";
            isFriend = false;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // rather than using a value from before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly the bytes writeTo emits, field for field. Any condition changed in
         * one method has to change in the other, or length-prefixed embedding of this message
         * breaks.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFriend);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written unconditionally, even for an empty jid or false, to match the unconditional
            // size terms above.
            output.writeString(1, this.jid);
            output.writeBool(2, this.isFriend);
            super.writeTo(output);
        }

        public static FriendRelativeInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FriendRelativeInfo().mergeFrom(input);
        }

        @Override
        public FriendRelativeInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until the input ends or an end-group tag appears. Repeated scalar fields
            // overwrite, so the last value wins.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are skipped and dropped, not kept for
                        // re-serialisation. A false return means an end-group tag closed this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10: {
                        this.jid = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16.
                    case 16: {
                        this.isFriend = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request that carries only the common client, device and user sub-messages. Any of them may
     * be null, and a null one is left off the wire.
     */
    final class GetPaidFriendsListRequest extends ParcelableMessageNano {

        private static volatile GetPaidFriendsListRequest[] _emptyArray;

        public static final Parcelable.Creator<GetPaidFriendsListRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetPaidFriendsListRequest.class);

        // Common Params =======================================================

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public static GetPaidFriendsListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPaidFriendsListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetPaidFriendsListRequest() {
            clear();
        }

        public static GetPaidFriendsListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPaidFriendsListRequest(), data);
        }

        public GetPaidFriendsListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null sub-message adds no bytes. This check must mirror the one in writeTo.
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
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
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            super.writeTo(output);
        }

        public static GetPaidFriendsListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetPaidFriendsListRequest().mergeFrom(input);
        }

        @Override
        public GetPaidFriendsListRequest mergeFrom(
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
                        // A repeated occurrence of the field merges into the existing instance
                        // instead of replacing it, as protobuf merge semantics require.
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Paged list of friend-request cards. status is always sent. The other fields are sent only
     * when they differ from their cleared values.
     */
    final class GetFriendRequestListResponse extends ParcelableMessageNano {

        private static volatile GetFriendRequestListResponse[] _emptyArray;

        public static final Parcelable.Creator<GetFriendRequestListResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetFriendRequestListResponse.class);

        // Common Return Params =================================================

        public int status;

        public VeegoCard[] vcard;
        public String nextPageJid;
        public int friendRequestCount;

        public static GetFriendRequestListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFriendRequestListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFriendRequestListResponse() {
            clear();
        }

        public static GetFriendRequestListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFriendRequestListResponse(), data);
        }

        public GetFriendRequestListResponse clear() {
            status = 0;
            // The shared empty array is used rather than null, so a cleared message serialises to
            // no card entries.
            vcard = VeegoCard.emptyArray();
            nextPageJid = "";
            friendRequestCount = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // Null slots in the array are skipped in both size and write, so they vanish on the
            // wire instead of failing.
            if (this.vcard != null && this.vcard.length > 0) {
                for (int i = 0; i < this.vcard.length; i++) {
                    VeegoCard element = this.vcard[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // An empty nextPageJid is treated as absent and not written. A reader then gets the
            // cleared value back.
            if (!this.nextPageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nextPageJid);
            }
            if (this.friendRequestCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.friendRequestCount);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // status is written even when 0, so its tag is always present. computeSerializedSize
            // counts it unconditionally for the same reason.
            output.writeInt32(1, this.status);
            if (this.vcard != null && this.vcard.length > 0) {
                for (int i = 0; i < this.vcard.length; i++) {
                    VeegoCard element = this.vcard[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (!this.nextPageJid.equals("")) {
                output.writeString(3, this.nextPageJid);
            }
            if (this.friendRequestCount != 0) {
                output.writeInt32(4, this.friendRequestCount);
            }
            super.writeTo(output);
        }

        public static GetFriendRequestListResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetFriendRequestListResponse().mergeFrom(input);
        }

        @Override
        public GetFriendRequestListResponse mergeFrom(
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
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Counts how many consecutive tag-18 entries start here without consuming
                        // them, so the array can be sized once for the whole run.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        // Cards from earlier runs of this field are kept, and the new run is
                        // appended after them.
                        int i = this.vcard == null ? 0 : this.vcard.length;
                        final VeegoCard[] newArray = new VeegoCard[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.vcard, 0, newArray, 0, i);
                        }
                        // Every card but the last is followed by a readTag that consumes the next
                        // tag-18 of the same run. For example, with 2 existing cards and a run of
                        // 3, newArray has length 5, slots 2 and 3 are read here, and slot 4 is
                        // read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VeegoCard();
                        input.readMessage(newArray[i]);
                        this.vcard = newArray;
                        break;
                    }
                    case 26: {
                        this.nextPageJid = input.readString();
                        break;
                    }
                    case 32: {
                        this.friendRequestCount = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Paged request. pageJid and pageSize are omitted when empty or 0, besides the common
     * sub-messages.
     */
    final class GetFriendRequestListRequest extends ParcelableMessageNano {

        private static volatile GetFriendRequestListRequest[] _emptyArray;

        public static final Parcelable.Creator<GetFriendRequestListRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetFriendRequestListRequest.class);

        // Common Params =======================================================

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public String pageJid;
        public int pageSize;

        public static GetFriendRequestListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFriendRequestListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFriendRequestListRequest() {
            clear();
        }

        public static GetFriendRequestListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFriendRequestListRequest(), data);
        }

        public GetFriendRequestListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            pageJid = "";
            pageSize = 0;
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
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            if (!this.pageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.pageJid);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.pageSize);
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
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            if (!this.pageJid.equals("")) {
                output.writeString(4, this.pageJid);
            }
            if (this.pageSize != 0) {
                output.writeInt32(5, this.pageSize);
            }
            super.writeTo(output);
        }

        public static GetFriendRequestListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetFriendRequestListRequest().mergeFrom(input);
        }

        @Override
        public GetFriendRequestListRequest mergeFrom(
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
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34.
                    case 34: {
                        this.pageJid = input.readString();
                        break;
                    }
                    // Tag 40 is field 5, varint: (5 << 3) | 0 = 40.
                    case 40: {
                        this.pageSize = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ad-reward result. status is always sent, rewardCoins only when non-zero, and accountInfo
     * only when set.
     */
    final class GetAdRewardResponse extends ParcelableMessageNano {

        private static volatile GetAdRewardResponse[] _emptyArray;

        public static final Parcelable.Creator<GetAdRewardResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetAdRewardResponse.class);

        // Common Return Params =================================================

        public int status;

        public int rewardCoins;
        public VCProto.AccountInfo accountInfo;

        public static GetAdRewardResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAdRewardResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetAdRewardResponse() {
            clear();
        }

        public static GetAdRewardResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAdRewardResponse(), data);
        }

        public GetAdRewardResponse clear() {
            status = 0;
            rewardCoins = 0;
            accountInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // A zero reward is omitted, and the reader sees it as the cleared value 0.
            if (this.rewardCoins != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.rewardCoins);
            }
            if (this.accountInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.accountInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            if (this.rewardCoins != 0) {
                output.writeInt32(2, this.rewardCoins);
            }
            if (this.accountInfo != null) {
                output.writeMessage(3, this.accountInfo);
            }
            super.writeTo(output);
        }

        public static GetAdRewardResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetAdRewardResponse().mergeFrom(input);
        }

        @Override
        public GetAdRewardResponse mergeFrom(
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
                        this.status = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.rewardCoins = input.readInt32();
                        break;
                    }
                    case 26: {
                        if (this.accountInfo == null) {
                            this.accountInfo = new VCProto.AccountInfo();
                        }
                        input.readMessage(this.accountInfo);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ad-reward request with only the common sub-messages. A fully cleared instance serialises to
     * zero bytes.
     */
    final class GetAdRewardRequest extends ParcelableMessageNano {

        private static volatile GetAdRewardRequest[] _emptyArray;

        public static final Parcelable.Creator<GetAdRewardRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetAdRewardRequest.class);

        // Common Params =======================================================

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public static GetAdRewardRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAdRewardRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetAdRewardRequest() {
            clear();
        }

        public static GetAdRewardRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAdRewardRequest(), data);
        }

        public GetAdRewardRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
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
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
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
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            super.writeTo(output);
        }

        public static GetAdRewardRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetAdRewardRequest().mergeFrom(input);
        }

        @Override
        public GetAdRewardRequest mergeFrom(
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
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                }
            }
        }
    }
}
