/*
 * Configures and starts the Mobile Ads SDK as an androidx.startup initializer. It first registers
 * a fixed list of test device IDs. On Android P and above, it gives WebView a separate data
 * directory in any process other than the main one. Finally it calls MobileAds.initialize with an
 * AdsInitListener.
 */
package app.selvovo.com.startup

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.webkit.WebView
import androidx.startup.Initializer
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import core.AdsInitListener
import core.Main

class AdmobInitializer : Initializer<Unit> {
    override fun create(
        context: Context,
    ) {
        // Ensures the shared handler is initialized.
        val handler: Handler = Main.asyncHandler
        // This configuration is applied before MobileAds.initialize at the end of create, and the
        // listed IDs are treated as test devices.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(
                        "B3EEABB8EE11C2BE770B684D95219ECB",
                        "654E43CB6508CCACC9434BC7ADAA39C3",
                        "7B6004BCFB76470A23C62BFD320741E3",
                        "2626BA15A405112E93A436ACB54FE359",
                        "6798F4EDFF11D0053095474D4715BD41",
                        "B3FD7AD2045AAA007967ADCB668CDE08",
                        "8087D9430501287B2E54A63CFDA2E779",
                        "D50C0D39A1F9DB7F2E89F6DFB5AFD712",
                        "A050ADFBF8D095C810545FE0C9F9460B",
                        "489640F822060093FE0A9161EF2AEBE7",
                        "844C1CAFB382196319773BFD546508D8",
                        "B6017AC394B2A957D5B68E8E14C23980",
                        "45176B39942D76F01488367C979D1C68",
                        "E2E30FAAFB3DAFEEE9A3C108C0E36DD9",
                        "2DDBCF16F90B430A7BC8E0BA1A04CA29",
                    )
                )
                .build()
        )
        // Application.getProcessName exists only from API 28, hence the version check. Only the
        // main process has a name equal to the package name. Any other process, such as "pkg:ads",
        // uses its own name as the WebView data directory suffix, so it does not share the main
        // process's directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (context.packageName != Application.getProcessName()) {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }
        }
        // AdsInitListener receives the callback when SDK initialization completes.
        MobileAds.initialize(context, AdsInitListener())
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
