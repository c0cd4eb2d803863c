/*
 * Supplies a lazy value for the dialog: mode 0 returns the fragment's arguments Bundle and throws
 * if none are set, and any other mode returns the fragment itself.
 */
package app.session

import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment

class DealCreatedFragmentProvider(
    private val fragment: DealCreatedDialogFragment,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        return if (mode == 0)
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        else {
            fragment
        }
    }

}
