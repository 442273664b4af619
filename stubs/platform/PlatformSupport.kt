// Stand-in for the Kotlin runtime's platform implementations base (kotlin.internal.PlatformImplementations).
package platform

import kotlin.random.Random
import kotlin.random.asKotlinRandom

open class PlatformSupport {
    open fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        exception.addSuppressed(suppressed)
    }

    /**
     * The random source used when none is given.
     */
    open fun createDefault(): Random = java.util.Random().asKotlinRandom()
}
