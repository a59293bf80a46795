/*
 * One salary item with its child lines, as a BaseSalaryParentView shows it.
 */
package com.cydetec.link.shanghai.hr.model;

import java.util.List;

public class SalaryItemVo {
    public String name;
    public String value;
    public List<ChildVo> children;
}
