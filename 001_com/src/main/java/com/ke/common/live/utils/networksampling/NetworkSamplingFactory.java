/*
 * Lets a ViewModelProvider build NetworkSamplingViewModel with a good-quality threshold, which the
 * provider's default no-argument construction path could not pass in.
 */
package com.ke.common.live.utils.networksampling;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NetworkSamplingFactory implements ViewModelProvider.Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    int goodThreshold = 0;

    public NetworkSamplingFactory(int goodThreshold) {
        this.goodThreshold = goodThreshold;
    }

    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> cls) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 11782, new Class[]{Class.class}, ViewModel.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // A NetworkSamplingViewModel is returned whatever class is requested, cast unchecked to T.
        return (T) new NetworkSamplingViewModel(this.goodThreshold);
    }
}
