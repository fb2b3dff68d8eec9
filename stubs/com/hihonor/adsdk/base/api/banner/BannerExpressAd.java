// Stand-in for the ad SDK's banner ad: a close control and a dislike control.
package com.hihonor.adsdk.base.api.banner;

import android.content.Context;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

public class BannerExpressAd extends BaseExpressAd {
    private DislikeItemClickListener dislikeListener;

    public BannerExpressAd(AdSlot slot) {
        super(slot);
    }

    public void setDislikeClickListener(DislikeItemClickListener listener) {
        dislikeListener = listener;
    }

    @Override
    protected void addControls(Context context) {
        super.addControls(context);
        addButton(context, "不喜欢", v -> {
            log("onFeedItemClick");
            if (dislikeListener != null) {
                dislikeListener.onFeedItemClick(0, new DislikeInfo("不喜欢"), view);
            }
        });
    }
}
