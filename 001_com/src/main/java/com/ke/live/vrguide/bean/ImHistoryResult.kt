/*
 * A page of a VR guide room's chat history; the app reads no field of it.
 */
package com.ke.live.vrguide.bean

class ImHistoryResult
