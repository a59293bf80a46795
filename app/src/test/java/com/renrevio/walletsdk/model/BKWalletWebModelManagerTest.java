/*
 * Calls getWalletSchemeUrl on the singleton manager with an empty ParameterObject and a
 * BKWalletBZCallback wrapping a view that records each callback as text. The single assertion then
 * checks which callbacks ran and in what order: an error with code -1 followed by completion, with
 * no success.
 */
package com.renrevio.walletsdk.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renrevio.walletsdk.contract.IBKWalletBaseView;
import com.renrevio.walletsdk.presenter.base.BKWalletBZCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** With no wallet service, asking for an order's wallet page answers an error: nothing opens, nothing is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BKWalletWebModelManagerTest {

    @Test
    public void walletPageRequestAnswersUnavailable() {
        final List<String> heard = new ArrayList<>();
        IBKWalletBaseView view = new IBKWalletBaseView() {
            @Override
            public void onSuccess(Object data, Object tag) {
                heard.add("success");
            }

            @Override
            public void onError(Object tag, int errorCode, String message, String headerInfo) {
                heard.add("error " + errorCode);
            }

            @Override
            public void onCompleted(Object tag) {
                heard.add("completed");
            }
        };
        // Left empty, with no fields set on it.
        ParameterObject order = new ParameterObject();

        BKWalletWebModelManager.getInstance().getWalletSchemeUrl(RuntimeEnvironment.getApplication(), order,
                new BKWalletBZCallback<String, IBKWalletBaseView>(view));

        // This passes only if both callbacks ran before getWalletSchemeUrl returned, because
        // nothing here waits or drains a looper.
        assertEquals("[error -1, completed]", heard.toString());
    }
}
