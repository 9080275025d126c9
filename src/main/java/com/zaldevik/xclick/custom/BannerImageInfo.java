/*
 * Adapts an AdvertModel for the XBanner library: the banner image source is the whole model
 * object, and the title is its advert title.
 */
package com.zaldevik.xclick.custom;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;

public class BannerImageInfo extends SimpleBannerInfo {


    private AdvertModel bannerRes;

    public BannerImageInfo(AdvertModel banner){
        this.bannerRes = banner;
    }

    @Override
    public Object getXBannerUrl() {
        return bannerRes;
    }

    @Override
    public String getXBannerTitle() {
        return bannerRes.getAdvert_title();
    }
}
