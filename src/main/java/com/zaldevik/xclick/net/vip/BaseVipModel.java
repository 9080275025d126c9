package com.zaldevik.xclick.net.vip;

/**
 * Envelope of the VIP server's replies: code 200 is success, msg says what went wrong, data is the
 * payload.
 */
public class BaseVipModel<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
