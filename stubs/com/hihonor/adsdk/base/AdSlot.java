// Stand-in for the ad SDK's ad slot: the slot id and reward wanted by a load.
package com.hihonor.adsdk.base;

public class AdSlot {
    private String slotId;
    private String rewardName;
    private double rewardAmount;

    public String getSlotId() {
        return slotId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setRewardAmount(double amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        // Accepted; the stand-in has a single way of loading.
        public Builder setLoadType(int loadType) {
            return this;
        }

        // Accepted; the stand-in answers well within any timeout.
        public Builder setTimeOutMillis(long millis) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
