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
     * Message type with thirteen numbered fields. Fields are public and set directly; field 9 is a
     * repeated string, fields 10 and 11 are repeated VideoInfo messages.
     */
    final class VCard extends ParcelableMessageNano {
        private static volatile VCard[] _emptyArray;
        /**
         * Parcelable support carries the message between processes through its protobuf encoding.
         */
        public static final Parcelable.Creator<VCard> CREATOR = new ParcelableMessageNanoCreator<>(VCard.class);

        public String avatarUrl;
        public String nickName;
        public int gender;
        public String dateOfBirth;
        public String countryCode;
        public String about;
        public String talent;
        public String welcome;
        public String[] albums;
        public VideoInfo[] publicVideos;
        public VideoInfo[] privateVideos;
        public String coverUrl;
        public String label;

        public static VCard[] emptyArray() {
            // Double-checked locking over a volatile field: one shared zero-length array is
            // created on first use and reused as the default for repeated fields of this type.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCard() {
            super();
            // Fields start at the values set in clear(), so strings are "" and repeated fields are
            // empty arrays rather than null.
            clear();
        }

        public VCard clear() {
            avatarUrl = "";
            nickName = "";
            gender = 0;
            dateOfBirth = "";
            countryCode = "";
            about = "";
            talent = "";
            welcome = "";
            // Shared empty array, so the size and write loops see length 0 without a null check
            // failing.
            albums = WireFormatNano.EMPTY_STRING_ARRAY;
            publicVideos = VideoInfo.emptyArray();
            privateVideos = VideoInfo.emptyArray();
            coverUrl = "";
            label = "";
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A field equal to its default (empty string, zero, empty or null array) is left out
            // of the encoding. writeTo applies the same tests; the two must stay in step or the
            // computed size disagrees with the bytes written. String fields must not be null,
            // since equals is called on them.
            if (!avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, avatarUrl);
            }
            if (!nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, nickName);
            }
            if (gender != 0) {
                // A negative gender encodes as ten bytes, since int32 varints are sign-extended to
                // 64 bits.
                size += CodedOutputByteBufferNano.computeInt32Size(3, gender);
            }
            if (!dateOfBirth.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, dateOfBirth);
            }
            if (!countryCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, countryCode);
            }
            if (!about.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, about);
            }
            if (!talent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, talent);
            }
            if (!welcome.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, welcome);
            }
            if (albums != null && albums.length > 0) {
                {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < albums.length; i++) {
                        String element = albums[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano
                                    .computeStringSizeNoTag(element);
                        }
                    }
                    size += dataSize;
                    // Each element costs one tag byte, because tag 74 (field 9 << 3 | wire type 2)
                    // fits in a single varint byte. Example: albums {"ab", "c"} gives dataSize 3 +
                    // 2 = 5, plus 2 tag bytes, 7 in all. Null elements add nothing, matching
                    // writeTo.
                    size += 1 * dataCount;
                }
            }
            // Each non-null video costs its tag, its length prefix and its body; null entries are
            // skipped here and in writeTo alike.
            if (publicVideos != null && publicVideos.length > 0) {
                for (int i = 0; i < publicVideos.length; i++) {
                    VideoInfo element = publicVideos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }
            if (privateVideos != null && privateVideos.length > 0) {
                for (int i = 0; i < privateVideos.length; i++) {
                    VideoInfo element = privateVideos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                    }
                }
            }
            if (!coverUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, coverUrl);
            }
            if (!label.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, label);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!avatarUrl.equals("")) {
                output.writeString(1, avatarUrl);
            }
            if (!nickName.equals("")) {
                output.writeString(2, nickName);
            }
            if (gender != 0) {
                output.writeInt32(3, gender);
            }
            if (!dateOfBirth.equals("")) {
                output.writeString(4, dateOfBirth);
            }
            if (!countryCode.equals("")) {
                output.writeString(5, countryCode);
            }
            if (!about.equals("")) {
                output.writeString(6, about);
            }
            if (!talent.equals("")) {
                output.writeString(7, talent);
            }
            if (!welcome.equals("")) {
                output.writeString(8, welcome);
            }
            // Written in array order, one tag per non-null element, the same elements counted in
            // computeSerializedSize.
            if (albums != null && albums.length > 0) {
                for (int i = 0; i < albums.length; i++) {
                    String element = albums[i];
                    if (element != null) {
                        output.writeString(9, element);
                    }
                }
            }
            if (publicVideos != null && publicVideos.length > 0) {
                for (int i = 0; i < publicVideos.length; i++) {
                    VideoInfo element = publicVideos[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            if (privateVideos != null && privateVideos.length > 0) {
                for (int i = 0; i < privateVideos.length; i++) {
                    VideoInfo element = privateVideos[i];
                    if (element != null) {
                        output.writeMessage(11, element);
                    }
                }
            }
            if (!coverUrl.equals("")) {
                output.writeString(12, coverUrl);
            }
            if (!label.equals("")) {
                output.writeString(13, label);
            }
            super.writeTo(output);
        }

        @Override
        public VCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    // Case labels are wire tags, the field number shifted left 3 and or'd with the
                    // wire type: 10 is field 1 length-delimited, 24 is field 3 varint, 106 is
                    // field 13. Renumbering a field means changing its case here and its number in
                    // computeSerializedSize and writeTo together.
                    case 10: {
                        avatarUrl = input.readString();
                        break;
                    }
                    case 18: {
                        nickName = input.readString();
                        break;
                    }
                    case 24: {
                        gender = input.readInt32();
                        break;
                    }
                    case 34: {
                        dateOfBirth = input.readString();
                        break;
                    }
                    case 42: {
                        countryCode = input.readString();
                        break;
                    }
                    case 50: {
                        about = input.readString();
                        break;
                    }
                    case 58: {
                        talent = input.readString();
                        break;
                    }
                    case 66: {
                        welcome = input.readString();
                        break;
                    }
                    case 74: {
                        // Counts how many field-9 entries follow back to back without consuming
                        // them, so the array is grown once per run. Entries already present are
                        // kept and the new ones appended, so merging two encodings concatenates
                        // the album lists.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                        int i = albums == null ? 0 : albums.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(albums, 0, newArray, 0, i);
                        }
                        // Each entry but the last reads its string and then consumes the next tag,
                        // which the count above guarantees is another 74. The last entry skips
                        // readTag so the outer loop reads the following tag itself; reading it
                        // here would swallow the next field's tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        albums = newArray;
                        break;
                    }
                    case 82: {
                        // Same run-based reading as albums, except each entry is a fresh VideoInfo
                        // filled by readMessage, which consumes one length-prefixed message.
                        // Existing entries are kept and the new ones appended.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = publicVideos == null ? 0 : publicVideos.length;
                        VideoInfo[] newArray = new VideoInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(publicVideos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VideoInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VideoInfo();
                        input.readMessage(newArray[i]);
                        publicVideos = newArray;
                        break;
                    }
                    case 90: {
                        // Same as publicVideos, for field 11.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        int i = privateVideos == null ? 0 : privateVideos.length;
                        VideoInfo[] newArray = new VideoInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(privateVideos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VideoInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VideoInfo();
                        input.readMessage(newArray[i]);
                        privateVideos = newArray;
                        break;
                    }
                    case 98: {
                        coverUrl = input.readString();
                        break;
                    }
                    case 106: {
                        label = input.readString();
                        break;
                    }
                    // Tags not listed above are skipped, so input carrying extra fields still
                    // parses. A false return means an end-group tag, which also ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static VCard parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes raise InvalidProtocolBufferNanoException rather than returning a
            // partly filled object.
            return MessageNano.mergeFrom(new VCard(), data);
        }

        public static VCard parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads until the input ends or an end-group tag is met, leaving the input positioned
            // after what was read.
            return new VCard().mergeFrom(input);
        }
    }


    /**
     * Message with an int32 status (field 1) and a repeated RewardSMSStatus list (field 2).
     */
    final class RewardSMSStatusResponse extends ParcelableMessageNano {
        private static volatile RewardSMSStatusResponse[] _emptyArray;
        public static final Parcelable.Creator<RewardSMSStatusResponse> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSStatusResponse.class);

        public int status;
        public RewardSMSStatus[] rewardSMSStatus;

        public static RewardSMSStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RewardSMSStatusResponse() {
            super();
            clear();
        }

        public RewardSMSStatusResponse clear() {
            status = 0;
            // Shared empty array from RewardSMSStatus, so a fresh response has no entries.
            rewardSMSStatus = RewardSMSStatus.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status is counted even when zero, unlike the VCard fields, and writeTo writes it
            // unconditionally to match.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (rewardSMSStatus != null && rewardSMSStatus.length > 0) {
                for (int i = 0; i < rewardSMSStatus.length; i++) {
                    RewardSMSStatus element = rewardSMSStatus[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, status);
            if (rewardSMSStatus != null && rewardSMSStatus.length > 0) {
                for (int i = 0; i < rewardSMSStatus.length; i++) {
                    RewardSMSStatus element = rewardSMSStatus[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public RewardSMSStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Same run-based reading for field 2: existing entries are kept, and each
                        // new RewardSMSStatus is read from one length-prefixed message.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rewardSMSStatus == null ? 0 : rewardSMSStatus.length;
                        RewardSMSStatus[] newArray = new RewardSMSStatus[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rewardSMSStatus, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RewardSMSStatus();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new RewardSMSStatus();
                        input.readMessage(newArray[i]);
                        rewardSMSStatus = newArray;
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

        public static RewardSMSStatusResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSStatusResponse(), data);
        }

        public static RewardSMSStatusResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RewardSMSStatusResponse().mergeFrom(input);
        }
    }

    /**
     * Message with three optional nested messages (fields 1 to 3) and a repeated string list
     * (field 4). Nested fields stay null until set or read.
     */
    final class RewardSMSStatusRequest extends ParcelableMessageNano {
        private static volatile RewardSMSStatusRequest[] _emptyArray;
        public static final Parcelable.Creator<RewardSMSStatusRequest> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSStatusRequest.class);

        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public UserInfo userInfo;
        public String[] userJids;

        public static RewardSMSStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RewardSMSStatusRequest() {
            super();
            clear();
        }

        public RewardSMSStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // Shared empty array as the default; a fresh request carries no ids.
            userJids = WireFormatNano.EMPTY_STRING_ARRAY;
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
            if (userJids != null && userJids.length > 0) {
                {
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
                    // One tag byte per element, since tag 34 (field 4, length-delimited) fits in
                    // one varint byte. Example: userJids {"abc", null} gives 4 data bytes plus 1
                    // tag byte, 5 in all.
                    size += 1 * dataCount;
                }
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
            if (userJids != null && userJids.length > 0) {
                for (int i = 0; i < userJids.length; i++) {
                    String element = userJids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public RewardSMSStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // A second occurrence of field 1 merges into the existing ClientInfo
                        // instead of replacing it; the same holds for deviceInfo and userInfo
                        // below.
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
                        // Same run-based reading as VCard albums, for field 4; existing entries
                        // are kept and new ones appended.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = userJids == null ? 0 : userJids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(userJids, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        userJids = newArray;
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

        public static RewardSMSStatusRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSStatusRequest(), data);
        }

        public static RewardSMSStatusRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RewardSMSStatusRequest().mergeFrom(input);
        }
    }

    /**
     * Message with one string and three int32 fields, all written even when at their defaults.
     */
    final class RewardSMSStatus extends ParcelableMessageNano {
        private static volatile RewardSMSStatus[] _emptyArray;
        public static final Parcelable.Creator<RewardSMSStatus> CREATOR = new ParcelableMessageNanoCreator<>(RewardSMSStatus.class);

        public String userJid;
        public int level;
        public int status;
        public int expireTime;

        public static RewardSMSStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardSMSStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RewardSMSStatus() {
            super();
            clear();
        }

        public RewardSMSStatus clear() {
            userJid = "";
            level = 0;
            status = 0;
            expireTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // All four fields are counted and written even at their default values, so userJid
            // must not be null here.
            size += CodedOutputByteBufferNano.computeStringSize(1, userJid);
            size += CodedOutputByteBufferNano.computeInt32Size(2, level);
            size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            size += CodedOutputByteBufferNano.computeInt32Size(4, expireTime);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, userJid);
            output.writeInt32(2, level);
            output.writeInt32(3, status);
            output.writeInt32(4, expireTime);
            super.writeTo(output);
        }

        @Override
        public RewardSMSStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        userJid = input.readString();
                        break;
                    }
                    case 16: {
                        level = input.readInt32();
                        break;
                    }
                    case 24: {
                        status = input.readInt32();
                        break;
                    }
                    case 32: {
                        expireTime = input.readInt32();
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

        public static RewardSMSStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSStatus(), data);
        }

        public static RewardSMSStatus parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RewardSMSStatus().mergeFrom(input);
        }
    }
}
