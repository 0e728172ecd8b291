package com.sina.ggt.httpprovidermeta.data;

public class IpResult {

    public static final int SUCCESS = 0;

    /**
     * info :
     * status : 0
     * data : {"is_cn":"0","cityname":"开罗","countrycode":"eg","ip":"203.0.113.39","countryname":"埃及","regionname":"开罗省","latitude":"30.0626","longitude":"31.2497"}
     */

    public String info;
    /**
     * Starts at -1 so that a reply with no status field does not count as SUCCESS.
     */
    public int status = -1;
    public IpData data;

    public static class IpData {
        /**
         * is_cn : 0
         * cityname : 开罗
         * countrycode : eg
         * ip : 203.0.113.39
         * countryname : 埃及
         * regionname : 开罗省
         * latitude : 30.0626
         * longitude : 31.2497
         */

        public String is_cn;

        /**
         * True only when is_cn is exactly "1". Null or "0" gives false.
         */
        public boolean isChina(){
            return "1".equals(is_cn);
        }
    }


    public boolean isSuccess() {
        return status == SUCCESS;
    }

}
