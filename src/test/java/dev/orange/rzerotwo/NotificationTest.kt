/*
 * Robolectric tests for AlarmReceiver. broadcast builds an explicit intent to the receiver, sends
 * it, then calls idle() so the receiver can run before the shadow NotificationManager is read. The
 * tests check the title, text, icon, channel and tap target of the posted notification,
 * replacement under the same id, and the defaults used when no extras are given.
 */
package dev.orange.rzerotwo

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.skinsblox.grandma.escape.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppHarness() {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun broadcast(vararg extras: Pair<String, Any>) {
        val intent = Intent(context, AlarmReceiver::class.java)
        // Int values are put as int extras and every other value is cast to String. A value of any
        // other type fails that cast.
        for ((key, value) in extras) if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        context.sendBroadcast(intent)
        idle()
    }

    @Test
    fun aBroadcastPostsANotificationThatOpensTheAppAndTheSameIdReplacesIt() {
        broadcast("notificationId" to 7, "notificationTitle" to "Bux", "notificationText" to "30 bux are ready",
            "notificationIcon" to R.drawable.bux_simple_green)
        // The notificationId extra becomes the notification's id, here 7.
        val posted = shadowOf(manager).getNotification(7)
        assertEquals("Bux", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("30 bux are ready", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.bux_simple_green, posted.smallIcon.resId)
        assertEquals("newTransaction", posted.channelId)
        // The content intent wraps an intent for MainActivity, so tapping the notification opens
        // the app.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        broadcast("notificationId" to 7, "notificationTitle" to "More bux")
        // Posting again with id 7 replaces the first notification: the manager still holds one,
        // now with the new title.
        assertEquals(1, shadowOf(manager).size())
        assertEquals("More bux", shadowOf(manager).getNotification(7).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aBroadcastWithoutExtrasPostsWithTheDefaults() {
        broadcast()
        // With no extras, the notification uses id 1 and ic_notification and has no title.
        val posted = shadowOf(manager).getNotification(1)
        assertEquals(R.drawable.ic_notification, posted.smallIcon.resId)
        assertNull(posted.extras.getCharSequence(Notification.EXTRA_TITLE))
    }
}
