/*
 * Reads views of a tutorial content subtree by id while the binding is constructed, and keeps the
 * given view as its root. The nested PlayerCard does the same for the view found under
 * R.id.playerCard.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.view.GMView

/** ie_tutorial_fragment.xml's content part with the views IETutorialFragment reads: the map, its marker, texts and buttons. */
class IeTutorialContentBinding(private val content: View) : ViewBinding {
    /**
     * Each findViewById call takes its type from the declared property, so a view of another class
     * fails the cast. Because the properties are non-null, a missing id makes construction fail.
     */
    val map: GMView = content.findViewById(R.id.map)
    val cityMarker: View = content.findViewById(R.id.cityMarker)
    val tvTitle: TextView = content.findViewById(R.id.tvTitle)
    val tvText: TextView = content.findViewById(R.id.tvText)
    val btnMap: View = content.findViewById(R.id.btnMap)
    val ivTutorial: View = content.findViewById(R.id.ivTutorial)
    val btnTutorial: View = content.findViewById(R.id.btnTutorial)
    val playerCard = PlayerCard(content.findViewById(R.id.playerCard))
    override fun getRoot() = content

    /** The header's sample player. */
    class PlayerCard(private val card: View) : ViewBinding {
        /**
         * These lookups run inside card only, so the ids must sit under the player card view.
         */
        val ivAvatar: ImageView = card.findViewById(R.id.ivAvatar)
        val ivLevel: View = card.findViewById(R.id.ivLevel)
        val tvBalance: TextView = card.findViewById(R.id.tvBalance)
        val tvCities: TextView = card.findViewById(R.id.tvCities)
        val tvAssets: TextView = card.findViewById(R.id.tvAssets)
        val tvRank: TextView = card.findViewById(R.id.tvRank)
        val tvLevel: TextView = card.findViewById(R.id.tvLevel)
        override fun getRoot() = card
    }
}
