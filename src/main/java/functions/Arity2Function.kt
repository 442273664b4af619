/*
 * Function type with two arguments, called through operator invoke(p1, p2).
 */
package functions

interface Arity2Function<in P1, in P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
