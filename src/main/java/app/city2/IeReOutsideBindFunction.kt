/*
 * Function object that binds a view by delegating to WalletScreenBinding.bind.
 */
package app.city2

import android.view.View
import ui.binding.WalletScreenBinding

object IeReOutsideBindFunction : (View) -> WalletScreenBinding {
    override fun invoke(view: View): WalletScreenBinding {
        return WalletScreenBinding.bind(view)
    }
}
