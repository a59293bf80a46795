/*
 * Serializable push-notification settings: alert, sound, vibration and auto-reply with its wait
 * and content; serialVersionUID fixes stream compatibility.
 */
package com.cydetec.iot.common.base.model;

import java.io.Serializable;

public class PushSettingVo implements Serializable {
  private static final long serialVersionUID = 1L;
  public boolean status;//消息提醒
  public boolean sound;//声音
  public boolean shake;//震动
  public boolean autoReply;//自动回复
  public int replyWait;//自动回复等待时间
  public String replyContent;//自动回复内容
}
