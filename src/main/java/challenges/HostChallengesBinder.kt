package challenges

import android.view.View
import ui.binding.HostChallengesFragmentBinding

/**
 * Привязка layout host-экрана: блок рекламы, header, слот native, pager и TabLayout.
 */
object HostChallengesBinder : (View) -> HostChallengesFragmentBinding {
   /**
    * Only binds an already inflated view; ViewBinding throws if a required id is absent.
    */
   override fun invoke(view: View) = HostChallengesFragmentBinding.bind(view)
}
