package ui

import androidx.lifecycle.ViewModel

/**
 * Parent of the screens' view models that keep their own state flows; each runs its work in
 * viewModelScope.
 */
abstract class BaseViewModel : ViewModel()
