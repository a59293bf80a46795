/*
 * The start-up settings of a VR guide room; the app reads no field of it.
 */
package com.ke.live.vrguide.bean

class GuideInitBean
