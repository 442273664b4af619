package functions

import core.FunctionMarker

/**
 * A function taking no arguments, whose result R is covariant.
 */
interface Arity0Function<out R> : FunctionMarker<R> {
    operator fun invoke(): R
}
