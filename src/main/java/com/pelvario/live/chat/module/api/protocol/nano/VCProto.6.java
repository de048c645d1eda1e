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
 * Classes nested in an interface are implicitly public and static, so each message is used as
 * VCProto.Name.
 */
public interface VCProto {

    final class PaymentChannel extends ParcelableMessageNano {

        private static volatile PaymentChannel[] _emptyArray;

        /**
         * Double-checked locking on a volatile field creates a single shared zero-length array.
         * clear() then uses it without allocating, and sharing it has no effect because it has no
         * slots to write.
         */
        public static PaymentChannel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentChannel[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string channelType = 1;
        public String channelType;

        // string channelName = 2;
        public String channelName;

        // repeated PayInfo payInfos = 3;
        public PayInfo[] payInfos;

        // string icon = 4;
        public String icon;

        // optional int32 displayMode = 5;
        public int displayMode;

        // optional IntentConfig intentConfig = 6;
        public IntentConfig intentConfig;

        // optional float priceLimit = 7;
        public float priceLimit;

        // optional string icon2 = 8;
        public String icon2;

        // optional string description = 9;
        public String description;

        // repeated PaymentChannel backUpChannels = 10;
        public PaymentChannel[] backUpChannels;

        // optional bool isDetectIntentConfigURI = 12;
        public boolean isDetectIntentConfigURI;

        /**
         * clear() sets every field to its default, so no string is ever null and no repeated field
         * is ever null after construction.
         */
        public PaymentChannel() {
            super();
            clear();
        }

        public PaymentChannel clear() {
            channelType = "";
            channelName = "";
            payInfos = PayInfo.emptyArray();
            icon = "";
            displayMode = 0;
            intentConfig = null;
            priceLimit = 0F;
            icon2 = "";
            description = "";
            backUpChannels = emptyArray();
            isDetectIntentConfigURI = false;
            // -1 marks any cached serialized size as stale, so the next getSerializedSize
            // recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // channelType, channelName and icon are always written, even when empty. An empty
            // string still costs 2 bytes: 1 for the tag and 1 for a zero length.
            output.writeString(1, this.channelType);
            output.writeString(2, this.channelName);
            // Null slots are skipped. An array holding nulls therefore comes back shorter after a
            // round trip.
            if (this.payInfos != null && this.payInfos.length > 0) {
                for (int i = 0; i < this.payInfos.length; i++) {
                    PayInfo element = this.payInfos[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            output.writeString(4, this.icon);
            // A zero displayMode is left out and reads back as 0, so zero and absent cannot be
            // told apart.
            if (this.displayMode != 0) {
                output.writeInt32(5, this.displayMode);
            }
            if (this.intentConfig != null) {
                output.writeMessage(6, this.intentConfig);
            }
            // Compares bit patterns rather than using ==, so -0F (a nonzero bit pattern) is still
            // written and comes back as -0F after a round trip. Only +0F is left out.
            if (Float.floatToIntBits(this.priceLimit)
                    != Float.floatToIntBits(0F)) {
                output.writeFloat(7, this.priceLimit);
            }
            // icon2 and description must not be null here, because equals is called on them.
            // clear() sets them to "".
            if (!this.icon2.equals("")) {
                output.writeString(8, this.icon2);
            }
            if (!this.description.equals("")) {
                output.writeString(9, this.description);
            }
            if (this.backUpChannels != null && this.backUpChannels.length > 0) {
                for (int i = 0; i < this.backUpChannels.length; i++) {
                    PaymentChannel element = this.backUpChannels[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            if (this.isDetectIntentConfigURI != false) {
                output.writeBool(12, this.isDetectIntentConfigURI);
            }
            // Called last so that anything the base class writes follows the declared fields.
            // computeSerializedSize starts from the base size to match.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.channelType);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.channelName);
            if (this.payInfos != null && this.payInfos.length > 0) {
                for (int i = 0; i < this.payInfos.length; i++) {
                    PayInfo element = this.payInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeStringSize(4, this.icon);
            if (this.displayMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.displayMode);
            }
            if (this.intentConfig != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.intentConfig);
            }
            if (Float.floatToIntBits(this.priceLimit)
                    != Float.floatToIntBits(0F)) {
                size += CodedOutputByteBufferNano.computeFloatSize(7, this.priceLimit);
            }
            if (!this.icon2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.icon2);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.description);
            }
            if (this.backUpChannels != null && this.backUpChannels.length > 0) {
                for (int i = 0; i < this.backUpChannels.length; i++) {
                    PaymentChannel element = this.backUpChannels[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }
            if (this.isDetectIntentConfigURI != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(12, this.isDetectIntentConfigURI);
            }
            return size;
        }

        @Override
        public PaymentChannel mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag packs the field number and wire type as (field << 3) | type. For
                // example, 10 is field 1 with type 2 (length-delimited), and 96 is field 12 with
                // type 0 (varint). The default arm can come first because a Java switch matches by
                // value, not by position.
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the merge normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped, not kept, so fields this class does not
                        // declare are lost when it is written again. A false result means an
                        // end-group tag, which also ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.channelType = input.readString();
                        break;
                    }
                    case 18: {
                        this.channelName = input.readString();
                        break;
                    }
                    case 26: {
                        // Counts how many field-3 entries follow in a row, then rewinds the input
                        // so the loop below reads them all. Elements from earlier in the stream
                        // are kept, and the new ones are added after them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // The null check lets a caller that set payInfos to null still merge into
                        // it.
                        int i = this.payInfos == null ? 0 : this.payInfos.length;
                        PayInfo[] newArray = new PayInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.payInfos, 0, newArray, 0, i);
                        }
                        // Each pass reads one element and then its next tag, which
                        // getRepeatedFieldArrayLength has already checked is 26 again. The last
                        // element is read after the loop without a following readTag, so the outer
                        // loop reads the tag that comes after the run. For example, with 2
                        // elements already present and 3 in a row on the wire, the new array has
                        // length 5, slots 2 and 3 are filled here and slot 4 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PayInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PayInfo();
                        input.readMessage(newArray[i]);
                        this.payInfos = newArray;
                        break;
                    }
                    case 34: {
                        this.icon = input.readString();
                        break;
                    }
                    case 40: {
                        this.displayMode = input.readInt32();
                        break;
                    }
                    case 50: {
                        // An existing intentConfig is reused, so a second field-6 entry merges
                        // into it instead of replacing it, as protobuf merge rules require.
                        if (this.intentConfig == null) {
                            this.intentConfig = new IntentConfig();
                        }
                        input.readMessage(this.intentConfig);
                        break;
                    }
                    // 61 is field 7 with wire type 5, a 4-byte fixed32 that holds the float.
                    case 61: {
                        this.priceLimit = input.readFloat();
                        break;
                    }
                    case 66: {
                        this.icon2 = input.readString();
                        break;
                    }
                    case 74: {
                        this.description = input.readString();
                        break;
                    }
                    case 82: {
                        // Same append scheme as payInfos. Each backup channel is a full
                        // PaymentChannel that can hold its own backups, so how deep they nest is
                        // limited only by the input's recursion limit in readMessage.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = this.backUpChannels == null ? 0 : this.backUpChannels.length;
                        PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.backUpChannels, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PaymentChannel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PaymentChannel();
                        input.readMessage(newArray[i]);
                        this.backUpChannels = newArray;
                        break;
                    }
                    case 96: {
                        this.isDetectIntentConfigURI = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Errors in a byte array come back as InvalidProtocolBufferNanoException. The stream
         * overload below can throw any IOException.
         */
        public static PaymentChannel parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentChannel(), data);
        }

        public static PaymentChannel parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PaymentChannel().mergeFrom(input);
        }

        /**
         * Lets these messages be passed through an Android Parcel. The creator instantiates the
         * message from this class and parses it from bytes.
         */
        public static final Parcelable.Creator<PaymentChannel> CREATOR
                = new ParcelableMessageNanoCreator<PaymentChannel>(
                PaymentChannel.class);
    }

    final class InstalledAppInfo extends ParcelableMessageNano {

        private static volatile InstalledAppInfo[] _emptyArray;

        public static InstalledAppInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InstalledAppInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string pkgName = 1;
        public String pkgName;

        // string versionName = 2;
        public String versionName;

        // int32 versionCode = 3;
        public int versionCode;

        public InstalledAppInfo() {
            super();
            clear();
        }

        public InstalledAppInfo clear() {
            pkgName = "";
            versionName = "";
            versionCode = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, this.pkgName);
            output.writeString(2, this.versionName);
            // All three fields are written even when empty or zero, so an all-default
            // InstalledAppInfo still takes 6 bytes.
            output.writeInt32(3, this.versionCode);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.pkgName);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.versionName);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.versionCode);
            return size;
        }

        @Override
        public InstalledAppInfo mergeFrom(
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
                        this.pkgName = input.readString();
                        break;
                    }
                    case 18: {
                        this.versionName = input.readString();
                        break;
                    }
                    // 24 is field 3 with wire type 0, a varint.
                    case 24: {
                        this.versionCode = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static InstalledAppInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InstalledAppInfo(), data);
        }

        public static InstalledAppInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new InstalledAppInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<InstalledAppInfo> CREATOR
                = new ParcelableMessageNanoCreator<InstalledAppInfo>(
                InstalledAppInfo.class);
    }

    final class PaymentChannelsV2Request extends ParcelableMessageNano {

        private static volatile PaymentChannelsV2Request[] _emptyArray;

        public static PaymentChannelsV2Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentChannelsV2Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;

        // optional DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;

        // optional UserInfo userInfo = 3;
        public UserInfo userInfo;

        // repeated InstalledAppInfo installedAppInfos = 4;
        public InstalledAppInfo[] installedAppInfos;

        // optional bool isSupportUpiSchema = 5;
        public boolean isSupportUpiSchema;

        public PaymentChannelsV2Request() {
            super();
            clear();
        }

        public PaymentChannelsV2Request clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            installedAppInfos = InstalledAppInfo.emptyArray();
            isSupportUpiSchema = false;
            cachedSize = -1;
            return this;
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
            // Each installed app becomes its own field-4 entry, and null slots are skipped.
            if (this.installedAppInfos != null
                    && this.installedAppInfos.length > 0) {
                for (int i = 0; i < this.installedAppInfos.length; i++) {
                    InstalledAppInfo element = this.installedAppInfos[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            // false is left out and read back as false, so false and absent cannot be told apart.
            if (this.isSupportUpiSchema != false) {
                output.writeBool(5, this.isSupportUpiSchema);
            }
            super.writeTo(output);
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
            if (this.installedAppInfos != null
                    && this.installedAppInfos.length > 0) {
                for (int i = 0; i < this.installedAppInfos.length; i++) {
                    InstalledAppInfo element = this.installedAppInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.isSupportUpiSchema != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isSupportUpiSchema);
            }
            return size;
        }

        @Override
        public PaymentChannelsV2Request mergeFrom(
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
                        // A repeated field-1 entry merges into the existing clientInfo. The same
                        // holds for deviceInfo and userInfo.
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
                        // Uses the same append scheme as payInfos in PaymentChannel.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.installedAppInfos == null ? 0 : this.installedAppInfos.length;
                        InstalledAppInfo[] newArray = new InstalledAppInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.installedAppInfos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new InstalledAppInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new InstalledAppInfo();
                        input.readMessage(newArray[i]);
                        this.installedAppInfos = newArray;
                        break;
                    }
                    case 40: {
                        this.isSupportUpiSchema = input.readBool();
                        break;
                    }
                }
            }
        }

        public static PaymentChannelsV2Request parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentChannelsV2Request(), data);
        }

        public static PaymentChannelsV2Request parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PaymentChannelsV2Request().mergeFrom(input);
        }

        public static final Parcelable.Creator<PaymentChannelsV2Request> CREATOR
                = new ParcelableMessageNanoCreator<PaymentChannelsV2Request>(
                PaymentChannelsV2Request.class);
    }

    final class PaymentChannelsV2Response extends ParcelableMessageNano {

        private static volatile PaymentChannelsV2Response[] _emptyArray;

        public static PaymentChannelsV2Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentChannelsV2Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1;
        public int status;

        // repeated PaymentChannel channels = 2;
        public PaymentChannel[] channels;

        public PaymentChannelsV2Response() {
            super();
            clear();
        }

        public PaymentChannelsV2Response clear() {
            status = 0;
            channels = PaymentChannel.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // status is always written. A negative status is sign-extended to a 10-byte varint, so
            // -1 costs 11 bytes with its tag.
            output.writeInt32(1, this.status);
            if (this.channels != null && this.channels.length > 0) {
                for (int i = 0; i < this.channels.length; i++) {
                    PaymentChannel element = this.channels[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.channels != null && this.channels.length > 0) {
                for (int i = 0; i < this.channels.length; i++) {
                    PaymentChannel element = this.channels[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public PaymentChannelsV2Response mergeFrom(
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
                        // Uses the same append scheme as payInfos in PaymentChannel. A second run
                        // of field-2 entries later in the stream adds to the channels instead of
                        // replacing them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.channels == null ? 0 : this.channels.length;
                        PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.channels, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PaymentChannel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PaymentChannel();
                        input.readMessage(newArray[i]);
                        this.channels = newArray;
                        break;
                    }
                }
            }
        }

        public static PaymentChannelsV2Response parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentChannelsV2Response(), data);
        }

        public static PaymentChannelsV2Response parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PaymentChannelsV2Response().mergeFrom(input);
        }

        public static final Parcelable.Creator<PaymentChannelsV2Response> CREATOR
                = new ParcelableMessageNanoCreator<PaymentChannelsV2Response>(
                PaymentChannelsV2Response.class);
    }
}
