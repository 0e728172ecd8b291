package app.quant;

/**
 * Posted on the default EventBus by QuantificateManager when the quantified strategy's figures
 * are refreshed. value is the strategy's yield in percent (2.5 means +2.5%).
 */
public class QuantificateEvent {
    public final double value;

    public QuantificateEvent(double value) {
        this.value = value;
    }
}
