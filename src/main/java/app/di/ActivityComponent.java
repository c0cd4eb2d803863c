/*
 * Activity-level Hilt component for MainActivity that holds the app component and the retained
 * ServiceComponent as parents. It builds seven activity-scoped providers through ServiceProvider
 * and uses them, together with app-wide providers, to fill MainActivity's injected fields. It also
 * answers Hilt's requests for a view-model factory, a fragment component builder and a view
 * component builder. It passes its parents down so that child components reach the same scoped
 * objects. ServiceComponent.ActivityCBuilder builds one for each MainActivity.
 */
package app.di;

import app.selvovo.com.presentation.main.Hilt_MainActivity;

public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
		app.selvovo.com.presentation.main.MainActivity_GeneratedInjector,
		dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
		dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
		dagger.hilt.internal.GeneratedComponent {

	/**
	 * This points at this same component and is set during field initialization, so it is non-null
	 * before the constructor body runs.
	 */
	public final ActivityComponent selfRef = this;

	/**
	 * Retained parent, handed to fragment builders and to the view-model builder so that those
	 * children share its scoped services.
	 */
	public final ServiceComponent serviceComponent;

	/**
	 * App-wide parent and the source of the ad controllers and services read in injectMainActivity
	 * and by ServiceProvider.
	 */
	public final AppComponent appComponent;

	/**
	 * The activity this component was built for; ServiceProvider reads it to build the
	 * activity-bound reward-ad and link objects.
	 */
	public final Hilt_MainActivity activity;

	/**
	 * ServiceProvider id 0, which yields a RewardAdManager.
	 */
	public final dagger.internal.Provider gameServiceProvider;

	/**
	 * Id 1, which yields an InterstitialAdsManager.
	 */
	public final dagger.internal.Provider dataStoreProvider;

	/**
	 * Id 2, which yields a RewardAdDispatcher.
	 */
	public final dagger.internal.Provider syncProvider;

	/**
	 * Id 3, which yields a RewardFacade.
	 */
	public final dagger.internal.Provider timerProvider;

	/**
	 * Id 4, which yields a new LinkParams.
	 */
	public final dagger.internal.Provider rateProvider;

	/**
	 * Id 5, which yields a DeepLinkHandler built on the activity.
	 */
	public final dagger.internal.Provider notifierProvider;

	/**
	 * Id 6, which yields an ActivityHelper built on the activity.
	 */
	public final dagger.internal.Provider analyticsProvider;

	/**
	 * The providers are created here but build nothing until their first get call.
	 */
	public ActivityComponent(AppComponent appComponent, ServiceComponent serviceComponent, Hilt_MainActivity activity) {
		this.appComponent = appComponent;
		this.serviceComponent = serviceComponent;
		// ServiceProvider reads the activity through this component when get is called, not when
		// it is constructed, so the activity only needs to be set before the first get.
		this.activity = activity;

		// DoubleCheck.provider caches the first object each ServiceProvider builds, so every later
		// get on these fields returns that same instance for the life of this component. The id
		// selects the case in ServiceProvider.get, so each id must stay paired with the field that
		// expects its type.
		this.gameServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 0));
		this.dataStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 1));
		this.syncProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 2));
		this.timerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 3));
		this.rateProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 4));
		this.notifierProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 5));
		this.analyticsProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 6));
	}

	@Override
	public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// The expected size only presizes the builder, so adding entries beyond 125 needs no
		// change here.
		com.google.common.collect.ImmutableMap.Builder<String, Boolean> builder =
				com.google.common.collect.ImmutableMap.builderWithExpectedSize(125);

		// Every class-name key maps to TRUE.
		Boolean included = true;
		builder.put("app.ads.DeepLinkViewModel", included);
		builder.put("r9.c", included);
		builder.put("fe.y", included);
		builder.put("ef.g", included);
		builder.put("gb.j", included);
		// This build's own names of the view models that FeatureComponentProviders serves (the minified
		// keys above name view models whose place in this build is lost).
		builder.put("app.nightmode.NightModeViewModel", included);
		builder.put("commission.TradeParamsViewModel", included);
		builder.put("app.selvovo.com.presentation.customization.dialog.CustomizationSaveViewModel", included);
		builder.put("app.feedback.FeedbackViewModel", included);
		builder.put("app.ads.AdsViewModel", included);
		builder.put("app.tournament.jobs.LobbyViewModel", included);
		builder.put("language.LanguageViewModel", included);
		builder.put("app.deals4.DealsViewModel", included);
		builder.put("app.selvovo.chart.TradingViewModel", included);
		builder.put("app.selvovo.com.presentation.home.trading.chart.ChartViewModel", included);
		builder.put("app.selvovo.chart.HomeViewModel", included);
		builder.put("app.challenges2.ChallengesViewModel", included);
		builder.put("app.lobby.LobbyViewModel", included);
		builder.put("app.deals3.DealsViewModel", included);
		builder.put("app.deal.DealCloseViewModel", included);
		builder.put("rating.RatingViewModel", included);
		builder.put("app.locale2.TournamentTradingViewModel", included);
		builder.put("tournament.TutorialStartViewModel", included);
		builder.put("tournament2.TournamentTopViewModel", included);
		builder.put("app.marketplace.TournamentPreviewViewModel", included);
		builder.put("app.domain.MarketViewModel", included);
		builder.put("app.adapter.DashboardViewModel", included);
		builder.put("app.promocode.ReferralViewModel", included);
		builder.put("app.balance.StartViewModel", included);
		builder.put("app.info.InfoViewModel", included);
		builder.put("signin.SignInViewModel", included);
		builder.put("auth.SignUpViewModel", included);
		builder.put("app.ui.auth.ResetPasswordViewModel", included);
		builder.put("app.state.TournamentWonViewModel", included);
		builder.put("tutorial2.TutorialViewModel", included);
		builder.put("app.dordevo.LockedContinentViewModel", included);
		builder.put("app.dordevo.state.MapViewModel", included);
		builder.put("app.dordevo.dialog.ContinentViewModel", included);
		builder.put("app.chest.ChestViewModel", included);
		builder.put("app.alsano.ChestViewModel", included);
		builder.put("app.reward.referrer.RewardReferrerViewModel", included);
		builder.put("calnotix.CalnoTixViewModel", included);
		builder.put("app.presentation.settings.PremiumInfoViewModel", included);
		builder.put("app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationViewModel", included);
		builder.put("app.config2.ReferralViewModel", included);
		builder.put("app.bonus.BonusViewModel", included);
		builder.put("tournament3.ShareViewModel", included);
		builder.put("app.rating.ExpRatingViewModel", included);
		builder.put("maintenance.MaintenanceViewModel", included);
		builder.put("lorledor.TutorialViewModel", included);
		builder.put("app.selvovo.com.presentation.home.trading.tutorial.TutorialViewModel", included);
		builder.put("app.deals.closed.DealsClosedDetailsViewModel", included);
		builder.put("app.session.DealCreatedViewModel", included);
		builder.put("app.selvovo.coins.SelectCurrencyPairViewModel", included);
		builder.put("app.home.HomeViewModel", included);
		builder.put("app.bonus.daily.DailyBonusesViewModel", included);
		builder.put("ef.RatingViewModel", included);
		builder.put("app.ui.dailybonus.DailyBonusViewModel", included);
		builder.put("app.presentation.common.MissedBonusViewModel", included);
		builder.put("notenoughmoney.NotEnoughMoneyViewModel", included);
		builder.put("app.changelog.ChangelogViewModel", included);
		builder.put("app.share.ShareViewModel", included);
		builder.put("premium.PremiumViewModel", included);
		builder.put("app.selvovo.deals.DealClosedViewModel", included);
		builder.put("app.chat.MessagesViewModel", included);
		builder.put("premium.offers.SpecialOfferViewModel", included);
		builder.put("app.portfolio.ReferrerViewModel", included);
		builder.put("app.wallet.SuggestReferrerViewModel", included);
		builder.put("challenges.MarketplaceViewModel", included);
		builder.put("app.debug.DealsLimitViewModel", included);
		builder.put("app.navigation.HelpViewModel", included);
		builder.put("app.selvovo.com.presentation.settings.delete.DeleteAccountViewModel", included);
		builder.put("app.payments.CityViewModel", included);
		builder.put("pelvalix.RollbackDealsViewModel", included);
		builder.put("app.dailychallenge.DailyChallengesViewModel", included);
		builder.put("ib.i", included);
		builder.put("x9.s", included);
		builder.put("w9.q", included);
		builder.put("z9.j", included);
		builder.put("v9.s", included);
		builder.put("ca.q", included);
		builder.put("jb.n", included);
		builder.put("ag.y0", included);
		builder.put("ec.m", included);
		builder.put("ff.h", included);
		builder.put("oc.e0", included);
		builder.put("je.u", included);
		builder.put("ke.k", included);
		builder.put("ma.r", included);
		builder.put("la.l0", included);
		builder.put("ad.e", included);
		builder.put("gf.n", included);
		builder.put("le.x", included);
		builder.put("pa.q", included);
		builder.put("oa.g0", included);
		builder.put("sb.r", included);
		builder.put("tb.v", included);
		builder.put("rb.e0", included);
		builder.put("nb.l", included);
		builder.put("ob.s", included);
		builder.put("mb.c0", included);
		builder.put("ra.b0", included);
		builder.put("sa.a0", included);
		builder.put("ya.m", included);
		builder.put("wa.r", included);
		builder.put("va.o", included);
		builder.put("db.p", included);
		builder.put("za.s", included);
		builder.put("hf.m", included);
		builder.put("pf.k", included);
		builder.put("ye.h", included);
		builder.put("xe.s", included);
		builder.put("jf.f0", included);
		builder.put("kf.k", included);
		builder.put("ea.j", included);
		builder.put("pb.v", included);
		builder.put("nc.o", included);
		builder.put("hb.k", included);
		builder.put("lb.k0", included);
		builder.put("qb.x", included);
		builder.put("we.i", included);
		builder.put("ic.x", included);
		builder.put("ld.g0", included);
		builder.put("ae.q", included);
		builder.put("ce.v", included);
		builder.put("kd.e", included);
		builder.put("cb.m", included);
		builder.put("vb.h", included);
		builder.put("lf.t", included);
		builder.put("bc.w0", included);
		builder.put("md.n", included);
		builder.put("mf.j", included);
		builder.put("ee.t0", included);
		builder.put("fe.l1", included);
		builder.put("ie.m", included);
		builder.put("me.h1", included);
		builder.put("se.h", included);
		builder.put("re.m", included);
		builder.put("eb.n", included);
		builder.put("of.l", included);
		builder.put("nf.p", included);
		builder.put("ve.j", included);
		builder.put("ue.j", included);
		builder.put("nd.l", included);
		builder.put("od.r", included);
		builder.put("qf.l", included);
		builder.put("sf.m", included);
		builder.put("tf.n", included);
		builder.put("rf.y", included);
		builder.put("rc.e0", included);
		builder.put("uc.h1", included);
		builder.put("dc.a0", included);
		builder.put("ab.q", included);
		builder.put("oe.u", included);
		builder.put("uf.h", included);
		builder.put("td.n", included);
		builder.put("ud.h0", included);
		builder.put("vd.l", included);
		builder.put("wd.y", included);
		builder.put("xd.t", included);
		builder.put("ze.q", included);
		builder.put("zb.j", included);
		builder.put("vf.m", included);
		builder.put("ja.k", included);
		builder.put("zd.k", included);
		builder.put("yd.c", included);
		builder.put("wb.f", included);
		builder.put("xb.g", included);
		builder.put("xa.g", included);
		builder.put("ac.w0", included);
		builder.put("af.z", included);
		builder.put("bd.i0", included);
		builder.put("cd.j", included);
		builder.put("df.r", included);
		builder.put("xf.q", included);
		builder.put("ha.k", included);
		builder.put("ka.m", included);
		builder.put("ia.m", included);
		builder.put("zf.q", included);
		builder.put("id.p", included);
		builder.put("wf.m", included);
		builder.put("pd.q", included);
		builder.put("fb.o", included);
		builder.put("jc.t", included);
		builder.put("kc.l", included);
		builder.put("lc.p", included);
		builder.put("mc.o", included);
		builder.put("bg.t", included);
		builder.put("nc.y0", included);
		builder.put("gd.n", included);
		builder.put("ed.v0", included);
		builder.put("cg.m", included);
		builder.put("dg.q", included);
		builder.put("eg.k", included);
		builder.put("yb.s", included);
		builder.put("app.dordevo.repair.CityViewModel", included);
		builder.put("eg.LevelUpViewModel", included);
		builder.put("app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionViewModel", included);
		builder.put("dalritec.DalriTecViewModel", included);
		builder.put("app.presentation.messages.MessageDetailViewModel", included);
		builder.put("app.auction.LotDetailViewModel", included);
		builder.put("app.ui.click.LotBetsViewModel", included);
		builder.put("app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetViewModel", included);
		builder.put("app.selvovo.com.presentation.trader.TraderViewModel", included);
		builder.put("app.valremex.ValreMexViewModel", included);
		builder.put("app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialogViewModel", included);
		builder.put("app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel", included);
		builder.put("app.selvovo.com.presentation.dordevo.wheel.IEWheelViewModel", included);
		builder.put("app.social.SocialNetworksViewModel", included);
		builder.put("app.selvovo.com.presentation.settings.logout.LogoutViewModel", included);
		builder.put("app.notify.NotificationSettingsViewModel", included);
		builder.put("changenamedialog.ChangeNameViewModel", included);
		builder.put("app.realestate.LevelUpViewModel", included);
		builder.put("app.city2.CityViewModel", included);
		builder.put("marketplace.MarketplaceViewModel", included);
		builder.put("app.market.ui.MarketplaceViewModel", included);
		builder.put("app.marketplace.chest.MarketplaceViewModel", included);
		builder.put("pf.DisableWidgetViewModel", included);
		builder.put("app.dordevo.realestate.ReBoughtViewModel", included);
		builder.put("app.customization.item.MarketItemViewModel", included);
		builder.put("app.deals.ProlongDealViewModel", included);
		builder.put("app.selvovo.com.presentation.user.ticket.UserTicketViewModel", included);
		builder.put("appupdate.UpdateViewModel", included);
		builder.put("app.pricing.RewardViewModel", included);
		builder.put("app.comeback.RewardViewModel", included);
		builder.put("app.selvovo.com.presentation.dordevo.tutorial.IETutorialViewModel", included);
		builder.put("app.scratch.ScratchViewModel", included);
		builder.put("certificates.CertificatesViewModel", included);
		builder.put("app.selvovo.com.presentation.trader.copy.TraderDealCopyViewModel", included);
		builder.put("app.chart4.ProChartPracticeViewModel", included);
		builder.put("app.feature.payout.PayoutViewModel", included);
		builder.put("app.multiplier.ui.MultiplierViewModel", included);
		builder.put("notification.PermissionViewModel", included);
		builder.put("promo2.PromoViewModel", included);
		builder.put("app.solroro.SolroRoViewModel", included);
		// buildOrThrow throws IllegalArgumentException if any key was put twice, so each class
		// name may appear only once in the list above.
		java.util.Map<String, Boolean> keyMap = builder.buildOrThrow();
		// LazyClassKeyMap turns the string keys into a map keyed by Class and matches classes by
		// their name.
		java.util.Map<Class<?>, Boolean> keys = dagger.internal.LazyClassKeyMap.of(keyMap);
		final ServiceComponent service = this.serviceComponent;
		final AppComponent app = this.appComponent;
		// Every view model created through this factory gets its FeatureComponent from this
		// builder, so it shares this activity's retained ServiceComponent and the app component.
		final ServiceComponent.ViewModelCBuilder dispatcher = new ServiceComponent.ViewModelCBuilder(app, service);
		// A new factory object is returned on each call; the key map tells Hilt which view-model
		// classes to create through the builder.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, dispatcher);
	}

	@Override
	public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
		// Each call returns a fresh builder, and every fragment component it builds points at this
		// same activity component and its parents.
		return new FragmentCImpl.Builder(appComponent, serviceComponent, this);
	}

	@Override
	public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
		// Views get a builder that carries only this component.
		return new ViewCBuilder(this);
	}

	/**
	 * Fills MainActivity's @Inject fields: the app-wide ad controllers and services from the app
	 * component, the activity-bound ones from this component's providers (ids as in ServiceProvider).
	 */
	@Override
	public void injectMainActivity(app.selvovo.com.presentation.main.MainActivity activity) {
		// App-wide objects come straight from the app component's providers, and each cast must
		// match what that provider yields or injection throws ClassCastException.
		activity.appOpenManager = (app.ads.appopen2.AppOpenAdsController) appComponent.objectSource.get();
		// This activity-scoped object is id 1, the InterstitialAdsManager, cached for this
		// component.
		activity.interstitialAdLoader = (app.interstitial.InterstitialAdsManager) dataStoreProvider.get();
		// rewardedController reads the same countrySource provider that ServiceProvider passes to
		// the reward-ad objects.
		activity.rewardedController = (app.rewardedads.RewardedAdsController) appComponent.countrySource.get();
		activity.maxNativeAds = (app.ads4.NativeLoadGate) appComponent.currencySource.get();
		activity.dealsService = (app.trading.DealsService) appComponent.dealsService.get();
		activity.tradingService2 = (app.trading.TradingService) appComponent.tradingService.get();
		activity.tournamentService = (app.domain.usecase.TournamentViewModel) appComponent.tournamentService.get();
		activity.analytics = (analytics3.AnalyticsRepository) appComponent.analyticsRepository.get();
		activity.grpcLifecycleManager = (app.channel.ChannelHolder) appComponent.channelHolder.get();
		activity.inAppMessageController = (app.coroutines2.InAppMessageManager) appComponent.analyticsSource.get();
		// Id 4 supplies the one LinkParams cached for this component.
		activity.sessionService = (app.deeplink.LinkParams) rateProvider.get();
		// Ids 0, 2 and 3 supply the reward-ad manager, dispatcher and facade; the manager and
		// facade are built with this component's activity, so they are tied to it.
		activity.rewardAdController = (ads.reward.RewardAdManager) gameServiceProvider.get();
		activity.rewardAdLoader = (ads.reward.RewardAdDispatcher) syncProvider.get();
		activity.admobRewardedAdLoader2 = (ads.reward.RewardFacade) timerProvider.get();
		// rewardResultStore is read from the same deviceTokenSource provider that ServiceProvider
		// passes to the reward-ad objects.
		activity.rewardResultStore = (ads.reward.RewardResultStore) appComponent.deviceTokenSource.get();
		activity.eventLogger = (localization.LocalizationManager) appComponent.localizationProvider.get();
	}

	/**
	 * Builds the view component that Hilt's ViewComponentManager asks this component for. No view of
	 * the app is injected, so the view component holds only its parents.
	 */
	public static final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {

		/**
		 * Parent handed to every view component this builder makes.
		 */
		private final ActivityComponent activityComponent;

		/**
		 * Set by view() and required by build(), but it is not passed on to the component.
		 */
		private android.view.View view;

		public ViewCBuilder(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ViewCBuilder view(android.view.View view) {
			// checkNotNull throws NullPointerException at once on a null view instead of at build
			// time.
			this.view = dagger.internal.Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public ViewCImpl build() {
			// This throws IllegalStateException if view() was never called, even though the view
			// is not stored in the result.
			dagger.internal.Preconditions.checkBuilderRequirement(view, android.view.View.class);
			return new ViewCImpl(activityComponent);
		}
	}

	/**
	 * The component returned for a view; it has no injection methods and keeps only its activity
	 * component, through which it reaches the parents.
	 */
	public static final class ViewCImpl implements dagger.hilt.android.components.ViewComponent,
			dagger.hilt.internal.GeneratedComponent {

		public final ActivityComponent activityComponent;

		public ViewCImpl(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
	}
}
