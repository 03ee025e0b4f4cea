/*
 * Pins numeric rules of the chart library with small hand-built inputs: the Transformer's
 * value-to-pixel matrix and bar count, YAxis range and labels, data-set min and max and x-index
 * lookup, candle body geometry, the magic-TD count, the DKX averages, cached index lines keyed by
 * stock and line type, preference storage, the day-bar cache merge and index-setting defaults.
 * Helpers build candle and quote lists from bare close values, one bar per day.
 */
package com.nortevio.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nortevio.chart.base.buffer.CandleBodyBuffer;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.CandleData;
import com.nortevio.chart.base.data.CandleDataSet;
import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.data.CombinedData;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.data.LineData;
import com.nortevio.chart.base.data.LineDataSet;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.ViewPortHandler;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataCenter.QuoteDataCenter;
import com.nortevio.chart.dataCenter.QuoteDataCenterFactory;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.entity.MagicTdData;
import com.nortevio.chart.index.DKX;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.index.IndexSetting;
import com.nortevio.chart.index.KdjConfig;
import com.nortevio.chart.index.MaConfig;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.MagicTdCaculator;
import com.nortevio.chart.util.PreferencesUtil;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the K-line and minute charts rest on: value-to-pixel mapping, axis ranges, entry
 * lookup, candle geometry, the magic-TD count and the chart settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartRulesTest {

    /**
     * Each candle has high close+1, low close-1 and open equal to close, so a set spans its lowest
     * close minus 1 to its highest close plus 1.
     */
    private static List<CandleEntry> candles(float... closes) {
        List<CandleEntry> list = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            list.add(new CandleEntry(i, closes[i] + 1, closes[i] - 1, closes[i], closes[i]));
        }
        return list;
    }

    /** 660 x 200 px content; one x slot per data number, the candles centred in their slots. */
    @Test
    public void transformerKeepsBarWidthAndPagesByDataNumber() {
        ViewPortHandler vph = new ViewPortHandler();
        vph.setChartDimens(660, 200);
        Transformer t = new Transformer(vph);
        // The x range starts at -0.5 so bar i is centred at i; the span is max(30,
        // getDataNumber()), 66 here, giving 660 / 66 = 10 px per slot, and y covers 10 to 20 over
        // 200 px.
        t.prepareMatrixValuePx(-0.5f, Math.max(30, t.getDataNumber()), 10, 10);

        float[] pts = {0, 15, 29, 10};
        // Points are x, y pairs: x 0 maps to 0.5 * 10 = 5 and x 29 to 29.5 * 10 = 295; y 15 is
        // half way, 100 px from the top, and y 10 is the bottom, 200.
        t.pointValuesToPixel(pts);
        assertArrayEquals(new float[]{5, 100, 295, 200}, pts, 0.001f);

        // The drag rule: the bars that fit are the value at the content width, plus one.
        float[] edge = {vph.contentWidth(), 0};
        // 660 px back to a value is 660 / 10 - 0.5 = 65.5, truncated to 65, plus one gives 66
        // bars.
        t.pixelsToValue(edge);
        assertEquals(66, (int) edge[0] + 1);

        // A pinch to 30 bars widens the slots; a reset goes back to the default.
        t.setCurrentDataNumber(30);
        t.prepareMatrixValuePx(-0.5f, t.getDataNumber(), 10, 10);
        float[] zoomed = {0, 10};
        t.pointValuesToPixel(zoomed);
        // 30 slots over 660 px are 22 px wide, so x 0 sits at 0.5 * 22 = 11.
        assertEquals(11, zoomed[0], 0.001f);
        t.resetDataNumber();
        assertEquals(66, t.getDataNumber(), 0f);

        // The right offset for the price arrow narrows the content.
        vph.setRightOffset(60);
        // 660 minus the 60 px offset.
        assertEquals(600, vph.contentWidth(), 0f);
    }

    @Test
    public void yAxisRangeAddsSpaceAndHonoursZeroAndCustomBounds() {
        YAxis axis = new YAxis();
        axis.setStartAtZero(false);
        axis.setSpaceTop(10);
        axis.setSpaceBottom(10);
        axis.setLabelCount(3);
        // The range 10..20 is 10 wide; 10 percent on each side adds 1, giving 9..21, and three
        // labels split that evenly at 9, 15 and 21.
        axis.computeAxis(10, 20);
        assertEquals(9, axis.mAxisMinimum, 0.001f);
        assertEquals(21, axis.mAxisMaximum, 0.001f);
        assertArrayEquals(new float[]{9, 15, 21}, axis.mEntries, 0.001f);

        // A flat range is opened by one on each side before the space is added.
        axis.setSpaceTop(0);
        axis.setSpaceBottom(0);
        axis.computeAxis(5, 5);
        assertEquals(4, axis.mAxisMinimum, 0.001f);
        assertEquals(6, axis.mAxisMaximum, 0.001f);

        // Volume starts at zero; RSI-like axes use fixed bounds and labels.
        axis.setStartAtZero(true);
        axis.setShowOnlyMax(true);
        // Start at zero pulls the minimum to 0 whatever the data, and show-only-max leaves the
        // maximum as the one label.
        axis.computeAxis(300, 900);
        assertEquals(0, axis.mAxisMinimum, 0f);
        assertArrayEquals(new float[]{900}, axis.mEntries, 0f);
        axis.setShowOnlyMax(false);
        axis.setStartAtZero(false);
        axis.setAxisMinValue(0);
        axis.setAxisMaxValue(100);
        axis.setCustomLabelMinMax(20, 80);
        // The fixed bounds win over the data 35..60, so the range is 100, and the custom pair
        // replaces the computed labels.
        axis.computeAxis(35, 60);
        assertEquals(100, axis.mAxisRange, 0f);
        assertArrayEquals(new float[]{20, 80}, axis.mEntries, 0f);
    }

    @Test
    public void dataRangesAndEntryLookup() {
        CandleDataSet candleSet = new CandleDataSet(candles(10, 12, 11), "k");
        // Closes 10, 12, 11 give lows 9, 11, 10 and highs 11, 13, 12.
        assertEquals(9, candleSet.getYMin(), 0f);
        assertEquals(13, candleSet.getYMax(), 0f);

        // Entry takes the value first and the x index second, so these are values 1, 2, 3 at x 0,
        // 4, 8.
        List<Entry> sparse = new ArrayList<>(Arrays.asList(new Entry(1, 0), new Entry(2, 4), new Entry(3, 8)));
        LineDataSet line = new LineDataSet(sparse, "MA5");
        line.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // No entry sits at x 5; the plain lookup falls back to the one at x 4, while the WithNull
        // variant returns null unless the x index matches exactly.
        assertEquals(4, line.getEntryForXIndex(5).getXIndex());
        assertNull(line.getEntryForXIndexWithNull(5));
        assertEquals(8, line.getEntryForXIndexWithNull(8).getXIndex());

        CombinedData data = new CombinedData(Arrays.asList("a", "", "c"));
        data.setData(new CandleData(data.getXVals(), candleSet));
        data.setData(new LineData(new ArrayList<>(Arrays.asList(line))));
        // The candles sit on the left axis and the MA line on the right, so each side's range
        // comes only from its own sets; the count adds three candles and three line entries.
        assertEquals(9, data.getYMin(YAxis.AxisDependency.LEFT), 0f);
        assertEquals(3, data.getYMax(YAxis.AxisDependency.RIGHT), 0f);
        assertEquals(6, data.getYValCount());
    }

    /** Four floats per candle: left, close, right, open; a fall has close below open. */
    @Test
    public void candleBodyFillsSlotLessBodySpace() {
        List<CandleEntry> list = new ArrayList<>();
        list.add(new CandleEntry(0, 12, 8, 11, 9));
        list.add(new CandleEntry(1, 12, 8, 9, 11));
        CandleBodyBuffer buffer = new CandleBodyBuffer(8);
        buffer.setBodySpace(0.15f);
        // The buffer is sized 8, four floats for each of two candles, and limitFrom(1) skips the
        // first candle.
        buffer.limitFrom(1);
        buffer.limitTo(2);
        buffer.feed(list);
        // The x 1 candle rises from 9 to 11: left 1 - 0.5 + 0.15 = 0.65, right 1 + 0.5 - 0.15 =
        // 1.35, then close 11 and open 9.
        assertArrayEquals(new float[]{0.65f, 11, 1.35f, 9}, Arrays.copyOf(buffer.buffer, 4), 0.001f);
    }

    /**
     * Open, high, low and close all equal the given value, and bars are one day apart.
     */
    private static List<QuoteData> quotes(float... closes) {
        List<QuoteData> list = new ArrayList<>();
        DateTime t = new DateTime(2024, 1, 2, 0, 0);
        for (int i = 0; i < closes.length; i++) {
            QuoteData q = new QuoteData();
            q.setTime(t.plusDays(i));
            q.setOpen(closes[i]);
            q.setHigh(closes[i]);
            q.setLow(closes[i]);
            q.setClose(closes[i]);
            list.add(q);
        }
        return list;
    }

    /** Nine closes in a row above the close four bars before are numbered 1 to 9. */
    @Test
    public void magicTdCountsNineBarsAgainstFourBarsBefore() {
        List<MagicTdData> rising = new MagicTdCaculator().calculateKline(
                quotes(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14));
        // Index 3 has no bar four places back, so it gets no count.
        assertNull(rising.get(3));
        assertEquals(1, rising.get(4).positionTag);
        // Bars 4 through 12 each close above the bar four before, giving counts 1 to 9; the rising
        // run is pinned to isUp false and the falling one below to true.
        assertEquals(9, rising.get(12).positionTag);
        assertFalse(rising.get(12).isUp);

        List<MagicTdData> falling = new MagicTdCaculator().calculateKline(
                quotes(14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1));
        assertTrue(falling.get(12).isUp);
    }

    /** The DKX average is a plain 10-bar mean that starts at the tenth DKX value. */
    @Test
    public void maDkxAveragesTenValues() {
        float[] dkx = new float[12];
        // The first two DKX values are NaN, leaving 2..11 at indices 2 to 11.
        Arrays.fill(dkx, 0, 2, Float.NaN);
        for (int i = 2; i < 12; i++) dkx[i] = i;
        float[] ma = DKX.computeMaDkx(dkx);
        // Index 10 has only nine valid values behind it; index 11 averages 2 through 11, 65 / 10 =
        // 6.5.
        assertTrue(Float.isNaN(ma[10]));
        assertEquals(6.5f, ma[11], 0.0001f);

        List<QuoteData> flat = quotes(new float[25]);
        for (QuoteData q : flat) {
            q.setClose(6);
            q.setOpen(6);
            q.setHigh(6);
            q.setLow(6);
        }
        // On 25 flat bars index 19 is still NaN, and by index 24 the value equals the constant
        // price of 6.
        float[] values = DKX.computeDkx(flat);
        assertTrue(Float.isNaN(values[19]));
        assertEquals(6, values[24], 0.0001f);
    }

    /** The double-dragon lines keep their arrays while the bars look the same; another stock or a new last price over the same days is worked out anew. */
    @Test
    public void cachedIndexLinesFollowTheStockAndItsLastPrice() {
        float[] up = new float[40];
        float[] down = new float[40];
        for (int i = 0; i < 40; i++) {
            up[i] = 10 + i;
            down[i] = 50 - i;
        }
        // Each of the two index lines runs over a rising series for one stock and a falling series
        // for another, then over the falling series again after its last close changes.
        for (String name : new String[]{IndexFactory.INDEX_SL_LCS, IndexFactory.INDEX_SL_LTT}) {
            IndexLine line = IndexFactory.getIndexLine(name, LineType.k1d);
            line.computeIndexData(quotes(up), "sh", "600000", LineType.k1d, KlineServiceType.KLINE);
            float first = line.getLine("sh", "600000", LineType.k1d, KlineServiceType.KLINE).get(0).data[39];
            List<QuoteData> other = quotes(down);
            line.computeIndexData(other, "sz", "000001", LineType.k1d, KlineServiceType.KLINE);
            float second = line.getLine("sz", "000001", LineType.k1d, KlineServiceType.KLINE).get(0).data[39];
            assertTrue(name, first > 0 && second < first);
            // The last close moves from 11 to 30 over the same days, and the recomputed last value
            // must rise.
            other.get(39).setClose(30);
            line.computeIndexData(other, "sz", "000001", LineType.k1d, KlineServiceType.KLINE);
            assertTrue(name, line.getLine("sz", "000001", LineType.k1d, KlineServiceType.KLINE).get(0).data[39] > second);
        }
    }

    @Test
    public void preferencesKeepTradingDayAndIndexSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // Saving a trading day returns true only when it differs from the stored one.
        assertTrue(PreferencesUtil.updateTradingDay(context, 20240102L));
        assertFalse(PreferencesUtil.updateTradingDay(context, 20240102L));
        assertTrue(PreferencesUtil.updateTradingDay(context, 20240103L));

        // Settings read back null until saved; the second setting keeps both its value and its
        // disabled flag.
        assertNull(PreferencesUtil.getKlineIndexSetting(context, "MA"));
        PreferencesUtil.saveKlineIndexSetting(context, "MA", new IndexSetting[]{new IndexSetting(5), new IndexSetting(90, false)});
        IndexSetting[] read = PreferencesUtil.getKlineIndexSetting(context, "MA");
        assertEquals(90, read[1].value);
        assertFalse(read[1].enable);

        // The default comes back only while nothing is stored; a saved empty array is returned as
        // empty, not replaced by the default.
        assertArrayEquals(new String[]{"x"}, PreferencesUtil.getStringArray(context, "k", new String[]{"x"}));
        PreferencesUtil.saveStringArray(context, "k", new String[0]);
        assertEquals(0, PreferencesUtil.getStringArray(context, "k", new String[]{"x"}).length);
    }

    /**
     * Sets trading days on consecutive days of the month starting at from, which the cache merge
     * keys on.
     */
    private static List<QuoteData> days(int from, float... closes) {
        List<QuoteData> list = quotes(closes);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTradingDay(new DateTime(2024, 1, from + i, 0, 0));
        }
        return list;
    }

    private static List<Float> closes(QuoteDataProvider provider) {
        List<Float> out = new ArrayList<>();
        for (QuoteData q : provider.getQuoteDataList()) {
            out.add(q.getClose());
        }
        return out;
    }

    /** Day bars: the first answer seeds the cache, live bars replace the days they overlap, history adds older days only. */
    @Test
    public void klineCacheMergesLiveBarsAndHistoryByTradingDay() {
        QuoteDataCenter center = QuoteDataCenterFactory.getDataCenter("sh", "600000", LineType.k1d, KlineServiceType.KLINE);
        QuoteDataProvider cache = QuoteDataProviderFactory.getDataProvider("sh", "600000", LineType.k1d, KlineServiceType.KLINE);
        center.updateQuoteDataCache(days(10, 1, 2, 3), QueryType.NORMAL);
        // The cache already holds bars, so this second NORMAL answer for day 10 leaves it
        // unchanged.
        center.updateQuoteDataCache(days(10, 9), QueryType.NORMAL);
        assertEquals(Arrays.asList(1f, 2f, 3f), closes(cache));

        // FUTURE bars: day 12 is replaced by 30 and day 13 is appended with 4.
        center.updateQuoteDataCache(days(12, 30, 4), QueryType.FUTURE);
        assertEquals(Arrays.asList(1f, 2f, 30f, 4f), closes(cache));

        // HISTORY bars for days 8, 9 and 10: day 10 already exists, so only 7 and 8 go in front.
        center.updateQuoteDataCache(days(8, 7, 8, 10), QueryType.HISTORY);
        assertEquals(Arrays.asList(7f, 8f, 1f, 2f, 30f, 4f), closes(cache));
    }

    /** Editing a current MA setting leaves its default, so restoring the defaults brings the old value back. */
    @Test
    public void restoringDefaultsUndoesAnEditedSetting() {
        MaConfig config = new MaConfig(new IndexSetting[]{new IndexSetting(5), new IndexSetting(10)});
        config.getIndexValues()[0].value = 7;
        // Defaults are kept apart from the current values, so restoring brings back 5 after the
        // edit to 7.
        config.setIndexValues(config.getDefaultIndexValues());
        assertEquals(5, config.getIndexValues()[0].value);
        config.getIndexValues()[1].enable = false;
        // The restored array is not the default array itself, since disabling the current entry
        // leaves the default enabled.
        assertTrue(config.getDefaultIndexValues()[1].enable);
        KdjConfig kdj = new KdjConfig(new int[]{9, 3, 3});
        kdj.setIndexValues(kdj.getDefaultIndexValues());
        kdj.getIndexValues()[0].value = 12;
        // The same holds for KDJ: editing the current period to 12 leaves the default at 9.
        assertEquals(9, kdj.getDefaultIndexValues()[0].value);
    }
}
