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
 * Field numbers written here are the wire contract, so renumbering a field breaks exchange with
 * anything already using the current numbers. In each mergeFrom, the case label is the tag,
 * computed as (fieldNumber << 3) | wireType: 8 = field 1 varint, 16 = field 2 varint, 10/18/26/34
 * = fields 1 to 4 length-delimited.
 */
public interface VeegoProto {

    // card ==============================================================================================

    public static final class AnchorCardInfoResponse extends ParcelableMessageNano {
        /**
         * Card data for one anchor. Field numbers do not follow declaration order: likeNumInfo is
         * field 3 and anchorCardInfoMedia is field 4.
         */
        public static final Parcelable.Creator<AnchorCardInfoResponse> CREATOR = new ParcelableMessageNanoCreator<>(AnchorCardInfoResponse.class);
        private static volatile AnchorCardInfoResponse[] _emptyArray;
        public int status;
        public VCProto.VCard vCard;
        public AnchorCardInfoMedia anchorCardInfoMedia;
        public LikeNumInfo likeNumInfo;

        public AnchorCardInfoResponse() {
            clear();
        }

        /**
         * All callers share one zero-length array. The volatile field plus the second null check
         * inside the lock mean only one instance is ever created, and other threads see it fully
         * built.
         */
        public static AnchorCardInfoResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorCardInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A malformed or truncated buffer surfaces as InvalidProtocolBufferNanoException instead
         * of a partly filled object.
         */
        public static AnchorCardInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorCardInfoResponse(), data);
        }

        /**
         * The constructor calls this, so a new instance always starts at these defaults. Setting
         * cachedSize to -1 marks any earlier computed size as stale.
         */
        public AnchorCardInfoResponse clear() {
            status = 0;
            vCard = null;
            likeNumInfo = null;
            anchorCardInfoMedia = null;
            cachedSize = -1;
            return this;
        }

        /**
         * This must count exactly what writeTo emits, with the same null checks. status is counted
         * even when 0, so it is always on the wire.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.vCard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.vCard);
            }
            if (this.likeNumInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.likeNumInfo);
            }
            if (this.anchorCardInfoMedia != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.anchorCardInfoMedia);
            }
            return size;
        }

        /**
         * Fields go out in ascending field-number order. Null sub-messages are omitted entirely
         * rather than written empty.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            if (this.vCard != null) {
                output.writeMessage(2, this.vCard);
            }
            if (this.likeNumInfo != null) {
                output.writeMessage(3, this.likeNumInfo);
            }
            if (this.anchorCardInfoMedia != null) {
                output.writeMessage(4, this.anchorCardInfoMedia);
            }
            super.writeTo(output);
        }

        public static AnchorCardInfoResponse parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AnchorCardInfoResponse().mergeFrom(input);
        }

        /**
         * Reads tags until the end of input (tag 0). A nested message that appears more than once
         * is merged into the existing instance, not replaced. Unknown fields are skipped and not
         * kept, so they are lost if this object is re-serialized.
         */
        public AnchorCardInfoResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        if (this.vCard == null) {
                            this.vCard = new VCProto.VCard();
                        }
                        input.readMessage(this.vCard);
                        break;
                    }
                    case 26: {
                        if (this.likeNumInfo == null) {
                            this.likeNumInfo = new LikeNumInfo();
                        }
                        input.readMessage(this.likeNumInfo);
                        break;
                    }
                    case 34: {
                        if (this.anchorCardInfoMedia == null) {
                            this.anchorCardInfoMedia = new AnchorCardInfoMedia();
                        }
                        input.readMessage(this.anchorCardInfoMedia);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The int32 status is absent here; all four fields are length-delimited, hence tags 10, 18, 26
     * and 34.
     */
    public static final class AnchorCardInfoRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorCardInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(AnchorCardInfoRequest.class);
        private static volatile AnchorCardInfoRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String targetJid;

        public AnchorCardInfoRequest() {
            clear();
        }

        public static AnchorCardInfoRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorCardInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AnchorCardInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorCardInfoRequest(), data);
        }

        /**
         * targetJid defaults to "" rather than null. It is written unconditionally, so an empty
         * string still produces field 4 on the wire.
         */
        public AnchorCardInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            cachedSize = -1;
            return this;
        }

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
            size += CodedOutputByteBufferNano.computeStringSize(4, this.targetJid);
            return size;
        }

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
            output.writeString(4, this.targetJid);
            super.writeTo(output);
        }

        public static AnchorCardInfoRequest parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AnchorCardInfoRequest().mergeFrom(input);
        }

        public AnchorCardInfoRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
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
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 34: {
                        this.targetJid = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * url and thumbUrl are always written, even when empty. mediaSource is only written when
     * non-empty.
     */
    public static final class AnchorCardInfoMedia extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorCardInfoMedia> CREATOR = new ParcelableMessageNanoCreator<>(AnchorCardInfoMedia.class);
        private static volatile AnchorCardInfoMedia[] _emptyArray;
        public int mediaType;
        public String url;
        public String thumbUrl;
        public String mediaSource;

        public AnchorCardInfoMedia() {
            clear();
        }

        public static AnchorCardInfoMedia[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorCardInfoMedia[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AnchorCardInfoMedia parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorCardInfoMedia(), data);
        }

        /**
         * Strings start as "", and the equals("") checks in computeSerializedSize and writeTo
         * depend on that. Assigning null to mediaSource makes those calls throw
         * NullPointerException.
         */
        public AnchorCardInfoMedia clear() {
            mediaType = 0;
            url = "";
            thumbUrl = "";
            mediaSource = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mediaType);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.thumbUrl);
            // The empty check must match the one in writeTo, or the precomputed size will not
            // equal the bytes actually written.
            if (!this.mediaSource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.mediaSource);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.mediaType);
            output.writeString(2, this.url);
            output.writeString(3, this.thumbUrl);
            if (!this.mediaSource.equals("")) {
                output.writeString(4, this.mediaSource);
            }
            super.writeTo(output);
        }

        public static AnchorCardInfoMedia parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AnchorCardInfoMedia().mergeFrom(input);
        }

        public AnchorCardInfoMedia mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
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
                        this.mediaType = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.url = input.readString();
                        break;
                    }
                    case 26: {
                        this.thumbUrl = input.readString();
                        break;
                    }
                    case 34: {
                        this.mediaSource = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * languages is a repeated string field (field 2). Each element is written as its own tag-18
     * entry, not as a packed block.
     */
    public static final class AnchorLanguagesResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorLanguagesResponse> CREATOR = new ParcelableMessageNanoCreator<>(AnchorLanguagesResponse.class);
        private static volatile AnchorLanguagesResponse[] _emptyArray;
        public int status;
        public String[] languages;

        public AnchorLanguagesResponse() {
            clear();
        }

        public static AnchorLanguagesResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorLanguagesResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AnchorLanguagesResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorLanguagesResponse(), data);
        }

        public AnchorLanguagesResponse clear() {
            status = 0;
            // Uses the shared empty array, so an untouched message holds zero elements, not null.
            languages = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        /**
         * Null entries in languages are skipped here and in writeTo alike, so the count and the
         * output stay in step.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.languages != null && this.languages.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.languages.length; i++) {
                    String element = languages[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 18 fits in one varint byte, so each element adds one tag byte. For example,
                // {"en", "fr"}: each string costs 1 length byte + 2 data bytes = 3, giving
                // dataSize 6, plus 2 tag bytes = 8.
                size += 1 * dataCount;
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            if (this.languages != null && this.languages.length > 0) {
                for (int i = 0; i < this.languages.length; i++) {
                    String element = languages[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static AnchorLanguagesResponse parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AnchorLanguagesResponse().mergeFrom(input);
        }

        public AnchorLanguagesResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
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
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Counts how many tag-18 entries follow in a row, the current one
                        // included, and leaves the input positioned at the first string.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Existing elements are kept and new ones appended, so merging twice
                        // accumulates languages rather than replacing them.
                        int i = this.languages == null ? 0 : this.languages.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.languages, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by readTag(), which consumes
                        // the next tag-18 that getRepeatedFieldArrayLength already counted. For
                        // example, with 2 existing and 3 incoming elements, indices 2 and 3 are
                        // read here and index 4 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The last element is read without consuming the following tag, so the
                        // outer loop's readTag() sees the next field.
                        newArray[i] = input.readString();
                        this.languages = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same shape as AnchorCardInfoRequest, but field 4 is named anchorJid.
     */
    public static final class AnchorLanguagesRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorLanguagesRequest> CREATOR = new ParcelableMessageNanoCreator<>(AnchorLanguagesRequest.class);
        private static volatile AnchorLanguagesRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String anchorJid;

        public AnchorLanguagesRequest() {
            clear();
        }

        public static AnchorLanguagesRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorLanguagesRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AnchorLanguagesRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorLanguagesRequest(), data);
        }

        public AnchorLanguagesRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // anchorJid is written unconditionally, so "" still appears on the wire as field 4.
            anchorJid = "";
            cachedSize = -1;
            return this;
        }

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
            size += CodedOutputByteBufferNano.computeStringSize(4, this.anchorJid);
            return size;
        }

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
            output.writeString(4, this.anchorJid);
            super.writeTo(output);
        }

        public static AnchorLanguagesRequest parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AnchorLanguagesRequest().mergeFrom(input);
        }

        public AnchorLanguagesRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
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
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        break;
                    }
                    case 18: {
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        break;
                    }
                    case 26: {
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 34: {
                        this.anchorJid = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * like count
     */
    public static final class LikeNumInfo extends ParcelableMessageNano {
        /**
         * Unlike the status fields elsewhere, both fields here are omitted when at their default
         * value, so an all-default instance serializes to zero bytes.
         */
        public static final Parcelable.Creator<LikeNumInfo> CREATOR = new ParcelableMessageNanoCreator<>(LikeNumInfo.class);
        private static volatile LikeNumInfo[] _emptyArray;
        public String jid;
        public int likeNum;

        public LikeNumInfo() {
            clear();
        }

        public static LikeNumInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LikeNumInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LikeNumInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LikeNumInfo(), data);
        }

        /**
         * jid must stay non-null: computeSerializedSize and writeTo call jid.equals("").
         */
        public LikeNumInfo clear() {
            jid = "";
            likeNum = 0;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.jid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
            }
            // A likeNum of 0 is not written, and a reader of the result sees the same value as a
            // missing field.
            if (this.likeNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.likeNum);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.jid.equals("")) {
                output.writeString(1, this.jid);
            }
            if (this.likeNum != 0) {
                output.writeInt32(2, this.likeNum);
            }
            super.writeTo(output);
        }

        public static LikeNumInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new LikeNumInfo().mergeFrom(input);
        }

        public LikeNumInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Because zero and empty values are omitted, a round trip of default values yields the
            // same defaults from clear().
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
                        this.jid = input.readString();
                        break;
                    }
                    case 16: {
                        this.likeNum = input.readInt32();
                        break;
                    }
                }
            }
        }
    }
}
