/*
 * A notification mode of in-app priority whose six mutable fields are turned into key and value
 * string pairs.
 */
package app.fcm;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CategoryNotificationMode extends NotificationMode {
    public double bet;
    public String beamColor;
    public String categoryType;
    public String iconBackgroundColor;
    public String iconUrl;
    public String title;

    @Override
    public final MessagePriority getPriority() {
        return MessagePriority.IN_APP_MESSAGE_PRIORITY;
    }

    public final List toPairs() {
        // bet becomes text through String.valueOf, so 5 prints as 5.0. Null string fields stay
        // null inside their pairs, and the list reflects the field values at the time of the call.
        return CollectionsKt.listOf(new Pair[]{new Pair<>("category_type", this.categoryType), new Pair<>("bet", String.valueOf(this.bet)), new Pair<>("title", this.title), new Pair<>("icon_url", this.iconUrl), new Pair<>("beam_color", this.beamColor), new Pair<>("icon_background_color", this.iconBackgroundColor)});
    }

}
