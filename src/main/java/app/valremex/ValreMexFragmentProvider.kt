/*
 * Supplies one of two values from a ValreMexFragment, chosen by kind. With 0, it returns the
 * fragment's arguments Bundle and throws IllegalStateException if that Bundle is null. With any
 * other kind, it returns the fragment itself.
 */
package app.valremex

import app.selvovo.com.presentation.marketplace.chest.won.ValreMexFragment

class ValreMexFragmentProvider(
    private val fragment: ValreMexFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val f = fragment
                f.arguments ?: throw IllegalStateException("Fragment $f has null arguments")
            }
            else -> {
                fragment
            }
        }
    }
}
