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
   * The prize sub-message, embedded by DrawPrizeResponse (field 2) and repeated in
   * RechargePrizeResponse (field 4).
   */
  final class RechargePrize extends ParcelableMessageNano {

    private static volatile RechargePrize[] _emptyArray;

    /**
     * Lets each message travel in an Android Parcel, being rebuilt as the class given here on the
     * receiving side.
     */
    public static final Parcelable.Creator<RechargePrize> CREATOR = new ParcelableMessageNanoCreator<>(RechargePrize.class);

    public int            id;
    public String         name;
    public String         url;
    public String         description;
    public String         winDesTitle;
    public String         winDesContent;
    public int            inviteRecharge;

    public RechargePrize() {
      clear();
    }

    /**
     * Lazily creates one zero-length array shared by every caller. The volatile field plus the
     * second null check under the lock keeps concurrent first calls from seeing a half-published
     * array.
     */
    public static RechargePrize[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RechargePrize[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Parses a complete byte array into a fresh instance. Malformed input is reported as
     * InvalidProtocolBufferNanoException rather than returning a partly filled message.
     */
    public static RechargePrize parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RechargePrize(), data);
    }

    public RechargePrize clear() {
      id = 0;
      name = "";
      url = "";
      description = "";
      winDesTitle = "";
      winDesContent = "";
      inviteRecharge = 0;
      // -1 marks the serialized size as not yet computed, so the next size query recalculates it
      // after a reset.
      cachedSize = -1;
      return this;
    }

    /**
     * Must add up exactly what writeTo emits, field for field and under the same conditions. A
     * mismatch corrupts the length prefix when this message is nested in another.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // int32 is a plain varint. An id of 5 costs 2 bytes (tag plus value), while any negative
      // value costs 11 bytes (1 tag byte plus 10 value bytes).
      int idSize = CodedOutputByteBufferNano.computeInt32Size(1, id);
      size += idSize;
      // computeStringSize is given the field as is. clear() keeps the strings at "" so a freshly
      // built or parsed prize never hands it null.
      int nameSize = CodedOutputByteBufferNano.computeStringSize(2, name);
      size += nameSize;
      int urlSize = CodedOutputByteBufferNano.computeStringSize(3, url);
      size += urlSize;
      int descriptionSize = CodedOutputByteBufferNano.computeStringSize(4, description);
      size += descriptionSize;
      int winDesTitleSize = CodedOutputByteBufferNano.computeStringSize(5, winDesTitle);
      size += winDesTitleSize;
      int winDesContentSize = CodedOutputByteBufferNano.computeStringSize(6, winDesContent);
      size += winDesContentSize;
      int inviteRechargeSize = CodedOutputByteBufferNano.computeInt32Size(7, inviteRecharge);
      size += inviteRechargeSize;
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Every field is written even when it holds its default. So a fresh RechargePrize still
      // serialises as seven fields, unlike the other messages, which omit defaults.
      output.writeInt32(1, id);
      output.writeString(2, name);
      output.writeString(3, url);
      output.writeString(4, description);
      output.writeString(5, winDesTitle);
      output.writeString(6, winDesContent);
      output.writeInt32(7, inviteRecharge);
      super.writeTo(output);
    }

    /**
     * Reads from the current position until tag 0 or a tag the unknown-field handler refuses, so
     * the stream is not required to end exactly at this message.
     */
    public static RechargePrize parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new RechargePrize().mergeFrom(input);
    }

    @Override
    public RechargePrize mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, and parsing ends with whatever fields have been
          // read so far.
          case 0:
            return this;
          // Fields with unrecognised numbers are skipped, so input carrying newer fields still
          // parses. A false result ends parsing at that tag.
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case value is the wire tag: field number shifted left by 3, OR the wire type. 8
          // is field 1 as a varint, and 18, 26, 34, 42 and 50 are fields 2 to 6 length-delimited.
          // Renumbering a field means changing its case here and its number in writeTo and
          // computeSerializedSize together.
          case 8: {
            id = input.readInt32();
            break;
          }
          case 18: {
            name = input.readString();
            break;
          }
          case 26: {
            url = input.readString();
            break;
          }
          case 34: {
            description = input.readString();
            break;
          }
          case 42: {
            winDesTitle = input.readString();
            break;
          }
          case 50: {
            winDesContent = input.readString();
            break;
          }
          // 56 = 7 << 3 | 0, field 7 as a varint.
          case 56: {
            inviteRecharge = input.readInt32();
            break;
          }
        }
      }
    }
  }

  final class DrawPrizeResponse extends ParcelableMessageNano {

    private static volatile DrawPrizeResponse[] _emptyArray;

    public static final Parcelable.Creator<DrawPrizeResponse> CREATOR = new ParcelableMessageNanoCreator<>(DrawPrizeResponse.class);

    public int            status;
    public RechargePrize  rechargePrize;
    public int            angleStay;

    public DrawPrizeResponse() {
      clear();
    }

    public static DrawPrizeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DrawPrizeResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static DrawPrizeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DrawPrizeResponse(), data);
    }

    public DrawPrizeResponse clear() {
      status = 0;
      rechargePrize = null;
      angleStay = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int statusSize = CodedOutputByteBufferNano.computeInt32Size(1, status);
      size += statusSize;
      // An absent prize and an absent angleStay cost nothing on the wire. Parsing that output
      // leaves them null and 0, which round-trips to the same state.
      if (rechargePrize != null) {
        int rechargePrizeSize = CodedOutputByteBufferNano.computeMessageSize(2, rechargePrize);
        size += rechargePrizeSize;
      }
      if (angleStay != 0) {
        int angleStaySize = CodedOutputByteBufferNano.computeInt32Size(3, angleStay);
        size += angleStaySize;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // status is always written, so a zero status is still sent explicitly.
      output.writeInt32(1, status);
      if (rechargePrize != null) {
        output.writeMessage(2, rechargePrize);
      }
      if (angleStay != 0) {
        output.writeInt32(3, angleStay);
      }
      // The base class output goes after the declared fields. computeSerializedSize includes
      // super's size too, so the two stay in step.
      super.writeTo(output);
    }

    public static DrawPrizeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new DrawPrizeResponse().mergeFrom(input);
    }

    @Override
    public DrawPrizeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // A repeated field 2 is merged into the existing RechargePrize rather than replacing
            // it, so later occurrences overwrite only the fields they carry.
            if (rechargePrize == null) {
              rechargePrize = new RechargePrize();
            }
            input.readMessage(rechargePrize);
            break;
          }
          // 24 = 3 << 3 | 0, field 3 as a varint. It is not 26, because angleStay is an int, not a
          // string or message.
          case 24: {
            angleStay = input.readInt32();
            break;
          }
        }
      }
    }
  }

  /**
   * DrawPrizeRequest and RechargePrizeRequest have identical field layouts, so bytes written by
   * one parse into the other.
   */
  final class DrawPrizeRequest extends ParcelableMessageNano {

    private static volatile DrawPrizeRequest[] _emptyArray;

    public static final Parcelable.Creator<DrawPrizeRequest> CREATOR = new ParcelableMessageNanoCreator<>(DrawPrizeRequest.class);

    public ClientInfo     clientInfo;
    public DeviceInfo     deviceInfo;
    public UserInfo       userInfo;

    public DrawPrizeRequest() {
      clear();
    }

    public static DrawPrizeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DrawPrizeRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public static DrawPrizeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DrawPrizeRequest(), data);
    }

    public DrawPrizeRequest clear() {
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
        int clientInfoSize = CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
        size += clientInfoSize;
      }
      if (deviceInfo != null) {
        int deviceInfoSize = CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
        size += deviceInfoSize;
      }
      if (userInfo != null) {
        int userInfoSize = CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
        size += userInfoSize;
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
      super.writeTo(output);
    }

    public static DrawPrizeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new DrawPrizeRequest().mergeFrom(input);
    }

    /**
     * A repeated nested field is merged into the object already present, as in DrawPrizeResponse.
     */
    @Override
    public DrawPrizeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        }
      }
    }
  }

  final class RechargePrizeResponse extends ParcelableMessageNano {

    private static volatile RechargePrizeResponse[] _emptyArray;

    public static final Parcelable.Creator<RechargePrizeResponse> CREATOR = new ParcelableMessageNanoCreator<>(RechargePrizeResponse.class);

    public int             status;
    public String          prizeWheel;
    public String          prizePoint;
    public RechargePrize[] rechargePrizes;

    public RechargePrizeResponse() {
      clear();
    }

    public static RechargePrizeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RechargePrizeResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static RechargePrizeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RechargePrizeResponse(), data);
    }

    public RechargePrizeResponse clear() {
      status = 0;
      prizeWheel = "";
      prizePoint = "";
      // Resets to the shared zero-length array instead of null. Code reading rechargePrizes.length
      // never has to check for null after clear().
      rechargePrizes = RechargePrize.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int statusSize = CodedOutputByteBufferNano.computeInt32Size(1, status);
      size += statusSize;
      // equals is called on the field itself, so prizeWheel and prizePoint must not be null when
      // serialising. An empty string is treated as unset and left off the wire.
      if (!prizeWheel.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, prizeWheel);
      }
      if (!prizePoint.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, prizePoint);
      }
      // Null slots in the array are skipped, so the parsed list can be shorter than the array that
      // was written.
      if (rechargePrizes != null && rechargePrizes.length > 0) {
        for (int i = 0; i < rechargePrizes.length; i++) {
          RechargePrize element = rechargePrizes[i];
          if (element != null) {
            int rechargePrizesSize = CodedOutputByteBufferNano.computeMessageSize(4, element);
            size += rechargePrizesSize;
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt32(1, status);
      if (!prizeWheel.equals("")) {
        output.writeString(2, prizeWheel);
      }
      if (!prizePoint.equals("")) {
        output.writeString(3, prizePoint);
      }
      if (rechargePrizes != null && rechargePrizes.length > 0) {
        for (int i = 0; i < rechargePrizes.length; i++) {
          RechargePrize element = rechargePrizes[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    public static RechargePrizeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new RechargePrizeResponse().mergeFrom(input);
    }

    @Override
    public RechargePrizeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            prizeWheel = input.readString();
            break;
          }
          case 26: {
            prizePoint = input.readString();
            break;
          }
          case 34: {
            // Counts how many field-4 entries sit back to back from here, the current one
            // included, and leaves the read position where it was. The array can then be sized
            // once for the whole run instead of growing per element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            // Appends instead of replacing, so merging a second input onto this object
            // concatenates the lists. With 2 existing prizes and a run of 3 on the wire, newArray
            // has length 5 and slots 2 to 4 are filled.
            int i = rechargePrizes == null ? 0 : rechargePrizes.length;
            RechargePrize[] newArray = new RechargePrize[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rechargePrizes, 0, newArray, 0, i);
            }
            // Every element except the last also consumes the tag after it. The count above
            // guarantees that tag is another 34, so this read only advances the input.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new RechargePrize();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last element of the run is read without consuming the next tag, because that tag
            // belongs to the main loop's switch.
            newArray[i] = new RechargePrize();
            input.readMessage(newArray[i]);
            rechargePrizes = newArray;
            break;
          }
        }
      }
    }
  }

  final class RechargePrizeRequest extends ParcelableMessageNano {

    private static volatile RechargePrizeRequest[] _emptyArray;

    public static final Parcelable.Creator<RechargePrizeRequest> CREATOR = new ParcelableMessageNanoCreator<>(RechargePrizeRequest.class);

    public ClientInfo     clientInfo;
    public DeviceInfo     deviceInfo;
    public UserInfo       userInfo;

    public RechargePrizeRequest() {
      clear();
    }

    public static RechargePrizeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RechargePrizeRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public static RechargePrizeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RechargePrizeRequest(), data);
    }

    public RechargePrizeRequest clear() {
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
        int clientInfoSize = CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
        size += clientInfoSize;
      }
      if (deviceInfo != null) {
        int deviceInfoSize = CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
        size += deviceInfoSize;
      }
      if (userInfo != null) {
        int userInfoSize = CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
        size += userInfoSize;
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
      super.writeTo(output);
    }

    public static RechargePrizeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new RechargePrizeRequest().mergeFrom(input);
    }

    @Override
    public RechargePrizeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        }
      }
    }
  }

  /**
   * anchorInfo starts as the shared empty array and is extended only by parsed runs of field 2.
   */
  final class MatchResponse extends ParcelableMessageNano {

    private static volatile MatchResponse[] _emptyArray;

    public static final Parcelable.Creator<MatchResponse> CREATOR = new ParcelableMessageNanoCreator<>(MatchResponse.class);

    public int             status;
    public AnchorInfo[]    anchorInfo;

    public MatchResponse() {
      clear();
    }

    public static MatchResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MatchResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static MatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchResponse(), data);
    }

    public MatchResponse clear() {
      status = 0;
      anchorInfo = AnchorInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int statusSize = CodedOutputByteBufferNano.computeInt32Size(1, status);
      size += statusSize;
      // Null entries in anchorInfo are skipped here and in writeTo, so both methods count the same
      // elements.
      if (anchorInfo != null && anchorInfo.length > 0) {
        for (int i = 0; i < anchorInfo.length; i++) {
          AnchorInfo element = anchorInfo[i];
          if (element != null) {
            int anchorInfoSize = CodedOutputByteBufferNano.computeMessageSize(2, element);
            size += anchorInfoSize;
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt32(1, status);
      if (anchorInfo != null && anchorInfo.length > 0) {
        for (int i = 0; i < anchorInfo.length; i++) {
          AnchorInfo element = anchorInfo[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    public static MatchResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new MatchResponse().mergeFrom(input);
    }

    @Override
    public MatchResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // Same run-counting as for field 4 in RechargePrizeResponse, keyed on tag 18 here. An
            // anchor list split into separate runs is appended run by run.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = anchorInfo == null ? 0 : anchorInfo.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(anchorInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AnchorInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new AnchorInfo();
            input.readMessage(newArray[i]);
            anchorInfo = newArray;
            break;
          }
        }
      }
    }
  }
}
