package quantify;

/**
 * Posted on the default EventBus by QuantificatFragment with the live yield of the quantified
 * strategy's stocks: the sum of their percent changes since the open divided by 3, or the fixed
 * 0.0479 while the strategy shows no stocks.
 */
public class CommentInputCallback {
    public final double value;

    public CommentInputCallback(double value) {
        this.value = value;
    }
}
