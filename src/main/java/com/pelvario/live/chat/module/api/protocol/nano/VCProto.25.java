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

// Anchor list, anchor info and game token messages, which serialize and parse their fields.
// These messages use the following classes declared elsewhere in this interface:
//   final class VCard extends ParcelableMessageNano
//   final class UserInfo extends ParcelableMessageNano
//   final class DeviceInfo extends ParcelableMessageNano
//   final class ClientInfo extends ParcelableMessageNano
public interface VCProto {
  /**
   * Paged request for the hot anchor list. Fields 1 to 3 are sent only when set and field 5
   * always; fields 6 to 8 are sent only when non-empty or non-zero.
   */
  final class AnchorListHotRequest extends
      ParcelableMessageNano {

    /**
     * volatile is needed for the double-checked lock in emptyArray, so a thread that sees a
     * non-null reference also sees the finished array.
     */
    private static volatile AnchorListHotRequest[] _emptyArray;
    public static AnchorListHotRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            // Every caller gets this one instance; having no elements, it cannot be altered.
            _emptyArray = new AnchorListHotRequest[0];
          }
        }
      }
      return _emptyArray;
    }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public String pageKey;
    public int pageIndex;
    public int pageSize;

    /**
     * clear gives the strings "" instead of null, which writeTo relies on.
     */
    public AnchorListHotRequest() {
      clear();
    }

    public AnchorListHotRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      language = "";
      pageKey = "";
      pageIndex = 0;
      pageSize = 0;
      // -1 marks the cached serialized size as stale, so the next size query recomputes it.
      cachedSize = -1;
      return this;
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
      // language is written even when empty, unlike pageKey below, so field 5 is always on the
      // wire.
      output.writeString(5, this.language);
      // pageKey must never be null: equals here would throw NullPointerException, which is why
      // clear sets it to "".
      if (!this.pageKey.equals("")) {
        output.writeString(6, this.pageKey);
      }
      if (this.pageIndex != 0) {
        // A zero pageIndex is omitted, since the reader's default is already 0. A negative value
        // encodes as a 10-byte varint.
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
      // Counted unconditionally to match writeTo.
      size += CodedOutputByteBufferNano.computeStringSize(5, this.language);
      if (!this.pageKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.pageKey);
      }
      if (this.pageIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.pageIndex);
      }
      if (this.pageSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.pageSize);
      }
      return size;
    }

    @Override
    public AnchorListHotRequest mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends parsing normally.
          case 0:
            return this;
          // Each tag is field number << 3 | wire type: 10 is field 1 length-delimited, and 56 is
          // field 7 varint (7 << 3 | 0). No case reads field 4, so a field 4 tag falls to the
          // default branch and is skipped.
          case 10: {
            // A repeated occurrence of field 1 merges into the existing ClientInfo instead of
            // replacing it; the string and int fields below keep the last value read.
            if (this.clientInfo == null) {
              this.clientInfo = new ClientInfo();
            }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) {
              this.deviceInfo = new DeviceInfo();
            }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) {
              this.userInfo = new UserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
          case 42: {
            this.language = input.readString();
            break;
          }
          case 50: {
            this.pageKey = input.readString();
            break;
          }
          case 56: {
            this.pageIndex = input.readInt32();
            break;
          }
          case 64: {
            this.pageSize = input.readInt32();
            break;
          }
          default: {
            // Unknown fields are skipped, not kept, so re-serializing this message drops them.
            // parseUnknownField returns false on an end-group tag, which ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when data is not a valid encoding of this message.
     */
    public static AnchorListHotRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListHotRequest(), data);
    }

    /**
     * Reads until end of input or an end-group tag; no length prefix is read first.
     */
    public static AnchorListHotRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AnchorListHotRequest().mergeFrom(input);
    }

    /**
     * Android Parcelable creator; the class argument must be this class so that unparcelling
     * builds the right type.
     */
    public static final Creator<AnchorListHotRequest> CREATOR
        = new ParcelableMessageNanoCreator<AnchorListHotRequest>(
            AnchorListHotRequest.class);
  }

  /**
   * One page of anchors; nextPageIndex and pageKey are omitted when 0 or "".
   */
  final class AnchorListHotResponse extends
      ParcelableMessageNano {

    private static volatile AnchorListHotResponse[] _emptyArray;
    public static AnchorListHotResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AnchorListHotResponse[0];
          }
        }
      }
      return _emptyArray;
    }
    public int status;
    public int nextPageIndex;
    public String pageKey;
    public AnchorInfo[] anchorInfo;

    public AnchorListHotResponse() {
      clear();
    }

    public AnchorListHotResponse clear() {
      status = 0;
      nextPageIndex = 0;
      pageKey = "";
      // Defaults to the shared empty array, not null, although writeTo and mergeFrom also accept
      // null.
      anchorInfo = AnchorInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // status is always written, even when 0, so field 1 is present in every encoded response.
      output.writeInt32(1, this.status);
      if (this.nextPageIndex != 0) {
        output.writeInt32(2, this.nextPageIndex);
      }
      if (!this.pageKey.equals("")) {
        output.writeString(3, this.pageKey);
      }
      // Null slots are skipped rather than written as empty messages, so they vanish after a round
      // trip.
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
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      if (this.nextPageIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.nextPageIndex);
      }
      if (!this.pageKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.pageKey);
      }
      // This loop must skip exactly the null slots writeTo skips, because the size computed here
      // is what sizes buffers and length prefixes for the bytes writeTo emits.
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          AnchorInfo element = this.anchorInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public AnchorListHotResponse mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.nextPageIndex = input.readInt32();
            break;
          }
          case 26: {
            this.pageKey = input.readString();
            break;
          }
          case 34: {
            // Counts how many consecutive field-4 entries start here, this one included, without
            // consuming input, so the array is grown once per run rather than once per entry. Tag
            // 34 is field 4 with wire type 2, that is 4 << 3 | 2.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            // Parsed entries are appended after any already held, so merging a run of 3 into a
            // message that has 2 anchors gives an array of 5 with the old 2 first.
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AnchorInfo();
              input.readMessage(newArray[i]);
              // Consumes the next tag, which the count above guarantees is another 34, so the
              // following readMessage starts at that entry's body.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new AnchorInfo();
            input.readMessage(newArray[i]);
            // The new array is stored only after every entry in the run has parsed; if readMessage
            // throws partway, anchorInfo still holds the previous array.
            this.anchorInfo = newArray;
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

    public static AnchorListHotResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListHotResponse(), data);
    }

    public static AnchorListHotResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AnchorListHotResponse().mergeFrom(input);
    }

    public static final Creator<AnchorListHotResponse> CREATOR
        = new ParcelableMessageNanoCreator<AnchorListHotResponse>(
            AnchorListHotResponse.class);
  }

  /**
   * One anchor entry; vcard is sent only when set and videoChatPrice only when non-zero.
   */
  final class AnchorInfo extends
      ParcelableMessageNano {

    private static volatile AnchorInfo[] _emptyArray;
    public static AnchorInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AnchorInfo[0];
          }
        }
      }
      return _emptyArray;
    }
    public String jid;
    public int status;
    public VCard vcard;
    public int videoChatPrice;

    public AnchorInfo() {
      clear();
    }

    public AnchorInfo clear() {
      jid = "";
      status = 0;
      vcard = null;
      videoChatPrice = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // jid and status are always written, even when "" or 0.
      output.writeString(1, this.jid);
      output.writeInt32(2, this.status);
      if (this.vcard != null) {
        output.writeMessage(3, this.vcard);
      }
      if (this.videoChatPrice != 0) {
        output.writeInt32(4, this.videoChatPrice);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
      if (this.vcard != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.vcard);
      }
      if (this.videoChatPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.videoChatPrice);
      }
      return size;
    }

    @Override
    public AnchorInfo mergeFrom(CodedInputByteBufferNano input)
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
          case 16: {
            this.status = input.readInt32();
            break;
          }
          case 26: {
            // A repeated vcard field merges into the existing VCard instead of replacing it.
            if (this.vcard == null) {
              this.vcard = new VCard();
            }
            input.readMessage(this.vcard);
            break;
          }
          case 32: {
            this.videoChatPrice = input.readInt32();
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

    public static AnchorInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorInfo(), data);
    }

    public static AnchorInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AnchorInfo().mergeFrom(input);
    }

    public static final Creator<AnchorInfo> CREATOR
        = new ParcelableMessageNanoCreator<AnchorInfo>(
            AnchorInfo.class);
  }

  /**
   * Anchors grouped under a ymd string, which is always written, even when empty.
   */
  final class AnchorYmdGroup extends
      ParcelableMessageNano {

    private static volatile AnchorYmdGroup[] _emptyArray;
    public static AnchorYmdGroup[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AnchorYmdGroup[0];
          }
        }
      }
      return _emptyArray;
    }
    public String ymd;
    public AnchorInfo[] anchorInfo;

    public AnchorYmdGroup() {
      clear();
    }

    public AnchorYmdGroup clear() {
      ymd = "";
      anchorInfo = AnchorInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeString(1, this.ymd);
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          AnchorInfo element = this.anchorInfo[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, this.ymd);
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          AnchorInfo element = this.anchorInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public AnchorYmdGroup mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.ymd = input.readString();
            break;
          }
          case 18: {
            // Same run counting as in AnchorListHotResponse, for field 2 entries: tag 18 is 2 << 3
            // | 2.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AnchorInfo();
              input.readMessage(newArray[i]);
              // Consumes the next tag, known to be another 18.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new AnchorInfo();
            input.readMessage(newArray[i]);
            // The new array is stored only after the whole run has parsed.
            this.anchorInfo = newArray;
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

    public static AnchorYmdGroup parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorYmdGroup(), data);
    }

    public static AnchorYmdGroup parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AnchorYmdGroup().mergeFrom(input);
    }

    public static final Creator<AnchorYmdGroup> CREATOR
        = new ParcelableMessageNanoCreator<AnchorYmdGroup>(
            AnchorYmdGroup.class);
  }

  /**
   * Carries only client, device and user info, each sent only when set.
   */
  final class GameTokenRequest extends
      ParcelableMessageNano {

    private static volatile GameTokenRequest[] _emptyArray;
    public static GameTokenRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GameTokenRequest[0];
          }
        }
      }
      return _emptyArray;
    }
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;

    public GameTokenRequest() {
      clear();
    }

    public GameTokenRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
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
    public GameTokenRequest mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.clientInfo == null) {
              this.clientInfo = new ClientInfo();
            }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) {
              this.deviceInfo = new DeviceInfo();
            }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) {
              this.userInfo = new UserInfo();
            }
            input.readMessage(this.userInfo);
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

    public static GameTokenRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GameTokenRequest(), data);
    }

    public static GameTokenRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GameTokenRequest().mergeFrom(input);
    }

    public static final Creator<GameTokenRequest> CREATOR
        = new ParcelableMessageNanoCreator<GameTokenRequest>(
            GameTokenRequest.class);
  }

  /**
   * status is always sent; gameToken only when non-empty.
   */
  final class GameTokenResponse extends
      ParcelableMessageNano {

    private static volatile GameTokenResponse[] _emptyArray;
    public static GameTokenResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GameTokenResponse[0];
          }
        }
      }
      return _emptyArray;
    }
    public int status;
    public String gameToken;

    public GameTokenResponse() {
      clear();
    }

    public GameTokenResponse clear() {
      status = 0;
      gameToken = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeInt32(1, this.status);
      // gameToken must not be null, because equals here would throw.
      if (!this.gameToken.equals("")) {
        output.writeString(2, this.gameToken);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      if (!this.gameToken.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.gameToken);
      }
      return size;
    }

    @Override
    public GameTokenResponse mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
            this.gameToken = input.readString();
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

    public static GameTokenResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GameTokenResponse(), data);
    }

    public static GameTokenResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GameTokenResponse().mergeFrom(input);
    }

    public static final Creator<GameTokenResponse> CREATOR
        = new ParcelableMessageNanoCreator<GameTokenResponse>(
            GameTokenResponse.class);
  }

}
