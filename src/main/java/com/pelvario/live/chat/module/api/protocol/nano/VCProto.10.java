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

public interface VCProto {

    /**
     * Request carrying client, device and user info plus anchorJid, answer, msgId and step, as
     * fields 1 to 7.
     */
    final class StoryQuestionTextRequest extends ParcelableMessageNano {
        private static volatile StoryQuestionTextRequest[] _emptyArray;

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String anchorJid;
        public String answer;
        public String msgId;
        public int step;

        public StoryQuestionTextRequest() {
            // Calling clear sets the defaults, so strings start as "" and nested messages as null,
            // never as Java's uninitialised values.
            clear();
        }

        public static StoryQuestionTextRequest[] emptyArray() {
            // Double-checked lazy init: the volatile field lets later callers skip the lock, and
            // the shared lock makes sure only one zero-length array is ever published.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StoryQuestionTextRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StoryQuestionTextRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StoryQuestionTextRequest(), data);
        }

        public StoryQuestionTextRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            anchorJid = "";
            answer = "";
            msgId = "";
            step = 0;
            // Resetting cachedSize to -1 forces the size to be recomputed after clear instead of
            // reusing a stale value.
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
            // Strings are always written, even when empty. An empty one still costs 2 bytes: 1 tag
            // byte and 1 length byte.
            size += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
            size += CodedOutputByteBufferNano.computeStringSize(5, answer);
            size += CodedOutputByteBufferNano.computeStringSize(6, msgId);
            // step is always counted, even when 0. This must stay in step with writeTo, or the
            // cached size will disagree with the bytes written.
            size += CodedOutputByteBufferNano.computeInt32Size(7, step);
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            // The field order here matches computeSerializedSize. Any field added to one must be
            // added to the other.
            output.writeString(4, anchorJid);
            output.writeString(5, answer);
            output.writeString(6, msgId);
            output.writeInt32(7, step);
            super.writeTo(output);
        }

        public static StoryQuestionTextRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new StoryQuestionTextRequest().mergeFrom(input);
        }

        @Override
        public StoryQuestionTextRequest mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                // A tag is (field number << 3) | wire type. For example, 10 is field 1
                // length-delimited and 56 is field 7 varint.
                switch (tag) {
                    // Tag 0 means the input is exhausted, which ends the merge.
                    case 0:
                        return this;
                    case 10:
                        // An existing nested message is merged into rather than replaced, so a
                        // field that arrives twice combines both copies.
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    case 34:
                        // For scalars and strings, the last occurrence in the input wins.
                        anchorJid = input.readString();
                        break;
                    case 42:
                        answer = input.readString();
                        break;
                    case 50:
                        msgId = input.readString();
                        break;
                    case 56:
                        step = input.readInt32();
                        break;
                    default: {
                        // Unrecognised fields are skipped so that input with newer fields still
                        // parses. A false result ends this message early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Lets the message travel in a Parcel; the creator rebuilds it from its serialized bytes
         * using the no-arg constructor.
         */
        public static final Parcelable.Creator<StoryQuestionTextRequest> CREATOR = new ParcelableMessageNanoCreator<>(StoryQuestionTextRequest.class);
    }

    /**
     * Response with a status, an enable flag and a repeated list of event strings, as fields 1 to
     * 3.
     */
    final class EventsControlResponse extends ParcelableMessageNano {
        private static volatile EventsControlResponse[] _emptyArray;

        public int status;
        public boolean enable;
        public String[] events;

        public EventsControlResponse() {
            clear();
        }

        public static EventsControlResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EventsControlResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static EventsControlResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EventsControlResponse(), data);
        }

        public EventsControlResponse clear() {
            status = 0;
            enable = false;
            // The shared empty array is used instead of null, so callers can read events.length
            // without a null check.
            events = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is always written, even when 0, while enable and remaining are written only
            // when they differ from their defaults.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            // false is omitted; a reader that does not see field 2 keeps the false set by clear,
            // so the value round-trips.
            if (enable) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, enable);
            }
            // An empty array writes nothing, and a reader then keeps its cleared empty array, so
            // an empty list round-trips unchanged.
            if (events != null && events.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < events.length; i++) {
                    String element = events[i];
                    // Null entries are skipped here and in writeTo alike, so the computed size
                    // matches the bytes actually written.
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element costs one tag byte, because field 3 with the length-delimited wire
                // type encodes as 26, which fits in one byte. For example, "a" and "bc" give
                // (1+1)+(1+2) string bytes plus 2 tag bytes, for 7 in all.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (enable) {
                output.writeBool(2, enable);
            }
            if (events != null && events.length > 0) {
                for (int i = 0; i < events.length; i++) {
                    String element = events[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static EventsControlResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new EventsControlResponse().mergeFrom(input);
        }

        @Override
        public EventsControlResponse mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 varint and 16 is field 2 varint.
                    case 8:
                        status = input.readInt32();
                        break;
                    case 16:
                        enable = input.readBool();
                        break;
                    // 26 is field 3 length-delimited, one string per occurrence.
                    case 26: {
                        // Count how many field-3 entries follow back to back from here, so the
                        // array grows once per run instead of once per string. The read position
                        // is left where it was.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // New strings are appended after any events already held, so merging twice
                        // accumulates entries rather than replacing them.
                        int i = events == null ? 0 : events.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(events, 0, newArray, 0, i);
                        }
                        // Every string but the last is followed by another tag 26, which is
                        // consumed here because the count already covers it. For example, 2
                        // existing events and a run of 3 gives length 5: indices 2 and 3 are read
                        // with their trailing tags, and index 4 is read alone.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The last string's following tag is not read here, so the outer loop can
                        // read it and dispatch it normally.
                        newArray[i] = input.readString();
                        events = newArray;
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

        public static final Parcelable.Creator<EventsControlResponse> CREATOR = new ParcelableMessageNanoCreator<>(EventsControlResponse.class);
    }

    /**
     * Request holding only the client and device info, as fields 1 and 2.
     */
    final class EventsControlRequest extends ParcelableMessageNano {
        private static volatile EventsControlRequest[] _emptyArray;

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;

        public EventsControlRequest() {
            clear();
        }

        public static EventsControlRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EventsControlRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static EventsControlRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EventsControlRequest(), data);
        }

        public EventsControlRequest clear() {
            clientInfo = null;
            deviceInfo = null;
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
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            super.writeTo(output);
        }

        public static EventsControlRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new EventsControlRequest().mergeFrom(input);
        }

        @Override
        public EventsControlRequest mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<EventsControlRequest> CREATOR = new ParcelableMessageNanoCreator<>(EventsControlRequest.class);
    }

    /**
     * Response with a status and a remaining count, as fields 1 and 2.
     */
    final class ReduceCardVideoRemainingResponse extends ParcelableMessageNano {
        private static volatile ReduceCardVideoRemainingResponse[] _emptyArray;

        public int status;
        public int remaining;

        public ReduceCardVideoRemainingResponse() {
            clear();
        }

        public static ReduceCardVideoRemainingResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReduceCardVideoRemainingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ReduceCardVideoRemainingResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReduceCardVideoRemainingResponse(), data);
        }

        public ReduceCardVideoRemainingResponse clear() {
            status = 0;
            remaining = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            // 0 is omitted. A reader leaves remaining at its cleared 0, so the value is unchanged
            // either way.
            if (remaining != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, remaining);
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (remaining != 0) {
                output.writeInt32(2, remaining);
            }
            super.writeTo(output);
        }

        public static ReduceCardVideoRemainingResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ReduceCardVideoRemainingResponse().mergeFrom(input);
        }

        @Override
        public ReduceCardVideoRemainingResponse mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        status = input.readInt32();
                        break;
                    case 16:
                        remaining = input.readInt32();
                        break;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<ReduceCardVideoRemainingResponse> CREATOR = new ParcelableMessageNanoCreator<>(ReduceCardVideoRemainingResponse.class);
    }

    /**
     * Request holding client, device and user info, as fields 1 to 3.
     */
    final class ReduceCardVideoRemainingRequest extends ParcelableMessageNano {
        private static volatile ReduceCardVideoRemainingRequest[] _emptyArray;

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;

        public ReduceCardVideoRemainingRequest() {
            clear();
        }

        public static ReduceCardVideoRemainingRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReduceCardVideoRemainingRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ReduceCardVideoRemainingRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReduceCardVideoRemainingRequest(), data);
        }

        public ReduceCardVideoRemainingRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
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
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            super.writeTo(output);
        }

        public static ReduceCardVideoRemainingRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ReduceCardVideoRemainingRequest().mergeFrom(input);
        }

        @Override
        public ReduceCardVideoRemainingRequest mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) {
                            deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    case 26:
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<ReduceCardVideoRemainingRequest> CREATOR = new ParcelableMessageNanoCreator<>(ReduceCardVideoRemainingRequest.class);
    }

    /**
     * Response with a status and a remaining count. Its layout is the same as
     * ReduceCardVideoRemainingResponse, so bytes from one parse as the other.
     */
    final class QueryMatchRemainingResponse extends ParcelableMessageNano {
        private static volatile QueryMatchRemainingResponse[] _emptyArray;

        public int status;
        public int remaining;

        public QueryMatchRemainingResponse() {
            clear();
        }

        public static QueryMatchRemainingResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryMatchRemainingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QueryMatchRemainingResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryMatchRemainingResponse(), data);
        }

        public QueryMatchRemainingResponse clear() {
            status = 0;
            remaining = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            // Omitting 0 here must match writeTo, or the sizes of nested or length-prefixed copies
            // will come out wrong.
            if (remaining != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, remaining);
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (remaining != 0) {
                output.writeInt32(2, remaining);
            }
            super.writeTo(output);
        }

        public static QueryMatchRemainingResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new QueryMatchRemainingResponse().mergeFrom(input);
        }

        @Override
        public QueryMatchRemainingResponse mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        status = input.readInt32();
                        break;
                    case 16:
                        remaining = input.readInt32();
                        break;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<QueryMatchRemainingResponse> CREATOR = new ParcelableMessageNanoCreator<>(QueryMatchRemainingResponse.class);
    }

}
