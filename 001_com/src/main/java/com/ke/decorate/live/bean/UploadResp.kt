/*
 * Holds a file path and a file URL, both non-null and reassignable after construction.
 */
package com.ke.decorate.live.bean

class UploadResp(
    filePath: String,
    fileUrl: String
) {

    var filePath: String = filePath
        set(value) {
            field = value
        }
    var fileUrl: String = fileUrl
        set(value) {
            field = value
        }
}
