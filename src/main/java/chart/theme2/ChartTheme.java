/*
 * Builds colour and style sets for a stock chart, one per Theme value, and gathers them into a
 * single ChartTheme. Each part has a nested Builder that switches on the theme and fills literal
 * colours, Android resource ids and Paint styles. Common is built first and handed to the Bar,
 * Candle, Line2, Volume and Chart2 builders, which copy some of its fields, so it must exist
 * before them. A part builder sets fields only in the cases it lists, so a theme it does not list
 * leaves Java defaults: 0 for ints and null for object fields. A shared static defaultTheme starts
 * as WHITE, and setTheme replaces it; updateCandle and updateLine rebuild one part of an instance
 * using that shared Common.
 */
package chart.theme2;

import android.graphics.Color;
import android.graphics.Paint;

import com.nortevio.stock.chartmeta.R;
import app.theme2.ColorPalette;

public class ChartTheme {
    /**
     * Built when the class is initialized, so a WHITE set exists before any setTheme call.
     * setTheme assigns a new object rather than changing this one, so a caller holding the old
     * reference keeps the old colours.
     */
    public static ChartTheme defaultTheme = new Builder(Theme.WHITE).build();

    /**
     * Shared base palette that the top-level build passes to five other builders. Bar reads
     * panelColor and textColor, Volume reads riseColor, fallColor and textColor, and Candle, Line2
     * and Chart2 read panelColor.
     */
    public Common commonStyle;
    public Candle candleStyle;
    public Line2 lineStyle;
    public Bar barStyle;
    public Volume volumeStyle;
    public Chart2 chartStyle;
    public Axis axisStyle;
    public Label labelStyle;
    public Tooltip tooltipStyle;
    public Background backgroundStyle;

    /**
     * The Theme this instance was built with. updateCandle and updateLine take their own Theme
     * argument and do not change this field, so after an update it can differ from the rebuilt
     * part.
     */
    public Theme theme;

    /**
     * Base colours plus two icon references. The int fields hold ARGB values from Color.parseColor
     * or Color.WHITE, except iconDrawable and fullScreenIcon, which hold Android resource ids.
     */
    public static class Common {
        public static class Builder {
            public Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            /**
             * Returns a new Common on each call. The theme must be non-null, because a Java switch
             * on a null enum throws NullPointerException.
             */
            public Common build() {
                Common common = new Common();
                // RED has no case here and so takes the default branch. Placing default before
                // WHITE does not affect matching, because WHITE still goes to its own case.
                switch (theme) {
                    case DARK:
                        common.backgroundColor = Color.parseColor("#1a1e2e");
                        common.iconDrawable = R.drawable.net_remind_black;
                        common.gridColor = Color.parseColor("#12141f");
                        common.panelColor = Color.parseColor("#1a1e2e");
                        common.riseColor = Color.parseColor("#ff8080");
                        common.textColor = Color.parseColor("#cccccc");
                        common.fallColor = Color.parseColor("#59b370");
                        common.subtleColor = Color.parseColor("#1a1e2e");
                        common.borderColor = Color.parseColor("#323a59");
                        common.fullScreenIcon = R.mipmap.ic_full_screen;

                        break;
                    // Among the current Theme values, only RED reaches this branch. It never sets
                    // gridColor, subtleColor or borderColor, so those stay 0. Its panelColor
                    // #11151a is what Candle and Line2 copy into lineColor when built for RED.
                    default:
                        common.backgroundColor = Color.parseColor("#161616");
                        common.iconDrawable = R.drawable.net_remind_black;
                        common.panelColor = Color.parseColor("#11151a");
                        common.riseColor = Color.parseColor("#e02f30");
                        common.textColor = Color.WHITE;
                        common.fallColor = Color.parseColor("#00af50");
                        common.fullScreenIcon = R.mipmap.ic_full_screen;
                        break;

                    case WHITE:
                        common.backgroundColor = Color.parseColor("#ffffff");
                        common.iconDrawable = R.drawable.net_remind_black;
                        common.panelColor = Color.parseColor("#ffffff");
                        common.gridColor = Color.parseColor("#e6e6e6");
                        common.riseColor = Color.parseColor("#ED3437");
                        common.textColor = Color.parseColor("#666666");
                        common.fallColor = Color.parseColor("#0B9452");
                        common.subtleColor = Color.parseColor("#fafafa");
                        common.borderColor = Color.parseColor("#e6e6e6");
                        common.fullScreenIcon = R.mipmap.ic_full_screen;
                        break;
                }
                return common;
            }
        }

        public int backgroundColor;
        /**
         * Android drawable resource id rather than a colour, although it is stored as an int like
         * the colours around it.
         */
        public int iconDrawable;
        public int panelColor;
        public int gridColor;
        public int riseColor;
        public int textColor;
        public int fallColor;
        public int subtleColor;
        public int borderColor;
        public int fullScreenIcon;
    }

    /**
     * Candlestick style. Only lineColor comes from the Common passed to the builder; the other
     * fields are literals chosen per theme.
     */
    public static class Candle {
        public static class Builder {
            public Theme theme;
            public Common common;


            public Builder(Theme theme, Common common) {
                this.theme = theme;
                this.common = common;
            }

            public Candle build() {
                Candle candle = new Candle();
                // All three Theme values have a case here, and each case sets all eight fields, so
                // the empty default branch is reached by no current value.
                switch (theme) {
                    case RED: {
                        candle.visible = true;
                        // lineColor follows Common.panelColor: #1a1e2e for DARK, #ffffff for
                        // WHITE, and #11151a for RED, which comes from Common's default branch.
                        candle.lineColor = common.panelColor;
                        candle.textColor = Color.parseColor("#262D40");
                        // riseColor and fallColor get the same literal in every branch (#F43737,
                        // #ff8080, #ED3437), so this object gives rising and falling candles one
                        // colour.
                        candle.riseColor = Color.parseColor("#F43737");
                        candle.fallColor = Color.parseColor("#F43737");
                        candle.borderColor = Color.parseColor("#F43737");
                        int borderColor = common.borderColor;
                        int subtleColor = common.subtleColor;
                        candle.barStrokeWidth = 1.0F;
                        candle.barSpacing = 2;
                        break;
                    }
                    case DARK: {
                        candle.visible = true;
                        candle.lineColor = common.panelColor;
                        candle.textColor = Color.parseColor("#999999");
                        candle.riseColor = Color.parseColor("#ff8080");
                        candle.fallColor = Color.parseColor("#ff8080");
                        candle.borderColor = Color.parseColor("#12141f");
                        int borderColor = common.borderColor;
                        int subtleColor = common.subtleColor;
                        candle.barStrokeWidth = 1.0F;
                        candle.barSpacing = 2;
                        break;
                    }
                    case WHITE: {
                        candle.visible = true;
                        candle.lineColor = common.panelColor;
                        candle.textColor = Color.parseColor("#666666");
                        candle.riseColor = Color.parseColor("#ED3437");
                        candle.fallColor = Color.parseColor("#ED3437");
                        candle.borderColor = Color.parseColor("#ED3437");
                        int borderColor = common.borderColor;
                        int subtleColor = common.subtleColor;
                        candle.barStrokeWidth = 1.0F;
                        candle.barSpacing = 2;
                        break;
                    }
                    default:
                }
                return candle;
            }
        }

        /**
         * Boxed Boolean rather than boolean, so it is null on a fresh Candle and becomes true only
         * through the three build cases.
         */
        public Boolean visible;
        public int barSpacing;
        public int lineColor;
        public int riseColor;
        public int fallColor;
        public int textColor;
        public int borderColor;
        public float barStrokeWidth;
    }

    /**
     * Line-chart style. lineColor and primaryColor both copy Common.panelColor, and
     * competitionPrice copies upColor, so every case keeps those pairs equal.
     */
    public static class Line2 {
        public static class Builder {
            public Theme theme;
            public Common common;

            public Builder(Theme theme, Common common) {
                this.theme = theme;
                this.common = common;
            }

            public Line2 build() {
                Line2 line = new Line2();
                switch (theme) {
                    case RED:
                        line.lineColor = common.panelColor;
                        line.labelColor = Color.parseColor("#262D40");
                        line.upColor = Color.parseColor("#F43737");
                        line.downColor = Color.parseColor("#F43737");
                        // Eight-digit form: Color.parseColor reads #AARRGGBB, so the leading FF
                        // means full opacity. The result equals what the six-digit #DDDDDD would
                        // give, and the WHITE case's lowercase #ffdddddd parses to the same int.
                        line.borderColor = Color.parseColor("#FFDDDDDD");
                        line.strokeWidth = 2;
                        line.lineWidth = 1;
                        line.primaryColor = common.panelColor;
                        // Must follow the upColor assignment; if it came earlier it would copy the
                        // field's initial 0. For WHITE this gives #007AFF, for DARK #ff8080.
                        line.competitionPrice = line.upColor;
                        break;
                    case DARK:
                        line.lineColor = common.panelColor;
                        line.labelColor = Color.parseColor("#999999");
                        line.upColor = Color.parseColor("#ff8080");
                        line.downColor = Color.parseColor("#ff8080");
                        line.borderColor = Color.parseColor("#12141f");
                        line.strokeWidth = 2;
                        line.lineWidth = 1;
                        line.primaryColor = common.panelColor;
                        line.competitionPrice = line.upColor;
                        break;
                    case WHITE:
                        line.lineColor = common.panelColor;
                        line.labelColor = Color.parseColor("#262D40");
                        line.upColor = Color.parseColor("#007AFF");
                        line.downColor = Color.parseColor("#007AFF");
                        line.borderColor = Color.parseColor("#ffdddddd");
                        line.strokeWidth = 2;
                        line.lineWidth = 1;
                        line.primaryColor = common.panelColor;
                        line.competitionPrice = line.upColor;

                        break;

                    default:

                }
                return line;
            }
        }

        public int lineColor;
        public int labelColor;
        public int upColor;
        public int downColor;
        public int primaryColor;
        /**
         * An int, while lineWidth below is a float; every case sets them to 2 and 1.
         */
        public int strokeWidth;
        // The price competition (call auction) price line.
        public int competitionPrice;
        public float lineWidth;
        public int borderColor;
    }

    /**
     * Bar style, with colours and three Paint.Style values. Only WHITE and DARK have cases, so for
     * RED every int stays 0 and bodyStyle, borderStyle and fillStyle stay null.
     */
    public static class Bar {
        public static class Builder {
            public Theme theme;
            public Common common;

            public Builder(Theme theme, Common common) {
                this.theme = theme;
                this.common = common;
            }

            public Bar build() {
                Bar bar = new Bar();
                switch (theme) {
                    case WHITE:
                        bar.backgroundColor = common.panelColor;
                        bar.textColor = Color.parseColor("#333333");
                        bar.axisColor = Color.parseColor("#333333");
                        bar.strokeColor = Color.parseColor("#ECECEC");
                        bar.fillColor = Color.parseColor("#FFFFFF");
                        // WHITE takes the rise and fall colours from the ColorPalette singleton,
                        // not from a literal. These two fields therefore hold whatever
                        // ColorPalette.INSTANCE returns at the moment build runs.
                        bar.increaseColor = ColorPalette.INSTANCE.getRed();
                        bar.decreaseColor = ColorPalette.INSTANCE.getGreen();
                        // shadowColor follows Common.textColor, which is #666666 for WHITE. DARK
                        // uses its own literal #999999 instead.
                        bar.shadowColor = common.textColor;
                        bar.borderColor = Color.parseColor("#ffffff");
                        bar.highlightColor = Color.parseColor("#666666");
                        bar.labelColor = Color.parseColor("#ffffff");
                        bar.selectionColor = Color.parseColor("#CC444444");
                        bar.markColor = Color.parseColor("#333333");
                        // Both volume colours reuse the pair assigned above, so they must come
                        // after it. A flagged bar takes decreaseColor and a normal bar takes
                        // increaseColor.
                        bar.flaggedVolume = bar.decreaseColor;
                        bar.normalVolume = bar.increaseColor;
                        bar.bodyStyle = Paint.Style.FILL_AND_STROKE;
                        bar.borderStyle = Paint.Style.STROKE;
                        bar.fillStyle = Paint.Style.FILL;
                        break;
                    case DARK:
                        bar.backgroundColor = common.panelColor;
                        bar.textColor = Color.parseColor("#999999");
                        bar.axisColor = Color.parseColor("#666666");
                        bar.fillColor = Color.parseColor("#12141f");
                        bar.strokeColor = Color.parseColor("#12141f");
                        // In this branch increaseColor and decreaseColor receive parsed color values.
                        bar.increaseColor = Color.parseColor("#ff8080");
                        bar.decreaseColor = Color.parseColor("#59b370");
                        bar.shadowColor = Color.parseColor("#999999");
                        bar.borderColor = Color.parseColor("#161826");
                        bar.highlightColor = Color.parseColor("#ff8080");
                        bar.labelColor = Color.parseColor("#f2f2f2");
                        bar.selectionColor = Color.parseColor("#ff8080");
                        bar.markColor = Color.parseColor("#cccccc");
                        // Same reuse as in WHITE: here flaggedVolume becomes #59b370 and
                        // normalVolume becomes #ff8080.
                        bar.flaggedVolume = bar.decreaseColor;
                        bar.normalVolume = bar.increaseColor;
                        bar.bodyStyle = Paint.Style.FILL_AND_STROKE;
                        bar.borderStyle = Paint.Style.STROKE;
                        bar.fillStyle = Paint.Style.FILL;
                        break;

                    default:
                }
                return bar;
            }
        }

        public int backgroundColor;
        public int strokeColor;
        public int increaseColor;
        public int decreaseColor;
        public int shadowColor;
        public int selectionColor;
        /**
         * These three styles are the same in both cases: body FILL_AND_STROKE, border STROKE, fill
         * FILL.
         */
        public Paint.Style bodyStyle;
        public Paint.Style borderStyle;
        public Paint.Style fillStyle;
        public int fillColor;
        public int textColor;
        public int axisColor;
        public int borderColor;
        public int highlightColor;
        public int labelColor;
        public int markColor;
        // Price competition volume bars: with unmatched sell orders (flagged) and the others.
        public int flaggedVolume;
        public int normalVolume;
    }

    /**
     * Label colours. The builder takes only a Theme, so these values do not follow Common even
     * where they equal it, as DARK #1a1e2e does.
     */
    public static class Label {
        public static class Builder {
            public Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public Label build() {
                Label label = new Label();
                // RED falls to default and leaves all three colours at 0.
                switch (theme) {
                    case DARK:
                        label.backgroundColor = Color.parseColor("#1a1e2e");
                        label.textColor = Color.parseColor("#cccccc");
                        label.secondaryTextColor= Color.parseColor("#999999");
                        break;
                    case WHITE:
                        label.backgroundColor = Color.parseColor("#ffffff");
                        label.textColor = Color.parseColor("#8C9295");
                        label.secondaryTextColor= Color.parseColor("#0A1428");
                        break;
                    default:
                }
                return label;
            }
        }

        public int backgroundColor;
        public int textColor;
        public int secondaryTextColor;
    }

    /**
     * Tooltip colours, built from the theme alone. For RED all four fields stay 0.
     */
    public static class Tooltip {
        public static class Builder {
            public Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public Tooltip build() {
                Tooltip tooltip = new Tooltip();
                switch (theme) {
                    case DARK:
                        tooltip.backgroundColor = Color.parseColor("#1a1e2e");
                        tooltip.titleColor = Color.parseColor("#999999");
                        tooltip.contentColor = Color.parseColor("#999999");
                        tooltip.borderColor = Color.parseColor("#12141f");
                        int borderColor = Color.parseColor("#e6e6e6");
                        break;
                    case WHITE:
                        tooltip.backgroundColor = Color.parseColor("#ffffff");
                        tooltip.titleColor = Color.parseColor("#0A1428");
                        tooltip.contentColor = Color.parseColor("#61697E");
                        tooltip.borderColor = Color.parseColor("#EDEFF3");
                        int labelColor = Color.parseColor("#98A0B3");
                        break;
                    default:
                }
                return tooltip;
            }
        }

        public int backgroundColor;
        public int titleColor;
        public int contentColor;
        public int borderColor;
    }

    public static class Axis {
        //ffffff 0A1428 11
        public static class Builder {
            public Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public Axis build() {
                Axis axis = new Axis();
                // textSize is 11 in both listed cases and stays 0 for RED. The value is a plain
                // int, and no unit conversion happens in this class.
                switch (theme) {
                    case DARK:
                        axis.backgroundColor = Color.parseColor("#1a1e2e");
                        axis.lineColor = Color.parseColor("#999999");
                        axis.textSize = 11;
                        break;
                    case WHITE:
                        axis.backgroundColor = Color.parseColor("#ffffff");
                        axis.lineColor = Color.parseColor("#0A1428");
                        axis.textSize = 11;
                        break;
                    default:
                }
                return axis;
            }
        }

        public int backgroundColor;
        public int lineColor;
        public int textSize;
    }

    /**
     * Volume pane colours. riseColor and fallColor come from Common, so for WHITE they are #ED3437
     * and #0B9452. DARK also takes labelColor from Common.textColor (#cccccc), while WHITE uses
     * the literal #0A1428.
     */
    public static class Volume {
        public static class Builder {
            public Theme theme;
            public Common common;

            public Builder(Theme theme, Common common) {
                this.theme = theme;
                this.common = common;
            }

            public Volume build() {
                Volume volume = new Volume();
                switch (theme) {
                    case DARK:
                        // DARK's background #323a59 is written here as a literal, not read from
                        // Common.borderColor, so changing Common leaves this value as it is.
                        volume.backgroundColor = Color.parseColor("#323a59");
                        volume.lineColor = Color.parseColor("#475280");
                        volume.textColor = Color.parseColor("#999999");
                        volume.gridColor = Color.parseColor("#999999");
                        volume.riseColor = common.riseColor;
                        volume.labelColor = common.textColor;
                        volume.fallColor = common.fallColor;
                        break;
                    case WHITE:
                        volume.backgroundColor = Color.parseColor("#fafafa");
                        volume.lineColor = Color.parseColor("#80b5ff");
                        volume.textColor = Color.parseColor("#0A1428");
                        volume.gridColor = Color.parseColor("#333333");
                        volume.riseColor = common.riseColor;
                        volume.labelColor = Color.parseColor("#0A1428");
                        volume.fallColor = common.fallColor;
                        break;
                    default:
                }
                return volume;
            }
        }

        public int backgroundColor;
        /**
         * Line 颜色
         */
        public int lineColor;
        public int textColor;
        public int gridColor;

        public int riseColor;
        public int fallColor;
        public int labelColor;
    }

    /**
     * Main chart colours plus one drawable id. backgroundColor is the only field copied from
     * Common, as panelColor.
     */
    public static class Chart2 {
        public static class Builder {
            public Theme theme;
            public Common common;

            public Builder(Theme theme, Common common) {
                this.theme = theme;
                this.common = common;
            }

            public Chart2 build() {
                Chart2 chart2 = new Chart2();
                // Only DARK and WHITE are handled. For RED every field, including
                // priceLineDrawable, stays 0.
                switch (theme) {
                    case DARK:
                        chart2.backgroundColor = common.panelColor;
                        chart2.textColor = Color.WHITE;
                        chart2.axisColor = Color.parseColor("#999999");
                        // DARK uses #999999 for both riseColor and fallColor, while WHITE sets
                        // them apart as #ED3437 and #333333.
                        chart2.riseColor = Color.parseColor("#999999");
                        chart2.fallColor = Color.parseColor("#999999");
                        chart2.markerColor = Color.parseColor("#f2f2f2");
                        chart2.borderColor = Color.parseColor("#161826");
                        chart2.separatorColor = Color.parseColor("#12141f");
                        chart2.crosshairColor = Color.parseColor("#12141f");
                        chart2.tooltipColor = Color.parseColor("#ff8080");
                        chart2.gridColor = Color.parseColor("#666666");
                        chart2.highlightColor = Color.parseColor("#ff8080");
                        chart2.typeface = Color.parseColor("#8fa8cc");
                        chart2.priceLineDrawable=R.drawable.bg_dark_price_line;
                        chart2.lineColor =Color.parseColor("#ff8080");
                        chart2.separatorLineColor =Color.parseColor("#475280");
                        chart2.selectionColor=Color.parseColor("#FFFFFFFF");
                        chart2.labelColor=Color.parseColor("#FFFFFF");

                        chart2.redLineColor = Color.parseColor("#E63535");
                        chart2.greenLineColor = Color.parseColor("#007AFF");
                        // Alpha A0 is 160 of 255, about 63% opacity, over white. Both themes use
                        // this value.
                        chart2.whiteLineColor = Color.parseColor("#A0FFFFFF");

                        chart2.priceUpColor =Color.parseColor("#00FFFF");
                        chart2.volumeUpColor =Color.parseColor("#FFC0CB");
                        chart2.volumeDownColor =Color.parseColor("#DC143C");
                        chart2.volumeFillColor =Color.parseColor("#00FF7F");
                        chart2.highlightLabelColor = Color.parseColor("#FFFFFFFF");
                        chart2.highlightLabelBgColor = Color.parseColor("#FF3B4152");


                        break;
                    case WHITE:
                        chart2.backgroundColor = common.panelColor;
                        chart2.textColor = Color.WHITE;
                        chart2.axisColor = Color.parseColor("#0B9452");
                        chart2.riseColor = Color.parseColor("#ED3437");
                        chart2.fallColor = Color.parseColor("#333333");
                        chart2.markerColor = Color.parseColor("#ffffff");
                        chart2.borderColor = Color.parseColor("#ffffff");
                        chart2.separatorColor = Color.parseColor("#ECECEC");
                        chart2.crosshairColor = Color.parseColor("#ECECEC");
                        chart2.tooltipColor = Color.parseColor("#CC444444");
                        chart2.gridColor = Color.parseColor("#333333");
                        chart2.highlightColor = Color.parseColor("#666666");
                        chart2.typeface = ColorPalette.INSTANCE.getBlack();
                        chart2.priceLineDrawable=R.drawable.bg_white_price_line;
                        chart2.lineColor =Color.parseColor("#FE9100");
                        chart2.separatorLineColor =Color.parseColor("#ECECEC");
                        chart2.selectionColor=Color.parseColor("#FFFFFFFF");
                        chart2.labelColor=Color.parseColor("#333333");

                        chart2.redLineColor = Color.parseColor("#F8280D");
                        chart2.greenLineColor = Color.parseColor("#007AFF");
                        chart2.whiteLineColor = Color.parseColor("#A0FFFFFF");

                        // Eight-digit #AARRGGBB: alpha 0x26 is 38 of 255, about 15% opacity, so
                        // this colour is translucent. volumeFillColor below uses the same alpha,
                        // while volumeDownColor is opaque.
                        chart2.volumeUpColor = Color.parseColor("#26F12A10");
                        chart2.volumeDownColor = Color.parseColor("#F8280D");
                        chart2.volumeFillColor = Color.parseColor("#260AC631");
                        chart2.priceUpColor = Color.parseColor("#0B9452");
                        chart2.highlightLabelColor = Color.parseColor("#FFFFFFFF");
                        chart2.highlightLabelBgColor = Color.parseColor("#FF3B4152");
                        break;

                    default:
                }
                return chart2;
            }
        }

        public int backgroundColor;
        public int textColor;
        public int riseColor;
        public int fallColor;
        public int axisColor;
        public int gridColor;
        public int crosshairColor;
        public int borderColor;
        public int separatorColor;
        public int highlightColor;
        public int markerColor;
        public int tooltipColor;
        /**
         * Holds a colour int, not a font. It is set from a parsed literal for DARK and from
         * ColorPalette.getBlack() for WHITE.
         */
        public int typeface;
        /**
         * Android drawable resource id (bg_dark_price_line or bg_white_price_line), not a colour,
         * so it has to be loaded as a drawable.
         */
        public int priceLineDrawable;


        public int volumeFillColor;
        public int volumeUpColor;
        public int volumeDownColor;

        public int lineColor;
        public int selectionColor;
        public int labelColor;
        public int separatorLineColor;
        public int priceUpColor;

        // Price line colours for AvgLineColor red, green and white, and the highlight label.
        public int redLineColor;
        public int greenLineColor;
        public int whiteLineColor;
        public int highlightLabelColor;
        public int highlightLabelBgColor;
    }

    public static class Marker {
        public static class Builder {
            public Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public Marker build() {
                Marker marker = new Marker();
                switch (theme) {
                    case WHITE:
                    case DARK:
                        Color.parseColor("#FF0077FF");
                        Color.parseColor("#FF999999");
                        break;
                    default:
                }
                return marker;
            }
        }
    }

    public static class Grid {
        public static class Builder {
            public Theme theme;
            public Common common;

            public Builder(Theme theme, Common common) {
                this.theme = theme;
                this.common = common;
            }

            public Grid build() {
                Grid grid = new Grid();
                switch (theme) {
                    case WHITE:
                    case DARK:
                        Color.parseColor("#323a59");
                        Color.parseColor("#323a59");
                        Color.parseColor("#999999");
                        Color.parseColor("#cccccc");
                        int closeColor = common.gridColor;
                        int openColor = common.borderColor;
                        int highColor = common.subtleColor;
                        break;
                    default:
                }
                return grid;
            }
        }
    }

    /**
     * Background and tab colours, built from the theme alone. DARK and WHITE each set all eight
     * fields, and RED leaves them at 0.
     */
    public static class Background {
        public static class Builder {
            public Theme theme;

            public Builder(Theme theme) {
                this.theme = theme;
            }

            public Background build() {
                Background background = new Background();
                switch (theme) {
                    case WHITE:
                        background.backgroundColor = Color.parseColor("#ffffff");
                        // Color.parseColor does not care about hex case, so #FFFFFF here and
                        // #ffffff above give the same int. In WHITE, gridColor and borderColor
                        // therefore equal backgroundColor.
                        background.gridColor = Color.parseColor("#FFFFFF");
                        background.textColor = Color.parseColor("#333333");
                        background.borderColor = Color.parseColor("#FFFFFF");
                        background.selectedTextColor = Color.parseColor("#333333");
                        background.normalTextColor = Color.parseColor("#666666");
                        background.selectedLineColor = Color.parseColor("#ED3437");
                        background.normalLineColor = Color.parseColor("#e6e6e6");
                        break;
                    case DARK:
                        background.backgroundColor = Color.parseColor("#323a59");
                        background.gridColor = Color.parseColor("#344368");
                        background.textColor = Color.parseColor("#cccccc");
                        background.borderColor = Color.parseColor("#FFFFFF");
                        background.selectedTextColor = Color.parseColor("#cccccc");
                        background.normalTextColor = Color.parseColor("#999999");
                        background.selectedLineColor = Color.parseColor("#ff8080");
                        background.normalLineColor = Color.parseColor("#344368");
                        break;
                    default:
                }
                return background;
            }
        }

        public int backgroundColor;
        public int textColor;
        public int gridColor;
        public int borderColor;
        // Tab text and underline colours, for the selected tab and the others.
        public int selectedTextColor;
        public int normalTextColor;
        public int selectedLineColor;
        public int normalLineColor;
    }

    /**
     * Assembles a full ChartTheme for one Theme value. Each call creates new part objects, so
     * changing a field on one result does not affect another result.
     */
    public static class Builder {
        public Theme theme;

        public Builder(Theme theme) {
            this.theme = theme;
        }

        public ChartTheme build() {
            ChartTheme theme1 = new ChartTheme();
            theme1.theme = this.theme;
            // Built first because the next five builders take this Common and read its fields
            // inside their build calls; passing it before it is assigned would hand them null. All
            // builders use the same theme field.
            theme1.commonStyle = new Common.Builder(theme).build();
            // Among the remaining builders the order does not matter, because none of them reads
            // another's output.
            theme1.barStyle = new Bar.Builder(theme, theme1.commonStyle).build();
            theme1.candleStyle = new Candle.Builder(theme, theme1.commonStyle).build();
            theme1.lineStyle = new Line2.Builder(theme, theme1.commonStyle).build();
            theme1.volumeStyle = new Volume.Builder(theme, theme1.commonStyle).build();
            theme1.chartStyle = new Chart2.Builder(theme, theme1.commonStyle).build();
            // These four builders take only the theme and do not look at Common.
            theme1.axisStyle = new Axis.Builder(theme).build();
            theme1.labelStyle = new Label.Builder(theme).build();
            theme1.tooltipStyle = new Tooltip.Builder(theme).build();
            theme1.backgroundStyle = new Background.Builder(theme).build();
            new Marker.Builder(theme).build();

            new Grid.Builder(theme, theme1.commonStyle).build();
            return theme1;
        }
    }

    /**
     * Selects the branch in every builder. Only Candle and Line2 list RED, and Common sends it to
     * its default branch.
     */
    public enum Theme {
        DARK, //黑色夜间
        WHITE, //白色日间
        RED//K线红主题
    }

    /**
     * Replaces the shared default with a newly built set. ChartTheme objects obtained earlier,
     * including the previous default, keep their values. Later updateCandle and updateLine calls
     * on any instance read the new Common from here.
     */
    public static void setTheme(Theme theme) {
        defaultTheme = new Builder(theme).build();
    }

    /**
     * Rebuilds candleStyle only when one is already present, so a null candleStyle stays null. The
     * Common comes from defaultTheme, not from this instance. For example, if this instance was
     * built DARK while the default is still WHITE, updateCandle(DARK) sets lineColor to the WHITE
     * panel #ffffff, and the other candle colours follow DARK.
     */
    public void updateCandle(Theme theme) {
        if (candleStyle != null) {
            candleStyle = new Candle.Builder(theme, defaultTheme.commonStyle).build();
        }
    }

    /**
     * Same pattern for lineStyle: only a non-null style is replaced, and lineColor and
     * primaryColor take the panelColor of defaultTheme's Common rather than this instance's.
     */
    public void updateLine(Theme theme) {
        if (lineStyle != null) {
            lineStyle = new Line2.Builder(theme, defaultTheme.commonStyle).build();
        }
    }
}
