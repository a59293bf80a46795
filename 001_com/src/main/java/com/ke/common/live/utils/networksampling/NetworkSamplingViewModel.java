/*
 * Exposes network sampling to the UI through LiveData. The constructor gets a strategy from Inject
 * and registers a TRTCCloud listener whose speed-test callbacks go through the strategy and are
 * published as the latest result. startNetworkSampling resets the strategy before launching a
 * test. stopNetworkSampling stops the test and detaches the listener, and onCleared detaches it as
 * well.
 */
package com.ke.common.live.utils.networksampling;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ke.live.basic.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

public class NetworkSamplingViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MutableLiveData<NetworkSamplingResult> networkSamplingLiveData = new MutableLiveData<>();
    private final NetworkSampling networkSampling = new NetworkSampling();
    private final NetworkSamplingStrategyInterface networkSamplingStrategy;

    public NetworkSamplingViewModel(int goodThreshold) {
        this.networkSamplingStrategy = Inject.provideNetworkSamplingStrategy(goodThreshold);
        // Registration happens only here, so once stopNetworkSampling or onCleared removes the
        // listener, later tests on this instance publish no results.
        this.networkSampling.register(new TRTCCloudListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult speedTestResult, int finishedCount, int totalCount) {
                if (PatchProxy.proxy(new Object[]{speedTestResult, new Integer(finishedCount), new Integer(totalCount)}, this, changeQuickRedirect, false, 11793, new Class[]{TRTCCloudDef.TRTCSpeedTestResult.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSpeedTest(speedTestResult, finishedCount, totalCount);
                // Null results are skipped, so the strategy never sees them and its counts stay
                // unchanged.
                if (speedTestResult != null) {
                    LogUtil.d("onSpeedTest:", "[sfs] " + speedTestResult + ", finishedCount:" + finishedCount + ", totalCount:" + totalCount);
                    // setValue replaces the previous value, so observers get only the newest
                    // result; the full history stays in the strategy's results list.
                    NetworkSamplingViewModel.this.networkSamplingLiveData.setValue(NetworkSamplingViewModel.this.networkSamplingStrategy.strategy(speedTestResult, finishedCount, totalCount));
                }
            }
        });
    }

    public MutableLiveData<NetworkSamplingResult> getNetworkSamplingLiveData() {
        return this.networkSamplingLiveData;
    }

    public void startNetworkSampling(int sdkAppId, String userId, String userSig) {
        if (PatchProxy.proxy(new Object[]{new Integer(sdkAppId), userId, userSig}, this, changeQuickRedirect, false, 11790, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resetting first clears the counts and stored results from the previous run, so the good
        // rate covers only this test.
        this.networkSamplingStrategy.reset();
        this.networkSampling.start(sdkAppId, userId, userSig);
    }

    public void stopNetworkSampling() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.networkSampling.stop();
        this.networkSampling.unregister();
    }

    public NetworkSamplingStrategyInterface getNetworkSamplingStrategy() {
        return this.networkSamplingStrategy;
    }

    @Override
    public void onCleared() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCleared();
        // Detaching the listener stops the shared instance from calling back into this cleared
        // view model; the speed test itself is not stopped here.
        this.networkSampling.unregister();
    }
}
