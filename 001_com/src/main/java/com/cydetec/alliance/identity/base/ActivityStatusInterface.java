/*
 * One query with no state, answered by the page each time it is asked.
 */
package com.cydetec.alliance.identity.base;

/**
 * 页面告诉标题栏自己是否已经停止（停止后返回键不再处理）。
 */
public interface ActivityStatusInterface {

    boolean isStopped();
}
