package com.zaldevik.xclick.net.vip;

/**
 * One VIP package of the VIP server's getConfig, as a row of the VIP page shows it.
 */
public class VipConfig {
    private String config_id;
    /** The package's name, e.g. 月度会员. */
    private String title;
    /** The price to pay, in yuan. */
    private String price;
    /** The price before the discount, shown struck through. */
    private String original_price;
    /** 1 marks the package on offer. */
    private int is_preference;

    public String getConfig_id() {
        return config_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getIs_preference() {
        return is_preference;
    }
}
