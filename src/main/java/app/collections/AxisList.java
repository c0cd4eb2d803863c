/*
 * Observable list of axes, created empty or filled from a given collection.
 */
package app.collections;

import app.observable.ObservableList;

import java.util.Collection;

public final class AxisList extends ObservableList {
	public AxisList() {
	}

	public AxisList(Collection axisList) {
		super(axisList);
	}
}
