/*
 * Lazily supplies either the fragment's arguments bundle, for kind 0, or the fragment itself for
 * any other kind; a null bundle throws IllegalStateException.
 */
package app.deal

import androidx.fragment.app.Fragment
import app.selvovo.com.presentation.deals.close.DealCloseFragment

internal class DealCloseArgumentsProvider(private val fragment: DealCloseFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val target: Fragment = fragment
                target.arguments ?: throw IllegalStateException("Fragment $target has null arguments")
            }
            else -> fragment
        }
    }
}
