/*
 * Carries only the explanatory text a debug card shows instead.
 */
package com.cydetec.alliance.common.card;

/**
 * 调试卡片的数据：卡片类型找不到或绑定出错时（调试模式下）代替原卡片显示的说明文字，由 DebugCard 显示。
 */
public class DebugCardInfo extends CardInfo {
    public String debugInfo;
}
