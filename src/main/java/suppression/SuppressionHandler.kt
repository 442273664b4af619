/*
 * Attaches a suppressed exception by calling Throwable.addSuppressed on the given exception.
 */
package suppression

import platform.PlatformSupport

open class SuppressionHandler : PlatformSupport() {
    override fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        exception.addSuppressed(suppressed)
    }
}
