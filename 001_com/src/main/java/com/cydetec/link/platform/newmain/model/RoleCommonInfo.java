/*
 * A child entry of a role home card (FeedCardsVo.children): a titled link of the card.
 */
package com.cydetec.link.platform.newmain.model;

import java.io.Serializable;

public class RoleCommonInfo implements Serializable {
    public String title;
    public String actionUrl;
}
