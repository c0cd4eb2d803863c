package app.scratch

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import ui.PerfTracedFragment

/**
 * Parent of the screens that pass a number and bind their view through [binder]. Like the
 * dialogs' merged base (ads.HiltInjectedDialog), the small numbers name the screen whose layout
 * is inflated: 0 scratch, 3 profile, 7 map, 8 daily challenges, 10 messages, 12 closed deals,
 * 13 auction bets; any other number is the layout itself.
 */
abstract class BaseBindingFragment<B : ViewBinding>(val variant: Int) : PerfTracedFragment(layoutFor(variant)) {

    abstract val binder: (View) -> B

    var viewBinding: B? = null

    /** Throws outside the view's lifetime. */
    val binding: B
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName} has no view binding" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binder(view)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    companion object {
        fun layoutFor(variant: Int): Int = when (variant) {
            0 -> R.layout.scratch_fragment
            3 -> R.layout.profile_fragment
            7 -> R.layout.map_fragment
            8 -> R.layout.daily_challenges_fragment
            10 -> R.layout.messages_fragment
            12 -> R.layout.deals_closed_list_fragment
            13 -> R.layout.view_auction_bets
            else -> variant
        }
    }
}
