package com.pelvario.live.chat.module.api.protocol.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

/**
 * Protobuf nano message classes for the manual personal info, recommended friend list and
 * free user info requests and responses, each with its serialization and parsing code.
 */
public interface VCProto {

    /**
     * Request carrying only the client, device and user info messages as fields 1 to 3. A null
     * field is left off the wire.
     */
    final class GetManualPersonalInfoV2Request extends
            ParcelableMessageNano {

        private static volatile GetManualPersonalInfoV2Request[] _emptyArray;
        /**
         * Returns one shared zero-length array, created at most once. The field is volatile and
         * checked again under the lock, so two threads cannot publish different instances. A
         * zero-length array has no elements to change, so all callers can share it.
         */
        public static GetManualPersonalInfoV2Request[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetManualPersonalInfoV2Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        /**
         * The constructor goes through clear() so that a new message and a cleared one hold the
         * same defaults.
         */
        public GetManualPersonalInfoV2Request() {
            clear();
        }

        public GetManualPersonalInfoV2Request clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // A cachedSize of -1 means no size has been computed yet, so the next size query
            // recomputes it instead of using a value from before the clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, this.userInfo);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            // super.writeTo runs after this class's fields, and super.computeSerializedSize is
            // added to the size. The two calls stay paired so the computed size and the written
            // bytes keep matching.
            super.writeTo(output);
        }

        @Override
        public GetManualPersonalInfoV2Request mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // mergeFrom does not clear first. Fields absent from the input keep their current
            // values, so the caller must start from a fresh or cleared message to get a plain
            // parse.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends parsing normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped, so input carrying extra fields still parses.
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are (field number << 3) | wire type. 10, 18 and 26 are fields 1, 2 and
                    // 3 with wire type 2, a length-delimited embedded message.
                    case 10: {
                        // A message field seen twice is merged into the existing instance rather
                        // than replaced, as protobuf defines for embedded messages.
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
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                }
            }
        }

        public static GetManualPersonalInfoV2Request parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            // Parses a whole byte array into a fresh message. Malformed data raises
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new GetManualPersonalInfoV2Request(), data);
        }

        public static GetManualPersonalInfoV2Request parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until end of input or an end-group tag. The stream must hold just this
            // message, since no length prefix bounds it here.
            return new GetManualPersonalInfoV2Request().mergeFrom(input);
        }

        /**
         * Android looks up a static field named CREATOR to rebuild Parcelable objects. This
         * creator rebuilds instances of this class from a Parcel.
         */
        public static final Parcelable.Creator<GetManualPersonalInfoV2Request> CREATOR
                = new ParcelableMessageNanoCreator<>(GetManualPersonalInfoV2Request.class);
    }

    /**
     * Request with the same three info messages as fields 1 to 3, plus profile fields 4 to 8. Only
     * non-default values go on the wire.
     */
    final class UpdateManualPersonalInfoV2Request extends
            ParcelableMessageNano {

        private static volatile UpdateManualPersonalInfoV2Request[] _emptyArray;
        public static UpdateManualPersonalInfoV2Request[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateManualPersonalInfoV2Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Message fields default to null, while the string fields below default to "" and must
         * stay non-null.
         */
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public java.lang.String nickName;
        public java.lang.String avatarUrl;
        public int gender;
        public java.lang.String birthday;
        public java.lang.String aboutMe;

        public UpdateManualPersonalInfoV2Request() {
            clear();
        }

        public UpdateManualPersonalInfoV2Request clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            nickName = "";
            avatarUrl = "";
            gender = 0;
            birthday = "";
            aboutMe = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, this.userInfo);
            }
            // Strings equal to "" are not sent, so the receiver cannot tell an empty value from an
            // unset one. These fields must not be null, since equals on a null field throws
            // NullPointerException here and in writeTo. clear() sets them to "".
            if (!this.nickName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, this.nickName);
            }
            if (!this.avatarUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.avatarUrl);
            }
            // gender 0 is omitted as the default. A negative value costs 10 bytes on the wire,
            // because int32 is sign-extended to 64 bits before varint encoding.
            if (this.gender != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(6, this.gender);
            }
            if (!this.birthday.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, this.birthday);
            }
            if (!this.aboutMe.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, this.aboutMe);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            // Each condition here must match the one in computeSerializedSize. The size computed
            // there becomes the length prefix when this message is nested, so any mismatch
            // corrupts the enclosing stream.
            if (!this.nickName.equals("")) {
                output.writeString(4, this.nickName);
            }
            if (!this.avatarUrl.equals("")) {
                output.writeString(5, this.avatarUrl);
            }
            if (this.gender != 0) {
                output.writeInt32(6, this.gender);
            }
            if (!this.birthday.equals("")) {
                output.writeString(7, this.birthday);
            }
            if (!this.aboutMe.equals("")) {
                output.writeString(8, this.aboutMe);
            }
            super.writeTo(output);
        }

        @Override
        public UpdateManualPersonalInfoV2Request mergeFrom(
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
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    // Tags 34, 42, 58 and 66 are fields 4, 5, 7 and 8 as length-delimited strings,
                    // and 48 is field 6 as a varint. For strings and scalars the last occurrence
                    // in the input wins.
                    case 34: {
                        this.nickName = input.readString();
                        break;
                    }
                    case 42: {
                        this.avatarUrl = input.readString();
                        break;
                    }
                    case 48: {
                        this.gender = input.readInt32();
                        break;
                    }
                    case 58: {
                        this.birthday = input.readString();
                        break;
                    }
                    case 66: {
                        this.aboutMe = input.readString();
                        break;
                    }
                }
            }
        }

        public static UpdateManualPersonalInfoV2Request parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Request(), data);
        }

        public static UpdateManualPersonalInfoV2Request parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UpdateManualPersonalInfoV2Request().mergeFrom(input);
        }

        public static final Parcelable.Creator<UpdateManualPersonalInfoV2Request> CREATOR
                = new ParcelableMessageNanoCreator<>(UpdateManualPersonalInfoV2Request.class);
    }

    /**
     * Response holding only a status code as field 1, which is always written.
     */
    final class UpdateManualPersonalInfoV2Response extends
            ParcelableMessageNano {

        private static volatile UpdateManualPersonalInfoV2Response[] _emptyArray;
        public static UpdateManualPersonalInfoV2Response[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateManualPersonalInfoV2Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public UpdateManualPersonalInfoV2Response() {
            clear();
        }

        public UpdateManualPersonalInfoV2Response clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always counted, even when 0, and writeTo always writes it. For status 0
            // this is 2 bytes: the tag byte 8 and one value byte.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Written unconditionally to match computeSerializedSize, so a zero status still
            // appears on the wire.
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public UpdateManualPersonalInfoV2Response mergeFrom(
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
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static UpdateManualPersonalInfoV2Response parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Response(), data);
        }

        public static UpdateManualPersonalInfoV2Response parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UpdateManualPersonalInfoV2Response().mergeFrom(input);
        }

        public static final Parcelable.Creator<UpdateManualPersonalInfoV2Response> CREATOR
                = new ParcelableMessageNanoCreator<>(UpdateManualPersonalInfoV2Response.class);

    }
    /**
     * Same field layout as GetManualPersonalInfoV2Request: three optional info messages as fields
     * 1 to 3.
     */
    final class RecommendFriendListRequest extends
            ParcelableMessageNano {

        private static volatile RecommendFriendListRequest[] _emptyArray;
        public static RecommendFriendListRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendFriendListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        public static RecommendFriendListRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendFriendListRequest(), data);
        }

        public RecommendFriendListRequest() {
            clear();
        }

        public RecommendFriendListRequest clear() {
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
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, this.userInfo);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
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

        public static RecommendFriendListRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RecommendFriendListRequest().mergeFrom(input);
        }

        @Override
        public RecommendFriendListRequest mergeFrom(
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
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<RecommendFriendListRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(RecommendFriendListRequest.class);
    }

    /**
     * Response with a status code as field 1 and a repeated AnchorInfo list as field 2, one tag-18
     * record per element.
     */
    final class RecommendFriendListResponse extends
            ParcelableMessageNano {

        private static volatile RecommendFriendListResponse[] _emptyArray;
        public static RecommendFriendListResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendFriendListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public AnchorInfo[] anchorInfo;

        public static RecommendFriendListResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendFriendListResponse(), data);
        }

        public RecommendFriendListResponse() {
            clear();
        }

        public RecommendFriendListResponse clear() {
            status = 0;
            // Starts from the shared empty array rather than null, so length can be read without a
            // null check. Writes still guard against null in case the field is reassigned.
            anchorInfo = AnchorInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            // Null elements are skipped here and in writeTo. They add no bytes, and the receiver
            // gets only the non-null entries, an array shorter than the sender's.
            if (this.anchorInfo != null && this.anchorInfo.length > 0) {
                for (int i = 0; i < this.anchorInfo.length; i++) {
                    AnchorInfo element = this.anchorInfo[i];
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
            output.writeInt32(1, this.status);
            if (this.anchorInfo != null && this.anchorInfo.length > 0) {
                for (int i = 0; i < this.anchorInfo.length; i++) {
                    AnchorInfo element = this.anchorInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static RecommendFriendListResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RecommendFriendListResponse().mergeFrom(input);
        }

        @Override
        public RecommendFriendListResponse mergeFrom(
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
                    // Tag 8 is field 1 as a varint. Tag 18 below is field 2, one length-delimited
                    // AnchorInfo per record.
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Counts how many tag-18 records follow back to back, then rewinds the
                        // input to where this record's payload starts. The array is then sized
                        // once per run instead of once per element.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // New elements go after any already held. A second run of tag 18 later in
                        // the stream, or a mergeFrom on a filled message, therefore extends the
                        // array instead of replacing it. With 2 held and a run of 3, newArray has
                        // 5 slots, and indices 2 to 4 are read here.
                        int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
                        AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by a readTag that consumes the
                        // next tag-18 header of the run. That header is known to be present
                        // because the count said so.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AnchorInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AnchorInfo();
                        // The final element leaves the tag after it unread so that the outer
                        // loop's readTag picks it up. Reading it here would swallow the next
                        // field's tag.
                        input.readMessage(newArray[i]);
                        this.anchorInfo = newArray;
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<RecommendFriendListResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(RecommendFriendListResponse.class);
    }

    /**
     * Response with a status code as field 1 and two flags as fields 2 and 3. Only flags set to
     * true are written.
     */
    final class FreeUserInfoV2Response extends
            ParcelableMessageNano {

        private static volatile FreeUserInfoV2Response[] _emptyArray;
        public static FreeUserInfoV2Response[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FreeUserInfoV2Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public boolean isFreeMatchCall;
        public boolean isFreeNonMatchCall;

        public static FreeUserInfoV2Response parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FreeUserInfoV2Response(), data);
        }

        public FreeUserInfoV2Response() {
            clear();
        }

        public FreeUserInfoV2Response clear() {
            status = 0;
            isFreeMatchCall = false;
            isFreeNonMatchCall = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always counted, even when 0, and writeTo always writes it to keep the two
            // in step.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            // A false flag is omitted and reads back as false through clear(), so false and unset
            // look the same. Each true flag adds 2 bytes: the tag byte 16 or 24 plus one value
            // byte.
            if (this.isFreeMatchCall != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, this.isFreeMatchCall);
            }
            if (this.isFreeNonMatchCall != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, this.isFreeNonMatchCall);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, this.status);
            if (this.isFreeMatchCall != false) {
                output.writeBool(2, this.isFreeMatchCall);
            }
            if (this.isFreeNonMatchCall != false) {
                output.writeBool(3, this.isFreeNonMatchCall);
            }
            super.writeTo(output);
        }

        public static FreeUserInfoV2Response parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FreeUserInfoV2Response().mergeFrom(input);
        }

        @Override
        public FreeUserInfoV2Response mergeFrom(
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
                        this.status = input.readInt32();
                        break;
                    }
                    // Tags 16 and 24 are fields 2 and 3 as varints. readBool treats any nonzero
                    // varint as true.
                    case 16: {
                        this.isFreeMatchCall = input.readBool();
                        break;
                    }
                    case 24: {
                        this.isFreeNonMatchCall = input.readBool();
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<FreeUserInfoV2Response> CREATOR
                = new ParcelableMessageNanoCreator<>(FreeUserInfoV2Response.class);
    }
}
