package usecases

import javax.inject.Inject

/**
 * The customization save dialog's use case; the dialog's view model holds it and, as its buttons
 * only close the dialog, asks nothing of it.
 */
class CustomizationUseCase @Inject constructor()
