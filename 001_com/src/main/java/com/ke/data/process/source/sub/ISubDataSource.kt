/*
 * Contract for answering a data request by message id and optional parameter.
 */
package com.ke.data.process.source.sub

interface ISubDataSource {

    /**
     * 获取对应的数据源
     * @param msgId
     * @param param
     * @return String
     */
    fun getCustomData(msgId: Int, param: String?): String?
}
