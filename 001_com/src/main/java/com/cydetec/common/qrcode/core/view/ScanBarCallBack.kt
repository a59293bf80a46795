/*
 * The scanning line a scanner screen draws over the camera picture. A screen hands its own view for it through FreeInterface.
 */
package com.cydetec.common.qrcode.core.view

interface ScanBarCallBack
