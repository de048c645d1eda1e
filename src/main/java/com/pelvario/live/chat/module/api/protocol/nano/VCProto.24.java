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
 * Each nested class is one protobuf message. The field numbers used in writeTo and mergeFrom are
 * the wire contract, so renumbering a field breaks exchange with any peer that uses the old
 * numbers.
 */
public interface VCProto {

    /**
     * Response holding a status and a repeated list of MsgToAnchor entries. Status is field 1 and
     * the list is field 2.
     */
    final class UserAutoGreetResponse extends ParcelableMessageNano {
        private static volatile UserAutoGreetResponse[] _emptyArray;
        public static final Parcelable.Creator<UserAutoGreetResponse> CREATOR = new ParcelableMessageNanoCreator<>(UserAutoGreetResponse.class);
        public MsgToAnchor[] msgToAnchor;
        public int status;

        /**
         * Zero-length arrays cannot be written to, so one shared instance serves as the default
         * for every empty list. Double-checked locking on the volatile field creates it at most
         * once.
         */
        public static UserAutoGreetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserAutoGreetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserAutoGreetResponse() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize of -1 marks the serialized size as not yet
         * computed, so the next size query recomputes it instead of using a stale value.
         */
        public UserAutoGreetResponse clear() {
            status = 0;
            msgToAnchor = MsgToAnchor.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Status is written even when it is 0, so field 1 always appears on the wire.
            // computeSerializedSize also counts it unconditionally, and the two must agree.
            output.writeInt32(1, status);
            MsgToAnchor[] anchors = msgToAnchor;
            // A null array, and null entries inside it, are skipped. The size loop skips the same
            // entries, so both methods produce matching totals.
            if (anchors != null && anchors.length > 0) {
                int i = 0;
                while (true) {
                    MsgToAnchor[] currentAnchors = msgToAnchor;
                    if (i >= currentAnchors.length) {
                        break;
                    }
                    MsgToAnchor element = currentAnchors[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // This total must match exactly what writeTo emits. Length prefixes of enclosing
            // messages are taken from it, and a mismatch corrupts the output.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            MsgToAnchor[] anchors = msgToAnchor;
            if (anchors != null && anchors.length > 0) {
                int i = 0;
                while (true) {
                    MsgToAnchor[] currentAnchors = msgToAnchor;
                    if (i >= currentAnchors.length) {
                        break;
                    }
                    MsgToAnchor element = currentAnchors[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UserAutoGreetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. A tag of 0 means the input is
                // exhausted.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8 = field 1 as a varint (1<<3|0). 18 = field 2, length-delimited (2<<3|2).
                if (tag == 8) {
                    status = input.readInt32();
                } else if (tag == 18) {
                    // Counts the run of consecutive tag-18 records without consuming them. The
                    // count is at least 1, because the tag just read is one of them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = 0;
                    int length = msgToAnchor == null ? 0 : msgToAnchor.length;
                    // New entries are appended after any already held, not substituted for them.
                    // For example, 2 held plus 3 on the wire gives an array of 5.
                    int newLength = arrayLength + length;
                    MsgToAnchor[] newArray = new MsgToAnchor[newLength];
                    if (length != 0) {
                        System.arraycopy(msgToAnchor, 0, newArray, 0, length);
                    }
                    // Reads every element but the last. The readTag after each one consumes the
                    // tag-18 header of the next element. Continuing the example, indices 2 and 3
                    // are read here.
                    while (true) {
                        i = length;
                        if (i >= newLength - 1) {
                            break;
                        }
                        newArray[i] = new MsgToAnchor();
                        length = i + 1;
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last element, index 4 in the example, is read without a following
                    // readTag. This leaves the next tag for the outer loop to read.
                    newArray[i] = new MsgToAnchor();
                    input.readMessage(newArray[i]);
                    msgToAnchor = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses the whole array and reports malformed input as
         * InvalidProtocolBufferNanoException.
         */
        public static UserAutoGreetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserAutoGreetResponse(), data);
        }

        /**
         * Reads until tag 0 or an end-group tag, into a fresh instance.
         */
        public static UserAutoGreetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserAutoGreetResponse().mergeFrom(input);
        }
    }

    /**
     * Request with three nested info messages (fields 1 to 3) and a language string (field 4).
     */
    final class UserAutoGreetRequest extends ParcelableMessageNano {
        private static volatile UserAutoGreetRequest[] _emptyArray;
        public static final Parcelable.Creator<UserAutoGreetRequest> CREATOR = new ParcelableMessageNanoCreator<>(UserAutoGreetRequest.class);

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public String language;
        public UserInfo userInfo;

        public static UserAutoGreetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserAutoGreetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserAutoGreetRequest() {
            clear();
        }

        public UserAutoGreetRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            language = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null nested messages are left off the wire. Language is always written, even when it
            // is "", so it must not be null.
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, language);
            super.writeTo(output);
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
            return size + CodedOutputByteBufferNano.computeStringSize(4, language);
        }

        @Override
        public UserAutoGreetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // An existing instance is reused, so a repeated occurrence of field 1 merges
                    // into it. Scalar and string fields are instead overwritten, and the last
                    // value read wins.
                    if (clientInfo == null) {
                        clientInfo = new ClientInfo();
                    }
                    input.readMessage(clientInfo);
                } else if (tag == 18) {
                    if (deviceInfo == null) {
                        deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(deviceInfo);
                } else if (tag == 26) {
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    input.readMessage(userInfo);
                } else if (tag == 34) {
                    language = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UserAutoGreetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserAutoGreetRequest(), data);
        }

        public static UserAutoGreetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserAutoGreetRequest().mergeFrom(input);
        }
    }

    /**
     * One message entry carrying jid (1), vcard (2), msgId (3), msgContent (4) and charms (5).
     */
    final class MsgToAnchor extends ParcelableMessageNano {
        private static volatile MsgToAnchor[] _emptyArray;
        public static final Parcelable.Creator<MsgToAnchor> CREATOR = new ParcelableMessageNanoCreator<>(MsgToAnchor.class);
        public long charms;
        public String jid;
        public String msgContent;
        public String msgId;
        public VCard vcard;

        public static MsgToAnchor[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgToAnchor[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgToAnchor() {
            clear();
        }

        public MsgToAnchor clear() {
            jid = "";
            vcard = null;
            msgId = "";
            msgContent = "";
            charms = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The string fields are always written, even when empty. Vcard is omitted while null.
            output.writeString(1, jid);
            if (vcard != null) {
                output.writeMessage(2, vcard);
            }
            output.writeString(3, msgId);
            output.writeString(4, msgContent);
            // Charms is written only when nonzero, so a missing field 5 parses back as 0, the same
            // value.
            long charmsValue = charms;
            if (charmsValue != 0) {
                output.writeInt64(5, charmsValue);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, jid);
            if (vcard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, vcard);
            }
            size += CodedOutputByteBufferNano.computeStringSize(3, msgId) + CodedOutputByteBufferNano.computeStringSize(4, msgContent);
            long charmsValue = charms;
            return charmsValue != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(5, charmsValue) : size;
        }

        @Override
        public MsgToAnchor mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    jid = input.readString();
                } else if (tag == 18) {
                    if (vcard == null) {
                        vcard = new VCard();
                    }
                    input.readMessage(vcard);
                } else if (tag == 26) {
                    msgId = input.readString();
                } else if (tag == 34) {
                    msgContent = input.readString();
                } else if (tag == 40) {
                    // 40 = field 5 as a varint (5<<3|0).
                    charms = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static MsgToAnchor parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MsgToAnchor().mergeFrom(input);
        }

        public static MsgToAnchor parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgToAnchor(), data);
        }
    }

    /**
     * Paged response. status (1), nextPageIndex (2) and pageKey (3) come first, then a repeated
     * anchorGroup list (4).
     */
    final class AnchorListNewResponse extends ParcelableMessageNano {
        private static volatile AnchorListNewResponse[] _emptyArray;
        public static final Parcelable.Creator<AnchorListNewResponse> CREATOR = new ParcelableMessageNanoCreator<>(AnchorListNewResponse.class);

        public AnchorYmdGroup[] anchorGroup;

        public int nextPageIndex;

        public String pageKey;

        public int status;

        public static AnchorListNewResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorListNewResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorListNewResponse() {
            clear();
        }

        public AnchorListNewResponse clear() {
            status = 0;
            nextPageIndex = 0;
            pageKey = "";
            anchorGroup = AnchorYmdGroup.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Status is always written. nextPageIndex and pageKey are written only when
            // non-default. pageKey must not be null, because equals is called on it.
            output.writeInt32(1, status);
            int nextIndex = nextPageIndex;
            if (nextIndex != 0) {
                output.writeInt32(2, nextIndex);
            }
            if (!pageKey.equals("")) {
                output.writeString(3, pageKey);
            }
            // Null entries are skipped here and in computeSerializedSize alike.
            AnchorYmdGroup[] groups = anchorGroup;
            if (groups != null && groups.length > 0) {
                int index = 0;
                while (true) {
                    AnchorYmdGroup[] currentGroups = anchorGroup;
                    if (index >= currentGroups.length) {
                        break;
                    }
                    AnchorYmdGroup element = currentGroups[index];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                    index++;
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, status);
            int nextIndex = nextPageIndex;
            if (nextIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, nextIndex);
            }
            if (!pageKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, pageKey);
            }
            AnchorYmdGroup[] groups = anchorGroup;
            if (groups != null && groups.length > 0) {
                int index = 0;
                while (true) {
                    AnchorYmdGroup[] currentGroups = anchorGroup;
                    if (index >= currentGroups.length) {
                        break;
                    }
                    AnchorYmdGroup element = currentGroups[index];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                    index++;
                }
            }
            return size;
        }

        @Override
        public AnchorListNewResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8, 16 and 26 are fields 1, 2 and 3. 34 is the repeated field 4 (4<<3|2).
                if (tag == 8) {
                    status = input.readInt32();
                } else if (tag == 16) {
                    nextPageIndex = input.readInt32();
                } else if (tag == 26) {
                    pageKey = input.readString();
                } else if (tag == 34) {
                    // Same append scheme as the list parse in UserAutoGreetResponse. The count
                    // covers consecutive tag-34 records, all but the last are read inside the
                    // loop, and the final one is read after it.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = 0;
                    int length = anchorGroup == null ? 0 : anchorGroup.length;
                    int newLength = arrayLength + length;
                    AnchorYmdGroup[] newArray = new AnchorYmdGroup[newLength];
                    if (length != 0) {
                        System.arraycopy(anchorGroup, 0, newArray, 0, length);
                    }
                    while (true) {
                        i = length;
                        if (i >= newLength - 1) {
                            break;
                        }
                        newArray[i] = new AnchorYmdGroup();
                        length = i + 1;
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new AnchorYmdGroup();
                    input.readMessage(newArray[i]);
                    anchorGroup = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static AnchorListNewResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorListNewResponse(), data);
        }

        public static AnchorListNewResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AnchorListNewResponse().mergeFrom(input);
        }
    }

    /**
     * Paged request. Field numbers run 1 to 3, then 5 to 8. No field 4 is read or written.
     */
    final class AnchorListNewRequest extends ParcelableMessageNano {
        private static volatile AnchorListNewRequest[] _emptyArray;
        public static final Parcelable.Creator<AnchorListNewRequest> CREATOR = new ParcelableMessageNanoCreator<>(AnchorListNewRequest.class);

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public String language;

        public int pageIndex;

        public String pageKey;

        public int pageSize;

        public UserInfo userInfo;

        public static AnchorListNewRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorListNewRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorListNewRequest() {
            clear();
        }

        public AnchorListNewRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            language = "";
            pageKey = "";
            pageIndex = 0;
            pageSize = 0;
            cachedSize = -1;
            return this;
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
            // Language is always written, even "". pageKey, pageIndex and pageSize are written
            // only when non-default.
            output.writeString(5, language);
            if (!pageKey.equals("")) {
                output.writeString(6, pageKey);
            }
            int index = pageIndex;
            if (index != 0) {
                output.writeInt32(7, index);
            }
            int sizeOfPage = pageSize;
            if (sizeOfPage != 0) {
                output.writeInt32(8, sizeOfPage);
            }
            super.writeTo(output);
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
            // The running total continues from the message fields. Each conditional below mirrors
            // a check in writeTo.
            int total = size + CodedOutputByteBufferNano.computeStringSize(5, language);
            if (!pageKey.equals("")) {
                total += CodedOutputByteBufferNano.computeStringSize(6, pageKey);
            }
            int index = pageIndex;
            if (index != 0) {
                total += CodedOutputByteBufferNano.computeInt32Size(7, index);
            }
            int sizeOfPage = pageSize;
            return sizeOfPage != 0 ? total + CodedOutputByteBufferNano.computeInt32Size(8, sizeOfPage) : total;
        }

        @Override
        public AnchorListNewRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10, 18 and 26 are the nested messages, fields 1 to 3. 42 is language (5<<3|2),
                // 50 pageKey, 56 pageIndex (7<<3|0) and 64 pageSize (8<<3|0). A field 4 record
                // falls through to the unknown-field skip.
                if (tag == 10) {
                    if (clientInfo == null) {
                        clientInfo = new ClientInfo();
                    }
                    input.readMessage(clientInfo);
                } else if (tag == 18) {
                    if (deviceInfo == null) {
                        deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(deviceInfo);
                } else if (tag == 26) {
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    input.readMessage(userInfo);
                } else if (tag == 42) {
                    language = input.readString();
                } else if (tag == 50) {
                    pageKey = input.readString();
                } else if (tag == 56) {
                    pageIndex = input.readInt32();
                } else if (tag == 64) {
                    pageSize = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses the whole array and reports malformed input as
         * InvalidProtocolBufferNanoException.
         */
        public static AnchorListNewRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorListNewRequest(), data);
        }

        public static AnchorListNewRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AnchorListNewRequest().mergeFrom(input);
        }
    }
}
