/*
 * Holds an id, avatar and name with a mutable isChecked flag, initially false.
 */
package com.prirevio.video.publisher.model

class BeikehaoBean(val prirevioId: String?, val avatar: String?, val name: String?,var isChecked:Boolean=false)
