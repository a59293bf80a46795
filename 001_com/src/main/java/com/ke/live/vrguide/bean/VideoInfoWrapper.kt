package com.ke.live.vrguide.bean

import com.ke.live.presenter.bean.VideoInfoBean
import com.ke.live.presenter.bean.tools.ComponentBean

/**
 *
 * <p>@Description: 视频信息的封装类</p>
 **/
class VideoInfoWrapper(val videoList: List<VideoInfoBean>): ComponentBean() {
}
