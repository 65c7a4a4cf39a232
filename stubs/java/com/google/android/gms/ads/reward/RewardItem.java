package com.google.android.gms.ads.reward;

// Stand-in for the AdMob SDK's RewardItem: what a watched rewarded video pays out.
public class RewardItem {

    private final int amount;
    private final String type;

    RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
