/*
 * Shows a rating screen with a tab strip bound to a view pager whose pages come from
 * CurrencyPairTabsAdapter. Tab titles are localized: position 0 gets the global rating title and
 * any other position the tournament-week title. onViewCreated wires up the toolbar, the back
 * button and the TabLayoutMediator. The pager's detach listener and onDestroyView both clear the
 * pager adapter, so pages are not kept after the view goes away. The view model is owned by the
 * parent fragment, and custom transitions get a RatingAnimationListener that receives the current
 * binding.
 */
package app.selvovo.com.presentation.rating

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.events.TournamentRatingEvent
import app.game.proto.Analytics
import app.selvovo.coins.CurrencyPairTabsAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.RatingFragmentBinding
import localization.StringKeys
import logging.LogHolder
import com.google.android.material.tabs.TabLayoutMediator
import trader.RatingAnimationListener
import app.trader.RatingBinder
import app.trader.TraderViewModel

@AndroidEntryPoint
class HostRatingFragment :
    Hilt_HostRatingFragment() {

    /**
     * The owner is the parent fragment, so every fragment that asks the same parent for
     * TraderViewModel gets the same instance.
     */
    private val viewModel by viewModels<TraderViewModel>({ requireParentFragment() })

    override val bindingInflater = RatingBinder

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is sent when the view lifecycle first reaches STARTED; later restarts of the
        // same view do not send it again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            Analytics.track(TournamentRatingEvent.INSTANCE)
        }
        val tabsAdapter = CurrencyPairTabsAdapter(this, 4)
        binding.apply {
            tvToolbarTitle.text = localization.getStringByKey(StringKeys.lobby_rating)
            tvToolbarTitle.setOnClickListener {
                TraderImportDialog(TraderImportSource.LOBBY).showWithGroup(childFragmentManager)
            }

            btnBack.setOnClickListener {
                // Pops the back stack of the fragment manager three levels up; if any of those
                // ancestors is null, the safe calls make the click do nothing.
                parentFragment?.parentFragment?.parentFragmentManager?.popBackStack()
            }

            val tabMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = localization.getStringByKey(if (position == 0) StringKeys.global_rating_title else StringKeys.tournament_week)
            }

            pager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                // The mediator is detached before the adapter is nulled, so it stops tracking the
                // adapter before the change; dropping the adapter releases the pages it holds.
                override fun onViewDetachedFromWindow(v: View) {
                    tabMediator.detach()
                    pager.adapter = null
                }
            })
            pager.adapter = tabsAdapter
            tabMediator.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Moves straight to the chosen page without a smooth scroll.
                    binding.pager.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
            launch(viewModel.modeState) {

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        LogHolder.debug("FONTX onSaveInstanceState ${childFragmentManager.fragments.size}")
        super.onSaveInstanceState(outState)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Zero means no animation resource was requested, and returning null leaves the transition
        // to the default handling.
        if (nextAnim == 0) return null
        val anim = AnimationUtils.loadAnimation(activity, nextAnim)
        anim.setAnimationListener(
            RatingAnimationListener(
                enter,
                binding,
            )
        )
        return anim
    }

    override fun onDestroyView() {
        // This runs before the superclass tears down the view; the detach listener may already
        // have set the adapter to null, and setting it again does no harm.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        LogHolder.debug("FONTX onResume ${childFragmentManager.fragments.size}")
    }

}
