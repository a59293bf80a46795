package com.ke.live.vrguide.bean

import com.ke.live.presenter.bean.ImageInfoBean

/**
 *
 * <p>@Description: 项目数据源</p>
 **/
class ProjectDataBean(val descInfo: ProjectDescInfo?,
                      val sandTableInfo: SandTableInfo?,
                      val projectPic: List<ImageInfoBean>?) {
}
