/*
 * Computes on-balance volume as a single chart line. obvSeries always accumulates from bar 0 up to
 * endIndex and returns only the slots from startIndex on. So each incremental range rebuilds the
 * whole running total.
 */
package indicator;

import app.chart.style.ObvStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class ObvIndicator extends IndicatorBase<QuoteData> {
    public ObvIndicator() {
        super(new ObvStyle());
    }

    public static float[] obvSeries(List<QuoteData> data, int startIndex, int endIndex) {
        float[] outObv = new float[endIndex];
        float[] outReal = new float[endIndex-startIndex];

        // Null or empty input returns zeros for the range.
        if (data == null || data.size()==0) return outReal;

        int nbElement = endIndex;

        // OBV 总是从第一条数据开始累计
        for(int i= 0, j = 0; i< nbElement; i++,j++) {
            QuoteData current = data.get(i);
            // Bar 0 starts from its own volume. Later bars add their volume when the close is at
            // or above the previous close and subtract it otherwise. Volumes 100, 50, 30 with
            // closes 10, 11, 10.5 give 100, 150, 120.
            if (j==0) {
                outObv[j] = (float) current.volume;
            } else {
                QuoteData pre = data.get(i-1);
                int sign = sign(current.close, pre.close);
                float vol = signedVolume((float) current.volume, sign);
                outObv[j] = outObv[j - 1] + vol;
            }
            if (i>= startIndex) {
                outReal[i- startIndex] = outObv[j];
            }
        }
        return outReal;
    }

    public static int sign(float x, float y) {
        // Equal closes count as up.
        if (x >= y) {return 1;}
        return -1;

    }

    public static float signedVolume(float volume, int sign) {
        return volume * sign;
    }


    @Override
    public List<IndexLineData> computeLines( String key,List<QuoteData> data, int startIndex, int endIndex) {
        float[] obv = obvSeries(data,startIndex,endIndex);
        List<IndexLineData> output = new ArrayList<>();
        output.add(new IndexLineData(getConfig().getLabels()[0], obv, getConfig().getColors()[0]));
        return output;
    }
}
