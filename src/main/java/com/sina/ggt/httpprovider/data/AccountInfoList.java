package com.sina.ggt.httpprovider.data;

import com.sina.ggt.httpprovidermeta.data.FdTokenBean;

/**
 * The user's trade accounts. An Account is the one the trade screens work with: the market it was
 * opened at and the broker login token that goes with it.
 */
public class AccountInfoList {

    public static class Account {
        /** Where the account was opened, e.g. "FDSaxo". */
        public String openMarket;
        /** Broker login token for this account; null when the user has no trade account. */
        public FdTokenBean mFdTokenBean;
    }
}
