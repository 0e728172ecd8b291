/*
 * Enumerates the feature kinds as constants usable wherever a ServerDomainType is expected.
 */
package app.feature;

import domain.ServerDomainType;

public enum FeatureType implements ServerDomainType {
    META,
    AI,
    DIAGNOSIS,
    VIRTUAL,
    DOWNLOAD,
    JUPITER,
    TECHGP,
    OPTION,
    DRAGON,
    META_HOME,
    META_TIPS,
    META_VOTE,
    PROMOTION_GW,
    META_AI_BIG,
    META_LIBRARY
}
