/*
 * The answer to a main-control (paint brush) request of the VR guide room; the app reads no field of it.
 */
package com.ke.live.presenter.bean.resp

class MainControllerBean
