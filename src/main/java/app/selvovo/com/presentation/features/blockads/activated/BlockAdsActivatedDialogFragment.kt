/*
 * A dialog fragment that sets its window style when it is created. Once its view exists, it fills
 * its title, body and action button with localized strings looked up by key, and either of its two
 * buttons dismisses it. The layout comes from the superclass constructor argument and is bound
 * through binder.
 */
package app.selvovo.com.presentation.features.blockads.activated

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.BlockAdsActivatedDialogBinding
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class BlockAdsActivatedDialogFragment :
    InAppMessageDialog<BlockAdsActivatedDialogBinding>(R.layout.block_ads_activated_dialog) {

    override val binder = BlockAdsActivatedDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the style applies to the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.text = localization.getStringByKey(StringKeys.block_ads_activated_title)
            tvText.text = localization.getStringByKey(StringKeys.block_ads_activated_text)
            btnOk.text = localization.getStringByKey(StringKeys.block_ads_activated_action)

            btnClose.setOnClickListener { dismiss() }
            btnOk.setOnClickListener { dismiss() }
        }
    }
}
