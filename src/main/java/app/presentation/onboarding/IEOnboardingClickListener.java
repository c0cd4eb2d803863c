package app.presentation.onboarding;

import android.view.View;

import app.selvovo.com.presentation.dordevo.onboarding.IEOnboardingFragment;

import app.di.NavToIEMapFragment;

import app.ui.extensions.MarketViewsKt;

import com.bumptech.glide.d_2;

import navigation.NavigationController;

public final class IEOnboardingClickListener implements View.OnClickListener {

    public IEOnboardingClickListener(IEOnboardingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Type 0 navigates up. Any other value opens the map screen through navigateSafely,
        // passing null arguments.
        switch (type) {
            case 0:
                d_2.c(fragment).navigateUp();
                return;
            default:
                NavigationController navController = d_2.c(fragment);
                MarketViewsKt.navigateSafely(navController, new NavToIEMapFragment(null, null), false);
                return;
        }
    }

    /**
     * Fixed at construction. It chooses which branch onClick takes.
     */
    public final int type;
    public final IEOnboardingFragment fragment;
}
