/*
 * Adapts an already inflated view to RewardReferrerDialogBinding through bind, and the companion
 * holds one shared BINDER instance that callers can pass as a function.
 */
package app.reward.referrer

import android.view.View
import app.selvovo.com.databinding.RewardReferrerDialogBinding

class RewardReferrerDialogBinder : Function1<View, RewardReferrerDialogBinding> {

    override fun invoke(view: View): RewardReferrerDialogBinding {
        return RewardReferrerDialogBinding.bind(view)
    }

    internal companion object {

        internal val BINDER: RewardReferrerDialogBinder = RewardReferrerDialogBinder()
    }
}
