/*
 * Function type with three parameters; it declares no invoke method.
 */
package functions

interface Arity3Function<in P1, in P2, in P3, out R> : Function<R>
