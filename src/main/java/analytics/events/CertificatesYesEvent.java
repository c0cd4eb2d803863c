/*
 * Shared instance sends screen_view for certificates_yes; type 1 gives screen class certificates
 * and group game.
 */
package analytics.events;

public final class CertificatesYesEvent extends ScreenNameEvent {
    public static final CertificatesYesEvent INSTANCE = new CertificatesYesEvent("certificates_yes", 1);

    public CertificatesYesEvent(String screenName, int type) {
        super(screenName, type);
    }
}
