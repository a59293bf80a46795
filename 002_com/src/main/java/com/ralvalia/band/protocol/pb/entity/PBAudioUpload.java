package com.ralvalia.band.protocol.pb.entity;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PBAudioUpload {
    public static final Descriptors.Descriptor audioRecordDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable audioRecordFieldAccessorTable;
    public static final Descriptors.Descriptor audioEncoderParaDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable audioEncoderParaFieldAccessorTable;
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\u0011AudioUpload.proto\"\u001d\n\u000bAudioRecord\u0012\u000e\n\u0006stream\u0018\u0001 \u0002(\f\"\u0082\u0002\n\u0010AudioEncoderPara\u0012;\n\u000bapplication\u0018\u0001 \u0002(\u000e2&.AudioEncoderPara.AudioApplicationType\u0012\u000f\n\u0007bitrate\u0018\u0002 \u0002(\u0005\u0012\u0010\n\bchannels\u0018\u0003 \u0002(\u0005\u0012\u0012\n\ncomplexity\u0018\u0004 \u0002(\u0005\u0012\u0014\n\fms_per_frame\u0018\u0005 \u0002(\u0005\u0012\u0013\n\u000bsample_freq\u0018\u0006 \u0002(\u0005\"O\n\u0014AudioApplicationType\u0012\u001a\n\u0015OPUS_APPLICATION_VOIP\u0010\u0080\u0010\u0012\u001b\n\u0016OPUS_APPLICATION_AUDIO\u0010\u0081\u0010B2\n!com.ryeex.band.protocol.pb.entityB\rPBAudioUpload"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PBAudioUpload.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        audioRecordDescriptor = getDescriptor().getMessageTypes().get(0);
        audioRecordFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(audioRecordDescriptor, new String[]{"Stream"});
        audioEncoderParaDescriptor = getDescriptor().getMessageTypes().get(1);
        audioEncoderParaFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(audioEncoderParaDescriptor, new String[]{"Application", "Bitrate", "Channels", "Complexity", "MsPerFrame", "SampleFreq"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AudioEncoderParaOrBuilder extends MessageOrBuilder {
        boolean hasApplication();

        PBAudioUpload.AudioEncoderPara.AudioApplicationType getApplication();

        boolean hasBitrate();

        int getBitrate();

        boolean hasChannels();

        int getChannels();

        boolean hasComplexity();

        int getComplexity();

        boolean hasMsPerFrame();

        int getMsPerFrame();

        boolean hasSampleFreq();

        int getSampleFreq();
    }

    public static final class AudioEncoderPara extends GeneratedMessageV3 implements PBAudioUpload.AudioEncoderParaOrBuilder {
        public int bitField;
        public static final int APPLICATION_FIELD_NUMBER = 1;
        public int application;
        public static final int BITRATE_FIELD_NUMBER = 2;
        public int bitrate;
        public static final int CHANNELS_FIELD_NUMBER = 3;
        public int channels;
        public static final int COMPLEXITY_FIELD_NUMBER = 4;
        public int complexity;
        public static final int MS_PER_FRAME_FIELD_NUMBER = 5;
        public int msPerFrame;
        public static final int SAMPLE_FREQ_FIELD_NUMBER = 6;
        public int sampleFreq;
        public byte memoizedIsInitialized = -1;
        public static final PBAudioUpload.AudioEncoderPara DEFAULT_INSTANCE = new PBAudioUpload.AudioEncoderPara();
        @Deprecated
        public static final Parser<PBAudioUpload.AudioEncoderPara> PARSER = new AbstractParser<PBAudioUpload.AudioEncoderPara>() {
            @Override
            public PBAudioUpload.AudioEncoderPara parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PBAudioUpload.AudioEncoderPara(input, extensionRegistry);
            }
        };

        public AudioEncoderPara(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public AudioEncoderPara() {
            this.application = 2048;
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public AudioEncoderPara(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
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
                                int rawValue = input.readEnum();
                                PBAudioUpload.AudioEncoderPara.AudioApplicationType value = PBAudioUpload.AudioEncoderPara.AudioApplicationType.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(1, rawValue);
                                    break;
                                }

                                this.bitField |= 1;
                                this.application = rawValue;
                                break;
                            case 16:
                                this.bitField |= 2;
                                this.bitrate = input.readInt32();
                                break;
                            case 24:
                                this.bitField |= 4;
                                this.channels = input.readInt32();
                                break;
                            case 32:
                                this.bitField |= 8;
                                this.complexity = input.readInt32();
                                break;
                            case 40:
                                this.bitField |= 16;
                                this.msPerFrame = input.readInt32();
                                break;
                            case 48:
                                this.bitField |= 32;
                                this.sampleFreq = input.readInt32();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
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
            return PBAudioUpload.audioEncoderParaDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return PBAudioUpload.audioEncoderParaFieldAccessorTable.ensureFieldAccessorsInitialized(PBAudioUpload.AudioEncoderPara.class, PBAudioUpload.AudioEncoderPara.Builder.class);
        }

        @Override
        public boolean hasApplication() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public PBAudioUpload.AudioEncoderPara.AudioApplicationType getApplication() {
            PBAudioUpload.AudioEncoderPara.AudioApplicationType result = PBAudioUpload.AudioEncoderPara.AudioApplicationType.valueOf(this.application);
            return result == null ? PBAudioUpload.AudioEncoderPara.AudioApplicationType.OPUS_APPLICATION_VOIP : result;
        }

        @Override
        public boolean hasBitrate() {
            return (this.bitField & 2) == 2;
        }

        @Override
        public int getBitrate() {
            return this.bitrate;
        }

        @Override
        public boolean hasChannels() {
            return (this.bitField & 4) == 4;
        }

        @Override
        public int getChannels() {
            return this.channels;
        }

        @Override
        public boolean hasComplexity() {
            return (this.bitField & 8) == 8;
        }

        @Override
        public int getComplexity() {
            return this.complexity;
        }

        @Override
        public boolean hasMsPerFrame() {
            return (this.bitField & 16) == 16;
        }

        @Override
        public int getMsPerFrame() {
            return this.msPerFrame;
        }

        @Override
        public boolean hasSampleFreq() {
            return (this.bitField & 32) == 32;
        }

        @Override
        public int getSampleFreq() {
            return this.sampleFreq;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasApplication()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasBitrate()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasChannels()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasComplexity()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasMsPerFrame()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasSampleFreq()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeEnum(1, this.application);
            }

            if ((this.bitField & 2) == 2) {
                output.writeInt32(2, this.bitrate);
            }

            if ((this.bitField & 4) == 4) {
                output.writeInt32(3, this.channels);
            }

            if ((this.bitField & 8) == 8) {
                output.writeInt32(4, this.complexity);
            }

            if ((this.bitField & 16) == 16) {
                output.writeInt32(5, this.msPerFrame);
            }

            if ((this.bitField & 32) == 32) {
                output.writeInt32(6, this.sampleFreq);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(1, this.application);
                }

                if ((this.bitField & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.bitrate);
                }

                if ((this.bitField & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.channels);
                }

                if ((this.bitField & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.complexity);
                }

                if ((this.bitField & 16) == 16) {
                    size += CodedOutputStream.computeInt32Size(5, this.msPerFrame);
                }

                if ((this.bitField & 32) == 32) {
                    size += CodedOutputStream.computeInt32Size(6, this.sampleFreq);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PBAudioUpload.AudioEncoderPara)) {
                return super.equals(obj);
            } else {
                PBAudioUpload.AudioEncoderPara other = (PBAudioUpload.AudioEncoderPara)obj;
                boolean result = true;
                result = result && this.hasApplication() == other.hasApplication();
                if (this.hasApplication()) {
                    result = result && this.application == other.application;
                }

                result = result && this.hasBitrate() == other.hasBitrate();
                if (this.hasBitrate()) {
                    result = result && this.getBitrate() == other.getBitrate();
                }

                result = result && this.hasChannels() == other.hasChannels();
                if (this.hasChannels()) {
                    result = result && this.getChannels() == other.getChannels();
                }

                result = result && this.hasComplexity() == other.hasComplexity();
                if (this.hasComplexity()) {
                    result = result && this.getComplexity() == other.getComplexity();
                }

                result = result && this.hasMsPerFrame() == other.hasMsPerFrame();
                if (this.hasMsPerFrame()) {
                    result = result && this.getMsPerFrame() == other.getMsPerFrame();
                }

                result = result && this.hasSampleFreq() == other.hasSampleFreq();
                if (this.hasSampleFreq()) {
                    result = result && this.getSampleFreq() == other.getSampleFreq();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasApplication()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.application;
                }

                if (this.hasBitrate()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getBitrate();
                }

                if (this.hasChannels()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getChannels();
                }

                if (this.hasComplexity()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getComplexity();
                }

                if (this.hasMsPerFrame()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getMsPerFrame();
                }

                if (this.hasSampleFreq()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getSampleFreq();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioEncoderPara)PARSER.parseFrom(data);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioEncoderPara)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioEncoderPara)PARSER.parseFrom(data);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioEncoderPara)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioEncoderPara)PARSER.parseFrom(data);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioEncoderPara)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(InputStream input) throws IOException {
            return (PBAudioUpload.AudioEncoderPara)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PBAudioUpload.AudioEncoderPara)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBAudioUpload.AudioEncoderPara parseDelimitedFrom(InputStream input) throws IOException {
            return (PBAudioUpload.AudioEncoderPara)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PBAudioUpload.AudioEncoderPara parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PBAudioUpload.AudioEncoderPara)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(CodedInputStream input) throws IOException {
            return (PBAudioUpload.AudioEncoderPara)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBAudioUpload.AudioEncoderPara parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PBAudioUpload.AudioEncoderPara)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public PBAudioUpload.AudioEncoderPara.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PBAudioUpload.AudioEncoderPara.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PBAudioUpload.AudioEncoderPara.Builder newBuilder(PBAudioUpload.AudioEncoderPara prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public PBAudioUpload.AudioEncoderPara.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PBAudioUpload.AudioEncoderPara.Builder() : (new PBAudioUpload.AudioEncoderPara.Builder()).mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(BuilderParent parent) {
            PBAudioUpload.AudioEncoderPara.Builder builder = new PBAudioUpload.AudioEncoderPara.Builder(parent);
            return builder;
        }

        public static PBAudioUpload.AudioEncoderPara getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PBAudioUpload.AudioEncoderPara> parser() {
            return PARSER;
        }

        @Override
        public Parser<PBAudioUpload.AudioEncoderPara> getParserForType() {
            return PARSER;
        }

        @Override
        public PBAudioUpload.AudioEncoderPara getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static UnknownFieldSet unknownFieldsOf(PBAudioUpload.AudioEncoderPara message) {
            return message.unknownFields;
        }

        public static enum AudioApplicationType implements ProtocolMessageEnum {
            OPUS_APPLICATION_VOIP(2048),
            OPUS_APPLICATION_AUDIO(2049);

            public static final int OPUS_APPLICATION_VOIP_VALUE = 2048;
            public static final int OPUS_APPLICATION_AUDIO_VALUE = 2049;
            public static final Internal.EnumLiteMap<PBAudioUpload.AudioEncoderPara.AudioApplicationType> internalValueMap = new Internal.EnumLiteMap<PBAudioUpload.AudioEncoderPara.AudioApplicationType>() {
                @Override
                public PBAudioUpload.AudioEncoderPara.AudioApplicationType findValueByNumber(int number) {
                    return AudioApplicationType.forNumber(number);
                }
            };
            public static final PBAudioUpload.AudioEncoderPara.AudioApplicationType[] VALUES_ARRAY;
            public final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static PBAudioUpload.AudioEncoderPara.AudioApplicationType valueOf(int value) {
                return forNumber(value);
            }

            public static PBAudioUpload.AudioEncoderPara.AudioApplicationType forNumber(int value) {
                switch(value) {
                    case 2048:
                        return OPUS_APPLICATION_VOIP;
                    case 2049:
                        return OPUS_APPLICATION_AUDIO;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<PBAudioUpload.AudioEncoderPara.AudioApplicationType> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor)PBAudioUpload.AudioEncoderPara.getDescriptor().getEnumTypes().get(0);
            }

            public static PBAudioUpload.AudioEncoderPara.AudioApplicationType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES_ARRAY[desc.getIndex()];
                }
            }

            private AudioApplicationType(int value) {
                this.value = value;
            }

            static {
                VALUES_ARRAY = values();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PBAudioUpload.AudioEncoderPara.Builder> implements PBAudioUpload.AudioEncoderParaOrBuilder {
            public int bitField;
            public int application = 2048;
            public int bitrate;
            public int channels;
            public int complexity;
            public int msPerFrame;
            public int sampleFreq;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBAudioUpload.audioEncoderParaDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return PBAudioUpload.audioEncoderParaFieldAccessorTable.ensureFieldAccessorsInitialized(PBAudioUpload.AudioEncoderPara.class, PBAudioUpload.AudioEncoderPara.Builder.class);
            }

            public Builder() {
                this.maybeForceBuilderInitialization();
            }

            public Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                AudioEncoderPara.isAlwaysUseFieldBuilders();
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder clear() {
                super.clear();
                this.application = 2048;
                this.bitField &= -2;
                this.bitrate = 0;
                this.bitField &= -3;
                this.channels = 0;
                this.bitField &= -5;
                this.complexity = 0;
                this.bitField &= -9;
                this.msPerFrame = 0;
                this.bitField &= -17;
                this.sampleFreq = 0;
                this.bitField &= -33;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBAudioUpload.audioEncoderParaDescriptor;
            }

            @Override
            public PBAudioUpload.AudioEncoderPara getDefaultInstanceForType() {
                return PBAudioUpload.AudioEncoderPara.getDefaultInstance();
            }

            @Override
            public PBAudioUpload.AudioEncoderPara build() {
                PBAudioUpload.AudioEncoderPara result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public PBAudioUpload.AudioEncoderPara buildPartial() {
                PBAudioUpload.AudioEncoderPara result = new PBAudioUpload.AudioEncoderPara(this);
                int to_bitField = 0;
                int from_bitField = this.bitField;
                if ((from_bitField & 1) == 1) {
                    to_bitField |= 1;
                    result.application = this.application;
                } else {
                    result.application = 2048;
                }

                if ((from_bitField & 2) == 2) {
                    to_bitField |= 2;
                    result.bitrate = this.bitrate;
                }

                if ((from_bitField & 4) == 4) {
                    to_bitField |= 4;
                    result.channels = this.channels;
                }

                if ((from_bitField & 8) == 8) {
                    to_bitField |= 8;
                    result.complexity = this.complexity;
                }

                if ((from_bitField & 16) == 16) {
                    to_bitField |= 16;
                    result.msPerFrame = this.msPerFrame;
                }

                if ((from_bitField & 32) == 32) {
                    to_bitField |= 32;
                    result.sampleFreq = this.sampleFreq;
                }

                result.bitField = to_bitField;
                this.onBuilt();
                return result;
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder clone() {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.clone();
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.setField(field, value);
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder clearField(Descriptors.FieldDescriptor field) {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.clearField(field);
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.clearOneof(oneof);
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.setRepeatedField(field, index, value);
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.addRepeatedField(field, value);
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder mergeFrom(Message other) {
                if (other instanceof PBAudioUpload.AudioEncoderPara) {
                    return this.mergeFrom((PBAudioUpload.AudioEncoderPara)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PBAudioUpload.AudioEncoderPara.Builder mergeFrom(PBAudioUpload.AudioEncoderPara other) {
                if (other == PBAudioUpload.AudioEncoderPara.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasApplication()) {
                        this.setApplication(other.getApplication());
                    }

                    if (other.hasBitrate()) {
                        this.setBitrate(other.getBitrate());
                    }

                    if (other.hasChannels()) {
                        this.setChannels(other.getChannels());
                    }

                    if (other.hasComplexity()) {
                        this.setComplexity(other.getComplexity());
                    }

                    if (other.hasMsPerFrame()) {
                        this.setMsPerFrame(other.getMsPerFrame());
                    }

                    if (other.hasSampleFreq()) {
                        this.setSampleFreq(other.getSampleFreq());
                    }

                    this.mergeUnknownFields(PBAudioUpload.AudioEncoderPara.unknownFieldsOf(other));
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasApplication()) {
                    return false;
                } else if (!this.hasBitrate()) {
                    return false;
                } else if (!this.hasChannels()) {
                    return false;
                } else if (!this.hasComplexity()) {
                    return false;
                } else if (!this.hasMsPerFrame()) {
                    return false;
                } else {
                    return this.hasSampleFreq();
                }
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PBAudioUpload.AudioEncoderPara parsedMessage = null;

                try {
                    parsedMessage = (PBAudioUpload.AudioEncoderPara) PBAudioUpload.AudioEncoderPara.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PBAudioUpload.AudioEncoderPara)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public boolean hasApplication() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public PBAudioUpload.AudioEncoderPara.AudioApplicationType getApplication() {
                PBAudioUpload.AudioEncoderPara.AudioApplicationType result = PBAudioUpload.AudioEncoderPara.AudioApplicationType.valueOf(this.application);
                return result == null ? PBAudioUpload.AudioEncoderPara.AudioApplicationType.OPUS_APPLICATION_VOIP : result;
            }

            public PBAudioUpload.AudioEncoderPara.Builder setApplication(PBAudioUpload.AudioEncoderPara.AudioApplicationType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.application = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public PBAudioUpload.AudioEncoderPara.Builder clearApplication() {
                this.bitField &= -2;
                this.application = 2048;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasBitrate() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public int getBitrate() {
                return this.bitrate;
            }

            public PBAudioUpload.AudioEncoderPara.Builder setBitrate(int value) {
                this.bitField |= 2;
                this.bitrate = value;
                this.onChanged();
                return this;
            }

            public PBAudioUpload.AudioEncoderPara.Builder clearBitrate() {
                this.bitField &= -3;
                this.bitrate = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasChannels() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public int getChannels() {
                return this.channels;
            }

            public PBAudioUpload.AudioEncoderPara.Builder setChannels(int value) {
                this.bitField |= 4;
                this.channels = value;
                this.onChanged();
                return this;
            }

            public PBAudioUpload.AudioEncoderPara.Builder clearChannels() {
                this.bitField &= -5;
                this.channels = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasComplexity() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public int getComplexity() {
                return this.complexity;
            }

            public PBAudioUpload.AudioEncoderPara.Builder setComplexity(int value) {
                this.bitField |= 8;
                this.complexity = value;
                this.onChanged();
                return this;
            }

            public PBAudioUpload.AudioEncoderPara.Builder clearComplexity() {
                this.bitField &= -9;
                this.complexity = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasMsPerFrame() {
                return (this.bitField & 16) == 16;
            }

            @Override
            public int getMsPerFrame() {
                return this.msPerFrame;
            }

            public PBAudioUpload.AudioEncoderPara.Builder setMsPerFrame(int value) {
                this.bitField |= 16;
                this.msPerFrame = value;
                this.onChanged();
                return this;
            }

            public PBAudioUpload.AudioEncoderPara.Builder clearMsPerFrame() {
                this.bitField &= -17;
                this.msPerFrame = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasSampleFreq() {
                return (this.bitField & 32) == 32;
            }

            @Override
            public int getSampleFreq() {
                return this.sampleFreq;
            }

            public PBAudioUpload.AudioEncoderPara.Builder setSampleFreq(int value) {
                this.bitField |= 32;
                this.sampleFreq = value;
                this.onChanged();
                return this;
            }

            public PBAudioUpload.AudioEncoderPara.Builder clearSampleFreq() {
                this.bitField &= -33;
                this.sampleFreq = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final PBAudioUpload.AudioEncoderPara.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.setUnknownFields(unknownFields);
            }

            @Override
            public final PBAudioUpload.AudioEncoderPara.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PBAudioUpload.AudioEncoderPara.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface AudioRecordOrBuilder extends MessageOrBuilder {
        boolean hasStream();

        ByteString getStream();
    }

    public static final class AudioRecord extends GeneratedMessageV3 implements PBAudioUpload.AudioRecordOrBuilder {
        public int bitField;
        public static final int STREAM_FIELD_NUMBER = 1;
        public ByteString stream_;
        public byte memoizedIsInitialized = -1;
        public static final PBAudioUpload.AudioRecord DEFAULT_INSTANCE = new PBAudioUpload.AudioRecord();
        @Deprecated
        public static final Parser<PBAudioUpload.AudioRecord> PARSER = new AbstractParser<PBAudioUpload.AudioRecord>() {
            @Override
            public PBAudioUpload.AudioRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PBAudioUpload.AudioRecord(input, extensionRegistry);
            }
        };

        public AudioRecord(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public AudioRecord() {
            this.stream_ = ByteString.EMPTY;
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public AudioRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField |= 1;
                                this.stream_ = input.readBytes();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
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
            return PBAudioUpload.audioRecordDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return PBAudioUpload.audioRecordFieldAccessorTable.ensureFieldAccessorsInitialized(PBAudioUpload.AudioRecord.class, PBAudioUpload.AudioRecord.Builder.class);
        }

        @Override
        public boolean hasStream() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public ByteString getStream() {
            return this.stream_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasStream()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeBytes(1, this.stream_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.stream_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PBAudioUpload.AudioRecord)) {
                return super.equals(obj);
            } else {
                PBAudioUpload.AudioRecord other = (PBAudioUpload.AudioRecord)obj;
                boolean result = true;
                result = result && this.hasStream() == other.hasStream();
                if (this.hasStream()) {
                    result = result && this.getStream().equals(other.getStream());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasStream()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getStream().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PBAudioUpload.AudioRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioRecord)PARSER.parseFrom(data);
        }

        public static PBAudioUpload.AudioRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioRecord)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBAudioUpload.AudioRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioRecord)PARSER.parseFrom(data);
        }

        public static PBAudioUpload.AudioRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioRecord)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBAudioUpload.AudioRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioRecord)PARSER.parseFrom(data);
        }

        public static PBAudioUpload.AudioRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PBAudioUpload.AudioRecord)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBAudioUpload.AudioRecord parseFrom(InputStream input) throws IOException {
            return (PBAudioUpload.AudioRecord)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBAudioUpload.AudioRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PBAudioUpload.AudioRecord)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBAudioUpload.AudioRecord parseDelimitedFrom(InputStream input) throws IOException {
            return (PBAudioUpload.AudioRecord)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PBAudioUpload.AudioRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PBAudioUpload.AudioRecord)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBAudioUpload.AudioRecord parseFrom(CodedInputStream input) throws IOException {
            return (PBAudioUpload.AudioRecord)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBAudioUpload.AudioRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PBAudioUpload.AudioRecord)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public PBAudioUpload.AudioRecord.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PBAudioUpload.AudioRecord.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PBAudioUpload.AudioRecord.Builder newBuilder(PBAudioUpload.AudioRecord prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public PBAudioUpload.AudioRecord.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PBAudioUpload.AudioRecord.Builder() : (new PBAudioUpload.AudioRecord.Builder()).mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(BuilderParent parent) {
            PBAudioUpload.AudioRecord.Builder builder = new PBAudioUpload.AudioRecord.Builder(parent);
            return builder;
        }

        public static PBAudioUpload.AudioRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PBAudioUpload.AudioRecord> parser() {
            return PARSER;
        }

        @Override
        public Parser<PBAudioUpload.AudioRecord> getParserForType() {
            return PARSER;
        }

        @Override
        public PBAudioUpload.AudioRecord getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static UnknownFieldSet unknownFieldsOf(PBAudioUpload.AudioRecord message) {
            return message.unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PBAudioUpload.AudioRecord.Builder> implements PBAudioUpload.AudioRecordOrBuilder {
            public int bitField;
            public ByteString stream_ = ByteString.EMPTY;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBAudioUpload.audioRecordDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return PBAudioUpload.audioRecordFieldAccessorTable.ensureFieldAccessorsInitialized(PBAudioUpload.AudioRecord.class, PBAudioUpload.AudioRecord.Builder.class);
            }

            public Builder() {
                this.maybeForceBuilderInitialization();
            }

            public Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                PBAudioUpload.AudioRecord.isAlwaysUseFieldBuilders();
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder clear() {
                super.clear();
                this.stream_ = ByteString.EMPTY;
                this.bitField &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBAudioUpload.audioRecordDescriptor;
            }

            @Override
            public PBAudioUpload.AudioRecord getDefaultInstanceForType() {
                return PBAudioUpload.AudioRecord.getDefaultInstance();
            }

            @Override
            public PBAudioUpload.AudioRecord build() {
                PBAudioUpload.AudioRecord result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public PBAudioUpload.AudioRecord buildPartial() {
                PBAudioUpload.AudioRecord result = new PBAudioUpload.AudioRecord(this);
                int to_bitField = 0;
                int from_bitField = this.bitField;
                if ((from_bitField & 1) == 1) {
                    to_bitField |= 1;
                    result.stream_ = this.stream_;
                } else {
                    result.stream_ = ByteString.EMPTY;
                }

                result.bitField = to_bitField;
                this.onBuilt();
                return result;
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder clone() {
                return (PBAudioUpload.AudioRecord.Builder)super.clone();
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PBAudioUpload.AudioRecord.Builder)super.setField(field, value);
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder clearField(Descriptors.FieldDescriptor field) {
                return (PBAudioUpload.AudioRecord.Builder)super.clearField(field);
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (PBAudioUpload.AudioRecord.Builder)super.clearOneof(oneof);
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (PBAudioUpload.AudioRecord.Builder)super.setRepeatedField(field, index, value);
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PBAudioUpload.AudioRecord.Builder)super.addRepeatedField(field, value);
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder mergeFrom(Message other) {
                if (other instanceof PBAudioUpload.AudioRecord) {
                    return this.mergeFrom((PBAudioUpload.AudioRecord)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PBAudioUpload.AudioRecord.Builder mergeFrom(PBAudioUpload.AudioRecord other) {
                if (other == PBAudioUpload.AudioRecord.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasStream()) {
                        this.setStream(other.getStream());
                    }

                    this.mergeUnknownFields(PBAudioUpload.AudioRecord.unknownFieldsOf(other));
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return this.hasStream();
            }

            @Override
            public PBAudioUpload.AudioRecord.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PBAudioUpload.AudioRecord parsedMessage = null;

                try {
                    parsedMessage = (PBAudioUpload.AudioRecord) PBAudioUpload.AudioRecord.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PBAudioUpload.AudioRecord)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public boolean hasStream() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public ByteString getStream() {
                return this.stream_;
            }

            public PBAudioUpload.AudioRecord.Builder setStream(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.stream_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PBAudioUpload.AudioRecord.Builder clearStream() {
                this.bitField &= -2;
                this.stream_ = PBAudioUpload.AudioRecord.getDefaultInstance().getStream();
                this.onChanged();
                return this;
            }

            @Override
            public final PBAudioUpload.AudioRecord.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (PBAudioUpload.AudioRecord.Builder)super.setUnknownFields(unknownFields);
            }

            @Override
            public final PBAudioUpload.AudioRecord.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PBAudioUpload.AudioRecord.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
