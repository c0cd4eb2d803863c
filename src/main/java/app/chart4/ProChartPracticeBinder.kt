/*
 * Gives a function that binds an already inflated root view to the practice fragment's generated
 * view binding.
 */
package app.chart4

import android.view.View
import app.selvovo.com.databinding.ProChartPracticeFragmentBinding

object ProChartPracticeBinder {
  val bindFunction: (root: View) -> ProChartPracticeFragmentBinding = { root ->
    ProChartPracticeFragmentBinding.bind(root)
  }
}
