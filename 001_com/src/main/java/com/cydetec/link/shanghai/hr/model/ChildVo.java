/*
 * One child line of a salary item (a named amount), as a BaseSalaryChildView shows it.
 */
package com.cydetec.link.shanghai.hr.model;

public class ChildVo {
    public String name;
    public String value;
}
