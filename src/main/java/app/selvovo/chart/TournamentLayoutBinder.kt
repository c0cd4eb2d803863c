/*
 * Adapts TournamentGlobalFragmentBinding.bind into a (View) -> binding function object, shared as
 * a single instance.
 */
package app.selvovo.chart

import android.view.View

import app.selvovo.com.databinding.TournamentGlobalFragmentBinding

object TournamentLayoutBinder : (View) -> TournamentGlobalFragmentBinding {
    override fun invoke(rootView: View): TournamentGlobalFragmentBinding =
        TournamentGlobalFragmentBinding.bind(rootView)
}
