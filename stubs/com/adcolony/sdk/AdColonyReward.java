// Stand-in for AdColony's reward: the zone, the reward and whether it was earned.
package com.adcolony.sdk;

public class AdColonyReward {
    public final String zoneId;
    public final int amount;
    public final String name;
    public final boolean success;

    public AdColonyReward(String zoneId, int amount, String name, boolean success) {
        this.zoneId = zoneId;
        this.amount = amount;
        this.name = name;
        this.success = success;
    }
}
