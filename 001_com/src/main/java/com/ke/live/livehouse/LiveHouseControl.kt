/*
 * The live house of a room as its state listeners hear of it; LiveHouseInfo is what is reported
 * when the house's information changes (its project and room). Nothing in this build reads more.
 */
package com.ke.live.livehouse

class LiveHouseControl {
    class LiveHouseInfo(
        val projectId: String? = null,
        val roomId: String? = null
    )
}
