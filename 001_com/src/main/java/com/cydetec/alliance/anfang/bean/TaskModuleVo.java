package com.cydetec.alliance.anfang.bean;

import java.util.List;

/** One section of a task's detail (targets, execution, attention, audit): its title and fields. */
public class TaskModuleVo {
    public String moduleName;
    public List<ItemFieldVo> fieldList;
}
