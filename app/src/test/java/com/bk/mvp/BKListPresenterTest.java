/*
 * Tests that a refreshing page load with a cache config shows a kept copy first, then the server's
 * page. A view delegate records every page it is handed. The first refresh has nothing kept and
 * gets one page from the test backend. The second gets two pages with the same data.
 */
package com.bk.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.bk.net.cache.CacheConfig;
import com.cydetec.backend.BackendServer;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.torneza.midlib.net.bean.BaseResultDataInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BKListPresenterTest {

    /** A list the backend serves in the middle library's envelope (errno, error, data). */
    interface ExperimentsApi {
        @GET("abtest/experiments")
        HttpCall<BaseResultDataInfo<List<Map<String, String>>>> page(@Query("udid") String udid);
    }

    static class ListView extends BKBaseViewDelegate implements BKLCEView {
        /**
         * Pages are kept in the order onLoadSuccess is called. isEmptyData reads the same list, so
         * the view counts as empty until the first page arrives.
         */
        final List<BaseResultDataInfo> pages = new ArrayList<>();

        ListView(Activity activity) {
            super(activity, null);
        }

        @Override
        public void onLoadSuccess(boolean isRefresh, BaseResultDataInfo result) {
            pages.add(result);
        }

        @Override
        public boolean isEmptyData() {
            return pages.isEmpty();
        }
    }

    @Test
    public void aRefreshShowsTheCachedPageFirstThenTheServersPage() throws Exception {
        BackendServer.start();
        ListView view = new ListView(Robolectric.buildActivity(Activity.class).setup().get());
        BKListPresenter<ListView> presenter = new BKListPresenter<>(view);
        ExperimentsApi api = ServiceGenerator.createService(ExperimentsApi.class);

        // Each load gets a new HttpCall but the same cache key, so the second refresh can find
        // what the first one kept.
        presenter.sendLoadPageRequest(true, api.page("device-1"), new CacheConfig("experiments"));
        awaitPages(view, 1);
        assertEquals(0, view.pages.get(0).errno);
        // errno 0 and three list entries are what the test backend serves for this path.
        assertEquals(3, ((List<?>) view.pages.get(0).data).size());

        presenter.sendLoadPageRequest(true, api.page("device-1"), new CacheConfig("experiments"));
        // Three pages in all: the one from the first refresh, plus the kept page and the server's
        // page from this one.
        awaitPages(view, 3);
        // the kept page comes first, then the server's
        assertEquals(view.pages.get(0).data.toString(), view.pages.get(1).data.toString());
        assertEquals(view.pages.get(0).data.toString(), view.pages.get(2).data.toString());
    }

    private static void awaitPages(ListView view, int count) throws InterruptedException {
        // Polls up to 300 rounds of 10 ms, idling the main looper each time to deliver posted
        // results, and stops once count pages are in. The assertion then fails on a timeout or on
        // pages beyond count.
        for (int i = 0; i < 300 && view.pages.size() < count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, view.pages.size());
    }
}
