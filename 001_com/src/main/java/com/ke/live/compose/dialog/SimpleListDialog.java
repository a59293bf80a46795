/*
 * Shows a list of AbstractModel items in a RecyclerView inside a dialog, with an optional title,
 * subtitle and close button. A Builder copies its settings into a new dialog and gives it a
 * handler, creating a default SimpleListDialogHandler when none is passed. bindView then reads
 * those fields and asks the handler for padding, item binding and whether a click dismisses the
 * dialog. It also fills a fresh DefaultAdapter with the models. notifyModel and notifyModels act
 * on that adapter, so they do nothing until bindView has run.
 */
package com.ke.live.compose.dialog;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.live.compose.R;
import com.ke.live.compose.model.Padding;
import com.ke.live.compose.utils.CommonDialogUtil;
import com.ke.live.compose.utils.TextViewUtils;
import com.cydetec.recyclerview.adapter.DefaultAdapter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter.AbstractModel;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter.ViewHolderWrapper;
import com.cydetec.recyclerview.hook.ClickHookView;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class SimpleListDialog extends BaseDialog<SimpleListDialog.SimpleListDialogHandler> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private OnClickListener onClickListener;
    private String title;
    private String subTitle;
    private boolean needClose;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Assigned by reference from the Builder and handed to the adapter once, in bindView.
     */
    public List<AbstractModel<?>> models;
    /**
     * Created anew on every bindView call and null before the first one, which is why both notify
     * methods check it.
     */
    private DefaultAdapter adapter;

    public SimpleListDialog() {

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // When PatchProxy reports the call as supported, its redirected result stands and the body
        // below is skipped; the same guard opens most methods in both files.
        if (PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 17874, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.compose_dialog_simple_list_layout;
    }

    @Override
    public void bindView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17875, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextViewUtils.setText((TextView) findViewById(R.id.tv_title), title);
        TextViewUtils.setText((TextView) findViewById(R.id.tv_sub_title), subTitle);
        View closeContainer = findViewById(R.id.fl_close_container);
        closeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17879, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A return of 1 from the analytics bridge ends the click here, so the dialog stays
                // open.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                dismiss();
            }
        });
        closeContainer.setVisibility(needClose ? View.VISIBLE : View.GONE);
        // The title row is hidden only when there is no close button and the subtitle is empty; a
        // title alone does not keep it shown. For example, needClose false, subTitle "" and title
        // "Pick" hides the row, title included.
        findViewById(R.id.ll_title_container).setVisibility(!needClose && TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A layout manager from the Builder is kept; otherwise a vertical LinearLayoutManager is
        // created, and later binds reuse it because the field is then non-null.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
        }
        // The default handler returns Padding(0, 0, 0, 0), which still replaces any padding the
        // layout gives the list; a handler returning null leaves the layout's padding as it is.
        Padding padding = getHandler().getRecyclerViewPadding();
        if (padding != null) {
            recyclerView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Each bind installs a new adapter, so the hook and models below are attached to it afresh
        // rather than added twice to an old one.
        recyclerView.setAdapter(adapter = new DefaultAdapter());
        adapter.addHook(new ClickHookView<ViewHolderWrapper>(ViewHolderWrapper.class) {

            @Override
            public void onClick(View view, ViewHolderWrapper viewHolderWrapper, int index, AbstractModel model) {
                if (PatchProxy.proxy(new Object[]{view, viewHolderWrapper, new Integer(index), model}, this, changeQuickRedirect, false, 17880, new Class[]{View.class, ViewHolderWrapper.class, Integer.TYPE, AbstractModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismissal runs before the listener, so the listener still gets the clicked view,
                // index and model after dismiss() was called; the default handler always
                // dismisses.
                if (getHandler().isClickedDismiss()) {
                    dismiss();
                }
                OnClickListener onClickListener = SimpleListDialog.this.onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view, viewHolderWrapper, index, model);
                }
            }

            @Override
            public View onBind(ViewHolderWrapper viewHolderWrapper) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewHolderWrapper}, this, changeQuickRedirect, false, 17881, new Class[]{ViewHolderWrapper.class}, View.class);
                // Unless redirected, the handler decides which view is bound for clicks; by
                // default it is the whole itemView.
                return proxy.isSupported ? (View) proxy.result : getHandler().onBind(viewHolderWrapper);
            }

            @Override
            public List<? extends View> onBindArrays(ViewHolderWrapper viewHolderWrapper) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewHolderWrapper}, this, changeQuickRedirect, false, 17882, new Class[]{ViewHolderWrapper.class}, List.class);
                // The default handler returns null here.
                return proxy.isSupported ? (List) proxy.result : getHandler().onBindArrays(viewHolderWrapper);
            }
        });
        // The models are added after the hook is in place, using whatever list the Builder
        // supplied, possibly null.
        adapter.addModels(models);
    }

    public void notifyModel(AbstractModel<?> model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 17876, new Class[]{AbstractModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignored before bindView has created the adapter, and for a null model.
        if (adapter != null && model != null) {
            adapter.notifyModelChanged(model);
        }
    }

    public void notifyModels(List<AbstractModel<?>> models) {
        if (PatchProxy.proxy(new Object[]{models}, this, changeQuickRedirect, false, 17877, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored rather than clearing the items; a non-null list replaces the
        // adapter's contents.
        if (models != null && adapter != null) {
            adapter.replace(models);
        }
    }

    @Override
    public SimpleListDialogHandler createHandler() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17878, new Class[0], SimpleListDialogHandler.class);
        return proxy.isSupported ? (SimpleListDialogHandler) proxy.result : new SimpleListDialogHandler();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view, ViewHolderWrapper viewHolderWrapper, int index, AbstractModel model);
    }

    /**
     * Default behaviour the dialog consults at bind and click time. Subclass it and pass it to
     * Builder.build(handler) to change padding, size, item binding or dismiss-on-click.
     */
    public static class SimpleListDialogHandler extends BaseDialogHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Padding getRecyclerViewPadding() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17885, new Class[0], Padding.class);
            return proxy.isSupported ? (Padding) proxy.result : new Padding(0, 0, 0, 0);
        }

        @Override
        public int getWidth() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17886, new Class[0], Integer.TYPE);
            // In landscape the width comes from CommonDialogUtil.getLandscapeWidth(); in portrait
            // MATCH_PARENT is returned. getHeight below gives MATCH_PARENT in landscape and
            // WRAP_CONTENT in portrait.
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : isLandscape() ? CommonDialogUtil.getLandscapeWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public int getHeight() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17887, new Class[0], Integer.TYPE);
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : isLandscape() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        public View onBind(ViewHolderWrapper viewHolderWrapper) {
            return viewHolderWrapper.itemView;
        }

        public List<? extends View> onBindArrays(ViewHolderWrapper viewHolderWrapper) {
            return null;
        }

        public boolean isClickedDismiss() {
            return true;
        }
    }

    /**
     * Holds the settings until build; unset fields stay null or false, so by default there is no
     * close button.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String title;
        private String subTitle;
        private boolean needClose;
        private RecyclerView.LayoutManager layoutManager;
        private List<AbstractModel<?>> models;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder needClose(boolean needClose) {
            this.needClose = needClose;
            return this;
        }

        public Builder layoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder models(List<AbstractModel<?>> models) {
            this.models = models;
            return this;
        }

        public SimpleListDialog build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17883, new Class[0], SimpleListDialog.class);
            return proxy.isSupported ? (SimpleListDialog) proxy.result : build(null);
        }

        /**
         * Each call makes a new dialog that shares the Builder's layoutManager and models
         * references. The handler is written straight into the dialog's field.
         */
        public SimpleListDialog build(SimpleListDialogHandler handler) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 17884, new Class[]{SimpleListDialogHandler.class}, SimpleListDialog.class);
            if (proxy.isSupported) {
                return (SimpleListDialog) proxy.result;
            }
            if (handler == null) {
                handler = new SimpleListDialogHandler();
            }
            SimpleListDialog dialog = new SimpleListDialog();
            dialog.handler = handler;
            dialog.title = this.title;
            dialog.subTitle = this.subTitle;
            dialog.needClose = this.needClose;
            dialog.layoutManager = this.layoutManager;
            dialog.models = this.models;
            return dialog;
        }
    }
}
