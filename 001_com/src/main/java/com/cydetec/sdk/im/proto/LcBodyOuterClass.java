/*
 * Defines LcBody, a protobuf-lite message whose only content is a repeated list of MsgBody items
 * under field number 1, along with its Builder. Everything reads and writes the message's
 * msgItems_ list. The Builder calls copyOnWrite() and then forwards each edit to private mutators
 * on the instance it holds. Parsing fills a fresh instance in dynamicMethod's MERGE_FROM_STREAM
 * branch, and writeTo and getSerializedSize walk the same list. A single immutable
 * DEFAULT_INSTANCE, built in the static initializer, seeds builders and parsers, and most methods
 * first ask PatchProxy for a replacement result.
 */
package com.cydetec.sdk.im.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the LcBody types; its private constructor prevents instances, and
 * registerAllExtensions leaves the registry untouched because this message defines no extensions.
 */
public final class LcBodyOuterClass {

    public static ChangeQuickRedirect changeQuickRedirect;

    private LcBodyOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by LcBody and its Builder, so code that only reads the items can
     * accept either one.
     */
    public interface LcBodyOrBuilder extends
            MessageLiteOrBuilder {

        List<MsgBodyOuterClass.MsgBody> getMsgItemsList();

        MsgBodyOuterClass.MsgBody getMsgItems(int index);

        int getMsgItemsCount();
    }

    /**
     * Immutable once built: the private mutators below are reachable only through Builder, which
     * calls copyOnWrite before each change.
     */
    public static final class LcBody extends
            GeneratedMessageLite<LcBody, LcBody.Builder> implements LcBodyOrBuilder {

        /**
         * Redirect hook read by LcBody's own methods; it shadows the outer class's field of the
         * same name, and Builder has its own, so each class is redirected independently.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Field number of the items on the wire; together with wire type 2 (length-delimited) it
         * gives the tag 10 matched in MERGE_FROM_STREAM: (1 << 3) | 2 = 10.
         */
        public static final int MSG_ITEMS_FIELD_NUMBER = 1;
        /**
         * Shared empty, frozen instance; assigned in the static initializer and used as the
         * prototype by every parseFrom, newBuilder, Builder and the parser.
         */
        private static final LcBody DEFAULT_INSTANCE;
        /**
         * Created lazily in GET_PARSER; volatile so a thread that sees it non-null without locking
         * also sees a fully constructed parser.
         */
        private static volatile Parser<LcBody> PARSER;
        /**
         * Items in wire order; the list may be unmodifiable (the library's empty list or one
         * frozen by MAKE_IMMUTABLE), so every mutator copies it first when needed.
         */
        private Internal.ProtobufList<MsgBodyOuterClass.MsgBody> msgItems_;

        /**
         * Starts from the library's empty list; the first add replaces it with a modifiable copy
         * through ensureMsgItemsIsMutable.
         */
        private LcBody() {
            this.msgItems_ = emptyProtobufList();
        }

        /**
         * Returns the backing list itself rather than a copy, and runs without the redirect check;
         * on a built message that list has been frozen by MAKE_IMMUTABLE.
         */
        public List<MsgBodyOuterClass.MsgBody> getMsgItemsList() {
            return msgItems_;
        }

        /**
         * Same list object as getMsgItemsList, typed for callers that want the OrBuilder view of
         * each item.
         */
        public List<? extends MsgBodyOuterClass.MsgBodyOrBuilder> getMsgItemsOrBuilderList() {
            return msgItems_;
        }

        /**
         * Item count, 0 for an empty message, or the redirect's boxed Integer when PatchProxy
         * marks the call as supported.
         */
        public int getMsgItemsCount() {
            // PatchProxy.proxy receives the arguments, this instance, the hook, a static flag
            // (false for instance methods, true for the static ones), an integer that differs per
            // method, the parameter types and the return type; if the result is supported, its
            // value is returned and the list is never read.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67612, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            return msgItems_.size();
        }

        /**
         * Item at index in wire order; an index outside 0 to count minus 1 fails in the list's get
         * with IndexOutOfBoundsException.
         */
        public MsgBodyOuterClass.MsgBody getMsgItems(int index) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 67613, new Class[]{Integer.TYPE}, MsgBodyOuterClass.MsgBody.class);
            if (proxyResult.isSupported) {
                return (MsgBodyOuterClass.MsgBody) proxyResult.result;
            }
            return msgItems_.get(index);
        }

        /**
         * Returns the same object as getMsgItems, since a MsgBody also serves as its own OrBuilder
         * view.
         */
        public MsgBodyOuterClass.MsgBodyOrBuilder getMsgItemsOrBuilder(int index) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 67614, new Class[]{Integer.TYPE}, MsgBodyOuterClass.MsgBodyOrBuilder.class);
            if (proxyResult.isSupported) {
                return (MsgBodyOuterClass.MsgBodyOrBuilder) proxyResult.result;
            }
            return msgItems_.get(index);
        }

        /**
         * Copy on first write: an unmodifiable list is swapped for a modifiable copy holding the
         * same items, so the shared empty list and frozen lists are never changed in place.
         */
        private void ensureMsgItemsIsMutable() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67615, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (!msgItems_.isModifiable()) {
                msgItems_ = GeneratedMessageLite.mutableCopy(msgItems_);
            }
        }

        /**
         * Replaces an existing item; set does not grow the list, so index must be below the
         * current count.
         */
        private void setMsgItems(int index, MsgBodyOuterClass.MsgBody value) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 67616, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null is rejected before the list is copied, so a failed call leaves msgItems_
            // untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMsgItemsIsMutable();
            msgItems_.set(index, value);
        }

        /**
         * Stores the message built from builderForValue at call time; later edits to that builder
         * do not reach this list.
         */
        private void setMsgItems(int index, MsgBodyOuterClass.MsgBody.Builder builderForValue) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 67617, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.Builder.class}, Void.TYPE).isSupported) {
                return;
            }
            ensureMsgItemsIsMutable();
            msgItems_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end, keeping wire order: adding A then B serializes A before B.
         */
        private void addMsgItems(MsgBodyOuterClass.MsgBody value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67618, new Class[]{MsgBodyOuterClass.MsgBody.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMsgItemsIsMutable();
            msgItems_.add(value);
        }

        /**
         * Inserts before the item now at index and shifts later items right; index may equal the
         * count, so with two items index 2 places the value last.
         */
        private void addMsgItems(int index, MsgBodyOuterClass.MsgBody value) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 67619, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMsgItemsIsMutable();
            msgItems_.add(index, value);
        }

        /**
         * Appends the message built from builderForValue; unlike the MsgBody overloads there is no
         * explicit null check before the list is made mutable.
         */
        private void addMsgItems(MsgBodyOuterClass.MsgBody.Builder builderForValue) {
            if (PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 67620, new Class[]{MsgBodyOuterClass.MsgBody.Builder.class}, Void.TYPE).isSupported) {
                return;
            }
            ensureMsgItemsIsMutable();
            msgItems_.add(builderForValue.build());
        }

        private void addMsgItems(int index, MsgBodyOuterClass.MsgBody.Builder builderForValue) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 67621, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.Builder.class}, Void.TYPE).isSupported) {
                return;
            }
            ensureMsgItemsIsMutable();
            msgItems_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values in iteration order via AbstractMessageLite.addAll, after
         * the list has been made mutable.
         */
        private void addAllMsgItems(Iterable<? extends MsgBodyOuterClass.MsgBody> values) {
            if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 67622, new Class[]{Iterable.class}, Void.TYPE).isSupported) {
                return;
            }
            ensureMsgItemsIsMutable();
            AbstractMessageLite.addAll(values, msgItems_);
        }

        private void clearMsgItems() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67623, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Swaps in the empty list instead of clearing in place, so a list reference obtained
            // earlier from getMsgItemsList keeps its items.
            msgItems_ = emptyProtobufList();
        }

        /**
         * Removes by position through the int overload of remove, shifting later items left.
         */
        private void removeMsgItems(int index) {
            if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 67624, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ensureMsgItemsIsMutable();
            msgItems_.remove(index);
        }

        /**
         * Writes each item as a length-delimited field 1 in list order; an empty list writes
         * nothing, giving a zero-byte body.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (PatchProxy.proxy(new Object[]{output}, this, changeQuickRedirect, false, 67625, new Class[]{CodedOutputStream.class}, Void.TYPE).isSupported) {
                return;
            }
            for (int i = 0; i < msgItems_.size(); i++) {
                output.writeMessage(1, msgItems_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67626, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // Serialized size is cached in memoizedSerializedSize, where -1 means not yet
            // computed; the first call sums and stores, and later calls return the stored value.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i2 = 0; i2 < msgItems_.size(); i2++) {
                // Each item costs its tag, its length varint and its body: a 5-byte item adds 1 +
                // 1 + 5 = 7, so two such items total 14.
                size2 += CodedOutputStream.computeMessageSize(1, msgItems_.get(i2));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses the whole input as one LcBody with DEFAULT_INSTANCE as prototype; the other
         * parseFrom overloads differ only in input source and in passing an extension registry.
         */
        public static LcBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67627, new Class[]{ByteString.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LcBody parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67628, new Class[]{ByteString.class, ExtensionRegistryLite.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LcBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67629, new Class[]{byte[].class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LcBody parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67630, new Class[]{byte[].class, ExtensionRegistryLite.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end; use parseDelimitedFrom when several messages share one
         * stream.
         */
        public static LcBody parseFrom(InputStream input) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67631, new Class[]{InputStream.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LcBody parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67632, new Class[]{InputStream.class, ExtensionRegistryLite.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so messages written one
         * after another with length prefixes can be read back one at a time.
         */
        public static LcBody parseDelimitedFrom(InputStream input) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67633, new Class[]{InputStream.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LcBody parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67634, new Class[]{InputStream.class, ExtensionRegistryLite.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LcBody parseFrom(CodedInputStream input) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67635, new Class[]{CodedInputStream.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LcBody parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67636, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, LcBody.class);
            if (proxyResult.isSupported) {
                return (LcBody) proxyResult.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder whose starting content is the empty default instance.
         */
        public static Builder newBuilder() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67637, new Class[0], Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into an empty builder; repeated fields merge by appending, so the
         * builder starts with exactly prototype's items in the same order.
         */
        public static Builder newBuilder(LcBody prototype) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 67638, new Class[]{LcBody.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch point through which the protobuf-lite runtime creates, freezes, merges and
         * parses instances and looks up the parser; requests not listed end in
         * UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 67639, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LcBody();
                }
                // A non-null return means initialized; with no required fields to check, this
                // branch returns non-null on every call.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list so any later mutation must copy it first; the static
                // initializer reaches this through makeImmutable.
                case MAKE_IMMUTABLE: {
                    msgItems_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LcBody other = (LcBody) arg1;
                    // With the merge visitor, visitList appends other's items after this one's:
                    // [A] merged with [B, C] becomes [A, B, C].
                    msgItems_ = visitor.visitList(msgItems_, other.msgItems_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until end of input (tag 0) or an end-group tag that skipField reports
                    // as ending the message; unknown fields are skipped and not kept.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tag 10 is field 1 with length-delimited wire type; repeated
                                // occurrences each append one item, preserving wire order.
                                case 10: {
                                    // Checked on every item so a frozen or empty default list is
                                    // copied once before the first add.
                                    if (!msgItems_.isModifiable()) {
                                        msgItems_ =
                                                GeneratedMessageLite.mutableCopy(msgItems_);
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with MsgBody's parser, so a nested item cannot
                                    // consume bytes beyond its own.
                                    msgItems_.add(input.readMessage
                                            (MsgBodyOuterClass.MsgBody.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    if (!(input.skipField(tag))) {
                                        done = true;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in RuntimeException because dynamicMethod
                            // declares no checked exceptions; setUnfinishedMessage attaches this
                            // partly filled message with the items read so far.
                            KeLog.release(e);
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures become an InvalidProtocolBufferException carrying
                            // the same message text, then get the same wrapping.
                            KeLog.release(e);
                            throw new RuntimeException(new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached when the MERGE_FROM_STREAM loop ends, since that branch has no
                // return; the parsed data stays in this instance while DEFAULT_INSTANCE is
                // returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked read skips the monitor once PARSER is
                    // set, and the locked re-read stops two threads from both creating a parser.
                    if (PARSER == null) {
                        synchronized (LcBody.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<LcBody>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    break;
                }
            }
            // Reached only from the default branch; every handled case returns before this point.
            throw new UnsupportedOperationException();
        }

        /**
         * Returns the shared frozen empty message, the same object on every call.
         */
        public static LcBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Asks the default instance for its parser, which goes through GET_PARSER and so creates
         * the shared parser on first use.
         */
        public static Parser<LcBody> parser() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67640, new Class[0], Parser.class);
            if (proxyResult.isSupported) {
                return (Parser) proxyResult.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // DEFAULT_INSTANCE must exist before makeImmutable freezes its list, and both finish
            // before any static method of LcBody can run.
            DEFAULT_INSTANCE = new LcBody();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front end holding an LcBody in the inherited instance field; each edit calls
         * copyOnWrite first so a message already returned by build() is not changed afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LcBody, Builder>
                implements LcBodyOrBuilder {

            /**
             * Redirect hook for Builder methods, separate from LcBody's.
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Reached through NEW_BUILDER in dynamicMethod, which newBuilder triggers via
             * toBuilder; DEFAULT_INSTANCE is passed as the prototype.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Wraps the held instance's list in an unmodifiable view so callers cannot edit it
             * directly and bypass copyOnWrite.
             */
            public List<MsgBodyOuterClass.MsgBody> getMsgItemsList() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67641, new Class[0], List.class);
                if (proxyResult.isSupported) {
                    return (List) proxyResult.result;
                }
                return Collections.unmodifiableList(
                        ((LcBody) instance).getMsgItemsList());
            }

            /**
             * Read methods skip copyOnWrite because they change nothing.
             */
            public int getMsgItemsCount() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67642, new Class[0], Integer.TYPE);
                if (proxyResult.isSupported) {
                    return (Integer) proxyResult.result;
                }
                return ((LcBody) instance).getMsgItemsCount();
            }

            public MsgBodyOuterClass.MsgBody getMsgItems(int index) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 67643, new Class[]{Integer.TYPE}, MsgBodyOuterClass.MsgBody.class);
                if (proxyResult.isSupported) {
                    return (MsgBodyOuterClass.MsgBody) proxyResult.result;
                }
                return ((LcBody) instance).getMsgItems(index);
            }

            /**
             * Returns this for chaining; a null value throws NullPointerException from the private
             * setter after copyOnWrite has already run.
             */
            public Builder setMsgItems(int index, MsgBodyOuterClass.MsgBody value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 67644, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).setMsgItems(index, value);
                return this;
            }

            /**
             * The builder argument is built immediately; its later changes are not reflected here.
             */
            public Builder setMsgItems(int index,
                    MsgBodyOuterClass.MsgBody.Builder builderForValue) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 67645, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.Builder.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).setMsgItems(index, builderForValue);
                return this;
            }

            /**
             * Appends after existing items; chaining addMsgItems(A).addMsgItems(B) yields [A, B].
             */
            public Builder addMsgItems(MsgBodyOuterClass.MsgBody value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67646, new Class[]{MsgBodyOuterClass.MsgBody.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).addMsgItems(value);
                return this;
            }

            /**
             * Index follows List.add(int, E): 0 inserts first, the current count appends.
             */
            public Builder addMsgItems(int index, MsgBodyOuterClass.MsgBody value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 67647, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).addMsgItems(index, value);
                return this;
            }

            /**
             * Builds builderForValue once at call time and appends that message.
             */
            public Builder addMsgItems(MsgBodyOuterClass.MsgBody.Builder builderForValue) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 67648, new Class[]{MsgBodyOuterClass.MsgBody.Builder.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).addMsgItems(builderForValue);
                return this;
            }

            /**
             * Same index rules as the MsgBody insert overload, with the item built from
             * builderForValue.
             */
            public Builder addMsgItems(int index,
                    MsgBodyOuterClass.MsgBody.Builder builderForValue) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 67649, new Class[]{Integer.TYPE, MsgBodyOuterClass.MsgBody.Builder.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).addMsgItems(index, builderForValue);
                return this;
            }

            /**
             * Appends after any existing items rather than replacing them; call clearMsgItems
             * first to replace the list.
             */
            public Builder addAllMsgItems(
                    Iterable<? extends MsgBodyOuterClass.MsgBody> values) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 67650, new Class[]{Iterable.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).addAllMsgItems(values);
                return this;
            }

            /**
             * Leaves the builder with zero items; a message built earlier keeps its own items.
             */
            public Builder clearMsgItems() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67651, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).clearMsgItems();
                return this;
            }

            /**
             * Fails with IndexOutOfBoundsException when index is not below the current count.
             */
            public Builder removeMsgItems(int index) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 67652, new Class[]{Integer.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((LcBody) instance).removeMsgItems(index);
                return this;
            }
        }
    }
}
