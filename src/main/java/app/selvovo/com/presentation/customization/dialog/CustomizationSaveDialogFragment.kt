/*
 * Shows a full-width, non-cancelable dialog with a transparent background that asks whether to
 * save customization changes before leaving. The title and button labels come from localization
 * keys at runtime. The close, exit and save buttons each only dismiss the dialog, and none of them
 * calls the view model.
 */
package app.selvovo.com.presentation.customization.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import app.selvovo.com.R
import app.selvovo.com.databinding.CustomizationSaveDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import base.BaseDialogFragment as BindingDialogFragment
import localization.StringKeys as LocalizationKey

@AndroidEntryPoint
class CustomizationSaveDialogFragment : Hilt_CustomizationSaveDialogFragment() {

  companion object {
    const val DEFAULT_CODE = 0
  }

  override val bindingFactory: (View) -> CustomizationSaveDialogBinding = CustomizationSaveDialogBinding::bind

  private val viewModel: CustomizationSaveViewModel by viewModels()

  /**
   * The view model is built here, during creation, rather than on first use.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Touch the lazy delegate so the view model is created eagerly
    viewModel
  }

  /**
   * Window settings go in onStart because the dialog and its window exist by then; a width of
   * MATCH_PARENT stretches the dialog across the screen.
   */
  override fun onStart() {
    super.onStart()
    dialog?.apply {
      // A transparent window background lets the layout's own shape show instead of the default
      // dialog frame.
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
      // Back presses and outside touches are ignored, so the buttons are the only way to close it.
      setCancelable(false)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.tvTitle.text = localization.getStringByKey(LocalizationKey.customization_not_saved)
    binding.btnSave.text = localization.getStringByKey(LocalizationKey.customization_save_and_exit)
    binding.btnExit.text = localization.getStringByKey(LocalizationKey.customization_exit_without_saving)

    binding.btnClose.setOnClickListener {
      dismiss()
    }

    binding.btnExit.setOnClickListener {
      dismiss()
    }

    binding.btnSave.setOnClickListener {
      dismiss()
    }
  }
}
