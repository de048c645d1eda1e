/*
 * Defines two protobuf nano messages, nested in BackUp, that can also travel as Android
 * Parcelables. RemoteConfig carries two strings and a repeated list of XmppMap entries, and each
 * XmppMap pairs two domain strings with a port. Each message resets itself through clear() when
 * constructed, sizes and writes its fields in tag order, and parses by looping over tags until
 * readTag returns 0 or parseUnknownField declines a tag. RemoteConfig hands each nested entry to
 * XmppMap's mergeFrom through readMessage, and its clear() reuses XmppMap's shared empty array.
 */
package com.pelvario.live.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public interface BackUp {
    final class XmppMap extends ParcelableMessageNano {
        /**
         * Zero-length array shared by every caller of emptyArray(); it is volatile so the
         * double-checked initialization below publishes a fully built array to other threads.
         */
        private static volatile XmppMap[] _emptyArray;
        public String oldDomain;
        public String newDomain;
        /**
         * A port of 0 is never written (see computeSerializedSize and writeTo), so on the wire a
         * zero port and a missing port look the same.
         */
        public int port;

        public XmppMap() {
            clear();
        }

        /**
         * @return a shared zero-length array
         */
        public static XmppMap[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new XmppMap[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a fresh instance and merges the whole byte array into it; malformed bytes raise
         * InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static XmppMap parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new XmppMap(), data);
        }

        public static XmppMap parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new XmppMap().mergeFrom(input);
        }

        /**
         * Lets Android rebuild an XmppMap from a Parcel; the creator is given the class so it can
         * make new instances.
         */
        public static final Creator<XmppMap> CREATOR = new ParcelableMessageNanoCreator<XmppMap>(
                XmppMap.class);

        public XmppMap clear() {
            oldDomain = "";
            newDomain = "";
            port = 0;
            // -1 marks the cached serialized size as stale, so after a reset the size is computed
            // again rather than reused.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both strings are counted even when empty, unlike port; writeTo makes the same
            // choices, so the computed size matches the bytes written.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.oldDomain);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.newDomain);
            if (this.port != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.port);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.oldDomain);
            output.writeString(2, this.newDomain);
            if (this.port != 0) {
                output.writeInt32(3, this.port);
            }
            // The superclass output comes after this message's fields, and computeSerializedSize
            // likewise starts from the superclass size, so the two stay consistent.
            super.writeTo(output);
        }

        @Override
        public XmppMap mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three bits, combined with the wire
                // type: 10 = field 1 length-delimited, 18 = field 2, 24 = field 3 varint. A tag of
                // 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are skipped. A false result, for example on an
                        // end-group tag, stops parsing and returns what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Scalar fields are overwritten on each occurrence, so when a field
                        // repeats, the last value read wins.
                        this.oldDomain = input.readString();
                        break;
                    }
                    case 18: {
                        this.newDomain = input.readString();
                        break;
                    }
                    case 24: {
                        this.port = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    final class RemoteConfig extends ParcelableMessageNano {
        private static volatile RemoteConfig[] _emptyArray;
        public String ccUrl;
        public XmppMap[] xmppDomain;
        public String biUrl;

        public RemoteConfig() {
            clear();
        }

        /**
         * @return a shared zero-length array
         */
        public static RemoteConfig[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RemoteConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RemoteConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RemoteConfig(), data);
        }

        public static RemoteConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RemoteConfig().mergeFrom(input);
        }

        public static final Creator<RemoteConfig> CREATOR = new ParcelableMessageNanoCreator<
                RemoteConfig>(RemoteConfig.class);

        public RemoteConfig clear() {
            ccUrl = "";
            // An empty RemoteConfig shares the single empty XmppMap array. mergeFrom replaces the
            // array rather than writing into it, so the shared instance is never modified.
            xmppDomain = XmppMap.emptyArray();
            biUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.ccUrl);
            // Null entries are skipped, and each non-null entry becomes its own length-delimited
            // field 2 record.
            if (this.xmppDomain != null && this.xmppDomain.length > 0) {
                for (int i = 0; i < this.xmppDomain.length; i++) {
                    XmppMap element = this.xmppDomain[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeStringSize(3, this.biUrl);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.ccUrl);
            if (this.xmppDomain != null && this.xmppDomain.length > 0) {
                for (int i = 0; i < this.xmppDomain.length; i++) {
                    XmppMap element = this.xmppDomain[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            output.writeString(3, this.biUrl);
            super.writeTo(output);
        }

        @Override
        public RemoteConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.ccUrl = input.readString();
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive field-2 tags that starts at the current
                        // one, then rewinds so the first entry can be read. Example: with 2
                        // entries already held and 3 tags in a row, the new array has length 5.
                        // Slots 2 and 3 are each read and followed by readTag, and slot 4 is read
                        // last.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.xmppDomain == null ? 0 : this.xmppDomain.length;
                        XmppMap[] newArray = new XmppMap[i + arrayLength];
                        if (i != 0) {
                            // Keeps entries from earlier runs, so field-2 records that are
                            // separated by other fields still accumulate.
                            System.arraycopy(this.xmppDomain, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new XmppMap();
                            input.readMessage(newArray[i]);
                            // Consumes the next field-18 tag, which was already counted. The final
                            // entry skips this so the outer loop can read whatever tag comes next.
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new XmppMap();
                        input.readMessage(newArray[i]);
                        // The array is assigned only after every entry has been read, so if
                        // readMessage throws, the field keeps its previous contents.
                        this.xmppDomain = newArray;
                        break;
                    }
                    case 26: {
                        this.biUrl = input.readString();
                        break;
                    }
                }
            }
        }
    }

}
