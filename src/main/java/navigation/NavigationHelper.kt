package navigation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.selvovo.com.R

/** The screens' navigation over the activity's nav host (lost; written from the map's calls). */
object NavigationHelper {
    fun findNavController(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** [singleTop] as the callers pass it; the destination's own options apply. */
    fun navigate(controller: NavController, directions: NavDirections, singleTop: Boolean) = controller.navigate(directions)

    fun navigate(controller: NavController, id: Int, args: Bundle) = controller.navigate(id, args)
}
