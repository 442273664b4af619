package runtime

import core.FunctionMarker

interface FunctionBase<out R> : FunctionMarker<R> {
    /**
     * Returns the number of parameters the function takes.
     */
    fun arity(): Int
}
