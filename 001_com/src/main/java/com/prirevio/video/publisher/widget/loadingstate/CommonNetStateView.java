/*
 * A FrameLayout that shows one of four states over the same area: an empty panel, an error panel,
 * a centred loading bar, or its own content children. The constructor reads the styling attributes
 * and adds the three state views, hidden and tagged with a shared string. Every measure pass
 * rebuilds the content list from all children without that tag. Callers pick a state by an integer
 * code, by a NetState, or by observing LiveData of LoadingState, and showNetState then sets the
 * visibility of every group. The four-argument updateNetState also tracks isDataLoaded, so a
 * forced loading request cannot hide content that has already loaded.
 */
package com.prirevio.video.publisher.widget.loadingstate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.prirevio.video.publisher.R;
import com.ke.flux.live.architecture.data.LoadingState;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class CommonNetStateView extends FrameLayout {

    private static final String TAG = "CommonNetView";
    /**
     * Robust's static hook: when it is set, PatchProxy.proxy can report a call as handled, and
     * each method then returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set on the three state views; bindContentView compares child tags to it with equals, so a
     * content child that carries this same string would be left out of the content list.
     */
    private String STATE_VIEW_TAG = "state_view_tag";

    /**
     * Styling fields are read only when attrs is non-null; a view built in code keeps zero
     * colours, a zero text size and typeface, a null image and an empty title.
     */
    private int emptyBgColor;
    private int errorBgColor;
    private Bitmap emptyImage;
    private float emptyMainTxtSize;
    private int emptyMainTxtColor;
    private String emptyMainTxt = "";

    private int emptyTypeface;


    private Context mContext;

    /**
     * The three state views are created once in init and never replaced; the show methods
     * dereference them without null checks.
     */
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;

    /**
     * Set only when the helper returns a CommonEmptyPanel; the public title and subtitle setters
     * check these for null before using them.
     */
    private CommonEmptyPanel mEmptyPanel;
    private CommonEmptyPanel mErrorPanel;



    /**
     * Rebuilt on every measure pass, so it reflects the children present at the most recent
     * onMeasure.
     */
    private List<View> mContentViews = new ArrayList<>();

    public CommonNetStateView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CommonNetStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonNetStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 2084, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }

        if (attrs != null) {
            // The TypedArray is recycled after all attributes are read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetLoadingStyle);

            emptyMainTxt = typedArray.getString(R.styleable.NetLoadingStyle_empty_main_txt);
            emptyMainTxtColor =
                    typedArray.getColor(R.styleable.NetLoadingStyle_empty_main_txt_color, getResources().getColor(R.color.loading_txt));
            // getDimensionPixelSize returns whole pixels, and the result is stored as a float; it
            // falls back to 54 px when the attribute is absent.
            emptyMainTxtSize =
                    typedArray.getDimensionPixelSize(R.styleable.NetLoadingStyle_empty_main_txt_size, 54);
            emptyImage = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.NetLoadingStyle_empty_image, 0));
            emptyBgColor = typedArray.getColor(R.styleable.NetLoadingStyle_empty_bgcolor, 0);
            emptyTypeface = typedArray.getInt(R.styleable.NetLoadingStyle_empty_main_style, 0);
            errorBgColor = typedArray.getColor(R.styleable.NetLoadingStyle_error_bgcolor, 0);
            typedArray.recycle();
        }

        // mContext must be assigned before the add calls, because each one builds its view from
        // it.
        mContext = context;
        // These run inside the constructor, before any XML children are attached, so the state
        // views take the lowest child indexes and later children draw above them.
        addEmptyView();
        addErrorView();
        addLoadingView();
    }

    private void addEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mEmptyView = CommonEmptyPanelHelper.getNoDataView(mContext);

        if (mEmptyView instanceof CommonEmptyPanel) {
            mEmptyPanel = (CommonEmptyPanel) mEmptyView;
        }

        // Applies the attribute values (or their defaults) to the panel; the title, colour, size
        // and typeface can later be changed only through setEmptyTitle.
        mEmptyPanel.setCenterImageView(emptyImage);
        mEmptyPanel.setMainTitle(emptyMainTxt);
        mEmptyPanel.setBackgroundColor(emptyBgColor);
        mEmptyPanel.setMainTitleColor(emptyMainTxtColor);
        mEmptyPanel.setMainTitleTextPxSize(emptyMainTxtSize);
        mEmptyPanel.setMainTitleTypeface(emptyTypeface);

        mEmptyView.setTag(STATE_VIEW_TAG);

        // The empty panel fills the whole container so it covers the area of the hidden content.
        LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mEmptyView, layoutParam);
        mEmptyView.setVisibility(GONE);
    }

    private void addErrorView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mErrorView = CommonEmptyPanelHelper.getNoNetView(mContext);
        LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (mErrorView instanceof CommonEmptyPanel) {
            mErrorPanel = (CommonEmptyPanel) mErrorView;
        }
        // Only the background colour is applied here; the error title keeps the helper's default
        // until setErrorTitle or an update call with a message changes it.
        mErrorPanel.setBackgroundColor(errorBgColor);

        mErrorView.setTag(STATE_VIEW_TAG);
        addView(mErrorView, layoutParam);
        mErrorView.setVisibility(GONE);
    }

    private void addLoadingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated with a null root, so the layout's own root params are dropped and replaced by
        // the centred WRAP_CONTENT params below.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.vp_loading_bar, null);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mLoadingView.setTag(STATE_VIEW_TAG);
        addView(mLoadingView, layoutParams);
        mLoadingView.setVisibility(GONE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 2088, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // The content list is rebuilt after the normal measure, and again whenever the content
        // visibility is set, so a state change made before the first measure still applies.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bindContentView();
    }

    // Every child not tagged as a state view is treated as content
    private void bindContentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2089, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        // The list is cleared first so that children removed since the last pass do not linger;
        // hidden children are still collected.
        mContentViews.clear();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                addSubView2Content(child);
            }
        }
    }

    private void addSubView2Content(View subView) {
        if (PatchProxy.proxy(new Object[]{subView}, this, changeQuickRedirect, false, 2090, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Object tag = subView.getTag();
        // A child counts as content unless its tag is a String equal to STATE_VIEW_TAG; an
        // untagged child or one with a non-String tag is always content.
        if (tag == null || !(tag instanceof String) || !STATE_VIEW_TAG.equals(tag)) {
            mContentViews.add(subView);
        }
    }

    public void setEmptyTitle(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 2091, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty text is ignored, so the title set earlier stays.
        if (null != mEmptyPanel && !TextUtils.isEmpty(text)) {
            mEmptyPanel.setMainTitle(text);
        }
    }

    public void setErrorTitle(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 2092, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mErrorPanel && !TextUtils.isEmpty(text)) {
            mErrorPanel.setMainTitle(text);

        }
    }

    public void setErrorSubTitleVisiable(Boolean visiable) {
        if (PatchProxy.proxy(new Object[]{visiable}, this, changeQuickRedirect, false, 2093, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == mErrorPanel) {
            return;
        }
        // The Boolean is passed to the panel unchanged.
        mErrorPanel.setSubTitleVisiable(visiable);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 2094, new Class[]{OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener covers the whole error view, so a tap anywhere on the error panel triggers
        // it.
        if (null != mErrorView) {
            mErrorView.setOnClickListener(listener);
        }
    }

    public void updateNetState(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 2095, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Code 2 shows content, 3 shows the error panel, 4 shows the empty panel, and any other
        // value shows loading; for example, 5 shows loading here, while the four-argument overload
        // shows content for it.
        switch (type) {
            case LoadingState.STATE_SUCCESS:
                showNetState(NetState.CONTENT);
                break;
            case LoadingState.STATE_FAIL:
                showNetState(NetState.ERROR);
                break;
            case LoadingState.STATE_EMPTY:
                showNetState(NetState.EMPTY);
                break;
            default:
                showNetState(NetState.LOADING);
                break;
        }

    }

    public void updateNetState(int type, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), msg}, this, changeQuickRedirect, false, 2096, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (type) {
            case LoadingState.STATE_SUCCESS:
                showNetState(NetState.CONTENT);
                break;
            case LoadingState.STATE_FAIL:
                // The message is used only for code 3 and only when non-empty; otherwise the error
                // panel keeps its current title.
                if (!TextUtils.isEmpty(msg)) {
                    setErrorTitle(msg);
                }
                showNetState(NetState.ERROR);
                break;
            case LoadingState.STATE_EMPTY:
                showNetState(NetState.EMPTY);
                break;
            default:
                showNetState(NetState.LOADING);
                break;
        }

    }

    public void updateNetState(int type, String msg, Boolean isNetErr) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), msg, isNetErr}, this, changeQuickRedirect, false, 2097, new Class[]{Integer.TYPE, String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes isForce as false, so through this path a code outside 2 to 6 never shows the
        // loader and the current state is kept.
        updateNetState(type, false, msg, isNetErr);
    }


    /**
     * True after a content state (2, 5 or 6) and false after an error or empty state; it gates
     * only the forced loading case below.
     */
    private boolean isDataLoaded = false;

    public void updateNetState(int type, boolean isForce, String msg, Boolean isNetErr) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Byte(isForce ? (byte) 1 : 0), msg, isNetErr}, this, changeQuickRedirect, false, 2098, new Class[]{Integer.TYPE, Boolean.TYPE, String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (type) {
            case LoadingState.STATE_FAIL:
                // With code 3, isNetErr chooses the panel: true shows the error panel titled with
                // msg, and false shows the empty panel titled with msg instead.
                if (isNetErr) {
                    if (!TextUtils.isEmpty(msg)) {
                        setErrorTitle(msg);
                    }
                    showNetState(NetState.ERROR);
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        setEmptyTitle(msg);
                    }
                    showNetState(NetState.EMPTY);
                }
                isDataLoaded = false;
                break;
            case LoadingState.STATE_EMPTY:
                showNetState(NetState.EMPTY);
                isDataLoaded = false;
                break;
            // Codes 2, 5 and 6 all show content and mark the data as loaded.
            case LoadingState.STATE_SUCCESS:
            case LoadingState.NO_MORE_STATE:
            case LoadingState.ONLY_ONE_PAGE_STATE:
                showNetState(NetState.CONTENT);
                isDataLoaded = true;
                break;
            default:
                // Loading is only shown when forced and nothing has been loaded yet
                if (isForce && !isDataLoaded) {
                    showNetState(NetState.LOADING);
                }
        }
    }

    /**
     * Clears the loaded flag so that the next forced loading call shows the loader again even
     * though content was shown before.
     */
    public void resetDataLoadState() {
        isDataLoaded = false;
    }


    public void showNetState(LifecycleOwner owner, MutableLiveData<com.ke.flux.live.architecture.data.LoadingState> loadingStateLiveData) {
        if (PatchProxy.proxy(new Object[]{owner, loadingStateLiveData}, this, changeQuickRedirect, false, 2099, new Class[]{LifecycleOwner.class, MutableLiveData.class}, Void.TYPE).isSupported) {
            return;
        }
        // The observer is bound to the owner's lifecycle, so updates arrive only while that owner
        // is active; each call adds another observer.
        loadingStateLiveData.observe(owner, state -> {
            if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 2106, new Class[]{com.ke.flux.live.architecture.data.LoadingState.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null emission is skipped and the current state stays on screen.
            if (null != state) {
                // Starts as LOADING, so any code other than 2, 3 or 4 falls through to the loader.
                NetState showState = NetState.LOADING;
                switch (state.getState()) {
                    case LoadingState.STATE_FAIL:
                        if (state.getError() != null) {
                            // A null message from the error is passed on and then ignored by
                            // setErrorTitle, which keeps the previous title.
                            setErrorTitle(state.getError().getMessage());
                        }
                        showState = NetState.ERROR;
                        break;
                    case LoadingState.STATE_EMPTY:
                        showState = NetState.EMPTY;
                        break;
                    case LoadingState.STATE_SUCCESS:
                        showState = NetState.CONTENT;
                        break;
                }
                showNetState(showState);
            }
        });
    }

    public enum NetState {
        EMPTY,
        LOADING,
        ERROR,
        CONTENT;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Shows exactly one group: each branch's method sets all four groups, so the result does not
     * depend on the previous state.
     */
    public void showNetState(NetState state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 2100, new Class[]{NetState.class}, Void.TYPE).isSupported) {
            return;
        }

        switch (state) {
            case ERROR:
                showError();
                break;
            case LOADING:
                showLoading();
                break;
            case EMPTY:
                showEmpty();
                break;
            case CONTENT:
                showContent();
                break;
            default:
                break;
        }
    }


    private void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each show method sets the same four groups and differs only in which one becomes
        // VISIBLE.
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        setContentVisible(View.GONE);
    }

    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        setContentVisible(View.GONE);
    }

    private void showError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2103, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mErrorView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        setContentVisible(View.GONE);
    }

    private void showContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2104, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        setContentVisible(View.VISIBLE);


    }

    /**
     * Applies one visibility value to every collected content child. showContent therefore makes
     * visible even a child that was hidden on purpose, because hidden children are collected too.
     */
    private void setContentVisible(int visible) {
        if (PatchProxy.proxy(new Object[]{new Integer(visible)}, this, changeQuickRedirect, false, 2105, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindContentView();
        int count = mContentViews.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View contentView = mContentViews.get(i);
                contentView.setVisibility(visible);
            }
        }
    }
}
