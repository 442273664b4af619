/*
 * Hosts the app's screens. It creates the notification channel that AlarmReceiver posts to and
 * observes the shared view model's error LiveData. It also wires the bottom navigation bar to the
 * NavController of the fragment container. onDestroy and onPause only log before calling super.
 */
package dev.orange.rzerotwo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.skinsblox.grandma.escape.R

import ads.DestinationChangedListener
import ads.ObserverCallback

import app.viewmodel.SharedViewModel

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    /**
     * ViewModelLazy scopes the model to this activity's store. The model is created on the first
     * .value and survives configuration changes.
     */
    val viewModel: Lazy<SharedViewModel> = ViewModelLazy(SharedViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_main)

        Log.d("loggy", "MainActivity onCreate")
        Log.d("loggy", "MainActivity savedInstanceState = $savedInstanceState")

        Log.d("loggy", "MainActivity createNotificationChannel")
        // Notification channels exist only on API 26 and later. Creating a channel again with the
        // same id does not add a second one, so this can run on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.chanel_name)
            val descriptionText = getString(R.string.chanel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The id must match the "newTransaction" id that AlarmReceiver uses.
            val channel = NotificationChannel("newTransaction", name, importance)
            channel.description = descriptionText

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // The observer is tied to this activity's lifecycle and stops on destroy.
        viewModel.value.errorLiveData.observe(this, ObserverCallback(this))

        val navView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // requireViewById exists from API 28. Older versions use findViewById and throw the same
        // kind of error when the view is missing.
        val fragmentView: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireViewById<View>(R.id.fragment)
        } else {
            findViewById<View>(R.id.fragment)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // Needs a NavHost set on the fragment view; the throw covers a null result.
        val navController: NavController = Navigation.findNavController(fragmentView)
            ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131296487")
        // A null tint list keeps the menu icons' own colors instead of tinting them.
        navView.itemIconTintList = null
        NavigationUI.setupWithNavController(navView, navController)

        Log.d("loggy", "MainActivity navView setupWithNavController")

        // Added after setupWithNavController, so the listener runs alongside the standard
        // selection handling.
        navController.addOnDestinationChangedListener(DestinationChangedListener(navView))
    }

    override fun onDestroy() {
        Log.d("loggy", "MainActivity onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        Log.d("loggy", "MainActivity onPause")
        super.onPause()
    }
}
