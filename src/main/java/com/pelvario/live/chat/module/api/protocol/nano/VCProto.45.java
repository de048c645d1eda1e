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
 * Message classes for the chat protocol. Each class keeps one rule: computeSerializedSize and
 * writeTo must cover the same fields, under the same conditions and field numbers. A field added
 * to one and not the other makes the computed size wrong for the bytes actually written.
 */
public interface VCProto {
    /**
     * Client build and install details. Fields 1 to 5 are always written, even when empty. Fields
     * 6 to 11 are left out while they hold "" or 0.
     */
    final class ClientInfo extends ParcelableMessageNano {
        private static volatile ClientInfo[] _emptyArray = null;

        /**
         * Returns one shared zero-length array. The volatile field and the second null check
         * inside the lock ensure that only one array is ever published, even when threads race on
         * first use.
         */
        public static ClientInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ClientInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A public no-arg constructor is needed because the Parcelable creator builds instances
         * from the class object. clear() sets every String to "", and the size and write methods
         * rely on that.
         */
        public ClientInfo() {
            clear();
        }

        /**
         * Every String field must be non-null here. The equals("") checks and the string size
         * calls would throw on null, so use "" for "not set".
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An always-written string costs a tag and a length byte even when it is empty. An
            // empty pkgName still adds 2 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.pkgName);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.versionName);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.versionCode);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.channel);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.signatureMD5);
            // Optional fields are skipped while they hold the default value. A reader then sees ""
            // or 0, the same as if the field had been sent.
            if (!this.installerPackageName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.installerPackageName);
            }
            if (this.userGroupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.userGroupId);
            }
            if (!this.channelNetwork.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.channelNetwork);
            }
            if (!this.channelCampaign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.channelCampaign);
            }
            if (!this.channelAdGroup.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.channelAdGroup);
            }
            if (this.rechargePrizeAble != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.rechargePrizeAble);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.pkgName);
            output.writeString(2, this.versionName);
            output.writeInt32(3, this.versionCode);
            output.writeString(4, this.channel);
            output.writeString(5, this.signatureMD5);
            if (!this.installerPackageName.equals("")) {
                output.writeString(6, this.installerPackageName);
            }
            if (this.userGroupId != 0) {
                output.writeInt32(7, this.userGroupId);
            }
            if (!this.channelNetwork.equals("")) {
                output.writeString(8, this.channelNetwork);
            }
            if (!this.channelCampaign.equals("")) {
                output.writeString(9, this.channelCampaign);
            }
            if (!this.channelAdGroup.equals("")) {
                output.writeString(10, this.channelAdGroup);
            }
            if (this.rechargePrizeAble != 0) {
                output.writeInt32(11, this.rechargePrizeAble);
            }
            // The base class writes last, after the numbered fields. The size above adds its share
            // first, so both methods account for the same bytes.
            super.writeTo(output);
        }

        public static final Parcelable.Creator<ClientInfo> CREATOR = new ParcelableMessageNanoCreator<>(
                ClientInfo.class);

        /**
         * Merges into the current values and does not clear first. A field absent from the input
         * keeps its old value. A field that appears twice ends with the last value read.
         */
        @Override
        public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is (field number << 3) | wire type. 10 is field 1 with type 2
                // (length-prefixed), and 24 is field 3 with type 0 (varint). Changing a field
                // number or type means changing its case value here too.
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted, so this is the normal exit.
                    case 0:
                        return this;
                    case 10:
                        this.pkgName = input.readString();
                        break;
                    case 18:
                        this.versionName = input.readString();
                        break;
                    case 24:
                        this.versionCode = input.readInt32();
                        break;
                    case 34:
                        this.channel = input.readString();
                        break;
                    case 42:
                        this.signatureMD5 = input.readString();
                        break;
                    case 50:
                        this.installerPackageName = input.readString();
                        break;
                    case 56:
                        this.userGroupId = input.readInt32();
                        break;
                    case 66:
                        this.channelNetwork = input.readString();
                        break;
                    case 74:
                        this.channelCampaign = input.readString();
                        break;
                    case 82:
                        this.channelAdGroup = input.readString();
                        break;
                    case 88:
                        this.rechargePrizeAble = input.readInt32();
                        break;
                    default:
                        // Unrecognised fields are skipped, so newer senders can add fields. A
                        // false result, such as an end-group tag, stops the merge and returns what
                        // has been read so far.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Malformed or truncated bytes throw InvalidProtocolBufferNanoException rather than
            // returning a partial message.
            return MessageNano.mergeFrom(new ClientInfo(), data);
        }

        public static ClientInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ClientInfo().mergeFrom(input);
        }

        /**
         * Resets every field to its wire default. It also sets cachedSize to -1, so a size cached
         * before the reset is not reused.
         */
        public ClientInfo clear() {
            this.pkgName = "";
            this.versionName = "";
            this.versionCode = 0;
            this.channel = "";
            this.signatureMD5 = "";
            this.installerPackageName = "";
            this.userGroupId = 0;
            this.channelNetwork = "";
            this.channelCampaign = "";
            this.channelAdGroup = "";
            this.rechargePrizeAble = 0;
            // -1 marks the cached size as stale. It must be reset whenever fields change under a
            // cached size.
            this.cachedSize = -1;
            return this;
        }

        public String pkgName;
        public String versionName;
        public int versionCode;
        public String channel;
        public String signatureMD5;
        public String installerPackageName;
        public int userGroupId;
        public String channelNetwork;
        public String channelCampaign;
        public String channelAdGroup;
        public int rechargePrizeAble;
    }

    /**
     * Account and login details. Fields 1 to 4 are always written. passwd and phone are written
     * only when not "".
     */
    final class UserInfo extends ParcelableMessageNano {
        private static volatile UserInfo[] _emptyArray = null;

        public static UserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserInfo() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.jid);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.vcToken);
            // role is always written, even at 0. A negative role costs 10 varint bytes plus the
            // 1-byte tag.
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.role);
            if (!this.passwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.passwd);
            }
            if (!this.phone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.phone);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.id);
            output.writeString(2, this.jid);
            output.writeString(3, this.vcToken);
            output.writeInt32(4, this.role);
            if (!this.passwd.equals("")) {
                output.writeString(5, this.passwd);
            }
            if (!this.phone.equals("")) {
                output.writeString(6, this.phone);
            }
            super.writeTo(output);
        }

        public static final Parcelable.Creator<UserInfo> CREATOR = new ParcelableMessageNanoCreator<>(
                UserInfo.class);

        @Override
        public UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.id = input.readString();
                        break;
                    case 18:
                        this.jid = input.readString();
                        break;
                    case 26:
                        this.vcToken = input.readString();
                        break;
                    case 32:
                        this.role = input.readInt32();
                        break;
                    case 42:
                        this.passwd = input.readString();
                        break;
                    case 50:
                        this.phone = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserInfo(), data);
        }

        public static UserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserInfo().mergeFrom(input);
        }

        public UserInfo clear() {
            this.id = "";
            this.jid = "";
            this.vcToken = "";
            this.role = 0;
            this.passwd = "";
            this.phone = "";
            this.cachedSize = -1;
            return this;
        }

        public String id;
        public String jid;
        public String vcToken;
        public int role;
        public String passwd;
        public String phone;

    }

    /**
     * Device, locale and screen details. Fields 1 to 5, 18 and 19 are always written. The rest are
     * written only when not "" or 0. Field number 26 is not used.
     */
    final class DeviceInfo extends ParcelableMessageNano {
        private static volatile DeviceInfo[] _emptyArray = null;

        public static DeviceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeviceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DeviceInfo() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.osName);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.deviceCountry);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.localLanguage);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.networkCountry);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.configLanguage);
            if (!this.osVersion.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.osVersion);
            }
            if (!this.deviceVendor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.deviceVendor);
            }
            if (!this.deviceModel.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.deviceModel);
            }
            if (!this.fingerprint.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.fingerprint);
            }
            if (!this.deviceFamily.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.deviceFamily);
            }
            if (!this.carrier.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.carrier);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.imei);
            }
            if (!this.androidId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.androidId);
            }
            if (this.sdkInt != 0) {
                // Field numbers from 16 up need a 2-byte tag. sdkInt at 14 still has a 1-byte tag
                // (112), but gaid at 15 is the last field with a 1-byte tag.
                size += CodedOutputByteBufferNano.computeInt32Size(14, this.sdkInt);
            }
            if (!this.gaid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.gaid);
            }
            if (!this.idfa.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(16, this.idfa);
            }
            if (!this.idfv.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(17, this.idfv);
            }
            size += CodedOutputByteBufferNano.computeStringSize(18, this.timezoneId);
            // timezoneOffset is always written, even at 0. A negative int32 takes 10 varint bytes,
            // so an offset of -60 costs 2 tag bytes plus 10, or 12 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(19, this.timezoneOffset);
            // Compares bit patterns rather than using != 0.0. So -0.0 and NaN are both written,
            // and only a positive zero is left out. Keep this test identical in writeTo.
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(20, this.longitude);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(21, this.latitude);
            }
            if (!this.gpCurrency.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(22, this.gpCurrency);
            }
            if (this.screenHeight != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(23, this.screenHeight);
            }
            if (this.screenWidth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(24, this.screenWidth);
            }
            if (this.density != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(25, this.density);
            }
            if (!this.appInstanceId.equals("")) {
                // Field 27 sits right after 25. Tag 218 is (27 << 3) | 2.
                size += CodedOutputByteBufferNano.computeStringSize(27, this.appInstanceId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.osName);
            output.writeString(2, this.deviceCountry);
            output.writeString(3, this.localLanguage);
            output.writeString(4, this.networkCountry);
            output.writeString(5, this.configLanguage);
            if (!this.osVersion.equals("")) {
                output.writeString(6, this.osVersion);
            }
            if (!this.deviceVendor.equals("")) {
                output.writeString(7, this.deviceVendor);
            }
            if (!this.deviceModel.equals("")) {
                output.writeString(8, this.deviceModel);
            }
            if (!this.fingerprint.equals("")) {
                output.writeString(9, this.fingerprint);
            }
            if (!this.deviceFamily.equals("")) {
                output.writeString(10, this.deviceFamily);
            }
            if (!this.carrier.equals("")) {
                output.writeString(11, this.carrier);
            }
            if (!this.imei.equals("")) {
                output.writeString(12, this.imei);
            }
            if (!this.androidId.equals("")) {
                output.writeString(13, this.androidId);
            }
            if (this.sdkInt != 0) {
                output.writeInt32(14, this.sdkInt);
            }
            if (!this.gaid.equals("")) {
                output.writeString(15, this.gaid);
            }
            if (!this.idfa.equals("")) {
                output.writeString(16, this.idfa);
            }
            if (!this.idfv.equals("")) {
                output.writeString(17, this.idfv);
            }
            output.writeString(18, this.timezoneId);
            output.writeInt32(19, this.timezoneOffset);
            // Must match the bit-pattern test in computeSerializedSize. Otherwise a -0.0
            // coordinate would be counted but not written, or written but not counted.
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0)) {
                output.writeDouble(20, this.longitude);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0)) {
                output.writeDouble(21, this.latitude);
            }
            if (!this.gpCurrency.equals("")) {
                output.writeString(22, this.gpCurrency);
            }
            if (this.screenHeight != 0) {
                output.writeInt32(23, this.screenHeight);
            }
            if (this.screenWidth != 0) {
                output.writeInt32(24, this.screenWidth);
            }
            if (this.density != 0) {
                output.writeInt32(25, this.density);
            }
            if (!this.appInstanceId.equals("")) {
                output.writeString(27, this.appInstanceId);
            }
            super.writeTo(output);
        }

        public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelableMessageNanoCreator<>(
                DeviceInfo.class);

        @Override
        public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.osName = input.readString();
                        break;
                    case 18:
                        this.deviceCountry = input.readString();
                        break;
                    case 26:
                        this.localLanguage = input.readString();
                        break;
                    case 34:
                        this.networkCountry = input.readString();
                        break;
                    case 42:
                        this.configLanguage = input.readString();
                        break;
                    case 50:
                        this.osVersion = input.readString();
                        break;
                    case 58:
                        this.deviceVendor = input.readString();
                        break;
                    case 66:
                        this.deviceModel = input.readString();
                        break;
                    case 74:
                        this.fingerprint = input.readString();
                        break;
                    case 82:
                        this.deviceFamily = input.readString();
                        break;
                    case 90:
                        this.carrier = input.readString();
                        break;
                    case 98:
                        this.imei = input.readString();
                        break;
                    case 106:
                        this.androidId = input.readString();
                        break;
                    case 112:
                        this.sdkInt = input.readInt32();
                        break;
                    case 122:
                        this.gaid = input.readString();
                        break;
                    case 130:
                        this.idfa = input.readString();
                        break;
                    case 138:
                        this.idfv = input.readString();
                        break;
                    case 146:
                        this.timezoneId = input.readString();
                        break;
                    case 152:
                        this.timezoneOffset = input.readInt32();
                        break;
                    // 161 and 169 are fields 20 and 21 with wire type 1 (fixed 64-bit), read as
                    // doubles. Each costs 2 tag bytes plus 8 when written.
                    case 161:
                        this.longitude = input.readDouble();
                        break;
                    case 169:
                        this.latitude = input.readDouble();
                        break;
                    case 178:
                        this.gpCurrency = input.readString();
                        break;
                    case 184:
                        this.screenHeight = input.readInt32();
                        break;
                    case 192:
                        this.screenWidth = input.readInt32();
                        break;
                    case 200:
                        this.density = input.readInt32();
                        break;

                    // No case exists for field 26. Tags for it (208, 210, ...) go to the default
                    // branch and are skipped.
                    case 218:
                        this.appInstanceId = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeviceInfo(), data);
        }

        public static DeviceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DeviceInfo().mergeFrom(input);
        }

        public DeviceInfo clear() {
            this.osName = "";
            this.deviceCountry = "";
            this.localLanguage = "";
            this.networkCountry = "";
            this.configLanguage = "";
            this.osVersion = "";
            this.deviceVendor = "";
            this.deviceModel = "";
            this.fingerprint = "";
            this.deviceFamily = "";
            this.carrier = "";
            this.imei = "";
            this.androidId = "";
            this.sdkInt = 0;
            this.gaid = "";
            this.idfa = "";
            this.idfv = "";
            this.timezoneId = "";
            this.timezoneOffset = 0;
            this.longitude = 0D;
            this.latitude = 0D;
            this.gpCurrency = "";
            this.screenHeight = 0;
            this.screenWidth = 0;
            this.density = 0;
            this.appInstanceId = "";
            this.cachedSize = -1;
            return this;
        }

        public String osName;
        public String deviceCountry;
        public String localLanguage;
        public String networkCountry;
        public String configLanguage;
        public String osVersion;
        public String deviceVendor;
        public String deviceModel;
        public String fingerprint;
        public String deviceFamily;
        public String carrier;
        public String imei;
        public String androidId;
        public int sdkInt;
        public String gaid;
        public String idfa;
        public String idfv;
        public String timezoneId;
        public int timezoneOffset;
        public double longitude;
        public double latitude;
        public String gpCurrency;
        public int screenHeight;
        public int screenWidth;
        public int density;

        public String appInstanceId;
    }
}
