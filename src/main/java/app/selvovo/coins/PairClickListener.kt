package app.selvovo.coins

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * A pair row's click listener (lost under this name; ClickHandler's action 0 is the same listener, but ClickHandler
 * stays out with its other screens' branches): a tap on a row that still has its place in the list selects the pair
 * in the page's view model, in the view model's scope, so it goes on after the dialog closes.
 */
class PairClickListener(
    private val holder: PairViewHolder,
    private val adapter: PairAdapter,
    private val model: SelectCurrencyModel,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            val viewModel = (adapter.clickListener.action as CoinListFragment).viewModel
            viewModel.viewModelScope.launch { viewModel.select(model) }
        }
    }
}
