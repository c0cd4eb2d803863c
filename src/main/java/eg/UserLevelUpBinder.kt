/*
 * Turns an inflated level-up view into a UserLevelUpFragmentBinding. Twelve children are looked up
 * by ID and cast to their widget types; eight of them, plus the root ConstraintLayout, go to the
 * binding constructor, while the other four are only checked for presence. If any child is
 * missing, throwMissedViewId ends the call with the failing ID's resource name. BINDER is one
 * shared instance.
 */
package eg

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.UserLevelUpFragmentBinding
import views.ViewLookup as ViewFinder

class UserLevelUpBinder : Function1<View, UserLevelUpFragmentBinding> {
    override fun invoke(view: View): UserLevelUpFragmentBinding {
        var id: Int
        // id always holds the ID being looked up, so the error names the right child. A view of
        // another type fails its cast with a ClassCastException.
        id = R.id.btnGet
        val btnGet = ViewFinder.findChildViewById(R.id.btnGet, view) as MaterialButton?
            ?: throwMissedViewId(view, id)
        // footer, ivReward, llCoinsReward and llReward are not kept. Their lookups only make
        // binding fail at once when one of them is missing or of the wrong type.
        id = R.id.footer
        ViewFinder.findChildViewById(R.id.footer, view) as ConstraintLayout?
            ?: throwMissedViewId(view, id)
        id = R.id.ivReward
        ViewFinder.findChildViewById(R.id.ivReward, view) as ImageView?
            ?: throwMissedViewId(view, id)
        id = R.id.llCoinsReward
        ViewFinder.findChildViewById(R.id.llCoinsReward, view) as LinearLayout?
            ?: throwMissedViewId(view, id)
        id = R.id.llReward
        ViewFinder.findChildViewById(R.id.llReward, view) as LinearLayout?
            ?: throwMissedViewId(view, id)
        id = R.id.loadingView
        val loadingView = ViewFinder.findChildViewById(R.id.loadingView, view) as LoadingView?
            ?: throwMissedViewId(view, id)
        id = R.id.tvCoins
        val tvCoins = ViewFinder.findChildViewById(R.id.tvCoins, view) as TextView?
            ?: throwMissedViewId(view, id)
        id = R.id.tvLevel
        val tvLevel = ViewFinder.findChildViewById(R.id.tvLevel, view) as TextView?
            ?: throwMissedViewId(view, id)
        id = R.id.tvMoney
        val tvMoney = ViewFinder.findChildViewById(R.id.tvMoney, view) as TextView?
            ?: throwMissedViewId(view, id)
        id = R.id.tvRewards
        val tvRewards = ViewFinder.findChildViewById(R.id.tvRewards, view) as TextView?
            ?: throwMissedViewId(view, id)
        id = R.id.tvTitle
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView?
            ?: throwMissedViewId(view, id)
        id = R.id.vCard
        // vCard has no cast, so a view of any type is accepted here.
        val vCard = ViewFinder.findChildViewById(R.id.vCard, view)
            ?: throwMissedViewId(view, id)
        // The arguments are positional. The root must be a ConstraintLayout, or this cast throws.
        return UserLevelUpFragmentBinding(
            (view as ConstraintLayout),
            btnGet,
            loadingView,
            tvCoins,
            tvLevel,
            tvMoney,
            tvRewards,
            tvTitle,
            vCard
        )
    }

    companion object {
        @JvmField
        public val BINDER: UserLevelUpBinder = UserLevelUpBinder()
    }
}

/**
 * This helper is file-private, so only the binder in this file uses it. It looks up the ID's
 * resource name for the NullPointerException message.
 */
private fun throwMissedViewId(view: View, id: Int): Nothing {
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
