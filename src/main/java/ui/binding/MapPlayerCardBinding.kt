/*
 * Wraps a player card view that is already inflated rather than inflating one. The constructor
 * takes the card's root, looks up its ten child views at once and keeps them as read-only
 * properties, and getRoot hands the same root back.
 */
package ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R

/** The invest-empire map's player card (map_player_card.xml) with the views IEMapFragment reads. */
class MapPlayerCardBinding(val clProfile: View) : ViewBinding {
    /**
     * Property initializers run in declaration order during construction. View.findViewById also
     * checks clProfile itself, not only its children. Each view is found once, when the binding is
     * created.
     */
    val ivPhoto: ImageView = clProfile.findViewById(R.id.ivPhoto)
    val tvLevel: TextView = clProfile.findViewById(R.id.tvLevel)
    val pbUserProgress: ProgressBar = clProfile.findViewById(R.id.pbUserProgress)
    val tvLightningBadge: TextView = clProfile.findViewById(R.id.tvLightningBadge)
    val ivMoney: ImageView = clProfile.findViewById(R.id.ivMoney)
    val tvBalance: TextView = clProfile.findViewById(R.id.tvBalance)
    val ivCoins: ImageView = clProfile.findViewById(R.id.ivCoins)
    val tvCoins: TextView = clProfile.findViewById(R.id.tvCoins)
    val ivExp: ImageView = clProfile.findViewById(R.id.ivExp)
    val tvExp: TextView = clProfile.findViewById(R.id.tvExp)
    override fun getRoot() = clProfile
}
