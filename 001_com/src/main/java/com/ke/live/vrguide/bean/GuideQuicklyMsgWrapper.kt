/*
 * The quick consultation phrases of the VR guide chat; the app reads no field of it.
 */
package com.ke.live.vrguide.bean

class GuideQuicklyMsgWrapper
