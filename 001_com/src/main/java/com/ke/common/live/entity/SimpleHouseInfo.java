/*
 * Holds the display fields of one listing as a Serializable value object: type, code, title,
 * description, cover image, price text and coloured tags. It also has a toString that prints all
 * of them. Unless changeQuickRedirect answers the call first, toString builds its text by plain
 * concatenation. Null fields therefore print as "null", and colorTags prints through the List's
 * own toString.
 */
package com.ke.common.live.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SimpleHouseInfo implements Serializable {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * 实体类型
   */
  public int entityType;

  /**
   * 房源编码
   */
  public String index;

  /**
   * 房源标题
   */
  public String name;

  /**
   * 描述信息
   */
  public String desc;

  /**
   * 封面图
   */
  public String coverPic;

  /**
   * 价格 端侧不做了任何业务逻辑处理
   */
  public String price;

  /**
   * 颜色标签的
   */
  public List<Tag> colorTags;

  /**
   * Tag has no toString of its own, so each tag inside colorTags prints in Object's default
   * class-name-and-hash form.
   */
  public static class Tag {
    public String color;
    public String bgColor;
    public String desc;
  }

  @NotNull
  @Override
  public String toString() {

    // When PatchProxy reports isSupported, the string comes from changeQuickRedirect. Only
    // otherwise does the concatenation below run.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10175, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    } else {
      return "SimpleHouseInfo{" +
              "entityType=" +
              entityType +
              ", index='" +
              index +
              '\'' +
              ", name='" +
              name +
              '\'' +
              ", desc='" +
              desc +
              '\'' +
              ", coverPic='" +
              coverPic +
              '\'' +
              ", price='" +
              price +
              '\'' +
              ", colorTags=" +
              colorTags +
              '}';
    }
  }
}
