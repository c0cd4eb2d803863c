/*
 * Lazily supplies data for the tutorial start dialog: kind 0 yields the fragment's arguments and
 * throws if none are set; any other kind yields the dialog itself.
 */
package lorledor

import androidx.fragment.app.Fragment

import app.selvovo.com.presentation.home.trading.tutorial.start.StartTutorialDialog

class TutorialDialogArgumentsProvider(private val dialog: StartTutorialDialog, private val kind: Int) :
    Function0<Any> by {
        when (kind) {
            0 -> {
                val fragment: Fragment = dialog
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> dialog
        }
    }
