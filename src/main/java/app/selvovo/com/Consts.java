/*
 * Shared constants: the log tag, three distinct integer marker type codes, and two distinct string
 * keys naming notification types.
 */
package app.selvovo.com;

public class Consts {

    public final static String LOG_TAG = "myLogs";

    public final static int TYPE_MARKER_LIVE = 1;
    public final static int TYPE_MARKER_OPEN = 2;
    public final static int TYPE_MARKER_CLOSE = 3;

    public final static String NOTIFICATION_TYPE_EVERYDAY_BONUS="everyday_bonus";
    public final static String NOTIFICATION_TYPE_CLOSED_DEAL="closed_deal";
}
