/*
 * Turns an inflated View into a TradingSelectCurrencyPairTabFragmentBinding by delegating to that
 * binding's static bind. The shared INSTANCE exposes this as a (View) -> binding function.
 */
package app.selvovo.coins

import android.view.View
import app.selvovo.com.databinding.TradingSelectCurrencyPairTabFragmentBinding

internal class CurrencyPairTabBindingFactory(
	arity: Int,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : (View) -> TradingSelectCurrencyPairTabFragmentBinding {
	override fun invoke(p1: View): TradingSelectCurrencyPairTabFragmentBinding {
		// p1 must be the root of the layout this binding class was generated from.
		return TradingSelectCurrencyPairTabFragmentBinding.bind(p1)
	}

	companion object {
		@JvmField
		val INSTANCE = CurrencyPairTabBindingFactory(1,
			TradingSelectCurrencyPairTabFragmentBinding::class.java, "bind",
			"bind(Landroid/view/View;)Lapp/selvovo/com/databinding/TradingSelectCurrencyPairTabFragmentBinding;",
			0)
	}
}
