/*
 * Defines the wire messages for alert records, for the operations and events that carry them, and
 * for a list of alerts, each as an immutable message class paired with a mutable Builder, plus
 * three enums for alert kind, operation and event. Bytes become messages through each class's
 * PARSER, whose parsing constructor reads tags in a loop, and messages become bytes through
 * writeTo, which writes set fields in field-number order followed by any preserved unknown fields.
 * AlexaAlertOps and AlexaAlertEvent each pair a required enum with an optional nested
 * AlexaAlertInst, and AlexaAlertAllInst holds a repeated list of AlexaAlertInst. The static block
 * near the end builds the file descriptor and the per-message accessor tables that getDescriptor()
 * and reflection-based calls depend on. Whether a field is present is tracked by a has-bit in
 * bitField0_, never by comparing its value with a default.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Groups the nested message, builder and enum types with the static descriptor fields they share;
 * the nested classes read those fields, so the first such read runs the static initializer near
 * the end of this class.
 */
public final class PBAlexaAlert {

    /**
     * Read-only view shared by AlexaAlertAllInst and its Builder, so code can read the alert list
     * without caring whether it holds a finished message or one still being edited.
     */
    public interface AlexaAlertAllInstOrBuilder extends MessageOrBuilder {

        List<AlexaAlertInst> getAllList();

        AlexaAlertInst getAll(int index);

        int getAllCount();

        /**
         * Elements are typed as the read interface so that a Builder in field-builder mode can
         * hand back live nested builders, while a built message hands back finished AlexaAlertInst
         * values.
         */
        List<? extends AlexaAlertInstOrBuilder> getAllOrBuilderList();

        AlexaAlertInstOrBuilder getAllOrBuilder(int index);
    }

    /**
     * Protobuf type {@code AlexaAlertAllInst}
     */
    public static final class AlexaAlertAllInst extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:AlexaAlertAllInst)
            AlexaAlertAllInstOrBuilder {

        // Use AlexaAlertAllInst.newBuilder() to construct.
        public AlexaAlertAllInst(GeneratedMessageV3.Builder<?> builder) {
            // buildPartial of the Builder calls this; the super constructor takes the builder's
            // unknown fields, and buildPartial then assigns all_ itself.
            super(builder);
        }

        public AlexaAlertAllInst() {
            // The list starts as the shared immutable empty list, so the default instance and any
            // message with no entries allocate nothing for it.
            all_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER: it reads tag and value pairs until the input ends,
         * appends each field-1 entry to all_, and keeps every unrecognized field so it is written
         * back out unchanged.
         */
        public AlexaAlertAllInst(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with NullPointerException before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            // Local bit 0x1 records that all_ has been swapped for a private ArrayList; until then
            // all_ still points at the shared empty list, which must never be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the case below treats as
                    // the normal end of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags this message does not know are stored in unknownFields;
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10, the
                        // length-delimited encoding used for each nested AlexaAlertInst entry.
                        case 10: {
                            // On the first entry the shared empty list is replaced by a fresh
                            // ArrayList and the bit is set, so later entries reuse it; three
                            // entries cost one allocation and three adds.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                all_ = new ArrayList<AlexaAlertInst>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as one AlexaAlertInst, so a malformed entry aborts the whole
                            // parse with InvalidProtocolBufferException.
                            all_.add(
                                    input.readMessage(AlexaAlertInst.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers such as
                // Builder.mergeFrom can still merge the entries read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so every failure leaves this constructor as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs on success and failure alike; the list is frozen only if this
                // constructor allocated it, so no caller can add to the returned message through
                // getAllList.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    all_ = Collections.unmodifiableList(all_);
                }
                // Unknown fields are finalized here, even on failure, so the partial message
                // attached to an exception is still consistent.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Read from the outer class's static field, so the first call runs the outer static
            // block if it has not run yet.
            return PBAlexaAlert.alexaAlertAllInstDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflection table linking the descriptor field to this class's and the Builder's
            // accessor methods; ensureFieldAccessorsInitialized resolves the methods on first use
            // and returns the same table afterwards.
            return PBAlexaAlert.alexaAlertAllInstAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AlexaAlertAllInst.class, Builder.class);
        }

        public static final int ALL_FIELD_NUMBER = 1;
        /**
         * After construction this is either the shared empty list or an unmodifiable list, which
         * is why the getters below return it directly without copying.
         */
        public List<AlexaAlertInst> all_;

        /**
         * <code>repeated .AlexaAlertInst all = 1;</code>
         */
        @Override
        public List<AlexaAlertInst> getAllList() {
            return all_;
        }

        /**
         * <code>repeated .AlexaAlertInst all = 1;</code>
         */
        @Override
        public List<? extends AlexaAlertInstOrBuilder>
        getAllOrBuilderList() {
            // Same list as getAllList, typed as the read interface; in a built message the
            // elements are always finished messages.
            return all_;
        }

        /**
         * <code>repeated .AlexaAlertInst all = 1;</code>
         */
        @Override
        public int getAllCount() {
            return all_.size();
        }

        /**
         * <code>repeated .AlexaAlertInst all = 1;</code>
         */
        @Override
        public AlexaAlertInst getAll(int index) {
            // Throws IndexOutOfBoundsException for any index outside 0 to getAllCount() - 1.
            return all_.get(index);
        }

        /**
         * <code>repeated .AlexaAlertInst all = 1;</code>
         */
        @Override
        public AlexaAlertInstOrBuilder getAllOrBuilder(
                int index) {
            return all_.get(index);
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means known incomplete, 1 means
         * known complete.
         */
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // A cached answer is returned at once; the walk over the list below runs at most once
            // per message when the result is cached.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // The list is complete only if every entry is, and an AlexaAlertInst needs its token;
            // two entries with the second lacking a token give false, cached as 0, while an empty
            // list gives true.
            for (int i = 0; i < getAllCount(); i++) {
                if (!getAll(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each entry is written as its own field-1 record in list order, so parsing the bytes
            // back yields the same order.
            for (int i = 0; i < all_.size(); i++) {
                output.writeMessage(1, all_.get(i));
            }
            // Unknown fields go last, which keeps fields this code did not recognize when it
            // parsed the bytes.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize comes from the base class and stays -1 until first computed; later
            // calls return the cached byte count.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < all_.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the nested message
                // bytes for each entry.
                size += CodedOutputStream
                        .computeMessageSize(1, all_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity short-cut before comparing fields.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AlexaAlertAllInst)) {
                // For any other type the comparison is left to the base class equals, which
                // compares by descriptor and field values.
                return super.equals(obj);
            }
            AlexaAlertAllInst other = (AlexaAlertAllInst) obj;

            boolean result = true;
            // Lists compare entry by entry with order significant, and the unknown fields must
            // match as well.
            result = result && getAllList()
                    .equals(other.getAllList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is 0 until computed, so a hash that itself works out to 0 is
            // recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // With an empty list and unknown-field hash u, the result is 29 * (19 * 41 + d) + u,
            // where d is the descriptor hash; a non-empty list adds the field number and list hash
            // first.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getAllCount() > 0) {
                hash = (37 * hash) + ALL_FIELD_NUMBER;
                hash = (53 * hash) + getAllList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static AlexaAlertAllInst parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload delegates to PARSER, which runs the parsing constructor and
            // then checks completeness, so input whose entries lack a token is rejected with
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertAllInst parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertAllInst parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertAllInst parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertAllInst parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertAllInst parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertAllInst parseFrom(InputStream input)
                throws IOException {
            // Stream variants go through parseWithIOException so read errors from the stream reach
            // the caller as IOException rather than being wrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertAllInst parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertAllInst parseDelimitedFrom(InputStream input)
                throws IOException {
            // The delimited form first reads a varint length and then parses exactly that many
            // bytes, so several messages can follow one another in a single stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AlexaAlertAllInst parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertAllInst parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses from an already-positioned CodedInputStream, reading until its end or an
            // end-group tag.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertAllInst parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // A new builder starts from the default instance's toBuilder, which is an empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AlexaAlertAllInst prototype) {
            // The prototype's entries are merged into the new builder; mergeFrom below adopts its
            // list reference and copies it only on the first write.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to merge, so it gets a plain empty Builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent reports its edits to that parent, which is how nested field
            // builders learn about changes made below them.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code AlexaAlertAllInst}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:AlexaAlertAllInst)
                AlexaAlertAllInstOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message class, read from the outer static fields.
                return PBAlexaAlert.alexaAlertAllInstDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBAlexaAlert.alexaAlertAllInstAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AlexaAlertAllInst.class, Builder.class);
            }

            // Construct using PBAlexaAlert.AlexaAlertAllInst.newBuilder()
            public Builder() {
                // Switches to field-builder mode at once only when the library's
                // alwaysUseFieldBuilders flag is on.
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                // The parent receives onChanged notifications from this builder while it is not
                // clean.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is on, the repeated field builder is created
             * immediately; otherwise it is created only when a nested builder is first requested.
             */
            public final void maybeForceBuilderInitialization() {
                if (AlexaAlertAllInst.alwaysUseFieldBuilders) {
                    getAllFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the unknown fields; the list is then emptied in whichever
                // mode the builder is in.
                super.clear();
                if (allBuilder_ == null) {
                    // In plain-list mode the list goes back to the shared empty list and the
                    // ownership bit is cleared, so the next add allocates a new ArrayList.
                    all_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    allBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBAlexaAlert.alexaAlertAllInstDescriptor;
            }

            @Override
            public AlexaAlertAllInst getDefaultInstanceForType() {
                return AlexaAlertAllInst.getDefaultInstance();
            }

            @Override
            public AlexaAlertAllInst build() {
                // buildPartial runs first, and the completeness check then throws
                // UninitializedMessageException if any entry lacks its token.
                AlexaAlertAllInst result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AlexaAlertAllInst buildPartial() {
                // The new message takes this builder's unknown fields through the constructor; the
                // list is assigned below.
                AlexaAlertAllInst result = new AlexaAlertAllInst(this);
                int from_bitField0_ = bitField0_;
                if (allBuilder_ == null) {
                    // An owned list is wrapped unmodifiable and the ownership bit dropped, so the
                    // next edit here copies the list instead of changing the one now held by the
                    // built message.
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        all_ = Collections.unmodifiableList(all_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.all_ = all_;
                } else {
                    // In field-builder mode the field builder produces the list of current
                    // entries.
                    result.all_ = allBuilder_.build();
                }
                // onBuilt marks the builder clean, so the next change notifies the parent again.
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
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed merge below; anything else falls back
                // to the base class's reflective merge.
                if (other instanceof AlexaAlertAllInst) {
                    return mergeFrom((AlexaAlertAllInst) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AlexaAlertAllInst other) {
                // Merging the default instance changes nothing, checked by identity.
                if (other == AlexaAlertAllInst.getDefaultInstance()) {
                    return this;
                }
                if (allBuilder_ == null) {
                    if (!other.all_.isEmpty()) {
                        // When this builder's list is empty it adopts the other list's reference
                        // instead of copying and clears the ownership bit; after merging a
                        // two-entry message, one add copies into a new three-entry ArrayList.
                        if (all_.isEmpty()) {
                            all_ = other.all_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private first and the other entries are
                            // appended after the existing ones.
                            ensureAllIsMutable();
                            all_.addAll(other.all_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.all_.isEmpty()) {
                        // An empty field builder is dropped and replaced by the other message's
                        // list in plain mode, so adoption stays cheap; a field builder is
                        // recreated only if alwaysUseFieldBuilders forces it.
                        if (allBuilder_.isEmpty()) {
                            allBuilder_.dispose();
                            allBuilder_ = null;
                            all_ = other.all_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            allBuilder_ =
                                    AlexaAlertAllInst.alwaysUseFieldBuilders
                                            ? getAllFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other entries after its own.
                            allBuilder_.addAllMessages(other.all_);
                        }
                    }
                }
                // Unknown fields merge field by field, and onChanged then tells any parent about
                // the change.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message version this is not cached, because the builder's entries can
                // change between calls.
                for (int i = 0; i < getAllCount(); i++) {
                    if (!getAll(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // parsePartialFrom skips the completeness check, so a stream whose entries lack
                // tokens still merges here and only build() rejects it.
                AlexaAlertAllInst parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the entries read so far are taken from the exception and merged
                    // in the finally block before the error reaches the caller; a stream cut after
                    // two complete entries leaves those two merged.
                    parsedMessage = (AlexaAlertAllInst) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from bad data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means all_ is a private ArrayList this builder may change; when it is clear,
             * all_ may be the shared empty list or a list also held by a message.
             */
            public int bitField0_;

            /**
             * Storage used only in plain-list mode, while allBuilder_ is null; it becomes null
             * once the field builder exists.
             */
            public List<AlexaAlertInst> all_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step every mutator calls before touching all_, copying the current
             * entries once so a shared list is never changed.
             */
            public final void ensureAllIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    all_ = new ArrayList<AlexaAlertInst>(all_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Field-builder storage; once it is non-null, every accessor routes through it and the
             * builder never returns to plain-list mode except through the empty case in mergeFrom.
             */
            public RepeatedFieldBuilderV3<
                    AlexaAlertInst, AlexaAlertInst.Builder, AlexaAlertInstOrBuilder> allBuilder_;

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public List<AlexaAlertInst> getAllList() {
                if (allBuilder_ == null) {
                    // An unmodifiable view, so callers cannot add to all_ behind the back of the
                    // ownership bit.
                    return Collections.unmodifiableList(all_);
                } else {
                    return allBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public int getAllCount() {
                if (allBuilder_ == null) {
                    return all_.size();
                } else {
                    return allBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public AlexaAlertInst getAll(int index) {
                if (allBuilder_ == null) {
                    return all_.get(index);
                } else {
                    return allBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder setAll(
                    int index, AlexaAlertInst value) {
                // Replaces the entry at index; in plain-list mode a null value fails fast here,
                // and an index outside the list throws IndexOutOfBoundsException.
                if (allBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureAllIsMutable();
                    all_.set(index, value);
                    onChanged();
                } else {
                    allBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder setAll(
                    int index, AlexaAlertInst.Builder builderForValue) {
                // The given builder is built first, so an entry without a token throws before the
                // list is touched.
                if (allBuilder_ == null) {
                    ensureAllIsMutable();
                    all_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    allBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder addAll(AlexaAlertInst value) {
                // Appends one entry, despite the name; appending many is done by addAllAll.
                if (allBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureAllIsMutable();
                    all_.add(value);
                    onChanged();
                } else {
                    allBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder addAll(
                    int index, AlexaAlertInst value) {
                // Inserts at index and shifts later entries up; an index equal to the count
                // appends.
                if (allBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureAllIsMutable();
                    all_.add(index, value);
                    onChanged();
                } else {
                    allBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder addAll(
                    AlexaAlertInst.Builder builderForValue) {
                // Builds the given builder and appends the result, which later edits to that
                // builder do not affect.
                if (allBuilder_ == null) {
                    ensureAllIsMutable();
                    all_.add(builderForValue.build());
                    onChanged();
                } else {
                    allBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder addAll(
                    int index, AlexaAlertInst.Builder builderForValue) {
                // Builds the given builder and inserts the result at index, shifting later
                // entries.
                if (allBuilder_ == null) {
                    ensureAllIsMutable();
                    all_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    allBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder addAllAll(
                    Iterable<? extends AlexaAlertInst> values) {
                // Appends every value from the iterable in iteration order after the existing
                // entries.
                if (allBuilder_ == null) {
                    ensureAllIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, all_);
                    onChanged();
                } else {
                    allBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder clearAll() {
                // In plain-list mode this returns to the shared empty list and drops the ownership
                // bit rather than clearing the old list, which a built message may still hold.
                if (allBuilder_ == null) {
                    all_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    allBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public Builder removeAll(int index) {
                // Removes the single entry at index, shifting later entries down.
                if (allBuilder_ == null) {
                    ensureAllIsMutable();
                    all_.remove(index);
                    onChanged();
                } else {
                    allBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public AlexaAlertInst.Builder getAllBuilder(
                    int index) {
                // Switches this builder to field-builder mode for good and returns an editable
                // builder for that entry; edits made through it show up in the next build.
                return getAllFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public AlexaAlertInstOrBuilder getAllOrBuilder(
                    int index) {
                // In field-builder mode the entry may come back as a live builder rather than a
                // finished message.
                if (allBuilder_ == null) {
                    return all_.get(index);
                } else {
                    return allBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public List<? extends AlexaAlertInstOrBuilder>
            getAllOrBuilderList() {
                // Field-builder mode returns a view over messages and builders alike; plain-list
                // mode returns an unmodifiable view of all_.
                if (allBuilder_ != null) {
                    return allBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(all_);
                }
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public AlexaAlertInst.Builder addAllBuilder() {
                // Appends a new entry starting from the default instance and returns its builder;
                // the entry has no token until one is set, so build() fails until then.
                return getAllFieldBuilder().addBuilder(
                        AlexaAlertInst.getDefaultInstance());
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public AlexaAlertInst.Builder addAllBuilder(
                    int index) {
                // Same as the version above but inserts the new entry at index.
                return getAllFieldBuilder().addBuilder(
                        index, AlexaAlertInst.getDefaultInstance());
            }

            /**
             * <code>repeated .AlexaAlertInst all = 1;</code>
             */
            public List<AlexaAlertInst.Builder>
            getAllBuilderList() {
                // Forces field-builder mode and returns one builder per entry, in list order.
                return getAllFieldBuilder().getBuilderList();
            }

            public final RepeatedFieldBuilderV3<
                    AlexaAlertInst, AlexaAlertInst.Builder, AlexaAlertInstOrBuilder>
            getAllFieldBuilder() {
                // The switch happens once: the current list and whether it is privately owned go
                // to the field builder, together with the parent and clean flag used for change
                // notices.
                if (allBuilder_ == null) {
                    allBuilder_ = new RepeatedFieldBuilderV3<>(
                                    all_,
                                    ((bitField0_ & 0x00000001) == 0x00000001),
                                    getParentForChildren(),
                                    isClean());
                    // Nulling all_ makes any later plain-list path fail loudly rather than
                    // silently edit stale data.
                    all_ = null;
                }
                return allBuilder_;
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


            // @@protoc_insertion_point(builder_scope:AlexaAlertAllInst)
        }

        // @@protoc_insertion_point(class_scope:AlexaAlertAllInst)
        public static final AlexaAlertAllInst DEFAULT_INSTANCE;

        static {
            // The default instance has an empty list and is shared by getDefaultInstance,
            // newBuilder and the identity checks in mergeFrom.
            DEFAULT_INSTANCE = new AlexaAlertAllInst();
        }

        public static AlexaAlertAllInst getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor; the inherited parseFrom methods of
         * AbstractParser add the completeness check afterwards.
         */
        @Deprecated
        public static final Parser<AlexaAlertAllInst>
                PARSER = new AbstractParser<AlexaAlertAllInst>() {
            @Override
            public AlexaAlertAllInst parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AlexaAlertAllInst(input, extensionRegistry);
            }
        };

        public static Parser<AlexaAlertAllInst> parser() {
            // Same parser object as the PARSER field.
            return PARSER;
        }

        @Override
        public Parser<AlexaAlertAllInst> getParserForType() {
            return PARSER;
        }

        @Override
        public AlexaAlertAllInst getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for AlexaAlertEvent and its Builder: a required event enum and an optional nested
     * AlexaAlertInst.
     */
    public interface AlexaAlertEventOrBuilder extends MessageOrBuilder {

        /**
         * <code>required .AlexaAlertEventType event = 1;</code>
         */
        boolean hasEvent();

        /**
         * <code>required .AlexaAlertEventType event = 1;</code>
         */
        AlexaAlertEventType getEvent();

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        boolean hasInst();

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        AlexaAlertInst getInst();

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        AlexaAlertInstOrBuilder getInstOrBuilder();
    }

    /**
     * Protobuf type {@code AlexaAlertEvent}
     */
    public static final class AlexaAlertEvent extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:AlexaAlertEvent)
            AlexaAlertEventOrBuilder {

        // Use AlexaAlertEvent.newBuilder() to construct.
        public AlexaAlertEvent(GeneratedMessageV3.Builder<?> builder) {
            // buildPartial of the Builder calls this and then sets event_, inst_ and bitField0_
            // itself.
            super(builder);
        }

        public AlexaAlertEvent() {
            // 5 is the number of Started, the first constant of AlexaAlertEventType, so an event
            // that was never set reads back as Started while hasEvent() stays false.
            event_ = 5;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER: reads the event number and the nested inst, keeping
         * unrecognized fields and unknown enum numbers in unknownFields.
         */
        public AlexaAlertEvent(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails with NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of the input and ends the loop normally.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized tags are kept for re-serialization; an end-group tag makes
                        // parseUnknownField return false and ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, since 1 << 3 | 0 = 8, the varint
                        // encoding of an enum.
                        case 8: {
                            int rawValue = input.readEnum();
                            AlexaAlertEventType value = AlexaAlertEventType.valueOf(rawValue);
                            // A number with no constant is stored as an unknown varint under field
                            // 1 and the has-bit stays clear; wire value 7 gives valueOf(7) = null,
                            // so hasEvent() is false but the 7 is written back out.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                event_ = rawValue;
                            }
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, since 2 << 3 | 2 = 18, the
                        // length-delimited nested message.
                        case 18: {
                            AlexaAlertInst.Builder subBuilder = null;
                            // A repeated field-2 occurrence is merged into the earlier one rather
                            // than replacing it: a first occurrence setting utc and token and a
                            // second setting only label give all three.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = inst_.toBuilder();
                            }
                            inst_ = input.readMessage(AlexaAlertInst.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(inst_);
                                inst_ = subBuilder.buildPartial();
                            }
                            // The has-bit is set after the merge so the first occurrence takes the
                            // plain assignment path.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial event is attached so mergeFrom can still keep the fields read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are finalized even when parsing fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // First call runs the outer static block that fills this field.
            return PBAlexaAlert.alexaAlertEventDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessor table for the Event and Inst fields, resolved on first use.
            return PBAlexaAlert.alexaAlertEventAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AlexaAlertEvent.class, Builder.class);
        }

        /**
         * Bit 0x1 marks event as present and bit 0x2 marks inst as present; writeTo, equals and
         * hashCode all look at these bits.
         */
        public int bitField0_;
        public static final int EVENT_FIELD_NUMBER = 1;
        /**
         * Stored as the raw wire number; getEvent maps it to a constant.
         */
        public int event_;

        /**
         * <code>required .AlexaAlertEventType event = 1;</code>
         */
        @Override
        public boolean hasEvent() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required .AlexaAlertEventType event = 1;</code>
         */
        @Override
        public AlexaAlertEventType getEvent() {
            // Any number without a constant reads as Started, so getEvent never returns null.
            AlexaAlertEventType result = AlexaAlertEventType.valueOf(event_);
            return result == null ? AlexaAlertEventType.Started : result;
        }

        public static final int INST_FIELD_NUMBER = 2;
        /**
         * Null when inst was never set; the getters substitute the default instance.
         */
        public AlexaAlertInst inst_;

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        @Override
        public boolean hasInst() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        @Override
        public AlexaAlertInst getInst() {
            // Returns the default AlexaAlertInst rather than null when absent; use hasInst to tell
            // the two apart.
            return inst_ == null ? AlexaAlertInst.getDefaultInstance() : inst_;
        }

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        @Override
        public AlexaAlertInstOrBuilder getInstOrBuilder() {
            return inst_ == null ? AlexaAlertInst.getDefaultInstance() : inst_;
        }

        /**
         * -1 not yet computed, 0 known incomplete, 1 known complete.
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

            // A missing event makes the message incomplete, and a present inst must itself carry
            // its token.
            if (!hasEvent()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasInst()) {
                if (!getInst().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only fields with their has-bit set are written, so an unset event holding 5 writes
            // nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, event_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getInst is used so the value written is never null once the has-bit is set.
                output.writeMessage(2, getInst());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 and caches the computed byte count.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeEnumSize counts tag plus varint; for Started, number 5, that is 1 + 1 = 2
                // bytes.
                size += CodedOutputStream
                        .computeEnumSize(1, event_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Counts tag, length prefix and the nested message's own size.
                size += CodedOutputStream
                        .computeMessageSize(2, getInst());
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
            if (!(obj instanceof AlexaAlertEvent)) {
                return super.equals(obj);
            }
            AlexaAlertEvent other = (AlexaAlertEvent) obj;

            boolean result = true;
            // Presence must agree before values are compared, so an unset event holding 5 differs
            // from an explicitly set Started.
            result = result && (hasEvent() == other.hasEvent());
            if (hasEvent()) {
                result = result && event_ == other.event_;
            }
            result = result && (hasInst() == other.hasInst());
            if (hasInst()) {
                // Nested messages compare with their own equals, including their unknown fields.
                result = result && getInst()
                        .equals(other.getInst());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; the value is cached after the first call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasEvent()) {
                hash = (37 * hash) + EVENT_FIELD_NUMBER;
                // The raw number is hashed directly, so unset fields add nothing and set fields
                // add their field number and value.
                hash = (53 * hash) + event_;
            }
            if (hasInst()) {
                hash = (37 * hash) + INST_FIELD_NUMBER;
                hash = (53 * hash) + getInst().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static AlexaAlertEvent parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parse overloads delegate to PARSER, which rejects input without a valid event or
            // with an inst lacking its token.
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertEvent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertEvent parseFrom(InputStream input)
                throws IOException {
            // Stream variants keep stream read errors as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix, then exactly that many bytes.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AlexaAlertEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AlexaAlertEvent prototype) {
            // Copies the prototype's present fields into a new builder, merging its inst rather
            // than replacing.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields an empty Builder without a merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is notified of changes made through this builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code AlexaAlertEvent}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:AlexaAlertEvent)
                AlexaAlertEventOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PBAlexaAlert.alexaAlertEventDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBAlexaAlert.alexaAlertEventAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AlexaAlertEvent.class, Builder.class);
            }

            // Construct using PBAlexaAlert.AlexaAlertEvent.newBuilder()
            public Builder() {
                // Creates the inst field builder at once only when alwaysUseFieldBuilders is on.
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (AlexaAlertEvent.alwaysUseFieldBuilders) {
                    // Eager creation is needed only for inst; the event field is a plain number.
                    getInstFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets unknown fields, returns event to 5 and unset, then empties inst in
                // whichever mode it is held.
                super.clear();
                event_ = 5;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (instBuilder_ == null) {
                    inst_ = null;
                } else {
                    instBuilder_.clear();
                }
                // The inst has-bit is cleared in both modes, so hasInst() is false afterwards.
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBAlexaAlert.alexaAlertEventDescriptor;
            }

            @Override
            public AlexaAlertEvent getDefaultInstanceForType() {
                return AlexaAlertEvent.getDefaultInstance();
            }

            @Override
            public AlexaAlertEvent build() {
                // Throws UninitializedMessageException when event was never set or a present inst
                // lacks its token; a builder with only setInst(...) fails here.
                AlexaAlertEvent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AlexaAlertEvent buildPartial() {
                // The result's has-bits are rebuilt from scratch below, copying only the bits set
                // in this builder.
                AlexaAlertEvent result = new AlexaAlertEvent(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.event_ = event_;
                    to_bitField0_ |= 0x00000001;
                } else {
                    // An unset event still gets 5, matching the no-argument constructor.
                    result.event_ = 5;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    if (instBuilder_ == null) {
                        result.inst_ = inst_;
                    } else {
                        // In field-builder mode the current nested message is taken from the field
                        // builder.
                        result.inst_ = instBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                // Writing the bits last ensures the result reports presence exactly as this
                // builder does.
                result.bitField0_ = to_bitField0_;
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
            public Builder mergeFrom(Message other) {
                // Same-type messages use the typed merge; others use the base reflective merge.
                if (other instanceof AlexaAlertEvent) {
                    return mergeFrom((AlexaAlertEvent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AlexaAlertEvent other) {
                // Merging the default instance is a no-op.
                if (other == AlexaAlertEvent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEvent()) {
                    // A present event in other overwrites this builder's event.
                    setEvent(other.getEvent());
                }
                if (other.hasInst()) {
                    // A present inst in other is merged into this one field by field rather than
                    // replacing it.
                    mergeInst(other.getInst());
                }
                this.mergeUnknownFields(other.unknownFields);
                // Unknown fields are merged and the parent notified.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, because the builder can change between calls.
                if (!hasEvent()) {
                    return false;
                }
                if (hasInst()) {
                    if (!getInst().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AlexaAlertEvent parsedMessage = null;
                try {
                    // Parses without the completeness check; whatever was read is merged in the
                    // finally block even when parsing fails, before the error is rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AlexaAlertEvent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 event present, bit 0x2 inst present.
             */
            public int bitField0_;

            /**
             * Same starting number as the message: 5, the number of Started.
             */
            public int event_ = 5;

            /**
             * <code>required .AlexaAlertEventType event = 1;</code>
             */
            @Override
            public boolean hasEvent() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required .AlexaAlertEventType event = 1;</code>
             */
            @Override
            public AlexaAlertEventType getEvent() {
                // Unmapped numbers read as Started.
                AlexaAlertEventType result = AlexaAlertEventType.valueOf(event_);
                return result == null ? AlexaAlertEventType.Started : result;
            }

            /**
             * <code>required .AlexaAlertEventType event = 1;</code>
             */
            public Builder setEvent(AlexaAlertEventType value) {
                // Rejects null, sets the has-bit and stores the constant's wire number.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                event_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>required .AlexaAlertEventType event = 1;</code>
             */
            public Builder clearEvent() {
                // Clears presence and returns the number to 5, so getEvent again reads Started
                // while hasEvent() is false.
                bitField0_ = (bitField0_ & ~0x00000001);
                event_ = 5;
                onChanged();
                return this;
            }

            public AlexaAlertInst inst_;
            /**
             * Once created, this field builder owns the nested value and inst_ stays null.
             */
            public SingleFieldBuilderV3<
                    AlexaAlertInst, AlexaAlertInst.Builder, AlexaAlertInstOrBuilder> instBuilder_;

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public boolean hasInst() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public AlexaAlertInst getInst() {
                if (instBuilder_ == null) {
                    // In plain mode an unset inst reads as the default instance.
                    return inst_ == null ? AlexaAlertInst.getDefaultInstance() : inst_;
                } else {
                    return instBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder setInst(AlexaAlertInst value) {
                // In plain mode a null value fails fast; in either mode the has-bit is set
                // afterwards.
                if (instBuilder_ == null) {
                    Objects.requireNonNull(value);
                    inst_ = value;
                    onChanged();
                } else {
                    instBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder setInst(
                    AlexaAlertInst.Builder builderForValue) {
                if (instBuilder_ == null) {
                    // The builder is built at once, so later edits to it are not seen here, and an
                    // inst without a token throws.
                    inst_ = builderForValue.build();
                    onChanged();
                } else {
                    instBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder mergeInst(AlexaAlertInst value) {
                if (instBuilder_ == null) {
                    // Only an already present, non-null, non-default inst is merged into;
                    // otherwise value is taken as is, so with no inst set, merging a value stores
                    // that exact object.
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            inst_ != null &&
                            inst_ != AlexaAlertInst.getDefaultInstance()) {
                        // Fields set in value overwrite matching fields, others keep their old
                        // values; buildPartial skips the token check.
                        inst_ =
                                AlexaAlertInst.newBuilder(inst_).mergeFrom(value).buildPartial();
                    } else {
                        inst_ = value;
                    }
                    onChanged();
                } else {
                    // In field-builder mode the merge goes into the nested builder.
                    instBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder clearInst() {
                if (instBuilder_ == null) {
                    // In plain mode the value is dropped; the has-bit is cleared after either
                    // branch.
                    inst_ = null;
                    onChanged();
                } else {
                    instBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public AlexaAlertInst.Builder getInstBuilder() {
                // The field is marked present before the builder is returned, so even an untouched
                // nested builder makes build() require its token.
                bitField0_ |= 0x00000002;
                onChanged();
                return getInstFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public AlexaAlertInstOrBuilder getInstOrBuilder() {
                if (instBuilder_ != null) {
                    // Field-builder mode can return a live builder rather than a finished message.
                    return instBuilder_.getMessageOrBuilder();
                } else {
                    return inst_ == null ?
                            AlexaAlertInst.getDefaultInstance() : inst_;
                }
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public final SingleFieldBuilderV3<
                    AlexaAlertInst, AlexaAlertInst.Builder, AlexaAlertInstOrBuilder>
            getInstFieldBuilder() {
                if (instBuilder_ == null) {
                    // The field builder is seeded with getInst(), which is the default instance
                    // when inst is unset, then inst_ is nulled so only the field builder holds the
                    // value.
                    instBuilder_ = new SingleFieldBuilderV3<>(
                            getInst(),
                            getParentForChildren(),
                            isClean());
                    inst_ = null;
                }
                return instBuilder_;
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


            // @@protoc_insertion_point(builder_scope:AlexaAlertEvent)
        }

        // @@protoc_insertion_point(class_scope:AlexaAlertEvent)
        public static final AlexaAlertEvent DEFAULT_INSTANCE;

        static {
            // The default event has event 5, no inst and no has-bits set.
            DEFAULT_INSTANCE = new AlexaAlertEvent();
        }

        public static AlexaAlertEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor; AbstractParser's parseFrom adds the
         * completeness check.
         */
        @Deprecated
        public static final Parser<AlexaAlertEvent>
                PARSER = new AbstractParser<AlexaAlertEvent>() {
            @Override
            public AlexaAlertEvent parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AlexaAlertEvent(input, extensionRegistry);
            }
        };

        public static Parser<AlexaAlertEvent> parser() {
            return PARSER;
        }

        @Override
        public Parser<AlexaAlertEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public AlexaAlertEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for AlexaAlertOps and its Builder: a required operation enum and an optional
     * nested AlexaAlertInst.
     */
    public interface AlexaAlertOpsOrBuilder extends MessageOrBuilder {

        /**
         * <code>required .AlexaAlertOpsType ops = 1;</code>
         */
        boolean hasOps();

        /**
         * <code>required .AlexaAlertOpsType ops = 1;</code>
         */
        AlexaAlertOpsType getOps();

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        boolean hasInst();

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        AlexaAlertInst getInst();

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        AlexaAlertInstOrBuilder getInstOrBuilder();
    }

    /**
     * Protobuf type {@code AlexaAlertOps}
     */
    public static final class AlexaAlertOps extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:AlexaAlertOps)
            AlexaAlertOpsOrBuilder {

        // Use AlexaAlertOps.newBuilder() to construct.
        public AlexaAlertOps(GeneratedMessageV3.Builder<?> builder) {
            // buildPartial calls this and then fills ops_, inst_ and bitField0_.
            super(builder);
        }

        public AlexaAlertOps() {
            // 0 is the number of SetAlert, the first constant of AlexaAlertOpsType, so an unset
            // operation reads back as SetAlert.
            ops_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER, reading the operation number and the nested inst and
         * keeping everything else in unknownFields.
         */
        public AlexaAlertOps(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException before reading.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag gives 0 at the end of input, ending the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized fields are preserved; an end-group tag ends the message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint, the operation number.
                        case 8: {
                            int rawValue = input.readEnum();
                            AlexaAlertOpsType value = AlexaAlertOpsType.valueOf(rawValue);
                            // An operation number with no constant, such as 9, is kept as an
                            // unknown varint under field 1 and hasOps() stays false, so the
                            // required check fails unless a valid number follows.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                ops_ = rawValue;
                            }
                            break;
                        }
                        // Tag 18 is field 2 as a length-delimited nested message.
                        case 18: {
                            AlexaAlertInst.Builder subBuilder = null;
                            // A second field-2 occurrence is merged into the first, so its set
                            // fields overwrite and the rest survive.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = inst_.toBuilder();
                            }
                            inst_ = input.readMessage(AlexaAlertInst.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(inst_);
                                inst_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception for mergeFrom to use.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are built in the finally block so partial messages stay
                // consistent.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Read from the outer static fields, which the first call initializes.
            return PBAlexaAlert.alexaAlertOpsDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessor table for the Ops and Inst fields.
            return PBAlexaAlert.alexaAlertOpsAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AlexaAlertOps.class, Builder.class);
        }

        /**
         * Bit 0x1 ops present, bit 0x2 inst present.
         */
        public int bitField0_;
        public static final int OPS_FIELD_NUMBER = 1;
        /**
         * Raw operation number; getOps maps it to a constant.
         */
        public int ops_;

        /**
         * <code>required .AlexaAlertOpsType ops = 1;</code>
         */
        @Override
        public boolean hasOps() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required .AlexaAlertOpsType ops = 1;</code>
         */
        @Override
        public AlexaAlertOpsType getOps() {
            AlexaAlertOpsType result = AlexaAlertOpsType.valueOf(ops_);
            // Numbers with no constant read as SetAlert, so getOps never returns null.
            return result == null ? AlexaAlertOpsType.SetAlert : result;
        }

        public static final int INST_FIELD_NUMBER = 2;
        /**
         * Null until inst is set; getters return the default instance instead.
         */
        public AlexaAlertInst inst_;

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        @Override
        public boolean hasInst() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        @Override
        public AlexaAlertInst getInst() {
            return inst_ == null ? AlexaAlertInst.getDefaultInstance() : inst_;
        }

        /**
         * <code>optional .AlexaAlertInst inst = 2;</code>
         */
        @Override
        public AlexaAlertInstOrBuilder getInstOrBuilder() {
            return inst_ == null ? AlexaAlertInst.getDefaultInstance() : inst_;
        }

        /**
         * -1 not yet computed, 0 incomplete, 1 complete.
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

            // The operation is required; a present inst must also have its token.
            if (!hasOps()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasInst()) {
                if (!getInst().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Absent fields are skipped, so an unset operation holding 0 writes nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, ops_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getInst());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached byte count; -1 until first computed.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For SetAlert, number 0, this is one tag byte plus one varint byte, 2 bytes in
                // all.
                size += CodedOutputStream
                        .computeEnumSize(1, ops_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, getInst());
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
            if (!(obj instanceof AlexaAlertOps)) {
                return super.equals(obj);
            }
            AlexaAlertOps other = (AlexaAlertOps) obj;

            boolean result = true;
            // Presence is compared first, so an unset operation differs from an explicitly set
            // SetAlert although both hold 0.
            result = result && (hasOps() == other.hasOps());
            if (hasOps()) {
                result = result && ops_ == other.ops_;
            }
            result = result && (hasInst() == other.hasInst());
            if (hasInst()) {
                result = result && getInst()
                        .equals(other.getInst());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Cached after first computation; 0 means not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOps()) {
                hash = (37 * hash) + OPS_FIELD_NUMBER;
                // Field number and raw operation number are mixed in only when the operation is
                // present.
                hash = (53 * hash) + ops_;
            }
            if (hasInst()) {
                hash = (37 * hash) + INST_FIELD_NUMBER;
                hash = (53 * hash) + getInst().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static AlexaAlertOps parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parse overloads go through PARSER and reject input missing the operation or with an
            // inst lacking its token.
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertOps parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertOps parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertOps parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertOps parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertOps parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertOps parseFrom(InputStream input)
                throws IOException {
            // Stream variants keep read errors as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertOps parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertOps parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix, then that many bytes.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AlexaAlertOps parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertOps parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertOps parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AlexaAlertOps prototype) {
            // Copies the prototype's present fields into a new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gives an empty Builder without merging.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(
                BuilderParent parent) {
            // Changes made through this builder are reported to the parent.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code AlexaAlertOps}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:AlexaAlertOps)
                AlexaAlertOpsOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PBAlexaAlert.alexaAlertOpsDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBAlexaAlert.alexaAlertOpsAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AlexaAlertOps.class, Builder.class);
            }

            // Construct using PBAlexaAlert.AlexaAlertOps.newBuilder()
            public Builder() {
                // Eagerly creates the inst field builder only when alwaysUseFieldBuilders is on.
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (AlexaAlertOps.alwaysUseFieldBuilders) {
                    getInstFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets unknown fields, returns the operation to 0 and unset, and empties inst in
                // either mode.
                super.clear();
                ops_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (instBuilder_ == null) {
                    inst_ = null;
                } else {
                    instBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBAlexaAlert.alexaAlertOpsDescriptor;
            }

            @Override
            public AlexaAlertOps getDefaultInstanceForType() {
                return AlexaAlertOps.getDefaultInstance();
            }

            @Override
            public AlexaAlertOps build() {
                // Throws UninitializedMessageException when no operation was set or a present inst
                // lacks its token.
                AlexaAlertOps result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AlexaAlertOps buildPartial() {
                // The result's has-bits are rebuilt below from this builder's bits only.
                AlexaAlertOps result = new AlexaAlertOps(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.ops_ = ops_;
                    to_bitField0_ |= 0x00000001;
                } else {
                    // An unset operation still carries 0, as in the no-argument constructor.
                    result.ops_ = 0;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    if (instBuilder_ == null) {
                        result.inst_ = inst_;
                    } else {
                        // In field-builder mode the current nested message comes from the field
                        // builder.
                        result.inst_ = instBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ = to_bitField0_;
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
            public Builder mergeFrom(Message other) {
                // Same-type merges use the typed method; other messages use the base reflective
                // merge.
                if (other instanceof AlexaAlertOps) {
                    return mergeFrom((AlexaAlertOps) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AlexaAlertOps other) {
                // Merging the default instance is a no-op.
                if (other == AlexaAlertOps.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOps()) {
                    // A present operation in other overwrites this one.
                    setOps(other.getOps());
                }
                if (other.hasInst()) {
                    // A present inst is merged field by field rather than replaced.
                    mergeInst(other.getInst());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, since the builder may change between calls.
                if (!hasOps()) {
                    return false;
                }
                if (hasInst()) {
                    if (!getInst().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AlexaAlertOps parsedMessage = null;
                try {
                    // Parses without the completeness check; the fields read so far are merged in
                    // the finally block even if parsing fails, then the error is rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AlexaAlertOps) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 ops present, bit 0x2 inst present.
             */
            public int bitField0_;

            public int ops_ = 0;

            /**
             * <code>required .AlexaAlertOpsType ops = 1;</code>
             */
            @Override
            public boolean hasOps() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required .AlexaAlertOpsType ops = 1;</code>
             */
            @Override
            public AlexaAlertOpsType getOps() {
                // Numbers with no constant read as SetAlert.
                AlexaAlertOpsType result = AlexaAlertOpsType.valueOf(ops_);
                return result == null ? AlexaAlertOpsType.SetAlert : result;
            }

            /**
             * <code>required .AlexaAlertOpsType ops = 1;</code>
             */
            public Builder setOps(AlexaAlertOpsType value) {
                // Rejects null, marks the operation present and stores the constant's wire number.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                ops_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>required .AlexaAlertOpsType ops = 1;</code>
             */
            public Builder clearOps() {
                // Clears presence and returns the number to 0, so getOps reads SetAlert while
                // hasOps() is false.
                bitField0_ = (bitField0_ & ~0x00000001);
                ops_ = 0;
                onChanged();
                return this;
            }

            public AlexaAlertInst inst_;
            /**
             * Once created, this holds the nested value and inst_ stays null.
             */
            public SingleFieldBuilderV3<
                    AlexaAlertInst, AlexaAlertInst.Builder, AlexaAlertInstOrBuilder> instBuilder_;

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public boolean hasInst() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public AlexaAlertInst getInst() {
                if (instBuilder_ == null) {
                    // In plain mode an unset inst reads as the default instance.
                    return inst_ == null ? AlexaAlertInst.getDefaultInstance() : inst_;
                } else {
                    return instBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder setInst(AlexaAlertInst value) {
                // A null value fails fast in plain mode; the has-bit is set in both modes.
                if (instBuilder_ == null) {
                    Objects.requireNonNull(value);
                    inst_ = value;
                    onChanged();
                } else {
                    instBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder setInst(
                    AlexaAlertInst.Builder builderForValue) {
                if (instBuilder_ == null) {
                    // The given builder is built at once, so later edits to it are not seen, and
                    // an inst without a token throws.
                    inst_ = builderForValue.build();
                    onChanged();
                } else {
                    instBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder mergeInst(AlexaAlertInst value) {
                if (instBuilder_ == null) {
                    // Merges only into an existing, non-null, non-default inst; otherwise the
                    // given value is stored as is.
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            inst_ != null &&
                            inst_ != AlexaAlertInst.getDefaultInstance()) {
                        // Set fields of value overwrite matching fields and the rest are kept;
                        // buildPartial skips the token check.
                        inst_ =
                                AlexaAlertInst.newBuilder(inst_).mergeFrom(value).buildPartial();
                    } else {
                        inst_ = value;
                    }
                    onChanged();
                } else {
                    instBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public Builder clearInst() {
                if (instBuilder_ == null) {
                    // In plain mode the value is dropped; presence is cleared after either branch.
                    inst_ = null;
                    onChanged();
                } else {
                    instBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public AlexaAlertInst.Builder getInstBuilder() {
                // Marks inst present before returning the builder, so build() will then require
                // the nested token even if nothing is edited.
                bitField0_ |= 0x00000002;
                onChanged();
                return getInstFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public AlexaAlertInstOrBuilder getInstOrBuilder() {
                if (instBuilder_ != null) {
                    // May return a live nested builder in field-builder mode.
                    return instBuilder_.getMessageOrBuilder();
                } else {
                    return inst_ == null ?
                            AlexaAlertInst.getDefaultInstance() : inst_;
                }
            }

            /**
             * <code>optional .AlexaAlertInst inst = 2;</code>
             */
            public final SingleFieldBuilderV3<
                    AlexaAlertInst, AlexaAlertInst.Builder, AlexaAlertInstOrBuilder>
            getInstFieldBuilder() {
                if (instBuilder_ == null) {
                    // Seeds the field builder with getInst(), the default instance when unset,
                    // then nulls inst_ so only the field builder holds the value.
                    instBuilder_ = new SingleFieldBuilderV3<>(
                            getInst(),
                            getParentForChildren(),
                            isClean());
                    inst_ = null;
                }
                return instBuilder_;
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


            // @@protoc_insertion_point(builder_scope:AlexaAlertOps)
        }

        // @@protoc_insertion_point(class_scope:AlexaAlertOps)
        public static final AlexaAlertOps DEFAULT_INSTANCE;

        static {
            // The default operation message has ops 0, no inst and no has-bits.
            DEFAULT_INSTANCE = new AlexaAlertOps();
        }

        public static AlexaAlertOps getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor; AbstractParser's parseFrom adds the
         * completeness check.
         */
        @Deprecated
        public static final Parser<AlexaAlertOps>
                PARSER = new AbstractParser<AlexaAlertOps>() {
            @Override
            public AlexaAlertOps parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AlexaAlertOps(input, extensionRegistry);
            }
        };

        public static Parser<AlexaAlertOps> parser() {
            return PARSER;
        }

        @Override
        public Parser<AlexaAlertOps> getParserForType() {
            return PARSER;
        }

        @Override
        public AlexaAlertOps getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for AlexaAlertInst and its Builder: an optional int utc, a required token string,
     * an optional type enum and an optional label string, with each string readable as String or
     * raw ByteString.
     */
    public interface AlexaAlertInstOrBuilder extends MessageOrBuilder {

        /**
         * <code>optional int32 utc = 1;</code>
         */
        boolean hasUtc();

        /**
         * <code>optional int32 utc = 1;</code>
         */
        int getUtc();

        /**
         * <code>required string token = 2;</code>
         */
        boolean hasToken();

        /**
         * <code>required string token = 2;</code>
         */
        String getToken();

        /**
         * <code>required string token = 2;</code>
         */
        ByteString
        getTokenBytes();

        /**
         * <code>optional .ALexaAlertType type = 3;</code>
         */
        boolean hasType();

        /**
         * <code>optional .ALexaAlertType type = 3;</code>
         */
        ALexaAlertType getType();

        /**
         * <code>optional string label = 4;</code>
         */
        boolean hasLabel();

        /**
         * <code>optional string label = 4;</code>
         */
        String getLabel();

        /**
         * <code>optional string label = 4;</code>
         */
        ByteString
        getLabelBytes();
    }

    /**
     * Protobuf type {@code AlexaAlertInst}
     */
    public static final class AlexaAlertInst extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:AlexaAlertInst)
            AlexaAlertInstOrBuilder {

        // Use AlexaAlertInst.newBuilder() to construct.
        public AlexaAlertInst(GeneratedMessageV3.Builder<?> builder) {
            // buildPartial calls this and then fills every field and the has-bits.
            super(builder);
        }

        public AlexaAlertInst() {
            // Strings start empty and type starts at 0, the number of Alarm; utc keeps Java's
            // default 0.
            token_ = "";
            type_ = 0;
            label_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER: reads up to four known fields, a later occurrence of
         * a field replacing the earlier one, and keeps everything else in unknownFields.
         */
        public AlexaAlertInst(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException before reading.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of input and ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized fields are kept; an end-group tag ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; a negative utc is sign-extended and takes
                        // ten bytes on the wire.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            utc_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; the bytes are stored without UTF-8
                        // validation and decoding waits until getToken is called.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            token_ = bs;
                            break;
                        }
                        // Tag 24 is field 3 as a varint, since 3 << 3 | 0 = 24; numbers with no
                        // ALexaAlertType constant go to unknown fields under field 3 and hasType()
                        // stays false.
                        case 24: {
                            int rawValue = input.readEnum();
                            ALexaAlertType value = ALexaAlertType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                type_ = rawValue;
                            }
                            break;
                        }
                        // Tag 34 is field 4, length-delimited, since 4 << 3 | 2 = 34; stored as
                        // raw bytes like the token.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            label_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial record travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are finalized even on failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // First call runs the outer static block that sets this field.
            return PBAlexaAlert.alexaAlertInstDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessor table for Utc, Token, Type and Label, resolved on first use.
            return PBAlexaAlert.alexaAlertInstAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AlexaAlertInst.class, Builder.class);
        }

        /**
         * Bit 0x1 utc, 0x2 token, 0x4 type, 0x8 label; only these bits decide presence.
         */
        public int bitField0_;
        public static final int UTC_FIELD_NUMBER = 1;
        public int utc_;

        /**
         * <code>optional int32 utc = 1;</code>
         */
        @Override
        public boolean hasUtc() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 utc = 1;</code>
         */
        @Override
        public int getUtc() {
            // Returns 0 when utc is unset, so hasUtc is the only way to tell unset from an
            // explicit 0.
            return utc_;
        }

        public static final int TOKEN_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; volatile so a cached conversion stored by one
         * thread is seen by others.
         */
        public volatile Object token_;

        /**
         * <code>required string token = 2;</code>
         */
        @Override
        public boolean hasToken() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required string token = 2;</code>
         */
        @Override
        public String getToken() {
            // The bytes are decoded once; the String is cached only when the bytes are valid
            // UTF-8, so invalid input is decoded again on each call with replacement characters
            // and the original bytes are kept for writing out.
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string token = 2;</code>
         */
        @Override
        public ByteString
        getTokenBytes() {
            // The String is encoded once and the ByteString cached in its place, so a later
            // getToken decodes again.
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 3;
        public int type_;

        /**
         * <code>optional .ALexaAlertType type = 3;</code>
         */
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .ALexaAlertType type = 3;</code>
         */
        @Override
        public ALexaAlertType getType() {
            // Any number without a constant reads as Alarm, so getType never returns null.
            ALexaAlertType result = ALexaAlertType.valueOf(type_);
            return result == null ? ALexaAlertType.Alarm : result;
        }

        public static final int LABEL_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString scheme as token_.
         */
        public volatile Object label_;

        /**
         * <code>optional string label = 4;</code>
         */
        @Override
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string label = 4;</code>
         */
        @Override
        public String getLabel() {
            // Decodes once and caches the String only for valid UTF-8, keeping invalid bytes
            // intact for re-serialization.
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    label_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string label = 4;</code>
         */
        @Override
        public ByteString
        getLabelBytes() {
            // Encodes once and caches the bytes in place of the String.
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                label_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 not yet computed, 0 incomplete, 1 complete.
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

            // Only the token is required; a record holding just a token, with utc, type and label
            // absent, is complete.
            if (!hasToken()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order and only when their has-bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, utc_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // writeString accepts the field whether it currently holds a String or a
                // ByteString.
                GeneratedMessageV3.writeString(output, 2, token_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, label_);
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
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For utc = 300 this is one tag byte plus a two-byte varint, 3 bytes; a negative
                // utc costs 1 + 10 = 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(1, utc_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeStringSize also handles either representation of the field.
                size += GeneratedMessageV3.computeStringSize(2, token_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeEnumSize(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, label_);
            }
            size += unknownFields.getSerializedSize();
            // The total, unknown fields included, is cached for later calls.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AlexaAlertInst)) {
                return super.equals(obj);
            }
            AlexaAlertInst other = (AlexaAlertInst) obj;

            boolean result = true;
            // Each field's presence must match before its value is compared.
            result = result && (hasUtc() == other.hasUtc());
            if (hasUtc()) {
                result = result && (getUtc()
                        == other.getUtc());
            }
            result = result && (hasToken() == other.hasToken());
            if (hasToken()) {
                // Tokens compare as decoded strings, so two records whose tokens have different
                // raw bytes that decode alike compare equal.
                result = result && getToken()
                        .equals(other.getToken());
            }
            result = result && (hasType() == other.hasType());
            if (hasType()) {
                // Type compares by raw number.
                result = result && type_ == other.type_;
            }
            result = result && (hasLabel() == other.hasLabel());
            if (hasLabel()) {
                result = result && getLabel()
                        .equals(other.getLabel());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; the result is cached.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasUtc()) {
                hash = (37 * hash) + UTC_FIELD_NUMBER;
                hash = (53 * hash) + getUtc();
            }
            if (hasToken()) {
                hash = (37 * hash) + TOKEN_FIELD_NUMBER;
                // String fields hash through their decoded form, matching equals.
                hash = (53 * hash) + getToken().hashCode();
            }
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + type_;
            }
            if (hasLabel()) {
                hash = (37 * hash) + LABEL_FIELD_NUMBER;
                hash = (53 * hash) + getLabel().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static AlexaAlertInst parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parse overloads go through PARSER, which rejects a record without a token.
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertInst parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertInst parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertInst parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertInst parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlexaAlertInst parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlexaAlertInst parseFrom(InputStream input)
                throws IOException {
            // Stream variants keep read errors as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertInst parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertInst parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix, then that many bytes.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AlexaAlertInst parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlexaAlertInst parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AlexaAlertInst parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AlexaAlertInst prototype) {
            // Copies the prototype's present fields into a new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gives an empty Builder without merging.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Message.Builder newBuilderForType(
                BuilderParent parent) {
            // Changes made through this builder are reported to the parent.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code AlexaAlertInst}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:AlexaAlertInst)
                AlexaAlertInstOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PBAlexaAlert.alexaAlertInstDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBAlexaAlert.alexaAlertInstAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AlexaAlertInst.class, Builder.class);
            }

            // Construct using PBAlexaAlert.AlexaAlertInst.newBuilder()
            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                // The body is empty because this record has no nested message fields and so no
                // field builders to create.
                if (AlexaAlertInst.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Every field returns to its starting value and every has-bit is cleared, one
                // field at a time.
                super.clear();
                utc_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                token_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBAlexaAlert.alexaAlertInstDescriptor;
            }

            @Override
            public AlexaAlertInst getDefaultInstanceForType() {
                return AlexaAlertInst.getDefaultInstance();
            }

            @Override
            public AlexaAlertInst build() {
                // Throws UninitializedMessageException when the token was never set; a builder
                // with only setUtc(5) fails here.
                AlexaAlertInst result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AlexaAlertInst buildPartial() {
                // Fields are copied below only when their has-bit is set, and the result's bits
                // are rebuilt from scratch.
                AlexaAlertInst result = new AlexaAlertInst(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.utc_ = utc_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    result.token_ = token_;
                    to_bitField0_ |= 0x00000002;
                } else {
                    // An unset token gets the empty string, matching the no-argument constructor.
                    result.token_ = "";
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    result.type_ = type_;
                    to_bitField0_ |= 0x00000004;
                } else {
                    result.type_ = 0;
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    result.label_ = label_;
                    to_bitField0_ |= 0x00000008;
                } else {
                    result.label_ = "";
                }
                result.bitField0_ = to_bitField0_;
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
            public Builder mergeFrom(Message other) {
                // Same-type merges use the typed method; others use the base reflective merge.
                if (other instanceof AlexaAlertInst) {
                    return mergeFrom((AlexaAlertInst) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AlexaAlertInst other) {
                // Merging the default instance is a no-op.
                if (other == AlexaAlertInst.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUtc()) {
                    setUtc(other.getUtc());
                }
                // The token object is copied as it stands, String or ByteString, without decoding;
                // presence decides, so an explicitly set empty token still overwrites.
                if (other.hasToken()) {
                    bitField0_ |= 0x00000002;
                    token_ = other.token_;
                    onChanged();
                }
                // A present type overwrites through setType.
                if (other.hasType()) {
                    setType(other.getType());
                }
                // The label object is copied as it stands, like the token.
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000008;
                    label_ = other.label_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached; only the token is required.
                if (!hasToken()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AlexaAlertInst parsedMessage = null;
                try {
                    // Parses without the token check; what was read is merged in the finally block
                    // even when parsing fails, and then the error is rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AlexaAlertInst) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 utc, 0x2 token, 0x4 type, 0x8 label.
             */
            public int bitField0_;

            public int utc_;

            /**
             * <code>optional int32 utc = 1;</code>
             */
            @Override
            public boolean hasUtc() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 utc = 1;</code>
             */
            @Override
            public int getUtc() {
                return utc_;
            }

            /**
             * <code>optional int32 utc = 1;</code>
             */
            public Builder setUtc(int value) {
                // Any int is accepted, including negative values and 0, and is marked present.
                bitField0_ |= 0x00000001;
                utc_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 utc = 1;</code>
             */
            public Builder clearUtc() {
                // Clears presence and resets utc to 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                utc_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String after setToken or a ByteString after setTokenBytes, mergeFrom or
             * getTokenBytes.
             */
            public Object token_ = "";

            /**
             * <code>required string token = 2;</code>
             */
            public boolean hasToken() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required string token = 2;</code>
             */
            public String getToken() {
                Object ref = token_;
                // Bytes are decoded once and the String cached only when valid UTF-8.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        token_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string token = 2;</code>
             */
            public ByteString
            getTokenBytes() {
                Object ref = token_;
                // A String is encoded once and replaced by its bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string token = 2;</code>
             */
            public Builder setToken(
                    String value) {
                // Rejects null; any String, the empty one included, sets the token and marks it
                // present.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                token_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string token = 2;</code>
             */
            public Builder clearToken() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Clears presence and restores the default instance's token, the empty string.
                token_ = getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            /**
             * <code>required string token = 2;</code>
             */
            public Builder setTokenBytes(
                    ByteString value) {
                // Rejects null; the bytes are stored as given, without a UTF-8 check here, and
                // getToken decodes them later.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                token_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at 0, the number of Alarm.
             */
            public int type_ = 0;

            /**
             * <code>optional .ALexaAlertType type = 3;</code>
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional .ALexaAlertType type = 3;</code>
             */
            public ALexaAlertType getType() {
                // Numbers without a constant read as Alarm.
                ALexaAlertType result = ALexaAlertType.valueOf(type_);
                return result == null ? ALexaAlertType.Alarm : result;
            }

            /**
             * <code>optional .ALexaAlertType type = 3;</code>
             */
            public Builder setType(ALexaAlertType value) {
                // Rejects null, marks the type present and stores its wire number.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .ALexaAlertType type = 3;</code>
             */
            public Builder clearType() {
                // Clears presence and resets the number to 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String or a ByteString, like token_.
             */
            public Object label_ = "";

            /**
             * <code>optional string label = 4;</code>
             */
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string label = 4;</code>
             */
            public String getLabel() {
                Object ref = label_;
                // Decodes once and caches the String only for valid UTF-8.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        label_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string label = 4;</code>
             */
            public ByteString
            getLabelBytes() {
                Object ref = label_;
                // Encodes once and caches the bytes in place of the String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    label_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string label = 4;</code>
             */
            public Builder setLabel(
                    String value) {
                // Rejects null; stores the label and marks it present.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                label_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string label = 4;</code>
             */
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clears presence and restores the default instance's label, the empty string.
                label_ = getDefaultInstance().getLabel();
                onChanged();
                return this;
            }

            /**
             * <code>optional string label = 4;</code>
             */
            public Builder setLabelBytes(
                    ByteString value) {
                // Rejects null; stores the raw bytes without a UTF-8 check.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                label_ = value;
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


            // @@protoc_insertion_point(builder_scope:AlexaAlertInst)
        }

        // @@protoc_insertion_point(class_scope:AlexaAlertInst)
        public static final AlexaAlertInst DEFAULT_INSTANCE;

        static {
            // The default record has empty strings, type 0, utc 0 and no has-bits; it lacks a
            // token, so it is itself incomplete.
            DEFAULT_INSTANCE = new AlexaAlertInst();
        }

        public static AlexaAlertInst getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor; AbstractParser's parseFrom adds the token
         * check.
         */
        @Deprecated
        public static final Parser<AlexaAlertInst>
                PARSER = new AbstractParser<AlexaAlertInst>() {
            @Override
            public AlexaAlertInst parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AlexaAlertInst(input, extensionRegistry);
            }
        };

        public static Parser<AlexaAlertInst> parser() {
            return PARSER;
        }

        @Override
        public Parser<AlexaAlertInst> getParserForType() {
            return PARSER;
        }

        @Override
        public AlexaAlertInst getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Message descriptors filled once by the static block below, in the index order it uses:
     * AlexaAlertInst 0, AlexaAlertOps 1, AlexaAlertEvent 2, AlexaAlertAllInst 3.
     */
    public static final Descriptors.Descriptor
            alexaAlertInstDescriptor;
    /**
     * Each accessor table pairs a message descriptor with the reflection accessors of one message
     * class and its Builder.
     */
    public static final GeneratedMessageV3.FieldAccessorTable alexaAlertInstAccessorTable;
    public static final Descriptors.Descriptor
            alexaAlertOpsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable alexaAlertOpsAccessorTable;
    public static final Descriptors.Descriptor
            alexaAlertEventDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable alexaAlertEventAccessorTable;
    public static final Descriptors.Descriptor
            alexaAlertAllInstDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable alexaAlertAllInstAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        // Returns the descriptor the static block stored; the nested getDescriptor methods all
        // read from it.
        return fileDescriptor;
    }

    /**
     * Set by the assigner callback while the static block builds the file descriptor.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Forwards to the lite overload, whose body is empty, so registering adds nothing.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        // Serialized descriptor of the whole file, split into string literals and parsed when the
        // class loads; the message and enum indexes used below refer to the order inside it.
        String[] descriptorData = {
                "\n\020AlexaAlert.proto\"Z\n\016AlexaAlertInst\022\013\n\003u" +
                        "tc\030\001 \001(\005\022\r\n\005token\030\002 \002(\t\022\035\n\004type\030\003 \001(\0162" +
                        "\017.ALexaAlertType\022\r\n\005label\030\004 \001(\t\"O\n\rAlexa" +
                        "AlertOps\022\037\n\003ops\030\001 \002(\0162\022.AlexaAlertOpsTyp" +
                        "e\022\035\n\004inst\030\002 \001(\0132\017.AlexaAlertInst\"U\n\017Alex" +
                        "aAlertEvent\022#\n\005event\030\001 \002(\0162\024.AlexaAlertE" +
                        "ventType\022\035\n\004inst\030\002 \001(\0132\017.AlexaAlertInst" +
                        "\"1\n\021AlexaAlertAllInst\022\034\n\003all\030\001 \003(\0132\017.Ale" +
                        "xaAlertInst*4\n\016ALexaAlertType\022\t\n\005Alarm\020\000" +
                        "\022\t\n\005Timer\020\001\022\014\n\010Reminder\020\002*R\n\021AlexaAlertO" +
                        "psType\022\014\n\010SetAlert\020\000\022\017\n\013DeleteAlert\020\001\022\020" +
                        "\n\014DeleteAlerts\020\002\022\014\n\010GetAlert\020\003*6\n\023Alexa" +
                        "AlertEventType\022\013\n\007Started\020\005\022\022\n\016SingleSho" +
                        "tDone\020\010B1\n!com.ralvalia.band.protocol.pb.en" +
                        "tityB\014PBAlexaAlert"
        };
        // Callback that receives the built file descriptor and stores it; returning null means no
        // extension registry is supplied to reparse options.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                root -> {
                    fileDescriptor = root;
                    return null;
                };
        // The empty dependency array means the descriptor refers only to its own types.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Indexes must follow the message order in the serialized descriptor, or each class would
        // be given another message's descriptor.
        alexaAlertInstDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are matched to getter, setter, has and clear methods such as getUtc and setUtc, in
        // descriptor field order; a name with no matching method fails when the table is first
        // used.
        alexaAlertInstAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                alexaAlertInstDescriptor,
                new String[]{"Utc", "Token", "Type", "Label",});
        alexaAlertOpsDescriptor =
                getDescriptor().getMessageTypes().get(1);
        // Pairs Ops and Inst with the accessors of AlexaAlertOps and its Builder.
        alexaAlertOpsAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                alexaAlertOpsDescriptor,
                new String[]{"Ops", "Inst",});
        alexaAlertEventDescriptor =
                getDescriptor().getMessageTypes().get(2);
        // Pairs Event and Inst with the accessors of AlexaAlertEvent and its Builder.
        alexaAlertEventAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                alexaAlertEventDescriptor,
                new String[]{"Event", "Inst",});
        alexaAlertAllInstDescriptor =
                getDescriptor().getMessageTypes().get(3);
        // The single repeated field All maps to getAllList, getAllCount and the related list
        // methods.
        alexaAlertAllInstAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                alexaAlertAllInstDescriptor,
                new String[]{"All",});
    }

    /**
     * Protobuf enum {@code ALexaAlertType}
     */
    public enum ALexaAlertType
            implements ProtocolMessageEnum {
        /**
         * <code>Alarm = 0;</code>
         */
        Alarm(0),
        /**
         * <code>Timer = 1;</code>
         */
        Timer(1),
        /**
         * <code>Reminder = 2;</code>
         */
        Reminder(2),
        /**
         * Constant order must match the value order in the descriptor, because getValueDescriptor
         * and valueOf(EnumValueDescriptor) index by position.
         */
        ;

        /**
         * <code>Alarm = 0;</code>
         */
        public static final int Alarm_VALUE = 0;
        /**
         * <code>Timer = 1;</code>
         */
        public static final int Timer_VALUE = 1;
        /**
         * <code>Reminder = 2;</code>
         */
        public static final int Reminder_VALUE = 2;


        @Override
        public final int getNumber() {
            // Returns the wire number, which is what writeEnum writes, not the ordinal.
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ALexaAlertType valueOf(int value) {
            // Same result as forNumber, including null for unknown numbers.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ALexaAlertType forNumber(int value) {
            // Returns null for any number other than 0, 1 or 2; callers either fall back to Alarm
            // or keep the number as an unknown field.
            switch (value) {
                case 0:
                    return Alarm;
                case 1:
                    return Timer;
                case 2:
                    return Reminder;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ALexaAlertType> internalGetValueMap() {
            // Lets the library look up constants by wire number through forNumber.
            return internalValueMap;
        }

        public static final
        Internal.EnumLiteMap<
                ALexaAlertType> internalValueMap =
                new Internal.EnumLiteMap<ALexaAlertType>() {
                    @Override
                    public ALexaAlertType findValueByNumber(int number) {
                        return ALexaAlertType.forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Looks up the descriptor by ordinal, so declaration order must match the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // ALexaAlertType is the first enum in the file descriptor, index 0.
            return PBAlexaAlert.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Snapshot of values(), so valueOf(EnumValueDescriptor) does not clone the array on every
         * call.
         */
        public static final ALexaAlertType[] VALUES = values();

        public static ALexaAlertType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor belonging to a different enum with
            // IllegalArgumentException.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // The descriptor's index is used as a position in VALUES; for Reminder that index is
            // 2.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number given at declaration.
         */
        public final int value;

        ALexaAlertType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:ALexaAlertType)
    }

    /**
     * Protobuf enum {@code AlexaAlertOpsType}
     */
    public enum AlexaAlertOpsType
            implements ProtocolMessageEnum {
        /**
         * <code>SetAlert = 0;</code>
         */
        SetAlert(0),
        /**
         * <code>DeleteAlert = 1;</code>
         */
        DeleteAlert(1),
        /**
         * <code>DeleteAlerts = 2;</code>
         */
        DeleteAlerts(2),
        /**
         * <code>GetAlert = 3;</code>
         */
        GetAlert(3),
        /**
         * Constant order must match the descriptor's value order, because lookups by descriptor
         * use positions.
         */
        ;

        /**
         * <code>SetAlert = 0;</code>
         */
        public static final int SetAlert_VALUE = 0;
        /**
         * <code>DeleteAlert = 1;</code>
         */
        public static final int DeleteAlert_VALUE = 1;
        /**
         * <code>DeleteAlerts = 2;</code>
         */
        public static final int DeleteAlerts_VALUE = 2;
        /**
         * <code>GetAlert = 3;</code>
         */
        public static final int GetAlert_VALUE = 3;


        @Override
        public final int getNumber() {
            // Returns the wire number that writeEnum sends and readEnum receives.
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AlexaAlertOpsType valueOf(int value) {
            // Same result as forNumber, null for unknown numbers.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static AlexaAlertOpsType forNumber(int value) {
            // Only 0 to 3 map to constants; any other number returns null and is handled by the
            // callers.
            switch (value) {
                case 0:
                    return SetAlert;
                case 1:
                    return DeleteAlert;
                case 2:
                    return DeleteAlerts;
                case 3:
                    return GetAlert;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AlexaAlertOpsType> internalGetValueMap() {
            // Number-to-constant lookup used by the library, backed by forNumber.
            return internalValueMap;
        }

        public static final
        Internal.EnumLiteMap<
                AlexaAlertOpsType> internalValueMap =
                new Internal.EnumLiteMap<AlexaAlertOpsType>() {
                    @Override
                    public AlexaAlertOpsType findValueByNumber(int number) {
                        return AlexaAlertOpsType.forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Position-based lookup of the value descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // AlexaAlertOpsType is the second enum in the file descriptor, index 1.
            return PBAlexaAlert.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Snapshot of values() used for index lookups.
         */
        public static final AlexaAlertOpsType[] VALUES = values();

        public static AlexaAlertOpsType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Value descriptors from another enum are rejected with IllegalArgumentException.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Descriptor index selects the constant; index 3 gives GetAlert.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number given at declaration.
         */
        public final int value;

        AlexaAlertOpsType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:AlexaAlertOpsType)
    }

    /**
     * Protobuf enum {@code AlexaAlertEventType}
     */
    public enum AlexaAlertEventType
            implements ProtocolMessageEnum {
        /**
         * <code>Started = 5;</code>
         */
        Started(5),
        /**
         * <code>SingleShotDone = 8;</code>
         */
        SingleShotDone(8),
        /**
         * Here numbers and positions differ: Started has ordinal 0 but number 5, SingleShotDone
         * ordinal 1 but number 8, so descriptor lookups use ordinals and the wire uses numbers.
         */
        ;

        /**
         * <code>Started = 5;</code>
         */
        public static final int Started_VALUE = 5;
        /**
         * <code>SingleShotDone = 8;</code>
         */
        public static final int SingleShotDone_VALUE = 8;


        @Override
        public final int getNumber() {
            // Returns 5 or 8, never the ordinal.
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AlexaAlertEventType valueOf(int value) {
            // Same result as forNumber.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static AlexaAlertEventType forNumber(int value) {
            // Only 5 and 8 map to constants, so 0 to 4, 6 and 7 all return null; AlexaAlertEvent
            // then reads the event as Started or keeps the number as an unknown field.
            switch (value) {
                case 5:
                    return Started;
                case 8:
                    return SingleShotDone;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AlexaAlertEventType> internalGetValueMap() {
            // Number lookup used by the library, backed by forNumber.
            return internalValueMap;
        }

        public static final
        Internal.EnumLiteMap<
                AlexaAlertEventType> internalValueMap =
                new Internal.EnumLiteMap<AlexaAlertEventType>() {
                    @Override
                    public AlexaAlertEventType findValueByNumber(int number) {
                        return AlexaAlertEventType.forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // SingleShotDone gets the descriptor at position 1 even though its wire number is 8.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // AlexaAlertEventType is the third enum in the file descriptor, index 2.
            return PBAlexaAlert.getDescriptor().getEnumTypes().get(2);
        }

        /**
         * Snapshot of values() for index lookups.
         */
        public static final AlexaAlertEventType[] VALUES = values();

        public static AlexaAlertEventType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors belonging to another enum.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index 1 gives SingleShotDone, which on the wire is 8.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number given at declaration.
         */
        public final int value;

        AlexaAlertEventType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:AlexaAlertEventType)
    }


    // @@protoc_insertion_point(outer_class_scope)
}
