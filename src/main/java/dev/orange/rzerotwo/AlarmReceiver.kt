/*
 * Turns an alarm broadcast into a posted notification. Id, title, text and icon come from the
 * intent extras, and a PendingIntent is built that reopens MainActivity. The builder is then
 * posted through NotificationManager under that same id. The "newTransaction" channel is created
 * in MainActivity.onCreate on API 26 and later.
 */
package dev.orange.rzerotwo

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import notify.NotificationBuilder

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A missing id falls back to 1, so alarms without an id replace each other's notification.
        val id = intent.getIntExtra("notificationId", 1)
        val title = intent.getStringExtra("notificationTitle")
        val text = intent.getStringExtra("notificationText")
        // -1 marks a missing icon, and the builder's default icon is kept.
        val icon = intent.getIntExtra("notificationIcon", -1)

        val mainIntent = Intent(Intent.ACTION_MAIN).apply {
            setClass(context, MainActivity::class.java)
            // NEW_TASK is needed because a receiver context is not an Activity. SINGLE_TOP with
            // CLEAR_TOP reuses an existing MainActivity rather than stacking another.
            this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The notification id is the request code, so each notification has its own one-shot
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, id, mainIntent,PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = "newTransaction"
        val builder = NotificationBuilder(context, channelId).apply {
            // A null or empty title or text leaves the builder's own value in place.
            if (!title.isNullOrEmpty()) {
                this.setTitle(title)
            }
            if (!text.isNullOrEmpty()) {
                this.setText(text)
            }
            if (icon != -1) {
                this.notification.icon = icon
            }
            setAutoCancel(true)
            // The group key is the channel id, so these notifications group together.
            this.groupKey = channelId
            this.contentIntent = pendingIntent
        }

        // Posting with an id already shown replaces that notification.
        notificationManager.notify(id, builder.build())
    }
}
