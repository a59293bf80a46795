package com.ke.flux.live.architecture.action

/**
 *  description : 成功的action
 */
class Success<M, R>(metadata: M? = null, pageNum: Int, val data: R)
    : ActionAsync<M>(metadata, pageNum)
