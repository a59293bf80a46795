package com.cydetec.alliance.anfang.bean;

import java.util.List;

/** One tab of the newer task detail: its title and sections. */
public class TaskNewModuleVo {
    public String tabName;
    public List<TaskModuleVo> moduleList;
}
