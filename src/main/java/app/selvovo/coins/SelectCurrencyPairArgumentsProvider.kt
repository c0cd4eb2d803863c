/*
 * A zero-argument function over SelectCurrencyPairDialogFragment. With index 0 it returns the
 * fragment's arguments and throws IllegalStateException if none were set; any other index returns
 * the fragment itself.
 */
package app.selvovo.coins

import androidx.fragment.app.Fragment
import app.selvovo.com.presentation.home.trading.currency.SelectCurrencyPairDialogFragment
import kotlin.jvm.internal.Lambda

internal class SelectCurrencyPairArgumentsProvider(
	private val fragment: SelectCurrencyPairDialogFragment,
	private val index: Int,
) : Lambda<Any>(0), () -> Any {
	override fun invoke(): Any {
		when (index) {
			0 -> {
				val owner: Fragment = fragment
				return owner.arguments
					?: throw IllegalStateException("Fragment $owner has null arguments")
			}
			else -> return fragment
		}
	}
}
