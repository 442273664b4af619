package factory

import defaults.DefaultSource
import defaultsimpl.PlatformDefaultSource
import suppression.SuppressionHandler

open class FunctionFactory : SuppressionHandler() {
    /**
     * Each call returns a new PlatformDefaultSource instance.
     */
    override fun createDefault(): DefaultSource = PlatformDefaultSource()
}
