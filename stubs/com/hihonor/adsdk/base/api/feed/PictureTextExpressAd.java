// Stand-in for the ad SDK's feed (picture and text) ad: a close control.
package com.hihonor.adsdk.base.api.feed;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseExpressAd;

public class PictureTextExpressAd extends BaseExpressAd {
    public PictureTextExpressAd(AdSlot slot) {
        super(slot);
    }
}
