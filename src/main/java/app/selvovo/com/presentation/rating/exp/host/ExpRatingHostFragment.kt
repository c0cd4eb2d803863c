/*
 * Shows the global rating screen: it records an analytics event, inserts an ad slot, sends the
 * toolbar title and back button to back navigation, and builds a tabbed pager whose tab titles
 * come from the adapter. The view model loads on resume only when its public state has no data.
 * Each later state that carries data is pushed into the adapter, so the tabs fill in once loading
 * finishes.
 */
package app.selvovo.com.presentation.rating.exp.host

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.selvovo.coins.CurrencyPairTabsAdapter
import analytics4.AnalyticsScreen as AdScreen
import app.selvovo.com.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ExpRatingHostFragmentBinding
import analytics.events.RatingGlobalEvent
import app.rating.ExpRatingViewModel
import localization.StringKeys
import app.ads4.AdSlotFragment
import app.game.proto.Analytics
import ui.PortraitFragment

@AndroidEntryPoint
class ExpRatingHostFragment : Hilt_ExpRatingHostFragment() {
    private val viewModel: ExpRatingViewModel by viewModels()

    override val bindingFactory = ExpRatingHostFragmentBinding::bind

    override fun onResume() {
        super.onResume()
        // Loading is requested only while the state has no data, so coming back to the screen
        // keeps data that has already loaded.
        if (viewModel.publicState.value.data == null) viewModel.ensureLoaded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(RatingGlobalEvent.INSTANCE)
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AdScreen.GlobalRatingScreen, null)

        // A new adapter is built on every view creation, and it gets its data only from the state
        // collection at the end of this method.
        val adapter = CurrencyPairTabsAdapter(this, 5)

        with(binding as ExpRatingHostFragmentBinding) {
            with(arrayOf<View>(
                tvToolbarTitle,
                btnBack
            )) {
                // Both views go through the activity's back dispatcher, so any registered back
                // callbacks still run.
                forEach { it.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() } }
            }
            tvToolbarTitle.text = localization.getString(StringKeys.back)
            tvTitle.text = localization.getString(StringKeys.global_rating_title)

            val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = adapter.getTitle(position)
            }
            // Release the pager and mediator once the pager leaves the window
            viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    viewPager.adapter = null
                    mediator.detach()
                }
            })
            // The adapter must be set before mediator.attach() below, because TabLayoutMediator
            // fails to attach to a ViewPager2 that has no adapter.
            viewPager.adapter = adapter
            // Keeps one page on each side of the current one created.
            viewPager.offscreenPageLimit = 1
            // The pager does not save or restore its own state, so a recreated view starts from
            // the adapter's fresh state.
            viewPager.isSaveEnabled = false
            mediator.attach()

            // States with null data are skipped, so the adapter keeps its last data until a state
            // with data arrives.
            launch(viewModel.publicState) { state ->
                state.data?.let { adapter.setData(it) }
            }
        }
    }

    private companion object
}
