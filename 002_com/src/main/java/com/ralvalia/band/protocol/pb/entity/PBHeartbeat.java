package com.ralvalia.band.protocol.pb.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 心跳
 */
public final class PBHeartbeat {
   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface HeartbeatDataOrBuilder extends MessageOrBuilder {
      boolean hasVer();

      String getVer();

      /**
       * <pre>
       *版本信息
       * </pre>
       *
       * <code>optional string ver = 1;</code>
       */
      ByteString getVerBytes();

      boolean hasBat();

      /**
       * <pre>
       *电量
       * </pre>
       *
       * <code>required int32 bat = 2;</code>
       */
      int getBat();

      boolean hasStep();

      /**
       * <pre>
       *步数
       * </pre>
       *
       * <code>required int32 step = 3;</code>
       */
      int getStep();

      /**
       * <pre>
       *当前运动模式
       * </pre>
       *
       * <code>required int32 sports_mode = 4;</code>
       */
      boolean hasSportsMode();

      int getSportsMode();

      /**
       * <pre>
       *最新心率
       * </pre>
       *
       * <code>optional int32 heart_rate_latest = 5;</code>
       */
      boolean hasHeartRateLatest();

      int getHeartRateLatest();
   }

   /**
    * <pre>
    **
    *	心跳数据
    *
    * </pre>
    *
    * Protobuf type {@code HeartbeatData}
    */
   public static final class HeartbeatData extends GeneratedMessageV3 implements HeartbeatDataOrBuilder {
      public static final int VER_FIELD_NUMBER = 1;
      public volatile Object ver_;
      public static final int BAT_FIELD_NUMBER = 2;
      public int bat_;
      public static final int STEP_FIELD_NUMBER = 3;
      public int step_;
      public static final int SPORTS_MODE_FIELD_NUMBER = 4;
      public int sportsMode_;
      public static final int HEART_RATE_LATEST_FIELD_NUMBER = 5;
      public int heartRateLatest_;
      public byte memoizedIsInitialized = -1;

      public HeartbeatData(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      public HeartbeatData() {
         this.ver_ = "";
      }

      public static UnknownFieldSet unknownFieldsOf(HeartbeatData data) {
         return data.unknownFields;
      }

      public static boolean usesFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public HeartbeatData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     ByteString bs = input.readBytes();
                     this.bitField0_ |= 1;
                     this.ver_ = bs;
                     break;
                  case 16:
                     this.bitField0_ |= 2;
                     this.bat_ = input.readInt32();
                     break;
                  case 24:
                     this.bitField0_ |= 4;
                     this.step_ = input.readInt32();
                     break;
                  case 32:
                     this.bitField0_ |= 8;
                     this.sportsMode_ = input.readInt32();
                     break;
                  case 40:
                     this.bitField0_ |= 16;
                     this.heartRateLatest_ = input.readInt32();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PBHeartbeat.descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBHeartbeat.fieldAccessorTable.ensureFieldAccessorsInitialized(HeartbeatData.class, HeartbeatData.Builder.class);
      }

      public int bitField0_;

      public boolean hasVer() {
         return (this.bitField0_ & 1) == 1;
      }

      public String getVer() {
         Object ref = this.ver_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.ver_ = s;
            }

            return s;
         }
      }

      /**
       * <pre>
       *版本信息
       * </pre>
       *
       * <code>optional string ver = 1;</code>
       */
      public ByteString getVerBytes() {
         Object ref = this.ver_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.ver_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasBat() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * <pre>
       *电量
       * </pre>
       *
       * <code>required int32 bat = 2;</code>
       */
      public int getBat() {
         return this.bat_;
      }

      public boolean hasStep() {
         return (this.bitField0_ & 4) == 4;
      }

      /**
       * <pre>
       *步数
       * </pre>
       *
       * <code>required int32 step = 3;</code>
       */
      public int getStep() {
         return this.step_;
      }

      public boolean hasSportsMode() {
         return (this.bitField0_ & 8) == 8;
      }

      /**
       * <pre>
       *当前运动模式
       * </pre>
       *
       * <code>required int32 sports_mode = 4;</code>
       */
      public int getSportsMode() {
         return this.sportsMode_;
      }

      public boolean hasHeartRateLatest() {
         return (this.bitField0_ & 16) == 16;
      }

      /**
       * <pre>
       *最新心率
       * </pre>
       *
       * <code>optional int32 heart_rate_latest = 5;</code>
       */
      public int getHeartRateLatest() {
         return this.heartRateLatest_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasBat()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasStep()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasSportsMode()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            GeneratedMessageV3.writeString(output, 1, this.ver_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.bat_);
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.step_);
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.sportsMode_);
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeInt32(5, this.heartRateLatest_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += GeneratedMessageV3.computeStringSize(1, this.ver_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeInt32Size(2, this.bat_);
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeInt32Size(3, this.step_);
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeInt32Size(4, this.sportsMode_);
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeInt32Size(5, this.heartRateLatest_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof HeartbeatData)) {
            return super.equals(obj);
         } else {
            HeartbeatData other = (HeartbeatData)obj;
            boolean result = true;
            result = result && this.hasVer() == other.hasVer();
            if (this.hasVer()) {
               result = result && this.getVer().equals(other.getVer());
            }

            result = result && this.hasBat() == other.hasBat();
            if (this.hasBat()) {
               result = result && this.getBat() == other.getBat();
            }

            result = result && this.hasStep() == other.hasStep();
            if (this.hasStep()) {
               result = result && this.getStep() == other.getStep();
            }

            result = result && this.hasSportsMode() == other.hasSportsMode();
            if (this.hasSportsMode()) {
               result = result && this.getSportsMode() == other.getSportsMode();
            }

            result = result && this.hasHeartRateLatest() == other.hasHeartRateLatest();
            if (this.hasHeartRateLatest()) {
               result = result && this.getHeartRateLatest() == other.getHeartRateLatest();
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasVer()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getVer().hashCode();
            }

            if (this.hasBat()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getBat();
            }

            if (this.hasStep()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getStep();
            }

            if (this.hasSportsMode()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getSportsMode();
            }

            if (this.hasHeartRateLatest()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getHeartRateLatest();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static HeartbeatData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (HeartbeatData)PARSER.parseFrom(data);
      }

      public static HeartbeatData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (HeartbeatData)PARSER.parseFrom(data, extensionRegistry);
      }

      public static HeartbeatData parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (HeartbeatData)PARSER.parseFrom(data);
      }

      public static HeartbeatData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (HeartbeatData)PARSER.parseFrom(data, extensionRegistry);
      }

      public static HeartbeatData parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (HeartbeatData)PARSER.parseFrom(data);
      }

      public static HeartbeatData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (HeartbeatData)PARSER.parseFrom(data, extensionRegistry);
      }

      public static HeartbeatData parseFrom(InputStream input) throws IOException {
         return (HeartbeatData) GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static HeartbeatData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (HeartbeatData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static HeartbeatData parseDelimitedFrom(InputStream input) throws IOException {
         return (HeartbeatData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static HeartbeatData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (HeartbeatData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static HeartbeatData parseFrom(CodedInputStream input) throws IOException {
         return (HeartbeatData)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static HeartbeatData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (HeartbeatData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public HeartbeatData.Builder newBuilderForType() {
         return newBuilder();
      }

      public static HeartbeatData.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static HeartbeatData.Builder newBuilder(HeartbeatData prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public HeartbeatData.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new HeartbeatData.Builder() : (new HeartbeatData.Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         HeartbeatData.Builder builder = new HeartbeatData.Builder(parent);
         return builder;
      }

      public static HeartbeatData getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<HeartbeatData> parser() {
         return PARSER;
      }

      public Parser<HeartbeatData> getParserForType() {
         return PARSER;
      }

      public HeartbeatData getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final HeartbeatData DEFAULT_INSTANCE = new HeartbeatData();
      @Deprecated
      public static final Parser<HeartbeatData> PARSER = new AbstractParser<HeartbeatData>() {
         public HeartbeatData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new HeartbeatData(input, extensionRegistry);
         }
      };

      /**
       * <pre>
       **
       *	心跳数据
       *
       * </pre>
       *
       * Protobuf type {@code HeartbeatData}
       */
      public static final class Builder extends GeneratedMessageV3.Builder<HeartbeatData.Builder> implements HeartbeatDataOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return PBHeartbeat.descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBHeartbeat.fieldAccessorTable.ensureFieldAccessorsInitialized(HeartbeatData.class, HeartbeatData.Builder.class);
         }

         public Builder() {
            this.ver_ = "";
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.ver_ = "";
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            HeartbeatData.usesFieldBuilders();
         }

         public HeartbeatData.Builder clear() {
            super.clear();
            this.ver_ = "";
            this.bitField0_ &= -2;
            this.bat_ = 0;
            this.bitField0_ &= -3;
            this.step_ = 0;
            this.bitField0_ &= -5;
            this.sportsMode_ = 0;
            this.bitField0_ &= -9;
            this.heartRateLatest_ = 0;
            this.bitField0_ &= -17;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBHeartbeat.descriptor;
         }

         public HeartbeatData getDefaultInstanceForType() {
            return HeartbeatData.getDefaultInstance();
         }

         public HeartbeatData build() {
            HeartbeatData result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public HeartbeatData buildPartial() {
            HeartbeatData result = new HeartbeatData(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               result.ver_ = this.ver_;
               to_bitField0_ |= 1;
            } else {
               result.ver_ = "";
            }

            if ((from_bitField0_ & 2) == 2) {
               result.bat_ = this.bat_;
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) == 4) {
               result.step_ = this.step_;
               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) == 8) {
               result.sportsMode_ = this.sportsMode_;
               to_bitField0_ |= 8;
            }

            if ((from_bitField0_ & 16) == 16) {
               result.heartRateLatest_ = this.heartRateLatest_;
               to_bitField0_ |= 16;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public HeartbeatData.Builder clone() {
            return (HeartbeatData.Builder) super.clone();
         }

         public HeartbeatData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (HeartbeatData.Builder) super.setField(field, value);
         }

         public HeartbeatData.Builder clearField(Descriptors.FieldDescriptor field) {
            return (HeartbeatData.Builder) super.clearField(field);
         }

         public HeartbeatData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (HeartbeatData.Builder) super.clearOneof(oneof);
         }

         public HeartbeatData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (HeartbeatData.Builder) super.setRepeatedField(field, index, value);
         }

         public HeartbeatData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (HeartbeatData.Builder) super.addRepeatedField(field, value);
         }

         public final HeartbeatData.Builder setUnknownFields(UnknownFieldSet fields) {
            return (HeartbeatData.Builder) super.setUnknownFields(fields);
         }

         public final HeartbeatData.Builder mergeUnknownFields(UnknownFieldSet fields) {
            return (HeartbeatData.Builder) super.mergeUnknownFields(fields);
         }

         public HeartbeatData.Builder mergeFrom(Message other) {
            if (other instanceof HeartbeatData) {
               return this.mergeFrom((HeartbeatData)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public HeartbeatData.Builder mergeFrom(HeartbeatData other) {
            if (other == HeartbeatData.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasVer()) {
                  this.bitField0_ |= 1;
                  this.ver_ = other.ver_;
                  this.onChanged();
               }

               if (other.hasBat()) {
                  this.setBat(other.getBat());
               }

               if (other.hasStep()) {
                  this.setStep(other.getStep());
               }

               if (other.hasSportsMode()) {
                  this.setSportsMode(other.getSportsMode());
               }

               if (other.hasHeartRateLatest()) {
                  this.setHeartRateLatest(other.getHeartRateLatest());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasBat()) {
               return false;
            } else if (!this.hasStep()) {
               return false;
            } else {
               return this.hasSportsMode();
            }
         }

         public HeartbeatData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            HeartbeatData parsedMessage = null;

            try {
               parsedMessage = (HeartbeatData)HeartbeatData.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (HeartbeatData)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int bitField0_;
         public Object ver_ = "";

         public boolean hasVer() {
            return (this.bitField0_ & 1) == 1;
         }

         public String getVer() {
            Object ref = this.ver_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.ver_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * <pre>
          *版本信息
          * </pre>
          *
          * <code>optional string ver = 1;</code>
          */
         public ByteString getVerBytes() {
            Object ref = this.ver_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.ver_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * <pre>
          *版本信息
          * </pre>
          *
          * <code>optional string ver = 1;</code>
          */
         public HeartbeatData.Builder setVer(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.ver_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * <pre>
          *版本信息
          * </pre>
          *
          * <code>optional string ver = 1;</code>
          */
         public HeartbeatData.Builder clearVer() {
            this.bitField0_ &= -2;
            this.ver_ = HeartbeatData.getDefaultInstance().getVer();
            this.onChanged();
            return this;
         }

         /**
          * <pre>
          *版本信息
          * </pre>
          *
          * <code>optional string ver = 1;</code>
          */
         public HeartbeatData.Builder setVerBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.ver_ = value;
               this.onChanged();
               return this;
            }
         }

         public int bat_;

         public boolean hasBat() {
            return (this.bitField0_ & 2) == 2;
         }

         /**
          * <pre>
          *电量
          * </pre>
          *
          * <code>required int32 bat = 2;</code>
          */
         public int getBat() {
            return this.bat_;
         }

         /**
          * <pre>
          *电量
          * </pre>
          *
          * <code>required int32 bat = 2;</code>
          */
         public HeartbeatData.Builder setBat(int value) {
            this.bitField0_ |= 2;
            this.bat_ = value;
            this.onChanged();
            return this;
         }

         /**
          * <pre>
          *电量
          * </pre>
          *
          * <code>required int32 bat = 2;</code>
          */
         public HeartbeatData.Builder clearBat() {
            this.bitField0_ &= -3;
            this.bat_ = 0;
            this.onChanged();
            return this;
         }

         public int step_;

         public boolean hasStep() {
            return (this.bitField0_ & 4) == 4;
         }

         /**
          * <pre>
          *步数
          * </pre>
          *
          * <code>required int32 step = 3;</code>
          */
         public int getStep() {
            return this.step_;
         }

         /**
          * <pre>
          *步数
          * </pre>
          *
          * <code>required int32 step = 3;</code>
          */
         public HeartbeatData.Builder setStep(int value) {
            this.bitField0_ |= 4;
            this.step_ = value;
            this.onChanged();
            return this;
         }

         /**
          * <pre>
          *步数
          * </pre>
          *
          * <code>required int32 step = 3;</code>
          */
         public HeartbeatData.Builder clearStep() {
            this.bitField0_ &= -5;
            this.step_ = 0;
            this.onChanged();
            return this;
         }

         public int sportsMode_;

         public boolean hasSportsMode() {
            return (this.bitField0_ & 8) == 8;
         }

         /**
          * <pre>
          *当前运动模式
          * </pre>
          *
          * <code>required int32 sports_mode = 4;</code>
          */
         public int getSportsMode() {
            return this.sportsMode_;
         }

         /**
          * <pre>
          *当前运动模式
          * </pre>
          *
          * <code>required int32 sports_mode = 4;</code>
          */
         public HeartbeatData.Builder setSportsMode(int value) {
            this.bitField0_ |= 8;
            this.sportsMode_ = value;
            this.onChanged();
            return this;
         }

         /**
          * <pre>
          *当前运动模式
          * </pre>
          *
          * <code>required int32 sports_mode = 4;</code>
          */
         public HeartbeatData.Builder clearSportsMode() {
            this.bitField0_ &= -9;
            this.sportsMode_ = 0;
            this.onChanged();
            return this;
         }

         public int heartRateLatest_;

         public boolean hasHeartRateLatest() {
            return (this.bitField0_ & 16) == 16;
         }

         /**
          * <pre>
          *最新心率
          * </pre>
          *
          * <code>optional int32 heart_rate_latest = 5;</code>
          */
         public int getHeartRateLatest() {
            return this.heartRateLatest_;
         }

         /**
          * <pre>
          *最新心率
          * </pre>
          *
          * <code>optional int32 heart_rate_latest = 5;</code>
          */
         public HeartbeatData.Builder setHeartRateLatest(int value) {
            this.bitField0_ |= 16;
            this.heartRateLatest_ = value;
            this.onChanged();
            return this;
         }

         /**
          * <pre>
          *最新心率
          * </pre>
          *
          * <code>optional int32 heart_rate_latest = 5;</code>
          */
         public HeartbeatData.Builder clearHeartRateLatest() {
            this.bitField0_ &= -17;
            this.heartRateLatest_ = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public static final Descriptors.Descriptor descriptor;
   public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
   public static Descriptors.FileDescriptor fileDescriptor;

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   static {
      String[] descriptorData = new String[]{"\n\u000fHeartbeat.proto\"g\n\rHeartbeatData\u0012\u000b\n\u0003ver\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003bat\u0018\u0002 \u0002(\u0005\u0012\f\n\u0004step\u0018\u0003 \u0002(\u0005\u0012\u0013\n\u000bsports_mode\u0018\u0004 \u0002(\u0005\u0012\u0019\n\u0011heart_rate_latest\u0018\u0005 \u0001(\u0005B0\n!com.ryeex.band.protocol.pb.entityB\u000bPBHeartbeat"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      String[] fieldNames = new String[]{"Ver", "Bat", "Step", "SportsMode", "HeartRateLatest"};
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
   }
}
