package com.cydetec.alliance.common.card;

/**
 * 卡片数据：一条 CardInfo 对应列表里的一张卡片，由 CardFactory 按它的类（或最近的已注册父类）找到要
 * 用的 Card。本身不带数据，具体卡片的数据放在子类里。
 */
public abstract class CardInfo {
}
