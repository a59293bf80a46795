/*
 * Declares fetching AB tests all at once or by name, with an optional refresh flag, and returning
 * one or all of them; the single lookup without a flag may return null.
 */
package com.cydetec.common.abtest.internal;

import androidx.annotation.Nullable;

import java.util.List;

public interface IABTestManager {
    void getAllABTest(boolean refresh);

    void getSingleABTest(String testName);

    void getSingleABTest(String testName, boolean refresh);

    List<NewAbBeans> getAllABTest();

    @Nullable
    NewAbBeans getSingleABTestFromCache(String abTestName);

    NewAbBeans getSingleABTestFromCache(String abTestName, boolean defaultABTest);

}
