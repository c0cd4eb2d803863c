/*
 * Hilt fragment component for fragments hosted by MainActivity. It keeps the app and activity
 * components and implements a long list of fragment-side types, so a fragment can reach it through
 * any of them. It forwards view-model factory requests to the activity component, so fragments use
 * the same view-model key map and FeatureComponent builder as their activity. The nested Builder
 * creates instances and is itself made by ActivityComponent.fragmentComponentBuilder. The Builder
 * requires a fragment, but the built component does not hold it.
 */
package app.di;

/**
 * Code that casts this component to one of the listed types depends on that type staying here,
 * because dropping one makes such a cast fail with ClassCastException at run time.
 * FragmentEntryPoint is the type through which Hilt's default view-model factories call
 * getHiltInternalFactoryFactory.
 */
public final class FragmentCImpl
        implements dagger.hilt.android.components.FragmentComponent,
        achievement.info.ChartAction,
        telvavan.ChartAction,
        app.ui.dialogs.BillingProductsHolder,
        app.ui.dialogs.SciListIterator,
        app.auction.ActionType,
        app.ui.click.ReBoughtEvents,
        auction.bet.BetInjector,
        auction.error.bet.Bounds,
        app.bet.BillingProductsHolder,
        auctions.ChartActionSell,
        viewbinding.auction.Bounds,
        calnotix.ActionType,
        app.view.ChartAction,
        app.ui.auth.ChartAnnotation,
        app.checkemail.binding.ChartActionSell,
        app.reauth.ChartAction,
        signin.ChartAnnotation,
        auth.ChartStoreState,
        app.pricing.BillingProductsHolder,
        app.ui.signup.AppData,
        app.ui.views.ChartActionSell,
        app.ui.views.AppComponents,
        app.ui.views.CountdownFormatter,
        app.comeback.ChartStoreState,
        app.market.ui.MarketInjector,
        app.customization.item.AppComponents,
        app.ui.BillingProductsHolder,
        app.deal.DealInjector,
        app.selvovo.deals.BlockAdsState,
        dealview.ChartAnnotation,
        app.ui.rollback.ChartAnnotation,
        app.deals3.BillingProductsHolder,
        deals2.BillingProductsHolder,
        app.deals.closed.AppComponents,
        pelvalix.GlobalStatsRequest,
        app.session.ChartStoreState,
        app.deals4.ReBoughtEvents,
        app.deals.BlockAdsState,
        viewbinding.information.ChartAnnotation,
        internetconnection.AppComponents,
        app.debug.BillingProductsHolder,
        notenoughmoney.SciListIterator,
        app.solroro.BlockAdsState,
        app.assistant.activated.BillingProductsHolder,
        hb.BillingProductsHolder,
        rent.ChartAnnotation,
        blockads.ReBoughtEvents,
        screens.ChartActionSell,
        app.tournament.jobs.JobsInjector,
        app.tournament.jobs.GlobalStatsResponse,
        app.dailychallenge.DailyChallengeInjector,
        nb.AppComponents,
        app.chart3.GlobalStatsRequest,
        app.challenges2.GlobalStatsRequest,
        challenges.ChallengesInjector,
        app.bonus.daily.DailyBonusInjector,
        app.presentation.common.CountdownFormatter,
        app.ui.dailybonus.DailyBonusScreenInjector,
        app.ui.demo.ChartAnnotation,
        app.config2.BillingProductsHolder,
        app.reward.referrer.ChartActionSell,
        presentation.ChartActionSell,
        app.feature.payout.ReBoughtEvents,
        app.bonus.BillingProductsHolder,
        ads.ReBoughtEvents,
        ads.AdsInjector,
        app.lobby.BlockAdsState,
        app.domain.ChartAnnotation,
        changenamedialog.ChartStoreState,
        profile.BillingProductsHolder,
        app.tournament.prize.ChartAnnotation,
        tournamentinfo.Bounds,
        tournament.GlobalStatsResponse,
        app.marketplace.MarketplaceInjector,
        tournament2.ActionType,
        app.locale2.SciListIterator,
        app.state.StateInjector,
        app.selvovo.chart.ChartStoreState,
        app.selvovo.chart.ChartInjector,
        chart2.UnlockedEvent,
        app.chart4.ChartAction,
        app.chart4.ChartScreenInjector,
        app.chart5.ChartViewInjector,
        app.chart.pro.ChartActionSell,
        commission.ChartActionSell,
        app.selvovo.coins.GlobalStatsRequest,
        app.selvovo.coins.CoinsInjector,
        app.multiplier.ui.ChartAnnotation,
        tutorial.TutorialInjector,
        tutorial3.DialogComponentHolder,
        tutorial2.TutorialCompletedComponentHolder,
        app.deal.tutorial.TutorialDealComponentHolder,
        lorledor.ActionType,
        app.info.ChartActionSell,
        app.dordevo.state.ActionType,
        app.dordevo.BillingProductsHolder,
        zenvoro.BillingProductsHolder,
        app.dordevo.dialog.ActionType,
        dalritec.ChartStoreState,
        app.presentation.onboarding.ChartActionSell,
        app.dordevo.realestate.AppData,
        app.payments.AppComponents,
        app.realestate.BillingProductsHolder,
        app.city2.ReBoughtEvents,
        app.dordevo.repair.ChartStoreState,
        app.flow4.ActionType,
        app.functions2.BlockAdsState,
        wheel.ActionType,
        chestinfo.ChartAnnotation,
        app.alsano.AlsaNoInjector,
        app.alsano.ChestOpenInjector,
        chestlist.ChartAction,
        maintenance.ChartStoreState,
        app.chest.ActionType,
        app.valremex.AppData,
        app.marketplace.chest.GlobalStatsRequest,
        marketplace.MarketplaceScreenInjector,
        promo2.ChartStoreState,
        app.chat.AppData,
        app.presentation.messages.ChartAction,
        app.balance.ChartStoreState,
        app.nightmode.BillingProductsHolder,
        app.trader.ChartStoreState,
        tournament3.AppData,
        app.rating.ChartActionSell,
        rating.ActionType,
        app.scratch.BlockAdsState,
        app.home.AppComponents,
        ef.ChartActionSell,
        app.changelog.BillingProductsHolder,
        app.social.CommunityComponentHolder,
        app.notifications.DeleteComponentHolder,
        app.navigation.NavigationInjector,
        app.feedback.ChartStoreState,
        language.AppComponents,
        auth2.ChartAnnotation,
        app.notify.BillingProductsHolder,
        notification.AppComponents,
        pf.BillingProductsHolder,
        app.dalvolio.state.ChartStoreState,
        premium.PremiumInjector,
        app.presentation.settings.ActionType,
        premium.offers.ChartStoreState,
        app.promocode.ChartActionSell,
        app.portfolio.BillingProductsHolder,
        app.wallet.AppComponents,
        app.share.ActionType,
        app.splash.AppData,
        certificates.AppComponents,
        certificates.CertificatesInjector,
        certificates.UiEvent,
        app.investing.BlockAdsState,
        appupdate.ChartStoreState,
        app.adapter.AppComponents,
        eg.BillingProductsHolder,
        app.ads4.AdsScreenInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    // App-wide parent, the same object that the activity component refers to, since the Builder
    // receives it from that component.
    public final AppComponent appComponent;

    // Parent that owns the activity-scoped providers and the view-model factory; every fragment
    // component built for one activity shares it.
    public final ActivityComponent activityComponent;

    // Only the app and activity components are kept in fields.
    public FragmentCImpl(AppComponent appComponent, ServiceComponent serviceComponent,
                         ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This delegates, so each call builds a fresh factory in the activity component. Fragment
        // view models and activity view models are therefore resolved from the same key map and
        // the same retained ServiceComponent.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Builds this component for a Hilt fragment of MainActivity.
     */
    public static final class Builder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        /**
         * The three parents come from the activity component that made this builder and are handed
         * unchanged to each build.
         */
        private final AppComponent appComponent;

        private final ServiceComponent serviceComponent;

        private final ActivityComponent activityComponent;

        /**
         * Set by fragment() and checked in build(), but not passed to the component.
         */
        private androidx.fragment.app.Fragment fragment;

        public Builder(AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.serviceComponent = serviceComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(androidx.fragment.app.Fragment fragment) {
            // A null fragment is rejected at once with NullPointerException.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentCImpl build() {
            // This throws IllegalStateException when fragment() was not called, so callers must
            // set the fragment first.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
            // Each build returns a new component and the builder caches nothing, so one builder
            // can build several components.
            return new FragmentCImpl(appComponent, serviceComponent, activityComponent);
        }
    }
}
