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

public interface VCProto {

    /**
     * Request sent for a login by uid and password. Field numbers 1 to 4 are the wire contract, so
     * a renumbering breaks any peer still using the old numbers.
     */
    final class UserPwdLoginRequest extends ParcelableMessageNano {
        private static volatile UserPwdLoginRequest[] _emptyArray;
        public static final Parcelable.Creator<UserPwdLoginRequest> CREATOR =
                new ParcelableMessageNanoCreator(UserPwdLoginRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public String uid;
        public String passwd;

        public static UserPwdLoginRequest[] emptyArray() {
            // Double-checked lazy creation. The field is volatile so other threads see the fully
            // built array, and one shared zero-length array serves every caller.
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserPwdLoginRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public UserPwdLoginRequest() {
            this.clear();
        }

        public UserPwdLoginRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.uid = "";
            this.passwd = "";
            // -1 marks the cached size as unknown, so it is recomputed before the next
            // serialization.
            this.cachedSize = -1;
            return this;
        }

        /**
         * The conditions here must match writeTo exactly. A nested message is prefixed with this
         * size, so any mismatch corrupts the enclosing message.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }

            // uid and passwd are always counted and written, even when empty, unlike the optional
            // strings in MigrateRequest.
            size += CodedOutputByteBufferNano.computeStringSize(3, this.uid);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.passwd);
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            output.writeString(3, this.uid);
            output.writeString(4, this.passwd);
            // Unlike the message fields, uid and passwd are written even when they are empty
            // strings.
            super.writeTo(output);
        }

        public UserPwdLoginRequest mergeFrom(CodedInputByteBufferNano outBufferNano) throws IOException {
            while(true) {
                int tag = outBufferNano.readTag();
                // Tag 0 means the input is exhausted, which is the normal end of a message.
                if (tag == 0) {
                    return this;
                }

                // Tag values are (field number << 3) | wire type. For example, 10 is field 1 with
                // wire type 2 (length-delimited), and 26 is field 3 with the same type.
                switch(tag) {
                    case 10:
                        // A message field that is already set is merged into rather than replaced.
                        // Repeated occurrences of a string field keep the last value read.
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }

                        outBufferNano.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }

                        outBufferNano.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        this.uid = outBufferNano.readString();
                        break;
                    case 34:
                        this.passwd = outBufferNano.readString();
                        break;
                    default:
                        // Skips a field this class does not know, so newer senders stay readable.
                        // A false return ends parsing, as on an end-group tag.
                        if (!WireFormatNano.parseUnknownField(outBufferNano, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException if data is not a well-formed message.
         */
        public static UserPwdLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserPwdLoginRequest(), data);
        }

        /**
         * Reads until the end of input or an end-group tag, so the input must hold exactly one
         * message.
         */
        public static UserPwdLoginRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new UserPwdLoginRequest()).mergeFrom(input);
        }
    }

    /**
     * Response to a MigrateRequest. Field numbers 9 and 10 are not read here, so they fall to the
     * unknown-field skip.
     */
    final class MigrateResponse extends ParcelableMessageNano {
        private static volatile VCProto.MigrateResponse[] _emptyArray;
        public static final Creator<VCProto.MigrateResponse> CREATOR;
        public int status;
        public VCProto.UserInfo userInfo;
        public VCProto.ComponentInfo componentInfo;
        public boolean sight;
        public VCProto.LanguageInfo[] languageInfo;
        public boolean enableClub;
        public boolean about;
        public VCProto.VeegoTabInfo veegoTabInfo;
        public boolean showMatchPrice;

        public static VCProto.MigrateResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VCProto.MigrateResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public MigrateResponse() {
            this.clear();
        }

        public VCProto.MigrateResponse clear() {
            this.status = 0;
            this.userInfo = null;
            this.componentInfo = null;
            this.sight = false;
            // Uses the shared empty array instead of null, so a cleared message has no
            // languageInfo entries.
            this.languageInfo = VCProto.LanguageInfo.emptyArray();
            this.enableClub = false;
            this.about = false;
            this.veegoTabInfo = null;
            this.showMatchPrice = false;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always written, even when 0. The boolean fields are written only when
            // true, so false and absent read back the same.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
            }

            if (this.componentInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.componentInfo);
            }

            if (this.sight) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.sight);
            }

            // A null entry in languageInfo is skipped both here and in writeTo, so the count of
            // written entries can be smaller than the array length.
            if (this.languageInfo != null && this.languageInfo.length > 0) {
                for(int i = 0; i < this.languageInfo.length; ++i) {
                    VCProto.LanguageInfo element = this.languageInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }

            if (this.enableClub) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.enableClub);
            }

            if (this.about) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.about);
            }

            if (this.veegoTabInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.veegoTabInfo);
            }

            if (this.showMatchPrice) {
                // Field 11 with varint wire type gives tag 11 << 3 = 88, as read in mergeFrom.
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.showMatchPrice);
            }

            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.userInfo != null) {
                output.writeMessage(2, this.userInfo);
            }

            if (this.componentInfo != null) {
                output.writeMessage(3, this.componentInfo);
            }

            if (this.sight) {
                output.writeBool(4, this.sight);
            }
            int i;
            if (this.languageInfo != null && this.languageInfo.length > 0) {
                for(i = 0; i < this.languageInfo.length; ++i) {
                    VCProto.LanguageInfo element = this.languageInfo[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }

            if (this.enableClub) {
                output.writeBool(6, this.enableClub);
            }

            if (this.about) {
                output.writeBool(7, this.about);
            }

            if (this.veegoTabInfo != null) {
                output.writeMessage(8, this.veegoTabInfo);
            }

            if (this.showMatchPrice) {
                output.writeBool(11, this.showMatchPrice);
            }

            super.writeTo(output);
        }

        public VCProto.MigrateResponse mergeFrom(CodedInputByteBufferNano outBufferNano) throws IOException {
            while(true) {
                int tag = outBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }

                switch(tag) {
                    case 8:
                        this.status = outBufferNano.readInt32();
                        break;
                    case 18:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        outBufferNano.readMessage(this.userInfo);
                        break;
                    case 26:
                        if (this.componentInfo == null) {
                            this.componentInfo = new VCProto.ComponentInfo();
                        }

                        outBufferNano.readMessage(this.componentInfo);
                        break;
                    case 32:
                        this.sight = outBufferNano.readBool();
                        break;
                    // 42 is field 5, length-delimited, which is one LanguageInfo entry.
                    case 42:
                        // Counts how many consecutive field 5 entries follow, starting with this
                        // one, and then rewinds. This lets the array be sized once. For example,
                        // three entries in a row give arrayLength 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(outBufferNano, 42);
                        int i = this.languageInfo == null ? 0 : this.languageInfo.length;
                        // New entries are appended after any already present, so merging twice
                        // keeps both batches rather than replacing the list.
                        VCProto.LanguageInfo[] newArray = new VCProto.LanguageInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.languageInfo, 0, newArray, 0, i);
                        }

                        // Every entry but the last also reads the next tag, which is known to be
                        // 42 because of the count above. The last entry stops short so the outer
                        // loop's readTag sees whatever field follows.
                        while(i < newArray.length - 1) {
                            newArray[i] = new VCProto.LanguageInfo();
                            outBufferNano.readMessage(newArray[i]);
                            outBufferNano.readTag();
                            ++i;
                        }

                        // The last entry is read without consuming a tag, which leaves the stream
                        // positioned for the outer loop.
                        newArray[i] = new VCProto.LanguageInfo();
                        outBufferNano.readMessage(newArray[i]);
                        this.languageInfo = newArray;
                        break;
                    case 48:
                        this.enableClub = outBufferNano.readBool();
                        break;
                    case 56:
                        this.about = outBufferNano.readBool();
                        break;
                    case 66:
                        if (this.veegoTabInfo == null) {
                            this.veegoTabInfo = new VCProto.VeegoTabInfo();
                        }

                        outBufferNano.readMessage(this.veegoTabInfo);
                        break;
                    // 88 is field 11 as a varint, which is showMatchPrice.
                    case 88:
                        this.showMatchPrice = outBufferNano.readBool();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(outBufferNano, tag)) {
                            return this;
                        }
                }
            }
        }

        public static VCProto.MigrateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCProto.MigrateResponse(), data);
        }

        public static VCProto.MigrateResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new VCProto.MigrateResponse()).mergeFrom(input);
        }

        static {
            CREATOR = new ParcelableMessageNanoCreator(MigrateResponse.class);
        }
    }

    /**
     * Request carrying a migrate code together with client and device details. openId, token and
     * channel are optional on the wire.
     */
    final class MigrateRequest extends ParcelableMessageNano {
        private static volatile VCProto.MigrateRequest[] _emptyArray;
        public static final Creator<VCProto.MigrateRequest> CREATOR;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public String migrateCode;
        public String openId;
        public String token;
        public int channel;

        public static VCProto.MigrateRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VCProto.MigrateRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public MigrateRequest() {
            this.clear();
        }

        public VCProto.MigrateRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.migrateCode = "";
            this.openId = "";
            this.token = "";
            this.channel = 0;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }

            // migrateCode is always sent, while openId and token are sent only when not empty.
            size += CodedOutputByteBufferNano.computeStringSize(3, this.migrateCode);
            // openId and token must stay non-null, because equals is called on them here and in
            // writeTo. clear() sets them to "".
            if (!this.openId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.openId);
            }

            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.token);
            }

            // A channel of 0 is left off the wire and reads back as 0, so 0 and absent cannot be
            // told apart.
            if (this.channel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.channel);
            }

            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            output.writeString(3, this.migrateCode);
            if (!this.openId.equals("")) {
                output.writeString(4, this.openId);
            }

            if (!this.token.equals("")) {
                output.writeString(5, this.token);
            }

            if (this.channel != 0) {
                output.writeInt32(6, this.channel);
            }

            super.writeTo(output);
        }

        public VCProto.MigrateRequest mergeFrom(CodedInputByteBufferNano outBufferNano) throws IOException {
            while(true) {
                int tag = outBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }

                switch(tag) {
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        outBufferNano.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        outBufferNano.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        this.migrateCode = outBufferNano.readString();
                        break;
                    case 34:
                        this.openId = outBufferNano.readString();
                        break;
                    case 42:
                        this.token = outBufferNano.readString();
                        break;
                    // 48 is field 6 as a varint, which is channel.
                    case 48:
                        this.channel = outBufferNano.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(outBufferNano, tag)) {
                            return this;
                        }
                }
            }
        }

        public static VCProto.MigrateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCProto.MigrateRequest(), data);
        }

        public static VCProto.MigrateRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new VCProto.MigrateRequest()).mergeFrom(input);
        }

        static {
            CREATOR = new ParcelableMessageNanoCreator(MigrateRequest.class);
        }
    }

    /**
     * Response carrying a migrate code. Only status is always present. A missing migrateCode reads
     * back as "".
     */
    public static final class GetMigrateCodeResponse extends ParcelableMessageNano {
        private static volatile VCProto.GetMigrateCodeResponse[] _emptyArray;
        public static final Creator<VCProto.GetMigrateCodeResponse> CREATOR;
        public int status;
        public String migrateCode;
        public int channel;
        public boolean doLogin;

        public static VCProto.GetMigrateCodeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VCProto.GetMigrateCodeResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public GetMigrateCodeResponse() {
            this.clear();
        }

        public VCProto.GetMigrateCodeResponse clear() {
            this.status = 0;
            this.migrateCode = "";
            this.channel = 0;
            this.doLogin = false;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // migrateCode is optional in this message, unlike in MigrateRequest where it is always
            // written.
            if (!this.migrateCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.migrateCode);
            }

            if (this.channel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.channel);
            }

            // doLogin is written only when true, so false reads back the same as absent.
            if (this.doLogin) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.doLogin);
            }

            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (!this.migrateCode.equals("")) {
                output.writeString(2, this.migrateCode);
            }

            if (this.channel != 0) {
                output.writeInt32(3, this.channel);
            }

            if (this.doLogin) {
                output.writeBool(4, this.doLogin);
            }

            super.writeTo(output);
        }

        public VCProto.GetMigrateCodeResponse mergeFrom(CodedInputByteBufferNano outBufferNano) throws IOException {
            while(true) {
                int tag = outBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }

                switch(tag) {
                    case 8:
                        this.status = outBufferNano.readInt32();
                        break;
                    case 18:
                        this.migrateCode = outBufferNano.readString();
                        break;
                    case 24:
                        this.channel = outBufferNano.readInt32();
                        break;
                    case 32:
                        this.doLogin = outBufferNano.readBool();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(outBufferNano, tag)) {
                            return this;
                        }
                }
            }
        }

        public static VCProto.GetMigrateCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCProto.GetMigrateCodeResponse(), data);
        }

        public static VCProto.GetMigrateCodeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new VCProto.GetMigrateCodeResponse()).mergeFrom(input);
        }

        static {
            CREATOR = new ParcelableMessageNanoCreator(GetMigrateCodeResponse.class);
        }
    }

    /**
     * Request holding up to three nested messages, all optional. A request with every field null
     * serializes to zero bytes.
     */
    public static final class GetMigrateCodeRequest extends ParcelableMessageNano {
        private static volatile VCProto.GetMigrateCodeRequest[] _emptyArray;
        public static final Creator<VCProto.GetMigrateCodeRequest> CREATOR;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public static VCProto.GetMigrateCodeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VCProto.GetMigrateCodeRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public GetMigrateCodeRequest() {
            this.clear();
        }

        public VCProto.GetMigrateCodeRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.cachedSize = -1;
            return this;
        }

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

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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

        public VCProto.GetMigrateCodeRequest mergeFrom(CodedInputByteBufferNano outBufferNano) throws IOException {
            while(true) {
                int tag = outBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }

                switch(tag) {
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        outBufferNano.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        outBufferNano.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        outBufferNano.readMessage(this.userInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(outBufferNano, tag)) {
                            return this;
                        }
                }
            }
        }

        public static VCProto.GetMigrateCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCProto.GetMigrateCodeRequest(), data);
        }

        public static VCProto.GetMigrateCodeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new VCProto.GetMigrateCodeRequest()).mergeFrom(input);
        }

        static {
            CREATOR = new ParcelableMessageNanoCreator(GetMigrateCodeRequest.class);
        }
    }
}
