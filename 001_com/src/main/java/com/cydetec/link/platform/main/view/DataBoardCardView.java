/*
 * Builds a vertical card from a DataBoardCardBean: a title view, then one text line per item
 * showing its name and value separated by two spaces. The constructor binds the bean it is given.
 * resume() asks MainApi.getDataBoardCardList for the stored URL and, on a correct answer that
 * carries data, rebinds the whole card from that answer.
 */
package com.cydetec.link.platform.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.lib.network.callback.LinkSilentCallback;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.model.DataBoardCardBean;

import retrofit2.Response;

/**
 * The data board card of the home page: its title and one line a figure. The figures are loaded
 * again each time the home page comes back (resume).
 */
public class DataBoardCardView extends LinearLayout {
    private final String mUrl;

    public DataBoardCardView(Context context, String url, DataBoardCardBean bean) {
        super(context);
        mUrl = url;
        setOrientation(VERTICAL);
        bind(bean);
    }

    private void bind(DataBoardCardBean bean) {
        // Clearing first lets bind run again: without it, a rebind from resume would stack a
        // second title and duplicate every line.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView title = (TextView) inflater.inflate(R.layout.m_p_main_card_title, this, false);
        title.setText(bean.title);
        addView(title);
        // A null list leaves the card showing only its title.
        if (bean.list != null) {
            for (DataBoardCardBean.Item item : bean.list) {
                TextView line = (TextView) inflater.inflate(R.layout.m_p_main_card_line, this, false);
                line.setText(item.name + "  " + item.value);
                addView(line);
            }
        }
    }

    public void resume() {
        ServiceGenerator.createService(MainApi.class).getDataBoardCardList(mUrl)
                .enqueue(new LinkSilentCallback<Result<DataBoardCardBean>>(getContext()) {
                    @Override
                    public void onResponse(Result<DataBoardCardBean> result, Response<?> response, Throwable t) {
                        super.onResponse(result, response, t);
                        // When the answer is not correct or has no data, bind is skipped and the
                        // lines already on screen stay as they were.
                        if (dataCorrect && result.data != null) {
                            bind(result.data);
                        }
                    }
                });
    }
}
