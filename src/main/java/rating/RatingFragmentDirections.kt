package rating

import androidx.navigation.ActionOnlyNavDirections
import app.di.ActionToInfo
import app.selvovo.com.R

/**
 * The rating screen's directions: its rating info and the global information dialog.
 */
object RatingFragmentDirections {
    fun actionToRatingInfo() = ActionOnlyNavDirections(R.id.actionToRatingInfo)

    fun actionGlobalInfoDialog(title: String?, desc: String?) = ActionToInfo(title, desc)
}
