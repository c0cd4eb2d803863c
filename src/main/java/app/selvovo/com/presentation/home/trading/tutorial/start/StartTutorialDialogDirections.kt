package app.selvovo.com.presentation.home.trading.tutorial.start

import androidx.navigation.ActionOnlyNavDirections
import app.selvovo.com.R

/**
 * The tutorial start dialog's action to the tutorial.
 */
object StartTutorialDialogDirections {
    fun actionTutorialStartDialogToTutorial() = ActionOnlyNavDirections(R.id.action_tutorialFragment)
}
