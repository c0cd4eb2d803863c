/*
 * One shared ScreenViewEvent instance passing "unsubscribe_widget_push_dont_disable",
 * "unsubscribe_widget_push" and "widget" in that order. Equality depends only on the class, so any
 * two instances are equal, hash alike and print the same fixed text.
 */
package analytics.events;

public final class UnsubscribeWidgetPushDontDisableEvent extends ScreenViewEvent {

	public static final UnsubscribeWidgetPushDontDisableEvent UNSUBSCRIBE_WIDGET_PUSH_DONT_DISABLE = new UnsubscribeWidgetPushDontDisableEvent("unsubscribe_widget_push_dont_disable", "unsubscribe_widget_push", "widget");

	public UnsubscribeWidgetPushDontDisableEvent(String name, String group, String type) {
		super(name, group, type);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UnsubscribeWidgetPushDontDisableEvent)) return false;

		// No fields are compared, so instances built from different strings still count as equal.
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash keeps hashCode consistent with the class-only equals.
		return -102419514;
	}

	@Override
	public final String toString() {
		return "UnsubscribeWidgetPushDontDisable";
	}

}
