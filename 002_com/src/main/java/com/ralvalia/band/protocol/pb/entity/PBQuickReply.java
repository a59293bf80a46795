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

public final class PBQuickReply {

   public static Descriptors.FileDescriptor fileDescriptor;
   public static final Descriptors.Descriptor quickReplyEventDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite) registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   static {
      String[] descriptorData = new String[]{"\n\u0010QuickReply.proto\"j\n\u000fQuickReplyEvent\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000bresponse_id\u0018\u0002 \u0001(\u0005\u0012\u000b\n\u0003utc\u0018\u0003 \u0001(\u0005\u0012\f\n\u0004type\u0018\u0004 \u0001(\t\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\u0012\f\n\u0004text\u0018\u0006 \u0001(\tB1\n!com.ryeex.band.protocol.pb.entityB\fPBQuickReply"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
              new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                 public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    PBQuickReply.fileDescriptor = root;
                    return null;
                 }
              };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
              new Descriptors.FileDescriptor[]{}, assigner);
      quickReplyEventDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
      String[] assignFields = new String[]{"Id", "ResponseId", "Utc", "Type", "Title", "Text"};
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(quickReplyEventDescriptor, assignFields);
   }

   public interface QuickReplyEventOrBuilder extends MessageOrBuilder {
      boolean hasId();

      int getId();

      boolean hasResponseId();

      int getResponseId();

      boolean hasUtc();

      int getUtc();

      boolean hasType();

      String getType();

      ByteString getTypeBytes();

      boolean hasTitle();

      String getTitle();

      ByteString getTitleBytes();

      boolean hasText();

      String getText();

      ByteString getTextBytes();
   }

   public static final class QuickReplyEvent extends GeneratedMessageV3 implements QuickReplyEventOrBuilder {
      public static final QuickReplyEvent defaultInstance;
      @Deprecated
      public static final Parser<QuickReplyEvent> PARSER = new AbstractParser<QuickReplyEvent>() {
         public QuickReplyEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
            return new QuickReplyEvent(input, extensions);
         }
      };
      public int bitField0;
      public static final int ID_FIELD_NUMBER = 1;
      public int id;
      public static final int RESPONSE_ID_FIELD_NUMBER = 2;
      public int responseId;
      public static final int UTC_FIELD_NUMBER = 3;
      public int utc;
      public static final int TYPE_FIELD_NUMBER = 4;
      public volatile Object type;
      public static final int TITLE_FIELD_NUMBER = 5;
      public volatile Object title;
      public static final int TEXT_FIELD_NUMBER = 6;
      public volatile Object text;
      public byte memoizedIsInitialized = -1;

      public int getId() {
         return this.id;
      }

      public boolean hasResponseId() {
         return (this.bitField0 & 2) == 2;
      }

      public int getResponseId() {
         return this.responseId;
      }

      public boolean hasUtc() {
         return (this.bitField0 & 4) == 4;
      }

      public int getUtc() {
         return this.utc;
      }

      public boolean hasType() {
         return (this.bitField0 & 8) == 8;
      }

      public String getType() {
         Object ref = this.type;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.type = s;
            }

            return s;
         }
      }

      public ByteString getTypeBytes() {
         Object ref = this.type;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.type = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public boolean hasTitle() {
         return (this.bitField0 & 16) == 16;
      }

      public String getTitle() {
         Object ref = this.title;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.title = s;
            }

            return s;
         }
      }

      public ByteString getTitleBytes() {
         Object ref = this.title;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public boolean hasText() {
         return (this.bitField0 & 32) == 32;
      }

      public String getText() {
         Object ref = this.text;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.text = s;
            }

            return s;
         }
      }

      public ByteString getTextBytes() {
         Object ref = this.text;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.text = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public QuickReplyEvent() {
         this.type = "";
         this.title = "";
         this.text = "";
      }

      public QuickReplyEvent(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      public QuickReplyEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done;
               for (done = false; !done; ) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0 |= 1;
                        this.id = input.readInt32();
                        break;
                     case 16:
                        this.bitField0 |= 2;
                        this.responseId = input.readInt32();
                        break;
                     case 24:
                        this.bitField0 |= 4;
                        this.utc = input.readInt32();
                        break;
                     case 34: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 8;
                        this.type = bs;
                        break;
                     }
                     case 42: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 16;
                        this.title = bs;
                        break;
                     }
                     case 50: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 32;
                        this.text = bs;
                        break;
                     }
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
         return PBQuickReply.quickReplyEventDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PBQuickReply.fieldAccessorTable.ensureFieldAccessorsInitialized(QuickReplyEvent.class, QuickReplyEvent.Builder.class);
      }

      public Parser<QuickReplyEvent> getParserForType() {
         return PARSER;
      }

      public static Parser<QuickReplyEvent> parser() {
         return PARSER;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public boolean hasId() {
         return (this.bitField0 & 1) == 1;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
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
            output.writeInt32(2, this.responseId);
         }

         if ((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.utc);
         }

         if ((this.bitField0 & 8) == 8) {
            GeneratedMessageV3.writeString(output, 4, this.type);
         }

         if ((this.bitField0 & 16) == 16) {
            GeneratedMessageV3.writeString(output, 5, this.title);
         }

         if ((this.bitField0 & 32) == 32) {
            GeneratedMessageV3.writeString(output, 6, this.text);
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
               size += CodedOutputStream.computeInt32Size(2, this.responseId);
            }

            if ((this.bitField0 & 4) == 4) {
               size += CodedOutputStream.computeInt32Size(3, this.utc);
            }

            if ((this.bitField0 & 8) == 8) {
               size += GeneratedMessageV3.computeStringSize(4, this.type);
            }

            if ((this.bitField0 & 16) == 16) {
               size += GeneratedMessageV3.computeStringSize(5, this.title);
            }

            if ((this.bitField0 & 32) == 32) {
               size += GeneratedMessageV3.computeStringSize(6, this.text);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof QuickReplyEvent)) {
            return super.equals(obj);
         } else {
            QuickReplyEvent other = (QuickReplyEvent) obj;
            boolean result = this.hasId() == other.hasId();
            if (this.hasId()) {
               result = result && this.getId() == other.getId();
            }

            result = result && this.hasResponseId() == other.hasResponseId();
            if (this.hasResponseId()) {
               result = result && this.getResponseId() == other.getResponseId();
            }

            result = result && this.hasUtc() == other.hasUtc();
            if (this.hasUtc()) {
               result = result && this.getUtc() == other.getUtc();
            }

            result = result && this.hasType() == other.hasType();
            if (this.hasType()) {
               result = result && this.getType().equals(other.getType());
            }

            result = result && this.hasTitle() == other.hasTitle();
            if (this.hasTitle()) {
               result = result && this.getTitle().equals(other.getTitle());
            }

            result = result && this.hasText() == other.hasText();
            if (this.hasText()) {
               result = result && this.getText().equals(other.getText());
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
            hash = 19 * hash + PBQuickReply.QuickReplyEvent.getDescriptor().hashCode();
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getId();
            }

            if (this.hasResponseId()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getResponseId();
            }

            if (this.hasUtc()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getUtc();
            }

            if (this.hasType()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getType().hashCode();
            }

            if (this.hasTitle()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getTitle().hashCode();
            }

            if (this.hasText()) {
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getText().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static QuickReplyEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static QuickReplyEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static QuickReplyEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static QuickReplyEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static QuickReplyEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static QuickReplyEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static QuickReplyEvent parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static QuickReplyEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static QuickReplyEvent parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static QuickReplyEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static QuickReplyEvent parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static QuickReplyEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public PBQuickReply.QuickReplyEvent.Builder newBuilderForType() {
         return newBuilder();
      }

      public static PBQuickReply.QuickReplyEvent.Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public static PBQuickReply.QuickReplyEvent.Builder newBuilder(QuickReplyEvent prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public PBQuickReply.QuickReplyEvent.Builder toBuilder() {
         return this == defaultInstance ? new PBQuickReply.QuickReplyEvent.Builder() : (new PBQuickReply.QuickReplyEvent.Builder()).mergeFrom(this);
      }

      public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         PBQuickReply.QuickReplyEvent.Builder builder = new PBQuickReply.QuickReplyEvent.Builder(parent);
         return builder;
      }

      public static QuickReplyEvent getDefaultInstance() {
         return defaultInstance;
      }

      public QuickReplyEvent getDefaultInstanceForType() {
         return defaultInstance;
      }

      static {
         defaultInstance = new PBQuickReply.QuickReplyEvent();
      }

      public static final class Builder extends GeneratedMessageV3.Builder<PBQuickReply.QuickReplyEvent.Builder> implements QuickReplyEventOrBuilder {
         public int bitField0;
         public int id;
         public int responseId;
         public int utc;
         public Object type = "";
         public Object title = "";
         public Object text = "";

         public static final Descriptors.Descriptor getDescriptor() {
            return PBQuickReply.quickReplyEventDescriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBQuickReply.fieldAccessorTable.ensureFieldAccessorsInitialized(PBQuickReply.QuickReplyEvent.class, PBQuickReply.QuickReplyEvent.Builder.class);
         }

         public Builder() {
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public PBQuickReply.QuickReplyEvent.Builder clear() {
            super.clear();
            this.id = 0;
            this.bitField0 &= ~1;
            this.responseId = 0;
            this.bitField0 &= ~2;
            this.utc = 0;
            this.bitField0 &= ~4;
            this.type = "";
            this.bitField0 &= ~8;
            this.title = "";
            this.bitField0 &= ~16;
            this.text = "";
            this.bitField0 &= ~32;
            return this;
         }

         public PBQuickReply.QuickReplyEvent.Builder clone() {
            return (PBQuickReply.QuickReplyEvent.Builder) super.clone();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PBQuickReply.quickReplyEventDescriptor;
         }

         public QuickReplyEvent getDefaultInstanceForType() {
            return QuickReplyEvent.getDefaultInstance();
         }

         public QuickReplyEvent build() {
            PBQuickReply.QuickReplyEvent result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public QuickReplyEvent buildPartial() {
            PBQuickReply.QuickReplyEvent result = new PBQuickReply.QuickReplyEvent(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               result.id = this.id;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) == 2) {
               result.responseId = this.responseId;
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) == 4) {
               result.utc = this.utc;
               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) == 8) {
               result.type = this.type;
               to_bitField0_ |= 8;
            } else {
               result.type = "";
            }

            if ((from_bitField0_ & 16) == 16) {
               result.title = this.title;
               to_bitField0_ |= 16;
            } else {
               result.title = "";
            }

            if ((from_bitField0_ & 32) == 32) {
               result.text = this.text;
               to_bitField0_ |= 32;
            } else {
               result.text = "";
            }

            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public PBQuickReply.QuickReplyEvent.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public PBQuickReply.QuickReplyEvent.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public PBQuickReply.QuickReplyEvent.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public PBQuickReply.QuickReplyEvent.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public PBQuickReply.QuickReplyEvent.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public PBQuickReply.QuickReplyEvent.Builder mergeFrom(Message other) {
            if (other instanceof PBQuickReply.QuickReplyEvent) {
               return this.mergeFrom((PBQuickReply.QuickReplyEvent) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public PBQuickReply.QuickReplyEvent.Builder mergeFrom(PBQuickReply.QuickReplyEvent other) {
            if (other == QuickReplyEvent.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasResponseId()) {
                  this.setResponseId(other.getResponseId());
               }

               if (other.hasUtc()) {
                  this.setUtc(other.getUtc());
               }

               if (other.hasType()) {
                  this.bitField0 |= 8;
                  this.type = other.type;
                  this.onChanged();
               }

               if (other.hasTitle()) {
                  this.bitField0 |= 16;
                  this.title = other.title;
                  this.onChanged();
               }

               if (other.hasText()) {
                  this.bitField0 |= 32;
                  this.text = other.text;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public PBQuickReply.QuickReplyEvent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PBQuickReply.QuickReplyEvent parsedMessage = null;

            try {
               parsedMessage = (PBQuickReply.QuickReplyEvent) QuickReplyEvent.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (PBQuickReply.QuickReplyEvent) e.getUnfinishedMessage();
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

         public PBQuickReply.QuickReplyEvent.Builder setId(int value) {
            this.bitField0 |= 1;
            this.id = value;
            this.onChanged();
            return this;
         }

         public PBQuickReply.QuickReplyEvent.Builder clearId() {
            this.bitField0 &= ~1;
            this.id = 0;
            this.onChanged();
            return this;
         }

         public boolean hasResponseId() {
            return (this.bitField0 & 2) == 2;
         }

         public int getResponseId() {
            return this.responseId;
         }

         public PBQuickReply.QuickReplyEvent.Builder setResponseId(int value) {
            this.bitField0 |= 2;
            this.responseId = value;
            this.onChanged();
            return this;
         }

         public PBQuickReply.QuickReplyEvent.Builder clearResponseId() {
            this.bitField0 &= ~2;
            this.responseId = 0;
            this.onChanged();
            return this;
         }

         public boolean hasUtc() {
            return (this.bitField0 & 4) == 4;
         }

         public int getUtc() {
            return this.utc;
         }

         public PBQuickReply.QuickReplyEvent.Builder setUtc(int value) {
            this.bitField0 |= 4;
            this.utc = value;
            this.onChanged();
            return this;
         }

         public PBQuickReply.QuickReplyEvent.Builder clearUtc() {
            this.bitField0 &= ~4;
            this.utc = 0;
            this.onChanged();
            return this;
         }

         public boolean hasType() {
            return (this.bitField0 & 8) == 8;
         }

         public String getType() {
            Object ref = this.type;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.type = s;
               }

               return s;
            } else {
               return (String) ref;
            }
         }

         public ByteString getTypeBytes() {
            Object ref = this.type;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.type = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         public PBQuickReply.QuickReplyEvent.Builder setType(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0 |= 8;
               this.type = value;
               this.onChanged();
               return this;
            }
         }

         public PBQuickReply.QuickReplyEvent.Builder clearType() {
            this.bitField0 &= ~8;
            this.type = QuickReplyEvent.getDefaultInstance().getType();
            this.onChanged();
            return this;
         }

         public PBQuickReply.QuickReplyEvent.Builder setTypeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0 |= 8;
               this.type = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasTitle() {
            return (this.bitField0 & 16) == 16;
         }

         public String getTitle() {
            Object ref = this.title;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.title = s;
               }

               return s;
            } else {
               return (String) ref;
            }
         }

         public ByteString getTitleBytes() {
            Object ref = this.title;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.title = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         public PBQuickReply.QuickReplyEvent.Builder setTitle(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0 |= 16;
               this.title = value;
               this.onChanged();
               return this;
            }
         }

         public PBQuickReply.QuickReplyEvent.Builder clearTitle() {
            this.bitField0 &= ~16;
            this.title = QuickReplyEvent.getDefaultInstance().getTitle();
            this.onChanged();
            return this;
         }

         public PBQuickReply.QuickReplyEvent.Builder setTitleBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0 |= 16;
               this.title = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasText() {
            return (this.bitField0 & 32) == 32;
         }

         public String getText() {
            Object ref = this.text;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.text = s;
               }

               return s;
            } else {
               return (String) ref;
            }
         }

         public ByteString getTextBytes() {
            Object ref = this.text;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.text = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         public PBQuickReply.QuickReplyEvent.Builder setText(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0 |= 32;
               this.text = value;
               this.onChanged();
               return this;
            }
         }

         public PBQuickReply.QuickReplyEvent.Builder clearText() {
            this.bitField0 &= ~32;
            this.text = QuickReplyEvent.getDefaultInstance().getText();
            this.onChanged();
            return this;
         }

         public PBQuickReply.QuickReplyEvent.Builder setTextBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0 |= 32;
               this.text = value;
               this.onChanged();
               return this;
            }
         }

         public final PBQuickReply.QuickReplyEvent.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final PBQuickReply.QuickReplyEvent.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
