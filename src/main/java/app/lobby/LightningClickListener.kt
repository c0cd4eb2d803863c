package app.lobby

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.selvovo.com.R

/** The lobby's lightning button (the merged click router's case 3, lost): opens the challenges from the action list's nav controller. */
class LightningClickListener(private val recyclerView: RecyclerView) : View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsTracker.trackAction(ActionName.LobbyActionsChallenges)
        Navigation.findNavController(recyclerView).navigate(R.id.openChallengesFragment)
    }
}
