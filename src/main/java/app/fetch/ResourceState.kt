package app.fetch

/**
 * State of a paged or one-off request as seen by the page: loading, success with its data, or
 * error with a message and code. [dispatch] hands the state to the matching hook of a
 * [ResultCallback]: loading → onComplete (the "in progress" hook the pages use to show the
 * progress view), success → onSuccess, error → onError.
 */
class ResourceState<T> private constructor(
    val status: Status,
    val message: String?,
    val data: T?,
    val code: Int
) {

    enum class Status { LOADING, SUCCESS, ERROR }

    fun dispatch(callback: ResultCallback) {
        when (status) {
            Status.LOADING -> callback.onComplete()
            Status.SUCCESS -> callback.onSuccess()
            Status.ERROR -> callback.onError()
        }
    }

    companion object {
        private const val CODE_SUCCESS = 200
        private const val CODE_LOADING = 0

        @JvmStatic
        fun <T> loading(data: T?): ResourceState<T> = ResourceState(Status.LOADING, null, data, CODE_LOADING)

        @JvmStatic
        fun <T> success(data: T?): ResourceState<T> = ResourceState(Status.SUCCESS, null, data, CODE_SUCCESS)

        @JvmStatic
        fun <T> error(message: String?, data: T?, code: Int): ResourceState<T> = ResourceState(Status.ERROR, message, data, code)
    }
}
