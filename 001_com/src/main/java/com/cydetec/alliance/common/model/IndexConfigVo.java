package com.cydetec.alliance.common.model;

import java.util.List;

/**
 * The index config: the tabs of the main screen.
 */
public class IndexConfigVo {
    public List<ConfigItemVo> tabs;
}
