package com.ke.live.vrguide.bean

/**
 *
 * <p>@Description: 切换项目，返回数据 </p>
 **/
class SwitchHouseResult(var result: Int, var reason: String?,
                        var pId: String?, var projectName: String?,
                        var projectId: String?) {
}
