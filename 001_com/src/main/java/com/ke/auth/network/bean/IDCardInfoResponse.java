package com.ke.auth.network.bean;

/** What the OCR read from the ID card. */
public class IDCardInfoResponse {
    public String name;
    public String idNumber;
    public String address;
    public String validDate;
    public String side;
}
