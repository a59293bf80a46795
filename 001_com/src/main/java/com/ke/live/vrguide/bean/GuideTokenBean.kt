/*
 * The signalling token of a VR guide room or user; the app reads no field of it.
 */
package com.ke.live.vrguide.bean

class GuideTokenBean
