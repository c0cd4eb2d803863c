/*
 * Turns the share screen's flows into UI work. With type 0, each ShareState sets the visibility of
 * the three app buttons and the loading overlay; with any other type, each event becomes an
 * Android share action. Every action reads refLink from the view model's current state value when
 * the event arrives, so it uses whatever link is loaded at that moment. Each startActivity call
 * sits in runCatching, so a failing launch is dropped silently.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import app.selvovo.com.presentation.settings.share.ShareFragment
import app.selvovo.game.SharePackage
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

/**
 * Type 0 expects ShareState values and every other type expects CalnoTixEvent; a mismatch fails
 * with ClassCastException.
 */
internal class ShareEventCollector(private val fragment: ShareFragment, private val type: Int) : FlowCollector<Any> {

    /**
     * The branch follows the type fixed at construction, not the runtime class of value, so one
     * instance serves only one kind of stream.
     */
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> onStateBound(value as ShareState)
            else -> onEventReceived(value as CalnoTixEvent)
        }
    }

    private fun onStateBound(data: ShareState) {
        // binding!! throws when the view binding is null, so state must only arrive while the
        // fragment's view exists.
        fragment.binding!!.apply {
            // GONE rather than INVISIBLE lets the remaining buttons close up the space of a
            // missing app.
            facebook.visibility =
                if (SharePackage.Facebook in data.availablePackages) View.VISIBLE else View.GONE
            telegram.visibility =
                if (SharePackage.Telegram in data.availablePackages) View.VISIBLE else View.GONE
            whatsapp.visibility =
                if (SharePackage.WhatsApp in data.availablePackages) View.VISIBLE else View.GONE
            overlayView.visibility = if (data.loading) View.VISIBLE else View.GONE
        }
    }

    private fun onEventReceived(event: CalnoTixEvent) {
        when (event) {
            is ShareToPackage -> {
                fragment.actionResolver.apply {
                    val text = fragment.localization.getString(StringKeys.share_link_title)
                    val link = fragment.viewModel.stateFlow.value.refLink

                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        setPackage(event.packageName)
                        putExtra(Intent.EXTRA_TITLE, text)
                        putExtra(Intent.EXTRA_TEXT, link)
                    }
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity, and the event then does nothing.
                    if (context.packageManager.getLaunchIntentForPackage(event.packageName) != null) {
                        runCatching { context.startActivity(shareIntent) }
                    }
                }
            }
            is ShareToOtherApps -> {
                fragment.actionResolver.apply {
                    val text = fragment.localization.getString(StringKeys.share_link_title)
                    val link = fragment.viewModel.stateFlow.value.refLink
                    // Apps that have their own share button are left out of the chooser
                    val supportedChannels = SharePackage.values().map { it.packageName }.toMutableSet()
                    val blocked = mutableListOf<ComponentName>()
                    val targeted = mutableListOf<Intent>()

                    val mainIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TITLE, text)
                        putExtra(Intent.EXTRA_TEXT, link)
                    }

                    // Each activity that accepts a plain-text ACTION_SEND is blocked if its
                    // package name contains any supported package name as a substring, so a
                    // variant such as a.b.beta is blocked by a.b. Every other activity gets its
                    // own explicit intent.
                    context.packageManager.queryIntentActivities(mainIntent, 0).forEach { resolve ->
                        val pkgName = resolve.activityInfo.packageName
                        val cname = ComponentName(pkgName, resolve.activityInfo.name)
                        if (supportedChannels.any { pkgName.contains(it) }) {
                            blocked.add(cname)
                            return@forEach
                        }

                        targeted.add(Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TITLE, text)
                            putExtra(Intent.EXTRA_TEXT, link)
                            component = cname
                            setPackage(pkgName)
                        })
                    }

                    // When no target remains, nothing launches, on any Android version.
                    if (targeted.isNotEmpty()) {
                        // From API 24 the chooser honours EXTRA_EXCLUDE_COMPONENTS, so the generic
                        // intent is used with the blocked apps hidden. Earlier versions build the
                        // chooser from the explicit intents instead.
                        val shareIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Intent.createChooser(mainIntent, text).apply {
                                putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, blocked.toTypedArray())
                            }
                        } else {
                            // removeAt(0) runs before toTypedArray, so with three targets one
                            // becomes the base and the other two become extras, and none is listed
                            // twice.
                            Intent.createChooser(targeted.removeAt(0), text).apply {
                                putExtra(Intent.EXTRA_INITIAL_INTENTS, targeted.toTypedArray())
                            }
                        }

                        runCatching { context.startActivity(shareIntent) }
                    }
                }
            }
            is ShareByEmail -> {
                fragment.actionResolver.apply {
                    val text = fragment.localization.getString(StringKeys.share_link_title)
                    val link = fragment.viewModel.stateFlow.value.refLink
                    // The mailto: selector limits resolution to email apps, while the ACTION_SEND
                    // intent itself carries the subject and body. Uri.encode keeps spaces or & in
                    // the title from breaking the query.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:?subject=${Uri.encode(text)}")
                    }

                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_EMAIL, emptyArray<String>())
                        putExtra(Intent.EXTRA_SUBJECT, text)
                        putExtra(Intent.EXTRA_TEXT, link)
                        selector = intent
                    }
                    runCatching { context.startActivity(shareIntent) }
                }
            }
            is ShareBySms -> {
                fragment.actionResolver.apply {
                    val link = fragment.viewModel.stateFlow.value.refLink

                    val shareIntent = Intent(Intent.ACTION_SENDTO).apply {
                        type = "text/plain"
                        data = Uri.parse("smsto:")
                        putExtra("sms_body", link)
                    }

                    context.packageManager.also { pm ->
                        if (shareIntent.resolveActivity(pm) != null) {
                            runCatching { context.startActivity(shareIntent) }
                        }
                    }
                }
            }
            is CopyLink -> {
                fragment.actionResolver.apply {
                    val text = fragment.localization.getString(StringKeys.share_link_title)
                    val link = fragment.viewModel.stateFlow.value.refLink
                    val feedback = fragment.localization.getString(StringKeys.share_copied)
                    // The nullable cast turns a missing clipboard service into a skipped copy, and
                    // the toast is shown either way.
                    val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val tag = ClipData.newPlainText(text, link)
                    clip?.setPrimaryClip(tag)
                    Toast.makeText(context, feedback, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
