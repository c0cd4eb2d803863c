/*
 * Asks the user to confirm closing the pro chart. Yes sends an empty "close_chart" result through
 * the parent fragment manager and then dismisses, so a listener registered there for that key can
 * close the chart; No only dismisses.
 */
package app.selvovo.com.presentation.home.trading.chart.pro.close

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.selvovo.com.R
import base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.chart.pro.ChartProCloseDialogFragmentBinding
import localization.StringKeys

@AndroidEntryPoint
class CloseProChartDialogFragment :
    BaseDialogFragment<ChartProCloseDialogFragmentBinding>(R.layout.chart_pro_close_dialog_fragment) {

    override val bindingFactory = ChartProCloseDialogFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        binding.tvTitle.text = localization.getStringByKey(StringKeys.pro_chart_close)
        binding.btnYes.text = localization.getStringByKey(StringKeys.yes)
        binding.btnNo.text = localization.getStringByKey(StringKeys.no)

        binding.btnYes.setOnClickListener {
            // The key must match the one the parent registers a listener for; Bundle.EMPTY carries
            // no data, only the signal.
            parentFragmentManager.setFragmentResult("close_chart", Bundle.EMPTY)
            dismiss()
        }

        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }
}
