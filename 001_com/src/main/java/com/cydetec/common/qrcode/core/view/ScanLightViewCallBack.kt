/*
 * The torch switch a scanner screen shows. A screen hands its own view for it through FreeInterface.
 */
package com.cydetec.common.qrcode.core.view

interface ScanLightViewCallBack
