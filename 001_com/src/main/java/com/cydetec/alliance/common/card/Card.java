/*
 * Base class for one item in a card list. A subclass supplies a layout or view, a view holder
 * through onCreateCardViewHolder, and setupCard to bind data. The package-private hooks attach,
 * decidePosition, bindView and unbindView record the card's context, adapter, data, position and
 * how many holders currently show it. notifyScrollDisplayChanged passes only real changes in
 * on-screen state to onScrollDisplayChanged, and updateSelf and removeSelf call back into the
 * attached CardAdapter.
 */
package com.cydetec.alliance.common.card;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 卡片类
 */
public abstract class Card<T extends CardInfo, VH extends CardViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TAG = "KeCard";
    public static final int KEY_VIEW_TAG_ONLYSETUPONCE = 33628155;

    /**
     * 是否当前激活的，当前被RecyclerView绑定
     */
    private boolean mIsActive;

    /**
     * 绑定次数
     */
    private int mBindCount;

    private CardAdapter mCardAdapter;
    private Context mContext;
    private T mCardInfo;
    /**
     * Holder from the latest bindView. It is cleared only when the bind count drops to zero, so
     * with two overlapping binds it keeps the most recent one.
     */
    VH mCurrentBindVH;
    /**
     * Set by decidePosition; getPosition returns 0 until then.
     */
    private int mPosition;
    /**
     * Last display state passed on to onScrollDisplayChanged. It starts false, so an initial
     * notify with false is ignored.
     */
    private boolean mIsDisplay;

    public Card() {
    }

    public abstract VH onCreateCardViewHolder(View cardView);

    /**
     * Returns 0 by default. A subclass that keeps the default createCardView must override this,
     * because inflating resource 0 fails.
     */
    public @LayoutRes
    int getLayoutResId() {
        return 0;
    }

    public boolean onlySetupViewOnce() {
        return false;
    }

    public abstract void setupCard(VH holder, T cardInfo);

    public boolean validateCardInfo(T cardInfo) {
        return true;
    }

    public CardInfo invalidDataCard(T cardInfo) {
        return null;
    }

    /**
     * Must run before updateSelf or removeSelf, which use the adapter stored here.
     */
    void attach(Context context, CardAdapter cardAdapter, T cardInfo) {
        mContext = context;
        this.mCardAdapter = cardAdapter;
        this.mCardInfo = cardInfo;
    }

    void decidePosition(int position) {
        this.mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    public T getCardInfo() {
        return mCardInfo;
    }

    public boolean isActive() {
        return mIsActive;
    }

    /**
     * Each bind adds one to the count, so every call must be paired with unbindView.
     */
    void bindView(VH holder) {
        this.mCurrentBindVH = holder;
        mIsActive = true;
        ++mBindCount;
    }

    void unbindView(VH holder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 3340, new Class[]{CardViewHolder.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // An unbind without a matching bind is reported through CustomerErrorUtil and then thrown,
        // so a mismatch crashes instead of leaving the count negative.
        if (mBindCount <= 0) {
            RuntimeException runtimeException = new RuntimeException("unbindView state error");
            CustomerErrorUtil.simpleUpload("UnbindViewStateError", Card.TAG, "unbindView state error", runtimeException);
            throw runtimeException;
        }

        --mBindCount;
        // Example: bind, bind, unbind leaves the count at 1 and the card active; only the second
        // unbind clears the holder and the active flag.
        if (mBindCount == 0) {
            mCurrentBindVH = null;
            mIsActive = false;
        }
    }

    /**
     * 构建卡片视图的地方
     */
    public View createCardView(Context context, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, parent}, this, changeQuickRedirect, false, 3341, new Class[]{Context.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return inflate(context, getLayoutResId(), parent);
    }

    /**
     * attachToRoot is false because the list adds the view itself; parent only supplies layout
     * params.
     */
    private View inflate(Context context, int resId, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, resId, parent}, this, changeQuickRedirect, false, 3342, new Class[]{Context.class, Integer.TYPE, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return LayoutInflater.from(context).inflate(resId, parent, false);
    }

    // 设置Card的具体数据
    public void setupItemView(Context context, VH holder, T cardInfo, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, holder, cardInfo, position}, this, changeQuickRedirect, false, 3343, new Class[]{Context.class, CardViewHolder.class, CardInfo.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        setupCard(holder, cardInfo);
    }

    /**
     * 更新自己的信息
     */
    @SuppressWarnings("unchecked")
    public void updateSelf() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3344, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Identifies the card to the adapter by its data object, not by position.
        mCardAdapter.updateCard(mCardInfo);
    }

    /**
     * 移除自己
     */
    public void removeSelf() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3345, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        mCardAdapter.removeCard(mCardInfo);
    }

    /**
     * 卡片依附的Context
     */
    public Context getContext() {
        return mContext;
    }

    void notifyScrollDisplayChanged(boolean display) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(display ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3346, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        LogUtil.d(TAG, "notifyScrollDisplayChanged() called with: display = [" + display + "]    pos = " + mPosition);
        // Repeated notifications with the same value are dropped, so the callback sees only
        // transitions. The holder passed is null if the card is not currently bound.
        if (display != mIsDisplay) {
            mIsDisplay = display;
            onScrollDisplayChanged(display, mCurrentBindVH);
        }
    }

    public void onScrollDisplayChanged(boolean display, VH holder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(display ? (byte) 1 : (byte) 0), holder}, this, changeQuickRedirect, false, 3347, new Class[]{Boolean.TYPE, CardViewHolder.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        LogUtil.d(TAG, "onScrollDisplayChanged() called with: display = [" + display + "]    pos = " + mPosition);
    }

    public void onCardViewAttachedToWindow(VH holder) {
    }

    public void onCardViewDetachedFromWindow(VH holder) {
    }

    /**
     * 业务方，可以在此处回调卡片生命周期。建议不要在此处做太耗时的操作。
     */
    public void onPageLifecycleChange(LifecycleOwner owner, Lifecycle.Event event) {
    }

}
