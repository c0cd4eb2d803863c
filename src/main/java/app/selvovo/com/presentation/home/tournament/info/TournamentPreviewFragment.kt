/*
 * Shows the tournament preview, or the tournament-info variant of the same screen when the
 * hide_btn argument is true. The Hilt plumbing creates a component manager lazily, wraps the
 * context, and on attach injects localization, the native banner controller and the impression
 * tracker. onViewCreated then logs analytics, shows a native banner, sets the footer and
 * enter-button visibility and the localized texts, and starts collectors for the view model's
 * state and events. The view model comes from createViewModelLazy, so it is created on first
 * access to viewModel.
 */
package app.selvovo.com.presentation.home.tournament.info

import app.analytics2.AnalyticsReporter as Analytics
import analyticsevents.TournamentInfoShownEvent
import analyticsevents.TournamentPreviewShownEvent
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import core.SharedService
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import databinding.FragmentTournamentPreviewBinding
import di.FragmentCImpl
import hosttournament.OwnerStoreProducer
import lambdas.BoundPairFunction
import lazyinit.LazyOwnerInitializer
import nativeads.AdImpressionTracker
import nativeads.NativeAdPlacement
import nativeads.NativeBannerAdController
import screens.Screen
import screens.ScreenTracker
import strings.Localization
import localization.StringKeys as StringKey
import tournamentinfo.PreviewEventCollector
import tournamentinfo.PreviewFragmentLambda
import tournamentinfo.PreviewStateCollector
import tournamentinfo.TournamentCountdownTimer
import tournamentinfo.TournamentPreviewBindingFactory
import tournamentinfo.TournamentPreviewFragmentInjector
import widgets.NativeAdViewBinder
import widgets.NativeAdViewCallback

class TournamentPreviewFragment : BaseFragment(2131493244), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null

    var isContextFixDisabled: Boolean = false

    /**
     * Volatile, so that the unsynchronized first null check in generatedComponent sees a manager
     * published by another thread.
     */
    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null

    lateinit var nativeBannerAdController: NativeBannerAdController

    lateinit var tracker: AdImpressionTracker

    var countDownTimer: TournamentCountdownTimer? = null

    /**
     * Lock that ensures fragmentComponentManager is created only once.
     */
    val componentManagerLock = Any()

    /**
     * Both onAttach overloads call inject, and this flag keeps the injection to a single run per
     * instance.
     */
    var isInjected: Boolean = false

    val viewModelLazy: Lazy<TournamentPreviewViewModel>

    val bindingFactory: TournamentPreviewBindingFactory = TournamentPreviewBindingFactory.INSTANCE

    /**
     * The view-model owner is resolved lazily without synchronization. The same lazy owner feeds
     * both store producers and the factory lambda, so all three resolve to one owner.
     */
    init {
        val ownerProducer = PreviewFragmentLambda(this, 1)
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyOwnerInitializer(ownerProducer, 20))
        viewModelLazy =
            createViewModelLazy(
                TournamentPreviewViewModel::class,
                OwnerStoreProducer(owner, 4),
                OwnerStoreProducer(owner, 5),
                BoundPairFunction(23, this, owner),
            )
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists. The inner
     * check stops two threads that both saw null from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }

        return fragmentComponentManager!!.generatedComponent()
    }

    override fun bindingInflater(): Function1<*, *> = bindingFactory

    val viewModel: TournamentPreviewViewModel
        get() = viewModelLazy.value

    /**
     * Returns null while the fragment has no base context, unless the context fix is disabled.
     * Otherwise it returns the wrapped component context and creates it on demand.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextFixDisabled) return null
        initComponentManager()
        return componentContext
    }

    /**
     * Routes view-model creation through Hilt's fragment factory, with the default factory as the
     * fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The wrapper is created at most once per fragment instance. isContextFixDisabled is read at
     * the same time from the unwrapped context.
     */
    fun initComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The casts require the component to be FragmentCImpl. Both onAttach overloads call this only
     * after initComponentManager.
     */
    fun inject() {
        if (!isInjected) {
            isInjected = true
            val component = (generatedComponent() as TournamentPreviewFragmentInjector) as FragmentCImpl
            localizer = component.singletonCImpl.localizationProvider.get() as Localization
            val activityCImpl = component.activityCImpl
            nativeBannerAdController =
                activityCImpl.nativeBannerAdControllerProvider.get() as NativeBannerAdController
            tracker = activityCImpl.adImpressionTrackerProvider.get() as AdImpressionTracker
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        initComponentManager()
        inject()
    }

    /**
     * The timer is cancelled before super so that it stops together with the view. Clearing the
     * reference means a recreated view starts without the old timer.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Clones the inflater with the component context wrapper, so views inflated for this fragment
     * receive that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // When hide_btn is true, the info variant's event and screen are logged. A missing or
        // false hide_btn logs the preview ones.
        if (requireArguments().getBoolean(BUNDLE_KEY_HIDE_START_GAME_BTN, false)) {
            Analytics.logEvent(TournamentInfoShownEvent.INSTANCE)
            ScreenTracker.trackScreen(Screen.TOURNAMENT_INFO)
        } else {
            Analytics.logEvent(TournamentPreviewShownEvent.INSTANCE)
            ScreenTracker.trackScreen(Screen.TOURNAMENT_PREVIEW)
        }

        SharedService.log(arrayOf<Any>())

        val nativeView = (binding!! as FragmentTournamentPreviewBinding).tphTournamentPreviewHeader.nativeView
        nativeBannerAdController.show(
            viewLifecycleOwner,
            NativeAdPlacement.TOURNAMENT_PREVIEW,
            NativeAdViewCallback(nativeView, 1),
            NativeAdViewBinder(nativeView, 2),
            PreviewFragmentLambda(this, 0),
        )

        val previewBinding = binding!! as FragmentTournamentPreviewBinding
        // Example: with hide_btn true the footer shows and Enter is hidden, and with false the
        // footer is hidden and Enter shows. Exactly one of the two is visible.
        previewBinding.vgTournamentFooter.visibility =
            if (requireArguments().getBoolean(BUNDLE_KEY_HIDE_START_GAME_BTN, false)) View.VISIBLE else View.GONE
        previewBinding.btnEnter.visibility =
            if (!requireArguments().getBoolean(BUNDLE_KEY_HIDE_START_GAME_BTN, false)) View.VISIBLE else View.GONE
        previewBinding.tournamentPopUpYouWon.text = localization().getString(StringKey.enter_tournament)
        previewBinding.tournamentPopUpFinishIn.text = localization().getString(StringKey.tournament_preview_finish_in)
        previewBinding.tournamentPopUpParticipationReward.text =
            localization().getString(StringKey.tournament_preview_participation_reward)
        previewBinding.tournamentPreviewWonPrizes.text =
            localization().getString(StringKey.tournament_preview_won_prizes)
        previewBinding.tournamentPopUpTitle.text = localization().getString(StringKey.tournament_info_title)

        // Both collectors are started through viewLifecycleOwner's scope, which belongs to the
        // view rather than the fragment.
        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.f(PreviewStateCollector(state, null, this))

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.f(PreviewEventCollector(events, null, this))
    }

    /**
     * The check rejects a reattach to a different activity while componentContext is still bound
     * to the previous one. The check happens before initComponentManager and inject run.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Preconditions.checkState(
            context == null ||
                FragmentComponentManager.findActivity(
                    context,
                ) === activity,
            FRAGMENT_INJECTION_WARNING,
        )
        initComponentManager()
        inject()
    }

    companion object {
        private const val FRAGMENT_INJECTION_WARNING =
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."

        /**
         * Argument key read three times in onViewCreated. An absent key counts as false.
         */
        private const val BUNDLE_KEY_HIDE_START_GAME_BTN = "hide_btn"
    }
}
