/*
 * Function type with one argument, called through operator invoke(p1).
 */
package functions

interface Arity1Function<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
