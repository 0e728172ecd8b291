package app.support.internal

/**
 * Text form of lambda objects (Lambda.toString): the generic function interface the lambda
 * class implements, e.g. "Function1<java.lang.String, java.lang.Integer>",
 * with the "kotlin.jvm.functions." package prefix dropped.
 */
object Reflection {
    private const val FUNCTIONS_PREFIX = "kotlin.jvm.functions."

    fun renderLambdaToString(lambda: FunctionBase<*>): String {
        val result = lambda.javaClass.genericInterfaces[0].toString()
        return if (result.startsWith(FUNCTIONS_PREFIX)) result.substring(FUNCTIONS_PREFIX.length) else result
    }
}
