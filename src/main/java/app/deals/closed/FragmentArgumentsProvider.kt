/*
 * Lazily supplies a value chosen by caseIndex. Index 0 yields the fragment's arguments Bundle and
 * throws IllegalStateException when none are set; any other index yields the fragment itself.
 */
package app.deals.closed

import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment

class FragmentArgumentsProvider(
    private val fragment: DealsClosedDetailsFragment,
    private val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            1 -> fragment
            else -> fragment
        }
    }
}
