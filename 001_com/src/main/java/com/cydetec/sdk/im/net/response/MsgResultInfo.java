/*
 * Represents one message as returned by the server, together with its conversation, unread, push
 * and reminder settings, and can turn itself into a Msg row. It parcels seventeen fields in a
 * fixed order. The nullable peer read status is packed into one int, with 0 standing for null, so
 * a missing status survives the round trip. buildMsg maps the same data onto a Msg, derives the
 * unique id from conv_id and msg_id, and takes the display type from msg_type.
 */
package com.cydetec.sdk.im.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.util.MsgUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MsgResultInfo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public long conv_id;
    public int conv_type;
    public String from_ucid;
    public long msg_id;
    public long msg_local_id;
    public int msg_type;
    public String msg_payload;
    public long send_time;
    public String msg_attr;
    public String msg_summary;
    public int msg_unread_delta;
    //是否产生push
    public boolean needPush;
    //强提醒开关
    public ForcefulNotification forcefulNotification;
    public String sound;
    public String tts;
    //是否强提醒
    public boolean strong_reminder;
    //会话的已读状态，1为已读，-1为未读
    public ConvStatus peer_conv_status;

    /**
     * Leaves all fields at their defaults. A null peer_conv_status means no read status is known.
     */
    public MsgResultInfo() {
        super();
    }

    /**
     * Copies every argument as given. The parameter list puts tts before strong_reminder, while
     * the parcel stream puts strong_reminder first.
     */
    public MsgResultInfo(long conv_id, int conv_type, String from_ucid, long msg_id, long msg_local_id, int msg_type, String msg_payload, long send_time, String msg_attr, String msg_summary, int msg_unread_delta,
        boolean needPush, ForcefulNotification forcefulNotification, String sound, String tts, boolean strong_reminder, ConvStatus peer_conv_status) {
        super();
        this.conv_id = conv_id;
        this.conv_type = conv_type;
        this.from_ucid = from_ucid;
        this.msg_id = msg_id;
        this.msg_local_id = msg_local_id;
        this.msg_type = msg_type;
        this.msg_payload = msg_payload;
        this.send_time = send_time;
        this.msg_attr = msg_attr;
        this.msg_summary = msg_summary;
        this.msg_unread_delta = msg_unread_delta;
        this.needPush = needPush;
        this.forcefulNotification = forcefulNotification;
        this.sound = sound;
        this.tts = tts;
        this.strong_reminder = strong_reminder;
        this.peer_conv_status = peer_conv_status;
    }

    /**
     * Mirror of writeToParcel, field by field. Any field added to one side must be added at the
     * same position in the other.
     */
    public MsgResultInfo(Parcel source) {
        conv_id = source.readLong();
        conv_type = source.readInt();
        from_ucid = source.readString();
        msg_id = source.readLong();
        msg_local_id = source.readLong();
        msg_type = source.readInt();
        msg_payload = source.readString();
        send_time = source.readLong();
        msg_attr = source.readString();
        msg_summary = source.readString();
        msg_unread_delta = source.readInt();
        needPush = source.readByte() != 0;
        forcefulNotification = source.readParcelable(ForcefulNotification.class.getClassLoader());
        sound = source.readString();
        // strong_reminder is read before tts because writeToParcel writes it first. This differs
        // from the declaration order, so follow the writer, not the field list.
        strong_reminder = source.readByte() != 0;
        tts = source.readString();
        // A value of 0 means no status was written, so peer_conv_status stays null. A value of 1
        // rebuilds a status with read_status true; any other nonzero value, normally -1, gives
        // false. Only read_status is carried across the parcel.
        int peerStatus = source.readInt();
        if(peerStatus != 0) {
            peer_conv_status = new ConvStatus();
            peer_conv_status.read_status = peerStatus == 1;
        }
    }

    public static final Creator<MsgResultInfo> CREATOR = new Creator<MsgResultInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MsgResultInfo createFromParcel(Parcel source) {
            // Robust patch redirect. A registered patch may supply the instance; otherwise the
            // Parcel constructor builds it.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 67423, new Class[]{Parcel.class}, MsgResultInfo.class);
            if (result.isSupported) {
                return (MsgResultInfo) result.result;
            }
            return new MsgResultInfo(source);
        }

        @Override
        public MsgResultInfo[] newArray(int size) {
            return new MsgResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Robust patch redirect. When a patch handles this method, nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 67422, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeLong(conv_id);
        dest.writeInt(conv_type);
        dest.writeString(from_ucid);
        dest.writeLong(msg_id);
        dest.writeLong(msg_local_id);
        dest.writeInt(msg_type);
        dest.writeString(msg_payload);
        dest.writeLong(send_time);
        dest.writeString(msg_attr);
        dest.writeString(msg_summary);
        dest.writeInt(msg_unread_delta);
        // Each boolean goes as a single byte and is read back with != 0.
        dest.writeByte(needPush ? (byte) 1 : 0);
        dest.writeParcelable(forcefulNotification, flags);
        dest.writeString(sound);
        dest.writeByte(strong_reminder ? (byte) 1 : 0);
        dest.writeString(tts);
        // A true read_status writes 1 and a false one writes -1. A null status writes 0, so the
        // reader can tell "unknown" apart from "unread".
        if(peer_conv_status != null) {
            dest.writeInt(peer_conv_status.read_status == true ? 1 : -1);
        }else {
            dest.writeInt(0);
        }
    }

    public Msg buildMsg() {
        // Robust patch redirect. A patch may supply the Msg instead of the code below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67421, new Class[0], Msg.class);
        if (result.isSupported) {
            return (Msg) result.result;
        }
        // 5 when the peer has read the conversation, 2 when not, 0 when unknown
        int readStatus = 0;
        // For example, a status with read_status false makes readStatus 2, and a status with
        // read_status true makes it 5.
        if(peer_conv_status !=null){
            readStatus = peer_conv_status.read_status ? 5 : 2;
        }
        // conv_type is not passed to Msg. send_time comes from the server result, while the
        // IMManager call supplies its local calibration time at the moment buildMsg runs.
        Msg msg = new Msg(MsgUtils.buildMsgUniqueId(conv_id, msg_id), msg_id, msg_local_id, conv_id, send_time
            , msg_payload, from_ucid, msg_type, IMManager.getInstance().getLocalCalibrationTime(),
            null, 0, readStatus, MsgUtils.getMsgDisplayType(msg_type),
            msg_attr, msg_summary, null);
        // These values are not taken by the Msg constructor, so they are copied across after
        // construction.
        msg.msgUnreadDelta = msg_unread_delta;
        msg.needPush = needPush;
        msg.forceful_notification = forcefulNotification;
        msg.sound = sound;
        msg.strong_reminder = strong_reminder;
        msg.tts = tts;
        return msg;
    }
}
