// Stand-in for Google Mobile Ads' reward item: an amount and a type.
package rewards;

public class Reward {
    public final int amount;
    public final String type;

    public Reward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
