/*
 * Creates API instances through ApiClient.getApi, with base URLs from BaseUrlRegistry.
 */
package app.apiclient

object ApiFactory {
  fun <T> create(apiClass: Class<T>): T {
    return ApiClient.getApi(BaseUrlRegistry, apiClass)
  }
}
