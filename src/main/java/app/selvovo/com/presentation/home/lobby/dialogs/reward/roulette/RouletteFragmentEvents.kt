package app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette

import ads.AdEvent
import ads.ChangeTriggersRequest
import ads.IntPair
import ads.RouletteWinDialog
import ads.RouletteAnimatorEndListener
import ads.RouletteChestUpdateListener
import ads.SectionSelected
import ads.WatchAd
import ads.EasingInterpolator
import android.animation.ValueAnimator
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.NavHostFragment
import app.di.Directions
import app.ui.dialogs.AdPlacement
import app.ui.extensions.navigate

/**
 * RouletteFragment's lost members, as its view model's events reach them (the decompiled RouletteStateCollector's
 * effects): [IntPair] turns the wheel four laps onto the section's multiplier and, when it stops, its finish listener
 * runs; [WatchAd] shows a rewarded video through the activity's facade, whose earned reward the fragment observes;
 * [SectionSelected] opens the marketplace at that section; [AdEvent] shows the win dialog in the fragment's child manager
 * and [ChangeTriggersRequest] dismisses it.
 */
internal fun RouletteFragment.handleEvent(event: Any?) {
    when (event) {
        is IntPair -> {
            val wheel = binding.wheel
            val sections = wheel.rouletteSections.size
            // The pointer is at the top: the multiplier's slot centre turns to 0 degrees.
            val target = 360f / sections * event.first + 360f / (sections * 3) * (event.second + 0.5f)
            val turn = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 8400L
                interpolator = EasingInterpolator(0)
                addUpdateListener(RouletteChestUpdateListener(wheel, target, 0f, 0))
                addListener(RouletteAnimatorEndListener(wheel, 0))
                start()
            }
            // Leaving mid-spin ends the turn at once (the view's lifecycle ends before onDestroyView drops the finish
            // listener), so the spin's win is not lost and the activity's view model is not left spinning.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, e ->
                if (e == Lifecycle.Event.ON_DESTROY && turn.isRunning) turn.end()
            })
        }
        is WatchAd -> rewardedAdController.showAd(
            if (event.skipCooldown) AdPlacement.ROULETTE_SKIP_COOLDOWN else AdPlacement.ROULETTE,
            extras = mapOf("analytics_screen_1" to "push_your_luck", "analytics_group_1" to "dividends")
        )
        is SectionSelected -> NavHostFragment.findNavController(this).navigate(Directions.actionToMarketplace(event.section), false)
        AdEvent -> RouletteWinDialog().show(childFragmentManager, "Rewarded")
        ChangeTriggersRequest -> (childFragmentManager.findFragmentByTag("Rewarded") as DialogFragment?)?.dismissAllowingStateLoss()
    }
}

/** Leaves the roulette (the close button; the rewarded-ad facade's callback). */
internal fun RouletteFragment.autoDismiss() {
    NavHostFragment.findNavController(this).popBackStack()
}
