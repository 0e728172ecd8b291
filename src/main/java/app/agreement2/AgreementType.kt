/*
 * Enumerates fourteen agreement, notice and introduction page kinds as UrlType values. Each
 * constant's ordinal follows this declaration order.
 */
package app.agreement2

import app.base.UrlType

enum class AgreementType:UrlType{
    USER_AGREEMENT,
    PRIVACY_STATEMENT,
    USER_DISCLAIMER,
    USER_AGREEN_DISCLAIMER,
    MY_CERTIFICATE,
    MOBILE_LICENSE,
    AI_MESSAGE,
    NEWS,
    PERSON_INFORMATION_LIST,
    CYQ_INTRODUCTION,
    PE_INTRO,
    BULL_BEAR_POINT,
    POPULARITY_INDEX,
    WIN_TREND;

}
