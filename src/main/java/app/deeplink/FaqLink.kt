package app.deeplink

import android.net.Uri
import androidx.navigation.NavDirections
import app.routing.DeepLinkTarget

/**
 * An opened /faq link; DeepLinkDestination.ToFaq reads the article id from its query.
 */
class FaqLink(val uri: Uri) : DeepLinkTarget {
    override fun destination(): NavDirections = DeepLinkDestination.ToFaq(this)
}
