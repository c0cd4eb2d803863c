package app.selvovo.com.presentation.base

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models that hold their own state and event flows.
 */
abstract class BaseViewModel : ViewModel()
