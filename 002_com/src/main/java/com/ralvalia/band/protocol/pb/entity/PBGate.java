/*
 * Defines the wire messages for gate card work: a create request and its acknowledgement, a delete
 * request and its acknowledgement, a check result, a single card record, a list of card records,
 * and an enum of card categories, all built on the protocol buffers runtime. Callers fill a nested
 * Builder and call build(), which throws when isInitialized finds a required field missing, then
 * serialize with writeTo. Decoding runs the other way: parseFrom or PARSER feeds a tag-dispatch
 * constructor that fills fields and keeps unrecognized tags as unknown fields. Presence of each
 * singular field lives in a bitField0 bit that the parser, builders, writeTo, getSerializedSize,
 * equals and hashCode consult. The outer class's static initializer builds the file descriptor,
 * per-message descriptors and accessor tables, which reflective access and every getDescriptor
 * method depend on.
 */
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

import java.nio.ByteBuffer;

/**
 * Outer holder for the nested message, builder, interface and enum types, plus the static
 * descriptor state that they read through PBGate.getDescriptor and the internal_static fields.
 */
public final class PBGate {

  /**
   * Overload for the full registry; casting the argument to ExtensionRegistryLite routes the call
   * to the other overload, so both entry points share one body.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf enum {@code GateCardType}
   */
  public enum GateCardType
      implements ProtocolMessageEnum {
    /**
     * <code>GATE_TYPE_HOME = 1;</code>
     */
    GATE_TYPE_HOME(1),
    /**
     * <code>GATE_TYPE_BUILDING_UNIT = 2;</code>
     */
    GATE_TYPE_BUILDING_UNIT(2),
    /**
     * <code>GATE_TYPE_COMMUNITY = 3;</code>
     */
    GATE_TYPE_COMMUNITY(3),
    /**
     * <code>GATE_TYPE_COMPANY = 4;</code>
     */
    GATE_TYPE_COMPANY(4),
    /**
     * <code>GATE_TYPE_MI = 5;</code>
     */
    GATE_TYPE_MI(5),
    /**
     * Ends the constant list. Declaration order must stay in step with the descriptor's value
     * order, because getValueDescriptor looks values up by ordinal() and valueOf(descriptor)
     * indexes VALUES by descriptor index.
     */
    ;

    /**
     * <code>GATE_TYPE_HOME = 1;</code>
     */
    public static final int GATE_TYPE_HOME_VALUE = 1;
    /**
     * <code>GATE_TYPE_BUILDING_UNIT = 2;</code>
     */
    public static final int GATE_TYPE_BUILDING_UNIT_VALUE = 2;
    /**
     * <code>GATE_TYPE_COMMUNITY = 3;</code>
     */
    public static final int GATE_TYPE_COMMUNITY_VALUE = 3;
    /**
     * <code>GATE_TYPE_COMPANY = 4;</code>
     */
    public static final int GATE_TYPE_COMPANY_VALUE = 4;
    /**
     * <code>GATE_TYPE_MI = 5;</code>
     */
    public static final int GATE_TYPE_MI_VALUE = 5;


    /**
     * Returns the wire number stored at construction, e.g. 3 for GATE_TYPE_COMMUNITY; this is the
     * number writeEnum puts on the wire and the number GateCardInfo keeps in its type field.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GateCardType valueOf(int value) {
      // Delegates to forNumber, so an unknown number such as 0 or 6 yields null rather than an
      // exception; GateCardInfo's parser and getType rely on that null to spot unrecognized
      // values.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant with a plain switch; anything outside 1..5 falls to the
     * default branch and returns null, leaving the choice of fallback to the caller.
     */
    public static GateCardType forNumber(int value) {
      switch (value) {
        case 1: return GATE_TYPE_HOME;
        case 2: return GATE_TYPE_BUILDING_UNIT;
        case 3: return GATE_TYPE_COMMUNITY;
        case 4: return GATE_TYPE_COMPANY;
        case 5: return GATE_TYPE_MI;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup that the protobuf runtime uses when it resolves enum
     * numbers during reflective access.
     */
    public static Internal.EnumLiteMap<GateCardType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Runtime lookup object that forwards to forNumber, so it answers null for unknown numbers
     * just as forNumber does.
     */
    public static final Internal.EnumLiteMap<
        GateCardType> internalValueMap =
          new Internal.EnumLiteMap<GateCardType>() {
            @Override
            public GateCardType findValueByNumber(int number) {
              return GateCardType.forNumber(number);
            }
          };

    /**
     * Finds this constant's descriptor by ordinal, which assumes the constants are declared in the
     * same order the descriptor lists its values.
     */
    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Takes enum type 0 of the file descriptor; that index must match this enum's position in the
     * file, and the first call runs PBGate's static initializer if it has not run yet.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return PBGate.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached result of values() so valueOf(descriptor) can index by position without allocating a
     * fresh array on each call.
     */
    public static final GateCardType[] VALUES = values();

    /**
     * Rejects a descriptor from another enum by identity comparison, then maps its index to a
     * constant; e.g. the value descriptor at index 2 yields GATE_TYPE_COMMUNITY.
     */
    public static GateCardType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number of the constant, fixed by the constructor and read by getNumber.
     */
    public final int value;

    private GateCardType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code GateCheckResult}
   */
  public static final class GateCheckResult extends
      GeneratedMessageV3 implements
      GateCheckResultOrBuilder {
    /**
     * Shared parser for this message. parsePartialFrom runs the streaming constructor and does not
     * check required fields; the inherited parseFrom methods of AbstractParser check isInitialized
     * afterward and throw if code is missing.
     */
    @Deprecated
    public static final Parser<GateCheckResult> PARSER = new AbstractParser<GateCheckResult>() {
      @Override
      public GateCheckResult parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GateCheckResult(input, extensionRegistry);
      }
    };

    /**
     * Singleton with nothing set: code 0, uid empty, bitField0 0. toBuilder, newBuilder and
     * Builder.mergeFrom compare against it by identity to skip needless work.
     */
    public static final GateCheckResult defaultInstance = new GateCheckResult();

    public static GateCheckResult getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Reads the message descriptor stored by PBGate's static initializer; touching it forces that
     * initializer to run first.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBGate.internal_static_GateCheckResult_descriptor;
    }

    public static Parser<GateCheckResult> parser() {
      return PARSER;
    }

    // Reads the runtime flag that forces field builders.
    public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Gives the unknown fields of a message to its builder.
    public static UnknownFieldSet unknownFieldsOf(GateCheckResult message) {
      return message.unknownFields;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use; reflective
     * getField and setField calls find accessors through the names Code and Uid registered in the
     * static initializer.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBGate.internal_static_GateCheckResult_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            GateCheckResult.class,
            Builder.class);
    }
    /**
     * Presence bits of the message: 0x1 means code was set, 0x2 means uid was set. A result
     * carrying only code has bitField0 equal to 1; one carrying both has 3.
     */
    public int bitField0;

    @Override
    public GateCheckResult getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<GateCheckResult> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Field number 1, mixed into hashCode; on the wire it combines with varint type 0 into tag 8,
     * the case the parser matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Value of the required int32; it stays 0 when absent, so callers must use hasCode to tell an
     * explicit 0 from a missing field.
     */
    public int code;

    /**
     * <code>required int32 code = 1;</code>
     */
    @Override
    public boolean hasCode() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return code;
    }
    /**
     * Used by Builder.buildPartial, which afterward copies field values and presence bits straight
     * into the new instance.
     */
    public GateCheckResult(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults shared by the singleton and the parsing constructor, which starts from these values
     * and overwrites only the fields it reads.
     */
    public GateCheckResult() {
      code = 0;
      uid = ByteString.EMPTY;
    }

    /**
     * Reads tags until readTag returns 0 or parseUnknownField reports an end-group tag; known tags
     * fill fields and set their bits, other tags go to the unknown-field set so they are written
     * back out unchanged.
     */
    public GateCheckResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Fails on a null registry before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Unrecognized tags are kept; a false return means an end-group tag closed this
            // message, so the loop stops there.
            default: {
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 shifted left by 3 with varint wire type 0; if code occurs twice,
            // the later readInt32 overwrites the earlier one, so the last value wins.
            case 8: {
              bitField0 |= 0x00000001;
              code = input.readInt32();
              break;
            }
            // Tag 18 is field 2 shifted left by 3 with length-delimited wire type 2; for bytes
            // 0x12 0x03 followed by three payload bytes, readBytes returns those three bytes as
            // uid.
            case 18: {
              bitField0 |= 0x00000002;
              uid = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far to the exception so Builder.mergeFrom can still merge
        // them.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped into the protocol exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message ends up with a built
        // unknown-field set.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * toBuilder returns a fresh Builder for the default instance, so this yields an empty builder
     * with no presence bits.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, copying only the fields whose bits
     * are set plus its unknown fields.
     */
    public static Builder newBuilder(
        GateCheckResult prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Tri-state cache for isInitialized: -1 means not checked yet, 0 means a required field is
     * missing, 1 means complete.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Only code is required here; uid may be absent. The first call decides and stores the answer
     * in memoizedIsInitialized, later calls return the stored answer.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Returns an empty builder; unlike toBuilder, this instance's fields are not copied into it.
     */
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Creates a builder tied to a parent builder, so edits to it notify that parent; used when
     * this message is edited as part of an enclosing builder.
     */
    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Writes only fields whose presence bits are set, in field-number order, then the preserved
     * unknown fields; a result with no fields set and no unknown fields writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, code);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, uid);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the byte count in memoizedSize, where -1 means not yet computed. Example: code 5 with
     * no uid costs 1 tag byte plus 1 varint byte, 2 in all; a negative code costs 1 + 10 = 11
     * because negative int32 values are sign-extended to ten varint bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, code);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeBytesSize(2, uid);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when each field's presence matches, present values match and unknown fields match;
     * arguments of another type go to the inherited descriptor-based comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GateCheckResult)) {
        return super.equals(obj);
      }
      GateCheckResult other = (GateCheckResult) obj;

      boolean result = true;
      // Presence is compared before value, so an explicit code 0 differs from an absent code even
      // though both read as 0.
      result = result && (hasCode() == other.hasCode());
      if (hasCode()) {
        result = result && (getCode() == other.getCode());
      }
      result = result && (hasUid() == other.hasUid());
      if (hasUid()) {
        result = result && getUid().equals(other.getUid());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Starts at 41, mixes in the descriptor, each present field's number and value, and the
     * unknown fields, then caches the result; a hash that comes out exactly 0 looks uncached and
     * is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCode()) {
        // Mixing in the field number keeps a message with only code set apart from one with only
        // uid set even when their values hash alike.
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
      }
      if (hasUid()) {
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Field number 2; with wire type 2 it forms tag 18.
     */
    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Optional bytes, ByteString.EMPTY when absent, so hasUid is the only way to tell an empty uid
     * from a missing one.
     */
    public ByteString uid;

    /**
     * <code>optional bytes uid = 2;</code>
     */
    @Override
    public boolean hasUid() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional bytes uid = 2;</code>
     */
    @Override
    public ByteString getUid() {
      return uid;
    }

    /**
     * The parseFrom overloads pass the data to PARSER, which decodes and then throws
     * InvalidProtocolBufferException when the required code is missing.
     */
    public static GateCheckResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCheckResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCheckResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCheckResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCheckResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCheckResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants read until end of input and report I/O failures as IOException rather than
     * only as the protocol exception.
     */
    public static GateCheckResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCheckResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream; it returns null when the stream is already at its end.
     */
    public static GateCheckResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GateCheckResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from a caller-owned CodedInputStream up to its current limit or end of input.
     */
    public static GateCheckResult parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCheckResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The default instance gets a fresh builder, since merging it would change nothing; any other
     * instance is copied in through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }


    /**
     * Protobuf type {@code GateCheckResult}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        GateCheckResultOrBuilder {
      /**
       * Builder-side presence bits with the same layout as the message, 0x1 for code and 0x2 for
       * uid; buildPartial copies them across.
       */
      public int bitField0;

      /**
       * Pending code value, 0 until setCode or a merge supplies one.
       */
      public int code ;

      /**
       * Same descriptor as the message class, reachable statically from the builder.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBGate.internal_static_GateCheckResult_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBGate.internal_static_GateCheckResult_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GateCheckResult.class,
                Builder.class);
      }

      // Construct using PBGate.GateCheckResult.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        GateCheckResult.useFieldBuilders();
      }
      /**
       * Resets both fields to their defaults and clears their bits; super.clear also discards the
       * builder's unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        code = 0;
        bitField0 = (bitField0 & ~0x00000001);
        uid = ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBGate.internal_static_GateCheckResult_descriptor;
      }

      @Override
      public GateCheckResult getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Builds first and validates afterward; a builder with only uid set throws here because code
       * is required.
       */
      @Override
      public GateCheckResult build() {
        GateCheckResult result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each set field and its bit into a new message, leaving unset fields at their
       * defaults. Example: builder bits 0x2 produce a message with bitField0 2, code 0 and the
       * builder's uid.
       */
      @Override
      public GateCheckResult buildPartial() {
        GateCheckResult result =
          new GateCheckResult(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
          result.code = code;
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
          result.uid = uid;
        } else {
          result.uid = ByteString.EMPTY;
        }
        result.bitField0 = to_bitField0_;
        // Marks the builder clean, so the next edit notifies any parent builder again.
        onBuilt();
        return result;
      }

      /**
       * These overrides call the superclass unchanged and only narrow the return type to this
       * Builder, so chained calls keep the concrete type.
       */
      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Takes the typed path for this message type; any other Message goes through the
       * superclass's descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GateCheckResult) {
          return mergeFrom((GateCheckResult)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields the other message has set: merging {code 7} into a builder
       * holding {code 1, uid X} gives {code 7, uid X}. Unknown fields are merged in as well.
       */
      public Builder mergeFrom(GateCheckResult other) {
        // Merging the empty singleton returns at once and leaves the builder untouched.
        if (other == GateCheckResult.getDefaultInstance())
          return this;
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        this.mergeUnknownFields(GateCheckResult.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      /**
       * Evaluated on every call without caching, since builder fields keep changing.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasCode()) {
          return false;
        }
        return true;
      }

      /**
       * Parses into a temporary message and merges it. On a parse error the partly read message is
       * still merged in the finally block before the exception propagates, so fields decoded
       * before the failure are kept.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GateCheckResult parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GateCheckResult) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the failure came from I/O rather than from
          // malformed bytes.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      @Override
      public boolean hasCode() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      @Override
      public int getCode() {
        return code;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      public Builder setCode(int value) {
        // Any value, including 0, marks code present, which is what lets the builder pass
        // isInitialized.
        bitField0 |= 0x00000001;
        code = value;
        onChanged();
        return this;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      public Builder clearCode() {
        // Clears the bit and restores 0, after which build() throws until code is set again.
        bitField0 = (bitField0 & ~0x00000001);
        code = 0;
        onChanged();
        return this;
      }

      /**
       * Pending uid, empty until setUid or a merge assigns one.
       */
      public ByteString uid = ByteString.EMPTY;

      /**
       * <code>optional bytes uid = 2;</code>
       */
      @Override
      public boolean hasUid() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }

      /**
       * <code>optional bytes uid = 2;</code>
       */
      @Override
      public ByteString getUid() {
        return uid;
      }

      /**
       * <code>optional bytes uid = 2;</code>
       */
      public Builder setUid(ByteString value) {
        // Null is refused before any state changes, so a failed call leaves the bit and value as
        // they were.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        uid = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bytes uid = 2;</code>
       */
      public Builder clearUid() {
        // Restores the default instance's uid, ByteString.EMPTY, and clears bit 0x2 so
        // buildPartial treats uid as absent.
        bitField0 = (bitField0 & ~0x00000002);
        uid = GateCheckResult.getDefaultInstance().getUid();
        onChanged();
        return this;
      }
    }

  }

  /**
   * Read-only view implemented by both the message and its builder, so code can inspect either
   * without building.
   */
  public interface GateCheckResultOrBuilder extends MessageOrBuilder {
    int getCode();

    ByteString getUid();

    boolean hasCode();

    boolean hasUid();
  }

  /**
   * Protobuf type {@code GateCreateParam}
   */
  public static final class GateCreateParam extends
      GeneratedMessageV3 implements
      GateCreateParamOrBuilder {
    /**
     * Shared parser that runs the streaming constructor below; on a parse error the exception
     * carries the partial message.
     */
    @Deprecated
    public static final Parser<GateCreateParam> PARSER = new AbstractParser<GateCreateParam>() {
      @Override
      public GateCreateParam parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GateCreateParam(input, extensionRegistry);
      }
    };

    /**
     * Empty singleton: aid is ByteString.EMPTY and its presence bit is clear.
     */
    public static final GateCreateParam defaultInstance = new GateCreateParam();

    public static GateCreateParam getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Reads the descriptor that PBGate's static initializer stored for this message.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBGate.internal_static_GateCreateParam_descriptor;
    }

    public static Parser<GateCreateParam> parser() {
      return PARSER;
    }

    // Reads the runtime flag that forces field builders.
    public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Gives the unknown fields of a message to its builder.
    public static UnknownFieldSet unknownFieldsOf(GateCreateParam message) {
      return message.unknownFields;
    }

    /**
     * Binds the accessor table, which lists the single name Aid, to this class and its Builder on
     * first reflective use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBGate.internal_static_GateCreateParam_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            GateCreateParam.class,
            Builder.class);
    }
    /**
     * Only bit 0x1 is used, for aid.
     */
    public int bitField0;

    @Override
    public GateCreateParam getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<GateCreateParam> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Field 1 carried with length-delimited wire type 2, which gives tag 10 on the wire.
     */
    public static final int AID_FIELD_NUMBER = 1;
    /**
     * Required bytes; reads as empty both when absent and when sent with length 0, so hasAid
     * decides which case applies.
     */
    public ByteString aid;

    /**
     * <code>required bytes aid = 1;</code>
     */
    @Override
    public boolean hasAid() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required bytes aid = 1;</code>
     */
    @Override
    public ByteString getAid() {
      return aid;
    }
    /**
     * Called by Builder.buildPartial, which then fills aid and bitField0 directly.
     */
    public GateCreateParam(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets aid to the empty default; the parsing constructor starts from here.
     */
    public GateCreateParam() {
      aid = ByteString.EMPTY;
    }

    /**
     * Reads tag 10 into aid and keeps other tags as unknown fields; parsing ends at tag 0 or at an
     * end-group tag.
     */
    public GateCreateParam(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder =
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
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If aid appears twice, the second readBytes replaces the first.
            case 10: {
              bitField0 |= 0x00000001;
              aid = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Hands the partly filled message to the caller through the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so a partial message still has a built unknown-field set.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Yields an empty builder because toBuilder special-cases the default instance.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    /**
     * Copies the prototype's aid only when its bit is set, plus its unknown fields.
     */
    public static Builder newBuilder(
        GateCreateParam prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * A parsed message that lacked tag 10 fails here, which makes the checking parseFrom methods
     * throw.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasAid()) {
        memoizedIsInitialized = 0;
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Emits tag 10, a varint length and the aid bytes only when bit 0x1 is set, then any unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, aid);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: a 16-byte aid costs 1 tag byte, 1 length byte and 16 payload bytes, 18 in total; a
     * 128-byte aid needs a 2-byte length prefix, giving 131.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeBytesSize(1, aid);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when both have or both lack aid, present aids have the same bytes, and unknown fields
     * match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GateCreateParam)) {
        return super.equals(obj);
      }
      GateCreateParam other = (GateCreateParam) obj;

      boolean result = true;
      result = result && (hasAid() == other.hasAid());
      if (hasAid()) {
        result = result && getAid().equals(other.getAid());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Caches the mixed hash of descriptor, aid and unknown fields; a result of exactly 0 is
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAid()) {
        hash = (37 * hash) + AID_FIELD_NUMBER;
        hash = (53 * hash) + getAid().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Like the other parseFrom overloads, this throws when the decoded message has no aid.
     */
    public static GateCreateParam parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCreateParam parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCreateParam parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCreateParam parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCreateParam parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCreateParam parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variant that reads to end of input and reports I/O failures as IOException.
     */
    public static GateCreateParam parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCreateParam parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read that returns null when the stream is already at its end.
     */
    public static GateCreateParam parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GateCreateParam parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GateCreateParam parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCreateParam parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The default instance gets a fresh builder; any other instance is merged into a new one.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }


    /**
     * Protobuf type {@code GateCreateParam}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        GateCreateParamOrBuilder {
      /**
       * Builder presence bits; 0x1 marks aid as set.
       */
      public int bitField0;

      /**
       * Pending aid, empty until setAid or a merge assigns one.
       */
      public ByteString aid = ByteString.EMPTY;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBGate.internal_static_GateCreateParam_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBGate.internal_static_GateCreateParam_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GateCreateParam.class,
                Builder.class);
      }

      // Construct using PBGate.GateCreateParam.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        GateCreateParam.useFieldBuilders();
      }
      /**
       * Restores the empty aid, clears its bit and, through super.clear, drops unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        aid = ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBGate.internal_static_GateCreateParam_descriptor;
      }

      @Override
      public GateCreateParam getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws when aid was never set; setAid(ByteString.EMPTY) counts as set and passes.
       */
      @Override
      public GateCreateParam build() {
        GateCreateParam result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * An unset aid falls back to the empty ByteString and the result's bitField0 keeps only the
       * bits the builder had.
       */
      @Override
      public GateCreateParam buildPartial() {
        GateCreateParam result =
          new GateCreateParam(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
          result.aid = aid;
        } else {
          result.aid = ByteString.EMPTY;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Typed merge for this message type, descriptor-based merge for any other Message.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GateCreateParam) {
          return mergeFrom((GateCreateParam)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set aid in the other message replaces this builder's aid; an unset one leaves it alone.
       */
      public Builder mergeFrom(GateCreateParam other) {
        if (other == GateCreateParam.getDefaultInstance())
          return this;
        if (other.hasAid()) {
          setAid(other.getAid());
        }
        this.mergeUnknownFields(GateCreateParam.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      /**
       * Checked live because the builder's bit can change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasAid()) {
          return false;
        }
        return true;
      }

      /**
       * Merges whatever was decoded, even on failure, before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GateCreateParam parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GateCreateParam) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      @Override
      public boolean hasAid() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      @Override
      public ByteString getAid() {
        return aid;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      public Builder setAid(ByteString value) {
        // Null is refused before the bit changes, so a failed call leaves the builder as it was.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        aid = value;
        onChanged();
        return this;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      public Builder clearAid() {
        // Takes the empty aid from the default instance and clears bit 0x1, so build() fails until
        // aid is set again.
        bitField0 = (bitField0 & ~0x00000001);
        aid = GateCreateParam.getDefaultInstance().getAid();
        onChanged();
        return this;
      }
    }

  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface GateCreateParamOrBuilder extends MessageOrBuilder {
    ByteString getAid();

    boolean hasAid();
  }

  /**
   * Protobuf type {@code GateCreateAck}
   */
  public static final class GateCreateAck extends
      GeneratedMessageV3 implements
      GateCreateAckOrBuilder {
    /**
     * Shared parser running the streaming constructor; partial results travel on the exception.
     */
    @Deprecated
    public static final Parser<GateCreateAck> PARSER = new AbstractParser<GateCreateAck>() {
      @Override
      public GateCreateAck parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GateCreateAck(input, extensionRegistry);
      }
    };

    /**
     * Empty singleton: code 0 and bit 0x1 clear.
     */
    public static final GateCreateAck defaultInstance = new GateCreateAck();

    public static GateCreateAck getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Reads the descriptor stored for this message by PBGate's static initializer.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBGate.internal_static_GateCreateAck_descriptor;
    }

    public static Parser<GateCreateAck> parser() {
      return PARSER;
    }

    // Reads the runtime flag that forces field builders.
    public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Gives the unknown fields of a message to its builder.
    public static UnknownFieldSet unknownFieldsOf(GateCreateAck message) {
      return message.unknownFields;
    }

    /**
     * Binds the accessor table, with the single name Code, to this class and its Builder on first
     * use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBGate.internal_static_GateCreateAck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            GateCreateAck.class,
            Builder.class);
    }
    /**
     * Only bit 0x1 is used, marking code as present.
     */
    public int bitField0;

    @Override
    public GateCreateAck getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<GateCreateAck> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Field 1 with varint wire type 0, giving tag 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Required int32; 0 when absent, so hasCode separates a sent 0 from a missing value.
     */
    public int code;

    /**
     * <code>required int32 code = 1;</code>
     */
    @Override
    public boolean hasCode() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return code;
    }
    /**
     * Used by Builder.buildPartial, which sets code and bitField0 afterward.
     */
    public GateCreateAck(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default value for the singleton and the starting point of the parsing constructor.
     */
    public GateCreateAck() {
      code = 0;
    }

    /**
     * Reads tag 8 into code and keeps other tags as unknown fields until tag 0 or an end-group
     * tag.
     */
    public GateCreateAck(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder =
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
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A repeated tag 8 overwrites code, so the last value read wins.
            case 8: {
              bitField0 |= 0x00000001;
              code = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Passes the partly filled message out on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Executes on failure as well, so a partial message still has a built unknown-field set.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Yields an empty builder because toBuilder special-cases the default instance.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(
        GateCreateAck prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Complete only when code is present; the answer is stored after the first call.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Writes tag 8 and the varint code only when bit 0x1 is set, then any unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, code);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: code 300 needs 2 varint bytes, so with the tag byte the field costs 3; code 0 that
     * was explicitly set still costs 2 because presence, not value, decides.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, code);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before value, so an explicit 0 differs from an absent code.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GateCreateAck)) {
        return super.equals(obj);
      }
      GateCreateAck other = (GateCreateAck) obj;

      boolean result = true;
      result = result && (hasCode() == other.hasCode());
      if (hasCode()) {
        result = result && (getCode() == other.getCode());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Caches the mixed hash; a hash of exactly 0 looks uncached and is recomputed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCode()) {
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads delegate to PARSER and throw when code is missing.
     */
    public static GateCreateAck parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCreateAck parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCreateAck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCreateAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCreateAck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCreateAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCreateAck parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCreateAck parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null at end of stream.
     */
    public static GateCreateAck parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GateCreateAck parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GateCreateAck parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCreateAck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder for the default instance, copy through mergeFrom for any other.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }


    /**
     * Protobuf type {@code GateCreateAck}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        GateCreateAckOrBuilder {
      /**
       * Builder presence bits; 0x1 marks code as set.
       */
      public int bitField0;

      /**
       * Pending code value, 0 until set or merged.
       */
      public int code ;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBGate.internal_static_GateCreateAck_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBGate.internal_static_GateCreateAck_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GateCreateAck.class,
                Builder.class);
      }

      // Construct using PBGate.GateCreateAck.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        GateCreateAck.useFieldBuilders();
      }
      /**
       * Resets code to 0, clears its bit and, through super.clear, drops unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        code = 0;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBGate.internal_static_GateCreateAck_descriptor;
      }

      @Override
      public GateCreateAck getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws when code was never set; setCode(0) counts as set and passes.
       */
      @Override
      public GateCreateAck build() {
        GateCreateAck result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * An unset code is left at the int default 0 in the result, whose bitField0 copies only the
       * builder's set bits.
       */
      @Override
      public GateCreateAck buildPartial() {
        GateCreateAck result =
          new GateCreateAck(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
          result.code = code;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GateCreateAck) {
          return mergeFrom((GateCreateAck)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set code in the other message overwrites this builder's code; unknown fields are merged
       * in.
       */
      public Builder mergeFrom(GateCreateAck other) {
        if (other == GateCreateAck.getDefaultInstance())
          return this;
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        this.mergeUnknownFields(GateCreateAck.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasCode()) {
          return false;
        }
        return true;
      }

      /**
       * Keeps fields decoded before a parse failure by merging them in the finally block.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GateCreateAck parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GateCreateAck) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      @Override
      public boolean hasCode() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      @Override
      public int getCode() {
        return code;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      public Builder setCode(int value) {
        // Marks code present for any value, which is what isInitialized checks.
        bitField0 |= 0x00000001;
        code = value;
        onChanged();
        return this;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      public Builder clearCode() {
        // Clears the bit and restores 0, so build() throws until code is set again.
        bitField0 = (bitField0 & ~0x00000001);
        code = 0;
        onChanged();
        return this;
      }
    }

  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface GateCreateAckOrBuilder extends MessageOrBuilder {
    int getCode();

    boolean hasCode();
  }

  /**
   * Protobuf type {@code GateCardInfo}
   */
  public static final class GateCardInfo extends
      GeneratedMessageV3 implements
      GateCardInfoOrBuilder {
    /**
     * Shared parser for card records, also used by GetGateInfoListResult to read each embedded
     * card.
     */
    @Deprecated
    public static final Parser<GateCardInfo> PARSER = new AbstractParser<GateCardInfo>() {
      @Override
      public GateCardInfo parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GateCardInfo(input, extensionRegistry);
      }
    };

    /**
     * Empty singleton: aid empty, name "", type 1 (GATE_TYPE_HOME), no presence bits set.
     */
    public static final GateCardInfo defaultInstance = new GateCardInfo();

    public static GateCardInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Reads the descriptor stored for this message by PBGate's static initializer.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBGate.internal_static_GateCardInfo_descriptor;
    }

    public static Parser<GateCardInfo> parser() {
      return PARSER;
    }

    // Reads the runtime flag that forces field builders.
    public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Gives the unknown fields of a message to its builder.
    public static UnknownFieldSet unknownFieldsOf(GateCardInfo message) {
      return message.unknownFields;
    }

    /**
     * Binds the accessor table, with names Aid, Name and Type, to this class and its Builder on
     * first use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBGate.internal_static_GateCardInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            GateCardInfo.class,
            Builder.class);
    }
    /**
     * Presence bits: 0x1 aid, 0x2 name, 0x4 type; a card with aid and name but no type has
     * bitField0 3.
     */
    public int bitField0;

    @Override
    public GateCardInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<GateCardInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Field 1 with wire type 2, tag 10.
     */
    public static final int AID_FIELD_NUMBER = 1;
    /**
     * Required bytes; empty when absent, so hasAid decides presence.
     */
    public ByteString aid;

    /**
     * <code>required bytes aid = 1;</code>
     */
    @Override
    public boolean hasAid() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required bytes aid = 1;</code>
     */
    @Override
    public ByteString getAid() {
      return aid;
    }

    /**
     * Field 2 with wire type 2, tag 18.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw ByteString read from the wire; the accessors convert lazily
     * and cache the converted form, and volatile makes that cached replacement visible to other
     * threads reading the same message.
     */
    public volatile java.lang.Object name;

    /**
     * <code>required string name = 2;</code>
     */
    @Override
    public boolean hasName() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * <code>required string name = 2;</code>
     */
    @Override
    public String getName() {
      // Decodes wire bytes as UTF-8 on first call. The String is cached only when the bytes are
      // valid UTF-8; otherwise each call decodes again with replacement characters while the
      // original bytes stay in place for re-serialization.
      java.lang.Object ref = name;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name = s;
        }
        return s;
      }
    }

    /**
     * <code>required string name = 2;</code>
     */
    @Override
    public ByteString getNameBytes() {
      // Encodes a cached String to UTF-8 and stores the ByteString in its place; a later getName
      // switches it back, so the field may flip between forms without its content changing.
      java.lang.Object ref = name;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 3 with varint wire type 0, tag 24.
     */
    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Raw enum number; defaults to 1 so an absent type reads as GATE_TYPE_HOME.
     */
    public int type;

    /**
     * <code>optional .GateCardType type = 3;</code>
     */
    @Override
    public boolean hasType() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional .GateCardType type = 3;</code>
     */
    @Override
    public GateCardType getType() {
      // Converts the stored number to a constant; if none matches, GATE_TYPE_HOME is returned
      // instead of null.
      GateCardType result = GateCardType.valueOf(type);
      return result == null ? GateCardType.GATE_TYPE_HOME : result;
    }
    /**
     * Used by Builder.buildPartial, which then assigns each field and bitField0.
     */
    public GateCardInfo(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults for the singleton and the parsing constructor's starting state.
     */
    public GateCardInfo() {
      aid = ByteString.EMPTY;
      name = "";
      type = 1;
    }

    /**
     * Handles tags 10, 18 and 24 and keeps other tags as unknown fields until tag 0 or an
     * end-group tag.
     */
    public GateCardInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder =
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
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0 |= 0x00000001;
              aid = input.readBytes();
              break;
            }
            // Stores name as undecoded bytes; UTF-8 checking waits until getName, so malformed
            // text does not fail parsing.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0 |= 0x00000002;
              name = bs;
              break;
            }
            // Unknown enum numbers are not dropped: raw value 9 has no constant, so it is stored
            // as unknown varint field 3, hasType stays false, and writeTo re-emits it through the
            // unknown-field set.
            case 24: {
              int rawValue = input.readEnum();
              GateCardType value = GateCardType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsBuilder.mergeVarintField(3, rawValue);
              } else {
                bitField0 |= 0x00000004;
                type = rawValue;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Passes the partly filled card out on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Executes on failure as well, so the partial card still has a built unknown-field set.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(
        GateCardInfo prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Both aid and name are required, type is optional; a card with aid and name but no type is
     * complete.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasAid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * writeString accepts name in either String or ByteString form, so writing does not force a
     * conversion.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, aid);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, name);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, type);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: a 4-byte aid (1 + 1 + 4 = 6), name "ab" (1 + 1 + 2 = 4) and type 2 (1 + 1 = 2)
     * total 12 bytes before unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeBytesSize(1, aid);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, name);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, type);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Names are compared as decoded Strings and type by raw number, each only when both sides have
     * the field.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GateCardInfo)) {
        return super.equals(obj);
      }
      GateCardInfo other = (GateCardInfo) obj;

      boolean result = true;
      result = result && (hasAid() == other.hasAid());
      if (hasAid()) {
        result = result && getAid().equals(other.getAid());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        // getName may decode and cache a String on either message during the comparison.
        result = result && getName().equals(other.getName());
      }
      result = result && (hasType() == other.hasType());
      if (hasType()) {
        // Compares raw numbers rather than constants, so the GATE_TYPE_HOME fallback in getType
        // plays no part here.
        result = result && type == other.type;
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes descriptor, each present field's number and value, and unknown fields, then caches;
     * type contributes its raw number.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAid()) {
        hash = (37 * hash) + AID_FIELD_NUMBER;
        hash = (53 * hash) + getAid().hashCode();
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasType()) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads delegate to PARSER and throw when aid or name is missing.
     */
    public static GateCardInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCardInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCardInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCardInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCardInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateCardInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateCardInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCardInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null at end of stream.
     */
    public static GateCardInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GateCardInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GateCardInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateCardInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder for the default instance, copy through mergeFrom for any other.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }


    /**
     * Protobuf type {@code GateCardInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        GateCardInfoOrBuilder {
      /**
       * Builder presence bits with the message's layout: 0x1 aid, 0x2 name, 0x4 type.
       */
      public int bitField0;

      /**
       * Pending aid, empty until set or merged.
       */
      public ByteString aid = ByteString.EMPTY;

      /**
       * Either a String from setName or a ByteString from setNameBytes or a merge; the builder's
       * accessors convert lazily as the message's do.
       */
      public java.lang.Object name = "";

      /**
       * Pending raw type number, 1 until setType or a merge changes it.
       */
      public int type = 1;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBGate.internal_static_GateCardInfo_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBGate.internal_static_GateCardInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GateCardInfo.class,
                Builder.class);
      }

      // Construct using PBGate.GateCardInfo.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        GateCardInfo.useFieldBuilders();
      }
      /**
       * Restores all three defaults, clears all three bits and, through super.clear, drops unknown
       * fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        aid = ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        name = "";
        bitField0 = (bitField0 & ~0x00000002);
        type = 1;
        bitField0 = (bitField0 & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBGate.internal_static_GateCardInfo_descriptor;
      }

      @Override
      public GateCardInfo getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws unless both aid and name were set.
       */
      @Override
      public GateCardInfo build() {
        GateCardInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Passes name through in whichever form it holds; unset fields get their defaults and only
       * the builder's set bits are copied.
       */
      @Override
      public GateCardInfo buildPartial() {
        GateCardInfo result =
          new GateCardInfo(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
          result.aid = aid;
        } else {
          result.aid = ByteString.EMPTY;
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
          result.name = name;
        } else {
          result.name = "";
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
          result.type = type;
        } else {
          result.type = 1;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Typed merge for this message type, descriptor-based merge for any other Message.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GateCardInfo) {
          return mergeFrom((GateCardInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields the other card has set, leaving the rest of this builder as it was.
       */
      public Builder mergeFrom(GateCardInfo other) {
        if (other == GateCardInfo.getDefaultInstance())
          return this;
        if (other.hasAid()) {
          setAid(other.getAid());
        }
        if (other.hasName()) {
          // Copies other.name directly instead of calling getName, so undecoded bytes move over
          // without a UTF-8 round trip.
          bitField0 |= 0x00000002;
          name = other.name;
          onChanged();
        }
        if (other.hasType()) {
          // The parser sets the type bit only for recognized numbers, so getType here yields the
          // matching constant and setType does not see the fallback.
          setType(other.getType());
        }
        this.mergeUnknownFields(GateCardInfo.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      /**
       * Checked live; both aid and name bits must be set.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasAid()) {
          return false;
        }
        if (!hasName()) {
          return false;
        }
        return true;
      }

      /**
       * Merges whatever was decoded, even on failure, before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GateCardInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GateCardInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      @Override
      public boolean hasAid() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      @Override
      public ByteString getAid() {
        return aid;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      public Builder setAid(ByteString value) {
        // Null is refused before the bit changes.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        aid = value;
        onChanged();
        return this;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      public Builder clearAid() {
        // Takes the empty aid from the default instance and clears bit 0x1, so build() fails until
        // aid is set again.
        bitField0 = (bitField0 & ~0x00000001);
        aid = GateCardInfo.getDefaultInstance().getAid();
        onChanged();
        return this;
      }

      /**
       * <code>required string name = 2;</code>
       */
      @Override
      public boolean hasName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }

      /**
       * <code>required string name = 2;</code>
       */
      @Override
      public String getName() {
        // Same lazy UTF-8 decoding as the message: the String replaces the bytes only when they
        // are valid UTF-8.
        java.lang.Object ref = name;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>required string name = 2;</code>
       */
      @Override
      public ByteString getNameBytes() {
        // Converts a String to UTF-8 bytes once and keeps the bytes for later calls.
        java.lang.Object ref = name;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>required string name = 2;</code>
       */
      public Builder setName(
          String value) {
        // Marks name present even for an empty string, which satisfies the required check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000002;
        name = value;
        onChanged();
        return this;
      }

      /**
       * <code>required string name = 2;</code>
       */
      public Builder clearName() {
        // Restores "" from the default instance and clears bit 0x2, so build() fails until a name
        // is set again.
        bitField0 = (bitField0 & ~0x00000002);
        name = GateCardInfo.getDefaultInstance().getName();
        onChanged();
        return this;
      }

      /**
       * <code>required string name = 2;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8; malformed sequences show up only as replacement
        // characters from getName.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000002;
        name = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional .GateCardType type = 3;</code>
       */
      @Override
      public boolean hasType() {
        return ((bitField0 & 0x00000004) == 0x00000004);
      }

      /**
       * <code>optional .GateCardType type = 3;</code>
       */
      @Override
      public GateCardType getType() {
        // Falls back to GATE_TYPE_HOME when the stored number has no constant.
        GateCardType result = GateCardType.valueOf(type);
        return result == null ? GateCardType.GATE_TYPE_HOME : result;
      }

      /**
       * <code>optional .GateCardType type = 3;</code>
       */
      public Builder setType(GateCardType value) {
        // Stores value.getNumber(), e.g. GATE_TYPE_COMPANY becomes 4, and refuses null before
        // touching the bit.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        type = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * <code>optional .GateCardType type = 3;</code>
       */
      public Builder clearType() {
        // Back to 1 with the bit cleared, so buildPartial writes the default and writeTo leaves
        // field 3 out.
        bitField0 = (bitField0 & ~0x00000004);
        type = 1;
        onChanged();
        return this;
      }
    }

  }

  /**
   * Read-only view shared by the card message and its builder, including both forms of the name.
   */
  public interface GateCardInfoOrBuilder extends MessageOrBuilder {
    ByteString getAid();

    String getName();

    ByteString getNameBytes();

    GateCardType getType();

    boolean hasAid();

    boolean hasName();

    boolean hasType();
  }

  /**
   * Protobuf type {@code GetGateInfoListResult}
   */
  public static final class GetGateInfoListResult extends
      GeneratedMessageV3 implements
      GetGateInfoListResultOrBuilder {
    /**
     * Shared parser for the card list; partial results travel on the exception.
     */
    @Deprecated
    public static final Parser<GetGateInfoListResult> PARSER = new AbstractParser<GetGateInfoListResult>() {
      @Override
      public GetGateInfoListResult parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GetGateInfoListResult(input, extensionRegistry);
      }
    };

    /**
     * Empty singleton with the shared empty list and no unknown fields.
     */
    public static final GetGateInfoListResult defaultInstance = new GetGateInfoListResult();

    public static GetGateInfoListResult getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Reads the descriptor stored for this message by PBGate's static initializer.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBGate.internal_static_GetGateInfoListResult_descriptor;
    }

    public static Parser<GetGateInfoListResult> parser() {
      return PARSER;
    }

    // Reads the runtime flag that forces field builders when a builder is created.
    public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Reads the runtime flag that forces field builders when messages are merged.
    public static boolean useFieldBuildersForMerge() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Gives the unknown fields of a message to its builder.
    public static UnknownFieldSet unknownFieldsOf(GetGateInfoListResult message) {
      return message.unknownFields;
    }

    /**
     * Binds the accessor table, with the single name CardInfos, to this class and its Builder.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBGate.internal_static_GetGateInfoListResult_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            GetGateInfoListResult.class,
            Builder.class);
    }

    @Override
    public GetGateInfoListResult getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<GetGateInfoListResult> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Field 1 with wire type 2, tag 10, repeated once per card on the wire.
     */
    public static final int CARD_INFOS_FIELD_NUMBER = 1;
    /**
     * Card list, read-only in use: the shared empty list by default, an unmodifiable wrapper after
     * parsing, or the list handed over by buildPartial.
     */
    public java.util.List<GateCardInfo> cardInfos;

    /**
     * <code>repeated .GateCardInfo card_infos = 1;</code>
     */
    @Override
    public java.util.List<GateCardInfo> getCardInfosList() {
      // Returns the stored list directly, without a copy.
      return cardInfos;
    }

    /**
     * <code>repeated .GateCardInfo card_infos = 1;</code>
     */
    @Override
    public java.util.List<? extends GateCardInfoOrBuilder> 
        getCardInfosOrBuilderList() {
      // Same list seen through the read-only interface type, which GateCardInfo implements.
      return cardInfos;
    }

    /**
     * <code>repeated .GateCardInfo card_infos = 1;</code>
     */
    @Override
    public int getCardInfosCount() {
      // Number of cards; 0 for the default instance.
      return cardInfos.size();
    }

    /**
     * <code>repeated .GateCardInfo card_infos = 1;</code>
     */
    @Override
    public GateCardInfo getCardInfos(int index) {
      // Indexes straight into the list; valid indexes run from 0 to count - 1.
      return cardInfos.get(index);
    }

    /**
     * <code>repeated .GateCardInfo card_infos = 1;</code>
     */
    @Override
    public GateCardInfoOrBuilder getCardInfosOrBuilder(
        int index) {
      return cardInfos.get(index);
    }
    /**
     * Used by Builder.buildPartial, which assigns cardInfos afterward.
     */
    public GetGateInfoListResult(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared immutable empty list, replaced only if the parser meets a card.
     */
    public GetGateInfoListResult() {
      cardInfos = java.util.Collections.emptyList();
    }

    /**
     * Each tag-10 occurrence carries one embedded card; cards are appended in wire order and other
     * tags are kept as unknown fields.
     */
    public GetGateInfoListResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flag recording whether the mutable ArrayList was allocated, so it is created on the
      // first card only and wrapped once in finally.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder =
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
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Embedded cards are read as partial messages through GateCardInfo.PARSER, so a card
            // missing aid or name is accepted here and caught later by isInitialized.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                cardInfos = new java.util.ArrayList<GateCardInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              cardInfos.add(
                  input.readMessage(GateCardInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Passes the partly filled list out on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list as unmodifiable even if parsing failed midway, so the partial message
        // handed out cannot be altered through it.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          cardInfos = java.util.Collections.unmodifiableList(cardInfos);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(
        GetGateInfoListResult prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * No required fields of its own, but incomplete if any card lacks aid or name; with three
     * cards where the second has no name, the loop fails at i = 1.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getCardInfosCount(); i++) {
        if (!getCardInfos(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Writes each card as tag 10, a length prefix and the card's bytes, keeping list order; an
     * empty list writes nothing for field 1.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      for (int i = 0; i < cardInfos.size(); i++) {
        output.writeMessage(1, cardInfos.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Each card adds 1 tag byte, the varint size of its length and its own size; two cards of 12
     * bytes each add 2 × (1 + 1 + 12) = 28.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < cardInfos.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, cardInfos.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Lists compare element by element in order, so the same cards in another order are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GetGateInfoListResult)) {
        return super.equals(obj);
      }
      GetGateInfoListResult other = (GetGateInfoListResult) obj;

      boolean result = true;
      result = result && getCardInfosList().equals(other.getCardInfosList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * An empty list adds nothing to the hash; a non-empty one mixes in the field number and the
     * list's hash.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getCardInfosCount() > 0) {
        hash = (37 * hash) + CARD_INFOS_FIELD_NUMBER;
        hash = (53 * hash) + getCardInfosList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads delegate to PARSER and throw when any card is incomplete.
     */
    public static GetGateInfoListResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetGateInfoListResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetGateInfoListResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetGateInfoListResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetGateInfoListResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetGateInfoListResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetGateInfoListResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GetGateInfoListResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null at end of stream.
     */
    public static GetGateInfoListResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GetGateInfoListResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GetGateInfoListResult parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GetGateInfoListResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder for the default instance, copy through mergeFrom for any other.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }


    /**
     * Protobuf type {@code GetGateInfoListResult}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        GetGateInfoListResultOrBuilder {
      /**
       * Bit 0x1 means cardInfos is an ArrayList this builder owns and may modify; when clear, the
       * list may be shared with a built message and must be copied before any change.
       */
      public int bitField0;

      /**
       * Starts as the shared empty list, not owned, so the first edit allocates.
       */
      public java.util.List<GateCardInfo> cardInfos =
        java.util.Collections.emptyList();

      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBGate.internal_static_GetGateInfoListResult_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBGate.internal_static_GetGateInfoListResult_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetGateInfoListResult.class,
                Builder.class);
      }

      // Construct using PBGate.GetGateInfoListResult.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime forces field builders, switches to field-builder mode right away.
       */
      public final void maybeForceBuilderInitialization() {
        if (GetGateInfoListResult.useFieldBuilders()) {
          getCardInfosFieldBuilder();
        }
      }

      /**
       * Null while cards live in the plain list; once created it holds the cards and cardInfos
       * becomes null, so each accessor checks this field first.
       */
      public RepeatedFieldBuilderV3<
          GateCardInfo, GateCardInfo.Builder, GateCardInfoOrBuilder> cardInfosFieldBuilder;

      /**
       * List mode swaps back to the shared empty list and drops ownership; field-builder mode
       * empties the field builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (cardInfosFieldBuilder == null) {
          cardInfos = java.util.Collections.emptyList();
          bitField0 = (bitField0 & ~0x00000001);
        } else {
          cardInfosFieldBuilder.clear();
        }
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBGate.internal_static_GetGateInfoListResult_descriptor;
      }

      @Override
      public GetGateInfoListResult getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws if any card is missing aid or name.
       */
      @Override
      public GetGateInfoListResult build() {
        GetGateInfoListResult result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In list mode the owned list is wrapped unmodifiable and the ownership bit cleared, so
       * message and builder share one list and the builder copies before its next edit; in
       * field-builder mode the field builder produces the list.
       */
      @Override
      public GetGateInfoListResult buildPartial() {
        GetGateInfoListResult result =
          new GetGateInfoListResult(this);
        int from_bitField0_ = bitField0;
        if (cardInfosFieldBuilder == null) {
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            cardInfos = java.util.Collections.unmodifiableList(cardInfos);
            bitField0 = (bitField0 & ~0x00000001);
          }
          result.cardInfos = cardInfos;
        } else {
          result.cardInfos = cardInfosFieldBuilder.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Typed merge for this message type, descriptor-based merge for any other Message.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GetGateInfoListResult) {
          return mergeFrom((GetGateInfoListResult)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's cards after this builder's, in their order.
       */
      public Builder mergeFrom(GetGateInfoListResult other) {
        if (other == GetGateInfoListResult.getDefaultInstance())
          return this;
        if (cardInfosFieldBuilder == null) {
          if (!other.cardInfos.isEmpty()) {
            // When this side is empty it adopts the other's list without copying and clears the
            // ownership bit, so a later edit copies first.
            if (cardInfos.isEmpty()) {
              cardInfos = other.cardInfos;
              bitField0 = (bitField0 & ~0x00000001);
            } else {
              ensureCardInfosIsMutable();
              cardInfos.addAll(other.cardInfos);
            }
            onChanged();
          }
        } else {
          if (!other.cardInfos.isEmpty()) {
            // An empty field builder is discarded and replaced by the other's list; it is
            // recreated only if the runtime forces field builders during merges.
            if (cardInfosFieldBuilder.isEmpty()) {
              cardInfosFieldBuilder.dispose();
              cardInfosFieldBuilder = null;
              cardInfos = other.cardInfos;
              bitField0 = (bitField0 & ~0x00000001);
              cardInfosFieldBuilder = 
                GetGateInfoListResult.useFieldBuildersForMerge() ?
                   getCardInfosFieldBuilder() : null;
            } else {
              // A non-empty field builder appends the other's cards as messages.
              cardInfosFieldBuilder.addAllMessages(other.cardInfos);
            }
          }
        }
        this.mergeUnknownFields(GetGateInfoListResult.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      /**
       * Checked live across the current cards; any incomplete card makes the builder incomplete.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getCardInfosCount(); i++) {
          if (!getCardInfos(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Merges whatever was decoded, even on failure, before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GetGateInfoListResult parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GetGateInfoListResult) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      @Override
      public java.util.List<GateCardInfo> getCardInfosList() {
        // List mode returns a read-only wrapper around the builder's list, not a copy.
        if (cardInfosFieldBuilder == null) {
          return java.util.Collections.unmodifiableList(cardInfos);
        } else {
          return cardInfosFieldBuilder.getMessageList();
        }
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      @Override
      public int getCardInfosCount() {
        // Counts from whichever store is active.
        if (cardInfosFieldBuilder == null) {
          return cardInfos.size();
        } else {
          return cardInfosFieldBuilder.getCount();
        }
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      @Override
      public GateCardInfo getCardInfos(int index) {
        // Reads from whichever store is active; valid indexes run from 0 to count - 1.
        if (cardInfosFieldBuilder == null) {
          return cardInfos.get(index);
        } else {
          return cardInfosFieldBuilder.getMessage(index);
        }
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder setCardInfos(
          int index, GateCardInfo value) {
        // Replaces the card at index, copying a shared list first; null is refused in list mode.
        if (cardInfosFieldBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCardInfosIsMutable();
          cardInfos.set(index, value);
          onChanged();
        } else {
          cardInfosFieldBuilder.setMessage(index, value);
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder setCardInfos(
          int index, GateCardInfo.Builder builderForValue) {
        // Builds the given card builder at once, so it throws if that card lacks aid or name.
        if (cardInfosFieldBuilder == null) {
          ensureCardInfosIsMutable();
          cardInfos.set(index, builderForValue.build());
          onChanged();
        } else {
          cardInfosFieldBuilder.setMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder addCardInfos(GateCardInfo value) {
        // Appends one card, copying a shared list first.
        if (cardInfosFieldBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCardInfosIsMutable();
          cardInfos.add(value);
          onChanged();
        } else {
          cardInfosFieldBuilder.addMessage(value);
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder addCardInfos(
          int index, GateCardInfo value) {
        // Inserts at index, shifting later cards up by one; index may equal the count to append.
        if (cardInfosFieldBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCardInfosIsMutable();
          cardInfos.add(index, value);
          onChanged();
        } else {
          cardInfosFieldBuilder.addMessage(index, value);
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder addCardInfos(
          GateCardInfo.Builder builderForValue) {
        // Builds the card builder first, so an incomplete card throws before the list changes.
        if (cardInfosFieldBuilder == null) {
          ensureCardInfosIsMutable();
          cardInfos.add(builderForValue.build());
          onChanged();
        } else {
          cardInfosFieldBuilder.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder addCardInfos(
          int index, GateCardInfo.Builder builderForValue) {
        // Builds the card builder, then inserts the result at index.
        if (cardInfosFieldBuilder == null) {
          ensureCardInfosIsMutable();
          cardInfos.add(index, builderForValue.build());
          onChanged();
        } else {
          cardInfosFieldBuilder.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder addAllCardInfos(
          Iterable<? extends GateCardInfo> values) {
        // Appends the given cards in iteration order to the owned list or the field builder.
        if (cardInfosFieldBuilder == null) {
          ensureCardInfosIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, cardInfos);
          onChanged();
        } else {
          cardInfosFieldBuilder.addAllMessages(values);
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder clearCardInfos() {
        // List mode swaps back to the shared empty list and drops ownership instead of clearing in
        // place, since the current list may be shared with a built message.
        if (cardInfosFieldBuilder == null) {
          cardInfos = java.util.Collections.emptyList();
          bitField0 = (bitField0 & ~0x00000001);
          onChanged();
        } else {
          cardInfosFieldBuilder.clear();
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public Builder removeCardInfos(int index) {
        // Removes the card at index, copying a shared list first; later cards shift down by one.
        if (cardInfosFieldBuilder == null) {
          ensureCardInfosIsMutable();
          cardInfos.remove(index);
          onChanged();
        } else {
          cardInfosFieldBuilder.remove(index);
        }
        return this;
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public GateCardInfo.Builder getCardInfosBuilder(
          int index) {
        // Forces field-builder mode and returns an editable builder for the card at index; edits
        // through it show up in the next build.
        return getCardInfosFieldBuilder().getBuilder(index);
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      @Override
      public GateCardInfoOrBuilder getCardInfosOrBuilder(
          int index) {
        // Reads from the active store; in field-builder mode it may return a live card builder.
        if (cardInfosFieldBuilder == null) {
          return cardInfos.get(index);
        } else {
          return cardInfosFieldBuilder.getMessageOrBuilder(index);
        }
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      @Override
      public java.util.List<? extends GateCardInfoOrBuilder>
          getCardInfosOrBuilderList() {
        // Read-only list from the active store; field-builder mode may mix built cards and card
        // builders.
        if (cardInfosFieldBuilder != null) {
          return cardInfosFieldBuilder.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(cardInfos);
        }
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public GateCardInfo.Builder addCardInfosBuilder() {
        // Appends a builder seeded from the empty card and returns it for editing in place.
        return getCardInfosFieldBuilder().addBuilder(
            GateCardInfo.getDefaultInstance());
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public GateCardInfo.Builder addCardInfosBuilder(
          int index) {
        // Inserts a builder seeded from the empty card at index and returns it.
        return getCardInfosFieldBuilder().addBuilder(
            index, GateCardInfo.getDefaultInstance());
      }

      /**
       * <code>repeated .GateCardInfo card_infos = 1;</code>
       */
      public java.util.List<GateCardInfo.Builder>
           getCardInfosBuilderList() {
        // Returns the card builders, forcing field-builder mode first.
        return getCardInfosFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder lazily from the current list, passing the ownership bit so it
       * knows whether it may modify that list, then sets cardInfos to null.
       */
      public final RepeatedFieldBuilderV3<
          GateCardInfo, GateCardInfo.Builder, GateCardInfoOrBuilder>
          getCardInfosFieldBuilder() {
        if (cardInfosFieldBuilder == null) {
          cardInfosFieldBuilder = new RepeatedFieldBuilderV3<
              GateCardInfo, GateCardInfo.Builder, GateCardInfoOrBuilder>(
                  cardInfos,
                  ((bitField0 & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          cardInfos = null;
        }
        return cardInfosFieldBuilder;
      }

      /**
       * Copy-on-write: copies into a new ArrayList only when this builder does not own the current
       * list; after buildPartial, the next add copies once and later adds reuse that copy.
       */
      public final void ensureCardInfosIsMutable() {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          cardInfos = new java.util.ArrayList<GateCardInfo>(cardInfos);
          bitField0 |= 0x00000001;
         }
      }
    }

  }

  /**
   * Read-only view of the card list shared by the message and its builder.
   */
  public interface GetGateInfoListResultOrBuilder extends MessageOrBuilder {
    GateCardInfo getCardInfos(int index);

    int getCardInfosCount();

    java.util.List<GateCardInfo> getCardInfosList();

    GateCardInfoOrBuilder getCardInfosOrBuilder(int index);

    java.util.List<? extends GateCardInfoOrBuilder> getCardInfosOrBuilderList();
  }

  /**
   * Protobuf type {@code GateDeleteParam}
   */
  public static final class GateDeleteParam extends
      GeneratedMessageV3 implements
      GateDeleteParamOrBuilder {
    /**
     * Shared parser running the streaming constructor; partial results travel on the exception.
     */
    @Deprecated
    public static final Parser<GateDeleteParam> PARSER = new AbstractParser<GateDeleteParam>() {
      @Override
      public GateDeleteParam parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GateDeleteParam(input, extensionRegistry);
      }
    };

    /**
     * Empty singleton: aid is ByteString.EMPTY and its bit is clear.
     */
    public static final GateDeleteParam defaultInstance = new GateDeleteParam();

    public static GateDeleteParam getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Reads the descriptor stored for this message by PBGate's static initializer.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBGate.internal_static_GateDeleteParam_descriptor;
    }

    public static Parser<GateDeleteParam> parser() {
      return PARSER;
    }

    // Reads the runtime flag that forces field builders.
    public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Gives the unknown fields of a message to its builder.
    public static UnknownFieldSet unknownFieldsOf(GateDeleteParam message) {
      return message.unknownFields;
    }

    /**
     * Binds the accessor table, with the single name Aid, to this class and its Builder.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBGate.internal_static_GateDeleteParam_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            GateDeleteParam.class,
            Builder.class);
    }
    /**
     * Only bit 0x1 is used, for aid.
     */
    public int bitField0;

    @Override
    public GateDeleteParam getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<GateDeleteParam> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Field 1 with wire type 2, tag 10.
     */
    public static final int AID_FIELD_NUMBER = 1;
    /**
     * Required bytes; reads as empty both when absent and when sent with length 0, so hasAid
     * decides.
     */
    public ByteString aid;

    /**
     * <code>required bytes aid = 1;</code>
     */
    @Override
    public boolean hasAid() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required bytes aid = 1;</code>
     */
    @Override
    public ByteString getAid() {
      return aid;
    }
    /**
     * Used by Builder.buildPartial, which fills aid and bitField0 directly.
     */
    public GateDeleteParam(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets aid to the empty default that the parsing constructor starts from.
     */
    public GateDeleteParam() {
      aid = ByteString.EMPTY;
    }

    /**
     * Reads tag 10 into aid and keeps other tags as unknown fields until tag 0 or an end-group
     * tag.
     */
    public GateDeleteParam(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder =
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
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A second occurrence of tag 10 replaces the first aid.
            case 10: {
              bitField0 |= 0x00000001;
              aid = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Passes the partly filled message out on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Executes on failure as well, so a partial message still has a built unknown-field set.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Yields an empty builder because toBuilder special-cases the default instance.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(
        GateDeleteParam prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * A parsed message without tag 10 fails here, so the checking parseFrom methods throw.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasAid()) {
        memoizedIsInitialized = 0;
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Emits tag 10, a varint length and the aid bytes only when bit 0x1 is set, then unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, aid);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: a 32-byte aid costs 1 tag byte, 1 length byte and 32 payload bytes, 34 in total; an
     * aid set to empty bytes still costs 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeBytesSize(1, aid);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when aid presence matches, present aids have the same bytes, and unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GateDeleteParam)) {
        return super.equals(obj);
      }
      GateDeleteParam other = (GateDeleteParam) obj;

      boolean result = true;
      result = result && (hasAid() == other.hasAid());
      if (hasAid()) {
        result = result && getAid().equals(other.getAid());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Caches the mixed hash; a result of exactly 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAid()) {
        hash = (37 * hash) + AID_FIELD_NUMBER;
        hash = (53 * hash) + getAid().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads delegate to PARSER and throw when aid is missing.
     */
    public static GateDeleteParam parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateDeleteParam parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateDeleteParam parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateDeleteParam parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateDeleteParam parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateDeleteParam parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateDeleteParam parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateDeleteParam parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null at end of stream.
     */
    public static GateDeleteParam parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GateDeleteParam parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GateDeleteParam parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateDeleteParam parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder for the default instance, copy through mergeFrom for any other.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }


    /**
     * Protobuf type {@code GateDeleteParam}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        GateDeleteParamOrBuilder {
      /**
       * Builder presence bits; 0x1 marks aid as set.
       */
      public int bitField0;

      /**
       * Pending aid, empty until set or merged.
       */
      public ByteString aid = ByteString.EMPTY;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBGate.internal_static_GateDeleteParam_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBGate.internal_static_GateDeleteParam_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GateDeleteParam.class,
                Builder.class);
      }

      // Construct using PBGate.GateDeleteParam.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        GateDeleteParam.useFieldBuilders();
      }
      /**
       * Restores the empty aid, clears its bit and, through super.clear, drops unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        aid = ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBGate.internal_static_GateDeleteParam_descriptor;
      }

      @Override
      public GateDeleteParam getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws when aid was never set; an explicitly empty aid counts as set.
       */
      @Override
      public GateDeleteParam build() {
        GateDeleteParam result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * An unset aid falls back to the empty ByteString and only the builder's set bits are
       * copied.
       */
      @Override
      public GateDeleteParam buildPartial() {
        GateDeleteParam result =
          new GateDeleteParam(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
          result.aid = aid;
        } else {
          result.aid = ByteString.EMPTY;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GateDeleteParam) {
          return mergeFrom((GateDeleteParam)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set aid in the other message replaces this builder's aid; unknown fields are merged in.
       */
      public Builder mergeFrom(GateDeleteParam other) {
        if (other == GateDeleteParam.getDefaultInstance())
          return this;
        if (other.hasAid()) {
          setAid(other.getAid());
        }
        this.mergeUnknownFields(GateDeleteParam.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasAid()) {
          return false;
        }
        return true;
      }

      /**
       * Merges whatever was decoded, even on failure, before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GateDeleteParam parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GateDeleteParam) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      @Override
      public boolean hasAid() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      @Override
      public ByteString getAid() {
        return aid;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      public Builder setAid(ByteString value) {
        // Null is refused before the bit changes.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        aid = value;
        onChanged();
        return this;
      }

      /**
       * <code>required bytes aid = 1;</code>
       */
      public Builder clearAid() {
        // Takes the empty aid from the default instance and clears bit 0x1, so build() fails until
        // aid is set again.
        bitField0 = (bitField0 & ~0x00000001);
        aid = GateDeleteParam.getDefaultInstance().getAid();
        onChanged();
        return this;
      }
    }

  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface GateDeleteParamOrBuilder extends MessageOrBuilder {
    ByteString getAid();

    boolean hasAid();
  }

  /**
   * Protobuf type {@code GateDeleteAck}
   */
  public static final class GateDeleteAck extends
      GeneratedMessageV3 implements
      GateDeleteAckOrBuilder {
    /**
     * Shared parser running the streaming constructor; partial results travel on the exception.
     */
    @Deprecated
    public static final Parser<GateDeleteAck> PARSER = new AbstractParser<GateDeleteAck>() {
      @Override
      public GateDeleteAck parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GateDeleteAck(input, extensionRegistry);
      }
    };

    /**
     * Empty singleton: code 0 with bit 0x1 clear.
     */
    public static final GateDeleteAck defaultInstance = new GateDeleteAck();

    public static GateDeleteAck getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Reads the descriptor stored for this message by PBGate's static initializer.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBGate.internal_static_GateDeleteAck_descriptor;
    }

    public static Parser<GateDeleteAck> parser() {
      return PARSER;
    }

    // Reads the runtime flag that forces field builders.
    public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Gives the unknown fields of a message to its builder.
    public static UnknownFieldSet unknownFieldsOf(GateDeleteAck message) {
      return message.unknownFields;
    }

    /**
     * Binds the accessor table, with the single name Code, to this class and its Builder.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBGate.internal_static_GateDeleteAck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            GateDeleteAck.class,
            Builder.class);
    }
    /**
     * Only bit 0x1 is used, marking code as present.
     */
    public int bitField0;

    @Override
    public GateDeleteAck getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<GateDeleteAck> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Field 1 with varint wire type 0, tag 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Required int32; 0 when absent, so hasCode separates a sent 0 from a missing value.
     */
    public int code;

    /**
     * <code>required int32 code = 1;</code>
     */
    @Override
    public boolean hasCode() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return code;
    }
    /**
     * Used by Builder.buildPartial, which sets code and bitField0 afterward.
     */
    public GateDeleteAck(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default for the singleton and the starting point of the parsing constructor.
     */
    public GateDeleteAck() {
      code = 0;
    }

    /**
     * Reads tag 8 into code and keeps other tags as unknown fields until tag 0 or an end-group
     * tag.
     */
    public GateDeleteAck(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder =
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
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A repeated tag 8 overwrites code, so the last value read wins.
            case 8: {
              bitField0 |= 0x00000001;
              code = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Passes the partly filled message out on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Executes on failure as well, so a partial message still has a built unknown-field set.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Yields an empty builder because toBuilder special-cases the default instance.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(
        GateDeleteAck prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Complete only when code is present; the answer is stored after the first call.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Writes tag 8 and the varint code only when bit 0x1 is set, then any unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, code);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: code -1 is sign-extended to a ten-byte varint, so with the tag byte it costs 11;
     * code 1 costs 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, code);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before value, so an explicit 0 differs from an absent code.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GateDeleteAck)) {
        return super.equals(obj);
      }
      GateDeleteAck other = (GateDeleteAck) obj;

      boolean result = true;
      result = result && (hasCode() == other.hasCode());
      if (hasCode()) {
        result = result && (getCode() == other.getCode());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Caches the mixed hash; a hash of exactly 0 looks uncached and is recomputed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCode()) {
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads delegate to PARSER and throw when code is missing.
     */
    public static GateDeleteAck parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateDeleteAck parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateDeleteAck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateDeleteAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateDeleteAck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GateDeleteAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GateDeleteAck parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateDeleteAck parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null at end of stream.
     */
    public static GateDeleteAck parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GateDeleteAck parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GateDeleteAck parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GateDeleteAck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder for the default instance, copy through mergeFrom for any other.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }


    /**
     * Protobuf type {@code GateDeleteAck}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        GateDeleteAckOrBuilder {
      /**
       * Builder presence bits; 0x1 marks code as set.
       */
      public int bitField0;

      /**
       * Pending code value, 0 until set or merged.
       */
      public int code ;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBGate.internal_static_GateDeleteAck_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBGate.internal_static_GateDeleteAck_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GateDeleteAck.class,
                Builder.class);
      }

      // Construct using PBGate.GateDeleteAck.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        GateDeleteAck.useFieldBuilders();
      }
      /**
       * Resets code to 0, clears its bit and, through super.clear, drops unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        code = 0;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBGate.internal_static_GateDeleteAck_descriptor;
      }

      @Override
      public GateDeleteAck getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws when code was never set; setCode(0) counts as set and passes.
       */
      @Override
      public GateDeleteAck build() {
        GateDeleteAck result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * An unset code stays at the int default 0 in the result, whose bitField0 copies only the
       * builder's set bits.
       */
      @Override
      public GateDeleteAck buildPartial() {
        GateDeleteAck result =
          new GateDeleteAck(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
          result.code = code;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GateDeleteAck) {
          return mergeFrom((GateDeleteAck)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set code in the other message overwrites this builder's code; unknown fields are merged
       * in.
       */
      public Builder mergeFrom(GateDeleteAck other) {
        if (other == GateDeleteAck.getDefaultInstance())
          return this;
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        this.mergeUnknownFields(GateDeleteAck.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasCode()) {
          return false;
        }
        return true;
      }

      /**
       * Keeps fields decoded before a parse failure by merging them in the finally block.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GateDeleteAck parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GateDeleteAck) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      @Override
      public boolean hasCode() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      @Override
      public int getCode() {
        return code;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      public Builder setCode(int value) {
        // Marks code present for any value, which is what isInitialized checks.
        bitField0 |= 0x00000001;
        code = value;
        onChanged();
        return this;
      }

      /**
       * <code>required int32 code = 1;</code>
       */
      public Builder clearCode() {
        // Clears the bit and restores 0, so build() throws until code is set again.
        bitField0 = (bitField0 & ~0x00000001);
        code = 0;
        onChanged();
        return this;
      }
    }

  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface GateDeleteAckOrBuilder extends MessageOrBuilder {
    int getCode();

    boolean hasCode();
  }

  /**
   * One descriptor and one accessor table per message, assigned once by the static initializer
   * below in the order the messages appear in the file descriptor.
   */
  public static final Descriptors.Descriptor
    internal_static_GateCheckResult_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_GateCheckResult_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_GateCreateParam_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_GateCreateParam_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_GateCreateAck_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_GateCreateAck_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_GateCardInfo_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_GateCardInfo_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_GetGateInfoListResult_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_GetGateInfoListResult_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_GateDeleteParam_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_GateDeleteParam_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_GateDeleteAck_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_GateDeleteAck_fieldAccessorTable;

  /**
   * Returns the parsed file descriptor; each nested type's getDescriptor reaches its own entry
   * through it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Set from inside the assigner callback during static initialization, which is why it is not
   * declared final.
   */
  public static  Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized file descriptor in escaped string form, parsed by the runtime below; its message
    // order fixes the indexes 0 to 6 used afterward.
    String[] descriptorData = {
      "\n\nGate.proto\",\n\017GateCheckResult\022\014\n\004code\030\001" +
      " \002(\005\022\013\n\003uid\030\002 \001(\014\"\036\n\017GateCreateParam\022\013\n\003" +
      "aid\030\001 \002(\014\"\035\n\rGateCreateAck\022\014\n\004code\030\001 \002(" +
      "\005\"F\n\014GateCardInfo\022\013\n\003aid\030\001 \002(\014\022\014\n\004name\030\002" +
      " \002(\t\022\033\n\004type\030\003 \001(\0162\r.GateCardType\":\n\025Get" +
      "GateInfoListResult\022!\n\ncard_infos\030\001 \003(\0132\r" +
      ".GateCardInfo\"\036\n\017GateDeleteParam\022\013\n\003aid\030" +
      "\001 \002(\014\"\035\n\rGateDeleteAck\022\014\n\004code\030\001 \002(\005*\201\001\n" +
      "\014GateCardType\022\022\n\016GATE_TYPE_HOME\020\001\022\033\n\027GAT" +
      "E_TYPE_BUILDING_UNIT\020\002\022\027\n\023GATE_TYPE_COMM" +
      "UNITY\020\003\022\025\n\021GATE_TYPE_COMPANY\020\004\022\020\n\014GATE_T" +
      "YPE_MI\020\005B+\n!com.ralvalia.band.protocol.pb.e" +
      "ntityB\006PBGate"
    };
    // Receives the built descriptor and stores it; returning null tells the runtime there are no
    // extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // Builds the descriptor with no dependency files; the assigner runs before this call returns,
    // so getDescriptor works on the next line.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 must be this message's position in the descriptor, otherwise reflection would bind
    // to the wrong message.
    internal_static_GateCheckResult_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are camel-cased field names; reflection derives getCode, hasCode, setCode and
    // the like from them, so each must match a real accessor.
    internal_static_GateCheckResult_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GateCheckResult_descriptor,
        new String[] { "Code", "Uid", });
    // Index 1 binds the create request; its table lists the single field Aid.
    internal_static_GateCreateParam_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_GateCreateParam_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GateCreateParam_descriptor,
        new String[] { "Aid", });
    // Index 2 binds the create acknowledgement with its single field Code.
    internal_static_GateCreateAck_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_GateCreateAck_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GateCreateAck_descriptor,
        new String[] { "Code", });
    // Index 3 binds the card record; its three names follow field order 1, 2, 3.
    internal_static_GateCardInfo_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_GateCardInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GateCardInfo_descriptor,
        new String[] { "Aid", "Name", "Type", });
    // Index 4 binds the card list; CardInfos resolves the repeated-field accessors such as
    // getCardInfosList and addCardInfos.
    internal_static_GetGateInfoListResult_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_GetGateInfoListResult_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetGateInfoListResult_descriptor,
        new String[] { "CardInfos", });
    // Index 5 binds the delete request with its single field Aid.
    internal_static_GateDeleteParam_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_GateDeleteParam_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GateDeleteParam_descriptor,
        new String[] { "Aid", });
    // Index 6 binds the delete acknowledgement, the last of the seven messages read from the
    // descriptor.
    internal_static_GateDeleteAck_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_GateDeleteAck_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GateDeleteAck_descriptor,
        new String[] { "Code", });
  }
}
