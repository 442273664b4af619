/*
 * Function type that reports its parameter count through arity().
 */
package runtime

interface FunctionBase<out R> : Function<R> {
    fun arity(): Int
}
