/*
 * Shows the daily challenges page as a fragment on the daily challenges layout, whose view binding
 * comes from DailyChallengesBindingFactory.
 */
package challenges

import android.view.View
import app.dailychallenge.DailyChallengesBindingFactory
import app.selvovo.com.R
import ui.PortraitFragment
import ui.binding.DailyChallengesFragmentBinding

/**
 * The challenges host's first page: the daily challenges.
 */
class DailyChallengesFragment : PortraitFragment<DailyChallengesFragmentBinding>(R.layout.daily_challenges_fragment) {

    /**
     * One shared function value that turns a View into its DailyChallengesFragmentBinding.
     */
    override val bindingFactory: (View) -> DailyChallengesFragmentBinding = DailyChallengesBindingFactory
}
