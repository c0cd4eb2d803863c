/*
 * Function object mapping an inflated view to its HomeTabsFragmentBinding, usable where a
 * View-to-binding lambda is expected.
 */
package app.tournament.jobs

import android.view.View
import app.selvovo.com.databinding.HomeTabsFragmentBinding

object HomeTabsBinder : (View) -> HomeTabsFragmentBinding {
    override fun invoke(view: View): HomeTabsFragmentBinding {
        return HomeTabsFragmentBinding.bind(view)
    }
}
