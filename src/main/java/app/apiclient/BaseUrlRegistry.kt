/*
 * Maps each API interface class to a base URL and a backup URL, picked by the alt flag. Both maps
 * are read once from the domain caches when the object is first initialized.
 */
package app.apiclient

import app.domain2.DomainConfigRegistry
import com.soltetec.domainconfig.ServiceDomain

object BaseUrlRegistry : ServerConfig {
  private val defaultUrls = run {
    mapOf<Class<*>, String>(
      LibraryApi::class.java to (DomainConfigRegistry.domainCache[ServiceDomain.LIBRARY_MANAGER] as String? ?: ""),
    )
  }
  private val altUrls = run {
    mapOf<Class<*>, String>(
      LibraryApi::class.java to (DomainConfigRegistry.domainCacheBackup[ServiceDomain.LIBRARY_MANAGER] as String? ?: ""),
    )
  }

  /**
   * An unregistered class and a missing cache entry both yield an empty string.
   */
  override fun <T> urlFor(apiClass: Class<T>, alt: Boolean): String {
    return if (alt)
      altUrls[apiClass] ?: ""
    else
      defaultUrls[apiClass] ?: ""
  }
}
