/*
 * Boolean callback that discards its argument and does nothing.
 */
package ads

object DismissBooleanConsumer : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        /* no-op */
    }
}
