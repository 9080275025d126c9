package com.zaldevik.xclick.retrofit.http.bean;

/**
 * Envelope of the replies RetrofitMethod reads: code (10000 for a placed order) and the payload.
 */
public class BaseEntity<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
