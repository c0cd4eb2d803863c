/*
 * A shared ExtendedScreenEvent that uses "dialog_no_internet_retry" as both name and action, with
 * empty label and details, null extra, 33 and false; it has no equality override.
 */
package app.analytics2;

public final class DialogNoInternetRetry extends ExtendedScreenEvent {

    public static final DialogNoInternetRetry dialogNoInternetRetry = new DialogNoInternetRetry(false, "dialog_no_internet_retry", "dialog_no_internet_retry", "", "", null,
            33);

    public DialogNoInternetRetry(boolean flag, String name, String action, String label, String details, String extra, int flags) {
        super(flag, name, action, label, details, extra, flags);
    }
}
