package com.ralvalia.band.protocol.pb.entity;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PBSurface {
   public static Descriptors.FileDescriptor fileDescriptor;
   public static final Descriptors.Descriptor surfaceInfoDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable surfaceInfoFieldAccessorTable;
   public static final Descriptors.Descriptor surfaceListDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable surfaceListFieldAccessorTable;
   public static final Descriptors.Descriptor surfaceResourceDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable surfaceResourceFieldAccessorTable;
   public static final Descriptors.Descriptor surfaceDeleteParamDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable surfaceDeleteParamFieldAccessorTable;
   public static final Descriptors.Descriptor surfaceSetCurrentParamDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable surfaceSetCurrentParamFieldAccessorTable;
   public static final Descriptors.Descriptor surfaceAddStartParamDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable surfaceAddStartParamFieldAccessorTable;

   public static Descriptors.FileDescriptor getDescriptor() {
      return PBSurface.fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   static {
      String[] descriptorData = new String[]{"\n\rSurface.proto\"`\n\u000bSurfaceInfo\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000bis_selected\u0018\u0002 \u0002(\b\u0012\f\n\u0004ryid\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006bmp_id\u0018\u0004 \u0001(\u0005\u0012\u0012\n\nitem_color\u0018\u0005 \u0001(\u0005\"2\n\u000bSurfaceList\u0012#\n\rsurface_infos\u0018\u0001 \u0003(\u000b2\f.SurfaceInfo\"u\n\u000fSurfaceResource\u0012\"\n\u0004type\u0018\u0001 \u0002(\u000e2\u0014.surfaceResourceType\u0012\u0010\n\bfilename\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006length\u0018\u0003 \u0002(\r\u0012\u000b\n\u0003crc\u0018\u0004 \u0002(\r\u0012\u000f\n\u0007process\u0018\u0005 \u0001(\r\".\n\u0012SurfaceDeleteParam\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004ryid\u0018\u0002 \u0001(\u0005\"2\n\u0016SurfaceSetCurrentParam\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004ryid\u0018\u0002 \u0001(\u0005\"\u009b\u0001\n\u0014SurfaceAddStartParam\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004ryid\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007version\u0018\u0003 \u0002(\u0005\u0012#\n\tresources\u0018\u0004 \u0003(\u000b2\u0010.SurfaceResource\u0012\u000f\n\u0007session\u0018\u0005 \u0001(\u0005\u0012\u000e\n\u0006bmp_id\u0018\u0006 \u0001(\u0005\u0012\u0012\n\nitem_color\u0018\u0007 \u0001(\u0005*(\n\u0013surfaceResourceType\u0012\b\n\u0004json\u0010\u0001\u0012\u0007\n\u0003bmp\u0010\u0002B.\n!com.ryeex.band.protocol.pb.entityB\tPBSurface"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            PBSurface.fileDescriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      surfaceInfoDescriptor = getDescriptor().getMessageTypes().get(0);
      String[] fieldNames = new String[]{"Id", "IsSelected", "Ryid", "BmpId", "ItemColor"};
      surfaceInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(surfaceInfoDescriptor, fieldNames);
      surfaceListDescriptor = getDescriptor().getMessageTypes().get(1);
      fieldNames = new String[]{"SurfaceInfos"};
      surfaceListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(surfaceListDescriptor, fieldNames);
      surfaceResourceDescriptor = getDescriptor().getMessageTypes().get(2);
      fieldNames = new String[]{"Type", "Filename", "Length", "Crc", "Process"};
      surfaceResourceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(surfaceResourceDescriptor, fieldNames);
      surfaceDeleteParamDescriptor = getDescriptor().getMessageTypes().get(3);
      fieldNames = new String[]{"Id", "Ryid"};
      surfaceDeleteParamFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(surfaceDeleteParamDescriptor, fieldNames);
      surfaceSetCurrentParamDescriptor = getDescriptor().getMessageTypes().get(4);
      fieldNames = new String[]{"Id", "Ryid"};
      surfaceSetCurrentParamFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(surfaceSetCurrentParamDescriptor, fieldNames);
      surfaceAddStartParamDescriptor = getDescriptor().getMessageTypes().get(5);
      fieldNames = new String[]{"Id", "Ryid", "Version", "Resources", "Session", "BmpId", "ItemColor"};
      surfaceAddStartParamFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(surfaceAddStartParamDescriptor, fieldNames);
   }

   public interface SurfaceAddStartParamOrBuilder extends MessageOrBuilder {
      boolean hasId();

      int getId();

      boolean hasRyid();

      int getRyid();

      boolean hasVersion();

      int getVersion();

      List<SurfaceResource> getResourcesList();

      SurfaceResource getResources(int index);

      int getResourcesCount();

      List<? extends SurfaceResourceOrBuilder> getResourcesOrBuilderList();

      SurfaceResourceOrBuilder getResourcesOrBuilder(int index);

      boolean hasSession();

      int getSession();

      boolean hasBmpId();

      int getBmpId();

      boolean hasItemColor();

      int getItemColor();
   }

   public static final class SurfaceAddStartParam extends GeneratedMessageV3 implements SurfaceAddStartParamOrBuilder {
      public int bitField0;
      public static final int ID_FIELD_NUMBER = 1;
      public int id;
      public static final int RYID_FIELD_NUMBER = 2;
      public int ryid;
      public static final int VERSION_FIELD_NUMBER = 3;
      public int version;
      public static final int RESOURCES_FIELD_NUMBER = 4;
      public List<SurfaceResource> resources;
      public static final int SESSION_FIELD_NUMBER = 5;
      public int session;
      public static final int BMP_ID_FIELD_NUMBER = 6;
      public int bmpId;
      public static final int ITEM_COLOR_FIELD_NUMBER = 7;
      public int itemColor;
      public byte memoizedIsInitialized;
      public static final SurfaceAddStartParam defaultInstance = new SurfaceAddStartParam();
      @Deprecated
      public static final Parser<SurfaceAddStartParam> PARSER = new AbstractParser<SurfaceAddStartParam>() {
         public SurfaceAddStartParam parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SurfaceAddStartParam(input, extensionRegistry);
         }
      };

      public SurfaceAddStartParam(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         int mutable_bitField0_ = 0;

         try {
            boolean done = false;

            while (!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  this.id = input.readInt32();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.ryid = input.readInt32();
                  break;
               case 24:
                  this.bitField0 |= 4;
                  this.version = input.readInt32();
                  break;
               case 34:
                  if ((mutable_bitField0_ & 8) != 8) {
                     this.resources = new ArrayList<>();
                     mutable_bitField0_ |= 8;
                  }

                  this.resources.add(input.readMessage(SurfaceResource.PARSER, extensionRegistry));
                  break;
               case 40:
                  this.bitField0 |= 8;
                  this.session = input.readInt32();
                  break;
               case 48:
                  this.bitField0 |= 16;
                  this.bmpId = input.readInt32();
                  break;
               case 56:
                  this.bitField0 |= 32;
                  this.itemColor = input.readInt32();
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
            if ((mutable_bitField0_ & 8) == 8) {
               this.resources = Collections.unmodifiableList(this.resources);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public SurfaceAddStartParam(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public SurfaceAddStartParam() {
         this.memoizedIsInitialized = -1;
         this.resources = Collections.emptyList();
      }

      public static boolean shouldForceFieldBuildersOnMerge() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static boolean shouldForceFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static SurfaceAddStartParam getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<SurfaceAddStartParam> parser() {
         return PARSER;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PBSurface.surfaceAddStartParamDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBSurface.surfaceAddStartParamFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceAddStartParam.class, Builder.class);
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<SurfaceAddStartParam> getParserForType() {
         return PARSER;
      }

      public boolean hasId() {
         return (this.bitField0 & 1) == 1;
      }

      public int getId() {
         return this.id;
      }

      public boolean hasRyid() {
         return (this.bitField0 & 2) == 2;
      }

      public int getRyid() {
         return this.ryid;
      }

      public boolean hasVersion() {
         return (this.bitField0 & 4) == 4;
      }

      public int getVersion() {
         return this.version;
      }

      public List<SurfaceResource> getResourcesList() {
         return this.resources;
      }

      public List<? extends SurfaceResourceOrBuilder> getResourcesOrBuilderList() {
         return this.resources;
      }

      public int getResourcesCount() {
         return this.resources.size();
      }

      public SurfaceResource getResources(int index) {
         return this.resources.get(index);
      }

      public SurfaceResourceOrBuilder getResourcesOrBuilder(int index) {
         return this.resources.get(index);
      }

      public boolean hasSession() {
         return (this.bitField0 & 8) == 8;
      }

      public int getSession() {
         return this.session;
      }

      public boolean hasBmpId() {
         return (this.bitField0 & 16) == 16;
      }

      public int getBmpId() {
         return this.bmpId;
      }

      public boolean hasItemColor() {
         return (this.bitField0 & 32) == 32;
      }

      public int getItemColor() {
         return this.itemColor;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasVersion()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for(int i = 0; i < this.getResourcesCount(); ++i) {
               if (!this.getResources(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.id);
         }

         if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.ryid);
         }

         if ((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.version);
         }

         for(int i = 0; i < this.resources.size(); ++i) {
            output.writeMessage(4, this.resources.get(i));
         }

         if ((this.bitField0 & 8) == 8) {
            output.writeInt32(5, this.session);
         }

         if ((this.bitField0 & 16) == 16) {
            output.writeInt32(6, this.bmpId);
         }

         if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.itemColor);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(1, this.id);
            }

            if ((this.bitField0 & 2) == 2) {
               size += CodedOutputStream.computeInt32Size(2, this.ryid);
            }

            if ((this.bitField0 & 4) == 4) {
               size += CodedOutputStream.computeInt32Size(3, this.version);
            }

            for(int i = 0; i < this.resources.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(4, this.resources.get(i));
            }

            if ((this.bitField0 & 8) == 8) {
               size += CodedOutputStream.computeInt32Size(5, this.session);
            }

            if ((this.bitField0 & 16) == 16) {
               size += CodedOutputStream.computeInt32Size(6, this.bmpId);
            }

            if ((this.bitField0 & 32) == 32) {
               size += CodedOutputStream.computeInt32Size(7, this.itemColor);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SurfaceAddStartParam)) {
            return super.equals(obj);
         } else {
            SurfaceAddStartParam other = (SurfaceAddStartParam)obj;
            boolean result = true;
            result = result && this.hasId() == other.hasId();
            if (this.hasId()) {
               result = result && this.getId() == other.getId();
            }

            result = result && this.hasRyid() == other.hasRyid();
            if (this.hasRyid()) {
               result = result && this.getRyid() == other.getRyid();
            }

            result = result && this.hasVersion() == other.hasVersion();
            if (this.hasVersion()) {
               result = result && this.getVersion() == other.getVersion();
            }

            result = result && this.getResourcesList().equals(other.getResourcesList());
            result = result && this.hasSession() == other.hasSession();
            if (this.hasSession()) {
               result = result && this.getSession() == other.getSession();
            }

            result = result && this.hasBmpId() == other.hasBmpId();
            if (this.hasBmpId()) {
               result = result && this.getBmpId() == other.getBmpId();
            }

            result = result && this.hasItemColor() == other.hasItemColor();
            if (this.hasItemColor()) {
               result = result && this.getItemColor() == other.getItemColor();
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
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getId();
            }

            if (this.hasRyid()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getRyid();
            }

            if (this.hasVersion()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getVersion();
            }

            if (this.getResourcesCount() > 0) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getResourcesList().hashCode();
            }

            if (this.hasSession()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getSession();
            }

            if (this.hasBmpId()) {
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getBmpId();
            }

            if (this.hasItemColor()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + this.getItemColor();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static SurfaceAddStartParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceAddStartParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceAddStartParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceAddStartParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceAddStartParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceAddStartParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceAddStartParam parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceAddStartParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceAddStartParam parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static SurfaceAddStartParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceAddStartParam parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceAddStartParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(SurfaceAddStartParam prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      public SurfaceAddStartParam getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static UnknownFieldSet unknownFieldsOf(SurfaceAddStartParam message) {
         return message.unknownFields;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurfaceAddStartParamOrBuilder {
         public int bitField0;
         public int id;
         public int ryid;
         public int version;
         public List<SurfaceResource> resources;
         public RepeatedFieldBuilderV3<SurfaceResource, SurfaceResource.Builder, SurfaceResourceOrBuilder> resourcesBuilder_;
         public int session;
         public int bmpId;
         public int itemColor;

         public static final Descriptors.Descriptor getDescriptor() {
            return PBSurface.surfaceAddStartParamDescriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBSurface.surfaceAddStartParamFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceAddStartParam.class, Builder.class);
         }

         public Builder() {
            this.resources = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.resources = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            if (SurfaceAddStartParam.shouldForceFieldBuilders()) {
               this.getResourcesFieldBuilder();
            }

         }

         public Builder clear() {
            super.clear();
            this.id = 0;
            this.bitField0 &= -2;
            this.ryid = 0;
            this.bitField0 &= -3;
            this.version = 0;
            this.bitField0 &= -5;
            if (this.resourcesBuilder_ == null) {
               this.resources = Collections.emptyList();
               this.bitField0 &= -9;
            } else {
               this.resourcesBuilder_.clear();
            }

            this.session = 0;
            this.bitField0 &= -17;
            this.bmpId = 0;
            this.bitField0 &= -33;
            this.itemColor = 0;
            this.bitField0 &= -65;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBSurface.surfaceAddStartParamDescriptor;
         }

         public SurfaceAddStartParam getDefaultInstanceForType() {
            return SurfaceAddStartParam.getDefaultInstance();
         }

         public SurfaceAddStartParam build() {
            SurfaceAddStartParam result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public SurfaceAddStartParam buildPartial() {
            SurfaceAddStartParam result = new SurfaceAddStartParam(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.id = this.id;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.ryid = this.ryid;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.version = this.version;
            if (this.resourcesBuilder_ == null) {
               if ((this.bitField0 & 8) == 8) {
                  this.resources = Collections.unmodifiableList(this.resources);
                  this.bitField0 &= -9;
               }

               result.resources = this.resources;
            } else {
               result.resources = this.resourcesBuilder_.build();
            }

            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 8;
            }

            result.session = this.session;
            if ((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 16;
            }

            result.bmpId = this.bmpId;
            if ((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 32;
            }

            result.itemColor = this.itemColor;
            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof SurfaceAddStartParam) {
               return this.mergeFrom((SurfaceAddStartParam)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SurfaceAddStartParam other) {
            if (other == SurfaceAddStartParam.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasRyid()) {
                  this.setRyid(other.getRyid());
               }

               if (other.hasVersion()) {
                  this.setVersion(other.getVersion());
               }

               if (this.resourcesBuilder_ == null) {
                  if (!other.resources.isEmpty()) {
                     if (this.resources.isEmpty()) {
                        this.resources = other.resources;
                        this.bitField0 &= -9;
                     } else {
                        this.ensureResourcesIsMutable();
                        this.resources.addAll(other.resources);
                     }

                     this.onChanged();
                  }
               } else if (!other.resources.isEmpty()) {
                  if (this.resourcesBuilder_.isEmpty()) {
                     this.resourcesBuilder_.dispose();
                     this.resourcesBuilder_ = null;
                     this.resources = other.resources;
                     this.bitField0 &= -9;
                     this.resourcesBuilder_ = SurfaceAddStartParam.shouldForceFieldBuildersOnMerge() ? this.getResourcesFieldBuilder() : null;
                  } else {
                     this.resourcesBuilder_.addAllMessages(other.resources);
                  }
               }

               if (other.hasSession()) {
                  this.setSession(other.getSession());
               }

               if (other.hasBmpId()) {
                  this.setBmpId(other.getBmpId());
               }

               if (other.hasItemColor()) {
                  this.setItemColor(other.getItemColor());
               }

               this.mergeUnknownFields(SurfaceAddStartParam.unknownFieldsOf(other));
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasId()) {
               return false;
            } else if (!this.hasVersion()) {
               return false;
            } else {
               for(int i = 0; i < this.getResourcesCount(); ++i) {
                  if (!this.getResources(i).isInitialized()) {
                     return false;
                  }
               }

               return true;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SurfaceAddStartParam parsedMessage = null;

            try {
               parsedMessage = SurfaceAddStartParam.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SurfaceAddStartParam)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasId() {
            return (this.bitField0 & 1) == 1;
         }

         public int getId() {
            return this.id;
         }

         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.id = value;
            this.onChanged();
            return this;
         }

         public Builder clearId() {
            this.bitField0 &= -2;
            this.id = 0;
            this.onChanged();
            return this;
         }

         public boolean hasRyid() {
            return (this.bitField0 & 2) == 2;
         }

         public int getRyid() {
            return this.ryid;
         }

         public Builder setRyid(int value) {
            this.bitField0 |= 2;
            this.ryid = value;
            this.onChanged();
            return this;
         }

         public Builder clearRyid() {
            this.bitField0 &= -3;
            this.ryid = 0;
            this.onChanged();
            return this;
         }

         public boolean hasVersion() {
            return (this.bitField0 & 4) == 4;
         }

         public int getVersion() {
            return this.version;
         }

         public Builder setVersion(int value) {
            this.bitField0 |= 4;
            this.version = value;
            this.onChanged();
            return this;
         }

         public Builder clearVersion() {
            this.bitField0 &= -5;
            this.version = 0;
            this.onChanged();
            return this;
         }

         public final void ensureResourcesIsMutable() {
            if ((this.bitField0 & 8) != 8) {
               this.resources = new ArrayList<>(this.resources);
               this.bitField0 |= 8;
            }

         }

         public List<SurfaceResource> getResourcesList() {
            return this.resourcesBuilder_ == null ? Collections.unmodifiableList(this.resources) : this.resourcesBuilder_.getMessageList();
         }

         public int getResourcesCount() {
            return this.resourcesBuilder_ == null ? this.resources.size() : this.resourcesBuilder_.getCount();
         }

         public SurfaceResource getResources(int index) {
            return this.resourcesBuilder_ == null ? this.resources.get(index) : this.resourcesBuilder_.getMessage(index);
         }

         public Builder setResources(int index, SurfaceResource value) {
            if (this.resourcesBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureResourcesIsMutable();
               this.resources.set(index, value);
               this.onChanged();
            } else {
               this.resourcesBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setResources(int index, SurfaceResource.Builder builderForValue) {
            if (this.resourcesBuilder_ == null) {
               this.ensureResourcesIsMutable();
               this.resources.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.resourcesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addResources(SurfaceResource value) {
            if (this.resourcesBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureResourcesIsMutable();
               this.resources.add(value);
               this.onChanged();
            } else {
               this.resourcesBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addResources(int index, SurfaceResource value) {
            if (this.resourcesBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureResourcesIsMutable();
               this.resources.add(index, value);
               this.onChanged();
            } else {
               this.resourcesBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addResources(SurfaceResource.Builder builderForValue) {
            if (this.resourcesBuilder_ == null) {
               this.ensureResourcesIsMutable();
               this.resources.add(builderForValue.build());
               this.onChanged();
            } else {
               this.resourcesBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addResources(int index, SurfaceResource.Builder builderForValue) {
            if (this.resourcesBuilder_ == null) {
               this.ensureResourcesIsMutable();
               this.resources.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.resourcesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllResources(Iterable<? extends SurfaceResource> values) {
            if (this.resourcesBuilder_ == null) {
               this.ensureResourcesIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.resources);
               this.onChanged();
            } else {
               this.resourcesBuilder_.addAllMessages(values);
            }

            return this;
         }

         public Builder clearResources() {
            if (this.resourcesBuilder_ == null) {
               this.resources = Collections.emptyList();
               this.bitField0 &= -9;
               this.onChanged();
            } else {
               this.resourcesBuilder_.clear();
            }

            return this;
         }

         public Builder removeResources(int index) {
            if (this.resourcesBuilder_ == null) {
               this.ensureResourcesIsMutable();
               this.resources.remove(index);
               this.onChanged();
            } else {
               this.resourcesBuilder_.remove(index);
            }

            return this;
         }

         public SurfaceResource.Builder getResourcesBuilder(int index) {
            return this.getResourcesFieldBuilder().getBuilder(index);
         }

         public SurfaceResourceOrBuilder getResourcesOrBuilder(int index) {
            return this.resourcesBuilder_ == null ? this.resources.get(index) : this.resourcesBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends SurfaceResourceOrBuilder> getResourcesOrBuilderList() {
            return this.resourcesBuilder_ != null ? this.resourcesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.resources);
         }

         public SurfaceResource.Builder addResourcesBuilder() {
            return this.getResourcesFieldBuilder().addBuilder(SurfaceResource.getDefaultInstance());
         }

         public SurfaceResource.Builder addResourcesBuilder(int index) {
            return this.getResourcesFieldBuilder().addBuilder(index, SurfaceResource.getDefaultInstance());
         }

         public List<SurfaceResource.Builder> getResourcesBuilderList() {
            return this.getResourcesFieldBuilder().getBuilderList();
         }

         public final RepeatedFieldBuilderV3<SurfaceResource, SurfaceResource.Builder, SurfaceResourceOrBuilder> getResourcesFieldBuilder() {
            if (this.resourcesBuilder_ == null) {
               this.resourcesBuilder_ = new RepeatedFieldBuilderV3<>(this.resources, (bitField0 & 8) == 8, this.getParentForChildren(), this.isClean());
               this.resources = null;
            }

            return this.resourcesBuilder_;
         }

         public boolean hasSession() {
            return (this.bitField0 & 16) == 16;
         }

         public int getSession() {
            return this.session;
         }

         public Builder setSession(int value) {
            this.bitField0 |= 16;
            this.session = value;
            this.onChanged();
            return this;
         }

         public Builder clearSession() {
            this.bitField0 &= -17;
            this.session = 0;
            this.onChanged();
            return this;
         }

         public boolean hasBmpId() {
            return (this.bitField0 & 32) == 32;
         }

         public int getBmpId() {
            return this.bmpId;
         }

         public Builder setBmpId(int value) {
            this.bitField0 |= 32;
            this.bmpId = value;
            this.onChanged();
            return this;
         }

         public Builder clearBmpId() {
            this.bitField0 &= -33;
            this.bmpId = 0;
            this.onChanged();
            return this;
         }

         public boolean hasItemColor() {
            return (this.bitField0 & 64) == 64;
         }

         public int getItemColor() {
            return this.itemColor;
         }

         public Builder setItemColor(int value) {
            this.bitField0 |= 64;
            this.itemColor = value;
            this.onChanged();
            return this;
         }

         public Builder clearItemColor() {
            this.bitField0 &= -65;
            this.itemColor = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public interface SurfaceSetCurrentParamOrBuilder extends MessageOrBuilder {
      boolean hasId();

      int getId();

      boolean hasRyid();

      int getRyid();
   }

   public static final class SurfaceSetCurrentParam extends GeneratedMessageV3 implements SurfaceSetCurrentParamOrBuilder {
      public int bitField0;
      public static final int ID_FIELD_NUMBER = 1;
      public int id;
      public static final int RYID_FIELD_NUMBER = 2;
      public int ryid;
      public byte memoizedIsInitialized;
      public static final SurfaceSetCurrentParam defaultInstance = new SurfaceSetCurrentParam();
      @Deprecated
      public static final Parser<SurfaceSetCurrentParam> PARSER = new AbstractParser<SurfaceSetCurrentParam>() {
         public SurfaceSetCurrentParam parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SurfaceSetCurrentParam(input, extensionRegistry);
         }
      };

      public SurfaceSetCurrentParam(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  this.id = input.readInt32();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.ryid = input.readInt32();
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

      public SurfaceSetCurrentParam(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public SurfaceSetCurrentParam() {
         this.memoizedIsInitialized = -1;
      }

      public static boolean shouldForceFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static SurfaceSetCurrentParam getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<SurfaceSetCurrentParam> parser() {
         return PARSER;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PBSurface.surfaceSetCurrentParamDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBSurface.surfaceSetCurrentParamFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceSetCurrentParam.class, Builder.class);
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<SurfaceSetCurrentParam> getParserForType() {
         return PARSER;
      }

      public boolean hasId() {
         return (this.bitField0 & 1) == 1;
      }

      public int getId() {
         return this.id;
      }

      public boolean hasRyid() {
         return (this.bitField0 & 2) == 2;
      }

      public int getRyid() {
         return this.ryid;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.id);
         }

         if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.ryid);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(1, this.id);
            }

            if ((this.bitField0 & 2) == 2) {
               size += CodedOutputStream.computeInt32Size(2, this.ryid);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SurfaceSetCurrentParam)) {
            return super.equals(obj);
         } else {
            SurfaceSetCurrentParam other = (SurfaceSetCurrentParam)obj;
            boolean result = true;
            result = result && this.hasId() == other.hasId();
            if (this.hasId()) {
               result = result && this.getId() == other.getId();
            }

            result = result && this.hasRyid() == other.hasRyid();
            if (this.hasRyid()) {
               result = result && this.getRyid() == other.getRyid();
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
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getId();
            }

            if (this.hasRyid()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getRyid();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static SurfaceSetCurrentParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceSetCurrentParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceSetCurrentParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceSetCurrentParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceSetCurrentParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceSetCurrentParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceSetCurrentParam parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceSetCurrentParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceSetCurrentParam parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static SurfaceSetCurrentParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceSetCurrentParam parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceSetCurrentParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(SurfaceSetCurrentParam prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      public SurfaceSetCurrentParam getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static UnknownFieldSet unknownFieldsOf(SurfaceSetCurrentParam message) {
         return message.unknownFields;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurfaceSetCurrentParamOrBuilder {
         public int bitField0;
         public int id;
         public int ryid;

         public static final Descriptors.Descriptor getDescriptor() {
            return PBSurface.surfaceSetCurrentParamDescriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBSurface.surfaceSetCurrentParamFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceSetCurrentParam.class, Builder.class);
         }

         public Builder() {
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            SurfaceSetCurrentParam.shouldForceFieldBuilders();
         }

         public Builder clear() {
            super.clear();
            this.id = 0;
            this.bitField0 &= -2;
            this.ryid = 0;
            this.bitField0 &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBSurface.surfaceSetCurrentParamDescriptor;
         }

         public SurfaceSetCurrentParam getDefaultInstanceForType() {
            return SurfaceSetCurrentParam.getDefaultInstance();
         }

         public SurfaceSetCurrentParam build() {
            SurfaceSetCurrentParam result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public SurfaceSetCurrentParam buildPartial() {
            SurfaceSetCurrentParam result = new SurfaceSetCurrentParam(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.id = this.id;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.ryid = this.ryid;
            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof SurfaceSetCurrentParam) {
               return this.mergeFrom((SurfaceSetCurrentParam)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SurfaceSetCurrentParam other) {
            if (other == SurfaceSetCurrentParam.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasRyid()) {
                  this.setRyid(other.getRyid());
               }

               this.mergeUnknownFields(SurfaceSetCurrentParam.unknownFieldsOf(other));
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasId()) {
               return false;
            } else {
               return true;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SurfaceSetCurrentParam parsedMessage = null;

            try {
               parsedMessage = SurfaceSetCurrentParam.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SurfaceSetCurrentParam)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasId() {
            return (this.bitField0 & 1) == 1;
         }

         public int getId() {
            return this.id;
         }

         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.id = value;
            this.onChanged();
            return this;
         }

         public Builder clearId() {
            this.bitField0 &= -2;
            this.id = 0;
            this.onChanged();
            return this;
         }

         public boolean hasRyid() {
            return (this.bitField0 & 2) == 2;
         }

         public int getRyid() {
            return this.ryid;
         }

         public Builder setRyid(int value) {
            this.bitField0 |= 2;
            this.ryid = value;
            this.onChanged();
            return this;
         }

         public Builder clearRyid() {
            this.bitField0 &= -3;
            this.ryid = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public interface SurfaceDeleteParamOrBuilder extends MessageOrBuilder {
      boolean hasId();

      int getId();

      boolean hasRyid();

      int getRyid();
   }

   public static final class SurfaceDeleteParam extends GeneratedMessageV3 implements SurfaceDeleteParamOrBuilder {
      public int bitField0;
      public static final int ID_FIELD_NUMBER = 1;
      public int id;
      public static final int RYID_FIELD_NUMBER = 2;
      public int ryid;
      public byte memoizedIsInitialized;
      public static final SurfaceDeleteParam defaultInstance = new SurfaceDeleteParam();
      @Deprecated
      public static final Parser<SurfaceDeleteParam> PARSER = new AbstractParser<SurfaceDeleteParam>() {
         public SurfaceDeleteParam parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SurfaceDeleteParam(input, extensionRegistry);
         }
      };

      public SurfaceDeleteParam(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  this.id = input.readInt32();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.ryid = input.readInt32();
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

      public SurfaceDeleteParam(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public SurfaceDeleteParam() {
         this.memoizedIsInitialized = -1;
      }

      public static boolean shouldForceFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static SurfaceDeleteParam getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<SurfaceDeleteParam> parser() {
         return PARSER;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PBSurface.surfaceDeleteParamDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBSurface.surfaceDeleteParamFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceDeleteParam.class, Builder.class);
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<SurfaceDeleteParam> getParserForType() {
         return PARSER;
      }

      public boolean hasId() {
         return (this.bitField0 & 1) == 1;
      }

      public int getId() {
         return this.id;
      }

      public boolean hasRyid() {
         return (this.bitField0 & 2) == 2;
      }

      public int getRyid() {
         return this.ryid;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.id);
         }

         if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.ryid);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(1, this.id);
            }

            if ((this.bitField0 & 2) == 2) {
               size += CodedOutputStream.computeInt32Size(2, this.ryid);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SurfaceDeleteParam)) {
            return super.equals(obj);
         } else {
            SurfaceDeleteParam other = (SurfaceDeleteParam)obj;
            boolean result = true;
            result = result && this.hasId() == other.hasId();
            if (this.hasId()) {
               result = result && this.getId() == other.getId();
            }

            result = result && this.hasRyid() == other.hasRyid();
            if (this.hasRyid()) {
               result = result && this.getRyid() == other.getRyid();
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
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getId();
            }

            if (this.hasRyid()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getRyid();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static SurfaceDeleteParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceDeleteParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceDeleteParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceDeleteParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceDeleteParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceDeleteParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceDeleteParam parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceDeleteParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceDeleteParam parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static SurfaceDeleteParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceDeleteParam parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceDeleteParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(SurfaceDeleteParam prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      public SurfaceDeleteParam getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static UnknownFieldSet unknownFieldsOf(SurfaceDeleteParam message) {
         return message.unknownFields;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurfaceDeleteParamOrBuilder {
         public int bitField0;
         public int id;
         public int ryid;

         public static final Descriptors.Descriptor getDescriptor() {
            return PBSurface.surfaceDeleteParamDescriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBSurface.surfaceDeleteParamFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceDeleteParam.class, Builder.class);
         }

         public Builder() {
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            SurfaceDeleteParam.shouldForceFieldBuilders();
         }

         public Builder clear() {
            super.clear();
            this.id = 0;
            this.bitField0 &= -2;
            this.ryid = 0;
            this.bitField0 &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBSurface.surfaceDeleteParamDescriptor;
         }

         public SurfaceDeleteParam getDefaultInstanceForType() {
            return SurfaceDeleteParam.getDefaultInstance();
         }

         public SurfaceDeleteParam build() {
            SurfaceDeleteParam result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public SurfaceDeleteParam buildPartial() {
            SurfaceDeleteParam result = new SurfaceDeleteParam(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.id = this.id;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.ryid = this.ryid;
            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof SurfaceDeleteParam) {
               return this.mergeFrom((SurfaceDeleteParam)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SurfaceDeleteParam other) {
            if (other == SurfaceDeleteParam.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasRyid()) {
                  this.setRyid(other.getRyid());
               }

               this.mergeUnknownFields(SurfaceDeleteParam.unknownFieldsOf(other));
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasId()) {
               return false;
            } else {
               return true;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SurfaceDeleteParam parsedMessage = null;

            try {
               parsedMessage = SurfaceDeleteParam.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SurfaceDeleteParam)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasId() {
            return (this.bitField0 & 1) == 1;
         }

         public int getId() {
            return this.id;
         }

         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.id = value;
            this.onChanged();
            return this;
         }

         public Builder clearId() {
            this.bitField0 &= -2;
            this.id = 0;
            this.onChanged();
            return this;
         }

         public boolean hasRyid() {
            return (this.bitField0 & 2) == 2;
         }

         public int getRyid() {
            return this.ryid;
         }

         public Builder setRyid(int value) {
            this.bitField0 |= 2;
            this.ryid = value;
            this.onChanged();
            return this;
         }

         public Builder clearRyid() {
            this.bitField0 &= -3;
            this.ryid = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public interface SurfaceResourceOrBuilder extends MessageOrBuilder {
      boolean hasType();

      surfaceResourceType getType();

      boolean hasFilename();

      String getFilename();

      ByteString getFilenameBytes();

      boolean hasLength();

      int getLength();

      boolean hasCrc();

      int getCrc();

      boolean hasProcess();

      int getProcess();
   }

   public static final class SurfaceResource extends GeneratedMessageV3 implements SurfaceResourceOrBuilder {
      public int bitField0;
      public static final int TYPE_FIELD_NUMBER = 1;
      public int type;
      public static final int FILENAME_FIELD_NUMBER = 2;
      public volatile Object filename;
      public static final int LENGTH_FIELD_NUMBER = 3;
      public int length;
      public static final int CRC_FIELD_NUMBER = 4;
      public int crc;
      public static final int PROCESS_FIELD_NUMBER = 5;
      public int process;
      public byte memoizedIsInitialized;
      public static final SurfaceResource defaultInstance = new SurfaceResource();
      @Deprecated
      public static final Parser<SurfaceResource> PARSER = new AbstractParser<SurfaceResource>() {
         public SurfaceResource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SurfaceResource(input, extensionRegistry);
         }
      };

      public SurfaceResource(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               int rawValue;
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  rawValue = input.readEnum();
                  surfaceResourceType value = surfaceResourceType.valueOf(rawValue);
                  if (value == null) {
                     unknownFields.mergeVarintField(1, rawValue);
                  } else {
                     this.bitField0 |= 1;
                     this.type = rawValue;
                  }
                  break;
               case 18:
                  ByteString bs = input.readBytes();
                  this.bitField0 |= 2;
                  this.filename = bs;
                  break;
               case 24:
                  this.bitField0 |= 4;
                  this.length = input.readUInt32();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.crc = input.readUInt32();
                  break;
               case 40:
                  this.bitField0 |= 16;
                  this.process = input.readUInt32();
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

      public SurfaceResource(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public SurfaceResource() {
         this.memoizedIsInitialized = -1;
         this.type = 1;
         this.filename = "";
      }

      public static boolean shouldForceFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static SurfaceResource getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<SurfaceResource> parser() {
         return PARSER;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PBSurface.surfaceResourceDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBSurface.surfaceResourceFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceResource.class, Builder.class);
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<SurfaceResource> getParserForType() {
         return PARSER;
      }

      public boolean hasType() {
         return (this.bitField0 & 1) == 1;
      }

      public surfaceResourceType getType() {
         surfaceResourceType result = surfaceResourceType.valueOf(this.type);
         return result == null ? surfaceResourceType.json : result;
      }

      public boolean hasFilename() {
         return (this.bitField0 & 2) == 2;
      }

      public String getFilename() {
         Object ref = this.filename;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.filename = s;
            }

            return s;
         }
      }

      public ByteString getFilenameBytes() {
         Object ref = this.filename;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.filename = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasLength() {
         return (this.bitField0 & 4) == 4;
      }

      public int getLength() {
         return this.length;
      }

      public boolean hasCrc() {
         return (this.bitField0 & 8) == 8;
      }

      public int getCrc() {
         return this.crc;
      }

      public boolean hasProcess() {
         return (this.bitField0 & 16) == 16;
      }

      public int getProcess() {
         return this.process;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasType()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasFilename()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasLength()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasCrc()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) == 1) {
            output.writeEnum(1, this.type);
         }

         if ((this.bitField0 & 2) == 2) {
            GeneratedMessageV3.writeString(output, 2, this.filename);
         }

         if ((this.bitField0 & 4) == 4) {
            output.writeUInt32(3, this.length);
         }

         if ((this.bitField0 & 8) == 8) {
            output.writeUInt32(4, this.crc);
         }

         if ((this.bitField0 & 16) == 16) {
            output.writeUInt32(5, this.process);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size += CodedOutputStream.computeEnumSize(1, this.type);
            }

            if ((this.bitField0 & 2) == 2) {
               size += GeneratedMessageV3.computeStringSize(2, this.filename);
            }

            if ((this.bitField0 & 4) == 4) {
               size += CodedOutputStream.computeUInt32Size(3, this.length);
            }

            if ((this.bitField0 & 8) == 8) {
               size += CodedOutputStream.computeUInt32Size(4, this.crc);
            }

            if ((this.bitField0 & 16) == 16) {
               size += CodedOutputStream.computeUInt32Size(5, this.process);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SurfaceResource)) {
            return super.equals(obj);
         } else {
            SurfaceResource other = (SurfaceResource)obj;
            boolean result = true;
            result = result && this.hasType() == other.hasType();
            if (this.hasType()) {
               result = result && this.type == other.type;
            }

            result = result && this.hasFilename() == other.hasFilename();
            if (this.hasFilename()) {
               result = result && this.getFilename().equals(other.getFilename());
            }

            result = result && this.hasLength() == other.hasLength();
            if (this.hasLength()) {
               result = result && this.getLength() == other.getLength();
            }

            result = result && this.hasCrc() == other.hasCrc();
            if (this.hasCrc()) {
               result = result && this.getCrc() == other.getCrc();
            }

            result = result && this.hasProcess() == other.hasProcess();
            if (this.hasProcess()) {
               result = result && this.getProcess() == other.getProcess();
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
            if (this.hasType()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.type;
            }

            if (this.hasFilename()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getFilename().hashCode();
            }

            if (this.hasLength()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getLength();
            }

            if (this.hasCrc()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getCrc();
            }

            if (this.hasProcess()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getProcess();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static SurfaceResource parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceResource parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceResource parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceResource parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceResource parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceResource parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceResource parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceResource parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceResource parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static SurfaceResource parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceResource parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceResource parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(SurfaceResource prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      public SurfaceResource getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static UnknownFieldSet unknownFieldsOf(SurfaceResource message) {
         return message.unknownFields;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurfaceResourceOrBuilder {
         public int bitField0;
         public int type;
         public Object filename;
         public int length;
         public int crc;
         public int process;

         public static final Descriptors.Descriptor getDescriptor() {
            return PBSurface.surfaceResourceDescriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBSurface.surfaceResourceFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceResource.class, Builder.class);
         }

         public Builder() {
            this.type = 1;
            this.filename = "";
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.type = 1;
            this.filename = "";
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            SurfaceResource.shouldForceFieldBuilders();
         }

         public Builder clear() {
            super.clear();
            this.type = 1;
            this.bitField0 &= -2;
            this.filename = "";
            this.bitField0 &= -3;
            this.length = 0;
            this.bitField0 &= -5;
            this.crc = 0;
            this.bitField0 &= -9;
            this.process = 0;
            this.bitField0 &= -17;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBSurface.surfaceResourceDescriptor;
         }

         public SurfaceResource getDefaultInstanceForType() {
            return SurfaceResource.getDefaultInstance();
         }

         public SurfaceResource build() {
            SurfaceResource result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public SurfaceResource buildPartial() {
            SurfaceResource result = new SurfaceResource(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.type = this.type;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.filename = this.filename;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.length = this.length;
            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            result.crc = this.crc;
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            result.process = this.process;
            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof SurfaceResource) {
               return this.mergeFrom((SurfaceResource)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SurfaceResource other) {
            if (other == SurfaceResource.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasType()) {
                  this.setType(other.getType());
               }

               if (other.hasFilename()) {
                  this.bitField0 |= 2;
                  this.filename = other.filename;
                  this.onChanged();
               }

               if (other.hasLength()) {
                  this.setLength(other.getLength());
               }

               if (other.hasCrc()) {
                  this.setCrc(other.getCrc());
               }

               if (other.hasProcess()) {
                  this.setProcess(other.getProcess());
               }

               this.mergeUnknownFields(SurfaceResource.unknownFieldsOf(other));
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasType()) {
               return false;
            } else if (!this.hasFilename()) {
               return false;
            } else if (!this.hasLength()) {
               return false;
            } else if (!this.hasCrc()) {
               return false;
            } else {
               return true;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SurfaceResource parsedMessage = null;

            try {
               parsedMessage = SurfaceResource.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SurfaceResource)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasType() {
            return (this.bitField0 & 1) == 1;
         }

         public surfaceResourceType getType() {
            surfaceResourceType result = surfaceResourceType.valueOf(this.type);
            return result == null ? surfaceResourceType.json : result;
         }

         public Builder setType(surfaceResourceType value) {
            Objects.requireNonNull(value);
            this.bitField0 |= 1;
            this.type = value.getNumber();
            this.onChanged();
            return this;
         }

         public Builder clearType() {
            this.bitField0 &= -2;
            this.type = 1;
            this.onChanged();
            return this;
         }

         public boolean hasFilename() {
            return (this.bitField0 & 2) == 2;
         }

         public String getFilename() {
            Object ref = this.filename;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.filename = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getFilenameBytes() {
            Object ref = this.filename;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.filename = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setFilename(String value) {
            Objects.requireNonNull(value);
            this.bitField0 |= 2;
            this.filename = value;
            this.onChanged();
            return this;
         }

         public Builder clearFilename() {
            this.bitField0 &= -3;
            this.filename = SurfaceResource.getDefaultInstance().getFilename();
            this.onChanged();
            return this;
         }

         public Builder setFilenameBytes(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0 |= 2;
            this.filename = value;
            this.onChanged();
            return this;
         }

         public boolean hasLength() {
            return (this.bitField0 & 4) == 4;
         }

         public int getLength() {
            return this.length;
         }

         public Builder setLength(int value) {
            this.bitField0 |= 4;
            this.length = value;
            this.onChanged();
            return this;
         }

         public Builder clearLength() {
            this.bitField0 &= -5;
            this.length = 0;
            this.onChanged();
            return this;
         }

         public boolean hasCrc() {
            return (this.bitField0 & 8) == 8;
         }

         public int getCrc() {
            return this.crc;
         }

         public Builder setCrc(int value) {
            this.bitField0 |= 8;
            this.crc = value;
            this.onChanged();
            return this;
         }

         public Builder clearCrc() {
            this.bitField0 &= -9;
            this.crc = 0;
            this.onChanged();
            return this;
         }

         public boolean hasProcess() {
            return (this.bitField0 & 16) == 16;
         }

         public int getProcess() {
            return this.process;
         }

         public Builder setProcess(int value) {
            this.bitField0 |= 16;
            this.process = value;
            this.onChanged();
            return this;
         }

         public Builder clearProcess() {
            this.bitField0 &= -17;
            this.process = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public interface SurfaceListOrBuilder extends MessageOrBuilder {
      List<SurfaceInfo> getSurfaceInfosList();

      SurfaceInfo getSurfaceInfos(int index);

      int getSurfaceInfosCount();

      List<? extends SurfaceInfoOrBuilder> getSurfaceInfosOrBuilderList();

      SurfaceInfoOrBuilder getSurfaceInfosOrBuilder(int index);
   }

   public static final class SurfaceList extends GeneratedMessageV3 implements SurfaceListOrBuilder {
      public static final int SURFACE_INFOS_FIELD_NUMBER = 1;
      public List<SurfaceInfo> surfaceInfos;
      public byte memoizedIsInitialized;
      public static final SurfaceList defaultInstance = new SurfaceList();
      @Deprecated
      public static final Parser<SurfaceList> PARSER = new AbstractParser<SurfaceList>() {
         public SurfaceList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SurfaceList(input, extensionRegistry);
         }
      };

      public SurfaceList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         int mutable_bitField0_ = 0;

         try {
            boolean done = false;

            while (!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  if ((mutable_bitField0_ & 1) != 1) {
                     this.surfaceInfos = new ArrayList<>();
                     mutable_bitField0_ |= 1;
                  }

                  this.surfaceInfos.add(input.readMessage(SurfaceInfo.PARSER, extensionRegistry));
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
            if ((mutable_bitField0_ & 1) == 1) {
               this.surfaceInfos = Collections.unmodifiableList(this.surfaceInfos);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public SurfaceList(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public SurfaceList() {
         this.memoizedIsInitialized = -1;
         this.surfaceInfos = Collections.emptyList();
      }

      public static boolean shouldForceFieldBuildersOnMerge() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static boolean shouldForceFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static SurfaceList getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<SurfaceList> parser() {
         return PARSER;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PBSurface.surfaceListDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBSurface.surfaceListFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceList.class, Builder.class);
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<SurfaceList> getParserForType() {
         return PARSER;
      }

      public List<SurfaceInfo> getSurfaceInfosList() {
         return this.surfaceInfos;
      }

      public List<? extends SurfaceInfoOrBuilder> getSurfaceInfosOrBuilderList() {
         return this.surfaceInfos;
      }

      public int getSurfaceInfosCount() {
         return this.surfaceInfos.size();
      }

      public SurfaceInfo getSurfaceInfos(int index) {
         return this.surfaceInfos.get(index);
      }

      public SurfaceInfoOrBuilder getSurfaceInfosOrBuilder(int index) {
         return this.surfaceInfos.get(index);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            for(int i = 0; i < this.getSurfaceInfosCount(); ++i) {
               if (!this.getSurfaceInfos(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         for(int i = 0; i < this.surfaceInfos.size(); ++i) {
            output.writeMessage(1, this.surfaceInfos.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.surfaceInfos.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, this.surfaceInfos.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SurfaceList)) {
            return super.equals(obj);
         } else {
            SurfaceList other = (SurfaceList)obj;
            boolean result = true;
            result = result && this.getSurfaceInfosList().equals(other.getSurfaceInfosList());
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
            if (this.getSurfaceInfosCount() > 0) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getSurfaceInfosList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static SurfaceList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceList parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceList parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceList parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceList parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static SurfaceList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceList parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(SurfaceList prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      public SurfaceList getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static UnknownFieldSet unknownFieldsOf(SurfaceList message) {
         return message.unknownFields;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurfaceListOrBuilder {
         public int bitField0;
         public List<SurfaceInfo> surfaceInfos;
         public RepeatedFieldBuilderV3<SurfaceInfo, SurfaceInfo.Builder, SurfaceInfoOrBuilder> surfaceInfosBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return PBSurface.surfaceListDescriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBSurface.surfaceListFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceList.class, Builder.class);
         }

         public Builder() {
            this.surfaceInfos = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.surfaceInfos = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            if (SurfaceList.shouldForceFieldBuilders()) {
               this.getSurfaceInfosFieldBuilder();
            }

         }

         public Builder clear() {
            super.clear();
            if (this.surfaceInfosBuilder_ == null) {
               this.surfaceInfos = Collections.emptyList();
               this.bitField0 &= -2;
            } else {
               this.surfaceInfosBuilder_.clear();
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBSurface.surfaceListDescriptor;
         }

         public SurfaceList getDefaultInstanceForType() {
            return SurfaceList.getDefaultInstance();
         }

         public SurfaceList build() {
            SurfaceList result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public SurfaceList buildPartial() {
            SurfaceList result = new SurfaceList(this);
            int from_bitField0_ = this.bitField0;
            if (this.surfaceInfosBuilder_ == null) {
               if ((from_bitField0_ & 1) == 1) {
                  this.surfaceInfos = Collections.unmodifiableList(this.surfaceInfos);
                  this.bitField0 &= -2;
               }

               result.surfaceInfos = this.surfaceInfos;
            } else {
               result.surfaceInfos = this.surfaceInfosBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof SurfaceList) {
               return this.mergeFrom((SurfaceList)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SurfaceList other) {
            if (other == SurfaceList.getDefaultInstance()) {
               return this;
            } else {
               if (this.surfaceInfosBuilder_ == null) {
                  if (!other.surfaceInfos.isEmpty()) {
                     if (this.surfaceInfos.isEmpty()) {
                        this.surfaceInfos = other.surfaceInfos;
                        this.bitField0 &= -2;
                     } else {
                        this.ensureSurfaceInfosIsMutable();
                        this.surfaceInfos.addAll(other.surfaceInfos);
                     }

                     this.onChanged();
                  }
               } else if (!other.surfaceInfos.isEmpty()) {
                  if (this.surfaceInfosBuilder_.isEmpty()) {
                     this.surfaceInfosBuilder_.dispose();
                     this.surfaceInfosBuilder_ = null;
                     this.surfaceInfos = other.surfaceInfos;
                     this.bitField0 &= -2;
                     this.surfaceInfosBuilder_ = SurfaceList.shouldForceFieldBuildersOnMerge() ? this.getSurfaceInfosFieldBuilder() : null;
                  } else {
                     this.surfaceInfosBuilder_.addAllMessages(other.surfaceInfos);
                  }
               }

               this.mergeUnknownFields(SurfaceList.unknownFieldsOf(other));
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            for(int i = 0; i < this.getSurfaceInfosCount(); ++i) {
               if (!this.getSurfaceInfos(i).isInitialized()) {
                  return false;
               }
            }

            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SurfaceList parsedMessage = null;

            try {
               parsedMessage = SurfaceList.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SurfaceList)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public final void ensureSurfaceInfosIsMutable() {
            if ((this.bitField0 & 1) != 1) {
               this.surfaceInfos = new ArrayList<>(this.surfaceInfos);
               this.bitField0 |= 1;
            }

         }

         public List<SurfaceInfo> getSurfaceInfosList() {
            return this.surfaceInfosBuilder_ == null ? Collections.unmodifiableList(this.surfaceInfos) : this.surfaceInfosBuilder_.getMessageList();
         }

         public int getSurfaceInfosCount() {
            return this.surfaceInfosBuilder_ == null ? this.surfaceInfos.size() : this.surfaceInfosBuilder_.getCount();
         }

         public SurfaceInfo getSurfaceInfos(int index) {
            return this.surfaceInfosBuilder_ == null ? this.surfaceInfos.get(index) : this.surfaceInfosBuilder_.getMessage(index);
         }

         public Builder setSurfaceInfos(int index, SurfaceInfo value) {
            if (this.surfaceInfosBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureSurfaceInfosIsMutable();
               this.surfaceInfos.set(index, value);
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setSurfaceInfos(int index, SurfaceInfo.Builder builderForValue) {
            if (this.surfaceInfosBuilder_ == null) {
               this.ensureSurfaceInfosIsMutable();
               this.surfaceInfos.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addSurfaceInfos(SurfaceInfo value) {
            if (this.surfaceInfosBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureSurfaceInfosIsMutable();
               this.surfaceInfos.add(value);
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addSurfaceInfos(int index, SurfaceInfo value) {
            if (this.surfaceInfosBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureSurfaceInfosIsMutable();
               this.surfaceInfos.add(index, value);
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addSurfaceInfos(SurfaceInfo.Builder builderForValue) {
            if (this.surfaceInfosBuilder_ == null) {
               this.ensureSurfaceInfosIsMutable();
               this.surfaceInfos.add(builderForValue.build());
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addSurfaceInfos(int index, SurfaceInfo.Builder builderForValue) {
            if (this.surfaceInfosBuilder_ == null) {
               this.ensureSurfaceInfosIsMutable();
               this.surfaceInfos.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllSurfaceInfos(Iterable<? extends SurfaceInfo> values) {
            if (this.surfaceInfosBuilder_ == null) {
               this.ensureSurfaceInfosIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.surfaceInfos);
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.addAllMessages(values);
            }

            return this;
         }

         public Builder clearSurfaceInfos() {
            if (this.surfaceInfosBuilder_ == null) {
               this.surfaceInfos = Collections.emptyList();
               this.bitField0 &= -2;
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.clear();
            }

            return this;
         }

         public Builder removeSurfaceInfos(int index) {
            if (this.surfaceInfosBuilder_ == null) {
               this.ensureSurfaceInfosIsMutable();
               this.surfaceInfos.remove(index);
               this.onChanged();
            } else {
               this.surfaceInfosBuilder_.remove(index);
            }

            return this;
         }

         public SurfaceInfo.Builder getSurfaceInfosBuilder(int index) {
            return this.getSurfaceInfosFieldBuilder().getBuilder(index);
         }

         public SurfaceInfoOrBuilder getSurfaceInfosOrBuilder(int index) {
            return this.surfaceInfosBuilder_ == null ? this.surfaceInfos.get(index) : this.surfaceInfosBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends SurfaceInfoOrBuilder> getSurfaceInfosOrBuilderList() {
            return this.surfaceInfosBuilder_ != null ? this.surfaceInfosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.surfaceInfos);
         }

         public SurfaceInfo.Builder addSurfaceInfosBuilder() {
            return this.getSurfaceInfosFieldBuilder().addBuilder(SurfaceInfo.getDefaultInstance());
         }

         public SurfaceInfo.Builder addSurfaceInfosBuilder(int index) {
            return this.getSurfaceInfosFieldBuilder().addBuilder(index, SurfaceInfo.getDefaultInstance());
         }

         public List<SurfaceInfo.Builder> getSurfaceInfosBuilderList() {
            return this.getSurfaceInfosFieldBuilder().getBuilderList();
         }

         public final RepeatedFieldBuilderV3<SurfaceInfo, SurfaceInfo.Builder, SurfaceInfoOrBuilder> getSurfaceInfosFieldBuilder() {
            if (this.surfaceInfosBuilder_ == null) {
               this.surfaceInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.surfaceInfos, (bitField0 & 1) == 1, this.getParentForChildren(), this.isClean());
               this.surfaceInfos = null;
            }

            return this.surfaceInfosBuilder_;
         }
      }
   }

   public interface SurfaceInfoOrBuilder extends MessageOrBuilder {
      boolean hasId();

      int getId();

      boolean hasIsSelected();

      boolean getIsSelected();

      boolean hasRyid();

      int getRyid();

      boolean hasBmpId();

      int getBmpId();

      boolean hasItemColor();

      int getItemColor();
   }

   public static final class SurfaceInfo extends GeneratedMessageV3 implements SurfaceInfoOrBuilder {
      public int bitField0;
      public static final int ID_FIELD_NUMBER = 1;
      public int id;
      public static final int IS_SELECTED_FIELD_NUMBER = 2;
      public boolean isSelected;
      public static final int RYID_FIELD_NUMBER = 3;
      public int ryid;
      public static final int BMP_ID_FIELD_NUMBER = 4;
      public int bmpId;
      public static final int ITEM_COLOR_FIELD_NUMBER = 5;
      public int itemColor;
      public byte memoizedIsInitialized;
      public static final SurfaceInfo defaultInstance = new SurfaceInfo();
      @Deprecated
      public static final Parser<SurfaceInfo> PARSER = new AbstractParser<SurfaceInfo>() {
         public SurfaceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SurfaceInfo(input, extensionRegistry);
         }
      };

      public SurfaceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  this.id = input.readInt32();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.isSelected = input.readBool();
                  break;
               case 24:
                  this.bitField0 |= 4;
                  this.ryid = input.readInt32();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.bmpId = input.readInt32();
                  break;
               case 40:
                  this.bitField0 |= 16;
                  this.itemColor = input.readInt32();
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

      public SurfaceInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public SurfaceInfo() {
         this.memoizedIsInitialized = -1;
      }

      public static boolean shouldForceFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static SurfaceInfo getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<SurfaceInfo> parser() {
         return PARSER;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PBSurface.surfaceInfoDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBSurface.surfaceInfoFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceInfo.class, Builder.class);
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<SurfaceInfo> getParserForType() {
         return PARSER;
      }

      public boolean hasId() {
         return (this.bitField0 & 1) == 1;
      }

      public int getId() {
         return this.id;
      }

      public boolean hasIsSelected() {
         return (this.bitField0 & 2) == 2;
      }

      public boolean getIsSelected() {
         return this.isSelected;
      }

      public boolean hasRyid() {
         return (this.bitField0 & 4) == 4;
      }

      public int getRyid() {
         return this.ryid;
      }

      public boolean hasBmpId() {
         return (this.bitField0 & 8) == 8;
      }

      public int getBmpId() {
         return this.bmpId;
      }

      public boolean hasItemColor() {
         return (this.bitField0 & 16) == 16;
      }

      public int getItemColor() {
         return this.itemColor;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasIsSelected()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.id);
         }

         if ((this.bitField0 & 2) == 2) {
            output.writeBool(2, this.isSelected);
         }

         if ((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.ryid);
         }

         if ((this.bitField0 & 8) == 8) {
            output.writeInt32(4, this.bmpId);
         }

         if ((this.bitField0 & 16) == 16) {
            output.writeInt32(5, this.itemColor);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(1, this.id);
            }

            if ((this.bitField0 & 2) == 2) {
               size += CodedOutputStream.computeBoolSize(2, this.isSelected);
            }

            if ((this.bitField0 & 4) == 4) {
               size += CodedOutputStream.computeInt32Size(3, this.ryid);
            }

            if ((this.bitField0 & 8) == 8) {
               size += CodedOutputStream.computeInt32Size(4, this.bmpId);
            }

            if ((this.bitField0 & 16) == 16) {
               size += CodedOutputStream.computeInt32Size(5, this.itemColor);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SurfaceInfo)) {
            return super.equals(obj);
         } else {
            SurfaceInfo other = (SurfaceInfo)obj;
            boolean result = true;
            result = result && this.hasId() == other.hasId();
            if (this.hasId()) {
               result = result && this.getId() == other.getId();
            }

            result = result && this.hasIsSelected() == other.hasIsSelected();
            if (this.hasIsSelected()) {
               result = result && this.getIsSelected() == other.getIsSelected();
            }

            result = result && this.hasRyid() == other.hasRyid();
            if (this.hasRyid()) {
               result = result && this.getRyid() == other.getRyid();
            }

            result = result && this.hasBmpId() == other.hasBmpId();
            if (this.hasBmpId()) {
               result = result && this.getBmpId() == other.getBmpId();
            }

            result = result && this.hasItemColor() == other.hasItemColor();
            if (this.hasItemColor()) {
               result = result && this.getItemColor() == other.getItemColor();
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
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getId();
            }

            if (this.hasIsSelected()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + Internal.hashBoolean(this.getIsSelected());
            }

            if (this.hasRyid()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getRyid();
            }

            if (this.hasBmpId()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getBmpId();
            }

            if (this.hasItemColor()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getItemColor();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static SurfaceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SurfaceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SurfaceInfo parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceInfo parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static SurfaceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static SurfaceInfo parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SurfaceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(SurfaceInfo prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      public SurfaceInfo getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static boolean assignIsSelected(SurfaceInfo message, boolean value) {
         message.isSelected = value;
         return value;
      }

      public static UnknownFieldSet unknownFieldsOf(SurfaceInfo message) {
         return message.unknownFields;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurfaceInfoOrBuilder {
         public int bitField0;
         public int id;
         public boolean isSelected;
         public int ryid;
         public int bmpId;
         public int itemColor;

         public static final Descriptors.Descriptor getDescriptor() {
            return PBSurface.surfaceInfoDescriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBSurface.surfaceInfoFieldAccessorTable.ensureFieldAccessorsInitialized(SurfaceInfo.class, Builder.class);
         }

         public Builder() {
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            SurfaceInfo.shouldForceFieldBuilders();
         }

         public Builder clear() {
            super.clear();
            this.id = 0;
            this.bitField0 &= -2;
            this.isSelected = false;
            this.bitField0 &= -3;
            this.ryid = 0;
            this.bitField0 &= -5;
            this.bmpId = 0;
            this.bitField0 &= -9;
            this.itemColor = 0;
            this.bitField0 &= -17;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBSurface.surfaceInfoDescriptor;
         }

         public SurfaceInfo getDefaultInstanceForType() {
            return SurfaceInfo.getDefaultInstance();
         }

         public SurfaceInfo build() {
            SurfaceInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public SurfaceInfo buildPartial() {
            SurfaceInfo result = new SurfaceInfo(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.id = this.id;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            SurfaceInfo.assignIsSelected(result, this.isSelected);
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.ryid = this.ryid;
            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            result.bmpId = this.bmpId;
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            result.itemColor = this.itemColor;
            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof SurfaceInfo) {
               return this.mergeFrom((SurfaceInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SurfaceInfo other) {
            if (other == SurfaceInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasIsSelected()) {
                  this.setIsSelected(other.getIsSelected());
               }

               if (other.hasRyid()) {
                  this.setRyid(other.getRyid());
               }

               if (other.hasBmpId()) {
                  this.setBmpId(other.getBmpId());
               }

               if (other.hasItemColor()) {
                  this.setItemColor(other.getItemColor());
               }

               this.mergeUnknownFields(SurfaceInfo.unknownFieldsOf(other));
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasId()) {
               return false;
            } else if (!this.hasIsSelected()) {
               return false;
            } else {
               return true;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SurfaceInfo parsedMessage = null;

            try {
               parsedMessage = SurfaceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SurfaceInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasId() {
            return (this.bitField0 & 1) == 1;
         }

         public int getId() {
            return this.id;
         }

         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.id = value;
            this.onChanged();
            return this;
         }

         public Builder clearId() {
            this.bitField0 &= -2;
            this.id = 0;
            this.onChanged();
            return this;
         }

         public boolean hasIsSelected() {
            return (this.bitField0 & 2) == 2;
         }

         public boolean getIsSelected() {
            return this.isSelected;
         }

         public Builder setIsSelected(boolean value) {
            this.bitField0 |= 2;
            this.isSelected = value;
            this.onChanged();
            return this;
         }

         public Builder clearIsSelected() {
            this.bitField0 &= -3;
            this.isSelected = false;
            this.onChanged();
            return this;
         }

         public boolean hasRyid() {
            return (this.bitField0 & 4) == 4;
         }

         public int getRyid() {
            return this.ryid;
         }

         public Builder setRyid(int value) {
            this.bitField0 |= 4;
            this.ryid = value;
            this.onChanged();
            return this;
         }

         public Builder clearRyid() {
            this.bitField0 &= -5;
            this.ryid = 0;
            this.onChanged();
            return this;
         }

         public boolean hasBmpId() {
            return (this.bitField0 & 8) == 8;
         }

         public int getBmpId() {
            return this.bmpId;
         }

         public Builder setBmpId(int value) {
            this.bitField0 |= 8;
            this.bmpId = value;
            this.onChanged();
            return this;
         }

         public Builder clearBmpId() {
            this.bitField0 &= -9;
            this.bmpId = 0;
            this.onChanged();
            return this;
         }

         public boolean hasItemColor() {
            return (this.bitField0 & 16) == 16;
         }

         public int getItemColor() {
            return this.itemColor;
         }

         public Builder setItemColor(int value) {
            this.bitField0 |= 16;
            this.itemColor = value;
            this.onChanged();
            return this;
         }

         public Builder clearItemColor() {
            this.bitField0 &= -17;
            this.itemColor = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public static enum surfaceResourceType implements ProtocolMessageEnum {
      json(1),
      bmp(2);

      public static final int json_VALUE = 1;
      public static final int bmp_VALUE = 2;
      public static final surfaceResourceType[] VALUES;
      public final int value;
      public static final Internal.EnumLiteMap<surfaceResourceType> internalValueMap;

      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static surfaceResourceType valueOf(int value) {
         return forNumber(value);
      }

      public static surfaceResourceType forNumber(int value) {
         switch(value) {
         case 1:
            return json;
         case 2:
            return bmp;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<surfaceResourceType> internalGetValueMap() {
         return internalValueMap;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return PBSurface.getDescriptor().getEnumTypes().get(0);
      }

      public static surfaceResourceType valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }

      private surfaceResourceType(int value) {
         this.value = value;
      }

      static {
         VALUES = values();
         internalValueMap = new Internal.EnumLiteMap<surfaceResourceType>() {
            public surfaceResourceType findValueByNumber(int number) {
               return surfaceResourceType.forNumber(number);
            }
         };
      }
   }
}
