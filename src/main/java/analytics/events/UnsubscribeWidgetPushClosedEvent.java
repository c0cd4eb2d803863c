/*
 * One shared ScreenViewEvent instance passing "unsubscribe_widget_push_closed",
 * "unsubscribe_widget_push" and "widget" in that order. Equality depends only on the class, so any
 * two instances are equal, hash alike and print the same fixed text.
 */
package analytics.events;

public final class UnsubscribeWidgetPushClosedEvent extends ScreenViewEvent {

	public static final UnsubscribeWidgetPushClosedEvent UNSUBSCRIBE_WIDGET_PUSH_CLOSED = new UnsubscribeWidgetPushClosedEvent("unsubscribe_widget_push_closed", "unsubscribe_widget_push", "widget");

	public UnsubscribeWidgetPushClosedEvent(String name, String group, String type) {
		super(name, group, type);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UnsubscribeWidgetPushClosedEvent)) return false;

		// No fields are compared, so instances built from different strings still count as equal.
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash keeps hashCode consistent with the class-only equals.
		return -653345187;
	}

	@Override
	public final String toString() {
		return "UnsubscribeWidgetPushClosed";
	}
}
