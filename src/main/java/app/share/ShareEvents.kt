package app.share

import android.content.Context
import app.selvovo.game.SharePackage as SharePackages

// The share screen's requests that its click listener sends and its collector handles: the SMS, the
// email, the copied link and the chooser of the other apps; a share to one app is a SharePackage.
object ShareBySms : CalnoTixEvent()
object ShareByEmail : CalnoTixEvent()
object CopyLink : CalnoTixEvent()
object ShareToOtherApps : CalnoTixEvent()
typealias ShareToPackage = SharePackage

/** GetAvailableSharePackages: the apps of SharePackages that are installed (have a launch intent). */
class GetAvailableSharePackagesUseCase(private val context: Context) {
    operator fun invoke(): Set<SharePackage> =
        SharePackages.values().filter { context.packageManager.getLaunchIntentForPackage(it.packageName) != null }.toSet()
}
