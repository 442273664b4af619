// Stand-in for the Kotlin runtime's platform implementations base (kotlin.internal.PlatformImplementations).
package platform

import defaults.DefaultSource
import defaultsimpl.PlatformDefaultSource

open class PlatformSupport {
    open fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        exception.addSuppressed(suppressed)
    }

    /**
     * The random source used when none is given.
     */
    open fun createDefault(): DefaultSource = PlatformDefaultSource()
}
