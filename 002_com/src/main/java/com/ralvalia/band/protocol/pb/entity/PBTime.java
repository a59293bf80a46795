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

public final class PBTime {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    public static final Descriptors.Descriptor timeParamDescriptor;
    static {
        String[] descriptorData = {
                "\n\ntime.proto\"B\n\tTimeParam\u0012\u0010\n\butc_time\u0018\u0001 \u0002"
                        + "(\u0005\u0012\u0011\n\tdeviation\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bdayli"
                        + "ght\u0018\u0003 \u0001(\u0005B+\n!com.ryeex.band.protocol.pb.enti"
                        + "tyB\u0006PBTime"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor
                .InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PBTime.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                }, assigner);
        timeParamDescriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                timeParamDescriptor,
                new java.lang.String[] { "UtcTime", "Deviation", "Daylight", });
    }

    public interface TimeParamOrBuilder extends MessageOrBuilder {
        boolean hasUtcTime();
        int getUtcTime();

        boolean hasDeviation();
        int getDeviation();

        boolean hasDaylight();
        int getDaylight();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static final class TimeParam extends
            GeneratedMessageV3 implements TimeParamOrBuilder {
        public TimeParam(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public TimeParam() {
        }

        public static UnknownFieldSet unknownFieldsOf(TimeParam param) {
            return param.unknownFields;
        }

        public static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBTime.timeParamDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBTime.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    PBTime.TimeParam.class, Builder.class);
        }

        public int bitField0;
        public static final int UTC_TIME_FIELD_NUMBER = 1;
        public int utcTime;

        @Override
        public boolean hasUtcTime() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        @Override
        public int getUtcTime() {
            return utcTime;
        }
        public static final int DEVIATION_FIELD_NUMBER = 2;
        public int deviation;

        @Override
        public boolean hasDeviation() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        @Override
        public int getDeviation() {
            return deviation;
        }
        public static final int DAYLIGHT_FIELD_NUMBER = 3;
        public int daylight;

        @Override
        public boolean hasDaylight() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        @Override
        public int getDaylight() {
            return daylight;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasUtcTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, utcTime);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, deviation);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, daylight);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, utcTime);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, deviation);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, daylight);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TimeParam)) {
                return super.equals(obj);
            }
            TimeParam other = (PBTime.TimeParam) obj;

            if (hasUtcTime() != other.hasUtcTime()) return false;
            if (hasUtcTime()) {
                if (getUtcTime()
                        != other.getUtcTime()) return false;
            }
            if (hasDeviation() != other.hasDeviation()) return false;
            if (hasDeviation()) {
                if (getDeviation()
                        != other.getDeviation()) return false;
            }
            if (hasDaylight() != other.hasDaylight()) return false;
            if (hasDaylight()) {
                if (getDaylight()
                        != other.getDaylight()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasUtcTime()) {
                hash = (37 * hash) + UTC_TIME_FIELD_NUMBER;
                hash = (53 * hash) + getUtcTime();
            }
            if (hasDeviation()) {
                hash = (37 * hash) + DEVIATION_FIELD_NUMBER;
                hash = (53 * hash) + getDeviation();
            }
            if (hasDaylight()) {
                hash = (37 * hash) + DAYLIGHT_FIELD_NUMBER;
                hash = (53 * hash) + getDaylight();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            return memoizedHashCode = hash;
        }

        public static PBTime.TimeParam parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBTime.TimeParam parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBTime.TimeParam parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBTime.TimeParam parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBTime.TimeParam parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBTime.TimeParam parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBTime.TimeParam parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PBTime.TimeParam parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static PBTime.TimeParam parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PBTime.TimeParam parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBTime.TimeParam parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PBTime.TimeParam parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PBTime.TimeParam prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return this == DEFAULT_INSTANCE
                ? new TimeParam.Builder() : new TimeParam.Builder().mergeFrom(this); }

        @Override
        public Message.Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements TimeParamOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return PBTime.timeParamDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBTime.fieldAccessorTable.ensureFieldAccessorsInitialized(
                        PBTime.TimeParam.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            public final void maybeForceBuilderInitialization() {
                TimeParam.useFieldBuilders();
            }
            @Override
            public Builder clear() {
                super.clear();
                utcTime = 0;
                bitField0 = (bitField0 & ~0x00000001);
                deviation = 0;
                bitField0 = (bitField0 & ~0x00000002);
                daylight = 0;
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public TimeParam getDefaultInstanceForType() {
                return PBTime.TimeParam.getDefaultInstance();
            }

            @Override
            public TimeParam build() {
                TimeParam result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TimeParam buildPartial() {
                TimeParam result = new TimeParam(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    result.utcTime = utcTime;
                    to_bitField0 |= 0x00000001;
                }
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    result.deviation = deviation;
                    to_bitField0 |= 0x00000002;
                }
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    result.daylight = daylight;
                    to_bitField0 |= 0x00000004;
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TimeParam) {
                    return mergeFrom((PBTime.TimeParam)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PBTime.TimeParam other) {
                if (other == PBTime.TimeParam.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUtcTime()) {
                    setUtcTime(other.getUtcTime());
                }
                if (other.hasDeviation()) {
                    setDeviation(other.getDeviation());
                }
                if (other.hasDaylight()) {
                    setDaylight(other.getDaylight());
                }
                mergeUnknownFields(TimeParam.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {

                if (!hasUtcTime()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TimeParam parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PBTime.TimeParam) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            public int bitField0;
            public int utcTime;
            @Override
            public boolean hasUtcTime() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            @Override
            public int getUtcTime() {
                return utcTime;
            }
            public TimeParam.Builder setUtcTime(int value) {
                bitField0 |= 0x00000001;
                utcTime = value;
                onChanged();
                return this;
            }
            public TimeParam.Builder clearUtcTime() {
                bitField0 = (bitField0 & ~0x00000001);
                utcTime = 0;
                onChanged();
                return this;
            }

            public int deviation;
            @Override
            public boolean hasDeviation() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            @Override
            public int getDeviation() {
                return deviation;
            }
            public TimeParam.Builder setDeviation(int value) {
                bitField0 |= 0x00000002;
                deviation = value;
                onChanged();
                return this;
            }
            public TimeParam.Builder clearDeviation() {
                bitField0 = (bitField0 & ~0x00000002);
                deviation = 0;
                onChanged();
                return this;
            }

            public int daylight;
            @Override
            public boolean hasDaylight() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            @Override
            public int getDaylight() {
                return daylight;
            }
            public TimeParam.Builder setDaylight(int value) {
                bitField0 |= 0x00000004;
                daylight = value;
                onChanged();
                return this;
            }
            public TimeParam.Builder clearDaylight() {
                bitField0 = (bitField0 & ~0x00000004);
                daylight = 0;
                onChanged();
                return this;
            }
        }
        public static final PBTime.TimeParam DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PBTime.TimeParam();
        }

        public static PBTime.TimeParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<TimeParam>
                PARSER = new AbstractParser<TimeParam>() {
            @Override
            public TimeParam parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TimeParam(input, extensionRegistry);
            }
        };

        public static Parser<TimeParam> parser() {
            return PARSER;
        }

        @Override
        public Parser<TimeParam> getParserForType() {
            return PARSER;
        }

        @Override
        public PBTime.TimeParam getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public TimeParam(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            utcTime = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            deviation = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            daylight = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }
}
