package app.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.selvovo.com.R

/** Lost: a screen the start sends the main screen to (AppStartup2's NavigateTo) and the directions that open it. */
sealed class Screen(val directions: NavDirections) {
    object Maintenance : Screen(ActionOnlyNavDirections(R.id.maintenanceDialogFragment))
}

/** The screen of an opened deep link. */
class DeepLinkScreen(destination: NavDirections) : Screen(destination)
