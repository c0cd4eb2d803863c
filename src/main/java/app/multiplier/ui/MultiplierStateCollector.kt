package app.multiplier.ui

import app.selvovo.com.presentation.home.trading.multiplier.SelectMultiplierDialogFragment
import androidx.core.widget.ContentLoadingProgressBar
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 renders the dialog state, any other kind handles one-off events.
class MultiplierStateCollector(
    private val fragment: SelectMultiplierDialogFragment,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // A kind-0 collector that receives anything other than a State throws
                // ClassCastException here.
                val state = value as State
                fragment.listAdapter.items = state.list
                fragment.listAdapter.listener = state.selected
                // Redraws the whole list, because the items and the selected entry can change
                // together.
                fragment.listAdapter.notifyDataSetChanged()

                // The loading flag shows or hides the progress bar, which posts either to its
                // message queue rather than running it inside emit.
                if (state.loading) {

                    fragment.binding.primaryView.let { loadingView ->
                        (loadingView as ContentLoadingProgressBar).show()
                    }
                } else {
                    fragment.binding.primaryView.let { loadingView ->
                        (loadingView as ContentLoadingProgressBar).hide()
                    }
                }
            }
            else -> {
                // A non-AppData value throws here. Events other than Close fall through without
                // effect.
                val event = value as AppData
                when (event) {
                    AppData.Close -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
        }
    }

}
