/*
 * Builds per-theme color and resource tables for the chart module and publishes them through one
 * static ThemeConfig instance. Calling setThemeConfig with BLACK or WHITE creates the outer
 * Builder, whose constructor first sets DataHelper.isBlackTheme and clears DataHelper.colorMap.
 * Its build() then asks each nested setting Builder to fill a new object by switching on that same
 * theme. The nested builders read the private static palette constants declared in the outer
 * class, so all tables draw from one shared set of values. Readers get values through the static
 * themeConfig field, which each setThemeConfig call replaces with a freshly built object.
 */
package com.nortevio.chart.config;

import android.graphics.Color;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.R;

/**
 * Holds one settings object per chart area. The constructor is private, so instances come only
 * from Builder.build(), and each reference field below stays null until that method assigns it.
 */
public class ThemeConfig {

    /**
     * Each of these references is assigned exactly once in Builder.build(). A settings class added
     * here must also be built there, or it stays null for every reader.
     */
    public ChartConfig chartConfig;
    public Kline kline;
    public Polyline polyline;
    public LineType lineType;
    public IndexType indexType;

    /**
     * These seven hold settings for individual indicator overlays; they are built the same way as
     * the general tables above, one nested Builder each.
     */
    public MagicTdSetting magicTdSetting;
    public CyqSetting cyqSetting;
    public GoldBsSetting goldBsSetting;
    public BdwSetting bdwSetting;
    public DkqsSetting dkqsSetting;
    public ZSCRSetting zscrSetting;
    public SldqkSetting sldqkSetting;

    /**
     * This stays null until setThemeConfig runs for the first time, so reading themeConfig.kline
     * before then throws NullPointerException.
     */
    public static ThemeConfig themeConfig;

    private ThemeConfig() {}

    /**
     * Assigns a new object instead of changing the old one, so code that kept a reference to the
     * previous instance or to one of its parts keeps the old colors. A null theme throws
     * NullPointerException in the Builder constructor's switch, and themeConfig is then left
     * unchanged.
     */
    public static void setThemeConfig(Theme theme) {
        themeConfig = new ThemeConfig.Builder(theme).build();
    }

    /**
     * None of the nested switches has a default branch. If another value were added, each table
     * would keep Java defaults (0 for colors, plus the few declared sizes) unless every switch
     * gains a matching case.
     */
    public enum Theme {
        BLACK, WHITE
    }

    /**
     * parseColor turns a "#RRGGBB" string into an opaque ARGB int during class initialization, so
     * "#EB2D2D" becomes 0xFFEB2D2D. These three are public, unlike the rest of the palette.
     */
    public static final int quote_red = Color.parseColor("#EB2D2D");
    public static final int quote_green = Color.parseColor("#2FA931");
    public static final int quote_default = Color.parseColor("#546074");
    /**
     * Color.TRANSPARENT is 0, the same value an int field holds when no branch assigns it.
     */
    private static final int transparent = Color.TRANSPARENT;
    private static final int white = Color.parseColor("#ffffff");

    /**
     * The *_black constants are the BLACK-theme counterparts of the same-named constants; the
     * builders choose one of each pair per case.
     */
    private static final int quote_red_black = Color.parseColor("#f62d4f");
    private static final int quote_green_black = Color.parseColor("#14bb71");
    private static final int quote_default_black = Color.parseColor("#d2d4d7");


    private static final int brand = Color.parseColor("#EB2D2D");
    private static final int brand_black = Color.parseColor("#f62d4f");

    private static final int dark = Color.parseColor("#1C2D3E");
    private static final int dark_black = Color.parseColor("#d2d4d7");

    private static final int normal = Color.parseColor("#546074");
    private static final int normal_black = Color.parseColor("#8f95a4");

    private static final int light = Color.parseColor("#9AA7BD");
    private static final int light_black = Color.parseColor("#676d79");

    private static final int dash = Color.parseColor("#E1E7F2");
    /**
     * This string parses to 0, the same value as Color.TRANSPARENT, so dashed axis labels in the
     * BLACK Kline table are drawn with no visible color.
     */
    private static final int dash_black = Color.parseColor("#00000000");

    private static final int frame = Color.parseColor("#E1E7F2");
    private static final int frame_black = Color.parseColor("#080C14");

    /**
     * Text colors for unselected and selected states in two variants named port and land, plus
     * background. background holds a drawable resource id, not an ARGB color, so it has to be
     * resolved as a resource.
     */
    public static class IndexType {
        public int text_port_unselect_color;
        public int text_port_selected_color;
        public int text_land_unselect_color;
        public int text_land_selected_color;
        public int background;

        /**
         * Each nested Builder follows the same pattern: it stores the theme, and every build()
         * call returns a new, independent object.
         */
        static class Builder {
            private final Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public IndexType build() {
                IndexType indexType = new IndexType();
                // Both cases assign identical values, so IndexType looks the same in either theme
                // and uses the white-theme constants dark, brand and white even for BLACK.
                switch (theme) {
                    case WHITE:
                        indexType.text_land_unselect_color = dark;
                        indexType.text_land_selected_color = brand;
                        indexType.text_port_unselect_color = dark;
                        indexType.text_port_selected_color = white;
                        indexType.background = R.drawable.bg_index_tab_selector;
                        break;
                    case BLACK:
                        indexType.text_land_unselect_color = dark;
                        indexType.text_land_selected_color = brand;
                        indexType.text_port_unselect_color = dark;
                        indexType.text_port_selected_color = white;
                        indexType.background = R.drawable.bg_index_tab_selector;
                        break;
                }
                return indexType;
            }
        }
    }

    public static class LineType {
        /**
         * build() never writes these two sizes, so both themes get 14 for selected and unselected
         * text; the unit depends on the code that reads them.
         */
        public int unselect_text_size = 14;
        public int selected_text_size = 14;
        public int unselect_text_color;
        public int selected_text_color;
        public int background;
        /**
         * selected_background and background are ARGB colors here, unlike IndexType.background,
         * which is a resource id.
         */
        public int selected_background;
        public int border_color;

        static class Builder {
            private final Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public LineType build() {
                LineType lineType = new LineType();
                switch (theme) {
                    case WHITE:
                        lineType.background = white;
                        lineType.selected_background = brand;
                        lineType.unselect_text_color = dark;
                        lineType.selected_text_color = brand;
                        lineType.border_color = transparent;
                        break;
                    case BLACK:
                        // The only color parsed inline in LineType; WHITE uses the white constant
                        // for the same field.
                        lineType.background = Color.parseColor("#12161F");
                        lineType.selected_background = brand_black;
                        lineType.unselect_text_color = dark_black;
                        lineType.selected_text_color = brand_black;
                        lineType.border_color = transparent;
                        break;
                }
                return lineType;
            }
        }
    }

    /**
     * Colors and label sizes for a chart with candles, bars, a highlight marker, close, average
     * and volume lines, and ten numbered series colors.
     */
    public static class Kline {
        /**
         * These three sizes are field initializers that build() does not change, so they are the
         * same in both themes.
         */
        public int axis_label_size = 10;
        public int bottom_axis_label_size = 11;
        public int line_label_text_size = 11;

        public int grid_color;
        public int border_color;
        public int axis_label_color_up;
        public int axis_label_color;
        public int axis_label_color_below;
        public int dash_axis_label_color;
        public int bottom_axis_label_color;
        public int bottom_axis_line_color;

        public int background;
        public int candle_increasing_color;
        public int candle_decreasing_color;
        public int candle_immobile_color;
        public int bar_yellow;
        public int bar_red;

        /**
         * The four highlight values cover the highlight line, its label text, the label background
         * and the label frame; the frame is transparent in both themes.
         */
        public int high_light_color;
        public int high_light_text;
        public int high_light_bg;
        public int high_light_frame;

        public int close_line_color;
        public int avg_line_color;
        public int volume_line_color;
        public int hold_volume_line_color;

        public int candle_weex_increasing_color;
        public int candle_dash_color;


        /**
         * Only index_a differs between themes (#1C2D3E vs #D2D4D7). The other entries match
         * because parseColor ignores letter case, so "#ffc23a" and "#FFC23A" give the same int.
         */
        public int index_a;
        public int index_b;
        public int index_c;
        public int index_d;
        public int index_e;
        public int index_f;
        public int index_g;
        public int index_h;
        public int index_i;
        public int index_j;

        static class Builder {
            private final Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public Kline build() {
                Kline kline = new Kline();
                // The two cases differ only in the quote colors (quote_* vs quote_*_black), the
                // frame colors for grid, border and bottom axis line, the bottom label color
                // (normal vs light_black), the dash label color, the highlight line and
                // background, the volume line and index_a. All other colors are shared.
                switch (theme) {
                    case WHITE:
                        kline.background = transparent;
                        kline.axis_label_color_up = quote_red;
                        kline.axis_label_color = quote_default;
                        kline.axis_label_color_below = quote_green;
                        kline.dash_axis_label_color = dash;
                        kline.candle_weex_increasing_color = Color.parseColor("#EF5151");
                        kline.candle_dash_color = Color.parseColor("#E1E7F1");
                        kline.bottom_axis_label_color = normal;
                        kline.bottom_axis_line_color = frame;
                        kline.grid_color = frame;
                        kline.border_color = frame;
                        kline.candle_increasing_color = quote_red;
                        kline.candle_decreasing_color = quote_green;
                        kline.candle_immobile_color = quote_default;
                        // An 8-digit string puts alpha first, so "#FFFFC23A" is opaque and equals
                        // parseColor("#FFC23A").
                        kline.bar_yellow = Color.parseColor("#FFFFC23A");
                        kline.bar_red = Color.parseColor("#FFEF092D");
                        kline.high_light_color = dark;
                        kline.high_light_text = white;
                        kline.high_light_bg = normal;
                        kline.high_light_frame = transparent;
                        kline.close_line_color = Color.parseColor("#2184FF");
                        kline.avg_line_color = Color.parseColor("#FF7400");
                        kline.volume_line_color = dark;
                        kline.hold_volume_line_color = Color.parseColor("#FF7400");
                        kline.index_a = Color.parseColor("#1C2D3E");
                        kline.index_b = Color.parseColor("#ffc23a");
                        kline.index_c = Color.parseColor("#D44DA7");
                        kline.index_d = Color.parseColor("#15B5A0");
                        kline.index_e = Color.parseColor("#FF7400");
                        kline.index_f = Color.parseColor("#FD5151");
                        kline.index_g = Color.parseColor("#12D8FF");
                        kline.index_h = Color.parseColor("#8712FF");
                        // "#FF2FA931" and "#FFEB2D2D" have the same values as quote_green and
                        // quote_red. The BLACK case repeats them, so there they do not follow the
                        // _black quote variants.
                        kline.index_i = Color.parseColor("#FF2FA931");
                        kline.index_j = Color.parseColor("#FFEB2D2D");
                        break;
                    case BLACK:
                        kline.background = transparent;
                        kline.axis_label_color_up = quote_red_black;
                        kline.axis_label_color = quote_default_black;
                        kline.axis_label_color_below = quote_green_black;
                        kline.dash_axis_label_color = dash_black;
                        kline.bottom_axis_label_color = light_black;
                        kline.bottom_axis_line_color = frame_black;
                        kline.grid_color = frame_black;
                        kline.border_color = frame_black;
                        kline.candle_weex_increasing_color = Color.parseColor("#EF5151");
                        kline.candle_dash_color = Color.parseColor("#E1E7F1");
                        kline.candle_increasing_color = quote_red_black;
                        kline.candle_decreasing_color = quote_green_black;
                        kline.candle_immobile_color = quote_default_black;
                        kline.bar_yellow = Color.parseColor("#FFFFC23A");
                        kline.bar_red = Color.parseColor("#FFEF092D");
                        kline.high_light_color = dark_black;
                        kline.high_light_text = white;
                        kline.high_light_bg = normal_black;
                        kline.high_light_frame = transparent;
                        kline.close_line_color = Color.parseColor("#2184FF");
                        kline.avg_line_color = Color.parseColor("#FF7400");
                        kline.volume_line_color = dark_black;
                        kline.hold_volume_line_color = Color.parseColor("#FF7400");
                        kline.index_a = Color.parseColor("#D2D4D7");
                        kline.index_b = Color.parseColor("#FFC23A");
                        kline.index_c = Color.parseColor("#D44DA7");
                        kline.index_d = Color.parseColor("#15B5A0");
                        kline.index_e = Color.parseColor("#FF7400");
                        kline.index_f = Color.parseColor("#FD5151");
                        kline.index_g = Color.parseColor("#12D8FF");
                        kline.index_h = Color.parseColor("#8712FF");
                        kline.index_i = Color.parseColor("#FF2FA931");
                        kline.index_j = Color.parseColor("#FFEB2D2D");
                        break;
                }
                return kline;
            }
        }
    }

    /**
     * Colors for line charts: the shared axis, grid and highlight colors, then series colors
     * grouped by feature under the Chinese comments.
     */
    public static class Polyline {

        /**
         * Neither case of build() assigns background, so it stays 0, the same value as
         * Color.TRANSPARENT.
         */
        public int background;
        public int axis_label_color_up;
        public int axis_label_color;
        public int axis_label_color_below;
        public int grid_color;
        public int border_color;
        public int bottom_axis_label_color;
        public int bottom_axis_line_color;

        public int high_light_color;
        public int high_light_text;
        public int high_light_bg;
        public int high_light_frame;

        //指标走势
        public int alarmAvg;
        public int alarmPrice;
        public int alarmIndex;
        //资金流
        public int capitalFlowPrice;
        public int capitalFlowTotalIn;

        //涨跌路径
        public int upAndDownTrackUp;
        public int upAndDownTrackDown;
        public int upAndDownTrackNonDailyLimit;
        public int upAndDownTrackStockFried;

        //走势对比
        public int trendVsStock;
        public int trendVsMarket;

        /**
         * Two series colors with no group comment; in both themes the limit-up series uses #FF7400
         * and the other uses #2184FF.
         */
        public int makeMoneyEffectSsciUp;
        public int makeMoneyEffectLimitUp;

        static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public Polyline build() {
                Polyline polyline = new Polyline();
                switch (theme) {
                    case WHITE:
                        // All cases of a switch share one scope, so this local could not be
                        // declared again under the same name in the BLACK case; that is why the
                        // second local has a different name.
                        int polyline_frame_color = Color.parseColor("#E1E7F1");
                        polyline.bottom_axis_line_color = polyline_frame_color;
                        polyline.bottom_axis_label_color = quote_default;
                        polyline.axis_label_color = Color.parseColor("#9AA7BD");
                        polyline.axis_label_color_up = quote_red;
                        polyline.axis_label_color_below = quote_green;
                        polyline.grid_color = polyline_frame_color;
                        polyline.border_color = polyline_frame_color;
                        polyline.alarmIndex = Color.parseColor("#2184FF");
                        polyline.alarmPrice = Color.parseColor("#2184FF");
                        polyline.alarmAvg = Color.parseColor("#FF7400");
                        polyline.capitalFlowTotalIn = Color.parseColor("#FF7400");
                        polyline.capitalFlowPrice = Color.parseColor("#2184FF");
                        polyline.upAndDownTrackUp = quote_red;
                        polyline.upAndDownTrackDown = quote_green;
                        polyline.upAndDownTrackNonDailyLimit = Color.parseColor("#FF7400");
                        // One of the few series colors that changes with theme: "#D44DA7" here,
                        // "#FFA800" in BLACK.
                        polyline.upAndDownTrackStockFried = Color.parseColor("#D44DA7");
                        polyline.trendVsStock = Color.parseColor("#FF7400");
                        polyline.trendVsMarket = Color.parseColor("#2184FF");
                        polyline.makeMoneyEffectLimitUp = Color.parseColor("#FF7400");
                        polyline.makeMoneyEffectSsciUp = Color.parseColor("#2184FF");
                        polyline.high_light_color = quote_default;
                        polyline.high_light_text = white;
                        polyline.high_light_bg = quote_default;
                        polyline.high_light_frame = Color.parseColor("#e0e0e0");
                        break;
                    case BLACK:
                        // Parses the same "#E1E7F1" as WHITE, so grid, border and bottom axis line
                        // match in both themes. axis_label_color and high_light_frame are also
                        // shared, while quote-driven colors switch to the _black constants.
                        int polyline_frame_color_black = Color.parseColor("#E1E7F1");
                        polyline.bottom_axis_line_color = polyline_frame_color_black;
                        polyline.bottom_axis_label_color = quote_default_black;
                        polyline.axis_label_color = Color.parseColor("#9AA7BD");
                        polyline.axis_label_color_up = quote_red_black;
                        polyline.axis_label_color_below = quote_green_black;
                        polyline.grid_color = polyline_frame_color_black;
                        polyline.border_color = polyline_frame_color_black;
                        polyline.alarmIndex = Color.parseColor("#2184FF");
                        polyline.alarmPrice = Color.parseColor("#2184FF");
                        polyline.alarmAvg = Color.parseColor("#FF7400");
                        polyline.capitalFlowTotalIn = Color.parseColor("#FF7400");
                        polyline.capitalFlowPrice = Color.parseColor("#2184FF");
                        polyline.upAndDownTrackUp = quote_red_black;
                        polyline.upAndDownTrackDown = quote_green_black;
                        polyline.upAndDownTrackNonDailyLimit = Color.parseColor("#FF7400");
                        polyline.upAndDownTrackStockFried = Color.parseColor("#FFA800");
                        polyline.trendVsStock = Color.parseColor("#FF7400");
                        polyline.trendVsMarket = Color.parseColor("#2184FF");
                        polyline.makeMoneyEffectLimitUp = Color.parseColor("#FF7400");
                        polyline.makeMoneyEffectSsciUp = Color.parseColor("#2184FF");
                        polyline.high_light_color = quote_default_black;
                        polyline.high_light_text = white;
                        polyline.high_light_bg = quote_default_black;
                        polyline.high_light_frame = Color.parseColor("#e0e0e0");
                        break;
                }
                return polyline;
            }
        }
    }

    /**
     * General colors for the remaining chart views, including the color of the text shown when
     * there is no data.
     */
    public static class ChartConfig {
        public int background;
        public int axis_label_color_up;
        public int axis_label_color;
        public int axis_label_color_below;
        public int grid_color;
        public int border_color;
        public int bottom_axis_label_color;
        public int bottom_axis_line_color;

        public int high_light_color;
        public int high_light_text;
        public int high_light_bg;

        /**
         * Uses the light palette entry in both themes: light for WHITE, light_black for BLACK.
         */
        public int nodata_text_color;

        static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public ChartConfig build() {
                ChartConfig chartConfig = new ChartConfig();
                switch (theme) {
                    case WHITE:
                        chartConfig.background = transparent;
                        chartConfig.bottom_axis_line_color = frame;
                        chartConfig.bottom_axis_label_color = normal;
                        chartConfig.axis_label_color = light;
                        chartConfig.axis_label_color_up = quote_red;
                        chartConfig.axis_label_color_below = quote_green;
                        chartConfig.grid_color = frame;
                        chartConfig.border_color = frame;
                        chartConfig.nodata_text_color = light;
                        chartConfig.high_light_color = quote_default;
                        chartConfig.high_light_text = white;
                        chartConfig.high_light_bg = quote_default;
                        break;
                    // BLACK sets grid, border and bottom axis line to 0 (transparent), so those
                    // lines are not visible, while WHITE draws them with frame.
                    case BLACK:
                        chartConfig.background = transparent;
                        chartConfig.bottom_axis_line_color = transparent;
                        chartConfig.bottom_axis_label_color = normal_black;
                        chartConfig.axis_label_color = light_black;
                        chartConfig.axis_label_color_up = quote_red_black;
                        chartConfig.axis_label_color_below = quote_green_black;
                        chartConfig.grid_color = transparent;
                        chartConfig.border_color = transparent;
                        chartConfig.nodata_text_color = light_black;
                        chartConfig.high_light_color = quote_default_black;
                        chartConfig.high_light_text = white;
                        chartConfig.high_light_bg = quote_default_black;
                        break;
                }
                return chartConfig;
            }
        }
    }

    /**
     * Entry point for building a complete ThemeConfig for one theme; setThemeConfig uses it, and
     * callers can also build a config without publishing it.
     */
    public static class Builder {
        private final Theme theme;

        /**
         * The side effects happen in the constructor, not in build(): creating a Builder changes
         * DataHelper.isBlackTheme and empties DataHelper.colorMap even if build() is never called.
         * The default branch cannot run for the two current enum values.
         */
        public Builder(Theme theme) {
            this.theme = theme;
            switch (theme) {
                case WHITE:
                    DataHelper.isBlackTheme = false;
                    DataHelper.colorMap.clear();
                    break;
                case BLACK:
                    DataHelper.isBlackTheme = true;
                    DataHelper.colorMap.clear();
                    break;
                default:
                    break;
            }
        }

        /**
         * Each nested builder reads only the theme and the static constants, so the order of these
         * calls does not change the result. Every call returns a new ThemeConfig and new setting
         * objects.
         */
        public ThemeConfig build() {
            ThemeConfig config = new ThemeConfig();
            config.kline = new Kline.Builder(theme).build();
            config.lineType = new LineType.Builder(theme).build();
            config.indexType = new IndexType.Builder(theme).build();
            config.magicTdSetting = new MagicTdSetting.Builder(theme).build();
            config.cyqSetting = new CyqSetting.Builder(theme).build();

            config.polyline = new Polyline.Builder(theme).build();
            config.goldBsSetting = new GoldBsSetting.Builder(theme).build();
            config.bdwSetting = new BdwSetting.Builder(theme).build();
            config.dkqsSetting = new DkqsSetting.Builder(theme).build();
            config.chartConfig = new ChartConfig.Builder(theme).build();
            config.zscrSetting = new ZSCRSetting.Builder(theme).build();
            config.sldqkSetting = new SldqkSetting.Builder(theme).build();
            return config;
        }
    }

    /**
     * Colors for up and down marks, common marks and tags, and two limit lines.
     */
    public static class MagicTdSetting {
        public int upColor;
        public int downColor;
        public int commonColor;
        public int commonTagColor;
        public int lastTagColor;
        public int limitUpLineColor;
        public int limitDownLineColor;

        static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            /**
             * Only upColor and downColor depend on the theme; the other five values are the same
             * in both cases.
             */
            public MagicTdSetting build() {
                MagicTdSetting setting = new MagicTdSetting();
                switch (theme) {
                    case WHITE:
                        setting.upColor = quote_red;
                        setting.downColor = quote_green;
                        setting.commonColor = Color.parseColor("#FF7400");
                        setting.commonTagColor = Color.parseColor("#FF7400");
                        setting.lastTagColor = white;
                        setting.limitUpLineColor = Color.parseColor("#F8AF07");
                        setting.limitDownLineColor = Color.parseColor("#2184FF");
                        break;
                    case BLACK:
                        setting.upColor = quote_red_black;
                        setting.downColor = quote_green_black;
                        setting.commonColor = Color.parseColor("#FF7400");
                        setting.commonTagColor = Color.parseColor("#FF7400");
                        setting.lastTagColor = white;
                        setting.limitUpLineColor = Color.parseColor("#F8AF07");
                        setting.limitDownLineColor = Color.parseColor("#2184FF");
                        break;
                }
                return setting;
            }
        }
    }

    /**
     * Bar colors for rising and falling, plus three price colors (average, support, pressure),
     * each paired with a bg_ color for its background.
     */
    public static class CyqSetting {
        public int bar_increasing_color;
        public int bar_decreasing_color;
        public int avg_color;
        public int bg_avg_color;
        public int support_price_color;
        public int bg_support_price_color;
        public int pressure_price_color;
        public int bg_pressure_price_color;
        public int bg_common_price_color;

        static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public CyqSetting build() {
                CyqSetting setting = new CyqSetting();
                switch (theme) {
                    case WHITE:
                        setting.bar_increasing_color = quote_red;
                        setting.bar_decreasing_color = quote_green;
                        setting.avg_color = Color.parseColor("#F67404");
                        // "#80F67404" is avg_color with alpha byte 0x80 in front, about half
                        // opacity; the support and pressure backgrounds follow the same pattern,
                        // while the common background is fully transparent. The BLACK case repeats
                        // all of these except the bar colors.
                        setting.bg_avg_color = Color.parseColor("#80F67404");
                        setting.support_price_color = Color.parseColor("#F8AF07");
                        setting.bg_support_price_color = Color.parseColor("#80F8AF07");
                        setting.pressure_price_color = Color.parseColor("#2184FF");
                        setting.bg_pressure_price_color = Color.parseColor("#802184FF");
                        setting.bg_common_price_color = transparent;
                        break;
                    case BLACK:
                        setting.bar_increasing_color = quote_red_black;
                        setting.bar_decreasing_color = quote_green_black;
                        setting.avg_color = Color.parseColor("#F67404");
                        setting.bg_avg_color = Color.parseColor("#80F67404");
                        setting.support_price_color = Color.parseColor("#F8AF07");
                        setting.bg_support_price_color = Color.parseColor("#80F8AF07");
                        setting.pressure_price_color = Color.parseColor("#2184FF");
                        setting.bg_pressure_price_color = Color.parseColor("#802184FF");
                        setting.bg_common_price_color = transparent;
                        break;
                }
                return setting;
            }
        }
    }

    /**
     * Start and end colors for buy and sell, plus arrow colors. Each start/end pair keeps the same
     * RGB and only changes alpha.
     */
    public static class GoldBsSetting {
        public int buy_start_color;
        public int buy_end_color;
        public int sell_start_color;
        public int sell_end_color;
        public int buy_arrow_color;
        public int sell_arrow_color;

        static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public GoldBsSetting build() {
                GoldBsSetting setting = new GoldBsSetting();
                switch (theme) {
                    case WHITE:
                        // Alpha drops from 0x80 at the start to 0x0D at the end over the same red;
                        // the sell pair does the same over 2184FF.
                        setting.buy_start_color = Color.parseColor("#80FF0000");
                        setting.buy_end_color = Color.parseColor("#0DFF0000");
                        setting.sell_start_color = Color.parseColor("#802184FF");
                        setting.sell_end_color = Color.parseColor("#0D2184FF");
                        setting.buy_arrow_color = Color.parseColor("#ff0000");
                        setting.sell_arrow_color = Color.parseColor("#2184FF");
                        break;
                    case BLACK:
                        setting.buy_start_color = Color.parseColor("#80FF0000");
                        setting.buy_end_color = Color.parseColor("#0DFF0000");
                        setting.sell_start_color = Color.parseColor("#802184FF");
                        setting.sell_end_color = Color.parseColor("#0D2184FF");
                        // Color.RED is 0xFFFF0000, the same int WHITE gets from
                        // parseColor("#ff0000"), so the arrows match in both themes.
                        setting.buy_arrow_color = Color.RED;
                        setting.sell_arrow_color = Color.parseColor("#2184FF");
                        break;
                }
                return setting;
            }
        }
    }

    /**
     * Every field here holds a resource id, not an ARGB value: the color fields are R.color ids
     * and the tag fields are R.drawable ids, so they must be resolved through Resources before
     * drawing.
     */
    public static class BdwSetting {
        public int colorS;
        public int colorB;
        public int colorTag;
        //图例
        public int tagPoint;
        public int tagBPoint;
        public int tagSPoint;

        static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public BdwSetting build() {
                BdwSetting setting = new BdwSetting();
                // colorTag and tagPoint are set before the switch because they do not depend on
                // theme. The two cases also assign identical ids.
                setting.colorTag = R.color.line_bdw_tag;
                setting.tagPoint = R.drawable.ic_bdw_tag;
                switch (theme) {
                    case WHITE:
                        setting.colorS = R.color.common_quote_green;
                        setting.colorB = R.color.common_quote_red;
                        setting.tagBPoint = R.drawable.ic_bdw_b;
                        setting.tagSPoint = R.drawable.ic_bdw_s;
                        break;
                    case BLACK:
                        setting.colorS = R.color.common_quote_green;
                        setting.colorB = R.color.common_quote_red;
                        setting.tagBPoint = R.drawable.ic_bdw_b;
                        setting.tagSPoint = R.drawable.ic_bdw_s;
                        break;
                }
                return setting;
            }
        }
    }

    public static class DkqsSetting {
        public int shapeColorD;
        public int shapeColorK;

        /**
         * colorD and colorK are opaque line colors; shapeColorD and shapeColorK use the same RGB
         * with alpha 0x33.
         */
        public int colorD;
        public int colorK;

        public int tagDPoint;
        public int tagKPoint;

        static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public DkqsSetting build() {
                DkqsSetting setting = new DkqsSetting();
                //K的颜色所有主题一样
                setting.shapeColorK = 0x332184FF;
                setting.colorK = 0xFF2184FF;
                setting.tagKPoint = R.drawable.ic_dkqs_k;
                switch (theme) {
                    case WHITE:
                        // The D values are the same in both cases, so DkqsSetting does not change
                        // with theme.
                        setting.shapeColorD = 0x33EB2D2D;
                        setting.colorD = 0xFFEB2D2D;
                        setting.tagDPoint = R.drawable.ic_dkqs_d;
                        break;
                    case BLACK:
                        setting.shapeColorD = 0x33EB2D2D;
                        setting.colorD = 0xFFEB2D2D;
                        setting.tagDPoint = R.drawable.ic_dkqs_d;
                        break;
                }
                return setting;
            }
        }
    }

    /**
     * Mixes two kinds of int: redColor, greenColor and equalColor are ARGB colors, while
     * enterColor, exitColor and yellowColor are R.color resource ids that must be resolved first.
     */
    public static class ZSCRSetting {
        public int redColor;
        public int greenColor;
        public int equalColor;
        public int yellowColor;
        //图例
        public final int enterPoint = R.drawable.ic_bdw_b;
        public final int exitPoint = R.drawable.ic_bdw_s;

        public int enterColor;
        public int exitColor;

        /**
         * The class is public, but the constructor is package-private, so only code in this
         * package can create one.
         */
        public static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public ZSCRSetting build() {
                ZSCRSetting setting = new ZSCRSetting();
                switch (theme) {
                    case WHITE:
                        setting.redColor = quote_red;
                        setting.greenColor = Color.parseColor("#FF4FE30F");
                        setting.equalColor = Color.parseColor("#FFFF7400");
                        setting.enterColor = R.color.line_zscr_red;
                        setting.exitColor = R.color.line_zscr_green;
                        setting.yellowColor = R.color.line_zscr_yellow;
                        break;
                    case BLACK:

                        // BLACK repeats the white-theme quote_red and the same other values, so
                        // ZSCRSetting is identical in both themes.
                        setting.redColor = quote_red;
                        setting.greenColor = Color.parseColor("#FF4FE30F");
                        setting.equalColor = Color.parseColor("#FFFF7400");
                        setting.enterColor = R.color.line_zscr_red;
                        setting.exitColor = R.color.line_zscr_green;
                        setting.yellowColor = R.color.line_zscr_yellow;
                        break;
                }
                return setting;
            }
        }
    }

    /**
     * Bar, text and line colors for one indicator, all stored as ARGB ints.
     */
    public static class SldqkSetting {
        public int redBarColor;
        public int greenBarColor;
        public int textSllttColor;
        public int textSllcsColor;
        public int redColor;
        public int greenColor;
        public int yellowColor;

        public static class Builder {
            private final Theme theme;

            Builder(Theme theme) {
                this.theme = theme;
            }

            public SldqkSetting build() {
                SldqkSetting setting = new SldqkSetting();
                switch (theme) {
                    case WHITE:
                        // WHITE writes 8-digit strings with FF alpha, and BLACK writes the 6-digit
                        // forms, which parseColor treats as opaque. For example, "#FFEB2D2D" and
                        // "#EB2D2D" both give 0xFFEB2D2D, so the two themes end up with identical
                        // values.
                        setting.redBarColor = Color.parseColor("#FFEB2D2D");
                        setting.greenBarColor = Color.parseColor("#FF2FA931");
                        setting.textSllttColor = Color.parseColor("#FFEB2D2D");
                        setting.textSllcsColor = Color.parseColor("#FF367AED");
                        setting.redColor = Color.parseColor("#FFFF0000");
                        setting.greenColor = Color.parseColor("#FF15CE18");
                        setting.yellowColor = Color.parseColor("#FFFFC23A");
                        break;
                    case BLACK:
                        setting.redBarColor = Color.parseColor("#EB2D2D");
                        setting.greenBarColor = Color.parseColor("#2FA931");
                        setting.textSllttColor = Color.parseColor("#EB2D2D");
                        setting.textSllcsColor = Color.parseColor("#367AED");
                        setting.redColor = Color.parseColor("#FF0000");
                        setting.greenColor = Color.parseColor("#15CE18");
                        setting.yellowColor = Color.parseColor("#FFC23A");
                        break;
                }
                return setting;
            }
        }
    }

}
