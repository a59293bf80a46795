/*
 * Each edit of the field trims the text and starts IM.searchMsgRecord. The reply fills a plain
 * text list with one line per conversation: the chatui_search_msg_record_count string with the
 * conversation's name and the number of matching messages. mKeyword holds the latest keyword, and
 * replies for older keywords are dropped. An empty keyword clears the list without searching.
 */
package com.cydetec.sdk.chatui.conv.search;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.NetExcetptionUtil;
import com.cydetec.sdk.chatui.util.SimpleTextWatcher;
import com.cydetec.sdk.chatui.util.ToastUtil;
import com.cydetec.sdk.im.bean.MsgRecordSearchBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.exception.IMException;

import java.util.ArrayList;
import java.util.List;

/** Searches the messages of all conversations: one line per conversation with how many of its messages match. */
public class SearchConversationFragment extends Fragment {
    private ArrayAdapter<String> mAdapter;
    /**
     * The latest keyword; callbacks compare against it to drop stale replies.
     */
    private String mKeyword;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.chatui_fragment_search_conversation, container, false);
        // Backed by a growable list, because search clears it and adds to it.
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) root.findViewById(R.id.chatui_lv_search_conversation)).setAdapter(mAdapter);
        ((EditText) root.findViewById(R.id.chatui_et_search_conversation)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field holding only spaces clears the list instead of searching.
                search(s.toString().trim());
            }
        });
        return root;
    }

    private void search(String keyword) {
        // Set before the empty check, so a reply for "ab" that arrives after the field was cleared
        // is dropped too.
        mKeyword = keyword;
        if (keyword.isEmpty()) {
            mAdapter.clear();
            return;
        }
        IM.getInstance().searchMsgRecord(keyword, new CallBackListener<List<MsgRecordSearchBean>>() {
            @Override
            public void onResponse(List<MsgRecordSearchBean> result) {
                // Typing "a" then "ab" starts two searches; if the reply for "a" comes last it
                // fails this check, so the list keeps the "ab" results. isAdded skips replies
                // after the fragment has left.
                if (!isAdded() || !keyword.equals(mKeyword)) {
                    return;
                }
                mAdapter.clear();
                for (MsgRecordSearchBean bean : result) {
                    // The name is the peer's name, then the conversation title, then "" when there
                    // is no conversation.
                    String title = bean.convBean == null ? "" : bean.convBean.peer != null && bean.convBean.peer.name != null
                            ? bean.convBean.peer.name : bean.convBean.convTitle;
                    // msgs holds the matching messages, so its size is the count shown.
                    mAdapter.add(getString(R.string.chatui_search_msg_record_count, title, bean.msgs.size()));
                }
            }

            @Override
            public void onError(IMException e) {
                if (!isAdded() || !keyword.equals(mKeyword)) {
                    return;
                }
                mAdapter.clear();
                // A network errno shows a local message; any other error shows the exception's own
                // message.
                ToastUtil.toast(getContext(), e.getErrno() == NetExcetptionUtil.ERRNO_NETWORK
                        ? getString(R.string.chatui_contacts_search_result_network_not_available) : e.getMessage());
            }
        });
    }
}
