/*
 * Builds Handlers whose messages may be asynchronous, and a main-looper dispatcher from one.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper

object MainHandlerFactory {

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)
        // API 28 and up expose Handler.createAsync, which is reached here by reflection as a
        // static call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Older API levels: reach the async constructor through reflection
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            ).newInstance(looper, null, true)
        } catch (err: NoSuchMethodException) {
            Handler(looper)
        }
    }

    /**
     * Any failure while building the main dispatcher leaves this null instead of throwing.
     */
    private val main: DispatcherBase? = try {
        HandlerDispatcher(createHandler(Looper.getMainLooper(), async = true), null, false)
    } catch (err: Throwable) { null }

}
