package com.bk.mvp;

import com.torneza.midlib.net.bean.BaseResultDataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Hands a presenter's successful answers to it in the order its requests were sent: an answer that
 * arrives before those of earlier requests waits until they have answered or failed.
 */
class PriorityHelper {
    private final BKBasePresenter mPresenter;
    private final List<Entry> mPending = new ArrayList<>();

    PriorityHelper(BKBasePresenter presenter) {
        mPresenter = presenter;
    }

    /** A request was sent. */
    void execute(HttpCallConfig config) {
        mPending.add(new Entry(config));
    }

    /** The request of config answered with result. */
    void onResponse(HttpCallConfig config, int requestCode, BaseResultDataInfo result, Map<String, Object> environmentParams) {
        Entry entry = find(config);
        if (entry == null) {
            mPresenter.onRequestSuccess(requestCode, result, environmentParams);
            return;
        }
        entry.done = true;
        entry.result = result;
        entry.environmentParams = environmentParams;
        flush();
    }

    /** The request of config ended without an answer to deliver. */
    void remove(HttpCallConfig config) {
        Entry entry = find(config);
        if (entry != null) {
            entry.done = true;
            entry.result = null;
        }
        flush();
    }

    private void flush() {
        while (!mPending.isEmpty() && mPending.get(0).done) {
            Entry entry = mPending.remove(0);
            if (entry.result != null) {
                mPresenter.onRequestSuccess(entry.config.getRequestCode(), entry.result, entry.environmentParams);
            }
        }
    }

    private Entry find(HttpCallConfig config) {
        for (Entry entry : mPending) {
            if (entry.config == config) {
                return entry;
            }
        }
        return null;
    }

    private static final class Entry {
        final HttpCallConfig config;
        boolean done;
        BaseResultDataInfo result;
        Map<String, Object> environmentParams;

        Entry(HttpCallConfig config) {
            this.config = config;
        }
    }
}
