// Stand-in for the ad SDK's dislike reason.
package com.hihonor.adsdk.base.bean;

public class DislikeInfo {
    private final String reason;

    public DislikeInfo(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
