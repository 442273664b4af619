/*
 * Runs coroutine blocks by posting them to an Android Handler, and resumes delayed continuations
 * from posts that cancellation removes. Immediate instances run inline when already on the
 * handler's looper, and equality and hash follow handler identity.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class HandlerDispatcher(
    private val handler: Handler, private val name: String?, private val invokeImmediately: Boolean
) : DispatcherBase() {

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { with(continuation) { this@HandlerDispatcher.resumeUndispatched(Unit) } }
        // Capping keeps the handler's uptime-plus-delay sum from overflowing, so a Long.MAX_VALUE
        // delay becomes Long.MAX_VALUE / 2.
        val delayed = if (timeMillis > Long.MAX_VALUE / 2) Long.MAX_VALUE / 2 else timeMillis
        handler.postDelayed(block, delayed)
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    /**
     * Dispatch is skipped only for immediate instances called on the handler's own looper.
     */
    override fun isDispatchNeeded(context: CoroutineContext) =
        !invokeImmediately || Looper.myLooper() != handler.looper


    @Volatile private var _immediate: HandlerDispatcher? = if (invokeImmediately) this else null
    /**
     * A non-immediate instance builds its immediate twin here, while an immediate one returns
     * itself.
     */
    override val immediate: HandlerDispatcher = _immediate ?: HandlerDispatcher(handler, name, invokeImmediately = true).also { _immediate = it }

    override fun equals(other: Any?) = other is HandlerDispatcher && other.handler === handler
    override fun hashCode() = System.identityHashCode(handler)
    override fun toString() = toStringInternalImpl() ?: (name ?: handler.toString()) + (if(invokeImmediately) ".immediate" else "")
}
