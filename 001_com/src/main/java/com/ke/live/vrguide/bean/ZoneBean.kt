package com.ke.live.vrguide.bean

/**
 *
 *
 * 项目配置随机数量的组件
 * <p>@description: 直播间配置组件对应的分区数据源对象</p>
 **/
public class ZoneBean(val list: List<ComponentDataWraper>) {

}
