package com.pelvario.live.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Control-center protocol: the GetApis request (client and device description) and its reply, a
 * signed ApiGroupList naming the URL of each API.
 */
public interface ControlCenter {
    final class ClientInfo extends MessageNano {
        public String channel;
        public String fileMD5;
        public String pkgName;
        public String signatureMD5;
        public int versionCode;
        public String versionName;

        public ClientInfo() {
            clear();
        }

        public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ClientInfo(), data);
        }

        public ClientInfo clear() {
            channel = "";
            fileMD5 = "";
            pkgName = "";
            signatureMD5 = "";
            versionCode = 0;
            versionName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.channel.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, channel);
            if (!this.fileMD5.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, fileMD5);
            if (!this.pkgName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, pkgName);
            if (!this.signatureMD5.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, signatureMD5);
            if (this.versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, versionCode);
            if (!this.versionName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, versionName);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.channel.equals("")) output.writeString(1, channel);
            if (!this.fileMD5.equals("")) output.writeString(2, fileMD5);
            if (!this.pkgName.equals("")) output.writeString(3, pkgName);
            if (!this.signatureMD5.equals("")) output.writeString(4, signatureMD5);
            if (this.versionCode != 0) output.writeInt32(5, versionCode);
            if (!this.versionName.equals("")) output.writeString(6, versionName);
            super.writeTo(output);
        }

        @Override
        public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        channel = input.readString();
                        break;
                    case 18:
                        fileMD5 = input.readString();
                        break;
                    case 26:
                        pkgName = input.readString();
                        break;
                    case 34:
                        signatureMD5 = input.readString();
                        break;
                    case 40:
                        versionCode = input.readInt32();
                        break;
                    case 50:
                        versionName = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    final class DeviceInfo extends MessageNano {
        public String androidId;
        public String configLanguage;
        public String deviceCountry;
        public String fingerprint;
        public String imei;
        public String localLanguage;
        public String mac;
        public String model;
        public String netCarrier;
        public String networkCountry;
        public int networkType;
        public String product;
        public int sdkInt;
        public String vendor;

        public DeviceInfo() {
            clear();
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeviceInfo(), data);
        }

        public DeviceInfo clear() {
            androidId = "";
            configLanguage = "";
            deviceCountry = "";
            fingerprint = "";
            imei = "";
            localLanguage = "";
            mac = "";
            model = "";
            netCarrier = "";
            networkCountry = "";
            networkType = 0;
            product = "";
            sdkInt = 0;
            vendor = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.androidId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, androidId);
            if (!this.configLanguage.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, configLanguage);
            if (!this.deviceCountry.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, deviceCountry);
            if (!this.fingerprint.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, fingerprint);
            if (!this.imei.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, imei);
            if (!this.localLanguage.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, localLanguage);
            if (!this.mac.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, mac);
            if (!this.model.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, model);
            if (!this.netCarrier.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, netCarrier);
            if (!this.networkCountry.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, networkCountry);
            if (this.networkType != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, networkType);
            if (!this.product.equals("")) size += CodedOutputByteBufferNano.computeStringSize(12, product);
            if (this.sdkInt != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, sdkInt);
            if (!this.vendor.equals("")) size += CodedOutputByteBufferNano.computeStringSize(14, vendor);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.androidId.equals("")) output.writeString(1, androidId);
            if (!this.configLanguage.equals("")) output.writeString(2, configLanguage);
            if (!this.deviceCountry.equals("")) output.writeString(3, deviceCountry);
            if (!this.fingerprint.equals("")) output.writeString(4, fingerprint);
            if (!this.imei.equals("")) output.writeString(5, imei);
            if (!this.localLanguage.equals("")) output.writeString(6, localLanguage);
            if (!this.mac.equals("")) output.writeString(7, mac);
            if (!this.model.equals("")) output.writeString(8, model);
            if (!this.netCarrier.equals("")) output.writeString(9, netCarrier);
            if (!this.networkCountry.equals("")) output.writeString(10, networkCountry);
            if (this.networkType != 0) output.writeInt32(11, networkType);
            if (!this.product.equals("")) output.writeString(12, product);
            if (this.sdkInt != 0) output.writeInt32(13, sdkInt);
            if (!this.vendor.equals("")) output.writeString(14, vendor);
            super.writeTo(output);
        }

        @Override
        public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        androidId = input.readString();
                        break;
                    case 18:
                        configLanguage = input.readString();
                        break;
                    case 26:
                        deviceCountry = input.readString();
                        break;
                    case 34:
                        fingerprint = input.readString();
                        break;
                    case 42:
                        imei = input.readString();
                        break;
                    case 50:
                        localLanguage = input.readString();
                        break;
                    case 58:
                        mac = input.readString();
                        break;
                    case 66:
                        model = input.readString();
                        break;
                    case 74:
                        netCarrier = input.readString();
                        break;
                    case 82:
                        networkCountry = input.readString();
                        break;
                    case 88:
                        networkType = input.readInt32();
                        break;
                    case 98:
                        product = input.readString();
                        break;
                    case 104:
                        sdkInt = input.readInt32();
                        break;
                    case 114:
                        vendor = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    final class GetApisRequest extends MessageNano {
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;

        public GetApisRequest() {
            clear();
        }

        public static GetApisRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetApisRequest(), data);
        }

        public GetApisRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) output.writeMessage(1, clientInfo);
            if (deviceInfo != null) output.writeMessage(2, deviceInfo);
            super.writeTo(output);
        }

        @Override
        public GetApisRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (clientInfo == null) clientInfo = new ClientInfo();
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) deviceInfo = new DeviceInfo();
                        input.readMessage(deviceInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    final class GetApisResponse extends MessageNano {
        public int status;
        public byte[] apiGroupListBytes;
        public byte[] sign;

        public GetApisResponse() {
            clear();
        }

        public static GetApisResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetApisResponse(), data);
        }

        public GetApisResponse clear() {
            status = 0;
            apiGroupListBytes = WireFormatNano.EMPTY_BYTES;
            sign = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (!java.util.Arrays.equals(this.apiGroupListBytes, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(2, apiGroupListBytes);
            if (!java.util.Arrays.equals(this.sign, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(3, sign);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) output.writeInt32(1, status);
            if (!java.util.Arrays.equals(this.apiGroupListBytes, WireFormatNano.EMPTY_BYTES)) output.writeBytes(2, apiGroupListBytes);
            if (!java.util.Arrays.equals(this.sign, WireFormatNano.EMPTY_BYTES)) output.writeBytes(3, sign);
            super.writeTo(output);
        }

        @Override
        public GetApisResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        status = input.readInt32();
                        break;
                    case 18:
                        apiGroupListBytes = input.readBytes();
                        break;
                    case 26:
                        sign = input.readBytes();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    final class Api extends MessageNano {
        public String name;
        public String url;

        public Api() {
            clear();
        }

        public static Api parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Api(), data);
        }

        public Api clear() {
            name = "";
            url = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, name);
            if (!this.url.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, url);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.name.equals("")) output.writeString(1, name);
            if (!this.url.equals("")) output.writeString(2, url);
            super.writeTo(output);
        }

        @Override
        public Api mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        name = input.readString();
                        break;
                    case 18:
                        url = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    final class ApiGroup extends MessageNano {
        public Api[] apis;

        public ApiGroup() {
            clear();
        }

        public static ApiGroup parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApiGroup(), data);
        }

        public ApiGroup clear() {
            apis = new Api[0];
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (Api e : apis) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(1, e);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (Api e : apis) if (e != null) output.writeMessage(1, e);
            super.writeTo(output);
        }

        @Override
        public ApiGroup mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        Api e = new Api();
                        input.readMessage(e);
                        Api[] a = java.util.Arrays.copyOf(apis, apis.length + 1);
                        a[apis.length] = e;
                        apis = a;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    final class ApiGroupList extends MessageNano {
        public ApiGroup[] groups;

        public ApiGroupList() {
            clear();
        }

        public static ApiGroupList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApiGroupList(), data);
        }

        public ApiGroupList clear() {
            groups = new ApiGroup[0];
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (ApiGroup e : groups) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(1, e);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (ApiGroup e : groups) if (e != null) output.writeMessage(1, e);
            super.writeTo(output);
        }

        @Override
        public ApiGroupList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        ApiGroup e = new ApiGroup();
                        input.readMessage(e);
                        ApiGroup[] a = java.util.Arrays.copyOf(groups, groups.length + 1);
                        a[groups.length] = e;
                        groups = a;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }
}
