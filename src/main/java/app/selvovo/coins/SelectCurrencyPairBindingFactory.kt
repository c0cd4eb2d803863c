/*
 * Turns an inflated View into a TradingSelectCurrencyPairFragmentBinding by calling that binding's
 * static bind. The shared INSTANCE exposes this as a (View) -> binding function.
 */
package app.selvovo.coins

import android.view.View
import app.selvovo.com.databinding.TradingSelectCurrencyPairFragmentBinding

internal class SelectCurrencyPairBindingFactory(
	arity: Int,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : (View) -> TradingSelectCurrencyPairFragmentBinding {
	override fun invoke(p1: View): TradingSelectCurrencyPairFragmentBinding {
		// p1 must be the root of the layout this binding class was generated from.
		return TradingSelectCurrencyPairFragmentBinding.bind(p1)
	}

	companion object {
		@JvmField
		val INSTANCE = SelectCurrencyPairBindingFactory(1,
			TradingSelectCurrencyPairFragmentBinding::class.java, "bind",
			"bind(Landroid/view/View;)Lapp/selvovo/com/databinding/TradingSelectCurrencyPairFragmentBinding;",
			0)
	}
}
