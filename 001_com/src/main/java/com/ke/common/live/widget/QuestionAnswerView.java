/*
 * Shows the answer text of an Exhibition.Question in a view inflated from
 * common_live_question_answer_layout; the constructors inflate the layout and look up tv_answer
 * once, and updateAnswer then copies the question's answer into it.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ke.common.live.R;
import com.ke.common.live.entity.Exhibition;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class QuestionAnswerView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public QuestionAnswerView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionAnswerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QuestionAnswerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.common_live_question_answer_layout, this);
        // tvAnswer is resolved only here, so updateAnswer depends on the inflated layout
        // containing tv_answer.
        tvAnswer = findViewById(R.id.tv_answer);
    }

    private TextView tvAnswer;

    public void updateAnswer(Exhibition.Question question) {
        if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 12150, new Class[]{Exhibition.Question.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null question leaves the previously shown answer in place rather than clearing it.
        if (question == null) {
            return;
        }
        tvAnswer.setText(question.answer);
    }
}
