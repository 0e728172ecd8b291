/*
 * Gives the app's ActiveAndroid database its schema through a content provider. getConfiguration
 * hands the ActiveAndroid base provider a Configuration that lists every stored model class,
 * covering K-line data and info plus stock, static, statistics and quotation records, along with
 * one type serializer for a field type the models use.
 */
package com.soltetec.socket.stock.provider;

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

public class DatabaseContentProvider extends ContentProvider{

    @Override
    public Configuration getConfiguration() {
        // Builds a fresh Configuration from the provider's context on each call; a model class
        // missing from this list is not registered, so a new model class must be added here.
        return new Configuration.Builder(getContext())
                .addModelClasses(
                        KLineInfo.class,
                        HKKLineData.class,
                        HSKLineData.class,
                        USKLineData.class,
                        MStock.class,
                        MStatic.class,
                        MStatistics.class,
                        MDynaQuotation.class
                )
                .addTypeSerializers(UtilDateSerializer.class)
                .create();
    }
}
