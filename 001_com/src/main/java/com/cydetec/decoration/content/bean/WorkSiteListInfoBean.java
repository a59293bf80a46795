/*
 * Plain data holder with public fields and no logic: a resblock id and its list of work sites.
 */
package com.cydetec.decoration.content.bean;

import java.util.List;

/** The work sites of one resblock. */
public class WorkSiteListInfoBean {
    public String resblockId;
    public List<WorkSite> list;

    public static class WorkSite {
        public String siteId;
        public String title;
        public String stage;
    }
}
