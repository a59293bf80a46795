/*
 * Serializable holder for a mark's status flag, name and text.
 */
package com.cydetec.iot.common.base.model;

import java.io.Serializable;

public class MarkInfo implements Serializable {

    public boolean selfMarkStatus;
    public String name;
    public String text;

}
