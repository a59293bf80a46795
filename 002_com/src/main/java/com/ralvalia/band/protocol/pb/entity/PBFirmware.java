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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PBFirmware {
    public static final Descriptors.Descriptor fwUpdateInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fwUpdateInfoFieldAccessorTable;
    public static final Descriptors.Descriptor fwUpdateItemDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fwUpdateItemFieldAccessorTable;
    public static final Descriptors.Descriptor fwUpdateStartResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fwUpdateStartResultFieldAccessorTable;
    public static final Descriptors.Descriptor fwUpdateTokenResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fwUpdateTokenResultFieldAccessorTable;
    public static Descriptors.FileDescriptor fileDescriptor;

    public interface FwUpdateInfoOrBuilder extends MessageOrBuilder {
        boolean getForce();

        FwUpdateItem getItems(int i);

        int getItemsCount();

        List<FwUpdateItem> getItemsList();

        FwUpdateItemOrBuilder getItemsOrBuilder(int i);

        List<? extends FwUpdateItemOrBuilder> getItemsOrBuilderList();

        int getOtaConnInterval();

        boolean getResFull();

        String getVersion();

        ByteString getVersionBytes();

        boolean hasForce();

        boolean hasOtaConnInterval();

        boolean hasResFull();

        boolean hasVersion();
    }

    public interface FwUpdateItemOrBuilder extends MessageOrBuilder {
        ByteString getFirmwareMd5();

        int getFwId();

        int getLength();

        boolean hasFirmwareMd5();

        boolean hasFwId();

        boolean hasLength();
    }

    public interface FwUpdateStartResultOrBuilder extends MessageOrBuilder {
        int getTransferedLength();

        boolean hasTransferedLength();
    }

    public interface FwUpdateTokenResultOrBuilder extends MessageOrBuilder {
        ByteString getDeviceToken();

        boolean hasDeviceToken();
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Serialized descriptor of Firmware.proto
        String[] strArr = {"\n\u000eFirmware.proto\"y\n\fFwUpdateInfo\u0012\u000f\n\u0007version\u0018\u0001 \u0002(\t\u0012\r\n\u0005force\u0018\u0002 \u0002(\b\u0012\u001c\n\u0005items\u0018\u0003 \u0003(\u000b2\r.FwUpdateItem\u0012\u0019\n\u0011ota_conn_interval\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bres_full\u0018\u0006 \u0001(\b\"C\n\fFwUpdateItem\u0012\r\n\u0005fw_id\u0018\u0001 \u0002(\u0005\u0012\u000e\n\u0006length\u0018\u0002 \u0002(\u0005\u0012\u0014\n\ffirmware_md5\u0018\u0003 \u0001(\f\"0\n\u0013FwUpdateStartResult\u0012\u0019\n\u0011transfered_length\u0018\u0001 \u0002(\u0005\"+\n\u0013FwUpdateTokenResult\u0012\u0014\n\fdevice_token\u0018\u0001 \u0002(\fB/\n!com.ryeex.band.protocol.pb.entityB\nPBFirmware"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
                PBFirmware.fileDescriptor = descriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0], assigner);
        fwUpdateInfoDescriptor = getDescriptor().getMessageTypes().get(0);
        fwUpdateInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fwUpdateInfoDescriptor, new String[]{"Version", "Force", "Items", "OtaConnInterval", "ResFull"});
        fwUpdateItemDescriptor = getDescriptor().getMessageTypes().get(1);
        fwUpdateItemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fwUpdateItemDescriptor, new String[]{"FwId", "Length", "FirmwareMd5"});
        fwUpdateStartResultDescriptor = getDescriptor().getMessageTypes().get(2);
        fwUpdateStartResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fwUpdateStartResultDescriptor, new String[]{"TransferedLength"});
        fwUpdateTokenResultDescriptor = getDescriptor().getMessageTypes().get(3);
        fwUpdateTokenResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fwUpdateTokenResultDescriptor, new String[]{"DeviceToken"});
    }

    public static final class FwUpdateInfo extends GeneratedMessageV3 implements FwUpdateInfoOrBuilder {
        public static final int FORCE_FIELD_NUMBER = 2;
        public static final int ITEMS_FIELD_NUMBER = 3;
        public static final int OTA_CONN_INTERVAL_FIELD_NUMBER = 4;
        public static final int RES_FULL_FIELD_NUMBER = 6;
        public static final int VERSION_FIELD_NUMBER = 1;
        public static final FwUpdateInfo DEFAULT_INSTANCE = new FwUpdateInfo();
        @Deprecated
        public static final Parser<FwUpdateInfo> PARSER = new AbstractParser<FwUpdateInfo>() {
            @Override
            public FwUpdateInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FwUpdateInfo(input, extensionRegistry);
            }
        };
        public int bitField0;
        public boolean force;
        public List<FwUpdateItem> items;
        public byte memoizedIsInitialized = -1;
        public int otaConnInterval;
        public boolean resFull;
        public volatile Object version;

        public FwUpdateInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public FwUpdateInfo() {
            this.version = "";
            this.items = Collections.emptyList();
        }

        public static boolean shouldAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static boolean alwaysUseFieldBuildersOnMerge() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public FwUpdateInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 1;
                            this.version = bs;
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.force = input.readBool();
                        } else if (tag == 26) {
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.items = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            this.items.add(input.readMessage(FwUpdateItem.PARSER, extensionRegistry));
                        } else if (tag == 32) {
                            this.bitField0 |= 4;
                            this.otaConnInterval = input.readInt32();
                        } else if (tag == 48) {
                            this.bitField0 |= 8;
                            this.resFull = input.readBool();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBFirmware.fwUpdateInfoDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBFirmware.fwUpdateInfoFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateInfo.class, Builder.class);
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public String getVersion() {
            Object ref = this.version;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.version = s;
            }
            return s;
        }

        @Override
        public ByteString getVersionBytes() {
            Object ref = this.version;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.version = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasForce() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public boolean getForce() {
            return this.force;
        }

        @Override
        public List<FwUpdateItem> getItemsList() {
            return this.items;
        }

        @Override
        public List<? extends FwUpdateItemOrBuilder> getItemsOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public FwUpdateItem getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public FwUpdateItemOrBuilder getItemsOrBuilder(int index) {
            return this.items.get(index);
        }

        @Override
        public boolean hasOtaConnInterval() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public int getOtaConnInterval() {
            return this.otaConnInterval;
        }

        @Override
        public boolean hasResFull() {
            return (this.bitField0 & 8) == 8;
        }

        @Override
        public boolean getResFull() {
            return this.resFull;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasVersion()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasForce()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                for (int i = 0; i < getItemsCount(); i++) {
                    if (!getItems(i).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.version);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBool(2, this.force);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeMessage(3, this.items.get(i));
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeInt32(4, this.otaConnInterval);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBool(6, this.resFull);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            int size = 0 + ((this.bitField0 & 1) == 1 ? GeneratedMessageV3.computeStringSize(1, this.version) : 0);
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBoolSize(2, this.force);
            }
            for (int i3 = 0; i3 < this.items.size(); i3++) {
                size += CodedOutputStream.computeMessageSize(3, this.items.get(i3));
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(4, this.otaConnInterval);
            }
            if ((this.bitField0 & 8) == 8) {
                i2 = CodedOutputStream.computeBoolSize(6, this.resFull);
            }
            int size2 = size + i2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FwUpdateInfo)) {
                return super.equals(obj);
            }
            FwUpdateInfo other = (FwUpdateInfo) obj;
            boolean result2 = hasVersion() == other.hasVersion();
            if (hasVersion()) {
                result2 = result2 && getVersion().equals(other.getVersion());
            }
            boolean result3 = result2 && hasForce() == other.hasForce();
            if (hasForce()) {
                result3 = result3 && getForce() == other.getForce();
            }
            if (!(result3 && getItemsList().equals(other.getItemsList())) || hasOtaConnInterval() != other.hasOtaConnInterval()) {
                result = false;
            } else {
                result = true;
            }
            if (hasOtaConnInterval()) {
                result = result && getOtaConnInterval() == other.getOtaConnInterval();
            }
            boolean result4 = result && hasResFull() == other.hasResFull();
            if (hasResFull()) {
                result4 = result4 && getResFull() == other.getResFull();
            }
            return result4 && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = getDescriptor().hashCode() + 779;
            if (hasVersion()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getVersion().hashCode();
            }
            if (hasForce()) {
                hash2 = (((hash2 * 37) + 2) * 53) + Internal.hashBoolean(getForce());
            }
            if (getItemsCount() > 0) {
                hash2 = (((hash2 * 37) + 3) * 53) + getItemsList().hashCode();
            }
            if (hasOtaConnInterval()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getOtaConnInterval();
            }
            if (hasResFull()) {
                hash = (((hash2 * 37) + 6) * 53) + Internal.hashBoolean(getResFull());
            } else {
                hash = hash2;
            }
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static FwUpdateInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateInfo parseFrom(InputStream input) throws IOException {
            return (FwUpdateInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (FwUpdateInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FwUpdateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateInfo parseFrom(CodedInputStream input) throws IOException {
            return (FwUpdateInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FwUpdateInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static FwUpdateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FwUpdateInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<FwUpdateInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public FwUpdateInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FwUpdateInfoOrBuilder {
            public int bitField0;
            public boolean force;
            public RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> itemsBuilder_;
            public List<FwUpdateItem> items;
            public int otaConnInterval;
            public boolean resFull;
            public Object version;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBFirmware.fwUpdateInfoDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBFirmware.fwUpdateInfoFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateInfo.class, Builder.class);
            }

            public Builder() {
                this.version = "";
                this.items = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.version = "";
                this.items = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (FwUpdateInfo.shouldAlwaysUseFieldBuilders()) {
                    getItemsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.version = "";
                this.bitField0 &= -2;
                this.force = false;
                this.bitField0 &= -3;
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.items = Collections.emptyList();
                    this.bitField0 &= -5;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.otaConnInterval = 0;
                this.bitField0 &= -9;
                this.resFull = false;
                this.bitField0 &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBFirmware.fwUpdateInfoDescriptor;
            }

            @Override
            public FwUpdateInfo getDefaultInstanceForType() {
                return FwUpdateInfo.getDefaultInstance();
            }

            @Override
            public FwUpdateInfo build() {
                FwUpdateInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw GeneratedMessageV3.Builder.newUninitializedMessageException(result);
            }

            @Override
            public FwUpdateInfo buildPartial() {
                FwUpdateInfo result = new FwUpdateInfo(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 1) == 1) {
                    result.version = this.version;
                } else {
                    result.version = "";
                    to_bitField0_ = 0;
                }
                if ((from_bitField0_ & 2) == 2) {
                    FwUpdateInfo.assignForce(result, this.force);
                    to_bitField0_ |= 2;
                }
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0 & 4) == 4) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bitField0 &= -5;
                    }
                    result.items = this.items;
                } else {
                    result.items = repeatedFieldBuilderV3.build();
                }
                if ((from_bitField0_ & 8) == 8) {
                    result.otaConnInterval = this.otaConnInterval;
                    to_bitField0_ |= 4;
                }
                if ((16 & from_bitField0_) == 16) {
                    FwUpdateInfo.assignResFull(result, this.resFull);
                    to_bitField0_ |= 8;
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FwUpdateInfo) {
                    return mergeFrom((FwUpdateInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FwUpdateInfo other) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3;
                if (other == FwUpdateInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVersion()) {
                    this.bitField0 |= 1;
                    this.version = other.version;
                    onChanged();
                }
                if (other.hasForce()) {
                    setForce(other.getForce());
                }
                if (this.itemsBuilder_ == null) {
                    if (!other.items.isEmpty()) {
                        if (this.items.isEmpty()) {
                            this.items = other.items;
                            this.bitField0 &= -5;
                        } else {
                            ensureItemsIsMutable();
                            this.items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    if (this.itemsBuilder_.isEmpty()) {
                        this.itemsBuilder_.dispose();
                        this.itemsBuilder_ = null;
                        this.items = other.items;
                        this.bitField0 &= -5;
                        if (FwUpdateInfo.alwaysUseFieldBuildersOnMerge()) {
                            repeatedFieldBuilderV3 = getItemsFieldBuilder();
                        } else {
                            repeatedFieldBuilderV3 = null;
                        }
                        this.itemsBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.itemsBuilder_.addAllMessages(other.items);
                    }
                }
                if (other.hasOtaConnInterval()) {
                    setOtaConnInterval(other.getOtaConnInterval());
                }
                if (other.hasResFull()) {
                    setResFull(other.getResFull());
                }
                mergeUnknownFields(FwUpdateInfo.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasVersion()) {
                    return false;
                }
                if (!hasForce()) {
                    return false;
                }
                for (int i = 0; i < getItemsCount(); i++) {
                    if (!getItems(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FwUpdateInfo parsedMessage = null;
                try {
                    try {
                        FwUpdateInfo parsedMessage2 = (FwUpdateInfo) FwUpdateInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FwUpdateInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public boolean hasVersion() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public String getVersion() {
                Object ref = this.version;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.version = s;
                }
                return s;
            }

            @Override
            public ByteString getVersionBytes() {
                Object ref = this.version;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.version = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVersion(String value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.version = value;
                onChanged();
                return this;
            }

            public Builder clearVersion() {
                this.bitField0 &= -2;
                this.version = FwUpdateInfo.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.version = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasForce() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public boolean getForce() {
                return this.force;
            }

            public Builder setForce(boolean value) {
                this.bitField0 |= 2;
                this.force = value;
                onChanged();
                return this;
            }

            public Builder clearForce() {
                this.bitField0 &= -3;
                this.force = false;
                onChanged();
                return this;
            }

            @Override
            public List<FwUpdateItem> getItemsList() {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.items);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getItemsCount() {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.items.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public FwUpdateItem getItems(int index) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.items.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setItems(int index, FwUpdateItem value) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureItemsIsMutable();
                    this.items.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setItems(int index, FwUpdateItem.Builder builderForValue) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemsIsMutable();
                    this.items.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addItems(FwUpdateItem value) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureItemsIsMutable();
                    this.items.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addItems(int index, FwUpdateItem value) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureItemsIsMutable();
                    this.items.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addItems(FwUpdateItem.Builder builderForValue) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemsIsMutable();
                    this.items.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addItems(int index, FwUpdateItem.Builder builderForValue) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemsIsMutable();
                    this.items.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllItems(Iterable<? extends FwUpdateItem> values) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.items);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearItems() {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.items = Collections.emptyList();
                    this.bitField0 &= -5;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeItems(int index) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemsIsMutable();
                    this.items.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public FwUpdateItem.Builder getItemsBuilder(int index) {
                return getItemsFieldBuilder().getBuilder(index);
            }

            @Override
            public FwUpdateItemOrBuilder getItemsOrBuilder(int index) {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.items.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends FwUpdateItemOrBuilder> getItemsOrBuilderList() {
                RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> repeatedFieldBuilderV3 = this.itemsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.items);
            }

            public FwUpdateItem.Builder addItemsBuilder() {
                return getItemsFieldBuilder().addBuilder(FwUpdateItem.getDefaultInstance());
            }

            public FwUpdateItem.Builder addItemsBuilder(int index) {
                return getItemsFieldBuilder().addBuilder(index, FwUpdateItem.getDefaultInstance());
            }

            public List<FwUpdateItem.Builder> getItemsBuilderList() {
                return getItemsFieldBuilder().getBuilderList();
            }

            public final RepeatedFieldBuilderV3<FwUpdateItem, FwUpdateItem.Builder, FwUpdateItemOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder_ == null) {
                    this.itemsBuilder_ = new RepeatedFieldBuilderV3<>(this.items, (this.bitField0 & 4) == 4, getParentForChildren(), isClean());
                    this.items = null;
                }
                return this.itemsBuilder_;
            }

            public final void ensureItemsIsMutable() {
                if ((this.bitField0 & 4) != 4) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 4;
                }
            }

            @Override
            public boolean hasOtaConnInterval() {
                return (this.bitField0 & 8) == 8;
            }

            @Override
            public int getOtaConnInterval() {
                return this.otaConnInterval;
            }

            public Builder setOtaConnInterval(int value) {
                this.bitField0 |= 8;
                this.otaConnInterval = value;
                onChanged();
                return this;
            }

            public Builder clearOtaConnInterval() {
                this.bitField0 &= -9;
                this.otaConnInterval = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasResFull() {
                return (this.bitField0 & 16) == 16;
            }

            @Override
            public boolean getResFull() {
                return this.resFull;
            }

            public Builder setResFull(boolean value) {
                this.bitField0 |= 16;
                this.resFull = value;
                onChanged();
                return this;
            }

            public Builder clearResFull() {
                this.bitField0 &= -17;
                this.resFull = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        // Lets the builder set the field on a message being built
        public static boolean assignResFull(FwUpdateInfo info, boolean value) {
            info.resFull = value;
            return value;
        }

        // Lets the builder read the protected unknown fields of another message
        public static UnknownFieldSet unknownFieldsOf(FwUpdateInfo info) {
            return info.unknownFields;
        }

        // Lets the builder set the field on a message being built
        public static boolean assignForce(FwUpdateInfo info, boolean value) {
            info.force = value;
            return value;
        }
    }

    public static final class FwUpdateItem extends GeneratedMessageV3 implements FwUpdateItemOrBuilder {
        public static final int FIRMWARE_MD5_FIELD_NUMBER = 3;
        public static final int FW_ID_FIELD_NUMBER = 1;
        public static final int LENGTH_FIELD_NUMBER = 2;
        public static final FwUpdateItem DEFAULT_INSTANCE = new FwUpdateItem();
        @Deprecated
        public static final Parser<FwUpdateItem> PARSER = new AbstractParser<FwUpdateItem>() {
            @Override
            public FwUpdateItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FwUpdateItem(input, extensionRegistry);
            }
        };
        public int bitField0;
        public ByteString firmwareMd5;
        public int fwId;
        public int length;
        public byte memoizedIsInitialized = -1;

        public FwUpdateItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public FwUpdateItem() {
            this.firmwareMd5 = ByteString.EMPTY;
        }

        public static boolean shouldAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        // Lets the builder read the protected unknown fields of another message
        public static UnknownFieldSet unknownFieldsOf(FwUpdateItem item) {
            return item.unknownFields;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public FwUpdateItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.fwId = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.length = input.readInt32();
                        } else if (tag == 26) {
                            this.bitField0 |= 4;
                            this.firmwareMd5 = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBFirmware.fwUpdateItemDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBFirmware.fwUpdateItemFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateItem.class, Builder.class);
        }

        @Override
        public boolean hasFwId() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public int getFwId() {
            return this.fwId;
        }

        @Override
        public boolean hasLength() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public int getLength() {
            return this.length;
        }

        @Override
        public boolean hasFirmwareMd5() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public ByteString getFirmwareMd5() {
            return this.firmwareMd5;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasFwId()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasLength()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.fwId);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.length);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, this.firmwareMd5);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.fwId);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.length);
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.firmwareMd5);
            }
            int size2 = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            boolean result2;
            boolean result3;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FwUpdateItem)) {
                return super.equals(obj);
            }
            FwUpdateItem other = (FwUpdateItem) obj;
            boolean result4 = hasFwId() == other.hasFwId();
            if (hasFwId()) {
                result4 = result4 && getFwId() == other.getFwId();
            }
            if (result4 && hasLength() == other.hasLength()) {
                result = true;
            } else {
                result = false;
            }
            if (hasLength()) {
                result = result && getLength() == other.getLength();
            }
            if (result && hasFirmwareMd5() == other.hasFirmwareMd5()) {
                result2 = true;
            } else {
                result2 = false;
            }
            if (hasFirmwareMd5()) {
                if (!result2 || !getFirmwareMd5().equals(other.getFirmwareMd5())) {
                    result3 = false;
                } else {
                    result3 = true;
                }
                result2 = result2 && result3;
            }
            if (!result2 || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasFwId()) {
                hash = (((hash * 37) + 1) * 53) + getFwId();
            }
            if (hasLength()) {
                hash = (((hash * 37) + 2) * 53) + getLength();
            }
            if (hasFirmwareMd5()) {
                hash = (((hash * 37) + 3) * 53) + getFirmwareMd5().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static FwUpdateItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateItem parseFrom(InputStream input) throws IOException {
            return (FwUpdateItem) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateItem) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateItem parseDelimitedFrom(InputStream input) throws IOException {
            return (FwUpdateItem) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FwUpdateItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateItem) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateItem parseFrom(CodedInputStream input) throws IOException {
            return (FwUpdateItem) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateItem) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FwUpdateItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static FwUpdateItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FwUpdateItem> parser() {
            return PARSER;
        }

        @Override
        public Parser<FwUpdateItem> getParserForType() {
            return PARSER;
        }

        @Override
        public FwUpdateItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FwUpdateItemOrBuilder {
            public int bitField0;
            public ByteString firmwareMd5;
            public int fwId;
            public int length;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBFirmware.fwUpdateItemDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBFirmware.fwUpdateItemFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateItem.class, Builder.class);
            }

            public Builder() {
                this.firmwareMd5 = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.firmwareMd5 = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                FwUpdateItem.shouldAlwaysUseFieldBuilders();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.fwId = 0;
                this.bitField0 &= -2;
                this.length = 0;
                this.bitField0 &= -3;
                this.firmwareMd5 = ByteString.EMPTY;
                this.bitField0 &= -5;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBFirmware.fwUpdateItemDescriptor;
            }

            @Override
            public FwUpdateItem getDefaultInstanceForType() {
                return FwUpdateItem.getDefaultInstance();
            }

            @Override
            public FwUpdateItem build() {
                FwUpdateItem result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw GeneratedMessageV3.Builder.newUninitializedMessageException(result);
            }

            @Override
            public FwUpdateItem buildPartial() {
                FwUpdateItem result = new FwUpdateItem(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 1) == 1) {
                    result.fwId = this.fwId;
                } else {
                    to_bitField0_ = 0;
                }
                if ((from_bitField0_ & 2) == 2) {
                    result.length = this.length;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) == 4) {
                    result.firmwareMd5 = this.firmwareMd5;
                    to_bitField0_ |= 4;
                } else {
                    result.firmwareMd5 = ByteString.EMPTY;
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FwUpdateItem) {
                    return mergeFrom((FwUpdateItem) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FwUpdateItem other) {
                if (other == FwUpdateItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFwId()) {
                    setFwId(other.getFwId());
                }
                if (other.hasLength()) {
                    setLength(other.getLength());
                }
                if (other.hasFirmwareMd5()) {
                    setFirmwareMd5(other.getFirmwareMd5());
                }
                mergeUnknownFields(FwUpdateItem.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasFwId()) {
                    return false;
                }
                if (!hasLength()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FwUpdateItem parsedMessage = null;
                try {
                    try {
                        FwUpdateItem parsedMessage2 = (FwUpdateItem) FwUpdateItem.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FwUpdateItem) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public boolean hasFwId() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public int getFwId() {
                return this.fwId;
            }

            public Builder setFwId(int value) {
                this.bitField0 |= 1;
                this.fwId = value;
                onChanged();
                return this;
            }

            public Builder clearFwId() {
                this.bitField0 &= -2;
                this.fwId = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLength() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public int getLength() {
                return this.length;
            }

            public Builder setLength(int value) {
                this.bitField0 |= 2;
                this.length = value;
                onChanged();
                return this;
            }

            public Builder clearLength() {
                this.bitField0 &= -3;
                this.length = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFirmwareMd5() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public ByteString getFirmwareMd5() {
                return this.firmwareMd5;
            }

            public Builder setFirmwareMd5(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 4;
                this.firmwareMd5 = value;
                onChanged();
                return this;
            }

            public Builder clearFirmwareMd5() {
                this.bitField0 &= -5;
                this.firmwareMd5 = FwUpdateItem.getDefaultInstance().getFirmwareMd5();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class FwUpdateStartResult extends GeneratedMessageV3 implements FwUpdateStartResultOrBuilder {
        public static final int TRANSFERED_LENGTH_FIELD_NUMBER = 1;
        public static final FwUpdateStartResult DEFAULT_INSTANCE = new FwUpdateStartResult();
        @Deprecated
        public static final Parser<FwUpdateStartResult> PARSER = new AbstractParser<FwUpdateStartResult>() {
            @Override
            public FwUpdateStartResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FwUpdateStartResult(input, extensionRegistry);
            }
        };
        public int bitField0;
        public byte memoizedIsInitialized = -1;
        public int transferedLength;

        public FwUpdateStartResult(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public FwUpdateStartResult() {
        }

        public static boolean shouldAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        // Lets the builder read the protected unknown fields of another message
        public static UnknownFieldSet unknownFieldsOf(FwUpdateStartResult result) {
            return result.unknownFields;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public FwUpdateStartResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.transferedLength = input.readInt32();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBFirmware.fwUpdateStartResultDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBFirmware.fwUpdateStartResultFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateStartResult.class, Builder.class);
        }

        @Override
        public boolean hasTransferedLength() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public int getTransferedLength() {
            return this.transferedLength;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasTransferedLength()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.transferedLength);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.transferedLength);
            }
            int size2 = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FwUpdateStartResult)) {
                return super.equals(obj);
            }
            FwUpdateStartResult other = (FwUpdateStartResult) obj;
            if (hasTransferedLength() == other.hasTransferedLength()) {
                result = true;
            } else {
                result = false;
            }
            if (hasTransferedLength()) {
                result = result && getTransferedLength() == other.getTransferedLength();
            }
            if (!result || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasTransferedLength()) {
                hash = (((hash * 37) + 1) * 53) + getTransferedLength();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static FwUpdateStartResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateStartResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateStartResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateStartResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateStartResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateStartResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateStartResult parseFrom(InputStream input) throws IOException {
            return (FwUpdateStartResult) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateStartResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateStartResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateStartResult parseDelimitedFrom(InputStream input) throws IOException {
            return (FwUpdateStartResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FwUpdateStartResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateStartResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateStartResult parseFrom(CodedInputStream input) throws IOException {
            return (FwUpdateStartResult) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateStartResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateStartResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FwUpdateStartResult prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static FwUpdateStartResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FwUpdateStartResult> parser() {
            return PARSER;
        }

        @Override
        public Parser<FwUpdateStartResult> getParserForType() {
            return PARSER;
        }

        @Override
        public FwUpdateStartResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FwUpdateStartResultOrBuilder {
            public int bitField0;
            public int transferedLength;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBFirmware.fwUpdateStartResultDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBFirmware.fwUpdateStartResultFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateStartResult.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                FwUpdateStartResult.shouldAlwaysUseFieldBuilders();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.transferedLength = 0;
                this.bitField0 &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBFirmware.fwUpdateStartResultDescriptor;
            }

            @Override
            public FwUpdateStartResult getDefaultInstanceForType() {
                return FwUpdateStartResult.getDefaultInstance();
            }

            @Override
            public FwUpdateStartResult build() {
                FwUpdateStartResult result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw GeneratedMessageV3.Builder.newUninitializedMessageException(result);
            }

            @Override
            public FwUpdateStartResult buildPartial() {
                FwUpdateStartResult result = new FwUpdateStartResult(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 1) == 1) {
                    result.transferedLength = this.transferedLength;
                } else {
                    to_bitField0_ = 0;
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FwUpdateStartResult) {
                    return mergeFrom((FwUpdateStartResult) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FwUpdateStartResult other) {
                if (other == FwUpdateStartResult.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTransferedLength()) {
                    setTransferedLength(other.getTransferedLength());
                }
                mergeUnknownFields(FwUpdateStartResult.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTransferedLength()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FwUpdateStartResult parsedMessage = null;
                try {
                    try {
                        FwUpdateStartResult parsedMessage2 = (FwUpdateStartResult) FwUpdateStartResult.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FwUpdateStartResult) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public boolean hasTransferedLength() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public int getTransferedLength() {
                return this.transferedLength;
            }

            public Builder setTransferedLength(int value) {
                this.bitField0 |= 1;
                this.transferedLength = value;
                onChanged();
                return this;
            }

            public Builder clearTransferedLength() {
                this.bitField0 &= -2;
                this.transferedLength = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class FwUpdateTokenResult extends GeneratedMessageV3 implements FwUpdateTokenResultOrBuilder {
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
        public static final FwUpdateTokenResult DEFAULT_INSTANCE = new FwUpdateTokenResult();
        @Deprecated
        public static final Parser<FwUpdateTokenResult> PARSER = new AbstractParser<FwUpdateTokenResult>() {
            @Override
            public FwUpdateTokenResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FwUpdateTokenResult(input, extensionRegistry);
            }
        };
        public int bitField0;
        public ByteString deviceToken;
        public byte memoizedIsInitialized = -1;

        public FwUpdateTokenResult(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public FwUpdateTokenResult() {
            this.deviceToken = ByteString.EMPTY;
        }

        public static boolean shouldAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        // Lets the builder read the protected unknown fields of another message
        public static UnknownFieldSet unknownFieldsOf(FwUpdateTokenResult result) {
            return result.unknownFields;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public FwUpdateTokenResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField0 |= 1;
                            this.deviceToken = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBFirmware.fwUpdateTokenResultDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBFirmware.fwUpdateTokenResultFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateTokenResult.class, Builder.class);
        }

        @Override
        public boolean hasDeviceToken() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public ByteString getDeviceToken() {
            return this.deviceToken;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasDeviceToken()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, this.deviceToken);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, this.deviceToken);
            }
            int size2 = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FwUpdateTokenResult)) {
                return super.equals(obj);
            }
            FwUpdateTokenResult other = (FwUpdateTokenResult) obj;
            if (hasDeviceToken() == other.hasDeviceToken()) {
                result = true;
            } else {
                result = false;
            }
            if (hasDeviceToken()) {
                result = result && getDeviceToken().equals(other.getDeviceToken());
            }
            if (!result || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasDeviceToken()) {
                hash = (((hash * 37) + 1) * 53) + getDeviceToken().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static FwUpdateTokenResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateTokenResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateTokenResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateTokenResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateTokenResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FwUpdateTokenResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FwUpdateTokenResult parseFrom(InputStream input) throws IOException {
            return (FwUpdateTokenResult) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateTokenResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateTokenResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateTokenResult parseDelimitedFrom(InputStream input) throws IOException {
            return (FwUpdateTokenResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FwUpdateTokenResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateTokenResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FwUpdateTokenResult parseFrom(CodedInputStream input) throws IOException {
            return (FwUpdateTokenResult) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FwUpdateTokenResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FwUpdateTokenResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FwUpdateTokenResult prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static FwUpdateTokenResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FwUpdateTokenResult> parser() {
            return PARSER;
        }

        @Override
        public Parser<FwUpdateTokenResult> getParserForType() {
            return PARSER;
        }

        @Override
        public FwUpdateTokenResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FwUpdateTokenResultOrBuilder {
            public int bitField0;
            public ByteString deviceToken;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBFirmware.fwUpdateTokenResultDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBFirmware.fwUpdateTokenResultFieldAccessorTable.ensureFieldAccessorsInitialized(FwUpdateTokenResult.class, Builder.class);
            }

            public Builder() {
                this.deviceToken = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.deviceToken = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                FwUpdateTokenResult.shouldAlwaysUseFieldBuilders();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.deviceToken = ByteString.EMPTY;
                this.bitField0 &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBFirmware.fwUpdateTokenResultDescriptor;
            }

            @Override
            public FwUpdateTokenResult getDefaultInstanceForType() {
                return FwUpdateTokenResult.getDefaultInstance();
            }

            @Override
            public FwUpdateTokenResult build() {
                FwUpdateTokenResult result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw GeneratedMessageV3.Builder.newUninitializedMessageException(result);
            }

            @Override
            public FwUpdateTokenResult buildPartial() {
                FwUpdateTokenResult result = new FwUpdateTokenResult(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 1) == 1) {
                    result.deviceToken = this.deviceToken;
                } else {
                    result.deviceToken = ByteString.EMPTY;
                    to_bitField0_ = 0;
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FwUpdateTokenResult) {
                    return mergeFrom((FwUpdateTokenResult) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FwUpdateTokenResult other) {
                if (other == FwUpdateTokenResult.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDeviceToken()) {
                    setDeviceToken(other.getDeviceToken());
                }
                mergeUnknownFields(FwUpdateTokenResult.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasDeviceToken()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FwUpdateTokenResult parsedMessage = null;
                try {
                    try {
                        FwUpdateTokenResult parsedMessage2 = (FwUpdateTokenResult) FwUpdateTokenResult.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FwUpdateTokenResult) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public boolean hasDeviceToken() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public ByteString getDeviceToken() {
                return this.deviceToken;
            }

            public Builder setDeviceToken(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.deviceToken = value;
                onChanged();
                return this;
            }

            public Builder clearDeviceToken() {
                this.bitField0 &= -2;
                this.deviceToken = FwUpdateTokenResult.getDefaultInstance().getDeviceToken();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
