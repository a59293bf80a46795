package com.cydetec.link.platform.main.model;

import java.util.List;

/**
 * Data of the tenant demand card (MainApi.getTenantDemands, updateTenantCard): the brokers'
 * demands (list, brokerNum in all), the customers' (userDemandList, userDemandNum in all) and the
 * rotating prompt lines (operatePrompt).
 */
public class TenantDemandCardBean {
    public List<CardItem> list;
    public int brokerNum;
    public List<CardItem> userDemandList;
    public int userDemandNum;
    public List<BroadcastItem> operatePrompt;

    /** One demand: its title and the id its detail page opens with. */
    public static class CardItem {
        public String title;
        public String demandId;
    }

    /** One prompt line: its text, the page a tap opens (schema) and its type (reported with the tap). */
    public static class BroadcastItem {
        public String content;
        public String schema;
        public int type;
    }
}
