package factory

import suppression.SuppressionHandler

import kotlin.random.Random
import kotlin.random.asKotlinRandom

open class FunctionFactory : SuppressionHandler() {
    /**
     * Each call returns a new random source backed by java.util.Random.
     */
    override fun createDefault(): Random = java.util.Random().asKotlinRandom()
}
