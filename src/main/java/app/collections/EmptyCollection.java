/*
 * ObservableList subclass that adds only a no-argument constructor.
 */
package app.collections;

import app.observable.ObservableList;

public final class EmptyCollection extends ObservableList {
	public EmptyCollection() {
	}
}
