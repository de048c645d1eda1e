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
 * Protocol buffer nano message classes. Each field is tied to a wire tag by its number, so the
 * numbers must stay as they are for previously encoded data to parse.
 */
public interface VCProto {

    final class LiveRatingTag extends ParcelableMessageNano {
        private static volatile LiveRatingTag[] _emptyArray;
        /**
         * Lets Android rebuild the message from a Parcel.
         */
        public static final Parcelable.Creator<LiveRatingTag> CREATOR = new ParcelableMessageNanoCreator<>(LiveRatingTag.class);
        public String id;
        public String tag;

        /**
         * Shared zero-length array, created lazily with double-checked locking. The field is
         * volatile so other threads see the fully built array. It serves as the default for
         * repeated fields of this type.
         */
        public static LiveRatingTag[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LiveRatingTag[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LiveRatingTag() {
            clear();
        }

        /**
         * Resets every field to its default so the object can be reused. A cachedSize of -1 marks
         * the serialized size as not yet computed.
         */
        public LiveRatingTag clear() {
            this.id = "";
            this.tag = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both strings are written even when empty, unlike the optional fields of the other
            // messages here.
            output.writeString(1, this.id);
            output.writeString(2, this.tag);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must stay in step with writeTo: same fields, same numbers, same unconditional
            // writes.
            return (size + CodedOutputByteBufferNano.computeStringSize(1, this.id)) + CodedOutputByteBufferNano.computeStringSize(2, this.tag);
        }

        @Override
        public LiveRatingTag mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of input, which ends parsing normally.
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type. Here 10 is field 1 and 18 is field 2,
                // both length-delimited (wire type 2).
                if (tag == 10) {
                    this.id = input.readString();
                } else if (tag == 18) {
                    this.tag = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException if data is not a well-formed encoding of this
         * message.
         */
        public static LiveRatingTag parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LiveRatingTag(), data);
        }

        public static LiveRatingTag parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until the end of input or an end-group tag.
            return new LiveRatingTag().mergeFrom(input);
        }
    }

    final class AnchorListMatchResponse extends ParcelableMessageNano {
        private static volatile AnchorListMatchResponse[] _emptyArray;
        public static final Parcelable.Creator<AnchorListMatchResponse> CREATOR = new ParcelableMessageNanoCreator<>(AnchorListMatchResponse.class);
        public AnchorInfo[] anchorInfo;
        public int nextPageIndex;
        public String pageKey;
        public int status;

        public static AnchorListMatchResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorListMatchResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorListMatchResponse() {
            clear();
        }

        public AnchorListMatchResponse clear() {
            this.status = 0;
            this.nextPageIndex = 0;
            this.pageKey = "";
            // Starts as the shared empty array rather than null, so callers can read its length
            // without a null check.
            this.anchorInfo = AnchorInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status is written even when 0, while the other fields are left out at their
            // defaults. computeSerializedSize must apply the same rules, or the precomputed size
            // will not match the bytes written.
            output.writeInt32(1, this.status);
            if (this.nextPageIndex != 0) {
                output.writeInt32(2, this.nextPageIndex);
            }
            // pageKey must not be null here, or equals throws NullPointerException. clear() sets
            // it to "".
            if (!this.pageKey.equals("")) {
                output.writeString(3, this.pageKey);
            }
            // Null elements are skipped, and computeSerializedSize skips them the same way.
            if (this.anchorInfo != null && this.anchorInfo.length > 0) {
                for (int i = 0; i < this.anchorInfo.length; i++) {
                    AnchorInfo element = this.anchorInfo[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.nextPageIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.nextPageIndex);
            }
            if (!this.pageKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.pageKey);
            }
            // Returns early when there are no elements, matching the guard in writeTo.
            if (this.anchorInfo == null || this.anchorInfo.length <= 0) {
                return size;
            }
            for (int i = 0; i < this.anchorInfo.length; i++) {
                AnchorInfo element = this.anchorInfo[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
            return size;
        }

        @Override
        public AnchorListMatchResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8 and 16 are fields 1 and 2 as varints (wire type 0). 26 and 34 are fields 3 and
                // 4, length-delimited.
                if (tag == 8) {
                    // For scalar fields the last occurrence on the wire wins.
                    this.status = input.readInt32();
                } else if (tag == 16) {
                    this.nextPageIndex = input.readInt32();
                } else if (tag == 26) {
                    this.pageKey = input.readString();
                } else if (tag == 34) {
                    // Counts how many consecutive field-4 records start here without consuming
                    // them, so the array grows once per run instead of once per element. The
                    // current tag counts as one, so the count is at least 1.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // New elements are appended after any already held, so merging twice keeps
                    // both runs. For example, 2 held plus a run of 3 gives an array of 5, with the
                    // new elements at indexes 2 to 4.
                    int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
                    AnchorInfo[] newArray = new AnchorInfo[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // field-4 tag of the run. The last one is not, so the outer loop reads
                    // whatever tag follows the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new AnchorInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new AnchorInfo();
                    input.readMessage(newArray[i]);
                    this.anchorInfo = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static AnchorListMatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorListMatchResponse(), data);
        }

        public static AnchorListMatchResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AnchorListMatchResponse().mergeFrom(input);
        }
    }

    final class AnchorListMatchRequest extends ParcelableMessageNano {
        private static volatile AnchorListMatchRequest[] _emptyArray;
        public static final Parcelable.Creator<AnchorListMatchRequest> CREATOR = new ParcelableMessageNanoCreator<>(AnchorListMatchRequest.class);
        public ClientInfo clientInfo;
        public DeviceInfo deviceInfo;
        public String language;
        public int pageIndex;
        public String pageKey;
        public int pageSize;
        public UserInfo userInfo;

        public static AnchorListMatchRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorListMatchRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorListMatchRequest() {
            clear();
        }

        public AnchorListMatchRequest clear() {
            // Message fields default to null and are written only when set.
            this.clientInfo = null;
            this.deviceInfo = null;
            this.userInfo = null;
            this.language = "";
            this.pageKey = "";
            this.pageIndex = 0;
            this.pageSize = 0;
            this.cachedSize = -1;
            return this;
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
            // language is written even when empty. Field number 4 is not used by this message.
            output.writeString(5, this.language);
            if (!this.pageKey.equals("")) {
                output.writeString(6, this.pageKey);
            }
            if (this.pageIndex != 0) {
                output.writeInt32(7, this.pageIndex);
            }
            if (this.pageSize != 0) {
                output.writeInt32(8, this.pageSize);
            }
            super.writeTo(output);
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
            size += CodedOutputByteBufferNano.computeStringSize(5, this.language);
            if (!this.pageKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.pageKey);
            }
            if (this.pageIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.pageIndex);
            }
            if (this.pageSize != 0) {
                // Adds the last optional field only when it would be written, matching the
                // pageSize check in writeTo.
                return size + CodedOutputByteBufferNano.computeInt32Size(8, this.pageSize);
            }
            return size;
        }

        @Override
        public AnchorListMatchRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10, 18 and 26 are fields 1 to 3 as embedded messages, 42 and 50 are fields 5 and
                // 6 as strings, and 56 and 64 are fields 7 and 8 as varints. Field 4 has no case,
                // so it is skipped as unknown.
                if (tag == 10) {
                    // An existing submessage is reused, so repeated occurrences of field 1 merge
                    // into it rather than replacing it.
                    if (this.clientInfo == null) {
                        this.clientInfo = new ClientInfo();
                    }
                    input.readMessage(this.clientInfo);
                } else if (tag == 18) {
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(this.deviceInfo);
                } else if (tag == 26) {
                    if (this.userInfo == null) {
                        this.userInfo = new UserInfo();
                    }
                    input.readMessage(this.userInfo);
                } else if (tag == 42) {
                    this.language = input.readString();
                } else if (tag == 50) {
                    this.pageKey = input.readString();
                } else if (tag == 56) {
                    this.pageIndex = input.readInt32();
                } else if (tag == 64) {
                    this.pageSize = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static AnchorListMatchRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorListMatchRequest(), data);
        }

        public static AnchorListMatchRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AnchorListMatchRequest().mergeFrom(input);
        }
    }

    final class CloudAlbumDeleteResponse extends ParcelableMessageNano {
        private static volatile CloudAlbumDeleteResponse[] _emptyArray;
        public static final Parcelable.Creator<CloudAlbumDeleteResponse> CREATOR = new ParcelableMessageNanoCreator<>(CloudAlbumDeleteResponse.class);
        public CloudAlbum[] photos;
        public int status;
        public CloudAlbum[] videos;

        public static CloudAlbumDeleteResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloudAlbumDeleteResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CloudAlbumDeleteResponse() {
            clear();
        }

        public CloudAlbumDeleteResponse clear() {
            this.status = 0;
            this.photos = CloudAlbum.emptyArray();
            this.videos = CloudAlbum.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.status);
            if (this.photos != null && this.photos.length > 0) {
                for (int i = 0; i < this.photos.length; i++) {
                    CloudAlbum element = this.photos[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.videos != null && this.videos.length > 0) {
                for (int i2 = 0; i2 < this.videos.length; i2++) {
                    CloudAlbum element2 = this.videos[i2];
                    if (element2 != null) {
                        output.writeMessage(3, element2);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            if (this.photos != null && this.photos.length > 0) {
                for (int i = 0; i < this.photos.length; i++) {
                    CloudAlbum element = this.photos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.videos == null || this.videos.length <= 0) {
                return size;
            }
            for (int i2 = 0; i2 < this.videos.length; i2++) {
                CloudAlbum element2 = this.videos[i2];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                }
            }
            return size;
        }

        @Override
        public CloudAlbumDeleteResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.status = input.readInt32();
                } else if (tag == 18) {
                    // Same append pattern as for a run of photos (field 2). Existing photos are
                    // kept and the new ones follow them.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.photos == null ? 0 : this.photos.length;
                    CloudAlbum[] newArray = new CloudAlbum[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.photos, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new CloudAlbum();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new CloudAlbum();
                    input.readMessage(newArray[i]);
                    this.photos = newArray;
                } else if (tag == 26) {
                    // Same append pattern for videos (field 3), kept separate from photos even
                    // though both hold CloudAlbum.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.videos == null ? 0 : this.videos.length;
                    CloudAlbum[] newArray2 = new CloudAlbum[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.videos, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length - 1) {
                        newArray2[i] = new CloudAlbum();
                        input.readMessage(newArray2[i]);
                        input.readTag();
                        i++;
                    }
                    newArray2[i] = new CloudAlbum();
                    input.readMessage(newArray2[i]);
                    this.videos = newArray2;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static CloudAlbumDeleteResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumDeleteResponse(), data);
        }

        public static CloudAlbumDeleteResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CloudAlbumDeleteResponse().mergeFrom(input);
        }
    }
}
