/*
 * Shows one rating list, either global or by country according to the is_global argument, through
 * a ShareViewModel owned by the parent fragment. ShareViewState.of turns the public state into
 * Error, Loading, Success or Empty, and each case sets the visibility of the shimmer, the
 * recycler, the header layout and the error view. Success also binds the user's own row and
 * submits the list. Clicks on the rating action view and the ShowShareDialog event both navigate
 * to the share screen. Each resume starts the shimmer, sends Retry and reports the screen event.
 */
package app.selvovo.com.presentation.rating.exp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dailychallenge.MultiViewTypeAdapter
import app.interstitial.InterstitialAdsManager
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import app.selvovo.com.databinding.ExpRatingFragmentBinding as ExpRatingBinding
import tournament3.ExpRatingBindingFunction
import tournament3.ExpRatingViewHolder
import tournament3.ActionType as ShareAction
import tournament3.ShareViewModel
import javax.inject.Inject
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.RatingCountry
import app.analytics2.RatingGlobal
import ui.PortraitFragment
import androidx.navigation.fragment.NavHostFragment
import app.di.NavToShareFragment

@AndroidEntryPoint
class ExpRatingFragment : Hilt_ExpRatingFragment() {

    companion object {}

    /**
     * Owned by the parent fragment, so this fragment shares its state and events with every other
     * child of the same parent.
     */
    private val viewModel by viewModels<ShareViewModel>({ requireParentFragment() })

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdsManager

    override val bindingInflater = ExpRatingBindingFunction

    private var ratingAdapter: MultiViewTypeAdapter? = null
    private var ratingBinder: ExpRatingViewHolder? = null

    /**
     * Only clicks on the view with id tv_rating_action do anything; the position and model are not
     * used, and clicks on any other view fall through the when.
     */
    private val itemClickListener = SimpleItemClickListener { vhPosition, model, view ->
        when {
            view.id == R.id.tv_rating_action -> {
                showShareDialog()
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and header holder are rebuilt for each new view because both are tied to
        // views of the current binding.
        ratingAdapter = MultiViewTypeAdapter(localization, itemClickListener)

        binding.apply {
            recycler.adapter = ratingAdapter!!
            recycler.layoutManager = LinearLayoutManager(requireContext())
        }
        ratingBinder =
            ExpRatingViewHolder(binding.ratingLayout, localization, itemClickListener)
        binding.apply {
            errorTitle.text = localization.getStringByKey(StringKeys.internet_error_title)
            errorDesc.text = localization.getStringByKey(StringKeys.internet_error_desc)
            retryButton.text = localization.getStringByKey(StringKeys.internet_error_action)
            // Retry is only handed to the view model; the state it produces comes back through the
            // collector below.
            retryButton.setOnClickListener { viewModel.handleAction(ShareAction.Retry) }
        }
        // Each state received maps to exactly one show function, so the last state received
        // decides which views are visible.
        launch(ShareViewState.of(viewModel.publicState)) {
            when (it) {
                ShareViewState.Error ->
                    showError()
                ShareViewState.Loading ->
                    showLoading()
                is ShareViewState.Success -> {
                    showSuccess(it.rating)
                }
                ShareViewState.Empty ->
                    showEmpty()
            }
        }
        // One-off events from the view model; ShowShareDialog takes the same navigation path as
        // clicking the action view.
        launch(viewModel.eventFlow) {
            when (it) {
                ShareDialogEvent.ShowShareDialog ->
                    showShareDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that showSuccess registers; both calls use the class simple name as
        // the key.
        interstitialAdLoader.removeListener(ExpRatingFragment::class.java.simpleName)
    }
    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
        // Retry is sent on every resume: what failed to load loads again.
        viewModel.handleAction(ShareAction.Retry)

        // A missing arguments bundle or missing key gives false, which reports the country rating.
        val isGlobal = arguments?.getBoolean("is_global") ?: false

        if (isGlobal) {
            AnalyticsReporter.reportEvent(
                RatingGlobal.INSTANCE
            )
            AnalyticsTracker.trackScreen(
                RatingEvent.RatingGlobal
            )
        } else {
            AnalyticsReporter.reportEvent(
                RatingCountry.INSTANCE
            )
            AnalyticsTracker.trackScreen(
                RatingEvent.RatingCountry
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the shimmer while paused; onResume starts it again.
        binding.shimmer.stopShimmer()
    }

    private fun showError() {
        binding.apply {
            shimmer.stopShimmer()
            shimmer.visibility = android.view.View.INVISIBLE
            recycler.visibility = android.view.View.INVISIBLE
            ratingLayout.visibility = android.view.View.INVISIBLE
            errorView.visibility = android.view.View.VISIBLE
        }
    }

    private fun showShareDialog() {
        NavHostFragment.findNavController(this).navigate(NavToShareFragment())
    }

    private fun showLoading() {
        binding.apply {
            shimmer.startShimmer()
            shimmer.visibility = android.view.View.VISIBLE
            recycler.visibility = android.view.View.INVISIBLE
            ratingLayout.visibility = android.view.View.INVISIBLE
            errorView.visibility = android.view.View.INVISIBLE
        }
    }

    /**
     * Fills the list and the header separately, so the header shows only when userRating is
     * non-null, even if the list has entries.
     */
    private fun showSuccess(rating: List<SharedModel>) {
        binding.apply {
            shimmer.stopShimmer()
            shimmer.visibility = android.view.View.INVISIBLE
            recycler.visibility = android.view.View.VISIBLE
            ratingLayout.visibility = android.view.View.VISIBLE
            errorView.visibility = android.view.View.INVISIBLE
        }
        // The header binds the player's own row; the list feeds the recycler.
        viewModel.publicState.value.userRating?.let { ratingBinder?.bind(it) }
        ratingAdapter?.submitList(rating)

        // Registered under the class simple name as its key; when the listener fires, it asks the
        // controller to try showing an ad, with an empty callback.
        interstitialAdLoader.addListener(ExpRatingFragment::class.java.simpleName) {
            interstitialAdLoader.controller.tryShowAd {}
        }
    }

    /**
     * Unlike Success, this keeps the header hidden, so only the recycler stays visible.
     */
    private fun showEmpty() {
        binding.apply {
            shimmer.stopShimmer()
            shimmer.visibility = android.view.View.INVISIBLE
            recycler.visibility = android.view.View.VISIBLE
            ratingLayout.visibility = android.view.View.INVISIBLE
            errorView.visibility = android.view.View.INVISIBLE
        }
    }
}
