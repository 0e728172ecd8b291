/*
 * Computes the DMI lines (+DI, -DI, ADX and ADXR) from quote bars and publishes them as four chart
 * lines. computeLines reads two periods from the config and passes the range to calcDmi, which
 * writes one slot per bar of [startIndex, endIndex). Each value is a plain windowed sum or average
 * that carries no smoothing state from earlier bars. So a run over only the trailing bars gives
 * the same value as a full run, and calcDmi uses this to fill a chunk's first slots by calling
 * itself on a short tail window.
 */
package indicator;

import app.chart.style.DmiStyle;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class AdxIndicator extends IndicatorBase<QuoteData> {

    public AdxIndicator() {
        super(new DmiStyle());
    }

    /**
     * Calculate an array of DMI values.
     *
     * @param data data points
     * @param startIndex location of first data point
     * @param endIndex location of data point to stop at
     * @param period1 1st N period
     * @param period2 2nd N period
     * @param isRecurse whether early values may be filled by a recursive calculation
     * @return an array containing PDI, MDI, ADX and ADXR values
     */
    public static float[][] calcDmi(List<QuoteData> data, int startIndex, int endIndex, int period1, int period2, boolean isRecurse) {

        // The outputs are chunk-relative: slot outIndex holds bar startIndex+outIndex. The window
        // sums below index slots, so they only see bars inside this chunk.
        int length = endIndex - startIndex;
        float[] pdi = new float[length];
        float[] mdi = new float[length];
        float[] adx = new float[length];
        float[] adxr = new float[length];

        if (data == null) {
            return new float[1][];
        }

        float[] pdm = new float[length];
        float[] mdm = new float[length];
        float[] tr = new float[length];

        int outIndex = 0;

        for (int i=startIndex; i<endIndex; i++) {
            // Bar 0 has no previous bar, so all its values are NaN. In a run from bar 0, every
            // window sum below starts at slot 1 or later and never adds this NaN.
            if (i == 0) {
                pdm[outIndex] = Float.NaN;
                mdm[outIndex] = Float.NaN;
                tr[outIndex] = Float.NaN;

                pdi[outIndex] = Float.NaN;
                mdi[outIndex] = Float.NaN;
                adx[outIndex] = Float.NaN;
                adxr[outIndex] = Float.NaN;

                outIndex++;
                continue;
            }

            float high = data.get(i).high;
            float preHigh = data.get(i - 1).high;

            float low = data.get(i).low;
            float preLow = data.get(i - 1).low;

            float dm1 = high - preHigh;
            float dm2 = preLow - low;

            pdm[outIndex] = dm1;
            mdm[outIndex] = dm2;

            // Only the larger positive move counts. If the high rises 2 and the low falls 1, +DM
            // is 2 and -DM is 0; equal moves set both to 0.
            if (!(dm1 > 0 && dm1 > dm2)) {
                pdm[outIndex] = 0;
            }
            if (!(dm2 > 0 && dm2 > dm1)) {
                mdm[outIndex] = 0;
            }

            QuoteData currentQuote = data.get(i);
            QuoteData lastQuote = data.get(i - 1);

            // Calc true range
            float tr1 = Math.abs(currentQuote.high - currentQuote.low);
            float tr2 = Math.abs(currentQuote.high - lastQuote.close);
            float tr3 = Math.abs(currentQuote.low - lastQuote.close);
            tr[outIndex] = Math.max(Math.max(tr1, tr2), tr3);

            // In a run from bar 0 with period1 14, the first +DI and -DI land at slot 14 and sum
            // slots 1 to 14.
            if (outIndex >= period1) { // Compute the first +DI and -DI

                float sum14TR = 0;
                float sum14PDM = 0;
                float sum14MDM = 0;

                for(int j = outIndex - period1 + 1; j <= outIndex; j++) {
                    sum14PDM += pdm[j];
                    sum14MDM += mdm[j];
                    sum14TR += tr[j];
                }

                // When the range sum is zero, both DIs keep their array default of 0 rather than
                // NaN.
                if (sum14TR != 0) {
                    pdi[outIndex] = sum14PDM * 100 / sum14TR;
                    mdi[outIndex] = sum14MDM * 100 / sum14TR;
                }

                if (outIndex >= period1 + period2 - 1) { // Compute the first't ADX

                    float dxMax = 0;
                    // DX for each slot is |-DI - +DI| / (-DI + +DI) × 100. A slot with a zero sum
                    // adds nothing but still counts in the division by period2. With periods 14
                    // and 6, the first ADX is at slot 19 and averages slots 14 to 19, which all
                    // have computed DIs.
                    for (int j = outIndex - period2 + 1; j <= outIndex; j++) {
                        if (mdi[j] + pdi[j] != 0) {
                            dxMax += Math.abs(mdi[j] - pdi[j]) / (mdi[j] + pdi[j]) * 100;
                        }
                    }

                    adx[outIndex] = dxMax / period2;
                } else {
                    adx[outIndex] = Float.NaN;
                    adxr[outIndex] = Float.NaN;
                }

                // ADXR averages the current ADX with the ADX period2 slots back. With 14 and 6
                // this first happens at slot 25, from slots 25 and 19, which is the value
                // warmupLength returns.
                if (outIndex >= period2 * 2 - 1+period1) { // Compute the first't ADXR
                    adxr[outIndex] = (adx[outIndex] + adx[outIndex - period2]) / 2;
                } else {
                    adxr[outIndex] = Float.NaN;
                }
            } else {
                // Early slots of a chunk that starts deep enough copy the last values of a
                // nested run over the warmupLength+1 bars ending at this slot's bar. The nested run
                // passes isRecurse=false, so it never nests again.
                int _sdxPre;
                //首次计算需要补充N个周期前的ADX值
                if (data.size() - 1 >= warmupLength(period1, period2) && startIndex >= warmupLength(period1, period2) - 2 && isRecurse) {
                    try {
                        _sdxPre = Math.max(0, i + 1 - warmupLength(period1, period2) - 1);
                        float[][] _sdx = calcDmi(data, _sdxPre, i + 1, period1,period2,false);
                        pdi[outIndex] = _sdx[0][_sdx[0].length - 1];
                        mdi[outIndex] = _sdx[1][_sdx[1].length - 1];
                        adx[outIndex] = _sdx[2][_sdx[2].length - 1];
                        adxr[outIndex] = _sdx[3][_sdx[3].length - 1];
                    } catch (Exception e) {
                        pdi[outIndex] = Float.NaN;
                        mdi[outIndex] = Float.NaN;
                        adx[outIndex] = Float.NaN;
                        adxr[outIndex] = Float.NaN;
                    }
                } else {
                    pdi[outIndex] = Float.NaN;
                    mdi[outIndex] = Float.NaN;
                    adx[outIndex] = Float.NaN;
                    adxr[outIndex] = Float.NaN;
                }
            }
            outIndex+=1;
        }

        float[][] outReal = {pdi, mdi, adx, adxr};
        return outReal;


    }

    public static int warmupLength(int N1, int N2) {
        // For periods of at least 1, the third term is the largest, giving period1 + 2·period2 -
        // 1. With 14 and 6 this is 25, the first slot whose ADXR is computed.
        return Math.max(N1, Math.max(N1 + N2 - 1, 2 * N2 - 1 + N1));
    }

    @Override
    public List<IndexLineData> computeLines(String key, List<QuoteData> data, int startIndex, int endIndex) {
        // isRecurse true lets the first period1 slots of an incremental chunk be filled instead of
        // left NaN.
        float[][] dmi = calcDmi(data,startIndex,endIndex,getConfig().getParams()[0],getConfig().getParams()[1],true);
        float[] pdi = dmi[0];
        float[] mdi = dmi[1];
        float[] adx = dmi[2];
        float[] adxr = dmi[3];

        List<IndexLineData> output = new ArrayList<>();
        output.add(new IndexLineData(getConfig().getLabels()[0], pdi, getConfig().getColors()[0]));
        output.add(new IndexLineData(getConfig().getLabels()[1], mdi, getConfig().getColors()[1]));
        output.add(new IndexLineData(getConfig().getLabels()[2], adx, getConfig().getColors()[2]));
        output.add(new IndexLineData(getConfig().getLabels()[3], adxr, getConfig().getColors()[3]));

        return output;
    }
}
