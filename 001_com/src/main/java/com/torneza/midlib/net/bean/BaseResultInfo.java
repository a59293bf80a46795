package com.torneza.midlib.net.bean;

import java.io.Serializable;

/**
 * The envelope of the middle library's answers: errno 0 means success, else error says what went
 * wrong; request_id names the request on the server.
 */
public class BaseResultInfo implements Serializable {
    public int errno;
    public String error;
    public String request_id;
}
