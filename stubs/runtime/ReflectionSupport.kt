// Stand-in for the Kotlin runtime's reflection holder (kotlin.jvm.internal.Reflection): its factory renders a lambda for toString().
package runtime

object ReflectionSupport {
    @JvmField
    val factory: Factory = Factory()

    open class Factory {
        /**
         * Renders the lambda's function type, read from the class's first generic interface,
         * e.g. "functions.Arity1Function<java.lang.String, kotlin.Unit>"; falls back to the class name.
         */
        open fun renderLambdaToString(lambda: LambdaBase<*>): String {
            val type = lambda.javaClass.genericInterfaces.firstOrNull() ?: return lambda.javaClass.name
            return type.typeName
        }
    }
}
