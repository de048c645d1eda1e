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
     * Wire message holding prices and counters as varints plus a repeated ReceivedGift list. Field
     * numbers 1–6 and 9–11 are in use.
     */
    public static final class AnchorAccount extends ParcelableMessageNano {

        public static final Parcelable.Creator<AnchorAccount>
                CREATOR = new ParcelableMessageNanoCreator<>(AnchorAccount.class);
        public int vipChatPrice;
        public long charms;
        public int flashChatPrice;
        public ReceivedGift[] receivedGifts;
        public int msgChatPrice;
        public int inviteVideoCounts;
        private static volatile AnchorAccount[] _emptyArray;
        public int privateChatPrice;
        public int videoChatPrice;
        public int superstar;

        public AnchorAccount() {
            clear();
        }

        public static AnchorAccount[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking. The field is volatile so no thread sees a half-published
                // array. The one zero-length instance serves as the default for repeated fields of
                // this type.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorAccount[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AnchorAccount parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a complete buffer into a fresh instance; malformed data is reported as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new AnchorAccount(), data);
        }

        /**
         * Resets every field to its wire default; the constructor relies on this. Repeated fields
         * get shared empty arrays rather than null, which the size and write loops also tolerate.
         */
        public AnchorAccount clear() {
            charms = 0;
            msgChatPrice = 0;
            videoChatPrice = 0;
            receivedGifts = ReceivedGift.emptyArray();
            inviteVideoCounts = 0;
            vipChatPrice = 0;
            superstar = 0;
            flashChatPrice = 0;
            privateChatPrice = 0;
            // -1 marks the cached size as stale, so the next getSerializedSize recomputes it
            // instead of returning a value from before clear().
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Every condition here must match writeTo exactly, because MessageNano sizes its
            // output buffer from this result. A field counted here but written differently breaks
            // serialization.
            int size = super.computeSerializedSize();
            // Zero, false, empty strings and empty arrays are never written, so a reader sees the
            // default. An explicit zero cannot be told apart from an absent field.
            if (charms != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, charms);
            }
            if (msgChatPrice != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, msgChatPrice);
            }
            if (videoChatPrice != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, videoChatPrice);
            }
            if (receivedGifts != null && receivedGifts.length > 0) {
                for (int i = 0; i < receivedGifts.length; i++) {
                    ReceivedGift element = receivedGifts[i];
                    // Null slots are skipped here and in writeTo, so they are dropped on the wire
                    // and the parsed array comes back shorter.
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4, element);
                    }
                }
            }
            if (inviteVideoCounts != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, inviteVideoCounts);
            }
            if (vipChatPrice != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, vipChatPrice);
            }
            if (superstar != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, superstar);
            }
            if (flashChatPrice != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, flashChatPrice);
            }
            if (privateChatPrice != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(11, privateChatPrice);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (charms != 0) {
                output.writeInt64(1, charms);
            }
            if (msgChatPrice != 0) {
                output.writeInt32(2, msgChatPrice);
            }
            if (videoChatPrice != 0) {
                output.writeInt32(3, videoChatPrice);
            }
            if (receivedGifts != null && receivedGifts.length > 0) {
                for (int i = 0; i < receivedGifts.length; i++) {
                    ReceivedGift element = receivedGifts[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (inviteVideoCounts != 0) {
                output.writeInt32(5, inviteVideoCounts);
            }
            if (vipChatPrice != 0) {
                output.writeInt32(6, vipChatPrice);
            }
            if (superstar != 0) {
                output.writeInt32(9, superstar);
            }
            if (flashChatPrice != 0) {
                output.writeInt32(10, flashChatPrice);
            }
            if (privateChatPrice != 0) {
                output.writeInt32(11, privateChatPrice);
            }
            super.writeTo(output);
        }

        public static AnchorAccount parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Stream variant: it reads until tag 0 or the input ends, so it consumes everything up
            // to the current limit.
            return new AnchorAccount().mergeFrom(input);
        }

        @Override
        public AnchorAccount mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Tags are read until the end of input (tag 0). Each tag is field number << 3 | wire
            // type; for example 72 = 9 << 3 for superstar. Scalars overwrite earlier values, while
            // repeated fields append.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped and not kept. A false return means an end-group
                        // tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        charms = input.readInt64();
                        break;
                    }
                    case 16: {
                        msgChatPrice = input.readInt32();
                        break;
                    }
                    case 24: {
                        videoChatPrice = input.readInt32();
                        break;
                    }
                    case 34: {
                        // Field 4 is a list of length-delimited messages: tag 34 = (4 << 3) | 2.
                        // The helper counts how many tag-34 entries follow in a row, including the
                        // one just read, so the count is at least 1, and then rewinds. The array
                        // is therefore grown only once. New entries are appended after any already
                        // present, so merging twice keeps both sets.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = receivedGifts == null ? 0 : receivedGifts.length;
                        ReceivedGift[] newArray =
                                new ReceivedGift[i + arrayLength];
                        if (i != 0) {
                            System
                                    .arraycopy(receivedGifts, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by the next tag-34, and that
                        // tag is consumed here. The tag after the last element is left for the
                        // outer loop, so it must not be read inside this block.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ReceivedGift();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ReceivedGift();
                        input.readMessage(newArray[i]);
                        receivedGifts = newArray;
                        break;
                    }
                    case 40: {
                        inviteVideoCounts = input.readInt32();
                        break;
                    }
                    case 48: {
                        vipChatPrice = input.readInt32();
                        break;
                    }
                    case 72: {
                        superstar = input.readInt32();
                        break;
                    }
                    case 80: {
                        flashChatPrice = input.readInt32();
                        break;
                    }
                    case 88: {
                        privateChatPrice = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Wire message with flags, balances, a repeated int field 5 and a repeated SentGift list.
     * Field 5 is read in packed or unpacked form but always written unpacked.
     */
    public static final class UserAccount extends ParcelableMessageNano {

        public static final Parcelable.Creator<UserAccount>
                CREATOR = new ParcelableMessageNanoCreator<>(UserAccount.class);
        public long gemsBalance;
        public boolean isVip;
        public long tycoonValue;
        public int grade;
        public SentGift[] sentGifts;
        public boolean isLifetimeVip;
        public boolean paid;
        private static volatile UserAccount[] _emptyArray;
        public int freeMsgsBalance;
        public int[] purchasedEmojis;

        public UserAccount() {
            clear();
        }

        public static UserAccount[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserAccount[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserAccount parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserAccount(), data);
        }

        /**
         * purchasedEmojis starts as the shared empty int array, so parsing appends onto a
         * zero-length array rather than a null one.
         */
        public UserAccount clear() {
            isVip = false;
            gemsBalance = 0;
            tycoonValue = 0;
            freeMsgsBalance = 0;
            purchasedEmojis = WireFormatNano.EMPTY_INT_ARRAY;
            paid = false;
            sentGifts = SentGift.emptyArray();
            isLifetimeVip = false;
            grade = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (isVip) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, isVip);
            }
            if (gemsBalance != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, gemsBalance);
            }
            if (tycoonValue != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, tycoonValue);
            }
            if (freeMsgsBalance != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, freeMsgsBalance);
            }
            if (purchasedEmojis != null && purchasedEmojis.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < purchasedEmojis.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(purchasedEmojis[i]);
                }
                size += dataSize;
                // In the unpacked encoding each value carries its own tag, and tag 40 fits in one
                // varint byte, hence one extra byte per element. For example, {1, 300} gives 1 + 2
                // data bytes plus 2 tag bytes = 5. This must stay in step with the per-element
                // writeInt32 in writeTo.
                size += 1 * purchasedEmojis.length;
            }
            if (paid) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(6, paid);
            }
            if (sentGifts != null && sentGifts.length > 0) {
                for (int i = 0; i < sentGifts.length; i++) {
                    SentGift element = sentGifts[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            if (isLifetimeVip) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(8, isLifetimeVip);
            }
            if (grade != 0) {
                // The tag for field 13 is 13 << 3 = 104, still below 128, so it stays a single
                // byte.
                size += CodedOutputByteBufferNano
                        .computeInt32Size(13, grade);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (isVip) {
                output.writeBool(1, isVip);
            }
            if (gemsBalance != 0) {
                output.writeInt64(2, gemsBalance);
            }
            if (tycoonValue != 0) {
                output.writeInt64(3, tycoonValue);
            }
            if (freeMsgsBalance != 0) {
                output.writeInt32(4, freeMsgsBalance);
            }
            if (purchasedEmojis != null && purchasedEmojis.length > 0) {
                for (int i = 0; i < purchasedEmojis.length; i++) {
                    output.writeInt32(5, purchasedEmojis[i]);
                }
            }
            if (paid) {
                output.writeBool(6, paid);
            }
            if (sentGifts != null && sentGifts.length > 0) {
                for (int i = 0; i < sentGifts.length; i++) {
                    SentGift element = sentGifts[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if (isLifetimeVip) {
                output.writeBool(8, isLifetimeVip);
            }
            if (grade != 0) {
                output.writeInt32(13, grade);
            }
            super.writeTo(output);
        }

        public static UserAccount parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UserAccount().mergeFrom(input);
        }

        @Override
        public UserAccount mergeFrom(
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
                        isVip = input.readBool();
                        break;
                    }
                    case 16: {
                        gemsBalance = input.readInt64();
                        break;
                    }
                    case 24: {
                        tycoonValue = input.readInt64();
                        break;
                    }
                    case 32: {
                        freeMsgsBalance = input.readInt32();
                        break;
                    }
                    case 40: {
                        // This is field 5 unpacked, one tag 40 = 5 << 3 per value, which is how
                        // writeTo emits it. It is handled like the gift lists: count the run, grow
                        // once, append, and leave the final tag unread.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 40);
                        int i = purchasedEmojis == null ? 0 : purchasedEmojis.length;
                        int[] newArray =
                                new int[i + arrayLength];
                        if (i != 0) {
                            System
                                    .arraycopy(purchasedEmojis, 0, newArray, 0, i);
                        }
                        // Same run handling as the message lists: a tag is consumed after every
                        // value but the last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        purchasedEmojis = newArray;
                        break;
                    }
                    // This is the same field 5 in packed form, tag 42 = (5 << 3) | 2: a length
                    // prefix followed by bare varints. Both forms are appended to the same array,
                    // while writeTo only ever emits the unpacked form.
                    case 42: {
                        int length = input
                                .readRawVarint32();
                        // Reads are confined to the packed payload. The popLimit below must
                        // restore the outer limit, or the rest of the message would be cut off.
                        int limit = input.pushLimit(length);
                        // First pass to compute array length
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Varints differ in width, so the count is found by reading up to the
                        // limit and then rewinding to startPos. For example, values 1 and 300 take
                        // 1 and 2 bytes: length 3, count 2.
                        while (input
                                .getBytesUntilLimit() > 0) {
                            input
                                    .readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = purchasedEmojis == null ? 0 : purchasedEmojis.length;
                        int[] newArray =
                                new int[i + arrayLength];
                        if (i != 0) {
                            System
                                    .arraycopy(purchasedEmojis, 0, newArray, 0, i);
                        }
                        // Second pass over the same bytes; it reads exactly the counted number of
                        // values, ending at the limit.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        purchasedEmojis = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 48: {
                        paid = input.readBool();
                        break;
                    }
                    case 58: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 58);
                        int i = sentGifts == null ? 0 : sentGifts.length;
                        SentGift[] newArray =
                                new SentGift[i + arrayLength];
                        if (i != 0) {
                            System
                                    .arraycopy(sentGifts, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SentGift();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new SentGift();
                        input.readMessage(newArray[i]);
                        sentGifts = newArray;
                        break;
                    }
                    case 64: {
                        isLifetimeVip = input.readBool();
                        break;
                    }
                    case 104: {
                        grade = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message nesting the three account kinds as optional sub-messages, which are null when
     * absent, plus string fields that default to "" rather than null.
     */
    public static final class AccountInfo extends ParcelableMessageNano {

        public static final Parcelable.Creator<AccountInfo>
                CREATOR = new ParcelableMessageNanoCreator<>(AccountInfo.class);
        public UserAccount userAccount;
        public String id;
        public int role;
        public String jid;
        public AnchorAccount anchorAccount;
        public String passwd;
        public String phone;
        public GoddessAccount goddessAccount;
        private static volatile AccountInfo[] _emptyArray;

        public AccountInfo() {
            clear();
        }

        public static AccountInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AccountInfo parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountInfo(), data);
        }

        public AccountInfo clear() {
            jid = "";
            userAccount = null;
            anchorAccount = null;
            id = "";
            passwd = "";
            phone = "";
            goddessAccount = null;
            role = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Strings are compared with "" and not null-checked. clear() sets them to "", so a
            // field later set to null throws NullPointerException here and in writeTo.
            if (!jid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, jid);
            }
            if (userAccount != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, userAccount);
            }
            if (anchorAccount != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, anchorAccount);
            }
            if (!id.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, id);
            }
            if (!passwd.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, passwd);
            }
            if (!phone.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, phone);
            }
            if (goddessAccount != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(7, goddessAccount);
            }
            if (role != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, role);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!jid.equals("")) {
                output.writeString(1, jid);
            }
            if (userAccount != null) {
                output.writeMessage(2, userAccount);
            }
            if (anchorAccount != null) {
                output.writeMessage(3, anchorAccount);
            }
            if (!id.equals("")) {
                output.writeString(4, id);
            }
            if (!passwd.equals("")) {
                output.writeString(5, passwd);
            }
            if (!phone.equals("")) {
                output.writeString(6, phone);
            }
            if (goddessAccount != null) {
                output.writeMessage(7, goddessAccount);
            }
            if (role != 0) {
                output.writeInt32(8, role);
            }
            super.writeTo(output);
        }

        public static AccountInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new AccountInfo().mergeFrom(input);
        }

        @Override
        public AccountInfo mergeFrom(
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
                        jid = input.readString();
                        break;
                    }
                    case 18: {
                        // A sub-message already present is merged into rather than replaced, so a
                        // second occurrence combines with the first field by field.
                        if (userAccount == null) {
                            userAccount = new UserAccount();
                        }
                        input.readMessage(userAccount);
                        break;
                    }
                    case 26: {
                        if (anchorAccount == null) {
                            anchorAccount = new AnchorAccount();
                        }
                        input.readMessage(anchorAccount);
                        break;
                    }
                    case 34: {
                        id = input.readString();
                        break;
                    }
                    case 42: {
                        passwd = input.readString();
                        break;
                    }
                    case 50: {
                        phone = input.readString();
                        break;
                    }
                    case 58: {
                        if (goddessAccount == null) {
                            goddessAccount = new GoddessAccount();
                        }
                        input.readMessage(goddessAccount);
                        break;
                    }
                    case 64: {
                        role = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

}
