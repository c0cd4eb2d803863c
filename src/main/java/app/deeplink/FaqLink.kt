package app.deeplink

import android.net.Uri

/**
 * An opened /faq link; DeepLinkDestination.ToFaq reads the article id from its query.
 */
class FaqLink(val uri: Uri)
