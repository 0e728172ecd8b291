/*
 * Builds the colour and style settings for a chart in one of three themes. ChartThemeBuilder is
 * the entry point. It first builds a ColorPalette for the theme, then passes that palette to the
 * nested style builders that read from it. It stores the palette, AxisStyle, HighlightStyle and
 * PriceLineStyle on a new ChartTheme. Each nested builder creates a new style object and switches
 * on the theme to choose its values, so a theme with no matching case leaves int fields at 0 and
 * object fields at null.
 */
package chart.theme;

import android.graphics.Color;
import android.graphics.Paint;

import com.nortevio.stock.vachart.R;

/**
 * Holds the built parts of one theme. Every field is public and mutable, so a caller that changes
 * one changes it for every other holder of the same instance.
 */
public class ChartTheme {
    /**
     * Records the Theme given to ChartThemeBuilder, so callers can tell which switch branch
     * produced the styles below.
     */
    public Theme theme;
    /**
     * Built before any style. The same object is handed to each style builder that takes a
     * palette, so AxisStyle.gridColor and HighlightStyle.background are copied from its int
     * values.
     */
    public ColorPalette palette;
    public AxisStyle axisStyle;
    public HighlightStyle highlightStyle;
    public PriceLineStyle priceStyle;

    /**
     * Leaves every field null. Only ChartThemeBuilder.build fills them, so a ChartTheme made
     * directly with this constructor has no palette or styles until a caller assigns them.
     */
    public ChartTheme(){

    }

    /**
     * Built once, when the class is initialised, from the WHITE branch of every builder. It is a
     * single public static instance with public fields, so any change made through it is seen by
     * all code that reads defaultTheme.
     */
    public static ChartTheme defaultTheme = new ChartThemeBuilder(Theme.WHITE).build();

    /**
     * Axis colours are held as ARGB ints returned by Color.parseColor, and paintStyle is a
     * Paint.Style value rather than a colour.
     */
    public static class AxisStyle{
        public Paint.Style paintStyle;
        public int background;
        public int labelColor;
        public int lineColor;
        public int bgColor;
        public int secondaryBg;
        public int fillColor;
        public int upColor;
        public int downColor;
        public int gridColor;
        public int textColor;
        public int textLight;
        public int shadowColor;
        public int tickColor;

        /**
         * Keeps the palette because the WHITE branch of build copies gridColor from it.
         */
        public static class AxisStyleBuilder{
            public Theme theme;
            public ColorPalette palette;

            public AxisStyleBuilder(Theme theme, ColorPalette palette) {
                this.theme = theme;
                this.palette = palette;
            }

            /**
             * For WHITE and DARK every field is set. For RED no case matches, so every int field
             * stays 0 (fully transparent black) and paintStyle stays null. A null theme makes the
             * enum switch throw NullPointerException.
             */
            public AxisStyle build(){
                AxisStyle style = new AxisStyle();
                switch (theme){
                    case WHITE:
                        // "#00000000" has alpha 0, so the axis background is fully transparent and
                        // whatever lies behind the chart shows through.
                        style.background = Color.parseColor("#00000000");
                        style.labelColor = Color.parseColor("#333333");
                        style.paintStyle = Paint.Style.FILL;
                        style.lineColor = Color.parseColor("#333333");
                        style.fillColor = Color.parseColor("#ECECEC");
                        style.bgColor = Color.parseColor("#FFFFFF");
                        style.upColor = Color.parseColor("#FE2F32"); //K 线涨的颜色
                        style.downColor = Color.parseColor("#00A622"); //K线跌的颜色
                        // Copied from the palette instead of parsed from a literal. With the
                        // palette ChartThemeBuilder passes, this is the WHITE textColor #666666. A
                        // null palette throws NullPointerException here.
                        style.gridColor = palette.textColor;  //网格线颜色
                        style.secondaryBg = Color.parseColor("#ffffff");
                        style.textColor = Color.parseColor("#666666");
                        style.textLight = Color.parseColor("#ffffff");
                        // Eight-digit strings put alpha first: 0xCC is 204 of 255, about 80%
                        // opaque dark grey.
                        style.shadowColor = Color.parseColor("#CC444444");
                        style.tickColor = Color.parseColor("#999999");  //刻度颜色
                        break;
                    // Unlike WHITE, the DARK branch reads nothing from the palette, so every DARK
                    // axis colour comes from a literal.
                    case DARK:
                        style.background = Color.parseColor("#00000000");
                        style.labelColor = Color.parseColor("#999999");
                        style.paintStyle = Paint.Style.FILL;
                        style.lineColor = Color.parseColor("#666666");
                        style.fillColor = Color.parseColor("#12141f");
                        style.bgColor = Color.parseColor("#12141f");
                        style.upColor = Color.parseColor("#ff8080");
                        style.downColor = Color.parseColor("#59b370");
                        style.gridColor = Color.parseColor("#999999");
                        style.secondaryBg = Color.parseColor("#161826");
                        style.textColor = Color.parseColor("#ff8080");
                        style.textLight = Color.parseColor("#f2f2f2");
                        style.shadowColor = Color.parseColor("#ff8080");
                        style.tickColor = Color.parseColor("#cccccc");
                        break;
                }
                return style;
            }
        }
    }

    /**
     * Price-line colours plus one drawable resource id. Like the other styles, it is filled only
     * by its builder's switch.
     */
    public static class PriceLineStyle{
        public int background;
        public int upColor;
        public int textColor;
        public int downColor;

        public int tipBackground;
        public int textInverse;
        public int gridColor;
        public int fillColor;
        public int separatorColor;
        public int dividerColor;
        public int axisTextColor;
        public int bgLight;
        public int selectColor;
        /**
         * Holds an R.drawable resource id, not a colour, so it has to go through a resource lookup
         * rather than being set on a Paint.
         */
        public int priceLineDrawable;
        public int highlightColor;

        public int borderColor;

        public int upFillColor;
        public int upStrokeColor;
        public int downFillColor;
        public int downStrokeColor;

        public int whiteColor;

        // Price line colours by AvgLineColor (theme, red, green, white) and the highlight label.
        public int priceLineColor;
        public int redPriceLineColor;
        public int greenPriceLineColor;
        public int whitePriceLineColor;
        public int highlightLabelColor;
        public int highlightLabelBgColor;

        public static class PriceLineStyleBuilder{
            public Theme theme;

            /**
             * Accepts a palette but stores only the theme, so build depends on nothing in the
             * palette.
             */
            public PriceLineStyleBuilder(Theme theme, ColorPalette palette) {
                this.theme = theme;
            }

            /**
             * WHITE and DARK set every field. RED matches no case, so every field, including
             * priceLineDrawable, stays 0.
             */
            public PriceLineStyle build(){
                PriceLineStyle style = new PriceLineStyle();
                switch (theme){
                    case WHITE:
                        style.background = Color.parseColor("#00000000");
                        style.upColor = Color.parseColor("#FE2F32");
                        style.textColor = Color.parseColor("#333333");
                        style.downColor = Color.parseColor("#00A622");

                        style.textInverse = Color.parseColor("#ffffff");
                        style.gridColor = Color.parseColor("#333333");
                        style.fillColor = Color.parseColor("#ffffff");
                        // A chained assignment evaluates right to left, giving separatorColor and
                        // then dividerColor the same colour.
                        style.dividerColor = style.separatorColor = Color.parseColor("#ECECEC");
                        style.axisTextColor = Color.parseColor("#666666");
                        style.bgLight = Color.parseColor("#ffffff");
                        // The same 80%-opaque grey as AxisStyle.shadowColor in the WHITE theme.
                        style.tipBackground = Color.parseColor("#CC444444");
                        style.selectColor = Color.parseColor("#447EFF");
                        style.priceLineDrawable = R.drawable.bg_white_price_line;
                        style.highlightColor = Color.parseColor("#FE9100");
                        style.borderColor = Color.parseColor("#ECECEC");
                        
                        style.priceLineColor = Color.parseColor("#333333");
                        style.redPriceLineColor = Color.parseColor("#E63535");
                        style.greenPriceLineColor = Color.parseColor("#007AFF");
                        // Alpha 0xA0 is 160 of 255, about 63% opaque white. The value is identical
                        // in both themes, as are the red and green price-line colours.
                        style.whitePriceLineColor = Color.parseColor("#A0FFFFFF");
                        // upColor's hue at alpha 0x1A, which is 26 of 255 or about 10%. The up
                        // area is only tinted, while upStrokeColor draws the same hue fully
                        // opaque.
                        style.upFillColor = Color.parseColor("#1AFE2F32");
                        style.upStrokeColor = Color.parseColor("#FE2F32");
                        // Same pattern as the up pair: #00A622 at about 10% opacity for the fill
                        // and fully opaque for the stroke.
                        style.downFillColor = Color.parseColor("#1A00A622");
                        style.downStrokeColor = Color.parseColor("#00A622");
                        style.highlightLabelColor = Color.parseColor("#FFFFFFFF");
                        style.highlightLabelBgColor = Color.parseColor("#FF3B4152");
                        style.whiteColor = Color.parseColor("#FFFFFFFF");
                        break;
                    case DARK:
                        style.background = Color.parseColor("#00000000");
                        style.textInverse = Color.parseColor("#ffffff");
                        // In DARK, upColor, textColor and downColor are all #999999, so these
                        // three fields do not tell rises from falls in this theme.
                        style.upColor = Color.parseColor("#999999");
                        style.textColor = Color.parseColor("#999999");
                        style.downColor = Color.parseColor("#999999");
                        style.gridColor = Color.parseColor("#666666");
                        style.fillColor = Color.parseColor("#161826");
                        style.dividerColor = style.separatorColor = Color.parseColor("#12141f");
                        style.axisTextColor = Color.parseColor("#ff8080");
                        style.bgLight = Color.parseColor("#f2f2f2");
                        style.tipBackground = Color.parseColor("#ff8080");
                        style.selectColor = Color.parseColor("#8fa8cc");
                        style.priceLineDrawable = R.drawable.bg_dark_price_line;
                        style.highlightColor = Color.parseColor("#ff8080");
                        style.borderColor = Color.parseColor("#475280");
                        
                        style.priceLineColor = Color.parseColor("#FFFFFF");
                        style.redPriceLineColor = Color.parseColor("#E63535");
                        style.greenPriceLineColor = Color.parseColor("#007AFF");
                        style.whitePriceLineColor = Color.parseColor("#A0FFFFFF");
                        // Six-digit strings are fully opaque, so in DARK the up and down fills
                        // cover what lies beneath instead of tinting it as WHITE's 10% fills do.
                        style.upFillColor = Color.parseColor("#FFC0CB");
                        style.upStrokeColor = Color.parseColor("#DC143C");
                        style.downFillColor = Color.parseColor("#00FF7F");
                        style.downStrokeColor = Color.parseColor("#00FFFF");
                        style.highlightLabelColor = Color.parseColor("#FFFFFFFF");
                        style.highlightLabelBgColor = Color.parseColor("#FF3B4152");
                        style.whiteColor = Color.parseColor("#FFFFFFFF");
                        break;
                }
                return style;
            }
        }
    }

    /**
     * Declares no fields, so each instance that build returns carries no values.
     */
    public static class GridStyle{

        public static class GridStyleBuilder{
            public Theme theme;

            public GridStyleBuilder(Theme theme) {
                this.theme = theme;
            }

            /**
             * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
             * each literal in the matched branch must be a valid #RRGGBB or #AARRGGBB form. RED
             * matches no case.
             */
            public GridStyle build(){
                GridStyle style = new GridStyle();
                switch (theme){
                    case WHITE:
                        Color.parseColor("#ffffff");
                        Color.parseColor("#0A1428");
                        break;
                    case DARK:
                        Color.parseColor("#1a1e2e");
                        Color.parseColor("#999999");
                        break;
                }
                return style;
            }
        }

    }

    /**
     * Declares no fields of its own. Its builder follows the same switch-on-theme pattern as the
     * others.
     */
    public static class AxisLabelStyle{
        public static class AxisLabelStyleBuilder{
            public Theme theme;

            public AxisLabelStyleBuilder(Theme theme) {
                this.theme = theme;
            }

            /**
             * Only WHITE and DARK have branches. A null theme throws NullPointerException at the
             * switch, as in every builder here.
             */
            public AxisLabelStyle build(){
                AxisLabelStyle style = new AxisLabelStyle();
                switch (theme){
                    case WHITE:
                        Color.parseColor("#ffffff");
                        Color.parseColor("#8C9295");
                        Color.parseColor("#0A1428");
                        break;
                    case DARK:
                        Color.parseColor("#1a1e2e");
                        Color.parseColor("#cccccc");
                        Color.parseColor("#999999");
                        break;
                }
                return style;
            }
        }
    }

    /**
     * Declares no fields. Its builder is one of the few that also has a RED branch.
     */
    public static class CursorStyle{

        public static class CursorStyleBuilder{
            public Theme theme;
            public ColorPalette palette;

            public CursorStyleBuilder(Theme theme, ColorPalette palette) {
                this.theme = theme;
                this.palette = palette;
            }

            /**
             * Needs a non-null palette, since every branch reads surfaceColor, accentColor and
             * panelColor from it.
             */
            public CursorStyle build(){  //十字光标 style
                CursorStyle style = new CursorStyle();
                switch (theme){
                    case WHITE:
                        // A switch block is one scope in Java. Locals declared in this WHITE case
                        // stay visible in the later cases, which is why DARK and RED reuse the
                        // names without declaring them again.
                        int surfaceColor = this.palette.surfaceColor;
                        Color.parseColor("#262D40");
                        Color.parseColor("#007AFF");
                        Color.parseColor("#007AFF");
                        Color.parseColor("#007AFF");
                        int accentColor = this.palette.accentColor;
                        int panelColor = this.palette.panelColor;
                        break;
                    case DARK:
                        // Assigned without "int". Redeclaring would not compile, and a jump
                        // straight to this case skips the WHITE assignment, so the variable must
                        // be given a value here before any use.
                        surfaceColor = this.palette.surfaceColor;
                        Color.parseColor("#999999");
                        Color.parseColor("#ff8080");
                        Color.parseColor("#ff8080");
                        Color.parseColor("#12141f");
                        accentColor = this.palette.accentColor;
                        panelColor = this.palette.panelColor;
                        break;
                    case RED:
                        surfaceColor = this.palette.surfaceColor;
                        Color.parseColor("#262D40");
                        Color.parseColor("#F43737");
                        Color.parseColor("#F43737");
                        Color.parseColor("#F43737");
                        accentColor = this.palette.accentColor;
                        panelColor = this.palette.panelColor;
                        break;
                }
                return style;
            }
        }
    }

    /**
     * Highlight colours plus strokeWidth. This is one of the styles kept on ChartTheme and one of
     * the few covering all three themes.
     */
    public static class HighlightStyle{
        public int background;
        public int borderColor;
        public int lineColor;
        public int dotColor;
        public int shadowColor;
        /**
         * An int set to 2 in every branch. It is not a colour, unlike the other fields.
         */
        public int strokeWidth;

        public static class HighlightStyleBuilder{
            public Theme theme;
            public ColorPalette palette;

            public HighlightStyleBuilder(Theme theme, ColorPalette palette) {
                this.theme = theme;
                this.palette = palette;
            }

            /**
             * Every branch copies background from palette.surfaceColor, so a null palette throws
             * NullPointerException. For RED with ChartThemeBuilder, the palette comes from its
             * default branch, so the background is #11151a.
             */
            public HighlightStyle build(){
                HighlightStyle style = new HighlightStyle();
                switch (theme){
                    case WHITE:
                        Color.parseColor("#00000000");
                        style.background = palette.surfaceColor;
                        style.borderColor = Color.parseColor("#262D40");
                        style.lineColor = Color.parseColor("#007AFF");
                        style.dotColor = Color.parseColor("#007AFF");
                        // Fully opaque light grey. Hex digits are read regardless of case, so the
                        // RED branch's "#FFDDDDDD" gives the same colour.
                        style.shadowColor = Color.parseColor("#ffdddddd");
                        style.strokeWidth = 2;
                        break;
                    case DARK:
                        Color.parseColor("#00000000");
                        style.background = palette.surfaceColor;
                        style.borderColor = Color.parseColor("#999999");
                        style.lineColor = Color.parseColor("#ff8080");
                        style.dotColor = Color.parseColor("#ff8080");
                        style.shadowColor = Color.parseColor("#12141f");
                        // The same width as the other two branches, so the theme changes only
                        // colours here.
                        style.strokeWidth = 2;
                        break;
                    case RED:
                        Color.parseColor("#00000000");
                        style.background = palette.surfaceColor;
                        style.borderColor = Color.parseColor("#262D40");
                        style.lineColor = Color.parseColor("#F43737");
                        style.dotColor = Color.parseColor("#F43737");
                        style.shadowColor = Color.parseColor("#FFDDDDDD");
                        style.strokeWidth = 2;
                        break;
                }
                return style;
            }
        }

    }

    /**
     * Declares no fields. The builder below still parses four literals for each of WHITE and DARK.
     */
    public static class LabelStyle{

        public static class LabelStyleBuilder{
            public Theme theme;

            public LabelStyleBuilder(Theme theme) {
                this.theme = theme;
            }

            /**
             * RED matches no case. Parsing happens only in the branch whose theme matches.
             */
            public LabelStyle build(){
                LabelStyle style = new LabelStyle();
                switch (theme){
                    case WHITE:
                        Color.parseColor("#ffffff");
                        Color.parseColor("#FFFFFF");
                        Color.parseColor("#333333");
                        Color.parseColor("#FFFFFF");
                        break;
                    case DARK:
                        Color.parseColor("#323a59");
                        Color.parseColor("#344368");
                        Color.parseColor("#cccccc");
                        Color.parseColor("#FFFFFF");
                        break;
                }
                return style;
            }
        }
    }

    /**
     * Declares no fields. Both WHITE and DARK parse the same two literals.
     */
    public static class LineStyle{

        public static class LineStyleBuilder{
            public Theme theme;

            public LineStyleBuilder(Theme theme) {
                this.theme = theme;
            }

            public LineStyle build(){
                LineStyle style = new LineStyle();
                switch (theme){
                    case WHITE:
                        Color.parseColor("#FF0077FF");
                        Color.parseColor("#FF999999");
                        break;
                    case DARK:
                        Color.parseColor("#FF0077FF");
                        Color.parseColor("#FF999999");
                        break;
                }
                return style;
            }
        }
    }

    /**
     * Declares no fields. Its builder reads dividerColor, accentColor and panelColor from the
     * palette it is given.
     */
    public static class TipStyle{

        public static class TipStyleBuilder{
            public Theme theme;
            public ColorPalette palette;

            public TipStyleBuilder(Theme theme, ColorPalette palette) {
                this.theme = theme;
                this.palette = palette;
            }

            /**
             * Needs a non-null palette for WHITE and DARK. For RED no case runs, so the palette is
             * not read at all.
             */
            public TipStyle build(){
                TipStyle style = new TipStyle();
                switch (theme){
                    case WHITE:
                        Color.parseColor("#323a59");
                        Color.parseColor("#323a59");
                        Color.parseColor("#999999");
                        Color.parseColor("#cccccc");
                        // Declared in the WHITE case but in scope for the whole switch. DARK
                        // therefore assigns these three names without redeclaring them.
                        int dividerColor = this.palette.dividerColor;
                        int accentColor = this.palette.accentColor;
                        int panelColor = this.palette.panelColor;
                        break;
                    case DARK:
                        Color.parseColor("#323a59");
                        Color.parseColor("#323a59");
                        Color.parseColor("#999999");
                        Color.parseColor("#cccccc");
                        dividerColor = this.palette.dividerColor;
                        accentColor = this.palette.accentColor;
                        panelColor = this.palette.panelColor;
                        break;
                }
                return style;
            }
        }
    }

    /**
     * Base colours shared through ChartThemeBuilder with the style builders. Every field is an
     * ARGB int except remindIcon, which is a drawable id.
     */
    public static class ColorPalette{
        public int populationColor;
        public int dividerColor;
        public int textColor;
        public int populationUColor;
        public int populationDColor;
        public int surfaceColor;
        public int panelColor;
        public int accentColor;
        /**
         * An R.drawable id. Every branch sets the same resource, so the theme does not change it.
         */
        public int remindIcon;
        /** One colour for the price candles drawn behind the BOLL bands (MinuteChartData). */
        public int bollCandleColor;

        public static class ColorPaletteBuilder{
            public Theme theme;

            public ColorPaletteBuilder(Theme theme){
                this.theme = theme;
            }

            /**
             * Unlike the style builders, this switch has a default, so RED lands there and gets
             * darker base colours. The default branch never sets dividerColor, panelColor or
             * accentColor, so for RED those stay 0.
             */
            public ColorPalette build(){
                ColorPalette palette = new ColorPalette();
                switch (theme){
                    // DARK uses the same #1a1e2e for population, surface and panel colours, and
                    // sets every field that WHITE sets.
                    case DARK:
                        palette.populationColor = Color.parseColor("#1a1e2e");
                        palette.remindIcon = R.drawable.net_remind_black;
                        palette.dividerColor = Color.parseColor("#12141f");
                        palette.surfaceColor = Color.parseColor("#1a1e2e");
                        palette.populationUColor = Color.parseColor("#ff8080");
                        palette.textColor = Color.parseColor("#cccccc");
                        palette.populationDColor = Color.parseColor("#59b370");
                        palette.panelColor = Color.parseColor("#1a1e2e");
                        palette.accentColor = Color.parseColor("#323a59");
                        break;
                    case WHITE:
                        palette.populationColor = Color.parseColor("#ffffff");
                        palette.remindIcon = R.drawable.net_remind_black;
                        palette.surfaceColor = Color.parseColor("#ffffff");
                        palette.dividerColor = Color.parseColor("#e6e6e6");
                        palette.populationUColor = Color.parseColor("#FE2F32");
                        palette.textColor = Color.parseColor("#666666");
                        palette.populationDColor = Color.parseColor("#00A622");
                        palette.panelColor = Color.parseColor("#fafafa");
                        palette.accentColor = Color.parseColor("#e6e6e6");
                        break;
                    default:
                        palette.populationColor = Color.parseColor("#161616");
                        palette.remindIcon = R.drawable.net_remind_black;
                        palette.surfaceColor = Color.parseColor("#11151a");
                        palette.populationUColor = Color.parseColor("#e02f30");
                        // 0xffffffff is opaque white written as an int literal. As a Java int it
                        // equals -1, the same value Color.parseColor("#FFFFFFFF") returns.
                        palette.textColor = 0xffffffff;
                        palette.populationDColor = Color.parseColor("#00af50");
                        break;
                }
                // Runs after the switch for every theme, so bollCandleColor always equals
                // textColor: #cccccc for DARK, #666666 for WHITE and opaque white for RED.
                palette.bollCandleColor = palette.textColor;

                return palette;
            }
        }
    }

    /**
     * Declares no fields. Its builder reads the rise and fall colours from the palette.
     */
    public static class BorderStyle{

        public static class BorderStyleBuilder{
            public Theme theme;
            public ColorPalette palette;

            public BorderStyleBuilder(Theme theme, ColorPalette palette) {
                this.theme = theme;
                this.palette = palette;
            }

            /**
             * Only DARK and WHITE have cases. With RED nothing is parsed and the palette is not
             * read.
             */
            public BorderStyle build(){
                BorderStyle style = new BorderStyle();
                switch (theme){
                    case DARK:
                        Color.parseColor("#323a59");
                        Color.parseColor("#475280");
                        Color.parseColor("#999999");
                        Color.parseColor("#999999");
                        int riseColor = this.palette.populationUColor;
                        // DARK reads three palette values, so a null palette throws
                        // NullPointerException in this branch as well as in WHITE.
                        int selectColor = this.palette.textColor;
                        int fallColor = this.palette.populationDColor;
                        break;
                    case WHITE:
                        Color.parseColor("#fafafa");
                        Color.parseColor("#80b5ff");
                        Color.parseColor("#0A1428");
                        Color.parseColor("#333333");
                        // Assigned without "int", because riseColor and fallColor were declared in
                        // the DARK case, which shares the switch's single scope.
                        riseColor = this.palette.populationUColor;
                        Color.parseColor("#0A1428");
                        fallColor = this.palette.populationDColor;
                        break;
                }
                return style;
            }
        }
    }

    /**
     * The three themes. AxisStyle, PriceLineStyle and most other builders handle only DARK and
     * WHITE. CursorStyle and HighlightStyle have RED branches, and ColorPalette sends RED to its
     * default branch.
     */
    public enum Theme{
        DARK,       //黑色
        WHITE,      //白色
        RED;
    }

    /**
     * Entry point for building a theme. It holds only the chosen Theme.
     */
    public static class ChartThemeBuilder{
        public Theme theme;

        public ChartThemeBuilder(Theme theme) {
            this.theme = theme;
        }

        /**
         * The palette must be built first, because the AxisStyle (WHITE), CursorStyle,
         * HighlightStyle, BorderStyle and TipStyle builders read from it. Moving any of them above
         * it would pass a null palette and throw NullPointerException on the first read. Only four
         * parts are stored on the result.
         */
        public ChartTheme build(){
            ChartTheme chartTheme = new ChartTheme();
            chartTheme.theme = theme;
            // The ColorPalette switch has a default branch, so this step sets values for RED as
            // well.
            chartTheme.palette = new ColorPalette.ColorPaletteBuilder(chartTheme.theme).build();
            chartTheme.axisStyle = new AxisStyle.AxisStyleBuilder(theme, chartTheme.palette).build();
            new CursorStyle.CursorStyleBuilder(theme, chartTheme.palette).build();
            chartTheme.highlightStyle = new HighlightStyle.HighlightStyleBuilder(theme, chartTheme.palette).build();
            new BorderStyle.BorderStyleBuilder(theme, chartTheme.palette).build();
            // The palette is passed for a uniform call shape, but PriceLineStyleBuilder keeps only
            // the theme.
            chartTheme.priceStyle = new PriceLineStyle.PriceLineStyleBuilder(theme, chartTheme.palette).build();
            new GridStyle.GridStyleBuilder(theme).build();
            new AxisLabelStyle.AxisLabelStyleBuilder(theme).build();
            // TooltipStyle is declared further down the file. Java lets nested classes be
            // referenced before their declaration in the enclosing class.
            new TooltipStyle.TooltipStyleBuilder(theme).build();
            new LabelStyle.LabelStyleBuilder(theme).build();
            new LineStyle.LineStyleBuilder(theme).build();
            new TipStyle.TipStyleBuilder(theme, chartTheme.palette).build();
            return chartTheme;
        }
    }

    /**
     * Declares no fields. Its builder parses five literals for each of DARK and WHITE.
     */
    public static class TooltipStyle{

        public static class TooltipStyleBuilder{
            public Theme theme;

            public TooltipStyleBuilder(Theme theme) {
                this.theme = theme;
            }

            /**
             * Case order in a switch does not matter, so listing DARK before WHITE changes
             * nothing. RED matches no case, and a null theme throws NullPointerException.
             */
            public TooltipStyle build(){
                TooltipStyle style = new TooltipStyle();
                switch (theme){
                    case DARK:
                        Color.parseColor("#1a1e2e");
                        Color.parseColor("#999999");
                        Color.parseColor("#999999");
                        Color.parseColor("#12141f");
                        Color.parseColor("#e6e6e6");
                        break;
                    case WHITE:
                        Color.parseColor("#ffffff");
                        Color.parseColor("#0A1428");
                        Color.parseColor("#61697E");
                        Color.parseColor("#EDEFF3");
                        Color.parseColor("#98A0B3");
                        break;
                }

                return style;
            }
        }
    }
}
