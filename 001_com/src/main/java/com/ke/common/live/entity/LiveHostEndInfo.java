/*
 * What a live room shows when its live has ended: the houses recommended in it (EntityInfo: cover,
 * name, type, description, coloured tags, why it is recommended, average price and its unit).
 */
package com.ke.common.live.entity;

import java.io.Serializable;
import java.util.List;

public class LiveHostEndInfo implements Serializable {
    public List<EntityInfo> entityList;

    public static class EntityInfo implements Serializable {
        public String coverPic;
        public String name;
        public String houseType;
        public String desc;
        public List<ColorTag> colorTags;
        public RecommendReason recommendReason;
        public String avgPrice;
        public String avgPriceUnit;
    }

    /** A tag on the card: its text, text colour and background colour ("#RRGGBB"). */
    public static class ColorTag implements Serializable {
        public String desc;
        public String color;
        public String bgColor;
    }

    public static class RecommendReason implements Serializable {
        public String details;
    }
}
