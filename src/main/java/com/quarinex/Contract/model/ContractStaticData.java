/*
 * Holds one contract's fixed reference data as a Realm model whose fields Gson fills from the JSON
 * keys given in each @SerializedName, so Java field names and wire names can differ. instrumentID
 * is the Realm primary key, so a second record with the same ID either replaces the stored one or
 * is rejected, depending on the Realm insert call used, and is never added as a second row. Almost
 * every member is a plain getter or setter. Two methods turn numeric codes into display labels:
 * the currency label comes from priceMoneyType, and the unit label looks at the instrument name
 * first and weightType second.
 */
package com.quarinex.Contract.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
* 合约静态数据
*
*/
public class ContractStaticData extends RealmObject {


    /*交易所名称*/
    @SerializedName("ExchangeName")
    private String exchangeName;

    /*交易所代码*/
    @SerializedName("ExchangeID")
    private String exchangeID;

    /*商品代码*/
    @SerializedName("InstrumentID")
    @PrimaryKey
    private String instrumentID;

    /*商品名称*/
    @SerializedName("InstrumentName")
    private String instrumentName;

    /*价格币种*/
    @SerializedName("PriceMoneyType")
    private int priceMoneyType;

    /*价格小数位数*/
    @SerializedName("PriceDecimalBitNum")
    private int priceDecimalBitNum;

    /*重量单位*/
    @SerializedName("WeightType")
    private int weightType;

    /*交易单位*/
    @SerializedName("TradingUnit")
    private int tradingUnit;

    /*成立时间*/
    @SerializedName("FoundTime")
    private String foundTime;

    /*最小变动价位*/
    @SerializedName("MinPriceChange")
    private double minPriceChange;

    /*涨跌停板限制比例*/
    @SerializedName("MaxPriceLimitPerc")
    private double maxPriceLimitPerc;

    /*单次下单数量限制范围则_上限*/
    @SerializedName("MaxNumSingleForm")
    private double maxNumSingleForm;

    /*单次下单数量限制范围则_下限*/
    @SerializedName("MinNumSingleForm")
    private double minNumSingleForm;


    /*最大允许交易订单数量*/
    @SerializedName("MaxTradingUnit")
    private double maxTradingUnit;


    /*最小允许交易订单数量*/
    @SerializedName("MinTradingUnit")
    private double minTradingUnit;

    /*交易时间*/
    @SerializedName("Tradetime")
    private TradeTime tradeTime;


    /*合约期限*/
    @SerializedName("ContractPeriod")
    private String contractPeriod;

    /*最后交易日*/
    @SerializedName("LastTradingDate")
    private String lastTradingDate;

    /*交易保证金*/
    @SerializedName("TradingMargin")
    private double tradingMargin;

    /*手续费比例*/
    @SerializedName("FetishPaymentPerc")
    private double fetishPaymentPerc;

    /*延时支付计算方式*/
    @SerializedName("DelayPaymentCalcStyle")
    private int delayPaymentCalcStyle;

    /*持仓保证金比例*/
    @SerializedName("MarginPerc")
    private double marginPerc;

    /*最小成交价格单位*/
    @SerializedName("TradePriceUnit")
    private double tradePriceUnit;

    /*交割手续费*/
    @SerializedName("DeliveryFee")
    private double deliveryFee;

    /*手续费比例（极值）*/
    @SerializedName("TradingFeeExtremelyRatio")
    private double tradingFeeExtremelyRatio;


    /*延期支付比手续费*/
    @SerializedName("DelayPaymentExtremelyRatio")
    private double delayPaymentExtremelyRatio;


    /*延期支付日*/
    @SerializedName("DelayPaymentDate")
    private String delayPaymentDate;


    /*隔夜库存费*/
    @SerializedName("OvernightStorageFee")
    private String overnightStorageFee;


    /*交货期限*/
    @SerializedName("DeliveryPeriod")
    private String deliveryPeriod;


    /*计费信息*/
    @SerializedName("BillingInformation")
    private String billingInformation;

    /*交割品种*/
    @SerializedName("DeliveryVariety")
    private String deliveryVariety;

    /*交割月份*/
    @SerializedName("DeliveryMonth")
    private String deliveryMonth;

    /*品质标准*/
    @SerializedName("QualityStandard")
    private String qualityStandard;

    /*交割地点*/
    @SerializedName("DeliveryPlace")
    private String deliveryPlace;

    /*交割时间*/
    @SerializedName("DeliveryTime")
    private String deliveryTime;

    /*最小申请交割单位*/
    @SerializedName("MinDeliveryApplyNum")
    private int minDeliveryApplyNum;

    /*最小交割单位*/
    @SerializedName("MinDeliveryUnit")
    private double minDeliveryUnit;


    /*交割申请时间*/
    @SerializedName("DeliveryApplyTime")
    private String deliveryApplyTime;


    /*平仓申请时间*/
    @SerializedName("NeutralPositionApplyTime")
    private String neutralPositionApplyTime;


    /*交割日期*/
    @SerializedName("DeliveryDate")
    private int deliveryDate;

    /*交易方式*/
    @SerializedName("TradingStyle")
    private String tradingStyle;

    /*清算方式*/
    @SerializedName("ClearStytle")
    private String clearStyle;


    /*交割方式*/
    @SerializedName("DeliveryStytle")
    private String deliveryStyle;

    /*交易品种*/
    @SerializedName("TradingVariety")
    private String tradingVariety;

    /*实物交割方式*/
    @SerializedName("PhysicalDeliveryMode")
    private String physicalDeliveryMode;

    /**
     * Comes from the JSON key BillingInformation; like every String field here it stays null when
     * the key is absent from the payload.
     */
    public String getBillingInformation() {
        return billingInformation;
    }

    /**
     * Filled from the JSON key spelled ClearStytle, so a payload that uses the key ClearStyle
     * leaves this null.
     */
    public String getClearStyle() {
        return clearStyle;
    }


    public String getContractPeriod() {
        return contractPeriod;
    }

    /**
     * Returns the raw integer code as parsed; unlike the currency and weight codes, no method here
     * turns it into a label.
     */
    public int getDelayPaymentCalcStyle() {
        return delayPaymentCalcStyle;
    }

    /**
     * Returned as the string received; this class parses none of its date or time fields.
     */
    public String getDelayPaymentDate() {
        return delayPaymentDate;
    }

    public double getDelayPaymentExtremelyRatio() {
        return delayPaymentExtremelyRatio;
    }

    public String getDeliveryApplyTime() {
        return deliveryApplyTime;
    }

    /**
     * Held as an int while the other date fields are Strings, so a non-numeric JSON value under
     * DeliveryDate makes Gson fail the whole object rather than store text.
     */
    public int getDeliveryDate() {
        return deliveryDate;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryMonth() {
        return deliveryMonth;
    }

    public String getDeliveryPeriod() {
        return deliveryPeriod;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    /**
     * Filled from the JSON key spelled DeliveryStytle, the same pattern as the clearing style.
     */
    public String getDeliveryStyle() {
        return deliveryStyle;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryVariety() {
        return deliveryVariety;
    }

    public String getExchangeID() {
        return exchangeID;
    }

    public String getExchangeName() {
        return exchangeName;
    }


    /**
     * Fee ratio read from the JSON key FetishPaymentPerc and returned exactly as received, with no
     * scaling to or from a percentage.
     */
    public double getFetishPaymentPerc() {
        return fetishPaymentPerc;
    }

    public String getFoundTime() {
        return foundTime;
    }

    /**
     * Primary key: unique among stored contracts and the value used to look this record up.
     */
    public String getInstrumentID() {
        return instrumentID;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public String getLastTradingDate() {
        return lastTradingDate;
    }

    /**
     * Returned unscaled; whether it is a fraction or a percentage depends only on the incoming
     * data.
     */
    public double getMarginPerc() {
        return marginPerc;
    }

    /**
     * When the JSON omits MaxNumSingleForm this stays 0.0, the primitive default, so a zero bound
     * can mean the key was not sent as well as a real zero.
     */
    public double getMaxNumSingleForm() {
        return maxNumSingleForm;
    }

    public double getMaxPriceLimitPerc() {
        return maxPriceLimitPerc;
    }


    public double getMaxTradingUnit() {
        return maxTradingUnit;
    }

    /**
     * Unlike minDeliveryUnit, which is a double, this is an int count.
     */
    public int getMinDeliveryApplyNum() {
        return minDeliveryApplyNum;
    }

    public double getMinDeliveryUnit() {
        return minDeliveryUnit;
    }

    public double getMinNumSingleForm() {
        return minNumSingleForm;
    }

    public double getMinPriceChange() {
        return minPriceChange;
    }


    public double getMinTradingUnit() {
        return minTradingUnit;
    }


    public String getNeutralPositionApplyTime() {
        return neutralPositionApplyTime;
    }

    /**
     * Kept as a String, unlike deliveryFee, so callers that need a number must parse it
     * themselves.
     */
    public String getOvernightStorageFee() {
        return overnightStorageFee;
    }

    public String getPhysicalDeliveryMode() {
        return physicalDeliveryMode;
    }

    /**
     * Returned as parsed; nothing in this class rounds or formats prices with it.
     */
    public int getPriceDecimalBitNum() {
        return priceDecimalBitNum;
    }

    /**
     * Maps priceMoneyType to a currency label: 1 gives "元", 2 "美元", 3 "港币", 4 "台币"; any other
     * code, including the 0 left when PriceMoneyType is missing, gives an empty string, so callers
     * can append the result without a null check.
     */
    public String getPriceMoneyString() {
        switch (priceMoneyType) {
            case 1:
                return "元";
            case 2:
                return "美元";
            case 3:
                return "港币";
            case 4:
                return "台币";
            default:
                return "";
        }
    }


    public int getPriceMoneyType() {
        return priceMoneyType;
    }


    public String getQualityStandard() {
        return qualityStandard;
    }

    public double getTradePriceUnit() {
        return tradePriceUnit;
    }

    /**
     * Linked TradeTime read from the JSON key Tradetime with a lowercase t; null when that key is
     * missing.
     */
    public TradeTime getTradeTime() {
        return tradeTime;
    }

    public double getTradingFeeExtremelyRatio() {
        return tradingFeeExtremelyRatio;
    }

    public double getTradingMargin() {
        return tradingMargin;
    }

    public String getTradingStyle() {
        return tradingStyle;
    }


    /**
     * An int, while minTradingUnit and maxTradingUnit are doubles.
     */
    public int getTradingUnit() {
        return tradingUnit;
    }

    public String getTradingVariety() {
        return tradingVariety;
    }

    public int getWeightType() {
        return weightType;
    }


    /**
     * Instrument name rules come first: names starting with "纤板" or "胶板" give "张", and names
     * starting with "沪镍" or "沪锡" give "吨", whatever weightType holds. Example: name "沪锡2101" with
     * weightType 1 returns "吨", not "克". instrumentName must be non-null, or startsWith throws
     * NullPointerException.
     */
    public String getWeightTypeString() {
        if (getInstrumentName().startsWith("纤板") || getInstrumentName().startsWith("胶板")) {
            return "张";
        } else if (getInstrumentName().startsWith("沪镍") || getInstrumentName().startsWith("沪锡")) {
            return "吨";
        } else {
            // Reached only when the name matched none of the four prefixes; codes 1 to 4 give "克",
            // "盎司", "千克", "吨", and any other code gives "".
            switch (weightType) {
                case 1:
                    return "克";
                case 2:
                    return "盎司";
                case 3:
                    return "千克";
                case 4:
                    return "吨";
                default:
                    return "";
            }
        }
    }


    /**
     * On an object already managed by Realm, this and every setter below must run inside a Realm
     * write transaction, or Realm throws.
     */
    public void setBillingInformation(String billingInformation) {
        this.billingInformation = billingInformation;
    }

    public void setClearStyle(String clearStyle) {
        this.clearStyle = clearStyle;
    }


    public void setContractPeriod(String contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public void setDelayPaymentCalcStyle(int delayPaymentCalcStyle) {
        this.delayPaymentCalcStyle = delayPaymentCalcStyle;
    }

    public void setDelayPaymentDate(String delayPaymentDate) {
        this.delayPaymentDate = delayPaymentDate;
    }

    public void setDelayPaymentExtremelyRatio(double delayPaymentExtremelyRatio) {
        this.delayPaymentExtremelyRatio = delayPaymentExtremelyRatio;
    }

    public void setDeliveryApplyTime(String deliveryApplyTime) {
        this.deliveryApplyTime = deliveryApplyTime;
    }

    public void setDeliveryDate(int deliveryDate) {
        this.deliveryDate = deliveryDate;
    }


    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryMonth(String deliveryMonth) {
        this.deliveryMonth = deliveryMonth;
    }

    public void setDeliveryPeriod(String deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public void setDeliveryStyle(String deliveryStyle) {
        this.deliveryStyle = deliveryStyle;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryVariety(String deliveryVariety) {
        this.deliveryVariety = deliveryVariety;
    }

    public void setExchangeID(String exchangeID) {
        this.exchangeID = exchangeID;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public void setFetishPaymentPerc(double fetishPaymentPerc) {
        this.fetishPaymentPerc = fetishPaymentPerc;
    }

    public void setFoundTime(String foundTime) {
        this.foundTime = foundTime;
    }

    /**
     * Realm does not allow changing the primary key of an object it already manages, so set this
     * only on an unmanaged instance before it is copied into Realm.
     */
    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }

    /**
     * Changing the name can change the label from getWeightTypeString, because its prefix rules
     * override weightType.
     */
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public void setLastTradingDate(String lastTradingDate) {
        this.lastTradingDate = lastTradingDate;
    }


    public void setMarginPerc(double marginPerc) {
        this.marginPerc = marginPerc;
    }

    public void setMaxNumSingleForm(double maxNumSingleForm) {
        this.maxNumSingleForm = maxNumSingleForm;
    }

    public void setMaxPriceLimitPerc(double maxPriceLimitPerc) {
        this.maxPriceLimitPerc = maxPriceLimitPerc;
    }

    public void setMaxTradingUnit(double maxTradingUnit) {
        this.maxTradingUnit = maxTradingUnit;
    }

    public void setMinDeliveryApplyNum(int minDeliveryApplyNum) {
        this.minDeliveryApplyNum = minDeliveryApplyNum;
    }

    public void setMinDeliveryUnit(double minDeliveryUnit) {
        this.minDeliveryUnit = minDeliveryUnit;
    }

    public void setMinNumSingleForm(double minNumSingleForm) {
        this.minNumSingleForm = minNumSingleForm;
    }

    public void setMinPriceChange(double minPriceChange) {
        this.minPriceChange = minPriceChange;
    }

    public void setMinTradingUnit(double minTradingUnit) {
        this.minTradingUnit = minTradingUnit;
    }

    public void setNeutralPositionApplyTime(String neutralPositionApplyTime) {
        this.neutralPositionApplyTime = neutralPositionApplyTime;
    }

    public void setOvernightStorageFee(String overnightStorageFee) {
        this.overnightStorageFee = overnightStorageFee;
    }

    public void setPhysicalDeliveryMode(String physicalDeliveryMode) {
        this.physicalDeliveryMode = physicalDeliveryMode;
    }

    public void setPriceDecimalBitNum(int priceDecimalBitNum) {
        this.priceDecimalBitNum = priceDecimalBitNum;
    }

    /**
     * Only codes 1 to 4 get a label in getPriceMoneyString; any other value is stored but shows as
     * an empty string.
     */
    public void setPriceMoneyType(int priceMoneyType) {
        this.priceMoneyType = priceMoneyType;
    }


    public void setQualityStandard(String qualityStandard) {
        this.qualityStandard = qualityStandard;
    }

    public void setTradePriceUnit(double tradePriceUnit) {
        this.tradePriceUnit = tradePriceUnit;
    }

    /**
     * Links a separate Realm object; copying this contract into Realm also copies the linked
     * TradeTime.
     */
    public void setTradeTime(TradeTime tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTradingFeeExtremelyRatio(double tradingFeeExtremelyRatio) {
        this.tradingFeeExtremelyRatio = tradingFeeExtremelyRatio;
    }

    public void setTradingMargin(double tradingMargin) {
        this.tradingMargin = tradingMargin;
    }

    public void setTradingStyle(String tradingStyle) {
        this.tradingStyle = tradingStyle;
    }


    public void setTradingUnit(int tradingUnit) {
        this.tradingUnit = tradingUnit;
    }

    public void setTradingVariety(String tradingVariety) {
        this.tradingVariety = tradingVariety;
    }

    /**
     * Affects getWeightTypeString only for instruments whose names match none of its four
     * prefixes.
     */
    public void setWeightType(int weightType) {
        this.weightType = weightType;
    }
}
