/*
 * The user's phone numbers (MoblieApi.getMobileDetail); the first is the current one.
 */
package com.cydetec.link.shanghai.hr.model;

import java.util.List;

public class MobileInfo {
    public List<NameValuePair> list;
}
