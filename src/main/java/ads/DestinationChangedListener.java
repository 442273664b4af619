/*
 * Keeps a bottom navigation bar in step with the navigation controller. On each destination change
 * it re-enables the mainFragment, favoritesFragment and buxFragment items. It then disables the
 * item matching the new destination and shows the bar, or hides the bar for any other destination.
 * The bar passed in at construction is the only state.
 */
package ads;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.skinsblox.grandma.escape.R;

import kotlin.jvm.internal.Intrinsics;


public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final BottomNavigationView navView;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Log.d("loggy", "MainActivity navView DestinationChangedListener: " + destination);

        // All three items are re-enabled first so the item disabled for the previous destination
        // does not stay disabled after leaving it.
        navView.getMenu().findItem(R.id.mainFragment).setEnabled(true);
        navView.getMenu().findItem(R.id.favoritesFragment).setEnabled(true);
        navView.getMenu().findItem(R.id.buxFragment).setEnabled(true);

        int destinationId = destination.getId();
        if (destinationId != R.id.buxFragment) {
            if (destinationId != R.id.favoritesFragment) {
                if (destinationId != R.id.mainFragment) {
                    // GONE rather than INVISIBLE, so the bar takes no layout space on screens
                    // outside the three tabs.
                    navView.setVisibility(View.GONE);
                } else {
                    // Disabling the current tab's item means the screen already shown cannot be
                    // selected again from the bar.
                    navView.getMenu().findItem(R.id.mainFragment).setEnabled(false);
                    navView.setVisibility(View.VISIBLE);
                }
            } else {
                navView.getMenu().findItem(R.id.favoritesFragment).setEnabled(false);
                navView.setVisibility(View.VISIBLE);
            }
        } else {
            navView.getMenu().findItem(R.id.buxFragment).setEnabled(false);
            navView.setVisibility(View.VISIBLE);
        }
    }

    public DestinationChangedListener(BottomNavigationView bottomNavigationView) {
        this.navView = bottomNavigationView;
    }
}
