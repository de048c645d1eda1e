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
 * Message types for the login, logout and registration-check calls. Each one serializes through
 * protobuf nano and clears itself to default values on construction.
 */
public interface VCProto {

    /**
     * Reply to a logout call. It carries a single int32 status in field 1.
     */
    final class LogoutResponse extends ParcelableMessageNano {

        private static volatile LogoutResponse[] _emptyArray;

        /**
         * Lets these messages be passed through Android Parcels, where they are carried in
         * serialized form.
         */
        public static final Parcelable.Creator<LogoutResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(LogoutResponse.class);

        /**
         * Double-checked lazy creation. The field is volatile so that other threads only see the
         * array once it is fully built. Every caller gets the same zero-length array.
         */
        public static LogoutResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LogoutResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public LogoutResponse() {
            clear();
        }

        /**
         * Resets every field to its default value. Setting cachedSize to -1 forces the size to be
         * worked out again after the fields change.
         */
        public LogoutResponse clear() {
            status = 0;
            // -1 marks the cached serialized size as stale.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();

            // Always counted, even when the value is 0, so the field is on the wire in every
            // message. For example, status 0 takes 2 bytes (1 key byte and 1 value byte). A
            // negative value takes 11 bytes, because int32 values are sign-extended to a 10-byte
            // varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The writes must match computeSerializedSize field for field and condition for
            // condition. The output buffer is sized from that method, so any mismatch breaks
            // serialization.
            output.writeInt32(1, status);

            // Runs last, in the same order that computeSerializedSize adds the base size.
            super.writeTo(output);
        }

        @Override
        public LogoutResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is the field number shifted left by 3, combined with the wire type. Tag
                // 8 is field 1 as a varint, and tag 10 is field 1 as a length-delimited value.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended. That is the normal way out of this loop.
                    case 0:
                        return this;
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped, not kept, so they are lost if the message is
                        // written again. Parsing stops when the library reports a group end.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of giving back a partly
         * filled message.
         */
        public static LogoutResponse parseFrom(byte[] data) throws
                InvalidProtocolBufferNanoException {
            // Always parses into a fresh instance, so no values are left over from an earlier
            // parse.
            return MessageNano.mergeFrom(new LogoutResponse(), data);
        }

        public static LogoutResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LogoutResponse().mergeFrom(input);
        }

    }

    /**
     * Logout call payload. It has three optional nested messages and a token string, and only the
     * parts that are set get written.
     */
    final class LogoutRequest extends ParcelableMessageNano {

        private static volatile LogoutRequest[] _emptyArray;

        public static final Parcelable.Creator<LogoutRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(LogoutRequest.class);

        public static LogoutRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LogoutRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String fcmToken;

        public LogoutRequest() {
            clear();
        }

        public LogoutRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            fcmToken = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }

            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }

            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }

            // fcmToken must never be null, because this check and the one in writeTo would throw a
            // NullPointerException. An empty token is left off the wire.
            if (!fcmToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, fcmToken);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }

            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }

            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }

            if (!fcmToken.equals("")) {
                output.writeString(4, fcmToken);
            }

            super.writeTo(output);
        }

        @Override
        public LogoutRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // A nested message that appears more than once is merged into the same
                        // instance rather than replacing it, so later values win field by field.
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        // readString replaces any earlier value. For this field, the last
                        // occurrence wins.
                        fcmToken = input.readString();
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

        public static LogoutRequest parseFrom(byte[] data) throws
                InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LogoutRequest(), data);
        }

        public static LogoutRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LogoutRequest().mergeFrom(input);
        }
    }

    /**
     * Reply to a registration check. Only status is always written.
     */
    final class CheckRegisterResponse extends ParcelableMessageNano {

        private static volatile CheckRegisterResponse[] _emptyArray;

        public static final Parcelable.Creator<CheckRegisterResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(CheckRegisterResponse.class);

        public static CheckRegisterResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckRegisterResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public boolean hasRegister;
        public UserInfo userInfo;
        public ComponentInfo componentInfo;

        public CheckRegisterResponse() {
            clear();
        }

        public CheckRegisterResponse clear() {
            status = 0;
            hasRegister = false;
            userInfo = null;
            componentInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();

            size += CodedOutputByteBufferNano.computeInt32Size(1, status);

            // false is left out, and a missing field reads back as false, so both cases look the
            // same to the receiver.
            if (hasRegister) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, hasRegister);
            }

            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }

            if (componentInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, componentInfo);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);

            if (hasRegister) {
                output.writeBool(2, hasRegister);
            }

            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }

            if (componentInfo != null) {
                output.writeMessage(4, componentInfo);
            }

            super.writeTo(output);
        }

        @Override
        public CheckRegisterResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 16: {
                        hasRegister = input.readBool();
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        if (componentInfo == null) {
                            componentInfo = new ComponentInfo();
                        }
                        input.readMessage(componentInfo);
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

        public static CheckRegisterResponse parseFrom(byte[] data) throws
                InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckRegisterResponse(), data);
        }

        public static CheckRegisterResponse parseFrom(CodedInputByteBufferNano input) throws
                IOException {
            return new CheckRegisterResponse().mergeFrom(input);
        }
    }

    /**
     * Registration-check payload. Fields 4 to 6 are always on the wire, even when empty or zero.
     */
    final class CheckRegisterRequest extends ParcelableMessageNano {

        private static volatile CheckRegisterRequest[] _emptyArray;

        public static final Parcelable.Creator<CheckRegisterRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(CheckRegisterRequest.class);

        public static CheckRegisterRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckRegisterRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public String jid;
        public String openId;
        public String token;
        public int channel;

        public CheckRegisterRequest() {
            clear();
        }

        public CheckRegisterRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            jid = "";
            openId = "";
            token = "";
            channel = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }

            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }

            // Only jid is skipped when empty. openId, token and channel below are written even
            // when they hold their defaults.
            if (!jid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, jid);
            }

            // openId and token must not be null, because they are always encoded. An empty string
            // still costs 2 bytes: 1 key byte and 1 length byte.
            size += CodedOutputByteBufferNano.computeStringSize(4, openId);

            size += CodedOutputByteBufferNano.computeStringSize(5, token);

            size += CodedOutputByteBufferNano.computeInt32Size(6, channel);

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }

            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }

            if (!jid.equals("")) {
                output.writeString(3, jid);
            }

            // Written without a check, in the same way that computeSerializedSize counts it
            // unconditionally. The two must stay matched.
            output.writeString(4, openId);

            output.writeString(5, token);

            output.writeInt32(6, channel);

            super.writeTo(output);
        }

        @Override
        public CheckRegisterRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (clientInfo == null) {
                        clientInfo = new ClientInfo();
                    }
                    input.readMessage(clientInfo);
                    break;
                }
                case 18: {
                    if (deviceInfo == null) {
                       deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(deviceInfo);
                    break;
                }
                case 26: {
                    jid = input.readString();
                    break;
                }
                case 34: {
                    openId = input.readString();
                    break;
                }
                case 42: {
                    token = input.readString();
                    break;
                }
                case 48: {
                    channel = input.readInt32();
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

        public static CheckRegisterRequest parseFrom(byte[] data) throws
                InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckRegisterRequest(), data);
        }

        public static CheckRegisterRequest parseFrom(CodedInputByteBufferNano input) throws
                IOException {
            return new CheckRegisterRequest().mergeFrom(input);
        }
    }

    /**
     * Login reply. The field numbers are not contiguous, and a number that appears in no case
     * below is skipped by the default branch.
     */
    final class LoginResponse extends ParcelableMessageNano {

        private static volatile LoginResponse[] _emptyArray;

        public static final Parcelable.Creator<LoginResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(LoginResponse.class);

        public static LoginResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public UserInfo userInfo;
        public ComponentInfo componentInfo;
        public boolean sight;
        /**
         * A repeated field. It is never null after clear(), but writers still check for null.
         */
        public LanguageInfo[] languageInfo;
        public boolean enableClub;
        public boolean about;
        public VeegoTabInfo veegoTabInfo;
        public boolean showMatchPrice;
        public String guideUrl;
        public int tabbarType;
        public boolean completeUserInfoCheck;

        public LoginResponse() {
            clear();
        }

        public LoginResponse clear() {
            status = 0;
            userInfo = null;
            componentInfo = null;
            sight = false;
            // Uses the shared zero-length array, so an empty list is never null after clear(). It
            // is also never written.
            languageInfo = LanguageInfo.emptyArray();
            enableClub = false;
            about = false;
            veegoTabInfo = null;
            showMatchPrice = false;
            guideUrl = "";
            tabbarType = 0;
            completeUserInfoCheck = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();

            size += CodedOutputByteBufferNano.computeInt32Size(1, status);

            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, userInfo);
            }

            if (componentInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, componentInfo);
            }

            if (sight) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, sight);
            }

            // A null entry is skipped here and in writeTo alike, so the computed size matches the
            // bytes written. Each entry that is present becomes its own field-5 record.
            if (languageInfo != null && languageInfo.length > 0) {
                for (int i = 0; i < languageInfo.length; i++) {
                    LanguageInfo info = languageInfo[i];
                    if (info != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, info);
                    }
                }
            }

            if (enableClub) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, enableClub);
            }

            if (about) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, about);
            }

            if (veegoTabInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, veegoTabInfo);
            }

            if (showMatchPrice) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, showMatchPrice);
            }

            if (!guideUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, guideUrl);
            }

            // Zero is left out, so a reader that never sees field 17 ends up with the same 0 that
            // clear() sets.
            if (tabbarType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(17, tabbarType);
            }

            if (completeUserInfoCheck) {
                size += CodedOutputByteBufferNano.computeBoolSize(30, completeUserInfoCheck);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);

            if (userInfo != null) {
                output.writeMessage(2, userInfo);
            }

            if (componentInfo != null) {
                output.writeMessage(3, componentInfo);
            }

            if (sight) {
                output.writeBool(4, sight);
            }

            if (languageInfo != null && languageInfo.length > 0) {
                for (int i = 0; i < languageInfo.length; i++) {
                    LanguageInfo info = languageInfo[i];
                    if (info != null) {
                        output.writeMessage(5, info);
                    }
                }
            }

            if (enableClub) {
                output.writeBool(6, enableClub);
            }

            if (about) {
                output.writeBool(7, about);
            }

            if (veegoTabInfo != null) {
                output.writeMessage(8, veegoTabInfo);
            }

            if (showMatchPrice) {
                output.writeBool(11, showMatchPrice);
            }

            if (!guideUrl.equals("")) {
                output.writeString(12, guideUrl);
            }

            if (tabbarType != 0) {
                output.writeInt32(17, tabbarType);
            }

            if (completeUserInfoCheck) {
                output.writeBool(30, completeUserInfoCheck);
            }

            super.writeTo(output);
        }

        @Override
        public LoginResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 26: {
                        if (componentInfo == null) {
                            componentInfo = new ComponentInfo();
                        }
                        input.readMessage(componentInfo);
                        break;
                    }
                    case 32: {
                        sight = input.readBool();
                        break;
                    }
                    case 42: {
                        // Counts how many field-5 entries follow back to back (tag 42 is field 5,
                        // length-delimited) so the array grows only once for the whole run. The
                        // input position is left at the start of the first message, and the length
                        // is at least 1 because one tag 42 has already been read.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        // The new entries are appended after any entries kept from an earlier
                        // merge, so parsing twice into one object keeps both sets. For example, 2
                        // existing entries plus a run of 3 gives an array of 5.
                        int i = languageInfo == null ? 0 : languageInfo.length;
                        LanguageInfo[] newArray = new LanguageInfo[i + length];
                        if (i != 0) {
                            System.arraycopy(languageInfo, 0, newArray, 0, i);
                        }
                        // Every message except the last is followed by a tag that belongs to this
                        // run, so that tag is consumed here. The last message is not followed by a
                        // read, so the outer loop sees the next tag, which may belong to another
                        // field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LanguageInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new LanguageInfo();
                        input.readMessage(newArray[i]);
                        // Assigned only after every message in the run has been read. If a read
                        // throws, the old array is kept unchanged.
                        languageInfo = newArray;
                        break;
                    }
                    case 48: {
                        enableClub = input.readBool();
                        break;
                    }
                    case 56: {
                        about = input.readBool();
                        break;
                    }
                    case 66: {
                        if (veegoTabInfo == null) {
                            veegoTabInfo = new VeegoTabInfo();
                        }
                        input.readMessage(veegoTabInfo);
                        break;
                    }
                    case 88: {
                        showMatchPrice = input.readBool();
                        break;
                    }
                    case 98: {
                        guideUrl = input.readString();
                        break;
                    }
                    // Tag 136 is field 17 with varint type (17 << 3 = 136). Its key takes two
                    // bytes on the wire, as does the key of field 30 (tag 240).
                    case 136: {
                        tabbarType = input.readInt32();
                        break;
                    }
                    case 240: {
                        completeUserInfoCheck = input.readBool();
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

        public static LoginResponse parseFrom(byte[] data) throws
                InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginResponse(), data);
        }

        public static LoginResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LoginResponse().mergeFrom(input);
        }
    }



}
