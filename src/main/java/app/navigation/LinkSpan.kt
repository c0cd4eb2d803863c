/*
 * A clickable text span that passes its wrapped link's URL to a callback when tapped.
 */
package app.navigation

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class LinkSpan(
    val urlSpan: URLSpan?,
    val onUrlClick: (String) -> Unit,
) : ClickableSpan() {
    override fun onClick(view: View) {
        // If the span or its URL is null, the tap does nothing.
        urlSpan?.url?.let(onUrlClick)
    }
}
