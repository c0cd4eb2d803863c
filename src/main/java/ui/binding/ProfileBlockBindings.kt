/*
 * Small Kotlin bindings that each wrap one already-inflated container view and resolve its
 * children with findViewById during construction; there is no inflate or bind step. Each lookup
 * runs inside its own container, so the same id, such as tvTitle, can appear in several blocks
 * without the blocks picking up each other's views.
 */
package ui.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R

/**
 * The profile screen's blocks (profile_fragment.xml's includes) with the views ProfileFragment reads; each block's
 * root is its `container`.
 */
class ProfileRatingBinding(val container: View) : ViewBinding {
    /**
     * Property initializers run in the constructor. Assigning findViewById's platform-typed result
     * to a non-null TextView makes a missing id throw NullPointerException right away, and a view
     * of another class throws ClassCastException.
     */
    val tvTitle: TextView = container.findViewById(R.id.tvTitle)
    val tvExp: TextView = container.findViewById(R.id.tvExp)
    val btnTop: TextView = container.findViewById(R.id.btnTop)
    val ivInfo: View = container.findViewById(R.id.ivInfo)
    override fun getRoot() = container
}

/** The tournament and deals cards. */
class ProfileCardBinding(val container: View) : ViewBinding {
    val tvTitle: TextView = container.findViewById(R.id.tvTitle)
    val tvCount: TextView = container.findViewById(R.id.tvCount)
    val btnAction: TextView = container.findViewById(R.id.btnAction)
    override fun getRoot() = container
}

class ProfileDordeVoBinding(val container: View) : ViewBinding {
    val tvTitle: TextView = container.findViewById(R.id.tvTitle)
    val btnOpen: View = container.findViewById(R.id.btnOpen)
    override fun getRoot() = container
}

class ProfileExpBlockBinding(val container: View) : ViewBinding {
    val premiumBlockLayout: View = container.findViewById(R.id.premiumBlockLayout)
    /**
     * findViewById's type parameter is inferred from this declared type, so the view under
     * shapeIcon must be a ShapeIconView or a subclass.
     */
    val shapeIcon: app.selvovo.com.presentation.home.profile.ShapeIconView = container.findViewById(R.id.shapeIcon)
    override fun getRoot() = container
}

class ProfileStatisticsBinding(val container: View) : ViewBinding {
    val totalDealsTitle: TextView = container.findViewById(R.id.totalDealsTitle)
    val successDealsPercentTitle: TextView = container.findViewById(R.id.successDealsPercentTitle)
    val maxWinRateTitle: TextView = container.findViewById(R.id.maxWinRateTitle)
    val maxWinTitle: TextView = container.findViewById(R.id.maxWinTitle)
    val averageWinRateTitle: TextView = container.findViewById(R.id.averageWinRateTitle)
    val maxLossTitle: TextView = container.findViewById(R.id.maxLossTitle)
    override fun getRoot() = container
}
