/*
 * Holds UserInfo, a protobuf-lite message with 25 string fields and 4 int32 fields, plus its
 * Builder and the UserInfoOrBuilder read interface that both implement. Values come in either
 * through Builder setters, which call copyOnWrite and then the message's private mutators, or
 * through the parseFrom family, which hands bytes to GeneratedMessageLite and ends in the
 * MERGE_FROM_STREAM branch of dynamicMethod. Values go out through writeTo, which emits only
 * non-empty strings and non-zero ints in ascending field-number order, and getSerializedSize
 * computes and caches the matching byte count. DEFAULT_INSTANCE is created once in a static block
 * and serves as the all-empty prototype for clearing, parsing and new builders. Many methods first
 * ask PatchProxy for a result and return it when isSupported is true.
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
 * Serves only as a namespace for the interface and the message; the private constructor keeps it
 * from being instantiated.
 */
public final class UserInfoOuterClass {
    /**
     * Outer-class counterpart of the redirect fields on UserInfo and Builder; no method of this
     * outer class passes it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserInfoOuterClass() {
    }

    /**
     * Left empty because the message declares no extensions, so there is nothing to add to the
     * registry; the argument is never read.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view shared by UserInfo and UserInfo.Builder, so code that only reads fields can
     * accept either a finished message or a builder in progress. Each string field has a String
     * getter and a Bytes getter; each of the four int fields has a single int getter.
     */
    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
        /**
         * In both implementations an unset string reads as the empty string, never null, because
         * the fields start as "" and every setter rejects null.
         */
        String getAvatar();

        /**
         * Bytes getters return the UTF-8 encoding of the matching String getter; UserInfo encodes
         * afresh on every call.
         */
        ByteString getAvatarBytes();

        /**
         * The int getters read 0 when unset, and 0 is also what a clear stores, so an unset value
         * and an explicit zero cannot be told apart.
         */
        int getBizId();

        String getBrandName();

        ByteString getBrandNameBytes();

        String getCity();

        ByteString getCityBytes();

        String getCityCode();

        ByteString getCityCodeBytes();

        String getCompCode();

        ByteString getCompCodeBytes();

        String getCompPhone();

        ByteString getCompPhoneBytes();

        String getEmail();

        ByteString getEmailBytes();

        String getHomePhone();

        ByteString getHomePhoneBytes();

        String getMarkIcon();

        ByteString getMarkIconBytes();

        String getMobile();

        ByteString getMobileBytes();

        String getName();

        ByteString getNameBytes();

        String getNamePinyin();

        ByteString getNamePinyinBytes();

        String getNickName();

        ByteString getNickNameBytes();

        String getOrg();

        ByteString getOrgBytes();

        String getOrgCode();

        ByteString getOrgCodeBytes();

        String getPosition();

        ByteString getPositionBytes();

        String getPositionCode();

        ByteString getPositionCodeBytes();

        String getRealUcid();

        ByteString getRealUcidBytes();

        String getRemark();

        ByteString getRemarkBytes();

        /**
         * Like the other int fields, sex is written on the wire only when non-zero, so a reader
         * sees 0 whether it was sent as 0 or not sent.
         */
        int getSex();

        String getSign();

        ByteString getSignBytes();

        int getStatus();

        String getTextIcon();

        ByteString getTextIconBytes();

        String getThirdBrand();

        ByteString getThirdBrandBytes();

        String getThirdIcon();

        ByteString getThirdIconBytes();

        int getType();

        String getUcCode();

        ByteString getUcCodeBytes();

        String getUcid();

        ByteString getUcidBytes();
    }

    /**
     * Message whose state is the 29 private fields below. Outside code reads through the public
     * getters and changes values only through Builder, whose setters reach the private set/clear
     * methods here; parsing fills a fresh instance through dynamicMethod. No field ever holds
     * null: strings start as "" and each String setter throws on null.
     */
    public static final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements UserInfoOrBuilder {
        /**
         * Field 5 is a length-delimited string, so its wire tag is 5*8+2 = 42. writeTo,
         * getSerializedSize and the parse switch use the literal numbers, not these constants, so
         * renumbering a field means changing all of those places together.
         */
        public static final int AVATAR_FIELD_NUMBER = 5;
        /**
         * Field 45 is an int32 varint, so its tag is 45*8+0 = 360, which takes two varint bytes on
         * the wire.
         */
        public static final int BIZ_ID_FIELD_NUMBER = 45;
        /**
         * Field 24 string: tag 24*8+2 = 194, a two-byte tag.
         */
        public static final int BRAND_NAME_FIELD_NUMBER = 24;
        /**
         * Field 23 string: tag 23*8+2 = 186.
         */
        public static final int CITY_CODE_FIELD_NUMBER = 23;
        /**
         * Field 22 string: tag 22*8+2 = 178.
         */
        public static final int CITY_FIELD_NUMBER = 22;
        /**
         * Field 21 string: tag 21*8+2 = 170.
         */
        public static final int COMP_CODE_FIELD_NUMBER = 21;
        /**
         * Field 43 string: tag 43*8+2 = 346.
         */
        public static final int COMP_PHONE_FIELD_NUMBER = 43;
        /**
         * Field 9 string: tag 9*8+2 = 74, a one-byte tag because it is below 128.
         */
        public static final int EMAIL_FIELD_NUMBER = 9;
        /**
         * Shared all-default instance, assigned once in the static block and then made immutable;
         * parse methods, newBuilder and every clear method depend on it.
         */
        private static final UserInfo DEFAULT_INSTANCE;
        /**
         * Field 44 string: tag 44*8+2 = 354.
         */
        public static final int HOME_PHONE_FIELD_NUMBER = 44;
        /**
         * Field 47 string: tag 47*8+2 = 378.
         */
        public static final int MARK_ICON_FIELD_NUMBER = 47;
        /**
         * Field 7 string: tag 7*8+2 = 58.
         */
        public static final int MOBILE_FIELD_NUMBER = 7;
        /**
         * Field 3 string: tag 3*8+2 = 26.
         */
        public static final int NAME_FIELD_NUMBER = 3;
        /**
         * Field 4 string: tag 4*8+2 = 34.
         */
        public static final int NAME_PINYIN_FIELD_NUMBER = 4;
        /**
         * Field 25 string: tag 25*8+2 = 202.
         */
        public static final int NICK_NAME_FIELD_NUMBER = 25;
        /**
         * Field 18 string: tag 18*8+2 = 146.
         */
        public static final int ORG_CODE_FIELD_NUMBER = 18;
        /**
         * Field 17 string: tag 17*8+2 = 138.
         */
        public static final int ORG_FIELD_NUMBER = 17;
        /**
         * Created lazily in the GET_PARSER branch of dynamicMethod; volatile so that the
         * double-checked locking there publishes a fully built parser to other threads.
         */
        private static volatile Parser<UserInfo> PARSER = null;
        /**
         * Field 20 string: tag 20*8+2 = 162.
         */
        public static final int POSITION_CODE_FIELD_NUMBER = 20;
        /**
         * Field 19 string: tag 19*8+2 = 154.
         */
        public static final int POSITION_FIELD_NUMBER = 19;
        /**
         * Field 41 string: tag 41*8+2 = 330. Field numbers 26 to 40 are not used by this message;
         * the parse switch skips them as unknown.
         */
        public static final int REAL_UCID_FIELD_NUMBER = 41;
        /**
         * Field 46 string: tag 46*8+2 = 370.
         */
        public static final int REMARK_FIELD_NUMBER = 46;
        /**
         * Field 6 int32: tag 6*8+0 = 48.
         */
        public static final int SEX_FIELD_NUMBER = 6;
        /**
         * Field 42 string: tag 42*8+2 = 338.
         */
        public static final int SIGN_FIELD_NUMBER = 42;
        /**
         * Field 8 int32: tag 8*8+0 = 64.
         */
        public static final int STATUS_FIELD_NUMBER = 8;
        /**
         * Field 48 string: tag 48*8+2 = 386.
         */
        public static final int TEXT_ICON_FIELD_NUMBER = 48;
        /**
         * Field 51 string: tag 51*8+2 = 410, the highest tag this message reads or writes.
         */
        public static final int THIRD_BRAND_FIELD_NUMBER = 51;
        /**
         * Field 50 string: tag 50*8+2 = 402. Field 49 is not used, so its tags reach the default
         * branch of the parse switch.
         */
        public static final int THIRD_ICON_FIELD_NUMBER = 50;
        /**
         * Field 2 int32: tag 2*8+0 = 16.
         */
        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * Field 1 string: tag 1*8+2 = 10.
         */
        public static final int UCID_FIELD_NUMBER = 1;
        /**
         * Field 16 string: tag 16*8+2 = 130, the lowest field number here whose tag needs two
         * varint bytes.
         */
        public static final int UC_CODE_FIELD_NUMBER = 16;
        /**
         * Redirect handed to PatchProxy by the UserInfo methods that consult it; the Builder has
         * its own separate field.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The four int32 fields default to 0, which writeTo treats as absent; negative values are
         * still written, each as a ten-byte varint.
         */
        private int bizId_;
        private int sex_;
        private int status_;
        private int type_;
        /**
         * String fields start as "" rather than null, which lets writeTo, getSerializedSize and
         * the VISIT branch call isEmpty on them without null checks.
         */
        private String ucid_ = "";
        private String name_ = "";
        private String namePinyin_ = "";
        private String avatar_ = "";
        private String mobile_ = "";
        private String email_ = "";
        private String ucCode_ = "";
        private String org_ = "";
        private String orgCode_ = "";
        private String position_ = "";
        private String positionCode_ = "";
        private String compCode_ = "";
        private String city_ = "";
        private String cityCode_ = "";
        private String brandName_ = "";
        private String nickName_ = "";
        private String realUcid_ = "";
        private String sign_ = "";
        private String compPhone_ = "";
        private String homePhone_ = "";
        private String remark_ = "";
        private String markIcon_ = "";
        private String textIcon_ = "";
        private String thirdIcon_ = "";
        private String thirdBrand_ = "";

        /**
         * Private so that instances come only from the static block, NEW_MUTABLE_INSTANCE, parsing
         * or a Builder.
         */
        private UserInfo() {
        }

        static {
            // The default instance must exist before anything parses or builds, since those paths
            // pass DEFAULT_INSTANCE as the prototype; makeImmutable runs the MAKE_IMMUTABLE branch
            // of dynamicMethod, which has nothing to freeze for these scalar fields.
            UserInfo userInfo = new UserInfo();
            DEFAULT_INSTANCE = userInfo;
            userInfo.makeImmutable();
        }

        /**
         * Returns the stored String as is; unlike getUcidBytes it does not consult PatchProxy.
         */
        public String getUcid() {
            return this.ucid_;
        }

        /**
         * Builds a new ByteString from the UTF-8 encoding on each call; a 3-character ASCII id
         * yields 3 bytes, while each CJK character adds 3 bytes.
         */
        public ByteString getUcidBytes() {
            // Only when PatchProxy reports isSupported does its result, cast to the declared
            // return type, replace the body below; otherwise the body runs normally. The same gate
            // opens most methods in this file.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67805, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.ucid_);
        }

        /**
         * Private mutator called by Builder.setUcid after copyOnWrite; it replaces the whole value
         * and does not touch the cached serialized size.
         */
        private void setUcid(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67806, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // getClass is used purely as a null check: a null value throws NullPointerException
            // here, before the field is assigned, so the field keeps its previous value.
            value.getClass();
            this.ucid_ = value;
        }

        /**
         * Stores raw bytes as a String. A null ByteString throws NullPointerException, and
         * malformed UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException; both happen
         * before the assignment, so the old value survives a failed call.
         */
        private void setUcidBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67808, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            // Validating here keeps the invariant that every stored string round-trips through
            // writeString and readStringRequireUtf8 unchanged.
            checkByteStringIsUtf8(byteString);
            this.ucid_ = byteString.toStringUtf8();
        }

        /**
         * Copies the value from the default instance, which is "", so after clearing, writeTo
         * omits field 1 entirely.
         */
        private void clearUcid() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67807, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.ucid_ = getDefaultInstance().getUcid();
        }

        /**
         * Plain read of the int; 0 means either never set or cleared.
         */
        public int getType() {
            return this.type_;
        }

        /**
         * No PatchProxy gate and no range check: any int, including negatives, is stored, and
         * storing 0 has the same wire effect as clearing.
         */
        private void setType(int value) {
            this.type_ = value;
        }

        /**
         * Writes 0 directly instead of reading the default instance, which holds 0 too, so both
         * routes give the same state.
         */
        private void clearType() {
            this.type_ = 0;
        }

        public String getName() {
            return this.name_;
        }

        /**
         * Encodes name fresh on each call; "abcd" becomes 4 bytes, and a name of two CJK
         * characters becomes 6.
         */
        public ByteString getNameBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67809, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.name_);
        }

        /**
         * Throws NullPointerException on null through the getClass check, leaving name_ unchanged.
         */
        private void setName(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67810, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.name_ = value;
        }

        /**
         * Rejects malformed UTF-8 with IllegalArgumentException before storing; valid bytes are
         * decoded once and kept as a String.
         */
        private void setNameBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67812, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }

        /**
         * After this, getNameBytes returns an empty ByteString and field 3 is not serialized.
         */
        private void clearName() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67811, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.name_ = getDefaultInstance().getName();
        }

        public String getNamePinyin() {
            return this.namePinyin_;
        }

        /**
         * A namePinyin of 200 ASCII characters encodes to 200 bytes; in getSerializedSize that
         * costs 1 tag byte, 2 length bytes and 200 data bytes, 203 in all.
         */
        public ByteString getNamePinyinBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67813, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.namePinyin_);
        }

        /**
         * Null is rejected by the getClass call; empty strings are accepted and make field 4
         * disappear from the output.
         */
        private void setNamePinyin(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67814, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.namePinyin_ = value;
        }

        /**
         * The UTF-8 check runs before decoding, so invalid bytes never reach the field.
         */
        private void setNamePinyinBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67816, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.namePinyin_ = byteString.toStringUtf8();
        }

        /**
         * Resets to the default instance's empty value, equivalent to setNamePinyin("").
         */
        private void clearNamePinyin() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67815, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.namePinyin_ = getDefaultInstance().getNamePinyin();
        }

        public String getAvatar() {
            return this.avatar_;
        }

        /**
         * Encodes avatar on each call; callers comparing bytes repeatedly should keep the result
         * instead of calling again.
         */
        public ByteString getAvatarBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67817, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.avatar_);
        }

        /**
         * Null check through getClass; the previous avatar is kept when the call throws.
         */
        private void setAvatar(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67818, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.avatar_ = value;
        }

        /**
         * Both a null check and a UTF-8 check happen before assignment, so a failed call leaves
         * avatar_ untouched.
         */
        private void setAvatarBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67820, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.avatar_ = byteString.toStringUtf8();
        }

        /**
         * After clearing, field 5 is left out of writeTo; an avatar of 127 bytes had cost 129
         * bytes, one of 128 bytes had cost 131 because its length needs a second varint byte.
         */
        private void clearAvatar() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67819, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        /**
         * Plain read; sex has no Bytes variant because it is an int32.
         */
        public int getSex() {
            return this.sex_;
        }

        /**
         * Any int is accepted without a gate; 0 stored here equals clearing.
         */
        private void setSex(int value) {
            this.sex_ = value;
        }

        /**
         * Writes 0 directly, so field 6 drops out of writeTo and getSerializedSize.
         */
        private void clearSex() {
            this.sex_ = 0;
        }

        public String getMobile() {
            return this.mobile_;
        }

        /**
         * An 11-digit mobile string encodes to 11 bytes; serialized with its tag and length it
         * takes 1+1+11 = 13 bytes.
         */
        public ByteString getMobileBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67821, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.mobile_);
        }

        /**
         * getClass throws on null before mobile_ changes.
         */
        private void setMobile(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67822, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.mobile_ = value;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException and leaves mobile_ as it was.
         */
        private void setMobileBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67824, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.mobile_ = byteString.toStringUtf8();
        }

        /**
         * Restores "", so field 7 is no longer written.
         */
        private void clearMobile() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67823, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.mobile_ = getDefaultInstance().getMobile();
        }

        public String getEmail() {
            return this.email_;
        }

        /**
         * Non-ASCII characters in email take 2 to 4 UTF-8 bytes each, so the byte count can exceed
         * the String length.
         */
        public ByteString getEmailBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67825, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.email_);
        }

        /**
         * The null check runs before assignment; empty strings are allowed.
         */
        private void setEmail(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67826, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.email_ = value;
        }

        /**
         * Rejects null and malformed UTF-8 before storing.
         */
        private void setEmailBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67828, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.email_ = byteString.toStringUtf8();
        }

        /**
         * Resets to the default instance's "", dropping field 9 from the output.
         */
        private void clearEmail() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67827, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.email_ = getDefaultInstance().getEmail();
        }

        /**
         * Plain read of field 8; 0 is both unset and cleared.
         */
        public int getStatus() {
            return this.status_;
        }

        /**
         * Stored without a gate or range check; a negative status costs 11 bytes on the wire (1
         * tag plus 10 varint bytes).
         */
        private void setStatus(int value) {
            this.status_ = value;
        }

        /**
         * Writes 0 directly, so writeTo skips field 8.
         */
        private void clearStatus() {
            this.status_ = 0;
        }

        public String getUcCode() {
            return this.ucCode_;
        }

        /**
         * Field 16 is the first with a two-byte tag, so a one-byte ucCode costs 2+1+1 = 4 bytes
         * when serialized.
         */
        public ByteString getUcCodeBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67829, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.ucCode_);
        }

        /**
         * Null throws NullPointerException through getClass before ucCode_ changes.
         */
        private void setUcCode(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67830, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.ucCode_ = value;
        }

        /**
         * UTF-8 is checked before the bytes are decoded and stored.
         */
        private void setUcCodeBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67832, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.ucCode_ = byteString.toStringUtf8();
        }

        /**
         * Resets to "", so the two-byte tag 130 is no longer written.
         */
        private void clearUcCode() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67831, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.ucCode_ = getDefaultInstance().getUcCode();
        }

        public String getOrg() {
            return this.org_;
        }

        /**
         * Encodes org to a new ByteString on each call.
         */
        public ByteString getOrgBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67833, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.org_);
        }

        /**
         * Null is rejected by the getClass call.
         */
        private void setOrg(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67834, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.org_ = value;
        }

        /**
         * Null and malformed UTF-8 are both rejected before the field changes.
         */
        private void setOrgBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67836, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.org_ = byteString.toStringUtf8();
        }

        /**
         * Clears field 17 back to "", which writeTo omits.
         */
        private void clearOrg() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67835, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.org_ = getDefaultInstance().getOrg();
        }

        public String getOrgCode() {
            return this.orgCode_;
        }

        /**
         * Encodes orgCode to UTF-8 on each call; an ASCII code of n characters gives n bytes.
         */
        public ByteString getOrgCodeBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67837, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.orgCode_);
        }

        /**
         * Null throws before orgCode_ is assigned.
         */
        private void setOrgCode(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67838, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.orgCode_ = value;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException, keeping the old orgCode_.
         */
        private void setOrgCodeBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67840, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.orgCode_ = byteString.toStringUtf8();
        }

        /**
         * Restores the default empty value, removing field 18 from output.
         */
        private void clearOrgCode() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67839, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.orgCode_ = getDefaultInstance().getOrgCode();
        }

        public String getPosition() {
            return this.position_;
        }

        /**
         * Encodes position on each call; the result reflects the String at call time.
         */
        public ByteString getPositionBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67841, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.position_);
        }

        /**
         * The getClass null check keeps position_ non-null.
         */
        private void setPosition(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67842, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.position_ = value;
        }

        /**
         * Validates UTF-8 before decoding, so position_ only ever holds text that round-trips.
         */
        private void setPositionBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67844, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.position_ = byteString.toStringUtf8();
        }

        /**
         * Resets to "", after which field 19 is skipped by writeTo.
         */
        private void clearPosition() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67843, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.position_ = getDefaultInstance().getPosition();
        }

        public String getPositionCode() {
            return this.positionCode_;
        }

        /**
         * Encodes positionCode to a fresh ByteString on every call.
         */
        public ByteString getPositionCodeBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67845, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.positionCode_);
        }

        /**
         * Null throws NullPointerException; "" is accepted and hides field 20 from output.
         */
        private void setPositionCode(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67846, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.positionCode_ = value;
        }

        /**
         * Null and malformed UTF-8 are rejected before positionCode_ changes.
         */
        private void setPositionCodeBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67848, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.positionCode_ = byteString.toStringUtf8();
        }

        /**
         * Restores the default empty value for field 20.
         */
        private void clearPositionCode() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67847, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.positionCode_ = getDefaultInstance().getPositionCode();
        }

        public String getCompCode() {
            return this.compCode_;
        }

        /**
         * Encodes compCode on each call.
         */
        public ByteString getCompCodeBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67849, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.compCode_);
        }

        /**
         * The getClass call rejects null before assignment.
         */
        private void setCompCode(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67850, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.compCode_ = value;
        }

        /**
         * UTF-8 is checked first; a failure leaves compCode_ unchanged.
         */
        private void setCompCodeBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67852, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.compCode_ = byteString.toStringUtf8();
        }

        /**
         * Resets field 21 to "", so it costs no bytes.
         */
        private void clearCompCode() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67851, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.compCode_ = getDefaultInstance().getCompCode();
        }

        public String getCity() {
            return this.city_;
        }

        /**
         * Encodes city on each call; a city name of three CJK characters yields 9 bytes.
         */
        public ByteString getCityBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67853, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.city_);
        }

        /**
         * Null is rejected by getClass before city_ is assigned.
         */
        private void setCity(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67854, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.city_ = value;
        }

        /**
         * Rejects invalid UTF-8 before storing.
         */
        private void setCityBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67856, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.city_ = byteString.toStringUtf8();
        }

        /**
         * Resets to the empty default; writeTo then omits field 22.
         */
        private void clearCity() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67855, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.city_ = getDefaultInstance().getCity();
        }

        public String getCityCode() {
            return this.cityCode_;
        }

        /**
         * Encodes cityCode to UTF-8 each time it is called.
         */
        public ByteString getCityCodeBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67857, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.cityCode_);
        }

        /**
         * Null throws; city_ and cityCode_ are independent, so setting one never changes the
         * other.
         */
        private void setCityCode(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67858, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.cityCode_ = value;
        }

        /**
         * Null and malformed UTF-8 are rejected before assignment.
         */
        private void setCityCodeBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67860, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.cityCode_ = byteString.toStringUtf8();
        }

        /**
         * Restores "" for field 23.
         */
        private void clearCityCode() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67859, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.cityCode_ = getDefaultInstance().getCityCode();
        }

        public String getBrandName() {
            return this.brandName_;
        }

        /**
         * Encodes brandName on each call.
         */
        public ByteString getBrandNameBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67861, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.brandName_);
        }

        /**
         * The getClass null check keeps brandName_ non-null.
         */
        private void setBrandName(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67862, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.brandName_ = value;
        }

        /**
         * Validates UTF-8 before decoding and storing.
         */
        private void setBrandNameBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67864, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.brandName_ = byteString.toStringUtf8();
        }

        /**
         * Resets field 24 to its empty default.
         */
        private void clearBrandName() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67863, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.brandName_ = getDefaultInstance().getBrandName();
        }

        public String getNickName() {
            return this.nickName_;
        }

        /**
         * Encodes nickName on each call; nickName_ and name_ are separate fields with separate
         * tags (202 and 26).
         */
        public ByteString getNickNameBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67865, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.nickName_);
        }

        /**
         * Null throws NullPointerException before nickName_ changes.
         */
        private void setNickName(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67866, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.nickName_ = value;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException, leaving nickName_ as it was.
         */
        private void setNickNameBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67868, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.nickName_ = byteString.toStringUtf8();
        }

        /**
         * Resets to "", so field 25 is not written.
         */
        private void clearNickName() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67867, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.nickName_ = getDefaultInstance().getNickName();
        }

        public String getRealUcid() {
            return this.realUcid_;
        }

        /**
         * Encodes realUcid on each call; it is stored and serialized independently of ucid_.
         */
        public ByteString getRealUcidBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67869, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.realUcid_);
        }

        /**
         * Null is rejected before realUcid_ is assigned.
         */
        private void setRealUcid(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67870, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.realUcid_ = value;
        }

        /**
         * Null and malformed UTF-8 are rejected first.
         */
        private void setRealUcidBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67872, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.realUcid_ = byteString.toStringUtf8();
        }

        /**
         * Restores the empty default for field 41, whose two-byte tag 330 is then no longer
         * written.
         */
        private void clearRealUcid() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67871, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.realUcid_ = getDefaultInstance().getRealUcid();
        }

        public String getSign() {
            return this.sign_;
        }

        /**
         * Encodes sign on each call; long text raises the length prefix to 2 bytes once it reaches
         * 128 bytes.
         */
        public ByteString getSignBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67873, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.sign_);
        }

        /**
         * The getClass call throws on null before sign_ changes.
         */
        private void setSign(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67874, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.sign_ = value;
        }

        /**
         * UTF-8 is validated before decoding.
         */
        private void setSignBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67876, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.sign_ = byteString.toStringUtf8();
        }

        /**
         * Resets field 42 to "".
         */
        private void clearSign() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67875, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.sign_ = getDefaultInstance().getSign();
        }

        public String getCompPhone() {
            return this.compPhone_;
        }

        /**
         * Encodes compPhone on each call.
         */
        public ByteString getCompPhoneBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67877, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.compPhone_);
        }

        /**
         * Null throws NullPointerException; the stored phone string is kept.
         */
        private void setCompPhone(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67878, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.compPhone_ = value;
        }

        /**
         * Rejects null and invalid UTF-8 before assignment.
         */
        private void setCompPhoneBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67880, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.compPhone_ = byteString.toStringUtf8();
        }

        /**
         * Restores the empty default for field 43.
         */
        private void clearCompPhone() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67879, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.compPhone_ = getDefaultInstance().getCompPhone();
        }

        public String getHomePhone() {
            return this.homePhone_;
        }

        /**
         * Encodes homePhone on each call.
         */
        public ByteString getHomePhoneBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67881, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.homePhone_);
        }

        /**
         * The null check keeps homePhone_ non-null, so isEmpty in writeTo is always safe to call.
         */
        private void setHomePhone(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67882, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.homePhone_ = value;
        }

        /**
         * UTF-8 validation happens before the field is touched.
         */
        private void setHomePhoneBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67884, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.homePhone_ = byteString.toStringUtf8();
        }

        /**
         * Resets field 44 to "".
         */
        private void clearHomePhone() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67883, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.homePhone_ = getDefaultInstance().getHomePhone();
        }

        /**
         * Plain read of field 45; 0 is the unset value.
         */
        public int getBizId() {
            return this.bizId_;
        }

        /**
         * Any int is stored without a gate; a value of 1 serializes to 3 bytes because field 45
         * has a two-byte tag.
         */
        private void setBizId(int value) {
            this.bizId_ = value;
        }

        /**
         * Writes 0 directly, so field 45 drops out of the output.
         */
        private void clearBizId() {
            this.bizId_ = 0;
        }

        public String getRemark() {
            return this.remark_;
        }

        /**
         * Encodes remark on each call.
         */
        public ByteString getRemarkBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67885, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.remark_);
        }

        /**
         * Null throws before remark_ is assigned.
         */
        private void setRemark(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67886, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.remark_ = value;
        }

        /**
         * Null and malformed UTF-8 are rejected before storing.
         */
        private void setRemarkBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67888, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.remark_ = byteString.toStringUtf8();
        }

        /**
         * Resets field 46 to the empty default.
         */
        private void clearRemark() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67887, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.remark_ = getDefaultInstance().getRemark();
        }

        public String getMarkIcon() {
            return this.markIcon_;
        }

        /**
         * Encodes markIcon to a new ByteString on each call.
         */
        public ByteString getMarkIconBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67889, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.markIcon_);
        }

        /**
         * The getClass null check runs before assignment.
         */
        private void setMarkIcon(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67890, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.markIcon_ = value;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException, leaving markIcon_ unchanged.
         */
        private void setMarkIconBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67892, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.markIcon_ = byteString.toStringUtf8();
        }

        /**
         * Restores "" for field 47.
         */
        private void clearMarkIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67891, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.markIcon_ = getDefaultInstance().getMarkIcon();
        }

        public String getTextIcon() {
            return this.textIcon_;
        }

        /**
         * Encodes textIcon on each call.
         */
        public ByteString getTextIconBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67893, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.textIcon_);
        }

        /**
         * Null is rejected before textIcon_ changes.
         */
        private void setTextIcon(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67894, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.textIcon_ = value;
        }

        /**
         * Validates UTF-8 before decoding.
         */
        private void setTextIconBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67896, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.textIcon_ = byteString.toStringUtf8();
        }

        /**
         * Resets field 48 to its empty default.
         */
        private void clearTextIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67895, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.textIcon_ = getDefaultInstance().getTextIcon();
        }

        public String getThirdIcon() {
            return this.thirdIcon_;
        }

        /**
         * Encodes thirdIcon on each call.
         */
        public ByteString getThirdIconBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67897, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.thirdIcon_);
        }

        /**
         * Null throws NullPointerException through getClass.
         */
        private void setThirdIcon(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67898, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.thirdIcon_ = value;
        }

        /**
         * Rejects null and invalid UTF-8 before storing.
         */
        private void setThirdIconBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67900, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.thirdIcon_ = byteString.toStringUtf8();
        }

        /**
         * Restores "" for field 50.
         */
        private void clearThirdIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67899, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.thirdIcon_ = getDefaultInstance().getThirdIcon();
        }

        public String getThirdBrand() {
            return this.thirdBrand_;
        }

        /**
         * Encodes thirdBrand on each call.
         */
        public ByteString getThirdBrandBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67901, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(this.thirdBrand_);
        }

        /**
         * Null is rejected before thirdBrand_ is assigned.
         */
        private void setThirdBrand(String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67902, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            this.thirdBrand_ = value;
        }

        /**
         * UTF-8 is validated before the field changes.
         */
        private void setThirdBrandBytes(ByteString byteString) {
            if (PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67904, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.thirdBrand_ = byteString.toStringUtf8();
        }

        /**
         * Resets field 51, the last field, to "".
         */
        private void clearThirdBrand() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67903, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.thirdBrand_ = getDefaultInstance().getThirdBrand();
        }

        /**
         * Writes every field whose value differs from its default, in ascending field-number
         * order: strings when non-empty, ints when non-zero. For ucid "u1" and type 3 with all
         * else default it emits 10, 2, 'u', '1', 16, 3, six bytes, which is what getSerializedSize
         * returns for the same state. A PatchProxy result returns before anything is written.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (PatchProxy.proxy(new Object[]{codedOutputStream}, this, changeQuickRedirect, false, 67905, new Class[]{CodedOutputStream.class}, Void.TYPE).isSupported) {
                return;
            }
            // isEmpty is the presence test, so a string set to "" costs nothing and reads back as
            // default on the other side.
            if (!this.ucid_.isEmpty()) {
                codedOutputStream.writeString(1, getUcid());
            }
            // Each int is read into a local first; zero is skipped, and writeInt32 writes
            // negatives as ten-byte varints.
            int type = this.type_;
            if (type != 0) {
                codedOutputStream.writeInt32(2, type);
            }
            if (!this.name_.isEmpty()) {
                codedOutputStream.writeString(3, getName());
            }
            if (!this.namePinyin_.isEmpty()) {
                codedOutputStream.writeString(4, getNamePinyin());
            }
            if (!this.avatar_.isEmpty()) {
                codedOutputStream.writeString(5, getAvatar());
            }
            int sex = this.sex_;
            if (sex != 0) {
                codedOutputStream.writeInt32(6, sex);
            }
            if (!this.mobile_.isEmpty()) {
                codedOutputStream.writeString(7, getMobile());
            }
            int status = this.status_;
            if (status != 0) {
                codedOutputStream.writeInt32(8, status);
            }
            if (!this.email_.isEmpty()) {
                codedOutputStream.writeString(9, getEmail());
            }
            // From field 16 on, tags need two bytes; writeString handles that, and
            // getSerializedSize counts it through computeStringSize.
            if (!this.ucCode_.isEmpty()) {
                codedOutputStream.writeString(16, getUcCode());
            }
            if (!this.org_.isEmpty()) {
                codedOutputStream.writeString(17, getOrg());
            }
            if (!this.orgCode_.isEmpty()) {
                codedOutputStream.writeString(18, getOrgCode());
            }
            if (!this.position_.isEmpty()) {
                codedOutputStream.writeString(19, getPosition());
            }
            if (!this.positionCode_.isEmpty()) {
                codedOutputStream.writeString(20, getPositionCode());
            }
            if (!this.compCode_.isEmpty()) {
                codedOutputStream.writeString(21, getCompCode());
            }
            if (!this.city_.isEmpty()) {
                codedOutputStream.writeString(22, getCity());
            }
            if (!this.cityCode_.isEmpty()) {
                codedOutputStream.writeString(23, getCityCode());
            }
            if (!this.brandName_.isEmpty()) {
                codedOutputStream.writeString(24, getBrandName());
            }
            if (!this.nickName_.isEmpty()) {
                codedOutputStream.writeString(25, getNickName());
            }
            if (!this.realUcid_.isEmpty()) {
                codedOutputStream.writeString(41, getRealUcid());
            }
            if (!this.sign_.isEmpty()) {
                codedOutputStream.writeString(42, getSign());
            }
            if (!this.compPhone_.isEmpty()) {
                codedOutputStream.writeString(43, getCompPhone());
            }
            if (!this.homePhone_.isEmpty()) {
                codedOutputStream.writeString(44, getHomePhone());
            }
            // bizId, field 45, is the only int written among the high-numbered fields; its tag 360
            // takes two bytes.
            int bizId = this.bizId_;
            if (bizId != 0) {
                codedOutputStream.writeInt32(45, bizId);
            }
            if (!this.remark_.isEmpty()) {
                codedOutputStream.writeString(46, getRemark());
            }
            if (!this.markIcon_.isEmpty()) {
                codedOutputStream.writeString(47, getMarkIcon());
            }
            if (!this.textIcon_.isEmpty()) {
                codedOutputStream.writeString(48, getTextIcon());
            }
            // Field 49 is skipped in numbering, so thirdIcon at 50 follows textIcon at 48
            // directly.
            if (!this.thirdIcon_.isEmpty()) {
                codedOutputStream.writeString(50, getThirdIcon());
            }
            if (!this.thirdBrand_.isEmpty()) {
                codedOutputStream.writeString(51, getThirdBrand());
            }
        }

        /**
         * Must agree exactly with writeTo: each branch mirrors one write with the same presence
         * test and field number. The sum is cached in memoizedSerializedSize, where -1 means not
         * yet computed, so the instance must not change after its first sizing.
         */
        public int getSerializedSize() {
            int size = 0;
            // PatchProxy is consulted before the cache, so a result it supplies is returned
            // without being cached.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67906, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // A cached value other than -1 is returned directly, skipping the per-field walk.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if (!this.ucid_.isEmpty()) {
                // Sizes accumulate from 0. For ucid "abc" this adds 1 tag byte, 1 length byte and
                // 3 data bytes, 5 in all.
                size = 0 + CodedOutputStream.computeStringSize(1, getUcid());
            }
            int type = this.type_;
            if (type != 0) {
                // computeInt32Size counts tag plus varint: type 5 adds 2, type 300 adds 3, type -1
                // adds 11.
                size += CodedOutputStream.computeInt32Size(2, type);
            }
            if (!this.name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getName());
            }
            if (!this.namePinyin_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getNamePinyin());
            }
            if (!this.avatar_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getAvatar());
            }
            int sex = this.sex_;
            if (sex != 0) {
                size += CodedOutputStream.computeInt32Size(6, sex);
            }
            if (!this.mobile_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getMobile());
            }
            int status = this.status_;
            if (status != 0) {
                size += CodedOutputStream.computeInt32Size(8, status);
            }
            if (!this.email_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getEmail());
            }
            if (!this.ucCode_.isEmpty()) {
                // Field 16 onward adds 2 tag bytes, so ucCode "x" adds 2+1+1 = 4.
                size += CodedOutputStream.computeStringSize(16, getUcCode());
            }
            if (!this.org_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(17, getOrg());
            }
            if (!this.orgCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(18, getOrgCode());
            }
            if (!this.position_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(19, getPosition());
            }
            if (!this.positionCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(20, getPositionCode());
            }
            if (!this.compCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(21, getCompCode());
            }
            if (!this.city_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(22, getCity());
            }
            if (!this.cityCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(23, getCityCode());
            }
            if (!this.brandName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(24, getBrandName());
            }
            if (!this.nickName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(25, getNickName());
            }
            if (!this.realUcid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(41, getRealUcid());
            }
            if (!this.sign_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(42, getSign());
            }
            if (!this.compPhone_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(43, getCompPhone());
            }
            if (!this.homePhone_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(44, getHomePhone());
            }
            int bizId = this.bizId_;
            if (bizId != 0) {
                // bizId 1 adds 3: two tag bytes for field 45 and one varint byte.
                size += CodedOutputStream.computeInt32Size(45, bizId);
            }
            if (!this.remark_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(46, getRemark());
            }
            if (!this.markIcon_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(47, getMarkIcon());
            }
            if (!this.textIcon_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(48, getTextIcon());
            }
            if (!this.thirdIcon_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(50, getThirdIcon());
            }
            if (!this.thirdBrand_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(51, getThirdBrand());
            }
            // Stores the sum so later calls, including ones made while writing, return it without
            // recomputing.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one complete message with DEFAULT_INSTANCE as prototype; the runtime fills a
         * fresh instance through the MERGE_FROM_STREAM branch of dynamicMethod. Malformed input,
         * including invalid UTF-8 in any string field, surfaces as InvalidProtocolBufferException,
         * and an empty ByteString yields a message with all defaults.
         */
        public static UserInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            // Static methods pass null as the receiver and true as the flag, unlike instance
            // methods, which pass this and false.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, null, changeQuickRedirect, true, 67907, new Class[]{ByteString.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * The registry is passed through; this message declares no extensions, so it has no effect
         * on the fields read.
         */
        public static UserInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString, extensionRegistryLite}, null, changeQuickRedirect, true, 67908, new Class[]{ByteString.class, ExtensionRegistryLite.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * An empty array is not an error: the tag loop ends at once and every field keeps its
         * default.
         */
        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 67909, new Class[]{byte[].class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as parseFrom(byte[]) with a registry that this message does not use.
         */
        public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistryLite}, null, changeQuickRedirect, true, 67910, new Class[]{byte[].class, ExtensionRegistryLite.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly one message; IOExceptions
         * from the stream propagate.
         */
        public static UserInfo parseFrom(InputStream inputStream) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inputStream}, null, changeQuickRedirect, true, 67911, new Class[]{InputStream.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * InputStream variant taking a registry; parsing is the same as without one.
         */
        public static UserInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 67912, new Class[]{InputStream.class, ExtensionRegistryLite.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; at end of stream it returns null instead of throwing.
         */
        public static UserInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inputStream}, null, changeQuickRedirect, true, 67913, new Class[]{InputStream.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Delimited variant with a registry; the length-prefix handling is unchanged.
         */
        public static UserInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 67914, new Class[]{InputStream.class, ExtensionRegistryLite.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads from the given CodedInputStream until tag 0, which readTag returns at end of input
         * or at the stream's current limit.
         */
        public static UserInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{codedInputStream}, null, changeQuickRedirect, true, 67915, new Class[]{CodedInputStream.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        /**
         * CodedInputStream variant with a registry that this message does not use.
         */
        public static UserInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{codedInputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 67916, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, UserInfo.class);
            if (result.isSupported) {
                return (UserInfo) result.result;
            }
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * toBuilder on DEFAULT_INSTANCE reaches the NEW_BUILDER branch of dynamicMethod, so the
         * builder starts with every field at its default.
         */
        public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67917, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges userInfo into it through the VISIT branch; since
         * every field of the builder is default, each non-default field of userInfo is copied,
         * giving an editable copy.
         */
        public static Builder newBuilder(UserInfo userInfo) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{userInfo}, null, changeQuickRedirect, true, 67918, new Class[]{UserInfo.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(userInfo);
        }

        /**
         * Mutable front end over one UserInfo kept in the inherited instance field. Every setter
         * and clearer calls copyOnWrite before touching instance, so a message already returned by
         * build stays unchanged and later edits go to a fresh copy; getters read instance
         * directly. Setters return this, so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
            /**
             * Builder methods consult this redirect rather than the one on UserInfo.
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Passing DEFAULT_INSTANCE lets the base Builder create its working message through
             * NEW_MUTABLE_INSTANCE; the default instance itself is never edited.
             */
            private Builder() {
                super(UserInfo.DEFAULT_INSTANCE);
            }

            /**
             * Reads from the current working instance, so it reflects every setter called so far.
             */
            public String getUcid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67921, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getUcid();
            }

            /**
             * Delegates to the working instance, which encodes to UTF-8 on each call.
             */
            public ByteString getUcidBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67922, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getUcidBytes();
            }

            /**
             * copyOnWrite runs before the private setter's null check, so a null value throws
             * NullPointerException after any copy has been made but before ucid_ changes.
             */
            public Builder setUcid(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67923, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                // Detaches from a message already returned by build, so that message keeps its
                // values while this builder continues with a copy.
                copyOnWrite();
                ((UserInfo) this.instance).setUcid(value);
                return this;
            }

            /**
             * Null and malformed UTF-8 are rejected by the private setter with
             * NullPointerException or IllegalArgumentException; the field keeps its value.
             */
            public Builder setUcidBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67925, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setUcidBytes(byteString);
                return this;
            }

            /**
             * Resets field 1 on the working instance to "", so a later build omits it on the wire.
             */
            public Builder clearUcid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67924, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearUcid();
                return this;
            }

            /**
             * PatchProxy results for int getters arrive boxed and are unboxed through Integer.
             */
            public int getType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67926, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return ((UserInfo) this.instance).getType();
            }

            /**
             * The int is boxed into an Integer for PatchProxy's argument array, while Integer.TYPE
             * describes the primitive parameter.
             */
            public Builder setType(int value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 67927, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setType(value);
                return this;
            }

            /**
             * Resets type to 0, which a later writeTo treats as absent.
             */
            public Builder clearType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67928, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearType();
                return this;
            }

            public String getName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67929, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getName();
            }

            public ByteString getNameBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67930, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getNameBytes();
            }

            /**
             * Delegates after copyOnWrite; null throws and the working name stays as it was.
             */
            public Builder setName(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67931, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setName(value);
                return this;
            }

            /**
             * Byte input is validated as UTF-8 by the private setter before it is stored.
             */
            public Builder setNameBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67933, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setNameBytes(byteString);
                return this;
            }

            /**
             * Sets name back to "" on the working instance.
             */
            public Builder clearName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67932, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearName();
                return this;
            }

            public String getNamePinyin() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67934, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getNamePinyin();
            }

            public ByteString getNamePinyinBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67935, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getNamePinyinBytes();
            }

            /**
             * Null is rejected by the private setter after copyOnWrite.
             */
            public Builder setNamePinyin(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67936, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setNamePinyin(value);
                return this;
            }

            public Builder setNamePinyinBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67938, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setNamePinyinBytes(byteString);
                return this;
            }

            /**
             * Restores the empty namePinyin on the working copy.
             */
            public Builder clearNamePinyin() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67937, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearNamePinyin();
                return this;
            }

            public String getAvatar() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67939, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getAvatar();
            }

            public ByteString getAvatarBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67940, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getAvatarBytes();
            }

            /**
             * Delegates to the private setter, which throws on null.
             */
            public Builder setAvatar(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67941, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setAvatar(value);
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException and leaves avatar unchanged.
             */
            public Builder setAvatarBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67943, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setAvatarBytes(byteString);
                return this;
            }

            /**
             * Resets avatar to "".
             */
            public Builder clearAvatar() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67942, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearAvatar();
                return this;
            }

            public int getSex() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67944, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return ((UserInfo) this.instance).getSex();
            }

            /**
             * Boxes the int for PatchProxy; any value, including negatives, reaches the field.
             */
            public Builder setSex(int value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 67945, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setSex(value);
                return this;
            }

            /**
             * Resets sex to 0 on the working copy.
             */
            public Builder clearSex() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67946, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearSex();
                return this;
            }

            public String getMobile() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67947, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getMobile();
            }

            public ByteString getMobileBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67948, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getMobileBytes();
            }

            /**
             * Null throws NullPointerException from the private setter.
             */
            public Builder setMobile(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67949, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setMobile(value);
                return this;
            }

            /**
             * Byte input must be valid UTF-8 or the call throws.
             */
            public Builder setMobileBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67951, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setMobileBytes(byteString);
                return this;
            }

            /**
             * Restores the empty mobile value.
             */
            public Builder clearMobile() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67950, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearMobile();
                return this;
            }

            public int getStatus() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67952, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return ((UserInfo) this.instance).getStatus();
            }

            /**
             * Any int is stored, 0 being the same as clearing.
             */
            public Builder setStatus(int value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 67953, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setStatus(value);
                return this;
            }

            /**
             * Resets status to 0.
             */
            public Builder clearStatus() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67954, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearStatus();
                return this;
            }

            public String getEmail() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67955, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getEmail();
            }

            public ByteString getEmailBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67956, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getEmailBytes();
            }

            /**
             * Null throws; "" is allowed and leaves field 9 out of the output.
             */
            public Builder setEmail(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67957, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setEmail(value);
                return this;
            }

            /**
             * Malformed UTF-8 is rejected before email changes.
             */
            public Builder setEmailBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67959, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setEmailBytes(byteString);
                return this;
            }

            /**
             * Restores the empty email value.
             */
            public Builder clearEmail() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67958, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearEmail();
                return this;
            }

            public String getUcCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67960, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getUcCode();
            }

            public ByteString getUcCodeBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67961, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getUcCodeBytes();
            }

            /**
             * Delegates after copyOnWrite; null is rejected.
             */
            public Builder setUcCode(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67962, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setUcCode(value);
                return this;
            }

            /**
             * Validates UTF-8 through the private setter.
             */
            public Builder setUcCodeBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67964, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setUcCodeBytes(byteString);
                return this;
            }

            /**
             * Resets ucCode to "", saving its two-byte tag on the wire.
             */
            public Builder clearUcCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67963, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearUcCode();
                return this;
            }

            public String getOrg() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67965, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getOrg();
            }

            public ByteString getOrgBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67966, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getOrgBytes();
            }

            /**
             * Null throws NullPointerException.
             */
            public Builder setOrg(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67967, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setOrg(value);
                return this;
            }

            /**
             * Byte input must be valid UTF-8.
             */
            public Builder setOrgBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67969, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setOrgBytes(byteString);
                return this;
            }

            /**
             * Resets org to "".
             */
            public Builder clearOrg() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67968, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearOrg();
                return this;
            }

            public String getOrgCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67970, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getOrgCode();
            }

            public ByteString getOrgCodeBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67971, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getOrgCodeBytes();
            }

            /**
             * Null is rejected by the private setter.
             */
            public Builder setOrgCode(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67972, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setOrgCode(value);
                return this;
            }

            /**
             * Malformed UTF-8 throws IllegalArgumentException.
             */
            public Builder setOrgCodeBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67974, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setOrgCodeBytes(byteString);
                return this;
            }

            /**
             * Restores the empty orgCode.
             */
            public Builder clearOrgCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67973, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearOrgCode();
                return this;
            }

            public String getPosition() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67975, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getPosition();
            }

            public ByteString getPositionBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67976, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getPositionBytes();
            }

            /**
             * Delegates after copyOnWrite; null throws.
             */
            public Builder setPosition(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67977, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setPosition(value);
                return this;
            }

            /**
             * UTF-8 is checked before storing.
             */
            public Builder setPositionBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67979, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setPositionBytes(byteString);
                return this;
            }

            /**
             * Resets position to "".
             */
            public Builder clearPosition() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67978, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearPosition();
                return this;
            }

            public String getPositionCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67980, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getPositionCode();
            }

            public ByteString getPositionCodeBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67981, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getPositionCodeBytes();
            }

            /**
             * Null throws NullPointerException from the private setter.
             */
            public Builder setPositionCode(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67982, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setPositionCode(value);
                return this;
            }

            /**
             * Invalid UTF-8 is rejected.
             */
            public Builder setPositionCodeBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67984, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setPositionCodeBytes(byteString);
                return this;
            }

            /**
             * Restores the empty positionCode.
             */
            public Builder clearPositionCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67983, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearPositionCode();
                return this;
            }

            public String getCompCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67985, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getCompCode();
            }

            public ByteString getCompCodeBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67986, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getCompCodeBytes();
            }

            /**
             * Null is rejected after copyOnWrite.
             */
            public Builder setCompCode(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67987, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCompCode(value);
                return this;
            }

            /**
             * Byte input must be valid UTF-8.
             */
            public Builder setCompCodeBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67989, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCompCodeBytes(byteString);
                return this;
            }

            /**
             * Resets compCode to "".
             */
            public Builder clearCompCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67988, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearCompCode();
                return this;
            }

            public String getCity() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67990, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getCity();
            }

            public ByteString getCityBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67991, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getCityBytes();
            }

            /**
             * Null throws; city and cityCode are set independently.
             */
            public Builder setCity(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67992, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCity(value);
                return this;
            }

            /**
             * Malformed UTF-8 throws IllegalArgumentException.
             */
            public Builder setCityBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67994, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCityBytes(byteString);
                return this;
            }

            /**
             * Restores the empty city.
             */
            public Builder clearCity() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67993, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearCity();
                return this;
            }

            public String getCityCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67995, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getCityCode();
            }

            public ByteString getCityCodeBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67996, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getCityCodeBytes();
            }

            /**
             * Delegates after copyOnWrite; null is rejected.
             */
            public Builder setCityCode(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 67997, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCityCode(value);
                return this;
            }

            /**
             * UTF-8 is validated first.
             */
            public Builder setCityCodeBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 67999, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCityCodeBytes(byteString);
                return this;
            }

            /**
             * Resets cityCode to "".
             */
            public Builder clearCityCode() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67998, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearCityCode();
                return this;
            }

            public String getBrandName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68000, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getBrandName();
            }

            public ByteString getBrandNameBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68001, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getBrandNameBytes();
            }

            /**
             * Null throws NullPointerException.
             */
            public Builder setBrandName(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68002, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setBrandName(value);
                return this;
            }

            /**
             * Invalid UTF-8 is rejected before storing.
             */
            public Builder setBrandNameBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68004, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setBrandNameBytes(byteString);
                return this;
            }

            /**
             * Restores the empty brandName.
             */
            public Builder clearBrandName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68003, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearBrandName();
                return this;
            }

            public String getNickName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68005, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getNickName();
            }

            public ByteString getNickNameBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68006, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getNickNameBytes();
            }

            /**
             * Null is rejected; nickName does not affect name.
             */
            public Builder setNickName(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68007, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setNickName(value);
                return this;
            }

            /**
             * Byte input must be valid UTF-8.
             */
            public Builder setNickNameBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68009, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setNickNameBytes(byteString);
                return this;
            }

            /**
             * Resets nickName to "".
             */
            public Builder clearNickName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68008, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearNickName();
                return this;
            }

            public String getRealUcid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68010, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getRealUcid();
            }

            public ByteString getRealUcidBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68011, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getRealUcidBytes();
            }

            /**
             * Null throws; realUcid is independent of ucid.
             */
            public Builder setRealUcid(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68012, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setRealUcid(value);
                return this;
            }

            /**
             * Malformed UTF-8 throws IllegalArgumentException.
             */
            public Builder setRealUcidBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68014, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setRealUcidBytes(byteString);
                return this;
            }

            /**
             * Restores the empty realUcid.
             */
            public Builder clearRealUcid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68013, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearRealUcid();
                return this;
            }

            public String getSign() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68015, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getSign();
            }

            public ByteString getSignBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68016, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getSignBytes();
            }

            /**
             * Delegates after copyOnWrite; null is rejected.
             */
            public Builder setSign(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68017, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setSign(value);
                return this;
            }

            /**
             * UTF-8 is checked before storing.
             */
            public Builder setSignBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68019, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setSignBytes(byteString);
                return this;
            }

            /**
             * Resets sign to "".
             */
            public Builder clearSign() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68018, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearSign();
                return this;
            }

            public String getCompPhone() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68020, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getCompPhone();
            }

            public ByteString getCompPhoneBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68021, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getCompPhoneBytes();
            }

            /**
             * Null throws NullPointerException.
             */
            public Builder setCompPhone(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68022, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCompPhone(value);
                return this;
            }

            /**
             * Invalid UTF-8 is rejected.
             */
            public Builder setCompPhoneBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68024, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setCompPhoneBytes(byteString);
                return this;
            }

            /**
             * Restores the empty compPhone.
             */
            public Builder clearCompPhone() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68023, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearCompPhone();
                return this;
            }

            public String getHomePhone() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68025, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getHomePhone();
            }

            public ByteString getHomePhoneBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68026, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getHomePhoneBytes();
            }

            /**
             * Null is rejected by the private setter.
             */
            public Builder setHomePhone(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68027, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setHomePhone(value);
                return this;
            }

            /**
             * Byte input must be valid UTF-8.
             */
            public Builder setHomePhoneBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68029, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setHomePhoneBytes(byteString);
                return this;
            }

            /**
             * Resets homePhone to "".
             */
            public Builder clearHomePhone() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68028, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearHomePhone();
                return this;
            }

            public int getBizId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68030, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return ((UserInfo) this.instance).getBizId();
            }

            /**
             * Boxes the int for PatchProxy; any value is stored, and 1 serializes to 3 bytes.
             */
            public Builder setBizId(int value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 68031, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setBizId(value);
                return this;
            }

            /**
             * Resets bizId to 0, dropping field 45 from the output.
             */
            public Builder clearBizId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68032, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearBizId();
                return this;
            }

            public String getRemark() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68033, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getRemark();
            }

            public ByteString getRemarkBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68034, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getRemarkBytes();
            }

            /**
             * Null throws NullPointerException.
             */
            public Builder setRemark(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68035, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setRemark(value);
                return this;
            }

            /**
             * Malformed UTF-8 throws IllegalArgumentException.
             */
            public Builder setRemarkBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68037, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setRemarkBytes(byteString);
                return this;
            }

            /**
             * Restores the empty remark.
             */
            public Builder clearRemark() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68036, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearRemark();
                return this;
            }

            public String getMarkIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68038, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getMarkIcon();
            }

            public ByteString getMarkIconBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68039, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getMarkIconBytes();
            }

            /**
             * Delegates after copyOnWrite; null is rejected.
             */
            public Builder setMarkIcon(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68040, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setMarkIcon(value);
                return this;
            }

            /**
             * UTF-8 is validated before storing.
             */
            public Builder setMarkIconBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68042, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setMarkIconBytes(byteString);
                return this;
            }

            /**
             * Resets markIcon to "".
             */
            public Builder clearMarkIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68041, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearMarkIcon();
                return this;
            }

            public String getTextIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68043, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getTextIcon();
            }

            public ByteString getTextIconBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68044, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getTextIconBytes();
            }

            /**
             * Null throws from the private setter.
             */
            public Builder setTextIcon(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68045, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setTextIcon(value);
                return this;
            }

            /**
             * Invalid UTF-8 is rejected.
             */
            public Builder setTextIconBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68047, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setTextIconBytes(byteString);
                return this;
            }

            /**
             * Restores the empty textIcon.
             */
            public Builder clearTextIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68046, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearTextIcon();
                return this;
            }

            public String getThirdIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68048, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getThirdIcon();
            }

            public ByteString getThirdIconBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68049, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getThirdIconBytes();
            }

            /**
             * Null is rejected after copyOnWrite.
             */
            public Builder setThirdIcon(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68050, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setThirdIcon(value);
                return this;
            }

            /**
             * Byte input must be valid UTF-8.
             */
            public Builder setThirdIconBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68052, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setThirdIconBytes(byteString);
                return this;
            }

            /**
             * Resets thirdIcon to "".
             */
            public Builder clearThirdIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68051, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearThirdIcon();
                return this;
            }

            public String getThirdBrand() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68053, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return ((UserInfo) this.instance).getThirdBrand();
            }

            public ByteString getThirdBrandBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68054, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return ((UserInfo) this.instance).getThirdBrandBytes();
            }

            /**
             * Null throws NullPointerException.
             */
            public Builder setThirdBrand(String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 68055, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setThirdBrand(value);
                return this;
            }

            /**
             * Malformed UTF-8 throws IllegalArgumentException.
             */
            public Builder setThirdBrandBytes(ByteString byteString) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 68057, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).setThirdBrandBytes(byteString);
                return this;
            }

            /**
             * Restores the empty thirdBrand, the last field.
             */
            public Builder clearThirdBrand() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68056, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                ((UserInfo) this.instance).clearThirdBrand();
                return this;
            }
        }

        // Entry point the lite runtime uses to create, merge, parse and expose the parser of this message.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Same PatchProxy gate as elsewhere, except that the result is returned uncast because
            // the method returns Object.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 67919,
                    new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // The operation to perform is chosen by method; arg0 and arg1 carry its inputs, and an
            // operation not listed throws.
            switch (method) {
                // A fresh instance with all defaults, used by the Builder as its working copy and
                // by the parser as the target to fill.
                case NEW_MUTABLE_INSTANCE:
                    return new UserInfo();
                // Returning a non-null object signals that the message is initialized; with no
                // required fields, this holds for every instance.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: every field is an immutable String or an int.
                case MAKE_IMMUTABLE:
                    return null;
                // Backs toBuilder and newBuilder; the new builder starts from DEFAULT_INSTANCE.
                case NEW_BUILDER:
                    return new Builder();
                // arg0 is the visitor and arg1 the other message. Each call passes presence flags
                // (non-empty or non-zero) with both values; with the merge visitor the other value
                // wins only when present, so merging name "a", type 0 into name "", type 7 gives
                // name "a", type 7. An empty or zero field in other never erases a value here.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserInfo other = (UserInfo) arg1;
                    // Presence for strings is isEmpty, matching writeTo, so the visit and the wire
                    // agree on which fields count as set.
                    this.ucid_ = visitor.visitString(!this.ucid_.isEmpty(), this.ucid_, !other.ucid_.isEmpty(), other.ucid_);
                    this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                    this.namePinyin_ = visitor.visitString(!this.namePinyin_.isEmpty(), this.namePinyin_, !other.namePinyin_.isEmpty(), other.namePinyin_);
                    this.avatar_ = visitor.visitString(!this.avatar_.isEmpty(), this.avatar_, !other.avatar_.isEmpty(), other.avatar_);
                    this.sex_ = visitor.visitInt(this.sex_ != 0, this.sex_, other.sex_ != 0, other.sex_);
                    this.mobile_ = visitor.visitString(!this.mobile_.isEmpty(), this.mobile_, !other.mobile_.isEmpty(), other.mobile_);
                    this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                    this.ucCode_ = visitor.visitString(!this.ucCode_.isEmpty(), this.ucCode_, !other.ucCode_.isEmpty(), other.ucCode_);
                    this.org_ = visitor.visitString(!this.org_.isEmpty(), this.org_, !other.org_.isEmpty(), other.org_);
                    this.orgCode_ = visitor.visitString(!this.orgCode_.isEmpty(), this.orgCode_, !other.orgCode_.isEmpty(), other.orgCode_);
                    this.position_ = visitor.visitString(!this.position_.isEmpty(), this.position_, !other.position_.isEmpty(), other.position_);
                    this.positionCode_ = visitor.visitString(!this.positionCode_.isEmpty(), this.positionCode_, !other.positionCode_.isEmpty(), other.positionCode_);
                    this.compCode_ = visitor.visitString(!this.compCode_.isEmpty(), this.compCode_, !other.compCode_.isEmpty(), other.compCode_);
                    this.city_ = visitor.visitString(!this.city_.isEmpty(), this.city_, !other.city_.isEmpty(), other.city_);
                    this.cityCode_ = visitor.visitString(!this.cityCode_.isEmpty(), this.cityCode_, !other.cityCode_.isEmpty(), other.cityCode_);
                    this.brandName_ = visitor.visitString(!this.brandName_.isEmpty(), this.brandName_, !other.brandName_.isEmpty(), other.brandName_);
                    this.nickName_ = visitor.visitString(!this.nickName_.isEmpty(), this.nickName_, !other.nickName_.isEmpty(), other.nickName_);
                    this.realUcid_ = visitor.visitString(!this.realUcid_.isEmpty(), this.realUcid_, !other.realUcid_.isEmpty(), other.realUcid_);
                    this.sign_ = visitor.visitString(!this.sign_.isEmpty(), this.sign_, !other.sign_.isEmpty(), other.sign_);
                    this.compPhone_ = visitor.visitString(!this.compPhone_.isEmpty(), this.compPhone_, !other.compPhone_.isEmpty(), other.compPhone_);
                    this.homePhone_ = visitor.visitString(!this.homePhone_.isEmpty(), this.homePhone_, !other.homePhone_.isEmpty(), other.homePhone_);
                    // bizId is compared with != 0, the same presence rule the int fields use in
                    // writeTo.
                    this.bizId_ = visitor.visitInt(this.bizId_ != 0, this.bizId_, other.bizId_ != 0, other.bizId_);
                    this.remark_ = visitor.visitString(!this.remark_.isEmpty(), this.remark_, !other.remark_.isEmpty(), other.remark_);
                    this.markIcon_ = visitor.visitString(!this.markIcon_.isEmpty(), this.markIcon_, !other.markIcon_.isEmpty(), other.markIcon_);
                    this.textIcon_ = visitor.visitString(!this.textIcon_.isEmpty(), this.textIcon_, !other.textIcon_.isEmpty(), other.textIcon_);
                    this.thirdIcon_ = visitor.visitString(!this.thirdIcon_.isEmpty(), this.thirdIcon_, !other.thirdIcon_.isEmpty(), other.thirdIcon_);
                    this.thirdBrand_ = visitor.visitString(!this.thirdBrand_.isEmpty(), this.thirdBrand_, !other.thirdBrand_.isEmpty(), other.thirdBrand_);
                    // Returns this so the caller gets the updated message.
                    return this;
                }
                // arg0 is the input stream and arg1 a registry that is never read. Tags are read
                // until 0; each case overwrites its field, so when a field occurs twice the last
                // occurrence wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at end of input or at the current limit, which
                            // ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2; readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on invalid UTF-8.
                                case 10:
                                    this.ucid_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 16 is field 2 as a varint; field 2 sent with any other wire
                                // type has a different tag, goes to the default branch and is
                                // skipped, so type_ keeps its value.
                                case 16:
                                    this.type_ = input.readInt32();
                                    break;
                                case 26:
                                    this.name_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.namePinyin_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.avatar_ = input.readStringRequireUtf8();
                                    break;
                                case 48:
                                    this.sex_ = input.readInt32();
                                    break;
                                case 58:
                                    this.mobile_ = input.readStringRequireUtf8();
                                    break;
                                case 64:
                                    this.status_ = input.readInt32();
                                    break;
                                case 74:
                                    this.email_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 130 is field 16, the first two-byte tag handled here.
                                case 130:
                                    this.ucCode_ = input.readStringRequireUtf8();
                                    break;
                                case 138:
                                    this.org_ = input.readStringRequireUtf8();
                                    break;
                                case 146:
                                    this.orgCode_ = input.readStringRequireUtf8();
                                    break;
                                case 154:
                                    this.position_ = input.readStringRequireUtf8();
                                    break;
                                case 162:
                                    this.positionCode_ = input.readStringRequireUtf8();
                                    break;
                                case 170:
                                    this.compCode_ = input.readStringRequireUtf8();
                                    break;
                                case 178:
                                    this.city_ = input.readStringRequireUtf8();
                                    break;
                                case 186:
                                    this.cityCode_ = input.readStringRequireUtf8();
                                    break;
                                case 194:
                                    this.brandName_ = input.readStringRequireUtf8();
                                    break;
                                case 202:
                                    this.nickName_ = input.readStringRequireUtf8();
                                    break;
                                case 330:
                                    this.realUcid_ = input.readStringRequireUtf8();
                                    break;
                                case 338:
                                    this.sign_ = input.readStringRequireUtf8();
                                    break;
                                case 346:
                                    this.compPhone_ = input.readStringRequireUtf8();
                                    break;
                                case 354:
                                    this.homePhone_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 360 is field 45 as a varint.
                                case 360:
                                    this.bizId_ = input.readInt32();
                                    break;
                                case 370:
                                    this.remark_ = input.readStringRequireUtf8();
                                    break;
                                case 378:
                                    this.markIcon_ = input.readStringRequireUtf8();
                                    break;
                                case 386:
                                    this.textIcon_ = input.readStringRequireUtf8();
                                    break;
                                case 402:
                                    this.thirdIcon_ = input.readStringRequireUtf8();
                                    break;
                                case 410:
                                    this.thirdBrand_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags, such as fields 10 to 15, 26 to 40 or 49, are
                                // skipped and discarded; skipField returns false on an end-group
                                // tag, which also stops the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception goes to KeLog.release before rethrowing;
                            // setUnfinishedMessage attaches this partly filled instance.
                            KeLog.release(e);
                            // Wrapped in RuntimeException because dynamicMethod declares no
                            // checked exceptions; the runtime's parse methods unwrap it and throw
                            // the InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            KeLog.release(e);
                            // Any other IOException is turned into InvalidProtocolBufferException
                            // with the same message and the partial message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to the final return; the parsed data lives in this instance,
                    // not in the returned value.
                    break;
                }
                // Breaks out so that the shared return below supplies DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked locking: the unsynchronized read avoids locking once PARSER is
                // set, and the second check inside the lock keeps two threads from both creating
                // it.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UserInfo.class) {
                            if (PARSER == null) {
                                // The parser builds each result from DEFAULT_INSTANCE through
                                // NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any other operation is rejected with UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
            // Shared return for the MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE branches.
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same shared immutable instance on every call; every clear method reads its
         * defaults from it.
         */
        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType reaches the GET_PARSER branch, so every call after the first returns
         * the same lazily created parser.
         */
        public static Parser<UserInfo> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67920, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser) result.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
