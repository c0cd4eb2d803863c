package errordialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * ErrorDialogFragment's navigation arguments (main_graph's errorDialogFragment): the text it shows,
 * passed as the required "title".
 */
data class ErrorDialogViewModel(val message: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogViewModel {
            bundle.classLoader = ErrorDialogViewModel::class.java.classLoader
            val value = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return ErrorDialogViewModel(value)
        }
    }
}
