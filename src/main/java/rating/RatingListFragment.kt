/*
 * Shows the rating list and keeps it in step with RatingViewModel. onViewCreated builds a
 * RatingAdapter, attaches it to the RecyclerView with spacing and group-splitter decorations, and
 * fills the static labels from localization. It then collects two flows: each state emission
 * replaces the adapter's list with its participants, and each ScrollTo event moves that row to the
 * top. Both collectors run in the view lifecycle's scope, so they stop when the view is destroyed.
 * The adapter reference lives only from onViewCreated to onDestroyView, and the timer view pauses
 * and resumes with the fragment.
 */
package rating

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.RatingListFragmentBinding
import app.consent.GridSpacingDecoration
import app.selvovo.com.R
import app.selvovo.game.DealsScope
import app.interstitial.InterstitialAdsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys

@AndroidEntryPoint
class RatingListFragment : Hilt_RatingListFragment() {

    /**
     * Scoped to the fragment through viewModels(), so the loaded state outlives a destroyed and
     * recreated view and is shown again at once.
     */
    val viewModel: RatingViewModel by viewModels()
    override val bindingFactory: (View) -> RatingListFragmentBinding = RatingListFragmentBinding::bind

    @Inject lateinit var admobInterstitialAdLoader: InterstitialAdsManager

    /**
     * Nullable so the view-bound adapter is dropped in onDestroyView; the state collector uses
     * adapter?. and skips a list while it is null.
     */
    private var adapter: RatingAdapter? = null

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null

        // The listener is keyed by this class's simple name.
        admobInterstitialAdLoader.removeListener(RatingListFragment::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
        binding.timerView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.timerView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second argument is true only for the global domain. It is read once from the current
        // state, and no state update ever changes domainType, so each recreated view gets the same
        // value.
        adapter = RatingAdapter(
            localization,
            viewModel.state.value.domainType == DealsScope.GLOBAL,
            OpenTraderHandler(this)
        )

        binding.apply {
            val spacing = resources.getDimensionPixelSize(R.dimen._6sdp)
            rvRating.run {
                setHasFixedSize(true)
                addItemDecoration(GridSpacingDecoration(spacing))
                // The splitter finds group starts by reading this adapter's items, so it must get
                // the same instance that is set on the list below.
                addItemDecoration(RatingSplitterDecoration(requireContext(), checkNotNull(this@RatingListFragment.adapter)))
                layoutManager = LinearLayoutManager(this@RatingListFragment.context)
                adapter = checkNotNull(this@RatingListFragment.adapter)
            }
            btnEnterTournament.apply {
                text = localization.getStringByKey(StringKeys.enter_tournament)
                tvEnterTitle.text = localization.getStringByKey(StringKeys.rating_enter_title)
                setOnClickListener(EnterTournamentClickListener(this@RatingListFragment))

                // The stats panel and the points block are hidden, but the category point labels
                // below are still filled in.
                fStats.visibility = View.GONE
            }
            llPoints.visibility = View.GONE

            tvPointDeal.text = localization.getStringByKey(StringKeys.rating_category_point_deal)
            tvPointDecoration.text = localization.getStringByKey(StringKeys.rating_category_point_decoration)
            tvPointAchievements.text = localization.getStringByKey(StringKeys.rating_category_point_achievements)
            tvPointDailyReward.text = localization.getStringByKey(StringKeys.rating_category_point_daily_reward)
            tvPointWinTournament.text = localization.getStringByKey(StringKeys.rating_category_point_win_tournament)
            tvPointDailyTask.text = localization.getStringByKey(StringKeys.rating_category_point_daily_task)
            tvPointChest.text = localization.getStringByKey(StringKeys.rating_category_point_chest)
            tvPointDordeVo.text = localization.getStringByKey(StringKeys.rating_category_point_invest_empire)
        }

        val state = viewModel.state
        // StateFlow replays its current value, so the list fills at once with whatever is loaded,
        // which is an empty list before loading ends.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                adapter?.submitList(it.participants)
            }
        }
        val events = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // The view model's channel is conflated, so only the newest undelivered ScrollTo
            // arrives; other event types are ignored here.
            events.collect { event ->
                if (event is RatingListEvent.ScrollTo) {
                    with(binding.rvRating.layoutManager as LinearLayoutManager) {
                        // Offset 0 puts the row at the top edge; e.g. index 5 makes the sixth row
                        // the first visible one if the list can scroll that far.
                        scrollToPositionWithOffset(event.index, 0)
                    }
                }
            }
        }
    }
}
