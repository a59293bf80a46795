/*
 * Defines an immutable protobuf-lite message, ConvInfo, with twenty fields: longs, an int, a
 * boolean, UTF-8 strings and two nested messages. It also defines a Builder that produces changed
 * copies of the message. Reads go straight to the message's fields. Writes go through Builder,
 * whose mutators call copyOnWrite and then the message's private setters. Encoding runs through
 * writeTo and getSerializedSize, which both skip zero, false, empty and null values. Decoding
 * enters through the static parseFrom methods and ends in dynamicMethod's MERGE_FROM_STREAM case,
 * which reads one tag at a time. Many methods first call PatchProxy.proxy, and when its result is
 * marked supported they return that result instead of running their own body.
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
 * Serves only as a namespace for ConvInfoOrBuilder and ConvInfo; the private constructor below
 * keeps it from being instantiated.
 */
public final class ConvInfoOuterClass {
    /**
     * The outer class makes no PatchProxy call of its own, so this field is not read here.
     * ConvInfo and Builder each declare their own static field of the same name and pass that one
     * to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read-side contract shared by ConvInfo and its Builder, so code that only reads can take
     * either. Each string field has a String getter and a ByteString getter; ConvInfo builds the
     * ByteString form as UTF-8 on each call. The two message fields also have has-methods, because
     * ConvInfo's getters hand back a default instance when the field is unset, so the has-method
     * is the only way to tell unset from empty.
     */
    public interface ConvInfoOrBuilder extends MessageLiteOrBuilder {
        String getAdmin();

        /**
         * UTF-8 bytes of getAdmin; for ConvInfo it is a fresh ByteString on every call, with no
         * caching.
         */
        ByteString getAdminBytes();

        String getCategories();

        ByteString getCategoriesBytes();

        String getConvAttr();

        ByteString getConvAttrBytes();

        String getConvAvatar();

        ByteString getConvAvatarBytes();

        /**
         * Zero both when unset and when explicitly set to 0, because a zero convId is never
         * written to the wire.
         */
        long getConvId();

        String getConvSubtitle();

        ByteString getConvSubtitleBytes();

        String getConvTitle();

        ByteString getConvTitleBytes();

        String getConvTitlePinyin();

        ByteString getConvTitlePinyinBytes();

        /**
         * An int32 value; a negative type still round-trips, though it costs ten varint bytes when
         * encoded.
         */
        int getConvType();

        String getCreator();

        ByteString getCreatorBytes();

        long getCtime();

        /**
         * Returns false both when unset and when explicitly false; ConvInfo writes field 16 only
         * when this is true.
         */
        boolean getIsIn();

        long getLatestMsgId();

        long getMembersNum();

        long getMtime();

        /**
         * ConvInfo never returns null here; when no peer is stored it returns UserInfo's default
         * instance, so use hasPeer to test presence.
         */
        UserInfoOuterClass.UserInfo getPeer();

        ConvStatusOuterClass.ConvStatus getPeerConvStatus();

        long getReadMsgId();

        String getSummary();

        ByteString getSummaryBytes();

        long getUnreadMsgCount();

        /**
         * Tests whether a peer object is stored at all, not whether it has any content; a stored
         * empty UserInfo still counts as present.
         */
        boolean hasPeer();

        boolean hasPeerConvStatus();
    }

    /**
     * Has an empty body because ConvInfo declares no extensions; callers can still pass a registry
     * to the parseFrom overloads, which forward it unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Private, so ConvInfoOuterClass cannot be created; only its nested types are used.
     */
    private ConvInfoOuterClass() {
    }

    /**
     * Once built, a message's fields are changed only by the private setters, which are reached
     * through Builder after copyOnWrite, and by dynamicMethod's VISIT and MERGE_FROM_STREAM cases
     * while merging or parsing. Numbers start at zero, strings as empty and message fields as
     * null, and every one of those defaults is left out of the encoding.
     */
    public static final class ConvInfo extends GeneratedMessageLite<ConvInfo, ConvInfo.Builder> implements ConvInfoOrBuilder {
        /**
         * Wire field numbers. ADMIN is 14, so its tag is 14 << 3 | 2 = 114, the value the parser
         * matches. writeTo, getSerializedSize and the parser all use literal numbers rather than
         * these constants, so editing a constant alone does not change the wire format. No
         * constant uses 15.
         */
        public static final int ADMIN_FIELD_NUMBER = 14;
        public static final int CATEGORIES_FIELD_NUMBER = 19;
        public static final int CONV_ATTR_FIELD_NUMBER = 21;
        public static final int CONV_AVATAR_FIELD_NUMBER = 6;
        public static final int CONV_ID_FIELD_NUMBER = 1;
        public static final int CONV_SUBTITLE_FIELD_NUMBER = 5;
        public static final int CONV_TITLE_FIELD_NUMBER = 3;
        public static final int CONV_TITLE_PINYIN_FIELD_NUMBER = 4;
        public static final int CONV_TYPE_FIELD_NUMBER = 2;
        public static final int CREATOR_FIELD_NUMBER = 13;
        public static final int CTIME_FIELD_NUMBER = 9;
        /**
         * Shared all-default template. The parse methods decode against it, newBuilder and Builder
         * start from it, and the string clear methods copy their defaults from it. It is created
         * here, before the static block below freezes it.
         */
        private static final ConvInfo DEFAULT_INSTANCE = new ConvInfo();
        public static final int IS_IN_FIELD_NUMBER = 16;
        public static final int LATEST_MSG_ID_FIELD_NUMBER = 8;
        public static final int MEMBERS_NUM_FIELD_NUMBER = 12;
        public static final int MTIME_FIELD_NUMBER = 10;
        /**
         * Created lazily in the GET_PARSER case with double-checked locking. It is volatile so
         * that a thread which sees it non-null also sees a fully built parser.
         */
        private static volatile Parser<ConvInfo> PARSER = null;
        public static final int PEER_CONV_STATUS_FIELD_NUMBER = 18;
        public static final int PEER_FIELD_NUMBER = 17;
        public static final int READ_MSG_ID_FIELD_NUMBER = 7;
        public static final int SUMMARY_FIELD_NUMBER = 11;
        public static final int UNREAD_MSG_COUNT_FIELD_NUMBER = 20;
        /**
         * Passed into every PatchProxy.proxy call made by ConvInfo, static or instance; nothing in
         * this file assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Scalar fields keep their protobuf defaults of 0 or false until set. Those defaults are
         * never written, so a parsed message cannot tell an explicit zero from an absent field.
         */
        private long convId_;
        private int convType_;
        private long ctime_;
        private boolean isIn_;
        private long latestMsgId_;
        private long membersNum_;
        private long mtime_;
        /**
         * Null means absent: hasPeerConvStatus tests it, writeTo skips field 18, and
         * getPeerConvStatus substitutes ConvStatus's default instance.
         */
        private ConvStatusOuterClass.ConvStatus peerConvStatus_;
        /**
         * Null means absent, handled like peerConvStatus_ but for field 17 and UserInfo.
         */
        private UserInfoOuterClass.UserInfo peer_;
        private long readMsgId_;
        private long unreadMsgCount_;
        /**
         * String fields start as empty, never null. Because the setters reject null, the isEmpty()
         * calls in writeTo, getSerializedSize and VISIT cannot throw.
         */
        private String convTitle_ = "";
        private String convTitlePinyin_ = "";
        private String convSubtitle_ = "";
        private String convAvatar_ = "";
        private String summary_ = "";
        private String creator_ = "";
        private String admin_ = "";
        private String categories_ = "";
        private String convAttr_ = "";

        static {
            // Freezes the shared default once, when the class loads. Builders that start from it
            // must therefore copy it before their first write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private: new instances come only from the DEFAULT_INSTANCE initializer and from the
         * NEW_MUTABLE_INSTANCE case of dynamicMethod.
         */
        private ConvInfo() {
        }

        /**
         * Returns the field directly without a PatchProxy check; the value is 0 when unset.
         */
        @Override
        public long getConvId() {
            return this.convId_;
        }

        /**
         * Reached only through Builder.setConvId, which calls copyOnWrite first, so the write
         * lands on the builder's own copy.
         */
        private void setConvId(long value) {
            this.convId_ = value;
        }

        /**
         * Restoring 0 makes writeTo and getSerializedSize leave field 1 out again.
         */
        private void clearConvId() {
            this.convId_ = 0;
        }

        /**
         * Field 2, read by the parser under tag 16 = 2 << 3 | 0.
         */
        @Override
        public int getConvType() {
            return this.convType_;
        }

        /**
         * Takes any int; values below zero are accepted and later encode as ten-byte varints.
         */
        private void setConvType(int value) {
            this.convType_ = value;
        }

        /**
         * Back to 0, which is the unset state for field 2.
         */
        private void clearConvType() {
            this.convType_ = 0;
        }

        /**
         * Returns the stored String as is; only the Bytes form goes through PatchProxy.
         */
        @Override
        public String getConvTitle() {
            return this.convTitle_;
        }

        /**
         * When PatchProxy gives no supported result, encodes convTitle_ to UTF-8 anew on every
         * call; a title "ab" yields a two-byte ByteString.
         */
        @Override
        public ByteString getConvTitleBytes() {
            // Arguments to PatchProxy.proxy are the call's own arguments, then this, the class's
            // changeQuickRedirect, false for an instance method, a per-method integer, and the
            // parameter and return types. The static methods below pass null and true instead. A
            // result marked isSupported replaces the normal body.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67449, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.convTitle_);
        }

        /**
         * Throws NullPointerException for null, after the proxy check, leaving convTitle_
         * unchanged. An empty string is accepted and makes field 3 unset on the wire.
         */
        private void setConvTitle(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67450, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.convTitle_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Copies the default instance's title, which is the empty string from the field
         * initializer, so field 3 stops being written.
         */
        private void clearConvTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67451, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.convTitle_ = getDefaultInstance().getConvTitle();
        }

        /**
         * Validates before assigning. Bytes that are not valid UTF-8 make checkByteStringIsUtf8
         * throw, and the field keeps its old value. Valid bytes are decoded, so the stored form is
         * always a String.
         */
        private void setConvTitleBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67452, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.convTitle_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 4; read and returned without PatchProxy, like the other plain String getters.
         */
        @Override
        public String getConvTitlePinyin() {
            return this.convTitlePinyin_;
        }

        /**
         * Same UTF-8 encoding as getConvTitleBytes, here for convTitlePinyin_; nothing is cached
         * between calls.
         */
        @Override
        public ByteString getConvTitlePinyinBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67453, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.convTitlePinyin_);
        }

        /**
         * Null throws, an empty string clears field 4 on the wire, and any other string is stored
         * by reference.
         */
        private void setConvTitlePinyin(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67454, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.convTitlePinyin_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's empty string rather than to null, so isEmpty() checks
         * elsewhere stay valid.
         */
        private void clearConvTitlePinyin() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67455, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.convTitlePinyin_ = getDefaultInstance().getConvTitlePinyin();
        }

        /**
         * Rejects non-UTF-8 bytes before touching convTitlePinyin_, so a failed call leaves the
         * old text in place.
         */
        private void setConvTitlePinyinBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67456, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.convTitlePinyin_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 5, parsed from tag 42 = 5 << 3 | 2.
         */
        @Override
        public String getConvSubtitle() {
            return this.convSubtitle_;
        }

        /**
         * Encodes convSubtitle_ to UTF-8 on each call unless PatchProxy supplies the result.
         */
        @Override
        public ByteString getConvSubtitleBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67457, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.convSubtitle_);
        }

        /**
         * Rejects null with NullPointerException; the empty string is the unset value for field 5.
         */
        private void setConvSubtitle(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67458, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.convSubtitle_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Takes the default's empty subtitle, which drops field 5 from the encoding.
         */
        private void clearConvSubtitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67459, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.convSubtitle_ = getDefaultInstance().getConvSubtitle();
        }

        /**
         * Decodes only after the UTF-8 check passes; invalid input throws and changes nothing.
         */
        private void setConvSubtitleBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67460, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.convSubtitle_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 6, parsed from tag 50 = 6 << 3 | 2.
         */
        @Override
        public String getConvAvatar() {
            return this.convAvatar_;
        }

        /**
         * Returns a fresh UTF-8 copy of convAvatar_ unless PatchProxy answers for it.
         */
        @Override
        public ByteString getConvAvatarBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67461, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.convAvatar_);
        }

        /**
         * Stores the given string; null is refused with NullPointerException.
         */
        private void setConvAvatar(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67462, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.convAvatar_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Empty after this call, so writeTo skips field 6.
         */
        private void clearConvAvatar() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67463, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.convAvatar_ = getDefaultInstance().getConvAvatar();
        }

        /**
         * The UTF-8 check runs first, so convAvatar_ is assigned only valid decoded text.
         */
        private void setConvAvatarBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67464, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.convAvatar_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 7, tag 56 = 7 << 3 | 0; zero when unset.
         */
        @Override
        public long getReadMsgId() {
            return this.readMsgId_;
        }

        /**
         * Plain assignment; negative values are allowed and encode as ten varint bytes.
         */
        private void setReadMsgId(long value) {
            this.readMsgId_ = value;
        }

        private void clearReadMsgId() {
            this.readMsgId_ = 0;
        }

        /**
         * Field 8, tag 64; kept as a signed int64.
         */
        @Override
        public long getLatestMsgId() {
            return this.latestMsgId_;
        }

        private void setLatestMsgId(long value) {
            this.latestMsgId_ = value;
        }

        private void clearLatestMsgId() {
            this.latestMsgId_ = 0;
        }

        /**
         * Field 9, tag 72; zero means the field is absent from the encoding.
         */
        @Override
        public long getCtime() {
            return this.ctime_;
        }

        private void setCtime(long value) {
            this.ctime_ = value;
        }

        private void clearCtime() {
            this.ctime_ = 0;
        }

        /**
         * Field 10, tag 80.
         */
        @Override
        public long getMtime() {
            return this.mtime_;
        }

        private void setMtime(long value) {
            this.mtime_ = value;
        }

        private void clearMtime() {
            this.mtime_ = 0;
        }

        /**
         * Field 11, parsed from tag 90 = 11 << 3 | 2.
         */
        @Override
        public String getSummary() {
            return this.summary_;
        }

        /**
         * UTF-8 form of summary_, built on each call when PatchProxy has no supported result.
         */
        @Override
        public ByteString getSummaryBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67465, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.summary_);
        }

        /**
         * Null throws before any assignment; an empty string leaves field 11 out of writeTo.
         */
        private void setSummary(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67466, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.summary_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Restores the empty default so field 11 is omitted.
         */
        private void clearSummary() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67467, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.summary_ = getDefaultInstance().getSummary();
        }

        /**
         * Invalid UTF-8 throws from checkByteStringIsUtf8 and leaves summary_ as it was.
         */
        private void setSummaryBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67468, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.summary_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 12, tag 96; an int64 that is 0 when unset.
         */
        @Override
        public long getMembersNum() {
            return this.membersNum_;
        }

        private void setMembersNum(long value) {
            this.membersNum_ = value;
        }

        private void clearMembersNum() {
            this.membersNum_ = 0;
        }

        /**
         * Field 13, parsed from tag 106.
         */
        @Override
        public String getCreator() {
            return this.creator_;
        }

        /**
         * Fresh UTF-8 bytes of creator_ on each call unless PatchProxy overrides the result.
         */
        @Override
        public ByteString getCreatorBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67469, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.creator_);
        }

        /**
         * Null is refused; the empty string is the unset value.
         */
        private void setCreator(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67470, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.creator_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Back to the default's empty string, so field 13 is no longer written.
         */
        private void clearCreator() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67471, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.creator_ = getDefaultInstance().getCreator();
        }

        /**
         * Validates UTF-8 first, so a bad input cannot leave creator_ half set.
         */
        private void setCreatorBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67472, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.creator_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 14, parsed from tag 114.
         */
        @Override
        public String getAdmin() {
            return this.admin_;
        }

        /**
         * UTF-8 encoding of admin_, recomputed on every call.
         */
        @Override
        public ByteString getAdminBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67473, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.admin_);
        }

        /**
         * Null throws NullPointerException; otherwise the string is stored as given.
         */
        private void setAdmin(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67474, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.admin_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Copies the empty default, which removes field 14 from the encoding.
         */
        private void clearAdmin() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67475, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.admin_ = getDefaultInstance().getAdmin();
        }

        /**
         * Assigns only after the bytes pass the UTF-8 check.
         */
        private void setAdminBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67476, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.admin_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 16. Its tag 128 = 16 << 3 | 0 exceeds 127, so it takes two varint bytes on the
         * wire.
         */
        @Override
        public boolean getIsIn() {
            return this.isIn_;
        }

        /**
         * Setting false is the same as clearing, because false is never written.
         */
        private void setIsIn(boolean value) {
            this.isIn_ = value;
        }

        private void clearIsIn() {
            this.isIn_ = false;
        }

        /**
         * A pure null test. A peer set to UserInfo's default instance still counts as present and
         * is written as an empty field 17.
         */
        @Override
        public boolean hasPeer() {
            return this.peer_ != null;
        }

        /**
         * Never null when PatchProxy does not answer: an absent peer reads as UserInfo's default
         * instance.
         */
        @Override
        public UserInfoOuterClass.UserInfo getPeer() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67477, new Class[0], UserInfoOuterClass.UserInfo.class);
            return proxyResult.isSupported ? (UserInfoOuterClass.UserInfo) proxyResult.result : this.peer_ == null ? UserInfoOuterClass.UserInfo.getDefaultInstance() : this.peer_;
        }

        /**
         * Stores the reference as given; null is rejected with NullPointerException after the
         * proxy check.
         */
        private void setPeer(UserInfoOuterClass.UserInfo value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67478, new Class[]{UserInfoOuterClass.UserInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.peer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Stores builderForValue.build(). There is no explicit null check, so a null builder fails
         * with NullPointerException on that call.
         */
        private void setPeer(UserInfoOuterClass.UserInfo.Builder builderForValue) {
            if (!PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 67479, new Class[]{UserInfoOuterClass.UserInfo.Builder.class}, Void.TYPE).isSupported) {
                this.peer_ = builderForValue.build();
            }
        }

        /**
         * If no peer, or only UserInfo's default instance, is stored, takes value as it is.
         * Otherwise it copies the stored peer into a builder, merges value's set fields over it
         * and keeps buildPartial's result, so fields left unset in value survive. With no stored
         * peer, a null value just leaves peer_ null.
         */
        private void mergePeer(UserInfoOuterClass.UserInfo value) {
            if (!PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67480, new Class[]{UserInfoOuterClass.UserInfo.class}, Void.TYPE).isSupported) {
                UserInfoOuterClass.UserInfo currentPeer = this.peer_;
                if (currentPeer == null || currentPeer == UserInfoOuterClass.UserInfo.getDefaultInstance()) {
                    this.peer_ = value;
                    return;
                }
                this.peer_ = UserInfoOuterClass.UserInfo.newBuilder(this.peer_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Null makes hasPeer false and removes field 17 from the encoding.
         */
        private void clearPeer() {
            this.peer_ = null;
        }

        /**
         * Presence test by reference, as in hasPeer.
         */
        @Override
        public boolean hasPeerConvStatus() {
            return this.peerConvStatus_ != null;
        }

        /**
         * Falls back to ConvStatus's default instance when nothing is stored, so callers never see
         * null from the normal path.
         */
        @Override
        public ConvStatusOuterClass.ConvStatus getPeerConvStatus() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67481, new Class[0], ConvStatusOuterClass.ConvStatus.class);
            return proxyResult.isSupported ? (ConvStatusOuterClass.ConvStatus) proxyResult.result : this.peerConvStatus_ == null ? ConvStatusOuterClass.ConvStatus.getDefaultInstance() : this.peerConvStatus_;
        }

        /**
         * Null is refused with NullPointerException; any other ConvStatus is stored by reference.
         */
        private void setPeerConvStatus(ConvStatusOuterClass.ConvStatus value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67482, new Class[]{ConvStatusOuterClass.ConvStatus.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.peerConvStatus_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the given builder and stores the result; a null builder fails on the build()
         * call.
         */
        private void setPeerConvStatus(ConvStatusOuterClass.ConvStatus.Builder builderForValue) {
            if (!PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 67483, new Class[]{ConvStatusOuterClass.ConvStatus.Builder.class}, Void.TYPE).isSupported) {
                this.peerConvStatus_ = builderForValue.build();
            }
        }

        /**
         * Replaces an absent or default-instance status outright; otherwise merges value onto a
         * builder copy of the stored status and keeps buildPartial's result.
         */
        private void mergePeerConvStatus(ConvStatusOuterClass.ConvStatus value) {
            if (!PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67484, new Class[]{ConvStatusOuterClass.ConvStatus.class}, Void.TYPE).isSupported) {
                ConvStatusOuterClass.ConvStatus convStatus = this.peerConvStatus_;
                if (convStatus == null || convStatus == ConvStatusOuterClass.ConvStatus.getDefaultInstance()) {
                    this.peerConvStatus_ = value;
                    return;
                }
                this.peerConvStatus_ = ConvStatusOuterClass.ConvStatus.newBuilder(this.peerConvStatus_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Null again, so field 18 is skipped and hasPeerConvStatus returns false.
         */
        private void clearPeerConvStatus() {
            this.peerConvStatus_ = null;
        }

        /**
         * Field 19, parsed from tag 154.
         */
        @Override
        public String getCategories() {
            return this.categories_;
        }

        /**
         * UTF-8 bytes of categories_, rebuilt each call unless PatchProxy answers.
         */
        @Override
        public ByteString getCategoriesBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67485, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.categories_);
        }

        /**
         * Null throws; an empty string leaves field 19 unset.
         */
        private void setCategories(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67486, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.categories_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets only when PatchProxy has no supported result. This has the same outcome as the
         * early-return form used in clearSummary.
         */
        private void clearCategories() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67487, new Class[0], Void.TYPE).isSupported) {
                this.categories_ = getDefaultInstance().getCategories();
            }
        }

        /**
         * Throws on invalid UTF-8 before assigning, so categories_ is always decoded text.
         */
        private void setCategoriesBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67488, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.categories_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Field 20, tag 160; int64 with 0 as the unset value.
         */
        @Override
        public long getUnreadMsgCount() {
            return this.unreadMsgCount_;
        }

        private void setUnreadMsgCount(long value) {
            this.unreadMsgCount_ = value;
        }

        private void clearUnreadMsgCount() {
            this.unreadMsgCount_ = 0;
        }

        /**
         * Field 21, parsed from tag 170 = 21 << 3 | 2.
         */
        @Override
        public String getConvAttr() {
            return this.convAttr_;
        }

        /**
         * UTF-8 encoding of convAttr_, fresh on every call.
         */
        @Override
        public ByteString getConvAttrBytes() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67489, new Class[0], ByteString.class);
            return proxyResult.isSupported ? (ByteString) proxyResult.result : ByteString.copyFromUtf8(this.convAttr_);
        }

        /**
         * Null is rejected; the string is otherwise stored as given.
         */
        private void setConvAttr(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67490, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                this.convAttr_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Same inverted guard as clearCategories; it resets convAttr_ to the default's empty
         * string.
         */
        private void clearConvAttr() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67491, new Class[0], Void.TYPE).isSupported) {
                this.convAttr_ = getDefaultInstance().getConvAttr();
            }
        }

        /**
         * The UTF-8 check runs before assignment, so an exception leaves convAttr_ unchanged.
         */
        private void setConvAttrBytes(ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67492, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.convAttr_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Emits set fields in ascending field-number order, each behind a guard, so zero, false,
         * empty and null values produce no bytes and an all-default message writes nothing. The
         * guards must match getSerializedSize, because the runtime sizes its output from that
         * total before calling this method.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // When PatchProxy reports a supported result, nothing at all is written.
            if (!PatchProxy.proxy(new Object[]{output}, this, changeQuickRedirect, false, 67493, new Class[]{CodedOutputStream.class}, Void.TYPE).isSupported) {
                // Each scalar is read into a local once, then tested and written, so the test and
                // the write see the same value.
                long convId = this.convId_;
                if (convId != 0) {
                    output.writeInt64(1, convId);
                }
                int convType = this.convType_;
                if (convType != 0) {
                    output.writeInt32(2, convType);
                }
                if (!this.convTitle_.isEmpty()) {
                    // Goes through the getter rather than the field; the guard above has already
                    // confirmed the title is non-empty.
                    output.writeString(3, getConvTitle());
                }
                if (!this.convTitlePinyin_.isEmpty()) {
                    output.writeString(4, getConvTitlePinyin());
                }
                if (!this.convSubtitle_.isEmpty()) {
                    output.writeString(5, getConvSubtitle());
                }
                if (!this.convAvatar_.isEmpty()) {
                    output.writeString(6, getConvAvatar());
                }
                long readMsgId = this.readMsgId_;
                if (readMsgId != 0) {
                    output.writeInt64(7, readMsgId);
                }
                long latestMsgId = this.latestMsgId_;
                if (latestMsgId != 0) {
                    output.writeInt64(8, latestMsgId);
                }
                long ctime = this.ctime_;
                if (ctime != 0) {
                    output.writeInt64(9, ctime);
                }
                long mtime = this.mtime_;
                if (mtime != 0) {
                    output.writeInt64(10, mtime);
                }
                if (!this.summary_.isEmpty()) {
                    output.writeString(11, getSummary());
                }
                long membersNum = this.membersNum_;
                if (membersNum != 0) {
                    output.writeInt64(12, membersNum);
                }
                if (!this.creator_.isEmpty()) {
                    output.writeString(13, getCreator());
                }
                if (!this.admin_.isEmpty()) {
                    output.writeString(14, getAdmin());
                }
                // For true this writes tag 128 in two bytes and the value 1 in one byte, three
                // bytes in all.
                boolean isIn = this.isIn_;
                if (isIn) {
                    output.writeBool(16, isIn);
                }
                // The guard tests peer_ itself, so a stored default-instance peer is still
                // written, as an empty length-delimited field.
                if (this.peer_ != null) {
                    output.writeMessage(17, getPeer());
                }
                if (this.peerConvStatus_ != null) {
                    output.writeMessage(18, getPeerConvStatus());
                }
                if (!this.categories_.isEmpty()) {
                    output.writeString(19, getCategories());
                }
                long unreadMsgCount = this.unreadMsgCount_;
                if (unreadMsgCount != 0) {
                    output.writeInt64(20, unreadMsgCount);
                }
                if (!this.convAttr_.isEmpty()) {
                    output.writeString(21, getConvAttr());
                }
            }
        }

        /**
         * Computes the exact number of bytes writeTo will emit, using the same guards and field
         * order, and caches the total.
         */
        @Override
        public int getSerializedSize() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67494, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            // memoizedSerializedSize is inherited from GeneratedMessageLite and holds -1 until
            // first computed; after that, the cached total is returned without walking the fields.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Example: convId 5 adds computeInt64Size(1, 5) = 1 tag byte + 1 varint byte = 2.
            // convId -1 adds 1 + 10 = 11, because a negative int64 takes ten varint bytes.
            long convId = this.convId_;
            int size = 0;
            if (convId != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, convId);
            }
            int convType = this.convType_;
            // A negative convType is sign-extended by computeInt32Size, so it also costs ten
            // varint bytes after the one-byte tag.
            if (convType != 0) {
                size += CodedOutputStream.computeInt32Size(2, convType);
            }
            // Counts UTF-8 bytes, not chars. The title "ab" adds 1 tag byte + 1 length byte + 2 =
            // 4, and each character outside ASCII adds more than one byte.
            if (!this.convTitle_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getConvTitle());
            }
            if (!this.convTitlePinyin_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getConvTitlePinyin());
            }
            if (!this.convSubtitle_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getConvSubtitle());
            }
            if (!this.convAvatar_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getConvAvatar());
            }
            long readMsgId = this.readMsgId_;
            if (readMsgId != 0) {
                size += CodedOutputStream.computeInt64Size(7, readMsgId);
            }
            long latestMsgId = this.latestMsgId_;
            if (latestMsgId != 0) {
                size += CodedOutputStream.computeInt64Size(8, latestMsgId);
            }
            long ctime = this.ctime_;
            if (ctime != 0) {
                size += CodedOutputStream.computeInt64Size(9, ctime);
            }
            long mtime = this.mtime_;
            if (mtime != 0) {
                size += CodedOutputStream.computeInt64Size(10, mtime);
            }
            if (!this.summary_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, getSummary());
            }
            long membersNum = this.membersNum_;
            if (membersNum != 0) {
                size += CodedOutputStream.computeInt64Size(12, membersNum);
            }
            if (!this.creator_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, getCreator());
            }
            if (!this.admin_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, getAdmin());
            }
            boolean isIn = this.isIn_;
            // For true: 2 bytes for tag 128 plus 1 for the value, 3 in all.
            if (isIn) {
                size += CodedOutputStream.computeBoolSize(16, isIn);
            }
            // An empty peer still adds 2 bytes for tag 138, 1 length byte and 0 payload bytes, 3
            // in all.
            if (this.peer_ != null) {
                size += CodedOutputStream.computeMessageSize(17, getPeer());
            }
            if (this.peerConvStatus_ != null) {
                size += CodedOutputStream.computeMessageSize(18, getPeerConvStatus());
            }
            if (!this.categories_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(19, getCategories());
            }
            long unreadMsgCount = this.unreadMsgCount_;
            if (unreadMsgCount != 0) {
                size += CodedOutputStream.computeInt64Size(20, unreadMsgCount);
            }
            if (!this.convAttr_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(21, getConvAttr());
            }
            // Cached for later calls. Builder methods call copyOnWrite before any private setter,
            // so the instance they change is their own copy rather than this already-sized
            // message.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes one whole ByteString by filling a new instance derived from DEFAULT_INSTANCE.
         * Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static ConvInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67495, new Class[]{ByteString.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Forwards the registry unchanged; since ConvInfo declares no extensions, it affects
         * nothing in this class.
         */
        public static ConvInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67496, new Class[]{ByteString.class, ExtensionRegistryLite.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Same as the ByteString overload, for a raw byte array that holds exactly one message.
         */
        public static ConvInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67497, new Class[]{byte[].class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array overload with a registry, forwarded unchanged.
         */
        public static ConvInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 67498, new Class[]{byte[].class, ExtensionRegistryLite.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so the stream must carry nothing after
         * it.
         */
        public static ConvInfo parseFrom(InputStream input) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67499, new Class[]{InputStream.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Stream overload with a registry; it likewise reads to the end of the stream.
         */
        public static ConvInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67500, new Class[]{InputStream.class, ExtensionRegistryLite.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in one stream.
         */
        public static ConvInfo parseDelimitedFrom(InputStream input) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67501, new Class[]{InputStream.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Length-prefixed read that also forwards a registry.
         */
        public static ConvInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67502, new Class[]{InputStream.class, ExtensionRegistryLite.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads fields until readTag returns 0 at the end of input, or until skipField returns
         * false.
         */
        public static ConvInfo parseFrom(CodedInputStream input) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 67503, new Class[]{CodedInputStream.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * CodedInputStream overload with a registry, forwarded to the runtime.
         */
        public static ConvInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 67504, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, ConvInfo.class);
            return proxyResult.isSupported ? (ConvInfo) proxyResult.result : GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the shared frozen instance itself, not a copy; all its fields are at their
         * defaults.
         */
        public static ConvInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Wraps a mutable instance and forwards reads to it. Each mutator calls copyOnWrite before
         * the private setter, so a builder started from DEFAULT_INSTANCE, or from a message it has
         * already built, never alters that object. Mutators return this so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ConvInfo, ConvInfo.Builder> implements ConvInfoOrBuilder {
            /**
             * Passed to PatchProxy.proxy by every Builder method; it is separate from ConvInfo's
             * field of the same name.
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Starts from the frozen DEFAULT_INSTANCE, so the first mutator's copyOnWrite is what
             * gives this builder its own instance.
             */
            private Builder() {
                super(ConvInfo.DEFAULT_INSTANCE);
            }

            /**
             * Reads the wrapped instance, so the value reflects every setter applied so far on
             * this builder.
             */
            @Override
            public long getConvId() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67509, new Class[0], Long.TYPE);
                return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : ((ConvInfo) this.instance).getConvId();
            }

            /**
             * The long is boxed into a Long only for PatchProxy's argument array.
             */
            public Builder setConvId(long value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67510, new Class[]{Long.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                // Gives this builder an instance of its own before the write. Without it, the
                // setter could change a message already returned by build or the frozen default.
                copyOnWrite();
                ((ConvInfo) this.instance).setConvId(value);
                return this;
            }

            /**
             * Resets field 1 on the builder's own copy, so the next build leaves convId out of the
             * encoding.
             */
            public Builder clearConvId() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67511, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearConvId();
                return this;
            }

            @Override
            public int getConvType() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67512, new Class[0], Integer.TYPE);
                return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : ((ConvInfo) this.instance).getConvType();
            }

            /**
             * Boxes the int as an Integer for PatchProxy, then copies and sets as in setConvId.
             */
            public Builder setConvType(int value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 67513, new Class[]{Integer.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvType(value);
                return this;
            }

            /**
             * Returns convType to 0 on the builder's copy.
             */
            public Builder clearConvType() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67514, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearConvType();
                return this;
            }

            @Override
            public String getConvTitle() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67515, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getConvTitle();
            }

            /**
             * Delegates to the instance's getConvTitleBytes, so the value is re-encoded each time.
             */
            @Override
            public ByteString getConvTitleBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67516, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getConvTitleBytes();
            }

            /**
             * A null value throws NullPointerException from the instance setter. By then
             * copyOnWrite has already run, but no field has changed.
             */
            public Builder setConvTitle(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67517, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvTitle(value);
                return this;
            }

            /**
             * Puts the empty default title back on the builder's copy.
             */
            public Builder clearConvTitle() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67518, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearConvTitle();
                return this;
            }

            /**
             * Throws on bytes that are not valid UTF-8, leaving the builder's title as it was.
             */
            public Builder setConvTitleBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67519, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvTitleBytes(value);
                return this;
            }

            @Override
            public String getConvTitlePinyin() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67520, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getConvTitlePinyin();
            }

            @Override
            public ByteString getConvTitlePinyinBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67521, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getConvTitlePinyinBytes();
            }

            /**
             * Same null and empty rules as setConvTitle, applied to field 4.
             */
            public Builder setConvTitlePinyin(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67522, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvTitlePinyin(value);
                return this;
            }

            /**
             * Clears the pinyin on the builder's copy only; messages built earlier keep their
             * value.
             */
            public Builder clearConvTitlePinyin() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67523, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearConvTitlePinyin();
                return this;
            }

            /**
             * The UTF-8 check happens in the instance setter, after copyOnWrite.
             */
            public Builder setConvTitlePinyinBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67524, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvTitlePinyinBytes(value);
                return this;
            }

            @Override
            public String getConvSubtitle() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67525, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getConvSubtitle();
            }

            @Override
            public ByteString getConvSubtitleBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67526, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getConvSubtitleBytes();
            }

            /**
             * Null is refused by the instance setter; an empty string clears field 5.
             */
            public Builder setConvSubtitle(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67527, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvSubtitle(value);
                return this;
            }

            /**
             * Resets the subtitle to the empty default.
             */
            public Builder clearConvSubtitle() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67528, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearConvSubtitle();
                return this;
            }

            /**
             * Invalid UTF-8 throws and leaves the subtitle unchanged.
             */
            public Builder setConvSubtitleBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67529, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvSubtitleBytes(value);
                return this;
            }

            @Override
            public String getConvAvatar() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67530, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getConvAvatar();
            }

            @Override
            public ByteString getConvAvatarBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67531, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getConvAvatarBytes();
            }

            /**
             * Forwards to the instance setter after copyOnWrite; null throws.
             */
            public Builder setConvAvatar(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67532, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvAvatar(value);
                return this;
            }

            /**
             * Empties the avatar on the builder's copy.
             */
            public Builder clearConvAvatar() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67533, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearConvAvatar();
                return this;
            }

            /**
             * Requires valid UTF-8 bytes.
             */
            public Builder setConvAvatarBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67534, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvAvatarBytes(value);
                return this;
            }

            @Override
            public long getReadMsgId() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67535, new Class[0], Long.TYPE);
                return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : ((ConvInfo) this.instance).getReadMsgId();
            }

            /**
             * Accepts any long, including negatives.
             */
            public Builder setReadMsgId(long value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67536, new Class[]{Long.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setReadMsgId(value);
                return this;
            }

            /**
             * Returns field 7 to 0, which drops it from the encoding.
             */
            public Builder clearReadMsgId() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67537, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearReadMsgId();
                return this;
            }

            @Override
            public long getLatestMsgId() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67538, new Class[0], Long.TYPE);
                return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : ((ConvInfo) this.instance).getLatestMsgId();
            }

            /**
             * Sets field 8; no ordering against readMsgId is checked here.
             */
            public Builder setLatestMsgId(long value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67539, new Class[]{Long.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setLatestMsgId(value);
                return this;
            }

            /**
             * Returns field 8 to 0.
             */
            public Builder clearLatestMsgId() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67540, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearLatestMsgId();
                return this;
            }

            @Override
            public long getCtime() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67541, new Class[0], Long.TYPE);
                return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : ((ConvInfo) this.instance).getCtime();
            }

            /**
             * Stores field 9 as given; 0 means the field is not written.
             */
            public Builder setCtime(long value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67542, new Class[]{Long.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setCtime(value);
                return this;
            }

            /**
             * Returns field 9 to 0.
             */
            public Builder clearCtime() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67543, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearCtime();
                return this;
            }

            @Override
            public long getMtime() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67544, new Class[0], Long.TYPE);
                return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : ((ConvInfo) this.instance).getMtime();
            }

            /**
             * Stores field 10 as given; nothing here compares it with ctime.
             */
            public Builder setMtime(long value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67545, new Class[]{Long.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setMtime(value);
                return this;
            }

            /**
             * Returns field 10 to 0.
             */
            public Builder clearMtime() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67546, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearMtime();
                return this;
            }

            @Override
            public String getSummary() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67547, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getSummary();
            }

            @Override
            public ByteString getSummaryBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67548, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getSummaryBytes();
            }

            /**
             * Null throws; the empty string makes field 11 unset.
             */
            public Builder setSummary(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67549, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setSummary(value);
                return this;
            }

            /**
             * Resets the summary to the empty default.
             */
            public Builder clearSummary() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67550, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearSummary();
                return this;
            }

            /**
             * Throws on invalid UTF-8 before changing the summary.
             */
            public Builder setSummaryBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67551, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setSummaryBytes(value);
                return this;
            }

            @Override
            public long getMembersNum() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67552, new Class[0], Long.TYPE);
                return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : ((ConvInfo) this.instance).getMembersNum();
            }

            /**
             * Any long is accepted; no check ties it to other fields.
             */
            public Builder setMembersNum(long value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67553, new Class[]{Long.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setMembersNum(value);
                return this;
            }

            /**
             * Returns field 12 to 0.
             */
            public Builder clearMembersNum() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67554, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearMembersNum();
                return this;
            }

            @Override
            public String getCreator() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67555, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getCreator();
            }

            @Override
            public ByteString getCreatorBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67556, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getCreatorBytes();
            }

            /**
             * Null is rejected in the instance setter, after copyOnWrite.
             */
            public Builder setCreator(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67557, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setCreator(value);
                return this;
            }

            /**
             * Resets field 13 to empty.
             */
            public Builder clearCreator() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67558, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearCreator();
                return this;
            }

            /**
             * Requires valid UTF-8 bytes for field 13.
             */
            public Builder setCreatorBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67559, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setCreatorBytes(value);
                return this;
            }

            @Override
            public String getAdmin() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67560, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getAdmin();
            }

            @Override
            public ByteString getAdminBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67561, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getAdminBytes();
            }

            /**
             * Null is rejected; otherwise stores field 14.
             */
            public Builder setAdmin(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67562, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setAdmin(value);
                return this;
            }

            /**
             * Resets field 14 to empty.
             */
            public Builder clearAdmin() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67563, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearAdmin();
                return this;
            }

            /**
             * Requires valid UTF-8 bytes for field 14.
             */
            public Builder setAdminBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67564, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setAdminBytes(value);
                return this;
            }

            /**
             * Unboxes the Boolean only when PatchProxy supplies the value.
             */
            @Override
            public boolean getIsIn() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67565, new Class[0], Boolean.TYPE);
                return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : ((ConvInfo) this.instance).getIsIn();
            }

            /**
             * The boolean travels in PatchProxy's argument array as a Byte of 1 or 0, while the
             * declared parameter type is Boolean.TYPE.
             */
            public Builder setIsIn(boolean value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 67566, new Class[]{Boolean.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setIsIn(value);
                return this;
            }

            /**
             * Resets field 16 to false, which is never written.
             */
            public Builder clearIsIn() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67567, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearIsIn();
                return this;
            }

            /**
             * Reports whether the builder's instance holds a peer reference at all.
             */
            @Override
            public boolean hasPeer() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67568, new Class[0], Boolean.TYPE);
                return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : ((ConvInfo) this.instance).hasPeer();
            }

            /**
             * Returns UserInfo's default instance when no peer is set, never null from the normal
             * path.
             */
            @Override
            public UserInfoOuterClass.UserInfo getPeer() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67569, new Class[0], UserInfoOuterClass.UserInfo.class);
                return proxyResult.isSupported ? (UserInfoOuterClass.UserInfo) proxyResult.result : ((ConvInfo) this.instance).getPeer();
            }

            /**
             * Stores the given peer on the builder's copy; null throws.
             */
            public Builder setPeer(UserInfoOuterClass.UserInfo value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67570, new Class[]{UserInfoOuterClass.UserInfo.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setPeer(value);
                return this;
            }

            /**
             * Builds the UserInfo builder at call time and stores the result.
             */
            public Builder setPeer(UserInfoOuterClass.UserInfo.Builder builderForValue) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 67571, new Class[]{UserInfoOuterClass.UserInfo.Builder.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setPeer(builderForValue);
                return this;
            }

            /**
             * Merges into any existing non-default peer instead of replacing it; see
             * ConvInfo.mergePeer for the rule.
             */
            public Builder mergePeer(UserInfoOuterClass.UserInfo value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67572, new Class[]{UserInfoOuterClass.UserInfo.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).mergePeer(value);
                return this;
            }

            /**
             * Sets the peer to null, so hasPeer becomes false and field 17 disappears.
             */
            public Builder clearPeer() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67573, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearPeer();
                return this;
            }

            @Override
            public boolean hasPeerConvStatus() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67574, new Class[0], Boolean.TYPE);
                return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : ((ConvInfo) this.instance).hasPeerConvStatus();
            }

            @Override
            public ConvStatusOuterClass.ConvStatus getPeerConvStatus() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67575, new Class[0], ConvStatusOuterClass.ConvStatus.class);
                return proxyResult.isSupported ? (ConvStatusOuterClass.ConvStatus) proxyResult.result : ((ConvInfo) this.instance).getPeerConvStatus();
            }

            /**
             * Stores the status; null throws NullPointerException.
             */
            public Builder setPeerConvStatus(ConvStatusOuterClass.ConvStatus value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67576, new Class[]{ConvStatusOuterClass.ConvStatus.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setPeerConvStatus(value);
                return this;
            }

            /**
             * Builds the ConvStatus builder at call time and stores the result.
             */
            public Builder setPeerConvStatus(ConvStatusOuterClass.ConvStatus.Builder builderForValue) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 67577, new Class[]{ConvStatusOuterClass.ConvStatus.Builder.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setPeerConvStatus(builderForValue);
                return this;
            }

            /**
             * Merges over an existing non-default status, or replaces an absent one.
             */
            public Builder mergePeerConvStatus(ConvStatusOuterClass.ConvStatus value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67578, new Class[]{ConvStatusOuterClass.ConvStatus.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).mergePeerConvStatus(value);
                return this;
            }

            /**
             * Sets the status to null, so field 18 is omitted.
             */
            public Builder clearPeerConvStatus() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67579, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearPeerConvStatus();
                return this;
            }

            @Override
            public String getCategories() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67580, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getCategories();
            }

            @Override
            public ByteString getCategoriesBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67581, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getCategoriesBytes();
            }

            /**
             * Null throws; the empty string leaves field 19 unset.
             */
            public Builder setCategories(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67582, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setCategories(value);
                return this;
            }

            /**
             * Resets field 19 to empty.
             */
            public Builder clearCategories() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67583, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearCategories();
                return this;
            }

            /**
             * Requires valid UTF-8 bytes for field 19.
             */
            public Builder setCategoriesBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67584, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setCategoriesBytes(value);
                return this;
            }

            @Override
            public long getUnreadMsgCount() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67585, new Class[0], Long.TYPE);
                return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : ((ConvInfo) this.instance).getUnreadMsgCount();
            }

            /**
             * Stores field 20 as given; nothing here derives it from readMsgId or latestMsgId.
             */
            public Builder setUnreadMsgCount(long value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 67586, new Class[]{Long.TYPE}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setUnreadMsgCount(value);
                return this;
            }

            /**
             * Returns field 20 to 0.
             */
            public Builder clearUnreadMsgCount() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67587, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearUnreadMsgCount();
                return this;
            }

            @Override
            public String getConvAttr() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67588, new Class[0], String.class);
                return proxyResult.isSupported ? (String) proxyResult.result : ((ConvInfo) this.instance).getConvAttr();
            }

            @Override
            public ByteString getConvAttrBytes() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67589, new Class[0], ByteString.class);
                return proxyResult.isSupported ? (ByteString) proxyResult.result : ((ConvInfo) this.instance).getConvAttrBytes();
            }

            /**
             * Null throws; the empty string leaves field 21 unset.
             */
            public Builder setConvAttr(String value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67590, new Class[]{String.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvAttr(value);
                return this;
            }

            /**
             * Resets field 21 to empty.
             */
            public Builder clearConvAttr() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67591, new Class[0], Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).clearConvAttr();
                return this;
            }

            /**
             * Requires valid UTF-8 bytes for field 21.
             */
            public Builder setConvAttrBytes(ByteString value) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67592, new Class[]{ByteString.class}, Builder.class);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
                copyOnWrite();
                ((ConvInfo) this.instance).setConvAttrBytes(value);
                return this;
            }
        }

        /**
         * The single dispatch point the protobuf-lite runtime calls for creating instances and
         * builders, checking initialization, merging, stream parsing and parser lookup. Each
         * MethodToInvoke case handles one of these duties, after the PatchProxy check.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 67507, new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            switch (method) {
                // A fresh, mutable, all-default instance for the runtime to fill, as when copying
                // for a builder or parsing.
                case NEW_MUTABLE_INSTANCE:
                    return new ConvInfo();
                // Any non-null return counts as initialized; ConvInfo has no required fields, so
                // nothing is checked.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze beyond the object itself: ConvInfo has no repeated or map
                // fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Each visit call passes whether this holds a non-default value, this's value, the
                // same flag for other, and other's value. A merging visitor takes other's value
                // only when other's flag is set. Example: this.convId_ 3 with other.convId_ 0
                // stays 3, and with other.convId_ 7 it becomes 7.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ConvInfo other = (ConvInfo) arg1;
                    this.convId_ = visitor.visitLong(this.convId_ != 0, this.convId_, other.convId_ != 0, other.convId_);
                    this.convType_ = visitor.visitInt(this.convType_ != 0, this.convType_, other.convType_ != 0, other.convType_);
                    this.convTitle_ = visitor.visitString(!this.convTitle_.isEmpty(), this.convTitle_, !other.convTitle_.isEmpty(), other.convTitle_);
                    this.convTitlePinyin_ = visitor.visitString(!this.convTitlePinyin_.isEmpty(), this.convTitlePinyin_, !other.convTitlePinyin_.isEmpty(), other.convTitlePinyin_);
                    this.convSubtitle_ = visitor.visitString(!this.convSubtitle_.isEmpty(), this.convSubtitle_, !other.convSubtitle_.isEmpty(), other.convSubtitle_);
                    this.convAvatar_ = visitor.visitString(!this.convAvatar_.isEmpty(), this.convAvatar_, !other.convAvatar_.isEmpty(), other.convAvatar_);
                    this.readMsgId_ = visitor.visitLong(this.readMsgId_ != 0, this.readMsgId_, other.readMsgId_ != 0, other.readMsgId_);
                    this.latestMsgId_ = visitor.visitLong(this.latestMsgId_ != 0, this.latestMsgId_, other.latestMsgId_ != 0, other.latestMsgId_);
                    this.ctime_ = visitor.visitLong(this.ctime_ != 0, this.ctime_, other.ctime_ != 0, other.ctime_);
                    this.mtime_ = visitor.visitLong(this.mtime_ != 0, this.mtime_, other.mtime_ != 0, other.mtime_);
                    this.summary_ = visitor.visitString(!this.summary_.isEmpty(), this.summary_, !other.summary_.isEmpty(), other.summary_);
                    this.membersNum_ = visitor.visitLong(this.membersNum_ != 0, this.membersNum_, other.membersNum_ != 0, other.membersNum_);
                    this.creator_ = visitor.visitString(!this.creator_.isEmpty(), this.creator_, !other.creator_.isEmpty(), other.creator_);
                    this.admin_ = visitor.visitString(!this.admin_.isEmpty(), this.admin_, !other.admin_.isEmpty(), other.admin_);
                    // The value doubles as its own presence flag, so during a merge a false in
                    // other never overrides a true in this.
                    this.isIn_ = visitor.visitBoolean(this.isIn_, this.isIn_, other.isIn_, other.isIn_);
                    // Message fields are visited as objects; when merging, two present peers are
                    // combined field by field rather than one replacing the other.
                    this.peer_ = (UserInfoOuterClass.UserInfo) visitor.visitMessage(this.peer_, other.peer_);
                    this.peerConvStatus_ = (ConvStatusOuterClass.ConvStatus) visitor.visitMessage(this.peerConvStatus_, other.peerConvStatus_);
                    this.categories_ = visitor.visitString(!this.categories_.isEmpty(), this.categories_, !other.categories_.isEmpty(), other.categories_);
                    this.unreadMsgCount_ = visitor.visitLong(this.unreadMsgCount_ != 0, this.unreadMsgCount_, other.unreadMsgCount_ != 0, other.unreadMsgCount_);
                    this.convAttr_ = visitor.visitString(!this.convAttr_.isEmpty(), this.convAttr_, !other.convAttr_.isEmpty(), other.convAttr_);
                    return this;
                // Reads tags until the input ends. Each tag is field number << 3 | wire type, so 0
                // marks varints and 2 marks length-delimited data. A field repeated on the wire
                // overwrites the earlier scalar value: two tag-8 entries of 3 then 5 leave convId_
                // at 5.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.convId_ = input.readInt64();
                            } else if (tag == 16) {
                                this.convType_ = input.readInt32();
                            } else if (tag == 26) {
                                this.convTitle_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.convTitlePinyin_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.convSubtitle_ = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                this.convAvatar_ = input.readStringRequireUtf8();
                            } else if (tag == 56) {
                                this.readMsgId_ = input.readInt64();
                            } else if (tag == 64) {
                                this.latestMsgId_ = input.readInt64();
                            } else if (tag == 72) {
                                this.ctime_ = input.readInt64();
                            } else if (tag == 80) {
                                this.mtime_ = input.readInt64();
                            } else if (tag == 90) {
                                this.summary_ = input.readStringRequireUtf8();
                            } else if (tag == 96) {
                                this.membersNum_ = input.readInt64();
                            } else if (tag == 106) {
                                this.creator_ = input.readStringRequireUtf8();
                            } else if (tag == 114) {
                                this.admin_ = input.readStringRequireUtf8();
                            } else if (tag == 128) {
                                this.isIn_ = input.readBool();
                            } else if (tag == 138) {
                                // The builder must be taken before readMessage overwrites peer_;
                                // taken afterwards, it would copy the new value and lose the
                                // earlier one.
                                UserInfoOuterClass.UserInfo.Builder peerBuilder = this.peer_ != null ? this.peer_.toBuilder() : null;
                                this.peer_ = input.readMessage(UserInfoOuterClass.UserInfo.parser(), extensionRegistryLite);
                                if (peerBuilder != null) {
                                    peerBuilder.mergeFrom(this.peer_);
                                    this.peer_ = peerBuilder.buildPartial();
                                }
                            } else if (tag == 146) {
                                ConvStatusOuterClass.ConvStatus.Builder statusBuilder = this.peerConvStatus_ != null ? this.peerConvStatus_.toBuilder() : null;
                                this.peerConvStatus_ = input.readMessage(ConvStatusOuterClass.ConvStatus.parser(), extensionRegistryLite);
                                if (statusBuilder != null) {
                                    statusBuilder.mergeFrom(this.peerConvStatus_);
                                    this.peerConvStatus_ = statusBuilder.buildPartial();
                                }
                            } else if (tag == 154) {
                                this.categories_ = input.readStringRequireUtf8();
                            } else if (tag == 160) {
                                this.unreadMsgCount_ = input.readInt64();
                            } else if (tag == 170) {
                                this.convAttr_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            KeLog.release(e);
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            KeLog.release(e);
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch, so the method ends by returning DEFAULT_INSTANCE below.
                    break;
                // Falls through to the final return, which yields DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Creates the parser once. The second null check inside the lock stops two threads
                // from each creating one, and every caller gets the same instance.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ConvInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any other MethodToInvoke value is refused with UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * A builder holding the frozen default; its first mutator copies that default before
         * writing.
         */
        public static Builder newBuilder() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67505, new Class[0], Builder.class);
            return proxyResult.isSupported ? (Builder) proxyResult.result : DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges prototype into it, so the builder begins with all of
         * prototype's non-default fields.
         */
        public static Builder newBuilder(ConvInfo prototype) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 67506, new Class[]{ConvInfo.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Asks the default instance for its parser, which leads to the GET_PARSER case and returns
         * the shared PARSER.
         */
        public static Parser<ConvInfo> parser() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67508, new Class[0], Parser.class);
            if (proxyResult.isSupported) {
                return (Parser<ConvInfo>) proxyResult.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
