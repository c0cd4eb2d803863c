/*
 * Runs a download or share action on a certificate that the certificates screen taps. The kind
 * given at construction picks the branch. Kinds 0 and 1 log the event to three analytics sinks
 * before telling the fragment's view model. Any other kind skips analytics and sends only a
 * ShareCertificateRequest.
 */
package certificates

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.DownloadCertificate
import app.analytics2.AnalyticsReporter as EventLogger
import app.analytics2.ShareCertificate
import analytics.events.DownloadCertificateEvent
import analytics.events.ShareCertificateEvent
import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment
import app.game.proto.Analytics
import app.market.Certificate

class CertificateActionHandler(
	val fragment: CertificatesFragment,
	val kind: Int
) : (Any?) -> Any? {
	override fun invoke(certificate: Any?): Unit {
		// The argument must be a Certificate; any other value, null included, throws here before
		// any event is logged.
		val certificate = certificate as Certificate
		when (kind) {
			0 -> {
				Analytics.send(DownloadCertificateEvent.instance)
				EventLogger.log(DownloadCertificate.instance)
				AnalyticsTracker.trackAction(ActionName.CertificatesDownloadCerificate)
				// The flag is false for download; kind 1 passes true for share.
				fragment.getViewModel().onEvent(CertificateAction(certificate, false))
			}
			1 -> {
				Analytics.send(ShareCertificateEvent.instance)
				EventLogger.log(ShareCertificate.instance)
				AnalyticsTracker.trackAction(ActionName.CertificatesShareCerificate)
				fragment.getViewModel().onEvent(CertificateAction(certificate, true))
			}
			else ->
				fragment.getViewModel().onEvent(ShareCertificateRequest(certificate))
		}
	}
}
