/*
 * Declares a view action that yields a Boolean, handing false to its base.
 */
package com.ke.common.live.business.vod

import com.ke.common.live.viewmodel.ViewActionWithReturn

class ContinueLiveToReplayAction: ViewActionWithReturn<Boolean>(false)
