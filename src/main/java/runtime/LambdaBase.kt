/*
 * Serializable lambda base that stores its parameter count; toString delegates to
 * ReflectionSupport.factory.
 */
package runtime

import java.io.Serializable

public abstract class LambdaBase<out R>(@JvmField val arity: Int) : FunctionBase<R>, Serializable {
    override fun arity(): Int = arity

    override fun toString(): String = ReflectionSupport.factory.renderLambdaToString(this)
}
