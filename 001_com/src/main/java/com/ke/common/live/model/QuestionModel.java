/*
 * List item that shows a question's simpleQuestion text in a single TextView. The question is
 * fixed at construction and can be read back through getQuestion.
 */
package com.ke.common.live.model;

import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.common.live.entity.Exhibition;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public class QuestionModel extends OrdinaryAdapter.AbstractModelWrapper {

    private final Exhibition.Question mQuestion;

    public QuestionModel(Exhibition.Question question) {
        mQuestion = question;
    }

    public Exhibition.Question getQuestion() {
        return mQuestion;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_model_question_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
        super.bindData(viewHolderWrapper);
        // super.bindData runs before this check. With no question or holder, the text keeps
        // whatever the previous bind set.
        if (mQuestion == null || viewHolderWrapper == null) return;

        TextView tvContent = viewHolderWrapper.findViewById(R.id.tv_content);
        tvContent.setText(mQuestion.simpleQuestion);

    }
}
