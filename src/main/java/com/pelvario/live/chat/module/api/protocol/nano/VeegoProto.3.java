package com.pelvario.live.chat.module.api.protocol.nano;

import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * In every message below, computeSerializedSize and writeTo must visit the same fields under the
 * same conditions and in the same order, or the cached size will not match the bytes written.
 */
public interface VeegoProto {
    final class GetPaidFriendsListResponse extends
            ParcelableMessageNano {

        /**
         * volatile so the double-checked lazy init below hands other threads a fully built array.
         */
        private static volatile GetPaidFriendsListResponse[] _emptyArray;

        public static GetPaidFriendsListResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // One lock is shared by all message types; the second null check stops two threads
                // that both saw null from each creating an array.
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPaidFriendsListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public VeegoCard[] friends;

        /**
         * Starts from the cleared defaults, so fields are never null where size and write expect
         * an object.
         */
        public GetPaidFriendsListResponse() {
            clear();
        }

        public GetPaidFriendsListResponse clear() {
            status = 0;
            friends = VeegoCard.emptyArray();
            // -1 marks the cached size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is written even when 0, so field 1 is always on the wire. Status 1 costs two
            // bytes (tag 8 and value); a negative status costs eleven, as a ten-byte varint plus
            // the tag.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            // Null elements are skipped here and in writeTo alike, so a null slot costs no bytes
            // and is not sent.
            if (friends != null && friends.length > 0) {
                for (int i = 0; i < friends.length; i++) {
                    VeegoCard element = friends[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, status);
            if (friends != null && friends.length > 0) {
                for (int i = 0; i < friends.length; i++) {
                    VeegoCard element = friends[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetPaidFriendsListResponse mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until tag 0 (end of input) or an end-group tag. Fields may come in any order,
            // and a later occurrence of a scalar overwrites an earlier one.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Unknown fields are skipped and not kept, so they are lost if this message is
                    // written again. Where default sits among the cases has no effect; Java
                    // matches by value.
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 with varint wire type: (1 << 3) | 0.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    // 18 is field 2, length-delimited: (2 << 3) | 2.
                    case 18: {
                        // Counts how many tag-18 entries follow in a row, starting with the
                        // current one, and leaves the input at that first entry's payload so
                        // nothing is consumed by the count.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Entries are appended after any friends already held, never replacing
                        // them. For example, with 2 friends held and 3 entries in a row, newArray
                        // gets 5 slots and slots 2 to 4 are filled.
                        int i = friends == null ? 0 : friends.length;
                        VeegoCard[] newArray =
                                new VeegoCard[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(friends, 0, newArray, 0, i);
                        }
                        // After every entry but the last, readTag consumes the next tag 18 that
                        // the count already saw. The last entry is read without it, so the outer
                        // loop's readTag picks up whatever tag follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VeegoCard();
                        input.readMessage(newArray[i]);
                        friends = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are malformed.
         */
        public static GetPaidFriendsListResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetPaidFriendsListResponse(), data);
        }

        /**
         * Reads until end of input or an end-group tag, so the input must be limited to this one
         * message.
         */
        public static GetPaidFriendsListResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetPaidFriendsListResponse().mergeFrom(input);
        }

        /**
         * Lets the message travel in a Parcel; the creator rebuilds an instance of this class from
         * its serialized bytes.
         */
        public static final android.os.Parcelable.Creator<GetPaidFriendsListResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                GetPaidFriendsListResponse.class);
    }

    final class GetOnlineStatusRequest extends ParcelableMessageNano {

        private static volatile GetOnlineStatusRequest[] _emptyArray;

        public static GetOnlineStatusRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetOnlineStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;

        public VCProto.DeviceInfo deviceInfo;

        public VCProto.UserInfo userInfo;

        public String jid;

        public GetOnlineStatusRequest() {
            clear();
        }

        /**
         * The three nested messages start null and are left out of the output until set; jid
         * starts empty, not null.
         */
        public GetOnlineStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            jid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            // jid is written even when empty, costing two bytes (tag 34 and length 0); it must not
            // be null, since it is encoded here without a check.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, jid);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, jid);
            super.writeTo(output);
        }

        @Override
        public GetOnlineStatusRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10, 18, 26 and 34 are fields 1 to 4, all length-delimited.
                    case 10: {
                        // A repeated field-1 entry merges into the ClientInfo already held instead
                        // of replacing it; deviceInfo and userInfo below work the same way.
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        jid = input.readString();
                        break;
                    }
                }
            }
        }

        public static GetOnlineStatusRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetOnlineStatusRequest(), data);
        }

        public static GetOnlineStatusRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetOnlineStatusRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GetOnlineStatusRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                GetOnlineStatusRequest.class);
    }

    final class GetOnlineStatusResponse extends
            ParcelableMessageNano {

        private static volatile GetOnlineStatusResponse[] _emptyArray;

        public static GetOnlineStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetOnlineStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public int onlineStatus;

        public GetOnlineStatusResponse() {
            clear();
        }

        public GetOnlineStatusResponse clear() {
            status = 0;
            onlineStatus = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            // onlineStatus is left out when 0, and a reader that sees no field 2 keeps 0 from
            // clear(). status, by contrast, is always written.
            if (onlineStatus != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, onlineStatus);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, status);
            if (onlineStatus != 0) {
                output.writeInt32(2, onlineStatus);
            }
            super.writeTo(output);
        }

        @Override
        public GetOnlineStatusResponse mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    // 16 is field 2 as a varint: (2 << 3) | 0.
                    case 16: {
                        onlineStatus = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static GetOnlineStatusResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetOnlineStatusResponse(), data);
        }

        public static GetOnlineStatusResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetOnlineStatusResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GetOnlineStatusResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                GetOnlineStatusResponse.class);
    }

    final class AddFriendRequest extends ParcelableMessageNano {

        private static volatile AddFriendRequest[] _emptyArray;

        public static AddFriendRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFriendRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;

        public VCProto.DeviceInfo deviceInfo;

        public VCProto.UserInfo userInfo;

        public String targetJid;

        public String source;

        public String sessionId;

        public AddFriendRequest() {
            clear();
        }

        /**
         * All three strings start empty and must stay non-null, since size and write call equals
         * on them or encode them directly.
         */
        public AddFriendRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            source = "";
            sessionId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            // targetJid is always written; source and sessionId below are left out when empty, and
            // a reader then keeps "" for them from clear().
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, targetJid);
            if (!source.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, source);
            }
            if (!sessionId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, sessionId);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, targetJid);
            if (!source.equals("")) {
                output.writeString(5, source);
            }
            if (!sessionId.equals("")) {
                output.writeString(6, sessionId);
            }
            super.writeTo(output);
        }

        @Override
        public AddFriendRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        targetJid = input.readString();
                        break;
                    }
                    // 42 and 50 are fields 5 and 6, length-delimited.
                    case 42: {
                        source = input.readString();
                        break;
                    }
                    case 50: {
                        sessionId = input.readString();
                        break;
                    }
                }
            }
        }

        public static AddFriendRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AddFriendRequest(), data);
        }

        public static AddFriendRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AddFriendRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<AddFriendRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                AddFriendRequest.class);
    }

    final class AddFriendResponse extends ParcelableMessageNano {

        private static volatile AddFriendResponse[] _emptyArray;

        public static AddFriendResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFriendResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public AddFriendResponse() {
            clear();
        }

        public AddFriendResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The only field, and always written, so an encoded response is at least two bytes.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        public AddFriendResponse mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static AddFriendResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AddFriendResponse(), data);
        }

        public static AddFriendResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AddFriendResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<AddFriendResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                AddFriendResponse.class);
    }

    final class EvaluateRequest extends ParcelableMessageNano {

        private static volatile EvaluateRequest[] _emptyArray;

        public static EvaluateRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;

        public VCProto.DeviceInfo deviceInfo;

        public VCProto.UserInfo userInfo;

        public String tagJid;

        public boolean isLike;

        public EvaluateRequest() {
            clear();
        }

        public EvaluateRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            tagJid = "";
            isLike = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, tagJid);
            // isLike is written even when false: one tag byte plus one value byte, so two bytes
            // either way.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(5, isLike);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, tagJid);
            output.writeBool(5, isLike);
            super.writeTo(output);
        }

        @Override
        public EvaluateRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        tagJid = input.readString();
                        break;
                    }
                    // 40 is field 5 as a varint; readBool treats any nonzero value as true.
                    case 40: {
                        isLike = input.readBool();
                        break;
                    }
                }
            }
        }

        public static EvaluateRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new EvaluateRequest(), data);
        }

        public static EvaluateRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new EvaluateRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<EvaluateRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                EvaluateRequest.class);
    }
}
