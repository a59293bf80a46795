/*
 * What the live room's server says about its host page: the icons (marketing and tool entries)
 * shown around the video, each with a title, an image per orientation and its look, and the
 * tracking data to send when it is seen (View) or tapped (Click). An Action's fields are the
 * tracking parameters; digs collects them (DigUtil fills it).
 */
package com.ke.common.live.entity;

import android.text.TextUtils;

import com.ke.live.basic.utils.UIUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LiveHostInfo implements Serializable {
    public List<IconInfo> iconList;

    public static class IconInfo implements Serializable {
        public String id;
        public String title;
        public String schema;
        public LandscapePortraitInfo landscape;
        public LandscapePortraitInfo portrait;
        public DigData digData;
        /** Extra text of the entry, e.g. the prompt of a consult entry. */
        public Ext ext;

        public static class Ext implements Serializable {
            public String desc;
        }

        /** The image and look for the screen's current orientation. */
        public LandscapePortraitInfo getLandscapePortraitInfo() {
            return UIUtils.isLandscape() ? landscape : portrait;
        }

        /** An icon can be shown when the current orientation has an image for it. */
        public boolean isIconInfoValid() {
            LandscapePortraitInfo info = getLandscapePortraitInfo();
            return info != null && !TextUtils.isEmpty(info.getFirstIcon());
        }

        public static class LandscapePortraitInfo implements Serializable {
            public List<String> icons;
            public Style style;

            public String getFirstIcon() {
                return icons == null || icons.isEmpty() ? null : icons.get(0);
            }
        }

        public static class Style implements Serializable {
            /** 1: the image is cut to a circle. */
            public int imageShape;
            public String titleColor;
            public float fontSize = 12f;
            /** The icon's height in dp (a consult entry is as high as this). */
            public int iconHeight;

            public boolean isCircleImage() {
                return imageShape == 1;
            }
        }
    }

    public static class DigData implements Serializable {
        public View view;
        public Click click;
    }

    public static class View implements Serializable {
        public String evt;
        public String event;
        public String pid;
        public String uicode;
        public Action action;
    }

    public static class Click implements Serializable {
        public String evt;
        public String event;
        public String pid;
        public String uicode;
        public Action action;
    }

    public static class Action implements Serializable {
        public String room_id;
        public String anchor_id;
        public String icon_id;
        public String source_type;
        public Map<String, Object> digs;
    }
}
