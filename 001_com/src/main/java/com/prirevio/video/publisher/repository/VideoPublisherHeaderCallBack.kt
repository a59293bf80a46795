/*
 * Supplies header names mapped to values for use on Video Publisher requests.
 */
package com.prirevio.video.publisher.repository

import java.util.HashMap

/**
 * VideoPublisherHeaderCallBack is a general callback for request headers returned by all requests of Video Publisher
 *
 */
interface VideoPublisherHeaderCallBack {
    fun headers() : HashMap<String,String>
}
