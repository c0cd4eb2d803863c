package app.wallet

import android.view.View
import app.selvovo.com.presentation.settings.referrer.suggest.SuggestReferrerFragment

/** The referrer suggestion's buttons (lost): kind 0 closes it, any other opens the referrer screen. */
class SuggestClickListener(private val fragment: SuggestReferrerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.onAction(if (kind == 0) SuggestReferrerAction.CLOSE else SuggestReferrerAction.OPEN_REFERRER)
    }
}
