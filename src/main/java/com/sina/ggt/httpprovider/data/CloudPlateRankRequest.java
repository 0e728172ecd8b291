package com.sina.ggt.httpprovider.data;

/**
 * Body of the stock-cloud rank calls (api/1/plate/atlas/list and api/1/plate/atlas/stock/list).
 * Keys follow the other plate requests of this API (BKCloudRequest, BKPlateComponentRequest).
 * Fields left null are not sent (Gson drops nulls), so each call only carries its own keys.
 */
public class CloudPlateRankRequest {

    public Integer PlateType;
    public Integer RankType;
    public String PlateEi;
    public Integer QryTm;
    public Integer Lmt;

    /** Plate ranking: plate type, period in days, row limit. */
    public CloudPlateRankRequest(int plateType, int queryTime, int limit) {
        this.PlateType = plateType;
        this.QryTm = queryTime;
        this.Lmt = limit;
    }

    /** Stocks of one plate: rank type, the plate's Ei, period in days, row limit. */
    public CloudPlateRankRequest(int rankType, String plateEi, int queryTime, int limit) {
        this.RankType = rankType;
        this.PlateEi = plateEi;
        this.QryTm = queryTime;
        this.Lmt = limit;
    }
}
