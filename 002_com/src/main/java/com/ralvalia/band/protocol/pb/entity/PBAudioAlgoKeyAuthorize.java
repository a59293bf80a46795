/*
 * Defines two protocol buffer message types, AudioAlgKeyPara (two required flags and optional
 * bytes) and AudioAlgKeyInfo (a required flag and required bytes), tied to a file descriptor built
 * once when the outer class loads. Incoming bytes go through each type's PARSER into a streaming
 * constructor that reads tags, records presence in bitField_ and keeps unrecognized fields.
 * Outgoing data goes from a Builder through buildPartial or build into a message whose writeTo and
 * getSerializedSize emit only fields whose presence bit is set. The outer class's static fields
 * depend on running in source order: the descriptor must exist before the per-message descriptors
 * and accessor tables are looked up. Each message caches its required-field check, serialized size
 * and hash code, and a shared DEFAULT_INSTANCE is the starting point for empty builders.
 */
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds only static descriptor state and the nested types; both message classes read their
 * descriptors and accessor tables from here, so this class's static initialization must finish
 * before either message can use reflection over its fields.
 */
public final class PBAudioAlgoKeyAuthorize {
  /**
   * Filled in by the assigner callback in the static block below and null until that block has
   * run; getDescriptor simply returns it.
   */
  public static Descriptors.FileDescriptor fileDescriptor;

  static {
    // Serialized descriptor of the .proto file, split into string pieces that the library parses
    // into a FileDescriptor; the message-type indexes and field-name arrays below must stay
    // consistent with its contents.
    String[] nameList = {
            "\n\033AudioAlgoKeyAuthorize.proto\"c\n\017AudioAlg"
                    + "KeyPara\022\034\n\024key_is_indispensable\030\001 \002(\b\022\024"
                    + "\n\014key_is_ready\030\002 \002(\b\022\034\n\024info_to_generate_"
                    + "key\030\003 \001(\f\"D\n\017AudioAlgKeyInfo\022\034\n\024key_stat"
                    + "us_available\030\001 \002(\b\022\023\n\013key_context\030\002 \002(\fB"
                    + "<\n!com.ralvalia.band.protocol.pb.entityB\027PB"
                    + "AudioAlgoKeyAuthorize"
    };
    // The callback receives the finished descriptor and stores it in fileDescriptor; returning
    // null tells the library there are no extensions to register for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              @Override
              public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fd) {
                fileDescriptor = fd;
                return null;
              }
            };
    // Builds the descriptor from the string pieces with an empty dependency array, so the file
    // imports no other descriptors, and then invokes the assigner.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(nameList,
            new Descriptors.FileDescriptor[]{}, assigner);
  }
  /**
   * Static initializers run in textual order, so this lookup works only because the static block
   * above has already filled fileDescriptor; placing these fields before that block would make
   * getDescriptor return null and throw during class initialization. Index 0 picks the first
   * message type in the descriptor.
   */
  public static final Descriptors.Descriptor audioAlgKeyParaDescriptor =
          getDescriptor().getMessageTypes().get(0);
  /**
   * The names are matched, in field-number order, against accessor methods such as getKeyIsReady
   * and hasKeyIsReady on the message and its Builder when reflection first needs them; renaming an
   * accessor without updating this array breaks reflective calls such as setField.
   */
  public static final GeneratedMessageV3.FieldAccessorTable audioAlgKeyParaFieldAccessorTable  =
          new GeneratedMessageV3.FieldAccessorTable(audioAlgKeyParaDescriptor,
                  new String[]{ "KeyIsIndispensable", "KeyIsReady", "InfoToGenerateKey", });
  /**
   * Second message type in the descriptor; it relies on the same initialization order as the first
   * lookup.
   */
  public static final Descriptors.Descriptor audioAlgKeyInfoDescriptor =
          getDescriptor().getMessageTypes().get(1);
  /**
   * Same contract as the first table: two names for the two fields, in field-number order.
   */
  public static final GeneratedMessageV3.FieldAccessorTable audioAlgKeyInfoFieldAccessorTable  =
          new GeneratedMessageV3.FieldAccessorTable(audioAlgKeyInfoDescriptor,
                  new String[]{ "KeyStatusAvailable", "KeyContext", });

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * No extensions are declared, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * The full registry is a subtype of the lite one, so the cast selects the lite overload instead
   * of recursing into this method.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Protobuf type {@code AudioAlgKeyPara}
   */
  public static final class AudioAlgKeyPara extends
          GeneratedMessageV3 implements
          AudioAlgKeyParaOrBuilder {

    /**
     * Used by Builder.buildPartial, which copies the field values and presence bits into the new
     * object right after this constructor returns.
     */
    public AudioAlgKeyPara(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Leaves bitField_ at 0, so every has-method reports false while the getters return false,
     * false and an empty ByteString; DEFAULT_INSTANCE is created this way.
     */
    public AudioAlgKeyPara() {
      keyIsIndispensable_ = false;
      keyIsReady_ = false;
      infoToGenerateKey_ = com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Reads tags until the input ends (readTag returns 0) or parseUnknownField reports an
     * end-group tag. Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 16
     * is field 2 as a varint and 26 is field 3 length-delimited. A field that appears twice
     * overwrites its earlier value, so the last occurrence wins.
     */
    public AudioAlgKeyPara(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected with a NullPointerException before any bytes are read.
      Objects.requireNonNull(extensionRegistry);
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
            case 8: {
              // The presence bit is set before the value is read; if readBool throws, the partial
              // message handed out by the catch below has the bit set and the default value false.
              bitField_ |= 0x00000001;
              keyIsIndispensable_ = input.readBool();
              break;
            }
            case 16: {
              bitField_ |= 0x00000002;
              keyIsReady_ = input.readBool();
              break;
            }
            case 26: {
              bitField_ |= 0x00000004;
              // readBytes returns the length-prefixed payload; a zero length gives an empty
              // ByteString but still marks the field present.
              infoToGenerateKey_ = input.readBytes();
              break;
            }
            // A known field number sent with a different wire type, e.g. tag 9 (field 1 as
            // fixed64), matches no case and is kept as an unknown field while
            // hasKeyIsIndispensable stays false.
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets callers such as Builder.mergeFrom recover the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so the constructor only throws
        // InvalidProtocolBufferException, and the partial message is attached the same way.
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partly parsed message carries the unknown
        // fields collected so far; writeTo later writes them back out.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return audioAlgKeyParaDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds the accessor names to this class and its Builder the first time reflection is used;
      // later calls reuse the bound table.
      return audioAlgKeyParaFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AudioAlgKeyPara.class, AudioAlgKeyPara.Builder.class);
    }

    /**
     * Presence bits: 0x1 key_is_indispensable, 0x2 key_is_ready, 0x4 info_to_generate_key. The
     * parsing constructor and buildPartial set them, and the has-methods, writeTo,
     * getSerializedSize, equals and hashCode all read them.
     */
    public int bitField_;
    public static final int KEY_IS_INDISPENSABLE_FIELD_NUMBER = 1;
    /**
     * Holds false when unset, so callers need hasKeyIsIndispensable to tell an absent value from
     * an explicit false.
     */
    public boolean keyIsIndispensable_;
    /**
     * <code>required bool key_is_indispensable = 1;</code>
     */
    public boolean hasKeyIsIndispensable() {
      return ((bitField_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required bool key_is_indispensable = 1;</code>
     */
    public boolean getKeyIsIndispensable() {
      return keyIsIndispensable_;
    }

    public static final int KEY_IS_READY_FIELD_NUMBER = 2;
    public boolean keyIsReady_;
    /**
     * <code>required bool key_is_ready = 2;</code>
     */
    public boolean hasKeyIsReady() {
      return ((bitField_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required bool key_is_ready = 2;</code>
     */
    public boolean getKeyIsReady() {
      return keyIsReady_;
    }

    public static final int INFO_TO_GENERATE_KEY_FIELD_NUMBER = 3;
    /**
     * Starts as ByteString.EMPTY, and buildPartial substitutes EMPTY when the builder's bit is
     * clear, so the getter does not return null for messages made here.
     */
    public com.google.protobuf.ByteString infoToGenerateKey_;
    /**
     * <code>optional bytes info_to_generate_key = 3;</code>
     */
    public boolean hasInfoToGenerateKey() {
      return ((bitField_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bytes info_to_generate_key = 3;</code>
     */
    public com.google.protobuf.ByteString getInfoToGenerateKey() {
      return infoToGenerateKey_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing, 1
     * means both required fields are present; the result is stored after the first check.
     */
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

      // Only fields 1 and 2 are required; info_to_generate_key is optional, so a message with just
      // the two flags set passes.
      if (!hasKeyIsIndispensable()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasKeyIsReady()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Fields are written in field-number order and only when their presence bit is set, so an
      // unset flag costs no bytes; unknown fields follow at the end.
      if (((bitField_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, keyIsIndispensable_);
      }
      if (((bitField_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, keyIsReady_);
      }
      if (((bitField_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, infoToGenerateKey_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed, and the value is cached after the first call.
      // Example: both flags set and a 4-byte info_to_generate_key give 2 + 2 + (1 tag + 1 length +
      // 4) = 10 bytes, plus any unknown fields.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
                .computeBoolSize(1, keyIsIndispensable_);
      }
      if (((bitField_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                .computeBoolSize(2, keyIsReady_);
      }
      if (((bitField_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
                .computeBytesSize(3, infoToGenerateKey_);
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
      // Objects of another class fall back to the superclass comparison.
      if (!(obj instanceof AudioAlgKeyPara)) {
        return super.equals(obj);
      }
      AudioAlgKeyPara other = (AudioAlgKeyPara) obj;

      // Presence is compared before value, so an unset flag and an explicit false are unequal even
      // though both getters return false.
      if (hasKeyIsIndispensable() != other.hasKeyIsIndispensable()) {
        return false;
      }
      if (hasKeyIsIndispensable()) {
        if (getKeyIsIndispensable()
                != other.getKeyIsIndispensable()) {
          return false;
        }
      }
      if (hasKeyIsReady() != other.hasKeyIsReady()) {
        return false;
      }
      if (hasKeyIsReady()) {
        if (getKeyIsReady()
                != other.getKeyIsReady()) {
          return false;
        }
      }
      if (hasInfoToGenerateKey() != other.hasInfoToGenerateKey()) {
        return false;
      }
      if (hasInfoToGenerateKey()) {
        if (!getInfoToGenerateKey()
                .equals(other.getInfoToGenerateKey())) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A memoizedHashCode of 0 means not computed, so a hash that itself works out to 0 is
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, then each present field's number and value; hashBoolean gives
      // 1231 for true and 1237 for false. Because hashCode reads the same presence bits and
      // unknown fields that equals compares, equal messages hash alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasKeyIsIndispensable()) {
        hash = (37 * hash) + KEY_IS_INDISPENSABLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashBoolean(getKeyIsIndispensable());
      }
      if (hasKeyIsReady()) {
        hash = (37 * hash) + KEY_IS_READY_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashBoolean(getKeyIsReady());
      }
      if (hasInfoToGenerateKey()) {
        hash = (37 * hash) + INFO_TO_GENERATE_KEY_FIELD_NUMBER;
        hash = (53 * hash) + getInfoToGenerateKey().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, which parses and then rejects a message
     * missing field 1 or 2 with InvalidProtocolBufferException.
     */
    public static AudioAlgKeyPara parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioAlgKeyPara parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioAlgKeyPara parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioAlgKeyPara parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioAlgKeyPara parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioAlgKeyPara parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants use parseWithIOException so that underlying I/O errors surface as
     * IOException rather than wrapped in InvalidProtocolBufferException.
     */
    public static AudioAlgKeyPara parseFrom(java.io.InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AudioAlgKeyPara parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can be read
     * back to back from one stream.
     */
    public static AudioAlgKeyPara parseDelimitedFrom(
            java.io.InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static AudioAlgKeyPara parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AudioAlgKeyPara parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AudioAlgKeyPara parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the branch that returns a fresh, empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype, so only the prototype's present fields and its
     * unknown fields are copied.
     */
    public static Builder newBuilder(AudioAlgKeyPara prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Any instance other than the default one is copied into a new builder through mergeFrom,
      // which carries over only fields whose has-method is true.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
      // The parent is notified through onChanged when this builder's fields change.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code AudioAlgKeyPara}
     */
    public static final class Builder extends

            GeneratedMessageV3.Builder<Builder> implements


            AudioAlgKeyParaOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return audioAlgKeyParaDescriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return audioAlgKeyParaFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AudioAlgKeyPara.class, AudioAlgKeyPara.Builder.class);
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
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the unknown fields; each field then returns to its default and its
        // presence bit is cleared, so the builder matches a newly created one.
        super.clear();
        keyIsIndispensable_ = false;
        bitField_ = (bitField_ & ~0x00000001);
        keyIsReady_ = false;
        bitField_ = (bitField_ & ~0x00000002);
        infoToGenerateKey_ = com.google.protobuf.ByteString.EMPTY;
        bitField_ = (bitField_ & ~0x00000004);
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return audioAlgKeyParaDescriptor;
      }

      @Override
      public AudioAlgKeyPara getDefaultInstanceForType() {
        return AudioAlgKeyPara.getDefaultInstance();
      }

      @Override
      public AudioAlgKeyPara build() {
        // Throws UninitializedMessageException when field 1 or 2 was never set; buildPartial is
        // the variant that accepts incomplete data.
        AudioAlgKeyPara result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AudioAlgKeyPara buildPartial() {
        // Copies only fields whose builder bit is set and rebuilds the result's bitField_ from
        // zero, so clearing a field in the builder removes its presence from the next built
        // message. Example: builder bits 0x5 give a result with key_is_indispensable and
        // info_to_generate_key set, and key_is_ready absent and false.
        AudioAlgKeyPara result = new AudioAlgKeyPara(this);
        int from_bitField_ = bitField_;
        int to_bitField_ = 0;
        if (((from_bitField_ & 0x00000001) == 0x00000001)) {
          result.keyIsIndispensable_ = keyIsIndispensable_;
          to_bitField_ |= 0x00000001;
        }
        if (((from_bitField_ & 0x00000002) == 0x00000002)) {
          result.keyIsReady_ = keyIsReady_;
          to_bitField_ |= 0x00000002;
        }
        if (((from_bitField_ & 0x00000004) == 0x00000004)) {
          result.infoToGenerateKey_ = infoToGenerateKey_;
          to_bitField_ |= 0x00000004;
        } else {
          result.infoToGenerateKey_ = com.google.protobuf.ByteString.EMPTY;
        }
        result.bitField_ = to_bitField_;
        // Records that the current state has been handed out, so the next onChanged notifies a
        // parent builder again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder for chaining; the superclass does
       * the reflective work through the field accessor table.
       */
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
      public Builder mergeFrom(Message other) {
        // A message of this exact class takes the typed merge below; any other message goes
        // through the superclass's reflective merge.
        if (other instanceof AudioAlgKeyPara) {
          return mergeFrom((AudioAlgKeyPara)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AudioAlgKeyPara other) {
        // Merging the shared empty instance changes nothing, so it returns early. Otherwise each
        // present field in other overwrites this builder's value and absent fields leave it
        // untouched: merging {key_is_ready=true} into a builder holding key_is_indispensable=false
        // leaves both set.
        if (other == AudioAlgKeyPara.getDefaultInstance()) return this;
        if (other.hasKeyIsIndispensable()) {
          setKeyIsIndispensable(other.getKeyIsIndispensable());
        }
        if (other.hasKeyIsReady()) {
          setKeyIsReady(other.getKeyIsReady());
        }
        if (other.hasInfoToGenerateKey()) {
          setInfoToGenerateKey(other.getInfoToGenerateKey());
        }
        // Unknown fields are merged rather than replaced, so unrecognized data from both sides
        // survives.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Not cached like the message version because the builder's fields can still change
        // between calls.
        if (!hasKeyIsIndispensable()) {
          return false;
        }
        if (!hasKeyIsReady()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // parsePartialFrom skips the required-field check, so incomplete input still merges here;
        // build enforces it later.
        AudioAlgKeyPara parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is taken from the exception and merged in the
          // finally block, and then the error is rethrown, unwrapped to its underlying IOException
          // when there is one. The builder therefore keeps whatever fields came before the bad
          // bytes.
          parsedMessage = (AudioAlgKeyPara) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits with the same layout as the message's bitField_ (0x1, 0x2, 0x4);
       * they are separate from any built message and buildPartial translates them.
       */
      public int bitField_;

      public boolean keyIsIndispensable_ ;
      /**
       * <code>required bool key_is_indispensable = 1;</code>
       */
      public boolean hasKeyIsIndispensable() {
        return ((bitField_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required bool key_is_indispensable = 1;</code>
       */
      public boolean getKeyIsIndispensable() {
        return keyIsIndispensable_;
      }
      /**
       * <code>required bool key_is_indispensable = 1;</code>
       */
      public Builder setKeyIsIndispensable(boolean value) {
        // Setting a value also sets the presence bit, so setKeyIsIndispensable(false) still
        // satisfies the required-field check.
        bitField_ |= 0x00000001;
        keyIsIndispensable_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bool key_is_indispensable = 1;</code>
       */
      public Builder clearKeyIsIndispensable() {
        // Clearing resets both the bit and the value, so a later build without a new set call
        // fails the required-field check.
        bitField_ = (bitField_ & ~0x00000001);
        keyIsIndispensable_ = false;
        onChanged();
        return this;
      }

      public boolean keyIsReady_ ;
      /**
       * <code>required bool key_is_ready = 2;</code>
       */
      public boolean hasKeyIsReady() {
        return ((bitField_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required bool key_is_ready = 2;</code>
       */
      public boolean getKeyIsReady() {
        return keyIsReady_;
      }
      /**
       * <code>required bool key_is_ready = 2;</code>
       */
      public Builder setKeyIsReady(boolean value) {
        // As with field 1, any value including false marks the field present.
        bitField_ |= 0x00000002;
        keyIsReady_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bool key_is_ready = 2;</code>
       */
      public Builder clearKeyIsReady() {
        bitField_ = (bitField_ & ~0x00000002);
        keyIsReady_ = false;
        onChanged();
        return this;
      }

      public com.google.protobuf.ByteString infoToGenerateKey_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes info_to_generate_key = 3;</code>
       */
      public boolean hasInfoToGenerateKey() {
        return ((bitField_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bytes info_to_generate_key = 3;</code>
       */
      public com.google.protobuf.ByteString getInfoToGenerateKey() {
        return infoToGenerateKey_;
      }
      /**
       * <code>optional bytes info_to_generate_key = 3;</code>
       */
      public Builder setInfoToGenerateKey(com.google.protobuf.ByteString value) {
        // Null is rejected with a NullPointerException before the bit changes, leaving the builder
        // as it was.
        Objects.requireNonNull(value);
        bitField_ |= 0x00000004;
        infoToGenerateKey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes info_to_generate_key = 3;</code>
       */
      public Builder clearInfoToGenerateKey() {
        bitField_ = (bitField_ & ~0x00000004);
        // Resets to the default instance's value, which its no-argument constructor sets to
        // ByteString.EMPTY.
        infoToGenerateKey_ = getDefaultInstance().getInfoToGenerateKey();
        onChanged();
        return this;
      }
      /**
       * Final overrides that only narrow the return type to Builder.
       */
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message with no presence bits set; newBuilder starts from it, the typed
     * mergeFrom returns early on it, and clearInfoToGenerateKey takes its reset value from it.
     */
    public static final AudioAlgKeyPara DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AudioAlgKeyPara();
    }

    public static AudioAlgKeyPara getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<AudioAlgKeyPara>
            PARSER = new AbstractParser<AudioAlgKeyPara>() {
      @Override
      public AudioAlgKeyPara parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new AudioAlgKeyPara(input, extensionRegistry);
      }
    };

    /**
     * parser() and getParserForType return this same instance.
     */
    public static Parser<AudioAlgKeyPara> parser() {
      return PARSER;
    }

    @Override
    public Parser<AudioAlgKeyPara> getParserForType() {
      return PARSER;
    }

    @Override
    public AudioAlgKeyPara getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both the message and its Builder, so code can read fields from
   * either without building first.
   */
  public interface AudioAlgKeyParaOrBuilder extends
          MessageOrBuilder {

    /**
     * <code>required bool key_is_indispensable = 1;</code>
     */
    boolean hasKeyIsIndispensable();
    /**
     * <code>required bool key_is_indispensable = 1;</code>
     */
    boolean getKeyIsIndispensable();

    /**
     * <code>required bool key_is_ready = 2;</code>
     */
    boolean hasKeyIsReady();
    /**
     * <code>required bool key_is_ready = 2;</code>
     */
    boolean getKeyIsReady();

    /**
     * <code>optional bytes info_to_generate_key = 3;</code>
     */
    boolean hasInfoToGenerateKey();
    /**
     * <code>optional bytes info_to_generate_key = 3;</code>
     */
    com.google.protobuf.ByteString getInfoToGenerateKey();
  }
  /**
   * Protobuf type {@code AudioAlgKeyInfo}
   */
  public static final class AudioAlgKeyInfo extends
          GeneratedMessageV3 implements
          AudioAlgKeyInfoOrBuilder {

    /**
     * Used by Builder.buildPartial, which copies the two fields and their presence bits in
     * afterwards.
     */
    public AudioAlgKeyInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * No presence bits are set, so both required fields count as missing and isInitialized is
     * false for an object made this way, including DEFAULT_INSTANCE.
     */
    public AudioAlgKeyInfo() {
      keyStatusAvailable_ = false;
      keyContext_ = com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Same loop as in AudioAlgKeyPara but with tags 8 (field 1, varint) and 18 (field 2,
     * length-delimited, (2 << 3) | 2); anything else, including field 2 sent as a varint with tag
     * 16, is stored as an unknown field.
     */
    public AudioAlgKeyInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // A null registry fails here with a NullPointerException before any input is consumed.
      Objects.requireNonNull(extensionRegistry);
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
            case 8: {
              bitField_ |= 0x00000001;
              keyStatusAvailable_ = input.readBool();
              break;
            }
            case 18: {
              bitField_ |= 0x00000002;
              keyContext_ = input.readBytes();
              break;
            }
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial results are attached to the exception so Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        // Runs even on failure so the unknown fields collected so far are not lost.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return audioAlgKeyInfoDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return audioAlgKeyInfoFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AudioAlgKeyInfo.class, AudioAlgKeyInfo.Builder.class);
    }

    /**
     * Presence bits: 0x1 key_status_available, 0x2 key_context.
     */
    public int bitField_;
    public static final int KEY_STATUS_AVAILABLE_FIELD_NUMBER = 1;
    public boolean keyStatusAvailable_;
    /**
     * <code>required bool key_status_available = 1;</code>
     */
    public boolean hasKeyStatusAvailable() {
      return ((bitField_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required bool key_status_available = 1;</code>
     */
    public boolean getKeyStatusAvailable() {
      return keyStatusAvailable_;
    }

    public static final int KEY_CONTEXT_FIELD_NUMBER = 2;
    /**
     * Starts as ByteString.EMPTY, and buildPartial substitutes EMPTY when the builder's bit is
     * clear.
     */
    public com.google.protobuf.ByteString keyContext_;
    /**
     * <code>required bytes key_context = 2;</code>
     */
    public boolean hasKeyContext() {
      return ((bitField_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required bytes key_context = 2;</code>
     */
    public com.google.protobuf.ByteString getKeyContext() {
      return keyContext_;
    }

    /**
     * Same three-state cache as in AudioAlgKeyPara: -1 unknown, 0 missing a required field, 1
     * complete.
     */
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

      if (!hasKeyStatusAvailable()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Both fields are required here, unlike AudioAlgKeyPara where the bytes field is optional;
      // an empty key_context still passes because presence comes from the bit, not the length.
      if (!hasKeyContext()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (((bitField_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, keyStatusAvailable_);
      }
      // A present but empty key_context is still written as tag 18 plus a zero length, 2 bytes in
      // all.
      if (((bitField_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, keyContext_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. Example: key_status_available set and a 16-byte key_context
      // give 2 + (1 tag + 1 length + 16) = 20 bytes, plus any unknown fields.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
                .computeBoolSize(1, keyStatusAvailable_);
      }
      if (((bitField_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                .computeBytesSize(2, keyContext_);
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
      if (!(obj instanceof AudioAlgKeyInfo)) {
        return super.equals(obj);
      }
      AudioAlgKeyInfo other = (AudioAlgKeyInfo) obj;

      // Presence is compared before value, so an absent key_context differs from a present empty
      // one.
      if (hasKeyStatusAvailable() != other.hasKeyStatusAvailable()) {
        return false;
      }
      if (hasKeyStatusAvailable()) {
        if (getKeyStatusAvailable()
                != other.getKeyStatusAvailable()) {
          return false;
        }
      }
      if (hasKeyContext() != other.hasKeyContext()) {
        return false;
      }
      if (hasKeyContext()) {
        if (!getKeyContext()
                .equals(other.getKeyContext())) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A zero memoizedHashCode means not yet computed; the hash mixes the descriptor, each
      // present field's number and value, and the unknown fields.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasKeyStatusAvailable()) {
        hash = (37 * hash) + KEY_STATUS_AVAILABLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashBoolean(getKeyStatusAvailable());
      }
      if (hasKeyContext()) {
        hash = (37 * hash) + KEY_CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getKeyContext().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * As for AudioAlgKeyPara, PARSER rejects input lacking either required field, so bytes
     * carrying only key_status_available fail here.
     */
    public static AudioAlgKeyInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioAlgKeyInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioAlgKeyInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioAlgKeyInfo parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioAlgKeyInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioAlgKeyInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants surface underlying I/O errors as IOException.
     */
    public static AudioAlgKeyInfo parseFrom(java.io.InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AudioAlgKeyInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then that many bytes, which allows consecutive
     * messages on one stream.
     */
    public static AudioAlgKeyInfo parseDelimitedFrom(
            java.io.InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static AudioAlgKeyInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AudioAlgKeyInfo parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AudioAlgKeyInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder returns a fresh, empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AudioAlgKeyInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Non-default instances are copied field by field through mergeFrom, keeping only present
      // fields and unknown fields.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code AudioAlgKeyInfo}
     */
    public static final class Builder extends

            GeneratedMessageV3.Builder<Builder> implements


            AudioAlgKeyInfoOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return audioAlgKeyInfoDescriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return audioAlgKeyInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AudioAlgKeyInfo.class, AudioAlgKeyInfo.Builder.class);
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
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Returns both fields to their defaults and clears both presence bits, so a build right
        // after this fails the required-field check.
        super.clear();
        keyStatusAvailable_ = false;
        bitField_ = (bitField_ & ~0x00000001);
        keyContext_ = com.google.protobuf.ByteString.EMPTY;
        bitField_ = (bitField_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return audioAlgKeyInfoDescriptor;
      }

      @Override
      public AudioAlgKeyInfo getDefaultInstanceForType() {
        return AudioAlgKeyInfo.getDefaultInstance();
      }

      @Override
      public AudioAlgKeyInfo build() {
        // Throws UninitializedMessageException unless both fields were set; use buildPartial to
        // get an incomplete message.
        AudioAlgKeyInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AudioAlgKeyInfo buildPartial() {
        // Example: builder bits 0x1 give a result with key_status_available set and key_context
        // EMPTY and absent, which build would reject.
        AudioAlgKeyInfo result = new AudioAlgKeyInfo(this);
        int from_bitField_ = bitField_;
        int to_bitField_ = 0;
        if (((from_bitField_ & 0x00000001) == 0x00000001)) {
          result.keyStatusAvailable_ = keyStatusAvailable_;
          to_bitField_ |= 0x00000001;
        }
        if (((from_bitField_ & 0x00000002) == 0x00000002)) {
          result.keyContext_ = keyContext_;
          to_bitField_ |= 0x00000002;
        } else {
          result.keyContext_ = com.google.protobuf.ByteString.EMPTY;
        }
        result.bitField_ = to_bitField_;
        // Records the hand-off so later changes notify a parent builder again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder; the superclass performs the
       * reflective operation.
       */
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
      public Builder mergeFrom(Message other) {
        // Same dispatch as in AudioAlgKeyPara: the typed merge for this class, the reflective
        // superclass merge for anything else.
        if (other instanceof AudioAlgKeyInfo) {
          return mergeFrom((AudioAlgKeyInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AudioAlgKeyInfo other) {
        // Returns early for the shared empty instance; otherwise present fields in other overwrite
        // this builder's values, absent ones leave them untouched, and unknown fields are merged.
        if (other == AudioAlgKeyInfo.getDefaultInstance()) return this;
        if (other.hasKeyStatusAvailable()) {
          setKeyStatusAvailable(other.getKeyStatusAvailable());
        }
        if (other.hasKeyContext()) {
          setKeyContext(other.getKeyContext());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Computed on each call because the builder can still change.
        if (!hasKeyStatusAvailable()) {
          return false;
        }
        if (!hasKeyContext()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // Parses without the required-field check; on failure the partly read message is merged
        // before the error is rethrown, so earlier fields are kept.
        AudioAlgKeyInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AudioAlgKeyInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits with the same layout as the message's (0x1, 0x2), translated into
       * the result by buildPartial.
       */
      public int bitField_;

      public boolean keyStatusAvailable_ ;
      /**
       * <code>required bool key_status_available = 1;</code>
       */
      public boolean hasKeyStatusAvailable() {
        return ((bitField_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required bool key_status_available = 1;</code>
       */
      public boolean getKeyStatusAvailable() {
        return keyStatusAvailable_;
      }
      /**
       * <code>required bool key_status_available = 1;</code>
       */
      public Builder setKeyStatusAvailable(boolean value) {
        // Any value, including false, marks the field present and satisfies that part of the
        // required-field check.
        bitField_ |= 0x00000001;
        keyStatusAvailable_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bool key_status_available = 1;</code>
       */
      public Builder clearKeyStatusAvailable() {
        // Clears the bit and resets the value to false, so the builder again counts this required
        // field as missing.
        bitField_ = (bitField_ & ~0x00000001);
        keyStatusAvailable_ = false;
        onChanged();
        return this;
      }

      public com.google.protobuf.ByteString keyContext_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>required bytes key_context = 2;</code>
       */
      public boolean hasKeyContext() {
        return ((bitField_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required bytes key_context = 2;</code>
       */
      public com.google.protobuf.ByteString getKeyContext() {
        return keyContext_;
      }
      /**
       * <code>required bytes key_context = 2;</code>
       */
      public Builder setKeyContext(com.google.protobuf.ByteString value) {
        // Null is rejected before the bit changes; an empty ByteString is accepted and counts as
        // present.
        Objects.requireNonNull(value);
        bitField_ |= 0x00000002;
        keyContext_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bytes key_context = 2;</code>
       */
      public Builder clearKeyContext() {
        bitField_ = (bitField_ & ~0x00000002);
        // Resets to the default instance's value, ByteString.EMPTY, and clears the bit so
        // key_context is missing again.
        keyContext_ = getDefaultInstance().getKeyContext();
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message with no presence bits set; builders start from it and the typed
     * mergeFrom treats it as a no-op.
     */
    public static final AudioAlgKeyInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AudioAlgKeyInfo();
    }

    public static AudioAlgKeyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<AudioAlgKeyInfo>
            PARSER = new AbstractParser<AudioAlgKeyInfo>() {
      @Override
      public AudioAlgKeyInfo parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new AudioAlgKeyInfo(input, extensionRegistry);
      }
    };

    /**
     * parser() and getParserForType return this same instance.
     */
    public static Parser<AudioAlgKeyInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<AudioAlgKeyInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public AudioAlgKeyInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both the message and its Builder, so fields can be read from
   * either.
   */
  public interface AudioAlgKeyInfoOrBuilder extends
          MessageOrBuilder {

    /**
     * <code>required bool key_status_available = 1;</code>
     */
    boolean hasKeyStatusAvailable();
    /**
     * <code>required bool key_status_available = 1;</code>
     */
    boolean getKeyStatusAvailable();

    /**
     * <code>required bytes key_context = 2;</code>
     */
    boolean hasKeyContext();
    /**
     * <code>required bytes key_context = 2;</code>
     */
    com.google.protobuf.ByteString getKeyContext();
  }
}
