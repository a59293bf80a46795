/*
 * Home screen with two entry cards, one for the wristband and one for the lock, both gated by a
 * user agreement. On creation it sets a greeting from the current hour. Because isNeedCheckAgree
 * starts true, it also fetches the agreement sign state: success shows the content and, if
 * unsigned, a checkbox with a clickable agreement link, while failure hides the content and adds a
 * retry view. Each card first passes checkAgreement, which needs the fetched bean and, when
 * unsigned, a ticked box, and it reports signing in the background. The band card then checks
 * Bluetooth support, BLE and adapter state, and the lock card queries open cities before routing
 * to a Flutter home or an introduction page.
 */
package com.cydetec.smartband.main;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.iot.common.base.activity.BaseActivity;
import com.cydetec.iot.common.bus.FlutterBusUtil;
import com.cydetec.iot.common.bus.NewCommonBusUtil;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.ToastUtilWrapper;
import com.cydetec.iot.common.view.MyProgressBar;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.R;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.api.CommonApi;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.model.AgreementSignBean;
import com.cydetec.smartband.model.LockOpenCityBean;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.util.SpLockConfigInfo;
import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.core.bluetooth.GlobalGatt;

import java.util.Calendar;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import retrofit2.Response;

/**
 * 首页
 */
public class IotMainActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to pick out the result of the enable-Bluetooth request from any
     * other result.
     */
    private static final int REQUEST_ENABLE_BT = 99;
    private ConstraintLayout mRoot;
    private TextView mTvTip;
    private TextView mTvTip2;
    private ImageView mIvCardBand;
    private ImageView mIvXiaobeiBand;
    private TextView mTvXiaobeiBand, mTvXiaobeiBandSub;
    private TextView mTvXiaobeiLock, mTvXiaobeiLockSub;
    private ImageView mIvCardLock;
    private ImageView mIvXiaobeiLock;
    private ImageView mIvBack;
    private TextView mTvHello;
    /**
     * Stays null until getSignInfo succeeds, and checkAgreement returns false while it is null, so
     * neither card does anything before the fetch returns.
     */
    private AgreementSignBean mAgreementSignBean;
    private CheckBox mCheckBox;
    /**
     * Never reassigned here, so the agreement fetch always runs on creation and checkAgreement
     * always enforces it.
     */
    private boolean isNeedCheckAgree = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iot_main);
        mRoot = findViewById(R.id.root);
        mTvTip = findViewById(R.id.tv_tip);
        mTvTip2 = findViewById(R.id.tv_tip2);
        mIvCardBand = findViewById(R.id.iv_card_band);
        mIvXiaobeiBand = findViewById(R.id.iv_xiaobei_band);
        mTvXiaobeiBand = findViewById(R.id.tv_xiaobei_band);
        mTvXiaobeiBandSub = findViewById(R.id.tv_xiaobei_band_sub);
        mIvCardLock = findViewById(R.id.iv_card_lock);
        mIvXiaobeiLock = findViewById(R.id.iv_xiaobei_lock);
        mTvXiaobeiLock = findViewById(R.id.tv_xiaobei_lock);
        mTvXiaobeiLockSub = findViewById(R.id.tv_xiaobei_lock_sub);
        mIvBack = findViewById(R.id.iv_back);
        mTvHello = findViewById(R.id.tv_hello);
        mCheckBox = findViewById(R.id.cb_agree);

        // Band card: goToNext runs the agreement check and then the Bluetooth checks before
        // navigating.
        mIvCardBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNext();
            }
        });
        // Lock card: getLockOpenCityInfo runs the agreement check and then the open-city query.
        mIvCardLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLockOpenCityInfo();
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The greeting is computed once, so it does not change if the screen stays open past an
        // hour boundary.
        initHelloWord();
        if (isNeedCheckAgree) {
            getSignInfo();
        }
    }

    /**
     * Chooses the greeting from the 24-hour clock: 6–11 morning, 12–13 noon, 14–17 afternoon, and
     * everything else night. For example, hour 13 fails the first test and passes 12 <= 13 < 14,
     * giving noon, while hour 5 and hour 23 both fall through to night.
     */
    private void initHelloWord() {
        getString(R.string.morning);
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY); // 24小时制
        String msg;
        if (hour >= 6 && hour < 12) {
            msg = getString(R.string.morning);
        } else if (hour >= 12 && hour < 14) {
            msg = getString(R.string.noon);
        } else if (hour >= 14 && hour < 18) {
            msg = getString(R.string.pm);
        } else {
            msg = getString(R.string.night);
        }

        mTvHello.setText(getString(R.string.main_hello, msg));
    }

    private void getSignInfo() {
        HttpCall<Result<AgreementSignBean>> spaceCall = ServiceGenerator.createService(CommonApi.class).getSignInfo();
        lifeCycle(spaceCall)
                .enqueue(new IotCallbackAdapter<Result<AgreementSignBean>>(this) {
                    @Override
                    public void onResponse(Result<AgreementSignBean> response, Response<?> rawResponse, Throwable throwable) {
                        super.onResponse(response, rawResponse, throwable);

                        // Both the adapter's dataCorrect flag, read after super.onResponse, and a
                        // non-null payload are required; anything else takes the no-network path.
                        if (this.dataCorrect && response.data != null) {
                            setContentVisibility(View.VISIBLE);
                            mAgreementSignBean = response.data;
                            getSignInfoSuccess();
                        } else {
                            setContentVisibility(View.GONE);
                            // Inflated against mRoot only for layout params (attachToRoot false),
                            // then added explicitly; the retry button hides this view and calls
                            // getSignInfo again.
                            final View noNetView = LayoutInflater.from(IotMainActivity.this).inflate(R.layout.include_band_no_net, mRoot, false);
                            mRoot.addView(noNetView);
                            TextView tvRetry = noNetView.findViewById(R.id.tv_refresh);
                            tvRetry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    noNetView.setVisibility(View.GONE);
                                    getSignInfo();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Only the unsigned case changes the UI; when already signed, the tip texts keep whatever the
     * layout supplies and the checkbox is not made visible here.
     */
    private void getSignInfoSuccess() {
        if (!mAgreementSignBean.isSign()) {
            mCheckBox.setVisibility(View.VISIBLE);
            String label = getResources().getString(R.string.iot_agreement1);
            String url = getResources().getString(R.string.iot_agreement);

            // Precondition: the iot_agreement text must occur inside iot_agreement1. For example,
            // a 6-character link found at index 4 gives the span [4, 10). If it is missing, start
            // is -1 and setSpan would throw.
            int start = label.indexOf(url);
            int end = start + url.length();
            final SpannableStringBuilder builder = new SpannableStringBuilder(label);
            ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link outside the
            // colour.
            builder.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Tapping the link opens the agreement's H5 address through the web route.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mAgreementSignBean.getH5Url());
                    NewCommonBusUtil.start(IotMainActivity.this, "lianjiaalliance://web/compaign", bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Turns off the underline that the default ClickableSpan drawing applies, so
                    // only the colour marks the link.
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTip.setText(builder);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            mTvTip.setMovementMethod(LinkMovementMethod.getInstance());

            String tip2 = getResources().getString(R.string.iot_agreement2);
            mTvTip2.setText(tip2);

            // Lets either tip line act as the checkbox label by toggling its checked state.
            View.OnClickListener onTextClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                }
            };

            mTvTip.setOnClickListener(onTextClickListener);
            mTvTip2.setOnClickListener(onTextClickListener);
        }
    }

    /**
     * Shows or hides the tips and both cards as one group; the checkbox is left out because
     * getSignInfoSuccess and postAgreementSuccess control it.
     */
    private void setContentVisibility(int visibility) {
        mTvTip.setVisibility(visibility);
        mTvTip2.setVisibility(visibility);
        mIvCardBand.setVisibility(visibility);
        mIvXiaobeiBand.setVisibility(visibility);
        mTvXiaobeiBand.setVisibility(visibility);
        mTvXiaobeiBandSub.setVisibility(visibility);
        mIvCardLock.setVisibility(visibility);
        mIvXiaobeiLock.setVisibility(visibility);
        mTvXiaobeiLock.setVisibility(visibility);
        mTvXiaobeiLockSub.setVisibility(visibility);
    }

    /**
     * Returns true when the check is disabled, when already signed, or when unsigned with the box
     * ticked; in that last case it also starts reportAgreement without waiting for it. It returns
     * false with no message while the bean is null, and with a toast when the box is unticked.
     */
    private boolean checkAgreement() {
        if (!isNeedCheckAgree) {
            return true;
        }

        if (mAgreementSignBean == null) {
            return false;
        }
        if (!mAgreementSignBean.isSign() && !mCheckBox.isChecked()) {
            ToastUtilWrapper.toast(R.string.iot_agreement_toast);
            return false;
        }

        // The report does not block navigation. isSign only becomes true after a successful
        // report, so tapping a card again before that sends another report.
        if (!mAgreementSignBean.isSign() && mCheckBox.isChecked()) {
            reportAgreement();
        }

        return true;
    }

    private void reportAgreement() {
        // Sends the agreement version received from getSignInfo, so mAgreementSignBean must be
        // non-null here, which checkAgreement guarantees.
        HttpCall<Result> spaceCall = ServiceGenerator.createService(CommonApi.class).reportAgreement(mAgreementSignBean.getVersion());
        lifeCycle(spaceCall)
                .enqueue(new IotCallbackAdapter<Result>(this) {
                    @Override
                    public void onResponse(Result response, Response<?> rawResponse, Throwable throwable) {
                        super.onResponse(response, rawResponse, throwable);
                        if (this.dataCorrect) {
                            postAgreementSuccess();
                        }
                    }
                });
    }

    /**
     * Switches the tip area to the post-sign hints, removes the toggle listeners, hides the
     * checkbox and marks the bean signed so later checks neither require the box nor report again.
     */
    private void postAgreementSuccess() {
        mTvTip.setOnClickListener(null);
        mTvTip2.setOnClickListener(null);
        mCheckBox.setVisibility(View.GONE);
        mTvTip.setText(getResources().getString(R.string.iot_hint1));
        mTvTip2.setText(getResources().getString(R.string.iot_hint2));
        mAgreementSignBean.setSign(true);
    }

    /**
     * The checks run in this order: agreement, Bluetooth hardware, the BLE feature, then adapter
     * state. Missing hardware or BLE shows a toast and closes this screen.
     */
    private void goToNext() {
        if (!checkAgreement()) {
            return;
        }

        if (!RtkCore.isBluetoothSupported()) {
            ToastUtilWrapper.toast(R.string.bluetooth_not_support);
            finish();
            return;
        }

        // 检查蓝牙低功耗是否支持
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtilWrapper.toast(R.string.ble_not_supported);
            finish();
            return;
        }
        // 检查蓝牙是否打开
        BluetoothAdapter bluetoothAdapter = GlobalGatt.getInstance().getBluetoothAdapter();
        // A null adapter takes the same path as a disabled one and asks the system to enable
        // Bluetooth.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            goToNextPage();
        } else {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Navigation only continues if the user allowed Bluetooth; a cancel leaves the screen as
        // it was so the card can be tapped again.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            goToNextPage();
        }
    }

    /**
     * 跳转到小贝手环首页或介绍页
     */
    private void goToNextPage() {
        // Goes to the band main page when a band is connected or a bonded device address is
        // stored, otherwise to the introduction page.
        if (BandManager.getInstance().isConnect() || !TextUtils.isEmpty(SPWristbandConfigInfo.getBondedDevice())) {
            NewCommonBusUtil.start(this, "lianjiaalliance://band/bandMain");
        } else {
            NewCommonBusUtil.start(this, "lianjiaalliance://band/bandIntroduction");
        }
    }


    /**
     * 查询是否在入围城市
     */
    private void getLockOpenCityInfo() {
        if (!checkAgreement()) {
            return;
        }

        // Shown before the request and dismissed in the callback whatever the outcome.
        final MyProgressBar progressBar = new MyProgressBar(this);
        progressBar.show();

        BandApi spaceApi = ServiceGenerator.createService(BandApi.class);
        HttpCall<Result<LockOpenCityBean>> spaceCall = spaceApi.getLockOpenCityInfo();
        lifeCycle(spaceCall)
                .enqueue(new IotCallbackAdapter<Result<LockOpenCityBean>>(this) {
                    @Override
                    public void onResponse(Result<LockOpenCityBean> response, Response<?> rawResponse, Throwable throwable) {
                        super.onResponse(response, rawResponse, throwable);
                        progressBar.dismiss();
                        // The city info is cached before navigating because
                        // LockIntroductionActivity reads its URLs from that cache; on failure
                        // nothing beyond dismissing the progress bar happens here.
                        if (this.dataCorrect && response.data != null) {
                            SpLockConfigInfo.setLockOpenCityInfo(response.data);
                            goToLockHomePage(response.data);
                        }
                    }
                });
    }

    /**
     * 跳转到小贝门锁首页或介绍页(未入围城市）
     */
    private void goToLockHomePage(LockOpenCityBean cityBean) {
        if (cityBean == null) return;
        if (cityBean.isUserCityInOpenedCities) {
            FlutterBusUtil.startFlutterActivity(this, "iot/lock/home", null);
        } else {
            Bundle bundle = new Bundle();
            // STATE_CLOSE makes the introduction page show its not-open text and hide the purchase
            // button.
            bundle.putInt(LockIntroductionActivity.KEY_IS_OPEN, LockIntroductionActivity.STATE_CLOSE);
            NewCommonBusUtil.start(this, "lianjiaalliance://lock/introduction", bundle);
        }
    }

}
