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

public final class PBTransit
{
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor createParamDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable createParamFieldAccessorTable;
    public static final Descriptors.Descriptor createAckDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable createAckFieldAccessorTable;
    public static final Descriptors.Descriptor rechargeParamDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rechargeParamFieldAccessorTable;
    public static final Descriptors.Descriptor rechargeAckDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rechargeAckFieldAccessorTable;
    public static final Descriptors.Descriptor infoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable infoFieldAccessorTable;
    public static final Descriptors.Descriptor listDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable listFieldAccessorTable;
    public static final Descriptors.Descriptor setUseCityParamDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable setUseCityParamFieldAccessorTable;

    // Builds the file descriptor from the serialized Transit.proto and looks up its message types.
    static
    {
        String[] descriptorData = {
                "\n\rTransit.proto\"@\n\u0012TransitCreateParam\u0012\u000b\n\u0003aid\u0018\u0001 \u0002(\f" +
                "\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\u0012\u000f\n\u0007city_id\u0018\u0003 \u0001(\t\" \n\u0010TransitCreate" +
                "Ack\u0012\f\n\u0004code\u0018\u0001 \u0002(\u0005\"#\n\u0014TransitRechargeP" +
                "aram\u0012\u000b\n\u0003aid\u0018\u0001 \u0002(\f\"\"\n\u0012TransitRechargeAck" +
                "\u0012\f\n\u0004code\u0018\u0001 \u0002(\u0005\"[\n\u000bTransitInfo\u0012\u000b\n\u0003aid\u0018" +
                "\u0001 \u0002(\f\u0012\u0013\n\u000buse_city_id\u0018\u0002 \u0002(\t\u0012\u0015\n\ruse_cit" +
                "y_name\u0018\u0003 \u0002(\t\u0012\u0013\n\u000bnfc_setting\u0018\u0004 \u0002(\f\"*\n\u000b" +
                "TransitList\u0012\u001b\n\u0005infos\u0018\u0001 \u0003(\u000b2\f.TransitInf" +
                "o\"f\n\u0016TransitSetUseCityParam\u0012\u000b\n\u0003aid\u0018\u0001 \u0002(\f\u0012" +
                "\u0013\n\u000buse_city_id\u0018\u0002 \u0002(\t\u0012\u0015\n\ruse_city_name\u0018\u0003 \u0002" +
                "(\t\u0012\u0013\n\u000bnfc_setting\u0018\u0004 \u0002(\fB.\n!com.ryeex.band" +
                ".protocol.pb.entityB\tPBTransit"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor)
            {
                fileDescriptor = descriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        createParamDescriptor = getDescriptor().getMessageTypes().get(0);
        String[] createParamFields = new String[]{"Aid", "Name", "CityId"};
        createParamFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(createParamDescriptor, createParamFields);
        createAckDescriptor = getDescriptor().getMessageTypes().get(1);
        String[] createAckFields = new String[]{"Code"};
        createAckFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(createAckDescriptor, createAckFields);
        rechargeParamDescriptor = getDescriptor().getMessageTypes().get(2);
        String[] rechargeParamFields = new String[]{"Aid"};
        rechargeParamFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rechargeParamDescriptor, rechargeParamFields);
        rechargeAckDescriptor = getDescriptor().getMessageTypes().get(3);
        String[] rechargeAckFields = new String[]{"Code"};
        rechargeAckFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rechargeAckDescriptor, rechargeAckFields);
        infoDescriptor = getDescriptor().getMessageTypes().get(4);
        String[] infoFields = new String[]{"Aid", "UseCityId", "UseCityName", "NfcSetting"};
        infoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(infoDescriptor, infoFields);
        listDescriptor = getDescriptor().getMessageTypes().get(5);
        String[] listFields = new String[]{"Infos"};
        listFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(listDescriptor, listFields);
        setUseCityParamDescriptor = getDescriptor().getMessageTypes().get(6);
        String[] setUseCityParamFields = new String[]{"Aid", "UseCityId", "UseCityName", "NfcSetting"};
        setUseCityParamFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(setUseCityParamDescriptor, setUseCityParamFields);
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry)
    {
        registerAllExtensions((ExtensionRegistryLite) paramExtensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite)
    {
    }

    public static final class TransitRechargeAck extends GeneratedMessageV3 implements TransitRechargeAckOrBuilder
    {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final TransitRechargeAck defaultInstance = new TransitRechargeAck();

        public static TransitRechargeAck getDefaultInstance()
        {
            return defaultInstance;
        }

        public byte memoizedIsInitialized = -1;
        public int bitField;
        public int code_;

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PBTransit.rechargeAckDescriptor;
        }

        @Override
        public TransitRechargeAck getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public Parser<TransitRechargeAck> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public TransitRechargeAck(GeneratedMessageV3.Builder<?> paramBuilder)
        {
            super(paramBuilder);
        }

        public TransitRechargeAck(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(paramExtensionRegistryLite);
            UnknownFieldSet.Builder fieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done)
            {
                try
                {
                    try
                    {
                        int i = paramCodedInputStream.readTag();
                        switch (i)
                        {
                            default:
                                if (parseUnknownField(paramCodedInputStream, fieldSetBuilder, paramExtensionRegistryLite, i))
                                    break;
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField |= 1;
                                this.code_ = paramCodedInputStream.readInt32();
                                break;
                        }
                        continue;
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e)
                {
                    // keep what was read so far before rethrowing
                    this.unknownFields = fieldSetBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = fieldSetBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable()
        {
            return rechargeAckFieldAccessorTable.ensureFieldAccessorsInitialized(TransitRechargeAck.class, Builder.class);
        }

        @Override
        public boolean hasCode()
        {
            return (this.bitField & 0x1) == 1;
        }

        @Override
        public int getCode()
        {
            return this.code_;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!(hasCode()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
        {
            if ((this.bitField & 0x1) == 1)
                paramCodedOutputStream.writeInt32(1, this.code_);
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize()
        {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if ((this.bitField & 0x1) == 1)
                i += CodedOutputStream.computeInt32Size(1, this.code_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this)
                return true;
            if (!(paramObject instanceof TransitRechargeAck))
                return super.equals(paramObject);
            TransitRechargeAck localTransitRechargeAck = (TransitRechargeAck) paramObject;
            boolean bool = true;
            bool = (bool) && (hasCode() == localTransitRechargeAck.hasCode());
            if (hasCode())
                bool = (bool) && (getCode() == localTransitRechargeAck.getCode());
            bool = (bool) && (this.unknownFields.equals(localTransitRechargeAck.unknownFields));
            return bool;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int i = getDescriptor().hashCode() + 779;
            if (hasCode())
            {
                i = i * 37 + 1;
                i = i * 53 + getCode();
            }
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static UnknownFieldSet unknownFieldsOf(TransitRechargeAck paramTransitRechargeAck)
        {
            return paramTransitRechargeAck.unknownFields;
        }

        public static TransitRechargeAck parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static TransitRechargeAck parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static TransitRechargeAck parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static TransitRechargeAck parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static TransitRechargeAck parseFrom(byte[] paramArray) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray);
        }

        public static TransitRechargeAck parseFrom(byte[] paramArray, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray, paramExtensionRegistryLite);
        }

        public static TransitRechargeAck parseFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitRechargeAck) parseWithIOException(PARSER, paramInputStream);
        }

        public static TransitRechargeAck parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitRechargeAck) parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static TransitRechargeAck parseFrom(CodedInputStream paramCodedInputStream) throws IOException
        {
            return (TransitRechargeAck) parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static TransitRechargeAck parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitRechargeAck) parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static TransitRechargeAck parseDelimitedFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitRechargeAck) parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static TransitRechargeAck parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitRechargeAck) parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Parser<TransitRechargeAck> parser()
        {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(TransitRechargeAck paramTransitRechargeAck)
        {
            return defaultInstance.toBuilder().mergeFrom(paramTransitRechargeAck);
        }

        @Override
        public Builder toBuilder()
        {
            return (this == defaultInstance ? new Builder() : new Builder().mergeFrom(this));
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
            return new Builder(paramBuilderParent);
        }

        @Deprecated
        public static final Parser<TransitRechargeAck> PARSER = new AbstractParser<TransitRechargeAck>()
        {
            @Override
            public TransitRechargeAck parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
            {
                return new TransitRechargeAck(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };

        public static boolean shouldAlwaysUseFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public TransitRechargeAck()
        {
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements TransitRechargeAckOrBuilder
        {
            public int bitField;
            public int code_;

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PBTransit.rechargeAckDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return PBTransit.rechargeAckFieldAccessorTable.ensureFieldAccessorsInitialized(TransitRechargeAck.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return PBTransit.rechargeAckDescriptor;
            }

            @Override
            public TransitRechargeAck getDefaultInstanceForType()
            {
                return TransitRechargeAck.getDefaultInstance();
            }

            @Override
            public TransitRechargeAck build()
            {
                TransitRechargeAck result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TransitRechargeAck buildPartial()
            {
                TransitRechargeAck result = new TransitRechargeAck(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 1) == 1)
                {
                    result.code_ = this.code_;
                    to_bitField |= 1;
                }
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
            {
                return super.clearField(paramFieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
            {
                return super.clearOneof(paramOneofDescriptor);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
            {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.code_ = 0;
                this.bitField &= -2;
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message paramMessage)
            {
                if (paramMessage instanceof TransitRechargeAck)
                    return mergeFrom((TransitRechargeAck) paramMessage);
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(TransitRechargeAck paramTransitRechargeAck)
            {
                if (paramTransitRechargeAck == TransitRechargeAck.getDefaultInstance())
                    return this;
                if (paramTransitRechargeAck.hasCode())
                    setCode(paramTransitRechargeAck.getCode());
                mergeUnknownFields(TransitRechargeAck.unknownFieldsOf(paramTransitRechargeAck));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                if (!(hasCode()))
                    return false;
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
            {
                TransitRechargeAck parsedMessage = null;
                try
                {
                    parsedMessage = (TransitRechargeAck) TransitRechargeAck.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (TransitRechargeAck) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasCode()
            {
                return (this.bitField & 0x1) == 1;
            }

            @Override
            public int getCode()
            {
                return this.code_;
            }

            public Builder setCode(int paramInt)
            {
                this.bitField |= 1;
                this.code_ = paramInt;
                onChanged();
                return this;
            }

            public Builder clearCode()
            {
                this.bitField &= -2;
                this.code_ = 0;
                onChanged();
                return this;
            }

            public Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization()
            {
                TransitRechargeAck.shouldAlwaysUseFieldBuilders();
            }
        }
    }

    public interface TransitRechargeAckOrBuilder extends MessageOrBuilder
    {
        boolean hasCode();

        int getCode();
    }

    public static final class TransitRechargeParam extends GeneratedMessageV3 implements TransitRechargeParamOrBuilder
    {
        public static final int AID_FIELD_NUMBER = 1;
        public static final TransitRechargeParam defaultInstance = new TransitRechargeParam();
        public byte memoizedIsInitialized = -1;
        public int bitField;
        public ByteString aid_;

        public static TransitRechargeParam getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PBTransit.rechargeParamDescriptor;
        }

        @Override
        public TransitRechargeParam getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public Parser<TransitRechargeParam> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public TransitRechargeParam(GeneratedMessageV3.Builder<?> paramBuilder)
        {
            super(paramBuilder);
        }

        public TransitRechargeParam(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(paramExtensionRegistryLite);
            UnknownFieldSet.Builder fieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done)
            {
                try
                {
                    try
                    {
                        int i = paramCodedInputStream.readTag();
                        switch (i)
                        {
                            default:
                                if (parseUnknownField(paramCodedInputStream, fieldSetBuilder, paramExtensionRegistryLite, i))
                                    break;
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField |= 1;
                                this.aid_ = paramCodedInputStream.readBytes();
                                break;
                        }
                        continue;
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e)
                {
                    // keep what was read so far before rethrowing
                    this.unknownFields = fieldSetBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = fieldSetBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable()
        {
            return rechargeParamFieldAccessorTable.ensureFieldAccessorsInitialized(TransitRechargeParam.class, Builder.class);
        }

        @Override
        public boolean hasAid()
        {
            return (this.bitField & 0x1) == 1;
        }

        @Override
        public ByteString getAid()
        {
            return this.aid_;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!(hasAid()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
        {
            if ((this.bitField & 0x1) == 1)
                paramCodedOutputStream.writeBytes(1, this.aid_);
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize()
        {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if ((this.bitField & 0x1) == 1)
                i += CodedOutputStream.computeBytesSize(1, this.aid_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this)
                return true;
            if (!(paramObject instanceof TransitRechargeParam))
                return super.equals(paramObject);
            TransitRechargeParam localTransitRechargeParam = (TransitRechargeParam) paramObject;
            boolean bool = true;
            bool = (bool) && (hasAid() == localTransitRechargeParam.hasAid());
            if (hasAid())
                bool = (bool) && (getAid().equals(localTransitRechargeParam.getAid()));
            bool = (bool) && (this.unknownFields.equals(localTransitRechargeParam.unknownFields));
            return bool;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int i = getDescriptor().hashCode() + 779;
            if (hasAid())
            {
                i = i * 37 + 1;
                i = i * 53 + getAid().hashCode();
            }
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static UnknownFieldSet unknownFieldsOf(TransitRechargeParam paramTransitRechargeParam)
        {
            return paramTransitRechargeParam.unknownFields;
        }

        public static TransitRechargeParam parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static TransitRechargeParam parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static TransitRechargeParam parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static TransitRechargeParam parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static TransitRechargeParam parseFrom(byte[] paramArray) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray);
        }

        public static TransitRechargeParam parseFrom(byte[] paramArray, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray, paramExtensionRegistryLite);
        }

        public static TransitRechargeParam parseFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitRechargeParam) parseWithIOException(PARSER, paramInputStream);
        }

        public static TransitRechargeParam parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitRechargeParam) parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static TransitRechargeParam parseFrom(CodedInputStream paramCodedInputStream) throws IOException
        {
            return (TransitRechargeParam) parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static TransitRechargeParam parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitRechargeParam) parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static TransitRechargeParam parseDelimitedFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitRechargeParam) parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static TransitRechargeParam parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitRechargeParam) parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Parser<TransitRechargeParam> parser()
        {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(TransitRechargeParam paramTransitRechargeParam)
        {
            return defaultInstance.toBuilder().mergeFrom(paramTransitRechargeParam);
        }

        @Override
        public Builder toBuilder()
        {
            return (this == defaultInstance ? new Builder() : new Builder().mergeFrom(this));
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
            return new Builder(paramBuilderParent);
        }

        @Deprecated
        public static final Parser<TransitRechargeParam> PARSER = new AbstractParser<TransitRechargeParam>()
        {
            @Override
            public TransitRechargeParam parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
            {
                return new TransitRechargeParam(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };

        public static boolean shouldAlwaysUseFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public TransitRechargeParam()
        {
            this.aid_ = ByteString.EMPTY;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements TransitRechargeParamOrBuilder
        {
            public int bitField;
            public ByteString aid_ = ByteString.EMPTY;

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PBTransit.rechargeParamDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return PBTransit.rechargeParamFieldAccessorTable.ensureFieldAccessorsInitialized(TransitRechargeParam.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return PBTransit.rechargeParamDescriptor;
            }

            @Override
            public TransitRechargeParam getDefaultInstanceForType()
            {
                return TransitRechargeParam.getDefaultInstance();
            }

            @Override
            public TransitRechargeParam build()
            {
                TransitRechargeParam result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TransitRechargeParam buildPartial()
            {
                TransitRechargeParam result = new TransitRechargeParam(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 1) == 1)
                {
                    to_bitField |= 1;
                    result.aid_ = this.aid_;
                }
                else
                {
                    result.aid_ = ByteString.EMPTY;
                }
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
            {
                return super.clearField(paramFieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
            {
                return super.clearOneof(paramOneofDescriptor);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
            {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.aid_ = ByteString.EMPTY;
                this.bitField &= -2;
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message paramMessage)
            {
                if (paramMessage instanceof TransitRechargeParam)
                    return mergeFrom((TransitRechargeParam) paramMessage);
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(TransitRechargeParam paramTransitRechargeParam)
            {
                if (paramTransitRechargeParam == TransitRechargeParam.getDefaultInstance())
                    return this;
                if (paramTransitRechargeParam.hasAid())
                    setAid(paramTransitRechargeParam.getAid());
                mergeUnknownFields(TransitRechargeParam.unknownFieldsOf(paramTransitRechargeParam));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                if (!(hasAid()))
                    return false;
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
            {
                TransitRechargeParam parsedMessage = null;
                try
                {
                    parsedMessage = (TransitRechargeParam) TransitRechargeParam.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (TransitRechargeParam) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasAid()
            {
                return (this.bitField & 0x1) == 1;
            }

            @Override
            public ByteString getAid()
            {
                return this.aid_;
            }

            public Builder setAid(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 1;
                this.aid_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder clearAid()
            {
                this.bitField &= -2;
                this.aid_ = TransitRechargeParam.getDefaultInstance().getAid();
                onChanged();
                return this;
            }

            public Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization()
            {
                TransitRechargeParam.shouldAlwaysUseFieldBuilders();
            }
        }
    }

    public interface TransitRechargeParamOrBuilder extends MessageOrBuilder
    {
        boolean hasAid();

        ByteString getAid();
    }

    public static final class TransitList extends GeneratedMessageV3 implements TransitListOrBuilder
    {
        public static final int INFOS_FIELD_NUMBER = 1;
        public static final TransitList defaultInstance = new TransitList();
        public byte memoizedIsInitialized = -1;
        public List<TransitInfo> infos_;

        public static TransitList getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PBTransit.listDescriptor;
        }

        @Override
        public TransitList getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public Parser<TransitList> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public TransitList(GeneratedMessageV3.Builder<?> paramBuilder)
        {
            super(paramBuilder);
        }

        public TransitList(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(paramExtensionRegistryLite);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done)
            {
                try
                {
                    try
                    {
                        int i = paramCodedInputStream.readTag();
                        switch (i)
                        {
                            default:
                                if (parseUnknownField(paramCodedInputStream, unknownFields, paramExtensionRegistryLite, i))
                                    break;
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 0x1) != 1)
                                {
                                    this.infos_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.infos_.add(paramCodedInputStream.readMessage(TransitInfo.PARSER, paramExtensionRegistryLite));
                                break;
                        }
                        continue;
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e)
                {
                    // keep what was read so far before rethrowing
                    if ((mutable_bitField0_ & 0x1) == 1)
                        this.infos_ = Collections.unmodifiableList(this.infos_);
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutable_bitField0_ & 0x1) == 1)
                this.infos_ = Collections.unmodifiableList(this.infos_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable()
        {
            return listFieldAccessorTable.ensureFieldAccessorsInitialized(TransitList.class, Builder.class);
        }

        @Override
        public List<TransitInfo> getInfosList()
        {
            return this.infos_;
        }

        @Override
        public List<? extends TransitInfoOrBuilder> getInfosOrBuilderList()
        {
            return this.infos_;
        }

        @Override
        public int getInfosCount()
        {
            return this.infos_.size();
        }

        @Override
        public TransitInfo getInfos(int paramInt)
        {
            return (TransitInfo) this.infos_.get(paramInt);
        }

        @Override
        public TransitInfoOrBuilder getInfosOrBuilder(int paramInt)
        {
            return (TransitInfoOrBuilder) this.infos_.get(paramInt);
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            for (int i = 0; i < getInfosCount(); ++i)
            {
                if (!(getInfos(i).isInitialized()))
                {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
        {
            for (int i = 0; i < this.infos_.size(); ++i)
                paramCodedOutputStream.writeMessage(1, this.infos_.get(i));
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize()
        {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            for (int j = 0; j < this.infos_.size(); ++j)
                i += CodedOutputStream.computeMessageSize(1, this.infos_.get(j));
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this)
                return true;
            if (!(paramObject instanceof TransitList))
                return super.equals(paramObject);
            TransitList localTransitList = (TransitList) paramObject;
            boolean bool = true;
            bool = (bool) && (getInfosList().equals(localTransitList.getInfosList()));
            bool = (bool) && (this.unknownFields.equals(localTransitList.unknownFields));
            return bool;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int i = getDescriptor().hashCode() + 779;
            if (getInfosCount() > 0)
            {
                i = i * 37 + 1;
                i = i * 53 + getInfosList().hashCode();
            }
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static UnknownFieldSet unknownFieldsOf(TransitList paramTransitList)
        {
            return paramTransitList.unknownFields;
        }

        public static TransitList parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static TransitList parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static TransitList parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static TransitList parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static TransitList parseFrom(byte[] paramArray) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray);
        }

        public static TransitList parseFrom(byte[] paramArray, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray, paramExtensionRegistryLite);
        }

        public static TransitList parseFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitList) parseWithIOException(PARSER, paramInputStream);
        }

        public static TransitList parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitList) parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static TransitList parseFrom(CodedInputStream paramCodedInputStream) throws IOException
        {
            return (TransitList) parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static TransitList parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitList) parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static TransitList parseDelimitedFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitList) parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static TransitList parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitList) parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Parser<TransitList> parser()
        {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(TransitList paramTransitList)
        {
            return defaultInstance.toBuilder().mergeFrom(paramTransitList);
        }

        @Override
        public Builder toBuilder()
        {
            return (this == defaultInstance ? new Builder() : new Builder().mergeFrom(this));
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
            return new Builder(paramBuilderParent);
        }

        @Deprecated
        public static final Parser<TransitList> PARSER = new AbstractParser<TransitList>()
        {
            @Override
            public TransitList parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
            {
                return new TransitList(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };

        public static boolean shouldAlwaysUseFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static boolean isUsingFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public TransitList()
        {
            this.infos_ = Collections.emptyList();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TransitListOrBuilder
        {
            public RepeatedFieldBuilderV3<PBTransit.TransitInfo, PBTransit.TransitInfo.Builder, PBTransit.TransitInfoOrBuilder> infosBuilder;
            public int bitField;
            public List<PBTransit.TransitInfo> infos_ = Collections.emptyList();

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PBTransit.listDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable()
            {
                return listFieldAccessorTable.ensureFieldAccessorsInitialized(TransitList.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return PBTransit.listDescriptor;
            }

            @Override
            public PBTransit.TransitList getDefaultInstanceForType()
            {
                return PBTransit.TransitList.getDefaultInstance();
            }

            @Override
            public PBTransit.TransitList build()
            {
                PBTransit.TransitList result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PBTransit.TransitList buildPartial()
            {
                PBTransit.TransitList result = new PBTransit.TransitList(this);
                int from_bitField = this.bitField;
                if (this.infosBuilder == null)
                {
                    if ((from_bitField & 0x1) == 1)
                    {
                        this.infos_ = Collections.unmodifiableList(this.infos_);
                        this.bitField &= -2;
                    }
                    result.infos_ = this.infos_;
                }
                else
                {
                    result.infos_ = this.infosBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
            {
                return super.clearField(paramFieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
            {
                return super.clearOneof(paramOneofDescriptor);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
            {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                if (this.infosBuilder == null)
                {
                    this.infos_ = Collections.emptyList();
                    this.bitField &= -2;
                }
                else
                {
                    this.infosBuilder.clear();
                }
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message paramMessage)
            {
                if (paramMessage instanceof PBTransit.TransitList)
                    return mergeFrom((PBTransit.TransitList) paramMessage);
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(PBTransit.TransitList paramTransitList)
            {
                if (paramTransitList == PBTransit.TransitList.getDefaultInstance())
                    return this;
                if (this.infosBuilder == null)
                {
                    if (!(paramTransitList.infos_.isEmpty()))
                    {
                        if (this.infos_.isEmpty())
                        {
                            this.infos_ = paramTransitList.infos_;
                            this.bitField &= -2;
                        }
                        else
                        {
                            ensureInfosIsMutable();
                            this.infos_.addAll(paramTransitList.infos_);
                        }
                        onChanged();
                    }
                }
                else if (!(paramTransitList.infos_.isEmpty()))
                {
                    if (this.infosBuilder.isEmpty())
                    {
                        this.infosBuilder.dispose();
                        this.infosBuilder = null;
                        this.infos_ = paramTransitList.infos_;
                        this.bitField &= -2;
                        this.infosBuilder = (PBTransit.TransitList.isUsingFieldBuilders() ? getInfosFieldBuilder() : null);
                    }
                    else
                    {
                        this.infosBuilder.addAllMessages(paramTransitList.infos_);
                    }
                }
                mergeUnknownFields(PBTransit.TransitList.unknownFieldsOf(paramTransitList));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                for (int i = 0; i < getInfosCount(); ++i)
                {
                    if (!(getInfos(i).isInitialized()))
                        return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
            {
                PBTransit.TransitList parsedMessage = null;
                try
                {
                    parsedMessage = (PBTransit.TransitList) PBTransit.TransitList.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (PBTransit.TransitList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public final void ensureInfosIsMutable()
            {
                if ((this.bitField & 0x1) != 1)
                {
                    this.infos_ = new ArrayList<>(this.infos_);
                    this.bitField |= 1;
                }
            }

            @Override
            public List<PBTransit.TransitInfo> getInfosList()
            {
                if (this.infosBuilder == null)
                    return Collections.unmodifiableList(this.infos_);
                return this.infosBuilder.getMessageList();
            }

            @Override
            public int getInfosCount()
            {
                if (this.infosBuilder == null)
                    return this.infos_.size();
                return this.infosBuilder.getCount();
            }

            @Override
            public PBTransit.TransitInfo getInfos(int paramInt)
            {
                if (this.infosBuilder == null)
                    return (PBTransit.TransitInfo) this.infos_.get(paramInt);
                return (PBTransit.TransitInfo) this.infosBuilder.getMessage(paramInt);
            }

            public Builder setInfos(int paramInt, PBTransit.TransitInfo paramTransitInfo)
            {
                if (this.infosBuilder == null)
                {
                    Objects.requireNonNull(paramTransitInfo);
                    ensureInfosIsMutable();
                    this.infos_.set(paramInt, paramTransitInfo);
                    onChanged();
                }
                else
                {
                    this.infosBuilder.setMessage(paramInt, paramTransitInfo);
                }
                return this;
            }

            public Builder setInfos(int paramInt, PBTransit.TransitInfo.Builder paramBuilder)
            {
                if (this.infosBuilder == null)
                {
                    ensureInfosIsMutable();
                    this.infos_.set(paramInt, paramBuilder.build());
                    onChanged();
                }
                else
                {
                    this.infosBuilder.setMessage(paramInt, paramBuilder.build());
                }
                return this;
            }

            public Builder addInfos(PBTransit.TransitInfo paramTransitInfo)
            {
                if (this.infosBuilder == null)
                {
                    Objects.requireNonNull(paramTransitInfo);
                    ensureInfosIsMutable();
                    this.infos_.add(paramTransitInfo);
                    onChanged();
                }
                else
                {
                    this.infosBuilder.addMessage(paramTransitInfo);
                }
                return this;
            }

            public Builder addInfos(int paramInt, PBTransit.TransitInfo paramTransitInfo)
            {
                if (this.infosBuilder == null)
                {
                    Objects.requireNonNull(paramTransitInfo);
                    ensureInfosIsMutable();
                    this.infos_.add(paramInt, paramTransitInfo);
                    onChanged();
                }
                else
                {
                    this.infosBuilder.addMessage(paramInt, paramTransitInfo);
                }
                return this;
            }

            public Builder addInfos(PBTransit.TransitInfo.Builder paramBuilder)
            {
                if (this.infosBuilder == null)
                {
                    ensureInfosIsMutable();
                    this.infos_.add(paramBuilder.build());
                    onChanged();
                }
                else
                {
                    this.infosBuilder.addMessage(paramBuilder.build());
                }
                return this;
            }

            public Builder addInfos(int paramInt, PBTransit.TransitInfo.Builder paramBuilder)
            {
                if (this.infosBuilder == null)
                {
                    ensureInfosIsMutable();
                    this.infos_.add(paramInt, paramBuilder.build());
                    onChanged();
                }
                else
                {
                    this.infosBuilder.addMessage(paramInt, paramBuilder.build());
                }
                return this;
            }

            public Builder addAllInfos(Iterable<? extends PBTransit.TransitInfo> paramIterable)
            {
                if (this.infosBuilder == null)
                {
                    ensureInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(paramIterable, this.infos_);
                    onChanged();
                }
                else
                {
                    this.infosBuilder.addAllMessages(paramIterable);
                }
                return this;
            }

            public Builder clearInfos()
            {
                if (this.infosBuilder == null)
                {
                    this.infos_ = Collections.emptyList();
                    this.bitField &= -2;
                    onChanged();
                }
                else
                {
                    this.infosBuilder.clear();
                }
                return this;
            }

            public Builder removeInfos(int paramInt)
            {
                if (this.infosBuilder == null)
                {
                    ensureInfosIsMutable();
                    this.infos_.remove(paramInt);
                    onChanged();
                }
                else
                {
                    this.infosBuilder.remove(paramInt);
                }
                return this;
            }

            public PBTransit.TransitInfo.Builder getInfosBuilder(int paramInt)
            {
                return (PBTransit.TransitInfo.Builder) getInfosFieldBuilder().getBuilder(paramInt);
            }

            @Override
            public PBTransit.TransitInfoOrBuilder getInfosOrBuilder(int paramInt)
            {
                if (this.infosBuilder == null)
                    return (PBTransit.TransitInfoOrBuilder) this.infos_.get(paramInt);
                return ((PBTransit.TransitInfoOrBuilder) this.infosBuilder.getMessageOrBuilder(paramInt));
            }

            @Override
            public List<? extends PBTransit.TransitInfoOrBuilder> getInfosOrBuilderList()
            {
                if (this.infosBuilder != null)
                    return this.infosBuilder.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.infos_);
            }

            public PBTransit.TransitInfo.Builder addInfosBuilder()
            {
                return (PBTransit.TransitInfo.Builder) getInfosFieldBuilder().addBuilder(PBTransit.TransitInfo.getDefaultInstance());
            }

            public PBTransit.TransitInfo.Builder addInfosBuilder(int paramInt)
            {
                return (PBTransit.TransitInfo.Builder) getInfosFieldBuilder().addBuilder(paramInt, PBTransit.TransitInfo.getDefaultInstance());
            }

            public List<PBTransit.TransitInfo.Builder> getInfosBuilderList()
            {
                return getInfosFieldBuilder().getBuilderList();
            }

            public final RepeatedFieldBuilderV3<PBTransit.TransitInfo, PBTransit.TransitInfo.Builder, PBTransit.TransitInfoOrBuilder> getInfosFieldBuilder()
            {
                if (this.infosBuilder == null)
                {
                    this.infosBuilder = new RepeatedFieldBuilderV3<>(this.infos_, (this.bitField & 0x1) == 1, getParentForChildren(), isClean());
                    this.infos_ = null;
                }
                return this.infosBuilder;
            }

            public Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization()
            {
                if (PBTransit.TransitList.shouldAlwaysUseFieldBuilders())
                    getInfosFieldBuilder();
            }
        }
    }

    public interface TransitListOrBuilder extends MessageOrBuilder
    {
        List<TransitInfo> getInfosList();

        TransitInfo getInfos(int paramInt);

        int getInfosCount();

        List<? extends TransitInfoOrBuilder> getInfosOrBuilderList();

        TransitInfoOrBuilder getInfosOrBuilder(int paramInt);
    }

    public static final class TransitInfo extends GeneratedMessageV3 implements TransitInfoOrBuilder
    {
        public static final int AID_FIELD_NUMBER = 1;
        public static final int USE_CITY_ID_FIELD_NUMBER = 2;
        public static final int USE_CITY_NAME_FIELD_NUMBER = 3;
        public static final int NFC_SETTING_FIELD_NUMBER = 4;
        public static final TransitInfo defaultInstance = new TransitInfo();
        public byte memoizedIsInitialized = -1;
        public int bitField;
        public ByteString aid_;
        public volatile Object useCityId_;
        public volatile Object useCityName_;
        public ByteString nfcSetting_;

        public static TransitInfo getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PBTransit.infoDescriptor;
        }

        @Override
        public TransitInfo getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public Parser<TransitInfo> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public TransitInfo(GeneratedMessageV3.Builder<?> paramBuilder)
        {
            super(paramBuilder);
        }

        public TransitInfo(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(paramExtensionRegistryLite);
            UnknownFieldSet.Builder fieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done)
            {
                try
                {
                    try
                    {
                        int i = paramCodedInputStream.readTag();
                        switch (i)
                        {
                            default:
                                if (parseUnknownField(paramCodedInputStream, fieldSetBuilder, paramExtensionRegistryLite, i))
                                    break;
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField |= 1;
                                this.aid_ = paramCodedInputStream.readBytes();
                                break;
                            case 18:
                            {
                                ByteString bs = paramCodedInputStream.readBytes();
                                this.bitField |= 2;
                                this.useCityId_ = bs;
                                break;
                            }
                            case 26:
                            {
                                ByteString bs = paramCodedInputStream.readBytes();
                                this.bitField |= 4;
                                this.useCityName_ = bs;
                                break;
                            }
                            case 34:
                                this.bitField |= 8;
                                this.nfcSetting_ = paramCodedInputStream.readBytes();
                                break;
                        }
                        continue;
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e)
                {
                    // keep what was read so far before rethrowing
                    this.unknownFields = fieldSetBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = fieldSetBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable()
        {
            return infoFieldAccessorTable.ensureFieldAccessorsInitialized(TransitInfo.class, Builder.class);
        }

        @Override
        public boolean hasAid()
        {
            return (this.bitField & 0x1) == 1;
        }

        @Override
        public ByteString getAid()
        {
            return this.aid_;
        }

        @Override
        public boolean hasUseCityId()
        {
            return (this.bitField & 0x2) == 2;
        }

        @Override
        public String getUseCityId()
        {
            Object ref = this.useCityId_;
            if (ref instanceof String)
                return ((String) ref);
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.useCityId_ = s;
            return s;
        }

        @Override
        public ByteString getUseCityIdBytes()
        {
            Object ref = this.useCityId_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.useCityId_ = b;
                return b;
            }
            return ((ByteString) ref);
        }

        @Override
        public boolean hasUseCityName()
        {
            return (this.bitField & 0x4) == 4;
        }

        @Override
        public String getUseCityName()
        {
            Object ref = this.useCityName_;
            if (ref instanceof String)
                return ((String) ref);
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.useCityName_ = s;
            return s;
        }

        @Override
        public ByteString getUseCityNameBytes()
        {
            Object ref = this.useCityName_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.useCityName_ = b;
                return b;
            }
            return ((ByteString) ref);
        }

        @Override
        public boolean hasNfcSetting()
        {
            return (this.bitField & 0x8) == 8;
        }

        @Override
        public ByteString getNfcSetting()
        {
            return this.nfcSetting_;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!(hasAid()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!(hasUseCityId()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!(hasUseCityName()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!(hasNfcSetting()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
        {
            if ((this.bitField & 0x1) == 1)
                paramCodedOutputStream.writeBytes(1, this.aid_);
            if ((this.bitField & 0x2) == 2)
                GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.useCityId_);
            if ((this.bitField & 0x4) == 4)
                GeneratedMessageV3.writeString(paramCodedOutputStream, 3, this.useCityName_);
            if ((this.bitField & 0x8) == 8)
                paramCodedOutputStream.writeBytes(4, this.nfcSetting_);
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize()
        {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if ((this.bitField & 0x1) == 1)
                i += CodedOutputStream.computeBytesSize(1, this.aid_);
            if ((this.bitField & 0x2) == 2)
                i += GeneratedMessageV3.computeStringSize(2, this.useCityId_);
            if ((this.bitField & 0x4) == 4)
                i += GeneratedMessageV3.computeStringSize(3, this.useCityName_);
            if ((this.bitField & 0x8) == 8)
                i += CodedOutputStream.computeBytesSize(4, this.nfcSetting_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this)
                return true;
            if (!(paramObject instanceof TransitInfo))
                return super.equals(paramObject);
            TransitInfo localTransitInfo = (TransitInfo) paramObject;
            boolean bool = true;
            bool = (bool) && (hasAid() == localTransitInfo.hasAid());
            if (hasAid())
                bool = (bool) && (getAid().equals(localTransitInfo.getAid()));
            bool = (bool) && (hasUseCityId() == localTransitInfo.hasUseCityId());
            if (hasUseCityId())
                bool = (bool) && (getUseCityId().equals(localTransitInfo.getUseCityId()));
            bool = (bool) && (hasUseCityName() == localTransitInfo.hasUseCityName());
            if (hasUseCityName())
                bool = (bool) && (getUseCityName().equals(localTransitInfo.getUseCityName()));
            bool = (bool) && (hasNfcSetting() == localTransitInfo.hasNfcSetting());
            if (hasNfcSetting())
                bool = (bool) && (getNfcSetting().equals(localTransitInfo.getNfcSetting()));
            bool = (bool) && (this.unknownFields.equals(localTransitInfo.unknownFields));
            return bool;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int i = getDescriptor().hashCode() + 779;
            if (hasAid())
            {
                i = i * 37 + 1;
                i = i * 53 + getAid().hashCode();
            }
            if (hasUseCityId())
            {
                i = i * 37 + 2;
                i = i * 53 + getUseCityId().hashCode();
            }
            if (hasUseCityName())
            {
                i = i * 37 + 3;
                i = i * 53 + getUseCityName().hashCode();
            }
            if (hasNfcSetting())
            {
                i = i * 37 + 4;
                i = i * 53 + getNfcSetting().hashCode();
            }
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static UnknownFieldSet unknownFieldsOf(TransitInfo paramTransitInfo)
        {
            return paramTransitInfo.unknownFields;
        }

        public static TransitInfo parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static TransitInfo parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static TransitInfo parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static TransitInfo parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static TransitInfo parseFrom(byte[] paramArray) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray);
        }

        public static TransitInfo parseFrom(byte[] paramArray, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray, paramExtensionRegistryLite);
        }

        public static TransitInfo parseFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitInfo) parseWithIOException(PARSER, paramInputStream);
        }

        public static TransitInfo parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitInfo) parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static TransitInfo parseFrom(CodedInputStream paramCodedInputStream) throws IOException
        {
            return (TransitInfo) parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static TransitInfo parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitInfo) parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static TransitInfo parseDelimitedFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitInfo) parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static TransitInfo parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitInfo) parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Parser<TransitInfo> parser()
        {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(TransitInfo paramTransitInfo)
        {
            return defaultInstance.toBuilder().mergeFrom(paramTransitInfo);
        }

        @Override
        public Builder toBuilder()
        {
            return (this == defaultInstance ? new Builder() : new Builder().mergeFrom(this));
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
            return new Builder(paramBuilderParent);
        }

        @Deprecated
        public static final Parser<TransitInfo> PARSER = new AbstractParser<TransitInfo>()
        {
            @Override
            public PBTransit.TransitInfo parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
            {
                return new PBTransit.TransitInfo(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };

        public static boolean shouldAlwaysUseFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public TransitInfo()
        {
            this.aid_ = ByteString.EMPTY;
            this.useCityId_ = "";
            this.useCityName_ = "";
            this.nfcSetting_ = ByteString.EMPTY;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBTransit.TransitInfoOrBuilder
        {
            public int bitField;
            public ByteString aid_ = ByteString.EMPTY;
            public Object useCityId_ = "";
            public Object useCityName_ = "";
            public ByteString nfcSetting_ = ByteString.EMPTY;

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PBTransit.infoDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable()
            {
                return infoFieldAccessorTable.ensureFieldAccessorsInitialized(TransitInfo.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return PBTransit.infoDescriptor;
            }

            @Override
            public PBTransit.TransitInfo getDefaultInstanceForType()
            {
                return PBTransit.TransitInfo.getDefaultInstance();
            }

            @Override
            public PBTransit.TransitInfo build()
            {
                PBTransit.TransitInfo result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PBTransit.TransitInfo buildPartial()
            {
                PBTransit.TransitInfo result = new PBTransit.TransitInfo(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 1) == 1)
                {
                    to_bitField |= 1;
                    result.aid_ = this.aid_;
                }
                else
                {
                    result.aid_ = ByteString.EMPTY;
                }
                if ((from_bitField & 2) == 2)
                {
                    to_bitField |= 2;
                    result.useCityId_ = this.useCityId_;
                }
                else
                {
                    result.useCityId_ = "";
                }
                if ((from_bitField & 4) == 4)
                {
                    to_bitField |= 4;
                    result.useCityName_ = this.useCityName_;
                }
                else
                {
                    result.useCityName_ = "";
                }
                if ((from_bitField & 8) == 8)
                {
                    to_bitField |= 8;
                    result.nfcSetting_ = this.nfcSetting_;
                }
                else
                {
                    result.nfcSetting_ = ByteString.EMPTY;
                }
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
            {
                return super.clearField(paramFieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
            {
                return super.clearOneof(paramOneofDescriptor);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
            {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.aid_ = ByteString.EMPTY;
                this.bitField &= -2;
                this.useCityId_ = "";
                this.bitField &= -3;
                this.useCityName_ = "";
                this.bitField &= -5;
                this.nfcSetting_ = ByteString.EMPTY;
                this.bitField &= -9;
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message paramMessage)
            {
                if (paramMessage instanceof PBTransit.TransitInfo)
                    return mergeFrom((PBTransit.TransitInfo) paramMessage);
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(PBTransit.TransitInfo paramTransitInfo)
            {
                if (paramTransitInfo == PBTransit.TransitInfo.getDefaultInstance())
                    return this;
                if (paramTransitInfo.hasAid())
                    setAid(paramTransitInfo.getAid());
                if (paramTransitInfo.hasUseCityId())
                {
                    this.bitField |= 2;
                    this.useCityId_ = paramTransitInfo.useCityId_;
                    onChanged();
                }
                if (paramTransitInfo.hasUseCityName())
                {
                    this.bitField |= 4;
                    this.useCityName_ = paramTransitInfo.useCityName_;
                    onChanged();
                }
                if (paramTransitInfo.hasNfcSetting())
                    setNfcSetting(paramTransitInfo.getNfcSetting());
                mergeUnknownFields(PBTransit.TransitInfo.unknownFieldsOf(paramTransitInfo));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                if (!(hasAid()))
                    return false;
                if (!(hasUseCityId()))
                    return false;
                if (!(hasUseCityName()))
                    return false;
                if (!(hasNfcSetting()))
                    return false;
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
            {
                PBTransit.TransitInfo parsedMessage = null;
                try
                {
                    parsedMessage = (PBTransit.TransitInfo) PBTransit.TransitInfo.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (PBTransit.TransitInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasAid()
            {
                return (this.bitField & 0x1) == 1;
            }

            @Override
            public ByteString getAid()
            {
                return this.aid_;
            }

            public Builder setAid(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 1;
                this.aid_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder clearAid()
            {
                this.bitField &= -2;
                this.aid_ = PBTransit.TransitInfo.getDefaultInstance().getAid();
                onChanged();
                return this;
            }

            @Override
            public boolean hasUseCityId()
            {
                return (this.bitField & 0x2) == 2;
            }

            @Override
            public String getUseCityId()
            {
                Object ref = this.useCityId_;
                if (ref instanceof String)
                    return ((String) ref);
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                    this.useCityId_ = s;
                return s;
            }

            @Override
            public ByteString getUseCityIdBytes()
            {
                Object ref = this.useCityId_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.useCityId_ = b;
                    return b;
                }
                return ((ByteString) ref);
            }

            public Builder setUseCityId(String paramString)
            {
                Objects.requireNonNull(paramString);
                this.bitField |= 2;
                this.useCityId_ = paramString;
                onChanged();
                return this;
            }

            public Builder clearUseCityId()
            {
                this.bitField &= -3;
                this.useCityId_ = PBTransit.TransitInfo.getDefaultInstance().getUseCityId();
                onChanged();
                return this;
            }

            public Builder setUseCityIdBytes(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 2;
                this.useCityId_ = paramByteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUseCityName()
            {
                return (this.bitField & 0x4) == 4;
            }

            @Override
            public String getUseCityName()
            {
                Object ref = this.useCityName_;
                if (ref instanceof String)
                    return ((String) ref);
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                    this.useCityName_ = s;
                return s;
            }

            @Override
            public ByteString getUseCityNameBytes()
            {
                Object ref = this.useCityName_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.useCityName_ = b;
                    return b;
                }
                return ((ByteString) ref);
            }

            public Builder setUseCityName(String paramString)
            {
                Objects.requireNonNull(paramString);
                this.bitField |= 4;
                this.useCityName_ = paramString;
                onChanged();
                return this;
            }

            public Builder clearUseCityName()
            {
                this.bitField &= -5;
                this.useCityName_ = PBTransit.TransitInfo.getDefaultInstance().getUseCityName();
                onChanged();
                return this;
            }

            public Builder setUseCityNameBytes(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 4;
                this.useCityName_ = paramByteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasNfcSetting()
            {
                return (this.bitField & 0x8) == 8;
            }

            @Override
            public ByteString getNfcSetting()
            {
                return this.nfcSetting_;
            }

            public Builder setNfcSetting(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 8;
                this.nfcSetting_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder clearNfcSetting()
            {
                this.bitField &= -9;
                this.nfcSetting_ = PBTransit.TransitInfo.getDefaultInstance().getNfcSetting();
                onChanged();
                return this;
            }

            public Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                this.aid_ = ByteString.EMPTY;
                this.useCityId_ = "";
                this.useCityName_ = "";
                this.nfcSetting_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization()
            {
                PBTransit.TransitInfo.shouldAlwaysUseFieldBuilders();
            }
        }
    }

    public interface TransitInfoOrBuilder extends MessageOrBuilder
    {
        boolean hasAid();

        ByteString getAid();

        boolean hasUseCityId();

        String getUseCityId();

        ByteString getUseCityIdBytes();

        boolean hasUseCityName();

        String getUseCityName();

        ByteString getUseCityNameBytes();

        boolean hasNfcSetting();

        ByteString getNfcSetting();
    }

    public static final class TransitCreateAck extends GeneratedMessageV3
            implements TransitCreateAckOrBuilder
    {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final TransitCreateAck defaultInstance = new TransitCreateAck();
        public byte memoizedIsInitialized = -1;
        public int bitField;
        public int code_;

        public static TransitCreateAck getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PBTransit.createAckDescriptor;
        }

        @Override
        public TransitCreateAck getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public Parser<TransitCreateAck> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public TransitCreateAck(GeneratedMessageV3.Builder<?> paramBuilder)
        {
            super(paramBuilder);
        }

        public TransitCreateAck(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(paramExtensionRegistryLite);
            UnknownFieldSet.Builder fieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done)
            {
                try
                {
                    try
                    {
                        int i = paramCodedInputStream.readTag();
                        switch (i)
                        {
                            default:
                                if (parseUnknownField(paramCodedInputStream, fieldSetBuilder, paramExtensionRegistryLite, i))
                                    break;
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField |= 1;
                                this.code_ = paramCodedInputStream.readInt32();
                                break;
                        }
                        continue;
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e)
                {
                    // keep what was read so far before rethrowing
                    this.unknownFields = fieldSetBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = fieldSetBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return createAckFieldAccessorTable.ensureFieldAccessorsInitialized(TransitCreateAck.class, Builder.class);
        }

        @Override
        public boolean hasCode()
        {
            return (this.bitField & 0x1) == 1;
        }

        @Override
        public int getCode()
        {
            return this.code_;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!(hasCode()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
        {
            if ((this.bitField & 0x1) == 1)
                paramCodedOutputStream.writeInt32(1, this.code_);
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize()
        {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if ((this.bitField & 0x1) == 1)
                i += CodedOutputStream.computeInt32Size(1, this.code_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this)
                return true;
            if (!(paramObject instanceof TransitCreateAck))
                return super.equals(paramObject);
            TransitCreateAck localTransitCreateAck = (TransitCreateAck) paramObject;
            boolean bool = true;
            bool = (bool) && (hasCode() == localTransitCreateAck.hasCode());
            if (hasCode())
                bool = (bool) && (getCode() == localTransitCreateAck.getCode());
            bool = (bool) && (this.unknownFields.equals(localTransitCreateAck.unknownFields));
            return bool;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int i = getDescriptor().hashCode() + 779;
            if (hasCode())
            {
                i = i * 37 + 1;
                i = i * 53 + getCode();
            }
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static UnknownFieldSet unknownFieldsOf(TransitCreateAck paramTransitCreateAck)
        {
            return paramTransitCreateAck.unknownFields;
        }

        public static TransitCreateAck parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static TransitCreateAck parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static TransitCreateAck parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static TransitCreateAck parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static TransitCreateAck parseFrom(byte[] paramArray) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray);
        }

        public static TransitCreateAck parseFrom(byte[] paramArray, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray, paramExtensionRegistryLite);
        }

        public static TransitCreateAck parseFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitCreateAck) parseWithIOException(PARSER, paramInputStream);
        }

        public static TransitCreateAck parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitCreateAck) parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static TransitCreateAck parseFrom(CodedInputStream paramCodedInputStream) throws IOException
        {
            return (TransitCreateAck) parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static TransitCreateAck parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitCreateAck) parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static TransitCreateAck parseDelimitedFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitCreateAck) parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static TransitCreateAck parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitCreateAck) parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Parser<TransitCreateAck> parser()
        {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(TransitCreateAck paramTransitCreateAck)
        {
            return defaultInstance.toBuilder().mergeFrom(paramTransitCreateAck);
        }

        @Override
        public Builder toBuilder()
        {
            return (this == defaultInstance ? new Builder() : new Builder().mergeFrom(this));
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
            return new Builder(paramBuilderParent);
        }

        @Deprecated
        public static final Parser<TransitCreateAck> PARSER = new AbstractParser<TransitCreateAck>()
        {
            @Override
            public PBTransit.TransitCreateAck parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
            {
                return new TransitCreateAck(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };

        public static boolean shouldAlwaysUseFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public TransitCreateAck()
        {
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements TransitCreateAckOrBuilder
        {
            public int bitField;
            public int code_;

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PBTransit.createAckDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable()
            {
                return createAckFieldAccessorTable.ensureFieldAccessorsInitialized(TransitCreateAck.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return PBTransit.createAckDescriptor;
            }

            @Override
            public TransitCreateAck getDefaultInstanceForType()
            {
                return TransitCreateAck.getDefaultInstance();
            }

            @Override
            public TransitCreateAck build()
            {
                TransitCreateAck result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TransitCreateAck buildPartial()
            {
                TransitCreateAck result = new TransitCreateAck(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 1) == 1)
                {
                    result.code_ = this.code_;
                    to_bitField |= 1;
                }
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
            {
                return super.clearField(paramFieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
            {
                return super.clearOneof(paramOneofDescriptor);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
            {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.code_ = 0;
                this.bitField &= -2;
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message paramMessage)
            {
                if (paramMessage instanceof TransitCreateAck)
                    return mergeFrom((TransitCreateAck) paramMessage);
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(TransitCreateAck paramTransitCreateAck)
            {
                if (paramTransitCreateAck == TransitCreateAck.getDefaultInstance())
                    return this;
                if (paramTransitCreateAck.hasCode())
                    setCode(paramTransitCreateAck.getCode());
                mergeUnknownFields(TransitCreateAck.unknownFieldsOf(paramTransitCreateAck));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                if (!(hasCode()))
                    return false;
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
            {
                TransitCreateAck parsedMessage = null;
                try
                {
                    parsedMessage = (TransitCreateAck) TransitCreateAck.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (TransitCreateAck) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasCode()
            {
                return (this.bitField & 0x1) == 1;
            }

            @Override
            public int getCode()
            {
                return this.code_;
            }

            public Builder setCode(int paramInt)
            {
                this.bitField |= 1;
                this.code_ = paramInt;
                onChanged();
                return this;
            }

            public Builder clearCode()
            {
                this.bitField &= -2;
                this.code_ = 0;
                onChanged();
                return this;
            }

            public Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization()
            {
                TransitCreateAck.shouldAlwaysUseFieldBuilders();
            }
        }
    }

    public interface TransitCreateAckOrBuilder
            extends MessageOrBuilder
    {
        boolean hasCode();

        int getCode();
    }

    public static final class TransitCreateParam extends GeneratedMessageV3 implements TransitCreateParamOrBuilder
    {
        public static final int AID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int CITY_ID_FIELD_NUMBER = 3;
        public static final TransitCreateParam defaultInstance = new TransitCreateParam();
        @Deprecated
        public static final Parser<TransitCreateParam> PARSER = new AbstractParser<TransitCreateParam>()
        {
            @Override
            public PBTransit.TransitCreateParam parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
            {
                return new TransitCreateParam(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };
        public byte memoizedIsInitialized = -1;
        public int bitField;
        public ByteString aid_;
        public volatile Object name_;
        public volatile Object cityId_;

        public TransitCreateParam(GeneratedMessageV3.Builder<?> paramBuilder)
        {
            super(paramBuilder);
        }

        public TransitCreateParam()
        {
            this.aid_ = ByteString.EMPTY;
            this.name_ = "";
            this.cityId_ = "";
        }

        public TransitCreateParam(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(paramExtensionRegistryLite);
            UnknownFieldSet.Builder fieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done)
            {
                try
                {
                    try
                    {
                        int i = paramCodedInputStream.readTag();
                        switch (i)
                        {
                            default:
                                if (parseUnknownField(paramCodedInputStream, fieldSetBuilder, paramExtensionRegistryLite, i))
                                    break;
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField |= 1;
                                this.aid_ = paramCodedInputStream.readBytes();
                                break;
                            case 18:
                            {
                                ByteString bs = paramCodedInputStream.readBytes();
                                this.bitField |= 2;
                                this.name_ = bs;
                                break;
                            }
                            case 26:
                            {
                                ByteString bs = paramCodedInputStream.readBytes();
                                this.bitField |= 4;
                                this.cityId_ = bs;
                                break;
                            }
                        }
                        continue;
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e)
                {
                    // keep what was read so far before rethrowing
                    this.unknownFields = fieldSetBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = fieldSetBuilder.build();
            makeExtensionsImmutable();
        }

        public static UnknownFieldSet unknownFieldsOf(TransitCreateParam paramTransitCreateParam)
        {
            return paramTransitCreateParam.unknownFields;
        }

        public static TransitCreateParam getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return createParamDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable()
        {
            return createParamFieldAccessorTable.ensureFieldAccessorsInitialized(TransitCreateParam.class, Builder.class);
        }

        @Override
        public boolean hasAid()
        {
            return (this.bitField & 0x1) == 1;
        }

        @Override
        public ByteString getAid()
        {
            return this.aid_;
        }

        @Override
        public boolean hasName()
        {
            return (this.bitField & 0x2) == 2;
        }

        @Override
        public String getName()
        {
            Object obj = this.name_;
            if (obj instanceof String)
                return (String) obj;
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                this.name_ = s;
            }
            return s;
        }

        @Override
        public ByteString getNameBytes()
        {
            Object obj = this.name_;
            if (obj instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.name_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        @Override
        public boolean hasCityId()
        {
            return (this.bitField & 0x4) == 4;
        }

        @Override
        public String getCityId()
        {
            Object obj = this.cityId_;
            if (obj instanceof String)
                return (String) obj;
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                this.cityId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getCityIdBytes()
        {
            Object obj = this.cityId_;
            if (obj instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.cityId_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }
            if (!hasAid())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
        {
            if ((this.bitField & 0x1) == 1)
            {
                paramCodedOutputStream.writeBytes(1, this.aid_);
            }
            if ((this.bitField & 0x2) == 2)
            {
                writeString(paramCodedOutputStream, 2, this.name_);
            }
            if ((this.bitField & 0x4) == 4)
            {
                writeString(paramCodedOutputStream, 3, this.cityId_);
            }
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize()
        {
            int size = this.memoizedSize;
            if (size != -1)
            {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) == 1)
            {
                size += CodedOutputStream.computeBytesSize(1, this.aid_);
            }
            if ((this.bitField & 0x2) == 2)
            {
                size += computeStringSize(2, this.name_);
            }
            if ((this.bitField & 0x4) == 4)
            {
                size += computeStringSize(3, this.cityId_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this)
            {
                return true;
            }
            if (!(paramObject instanceof TransitCreateParam))
            {
                return super.equals(paramObject);
            }
            TransitCreateParam other = (TransitCreateParam) paramObject;
            boolean result = true;
            result = (result && hasAid() == other.hasAid());
            if (hasAid())
            {
                result = (result && getAid().equals(other.getAid()));
            }
            result = (result && (hasName() == other.hasName()));
            if (hasName())
            {
                result = (result && getName().equals(other.getName()));
            }
            result = (result && (hasCityId() == other.hasCityId()));
            if (hasCityId())
            {
                result = (result && getCityId().equals(other.getCityId()));
            }
            result = (result && this.unknownFields.equals(other.unknownFields));
            return result;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasAid())
            {
                hash = 37 * hash + 1;
                hash = 53 * hash + getAid().hashCode();
            }
            if (hasName())
            {
                hash = 37 * hash + 2;
                hash = 53 * hash + getName().hashCode();
            }
            if (hasCityId())
            {
                hash = 37 * hash + 3;
                hash = 53 * hash + getCityId().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static TransitCreateParam parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static TransitCreateParam parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static TransitCreateParam parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static TransitCreateParam parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static TransitCreateParam parseFrom(byte[] paramArray) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray);
        }

        public static TransitCreateParam parseFrom(byte[] paramArray, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray, paramExtensionRegistryLite);
        }

        public static TransitCreateParam parseFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitCreateParam) parseWithIOException(PARSER, paramInputStream);
        }

        public static TransitCreateParam parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitCreateParam) parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static TransitCreateParam parseFrom(CodedInputStream paramCodedInputStream) throws IOException
        {
            return (TransitCreateParam) parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static TransitCreateParam parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitCreateParam) parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static TransitCreateParam parseDelimitedFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitCreateParam) parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static TransitCreateParam parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitCreateParam) parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Parser<TransitCreateParam> parser()
        {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(TransitCreateParam paramTransitCreateParam)
        {
            return defaultInstance.toBuilder().mergeFrom(paramTransitCreateParam);
        }

        @Override
        public Builder toBuilder()
        {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
            return new Builder(paramBuilderParent);
        }

        public static boolean shouldAlwaysUseFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Parser<TransitCreateParam> getParserForType()
        {
            return PARSER;
        }

        @Override
        public TransitCreateParam getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TransitCreateParamOrBuilder
        {
            public int bitField;
            public ByteString aid_ = ByteString.EMPTY;
            public Object name_ = "";
            public Object cityId_ = "";

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return createParamDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable()
            {
                return createParamFieldAccessorTable.ensureFieldAccessorsInitialized(TransitCreateParam.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return createParamDescriptor;
            }

            @Override
            public TransitCreateParam getDefaultInstanceForType()
            {
                return TransitCreateParam.getDefaultInstance();
            }

            @Override
            public TransitCreateParam build()
            {
                TransitCreateParam result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TransitCreateParam buildPartial()
            {
                TransitCreateParam result = new TransitCreateParam(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 1)
                {
                    to_bitField |= 0x1;
                    result.aid_ = this.aid_;
                }
                else
                {
                    result.aid_ = ByteString.EMPTY;
                }
                if ((from_bitField & 0x2) == 2)
                {
                    to_bitField |= 0x2;
                    result.name_ = this.name_;
                }
                else
                {
                    result.name_ = "";
                }
                if ((from_bitField & 0x4) == 4)
                {
                    to_bitField |= 0x4;
                    result.cityId_ = this.cityId_;
                }
                else
                {
                    result.cityId_ = "";
                }
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
            {
                return super.clearField(paramFieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
            {
                return super.clearOneof(paramOneofDescriptor);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
            {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.aid_ = ByteString.EMPTY;
                this.bitField &= -2;
                this.name_ = "";
                this.bitField &= -3;
                this.cityId_ = "";
                this.bitField &= -5;
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message paramMessage)
            {
                if (paramMessage instanceof TransitCreateParam)
                {
                    return mergeFrom((TransitCreateParam) paramMessage);
                }
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(TransitCreateParam paramTransitCreateParam)
            {
                if (paramTransitCreateParam == TransitCreateParam.getDefaultInstance())
                {
                    return this;
                }
                if (paramTransitCreateParam.hasAid())
                {
                    setAid(paramTransitCreateParam.getAid());
                }
                if (paramTransitCreateParam.hasName())
                {
                    this.bitField |= 2;
                    this.name_ = paramTransitCreateParam.name_;
                    onChanged();
                }
                if (paramTransitCreateParam.hasCityId())
                {
                    this.bitField |= 4;
                    this.cityId_ = paramTransitCreateParam.cityId_;
                    onChanged();
                }
                mergeUnknownFields(TransitCreateParam.unknownFieldsOf(paramTransitCreateParam));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                if (!(hasAid()))
                {
                    return false;
                }
                if (!(hasName()))
                {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
            {
                TransitCreateParam parsedMessage = null;
                try
                {
                    parsedMessage = (TransitCreateParam) PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (TransitCreateParam) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasAid()
            {
                return (this.bitField & 0x1) == 1;
            }

            @Override
            public ByteString getAid()
            {
                return this.aid_;
            }

            public Builder setAid(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 0x1;
                this.aid_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder clearAid()
            {
                this.bitField &= -2;
                this.aid_ = TransitCreateParam.getDefaultInstance().getAid();
                onChanged();
                return this;
            }

            @Override
            public boolean hasName()
            {
                return (this.bitField & 0x2) == 2;
            }

            @Override
            public String getName()
            {
                Object obj = this.name_;
                if (obj instanceof String)
                {
                    return (String) obj;
                }
                ByteString bs = (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                {
                    this.name_ = s;
                }
                return s;
            }

            @Override
            public ByteString getNameBytes()
            {
                Object obj = this.name_;
                if (obj instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) obj);
                    this.name_ = b;
                    return b;
                }
                return (ByteString) obj;
            }

            public Builder setName(String paramString)
            {
                Objects.requireNonNull(paramString);
                this.bitField |= 2;
                this.name_ = paramString;
                onChanged();
                return this;
            }

            public Builder clearName()
            {
                this.bitField &= -3;
                this.name_ = TransitCreateParam.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 2;
                this.name_ = paramByteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCityId()
            {
                return (this.bitField & 0x4) == 4;
            }

            @Override
            public String getCityId()
            {
                Object obj = this.cityId_;
                if (obj instanceof String)
                {
                    return (String) obj;
                }
                ByteString bs = (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                {
                    this.cityId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getCityIdBytes()
            {
                Object obj = this.cityId_;
                if (obj instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) obj);
                    this.cityId_ = b;
                    return b;
                }
                return (ByteString) obj;
            }

            public Builder setCityId(String paramString)
            {
                Objects.requireNonNull(paramString);
                this.bitField |= 4;
                this.cityId_ = paramString;
                onChanged();
                return this;
            }

            public Builder clearCityId()
            {
                this.bitField &= -5;
                this.cityId_ = TransitCreateParam.getDefaultInstance().getCityId();
                onChanged();
                return this;
            }

            public Builder setCityIdBytes(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 4;
                this.cityId_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization()
            {
                TransitCreateParam.shouldAlwaysUseFieldBuilders();
            }
        }
    }

    public interface TransitCreateParamOrBuilder extends MessageOrBuilder
    {
        boolean hasAid();

        ByteString getAid();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasCityId();

        String getCityId();

        ByteString getCityIdBytes();
    }

    public static final class TransitSetUseCityParam extends GeneratedMessageV3
            implements TransitSetUseCityParamOrBuilder
    {
        public static final int AID_FIELD_NUMBER = 1;
        public static final int USE_CITY_ID_FIELD_NUMBER = 2;
        public static final int USE_CITY_NAME_FIELD_NUMBER = 3;
        public static final int NFC_SETTING_FIELD_NUMBER = 4;
        public static final TransitSetUseCityParam defaultInstance = new TransitSetUseCityParam();
        public byte memoizedIsInitialized = -1;
        public int bitField;
        public ByteString aid_;
        public volatile Object useCityId_;
        public volatile Object useCityName_;
        public ByteString nfcSetting_;

        public static TransitSetUseCityParam getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PBTransit.setUseCityParamDescriptor;
        }

        @Override
        public TransitSetUseCityParam getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public Parser<TransitSetUseCityParam> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public TransitSetUseCityParam(GeneratedMessageV3.Builder<?> paramBuilder)
        {
            super(paramBuilder);
        }

        public TransitSetUseCityParam(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(paramExtensionRegistryLite);
            UnknownFieldSet.Builder fieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done)
            {
                try
                {
                    try
                    {
                        int i = paramCodedInputStream.readTag();
                        switch (i)
                        {
                            default:
                                if (parseUnknownField(paramCodedInputStream, fieldSetBuilder, paramExtensionRegistryLite, i))
                                    break;
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField |= 1;
                                this.aid_ = paramCodedInputStream.readBytes();
                                break;
                            case 18:
                            {
                                ByteString bs = paramCodedInputStream.readBytes();
                                this.bitField |= 2;
                                this.useCityId_ = bs;
                                break;
                            }
                            case 26:
                            {
                                ByteString bs = paramCodedInputStream.readBytes();
                                this.bitField |= 4;
                                this.useCityName_ = bs;
                                break;
                            }
                            case 34:
                                this.bitField |= 8;
                                this.nfcSetting_ = paramCodedInputStream.readBytes();
                                break;
                        }
                        continue;
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e)
                {
                    // keep what was read so far before rethrowing
                    this.unknownFields = fieldSetBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = fieldSetBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable()
        {
            return setUseCityParamFieldAccessorTable.ensureFieldAccessorsInitialized(TransitSetUseCityParam.class, Builder.class);
        }

        @Override
        public boolean hasAid()
        {
            return (this.bitField & 0x1) == 1;
        }

        @Override
        public ByteString getAid()
        {
            return this.aid_;
        }

        @Override
        public boolean hasUseCityId()
        {
            return (this.bitField & 0x2) == 2;
        }

        @Override
        public String getUseCityId()
        {
            Object ref = this.useCityId_;
            if (ref instanceof String)
                return ((String) ref);
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.useCityId_ = s;
            return s;
        }

        @Override
        public ByteString getUseCityIdBytes()
        {
            Object ref = this.useCityId_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.useCityId_ = b;
                return b;
            }
            return ((ByteString) ref);
        }

        @Override
        public boolean hasUseCityName()
        {
            return (this.bitField & 0x4) == 4;
        }

        @Override
        public String getUseCityName()
        {
            Object ref = this.useCityName_;
            if (ref instanceof String)
                return ((String) ref);
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.useCityName_ = s;
            return s;
        }

        @Override
        public ByteString getUseCityNameBytes()
        {
            Object ref = this.useCityName_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.useCityName_ = b;
                return b;
            }
            return ((ByteString) ref);
        }

        @Override
        public boolean hasNfcSetting()
        {
            return (this.bitField & 0x8) == 8;
        }

        @Override
        public ByteString getNfcSetting()
        {
            return this.nfcSetting_;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!(hasAid()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!(hasUseCityId()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!(hasUseCityName()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!(hasNfcSetting()))
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
        {
            if ((this.bitField & 0x1) == 1)
                paramCodedOutputStream.writeBytes(1, this.aid_);
            if ((this.bitField & 0x2) == 2)
                GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.useCityId_);
            if ((this.bitField & 0x4) == 4)
                GeneratedMessageV3.writeString(paramCodedOutputStream, 3, this.useCityName_);
            if ((this.bitField & 0x8) == 8)
                paramCodedOutputStream.writeBytes(4, this.nfcSetting_);
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize()
        {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if ((this.bitField & 0x1) == 1)
                i += CodedOutputStream.computeBytesSize(1, this.aid_);
            if ((this.bitField & 0x2) == 2)
                i += GeneratedMessageV3.computeStringSize(2, this.useCityId_);
            if ((this.bitField & 0x4) == 4)
                i += GeneratedMessageV3.computeStringSize(3, this.useCityName_);
            if ((this.bitField & 0x8) == 8)
                i += CodedOutputStream.computeBytesSize(4, this.nfcSetting_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this)
                return true;
            if (!(paramObject instanceof TransitSetUseCityParam))
                return super.equals(paramObject);
            TransitSetUseCityParam localTransitSetUseCityParam = (TransitSetUseCityParam) paramObject;
            boolean bool = true;
            bool = (bool) && (hasAid() == localTransitSetUseCityParam.hasAid());
            if (hasAid())
                bool = (bool) && (getAid().equals(localTransitSetUseCityParam.getAid()));
            bool = (bool) && (hasUseCityId() == localTransitSetUseCityParam.hasUseCityId());
            if (hasUseCityId())
                bool = (bool) && (getUseCityId().equals(localTransitSetUseCityParam.getUseCityId()));
            bool = (bool) && (hasUseCityName() == localTransitSetUseCityParam.hasUseCityName());
            if (hasUseCityName())
                bool = (bool) && (getUseCityName().equals(localTransitSetUseCityParam.getUseCityName()));
            bool = (bool) && (hasNfcSetting() == localTransitSetUseCityParam.hasNfcSetting());
            if (hasNfcSetting())
                bool = (bool) && (getNfcSetting().equals(localTransitSetUseCityParam.getNfcSetting()));
            bool = (bool) && (this.unknownFields.equals(localTransitSetUseCityParam.unknownFields));
            return bool;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int i = getDescriptor().hashCode() + 779;
            if (hasAid())
            {
                i = i * 37 + 1;
                i = i * 53 + getAid().hashCode();
            }
            if (hasUseCityId())
            {
                i = i * 37 + 2;
                i = i * 53 + getUseCityId().hashCode();
            }
            if (hasUseCityName())
            {
                i = i * 37 + 3;
                i = i * 53 + getUseCityName().hashCode();
            }
            if (hasNfcSetting())
            {
                i = i * 37 + 4;
                i = i * 53 + getNfcSetting().hashCode();
            }
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static UnknownFieldSet unknownFieldsOf(TransitSetUseCityParam paramTransitSetUseCityParam)
        {
            return paramTransitSetUseCityParam.unknownFields;
        }

        public static TransitSetUseCityParam parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static TransitSetUseCityParam parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static TransitSetUseCityParam parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static TransitSetUseCityParam parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static TransitSetUseCityParam parseFrom(byte[] paramArray) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray);
        }

        public static TransitSetUseCityParam parseFrom(byte[] paramArray, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArray, paramExtensionRegistryLite);
        }

        public static TransitSetUseCityParam parseFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitSetUseCityParam) parseWithIOException(PARSER, paramInputStream);
        }

        public static TransitSetUseCityParam parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitSetUseCityParam) parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static TransitSetUseCityParam parseFrom(CodedInputStream paramCodedInputStream) throws IOException
        {
            return (TransitSetUseCityParam) parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static TransitSetUseCityParam parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitSetUseCityParam) parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static TransitSetUseCityParam parseDelimitedFrom(InputStream paramInputStream) throws IOException
        {
            return (TransitSetUseCityParam) parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static TransitSetUseCityParam parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
        {
            return (TransitSetUseCityParam) parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Parser<TransitSetUseCityParam> parser()
        {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(TransitSetUseCityParam paramTransitSetUseCityParam)
        {
            return defaultInstance.toBuilder().mergeFrom(paramTransitSetUseCityParam);
        }

        @Override
        public Builder toBuilder()
        {
            return (this == defaultInstance ? new Builder() : new Builder().mergeFrom(this));
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
            return new Builder(paramBuilderParent);
        }

        @Deprecated
        public static final Parser<TransitSetUseCityParam> PARSER = new AbstractParser<TransitSetUseCityParam>()
        {
            @Override
            public PBTransit.TransitSetUseCityParam parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
            {
                return new TransitSetUseCityParam(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };

        public static boolean shouldAlwaysUseFieldBuilders()
        {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public TransitSetUseCityParam()
        {
            this.aid_ = ByteString.EMPTY;
            this.useCityId_ = "";
            this.useCityName_ = "";
            this.nfcSetting_ = ByteString.EMPTY;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements TransitSetUseCityParamOrBuilder
        {
            public int bitField;
            public ByteString aid_ = ByteString.EMPTY;
            public Object useCityId_ = "";
            public Object useCityName_ = "";
            public ByteString nfcSetting_ = ByteString.EMPTY;

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return setUseCityParamDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable()
            {
                return setUseCityParamFieldAccessorTable.ensureFieldAccessorsInitialized(TransitSetUseCityParam.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return setUseCityParamDescriptor;
            }

            @Override
            public TransitSetUseCityParam getDefaultInstanceForType()
            {
                return TransitSetUseCityParam.getDefaultInstance();
            }

            @Override
            public TransitSetUseCityParam build()
            {
                TransitSetUseCityParam result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TransitSetUseCityParam buildPartial()
            {
                TransitSetUseCityParam result = new TransitSetUseCityParam(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 1)
                {
                    to_bitField |= 0x1;
                    result.aid_ = this.aid_;
                }
                else
                {
                    result.aid_ = ByteString.EMPTY;
                }
                if ((from_bitField & 0x2) == 2)
                {
                    to_bitField |= 0x2;
                    result.useCityId_ = this.useCityId_;
                }
                else
                {
                    result.useCityId_ = "";
                }
                if ((from_bitField & 0x4) == 4)
                {
                    to_bitField |= 0x4;
                    result.useCityName_ = this.useCityName_;
                }
                else
                {
                    result.useCityName_ = "";
                }
                if ((from_bitField & 0x8) == 8)
                {
                    to_bitField |= 0x8;
                    result.nfcSetting_ = this.nfcSetting_;
                }
                else
                {
                    result.nfcSetting_ = ByteString.EMPTY;
                }
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
            {
                return super.clearField(paramFieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
            {
                return super.clearOneof(paramOneofDescriptor);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
            {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
            {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
            {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.aid_ = ByteString.EMPTY;
                this.bitField &= -2;
                this.useCityId_ = "";
                this.bitField &= -3;
                this.useCityName_ = "";
                this.bitField &= -5;
                this.nfcSetting_ = ByteString.EMPTY;
                this.bitField &= -9;
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message paramMessage)
            {
                if (paramMessage instanceof TransitSetUseCityParam)
                    return mergeFrom((TransitSetUseCityParam) paramMessage);
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(TransitSetUseCityParam paramTransitSetUseCityParam)
            {
                if (paramTransitSetUseCityParam == TransitSetUseCityParam.getDefaultInstance())
                    return this;
                if (paramTransitSetUseCityParam.hasAid())
                    setAid(paramTransitSetUseCityParam.getAid());
                if (paramTransitSetUseCityParam.hasUseCityId())
                {
                    this.bitField |= 2;
                    this.useCityId_ = paramTransitSetUseCityParam.useCityId_;
                    onChanged();
                }
                if (paramTransitSetUseCityParam.hasUseCityName())
                {
                    this.bitField |= 4;
                    this.useCityName_ = paramTransitSetUseCityParam.useCityName_;
                    onChanged();
                }
                if (paramTransitSetUseCityParam.hasNfcSetting())
                    setNfcSetting(paramTransitSetUseCityParam.getNfcSetting());
                mergeUnknownFields(TransitSetUseCityParam.unknownFieldsOf(paramTransitSetUseCityParam));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                if (!(hasAid()))
                    return false;
                if (!(hasUseCityId()))
                    return false;
                if (!(hasUseCityName()))
                    return false;
                if (!(hasNfcSetting()))
                    return false;
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
            {
                TransitSetUseCityParam parsedMessage = null;
                try
                {
                    parsedMessage = (TransitSetUseCityParam) TransitSetUseCityParam.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (TransitSetUseCityParam) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasAid()
            {
                return (this.bitField & 0x1) == 1;
            }

            @Override
            public ByteString getAid()
            {
                return this.aid_;
            }

            public Builder setAid(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 1;
                this.aid_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder clearAid()
            {
                this.bitField &= -2;
                this.aid_ = TransitSetUseCityParam.getDefaultInstance().getAid();
                onChanged();
                return this;
            }

            @Override
            public boolean hasUseCityId()
            {
                return (this.bitField & 0x2) == 2;
            }

            @Override
            public String getUseCityId()
            {
                Object ref = this.useCityId_;
                if (ref instanceof String)
                    return ((String) ref);
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                    this.useCityId_ = s;
                return s;
            }

            @Override
            public ByteString getUseCityIdBytes()
            {
                Object ref = this.useCityId_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.useCityId_ = b;
                    return b;
                }
                return ((ByteString) ref);
            }

            public Builder setUseCityId(String paramString)
            {
                Objects.requireNonNull(paramString);
                this.bitField |= 2;
                this.useCityId_ = paramString;
                onChanged();
                return this;
            }

            public Builder clearUseCityId()
            {
                this.bitField &= -3;
                this.useCityId_ = TransitSetUseCityParam.getDefaultInstance().getUseCityId();
                onChanged();
                return this;
            }

            public Builder setUseCityIdBytes(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 2;
                this.useCityId_ = paramByteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUseCityName()
            {
                return (this.bitField & 0x4) == 4;
            }

            @Override
            public String getUseCityName()
            {
                Object ref = this.useCityName_;
                if (ref instanceof String)
                    return ((String) ref);
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                    this.useCityName_ = s;
                return s;
            }

            @Override
            public ByteString getUseCityNameBytes()
            {
                Object ref = this.useCityName_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.useCityName_ = b;
                    return b;
                }
                return ((ByteString) ref);
            }

            public Builder setUseCityName(String paramString)
            {
                Objects.requireNonNull(paramString);
                this.bitField |= 4;
                this.useCityName_ = paramString;
                onChanged();
                return this;
            }

            public Builder clearUseCityName()
            {
                this.bitField &= -5;
                this.useCityName_ = TransitSetUseCityParam.getDefaultInstance().getUseCityName();
                onChanged();
                return this;
            }

            public Builder setUseCityNameBytes(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 4;
                this.useCityName_ = paramByteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasNfcSetting()
            {
                return (this.bitField & 0x8) == 8;
            }

            @Override
            public ByteString getNfcSetting()
            {
                return this.nfcSetting_;
            }

            public Builder setNfcSetting(ByteString paramByteString)
            {
                Objects.requireNonNull(paramByteString);
                this.bitField |= 8;
                this.nfcSetting_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder clearNfcSetting()
            {
                this.bitField &= -9;
                this.nfcSetting_ = TransitSetUseCityParam.getDefaultInstance().getNfcSetting();
                onChanged();
                return this;
            }

            public Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                this.aid_ = ByteString.EMPTY;
                this.useCityId_ = "";
                this.useCityName_ = "";
                this.nfcSetting_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization()
            {
                TransitSetUseCityParam.shouldAlwaysUseFieldBuilders();
            }
        }
    }

    public interface TransitSetUseCityParamOrBuilder extends MessageOrBuilder
    {
        boolean hasAid();

        ByteString getAid();

        boolean hasUseCityId();

        String getUseCityId();

        ByteString getUseCityIdBytes();

        boolean hasUseCityName();

        String getUseCityName();

        ByteString getUseCityNameBytes();

        boolean hasNfcSetting();

        ByteString getNfcSetting();
    }
}
