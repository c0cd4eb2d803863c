/*
 * One shared ScreenViewEvent instance passing "unsubscribe_widget_push_disable",
 * "unsubscribe_widget_push" and "widget" in that order. Equality depends only on the class, so any
 * two instances are equal, hash alike and print the same fixed text.
 */
package analytics.events;

public final class UnsubscribeWidgetPushDisableEvent extends ScreenViewEvent {

	public static final UnsubscribeWidgetPushDisableEvent UNSUBSCRIBE_WIDGET_PUSH_DISABLE = new UnsubscribeWidgetPushDisableEvent("unsubscribe_widget_push_disable", "unsubscribe_widget_push", "widget");

	public UnsubscribeWidgetPushDisableEvent(String name, String group, String type) {
		super(name, group, type);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UnsubscribeWidgetPushDisableEvent)) return false;

		// No fields are compared, so instances built from different strings still count as equal.
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash keeps hashCode consistent with the class-only equals.
		return 2025907223;
	}

	@Override
	public final String toString() {
		return "UnsubscribeWidgetPushDisable";
	}
}
