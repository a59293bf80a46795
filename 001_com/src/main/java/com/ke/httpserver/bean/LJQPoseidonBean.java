package com.ke.httpserver.bean;

/**
 * The ids of the Poseidon statistics channel: device id and session id.
 */
public class LJQPoseidonBean {
    public String udid;
    public String sid;
}
