/*
 * Receives map status change events; implementers must supply both start overloads, one also
 * carrying an Int reason.
 */
package com.bk.ljbasemap.interfaces

import com.bk.ljbasemap.bean.LJMapStatus

interface OnLJMapStatusChangeListener {
    fun onMapStatusChangeStart(mapStatus: LJMapStatus?)

    fun onMapStatusChangeStart(mapStatus: LJMapStatus?, reason: Int)

    fun onMapStatusChange(mapStatus: LJMapStatus?)

    fun onMapStatusChangeFinish(mapStatus: LJMapStatus?)
}
