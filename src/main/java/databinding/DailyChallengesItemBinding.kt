/*
 * Holds eighteen views and the LinearLayout root of a daily challenge row, all passed in by
 * whoever constructs it. There is no inflate or bind here, so nothing checks that the views come
 * from one layout.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator

/** Views of daily_challenges_item.xml (a daily challenge row), as the challenges adapter looks them up. */
class DailyChallengesItemBinding(
    private val rootView: LinearLayout, val baseCard: ConstraintLayout, val btnClaim: MaterialButton,
    val ivChange: ImageView, val ivChangePending: ImageView, val ivCheck: ImageView, val ivEnergy: ImageView,
    val ivReward: ImageView, val preparingLayout: ConstraintLayout, val progressView: LinearProgressIndicator,
    val shimmerLayout: ShimmerFrameLayout, val tvDescription: TextView, val tvEnergy: TextView,
    val tvPreparing: TextView, val tvProgress: TextView, val tvReward: TextView, val tvTimer: TextView,
    val tvTitle: TextView, val vRewardBlock: View,
) : ViewBinding {
    /**
     * Returns the constructor's root typed as LinearLayout, narrowing the ViewBinding return type
     * so callers need no cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
