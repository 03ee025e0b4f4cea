/*
 * Base class for K-line style combined charts. It holds the current contract (market and code),
 * line type, service type, trade day and visible index range, and rebuilds the chart from a quote
 * data provider looked up by those values. Several entry points change that state: updateChartView
 * for a full update, updateChart from gestures, notifyHasLatestData for live data, and
 * notifyIndexSettingChanged and switchIndex for indicator changes. Each may recompute the
 * indicator lines through computeIndexLineData and then calls reRenderData, which asks the
 * subclass for the left axis and a CombinedData for the range. updateChartView must run first,
 * because it sets the provider key and creates the indexLabelRenderer that drawIndexLabel uses.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.CombinedData;
import com.nortevio.chart.base.data.DataSet;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.data.LineData;
import com.nortevio.chart.base.data.LineDataSet;
import com.nortevio.chart.base.formatter.ValueFormatter;
import com.nortevio.chart.base.utils.ViewPortHandler;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.InstStatusDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLabel;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.index.IndexLineData;
import com.nortevio.chart.interfaces.IGestureObserverNew;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.model.TimerAxis;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.renderer.HighLightLabelRenderer;
import com.nortevio.chart.renderer.IndexLabelRendererBase;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.util.IndexHelper;
import com.alvelor.quote.Inststatus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKlineChartView extends CombinedChart implements IGestureObserverNew {

  protected static final String X_VALUE_PATTERN_MK = "yyyy/MM/dd HH:mm";
  protected static final String X_VALUE_PATTERN_MM_dd_HH_MM = "MM/dd HH:mm";
  protected static final String X_VALUE_PATTERN_DK = "yyyy/MM/dd";
  protected static final String X_VALUE_PATTERN_HH_MM = "HH:mm";
  protected final Context context;
  protected final String TAG = getClass().getSimpleName();
  protected String contractMarket;
  protected String contractCode;
  protected LineType lineType;
  protected int priceDecimalBitNum = 2; // 价格小数点位数
  /**
   * Together with endIndex, this marks a half-open range of quote indices.
   * newLineDataSetFromIndexData reads from startIndex up to, but not including, endIndex, and
   * drawIndexLabel falls back to end - 1.
   */
  protected int startIndex;
  protected int endIndex;
  protected boolean drawLatestPriceArrow; // 是否绘制右侧最新价格箭头

  protected boolean drawBottomHighLabel = false; //底部是否绘制高亮label
  protected boolean drawHoldVolume = true; // 是否绘制持仓量
  protected boolean drawIndexLabel = true; // 是否绘制指标参数
  protected boolean preNextDayEnable = true; // 是否展示左右两天
  protected boolean isTrading = false; //是否正在交易

  protected IndexLabelRendererBase indexLabelRenderer;
  protected HighLightLabelRenderer highLightLabelRenderer;
  protected boolean drawBottomLabel = false; // 是否绘制底部TAG

  /**
   * Starts as "EMPTY". updateChartView and switchIndex replace it, and the index-line checks and
   * label drawing read it.
   */
  protected String indexName = "EMPTY";
  protected AxisX bottomAxis;
  protected KlineServiceType klineServiceType;

  protected boolean isExpand;

  private LatestQuoteView latestQuoteView = null;

  protected float labelBarHeight;
  protected float labelBtnWidth;
  protected float btnRightWidth;
  protected float prePrice;
  protected long tradeDayShort;
  protected long latestTradeTime;

  protected TimerAxis timerAxis;
  protected int totalPointsOfBottomAxis;

  public BaseKlineChartView(Context context) {
    this(context, null);
  }

  public BaseKlineChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseKlineChartView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    // Uses the main-chart top bar height when getChartTag() returns 6 and the sub-chart height for
    // any other tag. The method is called during construction, so an override runs before the
    // subclass's own fields are initialized.
    labelBarHeight = context.getResources().getDimension(getChartTag() == 6 ? R.dimen.quote_main_kline_top_bar_height : R.dimen.quote_sub_kline_top_bar_height);
    labelBtnWidth = context.getResources().getDimension(R.dimen.quote_main_kline_top_bar_width);
    // Created once per view with a null second argument. Unlike indexLabelRenderer, it is not
    // rebuilt when the index changes.
    highLightLabelRenderer = new HighLightLabelRenderer(this, null);
  }

  public void setExpand(boolean isExpand) {
    this.isExpand = isExpand;
  }

  /**
   * Along with the flag, this sets the viewport's right offset so the arrow has room. The offset
   * is applied only when a viewport handler exists.
   */
  public void setDrawLatestPriceArrow(boolean drawLatestPriceArrow, float rightOffset) {
    this.drawLatestPriceArrow = drawLatestPriceArrow;
    ViewPortHandler viewPortHandler = this.getViewPortHandler();
    if (viewPortHandler != null) {
      viewPortHandler.setRightOffset(rightOffset);
    }
  }

  public void setDrawBottomLabel(boolean drawBottomLabel) {
    this.drawBottomLabel = drawBottomLabel;
  }

  public void setDrawIndexLabel(boolean drawIndexLabel) {
    this.drawIndexLabel = drawIndexLabel;
  }

  public void setPreNextDayEnable(boolean preNextDayEnable) {
    this.preNextDayEnable = preNextDayEnable;
  }

  public void setDrawBottomHighLabel(boolean drawBottomHighLabel) {
    this.drawBottomHighLabel = drawBottomHighLabel;
  }

  public void setAxisXBottom(AxisX xAxisXBottom) {
    this.bottomAxis = xAxisXBottom;
  }

  public void setTimerAxis(TimerAxis timerAxis, int totalPointsOfBottomAxis) {
    this.timerAxis = timerAxis;
    this.totalPointsOfBottomAxis = totalPointsOfBottomAxis;
  }

  // 初始化或完全更新图表
  public final void updateChartView(int startIndex, int endIndex, String indexName, LineType lineType,
                                    String contractMarket, String contractCode, int priceDecimalBitNum, KlineServiceType klineServiceType) {
    // Delegates with a trade day of 0. That value becomes tradeDayShort and so is part of the
    // provider lookup key.
    updateChartView(startIndex, endIndex, indexName, lineType, contractMarket, contractCode, priceDecimalBitNum, klineServiceType, 0);
  }

  // 初始化或完全更新图表
  public final void updateChartView(int startIndex, int endIndex, String indexName, LineType lineType,
                                    String contractMarket, String contractCode, int priceDecimalBitNum, KlineServiceType klineServiceType, long tradeDay) {
    this.contractMarket = contractMarket;
    this.contractCode = contractCode;
    this.lineType = lineType;
    // updateChartParam runs after market, code and line type are set, but while klineServiceType,
    // tradeDayShort and indexName still hold their previous values.
    updateChartParam();
    this.klineServiceType = klineServiceType;
    this.tradeDayShort = tradeDay;
    this.indexName = indexName;
    InstStatusDataProvider instStatusDataProvider = (InstStatusDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.INSTSTATUS);
    // isTrading is true only when the instrument status provider reports the trading state.
    isTrading = instStatusDataProvider.getData() == Inststatus.TypeInstStatus.TypeInst_Trade_Ing;
    QuoteDataProvider dataProvider = getDataProvider();
    // With no quotes, the method returns here. The range, index line data and label renderer keep
    // their old values.
    if (dataProvider.isEmpty()) return;

    // The renderer is rebuilt for the new index name, using the left axis and viewport offsets.
    // The priceDecimalBitNum argument is used only here; the field of that name changes only
    // through setPriceDecimalBitNum.
    indexLabelRenderer = IndexLabelRendererBase.getIndexLabelRenderer(context, this.indexName,
        mAxisLeft.getXOffset(), mViewPortHandler.offsetTop(), mViewPortHandler.offsetLeft(), priceDecimalBitNum);

    this.startIndex = startIndex;
    this.endIndex = endIndex;
    // Indicator values are computed before rendering, because buildLineData reads the lines
    // through IndexLine.getLine while the chart data is built.
    computeIndexLineData();
    reRenderData();
  }

  /**
   * Resets the x scale and leaves full-screen mode. It does not rebuild data, so a caller that
   * needs a fresh range must follow with another update.
   */
  public final void resetChartView() {
    resetScaleX();
    setFullScreen(false);
  }

  /**
   * Local copies of the range are passed to buildChartData. updateLeftAxis runs before setData so
   * the data is laid out against the new axis. postInvalidate lets callers off the UI thread
   * trigger a redraw. Any exception is logged and swallowed, leaving the previous data on screen.
   */
  public void reRenderData() {
    try {
      QuoteDataProvider dataProvider = getDataProvider();
      if (dataProvider.isEmpty()) return;
      int endIndex = this.endIndex;
      int startIndex = this.startIndex;
      updateLeftAxis();
      setData(buildChartData(startIndex, endIndex));
      postInvalidate();
    } catch (Exception e) {
      Log.e(TAG, "reRenderData error ", e);
    }
  }

  protected final QuoteDataProvider getDataProvider() {
    // The provider is looked up again on every call, so changing any of these five fields makes
    // the view read a different provider.
    return QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType, tradeDayShort);
  }

  /**
   * Skips computation when there are no quotes, the name is not a valid index line, or a VIP index
   * lacks the user's permission. Nothing is returned; buildLineData later reads the lines through
   * getLine.
   */
  private void computeIndexLineData() {
    QuoteDataProvider dataProvider = getDataProvider();
    if (dataProvider.isEmpty()) return;
    if (!IndexFactory.isValidIndexLine(indexName)) return;
    if (ChartConstants.ALL_VIP_INDEX.contains(indexName)
    && !UserPermissionHelper.hasPermission(context, IndexHelper.getFuncNameByIndexName(indexName))) return;

    IndexLine indexLine = IndexFactory.getIndexLine(indexName, lineType);
    if (indexLine != null) {
      indexLine.computeIndexData(dataProvider.getQuoteDataList(), contractMarket, contractCode, lineType, klineServiceType);
    }
  }

  /**
   * 第三方手势监听回调 目前处理平移/缩放时 重新绘制图表
   */
  @Override
  public final void updateChart(int startXIndex, int endXIndex, String touchMode) {
    // LineType.avg charts ignore pan and zoom callbacks entirely.
    if (lineType == LineType.avg) return;
    startIndex = startXIndex;
    endIndex = endXIndex;
    // A drag leaves full-screen mode and a scale enters it. Any other mode keeps the current
    // setting. touchMode must not be null, since equals is called on it.
    if (touchMode.equals("drag")) {
      setFullScreen(false);
    } else if (touchMode.equals("scale")) {
      setFullScreen(true);
    }
    reRenderData();
  }

  /**
   * 实时数据更新 需要调用update
   */
  public final void notifyHasLatestData(int latestEndIndex, String contractMarket, String contractCode, LineType lineType,
                                        KlineServiceType klineServiceType) {
    // The view follows new data only while it is showing the latest end. Example: start 140, end
    // 200 and latestEndIndex 200 give scope 60. If the data size is now 201, the range becomes 141
    // to 201. A user who has panned back has endIndex != latestEndIndex, so nothing changes.
    boolean sync = isValidState(contractMarket, contractCode, lineType, klineServiceType) && endIndex == latestEndIndex;
    if (!sync) return;
    int scope = endIndex - startIndex;
    endIndex = getDataProvider().getDataSize();
    startIndex = endIndex - scope;
    computeIndexLineData();
    reRenderData();
  }

  private boolean isValidState(String contractMarket, String contractCode, LineType lineType,
                               KlineServiceType klineServiceType) {
    // Only market, code and service type are compared here.
    return TextUtils.equals(this.contractMarket, contractMarket) && TextUtils.equals(this.contractCode, contractCode)
        && this.klineServiceType == klineServiceType;
  }

  public final void notifyIndexSettingChanged(String indexName) {
    // Reacts only when the changed setting belongs to the indicator currently shown.
    if (!TextUtils.equals(this.indexName, indexName)) return;
    computeIndexLineData();
    reRenderData();
  }

  public final void switchIndex(String contractMarket, String contractCode, LineType lineType,
                                int priceDecimalBitNum, KlineServiceType klineServiceType, String indexName) {
    // Acts only for the same contract and service, and only when the index name or the line type
    // differs from what is shown. lineType itself is not reassigned here.
    boolean sync = isValidState(contractMarket, contractCode, lineType, klineServiceType)
        && (!TextUtils.equals(this.indexName, indexName) || this.lineType != lineType);
    if (!sync) return;
    this.indexName = indexName;
    indexLabelRenderer = IndexLabelRendererBase.getIndexLabelRenderer(context, indexName,
        mAxisLeft.getXOffset(), mViewPortHandler.offsetTop(), mViewPortHandler.offsetLeft(), priceDecimalBitNum);
    computeIndexLineData();
    reRenderData();
  }

  /**
   * Returns a LineData with no sets for the escaped volume-style name on isAvg charts, when
   * indexLine is null, or when the line has no values. Otherwise it builds one data set per
   * non-bar line; bar lines are skipped here. Highlighting is turned off only on a non-empty
   * result.
   */
  protected final LineData buildLineData(int startIndex, int endIndex, IndexLine indexLine, List<QuoteData> quoteDataList) {
    List<LineDataSet> lineDataSets = new ArrayList<>();
    /**
     * 如果是平时时图，且用户选择成交量指标 不绘制指标线
     */
    if (LineType.isAvg(lineType) && TextUtils.equals(indexName, "\u6210\u4ea4\u91cf")) {
      return new LineData(lineDataSets);
    }
    if (indexLine == null) return new LineData(lineDataSets);
    List<IndexLineData> lineVal = indexLine.getLine(contractMarket, contractCode, lineType, klineServiceType);
    if (lineVal == null || lineVal.isEmpty()) return new LineData(lineDataSets);
    final int size = lineVal.size();
    for (int i = 0; i < size; i++) {
      IndexLineData indexLineData = lineVal.get(i);
      if (!indexLineData.barLine) {
        lineDataSets.add(newLineDataSetFromIndexData(indexLineData, startIndex, endIndex, quoteDataList));
      }
    }
    LineData lineData = new LineData(lineDataSets);
    lineData.setHighlightEnabled(false);
    return lineData;
  }

  private LineDataSet newLineDataSetFromIndexData(IndexLineData indexLineData, int startIndex,
                                                  int endIndex, List<QuoteData> quoteDataList) {
    List<Entry> lineDataSet = new ArrayList<>();
    // Stops at whichever comes first: endIndex or the end of the indicator array. Example: start
    // 100, end 160 and a data length of 150 give i from 100 to 149 and x indexes 0 to 49.
    int dataSize = Math.min(endIndex, indexLineData.data.length);
    int innerIndex = 0;
    // Values under these two escaped names are always kept. Every other line is filtered by the
    // subclass's isValidLineData.
    boolean holdVolume = TextUtils.equals("\u6210\u4ea4\u91cf", indexLineData.name)
        || TextUtils.equals("\u6301\u4ed3\u91cf", indexLineData.name);
    // innerIndex advances even for skipped points, so gaps keep every later entry at its true x
    // position. quoteDataList must have at least dataSize elements.
    for (int i = startIndex; i < dataSize; i++,innerIndex++) {
      if (!holdVolume && !isValidLineData(indexLineData, i)) continue;
      float val = indexLineData.data[i];
      QuoteData quoteData = quoteDataList.get(i);
      // The QuoteData travels with the entry, and drawIndexLabel reads close and total volume from
      // it.
      Entry entry = new Entry(val, innerIndex, quoteData);
      entry.setDateTime(quoteData.getTime().getMillis());
      lineDataSet.add(entry);
    }
    return ChartUtil.newLineDataSet(lineDataSet, YAxis.AxisDependency.LEFT, indexLineData.name, indexLineData.color);
  }

  /**
   * Decides whether the value at index is drawn. It is not consulted for the two escaped
   * volume-style names.
   */
  protected abstract boolean isValidLineData(IndexLineData indexData, int index);

  /**
   * Builds the full combined data for the half-open range. reRenderData calls it after
   * updateLeftAxis, and the result goes to setData.
   */
  protected abstract CombinedData buildChartData(int startIndex, int endIndex);

  /**
   * Called from updateChartView once the contract and line type have been assigned.
   */
  protected abstract void updateChartParam();

  /**
   * Called before every setData in reRenderData.
   */
  protected abstract void updateLeftAxis();

  /**
   * 绘制指标Label
   */
  protected final void drawIndexLabel(Canvas canvas, int start, int end) {
    if (!drawIndexLabel) return;
    if (!IndexFactory.isValidIndexLine(indexName)) return;
    if (ChartConstants.ALL_VIP_INDEX.contains(indexName)) {
      // This particular VIP index never gets labels, even with permission.
      if (TextUtils.equals("\u53cc\u9f99-\u9f99\u51fa\u6c34", indexName)) return;
      if (!UserPermissionHelper.hasPermission(context, IndexHelper.getFuncNameByIndexName(indexName))) return;
    }

    List<DataSet> indexDataSets = new ArrayList<>();
    // For MACD, line sets come before bar sets; for every other index, bar sets come first. The
    // first set then decides the default label position.
    if (TextUtils.equals("MACD", indexName)) {
      if (hasLineData()) {
        indexDataSets.addAll(getLineData().getDataSets());
      }
      if (hasBarData()) {
        indexDataSets.addAll(getBarData().getDataSets());
      }
    } else {
      if (hasBarData()) {
        indexDataSets.addAll(getBarData().getDataSets());
      }
      indexDataSets.addAll(getLineData().getDataSets());
    }
    if (indexDataSets.isEmpty()) return;

    // The default position is end - 1, replaced by the x index of the first set's last entry when
    // that set has entries.
    int index = end - 1;
    if (indexDataSets.get(0).getEntryCount() != 0) {
      index = indexDataSets.get(0).getLastEntry().getXIndex();
    }

    // A highlighted x index within mDeltaX, and within mDeltaX scaled by the animator's x phase,
    // takes over the position. The last qualifying highlight wins.
    for (int i = 0; mIndicesToHighlight != null && i < mIndicesToHighlight.length; i++) {
      int xIndex = mIndicesToHighlight[i].getXIndex();
      if (xIndex <= mDeltaX && xIndex <= mDeltaX * mAnimator.getPhaseX()) {
        index = xIndex;
      }
    }

    List<IndexLabel> indexLabels = new ArrayList<>();
    ValueFormatter formatter = indexLabelRenderer.getValueFormatter();
    boolean labelAddMa = false;
    for (DataSet set : indexDataSets) {
      String indexLabel = set.getLabel();
      if (TextUtils.isEmpty(indexLabel)) continue;
      String prefix = "";
      // The first MA label keeps its full name and later ones drop the letters. Example: MA5,
      // MA10, MA20 become "MA5:", "10:", "20:".
      if (!labelAddMa && indexLabel.startsWith("MA") && !indexLabel.startsWith("MACD")) {
        labelAddMa = true;
        prefix = indexLabel + ":";
      } else if (indexLabel.startsWith("MA")) {
        prefix = indexLabel.replace("MA", "") + ":";
      } else {
        // The labels listed here are shown without a prefix. Any other label gets "name:".
        switch (indexLabel) {
          case "CCI":
          case "OBV":
          case "BBI1":
          case "BBI2":
          case "BIAS":
          case "ZSMA":
          case "\u6210\u4ea4\u91cf":
          case "SLLTT":
            break;
          default:
            prefix = indexLabel + ":";
        }
      }
      Entry entry = set.getEntryForXIndexWithNull(index);
      QuoteData quoteData = entry == null ? null : (QuoteData) entry.getData();
      boolean holdVolume = TextUtils.equals("\u6210\u4ea4\u91cf", set.getLabel())
          || TextUtils.equals("\u6301\u4ed3\u91cf", set.getLabel());
      // On LineType.avg charts with nothing highlighted, the volume label shows the quote's total
      // volume instead of the entry value.
      boolean avgVolume = TextUtils.equals("\u6210\u4ea4\u91cf", set.getLabel()) && lineType == LineType.avg
          && ArrayUtils.isEmpty(mIndicesToHighlight);
      float labelVal = Float.NaN;
      if (entry != null) {
        labelVal = avgVolume ? quoteData.getTotalVolume() : entry.getVal();
      }

      String text;
      // Shows "--" when no entry exists at the position, and also for non-positive values of the
      // two volume-style labels.
      if (Float.isNaN(labelVal) || (holdVolume && labelVal <= 0f)) {
        text = prefix + "--";
      } else {
        text = prefix + formatter.getFormattedValue(labelVal, entry, mViewPortHandler);
      }
      // For this index's BBI2 label, the colour compares close with the label value: above is red,
      // below is green, otherwise the equal colour. A missing quote also falls to the last branch.
      if (TextUtils.equals("\u4e3b\u5347\u7f20\u7ed5", indexName) && TextUtils.equals("BBI2", indexLabel)) {
        if (quoteData != null && quoteData.getClose() > labelVal) {
          indexLabels.add(new IndexLabel(text, ThemeConfig.themeConfig.zscrSetting.redColor));
        } else if (quoteData != null && quoteData.getClose() < labelVal) {
          indexLabels.add(new IndexLabel(text, ThemeConfig.themeConfig.zscrSetting.greenColor));
        } else {
          indexLabels.add(new IndexLabel(text, ThemeConfig.themeConfig.zscrSetting.equalColor));
        }
      } else if (TextUtils.equals("\u53cc\u9f99-\u9f99\u62ac\u5934", indexName)) {
        if (quoteData != null && quoteData.getClose() > labelVal) {
          indexLabels.add(new IndexLabel(text, ThemeConfig.themeConfig.sldqkSetting.redColor));
        } else if (quoteData != null && quoteData.getClose() < labelVal) {
          indexLabels.add(new IndexLabel(text, ThemeConfig.themeConfig.sldqkSetting.greenColor));
        } else {
          indexLabels.add(new IndexLabel(text, ThemeConfig.themeConfig.sldqkSetting.yellowColor));
        }
      } else {
        indexLabels.add(new IndexLabel(text, set.getColor()));
      }
    }
    // The right edge of the label area excludes the button width except on isAvg charts. The right
    // padding is btnRightWidth unless the view is expanded.
    indexLabelRenderer.drawData(context, canvas, indexLabels, labelBtnWidth, labelBarHeight, getWidth() - (LineType.isAvg(lineType) ? 0 : labelBtnWidth),
        isExpand ? 0 : btnRightWidth);
  }

  /**
   * 图表当前展示的endIndex
   */
  public int getEndIndex() {
    return endIndex;
  }

  /**
   * 获取分时线/K线
   */
  public LineType getLineType() {
    return lineType;
  }

  public String getContractCode() {
    return contractCode;
  }

  public String getContractMarket() {
    return contractMarket;
  }

  /**
   * 点击图标 回调
   */
  @Override
  public void onDoubleClick() {
    // do nothing
  }

  /**
   * 长按图表 回调
   */
  @Override
  public void onChartLongClick() {
    // Stops the parent from intercepting touches during a long press, so the chart keeps the
    // gesture.
    getParent().requestDisallowInterceptTouchEvent(true);
  }

  /**
   * 图表拖动回调
   */
  @Override
  public void onChartDragging() {
    // Keeps the parent from stealing the drag, which would otherwise break panning.
    getParent().requestDisallowInterceptTouchEvent(true);
  }

  public LatestQuoteView getLatestQuoteView() {
    return latestQuoteView;
  }

  public void setLatestQuoteView(LatestQuoteView latestQuoteView) {
    this.latestQuoteView = latestQuoteView;
  }

  public boolean isDrawHoldVolume() {
    return drawHoldVolume;
  }

  public void setDrawHoldVolume(boolean drawHoldVolume) {
    this.drawHoldVolume = drawHoldVolume;
  }

  /**
   * rightWidth is stored only when width changes. A call with the same width and a new rightWidth
   * is ignored.
   */
  public void setLabelView(int width, int rightWidth) {
    if (width != labelBtnWidth) {
      labelBtnWidth = width;
      btnRightWidth = rightWidth;
    }
  }

  @Override
  public int getPriceDecimalBitNum() {
    return priceDecimalBitNum;
  }

  public void setPriceDecimalBitNum(int priceDecimalBitNum) {
    this.priceDecimalBitNum = priceDecimalBitNum;
  }

  public void setPrePrice(float prePrice) {
    this.prePrice = prePrice;
  }

  public void setLatestTradeTime(long latestTradeTime) {
    this.latestTradeTime = latestTradeTime;
  }

  @Override
  public void clear() {
    // Besides the superclass clearing, this resets latestTradeTime to 0.
    super.clear();
    latestTradeTime = 0;
  }
}
