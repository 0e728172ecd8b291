/*
 * Supplies the ActiveAndroid database setup behind this content provider. Each call to
 * getConfiguration builds, from the provider's context, a Configuration that registers the K-line
 * tables and the stock data models and adds the UtilDateSerializer type serializer.
 */
package com.soltetec.jupiter.contentprovider;

import com.activeandroid.Configuration;
import com.activeandroid.content.ContentProvider;
import com.nortevio.stock.chartmeta.db.model.HKKLineData;
import com.nortevio.stock.chartmeta.db.model.HSKLineData;
import com.nortevio.stock.chartmeta.db.model.KLineInfo;
import com.nortevio.stock.chartmeta.db.model.USKLineData;
import com.nortevio.stock.chartmeta.db.typeSerializer.UtilDateSerializer;
import com.lorneza.db.model.MDynaQuotation;
import com.lorneza.db.model.MStatic;
import com.lorneza.db.model.MStatistics;
import com.lorneza.db.model.MStock;

public class DatabaseContentProvider extends ContentProvider {

    @Override
    public Configuration getConfiguration() {
        // Builds a new Configuration on every call. Only the eight classes listed here are
        // registered as models through this configuration.
        return new Configuration.Builder(getContext())
                .addModelClasses(KLineInfo.class, HKKLineData.class, HSKLineData.class, USKLineData.class
                                , MStock.class, MStatic.class, MStatistics.class, MDynaQuotation.class)
                .addTypeSerializer(UtilDateSerializer.class)
                .create();
    }
    
}
