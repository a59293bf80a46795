/*
 * Exercises GlobalWorkActions calls against the local backend, with its Store seeded wherever a
 * flow needs data. Each call returns an Action, and the answer helper polls it until it settles,
 * which lets results be chained. The room id from the invite is reused by the authorization,
 * control, house-switch and user calls. The second test checks that a microphone answer gets errno
 * 0 only while an invitation is pending, and 409 otherwise.
 */
package com.ke.live.vrguide.action

import android.app.Application
import com.cydetec.backend.BackendServer
import com.cydetec.backend.LiveEndpoints
import com.cydetec.backend.Store
import com.ke.live.architecture.action.Action
import com.ke.live.architecture.action.Fail
import com.ke.live.architecture.action.RxAction
import com.ke.live.architecture.action.Success
import com.ke.live.basic.utils.ContextHolder
import com.ke.live.presenter.bean.component.ProjectInfo
import com.ke.live.presenter.bean.custom.CustomRequestBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalWorkActionsTest {
    /**
     * Reads the action's asynchronous state every 20 ms, up to 1000 times (about 20 s). A Success
     * returns its data, a Fail rethrows its exception inside an AssertionError, and any other
     * state waits. The cast assumes each action under test is an RxAction.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> answer(action: Action<*, R>): R {
        repeat(1000) {
            when (val state = (action as RxAction<*, R>).actionAsync) {
                is Success<*, *> -> return state.data as R
                is Fail -> throw AssertionError(state.e)
                else -> Thread.sleep(20)
            }
        }
        // Reached only when neither a Success nor a Fail appeared within the 1000 reads.
        throw AssertionError("no answer")
    }

    @Test
    fun theAgentIsInvitedAuthorizedAndTheMainControllerSwitchesTheHouse() {
        BackendServer.start()
        ContextHolder.init(RuntimeEnvironment.getApplication())
        // The agent stored for "proj-vr" is what the invite must return. The frame stored for
        // "proj-2" supplies the introduction that comes back later as the house type.
        Store.put(LiveEndpoints.GUIDE_PROJECT_AGENT, "proj-vr", "agent-7")
        Store.put(LiveEndpoints.HOUSE_FRAMES, "proj-2", listOf(mapOf("frameId" to 1, "introduction" to "3 rooms, 2 halls")))

        val invited = answer(GlobalWorkActions.inviteAgentJoinRoom(CustomRequestBean(requestId = "req-1", projectId = "proj-vr"))).data
        assertEquals("agent-7", invited.agentId)
        // The roomId is a string and is reused by every later call; ProjectInfo takes it through
        // toInt(), which throws unless it is numeric.
        val roomId = invited.roomId!!
        // The agent authorization answers an order id, and the customer authorization, called with
        // authorization 1 and that id, must echo it back.
        val orderId = answer(GlobalWorkActions.loadAgentAuthorize(CustomRequestBean(roomId = roomId))).data
        assertEquals(orderId, answer(GlobalWorkActions.loadCustomerAuthorization(
            CustomRequestBean(roomId = roomId, authorization = 1, bizOrderId = orderId))).data)

        // Main control is requested before the house switch; only its success is required, and its
        // data is not checked.
        answer(GlobalWorkActions.requestMainController(CustomRequestBean(roomId = roomId, controlAction = 1)))
        val switched = answer(GlobalWorkActions.requestSwitchHouses(ProjectInfo("Garden Court", projectId = "proj-2", roomId = roomId.toInt()))).data
        assertEquals(1, switched.result)
        // The house info combines the estate name given in the switch with the introduction of the
        // frame stored for proj-2.
        val house = answer(GlobalWorkActions.requestHouseBaseInfo("proj-2", null)).data
        assertEquals("Garden Court", house.houseEstateName)
        assertEquals("3 rooms, 2 halls", house.mainHouseType)
        // After the main-control request, the room has one user, and that user has permission 1.
        val users = answer(GlobalWorkActions.getRoomUsers(roomId, "me", false)).data
        assertEquals(1, users.size)
        assertEquals(1, users[0].userPermission)
    }

    @Test
    fun theCustomersAnswerCountsOnlyForAPendingMicrophoneInvitation() {
        BackendServer.start()
        ContextHolder.init(RuntimeEnvironment.getApplication())
        // Trace of the errno values: answering 1 with nothing pending gives 409. After
        // inviteLinkMicroPhone, the same answer gives 0. The invitation is then used up, so a
        // further answer of 0 gives 409 again.
        assertEquals(409, answer(GlobalWorkActions.handleMicrophoneResult(1, "room-mic")).errno)
        assertEquals(0, answer(GlobalWorkActions.inviteLinkMicroPhone("room-mic")).errno)
        assertEquals(0, answer(GlobalWorkActions.handleMicrophoneResult(1, "room-mic")).errno)
        assertEquals(409, answer(GlobalWorkActions.handleMicrophoneResult(0, "room-mic")).errno)
    }
}
