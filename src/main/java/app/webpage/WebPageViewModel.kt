package app.webpage

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The web page screen's arguments, as OpenWebPageFragment puts them: the toolbar title and the
 * page's url.
 */
data class WebPageViewModel(val title: String, val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPageViewModel {
            bundle.classLoader = WebPageViewModel::class.java.classLoader
            return WebPageViewModel(
                requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing" },
                requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" }
            )
        }
    }
}
