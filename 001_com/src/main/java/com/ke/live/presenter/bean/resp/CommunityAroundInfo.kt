/*
 * The points of interest around a community; the app reads no field of it.
 */
package com.ke.live.presenter.bean.resp

class CommunityAroundInfo
