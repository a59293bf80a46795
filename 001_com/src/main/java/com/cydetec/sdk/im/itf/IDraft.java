/*
 * Declares draft storage keyed by conversation id. Every method is asynchronous with a callback
 * and returns a Subscription. A draft can be deleted by bean or by conversation id.
 */
package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.DraftBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import java.util.List;
import rx.Subscription;

/** Unsent drafts, one per conversation, kept locally and synced with the server. */
public interface IDraft {
    Subscription syncDraftList(CallBackListener<List<DraftBean>> callback);

    Subscription insertOrUpdateDraft(DraftBean draft, CallBackListener<Boolean> callback);

    Subscription deleteDraft(DraftBean draft, CallBackListener<Boolean> callback);

    Subscription deleteDraftByConvId(long convId, CallBackListener<Boolean> callback);

    Subscription fetchDraftByConvId(long convId, CallBackListener<DraftBean> callback);
}
