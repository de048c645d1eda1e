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
 * Message types for the free-call and payment exchanges, each serialized with the nano protobuf
 * wire format.
 */
public interface VCProto {

    /**
     * Three optional nested messages, fields 1 to 3. Each is written only when non-null.
     */
    final class FreeCallInfoV2Request extends ParcelableMessageNano {
        private static volatile FreeCallInfoV2Request[] _emptyArray;
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        /**
         * This is double-checked lazy init of one shared zero-length array. The volatile field
         * makes the array built inside the lock visible to threads that skip the lock.
         */
        public static FreeCallInfoV2Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FreeCallInfoV2Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The bytes are parsed into a freshly cleared instance. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static FreeCallInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FreeCallInfoV2Request(), data);
        }

        /**
         * Parsing reads until the end of the input or an end-group tag.
         */
        public static FreeCallInfoV2Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FreeCallInfoV2Request().mergeFrom(input);
        }

        /**
         * clear() gives every field its default value before any merge.
         */
        public FreeCallInfoV2Request() {
            clear();
        }

        /**
         * Each tag packs (field number << 3) | wire type. So 10 is field 1 as a length-delimited
         * value (1<<3|2), 18 is field 2 and 26 is field 3. Reading stops when a tag of 0 shows the
         * input has ended.
         */
        @Override
        public FreeCallInfoV2Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // An existing nested message is reused rather than replaced. If field 1
                    // appears twice, the second occurrence is merged into the first.
                    if (clientInfo == null) {
                        clientInfo = new ClientInfo();
                    }
                    input.readMessage(clientInfo);
                } else if (tag == 18) {
                    if (deviceInfo == null) {
                        deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(deviceInfo);
                } else if (tag != 26) {
                    // parseUnknownField skips a field this message does not define. It returns
                    // false when the tag ends a group, which also ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    input.readMessage(userInfo);
                }
            }
        }

        /**
         * Nested messages are reset to null, and writeTo skips null ones.
         */
        public FreeCallInfoV2Request clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The field is read once into a local, so the null check and the write use the same
            // reference.
            ClientInfo clientInfo2 = this.clientInfo;
            if (clientInfo2 != null) {
                output.writeMessage(1, clientInfo2);
            }
            DeviceInfo deviceInfo2 = this.deviceInfo;
            if (deviceInfo2 != null) {
                output.writeMessage(2, deviceInfo2);
            }
            UserInfo userInfo2 = this.userInfo;
            if (userInfo2 != null) {
                output.writeMessage(3, userInfo2);
            }
            // Anything the base class holds is written after the known fields.
            // computeSerializedSize adds the base size in the same way.
            super.writeTo(output);
        }

        /**
         * This must equal the byte count writeTo produces. Each nested message adds its tag,
         * length prefix and body only when it is non-null.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            ClientInfo clientInfo2 = this.clientInfo;
            if (clientInfo2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo2);
            }
            DeviceInfo deviceInfo2 = this.deviceInfo;
            if (deviceInfo2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo2);
            }
            UserInfo userInfo2 = this.userInfo;
            return userInfo2 != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, userInfo2) : size;
        }

        /**
         * Lets instances travel in an Android Parcel by way of their serialized bytes.
         */
        public static final Parcelable.Creator<FreeCallInfoV2Request> CREATOR = new ParcelableMessageNanoCreator<>(FreeCallInfoV2Request.class);
    }

    /**
     * Six scalar fields. Fields 1, 3, 4 and 5 are strings, field 2 is int32 and field 6 is int64.
     * Each is omitted from the output when it equals its default.
     */
    final class OrderDetail extends ParcelableMessageNano {
        private static volatile OrderDetail[] _emptyArray;
        public String amount;
        public String currency;
        public String orderId;
        public String paidTo;
        public long payTime;
        public int userId;

        public static OrderDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OrderDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OrderDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OrderDetail(), data);
        }

        public static OrderDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OrderDetail().mergeFrom(input);
        }

        public OrderDetail() {
            clear();
        }

        @Override
        public OrderDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Scalar and string fields are overwritten, so the last occurrence wins.
                if (tag == 10) {
                    this.orderId = input.readString();
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint (2<<3|0). A negative int32 is sign-extended
                    // and takes 10 bytes plus the tag.
                    this.userId = input.readInt32();
                } else if (tag == 26) {
                    this.paidTo = input.readString();
                } else if (tag == 34) {
                    this.currency = input.readString();
                } else if (tag == 42) {
                    this.amount = input.readString();
                } else if (tag == 48) {
                    // Tag 48 is field 6 as a varint (6<<3|0).
                    this.payTime = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public OrderDetail clear() {
            orderId = "";
            userId = 0;
            paidTo = "";
            currency = "";
            amount = "";
            payTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A field equal to its default ("" or 0) is not written, and the reader gets the same
            // value back from clear(). The string fields must not be null here, because equals
            // would throw. clear() sets them to "".
            if (!this.orderId.equals("")) {
                output.writeString(1, this.orderId);
            }
            int userId2 = this.userId;
            if (userId2 != 0) {
                output.writeInt32(2, userId2);
            }
            if (!this.paidTo.equals("")) {
                output.writeString(3, this.paidTo);
            }
            if (!this.currency.equals("")) {
                output.writeString(4, this.currency);
            }
            if (!this.amount.equals("")) {
                output.writeString(5, this.amount);
            }
            long payTime2 = this.payTime;
            if (payTime2 != 0) {
                output.writeInt64(6, payTime2);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.orderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.orderId);
            }
            int userId2 = this.userId;
            if (userId2 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, userId2);
            }
            if (!this.paidTo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.paidTo);
            }
            if (!this.currency.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.currency);
            }
            if (!this.amount.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.amount);
            }
            long payTime2 = this.payTime;
            return payTime2 != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(6, payTime2) : size;
        }

        public static final Parcelable.Creator<OrderDetail> CREATOR = new ParcelableMessageNanoCreator<>(OrderDetail.class);
    }

    /**
     * Four string fields, tags 10, 18, 26 and 34 for fields 1 to 4. All are optional on output
     * when empty.
     */
    final class AttributeInfo extends ParcelableMessageNano {
        private static volatile AttributeInfo[] _emptyArray;
        public String activityName;
        public String sid;
        public String sourceType;
        public String targetJid;

        public static AttributeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AttributeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeInfo(), data);
        }

        public static AttributeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AttributeInfo().mergeFrom(input);
        }

        public AttributeInfo() {
            clear();
        }

        @Override
        public AttributeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    targetJid = input.readString();
                } else if (tag == 18) {
                    activityName = input.readString();
                } else if (tag == 26) {
                    sourceType = input.readString();
                } else if (tag == 34) {
                    sid = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public AttributeInfo clear() {
            targetJid = "";
            activityName = "";
            sourceType = "";
            sid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.targetJid.equals("")) {
                output.writeString(1, this.targetJid);
            }
            if (!this.activityName.equals("")) {
                output.writeString(2, this.activityName);
            }
            if (!this.sourceType.equals("")) {
                output.writeString(3, this.sourceType);
            }
            if (!this.sid.equals("")) {
                output.writeString(4, this.sid);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.targetJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.targetJid);
            }
            if (!this.activityName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.activityName);
            }
            if (!this.sourceType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.sourceType);
            }
            return !this.sid.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.sid) : size;
        }

        public static final Parcelable.Creator<AttributeInfo> CREATOR = new ParcelableMessageNanoCreator<>(AttributeInfo.class);
    }

    /**
     * Fields 1 and 2 are always serialized. Fields 3 and 4 are nested messages, written only when
     * non-null.
     */
    final class PaymentVerifyResponse extends ParcelableMessageNano {
        private static volatile PaymentVerifyResponse[] _emptyArray;
        public AccountInfo accountInfo;
        public OrderDetail orderDetail;
        public String payStatus;
        public int status;

        public static PaymentVerifyResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentVerifyResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PaymentVerifyResponse clear() {
            status = 0;
            payStatus = "";
            accountInfo = null;
            orderDetail = null;
            cachedSize = -1;
            return this;
        }

        public static PaymentVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentVerifyResponse(), data);
        }

        public static PaymentVerifyResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PaymentVerifyResponse().mergeFrom(input);
        }

        public PaymentVerifyResponse() {
            clear();
        }

        @Override
        public PaymentVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint (1<<3|0). Tag 18 is field 2 as a string.
                if (tag == 8) {
                    status = input.readInt32();
                } else if (tag == 18) {
                    payStatus = input.readString();
                } else if (tag == 26) {
                    // A repeated accountInfo or orderDetail merges into the existing instance.
                    if (accountInfo == null) {
                        accountInfo = new AccountInfo();
                    }
                    input.readMessage(accountInfo);
                } else if (tag == 34) {
                    if (orderDetail == null) {
                        orderDetail = new OrderDetail();
                    }
                    input.readMessage(orderDetail);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Unlike the other fields, status and payStatus are written even when they hold 0 or
            // "". So a cleared response still costs at least 4 bytes: tag plus value for each.
            // Line 418 must count them the same way.
            output.writeInt32(1, this.status);
            output.writeString(2, this.payStatus);
            AccountInfo accountInfo2 = this.accountInfo;
            if (accountInfo2 != null) {
                output.writeMessage(3, accountInfo2);
            }
            OrderDetail orderDetail2 = this.orderDetail;
            if (orderDetail2 != null) {
                output.writeMessage(4, orderDetail2);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // This must match writeTo byte for byte. For example, status 0 and payStatus "" give 2
            // + 2 = 4 bytes before the optional messages.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status) + CodedOutputByteBufferNano.computeStringSize(2, this.payStatus);
            AccountInfo accountInfo2 = this.accountInfo;
            if (accountInfo2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, accountInfo2);
            }
            OrderDetail orderDetail2 = this.orderDetail;
            return orderDetail2 != null ? size + CodedOutputByteBufferNano.computeMessageSize(4, orderDetail2) : size;
        }

        public static final Parcelable.Creator<PaymentVerifyResponse> CREATOR = new ParcelableMessageNanoCreator<>(PaymentVerifyResponse.class);
    }

    /**
     * Fields 1 to 3 and 9 are nested messages. Fields 4 to 8 are strings, and of those only 7 and
     * 8 are omitted when empty.
     */
    final class PaymentVerifyRequest extends ParcelableMessageNano {
        private static volatile PaymentVerifyRequest[] _emptyArray;
        public AttributeInfo attributeInfo;
        public String channelName;
        public String channelType;
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public String orderId;
        public String resultCode;
        public String resultData;
        public UserInfo userInfo;

        public static PaymentVerifyRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentVerifyRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PaymentVerifyRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            orderId = "";
            channelType = "";
            channelName = "";
            resultCode = "";
            resultData = "";
            attributeInfo = null;
            cachedSize = -1;
            return this;
        }

        public static PaymentVerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentVerifyRequest(), data);
        }

        public static PaymentVerifyRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PaymentVerifyRequest().mergeFrom(input);
        }

        public PaymentVerifyRequest() {
            clear();
        }

        @Override
        public PaymentVerifyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Nested messages in fields 1 to 3 and 9 merge into existing instances. The string
                // fields 4 to 8 take the last value read.
                if (tag == 10) {
                    if (clientInfo == null) {
                        clientInfo = new ClientInfo();
                    }
                    input.readMessage(clientInfo);
                } else if (tag == 18) {
                    if (deviceInfo == null) {
                        deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(deviceInfo);
                } else if (tag == 26) {
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    input.readMessage(userInfo);
                } else if (tag == 34) {
                    orderId = input.readString();
                } else if (tag == 42) {
                    channelType = input.readString();
                } else if (tag == 50) {
                    channelName = input.readString();
                } else if (tag == 58) {
                    resultCode = input.readString();
                } else if (tag == 66) {
                    resultData = input.readString();
                } else if (tag == 74) {
                    if (attributeInfo == null) {
                        attributeInfo = new AttributeInfo();
                    }
                    input.readMessage(attributeInfo);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            ClientInfo clientInfo2 = this.clientInfo;
            if (clientInfo2 != null) {
                output.writeMessage(1, clientInfo2);
            }
            DeviceInfo deviceInfo2 = this.deviceInfo;
            if (deviceInfo2 != null) {
                output.writeMessage(2, deviceInfo2);
            }
            UserInfo userInfo2 = this.userInfo;
            if (userInfo2 != null) {
                output.writeMessage(3, userInfo2);
            }
            // orderId, channelType and channelName are always written, even when empty, unlike the
            // optional fields around them. A null value here throws instead of being skipped.
            output.writeString(4, this.orderId);
            output.writeString(5, this.channelType);
            output.writeString(6, this.channelName);
            if (!this.resultCode.equals("")) {
                output.writeString(7, this.resultCode);
            }
            if (!this.resultData.equals("")) {
                output.writeString(8, this.resultData);
            }
            AttributeInfo attributeInfo2 = this.attributeInfo;
            if (attributeInfo2 != null) {
                output.writeMessage(9, attributeInfo2);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            ClientInfo clientInfo2 = this.clientInfo;
            if (clientInfo2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo2);
            }
            DeviceInfo deviceInfo2 = this.deviceInfo;
            if (deviceInfo2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo2);
            }
            UserInfo userInfo2 = this.userInfo;
            if (userInfo2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo2);
            }
            // These three unconditional string sizes mirror the unconditional writes at lines 536
            // to 538. Changing one side without the other breaks the size written ahead of this
            // message.
            int size2 = size + CodedOutputByteBufferNano.computeStringSize(4, this.orderId) + CodedOutputByteBufferNano.computeStringSize(5, this.channelType) + CodedOutputByteBufferNano.computeStringSize(6, this.channelName);
            if (!this.resultCode.equals("")) {
                size2 += CodedOutputByteBufferNano.computeStringSize(7, this.resultCode);
            }
            if (!this.resultData.equals("")) {
                size2 += CodedOutputByteBufferNano.computeStringSize(8, this.resultData);
            }
            AttributeInfo attributeInfo2 = this.attributeInfo;
            return attributeInfo2 != null ? size2 + CodedOutputByteBufferNano.computeMessageSize(9, attributeInfo2) : size2;
        }

        public static final Parcelable.Creator<PaymentVerifyRequest> CREATOR = new ParcelableMessageNanoCreator<>(PaymentVerifyRequest.class);
    }

    /**
     * Fields 1 and 2 are always serialized. targetURL and intentString are only serialized when
     * non-empty.
     */
    final class PaymentOrderResponse extends ParcelableMessageNano {
        private static volatile PaymentOrderResponse[] _emptyArray;
        public String intentString;
        public String orderId;
        public int status;
        public String targetURL;

        public static PaymentOrderResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentOrderResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PaymentOrderResponse clear() {
            status = 0;
            orderId = "";
            targetURL = "";
            intentString = "";
            cachedSize = -1;
            return this;
        }

        public static PaymentOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentOrderResponse(), data);
        }

        public static PaymentOrderResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PaymentOrderResponse().mergeFrom(input);
        }

        public PaymentOrderResponse() {
            clear();
        }

        @Override
        public PaymentOrderResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is the varint status (field 1), and tags 18, 26 and 34 are fields 2 to 4
                // as strings.
                if (tag == 8) {
                    status = input.readInt32();
                } else if (tag == 18) {
                    orderId = input.readString();
                } else if (tag == 26) {
                    targetURL = input.readString();
                } else if (tag == 34) {
                    intentString = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status and orderId are always emitted. targetURL and intentString are emitted only
            // when non-empty. computeSerializedSize follows the same rule.
            output.writeInt32(1, this.status);
            output.writeString(2, this.orderId);
            if (!this.targetURL.equals("")) {
                output.writeString(3, this.targetURL);
            }
            if (!this.intentString.equals("")) {
                output.writeString(4, this.intentString);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status) + CodedOutputByteBufferNano.computeStringSize(2, this.orderId);
            if (!this.targetURL.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.targetURL);
            }
            return !this.intentString.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.intentString) : size;
        }

        public static final Parcelable.Creator<PaymentOrderResponse> CREATOR = new ParcelableMessageNanoCreator<>(PaymentOrderResponse.class);
    }

}
