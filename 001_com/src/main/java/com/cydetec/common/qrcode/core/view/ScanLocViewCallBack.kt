/*
 * The marks a scanner screen shows where a code was found. A screen hands its own view for it through FreeInterface.
 */
package com.cydetec.common.qrcode.core.view

interface ScanLocViewCallBack
