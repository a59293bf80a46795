/*
 * Turns a TextView's afterTextChanged callbacks into an RxJava 1 Emitter stream. Each call to
 * call() registers a new TextWatcher that emits one event per edit, carrying the view and its
 * Editable. It also registers a cancellation that removes that same watcher.
 */
package com.prinono.throttle;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Emitter;
import rx.functions.Action1;
import rx.functions.Cancellable;

public class RxAfterTextChangedEmitter implements Action1<Emitter<TextViewAfterTextChangeEvent>> {

    static RxAfterTextChangedEmitter create(TextView view) {
        return new RxAfterTextChangedEmitter(view);
    }

    private TextView textView;

    private RxAfterTextChangedEmitter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void call(final Emitter<TextViewAfterTextChangeEvent> emitter) {
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                emitter.onNext(TextViewAfterTextChangeEvent.create(textView, editable));
            }
        };
        textView.addTextChangedListener(watcher);

        // The cancellation removes exactly the watcher added above, so when a subscriber
        // unsubscribes its listener does not stay on the TextView.
        emitter.setCancellation(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                textView.removeTextChangedListener(watcher);
            }
        });
    }
}
