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
 * Nano message classes for user cards and ranking responses, covering their
 * size computation, serialization and parsing.
 */
public interface VCProto {

    /**
     * Nano message for one user card, with string, flag, counter and timestamp fields. writeTo,
     * computeSerializedSize and mergeFrom must agree on field numbers and wire types, because the
     * same tag values are used in all three.
     */
    final class UserVCard extends ParcelableMessageNano {

        /**
         * Volatile so that another thread never sees the array reference before the array is fully
         * built, since the first null check runs outside the lock.
         */
        private static volatile UserVCard[] _emptyArray;

        public static UserVCard[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Checked again inside the lock because another thread may have created the
                    // array while this one waited, so only one instance is ever published.
                    if (_emptyArray == null) {
                        _emptyArray = new UserVCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String jid;

        // 头像url
        public String avatarUrl;

        // 昵称
        public String nickName;

        // 是否为VIP
        public boolean isVip;

        public int dailyTycoons;

        public int weeklyTycoons;

        // 最近充值的钻石数
        public int latelyRechargedGems;

        // 最近充值的时间戳
        public long latelyRechargeTime;

        public String id;

        // 用户国家
        public String countryCode;

        // 是否为终身VIP
        public boolean isLifetimeVip;

        /**
         * Fields start at the same defaults that writeTo skips, so a new card serializes to
         * nothing but field 1.
         */
        public UserVCard() {
            clear();
        }

        /**
         * Resets every field to its default and sets cachedSize to -1, which marks the cached
         * serialized size as unknown. Returns this so calls can be chained.
         */
        public UserVCard clear() {
            jid = "";
            avatarUrl = "";
            nickName = "";
            isVip = false;
            dailyTycoons = 0;
            weeklyTycoons = 0;
            latelyRechargedGems = 0;
            latelyRechargeTime = 0L;
            id = "";
            countryCode = "";
            isLifetimeVip = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field number. A field is left out when it holds its
         * default value, so a reader that starts from clear() gets the same values back.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // jid is written even when empty, unlike the other strings. An empty jid still costs 2
            // bytes: tag byte 10 plus length byte 0.
            output.writeString(1, this.jid);
            if (!this.avatarUrl.equals("")) {
                output.writeString(2, this.avatarUrl);
            }
            if (!this.nickName.equals("")) {
                output.writeString(3, this.nickName);
            }
            if (this.isVip) {
                output.writeBool(4, this.isVip);
            }
            // A negative int32 is written as a 10-byte varint, so negative counters cost far more
            // than small positive ones.
            if (this.dailyTycoons != 0) {
                output.writeInt32(5, this.dailyTycoons);
            }
            if (this.weeklyTycoons != 0) {
                output.writeInt32(6, this.weeklyTycoons);
            }
            if (this.latelyRechargedGems != 0) {
                output.writeInt32(7, this.latelyRechargedGems);
            }
            if (this.latelyRechargeTime != 0L) {
                output.writeInt64(8, this.latelyRechargeTime);
            }
            if (!this.id.equals("")) {
                output.writeString(9, this.id);
            }
            if (!this.countryCode.equals("")) {
                output.writeString(10, this.countryCode);
            }
            if (this.isLifetimeVip) {
                output.writeBool(11, this.isLifetimeVip);
            }
            super.writeTo(output);
        }

        /**
         * Every condition here must match writeTo one for one. When this card is nested in another
         * message, this size becomes the length prefix, and any mismatch with the bytes actually
         * written makes the stream unreadable.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
            if (!this.avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.avatarUrl);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nickName);
            }
            if (this.isVip) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isVip);
            }
            if (this.dailyTycoons != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.dailyTycoons);
            }
            if (this.weeklyTycoons != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.weeklyTycoons);
            }
            if (this.latelyRechargedGems != 0) {
                size +=
                        CodedOutputByteBufferNano.computeInt32Size(7, this.latelyRechargedGems);
            }
            if (this.latelyRechargeTime != 0L) {
                size +=
                        CodedOutputByteBufferNano.computeInt64Size(8, this.latelyRechargeTime);
            }
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.id);
            }
            if (!this.countryCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.countryCode);
            }
            if (this.isLifetimeVip) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.isLifetimeVip);
            }
            return size;
        }

        /**
         * Merges into the current values rather than replacing them. A field missing from the
         * input keeps its present value, and a field that appears twice keeps the last one read.
         */
        @Override
        public UserVCard mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (fieldNumber << 3) | wireType. For example, field 1 with wire type 2
                // (length-delimited) gives 10, and field 4 with wire type 0 (varint) gives 32.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the end of the input has been reached.
                    case 0:
                        return this;
                    case 10: {
                        this.jid = input.readString();
                        break;
                    }
                    case 18: {
                        this.avatarUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.nickName = input.readString();
                        break;
                    }
                    case 32: {
                        this.isVip = input.readBool();
                        break;
                    }
                    case 40: {
                        this.dailyTycoons = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.weeklyTycoons = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.latelyRechargedGems = input.readInt32();
                        break;
                    }
                    // 64 = (8 << 3) | 0, so field 8 is read as a varint int64.
                    case 64: {
                        this.latelyRechargeTime = input.readInt64();
                        break;
                    }
                    case 74: {
                        this.id = input.readString();
                        break;
                    }
                    case 82: {
                        this.countryCode = input.readString();
                        break;
                    }
                    // 88 = (11 << 3) | 0, so field 11 is read as a varint bool.
                    case 88: {
                        this.isLifetimeVip = input.readBool();
                        break;
                    }
                    // Unknown tags are skipped so that newer senders can add fields. When the
                    // library reports the tag cannot be skipped (it closes a group), parsing of
                    // this message stops and the values read so far are kept.
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh card. Malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UserVCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserVCard(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an unskippable tag.
         */
        public static UserVCard parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UserVCard().mergeFrom(input);
        }

        /**
         * Needed for Parcelable. Each instance is carried as its serialized protobuf bytes.
         */
        public static final Parcelable.Creator<UserVCard> CREATOR =
                new ParcelableMessageNanoCreator<UserVCard>(
                        UserVCard.class);
    }

    /**
     * Nano message for a ranking response: a status code, several repeated card lists, an index
     * and a more-results flag. Lists use field numbers 2 to 7.
     */
    final class RankResponse extends ParcelableMessageNano {

        // 返回码
        public int status;

        public UserVCard[] topFans;

        // 最近充值榜
        public UserVCard[] latelyRechargedUsers;

        // 用户日榜tycoon
        public UserVCard[] dailyTycoons;

        // 用户周榜tycoon
        public UserVCard[] weeklyTycoons;

        // 主播日榜魅力值
        public AnchorVCard[] dailyCharms;

        // 主播周榜魅力值
        public AnchorVCard[] weeklyCharms;

        public int index;

        // 是否有更多
        public boolean hasMore;

        /**
         * Same lazy, lock-guarded creation as in UserVCard.
         */
        private static volatile RankResponse[] _emptyArray;

        public static RankResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RankResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RankResponse() {
            clear();
        }

        public RankResponse clear() {
            status = 0;
            // The lists start as shared zero-length arrays, so clear() allocates nothing. Sharing
            // works because a zero-length array has no slots that could be changed.
            topFans = UserVCard.emptyArray();
            latelyRechargedUsers = UserVCard.emptyArray();
            dailyTycoons = UserVCard.emptyArray();
            weeklyTycoons = UserVCard.emptyArray();
            dailyCharms = AnchorVCard.emptyArray();
            weeklyCharms = AnchorVCard.emptyArray();
            index = 0;
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status is always written, even when 0. A zero status still costs 2 bytes: tag byte 8
            // plus value byte 0.
            output.writeInt32(1, this.status);
            // Each non-null element becomes its own length-delimited entry under the same tag, not
            // a packed list. Null elements and null arrays are skipped, so a null list reads back
            // as an empty one.
            if (this.topFans != null && this.topFans.length > 0) {
                for (int i = 0; i < this.topFans.length; i++) {
                    UserVCard element = this.topFans[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.latelyRechargedUsers != null && this.latelyRechargedUsers.length > 0) {
                for (int i = 0; i < this.latelyRechargedUsers.length; i++) {
                    UserVCard element = this.latelyRechargedUsers[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.dailyTycoons != null && this.dailyTycoons.length > 0) {
                for (int i = 0; i < this.dailyTycoons.length; i++) {
                    UserVCard element = this.dailyTycoons[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.weeklyTycoons != null && this.weeklyTycoons.length > 0) {
                for (int i = 0; i < this.weeklyTycoons.length; i++) {
                    UserVCard element = this.weeklyTycoons[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (this.dailyCharms != null && this.dailyCharms.length > 0) {
                for (int i = 0; i < this.dailyCharms.length; i++) {
                    AnchorVCard element = this.dailyCharms[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (this.weeklyCharms != null && this.weeklyCharms.length > 0) {
                for (int i = 0; i < this.weeklyCharms.length; i++) {
                    AnchorVCard element = this.weeklyCharms[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            // index and hasMore are omitted at their defaults, 0 and false.
            if (this.index != 0) {
                output.writeInt32(8, this.index);
            }
            if (this.hasMore) {
                output.writeBool(9, this.hasMore);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The list loops must skip null elements exactly as writeTo does, or the computed size
            // will not match the bytes written.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.topFans != null && this.topFans.length > 0) {
                for (int i = 0; i < this.topFans.length; i++) {
                    UserVCard element = this.topFans[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.latelyRechargedUsers != null && this.latelyRechargedUsers.length > 0) {
                for (int i = 0; i < this.latelyRechargedUsers.length; i++) {
                    UserVCard element = this.latelyRechargedUsers[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.dailyTycoons != null && this.dailyTycoons.length > 0) {
                for (int i = 0; i < this.dailyTycoons.length; i++) {
                    UserVCard element = this.dailyTycoons[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.weeklyTycoons != null && this.weeklyTycoons.length > 0) {
                for (int i = 0; i < this.weeklyTycoons.length; i++) {
                    UserVCard element = this.weeklyTycoons[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            if (this.dailyCharms != null && this.dailyCharms.length > 0) {
                for (int i = 0; i < this.dailyCharms.length; i++) {
                    AnchorVCard element = this.dailyCharms[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(6, element);
                    }
                }
            }
            if (this.weeklyCharms != null && this.weeklyCharms.length > 0) {
                for (int i = 0; i < this.weeklyCharms.length; i++) {
                    AnchorVCard element = this.weeklyCharms[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(7, element);
                    }
                }
            }
            if (this.index != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.index);
            }
            if (this.hasMore) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, this.hasMore);
            }
            return size;
        }

        @Override
        public RankResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Counts how many entries tagged 18 follow one another from this point,
                        // then returns the stream to where it was. For example, three consecutive
                        // topFans entries give 3. The count is at least 1, because the first tag
                        // has already been read.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries are appended after any existing ones, so merging twice
                        // concatenates the lists.
                        int i = this.topFans == null ? 0
                                : this.topFans.length;
                        UserVCard[] newArray = new UserVCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.topFans, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by a readTag() that consumes
                        // the next element's tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserVCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming the tag after it, so the
                        // outer loop reads that following tag itself.
                        newArray[i] = new UserVCard();
                        input.readMessage(newArray[i]);
                        this.topFans = newArray;
                        break;
                    }
                    case 26: {
                        // Same append scheme as for topFans, applied to field 3.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.latelyRechargedUsers == null ? 0
                                : this.latelyRechargedUsers.length;
                        UserVCard[] newArray = new UserVCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.latelyRechargedUsers, 0,
                                    newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserVCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UserVCard();
                        input.readMessage(newArray[i]);
                        this.latelyRechargedUsers = newArray;
                        break;
                    }
                    case 34: {
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.dailyTycoons == null ? 0
                                : this.dailyTycoons.length;
                        UserVCard[] newArray = new UserVCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.dailyTycoons, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserVCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UserVCard();
                        input.readMessage(newArray[i]);
                        this.dailyTycoons = newArray;
                        break;
                    }
                    case 42: {
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = this.weeklyTycoons == null ? 0
                                : this.weeklyTycoons.length;
                        UserVCard[] newArray = new UserVCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.weeklyTycoons, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserVCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UserVCard();
                        input.readMessage(newArray[i]);
                        this.weeklyTycoons = newArray;
                        break;
                    }
                    case 50: {
                        // Same append scheme, but the elements are AnchorVCard instances for field
                        // 6.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = this.dailyCharms == null ? 0
                                : this.dailyCharms.length;
                        AnchorVCard[] newArray = new AnchorVCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.dailyCharms, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AnchorVCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AnchorVCard();
                        input.readMessage(newArray[i]);
                        this.dailyCharms = newArray;
                        break;
                    }
                    case 58: {
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i = this.weeklyCharms == null ? 0
                                : this.weeklyCharms.length;
                        AnchorVCard[] newArray = new AnchorVCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.weeklyCharms, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AnchorVCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AnchorVCard();
                        input.readMessage(newArray[i]);
                        this.weeklyCharms = newArray;
                        break;
                    }
                    case 64: {
                        this.index = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.hasMore = input.readBool();
                        break;
                    }
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh response. Malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static RankResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RankResponse(), data);
        }

        public static RankResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new RankResponse().mergeFrom(input);
        }

        /**
         * Needed for Parcelable. The response and all of its nested cards travel as one serialized
         * message.
         */
        public static final Parcelable.Creator<RankResponse> CREATOR =
                new ParcelableMessageNanoCreator<RankResponse>(
                        RankResponse.class);
    }

}
