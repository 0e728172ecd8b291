package app.support.internal

import java.io.Serializable

/**
 * Base class for lambda objects with a fixed [arity].
 */
public abstract class Lambda<R>(override val arity: Int) : FunctionBase<R>, Serializable {
    /**
     * arity is fixed at construction; rendering is delegated to Reflection.
     */
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
