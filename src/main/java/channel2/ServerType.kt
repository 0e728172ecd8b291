package channel2

import domain.ServerDomainType

/**
 * Server keys of the live/course channel; their hosts come from channel2.DomainConfig and are
 * resolved through domain.ConfigKeys.
 */
enum class ServerType : ServerDomainType {
    COURSE,
    NEW_LIVE,
    BIG_LIVE,
    AI_VIDEO,
    JUPITER,
    NEWS,
    VIRTUAL,
    REPORT,
    LIVE_CONFIG,
    NEW_MICRO
}
