// Stand-in for AdColony's reward event: the zone, the reward and whether it was earned.
package ads.session;

public class RewardEvent {
    public final String zoneId;
    public final int amount;
    public final String name;
    public final boolean success;

    public RewardEvent(String zoneId, int amount, String name, boolean success) {
        this.zoneId = zoneId;
        this.amount = amount;
        this.name = name;
        this.success = success;
    }
}
