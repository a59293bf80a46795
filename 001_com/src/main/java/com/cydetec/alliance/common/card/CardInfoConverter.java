package com.cydetec.alliance.common.card;

/**
 * 把一条数据源（例如接口返回的卡片配置）填进 CardInfoFactory 新建的 CardInfo。
 *
 * @param <C> CardInfo 类型
 * @param <D> 数据源类型
 */
public interface CardInfoConverter<C extends CardInfo, D> {

    void convert(C cardInfo, D dataSource);
}
