/*
 * Shows a non-cancelable info dialog about copying a trader's deal, with its title, description
 * and button texts taken from localization. The style is set in onCreate, before the dialog window
 * exists, and both buttons simply dismiss the dialog without passing anything back.
 */
package app.selvovo.com.presentation.trader.copy.info

import android.os.Bundle
import android.view.View

import app.selvovo.com.R

import databinding.TraderDealCopyInfoDialogBinding

import base.BaseDialogFragment as ViewBindingFragment

import localization.StringKeys as StringKey

class TraderDealCopyInfoDialogFragment : ViewBindingFragment<TraderDealCopyInfoDialogBinding>(R.layout.trader_deal_copy_info_dialog) {

    companion object {

        /**
         * Passed as the style argument of setStyle, while the WindowDialog theme gives the look.
         */
        const val DEFAULT_STYLE = 0
    }

    override val bindingFactory: (View) -> TraderDealCopyInfoDialogBinding = TraderDealCopyInfoDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is built, which is why it
        // runs here and not in onViewCreated.
        setStyle(DEFAULT_STYLE, R.style.WindowDialog)
        // The dialog does not exist yet in onCreate, so the flag is set on the fragment
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvTitle.text = localization.getString(StringKey.trader_deal_copy_info_title)
            tvDescription.text = localization.getString(StringKey.trader_deal_copy_info_desc)
            btnConfirm.text = localization.getString(StringKey.trader_deal_copy_info_ok)

            // Confirm and close behave the same, so the caller cannot tell which one closed the
            // dialog.
            btnConfirm.setOnClickListener {
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
