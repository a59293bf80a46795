/*
 * Defines four protobuf message types with their builders: AlarmClockItem, which holds an id,
 * enable flag, hour, minute, tag text, a RepeatType list and a snooze mode; AlarmClockList and
 * DinnerClockList, each a repeated list of AlarmClockItem in field 1; and AlarmClockDeleteItem,
 * which holds one id. The static block of the outer class parses an embedded file descriptor. It
 * fills the shared Descriptor and FieldAccessorTable fields that every nested message and builder
 * reads for reflection. Decoding runs from the static parseFrom methods through each class's
 * PARSER into a parsing constructor, which sets fields and presence bits and then freezes its
 * lists. Encoding runs the other way: builder setters set bits, build() calls buildPartial() and
 * rejects missing required fields, and writeTo and getSerializedSize handle only fields whose
 * presence bit is set.
 */
package com.ralvalia.band.protocol.pb.entity;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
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

/**
 * Holder whose members are all static. Its descriptors and accessor tables are built once, when
 * the class is first touched, and every nested message class reads them. Any getDescriptor call on
 * a nested class therefore forces this static initialization first.
 */
public final class PBAlarmClock {
  /**
   * Each Descriptor is picked by position from the file's message types. Each FieldAccessorTable
   * pairs a Descriptor with the accessor name stems of its message. Both are assigned exactly once
   * in the static block and are read by every getDescriptor and internalGetFieldAccessorTable call
   * below.
   */
  public static final Descriptor alarmClockItemDescriptor;

  public static final FieldAccessorTable alarmClockItemFieldAccessorTable;

  public static final Descriptor alarmClockListDescriptor;

  public static final FieldAccessorTable alarmClockListFieldAccessorTable;

  public static final Descriptor alarmClockDeleteItemDescriptor;

  public static final FieldAccessorTable alarmClockDeleteItemFieldAccessorTable;

  public static final Descriptor dinnerClockListDescriptor;

  public static final FieldAccessorTable dinnerClockListFieldAccessorTable;

  /**
   * Not final, because it is assigned from inside the assigner callback during
   * internalBuildGeneratedFileFrom rather than by a direct assignment in the static block.
   */
  public static FileDescriptor fileDescriptor;

  /**
   * Forwards the full registry to the lite overload. That overload has an empty body, so
   * registering through either one adds nothing to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    // Serialized descriptor of the whole file, held as a Java string whose escapes are raw bytes.
    // The library parses it back byte for byte. Any change to it alters the message definitions,
    // and the tag numbers, field numbers and required checks in the nested classes must be kept in
    // step by hand.
    String[] descriptorData = new String[] {"\n\020AlarmClock.proto\"\215\002\n\016AlarmClockItem\022\n\n\002id\030\001 \002(\005\022\016\n\006enable\030\002 \002(\b\022\f\n\004hour\030\003 \002(\005\022\016\n\006minute\030\004 \002(\005\022\013\n\003tag\030\005 \002(\t\022+\n\007repeats\030\006 \003(\0162\032.AlarmClockItem.RepeatType\022\022\n\nsnoozeMode\030\007 \001(\005\"s\n\nRepeatType\022\t\n\005NEVER\020\000\022\n\n\006MONDAY\020\001\022\013\n\007TUESDAY\020\002\022\r\n\tWEDNESDAY\020\003\022\f\n\bTHURSDAY\020\004\022\n\n\006FRIDAY\020\005\022\f\n\bSATURDAY\020\006\022\n\n\006SUNDAY\020\007\"0\n\016AlarmClockList\022\036\n\005items\030\001 \003(\0132\017.AlarmClockItem\"\"\n\024AlarmClockDeleteItem\022\n\n\002id\030\001 \002(\005\"1\n\017DinnerClockList\022\036\n\005items\030\001 \003(\0132\017.AlarmClockItemB1\n!com.ralvalia.band.protocol.pb.entityB\fPBAlarmClock"};
    // The library calls this callback with the FileDescriptor it has just built, and storing it is
    // how this class obtains it. Returning null means no extension registry has to be applied to
    // the descriptor.
    InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        PBAlarmClock.fileDescriptor = root;
        return null;
      }
    };
    // The empty FileDescriptor array states that this file depends on no other descriptor files.
    // The assigner runs before this call returns, so fileDescriptor is already set when the lines
    // below call getDescriptor().
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    // Indices 0 to 3 follow the order in which the messages are declared in the descriptor data.
    // Binding a class to the wrong index would give it another message's field layout, and
    // reflection and accessor lookup would then fail or mismatch.
    alarmClockItemDescriptor = getDescriptor().getMessageTypes().get(0);
    // The strings are the camel-case stems of the accessor methods.
    // ensureFieldAccessorsInitialized later looks up getId, hasId, setId and the rest by
    // reflection. The list must therefore name every field in field-number order and match the
    // method names exactly.
    alarmClockItemFieldAccessorTable = new FieldAccessorTable(alarmClockItemDescriptor, new String[] {"Id", "Enable", "Hour", "Minute", "Tag", "Repeats", "SnoozeMode"});
    alarmClockListDescriptor = getDescriptor().getMessageTypes().get(1);
    alarmClockListFieldAccessorTable = new FieldAccessorTable(alarmClockListDescriptor, new String[] {"Items"});
    alarmClockDeleteItemDescriptor = getDescriptor().getMessageTypes().get(2);
    alarmClockDeleteItemFieldAccessorTable = new FieldAccessorTable(alarmClockDeleteItemDescriptor, new String[] {"Id"});
    dinnerClockListDescriptor = getDescriptor().getMessageTypes().get(3);
    dinnerClockListFieldAccessorTable = new FieldAccessorTable(dinnerClockListDescriptor, new String[] {"Items"});
  }

  /**
   * Read-only view implemented by both AlarmClockDeleteItem and its Builder, so code can read the
   * id from either one without knowing which it holds.
   */
  public interface AlarmClockDeleteItemOrBuilder extends MessageOrBuilder {
    boolean hasId();

    int getId();
  }

  /**
   * Immutable message with a single int32 id in field 1. isInitialized reports false while the id
   * is absent, so build() on a builder without setId throws, and parseFrom rejects input that
   * lacks field 1.
   */
  public static final class AlarmClockDeleteItem extends GeneratedMessageV3 implements AlarmClockDeleteItemOrBuilder {
    /**
     * Presence bits, with 0x1 marking the id as set. The parsing constructor or buildPartial
     * assigns it. When the bit is clear, writeTo, getSerializedSize, equals and hashCode all skip
     * the id.
     */
    public int bitField;

    public static final int ID_FIELD_NUMBER = 1;

    public int id;

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing, and
     * 1 means every required field is present.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * The superclass constructor takes over the builder's unknown fields. The id and bitField stay
     * at their defaults until buildPartial copies them in.
     */
    public AlarmClockDeleteItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Leaves id at 0 with no presence bit set. defaultInstance is built this way, and the parsing
     * constructor also starts from it before reading any bytes.
     */
    public AlarmClockDeleteItem() {
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags one at a time until readTag returns 0 at the end of input. For example, the bytes
     * 0x08 0x05 give tag 8 and then the varint 5, so the result has id 5 with bit 0x1 set. An
     * empty input yields a message with no id.
     */
    public AlarmClockDeleteItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 8 is field 1 with the varint wire type, since (1 << 3) | 0 = 8. If the field
            // appears more than once, each read overwrites the last, so the final id in the input
            // wins.
            if (tag == 8) {
              this.bitField |= 0x1;
              this.id = input.readInt32();
              continue;
            } 
            // Any other tag is kept in unknownFields, so writeTo emits it again after the id and a
            // round trip keeps those bytes.
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              continue; 
          } 
          // end of input or an unparseable field
          done = true;
        } 
      } catch (InvalidProtocolBufferException e) {
        // setUnfinishedMessage attaches this half-filled instance.
        // Builder.mergeFrom(CodedInputStream) can then still merge whatever was read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain I/O failure is wrapped so that callers see one exception type, with the partial
        // message attached in the same way.
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries a built
        // unknown-field set instead of a builder.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      } 
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PBAlarmClock.alarmClockDeleteItemDescriptor;
    }

    /**
     * On first use, binds the shared table to this class and its Builder, so reflective getField
     * and setField calls reach the methods named in the static block.
     */
    public FieldAccessorTable internalGetFieldAccessorTable() {
      return PBAlarmClock.alarmClockDeleteItemFieldAccessorTable.ensureFieldAccessorsInitialized(AlarmClockDeleteItem.class, Builder.class);
    }

    /**
     * getId returns 0 when the id is absent. Use hasId to tell an explicit 0 from a missing value.
     */
    public boolean hasId() {
      return ((this.bitField & 0x1) == 1);
    }

    public int getId() {
      return this.id;
    }

    /**
     * The first call checks only whether the id is present and stores 0 or 1. Every later call
     * returns the cached answer without checking again.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true; 
      if (isInitialized == 0)
        return false; 
      if (!hasId()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the id only when its bit is set, then the unknown fields in the order they were read.
     * The byte count equals getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField & 0x1) == 1)
        output.writeInt32(1, this.id); 
      this.unknownFields.writeTo(output);
    }

    /**
     * For example, id 5 takes 1 tag byte plus 1 value byte, which is 2. Id 300 takes 1 + 2 = 3. A
     * negative id takes 1 + 10 = 11, because int32 negatives are written as 64-bit varints. A
     * memoizedSize of -1 means the size has not been computed yet.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField & 0x1) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.id); 
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * A different type falls through to super.equals. Between two delete items, presence must
     * match, the ids are compared only when present, and then the unknown fields are compared.
     * Extra unknown bytes alone make two items unequal.
     */
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof AlarmClockDeleteItem))
        return super.equals(obj); 
      AlarmClockDeleteItem other = (AlarmClockDeleteItem)obj;
      boolean result = true;
      result = (result && hasId() == other.hasId());
      if (hasId())
        result = (result && getId() == other.getId()); 
      result = (result && this.unknownFields.equals(other.unknownFields));
      return result;
    }

    /**
     * Starting from h = descriptor hash + 779, an id of 5 gives 53 * (37 * h + 1) + 5, and then
     * the unknown-field hash is mixed in with factor 29. Int overflow wraps silently. A result of
     * exactly 0 is recomputed on each call, since 0 also marks an empty cache.
     */
    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0)
        return hash; 
      hash = getDescriptor().hashCode() + 779;
      if (hasId()) {
        hash = 37 * hash + 1;
        hash = 53 * hash + getId();
      } 
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Goes through defaultInstance.toBuilder(), which returns a fresh, empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    /**
     * Copies every present field of prototype, plus its unknown fields, into a fresh builder.
     * Passing defaultInstance leaves the builder empty, because mergeFrom returns early for it.
     */
    public static Builder newBuilder(AlarmClockDeleteItem prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge. Any other instance merges
     * its id and unknown fields into the new builder.
     */
    public Builder toBuilder() {
      return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so that its onChanged calls reach that parent
     * when this message is nested in another message under construction.
     */
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static AlarmClockDeleteItem getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<AlarmClockDeleteItem> parser() {
      return PARSER;
    }

    public Parser<AlarmClockDeleteItem> getParserForType() {
      return PARSER;
    }

    public AlarmClockDeleteItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Every parseFrom overload hands its source to PARSER. The parseFrom path checks
     * initialization after reading, so input without field 1 raises InvalidProtocolBufferException
     * instead of returning a message with no id.
     */
    public static AlarmClockDeleteItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockDeleteItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes. A stream that is already at its end
     * yields null instead of a message.
     */
    public static AlarmClockDeleteItem parseDelimitedFrom(InputStream input) throws IOException {
      return (AlarmClockDeleteItem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AlarmClockDeleteItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockDeleteItem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlarmClockDeleteItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockDeleteItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlarmClockDeleteItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockDeleteItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants report read errors as IOException instead of
     * wrapping them, through parseWithIOException.
     */
    public static AlarmClockDeleteItem parseFrom(InputStream input) throws IOException {
      return (AlarmClockDeleteItem)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AlarmClockDeleteItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockDeleteItem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlarmClockDeleteItem parseFrom(CodedInputStream input) throws IOException {
      return (AlarmClockDeleteItem)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AlarmClockDeleteItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockDeleteItem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Shared empty instance with no presence bits set. toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    public static final AlarmClockDeleteItem defaultInstance = new AlarmClockDeleteItem();

    /**
     * Each parse creates a new message through the parsing constructor. parser() and
     * getParserForType return this same object.
     */
    @Deprecated
    public static final Parser<AlarmClockDeleteItem> PARSER = new AbstractParser<AlarmClockDeleteItem>() {
        public PBAlarmClock.AlarmClockDeleteItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new PBAlarmClock.AlarmClockDeleteItem(input, extensionRegistry);
        }
      };

    /**
     * Mutable counterpart of AlarmClockDeleteItem. Its bitField uses the same 0x1 bit for the id,
     * so buildPartial can copy presence across unchanged.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBAlarmClock.AlarmClockDeleteItemOrBuilder {
      public int bitField;

      public int id;

      public static final Descriptors.Descriptor getDescriptor() {
        return PBAlarmClock.alarmClockDeleteItemDescriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
        return PBAlarmClock.alarmClockDeleteItemFieldAccessorTable.ensureFieldAccessorsInitialized(PBAlarmClock.AlarmClockDeleteItem.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * The statement has no effect, whatever the flag's value.
       */
      public final void maybeForceBuilderInitialization() {
        if (PBAlarmClock.AlarmClockDeleteItem.alwaysUseFieldBuilders);
      }

      /**
       * super.clear() drops the unknown fields. The mask 0xFFFFFFFE then clears only bit 0x1, so
       * hasId turns false and the id returns to 0.
       */
      public Builder clear() {
        super.clear();
        this.id = 0;
        this.bitField &= 0xFFFFFFFE;
        return this;
      }

      public Descriptor getDescriptorForType() {
        return PBAlarmClock.alarmClockDeleteItemDescriptor;
      }

      public AlarmClockDeleteItem getDefaultInstanceForType() {
        return AlarmClockDeleteItem.getDefaultInstance();
      }

      /**
       * Builds first and validates afterwards. For example, a builder on which setId was never
       * called produces a message whose isInitialized is false, and
       * newUninitializedMessageException is thrown instead of returning it.
       */
      public AlarmClockDeleteItem build() {
        AlarmClockDeleteItem result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException((Message)result); 
        return result;
      }

      /**
       * Copies the id and its bit only when set, so the message's hasId matches the builder's. It
       * does not validate, and onBuilt resets the builder's change tracking for later parent
       * notifications.
       */
      public AlarmClockDeleteItem buildPartial() {
        AlarmClockDeleteItem result = new AlarmClockDeleteItem((GeneratedMessageV3.Builder<?>)this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
          result.id = this.id;
          to_bitField |= 0x1;
        } 
        result.bitField = to_bitField;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A message of the same type takes the direct field merge below. Any other message goes
       * through the superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PBAlarmClock.AlarmClockDeleteItem)
          return mergeFrom((PBAlarmClock.AlarmClockDeleteItem)other); 
        super.mergeFrom(other);
        return this;
      }

      /**
       * A present id in other overwrites this builder's id, and an absent one leaves it alone. For
       * example, a builder with id 3 merged with an item without an id keeps 3, and merged with id
       * 9 becomes 9. Unknown fields accumulate.
       */
      public Builder mergeFrom(AlarmClockDeleteItem other) {
        if (other == AlarmClockDeleteItem.getDefaultInstance())
          return this; 
        if (other.hasId())
          setId(other.getId()); 
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Not cached, because builder fields can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasId())
          return false; 
        return true;
      }

      /**
       * parsePartialFrom skips the required-field check. On a parse error, the finally block
       * merges the partly read message before the exception leaves, so the builder keeps every
       * field read up to the failure. unwrapIOException rethrows the underlying IOException when
       * one was wrapped.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AlarmClockDeleteItem parsedMessage = null;
        try {
          parsedMessage = (AlarmClockDeleteItem)PBAlarmClock.AlarmClockDeleteItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBAlarmClock.AlarmClockDeleteItem)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage); 
        } 
        return this;
      }

      public boolean hasId() {
        return ((this.bitField & 0x1) == 1);
      }

      public int getId() {
        return this.id;
      }

      /**
       * Setting 0 still sets bit 0x1, so hasId becomes true and the id is written out.
       */
      public Builder setId(int value) {
        this.bitField |= 0x1;
        this.id = value;
        onChanged();
        return this;
      }

      /**
       * Clears bit 0x1 and zeroes the value, so the id is neither written nor counted by
       * isInitialized.
       */
      public Builder clearId() {
        this.bitField &= 0xFFFFFFFE;
        this.id = 0;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read view shared by AlarmClockList and its Builder. The OrBuilder variants let a builder
   * return live item builders, while a message returns its items.
   */
  public static interface AlarmClockListOrBuilder extends MessageOrBuilder {
    List<PBAlarmClock.AlarmClockItem> getItemsList();

    PBAlarmClock.AlarmClockItem getItems(int index);

    int getItemsCount();

    List<? extends PBAlarmClock.AlarmClockItemOrBuilder> getItemsOrBuilderList();

    PBAlarmClock.AlarmClockItemOrBuilder getItemsOrBuilder(int index);
  }

  /**
   * Immutable list of AlarmClockItem held in field 1. It has no required fields of its own, but
   * isInitialized fails when any item misses one of its required fields.
   */
  public static final class AlarmClockList extends GeneratedMessageV3 implements AlarmClockListOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;

    /**
     * Starts as the shared empty list. After parsing or buildPartial it is unmodifiable, and it
     * may be the same list object that a builder used.
     */
    public List<AlarmClockItem> items;

    public byte memoizedIsInitialized = -1;

    public AlarmClockList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Without this line, a message with no items would hold null, and every size and get call
     * would fail.
     */
    public AlarmClockList() {
      this.items = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Appends one item for each occurrence of field 1. The ArrayList is created lazily on the
     * first item, tracked by bit 0x1 of the local mutable_bitField0_, so a message with no items
     * keeps the shared empty list.
     */
    public AlarmClockList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 10 is field 1 with the length-delimited wire type, since (1 << 3) | 2 = 10.
            if (tag == 10) {
              if ((mutable_bitField0_ & 0x1) != 1) {
                this.items = new ArrayList<>();
                mutable_bitField0_ |= 0x1;
              } 
              // readMessage bounds AlarmClockItem.PARSER to the item's length prefix and parses
              // partially. Items missing required fields are accepted here and caught by the outer
              // initialization check.
              this.items.add(input.<PBAlarmClock.AlarmClockItem>readMessage(PBAlarmClock.AlarmClockItem.PARSER, extensionRegistry));
              continue;
            } 
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              continue; 
          } 
          // end of input or an unparseable field
          done = true;
        } 
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // The list is wrapped only if this parse created it, so the finished message cannot be
        // mutated through getItemsList.
        if ((mutable_bitField0_ & 0x1) == 1)
          this.items = Collections.unmodifiableList(this.items); 
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      } 
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PBAlarmClock.alarmClockListDescriptor;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
      return PBAlarmClock.alarmClockListFieldAccessorTable.ensureFieldAccessorsInitialized(AlarmClockList.class, Builder.class);
    }

    /**
     * Returns the message's own unmodifiable list, not a copy, so add or set calls on it throw.
     */
    public List<AlarmClockItem> getItemsList() {
      return this.items;
    }

    /**
     * The same list object typed as OrBuilder views, which works because every message implements
     * its own OrBuilder interface.
     */
    public List<? extends PBAlarmClock.AlarmClockItemOrBuilder> getItemsOrBuilderList() {
      return this.items;
    }

    public int getItemsCount() {
      return this.items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
     */
    public AlarmClockItem getItems(int index) {
      return this.items.get(index);
    }

    public PBAlarmClock.AlarmClockItemOrBuilder getItemsOrBuilder(int index) {
      return this.items.get(index);
    }

    /**
     * An empty list counts as initialized. For example, with three items where the second has no
     * tag, the loop stops at index 1, stores 0 and returns false.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true; 
      if (isInitialized == 0)
        return false; 
      for (int i = 0; i < getItemsCount(); i++) {
        if (!getItems(i).isInitialized()) {
          this.memoizedIsInitialized = 0;
          return false;
        } 
      } 
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each item as its own length-delimited field 1 in list order, so parsing the output
     * restores the same order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < this.items.size(); i++)
        output.writeMessage(1, this.items.get(i)); 
      this.unknownFields.writeTo(output);
    }

    /**
     * Each item adds 1 tag byte, its length as a varint and its own size. For example, an item of
     * 12 bytes adds 1 + 1 + 12 = 14, and one of 200 bytes adds 1 + 2 + 200 = 203.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      for (int i = 0; i < this.items.size(); i++)
        size += CodedOutputStream.computeMessageSize(1, this.items.get(i)); 
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * List equality compares items pairwise in order, so the same items in another order are
     * unequal.
     */
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof AlarmClockList))
        return super.equals(obj); 
      AlarmClockList other = (AlarmClockList)obj;
      boolean result = true;
      result = (result && getItemsList().equals(other.getItemsList()));
      result = (result && this.unknownFields.equals(other.unknownFields));
      return result;
    }

    /**
     * The list is mixed in only when it is not empty. With items present, the step adds 37 * hash
     * + 1 and then 53 * hash + the list's hash.
     */
    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0)
        return hash; 
      hash = getDescriptor().hashCode() + 779;
      if (getItemsCount() > 0) {
        hash = 37 * hash + 1;
        hash = 53 * hash + getItemsList().hashCode();
      } 
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(AlarmClockList prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Returns an empty builder for the default instance. Otherwise the builder shares this
     * message's item list until its first edit copies it.
     */
    public Builder toBuilder() {
      return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static AlarmClockList getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<AlarmClockList> parser() {
      return PARSER;
    }

    public Parser<AlarmClockList> getParserForType() {
      return PARSER;
    }

    public AlarmClockList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * All parse entry points go through PARSER. The parseFrom forms reject input in which any item
     * lacks a required field.
     */
    public static AlarmClockList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The delimited form reads a length prefix first and returns null when the stream is already
     * at its end.
     */
    public static AlarmClockList parseDelimitedFrom(InputStream input) throws IOException {
      return (AlarmClockList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AlarmClockList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlarmClockList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlarmClockList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlarmClockList parseFrom(InputStream input) throws IOException {
      return (AlarmClockList)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AlarmClockList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlarmClockList parseFrom(CodedInputStream input) throws IOException {
      return (AlarmClockList)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AlarmClockList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Holds the shared empty list. The identity checks in toBuilder and mergeFrom rely on this
     * exact instance.
     */
    public static final AlarmClockList defaultInstance = new AlarmClockList();

    @Deprecated
    public static final Parser<AlarmClockList> PARSER = new AbstractParser<AlarmClockList>() {
        public PBAlarmClock.AlarmClockList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new PBAlarmClock.AlarmClockList(input, extensionRegistry);
        }
      };

    /**
     * Keeps its items in one of two modes. In list mode, itemsBuilder is null and items holds the
     * list, with bit 0x1 meaning the list is this builder's own mutable ArrayList. In
     * field-builder mode, getItemsFieldBuilder has moved the list into itemsBuilder and set items
     * to null. Every accessor below checks which mode is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBAlarmClock.AlarmClockListOrBuilder {
      public int bitField;

      public List<PBAlarmClock.AlarmClockItem> items;

      /**
       * Created lazily by getItemsFieldBuilder. Once it exists, all item reads and writes go
       * through it.
       */
      public RepeatedFieldBuilderV3<PBAlarmClock.AlarmClockItem, PBAlarmClock.AlarmClockItem.Builder, PBAlarmClock.AlarmClockItemOrBuilder> itemsBuilder;

      public static final Descriptors.Descriptor getDescriptor() {
        return PBAlarmClock.alarmClockListDescriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
        return PBAlarmClock.alarmClockListFieldAccessorTable.ensureFieldAccessorsInitialized(PBAlarmClock.AlarmClockList.class, Builder.class);
      }

      /**
       * Starts in list mode with the shared empty list and bit 0x1 clear, so the first edit
       * creates a private ArrayList.
       */
      public Builder() {
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      /**
       * When the superclass flag alwaysUseFieldBuilders is set, this switches straight to
       * field-builder mode.
       */
      public final void maybeForceBuilderInitialization() {
        if (PBAlarmClock.AlarmClockList.alwaysUseFieldBuilders)
          getItemsFieldBuilder(); 
      }

      /**
       * Clears in whichever mode is active. List mode returns to the shared empty list with bit
       * 0x1 off, and field-builder mode empties the RepeatedFieldBuilderV3.
       */
      public Builder clear() {
        super.clear();
        if (this.itemsBuilder == null) {
          this.items = Collections.emptyList();
          this.bitField &= 0xFFFFFFFE;
        } else {
          this.itemsBuilder.clear();
        } 
        return this;
      }

      public Descriptor getDescriptorForType() {
        return PBAlarmClock.alarmClockListDescriptor;
      }

      public AlarmClockList getDefaultInstanceForType() {
        return AlarmClockList.getDefaultInstance();
      }

      /**
       * Throws when any item is missing a required field. buildPartial returns such a list without
       * complaint.
       */
      public AlarmClockList build() {
        AlarmClockList result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException((Message)result); 
        return result;
      }

      /**
       * In list mode, the frozen list is shared with the result, and bit 0x1 is cleared so that
       * later edits copy first. For example, after adding two items and building, a third addItems
       * copies the list into a new ArrayList, and the built message still holds two items.
       */
      public AlarmClockList buildPartial() {
        AlarmClockList result = new AlarmClockList((GeneratedMessageV3.Builder<?>)this);
        int from_bitField = this.bitField;
        if (this.itemsBuilder == null) {
          if ((from_bitField & 0x1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= 0xFFFFFFFE;
          } 
          result.items = this.items;
        } else {
          result.items = this.itemsBuilder.build();
        } 
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * The same type merges through the typed overload. Other messages go through the
       * superclass's merge by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PBAlarmClock.AlarmClockList)
          return mergeFrom((PBAlarmClock.AlarmClockList)other); 
        super.mergeFrom(other);
        return this;
      }

      /**
       * An empty builder adopts other's list without copying and clears bit 0x1, so a later edit
       * copies it. A non-empty builder appends. For example, [A] merged with [B, C] gives [A, B,
       * C].
       */
      public Builder mergeFrom(AlarmClockList other) {
        if (other == AlarmClockList.getDefaultInstance())
          return this; 
        if (this.itemsBuilder == null) {
          if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
              this.items = other.items;
              this.bitField &= 0xFFFFFFFE;
            } else {
              ensureItemsIsMutable();
              this.items.addAll(other.items);
            } 
            onChanged();
          } 
        } else if (!other.items.isEmpty()) {
          // An empty field builder is disposed of, and other's list is adopted as in list mode.
          // The field builder is rebuilt only when alwaysUseFieldBuilders is set.
          if (this.itemsBuilder.isEmpty()) {
            this.itemsBuilder.dispose();
            this.itemsBuilder = null;
            this.items = other.items;
            this.bitField &= 0xFFFFFFFE;
            this.itemsBuilder = PBAlarmClock.AlarmClockList.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
          } else {
            this.itemsBuilder.addAllMessages(other.items);
          } 
        } 
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Not cached, because items can change between calls. An empty list returns true.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getItemsCount(); i++) {
          if (!getItems(i).isInitialized())
            return false; 
        } 
        return true;
      }

      /**
       * Merges the partly parsed list even when parsing fails, so items read before the error are
       * added before the exception propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AlarmClockList parsedMessage = null;
        try {
          parsedMessage = (AlarmClockList)PBAlarmClock.AlarmClockList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBAlarmClock.AlarmClockList)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage); 
        } 
        return this;
      }

      /**
       * Copy on write: a shared or frozen list is copied into a new ArrayList, and bit 0x1 records
       * ownership so that later calls skip the copy.
       */
      public final void ensureItemsIsMutable() {
        if ((this.bitField & 0x1) != 1) {
          this.items = new ArrayList<>(this.items);
          this.bitField |= 0x1;
        } 
      }

      /**
       * In list mode this returns a read-only wrapper around the current list object. If a later
       * edit replaces that object with a copy, the wrapper keeps showing the old list.
       */
      public List<PBAlarmClock.AlarmClockItem> getItemsList() {
        if (this.itemsBuilder == null)
          return Collections.unmodifiableList(this.items); 
        return this.itemsBuilder.getMessageList();
      }

      /**
       * Counts through whichever storage mode is active, and gives the same number in both.
       */
      public int getItemsCount() {
        if (this.itemsBuilder == null)
          return this.items.size(); 
        return this.itemsBuilder.getCount();
      }

      public PBAlarmClock.AlarmClockItem getItems(int index) {
        if (this.itemsBuilder == null)
          return this.items.get(index); 
        return (PBAlarmClock.AlarmClockItem)this.itemsBuilder.getMessage(index);
      }

      /**
       * In list mode, a null item is rejected and the list is copied if it is shared. An index
       * past the end throws IndexOutOfBoundsException.
       */
      public Builder setItems(int index, PBAlarmClock.AlarmClockItem value) {
        if (this.itemsBuilder == null) {
          Objects.requireNonNull(value);
          ensureItemsIsMutable();
          this.items.set(index, value);
          onChanged();
        } else {
          this.itemsBuilder.setMessage(index, value);
        } 
        return this;
      }

      /**
       * Builds the item at once, so later changes to builderForValue are not seen here. build()
       * throws if that item lacks a required field.
       */
      public Builder setItems(int index, PBAlarmClock.AlarmClockItem.Builder builderForValue) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.set(index, builderForValue.build());
          onChanged();
        } else {
          this.itemsBuilder.setMessage(index, builderForValue.build());
        } 
        return this;
      }

      /**
       * Null is rejected before the copy-on-write step, so a failed call leaves the list
       * unchanged.
       */
      public Builder addItems(PBAlarmClock.AlarmClockItem value) {
        if (this.itemsBuilder == null) {
          Objects.requireNonNull(value);
          ensureItemsIsMutable();
          this.items.add(value);
          onChanged();
        } else {
          this.itemsBuilder.addMessage(value);
        } 
        return this;
      }

      /**
       * Inserts at index and shifts later items up by one. For example, adding at 0 to [A, B]
       * gives [X, A, B].
       */
      public Builder addItems(int index, PBAlarmClock.AlarmClockItem value) {
        if (this.itemsBuilder == null) {
          Objects.requireNonNull(value);
          ensureItemsIsMutable();
          this.items.add(index, value);
          onChanged();
        } else {
          this.itemsBuilder.addMessage(index, value);
        } 
        return this;
      }

      /**
       * Builds the item now. A builder missing any required item field makes this call throw
       * instead of appending.
       */
      public Builder addItems(PBAlarmClock.AlarmClockItem.Builder builderForValue) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.add(builderForValue.build());
          onChanged();
        } else {
          this.itemsBuilder.addMessage(builderForValue.build());
        } 
        return this;
      }

      /**
       * Same as the indexed insert above, but the item is first built from builderForValue.
       */
      public Builder addItems(int index, PBAlarmClock.AlarmClockItem.Builder builderForValue) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.add(index, builderForValue.build());
          onChanged();
        } else {
          this.itemsBuilder.addMessage(index, builderForValue.build());
        } 
        return this;
      }

      /**
       * The list is made mutable before the whole iterable is appended in its iteration order.
       */
      public Builder addAllItems(Iterable<? extends PBAlarmClock.AlarmClockItem> values) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.items);
          onChanged();
        } else {
          this.itemsBuilder.addAllMessages(values);
        } 
        return this;
      }

      /**
       * List mode goes back to the shared empty list with ownership cleared, and field-builder
       * mode empties the field builder.
       */
      public Builder clearItems() {
        if (this.itemsBuilder == null) {
          this.items = Collections.emptyList();
          this.bitField &= 0xFFFFFFFE;
          onChanged();
        } else {
          this.itemsBuilder.clear();
        } 
        return this;
      }

      /**
       * Removes the item and shifts later ones down. For example, removing index 1 from [A, B, C]
       * gives [A, C].
       */
      public Builder removeItems(int index) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.remove(index);
          onChanged();
        } else {
          this.itemsBuilder.remove(index);
        } 
        return this;
      }

      /**
       * Switches this builder to field-builder mode for good. Edits made through the returned item
       * builder appear in the next build.
       */
      public PBAlarmClock.AlarmClockItem.Builder getItemsBuilder(int index) {
        return (PBAlarmClock.AlarmClockItem.Builder)getItemsFieldBuilder().getBuilder(index);
      }

      /**
       * List mode returns the stored message. Field-builder mode returns the live item builder
       * when one exists for that index.
       */
      public PBAlarmClock.AlarmClockItemOrBuilder getItemsOrBuilder(int index) {
        if (this.itemsBuilder == null)
          return this.items.get(index); 
        return (PBAlarmClock.AlarmClockItemOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
      }

      /**
       * Field-builder mode returns the field builder's view, and list mode returns a read-only
       * wrapper of the list.
       */
      public List<? extends PBAlarmClock.AlarmClockItemOrBuilder> getItemsOrBuilderList() {
        if (this.itemsBuilder != null)
          return this.itemsBuilder.getMessageOrBuilderList(); 
        return Collections.unmodifiableList(this.items);
      }

      /**
       * Appends an empty item builder. Because the items have required fields, build() fails until
       * that item has its id, enable, hour, minute and tag set.
       */
      public PBAlarmClock.AlarmClockItem.Builder addItemsBuilder() {
        return (PBAlarmClock.AlarmClockItem.Builder)getItemsFieldBuilder().addBuilder(PBAlarmClock.AlarmClockItem.getDefaultInstance());
      }

      public PBAlarmClock.AlarmClockItem.Builder addItemsBuilder(int index) {
        return (PBAlarmClock.AlarmClockItem.Builder)getItemsFieldBuilder().addBuilder(index, PBAlarmClock.AlarmClockItem.getDefaultInstance());
      }

      /**
       * Switches to field-builder mode. Each element of the returned list is a live builder for
       * the item at that position.
       */
      public List<PBAlarmClock.AlarmClockItem.Builder> getItemsBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
      }

      /**
       * Moves the current list, its ownership flag, this builder's parent link and its clean state
       * into a new RepeatedFieldBuilderV3. items is then set to null, so every later access must
       * go through itemsBuilder.
       */
      public final RepeatedFieldBuilderV3<PBAlarmClock.AlarmClockItem, PBAlarmClock.AlarmClockItem.Builder, PBAlarmClock.AlarmClockItemOrBuilder> getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
          this
            .itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, ((this.bitField & 0x1) == 1), getParentForChildren(), isClean());
          this.items = null;
        } 
        return this.itemsBuilder;
      }
    }
  }

  /**
   * Read view shared by AlarmClockItem and its Builder. Each has method reports presence, and the
   * matching getter returns the value or its default.
   */
  public static interface AlarmClockItemOrBuilder extends MessageOrBuilder {
    boolean hasId();

    int getId();

    boolean hasEnable();

    boolean getEnable();

    boolean hasHour();

    int getHour();

    boolean hasMinute();

    int getMinute();

    boolean hasTag();

    String getTag();

    ByteString getTagBytes();

    List<PBAlarmClock.AlarmClockItem.RepeatType> getRepeatsList();

    int getRepeatsCount();

    PBAlarmClock.AlarmClockItem.RepeatType getRepeats(int index);

    boolean hasSnoozeMode();

    int getSnoozeMode();
  }

  /**
   * Immutable item. isInitialized requires id, enable, hour, minute and tag. snoozeMode is
   * optional, and repeats is a list of RepeatType stored as enum numbers.
   */
  public static final class AlarmClockItem extends GeneratedMessageV3 implements AlarmClockItemOrBuilder {
    /**
     * Presence bits of the message: 0x1 id, 0x2 enable, 0x4 hour, 0x8 minute, 0x10 tag and 0x20
     * snoozeMode. The repeats list has no bit, and its emptiness stands for absence.
     */
    public int bitField;

    public static final int ID_FIELD_NUMBER = 1;

    public int id;

    public static final int ENABLE_FIELD_NUMBER = 2;

    public boolean enable;

    public static final int HOUR_FIELD_NUMBER = 3;

    public int hour;

    public static final int MINUTE_FIELD_NUMBER = 4;

    public int minute;

    public static final int TAG_FIELD_NUMBER = 5;

    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and getTag or getTagBytes
     * switches the cached form on demand. The field is volatile so that the cached replacement is
     * seen by other threads.
     */
    public volatile Object tag;

    public static final int REPEATS_FIELD_NUMBER = 6;

    /**
     * Stores RepeatType numbers, not enum constants. The parser adds only numbers that forNumber
     * recognizes and leaves the rest in unknownFields.
     */
    public List<Integer> repeats;

    public static final int SNOOZEMODE_FIELD_NUMBER = 7;

    public int snoozeMode;

    public byte memoizedIsInitialized = -1;

    public AlarmClockItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Gives the message its default tag text and the shared empty repeats list, so getters never
     * see null.
     */
    public AlarmClockItem() {
      this.tag = "";
      this.repeats = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until the end of input. For example, 0x08 0x01 0x10 0x01 0x18 0x07 0x20 0x1E sets
     * id 1, enable true, hour 7 and minute 30, each with its presence bit. Fields may arrive in
     * any order.
     */
    public AlarmClockItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Field 1 varint ((1 << 3) | 0 = 8). A repeated occurrence overwrites the earlier
            // value.
            if (tag == 8) {
              this.bitField |= 0x1;
              this.id = input.readInt32();
              continue;
            } 
            // Field 2 varint ((2 << 3) | 0 = 16). Any nonzero varint reads as true.
            if (tag == 16) {
              this.bitField |= 0x2;
              this.enable = input.readBool();
              continue;
            } 
            // Field 3 varint ((3 << 3) | 0 = 24). The value is not range-checked, so 25 or -1 is
            // stored as given.
            if (tag == 24) {
              this.bitField |= 0x4;
              this.hour = input.readInt32();
              continue;
            } 
            // Field 4 varint ((4 << 3) | 0 = 32). No range check is made here either.
            if (tag == 32) {
              this.bitField |= 0x8;
              this.minute = input.readInt32();
              continue;
            } 
            // Field 5 length-delimited ((5 << 3) | 2 = 42). The bytes are kept as a ByteString
            // without UTF-8 validation, and getTag decodes them later.
            if (tag == 42) {
              ByteString bs = input.readBytes();
              this.bitField |= 0x10;
              this.tag = bs;
              continue;
            } 
            if (tag == 48) {
              int rawValue = input.readEnum();
              RepeatType value = RepeatType.valueOf(rawValue);
              // unknown enum numbers are kept as unknown fields
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
                continue;
              } 
              // Bit 0x20 here belongs to the local mutable_bitField0_ and only records that
              // repeats became a private ArrayList. It is unrelated to bit 0x20 of the message's
              // bitField.
              if ((mutable_bitField0_ & 0x20) != 32) {
                this.repeats = new ArrayList<>();
                mutable_bitField0_ |= 0x20;
              } 
              this.repeats.add(Integer.valueOf(rawValue));
              continue;
            } 
            if (tag == 50) {
              // packed encoding of the repeats field
              int oldLimit = input.pushLimit(input.readRawVarint32());
              // Reads enum values until the pushed limit is used up. For example, 0x32 0x02 0x01
              // 0x05 is tag 50 with length 2, and it appends MONDAY and FRIDAY.
              while (input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                RepeatType value = RepeatType.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(6, rawValue);
                  continue;
                } 
                if ((mutable_bitField0_ & 0x20) != 32) {
                  this.repeats = new ArrayList<>();
                  mutable_bitField0_ |= 0x20;
                } 
                this.repeats.add(Integer.valueOf(rawValue));
              } 
              // Restores the outer limit, so the loop goes on with the tags that follow the packed
              // block.
              input.popLimit(oldLimit);
              continue;
            } 
            // Field 7 varint ((7 << 3) | 0 = 56). It is recorded under message bit 0x20.
            if (tag == 56) {
              this.bitField |= 0x20;
              this.snoozeMode = input.readInt32();
              continue;
            } 
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              continue; 
          } 
          // end of input or an unparseable field
          done = true;
        } 
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Wraps repeats only if this parse created it. Otherwise the shared empty list stays in
        // place.
        if ((mutable_bitField0_ & 0x20) == 32)
          this.repeats = Collections.unmodifiableList(this.repeats); 
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      } 
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PBAlarmClock.alarmClockItemDescriptor;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
      return PBAlarmClock.alarmClockItemFieldAccessorTable.ensureFieldAccessorsInitialized(AlarmClockItem.class, Builder.class);
    }

    /**
     * Numbers 0 to 7, with NEVER as 0 and MONDAY to SUNDAY as 1 to 7. Each constant's ordinal
     * equals its number, and the descriptor lookups below rely on that.
     */
    public enum RepeatType implements ProtocolMessageEnum {
      NEVER(0),
      MONDAY(1),
      TUESDAY(2),
      WEDNESDAY(3),
      THURSDAY(4),
      FRIDAY(5),
      SATURDAY(6),
      SUNDAY(7);

      public static final int NEVER_VALUE = 0;

      public static final int MONDAY_VALUE = 1;

      public static final int TUESDAY_VALUE = 2;

      public static final int WEDNESDAY_VALUE = 3;

      public static final int THURSDAY_VALUE = 4;

      public static final int FRIDAY_VALUE = 5;

      public static final int SATURDAY_VALUE = 6;

      public static final int SUNDAY_VALUE = 7;

      public final int value;

      /**
       * values() returns a new array on each call, so the array is taken once and indexed by
       * descriptor position.
       */
      public static final RepeatType[] valuesArray = values();

      /**
       * Lets the protobuf runtime look up constants by number through forNumber without
       * reflection.
       */
      public static final Internal.EnumLiteMap<RepeatType> internalValueMap = new Internal.EnumLiteMap<RepeatType>() {
          public PBAlarmClock.AlarmClockItem.RepeatType findValueByNumber(int number) {
            return PBAlarmClock.AlarmClockItem.RepeatType.forNumber(number);
          }
        };

      public final int getNumber() {
        return this.value;
      }

      /**
       * Kept alongside forNumber and behaves the same, including returning null for unknown
       * numbers.
       */
      @Deprecated
      public static RepeatType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0 to 7, for example 8 or -1. Every caller must handle
       * null, as the parser and repeats_converter_ do.
       */
      public static RepeatType forNumber(int value) {
        switch (value) {
          case 0:
            return NEVER;
          case 1:
            return MONDAY;
          case 2:
            return TUESDAY;
          case 3:
            return WEDNESDAY;
          case 4:
            return THURSDAY;
          case 5:
            return FRIDAY;
          case 6:
            return SATURDAY;
          case 7:
            return SUNDAY;
        } 
        return null;
      }

      public static Internal.EnumLiteMap<RepeatType> internalGetValueMap() {
        return internalValueMap;
      }

      /**
       * Indexes the descriptor's values by ordinal(), which matches only while the constants stay
       * declared in descriptor order.
       */
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      /**
       * The first enum type nested in AlarmClockItem's descriptor.
       */
      public static final Descriptors.EnumDescriptor getDescriptor() {
        return PBAlarmClock.AlarmClockItem.getDescriptor().getEnumTypes().get(0);
      }

      RepeatType(int value) {
        this.value = value;
      }

      /**
       * Rejects a value descriptor that belongs to another enum type, then maps by its position in
       * valuesArray.
       */
      public static RepeatType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor())
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type."); 
        return valuesArray[desc.getIndex()];
      }
    }

    /**
     * Each has method tests one bit from the layout in bitField. Each getter returns the stored
     * value, or 0 or false when the field is absent.
     */
    public boolean hasId() {
      return ((this.bitField & 0x1) == 1);
    }

    public int getId() {
      return this.id;
    }

    public boolean hasEnable() {
      return ((this.bitField & 0x2) == 2);
    }

    public boolean getEnable() {
      return this.enable;
    }

    public boolean hasHour() {
      return ((this.bitField & 0x4) == 4);
    }

    public int getHour() {
      return this.hour;
    }

    public boolean hasMinute() {
      return ((this.bitField & 0x8) == 8);
    }

    public int getMinute() {
      return this.minute;
    }

    public boolean hasTag() {
      return ((this.bitField & 0x10) == 16);
    }

    /**
     * Decodes the ByteString as UTF-8 and caches the String only when the bytes are valid. Invalid
     * bytes are decoded again on each call, with replacement characters. equals and hashCode
     * compare this decoded text.
     */
    public String getTag() {
      Object ref = this.tag;
      if (ref instanceof String)
        return (String)ref; 
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8())
        this.tag = s; 
      return s;
    }

    /**
     * Encodes a String once and caches the ByteString in its place. Calls to getTag and
     * getTagBytes can therefore flip the field between its two forms.
     */
    public ByteString getTagBytes() {
      Object ref = this.tag;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.tag = b;
        return b;
      } 
      return (ByteString)ref;
    }

    /**
     * Creates a new read-only adapter on each call. It converts each stored number to a RepeatType
     * on access and does not copy the list.
     */
    public List<RepeatType> getRepeatsList() {
      return new Internal.ListAdapter<>(this.repeats, repeats_converter_);
    }

    public int getRepeatsCount() {
      return this.repeats.size();
    }

    /**
     * Converts one stored number. An index outside the list throws IndexOutOfBoundsException.
     */
    public RepeatType getRepeats(int index) {
      return (RepeatType)repeats_converter_.convert(this.repeats.get(index));
    }

    public boolean hasSnoozeMode() {
      return ((this.bitField & 0x20) == 32);
    }

    public int getSnoozeMode() {
      return this.snoozeMode;
    }

    /**
     * Checks required fields in field order, stores 0 at the first one missing and 1 when all are
     * present. For example, an item with everything except tag fails at hasTag. repeats and
     * snoozeMode are never checked.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true; 
      if (isInitialized == 0)
        return false; 
      if (!hasId()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      if (!hasEnable()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      if (!hasHour()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      if (!hasMinute()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      if (!hasTag()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes in field-number order, then the unknown fields. Unknown repeat numbers kept from
     * parsing are therefore written after snoozeMode instead of at their original position.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField & 0x1) == 1)
        output.writeInt32(1, this.id); 
      if ((this.bitField & 0x2) == 2)
        output.writeBool(2, this.enable); 
      if ((this.bitField & 0x4) == 4)
        output.writeInt32(3, this.hour); 
      if ((this.bitField & 0x8) == 8)
        output.writeInt32(4, this.minute); 
      // writeString accepts either form of the tag, so the cached String or ByteString can be
      // written without conversion.
      if ((this.bitField & 0x10) == 16)
        GeneratedMessageV3.writeString(output, 5, this.tag); 
      // Writes repeats unpacked, one field 6 varint per element. The parser accepts this form as
      // well as the packed one.
      for (int i = 0; i < this.repeats.size(); i++)
        output.writeEnum(6, ((Integer)this.repeats.get(i)).intValue()); 
      if ((this.bitField & 0x20) == 32)
        output.writeInt32(7, this.snoozeMode); 
      this.unknownFields.writeTo(output);
    }

    /**
     * For example, id 1, enable true, hour 7, minute 30, tag "hi" and repeats [MONDAY, FRIDAY]
     * take 2 + 2 + 2 + 2 + (1 + 1 + 2) + (2 + 2) = 16 bytes, with no snoozeMode set.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField & 0x1) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.id); 
      if ((this.bitField & 0x2) == 2)
        size += CodedOutputStream.computeBoolSize(2, this.enable); 
      if ((this.bitField & 0x4) == 4)
        size += CodedOutputStream.computeInt32Size(3, this.hour); 
      if ((this.bitField & 0x8) == 8)
        size += CodedOutputStream.computeInt32Size(4, this.minute); 
      if ((this.bitField & 0x10) == 16)
        size += GeneratedMessageV3.computeStringSize(5, this.tag); 
      int dataSize = 0;
      for (int i = 0; i < this.repeats.size(); i++)
        dataSize += 
          CodedOutputStream.computeEnumSizeNoTag(((Integer)this.repeats
            .get(i)).intValue()); 
      size += dataSize;
      // Adds one tag byte per element, because the field 6 varint tag is 48 and fits in a single
      // byte.
      size += 1 * this.repeats.size();
      if ((this.bitField & 0x20) == 32)
        size += CodedOutputStream.computeInt32Size(7, this.snoozeMode); 
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Presence must match field by field, and values are compared only when present. repeats is
     * compared as a list of numbers, so [MONDAY, FRIDAY] and [FRIDAY, MONDAY] are unequal.
     */
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof AlarmClockItem))
        return super.equals(obj); 
      AlarmClockItem other = (AlarmClockItem)obj;
      boolean result = true;
      result = (result && hasId() == other.hasId());
      if (hasId())
        result = (result && getId() == other.getId()); 
      result = (result && hasEnable() == other.hasEnable());
      if (hasEnable())
        result = (result && getEnable() == other.getEnable()); 
      result = (result && hasHour() == other.hasHour());
      if (hasHour())
        result = (result && getHour() == other.getHour()); 
      result = (result && hasMinute() == other.hasMinute());
      if (hasMinute())
        result = (result && getMinute() == other.getMinute()); 
      result = (result && hasTag() == other.hasTag());
      if (hasTag())
        result = (result && getTag().equals(other.getTag())); 
      result = (result && this.repeats.equals(other.repeats));
      result = (result && hasSnoozeMode() == other.hasSnoozeMode());
      if (hasSnoozeMode())
        result = (result && getSnoozeMode() == other.getSnoozeMode()); 
      result = (result && this.unknownFields.equals(other.unknownFields));
      return result;
    }

    /**
     * Each present field mixes in its field number and then its value. enable goes through
     * Internal.hashBoolean, and repeats counts only when non-empty. As in the other messages, a
     * hash of exactly 0 is recomputed on every call.
     */
    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0)
        return hash; 
      hash = getDescriptor().hashCode() + 779;
      if (hasId()) {
        hash = 37 * hash + 1;
        hash = 53 * hash + getId();
      } 
      if (hasEnable()) {
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashBoolean(getEnable());
      } 
      if (hasHour()) {
        hash = 37 * hash + 3;
        hash = 53 * hash + getHour();
      } 
      if (hasMinute()) {
        hash = 37 * hash + 4;
        hash = 53 * hash + getMinute();
      } 
      if (hasTag()) {
        hash = 37 * hash + 5;
        hash = 53 * hash + getTag().hashCode();
      } 
      if (getRepeatsCount() > 0) {
        hash = 37 * hash + 6;
        hash = 53 * hash + this.repeats.hashCode();
      } 
      if (hasSnoozeMode()) {
        hash = 37 * hash + 7;
        hash = 53 * hash + getSnoozeMode();
      } 
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(AlarmClockItem prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Copies the fields of any instance other than the default into a new builder. The repeats
     * list is shared until the builder edits it.
     */
    public Builder toBuilder() {
      return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static AlarmClockItem getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<AlarmClockItem> parser() {
      return PARSER;
    }

    public Parser<AlarmClockItem> getParserForType() {
      return PARSER;
    }

    public AlarmClockItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Every parse entry point goes through PARSER. The parseFrom forms reject an item that lacks
     * any of id, enable, hour, minute or tag.
     */
    public static AlarmClockItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the item and returns null when the stream is already at
     * its end.
     */
    public static AlarmClockItem parseDelimitedFrom(InputStream input) throws IOException {
      return (AlarmClockItem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AlarmClockItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockItem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlarmClockItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlarmClockItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AlarmClockItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlarmClockItem parseFrom(InputStream input) throws IOException {
      return (AlarmClockItem)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AlarmClockItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockItem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlarmClockItem parseFrom(CodedInputStream input) throws IOException {
      return (AlarmClockItem)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AlarmClockItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AlarmClockItem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    // maps stored enum numbers to RepeatType, unknown numbers to NEVER
    public static final Internal.ListAdapter.Converter<Integer, RepeatType> repeats_converter_ = new Internal.ListAdapter.Converter<Integer, RepeatType>() {
        public PBAlarmClock.AlarmClockItem.RepeatType convert(Integer from) {
          PBAlarmClock.AlarmClockItem.RepeatType result = PBAlarmClock.AlarmClockItem.RepeatType.valueOf(from.intValue());
          return (result == null) ? PBAlarmClock.AlarmClockItem.RepeatType.NEVER : result;
        }
      };

    /**
     * Shared empty item with no presence bits. Its tag is the text that clearTag copies into
     * builders.
     */
    public static final AlarmClockItem defaultInstance = new AlarmClockItem();

    /**
     * Each parse constructs a new item. parser() and getParserForType return this object.
     */
    @Deprecated
    public static final Parser<AlarmClockItem> PARSER = new AbstractParser<AlarmClockItem>() {
        public PBAlarmClock.AlarmClockItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new PBAlarmClock.AlarmClockItem(input, extensionRegistry);
        }
      };

    /**
     * Mutable counterpart of AlarmClockItem. build() enforces the same required fields as the
     * message's isInitialized.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBAlarmClock.AlarmClockItemOrBuilder {
      /**
       * Bits 0x1 to 0x10 match the message. 0x20 here means repeats is this builder's own mutable
       * list, and 0x40 marks snoozeMode as set.
       */
      public int bitField;

      public int id;

      public boolean enable;

      public int hour;

      public int minute;

      /**
       * Holds a String or a ByteString, like the message's tag. mergeFrom copies either form
       * across without decoding.
       */
      public Object tag;

      public List<Integer> repeats;

      public int snoozeMode;

      public static final Descriptors.Descriptor getDescriptor() {
        return PBAlarmClock.alarmClockItemDescriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
        return PBAlarmClock.alarmClockItemFieldAccessorTable.ensureFieldAccessorsInitialized(AlarmClockItem.class, Builder.class);
      }

      /**
       * Starts with the default tag text and the shared empty repeats list, so that a fresh
       * builder never holds null.
       */
      public Builder() {
        this.tag = "";
        this.repeats = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.tag = "";
        this.repeats = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (PBAlarmClock.AlarmClockItem.alwaysUseFieldBuilders);
      }

      /**
       * Each mask clears exactly one bit. 0xFFFFFFFE clears 0x1, and so on through 0xFFFFFFBF,
       * which clears 0x40. Repeats return to the shared empty list with ownership cleared.
       */
      public Builder clear() {
        super.clear();
        this.id = 0;
        this.bitField &= 0xFFFFFFFE;
        this.enable = false;
        this.bitField &= 0xFFFFFFFD;
        this.hour = 0;
        this.bitField &= 0xFFFFFFFB;
        this.minute = 0;
        this.bitField &= 0xFFFFFFF7;
        this.tag = "";
        this.bitField &= 0xFFFFFFEF;
        this.repeats = Collections.emptyList();
        this.bitField &= 0xFFFFFFDF;
        this.snoozeMode = 0;
        this.bitField &= 0xFFFFFFBF;
        return this;
      }

      public Descriptor getDescriptorForType() {
        return PBAlarmClock.alarmClockItemDescriptor;
      }

      public AlarmClockItem getDefaultInstanceForType() {
        return AlarmClockItem.getDefaultInstance();
      }

      /**
       * For example, a builder with only id and tag set builds partially. isInitialized is then
       * false at enable, so this throws.
       */
      public AlarmClockItem build() {
        AlarmClockItem result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException((Message)result); 
        return result;
      }

      /**
       * Copies each present scalar with its bit. An unset tag gets the empty default. Frozen
       * repeats are shared with the result, and ownership is dropped, so later edits copy first.
       */
      public AlarmClockItem buildPartial() {
        AlarmClockItem result = new AlarmClockItem((GeneratedMessageV3.Builder<?>)this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
          result.id = this.id;
          to_bitField |= 0x1;
        } 
        if ((from_bitField & 0x2) == 2) {
          result.enable = this.enable;
          to_bitField |= 0x2;
        } 
        if ((from_bitField & 0x4) == 4) {
          result.hour = this.hour;
          to_bitField |= 0x4;
        } 
        if ((from_bitField & 0x8) == 8) {
          result.minute = this.minute;
          to_bitField |= 0x8;
        } 
        if ((from_bitField & 0x10) == 16) {
          result.tag = this.tag;
          to_bitField |= 0x10;
        } else {
          result.tag = "";
        } 
        if ((this.bitField & 0x20) == 32) {
          this.repeats = Collections.unmodifiableList(this.repeats);
          this.bitField &= 0xFFFFFFDF;
        } 
        result.repeats = this.repeats;
        // the builder keeps snoozeMode in bit 0x40, the message in bit 0x20
        if ((from_bitField & 0x40) == 64) {
          result.snoozeMode = this.snoozeMode;
          to_bitField |= 0x20;
        } 
        result.bitField = to_bitField;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * The same type merges through the typed overload. Other messages use the superclass's merge
       * by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PBAlarmClock.AlarmClockItem)
          return mergeFrom((PBAlarmClock.AlarmClockItem)other); 
        super.mergeFrom(other);
        return this;
      }

      /**
       * Present scalars in other overwrite this builder's values. The tag is copied in its stored
       * form, String or ByteString, and snoozeMode is set through setSnoozeMode, so bit 0x40 is
       * set.
       */
      public Builder mergeFrom(AlarmClockItem other) {
        if (other == AlarmClockItem.getDefaultInstance())
          return this; 
        if (other.hasId())
          setId(other.getId()); 
        if (other.hasEnable())
          setEnable(other.getEnable()); 
        if (other.hasHour())
          setHour(other.getHour()); 
        if (other.hasMinute())
          setMinute(other.getMinute()); 
        if (other.hasTag()) {
          this.bitField |= 0x10;
          this.tag = other.tag;
          onChanged();
        } 
        // Adopts other's list when this builder's list is empty, and appends otherwise. Duplicates
        // are kept. For example, [MONDAY] merged with [MONDAY, TUESDAY] gives [MONDAY, MONDAY,
        // TUESDAY].
        if (!other.repeats.isEmpty()) {
          if (this.repeats.isEmpty()) {
            this.repeats = other.repeats;
            this.bitField &= 0xFFFFFFDF;
          } else {
            ensureRepeatsIsMutable();
            this.repeats.addAll(other.repeats);
          } 
          onChanged();
        } 
        if (other.hasSnoozeMode())
          setSnoozeMode(other.getSnoozeMode()); 
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Uses the builder's own bits. snoozeMode and repeats are not required.
       */
      public final boolean isInitialized() {
        if (!hasId())
          return false; 
        if (!hasEnable())
          return false; 
        if (!hasHour())
          return false; 
        if (!hasMinute())
          return false; 
        if (!hasTag())
          return false; 
        return true;
      }

      /**
       * The partly parsed item is merged in the finally block, so fields read before a parse error
       * stay set when the exception propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AlarmClockItem parsedMessage = null;
        try {
          parsedMessage = (AlarmClockItem)PBAlarmClock.AlarmClockItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBAlarmClock.AlarmClockItem)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage); 
        } 
        return this;
      }

      public boolean hasId() {
        return ((this.bitField & 0x1) == 1);
      }

      public int getId() {
        return this.id;
      }

      /**
       * Sets bit 0x1 even for 0, so hasId is true and the id is written.
       */
      public Builder setId(int value) {
        this.bitField |= 0x1;
        this.id = value;
        onChanged();
        return this;
      }

      public Builder clearId() {
        this.bitField &= 0xFFFFFFFE;
        this.id = 0;
        onChanged();
        return this;
      }

      public boolean hasEnable() {
        return ((this.bitField & 0x2) == 2);
      }

      public boolean getEnable() {
        return this.enable;
      }

      /**
       * false still marks the field present, so it satisfies the required check and is written as
       * 0.
       */
      public Builder setEnable(boolean value) {
        this.bitField |= 0x2;
        this.enable = value;
        onChanged();
        return this;
      }

      public Builder clearEnable() {
        this.bitField &= 0xFFFFFFFD;
        this.enable = false;
        onChanged();
        return this;
      }

      public boolean hasHour() {
        return ((this.bitField & 0x4) == 4);
      }

      public int getHour() {
        return this.hour;
      }

      /**
       * Accepts any int, such as 24 or -5, because nothing here checks the range.
       */
      public Builder setHour(int value) {
        this.bitField |= 0x4;
        this.hour = value;
        onChanged();
        return this;
      }

      public Builder clearHour() {
        this.bitField &= 0xFFFFFFFB;
        this.hour = 0;
        onChanged();
        return this;
      }

      public boolean hasMinute() {
        return ((this.bitField & 0x8) == 8);
      }

      public int getMinute() {
        return this.minute;
      }

      /**
       * Like setHour, stores any int and sets bit 0x8.
       */
      public Builder setMinute(int value) {
        this.bitField |= 0x8;
        this.minute = value;
        onChanged();
        return this;
      }

      public Builder clearMinute() {
        this.bitField &= 0xFFFFFFF7;
        this.minute = 0;
        onChanged();
        return this;
      }

      public boolean hasTag() {
        return ((this.bitField & 0x10) == 16);
      }

      /**
       * Same lazy decode as the message's getTag: the String is cached only when the bytes are
       * valid UTF-8.
       */
      public String getTag() {
        Object ref = this.tag;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8())
            this.tag = s; 
          return s;
        } 
        return (String)ref;
      }

      public ByteString getTagBytes() {
        Object ref = this.tag;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.tag = b;
          return b;
        } 
        return (ByteString)ref;
      }

      /**
       * A null value throws. An empty string still counts as present, for both hasTag and the
       * required check.
       */
      public Builder setTag(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 0x10;
        this.tag = value;
        onChanged();
        return this;
      }

      /**
       * Copies the default instance's tag text and clears bit 0x10, so build() fails until a tag
       * is set again.
       */
      public Builder clearTag() {
        this.bitField &= 0xFFFFFFEF;
        this.tag = PBAlarmClock.AlarmClockItem.getDefaultInstance().getTag();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes without a UTF-8 check. Invalid sequences are written out unchanged and
       * show as replacement characters through getTag.
       */
      public Builder setTagBytes(ByteString value) {
        Objects.requireNonNull(value);
        this.bitField |= 0x10;
        this.tag = value;
        onChanged();
        return this;
      }

      /**
       * Copy on write. A shared or frozen list is copied into a new ArrayList once, and bit 0x20
       * records that the builder now owns it.
       */
      public final void ensureRepeatsIsMutable() {
        if ((this.bitField & 0x20) != 32) {
          this.repeats = new ArrayList<>(this.repeats);
          this.bitField |= 0x20;
        } 
      }

      /**
       * Creates a read-only adapter over the current list object on each call. A later
       * copy-on-write replaces that object, and the adapter does not follow.
       */
      public List<PBAlarmClock.AlarmClockItem.RepeatType> getRepeatsList() {
        return new Internal.ListAdapter<>(this.repeats, PBAlarmClock.AlarmClockItem.repeats_converter_);
      }

      public int getRepeatsCount() {
        return this.repeats.size();
      }

      public PBAlarmClock.AlarmClockItem.RepeatType getRepeats(int index) {
        return (PBAlarmClock.AlarmClockItem.RepeatType)PBAlarmClock.AlarmClockItem.repeats_converter_.convert(this.repeats.get(index));
      }

      /**
       * A null value throws before any copy. Stores the enum's number, not the constant.
       */
      public Builder setRepeats(int index, PBAlarmClock.AlarmClockItem.RepeatType value) {
        Objects.requireNonNull(value);
        ensureRepeatsIsMutable();
        this.repeats.set(index, Integer.valueOf(value.getNumber()));
        onChanged();
        return this;
      }

      /**
       * Appends even when the day is already in the list, so duplicates are possible.
       */
      public Builder addRepeats(PBAlarmClock.AlarmClockItem.RepeatType value) {
        Objects.requireNonNull(value);
        ensureRepeatsIsMutable();
        this.repeats.add(Integer.valueOf(value.getNumber()));
        onChanged();
        return this;
      }

      /**
       * Elements are appended one by one. A null element throws NullPointerException after the
       * elements before it have already been added.
       */
      public Builder addAllRepeats(Iterable<? extends PBAlarmClock.AlarmClockItem.RepeatType> values) {
        ensureRepeatsIsMutable();
        for (PBAlarmClock.AlarmClockItem.RepeatType value : values)
          this.repeats.add(Integer.valueOf(value.getNumber())); 
        onChanged();
        return this;
      }

      /**
       * Returns to the shared empty list. An empty repeats list is not written at all.
       */
      public Builder clearRepeats() {
        this.repeats = Collections.emptyList();
        this.bitField &= 0xFFFFFFDF;
        onChanged();
        return this;
      }

      /**
       * Tests bit 0x40, which buildPartial translates into the message's bit 0x20.
       */
      public boolean hasSnoozeMode() {
        return ((this.bitField & 0x40) == 64);
      }

      public int getSnoozeMode() {
        return this.snoozeMode;
      }

      /**
       * Setting 0 still marks snoozeMode as present, so field 7 is written with value 0.
       */
      public Builder setSnoozeMode(int value) {
        this.bitField |= 0x40;
        this.snoozeMode = value;
        onChanged();
        return this;
      }

      public Builder clearSnoozeMode() {
        this.bitField &= 0xFFFFFFBF;
        this.snoozeMode = 0;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read view shared by DinnerClockList and its Builder, with the same accessor shape as
   * AlarmClockListOrBuilder.
   */
  public static interface DinnerClockListOrBuilder extends MessageOrBuilder {
    List<PBAlarmClock.AlarmClockItem> getItemsList();

    PBAlarmClock.AlarmClockItem getItems(int index);

    int getItemsCount();

    List<? extends PBAlarmClock.AlarmClockItemOrBuilder> getItemsOrBuilderList();

    PBAlarmClock.AlarmClockItemOrBuilder getItemsOrBuilder(int index);
  }

  /**
   * Holds a repeated AlarmClockItem in field 1, like AlarmClockList, and uses the same wire
   * encoding, so the bytes of one parse as the other. It is still a distinct type with its own
   * descriptor (index 3).
   */
  public static final class DinnerClockList extends GeneratedMessageV3 implements DinnerClockListOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;

    /**
     * Empty list by default and unmodifiable after parsing or buildPartial. It may be the same
     * list object that a builder holds.
     */
    public List<AlarmClockItem> items;

    public byte memoizedIsInitialized = -1;

    public DinnerClockList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public DinnerClockList() {
      this.items = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Appends one AlarmClockItem per field 1 occurrence. The list is created lazily, so with no
     * items the shared empty list remains.
     */
    public DinnerClockList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            if (tag == 10) {
              if ((mutable_bitField0_ & 0x1) != 1) {
                this.items = new ArrayList<>();
                mutable_bitField0_ |= 0x1;
              } 
              // Parses each item partially within its length prefix. A missing required item field
              // is caught only by initialization checks later.
              this.items.add(input.<PBAlarmClock.AlarmClockItem>readMessage(PBAlarmClock.AlarmClockItem.PARSER, extensionRegistry));
              continue;
            } 
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              continue; 
          } 
          // end of input or an unparseable field
          done = true;
        } 
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only if this parse created it, on success and on failure alike.
        if ((mutable_bitField0_ & 0x1) == 1)
          this.items = Collections.unmodifiableList(this.items); 
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      } 
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PBAlarmClock.dinnerClockListDescriptor;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
      return PBAlarmClock.dinnerClockListFieldAccessorTable.ensureFieldAccessorsInitialized(DinnerClockList.class, Builder.class);
    }

    /**
     * Returns the message's own unmodifiable list, so callers cannot append to it.
     */
    public List<AlarmClockItem> getItemsList() {
      return this.items;
    }

    public List<? extends PBAlarmClock.AlarmClockItemOrBuilder> getItemsOrBuilderList() {
      return this.items;
    }

    public int getItemsCount() {
      return this.items.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to getItemsCount() - 1.
     */
    public AlarmClockItem getItems(int index) {
      return this.items.get(index);
    }

    public PBAlarmClock.AlarmClockItemOrBuilder getItemsOrBuilder(int index) {
      return this.items.get(index);
    }

    /**
     * Caches the result. An empty list is valid, and the first item missing a required field
     * stores 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true; 
      if (isInitialized == 0)
        return false; 
      for (int i = 0; i < getItemsCount(); i++) {
        if (!getItems(i).isInitialized()) {
          this.memoizedIsInitialized = 0;
          return false;
        } 
      } 
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * One length-delimited field 1 per item, in list order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < this.items.size(); i++)
        output.writeMessage(1, this.items.get(i)); 
      this.unknownFields.writeTo(output);
    }

    /**
     * For example, two items of 20 bytes each take 2 * (1 + 1 + 20) = 44 bytes, plus any unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      for (int i = 0; i < this.items.size(); i++)
        size += CodedOutputStream.computeMessageSize(1, this.items.get(i)); 
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * An AlarmClockList with the same items is not equal to this list: instanceof fails, and the
     * superclass comparison sees different descriptors.
     */
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof DinnerClockList))
        return super.equals(obj); 
      DinnerClockList other = (DinnerClockList)obj;
      boolean result = true;
      result = (result && getItemsList().equals(other.getItemsList()));
      result = (result && this.unknownFields.equals(other.unknownFields));
      return result;
    }

    /**
     * Starts from this type's own descriptor hash, so equal item lists give different starting
     * points here and in AlarmClockList.
     */
    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0)
        return hash; 
      hash = getDescriptor().hashCode() + 779;
      if (getItemsCount() > 0) {
        hash = 37 * hash + 1;
        hash = 53 * hash + getItemsList().hashCode();
      } 
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(DinnerClockList prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Returns an empty builder for the default instance. Otherwise the builder shares this list
     * until its first edit.
     */
    public Builder toBuilder() {
      return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static DinnerClockList getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<DinnerClockList> parser() {
      return PARSER;
    }

    public Parser<DinnerClockList> getParserForType() {
      return PARSER;
    }

    public DinnerClockList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Every parse entry point goes through PARSER. The parseFrom forms reject any item missing a
     * required field.
     */
    public static DinnerClockList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DinnerClockList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a length prefix first and returns null when the stream is already at its end.
     */
    public static DinnerClockList parseDelimitedFrom(InputStream input) throws IOException {
      return (DinnerClockList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DinnerClockList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DinnerClockList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DinnerClockList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DinnerClockList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DinnerClockList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DinnerClockList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DinnerClockList parseFrom(InputStream input) throws IOException {
      return (DinnerClockList)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DinnerClockList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DinnerClockList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DinnerClockList parseFrom(CodedInputStream input) throws IOException {
      return (DinnerClockList)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DinnerClockList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DinnerClockList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Shared empty instance, compared by identity in toBuilder and mergeFrom.
     */
    public static final DinnerClockList defaultInstance = new DinnerClockList();

    @Deprecated
    public static final Parser<DinnerClockList> PARSER = new AbstractParser<DinnerClockList>() {
        public PBAlarmClock.DinnerClockList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new PBAlarmClock.DinnerClockList(input, extensionRegistry);
        }
      };

    /**
     * Uses the same two storage modes as AlarmClockList.Builder: a plain list with ownership bit
     * 0x1, or a RepeatedFieldBuilderV3 once getItemsFieldBuilder has run.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBAlarmClock.DinnerClockListOrBuilder {
      public int bitField;

      public List<PBAlarmClock.AlarmClockItem> items;

      public RepeatedFieldBuilderV3<PBAlarmClock.AlarmClockItem, PBAlarmClock.AlarmClockItem.Builder, PBAlarmClock.AlarmClockItemOrBuilder> itemsBuilder;

      public static final Descriptors.Descriptor getDescriptor() {
        return PBAlarmClock.dinnerClockListDescriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
        return PBAlarmClock.dinnerClockListFieldAccessorTable.ensureFieldAccessorsInitialized(PBAlarmClock.DinnerClockList.class, Builder.class);
      }

      /**
       * Begins in list mode with the shared empty list and no ownership bit.
       */
      public Builder() {
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      /**
       * Switches to field-builder mode at once only when alwaysUseFieldBuilders is set.
       */
      public final void maybeForceBuilderInitialization() {
        if (PBAlarmClock.DinnerClockList.alwaysUseFieldBuilders)
          getItemsFieldBuilder(); 
      }

      /**
       * Clears whichever storage is active and drops the unknown fields through super.clear().
       */
      public Builder clear() {
        super.clear();
        if (this.itemsBuilder == null) {
          this.items = Collections.emptyList();
          this.bitField &= 0xFFFFFFFE;
        } else {
          this.itemsBuilder.clear();
        } 
        return this;
      }

      public Descriptor getDescriptorForType() {
        return PBAlarmClock.dinnerClockListDescriptor;
      }

      public DinnerClockList getDefaultInstanceForType() {
        return DinnerClockList.getDefaultInstance();
      }

      /**
       * Throws when any item lacks a required field, and returns the message otherwise.
       */
      public DinnerClockList build() {
        DinnerClockList result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException((Message)result); 
        return result;
      }

      /**
       * Shares the frozen list with the result and drops ownership, so later builder edits copy
       * first and never change a built message.
       */
      public DinnerClockList buildPartial() {
        DinnerClockList result = new DinnerClockList((GeneratedMessageV3.Builder<?>)this);
        int from_bitField = this.bitField;
        if (this.itemsBuilder == null) {
          if ((from_bitField & 0x1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= 0xFFFFFFFE;
          } 
          result.items = this.items;
        } else {
          result.items = this.itemsBuilder.build();
        } 
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * The same type merges through the typed overload. Any other message uses the superclass's
       * merge by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PBAlarmClock.DinnerClockList)
          return mergeFrom((PBAlarmClock.DinnerClockList)other); 
        super.mergeFrom(other);
        return this;
      }

      /**
       * An empty builder adopts other's list without copying. Otherwise the items are appended.
       * For example, [A, B] merged with [C] gives [A, B, C].
       */
      public Builder mergeFrom(DinnerClockList other) {
        if (other == DinnerClockList.getDefaultInstance())
          return this; 
        if (this.itemsBuilder == null) {
          if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
              this.items = other.items;
              this.bitField &= 0xFFFFFFFE;
            } else {
              ensureItemsIsMutable();
              this.items.addAll(other.items);
            } 
            onChanged();
          } 
        } else if (!other.items.isEmpty()) {
          // An empty field builder is disposed of in favor of other's list. It is recreated only
          // when alwaysUseFieldBuilders is set.
          if (this.itemsBuilder.isEmpty()) {
            this.itemsBuilder.dispose();
            this.itemsBuilder = null;
            this.items = other.items;
            this.bitField &= 0xFFFFFFFE;
            this.itemsBuilder = PBAlarmClock.DinnerClockList.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
          } else {
            this.itemsBuilder.addAllMessages(other.items);
          } 
        } 
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Not cached. It walks the current items in either storage mode and returns true for an
       * empty list.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getItemsCount(); i++) {
          if (!getItems(i).isInitialized())
            return false; 
        } 
        return true;
      }

      /**
       * Merges whatever was parsed before a failure, then lets the exception propagate.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        DinnerClockList parsedMessage = null;
        try {
          parsedMessage = (DinnerClockList)PBAlarmClock.DinnerClockList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBAlarmClock.DinnerClockList)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage); 
        } 
        return this;
      }

      /**
       * Copies a shared or frozen list into a new ArrayList once and marks it owned with bit 0x1.
       */
      public final void ensureItemsIsMutable() {
        if ((this.bitField & 0x1) != 1) {
          this.items = new ArrayList<>(this.items);
          this.bitField |= 0x1;
        } 
      }

      /**
       * List mode returns a read-only wrapper of the current list object. Field-builder mode
       * returns the field builder's message list.
       */
      public List<PBAlarmClock.AlarmClockItem> getItemsList() {
        if (this.itemsBuilder == null)
          return Collections.unmodifiableList(this.items); 
        return this.itemsBuilder.getMessageList();
      }

      public int getItemsCount() {
        if (this.itemsBuilder == null)
          return this.items.size(); 
        return this.itemsBuilder.getCount();
      }

      public PBAlarmClock.AlarmClockItem getItems(int index) {
        if (this.itemsBuilder == null)
          return this.items.get(index); 
        return (PBAlarmClock.AlarmClockItem)this.itemsBuilder.getMessage(index);
      }

      /**
       * A null item throws in list mode. An index past the end throws IndexOutOfBoundsException.
       */
      public Builder setItems(int index, PBAlarmClock.AlarmClockItem value) {
        if (this.itemsBuilder == null) {
          Objects.requireNonNull(value);
          ensureItemsIsMutable();
          this.items.set(index, value);
          onChanged();
        } else {
          this.itemsBuilder.setMessage(index, value);
        } 
        return this;
      }

      /**
       * Builds the item now, so later edits to builderForValue have no effect, and an incomplete
       * item makes this throw.
       */
      public Builder setItems(int index, PBAlarmClock.AlarmClockItem.Builder builderForValue) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.set(index, builderForValue.build());
          onChanged();
        } else {
          this.itemsBuilder.setMessage(index, builderForValue.build());
        } 
        return this;
      }

      /**
       * Appends to the end after rejecting null and copying a shared list.
       */
      public Builder addItems(PBAlarmClock.AlarmClockItem value) {
        if (this.itemsBuilder == null) {
          Objects.requireNonNull(value);
          ensureItemsIsMutable();
          this.items.add(value);
          onChanged();
        } else {
          this.itemsBuilder.addMessage(value);
        } 
        return this;
      }

      /**
       * Inserts at index and shifts later items up. An index greater than the size throws.
       */
      public Builder addItems(int index, PBAlarmClock.AlarmClockItem value) {
        if (this.itemsBuilder == null) {
          Objects.requireNonNull(value);
          ensureItemsIsMutable();
          this.items.add(index, value);
          onChanged();
        } else {
          this.itemsBuilder.addMessage(index, value);
        } 
        return this;
      }

      /**
       * Builds and appends the item. build() throws when a required item field is missing.
       */
      public Builder addItems(PBAlarmClock.AlarmClockItem.Builder builderForValue) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.add(builderForValue.build());
          onChanged();
        } else {
          this.itemsBuilder.addMessage(builderForValue.build());
        } 
        return this;
      }

      /**
       * Builds the item and inserts it at index, shifting later items up.
       */
      public Builder addItems(int index, PBAlarmClock.AlarmClockItem.Builder builderForValue) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.add(index, builderForValue.build());
          onChanged();
        } else {
          this.itemsBuilder.addMessage(index, builderForValue.build());
        } 
        return this;
      }

      /**
       * Makes the list mutable, then appends the values in iteration order.
       */
      public Builder addAllItems(Iterable<? extends PBAlarmClock.AlarmClockItem> values) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.items);
          onChanged();
        } else {
          this.itemsBuilder.addAllMessages(values);
        } 
        return this;
      }

      /**
       * List mode returns to the shared empty list, and field-builder mode empties the field
       * builder.
       */
      public Builder clearItems() {
        if (this.itemsBuilder == null) {
          this.items = Collections.emptyList();
          this.bitField &= 0xFFFFFFFE;
          onChanged();
        } else {
          this.itemsBuilder.clear();
        } 
        return this;
      }

      /**
       * Removes the item at index and shifts later items down.
       */
      public Builder removeItems(int index) {
        if (this.itemsBuilder == null) {
          ensureItemsIsMutable();
          this.items.remove(index);
          onChanged();
        } else {
          this.itemsBuilder.remove(index);
        } 
        return this;
      }

      /**
       * Forces field-builder mode. Changes made through the returned builder appear in the next
       * build.
       */
      public PBAlarmClock.AlarmClockItem.Builder getItemsBuilder(int index) {
        return (PBAlarmClock.AlarmClockItem.Builder)getItemsFieldBuilder().getBuilder(index);
      }

      /**
       * List mode returns the stored message. Field-builder mode may return a live item builder.
       */
      public PBAlarmClock.AlarmClockItemOrBuilder getItemsOrBuilder(int index) {
        if (this.itemsBuilder == null)
          return this.items.get(index); 
        return (PBAlarmClock.AlarmClockItemOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
      }

      /**
       * Field-builder mode returns its view, and list mode a read-only wrapper of the list.
       */
      public List<? extends PBAlarmClock.AlarmClockItemOrBuilder> getItemsOrBuilderList() {
        if (this.itemsBuilder != null)
          return this.itemsBuilder.getMessageOrBuilderList(); 
        return Collections.unmodifiableList(this.items);
      }

      /**
       * Appends an empty item builder. build() fails until its id, enable, hour, minute and tag
       * are set.
       */
      public PBAlarmClock.AlarmClockItem.Builder addItemsBuilder() {
        return (PBAlarmClock.AlarmClockItem.Builder)getItemsFieldBuilder().addBuilder(PBAlarmClock.AlarmClockItem.getDefaultInstance());
      }

      /**
       * Inserts an empty item builder at index, shifting later items up.
       */
      public PBAlarmClock.AlarmClockItem.Builder addItemsBuilder(int index) {
        return (PBAlarmClock.AlarmClockItem.Builder)getItemsFieldBuilder().addBuilder(index, PBAlarmClock.AlarmClockItem.getDefaultInstance());
      }

      /**
       * Switches to field-builder mode and returns a live builder for each position.
       */
      public List<PBAlarmClock.AlarmClockItem.Builder> getItemsBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
      }

      /**
       * Hands the list, its ownership flag, the parent link and the clean state to a new
       * RepeatedFieldBuilderV3, then sets items to null, so all later access must go through
       * itemsBuilder.
       */
      public final RepeatedFieldBuilderV3<PBAlarmClock.AlarmClockItem, PBAlarmClock.AlarmClockItem.Builder, PBAlarmClock.AlarmClockItemOrBuilder> getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
          this
            .itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, ((this.bitField & 0x1) == 1), getParentForChildren(), isClean());
          this.items = null;
        } 
        return this.itemsBuilder;
      }
    }
  }
}
