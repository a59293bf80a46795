package com.ke.decorate.live.architecture.action

/**
 *  description : 未初始化的action
 */
class Uninitialized<M> : ActionAsync<M>()
