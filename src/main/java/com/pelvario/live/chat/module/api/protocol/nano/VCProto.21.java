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
 * Protobuf nano messages for adding to and deleting from the cloud album. Each nested class
 * writes, sizes and parses its own fields by wire tag.
 */
public interface VCProto {

    /**
     * Carries client, device and user info, plus the photos and videos to add.
     */
    public static final class CloudAlbumAddRequest extends
            ParcelableMessageNano {

        /**
         * The field is volatile so that the double-checked locking in emptyArray publishes a fully
         * built array to other threads.
         */
        private static volatile CloudAlbumAddRequest[] _emptyArray;

        public static CloudAlbumAddRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The second null check inside the lock stops two racing threads from each
                // installing their own array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloudAlbumAddRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;

        // optional DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;

        // optional UserInfo userInfo = 3;
        public UserInfo userInfo;

        // repeated CloudAlbum photos = 4;
        public CloudAlbum[] photos;

        // repeated CloudAlbum videos = 5;
        public CloudAlbum[] videos;

        public CloudAlbumAddRequest() {
            clear();
        }

        /**
         * Resets every field to its default and returns this instance so calls can be chained.
         * Repeated fields get a shared zero-length array instead of null, so length checks need no
         * null guard after clear.
         */
        public CloudAlbumAddRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            photos = CloudAlbum.emptyArray();
            videos = CloudAlbum.emptyArray();
            // A value of -1 marks any cached serialized size as stale after the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field number. What is written here must match
         * computeSerializedSize byte for byte, because that size becomes the length prefix when
         * this message is nested in another.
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
            // Null entries are skipped here and in computeSerializedSize, which keeps the two
            // equal. An empty array writes nothing at all.
            if (this.photos != null && this.photos.length > 0) {
                for (int i = 0; i < this.photos.length; i++) {
                    CloudAlbum element = this.photos[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.videos != null && this.videos.length > 0) {
                for (int i = 0; i < this.videos.length; i++) {
                    CloudAlbum element = this.videos[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            // Adds whatever the base class writes after the known fields.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3,
                        userInfo);
            }
            if (this.photos != null && this.photos.length > 0) {
                for (int i = 0; i < this.photos.length; i++) {
                    CloudAlbum element = this.photos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4,
                                element);
                    }
                }
            }
            if (this.videos != null && this.videos.length > 0) {
                for (int i = 0; i < this.videos.length; i++) {
                    CloudAlbum element = this.videos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5,
                                element);
                    }
                }
            }
            return size;
        }

        @Override
        public CloudAlbumAddRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // The tag is the field number shifted left by 3, OR'd with the wire type. Tags 10, 18,
            // 26, 34 and 42 are fields 1 to 5 with wire type 2, which is length-delimited.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false result means an end-group tag was
                        // read, which also ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated occurrence of field 1 is merged into the existing object, not
                        // swapped for a new one.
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
                        // Counts how many tag-34 entries follow in a row, including the one whose
                        // tag was just read, so the count is at least 1; the stream position is
                        // left where it was.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                34);
                        // Existing photos are kept and the new ones appended. For example, with 2
                        // photos held and 3 consecutive entries, i starts at 2, the new array has
                        // length 5, and slots 2 to 4 are filled.
                        int i = this.photos == null ? 0 : this.photos.length;
                        CloudAlbum[] newArray = new CloudAlbum[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.photos, 0, newArray, 0, i);
                        }
                        // Each readTag inside the loop consumes the tag of the next entry already
                        // counted. The last entry is read without one, so the outer loop's readTag
                        // sees the tag that follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CloudAlbum();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CloudAlbum();
                        input.readMessage(newArray[i]);
                        this.photos = newArray;
                        break;
                    }
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                42);
                        int i = this.videos == null ? 0 : this.videos.length;
                        CloudAlbum[] newArray = new CloudAlbum[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.videos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CloudAlbum();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CloudAlbum();
                        input.readMessage(newArray[i]);
                        this.videos = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new message. Malformed data surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static CloudAlbumAddRequest parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumAddRequest(), data);
        }

        /**
         * Reads until tag 0 or an end-group tag, starting from a freshly cleared message.
         */
        public static CloudAlbumAddRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CloudAlbumAddRequest().mergeFrom(input);
        }

        /**
         * This lets Android rebuild the message from a Parcel. The class literal must name this
         * same class.
         */
        public static final Parcelable.Creator<CloudAlbumAddRequest> CREATOR
                = new ParcelableMessageNanoCreator<CloudAlbumAddRequest>(
                CloudAlbumAddRequest.class);
    }

    /**
     * Returns a status together with photos and videos lists.
     */
    public static final class CloudAlbumAddResponse extends
            ParcelableMessageNano {

        private static volatile CloudAlbumAddResponse[] _emptyArray;

        public static CloudAlbumAddResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloudAlbumAddResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 status = 1, always written;
        public int status;

        // repeated CloudAlbum photos = 2;
        public CloudAlbum[] photos;

        // repeated CloudAlbum videos = 3;
        public CloudAlbum[] videos;

        public CloudAlbumAddResponse() {
            clear();
        }

        public CloudAlbumAddResponse clear() {
            status = 0;
            photos = CloudAlbum.emptyArray();
            videos = CloudAlbum.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Status is written even when it is 0, so it is always present on the wire. A value of
            // 0 costs 2 bytes: tag 8 plus a one-byte varint. A negative status is sign-extended to
            // a 10-byte varint.
            output.writeInt32(1, status);
            if (this.photos != null && this.photos.length > 0) {
                for (int i = 0; i < this.photos.length; i++) {
                    CloudAlbum element = this.photos[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.videos != null && this.videos.length > 0) {
                for (int i = 0; i < this.videos.length; i++) {
                    CloudAlbum element = this.videos[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must stay unconditional, like the write of status, or the computed size falls
            // short of the bytes actually written.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (this.photos != null && this.photos.length > 0) {
                for (int i = 0; i < this.photos.length; i++) {
                    CloudAlbum element = this.photos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2,
                                element);
                    }
                }
            }
            if (this.videos != null && this.videos.length > 0) {
                for (int i = 0; i < this.videos.length; i++) {
                    CloudAlbum element = this.videos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3,
                                element);
                    }
                }
            }
            return size;
        }

        @Override
        public CloudAlbumAddResponse mergeFrom(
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
                    // Tag 8 is field 1 with wire type 0, a varint. Tags 18 and 26 below are fields
                    // 2 and 3 in this message's own numbering.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    // This uses the same counted-run append as in the request, so photos from
                    // earlier merges are kept.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        int i = this.photos == null ? 0 : this.photos.length;
                        CloudAlbum[] newArray = new CloudAlbum[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.photos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CloudAlbum();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CloudAlbum();
                        input.readMessage(newArray[i]);
                        this.photos = newArray;
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                26);
                        int i = this.videos == null ? 0 : this.videos.length;
                        CloudAlbum[] newArray = new CloudAlbum[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.videos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CloudAlbum();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CloudAlbum();
                        input.readMessage(newArray[i]);
                        this.videos = newArray;
                        break;
                    }
                }
            }
        }

        public static CloudAlbumAddResponse parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumAddResponse(), data);
        }

        public static CloudAlbumAddResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CloudAlbumAddResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<CloudAlbumAddResponse> CREATOR
                = new ParcelableMessageNanoCreator<CloudAlbumAddResponse>(
                CloudAlbumAddResponse.class);
    }

    /**
     * Carries client, device and user info, plus the string ids of the entries to delete.
     */
    public static final class CloudAlbumDeleteRequest extends
            ParcelableMessageNano {

        private static volatile CloudAlbumDeleteRequest[] _emptyArray;

        public static CloudAlbumDeleteRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloudAlbumDeleteRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional ClientInfo clientInfo = 1;
        public ClientInfo clientInfo;

        // optional DeviceInfo deviceInfo = 2;
        public DeviceInfo deviceInfo;

        // optional UserInfo userInfo = 3;
        public UserInfo userInfo;

        // repeated string ids = 4;
        public String[] ids;

        public CloudAlbumDeleteRequest() {
            clear();
        }

        public CloudAlbumDeleteRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            ids = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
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
            // Null ids are skipped, so they never reach the wire and cannot round-trip.
            if (this.ids != null && this.ids.length > 0) {
                for (int i = 0; i < this.ids.length; i++) {
                    String element = this.ids[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3,
                        userInfo);
            }
            if (this.ids != null && this.ids.length > 0) {
                // Only non-null strings are counted so that the tag bytes match what writeTo
                // emits.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.ids.length; i++) {
                    String element = this.ids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 34 fits in one varint byte because it is below 128, so each string adds
                // exactly one tag byte. For example, {"ab", null, "xyz"} gives dataCount 2 and
                // dataSize (1+2)+(1+3)=7, for a total of 9.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public CloudAlbumDeleteRequest mergeFrom(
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
                    // Strings use the same run-and-append pattern as the message arrays. No object
                    // is allocated per entry, because readString returns the value directly.
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                34);
                        int i = this.ids == null ? 0 : this.ids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.ids, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        this.ids = newArray;
                        break;
                    }
                }
            }
        }

        public static CloudAlbumDeleteRequest parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumDeleteRequest(), data);
        }

        public static CloudAlbumDeleteRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CloudAlbumDeleteRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<CloudAlbumDeleteRequest> CREATOR
                = new ParcelableMessageNanoCreator<CloudAlbumDeleteRequest>(
                CloudAlbumDeleteRequest.class);
    }
}
