/*
 * Defines MsgContent, a protobuf-lite message with fourteen scalar fields (four int64, three
 * int32, six UTF-8 strings and one bool), along with its Builder, its binary writer, its size
 * counter and its parse entry points. Callers get a Builder from newBuilder and use its public set
 * and clear methods. Each of these calls copyOnWrite and then a private setter on the builder's
 * own MsgContent, so only the Builder and the stream-parse path ever change fields. writeTo and
 * getSerializedSize walk the fields in field-number order and skip every field still at its
 * default value. dynamicMethod is the single switch through which the protobuf runtime creates
 * instances and builders, merges, reads streams and gets the shared default instance and the
 * lazily created parser. Many methods first offer the call to PatchProxy with the
 * changeQuickRedirect hook, and they return the proxy's value instead of running their own body
 * whenever that result reports isSupported.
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

/**
 * Holder type for the message. It is never instantiated and carries only the nested interface, the
 * message class and the empty extension hook.
 */
public final class MsgContentOuterClass {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The private constructor keeps callers from creating the holder; only its static and nested
     * members are meant to be used.
     */
    private MsgContentOuterClass() {
    }

    /**
     * Left empty because no extensions are declared for these messages, so there is nothing to add
     * to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A read-only view shared by MsgContent and its Builder, so code that only reads fields can
     * take either one. A Builder answers by reading its current underlying instance.
     */
    public interface MsgContentOrBuilder extends
            MessageLiteOrBuilder {

        long getConvId();

        int getConvType();

        String getFromUcid();

        /**
         * Each Bytes accessor returns the UTF-8 encoding of the same string field that the plain
         * getter returns.
         */
        ByteString getFromUcidBytes();

        long getMsgLocalId();

        int getMsgType();

        String getMsgPayload();

        ByteString getMsgPayloadBytes();

        String getMsgSummary();

        ByteString getMsgSummaryBytes();

        int getMsgUnreadDelta();

        String getMsgAttr();

        ByteString getMsgAttrBytes();

        long getMsgId();

        long getSendTime();

        String getSound();

        ByteString getSoundBytes();

        boolean getStrongReminder();

        String getTts();

        ByteString getTtsBytes();
    }

    /**
     * An immutable-once-built value whose fields change only through its private setters, which
     * the Builder calls, and through the MERGE_FROM_STREAM and VISIT branches of dynamicMethod.
     */
    public static final class MsgContent extends
            GeneratedMessageLite<
                    MsgContent, MsgContent.Builder> implements MsgContentOrBuilder {
        /**
         * A static hook handed to every PatchProxy.proxy call inside MsgContent. Because it is
         * static, whatever it is set to affects all instances at once. The Builder keeps its own
         * separate hook.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Instances come only from the NEW_MUTABLE_INSTANCE branch of dynamicMethod and from the
         * static initializer that builds DEFAULT_INSTANCE.
         */
        private MsgContent() {
        }

        /**
         * The field number goes into the wire tag as (number << 3) | wireType. For this varint
         * field that is (1 << 3) | 0 = 8, which is the case the stream parser matches.
         */
        public static final int CONV_ID_FIELD_NUMBER = 1;
        /**
         * Zero is the default value and is never written. A message whose convId_ is 0 serializes
         * the same as one that never set it.
         */
        private long convId_;

        public long getConvId() {
            return convId_;
        }

        /**
         * Private so that only the Builder, after its copyOnWrite, can change a field. This keeps
         * messages already handed out from changing.
         */
        private void setConvId(long value) {

            convId_ = value;
        }

        private void clearConvId() {

            convId_ = 0L;
        }

        /**
         * Varint field 2, so its wire tag is (2 << 3) | 0 = 16.
         */
        public static final int CONV_TYPE_FIELD_NUMBER = 2;
        private int convType_;

        public int getConvType() {
            return convType_;
        }

        private void setConvType(int value) {

            convType_ = value;
        }

        private void clearConvType() {

            convType_ = 0;
        }

        /**
         * Strings use the length-delimited wire type 2, so field 3 gets tag (3 << 3) | 2 = 26.
         */
        public static final int FROM_UCID_FIELD_NUMBER = 3;
        /**
         * Starts as an empty string, not null, because writeTo and getSerializedSize call isEmpty
         * on it directly. The setters refuse null for the same reason.
         */
        private String fromUcid_ = "";

        public String getFromUcid() {
            return fromUcid_;
        }

        /**
         * Encodes the stored String into a new ByteString on every call. Callers that need the
         * bytes more than once should keep the result rather than call again.
         */
        public ByteString
        getFromUcidBytes() {
            // PatchProxy.proxy gets the arguments, the receiver, the static hook and this method's
            // identifying number. When the returned result reports isSupported, its value replaces
            // the normal body entirely.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67711, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(fromUcid_);
        }

        private void setFromUcid(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67712, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Calling getClass on the argument throws NullPointerException for a null value before
            // the field is touched, so fromUcid_ never becomes null.
            value.getClass();

            fromUcid_ = value;
        }

        private void clearFromUcid() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67713, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Resets to the default instance's value, which is the empty string the field starts
            // with. After this the field is omitted from the encoding again.
            fromUcid_ = getDefaultInstance().getFromUcid();
        }

        private void setFromUcidBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67714, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            // Rejects byte sequences that are not valid UTF-8 by throwing before the assignment,
            // so the field keeps its old value when the check fails.
            checkByteStringIsUtf8(value);

            // Only the decoded String is kept, not the ByteString. A later getFromUcidBytes
            // re-encodes it, which gives back the same bytes for valid UTF-8 input.
            fromUcid_ = value.toStringUtf8();
        }

        /**
         * Varint field 4, wire tag (4 << 3) | 0 = 32.
         */
        public static final int MSG_LOCAL_ID_FIELD_NUMBER = 4;
        private long msgLocalId_;

        public long getMsgLocalId() {
            return msgLocalId_;
        }

        private void setMsgLocalId(long value) {

            msgLocalId_ = value;
        }

        private void clearMsgLocalId() {

            msgLocalId_ = 0L;
        }

        /**
         * Varint field 5, wire tag (5 << 3) | 0 = 40.
         */
        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        private int msgType_;

        public int getMsgType() {
            return msgType_;
        }

        private void setMsgType(int value) {

            msgType_ = value;
        }

        private void clearMsgType() {

            msgType_ = 0;
        }

        /**
         * Length-delimited field 6, wire tag (6 << 3) | 2 = 50.
         */
        public static final int MSG_PAYLOAD_FIELD_NUMBER = 6;
        private String msgPayload_ = "";

        public String getMsgPayload() {
            return msgPayload_;
        }

        public ByteString
        getMsgPayloadBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67715, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            // The same conversion as getFromUcidBytes: a new UTF-8 ByteString for msgPayload_ on
            // each call.
            return ByteString.copyFromUtf8(msgPayload_);
        }

        private void setMsgPayload(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67716, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null is rejected here through the NullPointerException from getClass, keeping
            // msgPayload_ non-null for writeTo.
            value.getClass();

            msgPayload_ = value;
        }

        private void clearMsgPayload() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67717, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Clearing gives back the default instance's empty string, so writeTo stops emitting
            // field 6.
            msgPayload_ = getDefaultInstance().getMsgPayload();
        }

        private void setMsgPayloadBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67718, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            // An invalid UTF-8 payload throws here and leaves msgPayload_ unchanged.
            checkByteStringIsUtf8(value);

            msgPayload_ = value.toStringUtf8();
        }

        /**
         * Length-delimited field 7, wire tag (7 << 3) | 2 = 58.
         */
        public static final int MSG_SUMMARY_FIELD_NUMBER = 7;
        private String msgSummary_ = "";

        public String getMsgSummary() {
            return msgSummary_;
        }

        public ByteString
        getMsgSummaryBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67719, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            // Builds the UTF-8 bytes of msgSummary_ each time it is called.
            return ByteString.copyFromUtf8(msgSummary_);
        }

        private void setMsgSummary(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67720, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            msgSummary_ = value;
        }

        private void clearMsgSummary() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67721, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            msgSummary_ = getDefaultInstance().getMsgSummary();
        }

        private void setMsgSummaryBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67722, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            // The same UTF-8 validation as the other Bytes setters, applied before msgSummary_ is
            // replaced.
            checkByteStringIsUtf8(value);

            msgSummary_ = value.toStringUtf8();
        }

        /**
         * Varint field 8, wire tag 64. Being int32, a negative value such as -1 is sign-extended
         * and takes ten bytes on the wire.
         */
        public static final int MSG_UNREAD_DELTA_FIELD_NUMBER = 8;
        private int msgUnreadDelta_;

        public int getMsgUnreadDelta() {
            return msgUnreadDelta_;
        }

        private void setMsgUnreadDelta(int value) {

            msgUnreadDelta_ = value;
        }

        private void clearMsgUnreadDelta() {

            msgUnreadDelta_ = 0;
        }

        /**
         * Length-delimited field 9, wire tag (9 << 3) | 2 = 74.
         */
        public static final int MSG_ATTR_FIELD_NUMBER = 9;
        private String msgAttr_ = "";

        public String getMsgAttr() {
            return msgAttr_;
        }

        public ByteString
        getMsgAttrBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67723, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(msgAttr_);
        }

        private void setMsgAttr(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67724, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            msgAttr_ = value;
        }

        private void clearMsgAttr() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67725, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Restores the empty default, so msgAttr_ drops out of both writeTo and
            // getSerializedSize.
            msgAttr_ = getDefaultInstance().getMsgAttr();
        }

        private void setMsgAttrBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67726, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            // Throws on invalid UTF-8, so msgAttr_ only ever holds text that was valid UTF-8 or a
            // plain Java String.
            checkByteStringIsUtf8(value);

            msgAttr_ = value.toStringUtf8();
        }

        /**
         * Varint field 10, wire tag (10 << 3) | 0 = 80.
         */
        public static final int MSG_ID_FIELD_NUMBER = 10;
        private long msgId_;

        public long getMsgId() {
            return msgId_;
        }

        private void setMsgId(long value) {

            msgId_ = value;
        }

        private void clearMsgId() {

            msgId_ = 0L;
        }

        /**
         * Varint field 11, wire tag (11 << 3) | 0 = 88.
         */
        public static final int SEND_TIME_FIELD_NUMBER = 11;
        private long sendTime_;

        public long getSendTime() {
            return sendTime_;
        }

        private void setSendTime(long value) {

            sendTime_ = value;
        }

        private void clearSendTime() {

            sendTime_ = 0L;
        }

        /**
         * Length-delimited field 12, wire tag (12 << 3) | 2 = 98.
         */
        public static final int SOUND_FIELD_NUMBER = 12;
        private String sound_ = "";

        public String getSound() {
            return sound_;
        }

        public ByteString
        getSoundBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67727, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(sound_);
        }

        private void setSound(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67728, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            sound_ = value;
        }

        private void clearSound() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67729, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Resets sound_ to the default instance's empty string.
            sound_ = getDefaultInstance().getSound();
        }

        private void setSoundBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67730, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            checkByteStringIsUtf8(value);

            sound_ = value.toStringUtf8();
        }

        /**
         * Varint field 13, wire tag (13 << 3) | 0 = 104. False is the default and is not written,
         * so only true ever appears on the wire.
         */
        public static final int STRONG_REMINDER_FIELD_NUMBER = 13;
        private boolean strongReminder_;

        public boolean getStrongReminder() {
            return strongReminder_;
        }

        private void setStrongReminder(boolean value) {

            strongReminder_ = value;
        }

        private void clearStrongReminder() {

            strongReminder_ = false;
        }

        /**
         * Length-delimited field 14, wire tag (14 << 3) | 2 = 114.
         */
        public static final int TTS_FIELD_NUMBER = 14;
        private String tts_ = "";

        public String getTts() {
            return tts_;
        }

        public ByteString
        getTtsBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67731, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(tts_);
        }

        private void setTts(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67732, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            tts_ = value;
        }

        private void clearTts() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67733, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Resets tts_ to the default instance's empty string, the last string field in the
            // encoding.
            tts_ = getDefaultInstance().getTts();
        }

        private void setTtsBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67734, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            // Invalid UTF-8 throws here before tts_ is assigned.
            checkByteStringIsUtf8(value);

            tts_ = value.toStringUtf8();
        }

        /**
         * Writes the fields in ascending field-number order, each only when it differs from its
         * default. The skip conditions here must stay identical to those in getSerializedSize, or
         * the counted size will not match the bytes actually written.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (PatchProxy.proxy(new Object[]{output}, this, changeQuickRedirect, false, 67735, new Class[]{CodedOutputStream.class}, Void.TYPE).isSupported) {
                return;
            }
            // For example, convId_ = 300 writes tag byte 8 and then the varint bytes 0xAC 0x02,
            // three bytes in all. A convId_ of 0 writes nothing.
            if (convId_ != 0L) {
                output.writeInt64(1, convId_);
            }
            if (convType_ != 0) {
                output.writeInt32(2, convType_);
            }
            // An empty string is treated as unset and omitted, so "" and a never-set field cannot
            // be told apart after a round trip.
            if (!fromUcid_.isEmpty()) {
                output.writeString(3, getFromUcid());
            }
            if (msgLocalId_ != 0L) {
                output.writeInt64(4, msgLocalId_);
            }
            if (msgType_ != 0) {
                output.writeInt32(5, msgType_);
            }
            if (!msgPayload_.isEmpty()) {
                output.writeString(6, getMsgPayload());
            }
            if (!msgSummary_.isEmpty()) {
                output.writeString(7, getMsgSummary());
            }
            if (msgUnreadDelta_ != 0) {
                output.writeInt32(8, msgUnreadDelta_);
            }
            if (!msgAttr_.isEmpty()) {
                output.writeString(9, getMsgAttr());
            }
            if (msgId_ != 0L) {
                output.writeInt64(10, msgId_);
            }
            if (sendTime_ != 0L) {
                output.writeInt64(11, sendTime_);
            }
            if (!sound_.isEmpty()) {
                output.writeString(12, getSound());
            }
            // Only true is written, as tag 104 followed by the single byte 1.
            if (strongReminder_ != false) {
                output.writeBool(13, strongReminder_);
            }
            if (!tts_.isEmpty()) {
                output.writeString(14, getTts());
            }
        }

        /**
         * Adds up the encoded length of each non-default field using the same tests, in the same
         * order, as writeTo.
         */
        public int getSerializedSize() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67736, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // A memoized value of -1 means not yet computed. Any other value is returned directly,
            // so the fields are expected not to change once a size has been cached.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (convId_ != 0L) {
                // The size is the tag length plus the varint length. For convId_ = 300 that is 1 +
                // 2 = 3 bytes.
                size += CodedOutputStream
                        .computeInt64Size(1, convId_);
            }
            if (convType_ != 0) {
                // A negative int32 is sign-extended to a 64-bit varint, so convType_ = -1 costs 1
                // + 10 = 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(2, convType_);
            }
            if (!fromUcid_.isEmpty()) {
                // A string counts as tag plus length varint plus UTF-8 bytes. A fromUcid_ of "abc"
                // gives 1 + 1 + 3 = 5.
                size += CodedOutputStream
                        .computeStringSize(3, getFromUcid());
            }
            if (msgLocalId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, msgLocalId_);
            }
            if (msgType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, msgType_);
            }
            if (!msgPayload_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getMsgPayload());
            }
            if (!msgSummary_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(7, getMsgSummary());
            }
            if (msgUnreadDelta_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, msgUnreadDelta_);
            }
            if (!msgAttr_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(9, getMsgAttr());
            }
            if (msgId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(10, msgId_);
            }
            if (sendTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(11, sendTime_);
            }
            if (!sound_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(12, getSound());
            }
            if (strongReminder_ != false) {
                // A true bool costs exactly two bytes: tag 104 and the value 1.
                size += CodedOutputStream
                        .computeBoolSize(13, strongReminder_);
            }
            if (!tts_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(14, getTts());
            }
            // Cached so that later calls, such as those made while serializing, skip the field
            // walk.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes a complete message from a ByteString through the runtime's parser seeded with
         * DEFAULT_INSTANCE. Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static MsgContent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67737, new Class[]{ByteString.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            // Delegates to the inherited static parser, which creates a new instance and fills it
            // through the MERGE_FROM_STREAM branch of dynamicMethod.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The same as the ByteString overload but passes the registry along. MERGE_FROM_STREAM
         * receives the registry and never reads it, since no extensions exist.
         */
        public static MsgContent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67738, new Class[]{ByteString.class, ExtensionRegistryLite.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses from a byte array that must hold exactly one encoded message and nothing after
         * it.
         */
        public static MsgContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67739, new Class[]{byte[].class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgContent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67740, new Class[]{byte[].class, ExtensionRegistryLite.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message. Unlike parseDelimitedFrom it cannot separate
         * messages written back to back.
         */
        public static MsgContent parseFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67741, new Class[]{InputStream.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgContent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67742, new Class[]{InputStream.class, ExtensionRegistryLite.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes. This lets several
         * messages share one stream when each was written with a matching length prefix.
         */
        public static MsgContent parseDelimitedFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67743, new Class[]{InputStream.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgContent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67744, new Class[]{InputStream.class, ExtensionRegistryLite.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from an already-positioned CodedInputStream, reading until tag 0 or a field that
         * cannot be skipped.
         */
        public static MsgContent parseFrom(
                CodedInputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67745, new Class[]{CodedInputStream.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgContent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67746, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, MsgContent.class);
            if (result.isSupported) {
                return (MsgContent) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a new Builder whose fields all hold their defaults.
         */
        public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67747, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            // toBuilder on the default instance goes through the NEW_BUILDER branch of
            // dynamicMethod, which gives a new Builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts a Builder that copies the fields of prototype, using merge semantics in which
         * only the prototype's non-default values are taken.
         */
        public static Builder newBuilder(MsgContent prototype) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 67748, new Class[]{MsgContent.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            // The merge runs the VISIT branch with the merge visitor, so prototype fields at 0, ""
            // or false leave the builder's defaults as they are.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * A mutable front for MsgContent. Getters read the wrapped instance, and each setter calls
         * copyOnWrite before changing it, so a message already built from this Builder keeps its
         * values.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MsgContent, Builder> implements
                MsgContentOrBuilder {
            /**
             * A separate static hook for Builder methods, independent of MsgContent's
             * changeQuickRedirect.
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Passes the shared default so the runtime can create the Builder's working instance
             * through the NEW_MUTABLE_INSTANCE branch, rather than changing DEFAULT_INSTANCE
             * itself.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Builder getters read straight from the current instance, so they reflect every
             * earlier set or clear call.
             */
            public long getConvId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67751, new Class[0], Long.TYPE);
                if (result.isSupported) {
                    return ((Long) result.result).longValue();
                }
                return instance.getConvId();
            }

            public Builder setConvId(long value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67752, new Class[]{Long.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                // copyOnWrite must come before the private setter. Without it, a message returned
                // by an earlier build would be changed in place.
                copyOnWrite();
                instance.setConvId(value);
                return this;
            }

            public Builder clearConvId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67753, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                // Clearing also copies first, then puts convId_ back to 0 so it is omitted from
                // the encoding.
                copyOnWrite();
                instance.clearConvId();
                return this;
            }

            public int getConvType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67754, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return instance.getConvType();
            }

            public Builder setConvType(int value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 67755, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setConvType(value);
                return this;
            }

            public Builder clearConvType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67756, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearConvType();
                return this;
            }

            public String getFromUcid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67757, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getFromUcid();
            }

            public ByteString
            getFromUcidBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67758, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getFromUcidBytes();
            }

            /**
             * The null check runs inside the message setter after copyOnWrite. A null argument
             * therefore throws, but the builder's visible field values stay the same.
             */
            public Builder setFromUcid(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67759, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setFromUcid(value);
                return this;
            }

            public Builder clearFromUcid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67760, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearFromUcid();
                return this;
            }

            /**
             * Validation of the UTF-8 bytes happens in the message's private setter. An invalid
             * ByteString throws IllegalArgumentException and leaves fromUcid_ as it was.
             */
            public Builder setFromUcidBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67761, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setFromUcidBytes(value);
                return this;
            }

            public long getMsgLocalId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67762, new Class[0], Long.TYPE);
                if (result.isSupported) {
                    return ((Long) result.result).longValue();
                }
                return instance.getMsgLocalId();
            }

            public Builder setMsgLocalId(long value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67763, new Class[]{Long.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgLocalId(value);
                return this;
            }

            public Builder clearMsgLocalId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67764, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearMsgLocalId();
                return this;
            }

            public int getMsgType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67765, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return instance.getMsgType();
            }

            public Builder setMsgType(int value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 67766, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder clearMsgType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67767, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            public String getMsgPayload() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67768, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getMsgPayload();
            }

            public ByteString
            getMsgPayloadBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67769, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getMsgPayloadBytes();
            }

            /**
             * Same pattern as setFromUcid: copy, then assign. A null value throws from the message
             * setter's getClass call.
             */
            public Builder setMsgPayload(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67770, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgPayload(value);
                return this;
            }

            public Builder clearMsgPayload() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67771, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearMsgPayload();
                return this;
            }

            public Builder setMsgPayloadBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67772, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgPayloadBytes(value);
                return this;
            }

            public String getMsgSummary() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67773, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getMsgSummary();
            }

            public ByteString
            getMsgSummaryBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67774, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getMsgSummaryBytes();
            }

            public Builder setMsgSummary(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67775, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgSummary(value);
                return this;
            }

            public Builder clearMsgSummary() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67776, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearMsgSummary();
                return this;
            }

            public Builder setMsgSummaryBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67777, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgSummaryBytes(value);
                return this;
            }

            public int getMsgUnreadDelta() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67778, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return instance.getMsgUnreadDelta();
            }

            /**
             * Accepts any int, including negatives. A negative delta is still stored and written,
             * costing ten varint bytes.
             */
            public Builder setMsgUnreadDelta(int value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 67779, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgUnreadDelta(value);
                return this;
            }

            public Builder clearMsgUnreadDelta() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67780, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearMsgUnreadDelta();
                return this;
            }

            public String getMsgAttr() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67781, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getMsgAttr();
            }

            public ByteString
            getMsgAttrBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67782, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getMsgAttrBytes();
            }

            public Builder setMsgAttr(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67783, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgAttr(value);
                return this;
            }

            public Builder clearMsgAttr() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67784, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearMsgAttr();
                return this;
            }

            public Builder setMsgAttrBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67785, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgAttrBytes(value);
                return this;
            }

            public long getMsgId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67786, new Class[0], Long.TYPE);
                if (result.isSupported) {
                    return ((Long) result.result).longValue();
                }
                return instance.getMsgId();
            }

            /**
             * Returns this so that calls can be chained, as in
             * newBuilder().setMsgId(1).setSendTime(2).
             */
            public Builder setMsgId(long value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67787, new Class[]{Long.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67788, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            public long getSendTime() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67789, new Class[0], Long.TYPE);
                if (result.isSupported) {
                    return ((Long) result.result).longValue();
                }
                return instance.getSendTime();
            }

            /**
             * Stores the long unchanged. A value of 0 makes the field disappear from the encoding,
             * just like clearSendTime.
             */
            public Builder setSendTime(long value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67790, new Class[]{Long.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSendTime(value);
                return this;
            }

            public Builder clearSendTime() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67791, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSendTime();
                return this;
            }

            public String getSound() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67792, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSound();
            }

            public ByteString
            getSoundBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67793, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getSoundBytes();
            }

            public Builder setSound(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67794, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSound(value);
                return this;
            }

            public Builder clearSound() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67795, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSound();
                return this;
            }

            /**
             * Copies, then decodes and validates the UTF-8 bytes into sound_.
             */
            public Builder setSoundBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67796, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSoundBytes(value);
                return this;
            }

            public boolean getStrongReminder() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67797, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                return instance.getStrongReminder();
            }

            /**
             * The boolean is passed to the proxy boxed as a Byte of 1 or 0, while the declared
             * parameter type stays Boolean.TYPE.
             */
            public Builder setStrongReminder(boolean value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 67798, new Class[]{Boolean.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setStrongReminder(value);
                return this;
            }

            public Builder clearStrongReminder() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67799, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                // Clearing puts strongReminder_ back to false, which is also its unwritten
                // default.
                instance.clearStrongReminder();
                return this;
            }

            public String getTts() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67800, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTts();
            }

            public ByteString
            getTtsBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67801, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getTtsBytes();
            }

            public Builder setTts(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67802, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTts(value);
                return this;
            }

            public Builder clearTts() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67803, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTts();
                return this;
            }

            /**
             * The last Bytes setter. It runs copyOnWrite and then the UTF-8 check and assignment
             * on tts_.
             */
            public Builder setTtsBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67804, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTtsBytes(value);
                return this;
            }
        }

        /**
         * The one entry point the protobuf-lite runtime calls for creating, merging, parsing and
         * looking up the default instance and parser. Each MethodToInvoke case returns what the
         * runtime expects for that request, and any case not listed falls through to the exception
         * at the end.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Even this runtime hook can be replaced as a whole by a supported PatchProxy result.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 67749, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            switch (method) {
                // Gives a new mutable instance with all defaults. Builders and parsers fill this
                // object rather than DEFAULT_INSTANCE.
                case NEW_MUTABLE_INSTANCE: {
                    return new MsgContent();
                }
                // The runtime treats a non-null answer as initialized. Returning DEFAULT_INSTANCE
                // here every time means any MsgContent counts as initialized, since there are no
                // required fields to check.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There is nothing to freeze, because every field is a primitive or an immutable
                // String and there are no lists or maps.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Combines each field of this instance with the matching field of other, as
                // decided by the visitor. Each field's presence is judged as non-zero, non-empty,
                // or true for the bool.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MsgContent other = (MsgContent) arg1;
                    // With the merge visitor, this.convId_ = 5 and other.convId_ = 0 keeps 5,
                    // while other.convId_ = 9 yields 9. The same rule applies to every numeric
                    // field below.
                    convId_ = visitor.visitLong(convId_ != 0L, convId_,
                            other.convId_ != 0L, other.convId_);
                    convType_ = visitor.visitInt(convType_ != 0, convType_,
                            other.convType_ != 0, other.convType_);
                    fromUcid_ = visitor.visitString(!fromUcid_.isEmpty(), fromUcid_,
                            !other.fromUcid_.isEmpty(), other.fromUcid_);
                    msgLocalId_ = visitor.visitLong(msgLocalId_ != 0L, msgLocalId_,
                            other.msgLocalId_ != 0L, other.msgLocalId_);
                    msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    msgPayload_ = visitor.visitString(!msgPayload_.isEmpty(), msgPayload_,
                            !other.msgPayload_.isEmpty(), other.msgPayload_);
                    msgSummary_ = visitor.visitString(!msgSummary_.isEmpty(), msgSummary_,
                            !other.msgSummary_.isEmpty(), other.msgSummary_);
                    msgUnreadDelta_ = visitor.visitInt(msgUnreadDelta_ != 0, msgUnreadDelta_,
                            other.msgUnreadDelta_ != 0, other.msgUnreadDelta_);
                    msgAttr_ = visitor.visitString(!msgAttr_.isEmpty(), msgAttr_,
                            !other.msgAttr_.isEmpty(), other.msgAttr_);
                    msgId_ = visitor.visitLong(msgId_ != 0L, msgId_,
                            other.msgId_ != 0L, other.msgId_);
                    sendTime_ = visitor.visitLong(sendTime_ != 0L, sendTime_,
                            other.sendTime_ != 0L, other.sendTime_);
                    sound_ = visitor.visitString(!sound_.isEmpty(), sound_,
                            !other.sound_.isEmpty(), other.sound_);
                    // The bool is passed as its own presence flag, so under merging
                    // other.strongReminder_ = true sets true, but a false in other never turns an
                    // existing true back to false.
                    strongReminder_ = visitor.visitBoolean(strongReminder_, strongReminder_,
                            other.strongReminder_, other.strongReminder_);
                    tts_ = visitor.visitString(!tts_.isEmpty(), tts_,
                            !other.tts_.isEmpty(), other.tts_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // no bit fields or repeated fields to merge
                    }
                    return this;
                }
                // Reads tags in a loop and assigns each known field as it appears. A repeated tag
                // overwrites the earlier value, so the last occurrence of a field wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of input, which is handled as the
                            // normal end of the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is (1 << 3) | 0, a varint for field 1. Each case below
                                // follows the same formula, for example 26 = (3 << 3) | 2 for the
                                // first string.
                                case 8:
                                    convId_ = input.readInt64();
                                    break;
                                case 16:
                                    convType_ = input.readInt32();
                                    break;
                                // Strings are read with strict UTF-8 checking, so invalid bytes
                                // raise InvalidProtocolBufferException instead of being stored.
                                case 26:
                                    fromUcid_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    msgLocalId_ = input.readInt64();
                                    break;
                                case 40:
                                    msgType_ = input.readInt32();
                                    break;
                                case 50:
                                    msgPayload_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    msgSummary_ = input.readStringRequireUtf8();
                                    break;
                                case 64:
                                    msgUnreadDelta_ = input.readInt32();
                                    break;
                                case 74:
                                    msgAttr_ = input.readStringRequireUtf8();
                                    break;
                                case 80:
                                    msgId_ = input.readInt64();
                                    break;
                                case 88:
                                    sendTime_ = input.readInt64();
                                    break;
                                case 98:
                                    sound_ = input.readStringRequireUtf8();
                                    break;
                                case 104:
                                    // Any non-zero varint here reads as true.
                                    strongReminder_ = input.readBool();
                                    break;
                                case 114:
                                    // Tag 114 = (14 << 3) | 2 is the last field, tts_.
                                    tts_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // unknown field: stop when it cannot be skipped
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception is passed to KeLog.release and then rethrown wrapped in a
                        // RuntimeException, carrying this partly filled instance as the unfinished
                        // message.
                        KeLog.release(e);
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        KeLog.release(e);
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // The parsed values live in this instance, not in the returned object. The
                    // return value is only the shared default.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily using double-checked locking on the class. The
                // volatile PARSER field makes the instance created inside the lock visible to
                // threads that read it without locking.
                case GET_PARSER: {
                    Parser<MsgContent> parser = PARSER;
                    if (parser == null) {
                        synchronized (MsgContent.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<MsgContent>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value without a case above.
            throw new UnsupportedOperationException();
        }


        /**
         * The shared all-defaults message. Clear methods copy their string defaults from it, and
         * builders and parsers start from it.
         */
        private static final MsgContent DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MsgContent();
            // Marks the default instance immutable once it is created, so the shared object is not
            // changed by later use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the same shared instance on every call. A reference comparison against it tells
         * whether a message is that exact object, not just whether it holds default values.
         */
        public static MsgContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request, after which the same parser is reused.
         */
        private static volatile Parser<MsgContent> PARSER;

        /**
         * Gives the shared parser. It may be created on this call if GET_PARSER has not run yet.
         */
        public static Parser<MsgContent> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67750, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser) result.result;
            }
            // getParserForType calls dynamicMethod with GET_PARSER, so this returns the same
            // lazily created PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
