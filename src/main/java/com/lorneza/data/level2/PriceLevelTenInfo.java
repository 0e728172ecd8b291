package com.lorneza.data.level2;

import java.util.List;

/** Ten-level Level-2 order book: price and waiting volume per level and side. */
public class PriceLevelTenInfo {
    private List<PriceLevelsBean> buyPriceLevels;
    private List<PriceLevelsBean> sellPriceLevels;

    public List<PriceLevelsBean> getBuyPriceLevels() {
        return buyPriceLevels;
    }

    public void setBuyPriceLevels(List<PriceLevelsBean> buyPriceLevels) {
        this.buyPriceLevels = buyPriceLevels;
    }

    public List<PriceLevelsBean> getSellPriceLevels() {
        return sellPriceLevels;
    }

    public void setSellPriceLevels(List<PriceLevelsBean> sellPriceLevels) {
        this.sellPriceLevels = sellPriceLevels;
    }

    /** One level: price in thousandths (price x 1000) and the volume waiting there; null for an empty row. */
    public static class PriceLevelsBean {
        private Long price;
        private Long leftVol;

        public Long getPrice() {
            return price;
        }

        public void setPrice(Long price) {
            this.price = price;
        }

        public Long getLeftVol() {
            return leftVol;
        }

        public void setLeftVol(Long leftVol) {
            this.leftVol = leftVol;
        }
    }
}
