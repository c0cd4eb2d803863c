/*
 * Shows a transparent, full-screen dialog with the profit from its navigation argument as "+$"
 * followed by the formatted amount. The same string is set in bold and in the positive color where
 * it appears in the localized description. Both the back and get buttons only dismiss the dialog.
 */
package app.selvovo.com.presentation.deals.close.multiply

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.DealsMultiplySuccessDialogBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import localization.LocalizationManager
import localization.StringKeys
import app.deals.multiply.DealMultiplySuccessDialogArgs
import ui.InAppMessageDialog

@AndroidEntryPoint
class DealMultiplySuccessDialog : InAppMessageDialog<DealsMultiplySuccessDialogBinding>(R.layout.deals_multiply_success_dialog) {

    /**
     * Despite its name, this holds the navigation arguments, read lazily from the fragment
     * arguments.
     */
    private val viewModel by navArgs<DealMultiplySuccessDialogArgs>()

    override val bindingFactory: (View) -> DealsMultiplySuccessDialogBinding = DealsMultiplySuccessDialogBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profit = viewModel.profit
        with(binding) {
            // The format groups thousands, keeps at most two decimals and rounds toward zero,
            // using the current locale's symbols. For example, 1234.567 becomes "1,234.56" in an
            // English locale, and 0.5 stays "0.5".
            val formatter = DecimalFormat("###,##0.##", DecimalFormatSymbols(LocalizationManager.currentLocale))
                .apply { roundingMode = RoundingMode.DOWN }
            val profitString = "+$" + formatter.format(profit)
            profitText.text = profitString
            titleText.text = localization.getString(StringKeys.deals_closed_video_success_title)
            getButton.text = localization.getString(StringKeys.deals_closed_get)
            backButton.setOnClickListener {
                dismiss()
            }
            getButton.setOnClickListener {
                dismiss()
            }

            val context = requireContext()
            val positiveColor = context.getColor(R.color.positive)
            val rubikBold = Typeface.create(ResourcesCompat.getFont(context, R.font.rubik_bold), Typeface.NORMAL)
            // This shadows the numeric profit with the exact text, so the search below looks for
            // the same characters the description was built with.
            val profit = profitString
            val description = localization.getString(StringKeys.deals_closed_video_success_text, profit)
            val span = SpannableStringBuilder(description)
            // The localized description must contain the formatted profit. The span covers its
            // first occurrence: if it starts at 10, "+$12.5" spans 10 to 16.
            val startIndex = description.indexOf(profit)
            // TypefaceSpan takes a Typeface only from API 28, so older devices get the color span
            // without the bold font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                span.setSpan(
                    TypefaceSpan(rubikBold),
                    startIndex,
                    startIndex + profit.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            span.setSpan(
                ForegroundColorSpan(positiveColor),
                startIndex,
                startIndex + profit.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            descriptionText.text = span
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The transparent background leaves only the layout's own drawing visible. It is set
            // in onStart, when the dialog window exists.
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
