package app.business

/**
 * A request that reached the server but failed by its business rules (a result code other than
 * success). The underlying failure, when there is one, is the cause; code is the server's code.
 */
open class BusinessException @JvmOverloads constructor(
    val code: Int = 0,
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
