/*
 * Defines a protobuf-lite message with one boolean field, number 1, plus its Builder and a
 * read-only interface that both implement. Instances come either from Builder, whose setters copy
 * the wrapped instance before changing it, or from the static parse methods. Each parse method
 * hands DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into dynamicMethod to build the
 * message, merge the stream and get the parser. Most public methods first ask PatchProxy using
 * their class's changeQuickRedirect; when the returned result is marked supported, that result
 * replaces the method body. The field is written only when true, so a false status encodes to zero
 * bytes.
 */
package com.cydetec.sdk.im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;

public final class ConvStatusOuterClass {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ConvStatusOuterClass() {
    }

    /**
     * Does nothing because the message declares no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable once built or parsed. Changes go through Builder, which works on its own copy.
     */
    public static final class ConvStatus extends GeneratedMessageLite<ConvStatus, ConvStatus.Builder> implements ConvStatusOrBuilder {
        public static final int READ_STATUS_FIELD_NUMBER = 1;
        /**
         * Shared empty message. Every builder, parse call and parser starts from it, so it must
         * never be changed after the static block below.
         */
        private static final ConvStatus DEFAULT_INSTANCE = new ConvStatus();
        /**
         * Created lazily by the GET_PARSER case. It is volatile so that a thread skipping the lock
         * still sees a fully built parser.
         */
        private static volatile Parser<ConvStatus> PARSER;
        /**
         * False is both the Java default and the protobuf default, so an unset field and an
         * explicit false look the same on the wire.
         */
        private boolean readStatus_;

        static {
            // Frozen before any builder or parser can use it as a prototype.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ConvStatus() {
        }

        public static ConvStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67605, new Class[0], Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            // Starts from the empty default, so a fresh builder reports readStatus false.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConvStatus prototype) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 67606, new Class[]{ConvStatus.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            // Merging into the empty default copies the prototype's status. A false prototype
            // leaves false and a true one sets true, so the builder starts equal to the prototype.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * ConvStatus and Builder each have their own field of this name, so PatchProxy checks each
         * class's redirect separately.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These private mutators are reached only through Builder after copyOnWrite. They do not
         * reset memoizedSerializedSize, so the message must not change after its size has been
         * read.
         */
        private void clearReadStatus() {
            this.readStatus_ = false;
        }

        private void setReadStatus(boolean value) {
            this.readStatus_ = value;
        }

        public boolean getReadStatus() {
            return this.readStatus_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!PatchProxy.proxy(new Object[]{output}, this, changeQuickRedirect, false, 67593, new Class[]{CodedOutputStream.class}, Void.TYPE).isSupported) {
                boolean z = this.readStatus_;
                // Only true is written. A false value is the default and is left off the wire
                // entirely.
                if (z) {
                    output.writeBool(1, z);
                }
            }
        }

        public int getSerializedSize() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67594, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // -1 marks a size that has not been computed yet. Any other value is returned from the
            // cache.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            boolean z = this.readStatus_;
            if (z) {
                // Field 1 as a bool takes one tag byte (8) plus one value byte, so a true status
                // gives a size of 2, and a false status leaves it at 0.
                size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype. Malformed input
         * surfaces as InvalidProtocolBufferException or IOException, not as a partial message.
         */
        public static ConvStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67595, new Class[]{ByteString.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConvStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67596, new Class[]{ByteString.class, ExtensionRegistryLite.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConvStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67597, new Class[]{byte[].class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConvStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67598, new Class[]{byte[].class, ExtensionRegistryLite.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConvStatus parseFrom(InputStream input) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67599, new Class[]{InputStream.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConvStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67600, new Class[]{InputStream.class, ExtensionRegistryLite.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message body, so several messages can be read
         * one after another from one stream. It returns null when the stream is already at its
         * end.
         */
        public static ConvStatus parseDelimitedFrom(InputStream input) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67601, new Class[]{InputStream.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ConvStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67602, new Class[]{InputStream.class, ExtensionRegistryLite.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConvStatus parseFrom(CodedInputStream input) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67603, new Class[]{CodedInputStream.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConvStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67604, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            return (ConvStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the same lazily created parser that the GET_PARSER case stores in PARSER.
         */
        public static Parser<ConvStatus> parser() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67608, new Class[0], Parser.class);
            if (proxy.isSupported) {
                return (Parser) proxy.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable companion to ConvStatus. The wrapped instance is swapped for a private copy
         * before the first write after it has been shared.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ConvStatus, Builder> implements ConvStatusOrBuilder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private Builder() {
                // Wraps the shared default until the first setter triggers copyOnWrite.
                super(ConvStatus.DEFAULT_INSTANCE);
            }

            public boolean getReadStatus() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67609, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Reads without copying, so a getter alone never duplicates the instance.
                return ((ConvStatus) this.instance).getReadStatus();
            }

            public Builder setReadStatus(boolean value) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Byte.valueOf(value ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 67610, new Class[]{Boolean.TYPE}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                // Copies the instance first, so a message already returned by build(), or the
                // shared default, is never changed.
                copyOnWrite();
                ((ConvStatus) this.instance).setReadStatus(value);
                return this;
            }

            /**
             * Setting false has the same effect as clearing, because false is never serialized.
             */
            public Builder clearReadStatus() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67611, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((ConvStatus) this.instance).clearReadStatus();
                return this;
            }
        }

        /**
         * Single entry point that GeneratedMessageLite uses for construction, merging, parsing and
         * parser lookup. The case chosen depends on the requested operation.
         */
        public Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 67607, new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConvStatus();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    // A non-null return answers the initialized check. With no required fields
                    // there is nothing to verify.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The only field is a primitive, so there is nothing to freeze.
                    return null;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor2 = (GeneratedMessageLite.Visitor) arg0;
                    ConvStatus other = (ConvStatus) arg1;
                    boolean z = this.readStatus_;
                    boolean z2 = other.readStatus_;
                    // Each boolean serves as its own presence flag. Under a merge visitor a true
                    // value from the other message wins, and a false one keeps this value. For
                    // example, merging false into true leaves true, and merging true into false
                    // gives true.
                    this.readStatus_ = visitor2.visitBoolean(z, z, z2, z2);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 once the input is exhausted, which ends the loop
                            // at the first branch below.
                            int tag = input.readTag();
                            // tag 8: field 1 (read_status), varint
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // If field 1 appears more than once, the last value read wins.
                                this.readStatus_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Logs the error, then rethrows it unchecked with the partly filled
                            // message attached, so the library can unwrap it into the original
                            // protobuf exception.
                            KeLog.release(e);
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            KeLog.release(e2);
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException, so callers see a single exception
                            // type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read avoids synchronization once PARSER
                    // is set, and the second read inside the lock stops two threads from each
                    // creating a parser.
                    Parser<ConvStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConvStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<ConvStatus> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Reached for any operation kind this message does not handle.
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Read-only view shared by the message and its builder, so callers can read the status from
     * either one.
     */
    public interface ConvStatusOrBuilder extends MessageLiteOrBuilder {
        boolean getReadStatus();
    }
}
