/*
 * Function type with four parameters; it declares no invoke method.
 */
package functions

interface Arity4Function<in P1, in P2, in P3, in P4, out R> : Function<R>
