/*
 * Holds a user's id, name and avatar value, each possibly null.
 */
package com.prirevio.video.publisher.model

class UserInfoBean(val userId: String?, val name: String?, val agentAvatar: String?)
