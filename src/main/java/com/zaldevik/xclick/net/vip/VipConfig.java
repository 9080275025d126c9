package com.zaldevik.xclick.net.vip;

/**
 * One VIP package of the VIP server's getConfig.
 */
public class VipConfig {
    private String config_id;

    public String getConfig_id() {
        return config_id;
    }
}
