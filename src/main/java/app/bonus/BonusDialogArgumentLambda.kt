/*
 * Wraps a dialog fragment as a no-argument function whose result depends on kind: 0 returns the
 * fragment's arguments Bundle and throws IllegalStateException when it is null, and any other kind
 * returns the fragment itself.
 */
package app.bonus

import app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved.RecievedBonusDialogFragment

class BonusDialogArgumentLambda(private val fragment: RecievedBonusDialogFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val owner = fragment
                val args = owner.getArguments()
                return if (args == null) {
                    throw IllegalStateException("Fragment " + owner + " has null arguments")
                } else {
                    args
                }
            }
            else -> { return fragment }
        }
    }
}
