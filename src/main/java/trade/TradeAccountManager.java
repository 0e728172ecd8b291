/*
 * Builds a trade account for the current user from the first stored trade account plus a login
 * token saved as JSON in the key-value store. getInstance lazily creates one shared instance.
 */
package trade;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sina.ggt.httpprovider.data.AccountInfoList;
import com.sina.ggt.httpprovidermeta.data.FdTokenBean;

import app.cache2.KvStore;
import app.share3.UserHelper;

public class TradeAccountManager {

    public static TradeAccountManager instance;

    public static TradeAccountManager getInstance() {
        if (null == instance) {
            synchronized (TradeAccountManager.class) {
                // Checked again inside the lock so that two threads racing here create only one
                // instance.
                if (null == instance) {
                    instance = new TradeAccountManager();
                }
            }
        }
        return instance;
    }

    public AccountInfoList.Account createAccount() {
        AccountInfoList.Account selectAccount = new AccountInfoList.Account();
        // With no trade accounts, the returned Account is empty, with neither openMarket nor a
        // token bean set.
        if (UserHelper.getInstance().getUser().tradeAccount != null
                && UserHelper.getInstance().getUser().tradeAccount.size() > 0) {
            selectAccount.openMarket = UserHelper.getInstance().getUser().tradeAccount.get(0).openMarket;
            FdTokenBean mFdTokenBean = new FdTokenBean();
            mFdTokenBean.loginToken = getFdToken();
            mFdTokenBean.broker = UserHelper.getInstance().getUser().brokerCode;
            selectAccount.mFdTokenBean = mFdTokenBean;
        }
        return selectAccount;
    }

    public String getFdToken() {
        FdTokenBean mFdTokenBean = new FdTokenBean();
        String json = KvStore.getString("TradeHelper", "fdToken");
        // An absent or empty stored value leaves the blank bean in place, so the method returns an
        // empty string rather than null.
        if (!TextUtils.isEmpty(json)) {
            mFdTokenBean = new Gson().fromJson(json, FdTokenBean.class);
        }
        if (!TextUtils.isEmpty(mFdTokenBean.loginToken)) {
            return mFdTokenBean.loginToken;
        } else {
            return "";
        }
    }
}
