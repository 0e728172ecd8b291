package net.ellazo

/**
 * Retrofit service of the optional-stock (watch list) backend, built by
 * app.domain.OptionalServiceFactory on the OptionalApiType domain. The app reaches its watch-list
 * endpoints through other services so far, so no endpoint is declared here yet.
 */
interface OptionalApi
