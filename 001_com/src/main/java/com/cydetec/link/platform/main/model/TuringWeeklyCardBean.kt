/*
 * Data model holding a URL, its name, role, update time and a list of Index entries of name, code
 * and value strings.
 */
package com.cydetec.link.platform.main.model

/**
 * 图灵周报
 */
class TuringWeeklyCardBean {
    /**
     * Private setters let outside code read but never assign these fields, here and in Index.
     */
    var url: String? = null
        private set

    var urlName: String? = null
        private set

    var currentRole: String? = null
        private set

    var updateTime: String? = null
        private set

    var list: List<Index>? = null
        private set

    class Index {
        var indexName: String? = null
            private set

        var indexCode: String? = null
            private set

        var indexValue: String? = null
            private set
    }
}
