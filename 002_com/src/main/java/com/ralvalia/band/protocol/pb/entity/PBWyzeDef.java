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
import java.util.Objects;

public final class PBWyzeDef {
    public static Descriptors.FileDescriptor fileDescriptor;

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class WyzeDeviceSportSetting extends GeneratedMessageV3 implements WyzeDeviceSportSettingOrBuilder {

        public WyzeDeviceSportSetting(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public WyzeDeviceSportSetting() {
        }

        public static UnknownFieldSet unknownFieldsOf(WyzeDeviceSportSetting setting) {
            return setting.unknownFields;
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static WyzeDeviceSportSetting getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBWyzeDef.wyzeDeviceSportSettingDescriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBWyzeDef.wyzeDeviceSportSettingFieldAccessorTable.ensureFieldAccessorsInitialized(WyzeDeviceSportSetting.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int bitField0;
        public static final int SPORT_ALWAYS_LIGHT_FIELD_NUMBER = 1;
        public int sportAlwaysLight;

        public boolean hasSportAlwaysLight() {
            return (bitField0 & 1) == 1;
        }

        public int getSportAlwaysLight() {
            return this.sportAlwaysLight;
        }

        public static final int SPORT_DISPLAY_MSG_FIELD_NUMBER = 2;
        public int sportDisplayMsg;

        public boolean hasSportDisplayMsg() {
            return (bitField0 & 2) == 2;
        }

        public int getSportDisplayMsg() {
            return this.sportDisplayMsg;
        }

        public static final int SPORT_PHASES_ALERT_FIELD_NUMBER = 3;
        public int sportPhasesAlert;

        public boolean hasSportPhasesAlert() {
            return (bitField0 & 4) == 4;
        }

        public int getSportPhasesAlert() {
            return this.sportPhasesAlert;
        }

        public byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else {
                if (isInitialized == 0) {
                    return false;
                } else if (!this.hasSportAlwaysLight()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!this.hasSportDisplayMsg()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!this.hasSportPhasesAlert()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.sportAlwaysLight);
            }

            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.sportDisplayMsg);
            }

            if ((this.bitField0 & 4) == 4) {
                output.writeInt32(3, this.sportPhasesAlert);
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
                    size += CodedOutputStream.computeInt32Size(1, this.sportAlwaysLight);
                }

                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.sportDisplayMsg);
                }

                if ((this.bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.sportPhasesAlert);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof WyzeDeviceSportSetting)) {
                return super.equals(obj);
            } else {
                WyzeDeviceSportSetting other = (WyzeDeviceSportSetting) obj;
                boolean result = this.hasSportAlwaysLight() == other.hasSportAlwaysLight();
                if (this.hasSportAlwaysLight()) {
                    result = result && this.getSportAlwaysLight() == other.getSportAlwaysLight();
                }

                result = result && this.hasSportDisplayMsg() == other.hasSportDisplayMsg();
                if (this.hasSportDisplayMsg()) {
                    result = result && this.getSportDisplayMsg() == other.getSportDisplayMsg();
                }

                result = result && this.hasSportPhasesAlert() == other.hasSportPhasesAlert();
                if (this.hasSportPhasesAlert()) {
                    result = result && this.getSportPhasesAlert() == other.getSportPhasesAlert();
                }

                result = result && this.unknownFields.equals(other.unknownFields);

                return result;
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasSportAlwaysLight()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getSportAlwaysLight();
                }

                if (this.hasSportDisplayMsg()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getSportDisplayMsg();
                }

                if (this.hasSportPhasesAlert()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getSportPhasesAlert();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static WyzeDeviceSportSetting parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WyzeDeviceSportSetting parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WyzeDeviceSportSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WyzeDeviceSportSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WyzeDeviceSportSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WyzeDeviceSportSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WyzeDeviceSportSetting parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WyzeDeviceSportSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WyzeDeviceSportSetting parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WyzeDeviceSportSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WyzeDeviceSportSetting parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WyzeDeviceSportSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public WyzeDeviceSportSetting.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WyzeDeviceSportSetting.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static WyzeDeviceSportSetting.Builder newBuilder(WyzeDeviceSportSetting prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public WyzeDeviceSportSetting.Builder toBuilder() {
            return this == defaultInstance ? new WyzeDeviceSportSetting.Builder() : (new WyzeDeviceSportSetting.Builder()).mergeFrom(this);
        }

        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WyzeDeviceSportSetting.Builder builder = new WyzeDeviceSportSetting.Builder(parent);
            return builder;
        }

        public static final WyzeDeviceSportSetting defaultInstance = new WyzeDeviceSportSetting();

        public WyzeDeviceSportSetting getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Deprecated
        public static final Parser<WyzeDeviceSportSetting> PARSER = new AbstractParser<WyzeDeviceSportSetting>() {
            public WyzeDeviceSportSetting parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WyzeDeviceSportSetting(input, extensionRegistry);
            }
        };

        public static Parser<WyzeDeviceSportSetting> parser() {
            return PARSER;
        }

        public Parser<WyzeDeviceSportSetting> getParserForType() {
            return PARSER;
        }

        public WyzeDeviceSportSetting(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 1;
                            this.sportAlwaysLight = input.readInt32();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.sportDisplayMsg = input.readInt32();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.sportPhasesAlert = input.readInt32();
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WyzeDeviceSportSettingOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return PBWyzeDef.wyzeDeviceSportSettingDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBWyzeDef.wyzeDeviceSportSettingFieldAccessorTable.ensureFieldAccessorsInitialized(WyzeDeviceSportSetting.class, Builder.class);
            }

            public Builder() {
                this.forceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.forceBuilderInitialization();
            }

            public final void forceBuilderInitialization() {
                WyzeDeviceSportSetting.isAlwaysUseFieldBuilders();
            }

            public WyzeDeviceSportSetting.Builder clear() {
                super.clear();
                this.sportAlwaysLight = 0;
                this.bitField0 &= -2;
                this.sportDisplayMsg = 0;
                this.bitField0 &= -3;
                this.sportPhasesAlert = 0;
                this.bitField0 &= -5;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBWyzeDef.wyzeDeviceSportSettingDescriptor;
            }

            public WyzeDeviceSportSetting getDefaultInstanceForType() {
                return WyzeDeviceSportSetting.getDefaultInstance();
            }

            public WyzeDeviceSportSetting build() {
                WyzeDeviceSportSetting result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WyzeDeviceSportSetting buildPartial() {
                WyzeDeviceSportSetting result = new WyzeDeviceSportSetting(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    result.sportAlwaysLight = this.sportAlwaysLight;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) == 2) {
                    result.sportDisplayMsg = this.sportDisplayMsg;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) == 4) {
                    result.sportPhasesAlert = this.sportPhasesAlert;
                    to_bitField0_ |= 4;
                }

                result.bitField0 = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public WyzeDeviceSportSetting.Builder clone() {
                return super.clone();
            }

            public WyzeDeviceSportSetting.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public WyzeDeviceSportSetting.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public WyzeDeviceSportSetting.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public WyzeDeviceSportSetting.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public WyzeDeviceSportSetting.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final WyzeDeviceSportSetting.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final WyzeDeviceSportSetting.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public WyzeDeviceSportSetting.Builder mergeFrom(Message other) {
                if (other instanceof WyzeDeviceSportSetting) {
                    return this.mergeFrom((WyzeDeviceSportSetting) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public WyzeDeviceSportSetting.Builder mergeFrom(WyzeDeviceSportSetting other) {
                if (other == WyzeDeviceSportSetting.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasSportAlwaysLight()) {
                        this.setSportAlwaysLight(other.getSportAlwaysLight());
                    }

                    if (other.hasSportDisplayMsg()) {
                        this.setSportDisplayMsg(other.getSportDisplayMsg());
                    }

                    if (other.hasSportPhasesAlert()) {
                        this.setSportPhasesAlert(other.getSportPhasesAlert());
                    }

                    this.mergeUnknownFields(WyzeDeviceSportSetting.unknownFieldsOf(other));
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasSportAlwaysLight()) {
                    return false;
                } else if (!this.hasSportDisplayMsg()) {
                    return false;
                } else {
                    return this.hasSportPhasesAlert();
                }
            }

            public WyzeDeviceSportSetting.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WyzeDeviceSportSetting parsedMessage = null;

                try {
                    parsedMessage = WyzeDeviceSportSetting.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WyzeDeviceSportSetting) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int bitField0;
            public int sportAlwaysLight;

            public boolean hasSportAlwaysLight() {
                return (this.bitField0 & 1) == 1;
            }

            public int getSportAlwaysLight() {
                return this.sportAlwaysLight;
            }

            public WyzeDeviceSportSetting.Builder setSportAlwaysLight(int value) {
                this.bitField0 |= 1;
                this.sportAlwaysLight = value;
                this.onChanged();
                return this;
            }

            public WyzeDeviceSportSetting.Builder clearSportAlwaysLight() {
                this.bitField0 &= -2;
                this.sportAlwaysLight = 0;
                this.onChanged();
                return this;
            }

            public int sportDisplayMsg;

            public boolean hasSportDisplayMsg() {
                return (this.bitField0 & 2) == 2;
            }

            public int getSportDisplayMsg() {
                return this.sportDisplayMsg;
            }

            public WyzeDeviceSportSetting.Builder setSportDisplayMsg(int value) {
                this.bitField0 |= 2;
                this.sportDisplayMsg = value;
                this.onChanged();
                return this;
            }

            public WyzeDeviceSportSetting.Builder clearSportDisplayMsg() {
                this.bitField0 &= -3;
                this.sportDisplayMsg = 0;
                this.onChanged();
                return this;
            }

            public int sportPhasesAlert;

            public boolean hasSportPhasesAlert() {
                return (this.bitField0 & 4) == 4;
            }

            public int getSportPhasesAlert() {
                return this.sportPhasesAlert;
            }

            public WyzeDeviceSportSetting.Builder setSportPhasesAlert(int value) {
                this.bitField0 |= 4;
                this.sportPhasesAlert = value;
                this.onChanged();
                return this;
            }

            public WyzeDeviceSportSetting.Builder clearSportPhasesAlert() {
                this.bitField0 &= -5;
                this.sportPhasesAlert = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface WyzeDeviceSportSettingOrBuilder extends MessageOrBuilder {
        boolean hasSportAlwaysLight();

        int getSportAlwaysLight();

        boolean hasSportDisplayMsg();

        int getSportDisplayMsg();

        boolean hasSportPhasesAlert();

        int getSportPhasesAlert();
    }

    public static final class WyzeDeviceSetting extends GeneratedMessageV3 implements WyzeDeviceSettingOrBuilder {

        public WyzeDeviceSetting(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public WyzeDeviceSetting() {
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static UnknownFieldSet unknownFieldsOf(WyzeDeviceSetting setting) {
            return setting.unknownFields;
        }

        public static WyzeDeviceSetting getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBWyzeDef.wyzeDeviceSettingDescriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBWyzeDef.wyzeDeviceSettingFieldAccessorTable.ensureFieldAccessorsInitialized(WyzeDeviceSetting.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int bitField0;
        public static final int HOME_SHORT_PRESS_FIELD_NUMBER = 1;
        public int homeShortPress;

        public boolean hasHomeShortPress() {
            return (bitField0 & 1) == 1;
        }

        public int getHomeShortPress() {
            return homeShortPress;
        }

        public byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else {
                if (isInitialized == 0) {
                    return false;
                } else if (!this.hasHomeShortPress()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.homeShortPress);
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
                    size += CodedOutputStream.computeInt32Size(1, this.homeShortPress);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof WyzeDeviceSetting)) {
                return super.equals(obj);
            } else {
                WyzeDeviceSetting other = (WyzeDeviceSetting) obj;
                boolean result = this.hasHomeShortPress() == other.hasHomeShortPress();
                if (this.hasHomeShortPress()) {
                    result = result && this.getHomeShortPress() == other.getHomeShortPress();
                }

                result = result && this.unknownFields.equals(other.unknownFields);

                return result;
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasHomeShortPress()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getHomeShortPress();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static WyzeDeviceSetting parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WyzeDeviceSetting parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WyzeDeviceSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WyzeDeviceSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WyzeDeviceSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WyzeDeviceSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WyzeDeviceSetting parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WyzeDeviceSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WyzeDeviceSetting parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WyzeDeviceSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WyzeDeviceSetting parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WyzeDeviceSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public WyzeDeviceSetting.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WyzeDeviceSetting.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static WyzeDeviceSetting.Builder newBuilder(WyzeDeviceSetting prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public WyzeDeviceSetting.Builder toBuilder() {
            return this == defaultInstance ? new WyzeDeviceSetting.Builder() : (new WyzeDeviceSetting.Builder()).mergeFrom(this);
        }

        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WyzeDeviceSetting.Builder builder = new WyzeDeviceSetting.Builder(parent);
            return builder;
        }

        public static final WyzeDeviceSetting defaultInstance = new WyzeDeviceSetting();

        public WyzeDeviceSetting getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Deprecated
        public static final Parser<WyzeDeviceSetting> PARSER = new AbstractParser<WyzeDeviceSetting>() {
            public WyzeDeviceSetting parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WyzeDeviceSetting(input, extensionRegistry);
            }
        };

        public static Parser<WyzeDeviceSetting> parser() {
            return PARSER;
        }

        public Parser<WyzeDeviceSetting> getParserForType() {
            return PARSER;
        }

        public WyzeDeviceSetting(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 1;
                            this.homeShortPress = input.readInt32();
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WyzeDeviceSettingOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return PBWyzeDef.wyzeDeviceSettingDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBWyzeDef.wyzeDeviceSettingFieldAccessorTable.ensureFieldAccessorsInitialized(WyzeDeviceSetting.class, Builder.class);
            }

            public Builder() {
                this.forceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.forceBuilderInitialization();
            }

            public final void forceBuilderInitialization() {
                WyzeDeviceSetting.isAlwaysUseFieldBuilders();
            }

            public WyzeDeviceSetting.Builder clear() {
                super.clear();
                this.homeShortPress = 0;
                this.bitField0 &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBWyzeDef.wyzeDeviceSettingDescriptor;
            }

            public WyzeDeviceSetting getDefaultInstanceForType() {
                return WyzeDeviceSetting.getDefaultInstance();
            }

            public WyzeDeviceSetting build() {
                WyzeDeviceSetting result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WyzeDeviceSetting buildPartial() {
                WyzeDeviceSetting result = new WyzeDeviceSetting(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    result.homeShortPress = this.homeShortPress;
                    to_bitField0_ |= 1;
                }

                result.bitField0 = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public WyzeDeviceSetting.Builder clone() {
                return super.clone();
            }

            public WyzeDeviceSetting.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public WyzeDeviceSetting.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public WyzeDeviceSetting.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public WyzeDeviceSetting.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public WyzeDeviceSetting.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final WyzeDeviceSetting.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final WyzeDeviceSetting.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public WyzeDeviceSetting.Builder mergeFrom(Message other) {
                if (other instanceof WyzeDeviceSetting) {
                    return this.mergeFrom((WyzeDeviceSetting) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public WyzeDeviceSetting.Builder mergeFrom(WyzeDeviceSetting other) {
                if (other == WyzeDeviceSetting.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHomeShortPress()) {
                        this.setHomeShortPress(other.getHomeShortPress());
                    }

                    this.mergeUnknownFields(WyzeDeviceSetting.unknownFieldsOf(other));
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasHomeShortPress();
            }

            public WyzeDeviceSetting.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WyzeDeviceSetting parsedMessage = null;

                try {
                    parsedMessage = WyzeDeviceSetting.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WyzeDeviceSetting) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int bitField0;
            public int homeShortPress;

            public boolean hasHomeShortPress() {
                return (this.bitField0 & 1) == 1;
            }

            public int getHomeShortPress() {
                return this.homeShortPress;
            }

            public WyzeDeviceSetting.Builder setHomeShortPress(int value) {
                this.bitField0 |= 1;
                this.homeShortPress = value;
                this.onChanged();
                return this;
            }

            public WyzeDeviceSetting.Builder clearHomeShortPress() {
                this.bitField0 &= -2;
                this.homeShortPress = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface WyzeDeviceSettingOrBuilder extends MessageOrBuilder {

        boolean hasHomeShortPress();

        int getHomeShortPress();
    }

    public static final Descriptors.Descriptor wyzeDeviceSportSettingDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable wyzeDeviceSportSettingFieldAccessorTable;
    public static final Descriptors.Descriptor wyzeDeviceSettingDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable wyzeDeviceSettingFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\rWyzeDef.proto\"k\n\u0016WyzeDeviceSportSetting\u0012\u001a\n\u0012sport_always_light\u0018\u0001 \u0002(\u0005\u0012\u0019\n\u0011sport_display_msg\u0018\u0002 \u0002(\u0005\u0012\u001a\n\u0012sport_phases_alert\u0018\u0003 \u0002(\u0005\"-\n\u0011WyzeDeviceSetting\u0012\u0018\n\u0010home_short_press\u0018\u0001 \u0002(\u0005B.\n!com.ryeex.band.protocol.pb.entityB\tPBWyzeDef"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PBWyzeDef.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        wyzeDeviceSportSettingDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] sportSettingFieldNames = new String[]{"SportAlwaysLight", "SportDisplayMsg", "SportPhasesAlert"};
        wyzeDeviceSportSettingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(wyzeDeviceSportSettingDescriptor, sportSettingFieldNames);
        wyzeDeviceSettingDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] settingFieldNames = new String[]{"HomeShortPress"};
        wyzeDeviceSettingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(wyzeDeviceSettingDescriptor, settingFieldNames);
    }

}
