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
 * These are nano protobuf messages. Each one can travel in a Parcel through its CREATOR.
 */
public interface VeegoProto {

    /**
     * This is a request for a page of goddess entries, paged by pageIndex, pageKey and pageSize.
     * All three are left off the wire when unset.
     */
    final class GetGoddessRequest extends ParcelableMessageNano {
        private static volatile GetGoddessRequest[] _emptyArray;
        public static final Parcelable.Creator<GetGoddessRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetGoddessRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public String language;
        public int pageIndex;
        public String pageKey;
        public int pageSize;
        public VCProto.UserInfo userInfo;

        public GetGoddessRequest() { clear(); }

        /**
         * This lazily creates one shared zero-length array. The volatile field, plus the second
         * null check under the lock, ensure only one instance is published across threads. Because
         * it has no elements, sharing it cannot leak state between callers.
         */
        public static GetGoddessRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetGoddessRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * This parses a complete byte array and throws InvalidProtocolBufferNanoException on
         * malformed data.
         */
        public static GetGoddessRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetGoddessRequest(), data);
        }

        /**
         * Every field is reset to its wire default. The constructor calls this too, so a new
         * message starts in the default state. It returns this for chaining.
         */
        public GetGoddessRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            language = "";
            pageKey = "";
            pageIndex = 0;
            pageSize = 0;
            // -1 marks the cached size as stale, so it is recomputed on next use.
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
            // This is counted even when empty, to match writeTo. Every field that writeTo emits
            // must be counted here under the same condition, or the computed size will not match
            // the bytes written.
            size += CodedOutputByteBufferNano.computeStringSize(4, language);
            // Empty strings, zeros and null messages are left off the wire and read back as the
            // defaults set in clear(). String fields must be non-null, because equals on a null
            // field throws NullPointerException.
            if (!pageKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, pageKey);
            }
            if (pageIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, pageIndex);
            }
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, pageSize);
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
            // language is written even when empty, unlike pageKey. For that reason the size count
            // also adds it unconditionally.
            output.writeString(4, language);
            if (!pageKey.equals("")) {
                output.writeString(5, pageKey);
            }
            if (pageIndex != 0) {
                output.writeInt32(6, pageIndex);
            }
            if (pageSize != 0) {
                output.writeInt32(7, pageSize);
            }
            super.writeTo(output);
        }

        /**
         * This reads until end of input or an end-group tag.
         */
        public static GetGoddessRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetGoddessRequest().mergeFrom(input);
        }
        @Override
        public GetGoddessRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // A tag is the field number shifted left by 3, OR-ed with the wire type. For example,
            // 10 is field 1 length-delimited, 34 is field 4 length-delimited and 48 is field 6
            // varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks end of input, so reading stops and the merged message is
                    // returned.
                    case 0: return this;
                    default:
                        // Unrecognised fields are skipped. A false result ends this message, as an
                        // end-group tag does.
                        if (!WireFormatNano.parseUnknownField(input, tag)) { return this; }
                        break;
                    case 10:
                        // A repeated occurrence of a message field merges into the existing
                        // instance rather than replacing it.
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    case 34:
                        // For scalar and string fields, the last occurrence on the wire wins.
                        language = input.readString();
                        break;
                    case 42:
                        pageKey = input.readString();
                        break;
                    case 48:
                        pageIndex = input.readInt32();
                        break;
                    case 56:
                        pageSize = input.readInt32();
                        break;
                }
            }
        }
    }
    /**
     * This is one entry of GetGoddessResponse. userVcard is optional, while the two ints are
     * always sent.
     */
    final class GoddessInfo extends ParcelableMessageNano {
        private static volatile GoddessInfo[] _emptyArray;
        public static final Parcelable.Creator<GoddessInfo> CREATOR = new ParcelableMessageNanoCreator<>(GoddessInfo.class);
        public int goddessWallPrice;
        public int status;
        public VeegoCard userVcard;

        public GoddessInfo() { clear(); }

        public static GoddessInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GoddessInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GoddessInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GoddessInfo(), data);
        }

        public GoddessInfo clear() {
            userVcard = null;
            goddessWallPrice = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (userVcard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, userVcard);
            }
            // goddessWallPrice and status are always counted and written, even at 0. A negative
            // int32 takes 10 bytes on the wire.
            size += CodedOutputByteBufferNano.computeInt32Size(2, goddessWallPrice);
            return size + CodedOutputByteBufferNano.computeInt32Size(3, status);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (userVcard != null) {
                output.writeMessage(1, userVcard);
            }
            // These match the unconditional counts in computeSerializedSize.
            output.writeInt32(2, goddessWallPrice);
            output.writeInt32(3, status);
            super.writeTo(output);
        }

        public static GoddessInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GoddessInfo().mergeFrom(input);
        }
        @Override
        public GoddessInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) { return this; }
                        break;
                    case 10:
                        if (userVcard == null) {
                            userVcard = new VeegoCard();
                        }
                        input.readMessage(userVcard);
                        break;
                    case 16:
                        goddessWallPrice = input.readInt32();
                        break;
                    case 24:
                        status = input.readInt32();
                        break;
                }
            }
        }
    }
    /**
     * This is a response page. nextPageIndex and pageKey are omitted when zero or empty, and the
     * entries are sent as repeated field 4.
     */
    final class GetGoddessResponse extends ParcelableMessageNano {
        private static volatile GetGoddessResponse[] _emptyArray;
        public static final Parcelable.Creator<GetGoddessResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetGoddessResponse.class);
        public GoddessInfo[] goddessesInfo;
        public int nextPageIndex;
        public String pageKey;
        public int status;

        public GetGoddessResponse() { clear(); }

        public static GetGoddessResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetGoddessResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetGoddessResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetGoddessResponse(), data);
        }

        public GetGoddessResponse clear() {
            status = 0;
            nextPageIndex = 0;
            pageKey = "";
            // The array starts as the shared empty array rather than null, so mergeFrom has
            // something to append to.
            goddessesInfo = GoddessInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always sent, even at 0, while the other fields are omitted at their
            // defaults.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (nextPageIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, nextPageIndex);
            }
            if (!pageKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, pageKey);
            }
            // Null elements are skipped here and in writeTo, so they do not survive a round trip.
            if (goddessesInfo != null && goddessesInfo.length > 0) {
                for (int i = 0; i < goddessesInfo.length; i++) {
                    GoddessInfo element = goddessesInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // This is unconditional, matching the size count.
            output.writeInt32(1, status);
            if (nextPageIndex != 0) {
                output.writeInt32(2, nextPageIndex);
            }
            if (!pageKey.equals("")) {
                output.writeString(3, pageKey);
            }
            // The write order must match the size computed above, and null elements are dropped.
            if (goddessesInfo != null && goddessesInfo.length > 0) {
                for (int i = 0; i < goddessesInfo.length; i++) {
                    GoddessInfo element = goddessesInfo[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static GetGoddessResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetGoddessResponse().mergeFrom(input);
        }
        @Override
        public GetGoddessResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) { return this; }
                        break;
                    case 8:
                        status = input.readInt32();
                        break;
                    case 16:
                        nextPageIndex = input.readInt32();
                        break;
                    case 26:
                        pageKey = input.readString();
                        break;
                    case 34:
                        // number of consecutive entries of this repeated field
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int index;
                        if (goddessesInfo == null) {
                            index = 0;
                        } else {
                            index = goddessesInfo.length;
                        }

                        // New entries are appended after whatever the array already holds. Merging
                        // into an existing message accumulates entries instead of replacing them.
                        // With 2 jids already present and a run of 3, the new array has 5 slots.
                        int i2 = arrayLength + index;
                        GoddessInfo[] newGoddessesInfo = new GoddessInfo[i2];
                        if (index != 0) {
                            System.arraycopy(goddessesInfo, 0, newGoddessesInfo, 0, index);
                        }
                        // All but the last entry are read here, each followed by readTag to
                        // consume the tag of the next entry. The last entry is read after the loop
                        // without touching the tag after it, because the outer loop reads that
                        // one. With 2 existing entries and 3 on the wire, i2 is 5, the loop fills
                        // indices 2 and 3, and index 4 is read below.
                        while (index < i2 - 1) {
                            newGoddessesInfo[index] = new GoddessInfo();
                            input.readMessage(newGoddessesInfo[index]);
                            input.readTag();
                            index++;
                        }
                        // This is the final entry of the run, so the tag after it is left for the
                        // outer loop.
                        newGoddessesInfo[index] = new GoddessInfo();
                        input.readMessage(newGoddessesInfo[index]);
                        goddessesInfo = newGoddessesInfo;
                        break;
                }
            }
        }
    }
    /**
     * This is a request for friend jids, paged by pageJid and pageSize. Both are omitted when
     * empty or zero.
     */
    final class GetFriendsJidListRequest extends ParcelableMessageNano {
        private static volatile GetFriendsJidListRequest[] _emptyArray;
        public static final Parcelable.Creator<GetFriendsJidListRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetFriendsJidListRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public String pageJid;
        public int pageSize;
        public VCProto.UserInfo userInfo;

        public GetFriendsJidListRequest() { clear(); }

        public static GetFriendsJidListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFriendsJidListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetFriendsJidListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFriendsJidListRequest(), data);
        }

        public GetFriendsJidListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            pageJid = "";
            pageSize = 0;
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
            if (!pageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, pageJid);
            }
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, pageSize);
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
            if (!pageJid.equals("")) {
                output.writeString(4, pageJid);
            }
            if (pageSize != 0) {
                output.writeInt32(5, pageSize);
            }
            super.writeTo(output);
        }

        public static GetFriendsJidListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFriendsJidListRequest().mergeFrom(input);
        }
        @Override
        public GetFriendsJidListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) { return this; }
                        break;
                    case 10:
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    case 34:
                        pageJid = input.readString();
                        break;
                    case 40:
                        pageSize = input.readInt32();
                        break;
                }
            }
        }
    }
    /**
     * This is a page of friend jids sent as repeated field 2. nextPageJid is omitted when empty.
     */
    final class GetFriendsJidListResponse extends ParcelableMessageNano {
        private static volatile GetFriendsJidListResponse[] _emptyArray;
        public static final Parcelable.Creator<GetFriendsJidListResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetFriendsJidListResponse.class);
        public String[] jids;
        public String nextPageJid;
        public int status;

        public GetFriendsJidListResponse() { clear(); }

        public static GetFriendsJidListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFriendsJidListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetFriendsJidListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFriendsJidListResponse(), data);
        }

        public GetFriendsJidListResponse clear() {
            status = 0;
            // This starts as the shared empty string array, and mergeFrom appends to it.
            jids = WireFormatNano.EMPTY_STRING_ARRAY;
            nextPageJid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            // The string bodies and the tags are summed separately. Only non-null elements count
            // toward either.
            if (jids != null && jids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < jids.length; i++) {
                    String element = jids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // Every jid carries the tag for field 2, wire type 2, which is 18 and fits in one
                // byte. That is why one byte is added per non-null element. A field number above
                // 15 would make the tag two bytes and this count too small.
                size = size + dataSize + (dataCount * 1);
            }
            if (!nextPageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, nextPageJid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (jids != null && jids.length > 0) {
                for (int i = 0; i < jids.length; i++) {
                    String element = jids[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            if (!nextPageJid.equals("")) {
                output.writeString(3, nextPageJid);
            }
            super.writeTo(output);
        }

        public static GetFriendsJidListResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFriendsJidListResponse().mergeFrom(input);
        }
        @Override
        public GetFriendsJidListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) { return this; }
                        break;
                    case 8:
                        status = input.readInt32();
                        break;
                    case 18:
                        // number of consecutive entries of this repeated field
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int index;
                        if (jids == null) {
                            index = 0;
                        } else {
                            index = jids.length;
                        }

                        int i2 = arrayLength + index;
                        String[] newJids = new String[i2];
                        if (index != 0) {
                            System.arraycopy(jids, 0, newJids, 0, index);
                        }
                        // This uses the same scheme as the goddess list. Entries up to i2 - 2 each
                        // consume the following tag, and the last one leaves the next tag for the
                        // outer loop.
                        while (index < i2 - 1) {
                            newJids[index] = input.readString();
                            input.readTag();
                            index++;
                        }
                        // This is the final jid of the run, so the tag after it stays unread.
                        newJids[index] = input.readString();
                        jids = newJids;
                        break;
                    case 26:
                        nextPageJid = input.readString();
                        break;
                }
            }
        }
    }
}
