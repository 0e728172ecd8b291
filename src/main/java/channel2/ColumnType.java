package channel2;

import domain.ServerDomainType;

/**
 * Column types of a channel.
 */
public enum ColumnType implements ServerDomainType {
    /**
     * Adding or reordering constants changes the ordinal value of each constant.
     */
    COURSE,
    NEW_LIVE,
    BIG_LIVE,
    /*AI*/
    AI_VIDEO,
    /*木星*/
    JUPITER,
    /*新闻*/
    NEWS,
    VIRTUAL,
    REPORT,
    /*直播配置*/
    LIVE_CONFIG,
    NEW_MICRO
}
