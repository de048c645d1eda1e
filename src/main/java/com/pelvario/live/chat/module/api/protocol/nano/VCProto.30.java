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

// Update and unit-price message classes of the VCProto protobuf interface.
public interface VCProto {

  public static final class UpdateRequest extends ParcelableMessageNano{

      /**
       * CREATOR lets the message travel in a Parcel by way of its protobuf encoding.
       */
      public static final android.os.Parcelable.Creator<UpdateRequest> CREATOR = new ParcelableMessageNanoCreator<>(UpdateRequest.class);
      /**
       * Declaration order differs from wire numbering: userInfo is field 3, deviceInfo is 2 and
       * clientInfo is 1.
       */
      public UserInfo userInfo;
      public DeviceInfo deviceInfo;
      public ClientInfo clientInfo;

      /**
       * clear() sets every field to its default, so a fresh instance encodes the same as one
       * decoded from empty input.
       */
      public UpdateRequest() {
          clear();
      }

      /**
       * Lazily creates one zero-length array shared by all callers. The volatile field and the
       * second null check inside the lock keep two threads from publishing different instances or
       * a half-built one.
       */
      public static UpdateRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new UpdateRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      private static volatile UpdateRequest[] _emptyArray;

      /**
       * Parses one whole buffer; malformed bytes raise InvalidProtocolBufferNanoException.
       */
      public static UpdateRequest parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new UpdateRequest(), data);
      }

      /**
       * Reads fields until tag 0 or an end-group tag, so given a stream it consumes everything up
       * to the current limit.
       */
      public static UpdateRequest parseFrom(CodedInputByteBufferNano input)
              throws IOException {
          return new UpdateRequest().mergeFrom(input);
      }

      public UpdateRequest clear() {
          clientInfo = null;
          deviceInfo = null;
          userInfo = null;
          // -1 marks the cached size as stale so the next size query recomputes it.
          cachedSize = -1;
          return this;
      }

      @Override
      public int computeSerializedSize() {
          // computeSerializedSize and writeTo must test exactly the same conditions for each
          // field. Otherwise the cached size is wrong, and so is the length prefix written for an
          // enclosing message.
          int size = super.computeSerializedSize();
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
          // Fields are written in field-number order so that the bytes match the order the size
          // was summed in.
          if (clientInfo != null) {
              output.writeMessage(1, clientInfo);
          }
          if (deviceInfo != null) {
              output.writeMessage(2, deviceInfo);
          }
          if (userInfo != null) {
              output.writeMessage(3, userInfo);
          }
          // The base class output comes after the declared fields, and computeSerializedSize
          // starts from the base size, so the two stay consistent.
          super.writeTo(output);
      }

      @Override
      public UpdateRequest mergeFrom(CodedInputByteBufferNano input)
              throws IOException {
          while (true) {
              int tag = input.readTag();
              // Tags are (field number << 3) | wire type: 10 is field 1 length-delimited, 18 is
              // field 2 and 26 is field 3. Tag 0 means the input has ended.
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      // An existing sub-message is merged into rather than replaced. If the field
                      // appears twice, values from the later occurrence override field by field.
                      if (clientInfo == null) {
                          clientInfo = new ClientInfo();
                      }
                      input.readMessage(clientInfo);
                      break;
                  case 18:
                      if (deviceInfo == null) {
                          deviceInfo = new DeviceInfo();
                      }
                      input.readMessage(deviceInfo);
                      break;
                  case 26:
                      if (userInfo == null) {
                          userInfo = new UserInfo();
                      }
                      input.readMessage(userInfo);
                      break;
                  default:
                      // Unknown fields are skipped and not kept. A false result means an end-group
                      // tag was reached, which ends this message.
                      if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                      }
                      break;
              }
          }
      }
  }

  public static final class UpdateResponse extends ParcelableMessageNano{

      public static final android.os.Parcelable.Creator<UpdateResponse> CREATOR = new ParcelableMessageNanoCreator<>(UpdateResponse.class);
      public int status;
      public SelfUpdate selfUpdate;
      public boolean isMigrate;
      public MigrateInfo migrateInfo;
      public boolean isSelfUpdate;

      private static volatile UpdateResponse[] _emptyArray;

      public UpdateResponse() {
          clear();
      }

      public static UpdateResponse[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new UpdateResponse[0];
                  }
              }
          }
          return _emptyArray;
      }

      public static UpdateResponse parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new UpdateResponse(), data);
      }

      public static UpdateResponse parseFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          return new UpdateResponse().mergeFrom(input);
      }

      public UpdateResponse clear() {
          status = 0;
          selfUpdate = null;
          isMigrate = false;
          migrateInfo = null;
          isSelfUpdate = false;
          cachedSize = -1;
          return this;
      }

      @Override
      public int computeSerializedSize() {
          int size = super.computeSerializedSize();
          // status is counted even when it is 0, unlike the flags below. A status of 0 adds 2
          // bytes (1 tag, 1 value). A negative status adds 11 bytes, because int32 is
          // sign-extended to a 10-byte varint.
          size += CodedOutputByteBufferNano
                  .computeInt32Size(1, status);
          if (selfUpdate != null) {
              size += CodedOutputByteBufferNano
                      .computeMessageSize(2, selfUpdate);
          }
          // A false flag is left out entirely. A reader that finds it absent keeps the cleared
          // default of false, so both cases decode the same.
          if (isMigrate) {
              size += CodedOutputByteBufferNano
                      .computeBoolSize(3, isMigrate);
          }
          if (migrateInfo != null) {
              size += CodedOutputByteBufferNano
                      .computeMessageSize(4, migrateInfo);
          }
          if (isSelfUpdate) {
              size += CodedOutputByteBufferNano
                      .computeBoolSize(5, isSelfUpdate);
          }
          return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
          output.writeInt32(1, status);
          if (selfUpdate != null) {
              output.writeMessage(2, selfUpdate);
          }
          if (isMigrate) {
              output.writeBool(3, isMigrate);
          }
          if (migrateInfo != null) {
              output.writeMessage(4, migrateInfo);
          }
          if (isSelfUpdate) {
              output.writeBool(5, isSelfUpdate);
          }
          super.writeTo(output);
      }

      @Override
      public UpdateResponse mergeFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          while (true) {
              int tag = input.readTag();
              // 8 is field 1 as a varint, 18 is field 2 as a message, 24 is field 3 as a varint,
              // 34 is field 4 as a message and 40 is field 5 as a varint.
              switch (tag) {
                  case 0:
                      return this;
                  case 8:
                      status = input.readInt32();
                      break;
                  case 18:
                      // selfUpdate and migrateInfo merge into an already present instance, as in
                      // the other messages; status and the flags are simply overwritten by the
                      // last value read.
                      if (selfUpdate == null) {
                          selfUpdate = new SelfUpdate();
                      }
                      input.readMessage(selfUpdate);
                      break;
                  case 24:
                      isMigrate = input.readBool();
                      break;
                  case 34:
                      if (migrateInfo == null) {
                          migrateInfo = new MigrateInfo();
                      }
                      input.readMessage(migrateInfo);
                      break;
                  case 40:
                      isSelfUpdate = input.readBool();
                      break;
                  default:
                      if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                      }
                      break;
              }
          }
      }
  }

  public static final class SelfUpdate extends ParcelableMessageNano{

      public static final android.os.Parcelable.Creator<SelfUpdate> CREATOR = new ParcelableMessageNanoCreator<>(SelfUpdate.class);
      public int versionCode;
      public String versionName;
      public String title;
      public String description;
      public String downloadURL;
      public int downloadSize;
      public boolean ifForceUpgrade;
      public int displayType;

      private static volatile SelfUpdate[] _emptyArray;

      public SelfUpdate() {
          clear();
      }

      public static SelfUpdate[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new SelfUpdate[0];
                  }
              }
          }
          return _emptyArray;
      }

      public static SelfUpdate parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new SelfUpdate(), data);
      }

      public static SelfUpdate parseFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          return new SelfUpdate().mergeFrom(input);
      }

      /**
       * Strings are reset to "" rather than null because computeSerializedSize and writeTo pass
       * them unconditionally.
       */
      public SelfUpdate clear() {
          versionCode = 0;
          versionName = "";
          title = "";
          description = "";
          downloadURL = "";
          downloadSize = 0;
          ifForceUpgrade = false;
          displayType = 0;
          cachedSize = -1;
          return this;
      }

      @Override
      public int computeSerializedSize() {
          int size = super.computeSerializedSize();
          // Fields 1 to 6 are always counted, even at their defaults. An empty string still costs
          // 2 bytes (tag plus zero length) rather than being dropped.
          size += CodedOutputByteBufferNano
                  .computeInt32Size(1, versionCode);
          size += CodedOutputByteBufferNano
                  .computeStringSize(2, versionName);
          size += CodedOutputByteBufferNano
                  .computeStringSize(3, title);
          size += CodedOutputByteBufferNano
                  .computeStringSize(4, description);
          size += CodedOutputByteBufferNano
                  .computeStringSize(5, downloadURL);
          size += CodedOutputByteBufferNano
                  .computeInt32Size(6, downloadSize);
          // Fields 7 and 8 are counted only when they differ from their defaults, and writeTo
          // applies the same tests.
          if (ifForceUpgrade) {
              size += CodedOutputByteBufferNano
                      .computeBoolSize(7, ifForceUpgrade);
          }
          if (displayType != 0) {
              size += CodedOutputByteBufferNano
                      .computeInt32Size(8, displayType);
          }
          return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
          output.writeInt32(1, versionCode);
          output.writeString(2, versionName);
          output.writeString(3, title);
          output.writeString(4, description);
          output.writeString(5, downloadURL);
          output.writeInt32(6, downloadSize);
          if (ifForceUpgrade) {
              output.writeBool(7, ifForceUpgrade);
          }
          if (displayType != 0) {
              output.writeInt32(8, displayType);
          }
          super.writeTo(output);
      }

      @Override
      public SelfUpdate mergeFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          while (true) {
              int tag = input.readTag();
              // Strings use wire type 2 (18, 26, 34, 42); the ints and the bool use wire type 0
              // (8, 48, 56, 64).
              switch (tag) {
                  case 0:
                      return this;
                  case 8:
                      versionCode = input.readInt32();
                      break;
                  case 18:
                      versionName = input.readString();
                      break;
                  case 26:
                      title = input.readString();
                      break;
                  case 34:
                      description = input.readString();
                      break;
                  case 42:
                      downloadURL = input.readString();
                      break;
                  case 48:
                      downloadSize = input.readInt32();
                      break;
                  case 56:
                      ifForceUpgrade = input.readBool();
                      break;
                  case 64:
                      displayType = input.readInt32();
                      break;
                  default:
                      if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                      }
                      break;
              }
          }
      }
  }

  public static final class MigrateInfo extends ParcelableMessageNano{

      public static final android.os.Parcelable.Creator<MigrateInfo> CREATOR = new ParcelableMessageNanoCreator<>(MigrateInfo.class);
      public String description;
      public String downloadURL;
      public String schemes;
      public String pkgName;
      public String appName;

      private static volatile MigrateInfo[] _emptyArray;

      public MigrateInfo() {
          clear();
      }

      public static MigrateInfo[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new MigrateInfo[0];
                  }
              }
          }
          return _emptyArray;
      }

      public static MigrateInfo parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new MigrateInfo(), data);
      }

      public static MigrateInfo parseFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          return new MigrateInfo().mergeFrom(input);
      }

      /**
       * Strings are reset to "" rather than null because all five are counted and written
       * unconditionally.
       */
      public MigrateInfo clear() {
          description = "";
          downloadURL = "";
          schemes = "";
          pkgName = "";
          appName = "";
          cachedSize = -1;
          return this;
      }

      @Override
      public int computeSerializedSize() {
          int size = super.computeSerializedSize();
          // All five strings are always counted, even when empty; five empty strings add 10 bytes.
          size += CodedOutputByteBufferNano
                  .computeStringSize(1, description);
          size += CodedOutputByteBufferNano
                  .computeStringSize(2, downloadURL);
          size += CodedOutputByteBufferNano
                  .computeStringSize(3, schemes);
          size += CodedOutputByteBufferNano
                  .computeStringSize(4, pkgName);
          size += CodedOutputByteBufferNano
                  .computeStringSize(5, appName);
          return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
          output.writeString(1, description);
          output.writeString(2, downloadURL);
          output.writeString(3, schemes);
          output.writeString(4, pkgName);
          output.writeString(5, appName);
          super.writeTo(output);
      }

      @Override
      public MigrateInfo mergeFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      description = input.readString();
                      break;
                  case 18:
                      downloadURL = input.readString();
                      break;
                  case 26:
                      schemes = input.readString();
                      break;
                  case 34:
                      pkgName = input.readString();
                      break;
                  case 42:
                      appName = input.readString();
                      break;
                  default:
                      if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                      }
                      break;
              }
          }
      }
  }

  public static final class UnitPriceResponse extends ParcelableMessageNano{

      public static final android.os.Parcelable.Creator<UnitPriceResponse> CREATOR = new ParcelableMessageNanoCreator<>(UnitPriceResponse.class);
      public int status;
      public UnitPrice[] unitPrices;

      private static volatile UnitPriceResponse[] _emptyArray;

      public UnitPriceResponse() {
          clear();
      }

      public static UnitPriceResponse[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new UnitPriceResponse[0];
                  }
              }
          }
          return _emptyArray;
      }

      public static UnitPriceResponse parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new UnitPriceResponse(), data);
      }

      public static UnitPriceResponse parseFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          return new UnitPriceResponse().mergeFrom(input);
      }

      public UnitPriceResponse clear() {
          status = 0;
          // The shared zero-length array from emptyArray stands for no prices. A merge builds a
          // new array rather than writing into this one.
          unitPrices = UnitPrice.emptyArray();
          cachedSize = -1;
          return this;
      }

      @Override
      public int computeSerializedSize() {
          int size = super.computeSerializedSize();
          size += CodedOutputByteBufferNano
                  .computeInt32Size(1, status);
          // A null array and null entries are skipped, so they vanish on the wire. writeTo applies
          // the same tests so that the size and the bytes agree.
          if (unitPrices != null && unitPrices.length > 0) {
              for (int i = 0; i < unitPrices.length; i++) {
                  UnitPrice element = unitPrices[i];
                  if (element != null) {
                      size += CodedOutputByteBufferNano
                              .computeMessageSize(2, element);
                  }
              }
          }
          return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
          output.writeInt32(1, status);
          if (unitPrices != null && unitPrices.length > 0) {
              for (int i = 0; i < unitPrices.length; i++) {
                  UnitPrice element = unitPrices[i];
                  if (element != null) {
                      output.writeMessage(2, element);
                  }
              }
          }
          super.writeTo(output);
      }

      @Override
      public UnitPriceResponse mergeFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 8:
                      status = input.readInt32();
                      break;
                  case 18:
                      // Counts how many field-2 entries sit back to back in the input, starting
                      // with the one whose tag was just read, then rewinds. This lets the array
                      // grow once per run instead of once per element.
                      int arrayLength = WireFormatNano
                              .getRepeatedFieldArrayLength(input, 18);
                      // Merging appends: elements already held from an earlier run or an earlier
                      // merge stay in front. Runs of 3 and then 2 entries end up as an array of 5.
                      int i = unitPrices == null ? 0 : unitPrices.length;
                      UnitPrice[] newArray =
                              new UnitPrice[i + arrayLength];
                      if (i != 0) {
                          System.arraycopy(unitPrices, 0, newArray, 0, i);
                      }
                      // Every element but the last is followed by consuming the next tag, which
                      // the count above showed is another 18. The last element leaves the
                      // following tag for readTag at the top of the loop, so dropping or moving
                      // this readTag would misalign parsing.
                      for (; i < newArray.length - 1; i++) {
                          newArray[i] = new UnitPrice();
                          input.readMessage(newArray[i]);
                          input.readTag();
                      }
                      // arrayLength is at least 1 because the current tag itself was counted, so
                      // this final slot always exists.
                      newArray[i] = new UnitPrice();
                      input.readMessage(newArray[i]);
                      unitPrices = newArray;
                      break;
                  default:
                      if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                      }
                      break;
              }
          }
      }
  }

  public static final class UnitPrice extends ParcelableMessageNano{

      public static final android.os.Parcelable.Creator<UnitPrice> CREATOR = new ParcelableMessageNanoCreator<>(UnitPrice.class);
      public String jid;
      public int msgChatPrice;
      public int videoChatPrice;
      public int vipChatPrice;
      public int flashChatPrice;
      public int privateChatPrice;

      private static volatile UnitPrice[] _emptyArray;

      public UnitPrice() {
          clear();
      }

      public static UnitPrice[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new UnitPrice[0];
                  }
              }
          }
          return _emptyArray;
      }

      public static UnitPrice parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new UnitPrice(), data);
      }

      public static UnitPrice parseFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          return new UnitPrice().mergeFrom(input);
      }

      public UnitPrice clear() {
          jid = "";
          msgChatPrice = 0;
          videoChatPrice = 0;
          vipChatPrice = 0;
          flashChatPrice = 0;
          privateChatPrice = 0;
          cachedSize = -1;
          return this;
      }

      @Override
      public int computeSerializedSize() {
          int size = super.computeSerializedSize();
          // jid is always counted. The prices are counted only when non-zero, so a price of 0 and
          // a missing price decode to the same 0.
          size += CodedOutputByteBufferNano
                  .computeStringSize(1, jid);
          if (msgChatPrice != 0) {
              size += CodedOutputByteBufferNano
                      .computeInt32Size(2, msgChatPrice);
          }
          if (videoChatPrice != 0) {
              size += CodedOutputByteBufferNano
                      .computeInt32Size(3, videoChatPrice);
          }
          if (vipChatPrice != 0) {
              size += CodedOutputByteBufferNano
                      .computeInt32Size(4, vipChatPrice);
          }
          if (flashChatPrice != 0) {
              size += CodedOutputByteBufferNano
                      .computeInt32Size(5, flashChatPrice);
          }
          if (privateChatPrice != 0) {
              size += CodedOutputByteBufferNano
                      .computeInt32Size(6, privateChatPrice);
          }
          return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
          output.writeString(1, jid);
          if (msgChatPrice != 0) {
              output.writeInt32(2, msgChatPrice);
          }
          if (videoChatPrice != 0) {
              output.writeInt32(3, videoChatPrice);
          }
          if (vipChatPrice != 0) {
              output.writeInt32(4, vipChatPrice);
          }
          if (flashChatPrice != 0) {
              output.writeInt32(5, flashChatPrice);
          }
          if (privateChatPrice != 0) {
              output.writeInt32(6, privateChatPrice);
          }
          super.writeTo(output);
      }

      @Override
      public UnitPrice mergeFrom(
              CodedInputByteBufferNano input)
              throws IOException {
          while (true) {
              int tag = input.readTag();
              // 10 is jid as length-delimited field 1; 16, 24, 32, 40 and 48 are the five varint
              // prices, fields 2 to 6.
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      jid = input.readString();
                      break;
                  case 16:
                      msgChatPrice = input.readInt32();
                      break;
                  case 24:
                      videoChatPrice = input.readInt32();
                      break;
                  case 32:
                      vipChatPrice = input.readInt32();
                      break;
                  case 40:
                      flashChatPrice = input.readInt32();
                      break;
                  case 48:
                      privateChatPrice = input.readInt32();
                      break;
                  default:
                      if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                      }
                      break;
              }
          }
      }
  }
}
