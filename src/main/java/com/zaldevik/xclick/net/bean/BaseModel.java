package com.zaldevik.xclick.net.bean;

/**
 * Envelope of the general server's replies: status 1 is success, info says what went wrong.
 */
public class BaseModel {
    private int status;
    private String info;

    public boolean isSuccess() {
        return status == 1;
    }

    public String getInfo() {
        return info;
    }
}
