/*
 * Wraps a plain string as an XBanner item, returning the same string both as the image source and
 * as the banner title.
 */
package com.zaldevik.xclick.custom;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerUrlInfo extends SimpleBannerInfo {


    private String bannerRes;

    public BannerUrlInfo(String banner){
        this.bannerRes = banner;
    }

    @Override
    public String getXBannerUrl() {
        return bannerRes;
    }

    @Override
    public String getXBannerTitle() {
        return bannerRes;
    }
}
