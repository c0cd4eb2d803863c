/*
 * Returns, on each call, the dialog fragment's arguments bundle when kind is 0, and the fragment
 * itself otherwise.
 */
package pelvalix

import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment

class FragmentArgumentsProvider(private val receiver: RollbackDealsDialogFragment, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Missing arguments throw instead of returning null.
            0 -> receiver.arguments ?: throw IllegalStateException(
                "Fragment ${receiver} has null arguments"
            )

            else -> receiver
        }
    }
}
