/*
 * A card of the role home page as the main page config describes it. Its properties hold the card's
 * extra URLs: the top and bottom content requests and the "more" page.
 */
package com.cydetec.link.platform.newmain.model;

import java.io.Serializable;

public class RoleCardInfo implements Serializable {

    public static class Properties implements Serializable {
        public String topContentUrl;
        public String bottomContentURL;
        public String moreUrl;
    }
}
