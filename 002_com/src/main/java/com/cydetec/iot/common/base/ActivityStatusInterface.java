/*
 * Lets callers ask whether an activity is destroyed or stopped.
 */
package com.cydetec.iot.common.base;

public interface ActivityStatusInterface {

    /** activity是否已经destroy **/
    boolean isDestroyed();

    /** activity是否已经stop **/
    boolean isStopped();
}
