/*
 * Rows and the single footer share one position space: rows sit below mData.size(), and the footer
 * sits at mData.size(). Binding the footer while its status is DEFAULT starts a request and
 * switches it to LOADING with mLoading set, so later binds do nothing until the caller settles it.
 * A page is usually handled by addData followed by loadMoreComplete, loadMoreEnd or loadMoreFail.
 * Settling back to DEFAULT lets the next bind of the footer ask again, and setNewData resets both
 * the paging and the animation state.
 */
package com.bk.base.adapter;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bk.base.adapter.loadmore.LoadMoreView;
import com.bk.base.adapter.loadmore.SimpleLoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items of one layout, with paging: subclasses bind an item
 * in convert; the holder (K) is made from the subclass's type argument through its (View)
 * constructor. When load-more is on, a footer (LoadMoreView) follows the rows, and reaching it asks
 * the RequestLoadMoreListener for the next page; loadMoreComplete, loadMoreEnd and loadMoreFail
 * settle the footer afterwards.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * View type of the footer; every row uses type 0, so the two never collide.
     */
    public static final int LOADING_VIEW = 0x00000222;

    /** Asked for the next page when the footer comes into view. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected final int mLayoutResId;
    /**
     * Held as given, not copied: addData appends to this same list, so a list passed in must
     * accept additions.
     */
    protected List<T> mData;
    /**
     * Only read by disableLoadMoreIfNotFullPage; set by bindToRecyclerView or, while still null,
     * by setOnLoadMoreListener.
     */
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private final LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private boolean mLoadMoreEnable;
    /**
     * True from the footer's request until settle, setNewData or setLoading(false); while true,
     * binding the footer asks for nothing.
     */
    private boolean mLoading;
    private boolean mOpenAnimation;
    /**
     * Highest row position already faded in; -1 means none, so row 0 is the first to animate.
     */
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds item to the row's holder. */
    protected abstract void convert(K helper, T item);

    /** Rows fade in the first time they are shown. */
    public void openLoadAnimation() {
        mOpenAnimation = true;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mLoadMoreEnable = true;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        // Footer presence is compared before and after, so only a real change notifies; turning it
        // back on resets the status to DEFAULT so that its next bind requests a page.
        boolean had = getLoadMoreViewCount() == 1;
        mLoadMoreEnable = enable;
        boolean has = getLoadMoreViewCount() == 1;
        if (had && !has) {
            notifyItemRemoved(mData.size());
        } else if (!had && has) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(mData.size());
        }
    }

    /**
     * Once the rows are laid out: when they all fit on the screen there is no next page to scroll
     * to, so load-more is turned off.
     */
    public void disableLoadMoreIfNotFullPage() {
        final RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Posted so the check runs after the pending layout. Example: 4 rows and a footer give 5
        // items; with position 0 fully visible and position 4 the last fully visible, 4 + 1 >= 5
        // and load-more is switched off.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (manager.findFirstCompletelyVisibleItemPosition() == 0
                        && manager.findLastCompletelyVisibleItemPosition() + 1 >= getItemCount()) {
                    setEnableLoadMore(false);
                }
            }
        });
    }

    /** Marks a page request as running (or not), so the footer does not ask again meanwhile. */
    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    public void loadMoreComplete() {
        settle(LoadMoreView.STATUS_DEFAULT);
    }

    public void loadMoreEnd() {
        settle(LoadMoreView.STATUS_END);
    }

    public void loadMoreFail() {
        settle(LoadMoreView.STATUS_FAIL);
    }

    private void settle(int status) {
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(status);
        // After DEFAULT, a footer still on screen rebinds and asks for the next page at once;
        // after END, it asks nothing until setNewData or setEnableLoadMore turns it back to
        // DEFAULT.
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(mData.size());
        }
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        // Resetting the high-water mark lets the new rows fade in again from the top.
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        // Rows go in at the old end and push the footer down: with 10 rows, 5 new ones take
        // positions 10 to 14 and the footer moves from 10 to 15. The footer status is left for the
        // caller to settle.
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    private int getLoadMoreViewCount() {
        // An empty list gets no footer, so an empty page never triggers a load.
        return mLoadMoreEnable && mRequestLoadMoreListener != null && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mData.size() ? LOADING_VIEW : 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING_VIEW) {
            K holder = createBaseViewHolder(inflater.inflate(mLoadMoreView.getLayoutId(), parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // a tap on the failed footer asks again
                    if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                        // DEFAULT makes the rebind from notifyItemChanged start a new request in
                        // onBindViewHolder, because loadMoreFail already cleared mLoading.
                        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                        notifyItemChanged(mData.size());
                    }
                }
            });
            return holder;
        }
        return createBaseViewHolder(inflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (getItemViewType(position) == LOADING_VIEW) {
            // convert runs before the switch to LOADING; DEFAULT already shows the loading view,
            // so the footer looks the same.
            mLoadMoreView.convert(holder);
            if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT && !mLoading) {
                mLoading = true;
                mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                final RequestLoadMoreListener listener = mRequestLoadMoreListener;
                // The call is posted to run after the bind pass, so the listener can change data
                // and notify outside onBindViewHolder; it is the listener that was set at bind
                // time.
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoadMoreRequested();
                    }
                });
            }
            return;
        }
        convert(holder, mData.get(position));
        // Only positions beyond every one faded in so far animate, so scrolling back up does not
        // replay the fade.
        if (mOpenAnimation && position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
        }
    }

    /**
     * Makes the holder of the subclass's type argument K through its (View) constructor; a plain
     * BaseViewHolder when K can't be found or made.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass(getClass());
        if (holderClass != null) {
            try {
                // A non-static member class takes its enclosing instance as a hidden first
                // constructor argument; this adapter supplies it when it is an instance of the
                // declaring class.
                boolean inner = holderClass.isMemberClass()
                        && !Modifier.isStatic(holderClass.getModifiers())
                        && holderClass.getDeclaringClass().isInstance(this);
                Constructor<?> constructor = inner
                        ? holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class)
                        : holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) (inner ? constructor.newInstance(this, view) : constructor.newInstance(view));
            } catch (ReflectiveOperationException e) {
                // falls back to the plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private static Class<?> holderClass(Class<?> cls) {
        // Takes the first type argument, up the chain below BaseQuickAdapter, that is a
        // BaseViewHolder class: MyAdapter extends BaseQuickAdapter<String, MyHolder> yields
        // MyHolder. A type variable is not a Class, so the holder must be named somewhere in the
        // chain, otherwise null gives a plain BaseViewHolder.
        for (Class<?> c = cls; c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
