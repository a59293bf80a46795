/*
 * A document attached to an attendance day (CalendarVo.docs): its name and where it opens.
 */
package com.cydetec.link.shanghai.hr.model;

public class DocVo {
    public String name;
    public String url;
}
