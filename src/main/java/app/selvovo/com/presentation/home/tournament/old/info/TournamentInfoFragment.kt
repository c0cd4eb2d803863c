/*
 * Shows a tournament's details screen: a native ad banner, summary figures (participants,
 * balances, the user's place) and a paginated list of winners. onViewCreated wires all views once,
 * then two coroutines tied to the view lifecycle collect the view model's winners state and its
 * events. Taps on the top button or on a winner send events to the view model's eventChannel, and
 * the events collector navigates for each DomainSelected or ParticipantSelected it receives. The
 * adapter exists only between onViewCreated and onDestroyView.
 */
package app.selvovo.com.presentation.home.tournament.old.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentInfoFragmentBinding
import app.selvovo.com.domain.models.TournamentType
import app.selvovo.com.presentation.util.extensions.colorizeProfit
import ads.AdPlacement
import ads.NativeAdHelper
import ads.NativeBannerAdController
import adapters.WinnersAdapter
import common.BaseBindingFragment
import common.LayoutChangeListener
import common.TournamentInfoDirections
import javax.inject.Inject
import navigation.navigateSafe
import recycler.PaginationListener
import recycler.SpacingDecoration
import localization.StringKeys as StringKey
import util.color
import util.numberFormat

class TournamentInfoFragment :
    BaseBindingFragment<TournamentInfoFragmentBinding>(R.layout.tournament_info_fragment) {
    override val binding = TournamentInfoFragmentBinding::bind

    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController

    private val viewModel by viewModels<TournamentInfoViewModel>()

    /**
     * Nullable so the fragment does not keep the adapter after its view is gone; checkNotNull
     * below throws if it is used outside the onViewCreated to onDestroyView window.
     */
    private var adapter: WinnersAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()

        adapter = null
    }

    /**
     * Stops the shimmer animation while the fragment is not in the foreground; onResume starts it
     * again.
     */
    override fun onPause() {
        super.onPause()

        viewBinding.shimmerList.stopShimmer()
    }

    override fun onResume() {
        super.onResume()

        viewBinding.shimmerList.startShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            val adsView = infoAdsBanner.nativeView
            // The ad is bound to the view lifecycle: a loaded ad fills the native view, release
            // destroys that view, and a failure hides the whole banner container.
            nativeBannerAdController.bind(
                viewLifecycleOwner,
                AdPlacement.Native.Banner.Tournament.Info,
                onPopulate = { ad -> NativeAdHelper.populate(adsView, ad) },
                onRelease = { adsView.destroy() },
                onFail = { viewBinding.infoAdsBanner.root.isVisible = false },
            )
            // A tap on a winner is dropped when the view model has no currentDomain yet, because
            // navigating to a participant needs both the participant and the domain.
            adapter = WinnersAdapter(localization, false) { participant ->
                viewModel.currentDomain?.also { domain ->
                    viewModel.eventChannel.trySend(
                        TournamentInfoViewModel.Event.ParticipantSelected(participant, domain)
                    )
                }
            }

            nsl.addOnLayoutChangeListener(
                LayoutChangeListener(this, 0)
            )

            rvWinners.also { rvList ->
                rvList.adapter = checkNotNull(adapter)

                rvList.layoutManager = object : LinearLayoutManager(
                    rvList.context,
                    RecyclerView.VERTICAL,
                    false
                ) {
                    // Returning 0 reports that nothing was scrolled, so the gesture is left to
                    // nsl; upward scrolls (dy < 0) always reach the list.
                    override fun scrollVerticallyBy(
                        dy: Int,
                        recycler: RecyclerView.Recycler,
                        state: RecyclerView.State
                    ): Int {
                        // While the outer scroll view can still scroll down, the list does not consume the scroll
                        if (dy > 0 && nsl.canScrollVertically(1)) return 0
                        return super.scrollVerticallyBy(dy, recycler, state)
                    }
                }

                // loadMoreWinners is requested from the scroll listener; any further paging rules
                // live in PaginationListener and the view model.
                rvList.addOnScrollListener(PaginationListener(10, onLoadMore = { viewModel.loadMoreWinners() }))
                val itemOffset = rvList.resources.getDimensionPixelSize(R.dimen._6sdp)
                rvList.addItemDecoration(SpacingDecoration(itemOffset))
            }

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnTop.text = localization.getString(StringKey.tournament_top)
            btnTop.setOnClickListener {
                viewModel.currentDomain?.also {
                    viewModel.eventChannel.trySend(TournamentInfoViewModel.Event.DomainSelected(it))
                }
            }

            tvParticipantsLabel.text =
                localization.getString(StringKey.tournament_participants)
            tvInitBalanceLabel.text =
                localization.getString(StringKey.tournament_init_balance)
            tvInvestedLabel.text =
                localization.getString(StringKey.tournament_invested_balance)
            tvAvailableLabel.text =
                localization.getString(StringKey.tournament_available_balance)
            tvProfitLabel.text =
                localization.getString(StringKey.tournament_profit)
            tvYourPlaceLabel.text =
                localization.getString(StringKey.tournament_your_place)

            val winnersState = viewModel.winnersState
            // launchWhenStarted suspends collection while the view is below STARTED and resumes it
            // on start, so views are only updated while visible.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                winnersState.collect { state ->
                    tvToolbarTitle.text = when (state.tournamentType) {
                        TournamentType.WEEK ->
                            localization.getString(StringKey.tournament_week)
                    }

                    // The place row shows when either value is known, e.g. place 5 with no percent
                    // shows "5", and percent 10 shows ">10%".
                    val isPlacesVisible =
                        state.place != null || state.placePercent != null

                    tvYourPlaceLabel.isVisible = isPlacesVisible
                    tvYourPlace.isVisible = isPlacesVisible

                    tvPariticipants.text = numberFormat().format(state.participantCount)
                    pbParticipants.isVisible = state.tournamentInfoLoading
                    // isInvisible keeps the value's layout space, so the progress bar can take its
                    // place without the row shifting.
                    tvPariticipants.isInvisible = state.tournamentInfoLoading

                    tvInitBalance.text = "$" + numberFormat().format(state.initBalance)
                    pbInitBalance.isVisible = state.tournamentInfoLoading
                    tvInitBalance.isInvisible = state.tournamentInfoLoading

                    tvInvested.text = "$" + numberFormat().format(state.investedBalance)
                    tvAvailable.text = "$" + numberFormat().format(state.availableBalance)
                    tvProfit.colorizeProfit(
                        amount = state.profitBalance,
                        initColor = color(R.color.text_normal)
                    )

                    vgAvailable.isVisible = state.isParticipant
                    vgDeals.isVisible = state.isParticipant

                    // Always hidden, so the colored profit text set above is not visible.
                    vgProfit.isVisible = false

                    // Every state emission resubmits the whole list; the adapter compares it with
                    // the current one.
                    checkNotNull(adapter).submitList(state.winners)

                    // History tournaments hide the attributes block and the top button and reuse
                    // the top title for the winners label.
                    vgAttrs.isVisible = !state.isHistoryTournament
                    btnTop.isVisible = !state.isHistoryTournament
                    tvLastWinnersLabel.text = when {
                        !state.isHistoryTournament -> localization.getString(StringKey.tournament_last_winners)
                        else -> localization.getString(StringKey.tournament_top)
                    }

                    when {
                        // Percent wins over place when both are set; when both are null the row is
                        // hidden above, so the "null" text is never shown.
                        state.placePercent != null -> tvYourPlace.text = ">" + state.placePercent + "%"
                        else -> tvYourPlace.text = state.place.toString()
                    }

                    // Shimmer is only touched when its visibility differs from the loading flag;
                    // it stays hidden while loading if winners are already shown, e.g. loading
                    // with 3 winners keeps isVisible false.
                    if (shimmerList.isVisible != state.winnersLoading) {
                        shimmerList.isVisible =
                            state.winnersLoading && state.winners.isEmpty()
                        if (state.winnersLoading) {
                            shimmerList.startShimmer()
                        } else {
                            shimmerList.stopShimmer()
                        }
                    }
                }
            }

            val events = viewModel.events
            // Events are collected only while started, so navigation never runs while the view is
            // stopped.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                events.collect { event ->
                    when (event) {
                        is TournamentInfoViewModel.Event.DomainSelected -> findNavController().navigateSafe(
                            TournamentInfoDirections.actionDomain(event.domain)
                        )

                        is TournamentInfoViewModel.Event.ParticipantSelected -> findNavController().navigateSafe(
                            TournamentInfoDirections.actionParticipant(
                                ownerId = event.participant.ownerId,
                                domain = event.domain
                            )
                        )
                    }
                }
            }
        }
    }
}
