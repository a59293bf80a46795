/*
 * Fetches the lock record through the registered SmartLockOperationCallback, builds a
 * SmartLockInfo from it and sends open or lock commands through the NewSmartLockClient singleton,
 * passing each response back to the activity. openSmartLock and lockSmartLock do nothing until
 * loadLockData succeeds, because only its success path calls initClient. destroy releases the
 * client and clears the activity and callback references, and the listeners check the activity
 * before calling back.
 */
package com.cydetec.smartlock.sample.smartLock;

import com.cydetec.smartlock.SmartLockInfo;
import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.refactor.NewSmartLockClient;
import com.cydetec.smartlock.refactor.OnEndCommandListener;
import com.cydetec.smartlock.sample.smartLock.bean.HouseSmartLockInfoVo;

public class HouseSmartLockPresenter implements HouseSmartLockContract.Presenter {
    private NewSmartLockClient mSmartLockClient;
    private HouseSmartLockActivity mActivity;
    private SmartLockInfo mLockInfo;
    private SmartLockOperationCallback mSmartLockOperationCallback;

    public HouseSmartLockPresenter(HouseSmartLockActivity activity) {
        mActivity = activity;
        mSmartLockOperationCallback = SmartLockOperationManager.getInstance().getCallback();
    }

    /**
     * 初始化智能锁客户端
     */
    public void initClient(HouseSmartLockInfoVo lockInfo) {
        // Runs on every successful load, so a retry rebuilds mLockInfo from the new record.
        mSmartLockClient = NewSmartLockClient.getInstance();
        //构建SmartLockInfo并赋值
        buildSmartLockInfo(lockInfo);
    }

    /**
     * 构建SmartLockInfo对象
     */
    private void buildSmartLockInfo(HouseSmartLockInfoVo lockInfo) {
        // lockType 2 is built with the ay_* fields; any other value, such as 0 or 1, is built as
        // type 1 with the xlk_* fields.
        if (lockInfo.lockType != 2) {
            mLockInfo = buildSherlock(lockInfo);
        } else {
            mLockInfo = buildOitsme(lockInfo);
        }
    }

    /**
     * 开锁
     */
    @Override
    public void openSmartLock() {
        // Null until a load succeeds, so a command requested before then is ignored.
        if (mSmartLockClient != null) {
            mSmartLockClient.open(mActivity, mLockInfo, new OnEndCommandListener() {
                @Override
                public void onEndCommand(SmartLockResponse response) {
                    //回调
                    if (mActivity != null) {
                        // mActivity is null after destroy, so a response that arrives after the
                        // screen closes is dropped.
                        mActivity.setSlidingOpenComplete(response);
                    }
                }
            });
        }
    }

    /**
     * 上锁
     */
    @Override
    public void lockSmartLock() {
        if (mSmartLockClient != null) {
            mSmartLockClient.lock(mActivity, mLockInfo, new OnEndCommandListener() {
                @Override
                public void onEndCommand(SmartLockResponse response) {
                    //回调
                    if (mActivity != null) {
                        // Same guard as the open listener: a late lock response is dropped once
                        // destroy has run.
                        mActivity.setSlidingCloseComplete(response);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        if (mSmartLockClient != null) {
            // Releases the shared client instance, not a private copy, since initClient took it
            // from getInstance.
            mSmartLockClient.destroy();
        }
        // The activity and callback references are cleared, and the listeners test the activity
        // before calling back.
        mSmartLockOperationCallback = null;
        mActivity = null;
    }

    /**
     * 构造Oitsme智能锁信息
     */
    private SmartLockInfo buildOitsme(HouseSmartLockInfoVo lock) {
        SmartLockInfo info = new SmartLockInfo();
        // Copies the MAC address, the service and characteristic UUIDs and the open and close
        // commands; the xlk_* setters are not called.
        info.setLockType(2);//锁类型
        info.setMacAddress(lock.macAddress);//mac地址
        info.setAy_serviceUUID(lock.ay_serviceUUID);//ay_serviceUUID
        info.setAy_characteristicUUID(lock.ay_characteristicUUID);//ay_characteristicUUID
        info.setAy_openCommand(lock.ay_openCommand);//ay_openCommand
        info.setAy_closeCommand(lock.ay_closeCommand);//ay_closeCommand
        return info;
    }

    /**
     * 构造Sherlock智能锁信息
     */
    private SmartLockInfo buildSherlock(HouseSmartLockInfoVo lock) {
        SmartLockInfo info = new SmartLockInfo();
        // Type 1 carries only the MAC address, the auth key and the QR code; the ay_* setters are
        // not called.
        info.setLockType(1);//锁类型
        info.setMacAddress(lock.macAddress);//mac地址
        info.setXlk_authKey(lock.xlk_authKey);//xlk_authKey
        info.setXlk_qrCode(lock.xlk_qrCode);//二维码
        return info;
    }

    @Override
    public void loadLockData() {
        //显示loading view
        mActivity.showLoading();
        // Each of the three listener methods first checks mActivity, so a result that arrives
        // after destroy changes nothing.
        mSmartLockOperationCallback.loadLockData(new NetworkResultListener<HouseSmartLockInfoVo>() {
            @Override
            public void onSuccess(HouseSmartLockInfoVo lockInfo) {
                if (mActivity == null) {
                    return;
                }
                // After this check the order matters: initClient builds the client before fillView
                // starts the prompt, so taps from then on reach the lock.
                if (lockInfo == null) {
                    return;
                }
                //显示内容页面
                mActivity.showContent();
                //初始化
                HouseSmartLockPresenter.this.initClient(lockInfo);
                //填充界面
                mActivity.fillView(lockInfo);
            }

            @Override
            public void onNetworkFail() {
                //网络失败
                if (mActivity == null) {
                    return;
                }
                // Shows the failed view, whose retry button calls loadLockData again.
                mActivity.showFailed();
            }

            @Override
            public void onDataEmpty() {
                //数据null
                if (mActivity == null) {
                    return;
                }
                mActivity.showNone();
            }
        });
    }
}
