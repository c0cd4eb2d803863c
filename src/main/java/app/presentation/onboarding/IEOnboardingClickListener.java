/*
 * Click listener for the onboarding screen, with the action picked by the type given at
 * construction. Type 0 navigates up. Any other type navigates to the map destination through the
 * shared navigate helper, passing null arguments and false.
 */
package app.presentation.onboarding;

import android.view.View;

import app.selvovo.com.presentation.dordevo.onboarding.IEOnboardingFragment;

import app.di.NavToIEMapFragment;

import app.ui.extensions.MarketViewsKtKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

public final class IEOnboardingClickListener implements View.OnClickListener {

    public IEOnboardingClickListener(IEOnboardingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            default:
                // The NavController is resolved from the fragment at click time, not cached, so it
                // matches the fragment's current host.
                NavController navController = NavHostFragment.findNavController(fragment);
                MarketViewsKtKt.navigate(navController, new NavToIEMapFragment(null, null), false);
                return;
        }
    }

    public final int type;
    public final IEOnboardingFragment fragment;
}
