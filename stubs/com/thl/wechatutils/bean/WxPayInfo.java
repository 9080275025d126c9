// Stand-in for the maker's wechatutils WxPayInfo: the WeChat pay order the server returns, filled by Gson.
package com.thl.wechatutils.bean;

public class WxPayInfo {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
