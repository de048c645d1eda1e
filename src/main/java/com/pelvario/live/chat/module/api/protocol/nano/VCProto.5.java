package com.pelvario.live.chat.module.api.protocol.nano;

public interface VCProto {

    public static final class PaymentOrderRequest extends com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile PaymentOrderRequest[] _emptyArray;
        /**
         * Double-checked locking. The volatile field lets the unlocked first check see a fully
         * built array, and the lock keeps two threads from each creating one.
         */
        public static PaymentOrderRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PaymentOrderRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;

        // DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;

        // UserInfo userInfo = 3;
        public UserInfo userInfo;

        // string sku = 4;
        public String sku;

        // string channelType = 5;
        public String channelType;

        // string channelName = 6;
        public String channelName;

        // string intentApp = 7;
        public String intentApp;

        // AttributeInfo attributeInfo = 8;
        public AttributeInfo attributeInfo;

        // repeated InstalledAppInfo installedAppInfos = 9;
        public InstalledAppInfo[] installedAppInfos;

        // string source = 10;
        public String source;

        // bool isSupportUpiSchema = 11;
        public boolean isSupportUpiSchema;

        /**
         * Android looks up this field by name when rebuilding the message from a Parcel.
         */
        public static final android.os.Parcelable.Creator<PaymentOrderRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<PaymentOrderRequest>(
                PaymentOrderRequest.class);

        public PaymentOrderRequest() {
            super();
            // clear() supplies every default, so a fresh message never holds null strings and its
            // optional sub-messages are null.
            clear();
        }

        public PaymentOrderRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            sku = "";
            channelType = "";
            channelName = "";
            intentApp = "";
            attributeInfo = null;
            // Starts from the shared zero-length array, so no allocation happens per message. A
            // zero-length array has no slots to write into.
            installedAppInfos = com.pelvario.live.chat.module.api.protocol.nano.VCProto.InstalledAppInfo.emptyArray();
            source = "";
            isSupportUpiSchema = false;
            // Marks the cached serialized size as stale so it is recomputed after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            // Fields 4 to 6 are counted even when empty, and writeTo writes them unconditionally
            // too. The other strings are skipped when empty. Each condition here must match
            // writeTo exactly, or the declared length will not match the bytes written.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, sku);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(5, channelType);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(6, channelName);
            // String fields must never be null. clear() sets them to "", and this equals call
            // would throw NullPointerException on null.
            if (!intentApp.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, intentApp);
            }
            if (attributeInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(8, attributeInfo);
            }
            // Null entries are skipped here and in writeTo alike, so a sparse array still yields a
            // size that matches the output.
            if (installedAppInfos != null && installedAppInfos.length > 0) {
                for (int i = 0; i < installedAppInfos.length; i++) {
                    com.pelvario.live.chat.module.api.protocol.nano.VCProto.InstalledAppInfo element = installedAppInfos[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(9, element);
                    }
                }
            }
            if (!source.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(10, source);
            }
            // A false flag is omitted. True costs two bytes: one for the tag and one for the
            // value.
            if (isSupportUpiSchema != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(11, isSupportUpiSchema);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, sku);
            output.writeString(5, channelType);
            output.writeString(6, channelName);
            if (!intentApp.equals("")) {
                output.writeString(7, intentApp);
            }
            if (attributeInfo != null) {
                output.writeMessage(8, attributeInfo);
            }
            if (installedAppInfos != null && installedAppInfos.length > 0) {
                for (int i = 0; i < installedAppInfos.length; i++) {
                    com.pelvario.live.chat.module.api.protocol.nano.VCProto.InstalledAppInfo element = installedAppInfos[i];
                    if (element != null) {
                        output.writeMessage(9, element);
                    }
                }
            }
            if (!source.equals("")) {
                output.writeString(10, source);
            }
            if (isSupportUpiSchema != false) {
                output.writeBool(11, isSupportUpiSchema);
            }
            // Base-class output is written after the known fields. computeSerializedSize starts
            // from the base size, so both methods account for it.
            super.writeTo(output);
        }

        @Override
        public PaymentOrderRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // A tag is the field number shifted left by three, ORed with the wire type. 10 is
                // field 1 length-delimited (1<<3|2), 74 is field 9 length-delimited, and 88 is
                // field 11 as a varint (11<<3|0).
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input or its current limit is exhausted, so parsing ends
                    // here.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are skipped. A false result, as for an end-group tag,
                        // ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated occurrence of a message field merges into the existing object
                        // instead of replacing it.
                        if (clientInfo == null) {
                            clientInfo = new com.pelvario.live.chat.module.api.protocol.nano.VCProto.ClientInfo();
                        }
                        // The nested message is length-prefixed, so readMessage reads only that
                        // many bytes into clientInfo.
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new com.pelvario.live.chat.module.api.protocol.nano.VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new com.pelvario.live.chat.module.api.protocol.nano.VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        // A later occurrence of a singular field overwrites an earlier one.
                        sku = input.readString();
                        break;
                    }
                    case 42: {
                        channelType = input.readString();
                        break;
                    }
                    case 50: {
                        channelName = input.readString();
                        break;
                    }
                    case 58: {
                        intentApp = input.readString();
                        break;
                    }
                    case 66: {
                        if (attributeInfo == null) {
                            attributeInfo = new com.pelvario.live.chat.module.api.protocol.nano.VCProto.AttributeInfo();
                        }
                        input.readMessage(attributeInfo);
                        break;
                    }
                    case 74: {
                        // Counts how many consecutive entries with tag 74 follow, without
                        // consuming them, so the array grows once per run. Entries already held
                        // are kept: two held plus a run of three gives a five-element array with
                        // the old two copied to the front.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 74);
                        int i = installedAppInfos == null ? 0 : installedAppInfos.length;
                        com.pelvario.live.chat.module.api.protocol.nano.VCProto.InstalledAppInfo[] newArray = new com.pelvario.live.chat.module.api.protocol.nano.VCProto.InstalledAppInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(installedAppInfos, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the tag of the next entry in the run, which
                        // is known to be 74. The final entry skips it because the outer loop's
                        // readTag reads whatever tag follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new com.pelvario.live.chat.module.api.protocol.nano.VCProto.InstalledAppInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new com.pelvario.live.chat.module.api.protocol.nano.VCProto.InstalledAppInfo();
                        input.readMessage(newArray[i]);
                        installedAppInfos = newArray;
                        break;
                    }
                    case 82: {
                        source = input.readString();
                        break;
                    }
                    case 88: {
                        isSupportUpiSchema = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Fields absent from the
         * data keep the defaults set by the constructor.
         */
        public static PaymentOrderRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new PaymentOrderRequest(), data);
        }

        /**
         * Reads until readTag returns 0, so the input must end, or be limited, where this message
         * ends.
         */
        public static PaymentOrderRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PaymentOrderRequest().mergeFrom(input);
        }
    }

    public static final class PayInfo extends com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile PayInfo[] _emptyArray;
        public static PayInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PayInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string sku = 1;
        public String sku;

        // int32 counts = 2;
        public int counts;

        public static final android.os.Parcelable.Creator<PayInfo> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<PayInfo>(
                PayInfo.class);

        public PayInfo() {
            super();
            clear();
        }

        public PayInfo clear() {
            sku = "";
            counts = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both fields are always written, even "" and 0. Example: sku "ab" with counts 5 takes
            // 1+1+2 bytes plus 1+1, 6 in all. A negative counts takes a ten-byte varint.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, sku);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, counts);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeString(1, sku);
            output.writeInt32(2, counts);
            super.writeTo(output);
        }

        @Override
        public PayInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 length-delimited. 16 is field 2 as a varint (2<<3|0).
                    case 10: {
                        sku = input.readString();
                        break;
                    }
                    case 16: {
                        counts = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static PayInfo parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new PayInfo(), data);
        }

        public static PayInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PayInfo().mergeFrom(input);
        }
    }

    public static final class IntentConfig extends com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile IntentConfig[] _emptyArray;
        public static IntentConfig[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IntentConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string uRI = 1;
        public String uRI;

        // repeated string appOrderList = 2;
        public java.lang.String[] appOrderList;

        // repeated string appBlockList = 3;
        public java.lang.String[] appBlockList;

        // int32 pendingTimeOut = 4;
        public int pendingTimeOut;

        // repeated string directApps = 5;
        public java.lang.String[] directApps;

        // int32 startActivityType = 6;
        public int startActivityType;

        // string noAppDescription = 7;
        public String noAppDescription;

        public static final android.os.Parcelable.Creator<IntentConfig> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<IntentConfig>(
                IntentConfig.class);

        public IntentConfig() {
            super();
            clear();
        }

        public IntentConfig clear() {
            uRI = "";
            // Repeated strings start as the library's shared empty array rather than null. The
            // null checks in size, write and merge still tolerate a caller assigning null.
            appOrderList = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
            appBlockList = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
            pendingTimeOut = 0;
            directApps = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
            startActivityType = 0;
            noAppDescription = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Every condition in this method must mirror writeTo, since the computed size becomes the
         * length prefix when this message is nested.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // uRI is always counted and written, even when empty. The other singular fields are
            // omitted at their defaults.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, uRI);
            if (appOrderList != null && appOrderList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < appOrderList.length; i++) {
                    java.lang.String element = appOrderList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Adds one tag byte per non-null element, since tags 18, 26 and 42 each fit in a
                // single varint byte. For example, {"a", null, "bc"} gives dataSize 2+3=5 and
                // dataCount 2, adding 7.
                size += 1 * dataCount;
            }
            if (appBlockList != null && appBlockList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < appBlockList.length; i++) {
                    java.lang.String element = appBlockList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            // Zero is omitted from both size and output. On reading, an absent field leaves the 0
            // set by clear().
            if (pendingTimeOut != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, pendingTimeOut);
            }
            if (directApps != null && directApps.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < directApps.length; i++) {
                    java.lang.String element = directApps[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (startActivityType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(6, startActivityType);
            }
            if (!noAppDescription.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, noAppDescription);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeString(1, uRI);
            if (appOrderList != null && appOrderList.length > 0) {
                for (int i = 0; i < appOrderList.length; i++) {
                    java.lang.String element = appOrderList[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            if (appBlockList != null && appBlockList.length > 0) {
                for (int i = 0; i < appBlockList.length; i++) {
                    java.lang.String element = appBlockList[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            if (pendingTimeOut != 0) {
                output.writeInt32(4, pendingTimeOut);
            }
            if (directApps != null && directApps.length > 0) {
                for (int i = 0; i < directApps.length; i++) {
                    java.lang.String element = directApps[i];
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
            }
            if (startActivityType != 0) {
                output.writeInt32(6, startActivityType);
            }
            if (!noAppDescription.equals("")) {
                output.writeString(7, noAppDescription);
            }
            super.writeTo(output);
        }

        @Override
        public IntentConfig mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // 32 and 48 are fields 4 and 6 as varints. The remaining cases are
                // length-delimited (wire type 2).
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        uRI = input.readString();
                        break;
                    }
                    case 18: {
                        // Same run-based growth as field 9 of PaymentOrderRequest: new strings
                        // append to any already merged, and the last one is read without consuming
                        // the next tag.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = appOrderList == null ? 0 : appOrderList.length;
                        java.lang.String[] newArray = new java.lang.String[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(appOrderList, 0, newArray, 0, i);
                        }
                        // Runs arrayLength-1 times for new entries. A run of one skips the loop
                        // and reads only the final string.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        appOrderList = newArray;
                        break;
                    }
                    case 26: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = appBlockList == null ? 0 : appBlockList.length;
                        java.lang.String[] newArray = new java.lang.String[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(appBlockList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        appBlockList = newArray;
                        break;
                    }
                    case 32: {
                        pendingTimeOut = input.readInt32();
                        break;
                    }
                    case 42: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        int i = directApps == null ? 0 : directApps.length;
                        java.lang.String[] newArray = new java.lang.String[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(directApps, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        directApps = newArray;
                        break;
                    }
                    case 48: {
                        // Any int32 value is accepted as read; a negative value arrives as a
                        // ten-byte varint.
                        startActivityType = input.readInt32();
                        break;
                    }
                    case 58: {
                        noAppDescription = input.readString();
                        break;
                    }
                }
            }
        }

        public static IntentConfig parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new IntentConfig(), data);
        }

        public static IntentConfig parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new IntentConfig().mergeFrom(input);
        }
    }


}
