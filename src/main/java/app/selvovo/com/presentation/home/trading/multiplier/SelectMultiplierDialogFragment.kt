package app.selvovo.com.presentation.home.trading.multiplier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.b0
import app.clicks.MultiTypeAdapter
import app.selvovo.com.R
import ui.binding.NavItemBinding
import dagger.hilt.android.AndroidEntryPoint
import app.multiplier.ui.MultiplierViewModel
import ui.LocalizedDialogFragment

@AndroidEntryPoint
class SelectMultiplierDialogFragment : LocalizedDialogFragment() {

  private val viewModel: MultiplierViewModel by viewModels()
  private lateinit var binding: NavItemBinding
  private lateinit var listAdapter: MultiTypeAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The adapter is created once per fragment instance, so a recreated view gets the same
    // adapter; each click goes to the view model.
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
    // Runs on every resume so the dialog window keeps full width and a fixed height of 700 pixels.
    // setLayout takes pixels, so the visible height differs with screen density.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 700)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val dividerItemDecoration = b0(requireContext())
    binding.secondaryView.addItemDecoration(dividerItemDecoration)
    binding.secondaryView.setHasFixedSize(true)
    binding.secondaryView.adapter = listAdapter
    binding.secondaryView.layoutManager = LinearLayoutManager(context)
    // Collection pauses below STARTED and stops with the view lifecycle, so a destroyed view's
    // binding is never written to.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.state.collect { state ->
        binding.pbLoading.isVisible = state.isLoading
      }
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.listItems.collect {
        listAdapter.items = it
      }
    }
  }
}
