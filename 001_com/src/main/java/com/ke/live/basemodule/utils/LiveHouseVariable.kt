/*
 * Declares an empty singleton object with no state or members.
 */
package com.ke.live.basemodule.utils

object LiveHouseVariable
