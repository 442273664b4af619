package notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.skinsblox.grandma.escape.R

/**
 * A notification on channel, with the app's default small icon until notification.icon is set.
 */
class NotificationBuilder(context: Context, channel: String) : NotificationCompat.Builder(context, channel) {
    /** Holds the small icon; build() hands it to the builder. */
    @JvmField val notification = Notification().apply { icon = R.drawable.ic_notification }

    var groupKey: String? = null
        set(value) { field = value; setGroup(value) }

    var contentIntent: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }

    fun setTitle(title: String) = setContentTitle(title)

    fun setText(text: String) = setContentText(text)

    override fun build(): Notification {
        setSmallIcon(notification.icon)
        return super.build()
    }
}
