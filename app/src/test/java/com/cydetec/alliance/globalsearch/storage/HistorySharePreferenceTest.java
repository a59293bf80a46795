/*
 * Signs in an agent by saving an AgentInfoVo with only an id, records two searches under prefix
 * gs_history_ and key house, and reads them back newest first. It then signs in a second agent and
 * checks that the same prefix and key give no entries, so saving a new agent switches which
 * history is read.
 */
package com.cydetec.alliance.globalsearch.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The started host gives the search library the signed-in agent: each agent has a search history
 * of their own, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class HistorySharePreferenceTest {

    @Test
    public void historyIsKeptPerAgentNewestFirst() {
        signIn("1000001");
        HistorySharePreference.addSearchHistory("gs_history_", "house", "三室两厅", String.class);
        HistorySharePreference.addSearchHistory("gs_history_", "house", "学区房", String.class);
        // 学区房 was added last, so it comes first.
        assertEquals(Arrays.asList("学区房", "三室两厅"), HistorySharePreference.getSearchHistory("gs_history_", "house", String.class));

        signIn("1000002");
        List<String> other = HistorySharePreference.getSearchHistory("gs_history_", "house", String.class);
        // The second agent may get null or an empty list; both count as no history.
        assertTrue(other == null || other.isEmpty());
    }

    /**
     * Only the id is set, and it is all that tells the two agents' histories apart here.
     */
    private static void signIn(String id) {
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = id;
        ConfigSpUtils.saveAgentInfoVo(agent);
    }
}
