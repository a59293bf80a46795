/*
 * Drives a ContactsSearcher and shows what it reports as a flat list of plain text rows. Local and
 * remote results arrive through separate callbacks and fill two row lists, each rebuilt whole by
 * its own callbacks. refresh puts the local rows before the remote rows, so local sections stay on
 * top whichever callback arrives last. A section appears only when it has entries, as its title
 * followed by them. The empty text shows only when nothing matched a non-empty keyword.
 */
package com.cydetec.sdk.chatui.component.contacts.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.bean.IMSearchBean;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.MsgRecordSearchBean;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.AccountDetailInfo;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of the contact search page: what the device found (contacts, conversations,
 * groups, accounts, messages) first, then the workmates the platform found, each under its
 * section title.
 */
public class TotalSearchFragment extends Fragment implements ContactsSearcher.Callback {
    /**
     * Created with the fragment. Its callback is set in onCreateView, and its search is cancelled
     * in onDestroyView.
     */
    private final ContactsSearcher mSearcher = new ContactsSearcher();
    private final ResultAdapter mAdapter = new ResultAdapter();
    /**
     * The device's rows and the platform's rows are kept apart so that a result or error on one
     * side replaces only that side.
     */
    private final List<CharSequence> mLocalRows = new ArrayList<>();
    private final List<CharSequence> mRemoteRows = new ArrayList<>();
    private TextView mEmptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.chatui_fragment_total_search, container, false);
        RecyclerView list = root.findViewById(R.id.chatui_rv_total_search_result);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        mEmptyView = root.findViewById(R.id.chatui_search_empty_textview);
        // Results reach this fragment only after this line has run, so a search started before
        // onCreateView has nowhere to report.
        mSearcher.setCallback(this);
        return root;
    }

    public void performSearch(String keyword) {
        mSearcher.performSearch(getContext(), keyword);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, so no further results try to render into it.
        mSearcher.cancelSearch();
        super.onDestroyView();
    }

    /**
     * Adds a section title and then its entries, or nothing at all. Example: items ["Ann","Bob"]
     * add three rows (title, Ann, Bob), and an empty list adds none.
     */
    private void section(List<CharSequence> rows, int titleRes, List<CharSequence> items) {
        if (!items.isEmpty()) {
            rows.add(getString(titleRes));
            rows.addAll(items);
        }
    }

    /**
     * Uses the peer's name when the conversation has a peer with a name, and otherwise the
     * conversation title. A null list gives an empty list.
     */
    private static List<CharSequence> convTitles(List<ConvBean> convs) {
        List<CharSequence> out = new ArrayList<>();
        if (convs != null) {
            for (ConvBean conv : convs) {
                out.add(conv.peer != null && conv.peer.name != null ? conv.peer.name : conv.convTitle);
            }
        }
        return out;
    }

    /**
     * Uses a non-empty remark, else the name. Example: remark "" and name "Ann" give "Ann". A null
     * list gives an empty list.
     */
    private static List<CharSequence> userNames(List<ShortUserInfo> users) {
        List<CharSequence> out = new ArrayList<>();
        if (users != null) {
            for (ShortUserInfo user : users) {
                out.add(!TextUtils.isEmpty(user.remark) ? user.remark : user.name);
            }
        }
        return out;
    }

    @Override
    public void onLocalSearchResult(SearchContext searchContext, IMSearchBean result, int order) {
        mLocalRows.clear();
        if (result != null) {
            section(mLocalRows, R.string.chatui_search_section_contacts, userNames(result.contactList));
            section(mLocalRows, R.string.chatui_search_section_convs, convTitles(result.commonConvList));
            section(mLocalRows, R.string.chatui_search_section_groups, convTitles(result.groupConvList));
            List<CharSequence> accounts = new ArrayList<>();
            if (result.accountList != null) {
                for (AccountDetailInfo account : result.accountList) {
                    accounts.add(account.name);
                }
            }
            section(mLocalRows, R.string.chatui_search_section_accounts, accounts);
            List<CharSequence> msgs = new ArrayList<>();
            if (result.msgRecordSearchList != null) {
                for (MsgRecordSearchBean bean : result.msgRecordSearchList) {
                    // One row per conversation that has matching messages, formatted from its
                    // title (chosen the same way as in convTitles) and the number of matches. Each
                    // bean's msgs list is read here, so it must not be null.
                    msgs.add(getString(R.string.chatui_search_msg_record_count,
                            convTitles(java.util.Collections.singletonList(bean.convBean)).get(0), bean.msgs.size()));
                }
            }
            section(mLocalRows, R.string.chatui_search_section_msgs, msgs);
        }
        refresh();
    }

    @Override
    public void onLocalSearchError(SearchContext searchContext, IMException e, int order) {
        // An error clears only its own half; the other half's rows stay on screen.
        mLocalRows.clear();
        refresh();
    }

    @Override
    public void onRemoteSearchResult(SearchContext searchContext, List<ShortUserInfo> result, int order) {
        mRemoteRows.clear();
        // A null result list gives no entries and so no workmates section.
        section(mRemoteRows, R.string.chatui_search_section_workmates, userNames(result));
        refresh();
    }

    @Override
    public void onRemoteSearchError(SearchContext searchContext, IMException e, int order) {
        mRemoteRows.clear();
        refresh();
    }

    @Override
    public void onSearchComplete(SearchContext searchContext, boolean success) {
        // Re-renders the rows as they stand, which also re-checks the empty view against the
        // current keyword.
        refresh();
    }

    private void refresh() {
        // The adapter gets a new combined list each time, local rows first.
        List<CharSequence> rows = new ArrayList<>(mLocalRows);
        rows.addAll(mRemoteRows);
        mAdapter.setRows(rows);
        if (mEmptyView != null) {
            // The empty text shows only when there are no rows and the keyword is non-empty, so a
            // cleared search box shows neither results nor the empty text. The null check covers
            // calls made before onCreateView.
            mEmptyView.setVisibility(rows.isEmpty() && !TextUtils.isEmpty(mSearcher.getSearchContext().getSearchKeyword())
                    ? View.VISIBLE : View.GONE);
        }
    }

    /** One line a row: section titles and the names under them. */
    private static class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {
        private final List<CharSequence> mRows = new ArrayList<>();

        /**
         * Copies the given rows and redraws the whole list. Titles and entries share one row
         * layout.
         */
        void setRows(List<CharSequence> rows) {
            mRows.clear();
            mRows.addAll(rows);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chatui_item_total_search_result, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row passes through the monitor before it is bound, titles included.
            SensitiveDataMonitor.monitor(mRows.get(position));
            holder.mTitle.setText(mRows.get(position));
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView mTitle;

            Holder(View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
