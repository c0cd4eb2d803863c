package app.selvovo.com.databinding

import android.view.View
import android.widget.TextView
import app.selvovo.com.R

/**
 * The header of tournament_global_fragment.xml (tournament_global_header.xml): the balance and deals
 * labels and counts, the tutorial, free-balance and deals buttons, and the player card that
 * TournamentGlobalFragment reads.
 */
class TournamentGlobalHeaderBinding(val root: View) {
    val frameLayout: TextView = root.findViewById(R.id.tvFreeBalanceLabel)
    val thirdText: TextView = root.findViewById(R.id.tvDealsLabel)
    val thirdNumber: TextView = root.findViewById(R.id.tvDeals)
    val levelText: TextView = root.findViewById(R.id.tvLevel)
    val topIcon: View = root.findViewById(R.id.ivTutorial)
    val secondaryIcon: View = root.findViewById(R.id.ivFreeBalance)
    val rootLayout: View = root.findViewById(R.id.btnDeals)
    val extendedHeader = PlayerCard(root.findViewById(R.id.extendedHeader))

    /** The header's player card: its lightning button and photo. */
    class PlayerCard(root: View) {
        val iconView: View = root.findViewById(R.id.btnLightning)
        val photoView: View = root.findViewById(R.id.ivPhoto)
    }
}
