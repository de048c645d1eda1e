package com.pelvario.live.chat.module.api.protocol.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public interface VCProto {

    /**
     * Payment report: client, device and user sub-messages plus event, channel, sku, order and
     * result strings, numbered 1 to 10 on the wire.
     */
    final class PaymentReportRequest extends ParcelableMessageNano {

        /**
         * Lets the message travel in a Parcel; the creator is given the class so it can build
         * instances of this type when unparcelling.
         */
        public static final Parcelable.Creator<PaymentReportRequest> CREATOR =
            new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<PaymentReportRequest>(
                    PaymentReportRequest.class);

        private static volatile PaymentReportRequest[] _emptyArray;
        public static PaymentReportRequest[] emptyArray() {

            // Double-checked lazy init: the volatile field makes the array published under the
            // shared lock visible to other threads. One zero-length array can be handed to every
            // caller since it has no elements to change.
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentReportRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public String eventId;

        public String channelName;

        public String sku;

        public String eventType;

        public String orderId;

        public String resultCode;

        public String resultMessage;

        public PaymentReportRequest() {
            // clear() sets every string to "" so the equals checks in writeTo never meet null on a
            // new instance.
            clear();
        }

        public PaymentReportRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            eventId = "";
            channelName = "";
            sku = "";
            eventType = "";
            orderId = "";
            resultCode = "";
            resultMessage = "";
            // -1 marks the serialized size as not yet computed. It has to be reset here because
            // the fields it was derived from have just changed.
            cachedSize = -1;
            return this;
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
            // Fields 4 to 7 are written even when empty, so they always appear on the wire; fields
            // 8 to 10 are omitted when empty. All seven must be non-null, and the emptiness checks
            // call equals on 8 to 10.
            output.writeString(4, this.eventId);
            output.writeString(5, this.channelName);
            output.writeString(6, this.sku);
            output.writeString(7, this.eventType);
            if (!this.orderId.equals("")) {
                output.writeString(8, this.orderId);
            }
            if (!this.resultCode.equals("")) {
                output.writeString(9, this.resultCode);
            }
            if (!this.resultMessage.equals("")) {
                output.writeString(10, this.resultMessage);
            }
            // Base-class output goes after the declared fields; computeSerializedSize starts from
            // the base size so the two totals agree.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Must count exactly what writeTo emits, including the always-written fields 4 to 7,
            // or length prefixes computed from this size will disagree with the bytes written.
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
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, this.eventId);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(5, this.channelName);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(6, this.sku);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(7, this.eventType);
            if (!this.orderId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, this.orderId);
            }
            if (!this.resultCode.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(9, this.resultCode);
            }
            if (!this.resultMessage.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(10, this.resultMessage);
            }
            return size;
        }

        /**
         * Merges into the current values without clearing them first. Fields absent from the input
         * keep what they already held.
         */
        @Override
        public PaymentReportRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag packs the field number and wire type as (field << 3) | type. So 10 is
                // field 1 length-delimited (1 << 3 | 2), 34 is field 4 and 82 is field 10. A field
                // sent with any other wire type falls to default and is skipped.
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the merge
                    // normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped, not stored, so re-serializing this object
                        // drops them. A false return means an end-group tag was read, which ends
                        // this message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing nested message is merged into rather than replaced, so a
                        // repeated field 1 combines with the data read before it.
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
                    case 34: {
                        // A later occurrence of the same string field overwrites the earlier
                        // value.
                        this.eventId = input.readString();
                        break;
                    }
                    case 42: {
                        this.channelName = input.readString();
                        break;
                    }
                    case 50: {
                        this.sku = input.readString();
                        break;
                    }
                    case 58: {
                        this.eventType = input.readString();
                        break;
                    }
                    case 66: {
                        this.orderId = input.readString();
                        break;
                    }
                    case 74: {
                        this.resultCode = input.readString();
                        break;
                    }
                    case 82: {
                        this.resultMessage = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance, so every field not present in data holds its clear()
         * default.
         */
        public static PaymentReportRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new PaymentReportRequest(), data);
        }

        /**
         * Reads until end of input or an end-group tag, merging into a new instance.
         */
        public static PaymentReportRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PaymentReportRequest().mergeFrom(input);
        }
    }

    /**
     * Web jump content. Every field, including messageType, is written only when it differs from
     * its default, so an all-default instance adds no bytes of its own.
     */
    final class MessageWebJumpInfo extends ParcelableMessageNano {

        public static final Parcelable.Creator<MessageWebJumpInfo> CREATOR =
            new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MessageWebJumpInfo>(
                    MessageWebJumpInfo.class);

        private static volatile MessageWebJumpInfo[] _emptyArray;
        public static MessageWebJumpInfo[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MessageWebJumpInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String webUrl;

        public String webTitle;

        public String imageUrl;

        public String imageType;

        public String messageText;

        public String messageTitle;

        public String jumpAction;

        public int messageType;

        public MessageWebJumpInfo() {
            clear();
        }

        public MessageWebJumpInfo clear() {
            webUrl = "";
            webTitle = "";
            imageUrl = "";
            imageType = "";
            messageText = "";
            messageTitle = "";
            jumpAction = "";
            messageType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.webUrl.equals("")) {
                output.writeString(1, this.webUrl);
            }
            if (!this.webTitle.equals("")) {
                output.writeString(2, this.webTitle);
            }
            if (!this.imageUrl.equals("")) {
                output.writeString(3, this.imageUrl);
            }
            if (!this.imageType.equals("")) {
                output.writeString(4, this.imageType);
            }
            if (!this.messageText.equals("")) {
                output.writeString(5, this.messageText);
            }
            if (!this.messageTitle.equals("")) {
                output.writeString(6, this.messageTitle);
            }
            if (!this.jumpAction.equals("")) {
                output.writeString(7, this.jumpAction);
            }
            // A zero messageType is never sent, so a reader cannot tell it from an absent field. A
            // negative value costs 10 bytes as an int32 varint.
            if (this.messageType != 0) {
                output.writeInt32(8, this.messageType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skips exactly the fields writeTo skips, keeping the size equal to the bytes written.
            if (!this.webUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.webUrl);
            }
            if (!this.webTitle.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.webTitle);
            }
            if (!this.imageUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, this.imageUrl);
            }
            if (!this.imageType.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, this.imageType);
            }
            if (!this.messageText.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.messageText);
            }
            if (!this.messageTitle.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, this.messageTitle);
            }
            if (!this.jumpAction.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, this.jumpAction);
            }
            if (this.messageType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(8, this.messageType);
            }
            return size;
        }

        @Override
        public MessageWebJumpInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // 10 is field 1 length-delimited (1 << 3 | 2); the cases up to 58 follow the
                    // same pattern for fields 2 to 7.
                    case 10: {
                        this.webUrl = input.readString();
                        break;
                    }
                    case 18: {
                        this.webTitle = input.readString();
                        break;
                    }
                    case 26: {
                        this.imageUrl = input.readString();
                        break;
                    }
                    case 34: {
                        this.imageType = input.readString();
                        break;
                    }
                    case 42: {
                        this.messageText = input.readString();
                        break;
                    }
                    case 50: {
                        this.messageTitle = input.readString();
                        break;
                    }
                    case 58: {
                        this.jumpAction = input.readString();
                        break;
                    }
                    // 64 is field 8 as a varint (8 << 3 | 0).
                    case 64: {
                        this.messageType = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static MessageWebJumpInfo parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new MessageWebJumpInfo(), data);
        }

        public static MessageWebJumpInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MessageWebJumpInfo().mergeFrom(input);
        }
    }

    /**
     * Response carrying a status code and an optional MessageWebJumpInfo as field 2.
     */
    final class WebJumpInfoResponse extends ParcelableMessageNano {

        public static final Parcelable.Creator<WebJumpInfoResponse> CREATOR =
            new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<WebJumpInfoResponse>(
                    WebJumpInfoResponse.class);

        private static volatile WebJumpInfoResponse[] _emptyArray;
        public static WebJumpInfoResponse[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebJumpInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public MessageWebJumpInfo info;

        public WebJumpInfoResponse() {
            clear();
        }

        public WebJumpInfoResponse clear() {
            status = 0;
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // status is written even when 0, costing 2 bytes (tag byte 8 and a one-byte varint 0),
            // so field 1 is always present on the wire.
            output.writeInt32(1, this.status);
            if (this.info != null) {
                output.writeMessage(2, this.info);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally to match the unconditional write of field 1.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            if (this.info != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, this.info);
            }
            return size;
        }

        @Override
        public WebJumpInfoResponse mergeFrom(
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
                    // 8 is field 1 as a varint (1 << 3 | 0).
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    // An existing info instance is merged into, not replaced, so repeated field 2
                    // entries combine.
                    case 18: {
                        if (this.info == null) {
                            this.info = new MessageWebJumpInfo();
                        }
                        input.readMessage(this.info);
                        break;
                    }
                }
            }
        }

        public static WebJumpInfoResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new WebJumpInfoResponse(), data);
        }

        public static WebJumpInfoResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new WebJumpInfoResponse().mergeFrom(input);
        }
    }

    /**
     * Request made only of client, device and user sub-messages; with all three null it writes no
     * bytes of its own.
     */
    final class WebJumpInfoRequest extends ParcelableMessageNano {

        public static final Parcelable.Creator<WebJumpInfoRequest> CREATOR =
            new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<WebJumpInfoRequest>(
                    WebJumpInfoRequest.class);

        private static volatile WebJumpInfoRequest[] _emptyArray;
        public static WebJumpInfoRequest[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebJumpInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public WebJumpInfoRequest() {
            clear();
        }

        public WebJumpInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Each sub-message is written with a length prefix taken from its own serialized size.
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
        public WebJumpInfoRequest mergeFrom(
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
                    // Nested messages are created on first sight and merged into afterwards.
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

        public static WebJumpInfoRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new WebJumpInfoRequest(), data);
        }

        public static WebJumpInfoRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new WebJumpInfoRequest().mergeFrom(input);
        }
    }

    /**
     * Profile response: status plus nickname, avatar, gender, birthday and about-me, with separate
     * status codes for nickname and avatar.
     */
    final class GetManualPersonalInfoV2Response extends ParcelableMessageNano {

        public static final Parcelable.Creator<GetManualPersonalInfoV2Response> CREATOR =
            new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<
                    GetManualPersonalInfoV2Response>(
                    GetManualPersonalInfoV2Response.class);

        private static volatile GetManualPersonalInfoV2Response[] _emptyArray;
        public static GetManualPersonalInfoV2Response[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetManualPersonalInfoV2Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public String nickName;

        public int nickNameStatus;

        public String avatarUrl;

        public int avatarUrlStatus;

        public int gender;

        public String birthday;

        public String aboutMe;

        public GetManualPersonalInfoV2Response() {
            clear();
        }

        public GetManualPersonalInfoV2Response clear() {
            status = 0;
            nickName = "";
            nickNameStatus = 0;
            avatarUrl = "";
            avatarUrlStatus = 0;
            gender = 0;
            birthday = "";
            aboutMe = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Only status is written unconditionally. Every other field is dropped at its default,
            // so a reader sees 0 or "" both for unset values and for values set to the default.
            output.writeInt32(1, this.status);
            if (!this.nickName.equals("")) {
                output.writeString(2, this.nickName);
            }
            if (this.nickNameStatus != 0) {
                output.writeInt32(3, this.nickNameStatus);
            }
            if (!this.avatarUrl.equals("")) {
                output.writeString(4, this.avatarUrl);
            }
            if (this.avatarUrlStatus != 0) {
                output.writeInt32(5, this.avatarUrlStatus);
            }
            // A gender of 0 is not sent and reads back as 0 from clear().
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
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally to match the unconditional write of status.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            // Each optional field is counted under the same condition writeTo uses; changing one
            // side alone breaks the size.
            if (!this.nickName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.nickName);
            }
            if (this.nickNameStatus != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.nickNameStatus);
            }
            if (!this.avatarUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, this.avatarUrl);
            }
            if (this.avatarUrlStatus != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(5, this.avatarUrlStatus);
            }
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
        public GetManualPersonalInfoV2Response mergeFrom(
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
                    case 18: {
                        this.nickName = input.readString();
                        break;
                    }
                    // 24 is field 3 as a varint (3 << 3 | 0).
                    case 24: {
                        this.nickNameStatus = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.avatarUrl = input.readString();
                        break;
                    }
                    case 40: {
                        this.avatarUrlStatus = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.gender = input.readInt32();
                        break;
                    }
                    // 58 is field 7, length-delimited (7 << 3 | 2).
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

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
         * object.
         */
        public static GetManualPersonalInfoV2Response parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new GetManualPersonalInfoV2Response(), data);
        }

        public static GetManualPersonalInfoV2Response parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetManualPersonalInfoV2Response().mergeFrom(input);
        }
    }
}
