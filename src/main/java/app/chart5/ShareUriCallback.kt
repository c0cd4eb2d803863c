/*
 * Called with the Uri of content to share. Id 0 sends it as a JPEG straight to one app package
 * taken from a PackageTitleItem. Every other id builds a send with a mailto selector and a
 * TitleItem title. Both use the context from the fragment's actionResolver, and both swallow
 * launch failures.
 */
package app.chart5

import android.content.Intent
import android.net.Uri
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment

class ShareUriCallback(val fragment: ProChartFragment, val action: ListItem, val actionId: Int) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        when(actionId) {
            0 -> {
                fragment.actionResolver.apply {
                    // Throws ClassCastException unless the caller pairs id 0 with a
                    // PackageTitleItem.
                    val packageTitle = action as PackageTitleItem
                    val packageName = packageTitle.packageName
                    val type = "image/jpeg"
                    val title = packageTitle.title
                    val contentUri = uri

                    val pm = context.packageManager
                    // A null result, such as when the package is not installed, skips sharing with
                    // no fallback.
                    val appIntent = pm.getLaunchIntentForPackage(packageName)
                    if (appIntent != null) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = type
                        shareIntent.`package` = packageName
                        shareIntent.putExtra(Intent.EXTRA_TITLE, title)
                        // The title goes into both EXTRA_TITLE and EXTRA_TEXT.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, title)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                        // Temporarily grant access to the content Uri
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Failures such as ActivityNotFoundException are caught, and the Boolean
                        // result is discarded.
                        runCatching {
                            context.startActivity(shareIntent)
                            true
                        }.getOrDefault(false)
                    }
                }
            }
            else -> {
                fragment.actionResolver.apply {
                    val email = "Coinvale"
                    // Any non-zero id requires a TitleItem here, or the cast throws.
                    val title = (action as TitleItem).title
                    val mailToIntent = Intent(Intent.ACTION_SENDTO)
                        mailToIntent.data = Uri.parse("mailto:?subject=$email")
                    var shareIntent = Intent(Intent.ACTION_SEND)
                    // An empty recipient list leaves the address to the user.
                    shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, email)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, title)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The mailto selector limits resolution to apps that handle mailto, while the
                    // ACTION_SEND intent still carries the text and the stream.
                    shareIntent.selector= mailToIntent
                    // Every Throwable is swallowed, so a failed launch shows nothing.
                    try {
                        context.startActivity(shareIntent)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
