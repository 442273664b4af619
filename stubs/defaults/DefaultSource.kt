// Stand-in for the Kotlin runtime's abstract random source (kotlin.random.Random).
package defaults

abstract class DefaultSource {
    abstract fun nextInt(): Int
}
