/*
 * Boolean callback that ignores its argument; invoking it has no effect.
 */
package ads

object ResumeBooleanConsumer: Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { /* no-op */ }
}
