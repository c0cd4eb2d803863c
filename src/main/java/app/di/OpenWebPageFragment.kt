/*
 * Navigation action that opens a web page screen, handing the title and url over as plain string
 * arguments under the keys title and url.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class OpenWebPageFragment(
    val title: String,
    val url: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.openWebPageFragment
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("title", title)
                putString("url", url)
            }
        }
}
