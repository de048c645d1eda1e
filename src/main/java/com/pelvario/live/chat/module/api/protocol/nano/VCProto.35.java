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
    final class Material extends ParcelableMessageNano {
        /**
         * Parcelable support is provided by ParcelableMessageNanoCreator, which rebuilds the
         * message from its serialised bytes.
         */
        public static final Parcelable.Creator<Material> CREATOR = new ParcelableMessageNanoCreator<>(Material.class);
        private static volatile Material[] _emptyArray;
        public int categoryType;
        public String downloadUrl;
        public String id;
        public boolean isNew;
        public String name;
        public int priority;
        public int tabId;
        public String thumbUrl;

        /**
         * A zero-length array cannot be modified, so one instance is shared by every caller. The
         * double-checked lock on a volatile field creates it at most once across threads.
         */
        public static Material[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Material[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Material() {
            clear();
        }

        public Material clear() {
            this.id = "";
            this.thumbUrl = "";
            this.downloadUrl = "";
            this.categoryType = 0;
            this.priority = 0;
            this.name = "";
            this.tabId = 0;
            this.isNew = false;
            // -1 marks the cached serialised size as stale, so the next size query recomputes it
            // after the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Fields 1–5 are always counted, even when empty or zero. An empty string still costs
            // 2 bytes (1 tag byte plus a length byte of 0). A negative int32 is sign-extended to a
            // 10-byte varint. Fields 6–8 are only counted when not at their default. Any change
            // here must be mirrored in writeTo, or the written bytes will not match the
            // precomputed size.
            int size = ((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.id)) + CodedOutputByteBufferNano.computeStringSize(2, this.thumbUrl)) + CodedOutputByteBufferNano.computeStringSize(3, this.downloadUrl)) + CodedOutputByteBufferNano.computeInt32Size(4, this.categoryType)) + CodedOutputByteBufferNano.computeInt32Size(5, this.priority);
            // equals is called on the field itself, so every string field must be non-null before
            // serialising. clear() sets them all to "".
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.name);
            }
            int tabId = this.tabId;
            if (tabId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, tabId);
            }
            if (this.isNew) {
                // A true bool costs 2 bytes here: 1 tag byte (64) plus 1 value byte. false is
                // omitted and reads back as the default false.
                return size + CodedOutputByteBufferNano.computeBoolSize(8, this.isNew);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The write order and the skip conditions follow computeSerializedSize field for
            // field.
            output.writeString(1, this.id);
            output.writeString(2, this.thumbUrl);
            output.writeString(3, this.downloadUrl);
            output.writeInt32(4, this.categoryType);
            output.writeInt32(5, this.priority);
            if (!this.name.equals("")) {
                output.writeString(6, this.name);
            }
            int tabId = this.tabId;
            if (tabId != 0) {
                output.writeInt32(7, tabId);
            }
            if (this.isNew) {
                output.writeBool(8, this.isNew);
            }
            // super.writeTo runs after the fields, matching the super.computeSerializedSize term
            // counted in the size.
            super.writeTo(output);
        }

        @Override
        public Material mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (tag != 50) {
                                            if (tag != 56) {
                                                if (tag != 64) {
                                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                        return this;
                                                    }
                                                } else {
                                                    this.isNew = input.readBool();
                                                }
                                            } else {
                                                this.tabId = input.readInt32();
                                            }
                                        } else {
                                            this.name = input.readString();
                                        }
                                    } else {
                                        this.priority = input.readInt32();
                                    }
                                } else {
                                    this.categoryType = input.readInt32();
                                }
                            } else {
                                this.downloadUrl = input.readString();
                            }
                        } else {
                            this.thumbUrl = input.readString();
                        }
                    } else {
                        this.id = input.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Malformed or truncated bytes surface as InvalidProtocolBufferNanoException rather than a
         * plain IOException.
         */
        public static Material parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Material(), data);
        }

        /**
         * The message is read until tag 0 or an end-group tag. When it is embedded, the caller
         * must limit the input to this message's length.
         */
        public static Material parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Material().mergeFrom(input);
        }
    }

    final class MaterialCategory extends ParcelableMessageNano {
        public static final Parcelable.Creator<MaterialCategory> CREATOR = new ParcelableMessageNanoCreator<>(MaterialCategory.class);
        private static volatile MaterialCategory[] _emptyArray;
        public String categoryIcon;
        public int categoryId;
        public String categoryName;
        public int categoryType;
        public Material[] materials;
        public String packageUrl;
        public int price;

        public static MaterialCategory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MaterialCategory[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MaterialCategory() {
            clear();
        }

        public MaterialCategory clear() {
            this.categoryId = 0;
            this.categoryType = 0;
            this.categoryName = "";
            this.categoryIcon = "";
            this.packageUrl = "";
            this.price = 0;
            // Shares the empty array instead of null, so the serialisers take the length-0 path.
            this.materials = Material.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int i;
            // Fields 1 and 2 are always counted, even at 0. Fields 3–7 are counted only when not
            // at their default.
            int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.categoryId)) + CodedOutputByteBufferNano.computeInt32Size(2, this.categoryType);
            if (!this.categoryName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.categoryName);
            }
            if (!this.categoryIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.categoryIcon);
            }
            if (!this.packageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.packageUrl);
            }
            int price = this.price;
            if (price != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, price);
            }
            // This skip logic must match writeTo exactly. The byte count returned here is what the
            // output buffer is sized with.
            Material[] materials = this.materials;
            // A null or empty array contributes nothing. Null elements are skipped here and in
            // writeTo, so a size of 3 with one null entry serialises 2 messages.
            if (materials == null || materials.length <= 0) {
                return size;
            }
            int index = 0;
            while (true) {
                Material[] currentMaterials = this.materials;
                if (index >= currentMaterials.length) {
                    return size;
                }
                Material element = currentMaterials[index];
                if (element != null) {
                    i = size + CodedOutputByteBufferNano.computeMessageSize(7, element);
                } else {
                    i = size;
                }
                size = i;
                index++;
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Order and conditions match computeSerializedSize. Only non-null materials are
            // written, each as a length-delimited field 7.
            output.writeInt32(1, this.categoryId);
            output.writeInt32(2, this.categoryType);
            if (!this.categoryName.equals("")) {
                output.writeString(3, this.categoryName);
            }
            if (!this.categoryIcon.equals("")) {
                output.writeString(4, this.categoryIcon);
            }
            if (!this.packageUrl.equals("")) {
                output.writeString(5, this.packageUrl);
            }
            int price = this.price;
            if (price != 0) {
                output.writeInt32(6, price);
            }
            Material[] materials = this.materials;
            if (materials != null && materials.length > 0) {
                int index = 0;
                while (true) {
                    Material[] currentMaterials = this.materials;
                    if (index >= currentMaterials.length) {
                        break;
                    }
                    Material element = currentMaterials[index];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                    index++;
                }
            }
            super.writeTo(output);
        }

        @Override
        public MaterialCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags here are 8/16/48 for int fields 1/2/6, 26/34/42 for strings 3–5, and 58 for the
            // embedded message field 7 (7<<3|2).
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 42) {
                                        if (tag != 48) {
                                            if (tag != 58) {
                                                // parseUnknownField skips fields this class does not
                                                // know. It returns false on an end-group tag, which
                                                // ends this message's parse.
                                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                    return this;
                                                }
                                            } else {
                                                // Counts how many tag-58 entries follow back to
                                                // back, then rewinds so they can be read. New
                                                // entries are appended after any materials already
                                                // present. For example, 2 existing plus 3
                                                // consecutive entries gives a 5-slot array: slots
                                                // 0–1 are copied and 2–4 are parsed.
                                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                                                Material[] materials = this.materials;
                                                int i = 0;
                                                if (materials == null) {
                                                    i = 0;
                                                } else {
                                                    i = materials.length;
                                                }
                                                Material[] newArray = new Material[(arrayLength + i)];
                                                if (i != 0) {
                                                    System.arraycopy(this.materials, 0, newArray, 0, i);
                                                }
                                                // The cursor is already past the tag of the first
                                                // element. readTag() between elements consumes the
                                                // next counted tag 58. The last element is read
                                                // outside the loop without a trailing readTag(), so
                                                // the outer loop sees the tag that follows the run.
                                                while (i < newArray.length - 1) {
                                                    newArray[i] = new Material();
                                                    input.readMessage(newArray[i]);
                                                    input.readTag();
                                                    i++;
                                                }
                                                newArray[i] = new Material();
                                                input.readMessage(newArray[i]);
                                                this.materials = newArray;
                                            }
                                        } else {
                                            this.price = input.readInt32();
                                        }
                                    } else {
                                        this.packageUrl = input.readString();
                                    }
                                } else {
                                    this.categoryIcon = input.readString();
                                }
                            } else {
                                this.categoryName = input.readString();
                            }
                        } else {
                            this.categoryType = input.readInt32();
                        }
                    } else {
                        this.categoryId = input.readInt32();
                    }
                } else {
                    return this;
                }
            }
        }

        public static MaterialCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MaterialCategory(), data);
        }

        public static MaterialCategory parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MaterialCategory().mergeFrom(input);
        }
    }

    final class VPBProp extends ParcelableMessageNano {
        public static final Parcelable.Creator<VPBProp> CREATOR = new ParcelableMessageNanoCreator<>(VPBProp.class);
        private static volatile VPBProp[] _emptyArray;
        public String animateUrl;
        public int gemsPrice;
        public String iconUrl;
        public String id;
        public boolean isActive;
        public boolean isVip;
        public int obtainMethod;
        public int priority;
        public String showArea;
        public String type;
        public String svgaUrl;
        public int tabId;
        public String title;

        public static VPBProp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VPBProp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VPBProp() {
            clear();
        }

        public VPBProp clear() {
            this.id = "";
            this.type = "";
            this.gemsPrice = 0;
            this.tabId = 0;
            this.priority = 0;
            this.obtainMethod = 0;
            this.title = "";
            this.iconUrl = "";
            this.animateUrl = "";
            this.isVip = false;
            this.isActive = false;
            this.showArea = "";
            this.svgaUrl = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Fields 1–3 are always counted. Fields 4–13 are omitted at 0, false or "". The same
            // conditions appear in writeTo.
            int size = ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.id)) + CodedOutputByteBufferNano.computeStringSize(2, this.type)) + CodedOutputByteBufferNano.computeInt32Size(3, this.gemsPrice);
            int tabId = this.tabId;
            if (tabId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, tabId);
            }
            int priority = this.priority;
            if (priority != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, priority);
            }
            int obtainMethod = this.obtainMethod;
            if (obtainMethod != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, obtainMethod);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.title);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.iconUrl);
            }
            if (!this.animateUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.animateUrl);
            }
            if (this.isVip) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, this.isVip);
            }
            if (this.isActive) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.isActive);
            }
            if (!this.showArea.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.showArea);
            }
            if (!this.svgaUrl.equals("")) {
                // Returning early is equivalent to adding and falling through, because this is the
                // last field.
                return size + CodedOutputByteBufferNano.computeStringSize(13, this.svgaUrl);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.id);
            output.writeString(2, this.type);
            output.writeInt32(3, this.gemsPrice);
            int tabId = this.tabId;
            if (tabId != 0) {
                output.writeInt32(4, tabId);
            }
            int priority = this.priority;
            if (priority != 0) {
                output.writeInt32(5, priority);
            }
            int obtainMethod = this.obtainMethod;
            if (obtainMethod != 0) {
                output.writeInt32(6, obtainMethod);
            }
            if (!this.title.equals("")) {
                output.writeString(7, this.title);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(8, this.iconUrl);
            }
            if (!this.animateUrl.equals("")) {
                output.writeString(9, this.animateUrl);
            }
            if (this.isVip) {
                output.writeBool(10, this.isVip);
            }
            if (this.isActive) {
                output.writeBool(11, this.isActive);
            }
            if (!this.showArea.equals("")) {
                output.writeString(12, this.showArea);
            }
            if (!this.svgaUrl.equals("")) {
                output.writeString(13, this.svgaUrl);
            }
            super.writeTo(output);
        }

        @Override
        public VPBProp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The checks are grouped by type rather than field number. Order does not matter,
            // since each tag matches exactly one branch. Strings use tags 10, 18, 58, 66, 74, 98
            // and 106. Varints use 24, 32, 40, 48, 80 and 88.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.id = input.readString();
                } else if (tag == 18) {
                    this.type = input.readString();
                } else if (tag == 58) {
                    this.title = input.readString();
                } else if (tag == 66) {
                    this.iconUrl = input.readString();
                } else if (tag == 74) {
                    this.animateUrl = input.readString();
                } else if (tag == 98) {
                    this.showArea = input.readString();
                } else if (tag == 106) {
                    this.svgaUrl = input.readString();
                } else if (tag != 24) {
                    if (tag != 32) {
                        if (tag != 40) {
                            if (tag != 48) {
                                if (tag != 80) {
                                    if (tag != 88) {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.isActive = input.readBool();
                                    }
                                } else {
                                    this.isVip = input.readBool();
                                }
                            } else {
                                this.obtainMethod = input.readInt32();
                            }
                        } else {
                            this.priority = input.readInt32();
                        }
                    } else {
                        this.tabId = input.readInt32();
                    }
                } else {
                    this.gemsPrice = input.readInt32();
                }
            }
        }

        public static VPBProp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VPBProp(), data);
        }

        public static VPBProp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VPBProp().mergeFrom(input);
        }
    }

    final class ComponentInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<ComponentInfo> CREATOR = new ParcelableMessageNanoCreator<>(ComponentInfo.class);
        private static volatile ComponentInfo[] _emptyArray;
        public String anchorlistDomain;
        public String anchorvideoDomain;
        public String centerPubsubDomain;
        public String followDomain;
        public String giftDomain;
        public String helpDomain;
        public String helpNode;
        public String hubDomain;
        public String matchDomain;
        public String payHelpDomain;
        public String pushDomain;
        public String reportDomain;
        public String trumpetNode;
        public String uploadDomain;
        public String uploadEjabberdFileDomain;
        public String userListDomain;

        public static ComponentInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ComponentInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ComponentInfo() {
            clear();
        }

        public ComponentInfo clear() {
            this.hubDomain = "";
            this.pushDomain = "";
            this.followDomain = "";
            this.reportDomain = "";
            this.uploadDomain = "";
            this.helpDomain = "";
            this.anchorlistDomain = "";
            this.anchorvideoDomain = "";
            this.centerPubsubDomain = "";
            this.helpNode = "";
            this.giftDomain = "";
            this.uploadEjabberdFileDomain = "";
            this.payHelpDomain = "";
            this.userListDomain = "";
            this.trumpetNode = "";
            this.matchDomain = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Fields 1–8 and 11 are always counted, even when empty. The other string fields are
            // counted only when non-empty. writeTo follows the same split.
            int size = (((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.hubDomain)) + CodedOutputByteBufferNano.computeStringSize(2, this.pushDomain)) + CodedOutputByteBufferNano.computeStringSize(3, this.followDomain)) + CodedOutputByteBufferNano.computeStringSize(4, this.reportDomain)) + CodedOutputByteBufferNano.computeStringSize(5, this.uploadDomain)) + CodedOutputByteBufferNano.computeStringSize(6, this.helpDomain);
            int size2 = size + CodedOutputByteBufferNano.computeStringSize(7, this.anchorlistDomain) + CodedOutputByteBufferNano.computeStringSize(8, this.anchorvideoDomain);
            if (!this.centerPubsubDomain.equals("")) {
                size2 += CodedOutputByteBufferNano.computeStringSize(9, this.centerPubsubDomain);
            }
            if (!this.helpNode.equals("")) {
                size2 += CodedOutputByteBufferNano.computeStringSize(10, this.helpNode);
            }
            int size3 = size2 + CodedOutputByteBufferNano.computeStringSize(11, this.giftDomain);
            if (!this.uploadEjabberdFileDomain.equals("")) {
                size3 += CodedOutputByteBufferNano.computeStringSize(12, this.uploadEjabberdFileDomain);
            }
            if (!this.payHelpDomain.equals("")) {
                size3 += CodedOutputByteBufferNano.computeStringSize(13, this.payHelpDomain);
            }
            if (!this.userListDomain.equals("")) {
                size3 += CodedOutputByteBufferNano.computeStringSize(14, this.userListDomain);
            }
            if (!this.trumpetNode.equals("")) {
                size3 += CodedOutputByteBufferNano.computeStringSize(15, this.trumpetNode);
            }
            if (!this.matchDomain.equals("")) {
                // Field 16's tag is 130 (16<<3|2). That is at least 128, so it takes a 2-byte
                // varint, and computeStringSize includes that extra byte.
                return size3 + CodedOutputByteBufferNano.computeStringSize(16, this.matchDomain);
            }
            return size3;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.hubDomain);
            output.writeString(2, this.pushDomain);
            output.writeString(3, this.followDomain);
            output.writeString(4, this.reportDomain);
            output.writeString(5, this.uploadDomain);
            output.writeString(6, this.helpDomain);
            output.writeString(7, this.anchorlistDomain);
            output.writeString(8, this.anchorvideoDomain);
            if (!this.centerPubsubDomain.equals("")) {
                output.writeString(9, this.centerPubsubDomain);
            }
            if (!this.helpNode.equals("")) {
                output.writeString(10, this.helpNode);
            }
            output.writeString(11, this.giftDomain);
            if (!this.uploadEjabberdFileDomain.equals("")) {
                output.writeString(12, this.uploadEjabberdFileDomain);
            }
            if (!this.payHelpDomain.equals("")) {
                output.writeString(13, this.payHelpDomain);
            }
            if (!this.userListDomain.equals("")) {
                output.writeString(14, this.userListDomain);
            }
            if (!this.trumpetNode.equals("")) {
                output.writeString(15, this.trumpetNode);
            }
            if (!this.matchDomain.equals("")) {
                output.writeString(16, this.matchDomain);
            }
            super.writeTo(output);
        }

        @Override
        public ComponentInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Every field here is a string, so every tag has wire type 2. Field 16's tag, 130,
                // is the only one above 127.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.hubDomain = input.readString();
                        break;
                    case 18:
                        this.pushDomain = input.readString();
                        break;
                    case 26:
                        this.followDomain = input.readString();
                        break;
                    case 34:
                        this.reportDomain = input.readString();
                        break;
                    case 42:
                        this.uploadDomain = input.readString();
                        break;
                    case 50:
                        this.helpDomain = input.readString();
                        break;
                    case 58:
                        this.anchorlistDomain = input.readString();
                        break;
                    case 66:
                        this.anchorvideoDomain = input.readString();
                        break;
                    case 74:
                        this.centerPubsubDomain = input.readString();
                        break;
                    case 82:
                        this.helpNode = input.readString();
                        break;
                    case 90:
                        this.giftDomain = input.readString();
                        break;
                    case 98:
                        this.uploadEjabberdFileDomain = input.readString();
                        break;
                    case 106:
                        this.payHelpDomain = input.readString();
                        break;
                    case 114:
                        this.userListDomain = input.readString();
                        break;
                    case 122:
                        this.trumpetNode = input.readString();
                        break;
                    case 130:
                        this.matchDomain = input.readString();
                        break;
                    default:
                        // Unknown fields are skipped and parsing continues. A false result means
                        // an end-group tag, which ends this message.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static ComponentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ComponentInfo(), data);
        }

        public static ComponentInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ComponentInfo().mergeFrom(input);
        }
    }

}
