/*
 * Describes a notification of one of three kinds (a phone call, an SMS or an app message), with
 * Type naming the kind and one field per kind holding its details. Setters store exactly what they
 * are given, and there is no constructor beyond the default, so every field starts null. The
 * String getters of the nested classes turn a null field into an empty string, while the outer
 * getters and the enum getters can return null. The toString methods pass some personal fields
 * through StringUtil helpers and replace others with *** instead of printing them as stored.
 */
package com.ralvalia.ble.common.model.entity;

import com.ralvalia.ble.connector.utils.StringUtil;

/**
 * Description : App 通知
 */
public class AppNotification {

  /**
   * No code here ties this value to the payload fields, so all three payloads can be set, or left
   * null, whatever the type says.
   */
  private Type type;
  private Telephony telephony;
  private Sms sms;
  private AppMessage appMessage;


  /**
   * Outer getters have no empty default: each returns null until its setter has been called.
   */
  public AppMessage getAppMessage() {
    return appMessage;
  }

  public Sms getSms() {
    return sms;
  }

  public Telephony getTelephony() {
    return telephony;
  }

  public Type getType() {
    return type;
  }

  public void setAppMessage(AppMessage appMessage) {
    this.appMessage = appMessage;
  }

  public void setSms(Sms sms) {
    this.sms = sms;
  }

  public void setTelephony(Telephony telephony) {
    this.telephony = telephony;
  }

  public void setType(Type type) {
    this.type = type;
  }


  @Override
  public String toString() {
    return "AppNotification{" +
        "type=" + type +
        ", telephony=" + telephony +
        ", sms=" + sms +
        ", appMessage=" + appMessage +
        '}';
  }

  public static class AppMessage {

    private String appId;
    private String title;
    private String text;
    private String subText;
    private String packageName;


    /**
     * A null field reads as an empty string here, but the field itself stays null, which toString
     * prints as the word null.
     */
    public String getAppId() {
      return appId == null ? "" : appId;
    }

    public String getPackageName() {
      return packageName == null ? "" : packageName;
    }

    public String getSubText() {
      return subText == null ? "" : subText;
    }

    public String getText() {
      return text == null ? "" : text;
    }

    public String getTitle() {
      return title == null ? "" : title;
    }


    public void setAppId(String appId) {
      this.appId = appId;
    }

    public void setPackageName(String packageName) {
      this.packageName = packageName;
    }

    public void setSubText(String subText) {
      this.subText = subText;
    }

    public void setText(String text) {
      this.text = text;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    @Override
    public String toString() {
      // Title, text and subText go through StringUtil.getContentLen instead of being concatenated
      // directly, while appId and packageName are printed as stored, null included.
      return "AppMessage{" +
          "appId='" + appId + '\'' +
          ", title='" + StringUtil.getContentLen(title) + '\'' +
          ", text='" + StringUtil.getContentLen(text) + '\'' +
          ", subText='" + StringUtil.getContentLen(subText) + '\'' +
          ", packageName='" + packageName + '\'' +
          '}';
    }
  }

  public static class Sms {

    private String sender;
    private String content;
    private String contact;

    public String getContact() {
      return contact == null ? "" : contact;
    }

    public String getContent() {
      return content == null ? "" : content;
    }

    public String getSender() {
      return sender == null ? "" : sender;
    }

    public void setContact(String contact) {
      this.contact = contact;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setSender(String sender) {
      this.sender = sender;
    }

    @Override
    public String toString() {
      // Only the sender reaches the output, through StringUtil.getHideContent with 4; content and
      // contact are always written as a fixed *** whatever they hold, even when null.
      return "Sms{" +
          "sender='" + StringUtil.getHideContent(sender, 4) + '\'' +
          ", content='***'" +
          ", contact='***'" +
          '}';
    }
  }

  public static class Telephony {

    private Status status;
    private String number;
    private String contact;
    private String otherDescription;
    private MarkType markType;

    public String getContact() {
      return contact == null ? "" : contact;
    }

    /**
     * Like getStatus, this has no default and returns null until a value is set.
     */
    public MarkType getMarkType() {
      return markType;
    }

    public String getNumber() {
      return number == null ? "" : number;
    }

    public String getOtherDescription() {
      return otherDescription == null ? "" : otherDescription;
    }

    public Status getStatus() {
      return status;
    }

    public void setContact(String contact) {
      this.contact = contact;
    }

    public void setMarkType(MarkType markType) {
      this.markType = markType;
    }

    public void setNumber(String number) {
      this.number = number;
    }

    public void setOtherDescription(String otherDescription) {
      this.otherDescription = otherDescription;
    }

    public void setStatus(Status status) {
      this.status = status;
    }

    @Override
    public String toString() {
      // The number goes through StringUtil.getHideContent with 4 and contact is fixed to ***,
      // while status, otherDescription and markType print as stored.
      return "Telephony{" +
          "status=" + status +
          ", number='" + StringUtil.getHideContent(number, 4) + '\'' +
          ", contact='***'" +
          ", otherDescription='" + otherDescription + '\'' +
          ", markType=" + markType +
          '}';
    }

    public enum Status {
      RINGING_ANSWERABLE,
      RINGING_UNANSWERABLE,
      CONNECTED,
      DISCONNECTED,
      RINGING_ANSWERABLE_UNREJECTABLE,
      RINGING_UNANSWERABLE_UNREJECTABLE
    }


    public enum MarkType {
      MARK_TYPE_NONE,
      MARK_TYPE_COLLEAGUE,
      MARK_TYPE_CUSTOMER,
      MARK_TYPE_SAME_COMPETITOR
    }

  }

  public enum Type {
    TELEPHONY,
    SMS,
    APP_MESSAGE
  }

}
