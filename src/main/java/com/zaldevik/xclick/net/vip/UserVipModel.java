package com.zaldevik.xclick.net.vip;

/**
 * The logged-in user as the VIP server's baseInfo describes it.
 */
public class UserVipModel {
    private String user_id;
    private String token;
    private String nickname;
    private String avatar;
    /** 1 while the user is a VIP. */
    private int is_vip;
    /** 1 for a lifelong VIP, who has no expiry date. */
    private int is_forever;
    private String vip_expire_date;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_forever() {
        return is_forever;
    }

    public String getVip_expire_date() {
        return vip_expire_date;
    }

    @Override
    public String toString() {
        return "UserVipModel{user_id=" + user_id + ", nickname=" + nickname + ", is_vip=" + is_vip
                + ", vip_expire_date=" + vip_expire_date + "}";
    }
}
