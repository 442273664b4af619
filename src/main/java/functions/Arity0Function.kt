/*
 * Function type taking no arguments, called as invoke() or ().
 */
package functions

interface Arity0Function<out R> : Function<R> {
    operator fun invoke(): R
}
