/*
 * Models one area tree node; isSelect starts false and toString prints the nested child nodes too.
 */
package com.prirevio.video.publisher.model

class AreaInfoBean(val id: String?, val name: String?, var child: List<AreaInfoBean>?,var isSelect:Boolean=false){

    override fun toString(): String {
        return "AreaInfoBean(id=$id, name=$name, child=$child, isSelect=$isSelect)"
    }
}
