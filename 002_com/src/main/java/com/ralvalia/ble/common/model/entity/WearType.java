/*
 * Three wear choices, LEFT, RIGHT and AUTO, in that declaration order.
 */
package com.ralvalia.ble.common.model.entity;

public enum WearType {
    LEFT, RIGHT, AUTO
}
