/*
 * Defines the wire messages for a set of request and response exchanges, each a nano protobuf
 * message that can also be passed through an Android Parcel. Each class follows one cycle: the
 * constructor calls clear() to set protobuf defaults, computeSerializedSize() and writeTo() visit
 * the same fields under the same conditions so the counted length matches the written bytes, and
 * mergeFrom() reads tags until end of input, overwriting scalars, merging nested messages and
 * appending repeated entries. The classes named ...Request put shared VCProto client, device and
 * user blocks in fields 1 to 3, and the classes named ...Response always write an int status in
 * field 1. VeegoCard, LikeNumInfo, FriendRelativeInfo, GoddessInfo and AnchorCardInfoMedia appear
 * nested inside other messages. The static parseFrom helpers always start from a fresh instance,
 * while calling mergeFrom on an existing one adds to its state.
 */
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
 * Nested classes in an interface are implicitly public and static, so the later classes declared
 * only as final class can be reached from other packages just like the ones spelled public static
 * final.
 */
public interface VeegoProto {

    // card ==============================================================================================

    public static final class AnchorCardInfoResponse extends ParcelableMessageNano {
        /**
         * Response carrying status in field 1 (tag 8) and three optional nested messages: a
         * VCProto.VCard in field 2 (tag 18), a LikeNumInfo in field 3 (tag 26) and an
         * AnchorCardInfoMedia in field 4 (tag 34). CREATOR lets the message cross an Android
         * Parcel; ParcelableMessageNano puts the serialized bytes into the Parcel, so the Parcel
         * path runs the same writeTo and mergeFrom code as any other transport.
         */
        public static final Parcelable.Creator<AnchorCardInfoResponse> CREATOR = new ParcelableMessageNanoCreator<>(AnchorCardInfoResponse.class);
        /**
         * One zero-length array per class, built on first use by emptyArray(); volatile so a
         * thread that reads it as non-null also sees a fully constructed array.
         */
        private static volatile AnchorCardInfoResponse[] _emptyArray;
        /**
         * Always serialized, even at 0, so the receiver gets an explicit status every time.
         */
        public int status;
        /**
         * Null means absent: it is neither counted nor written, and mergeFrom allocates it only
         * when tag 18 arrives.
         */
        public VCProto.VCard vCard;
        /**
         * Declared before likeNumInfo but numbered 4 on the wire; writeTo emits by field number,
         * so declaration order does not affect the bytes.
         */
        public AnchorCardInfoMedia anchorCardInfoMedia;
        public LikeNumInfo likeNumInfo;

        /**
         * Calls clear() so the message and scalar fields start at their protobuf defaults, which
         * the size and write passes rely on.
         */
        public AnchorCardInfoResponse() {
            clear();
        }

        /**
         * Double-checked lazy initialisation: the outer check avoids the lock once the array
         * exists, and the inner check stops two threads that both saw null from each storing their
         * own array. The lock object is shared with the other nano messages through InternalNano.
         * A zero-length array has no slots, so one instance can be handed to every caller.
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
         * Parses a complete byte array into a fresh instance. MessageNano.mergeFrom wraps the
         * bytes, runs this class's mergeFrom, checks that parsing stopped at end of input, and
         * reports malformed data as InvalidProtocolBufferNanoException.
         */
        public static AnchorCardInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorCardInfoResponse(), data);
        }

        /**
         * Restores defaults and sets cachedSize to -1 so the base class recomputes the encoded
         * size when next asked, instead of reusing a value from the old contents. Returns this so
         * the constructor and callers can chain it.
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
         * Counts exactly what writeTo emits, under the same conditions, because the serialized
         * length is taken from this total; a field counted here but skipped there, or the reverse,
         * gives a wrong length. Example: a default instance costs computeInt32Size(1, 0) = 2 bytes
         * (one tag byte and one zero varint) and nothing for the three null messages.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Status is counted unconditionally. A negative value costs 11 bytes, because int32
            // varints sign-extend negatives to ten bytes, plus the tag.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.vCard != null) {
                // computeMessageSize covers the tag, the length prefix and the nested message's
                // own computed size.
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
         * Emits fields in number order 1 to 4; each null nested message is left out, so the
         * receiver keeps its own default null for it.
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

        /**
         * Reads from an already-open stream into a new instance. Unlike the byte-array overload,
         * nothing here checks afterwards whether the read ended at end of input or at an end-group
         * tag.
         */
        public static AnchorCardInfoResponse parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AnchorCardInfoResponse().mergeFrom(input);
        }

        /**
         * Reads tags until readTag returns 0, which marks the end of the input or of the length
         * limit set by an enclosing readMessage. Scalars take the last value seen, nested messages
         * merge into any existing object, and unknown fields are skipped, so calling this on a
         * populated instance combines old and new data rather than replacing it.
         */
        public AnchorCardInfoResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag reports the end of the input, or of the current nested limit, as 0;
                    // a real field tag is never 0.
                    case 0:
                        return this;
                    // Java selects a case by value, so listing default first does not make it run
                    // ahead of the numbered cases.
                    default: {
                        // WireFormatNano.parseUnknownField skips the unknown field so senders with
                        // newer fields can still be read; it returns false only for an end-group
                        // tag, which stops the merge.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 shifted left three bits with wire type 0 (varint).
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Allocating only when null means a second field-2 entry, or parsing onto
                        // an existing instance, merges into the same VCard instead of replacing
                        // it.
                        if (this.vCard == null) {
                            this.vCard = new VCProto.VCard();
                        }
                        input.readMessage(this.vCard);
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2 (length-delimited); readMessage limits
                    // the nested read to the declared length.
                    case 26: {
                        if (this.likeNumInfo == null) {
                            this.likeNumInfo = new LikeNumInfo();
                        }
                        input.readMessage(this.likeNumInfo);
                        break;
                    }
                    // Tag 34 is field 4 with wire type 2.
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
     * Request with the three shared VCProto blocks as fields 1 to 3 (tags 10, 18, 26) and
     * targetJid as field 4 (tag 34). The blocks are optional, but targetJid is always encoded, so
     * even an empty instance serializes to 2 bytes.
     */
    public static final class AnchorCardInfoRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorCardInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(AnchorCardInfoRequest.class);
        private static volatile AnchorCardInfoRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        /**
         * Must not be null: both the size pass and writeTo encode it without a check. clear() sets
         * it to the empty string.
         */
        public String targetJid;

        /**
         * Runs clear() so targetJid starts as the empty string that the unconditional write needs.
         */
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
         * Resets the three blocks to null, which removes them from the wire, and targetJid to the
         * empty string, which is still written.
         */
        public AnchorCardInfoRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: with only targetJid "abc" set, the total is computeStringSize(4, "abc") = 1 tag
         * byte + 1 length byte + 3 bytes = 5.
         */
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
            // Unconditional, matching writeTo; an empty string still adds 2 bytes for tag and zero
            // length.
            size += CodedOutputByteBufferNano.computeStringSize(4, this.targetJid);
            return size;
        }

        /**
         * Writes the present blocks in field order, then the jid; the order and conditions match
         * the size pass exactly.
         */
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

        /**
         * Stream variant of parseFrom; the caller owns the stream and its position after the call.
         */
        public static AnchorCardInfoRequest parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AnchorCardInfoRequest().mergeFrom(input);
        }

        /**
         * Same tag loop as the response classes: each block is allocated on first sight and merged
         * into on repeats, and field 4 keeps the last string read.
         */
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
                    // Tag 10 is field 1 with wire type 2 (length-delimited).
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
                    // A later field-4 entry overwrites an earlier one; strings are replaced, not
                    // merged.
                    case 34: {
                        this.targetJid = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Media entry nested as field 4 of AnchorCardInfoResponse. mediaType (field 1), url (field 2)
     * and thumbUrl (field 3) are always encoded; mediaSource (field 4) only when non-empty, so an
     * absent and an empty mediaSource read back the same.
     */
    public static final class AnchorCardInfoMedia extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorCardInfoMedia> CREATOR = new ParcelableMessageNanoCreator<>(AnchorCardInfoMedia.class);
        private static volatile AnchorCardInfoMedia[] _emptyArray;
        /**
         * Always written, so 0 travels as an explicit value.
         */
        public int mediaType;
        /**
         * Must not be null, like thumbUrl: both are encoded without a check.
         */
        public String url;
        public String thumbUrl;
        /**
         * The only field here left off at its default; equals("") is called on it, so it must be
         * the empty string rather than null to mean none.
         */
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
         * Sets all three strings to the empty string, which the size and write passes depend on.
         */
        public AnchorCardInfoMedia clear() {
            mediaType = 0;
            url = "";
            thumbUrl = "";
            mediaSource = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: mediaType 1, url "ab", empty thumbUrl and mediaSource: 2 + (1 + 1 + 2) + 2 + 0
         * = 8 bytes.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mediaType);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.thumbUrl);
            // Skipped when empty, in step with the same check in writeTo.
            if (!this.mediaSource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.mediaSource);
            }
            return size;
        }

        /**
         * Writes the three fixed fields first, then mediaSource only when the size pass counted
         * it.
         */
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

        /**
         * Reads fields 1 to 4 until end of input; a string field repeated on the wire keeps only
         * its last value.
         */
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
                    // Tag 8 is field 1, varint.
                    case 8: {
                        this.mediaType = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited.
                    case 18: {
                        this.url = input.readString();
                        break;
                    }
                    case 26: {
                        this.thumbUrl = input.readString();
                        break;
                    }
                    // Tag 34 is field 4; an empty string arriving here leaves the same state as no
                    // entry at all.
                    case 34: {
                        this.mediaSource = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Response with status (field 1) and a repeated string list, languages (field 2, tag 18). Each
     * entry is written with its own tag rather than packed.
     */
    public static final class AnchorLanguagesResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorLanguagesResponse> CREATOR = new ParcelableMessageNanoCreator<>(AnchorLanguagesResponse.class);
        private static volatile AnchorLanguagesResponse[] _emptyArray;
        public int status;
        /**
         * Starts as the shared WireFormatNano empty array after clear(), never null; null entries
         * placed in it are skipped when sizing and writing, so they disappear after a round trip.
         */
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

        /**
         * Resets languages to the library's shared empty array, so a fresh instance allocates no
         * list.
         */
        public AnchorLanguagesResponse clear() {
            status = 0;
            languages = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        /**
         * Sums each non-null string's length-prefixed size, then adds one tag byte per counted
         * entry. Example: {"en", null, "fr"} gives dataSize 3 + 3 = 6 and dataCount 2, so the list
         * adds 8 bytes on top of the 2-byte status.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            // The null and length checks let the default empty array skip the loop entirely.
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
                // One byte per tag holds while the tag value stays below 128, which field 2 with
                // wire type 2 (tag 18) does.
                size += 1 * dataCount;
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            // Skips null entries exactly as the size pass does, so counted and written bytes
            // agree.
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

        /**
         * Status is overwritten; languages entries are appended, so merging two messages
         * concatenates their lists.
         */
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
                    // getRepeatedFieldArrayLength counts this entry plus every directly following
                    // entry with the same tag, then rewinds, so arrayLength is at least 1. The
                    // whole run is appended with one array allocation.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // The existing length becomes the first index for the appended entries.
                        int i = this.languages == null ? 0 : this.languages.length;
                        // Old entries are copied in first, then new ones fill the rest.
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.languages, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by its successor's tag, known to be
                        // 18; reading it here keeps the stream aligned. The last entry's following
                        // tag is left for the outer loop, since it may belong to another field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Example: three consecutive entries onto an empty list give arrayLength
                        // 3; the loop fills indexes 0 and 1, consuming two tags, and this line
                        // fills index 2.
                        newArray[i] = input.readString();
                        this.languages = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request with the shared VCProto blocks (fields 1 to 3) and anchorJid (field 4, tag 34),
     * which is encoded even when empty.
     */
    public static final class AnchorLanguagesRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorLanguagesRequest> CREATOR = new ParcelableMessageNanoCreator<>(AnchorLanguagesRequest.class);
        private static volatile AnchorLanguagesRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        /**
         * Must not be null: it is sized and written without a null check.
         */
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

        /**
         * Blocks go to null and drop off the wire; anchorJid becomes the empty string and stays on
         * it.
         */
        public AnchorLanguagesRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            anchorJid = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: all blocks null and anchorJid "a1": computeStringSize(4, "a1") = 1 + 1 + 2 = 4
         * bytes.
         */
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
            // Counted unconditionally, as writeTo writes it.
            size += CodedOutputByteBufferNano.computeStringSize(4, this.anchorJid);
            return size;
        }

        /**
         * Block order and conditions mirror the size pass, so the written length matches the
         * count.
         */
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

        /**
         * Block fields merge across repeats; anchorJid takes the last value read.
         */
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
                    // Tag 34 is field 4, length-delimited.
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
         * Jid and count pair: jid is field 1 (tag 10) and likeNum field 2 (tag 16, varint), each
         * omitted at its default. It appears as field 3 of AnchorCardInfoResponse and as the
         * repeated element of EvaluateLikeNumResponse. CREATOR rebuilds it from a Parcel.
         */
        public static final Parcelable.Creator<LikeNumInfo> CREATOR = new ParcelableMessageNanoCreator<>(LikeNumInfo.class);
        private static volatile LikeNumInfo[] _emptyArray;
        /**
         * Empty means unset and is not sent; it must be non-null because the size and write passes
         * call equals on it.
         */
        public String jid;
        /**
         * Only exactly 0 is left off; negative counts are still sent, at 11 bytes each.
         */
        public int likeNum;

        public LikeNumInfo() {
            clear();
        }

        /**
         * Lazily built shared empty array, also used by EvaluateLikeNumResponse.clear() as its
         * initial list.
         */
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
         * Defaults are the values the encoder drops, so a cleared instance serializes to zero
         * bytes.
         */
        public LikeNumInfo clear() {
            jid = "";
            likeNum = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: jid "u1" and likeNum 5 give (1 + 1 + 2) + (1 + 1) = 6 bytes; jid "" and likeNum
         * 0 give 0.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.jid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
            }
            if (this.likeNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.likeNum);
            }
            return size;
        }

        /**
         * Mirrors the size pass's default checks, so an all-default entry writes nothing.
         */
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

        /**
         * Overwrites jid and likeNum with the last values seen and skips anything else.
         */
        public LikeNumInfo mergeFrom(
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
                        this.jid = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (varint).
                    case 16: {
                        this.likeNum = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Paged request: shared VCProto blocks in fields 1 to 3, a page cursor pageJid in field 4 and
     * pageSize in field 5 (tag 40), both left off at their defaults.
     */
    final class EvaluateLikeListRequest extends ParcelableMessageNano {
        private static volatile EvaluateLikeListRequest[] _emptyArray;

        public VCProto.ClientInfo clientInfo;
        /**
         * 设备相关信息
         */
        public VCProto.DeviceInfo deviceInfo;
        /**
         * 登录用户信息
         */
        public VCProto.UserInfo userInfo;
        /**
         * 分页参数
         */
        public String pageJid;
        /**
         * 0 is both the default and the value left off the wire, so a receiver cannot tell an
         * explicit 0 from an unset page size.
         */
        public int pageSize;

        /**
         * Same double-checked lazy array as the other messages: one shared zero-length instance
         * per class.
         */
        public static EvaluateLikeListRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeListRequest() {
            clear();
        }

        /**
         * pageJid resets to the empty string and pageSize to 0, the two values that are not sent.
         */
        public EvaluateLikeListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            pageJid = "";
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: only pageSize 20 set gives computeInt32Size(5, 20) = 1 tag byte + 1 varint byte
         * = 2 bytes; adding pageJid "p" adds 1 + 1 + 1 = 3.
         */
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
            // An empty cursor is skipped, in step with writeTo; pageJid must be non-null for
            // equals.
            if (!pageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, pageJid);
            }
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, pageSize);
            }
            return size;
        }

        /**
         * Same field order and conditions as the size pass.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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

        /**
         * Merges the blocks, overwrites cursor and page size, skips unknown tags, and stops at end
         * of input.
         */
        @Override
        public EvaluateLikeListRequest mergeFrom(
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
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    // Tag 34 is field 4, length-delimited: the page cursor.
                    case 34: {
                        pageJid = input.readString();
                        break;
                    }
                    // Tag 40 is field 5 with wire type 0.
                    case 40: {
                        pageSize = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse into a fresh instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static EvaluateLikeListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateLikeListRequest(), data);
        }

        public static EvaluateLikeListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeListRequest().mergeFrom(input);
        }

        /**
         * Placed after the methods here; its initializer only records the class literal, so its
         * position among the static members does not matter.
         */
        public static final Parcelable.Creator<EvaluateLikeListRequest> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeListRequest>(EvaluateLikeListRequest.class);
    }

    /**
     * Paged list response: status in field 1, VeegoCard entries as repeated field 2 (tag 18), and
     * nextPageJid in field 3 (tag 26), sent only when non-empty.
     */
    final class EvaluateLikeListResponse extends ParcelableMessageNano {
        private static volatile EvaluateLikeListResponse[] _emptyArray;

        public int status;
        /**
         * Starts as VeegoCard's shared empty array; null slots are skipped on write, so they are
         * lost after a round trip.
         */
        public VeegoCard[] cards;
        /**
         * The empty string is not sent, so a reader sees "" both for an explicit empty cursor and
         * for no cursor.
         */
        public String nextPageJid;

        public static EvaluateLikeListResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeListResponse() {
            clear();
        }

        /**
         * Resets cards to the shared empty array rather than null, so reading cards.length after
         * clear() needs no null check.
         */
        public EvaluateLikeListResponse clear() {
            status = 0;
            cards = VeegoCard.emptyArray();
            nextPageJid = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-null card adds computeMessageSize(2, card): tag, length prefix and body.
         * Example: status 0 plus one card with a 5-byte body costs 2 + (1 + 1 + 5) = 9 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (cards != null && cards.length > 0) {
                for (int i = 0; i < cards.length; i++) {
                    VeegoCard element = cards[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (!nextPageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, nextPageJid);
            }
            return size;
        }

        /**
         * Writes status, then each non-null card in array order, then the cursor; card order on
         * the wire follows the array.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (cards != null && cards.length > 0) {
                for (int i = 0; i < cards.length; i++) {
                    VeegoCard element = cards[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (!nextPageJid.equals("")) {
                output.writeString(3, nextPageJid);
            }
            super.writeTo(output);
        }

        /**
         * Status and cursor overwrite; cards are appended, so merging a second page extends the
         * list instead of replacing it.
         */
        @Override
        public EvaluateLikeListResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                    // Reads the run of consecutive tag-18 entries counted by
                    // getRepeatedFieldArrayLength. Each entry gets a fresh VeegoCard, so unlike
                    // single nested fields nothing is merged into an earlier card.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = cards == null ? 0 : cards.length;
                        VeegoCard[] newArray = new VeegoCard[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(cards, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            // readMessage reads the length prefix and limits the nested parse to
                            // that many bytes, so each card stops at its own end.
                            input.readMessage(newArray[i]);
                            // Consumes the next tag, which the count guarantees is 18 for every
                            // entry but the last.
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VeegoCard();
                        // The last card's following tag is left for the outer loop, which may find
                        // another field or end of input.
                        input.readMessage(newArray[i]);
                        cards = newArray;
                        break;
                    }
                    case 26: {
                        nextPageJid = input.readString();
                        break;
                    }
                }
            }
        }

        public static EvaluateLikeListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateLikeListResponse(), data);
        }

        public static EvaluateLikeListResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeListResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateLikeListResponse> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeListResponse>(EvaluateLikeListResponse.class);
    }

    /**
     * Request naming the users whose counts are wanted: shared VCProto blocks in fields 1 to 3 and
     * targetJids as repeated string field 4 (tag 34), one tag per entry.
     */
    final class EvaluateLikeNumRequest extends ParcelableMessageNano {
        private static volatile EvaluateLikeNumRequest[] _emptyArray;

        public VCProto.ClientInfo clientInfo;
        /**
         * 设备相关信息
         */
        public VCProto.DeviceInfo deviceInfo;
        /**
         * 登录用户信息
         */
        public VCProto.UserInfo userInfo;
        /**
         * target user jid
         */
        public String[] targetJids;

        public static EvaluateLikeNumRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeNumRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeNumRequest() {
            clear();
        }

        /**
         * targetJids resets to the library's shared empty string array, never null.
         */
        public EvaluateLikeNumRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJids = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: no blocks and targetJids {"a", "bc"}: dataSize (1 + 1) + (1 + 2) = 5, plus one
         * tag byte for each of the two entries, so 7 bytes.
         */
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
            if (targetJids != null && targetJids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < targetJids.length; i++) {
                    String element = targetJids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 34 fits in one byte, hence one byte per counted entry; null entries add
                // nothing.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            // Writes each non-null jid under field 4 in array order, matching the count in the
            // size pass.
            if (targetJids != null && targetJids.length > 0) {
                for (int i = 0; i < targetJids.length; i++) {
                    String element = targetJids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Blocks merge, targetJids grows by appending, and unknown tags are skipped.
         */
        @Override
        public EvaluateLikeNumRequest mergeFrom(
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
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        // Counts the consecutive field-4 entries starting with this one (at least
                        // 1) and rewinds so they can be read below.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = targetJids == null ? 0 : targetJids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(targetJids, 0, newArray, 0, i);
                        }
                        // Reads all but the last entry, consuming the repeated tag after each.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        targetJids = newArray;
                        break;
                    }
                }
            }
        }

        public static EvaluateLikeNumRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateLikeNumRequest(), data);
        }

        public static EvaluateLikeNumRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeNumRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateLikeNumRequest> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeNumRequest>(EvaluateLikeNumRequest.class);
    }

    /**
     * Response with status (field 1) and LikeNumInfo entries as repeated field 2 (tag 18).
     */
    final class EvaluateLikeNumResponse extends ParcelableMessageNano {
        private static volatile EvaluateLikeNumResponse[] _emptyArray;

        public int status;
        /**
         * 每个人的获赞数
         */
        public LikeNumInfo[] likeNuminfo;

        public static EvaluateLikeNumResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateLikeNumResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateLikeNumResponse() {
            clear();
        }

        public EvaluateLikeNumResponse clear() {
            status = 0;
            // Uses LikeNumInfo's shared empty array; it has no slots, so sharing it cannot mix
            // data between instances.
            likeNuminfo = LikeNumInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0 and two entries of 6 and 0 bytes give 2 + (1 + 1 + 6) + (1 + 1 + 0) =
         * 12 bytes; an all-default entry still costs its tag and zero length.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (likeNuminfo != null && likeNuminfo.length > 0) {
                for (int i = 0; i < likeNuminfo.length; i++) {
                    LikeNumInfo element = likeNuminfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Non-null entries are written in array order after the status.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (likeNuminfo != null && likeNuminfo.length > 0) {
                for (int i = 0; i < likeNuminfo.length; i++) {
                    LikeNumInfo element = likeNuminfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public EvaluateLikeNumResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                    // Appends the whole run of consecutive entries; each is a new LikeNumInfo
                    // parsed within its own length limit.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = likeNuminfo == null ? 0 : likeNuminfo.length;
                        LikeNumInfo[] newArray = new LikeNumInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(likeNuminfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LikeNumInfo();
                            input.readMessage(newArray[i]);
                            // Consumes the tag of the next entry in the run.
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new LikeNumInfo();
                        input.readMessage(newArray[i]);
                        likeNuminfo = newArray;
                        break;
                    }
                }
            }
        }

        public static EvaluateLikeNumResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateLikeNumResponse(), data);
        }

        public static EvaluateLikeNumResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateLikeNumResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateLikeNumResponse> CREATOR = new ParcelableMessageNanoCreator<EvaluateLikeNumResponse>(EvaluateLikeNumResponse.class);
    }

    /**
     * Status-only response: field 1 (tag 8) is always written, so even a default instance encodes
     * to 2 bytes.
     */
    final class EvaluateResponse extends ParcelableMessageNano {
        private static volatile EvaluateResponse[] _emptyArray;

        public int status;

        public static EvaluateResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EvaluateResponse() {
            clear();
        }

        public EvaluateResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 200 needs a 2-byte varint because it exceeds 127, so the total is 1 + 2
         * = 3 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        /**
         * Reads status and skips everything else until end of input.
         */
        @Override
        public EvaluateResponse mergeFrom(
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
                        status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static EvaluateResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluateResponse(), data);
        }

        public static EvaluateResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EvaluateResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<EvaluateResponse> CREATOR = new ParcelableMessageNanoCreator<EvaluateResponse>(EvaluateResponse.class);
    }
    /**
     * Response with status (field 1) and VeegoCard entries as repeated field 2 (tag 18); there is
     * no paging cursor.
     */
    final class GetPaidFriendsListResponse extends
            ParcelableMessageNano {

        private static volatile GetPaidFriendsListResponse[] _emptyArray;

        public static GetPaidFriendsListResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPaidFriendsListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public VeegoCard[] friends;

        public GetPaidFriendsListResponse() {
            clear();
        }

        public GetPaidFriendsListResponse clear() {
            status = 0;
            // Reset to VeegoCard's shared empty array, never null.
            friends = VeegoCard.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The fully qualified names here and below refer to the same library classes as the
            // imports.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            // Null entries are skipped, matching the loop in writeTo.
            if (friends != null && friends.length > 0) {
                for (int i = 0; i < friends.length; i++) {
                    VeegoCard element = friends[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, status);
            if (friends != null && friends.length > 0) {
                for (int i = 0; i < friends.length; i++) {
                    VeegoCard element = friends[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetPaidFriendsListResponse mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    // Appends the run of consecutive friend entries, each parsed into a new
                    // VeegoCard.
                    case 18: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = friends == null ? 0 : friends.length;
                        VeegoCard[] newArray =
                                new VeegoCard[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(friends, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VeegoCard();
                        // The tag after the last entry is left for the outer readTag.
                        input.readMessage(newArray[i]);
                        friends = newArray;
                        break;
                    }
                }
            }
        }

        public static GetPaidFriendsListResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetPaidFriendsListResponse(), data);
        }

        public static GetPaidFriendsListResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetPaidFriendsListResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GetPaidFriendsListResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                GetPaidFriendsListResponse.class);
    }

    /**
     * Request about one user: shared VCProto blocks in fields 1 to 3 and jid in field 4 (tag 34),
     * which is encoded even when empty.
     */
    final class GetOnlineStatusRequest extends ParcelableMessageNano {

        private static volatile GetOnlineStatusRequest[] _emptyArray;

        public static GetOnlineStatusRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetOnlineStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;

        public VCProto.DeviceInfo deviceInfo;

        public VCProto.UserInfo userInfo;

        /**
         * Must not be null: computeStringSize and writeString receive it without a check.
         */
        public String jid;

        public GetOnlineStatusRequest() {
            clear();
        }

        /**
         * The three blocks become null and are dropped; jid becomes the empty string, which still
         * costs 2 bytes on the wire.
         */
        public GetOnlineStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            jid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            // Always counted, matching the unconditional write.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, jid);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, jid);
            super.writeTo(output);
        }

        @Override
        public GetOnlineStatusRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    // The last value for field 4 wins.
                    case 34: {
                        jid = input.readString();
                        break;
                    }
                }
            }
        }

        public static GetOnlineStatusRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetOnlineStatusRequest(), data);
        }

        public static GetOnlineStatusRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetOnlineStatusRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GetOnlineStatusRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                GetOnlineStatusRequest.class);
    }

    /**
     * Response with status (field 1, always written) and onlineStatus (field 2, tag 16), written
     * only when non-zero.
     */
    final class GetOnlineStatusResponse extends
            ParcelableMessageNano {

        private static volatile GetOnlineStatusResponse[] _emptyArray;

        public static GetOnlineStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetOnlineStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        /**
         * 0 is the default and is not sent, so a receiver reads 0 both for an explicit 0 and for
         * an absent value.
         */
        public int onlineStatus;

        public GetOnlineStatusResponse() {
            clear();
        }

        public GetOnlineStatusResponse clear() {
            status = 0;
            onlineStatus = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0 and onlineStatus 1 give 2 + 2 = 4 bytes; with onlineStatus 0 the total
         * drops to 2.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            if (onlineStatus != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, onlineStatus);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, status);
            if (onlineStatus != 0) {
                output.writeInt32(2, onlineStatus);
            }
            super.writeTo(output);
        }

        @Override
        public GetOnlineStatusResponse mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2, varint.
                    case 16: {
                        onlineStatus = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static GetOnlineStatusResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetOnlineStatusResponse(), data);
        }

        public static GetOnlineStatusResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetOnlineStatusResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<GetOnlineStatusResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                GetOnlineStatusResponse.class);
    }

    /**
     * Request carrying a target: shared VCProto blocks in fields 1 to 3, targetJid in field 4
     * always, and source (field 5, tag 42) and sessionId (field 6, tag 50) only when non-empty.
     */
    final class AddFriendRequest extends ParcelableMessageNano {

        private static volatile AddFriendRequest[] _emptyArray;

        public static AddFriendRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFriendRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;

        public VCProto.DeviceInfo deviceInfo;

        public VCProto.UserInfo userInfo;

        /**
         * Encoded unconditionally, so it must never be null.
         */
        public String targetJid;

        /**
         * Optional on the wire: empty means not sent. Like sessionId, it must still be non-null
         * for the equals check.
         */
        public String source;

        public String sessionId;

        public AddFriendRequest() {
            clear();
        }

        /**
         * All three strings reset to empty; of them only targetJid is still written afterwards.
         */
        public AddFriendRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            source = "";
            sessionId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: targetJid "t" and source "s", nothing else: (1 + 1 + 1) + (1 + 1 + 1) = 6
         * bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, targetJid);
            if (!source.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, source);
            }
            if (!sessionId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, sessionId);
            }
            return size;
        }

        /**
         * Writes blocks, then targetJid unconditionally, then source and sessionId only when the
         * size pass counted them.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, targetJid);
            if (!source.equals("")) {
                output.writeString(5, source);
            }
            if (!sessionId.equals("")) {
                output.writeString(6, sessionId);
            }
            super.writeTo(output);
        }

        @Override
        public AddFriendRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        targetJid = input.readString();
                        break;
                    }
                    // Tag 42 is field 5 with wire type 2.
                    case 42: {
                        source = input.readString();
                        break;
                    }
                    // Tag 50 is field 6 with wire type 2.
                    case 50: {
                        sessionId = input.readString();
                        break;
                    }
                }
            }
        }

        public static AddFriendRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AddFriendRequest(), data);
        }

        public static AddFriendRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AddFriendRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<AddFriendRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                AddFriendRequest.class);
    }

    /**
     * Status-only response; status is field 1 and always written.
     */
    final class AddFriendResponse extends ParcelableMessageNano {

        private static volatile AddFriendResponse[] _emptyArray;

        public static AddFriendResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFriendResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public AddFriendResponse() {
            clear();
        }

        public AddFriendResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt32(1, status);
            super.writeTo(output);
        }

        /**
         * Keeps the last status seen and skips other tags.
         */
        @Override
        public AddFriendResponse mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static AddFriendResponse parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AddFriendResponse(), data);
        }

        public static AddFriendResponse parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AddFriendResponse().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<AddFriendResponse> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                AddFriendResponse.class);
    }

    /**
     * Request carrying a boolean choice about one user: shared blocks in fields 1 to 3, tagJid in
     * field 4 and isLike in field 5 (bool, tag 40), both always written.
     */
    final class EvaluateRequest extends ParcelableMessageNano {

        private static volatile EvaluateRequest[] _emptyArray;

        public static EvaluateRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluateRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;

        public VCProto.DeviceInfo deviceInfo;

        public VCProto.UserInfo userInfo;

        /**
         * Must not be null; it is written even when empty.
         */
        public String tagJid;

        /**
         * false is still sent, so the receiver gets an explicit value either way.
         */
        public boolean isLike;

        public EvaluateRequest() {
            clear();
        }

        public EvaluateRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            tagJid = "";
            isLike = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
            }
            // Example: tagJid "ab" and isLike false: (1 + 1 + 2) + computeBoolSize(5, false) = 4 +
            // 2 = 6 bytes.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, tagJid);
            // A bool always costs one tag byte plus one value byte, true or false.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(5, isLike);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, tagJid);
            output.writeBool(5, isLike);
            super.writeTo(output);
        }

        @Override
        public EvaluateRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        tagJid = input.readString();
                        break;
                    }
                    // Tag 40 is field 5, varint; readBool treats any non-zero varint as true.
                    case 40: {
                        isLike = input.readBool();
                        break;
                    }
                }
            }
        }

        public static EvaluateRequest parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new EvaluateRequest(), data);
        }

        public static EvaluateRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new EvaluateRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<EvaluateRequest> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
                EvaluateRequest.class);
    }

    /**
     * Per-user relation entry: jid (field 1, tag 10) and isFriend (field 2, tag 16), both always
     * written. It is the repeated element of GetAllFriendRelativeResponse.
     */
    final class FriendRelativeInfo extends ParcelableMessageNano {

        private static volatile FriendRelativeInfo[] _emptyArray;
        public String jid;

        /**
         * Declared between the fields; its initializer only records the class literal, so field
         * order has no effect on it.
         */
        public static final Parcelable.Creator<FriendRelativeInfo> CREATOR = new ParcelableMessageNanoCreator<>(FriendRelativeInfo.class);

        /**
         * false is still encoded, unlike VeegoCard.isPaid, which is dropped when false.
         */
        public boolean isFriend;

        public static FriendRelativeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRelativeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FriendRelativeInfo() {
            clear();
        }

        public static FriendRelativeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRelativeInfo(), data);
        }

        /**
         * Resets jid to the empty string, which the unconditional write needs to be non-null.
         */
        public FriendRelativeInfo clear() {
            jid = "";
            isFriend = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: jid "a" and isFriend false: (1 + 1 + 1) + 2 = 5 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFriend);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, this.jid);
            output.writeBool(2, this.isFriend);
            super.writeTo(output);
        }

        public static FriendRelativeInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FriendRelativeInfo().mergeFrom(input);
        }

        /**
         * Last values win; unknown tags are skipped.
         */
        @Override
        public FriendRelativeInfo mergeFrom(CodedInputByteBufferNano input)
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
                        this.jid = input.readString();
                        break;
                    }
                    case 16: {
                        this.isFriend = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request made only of the shared VCProto blocks in fields 1 to 3; with all three null it
     * encodes to zero bytes.
     */
    final class GetPaidFriendsListRequest extends ParcelableMessageNano {

        private static volatile GetPaidFriendsListRequest[] _emptyArray;

        public static final Parcelable.Creator<GetPaidFriendsListRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetPaidFriendsListRequest.class);

        // Common Params =======================================================

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public static GetPaidFriendsListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPaidFriendsListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetPaidFriendsListRequest() {
            clear();
        }

        public static GetPaidFriendsListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPaidFriendsListRequest(), data);
        }

        /**
         * Clearing drops all three blocks, leaving nothing to send.
         */
        public GetPaidFriendsListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each present block adds its tag, length prefix and body; absent blocks add nothing.
         */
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

        public static GetPaidFriendsListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetPaidFriendsListRequest().mergeFrom(input);
        }

        /**
         * Each block is created on its first tag and merged into on repeats.
         */
        @Override
        public GetPaidFriendsListRequest mergeFrom(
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
                }
            }
        }
    }

    /**
     * Paged response: status (field 1), VeegoCard entries as repeated field 2 (tag 18), the next
     * cursor in field 3 (tag 26) and friendRequestCount in field 4 (tag 32); the last two are left
     * off at their defaults.
     */
    final class GetFriendRequestListResponse extends ParcelableMessageNano {

        private static volatile GetFriendRequestListResponse[] _emptyArray;

        public static final Parcelable.Creator<GetFriendRequestListResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetFriendRequestListResponse.class);

        // Common Return Params =================================================

        public int status;

        /**
         * Starts as VeegoCard's shared empty array; null slots are skipped on write.
         */
        public VeegoCard[] vcard;
        public String nextPageJid;
        /**
         * 0 is not sent, so absent and zero read back the same.
         */
        public int friendRequestCount;

        public static GetFriendRequestListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFriendRequestListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFriendRequestListResponse() {
            clear();
        }

        public static GetFriendRequestListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFriendRequestListResponse(), data);
        }

        /**
         * Defaults are the values the encoder drops, apart from status, which is always written.
         */
        public GetFriendRequestListResponse clear() {
            status = 0;
            vcard = VeegoCard.emptyArray();
            nextPageJid = "";
            friendRequestCount = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0, no cards, empty cursor and friendRequestCount 3: 2 + 0 + 0 + 2 = 4
         * bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.vcard != null && this.vcard.length > 0) {
                for (int i = 0; i < this.vcard.length; i++) {
                    VeegoCard element = this.vcard[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (!this.nextPageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nextPageJid);
            }
            if (this.friendRequestCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.friendRequestCount);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            if (this.vcard != null && this.vcard.length > 0) {
                for (int i = 0; i < this.vcard.length; i++) {
                    VeegoCard element = this.vcard[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (!this.nextPageJid.equals("")) {
                output.writeString(3, this.nextPageJid);
            }
            if (this.friendRequestCount != 0) {
                output.writeInt32(4, this.friendRequestCount);
            }
            super.writeTo(output);
        }

        public static GetFriendRequestListResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetFriendRequestListResponse().mergeFrom(input);
        }

        @Override
        public GetFriendRequestListResponse mergeFrom(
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
                        this.status = input.readInt32();
                        break;
                    }
                    // Counts the consecutive card entries starting here and appends them to any
                    // cards already present.
                    case 18: {
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        int i = this.vcard == null ? 0 : this.vcard.length;
                        final VeegoCard[] newArray = new VeegoCard[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.vcard, 0, newArray, 0, i);
                        }
                        // Every entry but the last consumes the following tag 18.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new VeegoCard();
                        input.readMessage(newArray[i]);
                        this.vcard = newArray;
                        break;
                    }
                    case 26: {
                        this.nextPageJid = input.readString();
                        break;
                    }
                    // Tag 32 is field 4 with wire type 0.
                    case 32: {
                        this.friendRequestCount = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Paged request: shared blocks in fields 1 to 3, a pageJid cursor (field 4) and pageSize
     * (field 5), both left off the wire at their defaults.
     */
    final class GetFriendRequestListRequest extends ParcelableMessageNano {

        private static volatile GetFriendRequestListRequest[] _emptyArray;

        public static final Parcelable.Creator<GetFriendRequestListRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetFriendRequestListRequest.class);

        // Common Params =======================================================

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        /**
         * Empty for a cursor that is not set; must be non-null for equals.
         */
        public String pageJid;
        public int pageSize;

        public static GetFriendRequestListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFriendRequestListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFriendRequestListRequest() {
            clear();
        }

        public static GetFriendRequestListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFriendRequestListRequest(), data);
        }

        /**
         * Both paging values reset to the defaults that are not sent.
         */
        public GetFriendRequestListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            pageJid = "";
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: pageJid "" and pageSize 10 with no blocks: only computeInt32Size(5, 10) = 2
         * bytes.
         */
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
            if (!this.pageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.pageJid);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.pageSize);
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
            if (!this.pageJid.equals("")) {
                output.writeString(4, this.pageJid);
            }
            if (this.pageSize != 0) {
                output.writeInt32(5, this.pageSize);
            }
            super.writeTo(output);
        }

        public static GetFriendRequestListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetFriendRequestListRequest().mergeFrom(input);
        }

        @Override
        public GetFriendRequestListRequest mergeFrom(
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
                        this.pageJid = input.readString();
                        break;
                    }
                    // Tag 40 is field 5, varint.
                    case 40: {
                        this.pageSize = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Response: status (field 1), rewardCoins (field 2, tag 16) when non-zero, and a nested
     * VCProto.AccountInfo (field 3, tag 26) when present.
     */
    final class GetAdRewardResponse extends ParcelableMessageNano {

        private static volatile GetAdRewardResponse[] _emptyArray;

        public static final Parcelable.Creator<GetAdRewardResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetAdRewardResponse.class);

        // Common Return Params =================================================

        public int status;

        /**
         * 0 is not sent; only non-zero values, negatives included, reach the wire.
         */
        public int rewardCoins;
        /**
         * Null means absent; mergeFrom creates it only when tag 26 appears.
         */
        public VCProto.AccountInfo accountInfo;

        public static GetAdRewardResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAdRewardResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetAdRewardResponse() {
            clear();
        }

        public static GetAdRewardResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAdRewardResponse(), data);
        }

        public GetAdRewardResponse clear() {
            status = 0;
            rewardCoins = 0;
            accountInfo = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0, rewardCoins 50 and no account block: 2 + 2 = 4 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.rewardCoins != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.rewardCoins);
            }
            if (this.accountInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.accountInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            if (this.rewardCoins != 0) {
                output.writeInt32(2, this.rewardCoins);
            }
            if (this.accountInfo != null) {
                output.writeMessage(3, this.accountInfo);
            }
            super.writeTo(output);
        }

        public static GetAdRewardResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetAdRewardResponse().mergeFrom(input);
        }

        @Override
        public GetAdRewardResponse mergeFrom(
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
                        this.status = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.rewardCoins = input.readInt32();
                        break;
                    }
                    // Merges into an existing AccountInfo instead of replacing it.
                    case 26: {
                        if (this.accountInfo == null) {
                            this.accountInfo = new VCProto.AccountInfo();
                        }
                        input.readMessage(this.accountInfo);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request made only of the shared VCProto blocks, fields 1 to 3; unknown tags from a newer
     * sender are skipped.
     */
    final class GetAdRewardRequest extends ParcelableMessageNano {

        private static volatile GetAdRewardRequest[] _emptyArray;

        public static final Parcelable.Creator<GetAdRewardRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetAdRewardRequest.class);

        // Common Params =======================================================

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public static GetAdRewardRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAdRewardRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetAdRewardRequest() {
            clear();
        }

        public static GetAdRewardRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAdRewardRequest(), data);
        }

        /**
         * Nulling the blocks leaves an instance that encodes to zero bytes.
         */
        public GetAdRewardRequest clear() {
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

        public static GetAdRewardRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetAdRewardRequest().mergeFrom(input);
        }

        @Override
        public GetAdRewardRequest mergeFrom(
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
                }
            }
        }
    }


    /**
     * Request listing jids as repeated string field 4 (tag 34), after the shared blocks in fields
     * 1 to 3.
     */
    final class GetAllFriendRelativeRequest extends ParcelableMessageNano {
        private static volatile GetAllFriendRelativeRequest[] _emptyArray;
        /**
         * Creator resolves to Parcelable.Creator because member types of the Parcelable interface
         * are inherited through ParcelableMessageNano.
         */
        public static final Creator<GetAllFriendRelativeRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetAllFriendRelativeRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        /**
         * Never null after clear(); null entries are skipped when sizing and writing.
         */
        public String[] jids;

        public static GetAllFriendRelativeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendRelativeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAllFriendRelativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAllFriendRelativeRequest(), data);
        }

        public static GetAllFriendRelativeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendRelativeRequest().mergeFrom(input);
        }

        public GetAllFriendRelativeRequest() {
            this.clear();
        }

        public GetAllFriendRelativeRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.jids = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Blocks first, then one field-4 entry per non-null jid, in array order.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }

            if (this.jids != null && this.jids.length > 0) {
                for (int i = 0; i < this.jids.length; ++i) {
                    String element = this.jids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }

            super.writeTo(output);
        }

        /**
         * Example: jids {"x", "yz"} and no blocks: (1 + 1) + (1 + 2) = 5 bytes of strings plus 2
         * tag bytes, 7 in all.
         */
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

            if (this.jids != null && this.jids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;

                for (int i = 0; i < this.jids.length; ++i) {
                    String element = this.jids[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }

                size += dataSize;
                // One tag byte per counted entry, since tag 34 is below 128.
                size += 1 * dataCount;
            }

            return size;
        }

        /**
         * Same tag loop with default placed last; the switch uses no braces, so i and newArray are
         * scoped to the whole switch block, though only case 34 uses them.
         */
        public GetAllFriendRelativeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Declared once outside the loop and reassigned for each run of field-4 entries.
            int arrayLength;
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    case 34:
                        // Counts this entry and the identical tags directly after it (at least 1),
                        // then rewinds.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.jids == null ? 0 : this.jids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.jids, 0, newArray, 0, i);
                        }

                        // Reads all entries but the last, each followed by the next tag 34.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = input.readString();
                        this.jids = newArray;
                        break;
                    // Last in the switch, so falling off its end returns to the loop; a false
                    // return means an end-group tag.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Response with status (field 1) and FriendRelativeInfo entries as repeated field 2 (tag 18).
     */
    final class GetAllFriendRelativeResponse extends ParcelableMessageNano {
        private static volatile GetAllFriendRelativeResponse[] _emptyArray;
        public static final Creator<GetAllFriendRelativeResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetAllFriendRelativeResponse.class);
        public int status;
        public FriendRelativeInfo[] friendRelativeInfo;

        public static GetAllFriendRelativeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendRelativeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAllFriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAllFriendRelativeResponse(), data);
        }

        public static GetAllFriendRelativeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendRelativeResponse().mergeFrom(input);
        }

        public GetAllFriendRelativeResponse() {
            this.clear();
        }

        public GetAllFriendRelativeResponse clear() {
            this.status = 0;
            // Starts as FriendRelativeInfo's shared empty array.
            this.friendRelativeInfo = FriendRelativeInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.friendRelativeInfo != null && this.friendRelativeInfo.length > 0) {
                for (int i = 0; i < this.friendRelativeInfo.length; ++i) {
                    FriendRelativeInfo element = this.friendRelativeInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            super.writeTo(output);
        }

        /**
         * Example: status 0 and one entry of 5 bytes: 2 + (1 + 1 + 5) = 9 bytes.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.friendRelativeInfo != null && this.friendRelativeInfo.length > 0) {
                for (int i = 0; i < this.friendRelativeInfo.length; ++i) {
                    FriendRelativeInfo element = this.friendRelativeInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            return size;
        }

        public GetAllFriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 18:
                        // Counts the run of consecutive tag-18 entries, including this one.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.friendRelativeInfo == null ? 0 : this.friendRelativeInfo.length;
                        FriendRelativeInfo[] newArray = new FriendRelativeInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.friendRelativeInfo, 0, newArray, 0, i);
                        }

                        while (i < newArray.length - 1) {
                            newArray[i] = new FriendRelativeInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        // Last entry of the run; its following tag is left for the outer loop.
                        newArray[i] = new FriendRelativeInfo();
                        input.readMessage(newArray[i]);
                        this.friendRelativeInfo = newArray;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Request setting a value: shared blocks in fields 1 to 3 and videoChatPrice in field 4 (tag
     * 32, varint), written even when 0.
     */
    final class ChangeGoddessVideoChatPriceRequest extends ParcelableMessageNano {
        private static volatile ChangeGoddessVideoChatPriceRequest[] _emptyArray;
        public static final Creator<ChangeGoddessVideoChatPriceRequest> CREATOR = new ParcelableMessageNanoCreator<>(ChangeGoddessVideoChatPriceRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        /**
         * Always sent, so 0 arrives as an explicit value.
         */
        public int videoChatPrice;

        public static ChangeGoddessVideoChatPriceRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessVideoChatPriceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChangeGoddessVideoChatPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessVideoChatPriceRequest(), data);
        }

        public static ChangeGoddessVideoChatPriceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessVideoChatPriceRequest().mergeFrom(input);
        }

        public ChangeGoddessVideoChatPriceRequest() {
            this.clear();
        }

        public ChangeGoddessVideoChatPriceRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.videoChatPrice = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }

            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }

            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }

            output.writeInt32(4, this.videoChatPrice);
            super.writeTo(output);
        }

        /**
         * Example: price 100 fits a 1-byte varint, so field 4 costs 2 bytes; price 300 needs 2
         * varint bytes, so 3.
         */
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

            size += CodedOutputByteBufferNano.computeInt32Size(4, this.videoChatPrice);
            return size;
        }

        public ChangeGoddessVideoChatPriceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    // Tag 32 is field 4 with wire type 0.
                    case 32:
                        this.videoChatPrice = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Status-only response; field 1 always written.
     */
    final class ChangeGoddessVideoChatPriceResponse extends ParcelableMessageNano {
        private static volatile ChangeGoddessVideoChatPriceResponse[] _emptyArray;
        public static final Creator<ChangeGoddessVideoChatPriceResponse> CREATOR = new ParcelableMessageNanoCreator<>(ChangeGoddessVideoChatPriceResponse.class);
        public int status;

        public static ChangeGoddessVideoChatPriceResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessVideoChatPriceResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChangeGoddessVideoChatPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessVideoChatPriceResponse(), data);
        }

        public static ChangeGoddessVideoChatPriceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessVideoChatPriceResponse().mergeFrom(input);
        }

        public ChangeGoddessVideoChatPriceResponse() {
            this.clear();
        }

        public ChangeGoddessVideoChatPriceResponse clear() {
            this.status = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            return size;
        }

        /**
         * Keeps the last status; other tags are skipped until end of input.
         */
        public ChangeGoddessVideoChatPriceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }
    }

    /**
     * Request with only the shared VCProto blocks in fields 1 to 3.
     */
    final class LiveTokenRequest extends ParcelableMessageNano {
        private static volatile LiveTokenRequest[] _emptyArray;
        public static final Creator<LiveTokenRequest> CREATOR = new ParcelableMessageNanoCreator<>(LiveTokenRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public static LiveTokenRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveTokenRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LiveTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveTokenRequest(), data);
        }

        public static LiveTokenRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LiveTokenRequest().mergeFrom(input);
        }

        public LiveTokenRequest() {
            this.clear();
        }

        /**
         * A cleared instance encodes to zero bytes.
         */
        public LiveTokenRequest clear() {
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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

        public LiveTokenRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }

                        input.readMessage(this.clientInfo);
                        break;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }

                        input.readMessage(this.deviceInfo);
                        break;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Response with status (field 1) and a token string (field 2, tag 18) sent only when
     * non-empty.
     */
    final class LiveTokenResponse extends ParcelableMessageNano {
        private static volatile LiveTokenResponse[] _emptyArray;
        public static final Creator<LiveTokenResponse> CREATOR = new ParcelableMessageNanoCreator<>(LiveTokenResponse.class);
        public int status;
        /**
         * Empty means none; must be non-null because equals is called on it.
         */
        public String token;

        public static LiveTokenResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveTokenResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LiveTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveTokenResponse(), data);
        }

        public static LiveTokenResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LiveTokenResponse().mergeFrom(input);
        }

        public LiveTokenResponse() {
            this.clear();
        }

        public LiveTokenResponse clear() {
            this.status = 0;
            this.token = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }

            super.writeTo(output);
        }

        /**
         * Example: status 0 and token "abc": 2 + (1 + 1 + 3) = 7 bytes; with an empty token, 2.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }

            return size;
        }

        public LiveTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        break;
                    // Tag 18 is field 2, length-delimited.
                    case 18:
                        this.token = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
    /**
     * Request carrying shared blocks in fields 1 to 3 and a string status in field 4 (tag 34),
     * written even when empty. Here status is text, not the int used by the responses.
     */
    final class ChangeGoddessStatusRequest extends ParcelableMessageNano {
        private static volatile ChangeGoddessStatusRequest[] _emptyArray;

        public static ChangeGoddessStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        /**
         * Must not be null: it is encoded without a check.
         */
        public String status;

        public ChangeGoddessStatusRequest() {
            clear();
        }

        public ChangeGoddessStatusRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            status = "";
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
            size += CodedOutputByteBufferNano.computeStringSize(4, this.status);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            output.writeString(4, this.status);
            super.writeTo(output);
        }

        /**
         * Uses continue instead of break; inside this loop both lead to the next readTag, so
         * behaviour matches the other classes.
         */
        @Override
        public ChangeGoddessStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        continue;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        continue;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        continue;
                    case 34:
                        this.status = input.readString();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static ChangeGoddessStatusRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessStatusRequest(), data);
        }

        public static ChangeGoddessStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessStatusRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<ChangeGoddessStatusRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(ChangeGoddessStatusRequest.class);
    }

    /**
     * Status-only response; field 1 always written.
     */
    final class ChangeGoddessStatusResponse extends ParcelableMessageNano {
        private static volatile ChangeGoddessStatusResponse[] _emptyArray;

        public static ChangeGoddessStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeGoddessStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public ChangeGoddessStatusResponse() {
            clear();
        }

        public ChangeGoddessStatusResponse clear() {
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public ChangeGoddessStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static ChangeGoddessStatusResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeGoddessStatusResponse(), data);
        }

        public static ChangeGoddessStatusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeGoddessStatusResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<ChangeGoddessStatusResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(ChangeGoddessStatusResponse.class);
    }

    /**
     * Request about one user: shared blocks in fields 1 to 3, targetJid in field 4 always, and
     * action in field 5 (tag 40) only when non-zero.
     */
    final class FriendRelativeRequest extends ParcelableMessageNano {
        private static volatile FriendRelativeRequest[] _emptyArray;

        public static FriendRelativeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRelativeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String targetJid;
        /**
         * 0 is the default and is not sent.
         */
        public int action;

        public FriendRelativeRequest() {
            clear();
        }

        public FriendRelativeRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            action = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: targetJid "t" and action 2: (1 + 1 + 1) + (1 + 1) = 5 bytes; with action 0, 3.
         */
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
            size += CodedOutputByteBufferNano.computeStringSize(4, this.targetJid);
            if (this.action != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.action);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
            if (this.action != 0) {
                output.writeInt32(5, this.action);
            }
            super.writeTo(output);
        }

        @Override
        public FriendRelativeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        continue;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        continue;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        continue;
                    case 34:
                        this.targetJid = input.readString();
                        continue;
                    // Tag 40 is field 5, varint.
                    case 40:
                        this.action = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static FriendRelativeRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRelativeRequest(), data);
        }

        public static FriendRelativeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendRelativeRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendRelativeRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(FriendRelativeRequest.class);
    }

    /**
     * Response with status (field 1, always), isFriend (field 2, tag 16) only when true,
     * hasFriendRequest (field 3, tag 24) when non-zero and source (field 4, tag 34) when
     * non-empty.
     */
    final class FriendRelativeResponse extends ParcelableMessageNano {
        private static volatile FriendRelativeResponse[] _emptyArray;

        public static FriendRelativeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRelativeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        /**
         * Only true is written; false is the default a reader already has.
         */
        public boolean isFriend;
        /**
         * An int rather than a flag; any non-zero value, negatives included, is sent as is.
         */
        public int hasFriendRequest;
        public String source;

        public FriendRelativeResponse() {
            clear();
        }

        public FriendRelativeResponse clear() {
            status = 0;
            isFriend = false;
            hasFriendRequest = 0;
            source = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0, isFriend true, hasFriendRequest 0, empty source: 2 + 2 = 4 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.isFriend) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFriend);
            }
            if (this.hasFriendRequest != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.hasFriendRequest);
            }
            if (!this.source.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.source);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.isFriend) {
                output.writeBool(2, this.isFriend);
            }
            if (this.hasFriendRequest != 0) {
                output.writeInt32(3, this.hasFriendRequest);
            }
            if (!this.source.equals("")) {
                output.writeString(4, this.source);
            }
            super.writeTo(output);
        }

        @Override
        public FriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        continue;
                    case 16:
                        this.isFriend = input.readBool();
                        continue;
                    // Tag 24 is field 3 with wire type 0.
                    case 24:
                        this.hasFriendRequest = input.readInt32();
                        continue;
                    case 34:
                        this.source = input.readString();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static FriendRelativeResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRelativeResponse(), data);
        }

        public static FriendRelativeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendRelativeResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendRelativeResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(FriendRelativeResponse.class);
    }

    /**
     * Request naming one or more users: shared blocks in fields 1 to 3 and targetJids as repeated
     * string field 4 (tag 34), one tag per entry.
     */
    final class UnFriendRequest extends ParcelableMessageNano {
        private static volatile UnFriendRequest[] _emptyArray;

        public static UnFriendRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnFriendRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        /**
         * Never null after clear(); null slots are skipped, and an empty array writes nothing for
         * field 4.
         */
        public String[] targetJids;

        public UnFriendRequest() {
            clear();
        }

        public UnFriendRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJids = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: targetJids {"ab"} with no blocks: (1 + 2) + 1 tag byte = 4 bytes.
         */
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
            if (this.targetJids != null && this.targetJids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.targetJids.length; i++) {
                    String element = this.targetJids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.clientInfo != null) {
                output.writeMessage(1, this.clientInfo);
            }
            if (this.deviceInfo != null) {
                output.writeMessage(2, this.deviceInfo);
            }
            if (this.userInfo != null) {
                output.writeMessage(3, this.userInfo);
            }
            if (this.targetJids != null && this.targetJids.length > 0) {
                for (int i = 0; i < this.targetJids.length; i++) {
                    String element = this.targetJids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public UnFriendRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.clientInfo == null) {
                            this.clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(this.clientInfo);
                        continue;
                    case 18:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(this.deviceInfo);
                        continue;
                    case 26:
                        if (this.userInfo == null) {
                            this.userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(this.userInfo);
                        continue;
                    case 34:
                        // Counts this entry plus the directly following identical tags, then
                        // rewinds.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.targetJids == null ? 0 : this.targetJids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.targetJids, 0, newArray, 0, i);
                        }
                        // Consumes the tag after every entry but the last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.targetJids = newArray;
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static UnFriendRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnFriendRequest(), data);
        }

        public static UnFriendRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UnFriendRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<UnFriendRequest> CREATOR
                = new ParcelableMessageNanoCreator<>(UnFriendRequest.class);
    }

    /**
     * Status-only response; field 1 always written.
     */
    final class UnFriendResponse extends ParcelableMessageNano {
        private static volatile UnFriendResponse[] _emptyArray;

        public static UnFriendResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnFriendResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public UnFriendResponse() {
            clear();
        }

        public UnFriendResponse clear() {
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            super.writeTo(output);
        }

        @Override
        public UnFriendResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.status = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static UnFriendResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnFriendResponse(), data);
        }

        public static UnFriendResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UnFriendResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<UnFriendResponse> CREATOR
                = new ParcelableMessageNanoCreator<>(UnFriendResponse.class);
    }

    /**
     * Paged listing request: shared blocks in fields 1 to 3, language in field 4 (always written),
     * and pageKey (field 5, tag 42), pageIndex (field 6, tag 48) and pageSize (field 7, tag 56),
     * each left off at its default. Declaration order differs from the field numbers; writeTo
     * follows the numbers.
     */
    final class GetGoddessRequest extends ParcelableMessageNano {
        private static volatile GetGoddessRequest[] _emptyArray;
        public static final Parcelable.Creator<GetGoddessRequest> CREATOR = new ParcelableMessageNanoCreator<>(GetGoddessRequest.class);
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        /**
         * Must not be null: it is encoded unconditionally.
         */
        public String language;
        public int pageIndex;
        /**
         * Empty means not sent; must still be non-null for equals.
         */
        public String pageKey;
        public int pageSize;
        public VCProto.UserInfo userInfo;

        public GetGoddessRequest() { clear(); }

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

        public static GetGoddessRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetGoddessRequest(), data);
        }

        /**
         * language and pageKey reset to empty, the two ints to 0.
         */
        public GetGoddessRequest clear() {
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

        /**
         * Example: language "en" and pageIndex 2, others default: (1 + 1 + 2) + (1 + 1) = 6 bytes.
         */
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
            size += CodedOutputByteBufferNano.computeStringSize(4, language);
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

        public static GetGoddessRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetGoddessRequest().mergeFrom(input);
        }
        @Override
        public GetGoddessRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        language = input.readString();
                        break;
                    case 42:
                        pageKey = input.readString();
                        break;
                    // Tag 48 is field 6 with wire type 0.
                    case 48:
                        pageIndex = input.readInt32();
                        break;
                    // Tag 56 is field 7 with wire type 0.
                    case 56:
                        pageSize = input.readInt32();
                        break;
                }
            }
        }
    }
    /**
     * Entry of GetGoddessResponse: userVcard (a VeegoCard, field 1) when present, goddessWallPrice
     * (field 2) and status (field 3), both always written.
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

        /**
         * userVcard goes to null and is dropped; the two ints reset to 0 but are still written.
         */
        public GoddessInfo clear() {
            userVcard = null;
            goddessWallPrice = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: no card, price 0, status 0: 0 + 2 + 2 = 4 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (userVcard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, userVcard);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(2, goddessWallPrice);
            // Folds field 3 into the return; the total is the same as adding it first, and it
            // matches the unconditional write.
            return size + CodedOutputByteBufferNano.computeInt32Size(3, status);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (userVcard != null) {
                output.writeMessage(1, userVcard);
            }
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
                        // Created only on the first tag 10, so repeats merge into the same card.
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
     * Paged listing response: status (field 1, always), nextPageIndex (field 2) when non-zero,
     * pageKey (field 3) when non-empty, and GoddessInfo entries as repeated field 4 (tag 34),
     * written after the scalars.
     */
    final class GetGoddessResponse extends ParcelableMessageNano {
        private static volatile GetGoddessResponse[] _emptyArray;
        public static final Parcelable.Creator<GetGoddessResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetGoddessResponse.class);
        /**
         * Starts as GoddessInfo's shared empty array; null slots are skipped on write.
         */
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
            goddessesInfo = GoddessInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0, nextPageIndex 1, empty pageKey and one entry of 4 bytes: 2 + 2 + 0 +
         * (1 + 1 + 4) = 10 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (nextPageIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, nextPageIndex);
            }
            if (!pageKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, pageKey);
            }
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
            output.writeInt32(1, status);
            if (nextPageIndex != 0) {
                output.writeInt32(2, nextPageIndex);
            }
            if (!pageKey.equals("")) {
                output.writeString(3, pageKey);
            }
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
                    // Appends a run of consecutive tag-34 entries; the steps below compute the
                    // same start index and total as the other repeated readers.
                    case 34:
                        // number of consecutive entries of this repeated field
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int index;
                        if (goddessesInfo == null) {
                            index = 0;
                        } else {
                            index = goddessesInfo.length;
                        }

                        // Total length after appending: the existing count plus the run length.
                        int i2 = arrayLength + index;
                        GoddessInfo[] newGoddessesInfo = new GoddessInfo[i2];
                        if (index != 0) {
                            System.arraycopy(goddessesInfo, 0, newGoddessesInfo, 0, index);
                        }
                        // Example: two existing entries and a run of 3 give i2 = 5; the loop fills
                        // indexes 2 and 3, consuming a tag after each, and the lines after fill
                        // index 4.
                        while (index < i2 - 1) {
                            newGoddessesInfo[index] = new GoddessInfo();
                            input.readMessage(newGoddessesInfo[index]);
                            input.readTag();
                            index++;
                        }
                        newGoddessesInfo[index] = new GoddessInfo();
                        input.readMessage(newGoddessesInfo[index]);
                        goddessesInfo = newGoddessesInfo;
                        break;
                }
            }
        }
    }
    /**
     * Paged request: shared blocks in fields 1 to 3, a pageJid cursor (field 4) and pageSize
     * (field 5), both left off at their defaults.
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

        /**
         * Paging values reset to the defaults that are not sent.
         */
        public GetFriendsJidListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            pageJid = "";
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: pageJid "" and pageSize 50 with no blocks: 2 bytes.
         */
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
     * Paged response: status (field 1), jids as repeated string field 2 (tag 18), and the next
     * cursor in field 3 (tag 26) when non-empty.
     */
    final class GetFriendsJidListResponse extends ParcelableMessageNano {
        private static volatile GetFriendsJidListResponse[] _emptyArray;
        public static final Parcelable.Creator<GetFriendsJidListResponse> CREATOR = new ParcelableMessageNanoCreator<>(GetFriendsJidListResponse.class);
        /**
         * Never null after clear(); null slots are skipped.
         */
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
            jids = WireFormatNano.EMPTY_STRING_ARRAY;
            nextPageJid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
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
                // Adds the string bytes plus one tag byte per non-null jid, as the other string
                // lists do.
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
                    // Counts and appends the run of consecutive jid entries.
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
                        // Reads all but the last entry, consuming the next tag 18 after each.
                        while (index < i2 - 1) {
                            newJids[index] = input.readString();
                            input.readTag();
                            index++;
                        }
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

    /**
     * Status-only response; field 1 always written.
     */
    public static final class FriendRequestResponse extends
            ParcelableMessageNano {

        private static volatile FriendRequestResponse[] _emptyArray;

        public static FriendRequestResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRequestResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public FriendRequestResponse() {
            clear();
        }

        public FriendRequestResponse clear() {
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

        /**
         * Default is placed last here; case order does not change which case Java selects.
         */
        @Override
        public FriendRequestResponse mergeFrom(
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
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FriendRequestResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRequestResponse(), data);
        }

        public static FriendRequestResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FriendRequestResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendRequestResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                FriendRequestResponse.class);
    }

    /**
     * Request carrying a boolean decision: shared blocks in fields 1 to 3, targetJid (field 4) and
     * accept (field 5, bool, tag 40) always written, and source (field 6, tag 50) and sessionId
     * (field 7, tag 58) only when non-empty. source and sessionId sit one field number higher here
     * than in AddFriendRequest and FriendRequestRequest.
     */
    public static final class HandleFriendRequest extends
            ParcelableMessageNano {

        private static volatile HandleFriendRequest[] _emptyArray;

        public static HandleFriendRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HandleFriendRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String targetJid;
        /**
         * false is still sent, so a refusal is explicit on the wire.
         */
        public boolean accept;
        public String source;
        public String sessionId;

        public HandleFriendRequest() {
            clear();
        }

        /**
         * All strings become empty and accept false; targetJid and accept are still written after
         * clearing.
         */
        public HandleFriendRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            accept = false;
            source = "";
            sessionId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: targetJid "t" and accept true, nothing else: (1 + 1 + 1) + 2 = 5 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3,
                        this.userInfo);
            }
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, this.targetJid);
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.accept);
            if (!this.source.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.source);
            }
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7,
                        this.sessionId);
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
            output.writeString(4, this.targetJid);
            output.writeBool(5, this.accept);
            if (!this.source.equals("")) {
                output.writeString(6, this.source);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(7, this.sessionId);
            }
            super.writeTo(output);
        }

        @Override
        public HandleFriendRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
                    case 40: {
                        this.accept = input.readBool();
                        break;
                    }
                    // Tag 50 is field 6 here, not field 5 as in the other two requests with a
                    // source.
                    case 50: {
                        this.source = input.readString();
                        break;
                    }
                    // Tag 58 is field 7 with wire type 2.
                    case 58: {
                        this.sessionId = input.readString();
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

        public static HandleFriendRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HandleFriendRequest(), data);
        }

        public static HandleFriendRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HandleFriendRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<HandleFriendRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                HandleFriendRequest.class);
    }

    /**
     * Status-only response; field 1 always written.
     */
    public static final class HandleFriendResponse extends
            ParcelableMessageNano {

        private static volatile HandleFriendResponse[] _emptyArray;

        public static HandleFriendResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HandleFriendResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;

        public HandleFriendResponse() {
            clear();
        }

        public HandleFriendResponse clear() {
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
        public HandleFriendResponse mergeFrom(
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
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static HandleFriendResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HandleFriendResponse(), data);
        }

        public static HandleFriendResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HandleFriendResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<HandleFriendResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                HandleFriendResponse.class);
    }

    /**
     * Card used as the element of several list responses and inside GoddessInfo: jid (field 1)
     * always, a nested VCProto.VCard (field 2) when present, isPaid (field 3, tag 24) only when
     * true, and status, grade and superstar (fields 4 to 6, tags 32, 40, 48) only when non-zero.
     */
    public static final class VeegoCard extends
            ParcelableMessageNano {

        private static volatile VeegoCard[] _emptyArray;

        public static VeegoCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VeegoCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Must not be null: it is encoded unconditionally.
         */
        public String jid;
        public VCProto.VCard vcard;
        public boolean isPaid;
        /**
         * Field 4, and left off at 0, unlike the status of the response classes.
         */
        public int status;
        public int grade;
        public int superstar;

        public VeegoCard() {
            clear();
        }

        /**
         * Resets to the values the encoder drops, apart from jid, which still costs 2 bytes when
         * empty.
         */
        public VeegoCard clear() {
            jid = "";
            vcard = null;
            isPaid = false;
            status = 0;
            grade = 0;
            superstar = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: jid "x" and isPaid true, others default: (1 + 1 + 1) + 2 = 5 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
            if (this.vcard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.vcard);
            }
            if (this.isPaid) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isPaid);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.status);
            }
            if (this.grade != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.grade);
            }
            if (this.superstar != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6,
                        this.superstar);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, this.jid);
            if (this.vcard != null) {
                output.writeMessage(2, this.vcard);
            }
            if (this.isPaid) {
                output.writeBool(3, this.isPaid);
            }
            if (this.status != 0) {
                output.writeInt32(4, this.status);
            }
            if (this.grade != 0) {
                output.writeInt32(5, this.grade);
            }
            if (this.superstar != 0) {
                output.writeInt32(6, this.superstar);
            }
            super.writeTo(output);
        }

        @Override
        public VeegoCard mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.jid = input.readString();
                        break;
                    }
                    case 18: {
                        // Created on the first tag 18 only, so repeats merge into the same VCard.
                        if (this.vcard == null) {
                            this.vcard = new VCProto.VCard();
                        }
                        input.readMessage(this.vcard);
                        break;
                    }
                    case 24: {
                        this.isPaid = input.readBool();
                        break;
                    }
                    case 32: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.grade = input.readInt32();
                        break;
                    }
                    // Tag 48 is field 6 with wire type 0.
                    case 48: {
                        this.superstar = input.readInt32();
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

        public static VeegoCard parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VeegoCard(), data);
        }

        public static VeegoCard parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VeegoCard().mergeFrom(input);
        }

        public static final Parcelable.Creator<VeegoCard> CREATOR = new ParcelableMessageNanoCreator<>(
                VeegoCard.class);
    }

    /**
     * Paged request: shared blocks in fields 1 to 3, pageJid (field 4) and pageSize (field 5),
     * both left off at their defaults.
     */
    public static final class GetAllFriendsListRequest extends
            ParcelableMessageNano {

        private static volatile GetAllFriendsListRequest[] _emptyArray;

        public static GetAllFriendsListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendsListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String pageJid;
        public int pageSize;

        public GetAllFriendsListRequest() {
            clear();
        }

        public GetAllFriendsListRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            pageJid = "";
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: pageJid "p1" and pageSize 20 with no blocks: (1 + 1 + 2) + 2 = 6 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.clientInfo);
            }
            if (this.deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.deviceInfo);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3,
                        this.userInfo);
            }
            if (!this.pageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.pageJid);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5,
                        this.pageSize);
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
            if (!this.pageJid.equals("")) {
                output.writeString(4, this.pageJid);
            }
            if (this.pageSize != 0) {
                output.writeInt32(5, this.pageSize);
            }
            super.writeTo(output);
        }

        @Override
        public GetAllFriendsListRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
                        this.pageJid = input.readString();
                        break;
                    }
                    case 40: {
                        this.pageSize = input.readInt32();
                        break;
                    }
                    // Unknown tags are skipped; an end-group tag returns early.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetAllFriendsListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAllFriendsListRequest(),
                    data);
        }

        public static GetAllFriendsListRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendsListRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetAllFriendsListRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                GetAllFriendsListRequest.class);
    }

    /**
     * Paged list response: status (field 1), VeegoCard friends as repeated field 2 (tag 18), and
     * nextPageJid (field 3, tag 26) when non-empty.
     */
    public static final class GetAllFriendsListResponse extends
            ParcelableMessageNano {

        private static volatile GetAllFriendsListResponse[] _emptyArray;

        public static GetAllFriendsListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAllFriendsListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int status;
        public VeegoCard[] friends;
        public String nextPageJid;

        public GetAllFriendsListResponse() {
            clear();
        }

        public GetAllFriendsListResponse clear() {
            status = 0;
            // Reset to VeegoCard's shared empty array, never null.
            friends = VeegoCard.emptyArray();
            nextPageJid = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0, two cards of 3 bytes each and cursor "n": 2 + 2 x (1 + 1 + 3) + (1 +
         * 1 + 1) = 15 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.friends != null && this.friends.length > 0) {
                for (int i = 0; i < this.friends.length; i++) {
                    VeegoCard element = this.friends[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(
                                2, element);
                    }
                }
            }
            if (!this.nextPageJid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.nextPageJid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, this.status);
            if (this.friends != null && this.friends.length > 0) {
                for (int i = 0; i < this.friends.length; i++) {
                    VeegoCard element = this.friends[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (!this.nextPageJid.equals("")) {
                output.writeString(3, this.nextPageJid);
            }
            super.writeTo(output);
        }

        @Override
        public GetAllFriendsListResponse mergeFrom(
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
                    // Appends the run of consecutive friend entries; each is parsed into a new
                    // card.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        int i = this.friends == null ? 0 : this.friends.length;
                        VeegoCard[] newArray = new VeegoCard[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.friends, 0, newArray, 0,
                                    i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VeegoCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new VeegoCard();
                        input.readMessage(newArray[i]);
                        this.friends = newArray;
                        break;
                    }
                    case 26: {
                        this.nextPageJid = input.readString();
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

        public static GetAllFriendsListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAllFriendsListResponse(),
                    data);
        }

        public static GetAllFriendsListResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GetAllFriendsListResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetAllFriendsListResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                GetAllFriendsListResponse.class);
    }
    /**
     * Request carrying a target: shared blocks in fields 1 to 3, targetJid (field 4) always, and
     * source (field 5, tag 42) and sessionId (field 6, tag 50) only when non-empty; the same
     * layout as AddFriendRequest.
     */
    final class FriendRequestRequest extends ParcelableMessageNano {

        private static volatile FriendRequestRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;
        public String targetJid;
        public String source;
        public String sessionId;

        public FriendRequestRequest() {
            clear();
        }

        public static FriendRequestRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendRequestRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FriendRequestRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRequestRequest(), data);
        }

        public static FriendRequestRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FriendRequestRequest().mergeFrom(input);
        }

        /**
         * Of the reset strings, only targetJid still reaches the wire.
         */
        public FriendRequestRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            targetJid = "";
            source = "";
            sessionId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Example: targetJid "t" and sessionId "s1": (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
         */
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
            size += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
            if (!source.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, source);
            }
            if (!sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, sessionId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientInfo != null) {
                output.writeMessage(1, clientInfo);
            }
            if (deviceInfo != null) {
                output.writeMessage(2, deviceInfo);
            }
            if (userInfo != null) {
                output.writeMessage(3, userInfo);
            }
            output.writeString(4, targetJid);
            if (!source.equals("")) {
                output.writeString(5, source);
            }
            if (!sessionId.equals("")) {
                output.writeString(6, sessionId);
            }
            super.writeTo(output);
        }

        @Override
        public FriendRequestRequest mergeFrom(CodedInputByteBufferNano input)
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
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 34: {
                        targetJid = input.readString();
                        break;
                    }
                    case 42: {
                        source = input.readString();
                        break;
                    }
                    case 50: {
                        sessionId = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Creator for the Parcel path; it only records the class, so its position after the
         * methods has no effect.
         */
        public static final Parcelable.Creator<FriendRequestRequest> CREATOR
                = new ParcelableMessageNanoCreator<FriendRequestRequest>(
                FriendRequestRequest.class);
    }
    /**
     * Response with fifteen fields. Status (field 1) is always written; the other scalars are left
     * off at 0 or false; two repeated string lists (fields 9 and 10) and a repeated int list
     * (field 11) carry one tag per entry. mergeFrom accepts field 11 in both unpacked and packed
     * form.
     */
    final class VeegoInfoResponse extends ParcelableMessageNano {

        private static volatile VeegoInfoResponse[] _emptyArray;
        public int status;
        public int ttl;
        public boolean goddessWallABTest;
        public int matchMalePrice;
        public int matchFemalePrice;
        public int matchGoddessPrice;
        public int userShowHangupTimes;
        public int goddessShowHangupTimes;
        /**
         * Field 10 on the wire, though declared before femaleAvatarUrls, which is field 9.
         */
        public String[] maleAvatarUrls;
        public String[] femaleAvatarUrls;
        /**
         * Field 11; never null after clear(). Written unpacked, one tag 88 per value, zeros
         * included.
         */
        public int[] goddessVideoChatPrices;
        public int mediaPlayer;
        public boolean enableAd;
        public int requestFriendPrice;
        public int earnMoneyVersion;

        public VeegoInfoResponse() {
            clear();
        }

        public static VeegoInfoResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VeegoInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static VeegoInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VeegoInfoResponse(), data);
        }

        public static VeegoInfoResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VeegoInfoResponse().mergeFrom(input);
        }

        /**
         * Resets scalars to 0 or false and the three lists to the library's shared empty arrays.
         */
        public VeegoInfoResponse clear() {
            status = 0;
            ttl = 0;
            goddessWallABTest = false;
            matchMalePrice = 0;
            matchFemalePrice = 0;
            matchGoddessPrice = 0;
            userShowHangupTimes = 0;
            goddessShowHangupTimes = 0;
            maleAvatarUrls = WireFormatNano.EMPTY_STRING_ARRAY;
            femaleAvatarUrls = WireFormatNano.EMPTY_STRING_ARRAY;
            goddessVideoChatPrices = WireFormatNano.EMPTY_INT_ARRAY;
            mediaPlayer = 0;
            enableAd = false;
            requestFriendPrice = 0;
            earnMoneyVersion = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Example: status 0, ttl 60 and goddessVideoChatPrices {10, 200}: 2 + 2 + ((1 + 2) + 2 tag
         * bytes) = 9 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (ttl != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, ttl);
            }
            // Booleans are counted only when true.
            if (goddessWallABTest) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, goddessWallABTest);
            }
            if (matchMalePrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, matchMalePrice);
            }
            if (matchFemalePrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, matchFemalePrice);
            }
            if (matchGoddessPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, matchGoddessPrice);
            }
            if (userShowHangupTimes != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, userShowHangupTimes);
            }
            if (goddessShowHangupTimes != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, goddessShowHangupTimes);
            }
            // Field 9 list: string bytes plus one tag byte (74) per non-null entry.
            if (femaleAvatarUrls != null && femaleAvatarUrls.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < femaleAvatarUrls.length; i++) {
                    String element = femaleAvatarUrls[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (maleAvatarUrls != null && maleAvatarUrls.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < maleAvatarUrls.length; i++) {
                    String element = maleAvatarUrls[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            // Int list: every value counts, zeros included, since an int array has no null slots;
            // a negative value takes 10 bytes plus its tag.
            if (goddessVideoChatPrices != null && goddessVideoChatPrices.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < goddessVideoChatPrices.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(goddessVideoChatPrices[i]);
                }
                size += dataSize;
                // One byte per tag 88, which is below 128.
                size += 1 * goddessVideoChatPrices.length;
            }
            if (mediaPlayer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, mediaPlayer);
            }
            if (enableAd) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, enableAd);
            }
            if (requestFriendPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, requestFriendPrice);
            }
            if (earnMoneyVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(15, earnMoneyVersion);
            }
            return size;
        }

        /**
         * Writes fields in number order 1 to 15, under the same conditions as the size pass.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            if (ttl != 0) {
                output.writeInt32(2, ttl);
            }
            if (goddessWallABTest) {
                output.writeBool(3, goddessWallABTest);
            }
            if (matchMalePrice != 0) {
                output.writeInt32(4, matchMalePrice);
            }
            if (matchFemalePrice != 0) {
                output.writeInt32(5, matchFemalePrice);
            }
            if (matchGoddessPrice != 0) {
                output.writeInt32(6, matchGoddessPrice);
            }
            if (userShowHangupTimes != 0) {
                output.writeInt32(7, userShowHangupTimes);
            }
            if (goddessShowHangupTimes != 0) {
                output.writeInt32(8, goddessShowHangupTimes);
            }
            if (femaleAvatarUrls != null && femaleAvatarUrls.length > 0) {
                for (int i = 0; i < femaleAvatarUrls.length; i++) {
                    String element = femaleAvatarUrls[i];
                    if (element != null) {
                        output.writeString(9, element);
                    }
                }
            }
            if (maleAvatarUrls != null && maleAvatarUrls.length > 0) {
                for (int i = 0; i < maleAvatarUrls.length; i++) {
                    String element = maleAvatarUrls[i];
                    if (element != null) {
                        output.writeString(10, element);
                    }
                }
            }
            // Unpacked form: one tag and varint per value; the reader also handles the packed
            // form.
            if (goddessVideoChatPrices != null && goddessVideoChatPrices.length > 0) {
                for (int i = 0; i < goddessVideoChatPrices.length; i++) {
                    output.writeInt32(11, goddessVideoChatPrices[i]);
                }
            }
            if (mediaPlayer != 0) {
                output.writeInt32(12, mediaPlayer);
            }
            if (enableAd) {
                output.writeBool(13, enableAd);
            }
            if (requestFriendPrice != 0) {
                output.writeInt32(14, requestFriendPrice);
            }
            if (earnMoneyVersion != 0) {
                output.writeInt32(15, earnMoneyVersion);
            }
            super.writeTo(output);
        }

        /**
         * Overwrites scalars, appends to the three lists, and skips unknown tags until end of
         * input.
         */
        @Override
        public VeegoInfoResponse mergeFrom(CodedInputByteBufferNano input)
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
                        status = input.readInt32();
                        break;
                    }
                    case 16: {
                        ttl = input.readInt32();
                        break;
                    }
                    case 24: {
                        goddessWallABTest = input.readBool();
                        break;
                    }
                    case 32: {
                        matchMalePrice = input.readInt32();
                        break;
                    }
                    case 40: {
                        matchFemalePrice = input.readInt32();
                        break;
                    }
                    case 48: {
                        matchGoddessPrice = input.readInt32();
                        break;
                    }
                    case 56: {
                        userShowHangupTimes = input.readInt32();
                        break;
                    }
                    case 64: {
                        goddessShowHangupTimes = input.readInt32();
                        break;
                    }
                    // Tag 74 is field 9, length-delimited: appends a run of entries to
                    // femaleAvatarUrls.
                    case 74: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                74);
                        int i = femaleAvatarUrls == null ? 0 : femaleAvatarUrls.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(femaleAvatarUrls, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        femaleAvatarUrls = newArray;
                        break;
                    }
                    // Tag 82 is field 10: appends a run of entries to maleAvatarUrls.
                    case 82: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                82);
                        int i = maleAvatarUrls == null ? 0 : maleAvatarUrls.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(maleAvatarUrls, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        maleAvatarUrls = newArray;
                        break;
                    }
                    // Tag 88 is field 11 with wire type 0, the unpacked form: one varint per tag,
                    // read as a run like the string lists.
                    case 88: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                88);
                        int i = goddessVideoChatPrices == null
                                ? 0 : goddessVideoChatPrices.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(goddessVideoChatPrices, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        goddessVideoChatPrices = newArray;
                        break;
                    }
                    // Tag 90 is field 11 with wire type 2, the packed form: one length prefix
                    // followed by back-to-back varints with no tags between them.
                    case 90: {
                        int length = input.readRawVarint32();
                        // Caps reads at the packed payload; the old limit is kept to restore
                        // afterwards.
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        length = 0;
                        // A first pass counts the values so the array can be sized exactly; the
                        // position is saved to rewind to.
                        int startPos = input.getPosition();
                        // Example: a 3-byte payload holding 10, 20 and 30, each a 1-byte varint,
                        // counts length 3.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            length++;
                        }
                        // Rewinds so the second pass reads the same values into the array.
                        input.rewindToPosition(startPos);
                        int i = goddessVideoChatPrices == null
                                ? 0 : goddessVideoChatPrices.length;
                        int[] newArray = new int[i + length];
                        if (i != 0) {
                            System.arraycopy(goddessVideoChatPrices, 0, newArray, 0, i);
                        }
                        // No tags sit between packed values, so every new slot is filled here,
                        // unlike the unpacked loop.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        goddessVideoChatPrices = newArray;
                        // Restores the outer limit so the main loop continues after the packed
                        // payload.
                        input.popLimit(limit);
                        break;
                    }
                    case 96: {
                        mediaPlayer = input.readInt32();
                        break;
                    }
                    case 104: {
                        enableAd = input.readBool();
                        break;
                    }
                    case 112: {
                        requestFriendPrice = input.readInt32();
                        break;
                    }
                    // Tag 120 is field 15, the highest here, and still a one-byte tag.
                    case 120: {
                        earnMoneyVersion = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<VeegoInfoResponse> CREATOR
                = new ParcelableMessageNanoCreator<VeegoInfoResponse>(
                VeegoInfoResponse.class);
    }
    /**
     * Request with only the shared VCProto blocks in fields 1 to 3.
     */
    final class VeegoInfoRequest extends ParcelableMessageNano {

        private static volatile VeegoInfoRequest[] _emptyArray;
        public VCProto.ClientInfo clientInfo;
        public VCProto.DeviceInfo deviceInfo;
        public VCProto.UserInfo userInfo;

        public VeegoInfoRequest() {
            clear();
        }

        public static VeegoInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VeegoInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static VeegoInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VeegoInfoRequest(), data);
        }

        public static VeegoInfoRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VeegoInfoRequest().mergeFrom(input);
        }

        /**
         * A cleared instance encodes to zero bytes.
         */
        public VeegoInfoRequest clear() {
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
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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

        /**
         * Merges the blocks and skips unknown tags.
         */
        @Override
        public VeegoInfoRequest mergeFrom(CodedInputByteBufferNano input)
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
                        if (clientInfo == null) {
                            clientInfo = new VCProto.ClientInfo();
                        }
                        input.readMessage(clientInfo);
                        break;
                    }
                    case 18: {
                        if (deviceInfo == null) {
                            deviceInfo = new VCProto.DeviceInfo();
                        }
                        input.readMessage(deviceInfo);
                        break;
                    }
                    case 26: {
                        if (userInfo == null) {
                            userInfo = new VCProto.UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                }
            }
        }

        public static final Parcelable.Creator<VeegoInfoRequest> CREATOR
                = new ParcelableMessageNanoCreator<VeegoInfoRequest>(
                VeegoInfoRequest.class);
    }
}
