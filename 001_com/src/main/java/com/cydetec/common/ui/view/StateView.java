/*
 * An overlay that shows one page state at a time: hidden, a loading panel, or an image with hint
 * and retry texts for no network, no data or server error. setState records mState and passes the
 * resource ids for that state to showStateView, which switches on mState to set the visibility of
 * the loading panel, the state panel and the view itself. Ids start from the defaults in initRes
 * and can be replaced per state with initNoNetRes, initNoDataRes and initSERes before the next
 * setState. An id of -1 hides the matching child. The view starts hidden because initView ends
 * with setState(STATE_NORMAL).
 */
package com.cydetec.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.common.ui.R;
import com.cydetec.common.utils.base.NetworkUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 状态布局
 */
public class StateView extends FrameLayout {
    public static final byte STATE_NORMAL = 0x0000;
    public static final byte STATE_NO_NET = 0x0001;                                                 // 列表无网
    public static final byte STATE_SERVER_ERROR = 0x0002;                                               // 列表服务器出错
    public static final byte STATE_NO_DATA = 0x0003;                                                // 列表无数据
    public static final byte STATE_LOADING = 0x0004;                                                // 列表加载中
    public static final byte STATE_OTHER = 0x0005;                                                  // 其他状态

    /**
     * Holds the last value given to setState; showStateView branches on it rather than on its own
     * arguments.
     */
    private byte mState;

    private int mImgNoNetId;
    private int mHintNoNetId;
    private int mHintRetryNoNetId;
    private int mImgNoDataId;
    private int mHintNoDataId;
    private int mHintRetryNoDataId;
    private int mImgSEId;
    private int mHintSEId;
    private int mHintRetrySEId;

    private ImageView mIVHint;
    private TextView mTVHint;
    private TextView mTVHintRetry;
    private TextView mTVLoading;

    private View mLayoutLoading;
    private View mLLStateView;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * 初始化默认值
     *
     */
    private void initRes() {
        mImgNoNetId = R.drawable.img_no_net;
        mImgNoDataId = R.drawable.img_no_data;
        // The server-error state uses the same default image as the no-data state.
        mImgSEId = R.drawable.img_no_data;
        mHintNoNetId = R.string.newhouse_no_net;
        mHintNoDataId = R.string.newhouse_no_data;
        mHintSEId = R.string.newhouse_net_busy;
        // All retry ids start at -1, so the retry text stays hidden until one of the init methods
        // supplies a real id.
        mHintRetrySEId = -1;
        mHintRetryNoNetId = -1;
        mHintRetryNoDataId = -1;
    }

    /**
     * 初始化View
     *
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflation must come before the findViewById calls, which look inside the inflated
        // layout.
        inflate(getContext(), R.layout.common_ui_state_view, this);
        mLayoutLoading = findViewById(R.id.ll_loading);
        mTVLoading = mLayoutLoading.findViewById(R.id.tv_content);
        mLLStateView = findViewById(R.id.ll_state_view);
        mIVHint = mLLStateView.findViewById(R.id.iv_stateview_icon);
        mTVHint = mLLStateView.findViewById(R.id.tv_stateview_hint);
        mTVHintRetry = mLLStateView.findViewById(R.id.tv_stateview_retry);
        initRes();
        // Hides the whole view until a caller sets another state.
        setState(STATE_NORMAL);
    }

    /**
     * 显示状态布局
     *
     */
    private void showStateView(int imgId, int strId, int hintId) {
        if (PatchProxy.proxy(new Object[]{new Integer(imgId), new Integer(strId), new Integer(hintId)}, this, changeQuickRedirect, false, 40620, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // In the loading case the three ids are ignored and only panel visibility changes; the
        // loading text is not touched.
        switch (mState) {
            case STATE_NORMAL:
                setVisibility(GONE);
                break;
            case STATE_LOADING:
                mLLStateView.setVisibility(View.GONE);
                mLayoutLoading.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;

            // Only the loading panel is hidden; the state panel and this view keep whatever
            // visibility they had.
            case STATE_OTHER:
                mLayoutLoading.setVisibility(View.GONE);
                break;
            // Reached by the no-net, no-data and server-error states and by any byte value without
            // its own constant.
            default:
                mLayoutLoading.setVisibility(View.GONE);
                mLLStateView.setVisibility(View.VISIBLE);
                // Each child is shown only when its id is not -1, so a state can show just an
                // image or just a hint.
                if (imgId != -1) {
                    mIVHint.setImageResource(imgId);
                    mIVHint.setVisibility(VISIBLE);
                } else {
                    mIVHint.setVisibility(GONE);
                }

                if (strId == -1) {
                    mTVHint.setVisibility(GONE);
                } else {
                    mTVHint.setText(strId);
                    mTVHint.setVisibility(VISIBLE);
                }

                if (hintId == -1) {
                    mTVHintRetry.setVisibility(GONE);
                } else {
                    mTVHintRetry.setText(hintId);
                    mTVHintRetry.setVisibility(VISIBLE);
                }
                setVisibility(View.VISIBLE);
                break;
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * 初始化空数据资源
     *
     * @param imgId  图片Id
     * @param hintId 提示Id
     */
    public void initNoDataRes(int imgId, int hintId, int retryId) {
        // New ids apply at the next setState call; a state already on screen keeps its old image
        // and texts.
        mImgNoDataId = imgId;
        mHintNoDataId = hintId;
        mHintRetryNoDataId = retryId;
    }

    /**
     * 初始化无网络资源
     *
     * @param imgId  图片Id
     * @param hintId 提示Id
     */
    public void initNoNetRes(int imgId, int hintId, int retryId) {
        mImgNoNetId = imgId;
        mHintNoNetId = hintId;
        mHintRetryNoNetId = retryId;
    }

    /**
     * 初始化服务器错误资源
     *
     * @param imgId  图片Id
     * @param hintId 提示Id
     */
    public void initSERes(int imgId, int hintId, int retryId) {
        mImgSEId = imgId;
        mHintSEId = hintId;
        mHintRetrySEId = retryId;
    }

    /**
     * 空数据
     *
     * @param context context
     */
    public void noDate(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 40618, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the no-network or server-error state is chosen here, never STATE_NO_DATA; a
        // connected device gets the server-error state.
        boolean connected = NetworkUtil.isConnected(context);
        if (!connected) {
            setState(STATE_NO_NET);
        } else {
            setState(STATE_SERVER_ERROR);
        }
    }

    /**
     * 隐藏状态页
     */
    public void normal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setState(STATE_NORMAL);
    }

    public void setOnRetryListener(OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 40621, new Class[]{OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener goes on the whole state panel, so a tap anywhere on it fires, not only on
        // the retry text.
        mLLStateView.setOnClickListener(l);
    }

    /**
     * 设置错误状态
     *
     * @param state 状态
     */
    public void setState(byte state) {
        if (PatchProxy.proxy(new Object[]{new Byte(state)}, this, changeQuickRedirect, false, 40619, new Class[]{Byte.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mState = state;
        switch (state) {
            case STATE_NO_NET:
                showStateView(mImgNoNetId, mHintNoNetId, mHintRetryNoNetId);
                break;

            case STATE_NO_DATA:
                showStateView(mImgNoDataId, mHintNoDataId, mHintRetryNoDataId);
                break;

            case STATE_SERVER_ERROR:
                showStateView(mImgSEId, mHintSEId, mHintRetrySEId);
                break;
            // An unknown value such as (byte) 9 also passes -1s here, but showStateView then takes
            // its default branch and shows the panel with the image and both texts hidden.
            case STATE_OTHER:
            default:
                showStateView(-1, -1, -1);
                break;
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
