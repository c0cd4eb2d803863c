/*
 * Navigation action for the demo partner screen; its only argument is the url string, stored under
 * the key url in a fresh Bundle.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class ShowDemoPartner(
    val url: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.showDemoPartner
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("url", url)
            }
        }
}
