package app.emotion;

/**
 * A stock was picked in the stock selector of the comment keyboard. Carries no data.
 */
public class StockSelectedEvent {
}
