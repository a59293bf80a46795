package com.ke.non_fatal_error.event;

import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.non_fatal_error.NonFatalApi;

/**
 * Sends one custom metric to the backend (NonFatalApi) while custom event uploads are switched on
 * (CustomEventSwitch).
 */
public class CustomEventClient {
    private final LJCustomEventBean mEvent;

    public CustomEventClient(LJCustomEventBean event) {
        mEvent = event;
    }

    public void uploadWithUrlCallBack() {
        if (!CustomEventSwitch.getInstance().isOpenCustomEventUpload()) {
            return;
        }
        NonFatalApi.send(ServiceGenerator.createService(NonFatalApi.class).uploadEvent(mEvent));
    }
}
