/*
 * A feed item that shows one task-card article: its title, label and a rounded image. A click
 * opens the article's action URL and reports a click event, and onExposureReport reports an
 * exposure event. Both events carry the card name, the current role string from
 * NewMainPageCardPresenter, and the article's jobId, label, actionUrl and trackId. A null article
 * leaves the row unbound and sends no events.
 */
package com.cydetec.link.platform.rolemain;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.util.ImageUtil;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.link.platform.newmain.card.cardinfo.PlatformTaskCardInfo;
import com.cydetec.link.platform.newmain.model.WeightFeedModel;
import com.cydetec.link.platform.newmain.presenter.NewMainPageCardPresenter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdviceArticleModel extends WeightFeedModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PlatformTaskCardInfo.Article article;
    /**
     * Only forwarded to the statistics calls as the card identifier.
     */
    private String cardName;

    public AdviceArticleModel(PlatformTaskCardInfo.Article article, String cardName) {
        super(0);
        this.article = article;
        this.cardName = cardName;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 52109, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class binds first, even when the holder or article is null and the rest is
        // skipped.
        super.bindData(holder);
        if (holder == null || article == null) {
            return;
        }

        TextView title = (TextView) holder.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(article.title)) {
            // INVISIBLE keeps the title's space in the layout, unlike the image below, which is
            // removed with GONE when it has no URL.
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            String value = article.title;
            // Each text value is passed to the data-leak monitor before it is shown; the label
            // below follows the same steps.
            SensitiveDataMonitor.monitor(value);
            title.setText(value);
        }

        TextView label = (TextView) holder.findViewById(R.id.tv_label);
        if (TextUtils.isEmpty(article.label)) {
            label.setVisibility(View.INVISIBLE);
        } else {
            label.setVisibility(View.VISIBLE);
            String value = article.label;
            SensitiveDataMonitor.monitor(value);
            label.setText(value);
        }

        ImageView image = (ImageView) holder.findViewById(R.id.img_feed_icon);
        if (!TextUtils.isEmpty(article.imgUrl)) {
            // The same placeholder drawable is used while loading and on error; the last argument
            // is the corner radius passed to ImageUtil.
            ImageUtil.loadCenterCropWithRoundCorner(image.getContext(), article.imgUrl,
                    R.drawable.ic_feed_place_holder, R.drawable.ic_feed_place_holder, image, 4);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.model_common_feed_layout;
    }

    @Override
    public void onClick(View v, OrdinaryAdapter.ViewHolder holder, int position, OrdinaryAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{v, holder, new Integer(position), adapter}, this, changeQuickRedirect, false, 52110, new Class[]{View.class, OrdinaryAdapter.ViewHolder.class, Integer.TYPE, OrdinaryAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (article == null)
            return;

        // With an empty actionUrl, a click neither navigates nor reports anything.
        if (!TextUtils.isEmpty(article.actionUrl)) {
            SchemeAction.doUriAction(LibConfig.getContext(), article.actionUrl);
            // The click is reported only after the URI action has been started, using the app
            // context from LibConfig rather than the clicked view's context.
            PlatformDigStatisticsManager.postPlatformTaskCardItemClickExpo(cardName,
                    NewMainPageCardPresenter.getExternalCurrentRoleStr(),
                    article.jobId,
                    article.label,
                    article.actionUrl,
                    article.trackId,
                    null);
        }
    }

    @Override
    public void onExposureReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike onClick, exposure is reported even when actionUrl is empty; only a null article
        // suppresses it.
        if (article != null) {
            PlatformDigStatisticsManager.postPlatformTaskCardItemExpo(cardName,
                    NewMainPageCardPresenter.getExternalCurrentRoleStr(),
                    article.jobId,
                    article.label,
                    article.actionUrl,
                    article.trackId,
                    null);
        }
    }
}
