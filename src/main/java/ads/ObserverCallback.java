/*
 * Routes several LiveData observers and a rewarded-ad callback through one class. Each constructor
 * stores a target and a kind code, and onChanged casts the target and the emitted value according
 * to kind. Kind 0 shows a loading-error toast on the activity, 2 reloads favorites, and 3 swaps a
 * list adapter's items. Any other kind treats the target as a MainFragment and drives its progress
 * bar. onUserEarnedReward serves the BuxFragment instance: it adds to a shared static balance,
 * then refreshes the screen and saves.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.skinsblox.grandma.escape.R;

import kotlin.jvm.internal.Intrinsics;

import dev.orange.rzerotwo.MainActivity;
import dev.orange.rzerotwo.fragment.bux.BuxFragment;
import dev.orange.rzerotwo.fragment.favorites.FavoritesFragment;
import dev.orange.rzerotwo.fragment.main.MainFragment;

import app.ui.listeners.ListHolder;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import state.AppState;

import java.util.List;

public final class ObserverCallback implements Observer, OnUserEarnedRewardListener {
    // Selects which target this instance serves and how it reacts.
    public final int kind;
    /**
     * Typed as Object because it holds one of five unrelated classes; each branch casts it back,
     * so kind and target must come from the same constructor.
     */
    public final Object target;

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Log.d("loggy", "MainActivity viewModel.errorLiveData.observe: " + exc);
                Toast.makeText(mainActivity, mainActivity.getString(R.string.loading_error), Toast.LENGTH_LONG).show();
                return;
            }

            case 2: {
                FavoritesFragment favoritesFragment = (FavoritesFragment) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");

                // The emitted list is not read; the fragment reloads favorites through its own
                // method.
                favoritesFragment.loadFavorites();
                return;
            }

            case 3: {
                ListHolder listHolder = (ListHolder) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(listHolder, "$popularRvAdapter");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The list replaces the adapter's items by reference, and notifyDataSetChanged
                // redraws every row since no finer change is known.
                listHolder.items = list;
                listHolder.notifyDataSetChanged();
                return;
            }

            default: {
                MainFragment mainFragment = (MainFragment) target;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");

                // While loading is not complete the emitted number sets the progress value; once
                // complete the bar is hidden and later values no longer move it.
                if (!mainFragment.getViewModel().getLoadComplete()) {
                    ProgressBar progressBar = mainFragment.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    progressBar.setProgress(num.intValue());
                } else {
                    mainFragment.getBinding().progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        BuxFragment buxFragment = (BuxFragment) target;
        Intrinsics.checkNotNullParameter(buxFragment, "this$0");

        // The amount always comes from the reward_value resource; the RewardItem argument is not
        // read.
        int rewardValue = buxFragment.getResources().getInteger(R.integer.reward_value);
        // AppState.balance is static and shared across the app. Adding, then showing, then saving
        // keeps the label and the saved state at the same total: balance 40 with reward_value 10
        // gives 40 + 10 = 50 both on screen and in the save.
        AppState.balance += rewardValue;
        buxFragment.getBinding().totalReceived.setText(String.valueOf(AppState.balance));
        RecyclerView.Adapter<?> adapter = buxFragment.getBinding().transactionsRv.getAdapter();
        // The transactions list may have no adapter attached yet, so it is refreshed only when one
        // exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        buxFragment.saveState();
    }

    public ObserverCallback(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public ObserverCallback(BuxFragment buxFragment) {
        this.kind = 1;
        this.target = buxFragment;
    }

    public ObserverCallback(FavoritesFragment favoritesFragment) {
        this.kind = 2;
        this.target = favoritesFragment;
    }

    public ObserverCallback(MainFragment mainFragment) {
        // Kind 4 has no case label of its own, so MainFragment instances reach the default branch
        // of onChanged.
        this.kind = 4;
        this.target = mainFragment;
    }

    public ObserverCallback(ListHolder listHolder) {
        this.kind = 3;
        this.target = listHolder;
    }
}
