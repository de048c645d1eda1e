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

    final class LiveRatingInfo extends ParcelableMessageNano {

        private static volatile LiveRatingInfo[] _emptyArray;
        /**
         * Parcelable requires a public static CREATOR. Here it rebuilds instances of this class
         * from their serialized bytes.
         */
        public static final Parcelable.Creator<LiveRatingInfo> CREATOR =
                new ParcelableMessageNanoCreator<>(LiveRatingInfo.class);

        public LiveRatingTag[] positiveTags;
        public LiveRatingTag[] negativeTags;

        /**
         * 完成评价的奖励
         */
        public int liveRatingReward;

        public LiveRatingInfo() {
            clear();
        }

        /**
         * Zero-length arrays have no elements to change, so one instance is shared per type. The
         * volatile field with double-checked locking on the shared library lock creates it at most
         * once across threads.
         */
        public static LiveRatingInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveRatingInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from a cleared instance, so fields missing from data keep the defaults set in
         * clear.
         */
        public static LiveRatingInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveRatingInfo(), data);
        }

        public static LiveRatingInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LiveRatingInfo().mergeFrom(input);
        }

        public LiveRatingInfo clear() {
            positiveTags = LiveRatingTag.emptyArray();
            negativeTags = LiveRatingTag.emptyArray();
            liveRatingReward = 0;
            // -1 marks the cached serialized size as not yet computed. After clear, the next size
            // query recomputes it instead of reusing a value from the old contents.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null elements are left out of the size, matching writeTo, which writes nothing for
            // them. Each non-null element is sized with its own field-1 tag and length prefix.
            if (this.positiveTags != null && this.positiveTags.length > 0) {
                for (int i = 0; i < this.positiveTags.length; i++) {
                    LiveRatingTag element = this.positiveTags[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.negativeTags != null && this.negativeTags.length > 0) {
                for (int i = 0; i < this.negativeTags.length; i++) {
                    LiveRatingTag element = this.negativeTags[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // The reward is always counted, even when it is zero. writeTo always emits field 3
            // too, so the two stay in step.
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.liveRatingReward);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.positiveTags != null && this.positiveTags.length > 0) {
                for (int i = 0; i < this.positiveTags.length; i++) {
                    LiveRatingTag element = this.positiveTags[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.negativeTags != null && this.negativeTags.length > 0) {
                for (int i = 0; i < this.negativeTags.length; i++) {
                    LiveRatingTag element = this.negativeTags[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // The reward is written even when 0, so a reader always sees field 3 from this writer.
            output.writeInt32(3, this.liveRatingReward);
            // The base class contribution is written last, matching its inclusion at the start of
            // computeSerializedSize.
            super.writeTo(output);
        }

        @Override
        public LiveRatingInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted, so the message is complete.
                    case 0:
                        return this;
                    case 10: {
                        // Consecutive entries with tag 10 are counted up front so the array grows
                        // once per run, not once per element. This relies on the library helper
                        // leaving the input positioned back at the first entry after counting.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Parsed elements are appended to any tags already present, so merging two
                        // messages combines both lists rather than replacing them. For example, 2
                        // existing tags plus a run of 3 gives a new array of length 5, with the
                        // new ones at indices 2 to 4.
                        int i = this.positiveTags == null ? 0 : this.positiveTags.length;
                        LiveRatingTag[] newArray = new LiveRatingTag[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.positiveTags, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by a readTag that consumes the
                        // next identical tag 10. The run was counted in advance, so that tag is
                        // known to belong to this field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LiveRatingTag();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element of the run is read without a trailing readTag. The tag
                        // that follows belongs to a different field and must be left for the outer
                        // loop's readTag.
                        newArray[i] = new LiveRatingTag();
                        input.readMessage(newArray[i]);
                        this.positiveTags = newArray;
                        break;
                    }
                    case 18: {
                        // Same counting and appending as for positiveTags, but for field 2 (tag 18
                        // = 2 << 3 | 2).
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.negativeTags == null ? 0 : this.negativeTags.length;
                        LiveRatingTag[] newArray = new LiveRatingTag[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.negativeTags, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LiveRatingTag();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LiveRatingTag();
                        input.readMessage(newArray[i]);
                        this.negativeTags = newArray;
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0 (varint). If the field appears more than
                    // once, the last value wins.
                    case 24:
                        this.liveRatingReward = input.readInt32();
                        break;
                    default:
                        // Unrecognised fields are skipped and not stored, so they are lost if this
                        // message is written out again. A false result ends parsing of this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }


    final class LiveRatingResponse extends ParcelableMessageNano {

        private static volatile LiveRatingResponse[] _emptyArray;
        public static final Parcelable.Creator<LiveRatingResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(LiveRatingResponse.class);

        public int status;

        public LiveRatingResponse() {
            clear();
        }

        public static LiveRatingResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveRatingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LiveRatingResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveRatingResponse(), data);
        }

        public static LiveRatingResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LiveRatingResponse().mergeFrom(input);
        }

        public LiveRatingResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public LiveRatingResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class LiveRatingRequest extends ParcelableMessageNano {

        private static volatile LiveRatingRequest[] _emptyArray;
        public static final Parcelable.Creator<LiveRatingRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(LiveRatingRequest.class);

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public int ratingType;

        /**
         * 评价的标签Id
         */
        public String[] tagIds;

        public String sid;

        public String targetJid;

        public LiveRatingRequest() {
            clear();
        }

        public static LiveRatingRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveRatingRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LiveRatingRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveRatingRequest(), data);
        }

        public static LiveRatingRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LiveRatingRequest().mergeFrom(input);
        }

        public LiveRatingRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            ratingType = 0;
            // Starts from the library's shared empty array rather than null. Parsing therefore
            // appends to a known-empty list, and writing finds nothing to emit.
            tagIds = WireFormatNano.EMPTY_STRING_ARRAY;
            sid = "";
            targetJid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.ratingType);
            // Null entries are skipped both here and in writeTo. The two loops must skip the same
            // elements, or the cached size will not match the bytes written.
            if (this.tagIds != null && this.tagIds.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.tagIds.length; i++) {
                    String element = this.tagIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Every tag 42 entry is written with its own tag, and 42 fits in one varint byte,
                // so each non-null string adds 1 byte. For example, "a" and "bc" cost (1+1) +
                // (1+2) bytes of length and data plus 2 tag bytes, 7 in all.
                size += 1 * dataCount;
            }
            // sid and targetJid are sized and written even when empty, unlike the optional strings
            // in ActivityResponse. They must not be null, which clear ensures by setting them to
            // "".
            size += CodedOutputByteBufferNano.computeStringSize(6, this.sid);
            size += CodedOutputByteBufferNano.computeStringSize(7, this.targetJid);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            output.writeInt32(4, this.ratingType);
            if (this.tagIds != null && this.tagIds.length > 0) {
                for (int i = 0; i < this.tagIds.length; i++) {
                    String element = this.tagIds[i];
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
            }
            // Write order follows field number and matches computeSerializedSize, so the cached
            // size equals the bytes produced.
            output.writeString(6, this.sid);
            output.writeString(7, this.targetJid);
            super.writeTo(output);
        }

        @Override
        public LiveRatingRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing clientInfo is reused, so a repeated field 1 merges into it
                        // rather than replacing it.
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    case 32:
                        this.ratingType = input.readInt32();
                        break;
                    case 42: {
                        // Tag 42 is field 5 with wire type 2. Each string is a separate entry, and
                        // runs are counted and appended to existing tagIds in the same way as the
                        // message arrays.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = this.tagIds == null ? 0 : this.tagIds.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.tagIds, 0, newArray, 0, i);
                        }
                        // Each string except the last is followed by a readTag that consumes the
                        // next identical tag 42. The final string is read without one.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.tagIds = newArray;
                        break;
                    }
                    case 50:
                        this.sid = input.readString();
                        break;
                    case 58:
                        this.targetJid = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class ActivityRequest extends ParcelableMessageNano {

        private static volatile ActivityRequest[] _emptyArray;
        public static final Parcelable.Creator<ActivityRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(ActivityRequest.class);

        public ClientInfo clientInfo;

        public DeviceInfo deviceInfo;

        public UserInfo userInfo;

        public ActivityRequest() {
            clear();
        }

        public static ActivityRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActivityRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ActivityRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ActivityRequest(), data);
        }

        public static ActivityRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ActivityRequest().mergeFrom(input);
        }

        public ActivityRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            super.writeTo(output);
        }

        @Override
        public ActivityRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class ActivityResponse extends ParcelableMessageNano {

        private static volatile ActivityResponse[] _emptyArray;
        public static final Parcelable.Creator<ActivityResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(ActivityResponse.class);

        public int status;

        /**
         * 活动ID
         */
        public String id;

        /**
         * 首页入口
         */
        public MainEntryInfo mainEntryInfo;

        public ChatEntryInfo chatEntryInfo;

        /**
         * 活动奖励ID
         * <p>
         * 可以为空
         */
        public String giftId;

        public String dialogTitleUrl;

        public ActivityResponse() {
            clear();
        }

        public static ActivityResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActivityResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ActivityResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ActivityResponse(), data);
        }

        public static ActivityResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ActivityResponse().mergeFrom(input);
        }

        public ActivityResponse clear() {
            status = 0;
            id = "";
            mainEntryInfo = null;
            chatEntryInfo = null;
            giftId = "";
            dialogTitleUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // Empty strings are left out of the size, and writeTo skips them too. A reader then
            // sees the default "" either way. These three strings must not be null, since equals
            // is called on them; clear sets them to "".
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.id);
            }
            if (this.mainEntryInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.mainEntryInfo);
            }
            if (this.chatEntryInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.chatEntryInfo);
            }
            if (!this.giftId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.giftId);
            }
            if (!this.dialogTitleUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.dialogTitleUrl);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // status is written even when 0. Only the string and message fields here are optional
            // on the wire.
            output.writeInt32(1, this.status);
            if (!this.id.equals("")) {
                output.writeString(2, this.id);
            }
            // Null message fields are not written. A reader then leaves them null, the same
            // default that clear sets.
            if (this.mainEntryInfo != null) {
                output.writeMessage(3, this.mainEntryInfo);
            }
            if (this.chatEntryInfo != null) {
                output.writeMessage(4, this.chatEntryInfo);
            }
            if (!this.giftId.equals("")) {
                output.writeString(5, this.giftId);
            }
            if (!this.dialogTitleUrl.equals("")) {
                output.writeString(6, this.dialogTitleUrl);
            }
            super.writeTo(output);
        }

        @Override
        public ActivityResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 18:
                        this.id = input.readString();
                        break;
                    case 26:
                        // An existing mainEntryInfo is reused, so repeated occurrences of field 3
                        // merge into one instance.
                        if (this.mainEntryInfo == null) {
                            this.mainEntryInfo = new MainEntryInfo();
                        }
                        input.readMessage(this.mainEntryInfo);
                        break;
                    case 34:
                        if (this.chatEntryInfo == null) {
                            this.chatEntryInfo = new ChatEntryInfo();
                        }
                        input.readMessage(this.chatEntryInfo);
                        break;
                    case 42:
                        this.giftId = input.readString();
                        break;
                    case 50:
                        this.dialogTitleUrl = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
