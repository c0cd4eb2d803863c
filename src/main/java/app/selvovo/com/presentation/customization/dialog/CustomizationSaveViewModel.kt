/*
 * Base view model that holds a customization use case and declares no members of its own.
 */
package app.selvovo.com.presentation.customization.dialog

import usecases.CustomizationUseCase
import base.BaseViewModel

class CustomizationSaveViewModel(
  private val useCase: CustomizationUseCase,
): BaseViewModel() {

}
