package com.lorneza.data.level2;

import java.util.List;

/**
 * One price level of the Level-2 order queue with its orders. Price in thousandths (price x 1000),
 * volumes in shares; -1 marks a padding level. fullFlag 0 means the push only carries changes.
 */
public class EntrustPriceLevel {
    private Long price;
    private Long totalVol;
    private Integer fullFlag;
    private List<EntrustListBean> entrustList;

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getTotalVol() {
        return totalVol;
    }

    public void setTotalVol(Long totalVol) {
        this.totalVol = totalVol;
    }

    public Integer getFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(Integer fullFlag) {
        this.fullFlag = fullFlag;
    }

    public List<EntrustListBean> getEntrustList() {
        return entrustList;
    }

    public void setEntrustList(List<EntrustListBean> entrustList) {
        this.entrustList = entrustList;
    }

    /** One order waiting at the level: its number, remaining, filled and cancelled volume, and when it was placed. */
    public static class EntrustListBean {
        /** Order number; orders of successive pushes are matched by it. */
        private Long formNo;
        private Long formTime;
        private Long leftVol;
        private Long dealVol;
        private Long cancelVol;
        /** Size class of the order as the server flags it. */
        private Integer bigFlag;
        /** View state: the order is shown highlighted. */
        private boolean showA;

        public Long getFormNo() {
            return formNo;
        }

        public void setFormNo(Long formNo) {
            this.formNo = formNo;
        }

        public Integer getBigFlag() {
            return bigFlag;
        }

        public void setBigFlag(Integer bigFlag) {
            this.bigFlag = bigFlag;
        }

        public Long getFormTime() {
            return formTime;
        }

        public void setFormTime(Long formTime) {
            this.formTime = formTime;
        }

        public Long getLeftVol() {
            return leftVol;
        }

        public void setLeftVol(Long leftVol) {
            this.leftVol = leftVol;
        }

        public Long getDealVol() {
            return dealVol;
        }

        public void setDealVol(Long dealVol) {
            this.dealVol = dealVol;
        }

        public Long getCancelVol() {
            return cancelVol;
        }

        public void setCancelVol(Long cancelVol) {
            this.cancelVol = cancelVol;
        }

        public boolean isShowA() {
            return showA;
        }

        public void setShowA(boolean showA) {
            this.showA = showA;
        }
    }
}
