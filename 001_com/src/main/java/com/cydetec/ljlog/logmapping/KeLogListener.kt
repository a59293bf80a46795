/*
 * Callback interface that receives one log entry as a string.
 */
package com.cydetec.ljlog.logmapping

interface KeLogListener {
  fun keLogPrint(kelogStr: String)
}
