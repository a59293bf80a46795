/*
 * Wraps a list of PublishVideoBean items as one response object.
 */
package com.prirevio.video.publisher.model.net

import com.prirevio.video.publisher.model.PublishVideoBean

class PublishListWrapper(val list: List<PublishVideoBean>)
