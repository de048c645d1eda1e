package com.pelvario.live.chat.module.api.protocol.nano;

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
     * Request carrying client, device and user info plus two lists of JID strings, fields 4 and 5.
     */
    final class GetMultiOnlineStatusRequest extends
            ParcelableMessageNano {

        /**
         * volatile makes the double-checked lock in emptyArray() publish the array fully built to
         * other threads.
         */
        private static volatile GetMultiOnlineStatusRequest[] _emptyArray;

        /**
         * Returns one shared zero-length array, so callers needing an empty result do not allocate
         * each time.
         */
        public static GetMultiOnlineStatusRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetMultiOnlineStatusRequest[0];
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

        // repeated string userJids = 4;
        public String[] userJids;

        // repeated string anchorJids = 5;
        public String[] anchorJids;

        /**
         * Clearing here gives every field its default, so both string arrays start non-null and
         * empty.
         */
        public GetMultiOnlineStatusRequest() {
            clear();
        }

        public GetMultiOnlineStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            userJids = WireFormatNano.EMPTY_STRING_ARRAY;
            anchorJids = WireFormatNano.EMPTY_STRING_ARRAY;
            // -1 marks the cached size as stale so the next size request recomputes it; every
            // field has just changed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            // Null elements are skipped, so they are lost on a round trip. computeSerializedSize
            // skips them the same way. The two must stay in step or nested length prefixes come
            // out wrong.
            if (userJids != null && userJids.length > 0) {
                for (int i = 0; i < userJids.length; i++) {
                    String element = userJids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            if (anchorJids != null && anchorJids.length > 0) {
                for (int i = 0; i < anchorJids.length; i++) {
                    String element = anchorJids[i];
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the superclass size to match writeTo, which ends with super.writeTo.
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            if (userJids != null && userJids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < userJids.length; i++) {
                    String element = userJids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element costs one tag byte because tag 34 (field 4, wire type 2) is below
                // 128 and fits in a one-byte varint. Example: "a" and "bc" give dataSize 2 + 3 = 5
                // (length byte plus chars) and 2 tag bytes, 7 in all. A field number above 15
                // would need two tag bytes per element here.
                size += 1 * dataCount;
            }
            if (anchorJids != null && anchorJids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < anchorJids.length; i++) {
                    String element = anchorJids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 42 (field 5, wire type 2) also fits in one varint byte, so each non-null
                // element adds exactly one byte beyond its length-prefixed data.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public GetMultiOnlineStatusRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 18
                // field 2 and 26 field 3.
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    default: {
                        // Fields this class does not know are skipped rather than failing the
                        // parse. parseUnknownField returns false on an end-group tag, which ends
                        // this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated occurrence of field 1 merges into the existing object rather
                        // than replacing it, per protobuf's rule for singular message fields.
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
                        // Looks ahead to count how many consecutive fields carry tag 34, then
                        // rewinds, so the array is sized once. The count is at least 1 because the
                        // current tag is 34.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        34);
                        // New elements go after those already present, so merging twice
                        // concatenates the lists rather than replacing them.
                        int i = userJids == null ? 0 : userJids.length;
                        String[] newArray = new String[i
                                + arrayLength];
                        if (i != 0) {
                            // A new array is always allocated, so the shared empty array that
                            // clear() sets is never written into.
                            System.arraycopy(userJids, 0, newArray, 0, i);
                        }
                        // The tag between elements is consumed here so the next readString starts
                        // on data. The tag after the last element is left for the outer loop's
                        // readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        userJids = newArray;
                        break;
                    }
                    case 42: {
                        // Same look-ahead count as for userJids, for tag 42.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        42);
                        // Appends to existing anchorJids, as for userJids.
                        int i = anchorJids == null ? 0 : anchorJids.length;
                        String[] newArray = new String[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(anchorJids, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        anchorJids = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException if data is not a valid encoding of this
         * message.
         */
        public static GetMultiOnlineStatusRequest parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMultiOnlineStatusRequest(),
                    data);
        }

        /**
         * Reads until end of input or an end-group tag, so input should hold only this message.
         */
        public static GetMultiOnlineStatusRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GetMultiOnlineStatusRequest().mergeFrom(input);
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild this message from a
         * Parcel. Renaming it breaks unparceling.
         */
        public static final android.os.Parcelable.Creator<GetMultiOnlineStatusRequest> CREATOR
                = new ParcelableMessageNanoCreator<GetMultiOnlineStatusRequest>(
                GetMultiOnlineStatusRequest.class);
    }

    /**
     * Response with a status code and a list of OnlineStatusInfo entries.
     */
    final class GetMultiOnlineStatusResponse extends
            ParcelableMessageNano {

        private static volatile GetMultiOnlineStatusResponse[] _emptyArray;

        public static GetMultiOnlineStatusResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetMultiOnlineStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1;
        public int status;

        // repeated OnlineStatusInfo onlineStatusInfo = 2;
        public OnlineStatusInfo[] onlineStatusInfo;

        public GetMultiOnlineStatusResponse() {
            clear();
        }

        public GetMultiOnlineStatusResponse clear() {
            status = 0;
            // A shared zero-length array. mergeFrom copies into a new array rather than writing
            // into this one.
            onlineStatusInfo = OnlineStatusInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // status is written even when 0, unlike maintananceStatus below. computeSerializedSize
            // counts it unconditionally too, so the two agree.
            output.writeInt32(1, status);
            if (onlineStatusInfo != null && onlineStatusInfo.length > 0) {
                for (int i = 0; i < onlineStatusInfo.length; i++) {
                    OnlineStatusInfo element = onlineStatusInfo[i];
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
            // A negative int32 is sign-extended to a 10-byte varint, so status = -1 costs 11 bytes
            // with its tag; 0 costs 2.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (onlineStatusInfo != null && onlineStatusInfo.length > 0) {
                for (int i = 0; i < onlineStatusInfo.length; i++) {
                    OnlineStatusInfo element = onlineStatusInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GetMultiOnlineStatusResponse mergeFrom(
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
                    // 8 is field 1 as a varint; 18 below is field 2, length-delimited.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        18);
                        // Appends after entries from earlier merges; a null array counts as empty.
                        int i = onlineStatusInfo == null ? 0
                                : onlineStatusInfo.length;
                        OnlineStatusInfo[] newArray = new OnlineStatusInfo[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(onlineStatusInfo, 0, newArray, 0, i);
                        }
                        // Each element is read into a fresh instance. The tag between elements is
                        // consumed here; the last one's is left for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new OnlineStatusInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new OnlineStatusInfo();
                        input.readMessage(newArray[i]);
                        onlineStatusInfo = newArray;
                        break;
                    }
                }
            }
        }

        public static GetMultiOnlineStatusResponse parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMultiOnlineStatusResponse(),
                    data);
        }

        public static GetMultiOnlineStatusResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GetMultiOnlineStatusResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GetMultiOnlineStatusResponse> CREATOR
                = new ParcelableMessageNanoCreator<GetMultiOnlineStatusResponse>(
                GetMultiOnlineStatusResponse.class);
    }

    /**
     * Request carrying only client and device info; both may be absent on the wire.
     */
    final class GuideStatusRequest extends ParcelableMessageNano {

        private static volatile GuideStatusRequest[] _emptyArray;

        public static GuideStatusRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GuideStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;

        // DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;

        public GuideStatusRequest() {
            clear();
        }

        public GuideStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            return size;
        }

        @Override
        public GuideStatusRequest mergeFrom(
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
                }
            }
        }

        public static GuideStatusRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GuideStatusRequest(), data);
        }

        public static GuideStatusRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GuideStatusRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GuideStatusRequest> CREATOR
                = new ParcelableMessageNanoCreator<GuideStatusRequest>(
                GuideStatusRequest.class);
    }

    /**
     * Response with a status code and a guide URL string.
     */
    final class GuideStatusResponse extends ParcelableMessageNano {

        private static volatile GuideStatusResponse[] _emptyArray;

        public static GuideStatusResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GuideStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1;
        public int status;

        // string guideUrl = 2;
        public String guideUrl;

        public GuideStatusResponse() {
            clear();
        }

        public GuideStatusResponse clear() {
            status = 0;
            guideUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            // guideUrl must not be null, since equals is called on it here and in
            // computeSerializedSize. An empty string is not written and reads back as "" after
            // clear().
            if (!guideUrl.equals("")) {
                output.writeString(2, guideUrl);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (!guideUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        guideUrl);
            }
            return size;
        }

        @Override
        public GuideStatusResponse mergeFrom(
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
                    // 8 is field 1 as a varint; 18 is field 2, length-delimited.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        guideUrl = input.readString();
                        break;
                    }
                }
            }
        }

        public static GuideStatusResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GuideStatusResponse(), data);
        }

        public static GuideStatusResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GuideStatusResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GuideStatusResponse> CREATOR
                = new ParcelableMessageNanoCreator<GuideStatusResponse>(
                GuideStatusResponse.class);
    }

    /**
     * Response with two int32 codes and a title and description string.
     */
    final class MaintananceStatusResponse extends ParcelableMessageNano {

        private static volatile MaintananceStatusResponse[] _emptyArray;

        public static MaintananceStatusResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MaintananceStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1;
        public int status;

        // int32 maintananceStatus = 2;
        public int maintananceStatus;

        // string title = 3;
        public String title;

        // string description = 4;
        public String description;

        public MaintananceStatusResponse() {
            clear();
        }

        public MaintananceStatusResponse clear() {
            status = 0;
            maintananceStatus = 0;
            title = "";
            description = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            // 0 is the default and is omitted. A reader that sees no field 2 keeps the 0 set by
            // clear().
            if (maintananceStatus != 0) {
                output.writeInt32(2, maintananceStatus);
            }
            // title and description must not be null, since equals is called on them. "" is
            // omitted from the output.
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (!description.equals("")) {
                output.writeString(4, description);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (maintananceStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2,
                        maintananceStatus);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, title);
            }
            if (!description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        description);
            }
            return size;
        }

        @Override
        public MaintananceStatusResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                    // 16 is field 2 as a varint (2 << 3 | 0); 26 and 34 are fields 3 and 4,
                    // length-delimited.
                    case 16: {
                        maintananceStatus = input.readInt32();
                        break;
                    }
                    case 26: {
                        title = input.readString();
                        break;
                    }
                    case 34: {
                        description = input.readString();
                        break;
                    }
                }
            }
        }

        public static MaintananceStatusResponse parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MaintananceStatusResponse(), data);
        }

        public static MaintananceStatusResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MaintananceStatusResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<MaintananceStatusResponse> CREATOR
                = new ParcelableMessageNanoCreator<MaintananceStatusResponse>(
                MaintananceStatusResponse.class);
    }
}
