/*
 * Keeps message drafts, one per conversation, in the local Draft table and mirrors each local
 * change to the draft API. Writes and deletes hit the store first and then the server, and the
 * Boolean answer reports only whether the server accepted. A sync pulls the server's list and
 * keeps whichever copy has the later time.
 */
package com.cydetec.sdk.im.impl;

import com.cydetec.sdk.im.bean.DraftBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.table.Draft;
import com.cydetec.sdk.im.itf.IDraft;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/** The draft part of the IM core: drafts live in the Draft table and follow the user through the server. */
public class DraftImpl extends BaseImpl implements IDraft {

    /**
     * Null in, null out, so fetchDraftByConvId answers null for a conversation without a draft.
     */
    private static DraftBean toBean(Draft draft) {
        return draft == null ? null : new DraftBean(draft.getConvId(), draft.getMsgType(), draft.getContent(), draft.getMsgAttr(), draft.getTime());
    }

    /** Takes the server's drafts where they are newer than the stored ones; answers all stored drafts. */
    @Override
    public Subscription syncDraftList(CallBackListener<List<DraftBean>> callback) {
        return subscribe(net().getDraftApi().fetchDraftList().map(r -> {
            List<DraftBean> remote = check(r).data;
            if (remote != null) {
                for (DraftBean bean : remote) {
                    Draft local = db().draftDao().getDraftByConvId(bean.convId);
                    // The later time wins and ties keep the local draft: with a local time of 100,
                    // a remote time of 100 changes nothing, while 101 replaces it.
                    if (local == null || local.getTime() < bean.time) {
                        db().draftDao().insert(new Draft(bean.convId, bean.msgType, bean.content, bean.msgAttr, bean.time));
                    }
                }
            }
            // The answer holds every stored draft, including local ones the server did not list.
            List<DraftBean> all = new ArrayList<>();
            for (Draft draft : db().draftDao().loadAll()) {
                all.add(toBean(draft));
            }
            return all;
        }), callback);
    }

    @Override
    public Subscription insertOrUpdateDraft(DraftBean draft, CallBackListener<Boolean> callback) {
        // The local write stays even when the server call then fails; the callback then gets false
        // or an error.
        return subscribe(Observable.fromCallable(() -> {
            db().draftDao().insert(new Draft(draft.convId, draft.msgType, draft.content, draft.msgAttr, draft.time));
            return true;
        }).flatMap(stored -> net().getDraftApi().updateDraft(draft.convId, draft.msgType, draft.content, draft.msgAttr, draft.time)
                .map(r -> r != null && r.errno == 0)), callback);
    }

    @Override
    public Subscription deleteDraft(DraftBean draft, CallBackListener<Boolean> callback) {
        return deleteDraftByConvId(draft.convId, callback);
    }

    @Override
    public Subscription deleteDraftByConvId(long convId, CallBackListener<Boolean> callback) {
        // The local delete answers true even when no draft was stored, and the server is asked to
        // delete in any case.
        return subscribe(Observable.fromCallable(() -> {
            Draft draft = db().draftDao().getDraftByConvId(convId);
            if (draft != null) {
                db().draftDao().delete(draft);
            }
            return true;
        }).flatMap(deleted -> net().getDraftApi().deleteDraft(convId).map(r -> r != null && r.errno == 0)), callback);
    }

    @Override
    public Subscription fetchDraftByConvId(long convId, CallBackListener<DraftBean> callback) {
        return subscribe(Observable.fromCallable(() -> toBean(db().draftDao().getDraftByConvId(convId))), callback);
    }
}
