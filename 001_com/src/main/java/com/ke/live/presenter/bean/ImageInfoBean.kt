/*
 * Describes one image by its description and URL, plus a thumbnail URL that defaults to an empty
 * string.
 */
package com.ke.live.presenter.bean

class ImageInfoBean (

        /**
         * 图片描述
         */
        var imageDesc: String?,

        /**
         * 图片url
         */
        var img: String?,

        /*
         *缩略图（试看时用）
         */
        var thumb: String? ="",
)
