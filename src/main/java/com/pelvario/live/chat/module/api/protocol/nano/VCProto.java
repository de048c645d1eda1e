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
 * Each nested class is one wire message. The field numbers used in writeTo and
 * computeSerializedSize, and the tags matched in mergeFrom, must stay in agreement.
 */
public interface VCProto {

    final class PaymentReportResponse extends ParcelableMessageNano {

        private static volatile PaymentReportResponse[] _emptyArray;
        /**
         * The creator rebuilds instances from serialized bytes and needs the public no-argument
         * constructor.
         */
        public static final Parcelable.Creator<PaymentReportResponse> CREATOR = new ParcelableMessageNanoCreator<PaymentReportResponse>(PaymentReportResponse.class);

        /**
         * This is double-checked locking on the volatile field. The shared zero-length array is
         * created at most once and handed to every caller after that.
         */
        public static PaymentReportResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentReportResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 状态
        public int status;

        public static PaymentReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentReportResponse(), data);
        }

        public static PaymentReportResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PaymentReportResponse().mergeFrom(input);
        }

        /**
         * clear() sets every default, including the stale-size marker. That is why a new instance
         * starts from clear().
         */
        public PaymentReportResponse() {
            clear();
        }

        public PaymentReportResponse clear() {
            status = 0;
            // -1 marks the cached size as stale, so the size is computed again after a reset.
            cachedSize = -1;
            return this;
        }

        /**
         * This must count exactly the fields that writeTo emits, under the same conditions. When
         * the message is nested, the length prefix written before it comes from this size.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is counted even when it is 0, so the smallest encoding is 2 bytes: one tag
            // byte and one value byte. A negative status costs 11 bytes, because int32 varints are
            // sign-extended to 10 bytes.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        /**
         * Values are merged onto the current ones without clearing first, so a field absent from
         * the input keeps what it held. For that reason parseFrom always starts from a new
         * instance.
         */
        @Override
        public PaymentReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted. This is the normal way out of the loop.
                    case 0:
                        return this;
                    // Tag 8 is field 1 with wire type 0, computed as 1 << 3 | 0. If the field
                    // number or type changes, this constant and the number passed in writeTo must
                    // change together.
                    case 8:
                        this.status = input.readInt32();
                        break;
                    default:
                        // Unknown tags are skipped, so fields added by a newer sender do not stop
                        // parsing. parseUnknownField returns false on an end-group tag, which ends
                        // this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

   final class WebrtcLogCollectionProperty extends ParcelableMessageNano {

        private static volatile WebrtcLogCollectionProperty[] _emptyArray;

        public WebrtcLogCollectionProperty() {
            clear();
        }

        public static final Parcelable.Creator<WebrtcLogCollectionProperty> CREATOR = new ParcelableMessageNanoCreator<>(WebrtcLogCollectionProperty.class);

        public static WebrtcLogCollectionProperty[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebrtcLogCollectionProperty[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WebrtcLogCollectionProperty parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebrtcLogCollectionProperty(), data);
        }

        public static WebrtcLogCollectionProperty parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WebrtcLogCollectionProperty().mergeFrom(input);
        }

        // 日志收集开关
        public boolean isEnable;
        // 日志收集时间间隔
        public int interval;
        // 收集日志的文件个数上限
        public int maxLogNum;

        public WebrtcLogCollectionProperty clear() {
            isEnable = false;
            interval = 0;
            maxLogNum = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // All three fields are always counted, so even a default instance encodes to 6 bytes.
            // With interval = 300 that field takes 3 bytes: one tag byte plus the two-byte varint
            // AC 02.
            size += CodedOutputByteBufferNano.computeBoolSize(1, isEnable);
            size += CodedOutputByteBufferNano.computeInt32Size(2, interval);
            size += CodedOutputByteBufferNano.computeInt32Size(3, maxLogNum);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeBool(1, isEnable);
            output.writeInt32(2, interval);
            output.writeInt32(3, maxLogNum);
            super.writeTo(output);
        }

        @Override
        public WebrtcLogCollectionProperty mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 8, 16 and 24 are fields 1, 2 and 3, all varints. readBool treats any
                    // nonzero varint as true.
                    case 8:
                        this.isEnable = input.readBool();
                        break;
                    case 16:
                        this.interval = input.readInt32();
                        break;
                    case 24:
                        this.maxLogNum = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class WebrtcLogCollectionRequest extends ParcelableMessageNano {
        private static volatile WebrtcLogCollectionRequest[] _emptyArray;

        public WebrtcLogCollectionRequest() {
            clear();
        }

        public static final Parcelable.Creator<WebrtcLogCollectionRequest> CREATOR = new ParcelableMessageNanoCreator<>(WebrtcLogCollectionRequest.class);

        public static WebrtcLogCollectionRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebrtcLogCollectionRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WebrtcLogCollectionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebrtcLogCollectionRequest(), data);
        }

        public static WebrtcLogCollectionRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WebrtcLogCollectionRequest().mergeFrom(input);
        }

//        1
        public ClientInfo clientInfo;
//        2
        public DeviceInfo deviceInfo;
//        3
        public UserInfo userInfo;

//        4
        public String fileUrl;
//        5
        public String sid;
//        6
        public String caller;
//        7
        public String callee;

//        8
        public long eventTime;

        public WebrtcLogCollectionRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            fileUrl = "";
            sid = "";
            caller = "";
            callee = "";
            eventTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Nested messages are counted only when non-null, matching the checks in writeTo. A
            // null message is absent on the wire and reads back as null.
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }

            // The four strings and eventTime are counted even when empty or 0. clear() sets the
            // strings to "" rather than null for this reason.
            size += CodedOutputByteBufferNano.computeStringSize(4, this.fileUrl);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.sid);
            size += CodedOutputByteBufferNano.computeStringSize(6, this.caller);
            size += CodedOutputByteBufferNano.computeStringSize(7, this.callee);
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.eventTime);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            if (userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }

            output.writeString(4, this.fileUrl);
            output.writeString(5, this.sid);
            output.writeString(6, this.caller);
            output.writeString(7, this.callee);
            output.writeInt64(8, this.eventTime);
            super.writeTo(output);
        }

        @Override
        public WebrtcLogCollectionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 as length-delimited, computed as 1 << 3 | 2. Tags 18 and
                    // 26 are fields 2 and 3 in the same way.
                    case 10: {
                        // The existing nested instance is reused, so if the field appears twice in
                        // one input the second occurrence merges into the same object instead of
                        // replacing it.
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        // readMessage reads the length prefix and stops the nested parse at that
                        // many bytes.
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;

                    // Tags 34, 42, 50 and 58 are fields 4 to 7 as length-delimited strings.
                    case 34:
                        this.fileUrl = input.readString();
                        break;
                    case 42:
                        this.sid = input.readString();
                        break;

                    case 50:
                        this.caller = input.readString();
                        break;
                    case 58:
                        this.callee = input.readString();
                        break;

                    // Tag 64 is field 8 as a varint, read as int64.
                    case 64:
                        this.eventTime = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class WebrtcLogCollectionResponse extends ParcelableMessageNano {
        private static volatile WebrtcLogCollectionResponse[] _emptyArray;

        public WebrtcLogCollectionResponse() {
            clear();
        }

        public static final Parcelable.Creator<WebrtcLogCollectionResponse> CREATOR = new ParcelableMessageNanoCreator<>(WebrtcLogCollectionResponse.class);


        public static WebrtcLogCollectionResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebrtcLogCollectionResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WebrtcLogCollectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebrtcLogCollectionResponse(), data);
        }

        public static WebrtcLogCollectionResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WebrtcLogCollectionResponse().mergeFrom(input);
        }

        // 状态
        public int status;


        public WebrtcLogCollectionResponse clear() {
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public WebrtcLogCollectionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class GetAttributionResultResponse extends ParcelableMessageNano {
        private static volatile GetAttributionResultResponse[] _emptyArray;

        public GetAttributionResultResponse() {
            clear();
        }

        public static final Parcelable.Creator<GetAttributionResultResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetAttributionResultResponse.class);

        public static GetAttributionResultResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAttributionResultResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAttributionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAttributionResultResponse(), data);
        }

        public static GetAttributionResultResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAttributionResultResponse().mergeFrom(input);
        }

        public int status;

        public long coolDown;

        public String mediaSource;

        public String campaign;

        public String adset;

        public GetAttributionResultResponse clear() {
            status = 0;
            coolDown = 0;
            mediaSource = "";
            campaign = "";
            adset = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // Unlike status, coolDown and the three strings are skipped at their default values. A
            // reader gets the same default whether the value was 0 or "" or left out.
            if (coolDown != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.coolDown);
            }
            // equals is called on mediaSource, campaign and adset, so they must be non-null when
            // sizing or writing. clear() sets them to "".
            if (!mediaSource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.mediaSource);
            }
            if (!campaign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.campaign);
            }
            if (!adset.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.adset);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status is written even when 0, matching computeSerializedSize.
            output.writeInt32(1, this.status);
            if (coolDown != 0) {
                output.writeInt64(2, this.coolDown);
            }
            if (!mediaSource.equals("")) {
                output.writeString(3, this.mediaSource);
            }

            if (!campaign.equals("")) {
                output.writeString(4, this.campaign);
            }
            if (!adset.equals("")) {
                output.writeString(5, this.adset);
            }
            super.writeTo(output);
        }

        @Override
        public GetAttributionResultResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 16:
                        this.coolDown = input.readInt64();
                        break;
                    // Field 3 here is a string with tag 26, computed as 3 << 3 | 2. A varint sent
                    // as field 3 (tag 24) does not match and is skipped as unknown.
                    case 26:
                        this.mediaSource = input.readString();
                        break;
                    case 34:
                        this.campaign = input.readString();
                        break;
                    case 42:
                        this.adset = input.readString();
                        break;

                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class GetAttributionResultRequest extends ParcelableMessageNano {
        private static volatile GetAttributionResultRequest[] _emptyArray;

        public GetAttributionResultRequest() {
            clear();
        }

        public static final Parcelable.Creator<GetAttributionResultRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetAttributionResultRequest.class);

        public static GetAttributionResultRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAttributionResultRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAttributionResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAttributionResultRequest(), data);
        }

        public static GetAttributionResultRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAttributionResultRequest().mergeFrom(input);
        }
        //1
        public ClientInfo clientInfo;
        //2
        public DeviceInfo deviceInfo;
        //3
        public boolean firstOpen;

        public GetAttributionResultRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            firstOpen = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // clientInfo and deviceInfo are included only when set, under the same checks as in
            // writeTo.
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            // firstOpen is always counted and adds 2 bytes whether true or false.
            size += CodedOutputByteBufferNano.computeBoolSize(3, firstOpen);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            output.writeBool(3, this.firstOpen);
            super.writeTo(output);
        }

        @Override
        public GetAttributionResultRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The nested instance is created on first sight and merged into on any repeat
                    // of the field.
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;

                    // Tag 24 is field 3 as a varint.
                    case 24:
                        this.firstOpen = input.readBool();
                        break;

                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

}
