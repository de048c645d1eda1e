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

@SuppressWarnings({"RedundantIfStatement", "SpellCheckingInspection"})
public interface VCProto {

    // Request made of three optional nested messages. Any of them may be null, and a null one is
    // omitted from the wire.
    final class CloudAlbumRequest extends ParcelableMessageNano {

        /**
         * volatile lets the double-checked lock below publish the array safely to other threads.
         */
        private static volatile CloudAlbumRequest[] _emptyArray;

        /**
         * There is one shared zero-length array per type. Sharing works because a zero-length
         * array has no slots to change. clear() assigns it to repeated fields of this type.
         */
        public static CloudAlbumRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // This check is repeated under the lock because another thread may have
                    // created the array between the first check and acquiring the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new CloudAlbumRequest[0];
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

        /**
         * clear() sets the defaults, so a new instance and a cleared one are identical.
         */
        public CloudAlbumRequest() {
            clear();
        }

        public CloudAlbumRequest clear() {
            clientInfo = null;
            deviceInfo = null;
            userInfo = null;
            // -1 marks the cached size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // These conditions must match writeTo exactly. The length prefix written for this
            // message comes from this size, so any mismatch corrupts the output.
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (deviceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, deviceInfo);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, userInfo);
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
            // Base-class output is appended after the known fields, and its size is included at
            // the top of computeSerializedSize.
            super.writeTo(output);
        }

        @Override
        public CloudAlbumRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input or the current length limit is exhausted, so the
                    // message is complete.
                    case 0:
                        return this;
                    default: {
                        // parseUnknownField skips fields this class does not know, so input with
                        // extra fields still parses. It returns false on an end-group tag, which
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each tag is the field number times 8 plus the wire type. 10, 18 and 26 are
                    // fields 1, 2 and 3 with wire type 2 (length-delimited).
                    case 10: {
                        // A repeated occurrence of this field merges into the existing instance
                        // instead of replacing it.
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
                }
            }
        }

        /**
         * The bytes must hold exactly one message. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static CloudAlbumRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumRequest(), data);
        }

        /**
         * Reading stops at tag 0 or an end-group tag, so the stream should be limited to this one
         * message.
         */
        public static CloudAlbumRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CloudAlbumRequest().mergeFrom(input);
        }

        /**
         * Lets instances be written to and recreated from an Android Parcel.
         */
        public static final Parcelable.Creator<CloudAlbumRequest> CREATOR
                = new ParcelableMessageNanoCreator<CloudAlbumRequest>(
                CloudAlbumRequest.class
        );

    }


    // status and the two limits are always written. photos and videos are repeated CloudAlbum
    // entries under fields 4 and 5.
    final class CloudAlbumResponse extends ParcelableMessageNano {

        private static volatile CloudAlbumResponse[] _emptyArray;

        public static CloudAlbumResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloudAlbumResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        // optional int32 status = 1;
        public int status;
        // optional int32 photoLimit = 2;
        public int photoLimit;
        // optional int32 videoLimit = 3;
        public int videoLimit;
        // repeated CloudAlbum photos = 4;
        public CloudAlbum[] photos;
        // repeated CloudAlbum videos = 5;
        public CloudAlbum[] videos;

        public CloudAlbumResponse() {
            clear();
        }

        /**
         * Repeated fields reset to the shared empty array rather than null. A cleared instance
         * therefore serializes no photo or video entries.
         */
        public CloudAlbumResponse clear() {
            status = 0;
            photoLimit = 0;
            videoLimit = 0;
            photos = CloudAlbum.emptyArray();
            videos = CloudAlbum.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The three int32 fields are counted even when zero, so a zero status still appears on
            // the wire.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, photoLimit);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, videoLimit);
            if (photos != null && photos.length > 0) {
                for (int i = 0; i < photos.length; i++) {
                    CloudAlbum element = photos[i];
                    // Null elements are skipped, so they take no bytes and disappear after a round
                    // trip.
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4, element);
                    }
                }
            }
            if (videos != null && videos.length > 0) {
                for (int i = 0; i < videos.length; i++) {
                    CloudAlbum element = videos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // These writes are unconditional, as in computeSerializedSize. Both methods must
            // change together.
            output.writeInt32(1, status);
            output.writeInt32(2, photoLimit);
            output.writeInt32(3, videoLimit);
            if (photos != null && photos.length > 0) {
                for (int i = 0; i < photos.length; i++) {
                    CloudAlbum element = photos[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (videos != null && videos.length > 0) {
                for (int i = 0; i < videos.length; i++) {
                    CloudAlbum element = videos[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public CloudAlbumResponse mergeFrom(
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
                    // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0 (varint). Tags 34 and
                    // 42 are fields 4 and 5 with wire type 2.
                    case 8: {
                        status = input.readInt32();
                        break;
                    }
                    case 16: {
                        photoLimit = input.readInt32();
                        break;
                    }
                    case 24: {
                        videoLimit = input.readInt32();
                        break;
                    }
                    case 34: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        // New elements are appended after any already held. Merging twice, or
                        // meeting a later separate run of tag 34, keeps the earlier photos rather
                        // than replacing them.
                        int i = photos == null ? 0 : photos.length;
                        CloudAlbum[] newArray = new CloudAlbum[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(photos, 0, newArray, 0, i);
                        }
                        // getRepeatedFieldArrayLength counts only the run of consecutive entries
                        // with this tag. Each element except the last is therefore followed by a
                        // readTag that consumes the next copy of tag 34. The last element leaves
                        // the following tag for the outer loop. For example, 2 existing photos and
                        // 3 consecutive entries give a 5-slot array: indices 2 and 3 are read here
                        // and index 4 is read below.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new CloudAlbum();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CloudAlbum();
                        input.readMessage(newArray[i]);
                        photos = newArray;
                        break;
                    }
                    case 42: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        // Same append-and-read pattern as photos, for tag 42. The last element
                        // again skips readTag so the outer loop sees the next tag.
                        int i = videos == null ? 0 : videos.length;
                        CloudAlbum[] newArray = new CloudAlbum[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(videos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new CloudAlbum();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CloudAlbum();
                        input.readMessage(newArray[i]);
                        videos = newArray;
                        break;
                    }
                }
            }
        }

        public static CloudAlbumResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumResponse(), data);
        }

        public static CloudAlbumResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CloudAlbumResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<CloudAlbumResponse> CREATOR
                = new ParcelableMessageNanoCreator<CloudAlbumResponse>(
                CloudAlbumResponse.class
        );

    }



    // All four fields are always written, so each empty string still costs a tag byte and a zero
    // length byte.
    final class CloudAlbum extends ParcelableMessageNano {

        private static volatile CloudAlbum[] _emptyArray;

        public static CloudAlbum[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloudAlbum[0];
                    }
                }
            }
            return _emptyArray;
        }
        // optional string id = 1;
        public String id;
        // optional int32 status = 2;
        public int status;
        // optional string url = 3;
        public String url;
        // optional string thumbUrl = 4;
        public String thumbUrl;

        public CloudAlbum() {
            clear();
        }

        public CloudAlbum clear() {
            id = "";
            status = 0;
            url = "";
            thumbUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, id);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, status);
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, url);
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, thumbUrl);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, id);
            output.writeInt32(2, status);
            output.writeString(3, url);
            output.writeString(4, thumbUrl);
            super.writeTo(output);
        }

        @Override
        public CloudAlbum mergeFrom(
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
                        id = input.readString();
                        break;
                    }
                    case 16: {
                        // A negative int32 is encoded as a 10-byte varint.
                        status = input.readInt32();
                        break;
                    }
                    case 26: {
                        url = input.readString();
                        break;
                    }
                    case 34: {
                        thumbUrl = input.readString();
                        break;
                    }
                }
            }
        }

        public static CloudAlbum parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbum(), data);
        }

        public static CloudAlbum parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CloudAlbum().mergeFrom(input);
        }

        public static final Parcelable.Creator<CloudAlbum> CREATOR
                = new ParcelableMessageNanoCreator<CloudAlbum>(
                CloudAlbum.class
        );

    }



    // Field numbers are not contiguous (11, 12, 17, 35). The numbers, not the declaration order,
    // fix the wire layout, so they must stay as they are.
    final class UserPwdLoginResponse extends ParcelableMessageNano {

        private static volatile UserPwdLoginResponse[] _emptyArray;

        public static UserPwdLoginResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserPwdLoginResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        // optional int32 status = 1;
        public int status;
        // optional UserInfo userInfo = 2;
        public UserInfo userInfo;
        // optional ComponentInfo componentInfo = 3;
        public ComponentInfo componentInfo;
        // optional bool sight = 4;
        public boolean sight;
        // repeated LanguageInfo languageInfo = 5;
        public LanguageInfo[] languageInfo;
        // optional bool enableClub = 6;
        public boolean enableClub;
        // optional bool about = 7;
        public boolean about;
        // optional VeegoTabInfo veegoTabInfo = 8;
        public VeegoTabInfo veegoTabInfo;
        // optional bool showMatchPrice = 11;
        public boolean showMatchPrice;
        // optional string guideUrl = 12;
        public String guideUrl;
        // optional int32 tabbarType = 17;
        public int tabbarType;
        // optional bool completeUserInfoCheck = 35;
        public boolean completeUserInfoCheck;

        public UserPwdLoginResponse() {
            clear();
        }

        /**
         * Nested messages reset to null and repeated fields to the shared empty array, so none of
         * them are written until set again.
         */
        public UserPwdLoginResponse clear() {
            status = 0;
            userInfo = null;
            componentInfo = null;
            sight = false;
            languageInfo = LanguageInfo.emptyArray();
            enableClub = false;
            about = false;
            veegoTabInfo = null;
            showMatchPrice = false;
            guideUrl = "";
            tabbarType = 0;
            completeUserInfoCheck = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            if (userInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, userInfo);
            }
            if (componentInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, componentInfo);
            }
            // Fields at their default (false, 0, "" or null) are left out in both the size and the
            // write. A reader therefore sees the default after parsing.
            if (sight != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, sight);
            }
            if (languageInfo != null && languageInfo.length > 0) {
                for (int i = 0; i < languageInfo.length; i++) {
                    LanguageInfo element = languageInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(5, element);
                    }
                }
            }
            if (enableClub != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(6, enableClub);
            }
            if (about != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(7, about);
            }
            if (veegoTabInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(8, veegoTabInfo);
            }
            if (showMatchPrice != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(11, showMatchPrice);
            }
            // guideUrl must be non-null here. clear() sets it to "" and parsing only assigns
            // readString results.
            if (!guideUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(12, guideUrl);
            }
            if (tabbarType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(17, tabbarType);
            }
            if (completeUserInfoCheck != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(35, completeUserInfoCheck);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // status is the only scalar in this message written even when 0.
            output.writeInt32(1, status);
            if (userInfo != null) {
                output.writeMessage(2, userInfo);
            }
            if (componentInfo != null) {
                output.writeMessage(3, componentInfo);
            }
            if (sight != false) {
                output.writeBool(4, sight);
            }
            if (languageInfo != null && languageInfo.length > 0) {
                for (int i = 0; i < languageInfo.length; i++) {
                    LanguageInfo element = languageInfo[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (enableClub != false) {
                output.writeBool(6, enableClub);
            }
            if (about != false) {
                output.writeBool(7, about);
            }
            if (veegoTabInfo != null) {
                output.writeMessage(8, veegoTabInfo);
            }
            if (showMatchPrice != false) {
                output.writeBool(11, showMatchPrice);
            }
            if (!guideUrl.equals("")) {
                output.writeString(12, guideUrl);
            }
            if (tabbarType != 0) {
                output.writeInt32(17, tabbarType);
            }
            if (completeUserInfoCheck != false) {
                output.writeBool(35, completeUserInfoCheck);
            }
            super.writeTo(output);
        }

        @Override
        public UserPwdLoginResponse mergeFrom(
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
                    case 18: {
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 26: {
                        if (componentInfo == null) {
                            componentInfo = new ComponentInfo();
                        }
                        input.readMessage(componentInfo);
                        break;
                    }
                    case 32: {
                        sight = input.readBool();
                        break;
                    }
                    case 42: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        // Same append pattern. A language list arriving in several separate runs
                        // of tag 42 is concatenated, not overwritten.
                        int i = languageInfo == null ? 0 : languageInfo.length;
                        LanguageInfo[] newArray = new LanguageInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(languageInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new LanguageInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new LanguageInfo();
                        input.readMessage(newArray[i]);
                        languageInfo = newArray;
                        break;
                    }
                    case 48: {
                        enableClub = input.readBool();
                        break;
                    }
                    case 56: {
                        about = input.readBool();
                        break;
                    }
                    case 66: {
                        if (veegoTabInfo == null) {
                            veegoTabInfo = new VeegoTabInfo();
                        }
                        input.readMessage(veegoTabInfo);
                        break;
                    }
                    case 88: {
                        showMatchPrice = input.readBool();
                        break;
                    }
                    case 98: {
                        guideUrl = input.readString();
                        break;
                    }
                    // Tag 136 is field 17 with varint wire type (17 * 8 = 136).
                    case 136: {
                        tabbarType = input.readInt32();
                        break;
                    }
                    // Tag 280 is field 35 times 8 plus wire type 0 (35 * 8 = 280). It is above
                    // 127, so the tag alone takes two varint bytes.
                    case 280: {
                        completeUserInfoCheck = input.readBool();
                        break;
                    }
                }
            }
        }

        public static UserPwdLoginResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserPwdLoginResponse(), data);
        }

        public static UserPwdLoginResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UserPwdLoginResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<UserPwdLoginResponse> CREATOR
                = new ParcelableMessageNanoCreator<UserPwdLoginResponse>(
                UserPwdLoginResponse.class
        );

    }


}
