// Stand-in for XBanner's SimpleBannerInfo (not served): the base of one banner entry, its image source and title.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** What the banner loads its image from: a url, a resource or a model. */
    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
