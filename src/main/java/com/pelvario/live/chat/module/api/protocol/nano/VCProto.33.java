package com.pelvario.live.chat.module.api.protocol.nano;

public interface VCProto {

    /**
     * Nano protobuf message. Every field must appear consistently in clear, computeSerializedSize,
     * writeTo and mergeFrom, with the same number and condition in each.
     */
    final class RankRequest extends
            com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile RankRequest[] _emptyArray;
        /**
         * All callers share one zero-length array. Sharing is possible because an array with no
         * elements has nothing to change.
         */
        public static RankRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock so that two threads racing past the first test
                    // create only one array. volatile makes the published array visible to threads
                    // that never take the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new RankRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public int rankType;
        public int index;

        /**
         * Constructing through clear keeps the field defaults in one place.
         */
        public RankRequest() {
            clear();
        }

        public RankRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            rankType = 0;
            index = 0;
            // -1 marks any cached serialized size as stale, so the next size query recomputes it.
            // clear must reset every field, because the constructor and both parseFrom methods
            // rely on it for defaults.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // This total must count exactly the fields writeTo emits, under the same conditions. A
            // mismatch gives a wrong length prefix when this message is nested inside another.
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
            // rankType is counted even when 0, matching writeTo. A default request still spends 2
            // bytes here: one tag byte and one varint byte.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(4, this.rankType);
            // index is counted only when non-zero, so 0 never goes on the wire and reads back as
            // the default 0. A negative int32 is sign-extended to a 10-byte varint, so index = -1
            // costs 11 bytes with its tag.
            if (this.index != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(5, this.index);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Fields go out in ascending field-number order, but mergeFrom accepts them in any
            // order.
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            output.writeInt32(4, this.rankType);
            if (this.index != 0) {
                output.writeInt32(5, this.index);
            }
            // The base class output goes after the declared fields. Its size must be what
            // super.computeSerializedSize reported.
            super.writeTo(output);
        }

        public static RankRequest parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when data is truncated or malformed.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new RankRequest(), data);
        }

        public static RankRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until end of input or an end-group tag; unknown fields along the way are
            // skipped.
            return new RankRequest().mergeFrom(input);
        }

        @Override
        public RankRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // The loop only exits through a return: on tag 0, or when an unknown tag cannot be
            // skipped.
            while (true) {
                int tag = input.readTag();
                // Each tag packs the field number and wire type as (field << 3) | type. So 10 is
                // field 1 length-delimited ((1 << 3) | 2), and 32 is field 4 varint ((4 << 3) |
                // 0). Renumbering a field or changing its wire type means changing the case label
                // too.
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the parse with
                    // whatever fields were read so far.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are skipped rather than rejected, so fields added by a
                        // newer peer do not break parsing. A false result means an end-group tag
                        // was reached, and this message stops there.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated occurrence of this field merges into the existing nested
                        // message instead of replacing it. Fields of the earlier occurrence
                        // survive unless the later one sets them.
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
                    case 32: {
                        // Scalars are plain assignments, so if the field appears more than once
                        // the last value wins.
                        this.rankType = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.index = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Android's Parcel looks this field up by the name CREATOR, so it must stay public, static
         * and named exactly so.
         */
        public static final android.os.Parcelable.Creator<RankRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                RankRequest.class);
    }

    /**
     * Reply whose status always goes on the wire and whose text is optional.
     */
    final class TranslateResponse extends
            com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile TranslateResponse[] _emptyArray;
        public static TranslateResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TranslateResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public java.lang.String translatedText;

        public TranslateResponse() {
            clear();
        }

        public TranslateResponse clear() {
            status = 0;
            translatedText = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always counted, even when 0, matching writeTo.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            // translatedText is left out when empty, so "" and an absent field read back the same.
            // It must not be null, since equals is called on it here and in writeTo.
            if (!this.translatedText.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.translatedText);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, this.status);
            if (!this.translatedText.equals("")) {
                output.writeString(2, this.translatedText);
            }
            super.writeTo(output);
        }

        public static TranslateResponse parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new TranslateResponse(), data);
        }

        public static TranslateResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new TranslateResponse().mergeFrom(input);
        }

        @Override
        public TranslateResponse mergeFrom(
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
                        // Tag 8 is field 1 varint, and 18 is field 2 length-delimited ((2 << 3) |
                        // 2).
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // A repeated string field replaces the earlier value rather than appending
                        // to it.
                        this.translatedText = input.readString();
                        break;
                    }
                }
            }
        }

        public static final android.os.Parcelable.Creator<TranslateResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                TranslateResponse.class);
    }

    final class TranslateRequest extends
            com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile TranslateRequest[] _emptyArray;
        public static TranslateRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TranslateRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public java.lang.String targetLang;
        public java.lang.String sourceText;

        public TranslateRequest() {
            clear();
        }

        public TranslateRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetLang = "";
            sourceText = "";
            cachedSize = -1;
            return this;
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
            // targetLang and sourceText are counted even when empty. That costs 2 bytes each: one
            // tag byte and one zero-length byte.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, this.targetLang);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(5, this.sourceText);
            return size;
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
            // Both strings are written even when empty, matching computeSerializedSize.
            output.writeString(4, this.targetLang);
            output.writeString(5, this.sourceText);
            super.writeTo(output);
        }

        public static TranslateRequest parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new TranslateRequest(), data);
        }

        public static TranslateRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new TranslateRequest().mergeFrom(input);
        }

        @Override
        public TranslateRequest mergeFrom(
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
                    // Tag 34 is field 4 length-delimited ((4 << 3) | 2), and 42 is field 5 the
                    // same way.
                    case 34: {
                        this.targetLang = input.readString();
                        break;
                    }
                    case 42: {
                        this.sourceText = input.readString();
                        break;
                    }
                }
            }
        }

        public static final android.os.Parcelable.Creator<TranslateRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                TranslateRequest.class);
    }

    /**
     * status always goes on the wire. countDown, interval and accountInfo are sent only when set.
     */
    final class RewardResponse extends
            com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile RewardResponse[] _emptyArray;
        public static RewardResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public int countDown;
        public int interval;
        public AccountInfo accountInfo;

        public RewardResponse() {
            clear();
        }

        public RewardResponse clear() {
            status = 0;
            countDown = 0;
            interval = 0;
            accountInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.status);
            // countDown and interval are omitted when 0, so a receiver cannot tell 0 from unset.
            if (this.countDown != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, this.countDown);
            }
            if (this.interval != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.interval);
            }
            // accountInfo is counted only when non-null. An empty but non-null AccountInfo still
            // costs its tag and a length byte.
            if (this.accountInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(4, this.accountInfo);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, this.status);
            if (this.countDown != 0) {
                output.writeInt32(2, this.countDown);
            }
            if (this.interval != 0) {
                output.writeInt32(3, this.interval);
            }
            if (this.accountInfo != null) {
                output.writeMessage(4, this.accountInfo);
            }
            super.writeTo(output);
        }

        public static RewardResponse parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new RewardResponse(), data);
        }

        public static RewardResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RewardResponse().mergeFrom(input);
        }

        @Override
        public RewardResponse mergeFrom(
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
                    case 16: {
                        this.countDown = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.interval = input.readInt32();
                        break;
                    }
                    case 34: {
                        // accountInfo is created on first sight and merged into on later
                        // occurrences of field 4.
                        if (this.accountInfo == null) {
                            this.accountInfo = new AccountInfo();
                        }
                        input.readMessage(this.accountInfo);
                        break;
                    }
                }
            }
        }

        public static final android.os.Parcelable.Creator<RewardResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                RewardResponse.class);
    }

    /**
     * Request with three optional envelopes and a rewardType that is always sent.
     */
    final class RewardRequest extends
            com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile RewardRequest[] _emptyArray;
        public static RewardRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public int rewardType;

        public RewardRequest() {
            clear();
        }

        public RewardRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            rewardType = 0;
            cachedSize = -1;
            return this;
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
            // rewardType is always counted, even when 0, matching writeTo.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(4, this.rewardType);
            return size;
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
            // Always written, matching the unconditional size term above.
            output.writeInt32(4, this.rewardType);
            super.writeTo(output);
        }

        public static RewardRequest parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new RewardRequest(), data);
        }

        public static RewardRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RewardRequest().mergeFrom(input);
        }

        @Override
        public RewardRequest mergeFrom(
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
                    case 32: {
                        this.rewardType = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static final android.os.Parcelable.Creator<RewardRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                RewardRequest.class);
    }

    /**
     * All eight counters are optional on the wire and default to 0 when absent.
     */
    final class AccountDetails extends
            com.google.protobuf.nano.android.ParcelableMessageNano {
        private static volatile AccountDetails[] _emptyArray;
        public static AccountDetails[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long totalIncomes;
        public int monthlyIncomes;
        public int weeklyIncomes;
        public int dailyIncomes;
        public int totalTimes;
        public int monthlyTimes;
        public int weeklyTimes;
        public int dailyTimes;

        public AccountDetails() {
            clear();
        }

        public AccountDetails clear() {
            totalIncomes = 0L;
            monthlyIncomes = 0;
            weeklyIncomes = 0;
            dailyIncomes = 0;
            totalTimes = 0;
            monthlyTimes = 0;
            weeklyTimes = 0;
            dailyTimes = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // totalIncomes is the only int64 field here. The other counters are int32 and so
            // cannot hold values above 2147483647.
            if (this.totalIncomes != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, this.totalIncomes);
            }
            if (this.monthlyIncomes != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, this.monthlyIncomes);
            }
            if (this.weeklyIncomes != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.weeklyIncomes);
            }
            if (this.dailyIncomes != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, this.dailyIncomes);
            }
            if (this.totalTimes != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(5, this.totalTimes);
            }
            if (this.monthlyTimes != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(6, this.monthlyTimes);
            }
            if (this.weeklyTimes != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(7, this.weeklyTimes);
            }
            if (this.dailyTimes != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(8, this.dailyTimes);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Every field is skipped when 0, so an AccountDetails with all counters at 0 adds no
            // bytes of its own.
            if (this.totalIncomes != 0L) {
                output.writeInt64(1, this.totalIncomes);
            }
            if (this.monthlyIncomes != 0) {
                output.writeInt32(2, this.monthlyIncomes);
            }
            if (this.weeklyIncomes != 0) {
                output.writeInt32(3, this.weeklyIncomes);
            }
            if (this.dailyIncomes != 0) {
                output.writeInt32(4, this.dailyIncomes);
            }
            if (this.totalTimes != 0) {
                output.writeInt32(5, this.totalTimes);
            }
            if (this.monthlyTimes != 0) {
                output.writeInt32(6, this.monthlyTimes);
            }
            if (this.weeklyTimes != 0) {
                output.writeInt32(7, this.weeklyTimes);
            }
            if (this.dailyTimes != 0) {
                output.writeInt32(8, this.dailyTimes);
            }
            super.writeTo(output);
        }

        public static AccountDetails parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AccountDetails(), data);
        }

        public static AccountDetails parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AccountDetails().mergeFrom(input);
        }

        @Override
        public AccountDetails mergeFrom(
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
                    // Tags step by 8 because each is (field << 3) | 0 for varint fields 1 through
                    // 8: 8, 16, 24 and so on up to 64.
                    case 8: {
                        // readInt64 pairs with writeInt64 above. The field number and wire type
                        // must stay in step on both sides.
                        this.totalIncomes = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.monthlyIncomes = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.weeklyIncomes = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.dailyIncomes = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.totalTimes = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.monthlyTimes = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.weeklyTimes = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.dailyTimes = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static final android.os.Parcelable.Creator<AccountDetails> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                AccountDetails.class);
    }
}
