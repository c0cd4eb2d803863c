package app.selvovo.com.presentation.features.blockads.activated

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import android.view.View
import androidx.fragment.app.DialogFragment
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.BlockAdsActivatedDialogBinding
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class BlockAdsActivatedDialogFragment :
    InAppMessageDialog<ViewBinding>(R.layout.block_ads_activated_dialog) {

    override val binder = BlockAdsActivatedDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding<BlockAdsActivatedDialogBinding>()) {
            title.text = localization.getStringByKey(StringKeys.block_ads_activated_title)
            text.text = localization.getStringByKey(StringKeys.block_ads_activated_text)
            actionButton.text = localization.getStringByKey(StringKeys.block_ads_activated_action)

            closeButton.setOnClickListener { dismiss() }
            // The action button only closes the dialog, just like the close button.
            actionButton.setOnClickListener { dismiss() }
        }
    }
}
