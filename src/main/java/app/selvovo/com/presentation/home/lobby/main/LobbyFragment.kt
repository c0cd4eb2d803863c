/*
 * Sets up the lobby screen and connects it to LobbyViewModel. onViewCreated builds the adapter,
 * sets starting visibility, binds a native banner ad into the empty view, lays the action list out
 * on a four-column grid and wires the button and card clicks. It then starts the view model and
 * collects its state and event flows in the view lifecycle scope. onStart logs the screen and asks
 * for notification permission, onPause stops the placeholder and clears image requests, and
 * onDestroyView cancels the pending interstitial and the progress animator before dropping the
 * adapter.
 */
package app.selvovo.com.presentation.home.lobby.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdsFlowOperator
import ads.ImageLoader
import ads.InterstitialAdLoader
import ads.NativeAdHolder
import ads.NativeBannerAdController
import analytics.Diagnostics
import analytics.ScreenEvents
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import base.BaseFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLobbyBinding
import images.ImageRequests
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lobby.LobbyImageTarget
import lobby.SpanLookup
import lobbyitems.LobbyAdapter
import localization.StringKeys as StringKey
import notifications.NotificationPermissionHelper
import sinks.SinkRegistry
import tracking.AnalyticsSink
import utils.BindingUtils

@AndroidEntryPoint
class LobbyFragment : BaseFragment<FragmentLobbyBinding>(R.layout.fragment_lobby) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance and its running observers
     * survive a configuration change while the view is rebuilt.
     */
    private val viewModel: LobbyViewModel by viewModels()

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdLoader

    /**
     * Created in each onViewCreated and set to null in onDestroyView, so it never outlives the
     * view it was attached to.
     */
    private var adapter: LobbyAdapter? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    private var glideRequest: LobbyImageTarget? = null
    private var activityGlideRequest: LobbyImageTarget? = null

    override fun bindingFactory(): (View) -> FragmentLobbyBinding = FragmentLobbyBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, not once per fragment.
        SinkRegistry.plant(AnalyticsSink.DEFAULT)

        adapter = LobbyAdapter(
            strings = strings,
            listener = { action -> onActionClick(action) },
        )

        binding.apply {
            // Starting visibility: the action list is shown, and the welcome and empty containers
            // are hidden.
            rvActions.isVisible = true
            welcomeContainer.root.isVisible = false
            emptyView.root.isVisible = false

            // Captured once, so viewProvider hands the controller the same view on every call;
            // binding to viewLifecycleOwner ties the ad to the view's lifetime, not the
            // fragment's.
            val nativeAdView = emptyView.nativeView
            nativeBannerAdController.bind(
                owner = viewLifecycleOwner,
                source = AdsFlowOperator.DEFAULT,
                viewProvider = { nativeAdView },
                holderFactory = { action -> NativeAdHolder(action) },
                listenerProvider = { this@LobbyFragment },
            )

            btnGetPro.setOnClickListener { onGetProClick() }
            BindingUtils.setText(tvGetPro, strings[StringKey.lobby_get_pro])

            // Four columns; SpanLookup decides how many of the four each list item takes.
            val lm = GridLayoutManager(
                rvActions.context,
                4
            )
            lm.spanSizeLookup = SpanLookup(rvActions)
            rvActions.layoutManager = lm
            rvActions.adapter = adapter

            val animator = DefaultItemAnimator()
            // With change animations off, an updated item is rebound in place instead of
            // cross-fading between old and new holders.
            animator.supportsChangeAnimations = false
            rvActions.itemAnimator = animator

            btnPremium.setOnClickListener { onPremiumClick() }
            tvPremium.text = strings[StringKey.lobby_premium]

            tvBalanceTitle.text = strings[StringKey.wallet_available]
            tvRegistrationTitle.text = strings[StringKey.reward_registration]

            val tradeText = strings[StringKey.trading_begin]
            btnTrade.text = tradeText
            btnTrade.setOnClickListener { onTradeClick() }

            cpContainer1.setOnClickListener { onCardClick(LobbyAction.CRYPTO_PRICES) }
            cpContainer2.setOnClickListener { onCardClick(LobbyAction.CHARTS) }
            cpContainer3.setOnClickListener { onCardClick(LobbyAction.STARTUPS) }
            cpContainer4.setOnClickListener { onCardClick(LobbyAction.AI_AUDIT) }
            cpContainer5.setOnClickListener { onCardClick(LobbyAction.AI_NFT) }
        }

        // Called before the collectors start. The state flows still deliver their current value to
        // a late collector, but navigation and toast events emitted before collection begins are
        // lost.
        viewModel.start()

        // lifecycleScope is not bound to STARTED, so these collectors keep running while the view
        // is stopped and end only when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.summaryState.collect(::onSummary) }

        viewLifecycleOwner.lifecycleScope.launch { viewModel.premiumState.collect(::onPremium) }

        viewLifecycleOwner.lifecycleScope.launch { viewModel.listState.collect(::onList) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.asSharedFlow().collect(::onNavigation)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toastEvents.asSharedFlow().collect(::onToast)
        }

        viewLifecycleOwner.lifecycleScope.launch { collectExtra() }
    }

    override fun onStart() {
        super.onStart()

        Diagnostics.logEvent(ScreenEvents.LOBBY)

        // Runs on every start, with Start given as the request source.
        notificationPermissionHelper.request(this, RequestSource.Start)
    }

    override fun onPause() {
        super.onPause()
        binding.welcomeContainer.placeholder.stop()

        // Each target is cleared through the request manager it was loaded with: the fragment for
        // one, the activity for the other.
        glideRequest?.let { Glide.with(this).clear(it) }
        activityGlideRequest?.let { ImageRequests.with(requireActivity()).clear(it) }
    }

    override fun onDestroyView() {
        // The class's simple name is the key the load is cancelled by.
        interstitialAdLoader.cancel(LobbyFragment::class.java.simpleName)
        // Removing the update listeners as well as cancelling keeps the animator from holding
        // callbacks into the destroyed view.
        val animator = binding.progressView.animator
        animator.cancel()
        animator.removeAllUpdateListeners()
        super.onDestroyView()

        adapter = null
    }

    companion object
}
