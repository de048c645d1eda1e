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
 * Namespace only: each nested class is one wire message, with fields numbered as the tag
 * arithmetic in its mergeFrom shows.
 */
public interface VeegoProto {

    /**
     * Reply carrying only a status code; status is always written, so a receiver sees field 1 even
     * when it is 0.
     */
    public static final class FriendRequestResponse extends
            ParcelableMessageNano {

        /**
         * Volatile so that the double-checked lazy init in emptyArray publishes the array to other
         * threads without each caller locking.
         */
        private static volatile FriendRequestResponse[] _emptyArray;

        /**
         * Returns one shared zero-length array; a zero-length array can't be mutated, so sharing
         * it is harmless.
         */
        public static FriendRequestResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRequestResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public FriendRequestResponse() {
            clear();
        }

        public FriendRequestResponse clear() {
            status = 0;
            // Drops any cached size so the next size query recomputes it from the reset fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from whatever the base class contributes, so overrides only add this
            // message's own fields.
            int size = super.computeSerializedSize();
            // Counted even when 0: a status of 0 costs 2 bytes (tag 8 plus one varint byte), and a
            // negative int32 is sign-extended to a 10-byte varint, 11 bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Must write exactly what computeSerializedSize counts, or a length prefix written
            // from that size would not match the bytes that follow.
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public FriendRequestResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads tag by tag until the input ends; fields may arrive in any order and repeated
            // scalars simply overwrite, so the last value wins.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    // 8 = (field 1 << 3) | wire type 0 (varint).
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    default: {
                        // Skips fields this class doesn't know; a false result ends parsing and
                        // returns what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FriendRequestResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes surface as InvalidProtocolBufferNanoException instead of a
            // half-filled object.
            return MessageNano.mergeFrom(new FriendRequestResponse(), data);
        }

        public static FriendRequestResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FriendRequestResponse().mergeFrom(input);
        }

        /**
         * Lets the message travel inside a Parcel; it builds instances of this class when
         * unparcelling.
         */
        public static final Parcelable.Creator<FriendRequestResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                FriendRequestResponse.class);
    }

    /**
     * Request accepting or rejecting a friend request for targetJid, with client, device and user
     * context as optional submessages.
     */
    public static final class HandleFriendRequest extends
            ParcelableMessageNano {

        private static volatile HandleFriendRequest[] _emptyArray;

        public static HandleFriendRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HandleFriendRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String targetJid;
        public boolean accept;
        public String source;
        public String sessionId;

        public HandleFriendRequest() {
            clear();
        }

        /**
         * Strings reset to "" rather than null: writeTo calls source.equals and sessionId.equals,
         * so a null there throws NullPointerException.
         */
        public HandleFriendRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            accept = false;
            source = "";
            sessionId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3,
                        this.userInfo);
            }
            // targetJid is counted even when empty: "" still costs 2 bytes (tag 34 plus a zero
            // length).
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, this.targetJid);
            // accept is always counted too; false costs 2 bytes (tag 40 plus 0x00).
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.accept);
            // source and sessionId are left out when empty, so a receiver can't tell "" from
            // absent.
            if (!this.source.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.source);
            }
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7,
                        this.sessionId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Submessages are written only when set; a null field is simply absent on the wire.
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            // Same presence rules as computeSerializedSize; change both together.
            output.writeString(4, this.targetJid);
            output.writeBool(5, this.accept);
            if (!this.source.equals("")) {
                output.writeString(6, this.source);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(7, this.sessionId);
            }
            super.writeTo(output);
        }

        @Override
        public HandleFriendRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10, 18 and 26 are fields 1 to 3 with wire type 2 (length-delimited). A
                    // repeated occurrence merges into the existing object instead of replacing it.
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
                    // 34, 40, 50 and 58 are fields 4, 5, 6 and 7: strings use wire type 2 and the
                    // bool uses wire type 0 (40 = 5 << 3).
                    case 34: {
                        this.targetJid = input.readString();
                        break;
                    }
                    case 40: {
                        this.accept = input.readBool();
                        break;
                    }
                    case 50: {
                        this.source = input.readString();
                        break;
                    }
                    case 58: {
                        this.sessionId = input.readString();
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
        }

        public static HandleFriendRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HandleFriendRequest(), data);
        }

        public static HandleFriendRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HandleFriendRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<HandleFriendRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                HandleFriendRequest.class);
    }

    public static final class HandleFriendResponse extends
            ParcelableMessageNano {

        private static volatile HandleFriendResponse[] _emptyArray;

        public static HandleFriendResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HandleFriendResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public HandleFriendResponse() {
            clear();
        }

        public HandleFriendResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public HandleFriendResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.status = input.readInt32();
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
        }

        public static HandleFriendResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HandleFriendResponse(), data);
        }

        public static HandleFriendResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HandleFriendResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<HandleFriendResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                HandleFriendResponse.class);
    }

    /**
     * One friend entry: jid always written, and every other field only when it differs from its
     * default.
     */
    public static final class VeegoCard extends
            ParcelableMessageNano {

        private static volatile VeegoCard[] _emptyArray;

        public static VeegoCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VeegoCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String jid;
        public VCProto.VCard vcard;
        public boolean isPaid;
        public int status;
        public int grade;
        public int superstar;

        public VeegoCard() {
            clear();
        }

        public VeegoCard clear() {
            jid = "";
            vcard = null;
            isPaid = false;
            status = 0;
            grade = 0;
            superstar = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // jid is always counted; an empty jid still costs 2 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
            if (this.vcard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.vcard);
            }
            // False is never written, so an absent field 3 reads back as false.
            if (this.isPaid) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isPaid);
            }
            // Unlike the response messages, a zero status here is omitted and reads back as 0.
            if (this.status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.status);
            }
            if (this.grade != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.grade);
            }
            if (this.superstar != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6,
                        this.superstar);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, this.jid);
            if (this.vcard != null) {
                output.writeMessage(2, this.vcard);
            }
            if (this.isPaid) {
                output.writeBool(3, this.isPaid);
            }
            if (this.status != 0) {
                output.writeInt32(4, this.status);
            }
            if (this.grade != 0) {
                output.writeInt32(5, this.grade);
            }
            if (this.superstar != 0) {
                output.writeInt32(6, this.superstar);
            }
            super.writeTo(output);
        }

        @Override
        public VeegoCard mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is jid (field 1, length-delimited). 24, 32, 40 and 48 are fields 3 to 6
                    // as varints (for example 48 = 6 << 3).
                    case 10: {
                        this.jid = input.readString();
                        break;
                    }
                    case 18: {
                        if (this.vcard == null) {
                            this.vcard = new VCProto.VCard();
                        }
                        input.readMessage(this.vcard);
                        break;
                    }
                    case 24: {
                        this.isPaid = input.readBool();
                        break;
                    }
                    case 32: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.grade = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.superstar = input.readInt32();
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
        }

        public static VeegoCard parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VeegoCard(), data);
        }

        public static VeegoCard parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VeegoCard().mergeFrom(input);
        }

        public static final Parcelable.Creator<VeegoCard> CREATOR = new ParcelableMessageNanoCreator<>(
                VeegoCard.class);
    }

    /**
     * Paged friend list request: pageJid marks where to continue and pageSize how many to return;
     * both are omitted at their defaults.
     */
    public static final class GetAllFriendsListRequest extends
            ParcelableMessageNano {

        private static volatile GetAllFriendsListRequest[] _emptyArray;

        public static GetAllFriendsListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendsListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String pageJid;
        public int pageSize;

        public GetAllFriendsListRequest() {
            clear();
        }

        public GetAllFriendsListRequest clear() {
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
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3,
                        this.userInfo);
            }
            // An empty pageJid and a zero pageSize are never sent, so a receiver sees them as
            // unset.
            if (!this.pageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.pageJid);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5,
                        this.pageSize);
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

        @Override
        public GetAllFriendsListRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
                    case 34: {
                        this.pageJid = input.readString();
                        break;
                    }
                    case 40: {
                        this.pageSize = input.readInt32();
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
        }

        public static GetAllFriendsListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAllFriendsListRequest(),
                    data);
        }

        public static GetAllFriendsListRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendsListRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetAllFriendsListRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                GetAllFriendsListRequest.class);
    }

    public static final class GetAllFriendsListResponse extends
            ParcelableMessageNano {

        private static volatile GetAllFriendsListResponse[] _emptyArray;

        public static GetAllFriendsListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendsListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        /**
         * Repeated field 2; clear sets it to the shared empty array rather than null.
         */
        public VeegoCard[] friends;
        public String nextPageJid;

        public GetAllFriendsListResponse() {
            clear();
        }

        public GetAllFriendsListResponse clear() {
            status = 0;
            // Shares the single empty instance; any growth in mergeFrom allocates a new array, so
            // the shared one is never written to.
            friends = VeegoCard.emptyArray();
            nextPageJid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // Null entries are skipped in both size and write, so the reader may see fewer
            // elements than the array holds.
            if (this.friends != null && this.friends.length > 0) {
                for (int i = 0; i < this.friends.length; i++) {
                    VeegoCard element = this.friends[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(
                                2, element);
                    }
                }
            }
            if (!this.nextPageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.nextPageJid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            if (this.friends != null && this.friends.length > 0) {
                for (int i = 0; i < this.friends.length; i++) {
                    VeegoCard element = this.friends[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (!this.nextPageJid.equals("")) {
                output.writeString(3, this.nextPageJid);
            }
            super.writeTo(output);
        }

        @Override
        public GetAllFriendsListResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Counts how many consecutive field-2 entries follow, including the one
                        // whose tag was just read, so the result is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        // Appends to any friends already present instead of replacing them. For
                        // example, 2 existing friends plus 3 incoming entries give a 5-slot array.
                        int i = this.friends == null ? 0 : this.friends.length;
                        VeegoCard[] newArray = new VeegoCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.friends, 0, newArray, 0,
                                    i);
                        }
                        // Reads every entry but the last, each followed by its next tag; the
                        // counted entries are consecutive, so that tag is 18 again. In the 2 + 3
                        // example this covers slots 2 and 3.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming the following tag, so the outer
                        // loop's readTag picks it up. In the example this fills slot 4.
                        newArray[i] = new VeegoCard();
                        input.readMessage(newArray[i]);
                        // Assigned only after all entries parse, so an exception mid-run leaves
                        // the previous array in place.
                        this.friends = newArray;
                        break;
                    }
                    // 26 = field 3, length-delimited; an empty nextPageJid is never written.
                    case 26: {
                        this.nextPageJid = input.readString();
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
        }

        public static GetAllFriendsListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAllFriendsListResponse(),
                    data);
        }

        public static GetAllFriendsListResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendsListResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetAllFriendsListResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                GetAllFriendsListResponse.class);
    }
}
