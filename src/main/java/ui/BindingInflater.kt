package ui

import android.view.LayoutInflater
import android.view.ViewGroup

/** A binding's own inflate(inflater, parent, attachToParent), as the settings screens hand it over. */
typealias BindingInflater<B> = (LayoutInflater, ViewGroup?, Boolean) -> B
