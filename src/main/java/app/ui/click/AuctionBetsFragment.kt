/*
 * Shows the bets on one auction lot as a list with a shimmer placeholder, plus place-bet and
 * rules-of-the-game buttons. It reads two view models, both created lazily on first access to
 * their value: a bets one scoped to this fragment and a lot detail one scoped to the parent
 * fragment. In onViewCreated the adapter is built first and attached to the list. Three flows are
 * then collected on the view lifecycle scope, so they stop when the view is destroyed. A
 * successful bet event triggers a reload of the bets.
 */
package app.ui.click

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.auction.LotDetailViewModel
import app.consent.GridSpacingDecoration
import app.consent.ScrollPaginationListener
import app.dailychallenge.MultiViewTypeAdapter
import androidx.core.content.res.ResourcesCompat as FontLoader
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.auction.ToTraderArgs
import app.selvovo.game.GlobalDomain
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import localization.StringKeys
import ui.binding.ShimmerListBinding

class AuctionBetsFragment : Hilt_AuctionBetsFragment() {

    override val binder = AuctionBetsBinder.Companion.BIND
    val betsViewModel: ViewModelLazy<LotBetsViewModel>
    val auctionViewModel: ViewModelLazy<LotDetailViewModel>

    private var adapter: MultiViewTypeAdapter? = null

    init {
        val ownerProducer = { this }
        // NONE skips synchronization; the owner is resolved on the first access to the view
        // model's value, not here in the constructor.
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { ownerProducer() }
        betsViewModel = ViewModelLazy(
            LotBetsViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryLambda(this, owner, 0),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
        // The lot detail view model is scoped to the parent fragment.
        val parentOwnerProducer = AuctionBetsLambda(this, 1)
        // The producer calls requireParentFragment, so reading auctionViewModel.value before this
        // fragment has a parent fragment throws IllegalStateException.
        val parentOwner = lazy(LazyThreadSafetyMode.NONE) { parentOwnerProducer() as ViewModelStoreOwner }
        auctionViewModel = ViewModelLazy(
            LotDetailViewModel::class,
            { parentOwner.value.viewModelStore },
            ViewModelFactoryLambda(this, parentOwner, 1),
            {
                (parentOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the binding block, which asserts it with checkNotNull twice; after
        // onDestroyView clears it, the next onViewCreated builds a fresh one.
        adapter = newAdapterInstance()
        binding.run {
            actionButton.apply {
                text = localization.getStringByKey(StringKeys.auction_detail_place_bet)
                setOnClickListener(ClickHandler(this@AuctionBetsFragment, 0))
            }
            emptyTitle.apply {
                text = localization.getStringByKey(StringKeys.auction_detail_rules_game)
                setOnClickListener(ClickHandler(this@AuctionBetsFragment, 1))
            }
            footerText.text = localization.getStringByKey(StringKeys.auction_detail_bet)
            secondaryText.text = localization.getStringByKey(StringKeys.auction_have_hold)
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            checkNotNull(adapter).registerAdapterDataObserver(ScrollToStartListener(linearLayoutManager, this))
            val spacing = resources.getDimensionPixelSize(R.dimen._5sdp)
            recyclerView.apply {
                layoutManager = linearLayoutManager
                addItemDecoration(GridSpacingDecoration(spacing))
                setHasFixedSize(true)
                adapter = checkNotNull(this@AuctionBetsFragment.adapter)

                // The lambda reloads only when the bets state is not loading and isFirstLoad is
                // set; otherwise scrolling does nothing.
                addOnScrollListener(ScrollPaginationListener(10) { AuctionBetsLambda(this@AuctionBetsFragment, 0)() })
            }
            val boldFont = Typeface.create(FontLoader.getFont(requireContext(), R.font.rubik_bold), Typeface.NORMAL)
            val darkGrayColor = requireContext().getColor(R.color.dark_gray)

            // The shimmer is shown only while loading is true, and each emitted list replaces the
            // adapter's current list.
            betsViewModel.value.state.onEach {
                shimmerLayout.visibility = if (it.loading) View.VISIBLE else View.GONE
                adapter?.submitList(it.list)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            auctionViewModel.value.uiState.onEach { uiState ->
                uiState.detail ?: return@onEach
                // Nothing is updated until detail is non-null; after that the overlay is visible
                // for any nonzero bet price, so 0.0 hides it and 150.0 shows it.
                overlay.visibility = if (uiState.yourBetPrice != 0.0) View.VISIBLE else View.GONE
                secondaryText.typeface = boldFont
                secondaryText.setTextColor(darkGrayColor)
            }.launchIn(viewLifecycleOwner.lifecycleScope)


            // receiveAsFlow reads from a channel, so each event is taken by a single collector;
            // only SuccessAuctionBetting causes a reload(true).
            betsViewModel.value.events.receiveAsFlow().onEach { event ->
                if (event is LotBetsEvent.SuccessAuctionBetting) {
                    betsViewModel.value.reload(true)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Tapping a trader navigates to that trader's user id through this fragment's NavController.
     */
    private fun newAdapterInstance(): MultiViewTypeAdapter? =
        MultiViewTypeAdapter(localization, TraderClickListener { user -> findNavController().navigate(ToTraderArgs(user.id, GlobalDomain())) })

    override fun onResume() {
        super.onResume()
        // The shimmer animates only between onResume and onPause.
        binding.shimmerLayout.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        binding.shimmerLayout.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter so it does not outlive the view; its click listener captures this
        // fragment.
        adapter = null
    }

    companion object {
        /**
         * Stores the lot id in the arguments under the key lot_id.
         */
        fun newInstance(lotId: Int) = AuctionBetsFragment().apply { arguments = bundleOf("lot_id" to lotId) }
    }
}
