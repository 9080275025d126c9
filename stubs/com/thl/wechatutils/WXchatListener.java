// Stand-in for the maker's wechatutils WXchatListener: the result of a WeChat payment.
package com.thl.wechatutils;

public abstract class WXchatListener {
    public abstract void onSuccess(String orderNo);

    public abstract void onFailed(Exception error);
}
