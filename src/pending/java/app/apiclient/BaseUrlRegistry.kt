package app.apiclient

import appconfig.AppConfig

object BaseUrlRegistry : ServerConfig {
  /**
   * Hosts are read once at object initialization, and a missing host key becomes an empty string.
   */
  private val defaultUrls = run {
    mapOf<Class<*>, String>(
      LibraryApi::class.java to (AppConfig.getDefaultHosts()["host_common_banner"] as String? ?: ""),
    )
  }
  private val altUrls = run {
    mapOf<Class<*>, String>(
      LibraryApi::class.java to (AppConfig.getAltHosts()["host_common_banner"] as String? ?: ""),
    )
  }

  /**
   * An unregistered interface gets an empty URL instead of an error.
   */
  override fun <T> urlFor(apiClass: Class<T>, alt: Boolean): String {
    return if (alt)
      altUrls[apiClass] ?: ""
    else
      defaultUrls[apiClass] ?: ""
  }
}
