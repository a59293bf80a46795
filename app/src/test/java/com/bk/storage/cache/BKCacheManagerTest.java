/*
 * Tests BKCacheManager's two storage modes. A JSON object kept only on file and a string kept only
 * in memory are each read back by key. After clean(), both reads return null.
 */
package com.bk.storage.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The two-level cache reads back a value kept on disk and one kept in memory, until it is cleaned. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BKCacheManagerTest {

    @Test
    public void keepsFileAndMemoryValuesUntilCleaned() throws Exception {
        BKCacheManager cache = BKCacheManager.getInstance(RuntimeEnvironment.getApplication());

        cache.put("city", new JSONObject().put("code", "110000"), BKCacheManager.CACHE_ONLY_FILE);
        cache.put("draft", "草稿", BKCacheManager.CACHE_ONLY_MEMORY);

        assertEquals("110000", cache.getAsJson("city").getString("code"));
        assertEquals("草稿", cache.getAsString("draft"));

        // One clean() call empties both the file level and the memory level, as the two null reads
        // below check.
        cache.clean();
        assertNull(cache.getAsString("draft"));
        assertNull(cache.getAsJson("city"));
    }
}
