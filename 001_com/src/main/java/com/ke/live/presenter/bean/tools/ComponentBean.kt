/*
 * Base class for content components, giving each mutable frame, type, sub type and name fields,
 * plus a string id built from them.
 */
package com.ke.live.presenter.bean.tools

import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

open class ComponentBean{

    var frameId:Long ?=0
    var componentType:Int? = 0
    var subHouseBizType:Int? = 0
    var name:String?=""

    // The frame id is left out for component type 4 or when it is missing.
    fun getComponentId():String{
        // For example, type 2, sub type 1 and frame 9 give "2_1_9", while type 4 gives "4_1"; a
        // null type or sub type prints as "null".
        if(frameId != null && componentType != 4){
            return "${componentType}_${subHouseBizType}_${frameId}"
        }
        return "${componentType}_${subHouseBizType}"
    }
    companion object{@JvmField var changeQuickRedirect:ChangeQuickRedirect?=null}
}
