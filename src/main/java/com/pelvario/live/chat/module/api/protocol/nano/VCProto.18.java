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
 * Each nested class maps its fields to protobuf field numbers. For every class,
 * computeSerializedSize, writeTo and mergeFrom must agree on the same numbers and wire types.
 */
public interface VCProto {

    /**
     * Holds three optional nested messages as fields 1 to 3. A null field is left out of both the
     * size and the output.
     */
    final class MatchRequest extends ParcelableMessageNano {
        /**
         * Volatile together with the double-checked lock means the shared zero-length array is
         * created once and seen fully built by every thread.
         */
        private static volatile MatchRequest[] _emptyArray;
        /**
         * Lets instances travel through an Android Parcel.
         */
        public static final Parcelable.Creator<MatchRequest> CREATOR = new ParcelableMessageNanoCreator<>(MatchRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        public MatchRequest() {
            // Resets every field to its default, so a new instance starts out the same as one that
            // has been cleared.
            clear();
        }

        public static MatchRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatchRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MatchRequest parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            // Fails with InvalidProtocolBufferNanoException when the bytes are not a well-formed
            // message.
            return MessageNano.mergeFrom(new MatchRequest(), bs);
        }

        public MatchRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // A value of -1 marks the cached size as stale, so the next size query computes it
            // again.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The total must count exactly the bytes that writeTo emits, in the same cases. Any
            // mismatch corrupts the buffer that is sized from it.
            int computeSerializedSize = super.computeSerializedSize();
            if (clientInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }
            return userInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, userInfo) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order.
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            // The base class writes last, after all known fields.
            super.writeTo(output);
        }

        public static MatchRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MatchRequest().mergeFrom(input);
        }

        @Override
        public MatchRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                // A tag of 0 means the end of the input, or the end of the enclosing message's
                // limit.
                if (readTag == 0) {
                    return this;
                }
                // Tag = (field number << 3) | wire type. So 10, 18 and 26 are fields 1, 2 and 3
                // with length-delimited wire type 2.
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            // Skips a field this class does not know. Parsing stops when the field
                            // cannot be skipped, such as an end-group tag.
                            if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                return this;
                            }
                        } else {
                            // A repeated occurrence merges into the existing nested message
                            // instead of replacing it.
                            if (userInfo == null) {
                                userInfo = new UserInfo();
                            }
                            input.readMessage(userInfo);
                        }
                    } else {
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                    }
                } else {
                    if (clientInfo == null) {
                        clientInfo = new ClientInfo();
                    }
                    input.readMessage(clientInfo);
                }
            }
        }
    }

    final class MultiGreetResponse extends ParcelableMessageNano {
        private static volatile MultiGreetResponse[] _emptyArray;
        public static final Parcelable.Creator<MultiGreetResponse> CREATOR = new ParcelableMessageNanoCreator<>(MultiGreetResponse.class);
        public String[] jids;
        public int status;

        public MultiGreetResponse() {
            clear();
        }

        public static MultiGreetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultiGreetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MultiGreetResponse parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MultiGreetResponse(), bs);
        }

        public MultiGreetResponse clear() {
            status = 0;
            // Clearing leaves a shared empty array, never null. The writers still tolerate null.
            jids = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Status is always counted, even when it is 0. A negative value takes 10 bytes as a
            // sign-extended varint.
            int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, status);
            String[] values = jids;
            if (values != null && values.length > 0) {
                int i = 0;
                int dataSize = 0;
                int dataCount = 0;
                while (true) {
                    String[] currentValues = jids;
                    if (i >= currentValues.length) {
                        break;
                    }
                    String value = currentValues[i];
                    // Null elements are skipped here and in writeTo alike, so the size and the
                    // output stay in step.
                    if (value != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                    }
                    i++;
                }
                // The tag for field 2 fits in one byte, so each non-null element adds 1. For
                // example, {"ab", null} adds 1 length byte + 2 data bytes + 1 tag byte = 4.
                computeSerializedSize = computeSerializedSize + dataSize + (dataCount * 1);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written even when 0, which matches the unconditional count in computeSerializedSize.
            output.writeInt32(1, status);
            String[] values = jids;
            if (values != null && values.length > 0) {
                int i = 0;
                while (true) {
                    String[] currentValues = jids;
                    if (i >= currentValues.length) {
                        break;
                    }
                    String value = currentValues[i];
                    if (value != null) {
                        output.writeString(2, value);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static MultiGreetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MultiGreetResponse().mergeFrom(input);
        }

        @Override
        public MultiGreetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint. Tag 18 is field 2, length-delimited.
                if (readTag != 8) {
                    if (readTag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // Append the run of repeated values to the existing array.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        String[] oldValues = jids;
                        int length = oldValues == null ? 0 : oldValues.length;
                        // The new array is the existing values plus the run counted ahead. For
                        // example, 2 existing values and a run of 3 give a length of 5.
                        String[] newValues = new String[(repeatedFieldArrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(oldValues, 0, newValues, 0, length);
                        }
                        // Every value except the last is followed by a tag that is known to repeat
                        // this field, so that tag is consumed here and thrown away.
                        while (length < newValues.length - 1) {
                            newValues[length] = input.readString();
                            input.readTag();
                            length++;
                        }
                        // The last value is read without consuming the next tag, so the outer loop
                        // reads and dispatches it.
                        newValues[length] = input.readString();
                        jids = newValues;
                    }
                } else {
                    // If status appears more than once, the last value wins.
                    status = input.readInt32();
                }
            }
        }
    }

    /**
     * Request with three optional nested messages (fields 1 to 3) and a string message (field 4).
     */
    final class MultiGreetRequest extends ParcelableMessageNano {
        private static volatile MultiGreetRequest[] _emptyArray;
        public static final Parcelable.Creator<MultiGreetRequest> CREATOR = new ParcelableMessageNanoCreator<>(MultiGreetRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public String message;
        public UserInfo userInfo;

        public MultiGreetRequest() {
            clear();
        }

        public static MultiGreetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultiGreetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MultiGreetRequest parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MultiGreetRequest(), bs);
        }

        public MultiGreetRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // The message must not be null, because the size and write paths call equals on it.
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (clientInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
            }
            // An empty message is left out of the output. A receiver then sees the default "" in
            // its place.
            return !message.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, message) : computeSerializedSize;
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
            // This condition must match the one in computeSerializedSize.
            if (!message.equals("")) {
                output.writeString(4, message);
            }
            super.writeTo(output);
        }

        public static MultiGreetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MultiGreetRequest().mergeFrom(input);
        }

        @Override
        public MultiGreetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            if (readTag != 34) {
                                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                    return this;
                                }
                            } else {
                                // Strings replace the earlier value instead of merging with it.
                                message = input.readString();
                            }
                        } else {
                            // Like the other nested fields, userInfo is merged into an existing
                            // instance when one is present.
                            if (userInfo == null) {
                                userInfo = new UserInfo();
                            }
                            input.readMessage(userInfo);
                        }
                    } else {
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                    }
                } else {
                    if (clientInfo == null) {
                        clientInfo = new ClientInfo();
                    }
                    input.readMessage(clientInfo);
                }
            }
        }
    }

    /**
     * The enable flag and both counters (fields 1 to 3) are always written, even at their
     * defaults. The giftIds array is repeated string field 4.
     */
    final class MultiGreetInfo extends ParcelableMessageNano {
        private static volatile MultiGreetInfo[] _emptyArray;
        public static final Parcelable.Creator<MultiGreetInfo> CREATOR = new ParcelableMessageNanoCreator<>(MultiGreetInfo.class);
        public boolean enable;
        public String[] giftIds;
        public int photoGreetTimes;
        public int textGreetTimes;

        public MultiGreetInfo() {
            clear();
        }

        public static MultiGreetInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultiGreetInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MultiGreetInfo parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MultiGreetInfo(), bs);
        }

        public MultiGreetInfo clear() {
            enable = false;
            textGreetTimes = 0;
            photoGreetTimes = 0;
            giftIds = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // All three scalar fields are counted without any condition, which mirrors writeTo. A
            // false bool still costs 2 bytes: 1 tag byte and 1 value byte.
            int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, enable) + CodedOutputByteBufferNano.computeInt32Size(2, textGreetTimes) + CodedOutputByteBufferNano.computeInt32Size(3, photoGreetTimes);
            String[] values = giftIds;
            if (values != null && values.length > 0) {
                int i = 0;
                int dataSize = 0;
                int dataCount = 0;
                while (true) {
                    String[] currentValues = giftIds;
                    if (i >= currentValues.length) {
                        break;
                    }
                    String value = currentValues[i];
                    // Null entries are left out, exactly as they are in writeTo.
                    if (value != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                    }
                    i++;
                }
                // The tag for field 4 (34) fits in one byte, so each non-null id adds a single tag
                // byte.
                computeSerializedSize = computeSerializedSize + dataSize + (dataCount * 1);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The order and the lack of conditions here must stay matched to
            // computeSerializedSize.
            output.writeBool(1, enable);
            output.writeInt32(2, textGreetTimes);
            output.writeInt32(3, photoGreetTimes);
            String[] values = giftIds;
            if (values != null && values.length > 0) {
                int i = 0;
                while (true) {
                    String[] currentValues = giftIds;
                    if (i >= currentValues.length) {
                        break;
                    }
                    String value = currentValues[i];
                    if (value != null) {
                        output.writeString(4, value);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static MultiGreetInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MultiGreetInfo().mergeFrom(input);
        }

        @Override
        public MultiGreetInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tags 8, 16 and 24 are varint fields 1 to 3. Tag 34 is length-delimited field 4.
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (readTag != 34) {
                                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                    return this;
                                }
                            } else {
                                // Append the run of repeated values to the existing array.
                                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                                String[] oldValues = giftIds;
                                int length = oldValues == null ? 0 : oldValues.length;
                                // Merging appends to the existing ids instead of replacing them.
                                // Parsing twice into one instance therefore concatenates the
                                // lists.
                                String[] newValues = new String[(repeatedFieldArrayLength + length)];
                                if (length != 0) {
                                    System.arraycopy(oldValues, 0, newValues, 0, length);
                                }
                                // This consumes the repeat tag after each value except the last
                                // one, as in MultiGreetResponse.
                                while (length < newValues.length - 1) {
                                    newValues[length] = input.readString();
                                    input.readTag();
                                    length++;
                                }
                                // The tag that follows the final value is left for the outer loop.
                                newValues[length] = input.readString();
                                giftIds = newValues;
                            }
                        } else {
                            photoGreetTimes = input.readInt32();
                        }
                    } else {
                        textGreetTimes = input.readInt32();
                    }
                } else {
                    enable = input.readBool();
                }
            }
        }
    }

    /**
     * The entryIcon field (field 1) is always written, even when it is empty. The entryTip and
     * messageDesc fields (2 and 3) are written only when they are non-empty.
     */
    final class ChatEntryInfo extends ParcelableMessageNano {
        private static volatile ChatEntryInfo[] _emptyArray;
        public static final Parcelable.Creator<ChatEntryInfo> CREATOR = new ParcelableMessageNanoCreator<>(ChatEntryInfo.class);
        public String entryIcon;
        public String entryTip;
        public String messageDesc;

        public ChatEntryInfo() {
            clear();
        }

        public static ChatEntryInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatEntryInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChatEntryInfo parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChatEntryInfo(), bs);
        }

        public ChatEntryInfo clear() {
            // All three strings start as "" so that the equals checks never see null. A null
            // assigned later breaks both size and write.
            entryIcon = "";
            entryTip = "";
            messageDesc = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // The entryIcon field is counted without any condition. An empty value still costs 2
            // bytes: 1 tag byte and 1 zero-length byte.
            int stringSize = CodedOutputByteBufferNano.computeStringSize(1, entryIcon) + computeSerializedSize;
            if (!entryTip.equals("")) {
                stringSize += CodedOutputByteBufferNano.computeStringSize(2, entryTip);
            }
            return !messageDesc.equals("") ? stringSize + CodedOutputByteBufferNano.computeStringSize(3, messageDesc) : stringSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // This is unconditional, which matches the size computation above.
            output.writeString(1, entryIcon);
            if (!entryTip.equals("")) {
                output.writeString(2, entryTip);
            }
            if (!messageDesc.equals("")) {
                output.writeString(3, messageDesc);
            }
            super.writeTo(output);
        }

        public static ChatEntryInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChatEntryInfo().mergeFrom(input);
        }

        @Override
        public ChatEntryInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                return this;
                            }
                        } else {
                            messageDesc = input.readString();
                        }
                    } else {
                        entryTip = input.readString();
                    }
                } else {
                    entryIcon = input.readString();
                }
            }
        }
    }

    /**
     * The first three strings (fields 1 to 3) are always written. The resultPageUrl and
     * activityPageTitle fields (4 and 5) are written only when they are non-empty.
     */
    final class MainEntryInfo extends ParcelableMessageNano {
        private static volatile MainEntryInfo[] _emptyArray;
        public static final Parcelable.Creator<MainEntryInfo> CREATOR = new ParcelableMessageNanoCreator<>(MainEntryInfo.class);
        public String activityPageTitle;
        public String activityPageUrl;
        public String entryIcon;
        public String entryImage;
        public String resultPageUrl;

        public MainEntryInfo() {
            clear();
        }

        public static MainEntryInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MainEntryInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MainEntryInfo parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MainEntryInfo(), bs);
        }

        public MainEntryInfo clear() {
            entryImage = "";
            entryIcon = "";
            activityPageUrl = "";
            resultPageUrl = "";
            activityPageTitle = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Fields 1 to 3 are counted even when they are empty, because writeTo always emits
            // them.
            int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, entryImage) + CodedOutputByteBufferNano.computeStringSize(2, entryIcon) + CodedOutputByteBufferNano.computeStringSize(3, activityPageUrl);
            if (!resultPageUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, resultPageUrl);
            }
            return !activityPageTitle.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, activityPageTitle) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, entryImage);
            output.writeString(2, entryIcon);
            output.writeString(3, activityPageUrl);
            // This check on resultPageUrl and the next one on activityPageTitle must stay
            // identical to the ones in computeSerializedSize.
            if (!resultPageUrl.equals("")) {
                output.writeString(4, resultPageUrl);
            }
            if (!activityPageTitle.equals("")) {
                output.writeString(5, activityPageTitle);
            }
            super.writeTo(output);
        }

        public static MainEntryInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MainEntryInfo().mergeFrom(input);
        }

        @Override
        public MainEntryInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tags 10, 18, 26, 34 and 42 are the length-delimited fields 1 to 5. A repeated
                // field overwrites the earlier value.
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            if (readTag != 34) {
                                if (readTag != 42) {
                                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                        return this;
                                    }
                                } else {
                                    activityPageTitle = input.readString();
                                }
                            } else {
                                resultPageUrl = input.readString();
                            }
                        } else {
                            activityPageUrl = input.readString();
                        }
                    } else {
                        entryIcon = input.readString();
                    }
                } else {
                    entryImage = input.readString();
                }
            }
        }
    }
}
