/*
 * Base data source that answers every request with null; subclasses override it to supply data.
 */
package com.ke.data.process.source.sub.impl

import com.ke.data.process.source.sub.ISubDataSource

abstract class SubDataSource : ISubDataSource {

    override fun getCustomData(msgId: Int, param: String?): String? {
        return null
    }
}
