/*
 * Declares a class with no members.
 */
package com.soltetec.base.banner.data.vaster

class VideoBannerHelper {

}
