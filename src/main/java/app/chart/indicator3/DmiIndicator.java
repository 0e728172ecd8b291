package app.chart.indicator3;

import app.chart.indicator2.AdxIndicator;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class DmiIndicator extends BaseIndicator<QuoteData> {


    public DmiIndicator() {
        super(new AdxIndicator());
    }

    /**
     * Calculates the DMI lines (+DI, -DI, ADX and ADXR) for the quotes in the given range.
     *
     * @param datas     the quotes
     * @param fromIndex the index of the first quote to calculate
     * @param toIndex   the index right after the last quote to calculate
     * @param diPeriod  the period of +DI and -DI
     * @param adxPeriod the period of ADX
     * @param autoCalc  whether values lacking history in the range are taken from a calculation that starts earlier
     * @return the +DI, -DI, ADX and ADXR arrays, or an array holding one null entry if datas is null
     */
    public static float[][] computeDmi(List<QuoteData> datas, final int fromIndex, final int toIndex, final int diPeriod, final int adxPeriod, boolean autoCalc) {
        int dataSize = toIndex - fromIndex;
        float[] pdi = new float[dataSize];
        float[] mdi = new float[dataSize];
        float[] adxs = new float[dataSize];
        float[] adxrs = new float[dataSize];
        if (datas == null) {
            return new float[1][];
        }
        float[] plusDm = new float[dataSize];
        float[] minusDm = new float[dataSize];
        float[] avgTR = new float[dataSize];

        int j = 0;
        for (int i = fromIndex; i < toIndex; i++, j++) {
            // Bar 0 has no previous bar, so every value there is NaN.
            if (i == 0) {
                plusDm[j] = Float.NaN;
                minusDm[j] = Float.NaN;
                avgTR[j] = Float.NaN;
                pdi[j] = Float.NaN;
                mdi[j] = Float.NaN;
                adxs[j] = Float.NaN;
                adxrs[j] = Float.NaN;
            } else {

                float high = datas.get(i).high;
                float prevHigh = datas.get(i - 1).high;
                float up = high - prevHigh;
                float prevLow = datas.get(i - 1).low;
                float downDm = prevLow - datas.get(i).low;
                plusDm[j] = up;
                minusDm[j] = downDm;
                // Only the larger positive move counts. Up 2 and down 1 give +DM 2 and -DM 0, and
                // equal moves give 0 for both.
                if (!(up > 0 && up > downDm)) plusDm[j] = 0;
                if (!(downDm > 0 && downDm > up)) minusDm[j] = 0;

                QuoteData curBar = datas.get(i);
                QuoteData lastBar = datas.get(i - 1);
                float temp1 = Math.abs(curBar.high - curBar.low);
                float temp2 = Math.abs(curBar.high - lastBar.close);
                float temp3 = Math.abs(curBar.low - lastBar.close);
                avgTR[j] = Math.max(Math.max(temp1, temp2), temp3);
                // j counts from the start of the range, so DI needs diPeriod earlier bars inside
                // the range. With diPeriod 14, the first DI is at j = 14.
                if (j >= diPeriod) {
                    float totalTR = 0;
                    float dmPlus = 0;
                    float dmMinus = 0;
                    for (int k = j - diPeriod + 1; k <= j; k++) {
                        dmPlus += plusDm[k];
                        dmMinus += minusDm[k];
                        totalTR += avgTR[k];
                    }
                    // When the true-range total is 0, pdi and mdi keep their default of 0.
                    if (totalTR != 0) {
                        pdi[j] = (dmPlus * 100) / totalTR;
                        mdi[j] = (dmMinus * 100) / totalTR;
                    }

                    // ADX averages DX over adxPeriod DI values. It starts at j = diPeriod +
                    // adxPeriod - 1 so every k read already has DI: with 14 and 6, that is j = 19.
                    if (j >= diPeriod + adxPeriod - 1) {
                        float actxs = 0;
                        for (int k = j - adxPeriod + 1; k <= j; k++) {
                            // A zero DI sum adds nothing but still counts in the divide by
                            // adxPeriod.
                            if (mdi[k] + pdi[k] != 0)
                            {
                                actxs += Math.abs(mdi[k] - pdi[k]) / (mdi[k] + pdi[k]) * 100;
                            }

                        }
                        adxs[j] = actxs / adxPeriod;
                    } else {
                        adxs[j] = Float.NaN;
                        adxrs[j] = Float.NaN;
                    }

                    // ADXR averages the current ADX with the ADX adxPeriod bars earlier. That
                    // earlier index must itself hold ADX, hence j ≥ 2 × adxPeriod - 1 + diPeriod:
                    // with 14 and 6, j = 25 reads j = 19.
                    if (j >= 2 * adxPeriod - 1 + diPeriod) {
                        adxrs[j] = (adxs[j] + adxs[j - adxPeriod]) / 2;
                    } else {
                        adxrs[j] = Float.NaN;
                    }
                } else {

                    // When the range lacks history, this recomputes over a window ending after
                    // bar i that starts warmupLength + 1 bars earlier. The window's last offset
                    // is then warmupLength, which meets every threshold. Passing false stops
                    // further recursion. Each such position takes the values computed for bar
                    // i. Any exception falls back to NaN.
                    if (datas.size() - 1 >= warmupLength(diPeriod, adxPeriod) && fromIndex >= warmupLength(diPeriod, adxPeriod) - 2 && autoCalc) {
                        try {
                            float[][] tem = computeDmi(datas, Math.max(0, i + 1 - warmupLength(diPeriod, adxPeriod) - 1), i + 1, diPeriod, adxPeriod, false);
                            pdi[j] = tem[0][tem[0].length - 1];
                            mdi[j] = tem[1][tem[1].length - 1];
                            adxs[j] = tem[2][tem[2].length - 1];
                            adxrs[j] = tem[3][tem[3].length - 1];
                        } catch (Exception e) {
                            pdi[j] = Float.NaN;
                            mdi[j] = Float.NaN;
                            adxs[j] = Float.NaN;
                            adxrs[j] = Float.NaN;
                        }
                    } else {
                        pdi[j] = Float.NaN;
                        mdi[j] = Float.NaN;
                        adxs[j] = Float.NaN;
                        adxrs[j] = Float.NaN;
                    }
                }
            }
        }

        return new float[][]{pdi, mdi, adxs, adxrs};
    }

    /**
     * The largest offset at which all four lines exist. For positive periods, the ADXR term
     * dominates: 14 and 6 give max(14, 19, 25) = 25.
     */
    public static int warmupLength(int diPeriod, int adxPeriod) {
        return Math.max(diPeriod, Math.max(diPeriod + adxPeriod - 1, 2 * adxPeriod - 1 + diPeriod));
    }

    @Override
    public List<IndexLineData> computeLines(String period, List<QuoteData> quoteDatas, int from, int to) {
        // params[0] is the DI period and params[1] is the ADX period. The returned order +DI, -DI,
        // ADX, ADXR matches labels and colors 0 to 3.
        float[][] t = computeDmi(quoteDatas, from, to, getSettings().getParams()[0], getSettings().getParams()[1], true);
        float[] pdi = t[0];
        float[] mdi = t[1];
        float[] adx = t[2];
        float[] adxr = t[3];
        List<IndexLineData> lines = new ArrayList<>();
        IndexLineData pdiLine = new IndexLineData(getSettings().getLabels()[0], pdi, getSettings().getColors()[0]);
        lines.add(pdiLine);
        IndexLineData mdiLine = new IndexLineData(getSettings().getLabels()[1], mdi, getSettings().getColors()[1]);
        lines.add(mdiLine);
        IndexLineData adxLine = new IndexLineData(getSettings().getLabels()[2], adx, getSettings().getColors()[2]);
        lines.add(adxLine);
        IndexLineData adxrLine = new IndexLineData(getSettings().getLabels()[3], adxr, getSettings().getColors()[3]);
        lines.add(adxrLine);
        return lines;
    }

}
