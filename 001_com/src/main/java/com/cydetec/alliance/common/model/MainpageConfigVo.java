package com.cydetec.alliance.common.model;

import java.util.List;

/**
 * The main page config: the function buttons of the treasure box (the first five on top, the rest
 * below), the customer service button of the title bar, and the feed cards.
 */
public class MainpageConfigVo {
    public List<ConfigItemVo> box;
    public ConfigItemVo customerService;
    public List<FeedCardsVo> feedCards;
}
