package app.index.model;

/**
 * One row of the full order book list: a buy or sell level with its name (level number), price and
 * volume. itemType 1 marks a level row, 0 the split row between the sell and buy sides.
 */
public class LevelItem {
    public String name;
    public boolean isBuy;
    public double price;
    public long volume;
    public int itemType;

    public LevelItem(String name, boolean isBuy, double price, long volume, int itemType) {
        this.name = name;
        this.isBuy = isBuy;
        this.price = price;
        this.volume = volume;
        this.itemType = itemType;
    }
}
