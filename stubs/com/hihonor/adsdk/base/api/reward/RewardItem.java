// Stand-in for the ad SDK's reward: the name and amount asked for in the ad slot.
package com.hihonor.adsdk.base.api.reward;

public class RewardItem {
    private final String name;
    private final double amount;

    public RewardItem(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return name + " x" + amount;
    }
}
