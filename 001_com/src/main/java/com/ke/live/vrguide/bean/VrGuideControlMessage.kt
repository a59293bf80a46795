package com.ke.live.vrguide.bean

/**
 *
 * <p>@Description: 外部Activity控制VR的实体</p>
 **/
class VrGuideControlMessage(val action: Int?, val event: Any?) {
}
