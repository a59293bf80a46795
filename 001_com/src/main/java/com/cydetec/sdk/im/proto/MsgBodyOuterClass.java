/*
 * Defines MsgBody, a protobuf-lite message with five fields: an int64 sequence number (field 1),
 * three nested messages of types MsgContent, ConvInfo and ConvStatus (fields 2–4), and a UTF-8
 * request-id string (field 5). It also defines the message's Builder and the read-only
 * MsgBodyOrBuilder view. MsgBody's field-changing methods are private and are reached only through
 * Builder, which calls copyOnWrite first so that a shared instance is never changed in place.
 * Encoding runs through writeTo and getSerializedSize, which leave out fields at their default
 * value. Every parseFrom variant gives DEFAULT_INSTANCE to the library, which calls back into
 * dynamicMethod to create an instance and fill it from the input. Many methods first call
 * PatchProxy.proxy and, when the returned result is marked isSupported, return that result instead
 * of running their own body.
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
import com.cydetec.sdk.im.proto.ConvInfoOuterClass.ConvInfo;
import com.cydetec.sdk.im.proto.ConvStatusOuterClass.ConvStatus;
import com.cydetec.sdk.im.proto.MsgContentOuterClass.MsgContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the message types only; the private constructor below keeps it from being
 * instantiated.
 */
public final class MsgBodyOuterClass {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MsgBodyOuterClass() {
    }

    /**
     * Adds nothing to the registry because no extensions are declared for these types.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Nested message fields use null to mean "not set", so their has* methods can tell an absent
     * message from an empty one. seq and xRequestId have no presence flag: a value of 0 or an
     * empty string counts as unset and is not encoded.
     */
    public static final class MsgBody extends GeneratedMessageLite<MsgBody, MsgBody.Builder> implements MsgBodyOrBuilder {
        /**
         * These numbers must match the numbers passed in writeTo and getSerializedSize and the
         * tags decoded in MERGE_FROM_STREAM, where tag = number << 3 | wire type; for example,
         * CONV_FIELD_NUMBER 3 with length-delimited type 2 gives tag 26.
         */
        public static final int CONV_FIELD_NUMBER = 3;
        public static final int MSG_FIELD_NUMBER = 2;
        /**
         * Created lazily in the GET_PARSER branch of dynamicMethod; volatile so that the
         * double-checked locking there publishes a fully built parser to other threads.
         */
        private static volatile Parser<MsgBody> PARSER = null;
        public static final int PEER_CONV_STATUS_FIELD_NUMBER = 4;
        public static final int SEQ_FIELD_NUMBER = 1;
        public static ChangeQuickRedirect changeQuickRedirect = null;
        public static final int X_REQUEST_ID_FIELD_NUMBER = 5;
        /**
         * Shared prototype: it is frozen in the static block below, serves as the first instance
         * of every Builder, and is the template for every parse, so it must never be written to.
         */
        private static final MsgBody DEFAULT_INSTANCE = new MsgBody();
        /**
         * Null means unset; the getters substitute the type's default instance, so callers never
         * receive null from them.
         */
        private ConvInfo conv_;
        private MsgContent msg_;
        private ConvStatus peerConvStatus_;
        /**
         * 0 means unset, and writeTo then omits field 1.
         */
        private long seq_;
        /**
         * Never null, because the private setters reject null; when empty, the field is omitted
         * from the encoding.
         */
        private String xRequestId_ = "";

        private MsgBody() {
        }

        static {
            // Static initializers run in textual order, so the field initializer above has already
            // created the instance, and it is frozen before any builder or parser can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public long getSeq() {
            return this.seq_;
        }

        /**
         * Reached only through Builder.setSeq after copyOnWrite; any long is accepted, including
         * negative values.
         */
        private void setSeq(long seq) {
            this.seq_ = seq;
        }

        /**
         * Resetting to 0 makes writeTo and getSerializedSize drop field 1 entirely.
         */
        private void clearSeq() {
            this.seq_ = 0;
        }

        /**
         * Tracks presence by reference: true after setMsg or after a parse that read field 2, even
         * when that content is empty; false after clearMsg.
         */
        public boolean hasMsg() {
            return this.msg_ != null;
        }

        /**
         * When the field is unset, returns the MsgContent default instance instead of null, so
         * chained reads on the result do not throw; use hasMsg to tell unset from empty.
         */
        public MsgContent getMsg() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67653, new Class[0], MsgContent.class);
            if (proxy.isSupported) {
                return (MsgContent) proxy.result;
            }
            MsgContent msgContent = this.msg_;
            return msgContent == null ? MsgContent.getDefaultInstance() : msgContent;
        }

        /**
         * Throws NullPointerException instead of storing null, since null is how this class
         * records that field 2 is unset.
         */
        private void setMsg(MsgContent msgContent) {
            if (!PatchProxy.proxy(new Object[]{msgContent}, this, changeQuickRedirect, false, 67654, new Class[]{MsgContent.class}, Void.TYPE).isSupported) {
                if (msgContent != null) {
                    this.msg_ = msgContent;
                    return;
                }
                throw new NullPointerException();
            }
        }

        /**
         * Stores whatever the builder builds at the time of the call; a null builder fails with
         * NullPointerException at the build call.
         */
        private void setMsg(MsgContent.Builder builder) {
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67655, new Class[]{MsgContent.Builder.class}, Void.TYPE).isSupported) {
                this.msg_ = builder.build();
            }
        }

        /**
         * If nothing or only the shared default instance is held (checked by identity), the
         * argument is stored as is. Otherwise the held message is copied into a builder and the
         * argument is merged in field by field. For example, a held message with one subfield set,
         * merged with one that sets a different subfield, ends with both set. buildPartial skips
         * the initialization check.
         */
        private void mergeMsg(MsgContent msgContent) {
            if (!PatchProxy.proxy(new Object[]{msgContent}, this, changeQuickRedirect, false, 67656, new Class[]{MsgContent.class}, Void.TYPE).isSupported) {
                MsgContent current = this.msg_;
                if (current == null || current == MsgContent.getDefaultInstance()) {
                    this.msg_ = msgContent;
                    return;
                }
                this.msg_ = MsgContent.newBuilder(this.msg_).mergeFrom(msgContent).buildPartial();
            }
        }

        /**
         * After this, hasMsg is false, field 2 is left out of the encoding, and getMsg returns the
         * default instance.
         */
        private void clearMsg() {
            this.msg_ = null;
        }

        public boolean hasConv() {
            return this.conv_ != null;
        }

        /**
         * Like getMsg, returns the ConvInfo default instance rather than null when field 3 is
         * unset.
         */
        public ConvInfo getConv() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67657, new Class[0], ConvInfo.class);
            if (proxy.isSupported) {
                return (ConvInfo) proxy.result;
            }
            ConvInfo convInfo = this.conv_;
            return convInfo == null ? ConvInfo.getDefaultInstance() : convInfo;
        }

        /**
         * Rejects null with NullPointerException, for the same reason as setMsg.
         */
        private void setConv(ConvInfo convInfo) {
            if (!PatchProxy.proxy(new Object[]{convInfo}, this, changeQuickRedirect, false, 67658, new Class[]{ConvInfo.class}, Void.TYPE).isSupported) {
                if (convInfo != null) {
                    this.conv_ = convInfo;
                    return;
                }
                throw new NullPointerException();
            }
        }

        private void setConv(ConvInfo.Builder builder) {
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67659, new Class[]{ConvInfo.Builder.class}, Void.TYPE).isSupported) {
                this.conv_ = builder.build();
            }
        }

        /**
         * Uses the same rule as mergeMsg: it replaces the field when nothing or only the default
         * instance is held, and merges field by field otherwise.
         */
        private void mergeConv(ConvInfo convInfo) {
            if (!PatchProxy.proxy(new Object[]{convInfo}, this, changeQuickRedirect, false, 67660, new Class[]{ConvInfo.class}, Void.TYPE).isSupported) {
                ConvInfo current = this.conv_;
                if (current == null || current == ConvInfo.getDefaultInstance()) {
                    this.conv_ = convInfo;
                    return;
                }
                this.conv_ = ConvInfo.newBuilder(this.conv_).mergeFrom(convInfo).buildPartial();
            }
        }

        private void clearConv() {
            this.conv_ = null;
        }

        public boolean hasPeerConvStatus() {
            return this.peerConvStatus_ != null;
        }

        /**
         * Returns the ConvStatus default instance when field 4 is unset; use hasPeerConvStatus to
         * detect absence.
         */
        public ConvStatus getPeerConvStatus() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67661, new Class[0], ConvStatus.class);
            if (proxy.isSupported) {
                return (ConvStatus) proxy.result;
            }
            ConvStatus convStatus = this.peerConvStatus_;
            return convStatus == null ? ConvStatus.getDefaultInstance() : convStatus;
        }

        private void setPeerConvStatus(ConvStatus convStatus) {
            if (!PatchProxy.proxy(new Object[]{convStatus}, this, changeQuickRedirect, false, 67662, new Class[]{ConvStatus.class}, Void.TYPE).isSupported) {
                if (convStatus != null) {
                    this.peerConvStatus_ = convStatus;
                    return;
                }
                throw new NullPointerException();
            }
        }

        private void setPeerConvStatus(ConvStatus.Builder builder) {
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67663, new Class[]{ConvStatus.Builder.class}, Void.TYPE).isSupported) {
                this.peerConvStatus_ = builder.build();
            }
        }

        /**
         * Uses the same rule as mergeMsg, applied to field 4.
         */
        private void mergePeerConvStatus(ConvStatus convStatus) {
            if (!PatchProxy.proxy(new Object[]{convStatus}, this, changeQuickRedirect, false, 67664, new Class[]{ConvStatus.class}, Void.TYPE).isSupported) {
                ConvStatus current = this.peerConvStatus_;
                if (current == null || current == ConvStatus.getDefaultInstance()) {
                    this.peerConvStatus_ = convStatus;
                    return;
                }
                this.peerConvStatus_ = ConvStatus.newBuilder(this.peerConvStatus_).mergeFrom(convStatus).buildPartial();
            }
        }

        private void clearPeerConvStatus() {
            this.peerConvStatus_ = null;
        }

        /**
         * Never returns null, because the setters refuse null.
         */
        public String getXRequestId() {
            return this.xRequestId_;
        }

        /**
         * Encodes the string to UTF-8 on every call, producing a new ByteString each time.
         */
        public ByteString getXRequestIdBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67665, new Class[0], ByteString.class);
            if (proxy.isSupported) {
                return (ByteString) proxy.result;
            }
            return ByteString.copyFromUtf8(this.xRequestId_);
        }

        /**
         * Null is rejected with NullPointerException; an empty value is accepted and makes writeTo
         * omit field 5.
         */
        private void setXRequestId(String value) {
            if (!PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67666, new Class[]{String.class}, Void.TYPE).isSupported) {
                if (value != null) {
                    this.xRequestId_ = value;
                    return;
                }
                throw new NullPointerException();
            }
        }

        private void clearXRequestId() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67667, new Class[0], Void.TYPE).isSupported) {
                // Restores the value held by the frozen default instance, which was never set
                // after construction, so this matches the field initializer.
                this.xRequestId_ = getDefaultInstance().getXRequestId();
            }
        }

        private void setXRequestIdBytes(ByteString byteString) {
            if (!PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67668, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                if (byteString != null) {
                    // Invalid UTF-8 throws IllegalArgumentException here, before the assignment,
                    // so the field keeps its old value on failure.
                    checkByteStringIsUtf8(byteString);
                    this.xRequestId_ = byteString.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }
        }

        /**
         * Writes fields in ascending field-number order and skips each one at its default: seq
         * when 0, nested messages when null, and the string when empty. A nested message that is
         * set but empty is still written, as its tag followed by a zero length. For example, a
         * message with only seq 5 encodes as the two bytes 0x08 0x05.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!PatchProxy.proxy(new Object[]{codedOutputStream}, this, changeQuickRedirect, false, 67669, new Class[]{CodedOutputStream.class}, Void.TYPE).isSupported) {
                long seq = this.seq_;
                if (seq != 0) {
                    codedOutputStream.writeInt64(1, seq);
                }
                if (this.msg_ != null) {
                    codedOutputStream.writeMessage(2, getMsg());
                }
                if (this.conv_ != null) {
                    codedOutputStream.writeMessage(3, getConv());
                }
                if (this.peerConvStatus_ != null) {
                    codedOutputStream.writeMessage(4, getPeerConvStatus());
                }
                // An empty request id produces no bytes at all, so the reader cannot tell it apart
                // from an unset one.
                if (!this.xRequestId_.isEmpty()) {
                    codedOutputStream.writeString(5, getXRequestId());
                }
            }
        }

        /**
         * Must count the same fields under the same conditions as writeTo, because callers size
         * buffers and length prefixes from this value before writing.
         */
        public int getSerializedSize() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67670, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // -1 marks "not yet computed". The first result is cached and reused, so the cached
            // size stays correct only while the fields are unchanged after the first call.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            long seq = this.seq_;
            int size = 0;
            if (seq != 0) {
                // For example, seq 5 takes 1 tag byte plus 1 varint byte, 2 in total; a negative
                // seq such as -1 is sign-extended to 64 bits and takes 1 + 10 = 11 bytes.
                size = 0 + CodedOutputStream.computeInt64Size(1, seq);
            }
            if (this.msg_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getMsg());
            }
            if (this.conv_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getConv());
            }
            if (this.peerConvStatus_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getPeerConvStatus());
            }
            if (!this.xRequestId_.isEmpty()) {
                // Counts the tag, the length prefix and the UTF-8 bytes: for example, "abc" costs
                // 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream.computeStringSize(5, getXRequestId());
            }
            // Stores the sum for later calls; a message with every field at its default caches and
            // returns 0.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The library creates a new instance through dynamicMethod and fills it from the bytes;
         * DEFAULT_INSTANCE serves only as the prototype.
         */
        public static MsgBody parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, null, changeQuickRedirect, true, 67671, new Class[]{ByteString.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * The registry is passed to the nested readMessage calls in MERGE_FROM_STREAM.
         */
        public static MsgBody parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString, extensionRegistryLite}, null, changeQuickRedirect, true, 67672, new Class[]{ByteString.class, ExtensionRegistryLite.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MsgBody parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes}, null, changeQuickRedirect, true, 67673, new Class[]{byte[].class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static MsgBody parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes, extensionRegistryLite}, null, changeQuickRedirect, true, 67674, new Class[]{byte[].class, ExtensionRegistryLite.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as a single message, so it cannot split a stream that holds
         * several messages; parseDelimitedFrom handles that case.
         */
        public static MsgBody parseFrom(InputStream inputStream) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream}, null, changeQuickRedirect, true, 67675, new Class[]{InputStream.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MsgBody parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 67676, new Class[]{InputStream.class, ExtensionRegistryLite.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read in sequence from one stream; if the stream ends before any byte is read, the
         * result is null.
         */
        public static MsgBody parseDelimitedFrom(InputStream inputStream) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream}, null, changeQuickRedirect, true, 67677, new Class[]{InputStream.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MsgBody parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 67678, new Class[]{InputStream.class, ExtensionRegistryLite.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Decodes from the stream's current position until a zero tag or the end of input.
         */
        public static MsgBody parseFrom(CodedInputStream codedInputStream) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{codedInputStream}, null, changeQuickRedirect, true, 67679, new Class[]{CodedInputStream.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MsgBody parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{codedInputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 67680, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, MsgBody.class);
            if (proxy.isSupported) {
                return (MsgBody) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67681, new Class[0], Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            // Starts from the frozen default; the builder's first mutator replaces it with a
            // private copy via copyOnWrite.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MsgBody msgBody) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{msgBody}, null, changeQuickRedirect, true, 67682, new Class[]{MsgBody.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            // Merges every field of msgBody into a builder that starts from the default, leaving
            // msgBody itself unchanged.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(msgBody);
        }

        /**
         * Holds a MsgBody in the inherited instance field and changes it only through MsgBody's
         * private setters. Each mutator calls copyOnWrite first, so a private copy is made before
         * any write while the instance is still the shared default or a message already built.
         * Mutators return this so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MsgBody, MsgBody.Builder> implements MsgBodyOrBuilder {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The builder starts with the shared default as its instance; nothing may write to it
             * until copyOnWrite has replaced it.
             */
            private Builder() {
                super(MsgBody.DEFAULT_INSTANCE);
            }

            /**
             * Read methods query the current instance directly and do not copy it.
             */
            public long getSeq() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67685, new Class[0], Long.TYPE);
                if (proxy.isSupported) {
                    return ((Long) proxy.result).longValue();
                }
                return ((MsgBody) this.instance).getSeq();
            }

            public Builder setSeq(long seq) {
                // The long is boxed because PatchProxy takes its arguments as an Object array.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(seq)}, this, changeQuickRedirect, false, 67686, new Class[]{Long.TYPE}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                // Without this call, setSeq could write into DEFAULT_INSTANCE or into a message
                // already returned by build.
                copyOnWrite();
                ((MsgBody) this.instance).setSeq(seq);
                return this;
            }

            public Builder clearSeq() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67687, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).clearSeq();
                return this;
            }

            public boolean hasMsg() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67688, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return ((MsgBody) this.instance).hasMsg();
            }

            public MsgContent getMsg() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67689, new Class[0], MsgContent.class);
                if (proxy.isSupported) {
                    return (MsgContent) proxy.result;
                }
                return ((MsgBody) this.instance).getMsg();
            }

            /**
             * Null passes through to MsgBody.setMsg, which throws NullPointerException after
             * copyOnWrite has already run.
             */
            public Builder setMsg(MsgContent msgContent) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{msgContent}, this, changeQuickRedirect, false, 67690, new Class[]{MsgContent.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setMsg(msgContent);
                return this;
            }

            public Builder setMsg(MsgContent.Builder builder) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67691, new Class[]{MsgContent.Builder.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setMsg(builder);
                return this;
            }

            /**
             * Merges into a message already held instead of replacing it; the rule is in
             * MsgBody.mergeMsg.
             */
            public Builder mergeMsg(MsgContent msgContent) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{msgContent}, this, changeQuickRedirect, false, 67692, new Class[]{MsgContent.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).mergeMsg(msgContent);
                return this;
            }

            /**
             * Clearing makes hasMsg false on this builder and drops field 2 from the next build.
             */
            public Builder clearMsg() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67693, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).clearMsg();
                return this;
            }

            public boolean hasConv() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67694, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return ((MsgBody) this.instance).hasConv();
            }

            public ConvInfo getConv() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67695, new Class[0], ConvInfo.class);
                if (proxy.isSupported) {
                    return (ConvInfo) proxy.result;
                }
                return ((MsgBody) this.instance).getConv();
            }

            public Builder setConv(ConvInfo convInfo) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{convInfo}, this, changeQuickRedirect, false, 67696, new Class[]{ConvInfo.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setConv(convInfo);
                return this;
            }

            public Builder setConv(ConvInfo.Builder builder) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67697, new Class[]{ConvInfo.Builder.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setConv(builder);
                return this;
            }

            /**
             * Merges rather than replaces, following MsgBody.mergeConv.
             */
            public Builder mergeConv(ConvInfo convInfo) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{convInfo}, this, changeQuickRedirect, false, 67698, new Class[]{ConvInfo.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).mergeConv(convInfo);
                return this;
            }

            public Builder clearConv() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67699, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).clearConv();
                return this;
            }

            public boolean hasPeerConvStatus() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67700, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return ((MsgBody) this.instance).hasPeerConvStatus();
            }

            public ConvStatus getPeerConvStatus() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67701, new Class[0], ConvStatus.class);
                if (proxy.isSupported) {
                    return (ConvStatus) proxy.result;
                }
                return ((MsgBody) this.instance).getPeerConvStatus();
            }

            public Builder setPeerConvStatus(ConvStatus convStatus) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{convStatus}, this, changeQuickRedirect, false, 67702, new Class[]{ConvStatus.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setPeerConvStatus(convStatus);
                return this;
            }

            public Builder setPeerConvStatus(ConvStatus.Builder builder) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67703, new Class[]{ConvStatus.Builder.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setPeerConvStatus(builder);
                return this;
            }

            /**
             * Merges rather than replaces, following MsgBody.mergePeerConvStatus.
             */
            public Builder mergePeerConvStatus(ConvStatus convStatus) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{convStatus}, this, changeQuickRedirect, false, 67704, new Class[]{ConvStatus.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).mergePeerConvStatus(convStatus);
                return this;
            }

            public Builder clearPeerConvStatus() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67705, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).clearPeerConvStatus();
                return this;
            }

            public String getXRequestId() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67706, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return ((MsgBody) this.instance).getXRequestId();
            }

            public ByteString getXRequestIdBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67707, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return ((MsgBody) this.instance).getXRequestIdBytes();
            }

            /**
             * A null value is rejected with NullPointerException by MsgBody.setXRequestId.
             */
            public Builder setXRequestId(String value) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67708, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setXRequestId(value);
                return this;
            }

            public Builder clearXRequestId() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67709, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).clearXRequestId();
                return this;
            }

            /**
             * Invalid UTF-8 throws before the string changes; the builder already holds its own
             * copy because copyOnWrite ran first.
             */
            public Builder setXRequestIdBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67710, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                ((MsgBody) this.instance).setXRequestIdBytes(byteString);
                return this;
            }
        }

        /**
         * Single entry point through which the protobuf runtime requests type-specific behaviour,
         * selected by methodToInvoke: creating instances and builders, visiting fields, decoding a
         * stream, and supplying the parser. Branches that break reach the final statement and
         * return DEFAULT_INSTANCE.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{methodToInvoke, arg0, arg1}, this, changeQuickRedirect, false, 67683,
                    new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            switch (methodToInvoke) {
                // A fresh mutable instance with every field at its default; parsing fills it
                // through MERGE_FROM_STREAM.
                case NEW_MUTABLE_INSTANCE:
                    return new MsgBody();
                // Nothing in this type can be missing, so the answer here is always the non-null
                // default instance.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There is nothing type-specific to freeze: the fields are scalars, a string and
                // references to nested messages.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Passes each field to the visitor with a flag for whether it is non-default on
                // each side (a nonzero seq, a non-empty string) and stores the visitor's return
                // value back. What combining the two sides means is decided by the visitor.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MsgBody other = (MsgBody) arg1;
                    long seq = this.seq_;
                    long otherSeq = other.seq_;
                    this.seq_ = visitor.visitLong(seq != 0, seq, otherSeq != 0, otherSeq);
                    // Nested messages are passed as references, with null meaning absent, so the
                    // visitor can tell a missing message from an empty one.
                    this.msg_ = visitor.visitMessage(this.msg_, other.msg_);
                    this.conv_ = visitor.visitMessage(this.conv_, other.conv_);
                    this.peerConvStatus_ = visitor.visitMessage(this.peerConvStatus_, other.peerConvStatus_);
                    this.xRequestId_ = visitor.visitString(!this.xRequestId_.isEmpty(), this.xRequestId_,
                            !other.xRequestId_.isEmpty(), other.xRequestId_);
                    return this;
                }
                // Reads tag after tag into this instance. Tag 8 is field 1 as a varint, and tags
                // 18, 26, 34 and 42 are fields 2 to 5 as length-delimited values. A repeated
                // scalar or string simply overwrites the earlier value, so the last occurrence
                // wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input or at the end of the current
                            // length limit, which finishes this message.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.seq_ = input.readInt64();
                            } else if (tag == 18) {
                                // When field 2 appears again, the new message is merged into the
                                // one already read rather than replacing it. For example, two
                                // occurrences that each carry a different subfield give one
                                // message with both subfields set.
                                MsgContent.Builder builder = this.msg_ != null ? this.msg_.toBuilder() : null;
                                this.msg_ = input.readMessage(MsgContent.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.msg_);
                                    this.msg_ = builder.buildPartial();
                                }
                            } else if (tag == 26) {
                                ConvInfo.Builder builder = this.conv_ != null ? this.conv_.toBuilder() : null;
                                this.conv_ = input.readMessage(ConvInfo.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.conv_);
                                    this.conv_ = builder.buildPartial();
                                }
                            } else if (tag == 34) {
                                ConvStatus.Builder builder = this.peerConvStatus_ != null ? this.peerConvStatus_.toBuilder() : null;
                                this.peerConvStatus_ = input.readMessage(ConvStatus.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.peerConvStatus_);
                                    this.peerConvStatus_ = builder.buildPartial();
                                }
                            } else if (tag == 42) {
                                // Invalid UTF-8 raises InvalidProtocolBufferException, which is
                                // handled by the catch below.
                                this.xRequestId_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // Unknown tags are skipped; skipField returns false on an
                                // end-group tag, and that also ends this message.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception is logged through KeLog.release and rethrown inside a
                            // RuntimeException, because dynamicMethod declares no checked
                            // exceptions; setUnfinishedMessage attaches the partly filled
                            // instance.
                            KeLog.release(e);
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            KeLog.release(e);
                            // Other I/O failures become an InvalidProtocolBufferException with the
                            // same message text, so both kinds of failure reach the caller in the
                            // same wrapped form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The decoded fields are already in this instance; the return below gives only
                    // a non-null result.
                    break;
                }
                // Falls through to the final return, which yields the shared default instance.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The unsynchronized check skips the lock once the parser exists, and the
                    // second check inside the lock keeps two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (MsgBody.class) {
                            if (PARSER == null) {
                                // The parser builds each new message from DEFAULT_INSTANCE through
                                // the NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM branches.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any other request throws UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static MsgBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same lazily created parser that the GET_PARSER branch supplies, obtained
         * through getParserForType.
         */
        public static Parser<MsgBody> parser() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67684, new Class[0], Parser.class);
            if (proxy.isSupported) {
                return (Parser) proxy.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both MsgBody and its Builder, so code can read fields without
     * knowing whether it holds a finished message or one still being built.
     */
    public interface MsgBodyOrBuilder extends MessageLiteOrBuilder {
        ConvInfo getConv();

        MsgContent getMsg();

        ConvStatus getPeerConvStatus();

        long getSeq();

        String getXRequestId();

        ByteString getXRequestIdBytes();

        boolean hasConv();

        boolean hasMsg();

        boolean hasPeerConvStatus();
    }
}
