/*
 * Debug screen that asks the server to push a batch of IM texts to this user and counts how many
 * copies show up at three points: the app receiving them, the app forwarding them to the band, and
 * the band command carrying the text. Start checks the inputs, then sends the request through
 * BandDebugApi after 5 seconds. BandManager callbacks, registered for the activity's lifetime,
 * bump counters on the UI thread when a payload contains the entered content. End reports the
 * counters through TrackUtil and zeroes them.
 */
package com.cydetec.smartband.debug.im;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.base.activity.BaseActivity;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.ToastUtilWrapper;
import com.cydetec.iot.common.util.channel.PackageChannel;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.R;
import com.cydetec.smartband.debug.BandDebugApi;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.manager.BandManagerCallback;
import com.cydetec.smartband.util.BizNotifySwitchFactory;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.util.TrackUtil;

public class BandDebugIMActivity extends BaseActivity {

    private EditText mEtSenderUcid;
    private EditText mEtContent;
    private EditText mEtSendNum;
    private EditText mEtInterval;
    private TextView mTvSendNum;
    private TextView mTvAppReceiveNum;
    private TextView mTvSendToBandNum;
    private TextView mTvBandReceiveNum;
    private TextView mTvStart;
    private TextView mTvEnd;

    /**
     * Bound to the main looper, so the delayed start runnable runs on the UI thread, the same
     * thread as the click handlers and callback bodies.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * These counters are only touched on the main thread, because every callback first hops over
     * with runOnUiThread.
     */
    private int mSendNum;
    private int mAppReceiveNum;
    private int mSendToBandNum;
    private int mBandReceiveNum;

    /**
     * Trimmed text captured at Start; callbacks count a payload only if it contains this string,
     * so while it is null or empty nothing is counted.
     */
    private String mContent;
    private String mSenderUcid;
    /**
     * Kept so that a new send can cancel a request that is still outstanding.
     */
    private HttpCall<Result> mSendImMessageCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_debug_im);
        initView();
        // Paired with the unregister in onDestroy, so the manager holds the callback only while
        // the activity exists.
        BandManager.getInstance().registerCallback(mBandManagerCallback);
    }

    @Override
    protected void onDestroy() {
        BandManager.getInstance().unRegisterCallback(mBandManagerCallback);
        super.onDestroy();
    }

    private void initView() {
        mEtSenderUcid = findViewById(R.id.et_sender);
        mEtContent = findViewById(R.id.et_content);
        mEtSendNum = findViewById(R.id.et_num);
        mEtInterval = findViewById(R.id.et_interval);
        mTvSendNum = findViewById(R.id.tv_send_num);
        mTvAppReceiveNum = findViewById(R.id.tv_receive_num);
        mTvSendToBandNum = findViewById(R.id.tv_send_to_band_num);
        mTvBandReceiveNum = findViewById(R.id.tv_band_receive_num);
        mTvStart = findViewById(R.id.tv_start);
        mTvEnd = findViewById(R.id.tv_end);

        // End is disabled until Start succeeds, so a report cannot be posted before a run.
        mTvEnd.setEnabled(false);

        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtSendNum.getText()) || TextUtils.isEmpty(mEtInterval.getText()) ||
                        TextUtils.isEmpty(mEtSenderUcid.getText()) || TextUtils.isEmpty(mEtContent.getText())) {
                    ToastUtilWrapper.toast("请完善信息后再试");
                    return;
                }

                try {
                    // A total that is not an integer aborts the start.
                    mSendNum = Integer.parseInt(mEtSendNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtilWrapper.toast("请输入数字");
                    return;
                }
                // Default used when parsing fails; the toast is shown but the start goes on, so
                // input "abc" runs with 1000.
                int interval = 1000;
                try {
                    interval = Integer.parseInt(mEtInterval.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtilWrapper.toast("请输入数字");
                }

                mSenderUcid = mEtSenderUcid.getText().toString().trim();
                mContent = mEtContent.getText().toString().trim();
                mTvSendNum.setText(mSendNum + "");
                ToastUtilWrapper.toast("测试将在5秒后开始");

                final int finalInterval = interval;
                // The runnable reads the sender, content and total fields when it runs, 5000 ms
                // after the click; only the interval is captured, as an effectively final local.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendImMessage(mSenderUcid, mContent, mSendNum, finalInterval);
                    }
                }, 5 * 1000);

                // Button states swap right away, even though the request goes out 5 seconds later.
                mTvStart.setEnabled(false);
                mTvEnd.setEnabled(true);
            }
        });

        mTvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvStart.setEnabled(true);
                mTvEnd.setEnabled(false);
                // Posts all four counts together with the band's Bluetooth address, its firmware
                // version and the stored IM notify flag (or its default).
                TrackUtil.postIMMessageTestInfo(mSendNum, mAppReceiveNum, mSendToBandNum, mBandReceiveNum,
                        BandManager.getInstance().getBluetoothAddress(),
                        SPWristbandConfigInfo.getDeviceFirmwareVersion(),
                        SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey,
                                BizNotifySwitchFactory.SWITCH_IM.mDefaultValue));
                // Counters return to zero for the next run; the text views keep their old numbers
                // until new events update them.
                reset();
            }
        });
    }

    private BandManagerCallback mBandManagerCallback = new BandManagerCallback() {

        @Override
        public void onMessageReceive(final int type, final String data) {
            //接收即时通讯到手机APP
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A message counts only if its type code matches the current package channel:
                    // 13 under LINK, 12 under A_PLUS. Any other pairing is ignored.
                    if ((PackageChannel.LINK.isCurrentChannel() && type == 13) ||
                            (PackageChannel.A_PLUS.isCurrentChannel() && type == 12)) {
                        // The check is a substring match, so a payload with extra text around the
                        // test content still counts.
                        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(mContent) &&
                                data.contains(mContent)) {
                            mAppReceiveNum++;
                            mTvAppReceiveNum.setText(mAppReceiveNum + "");
                        }
                    }
                }
            });
        }

        @Override
        public void onMessageSendToBand(final int type, final String data) {
            //发送即时通讯到手环
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same channel and type filter as onMessageReceive, applied here to messages
                    // forwarded to the band.
                    if ((PackageChannel.LINK.isCurrentChannel() && type == 13) ||
                            (PackageChannel.A_PLUS.isCurrentChannel() && type == 12)) {
                        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(mContent) &&
                                data.contains(mContent)) {
                            mSendToBandNum++;
                            mTvSendToBandNum.setText(mSendToBandNum + "");
                        }
                    }
                }
            });
        }

        @Override
        public void onCommandSend(final boolean write, final byte cmd, final byte param, final byte[] data) {
            //手环接收即时通讯指令
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only commands with cmd 0x04 and param 0x04 and non-empty data are examined;
                    // the first byte of data is a sub-type.
                    if ((cmd == 0x04) && (param == 0x04) && (data != null) && (data.length > 0)) {
                        byte type = data[0];
                        // The sub-type must match the channel: 0x16 under LINK, 0x13 under A_PLUS.
                        if ((PackageChannel.LINK.isCurrentChannel() && type == 0x16)
                                || (PackageChannel.A_PLUS.isCurrentChannel() && type == 0x13)) {
                            // A one-byte payload carries no text, so it is never counted.
                            if (data.length > 1) {
                                byte[] destBytes = new byte[data.length - 1];
                                System.arraycopy(data, 1, destBytes, 0, data.length - 1);
                                // The bytes after the sub-type are decoded with the platform
                                // default charset. For example, {0x16, 'h', 'i'} gives "hi", which
                                // counts when mContent is "hi" or "h".
                                String content = new String(destBytes);
                                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(mContent) &&
                                        content.contains(mContent)) {
                                    mBandReceiveNum++;
                                    mTvBandReceiveNum.setText(mBandReceiveNum + "");
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Sends fromUcId as senderUcid and toUcId as the agent info's id. The parameter named receiver
     * carries mContent and becomes the text field.
     */
    private void sendImMessage(String senderUcid, String receiver, int total, int interval) {
        AgentInfoVo gateCheckinResponse = CommonMethodRouterUtil.getAgentInfo();
        // With no agent info, nothing is sent and no message is shown, but the buttons stay in the
        // running state set by Start.
        if (gateCheckinResponse == null) {
            return;
        }
        // Cancelling first keeps at most one request in flight, for example after a second run.
        if (mSendImMessageCall != null && !mSendImMessageCall.isCanceled()) {
            mSendImMessageCall.cancel();
        }
        mSendImMessageCall = lifeCycle(ServiceGenerator.createService(BandDebugApi.class).
                sendImMessage(senderUcid, gateCheckinResponse.id, receiver, total, interval));
        // IotCallbackAdapter handles only the HTTP response; the counters move through the band
        // callbacks, not through this result.
        mSendImMessageCall.enqueue(new IotCallbackAdapter<Result>(this));
    }

    private void reset() {
        mSendNum = 0;
        mAppReceiveNum = 0;
        mSendToBandNum = 0;
        mBandReceiveNum = 0;
    }

}
