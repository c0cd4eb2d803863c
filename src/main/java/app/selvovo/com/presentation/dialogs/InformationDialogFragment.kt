/*
 * Shows an informational dialog whose optional title and description come from navigation
 * arguments. Its OK and close buttons are each wired to a DialogClickListener.
 */
package app.selvovo.com.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.InformationDialogBinding
import viewbinding.information.DialogClickListener
import viewbinding.information.InformationDialogFragmentArgs
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class InformationDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.information_dialog) {

    /**
     * Read lazily from the fragment's arguments on first access, which here happens in
     * onViewCreated.
     */
    private val args: InformationDialogFragmentArgs by navArgs()

    override val bindingFactory: (View) -> ViewBinding = InformationDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!! as InformationDialogBinding) {

            val infoText = tvDescription
            val title = tvTitle

            btnOk.text = localization.getStringByKey(StringKeys.update_ok)

            // A null title leaves the view at its layout visibility; only a non-null title is set
            // and made visible, and the description below follows the same rule.
            args.title?.let { text ->
                title.text = text
                title.visibility = View.VISIBLE
            }

            args.desc?.let { desc ->
                infoText.text = desc
                infoText.visibility = View.VISIBLE
            }

            btnOk.setOnClickListener(DialogClickListener(this@InformationDialogFragment, 0))
            // Close uses code 1 while OK uses 0, so the shared listener class can tell the two
            // buttons apart.
            btnClose.setOnClickListener(DialogClickListener(this@InformationDialogFragment, 1))
        }
    }
}
