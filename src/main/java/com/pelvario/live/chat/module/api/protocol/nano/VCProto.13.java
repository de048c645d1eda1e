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
 * Each nested class is one wire message. A tag is the field number times 8 plus the wire type, so
 * 10 is field 1 length-delimited and 32 is field 4 varint.
 */
public interface VCProto {
    /**
     * Request message with three nested info blocks, a size and an optional filter. Unset messages
     * stay null and are left off the wire.
     */
    final class MatchAnchorListRequest extends ParcelableMessageNano {

        private static volatile MatchAnchorListRequest[] _emptyArray;
        public static final Parcelable.Creator<MatchAnchorListRequest> CREATOR = new ParcelableMessageNanoCreator<MatchAnchorListRequest>(
                MatchAnchorListRequest.class);

        /**
         * Lazily creates one shared zero-length array. The volatile field plus the second null
         * check under the lock keep concurrent callers from seeing a half-built value.
         */
        public static MatchAnchorListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatchAnchorListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public int size;
        public FilterInfo filterInfo;

        /**
         * Runs clear() so a new instance starts at the same defaults a parse starts from.
         */
        public MatchAnchorListRequest() {
            clear();
        }

        public MatchAnchorListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            size = 0;
            filterInfo = null;
            // -1 marks the cached byte count as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (clientInfo != null) {
                // The message size counts the tag, the length prefix and the nested body. Each
                // condition here must match writeTo, or the output buffer is sized wrong.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1,
                        clientInfo);
            }
            if (deviceInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }
            // Zero is skipped, so zero and unset look the same on the wire. A negative int32 still
            // takes 10 bytes; 20 takes 2 (tag 32 plus one value byte).
            if (size != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, size);
            }
            if (filterInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5,
                        filterInfo);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number order, under the same conditions used when
            // computing the size.
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            if (size != 0) {
                output.writeInt32(4, size);
            }
            if (filterInfo != null) {
                output.writeMessage(5, filterInfo);
            }
            super.writeTo(output);
        }

        @Override
        public MatchAnchorListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the input ends or an end-group tag appears.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag means the input is exhausted.
                    case 0:
                        return this;
                    case 10: {
                        // An existing nested instance is reused, so a repeated occurrence of field
                        // 1 merges into it instead of replacing it.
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
                    case 32: {
                        // For scalar fields, the last occurrence in the input wins.
                        size = input.readInt32();
                        break;
                    }
                    case 42: {
                        if (filterInfo == null) {
                            filterInfo = new FilterInfo();
                        }
                        input.readMessage(filterInfo);
                        break;
                    }
                    default: {
                        // Unrecognised tags are skipped. A false return means an end-group tag was
                        // reached, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MatchAnchorListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Always parses into a fresh instance and throws on malformed bytes.
            return MessageNano.mergeFrom(new MatchAnchorListRequest(), data);
        }

        /**
         * Reads up to the end of the given input, not up to a length prefix.
         */
        public static MatchAnchorListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MatchAnchorListRequest().mergeFrom(input);
        }
    }

    final class FilterInfo extends ParcelableMessageNano {

        private static volatile FilterInfo[] _emptyArray;
        public static final Parcelable.Creator<FilterInfo> CREATOR = new ParcelableMessageNanoCreator<FilterInfo>(
                FilterInfo.class);

        public static FilterInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FilterInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Repeated string field 1. Each element is written as its own tagged entry, not packed.
         */
        public String[] language;
        public int startAge;
        public int endAge;
        public String videoType;
        public String gender;

        public FilterInfo() {
            clear();
        }

        public FilterInfo clear() {
            // Empty means the shared empty array, so size and write skip the field without a null
            // element to handle.
            language = WireFormatNano.EMPTY_STRING_ARRAY;
            startAge = 0;
            endAge = 0;
            videoType = "";
            gender = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Null elements are skipped both when counting and when writing, so the two stay
            // consistent.
            if (language != null && language.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < language.length; i++) {
                    String element = language[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                computeSerializedSize += dataSize;
                // Tag 10 fits in one byte, so each element adds exactly one tag byte. For example,
                // ["en","fr"] costs 2×(1 length + 2 chars) + 2 tags = 8 bytes.
                computeSerializedSize += 1 * dataCount;
            }
            if (startAge != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, startAge);
            }
            if (endAge != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, endAge);
            }
            // videoType and gender must be non-null here and in writeTo, because equals is called
            // on them. An empty string is treated as unset.
            if (!videoType.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, videoType);
            }
            if (!gender.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, gender);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (language != null && language.length > 0) {
                for (int i = 0; i < language.length; i++) {
                    String element = language[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            if (startAge != 0) {
                output.writeInt32(2, startAge);
            }
            if (endAge != 0) {
                output.writeInt32(3, endAge);
            }
            if (!videoType.equals("")) {
                output.writeString(4, videoType);
            }
            if (!gender.equals("")) {
                output.writeString(5, gender);
            }
            super.writeTo(output);
        }

        @Override
        public FilterInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // The count includes the tag already read plus every directly following
                        // tag-10 entry. The input position is restored afterwards, so the result
                        // is at least 1.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New strings are appended after any existing ones, matching merge
                        // semantics for repeated fields.
                        int i = language == null ? 0 : language.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(language, 0, newArray, 0, i);
                        }
                        // Each string except the last is followed by reading the next tag-10
                        // entry. The last string is read without taking another tag, so the outer
                        // loop sees whatever follows.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        language = newArray;
                        break;
                    }
                    case 16: {
                        startAge = input.readInt32();
                        break;
                    }
                    case 24: {
                        endAge = input.readInt32();
                        break;
                    }
                    case 34: {
                        videoType = input.readString();
                        break;
                    }
                    case 42: {
                        gender = input.readString();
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

        public static FilterInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FilterInfo(), data);
        }

        public static FilterInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FilterInfo().mergeFrom(input);
        }
    }

    /**
     * Item message. Unlike the request, fields 1 and 2 are always present on the wire.
     */
    final class MatchAnchorItem extends ParcelableMessageNano {

        private static volatile MatchAnchorItem[] _emptyArray;
        public static final Parcelable.Creator<MatchAnchorItem> CREATOR = new ParcelableMessageNanoCreator<MatchAnchorItem>(
                MatchAnchorItem.class);

        public static MatchAnchorItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatchAnchorItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String jid;
        public int status;
        public VCard vcard;
        public String pullUrl;
        public String qcVideoUrl;
        public boolean waitMode;
        public String liveId;
        public int videoChatPrice;
        public int vipChatPrice;
        public boolean isLikeUser;
        public int superstar;
        public int flashChatPrice;
        public int privateChatPrice;

        public MatchAnchorItem() {
            clear();
        }

        public MatchAnchorItem clear() {
            // Strings default to "" rather than null. Size and write call equals on pullUrl,
            // qcVideoUrl and liveId, and pass jid straight to the encoder.
            jid = "";
            status = 0;
            vcard = null;
            pullUrl = "";
            qcVideoUrl = "";
            waitMode = false;
            liveId = "";
            videoChatPrice = 0;
            vipChatPrice = 0;
            isLikeUser = false;
            superstar = 0;
            flashChatPrice = 0;
            privateChatPrice = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // jid and status are counted even at their defaults. An empty jid still costs 2 bytes
            // (tag plus zero length), and status 0 costs 2.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, jid);
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, status);
            if (vcard != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3,
                        vcard);
            }
            if (!pullUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, pullUrl);
            }
            if (!qcVideoUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5,
                        qcVideoUrl);
            }
            // Booleans are sent only when true, so computeBoolSize(6, true) adds 2 bytes and false
            // adds none.
            if (waitMode) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(6, waitMode);
            }
            if (!liveId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, liveId);
            }
            if (videoChatPrice != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8,
                        videoChatPrice);
            }
            if (vipChatPrice != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, vipChatPrice);
            }
            if (isLikeUser) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10,
                        isLikeUser);
            }
            if (superstar != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(11,
                        superstar);
            }
            if (flashChatPrice != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12,
                        flashChatPrice);
            }
            if (privateChatPrice != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(13,
                        privateChatPrice);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // These two writes are unconditional, matching the size calculation above.
            output.writeString(1, jid);
            output.writeInt32(2, status);
            if (vcard != null) {
                output.writeMessage(3, vcard);
            }
            if (!pullUrl.equals("")) {
                output.writeString(4, pullUrl);
            }
            if (!qcVideoUrl.equals("")) {
                output.writeString(5, qcVideoUrl);
            }
            if (waitMode) {
                output.writeBool(6, waitMode);
            }
            if (!liveId.equals("")) {
                output.writeString(7, liveId);
            }
            if (videoChatPrice != 0) {
                output.writeInt32(8, videoChatPrice);
            }
            if (vipChatPrice != 0) {
                output.writeInt32(9, vipChatPrice);
            }
            if (isLikeUser) {
                output.writeBool(10, isLikeUser);
            }
            if (superstar != 0) {
                output.writeInt32(11, superstar);
            }
            if (flashChatPrice != 0) {
                output.writeInt32(12, flashChatPrice);
            }
            if (privateChatPrice != 0) {
                output.writeInt32(13, privateChatPrice);
            }
            super.writeTo(output);
        }

        @Override
        public MatchAnchorItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        jid = input.readString();
                        break;
                    }
                    case 16: {
                        status = input.readInt32();
                        break;
                    }
                    // Tag 26 is field 3 length-delimited. The existing vcard is reused so repeated
                    // occurrences merge.
                    case 26: {
                        if (vcard == null) {
                            vcard = new VCard();
                        }
                        input.readMessage(vcard);
                        break;
                    }
                    case 34: {
                        pullUrl = input.readString();
                        break;
                    }
                    case 42: {
                        qcVideoUrl = input.readString();
                        break;
                    }
                    case 48: {
                        waitMode = input.readBool();
                        break;
                    }
                    case 58: {
                        liveId = input.readString();
                        break;
                    }
                    case 64: {
                        videoChatPrice = input.readInt32();
                        break;
                    }
                    case 72: {
                        vipChatPrice = input.readInt32();
                        break;
                    }
                    case 80: {
                        isLikeUser = input.readBool();
                        break;
                    }
                    case 88: {
                        superstar = input.readInt32();
                        break;
                    }
                    case 96: {
                        flashChatPrice = input.readInt32();
                        break;
                    }
                    case 104: {
                        privateChatPrice = input.readInt32();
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

        public static MatchAnchorItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchAnchorItem(), data);
        }

        public static MatchAnchorItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MatchAnchorItem().mergeFrom(input);
        }
    }

    /**
     * Online status message. Field 3 has no member here, so a field-3 entry in the input goes to
     * the unknown-field path.
     */
    final class OnlineStatusInfo extends ParcelableMessageNano {

        private static volatile OnlineStatusInfo[] _emptyArray;
        public static final Parcelable.Creator<OnlineStatusInfo> CREATOR = new ParcelableMessageNanoCreator<OnlineStatusInfo>(
                OnlineStatusInfo.class);

        public static OnlineStatusInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OnlineStatusInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String jid;
        public int onlineStatus;
        public long offlineTime;

        public OnlineStatusInfo() {
            clear();
        }

        public OnlineStatusInfo clear() {
            jid = "";
            onlineStatus = 0;
            offlineTime = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // jid and onlineStatus are always counted, just as writeTo always writes them.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, jid);
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, onlineStatus);
            // offlineTime is field 4 and is sent only when non-zero. Its varint takes 1 to 10
            // bytes depending on magnitude.
            if (offlineTime != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(4,
                        offlineTime);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, jid);
            output.writeInt32(2, onlineStatus);
            if (offlineTime != 0L) {
                output.writeInt64(4, offlineTime);
            }
            super.writeTo(output);
        }

        @Override
        public OnlineStatusInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        jid = input.readString();
                        break;
                    }
                    case 16: {
                        onlineStatus = input.readInt32();
                        break;
                    }
                    // Tag 32 is field 4 varint, matching the int64 written for offlineTime.
                    case 32: {
                        offlineTime = input.readInt64();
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

        /**
         * Builds a fresh instance from a complete byte array. Truncated or malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static OnlineStatusInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnlineStatusInfo(), data);
        }

        public static OnlineStatusInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OnlineStatusInfo().mergeFrom(input);
        }
    }

}
