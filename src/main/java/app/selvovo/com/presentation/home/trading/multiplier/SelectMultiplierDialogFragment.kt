/*
 * Shows a list of multipliers inside a dialog. Each tapped item goes to the view model's
 * selectMultiplier. Once the view reaches STARTED, two MultiplierCollectorCoroutine jobs, keyed 0
 * and 1, run on the view's lifecycle. The adapter is built in onCreate, so it outlives any
 * recreation of the view, while the binding is replaced on every onCreateView.
 */
package app.selvovo.com.presentation.home.trading.multiplier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiTypeAdapter
import app.selvovo.com.R
import ui.binding.NavItemBinding
import dagger.hilt.android.AndroidEntryPoint
import app.multiplier.ui.MultiplierCollectorCoroutine
import app.multiplier.ui.MultiplierViewModel

@AndroidEntryPoint
class SelectMultiplierDialogFragment : Hilt_SelectMultiplierDialogFragment() {

  val viewModel: MultiplierViewModel by viewModels()
  lateinit var binding: NavItemBinding
  lateinit var listAdapter: MultiTypeAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This lambda is built before any view exists. It reads viewModel only when an item is tapped,
    // and since viewModels() is lazy, the view model is created on the first tap at the latest.
    listAdapter = MultiTypeAdapter { item -> viewModel.selectMultiplier(item) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView = inflater.inflate(R.layout.trading_select_multiplier_dialog_fragment, container, false)
    binding = NavItemBinding.bind(rootView)
    return rootView
  }

  override fun onResume() {
    super.onResume()
    // This runs on each resume, once the dialog's window exists. setLayout takes pixels, so the
    // height is 700 px whatever the screen density, and the width fills the parent.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 700)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    // The cast throws ClassCastException unless the layout holds a RecyclerView behind
    // secondaryView.
    val list = binding.secondaryView as RecyclerView
    list.addItemDecoration(dividerItemDecoration)
    list.setHasFixedSize(true)
    list.adapter = listAdapter
    list.layoutManager = LinearLayoutManager(context)
    // launchWhenStarted suspends the block while the view lifecycle is below STARTED and cancels
    // it when that lifecycle is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      MultiplierCollectorCoroutine(this@SelectMultiplierDialogFragment, 0).run()
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      MultiplierCollectorCoroutine(this@SelectMultiplierDialogFragment, 1).run()
    }
  }
}
