// Stand-in for the ad SDK's dislike callbacks.
package com.hihonor.adsdk.base.callback;

import android.view.View;

import com.hihonor.adsdk.base.bean.DislikeInfo;

public interface DislikeItemClickListener {
    void onFeedItemClick(int position, DislikeInfo dislikeInfo, View view);

    void onCancel();

    void onShow();
}
