package com.cydetec.alliance.common.card;

/**
 * 列表底部“加载中”卡片的数据；异步卡片加载期间作为 footer 放在列表末尾，由 DefalutLoadingCard 显示。
 */
public class DefalutLoadingCardInfo extends CardInfo {
}
