/*
 * Lazily creates each quote API service proxy from a RetrofitFactory2 Retrofit built for its own
 * FeatureType, then keeps it in a static field. Later calls return that cached proxy.
 */
package com.sina.ggt.httpprovidermeta;

import app.agreement2.FeatureType;
import com.sina.ggt.httpprovider.NewQuoteRx2;
import com.sina.ggt.httpprovider.QuoteApiRx1;
import com.sina.ggt.httpprovider.QuoteApiRx2;
import com.sina.ggt.httpprovider.RetrofitFactory2;

public class HttpApiFactory {

  private static QuoteApiRx1 quoteApiRx1;
  private static QuoteApiRx2 quoteApiRx2;
  private static NewQuoteRx2 newQuoteRx2;

  public static NewQuoteRx2 getNewQuoteRx2() {
    if (newQuoteRx2 == null) {
      // NewQuoteRx2 and QuoteApiRx2 are built with createRetrofitASync2x, while QuoteApiRx1 uses
      // createRetrofit.
      newQuoteRx2 = RetrofitFactory2.createRetrofitASync2x(FeatureType.NEW_QUOTE_RX2).create(NewQuoteRx2.class);
    }
    return newQuoteRx2;
  }

  public static QuoteApiRx1 getQuoteApiRx1() {
    if (quoteApiRx1 == null) {
      quoteApiRx1 = RetrofitFactory2.createRetrofit(FeatureType.QUOTE_RX1_TYPE).create(QuoteApiRx1.class);
    }
    return quoteApiRx1;
  }

  public static QuoteApiRx2 getQuoteApiRx2() {
    if (quoteApiRx2 == null) {
      quoteApiRx2 = RetrofitFactory2.createRetrofitASync2x(FeatureType.QUOTE_RX2_TYPE).create(QuoteApiRx2.class);
    }
    return quoteApiRx2;
  }
}
