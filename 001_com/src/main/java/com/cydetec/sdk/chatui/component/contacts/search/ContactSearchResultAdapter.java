/*
 * Keeps a list of search result items and feeds it to a RecyclerView. Each item supplies its own
 * view type and binds itself, while the injected ViewHolderCreator builds the holders. Callers
 * push results through updateItemList, which replaces the list or adds to its front or back, then
 * rebinds everything. The SearchContext given at construction is passed to every bind, so items
 * can read shared search state such as the current keyword.
 */
package com.cydetec.sdk.chatui.component.contacts.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.component.contacts.search.listitem.IContactSearchResultListItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * com.cydetec.sdk.chatui.component.contacts.search
 * <p>
 * 联系人搜索的结果 adapter
 *
 */
public class ContactSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static hook checked by PatchProxy.proxy at the top of each method; when it reports the call
     * as supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final SearchContext mSearchContext;

    private final ViewHolderCreator mViewHolderCreator;

    /**
     * Adapter positions index straight into this list, so its size must match what getItemCount
     * last reported to the RecyclerView.
     */
    private final List<IContactSearchResultListItem> mItemList = new ArrayList<>();

    public interface ViewHolderCreator {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType);
    }

    public ContactSearchResultAdapter(SearchContext searchContext, ViewHolderCreator viewHolderCreator) {
        mSearchContext = searchContext;
        mViewHolderCreator = viewHolderCreator;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 57981, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The view type comes from the item itself, so every type an item can return must be one
        // that mViewHolderCreator knows how to build.
        return mItemList.get(position).getItemViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57980, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The analytics hook sees the holder and position first, then the item at that position
        // binds itself with the shared search context.
        AnalyticsEventsBridge.onBindViewHolder(this, viewHolder, position);
        mItemList.get(position).onBindViewHolder(viewHolder, position, mSearchContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 57979, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // Holder creation is delegated entirely, so this adapter never decides layouts itself.
        return mViewHolderCreator.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57982, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return mItemList.size();
    }

    /**
     * replaceOldData wins: when it is true, insertAtFront is ignored. Example with old [A, B] and
     * new [C]: replace gives [C], front gives [C, A, B], otherwise [A, B, C]. Every path ends in
     * notifyDataSetChanged, so all rows are rebound rather than animated. A null itemList throws
     * from addAll.
     */
    public void updateItemList(List<IContactSearchResultListItem> itemList, boolean replaceOldData, boolean insertAtFront) {
        if (PatchProxy.proxy(new Object[]{itemList, new Byte(replaceOldData ? (byte) 1 : (byte) 0), new Byte(insertAtFront ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57978, new Class[]{List.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (replaceOldData) {
            mItemList.clear();
            mItemList.addAll(itemList);
            notifyDataSetChanged();
        } else {
            if (insertAtFront) {
                mItemList.addAll(0, itemList);
            } else {
                mItemList.size();
                mItemList.addAll(itemList);
            }
            notifyDataSetChanged();
        }
    }
}
