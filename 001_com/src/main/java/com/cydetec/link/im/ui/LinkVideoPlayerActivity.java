/*
 * Registers the chat library's video player under a router URI without adding behavior.
 */
package com.cydetec.link.im.ui;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.conv.chat.media.VideoPlayActivty;

@Route(desc = "视频播放页面", value = "lianjiaalliance://im/video_player")
public class LinkVideoPlayerActivity extends VideoPlayActivty {
    
}
