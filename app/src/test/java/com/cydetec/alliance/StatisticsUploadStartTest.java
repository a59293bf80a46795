/*
 * Checks that the host's start sets up the statistics upload library with the application as its
 * context. It also checks that the library's user collector reads the stored agent: saving an
 * agent after start is enough for the collector to return that agent's id and name.
 */
package com.cydetec.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.ke.httpserver.collector.LJQUserInfoCollector;
import com.ke.httpserver.upload.LJQUploadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's start sets up the statistics uploads, which then report the logged-in agent.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadStartTest {

    @Test
    public void uploadsKnowTheAgentAfterStart() {
        Application app = RuntimeEnvironment.getApplication();
        // When there is no instance the expression yields null, so the check fails as an assertion
        // instead of throwing.
        assertSame(app, LJQUploadUtils.getInstance() == null ? null : LJQUploadUtils.getAppContext());
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000002";
        agent.name = "李四";
        ConfigSpUtils.saveAgentInfoVo(agent);
        assertEquals("1000002", LJQUserInfoCollector.getUserId());
        assertEquals("李四", LJQUserInfoCollector.getUserName());
    }
}
