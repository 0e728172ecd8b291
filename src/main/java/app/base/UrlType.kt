package app.base

/**
 * Key of an H5 page URL template in the domain tables (see domain.ConfigKeys.getPageDomain):
 * the page types of com.soltetec.domainconfig and the agreement types of app.agreement2.
 */
interface UrlType
