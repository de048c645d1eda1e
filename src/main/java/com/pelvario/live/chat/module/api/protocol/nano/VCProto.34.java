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
 * Message classes for the account, in-app purchase verification and ice-break exchanges. Every tag
 * number in the parsers is (field number << 3) | wire type, so a tag must change together with the
 * field number used in writeTo and computeSerializedSize.
 */
public interface VCProto {

    /**
     * Request carrying client, device and user context plus an action and a list of target JIDs.
     * Nested messages are omitted when null. action is always written, even when 0, while
     * requestType is written only when non-zero.
     */
    static final class AccountServiceRequest extends
      ParcelableMessageNano {

        /**
         * volatile lets the double-checked lazy initialization below publish a fully built array
         * to other threads.
         */
        private static volatile AccountServiceRequest[] _emptyArray;

        /**
         * Returns one shared zero-length array. Sharing is harmless because an empty array holds
         * nothing that could be changed.
         */
        public static AccountServiceRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountServiceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public int action;

        public String[] targetJid;

        public int requestType;

        public AccountServiceRequest() {
            clear();
        }

        /**
         * Resets every field to its default so a reused instance parses as if new. A cachedSize of
         * -1 marks the serialized size as not yet computed, so a stale size is never reused after
         * clearing.
         */
        public AccountServiceRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            action = 0;
            // A shared empty array rather than null, so callers can read the length without a null
            // check.
            targetJid = WireFormatNano.EMPTY_STRING_ARRAY;
            requestType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
          CodedOutputByteBufferNano output)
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
            // Always written, so a 0 action still takes space on the wire and
            // computeSerializedSize must count it unconditionally as well.
            output.writeInt32(4, this.action);
            if (this.targetJid != null && this.targetJid.length > 0) {
                for (int i = 0; i < this.targetJid.length; i++) {
                    String element = this.targetJid[i];
                    // Null entries are skipped. computeSerializedSize skips the same entries so
                    // the two stay in step.
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
            }
            if (this.requestType != 0) {
                output.writeInt32(6, this.requestType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Every branch here must mirror writeTo exactly, or the cached size will disagree with
            // the bytes actually written.
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size +=
                  CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size +=
                  CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size +=
                  CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            size +=
              CodedOutputByteBufferNano.computeInt32Size(4, this.action);
            if (this.targetJid != null && this.targetJid.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.targetJid.length; i++) {
                    String element = this.targetJid[i];
                    if (element != null) {
                        dataCount++;
                        dataSize +=
                          CodedOutputByteBufferNano
                            .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Field 5 with wire type 2 gives tag 42, which fits in one varint byte, hence one
                // byte per non-null element. For {"a", "bc"}, dataSize is (1+1) + (1+2) = 5, plus
                // 2 tag bytes, adding 7.
                size += 1 * dataCount;
            }
            if (this.requestType != 0) {
                size +=
                  CodedOutputByteBufferNano.computeInt32Size(6, this.requestType);
            }
            return size;
        }

        @Override
        public AccountServiceRequest mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            // Reads tag by tag until the end of input (tag 0) or a tag that parseUnknownField
            // refuses. Fields not listed are skipped, so messages carrying extra fields still
            // parse.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input,
                      tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited. An existing clientInfo is merged into
                // rather than replaced, so repeated occurrences of the field combine.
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
                // Tag 32 is field 4 as a varint. A later occurrence overwrites an earlier one.
                case 32: {
                    this.action = input.readInt32();
                    break;
                }
                case 42: {
                    // Counts how many consecutive tag-42 entries follow, without consuming them,
                    // so the array is grown once rather than once per element.
                    int arrayLength =
                      WireFormatNano.getRepeatedFieldArrayLength(
                        input, 42);
                    // Appends to any existing entries. Merging into a message that already holds 2
                    // JIDs and reading 3 more yields an array of 5, with the old 2 first.
                    int i =
                      this.targetJid == null ? 0
                        : this.targetJid.length;
                   String[] newArray =
                      new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.targetJid, 0,
                          newArray, 0, i);
                    }
                    // Between elements the next tag is consumed here, because it is already known
                    // to be 42. The last element is read without it, so the outer loop's readTag
                    // sees the tag that follows the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readString();
                    this.targetJid = newArray;
                    break;
                }
                case 48: {
                    this.requestType = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Malformed or truncated bytes surface as InvalidProtocolBufferNanoException. The stream
         * variant below reports them as IOException.
         */
        public static AccountServiceRequest parseFrom(
          byte[] data)
          throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
              new AccountServiceRequest(), data);
        }

        public static AccountServiceRequest parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            return new AccountServiceRequest().mergeFrom(input);
        }

        /**
         * Lets the message cross a Parcel. The creator builds instances of this class, so the
         * public no-argument constructor must stay.
         */
        public static final Parcelable.Creator<AccountServiceRequest> CREATOR =
          new ParcelableMessageNanoCreator<AccountServiceRequest>(
            AccountServiceRequest.class);

    }

    /**
     * Response whose status is always written. It also carries two repeated message lists, whose
     * null entries are skipped on write.
     */
    static final class AccountServiceResponse extends
      ParcelableMessageNano {

        private static volatile AccountServiceResponse[] _emptyArray;

        public static AccountServiceResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountServiceResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public AccountInfo[] accountInfo;

        public AccountDetails[] accountDetails;

        public AccountServiceResponse() {
            clear();
        }

        public AccountServiceResponse clear() {
            status = 0;
            // Starting from the element types' shared empty arrays keeps both lists non-null after
            // clear.
            accountInfo = AccountInfo.emptyArray();
            accountDetails = AccountDetails.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
          CodedOutputByteBufferNano output)
          throws IOException {
            output.writeInt32(1, this.status);
            if (this.accountInfo != null
              && this.accountInfo.length > 0) {
                for (int i = 0; i < this.accountInfo.length; i++) {
                    AccountInfo element = this.accountInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.accountDetails != null
              && this.accountDetails.length > 0) {
                for (int i = 0; i < this.accountDetails.length; i++) {
                    AccountDetails element = this.accountDetails[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size +=
              CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.accountInfo != null
              && this.accountInfo.length > 0) {
                for (int i = 0; i < this.accountInfo.length; i++) {
                    AccountInfo element = this.accountInfo[i];
                    if (element != null) {
                        size +=
                          CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                    }
                }
            }
            if (this.accountDetails != null
              && this.accountDetails.length > 0) {
                for (int i = 0; i < this.accountDetails.length; i++) {
                    AccountDetails element = this.accountDetails[i];
                    if (element != null) {
                        size +=
                          CodedOutputByteBufferNano
                            .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public AccountServiceResponse mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input,
                      tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.status = input.readInt32();
                    break;
                }
                // Tag 18 is field 2, length-delimited. Each element gets a fresh AccountInfo, and
                // new elements are appended after any already present.
                case 18: {
                    int arrayLength =
                      WireFormatNano.getRepeatedFieldArrayLength(
                        input, 18);
                    int i =
                      this.accountInfo == null ? 0
                        : this.accountInfo.length;
                    AccountInfo[] newArray =
                      new AccountInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.accountInfo, 0,
                          newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new AccountInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new AccountInfo();
                    input.readMessage(newArray[i]);
                    this.accountInfo = newArray;
                    break;
                }
                // Same run handling as for accountInfo, for field 3 (tag 26).
                case 26: {
                    int arrayLength =
                      WireFormatNano.getRepeatedFieldArrayLength(
                        input, 26);
                    int i =
                      this.accountDetails == null ? 0
                        : this.accountDetails.length;
                    AccountDetails[] newArray =
                      new AccountDetails[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.accountDetails, 0,
                          newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new AccountDetails();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new AccountDetails();
                    input.readMessage(newArray[i]);
                    this.accountDetails = newArray;
                    break;
                }
                }
            }
        }

        public static AccountServiceResponse parseFrom(
          byte[] data)
          throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
              new AccountServiceResponse(), data);
        }

        public static AccountServiceResponse parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            return new AccountServiceResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<AccountServiceResponse> CREATOR =
          new ParcelableMessageNanoCreator<AccountServiceResponse>(
            AccountServiceResponse.class);

    }

    /**
     * Purchase verification request. sku and purchaseToken are always written, even when empty.
     * type, sourceType and sid are written only when non-empty. Field numbers jump from 7 to 10,
     * so fields 8 and 9 in incoming data fall to the unknown-field branch and are skipped.
     */
    static final class IABVerifyRequest extends
      ParcelableMessageNano {

        private static volatile IABVerifyRequest[] _emptyArray;

        public static IABVerifyRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IABVerifyRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public String sku;

        public String type;

        public String purchaseToken;

        public int action;

        public String sourceType;

        public String sid;

        public IABVerifyRequest() {
            clear();
        }

        /**
         * Strings are reset to "" rather than null. writeTo and computeSerializedSize call equals
         * on type, sourceType and sid, which throws NullPointerException if any of them is null.
         */
        public IABVerifyRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            sku = "";
            type = "";
            purchaseToken = "";
            action = 0;
            sourceType = "";
            sid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
          CodedOutputByteBufferNano output)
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
            output.writeString(4, this.sku);
            if (!this.type.equals("")) {
                output.writeString(5, this.type);
            }
            output.writeString(6, this.purchaseToken);
            output.writeInt32(7, this.action);
            if (!this.sourceType.equals("")) {
                output.writeString(10, this.sourceType);
            }
            if (!this.sid.equals("")) {
                output.writeString(11, this.sid);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size +=
                  CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size +=
                  CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size +=
                  CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            size +=
              CodedOutputByteBufferNano.computeStringSize(4, this.sku);
            if (!this.type.equals("")) {
                size +=
                  CodedOutputByteBufferNano.computeStringSize(5, this.type);
            }
            size +=
              CodedOutputByteBufferNano.computeStringSize(6, this.purchaseToken);
            size +=
              CodedOutputByteBufferNano.computeInt32Size(7, this.action);
            if (!this.sourceType.equals("")) {
                size +=
                  CodedOutputByteBufferNano.computeStringSize(10, this.sourceType);
            }
            if (!this.sid.equals("")) {
                size +=
                  CodedOutputByteBufferNano.computeStringSize(11, this.sid);
            }
            return size;
        }

        @Override
        public IABVerifyRequest mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input,
                      tag)) {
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
                case 34: {
                    this.sku = input.readString();
                    break;
                }
                case 42: {
                    this.type = input.readString();
                    break;
                }
                case 50: {
                    this.purchaseToken = input.readString();
                    break;
                }
                case 56: {
                    this.action = input.readInt32();
                    break;
                }
                // Tag 82 is field 10 and tag 90 is field 11, both length-delimited.
                case 82: {
                    this.sourceType = input.readString();
                    break;
                }
                case 90: {
                    // This is the last label, so leaving the switch without a break still returns
                    // to the loop. A label added after it would need a break here first.
                    this.sid = input.readString();
                }
                }
            }
        }

        public static IABVerifyRequest parseFrom(
          byte[] data)
          throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
              new IABVerifyRequest(), data);
        }

        public static IABVerifyRequest parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            return new IABVerifyRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<IABVerifyRequest> CREATOR =
          new ParcelableMessageNanoCreator<IABVerifyRequest>(
            IABVerifyRequest.class);

    }

    /**
     * Verification result. status is always written, accountInfo only when present, and ownerType
     * only when non-zero.
     */
    static final class IABVerifyResponse extends
      ParcelableMessageNano {

        private static volatile IABVerifyResponse[] _emptyArray;

        public static IABVerifyResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IABVerifyResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public AccountInfo accountInfo;

        public int ownerType;

        public IABVerifyResponse() {
            clear();
        }

        public IABVerifyResponse clear() {
            status = 0;
            accountInfo = null;
            ownerType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
          CodedOutputByteBufferNano output)
          throws IOException {
            output.writeInt32(1, this.status);
            if (this.accountInfo != null) {
                output.writeMessage(2, this.accountInfo);
            }
            if (this.ownerType != 0) {
                output.writeInt32(3, this.ownerType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size +=
              CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.accountInfo != null) {
                size +=
                  CodedOutputByteBufferNano.computeMessageSize(2, this.accountInfo);
            }
            if (this.ownerType != 0) {
                size +=
                  CodedOutputByteBufferNano.computeInt32Size(3, this.ownerType);
            }
            return size;
        }

        @Override
        public IABVerifyResponse mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input,
                      tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.status = input.readInt32();
                    break;
                }
                // A second occurrence of field 2 merges into the AccountInfo already held rather
                // than replacing it.
                case 18: {
                    if (this.accountInfo == null) {
                        this.accountInfo = new AccountInfo();
                    }
                    input.readMessage(this.accountInfo);
                    break;
                }
                case 24: {
                    this.ownerType = input.readInt32();
                    break;
                }
                }
            }
        }

        public static IABVerifyResponse parseFrom(
          byte[] data)
          throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
              new IABVerifyResponse(), data);
        }

        public static IABVerifyResponse parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
            return new IABVerifyResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<IABVerifyResponse> CREATOR =
          new ParcelableMessageNanoCreator<IABVerifyResponse>(
            IABVerifyResponse.class);

    }

    /**
     * Ice-break settings. enable is always written, so false still appears on the wire. The two
     * limits are omitted at 0, so a reader cannot tell an omitted limit from an explicit 0.
     */
    static final class PeldaRioConfig extends
            ParcelableMessageNano {

        private static volatile PeldaRioConfig[] _emptyArray;

        public static PeldaRioConfig[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PeldaRioConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean enable;

        public int dailyRequestLimit;

        public int messageLimit;

        public PeldaRioConfig() {
            clear();
        }

        public PeldaRioConfig clear() {
            enable = false;
            dailyRequestLimit = 0;
            messageLimit = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws IOException {
            // Must stay unconditional here and in computeSerializedSize alike. The size counts
            // this field whether enable is true or false.
            output.writeBool(1, this.enable);
            if (this.dailyRequestLimit != 0) {
                output.writeInt32(2, this.dailyRequestLimit);
            }
            if (this.messageLimit != 0) {
                output.writeInt32(3, this.messageLimit);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size +=
                    CodedOutputByteBufferNano.computeBoolSize(1, this.enable);
            if (this.dailyRequestLimit != 0) {
                size +=
                        CodedOutputByteBufferNano.computeInt32Size(2, this.dailyRequestLimit);
            }
            if (this.messageLimit != 0) {
                size +=
                        CodedOutputByteBufferNano.computeInt32Size(3, this.messageLimit);
            }
            return size;
        }

        @Override
        public PeldaRioConfig mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.enable = input.readBool();
                        break;
                    }
                    case 16: {
                        this.dailyRequestLimit = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.messageLimit = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static PeldaRioConfig parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new PeldaRioConfig(), data);
        }

        public static PeldaRioConfig parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new PeldaRioConfig().mergeFrom(input);
        }

        public static final Parcelable.Creator<PeldaRioConfig> CREATOR =
                new ParcelableMessageNanoCreator<PeldaRioConfig>(
                        PeldaRioConfig.class);

    }
}
