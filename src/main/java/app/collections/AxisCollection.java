/*
 * Keeps a list of chart axes in which one axis is marked primary whenever the list is non-empty,
 * and finds axes by ID. The observer added in the constructor runs ensurePrimaryAxis after each
 * collection change, so the rule is re-checked after adds, removals and replacements. Every
 * element must be both an AxisModifierApi and an AxisBase, because each method casts to both.
 */
package app.collections;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import app.observable.CollectionObserver;
import app.observable.ObservableList;

import java.util.Objects;

public final class AxisCollection extends ObservableList {
	public AxisCollection() {
		CollectionObserver collectionChangedListener = (collection, args) -> this.ensurePrimaryAxis();
		synchronized (this) {
			this.observers.remove(collectionChangedListener);
		}
		this.addObserver(collectionChangedListener);
	}

	/**
	 * Returns as soon as any axis already has isPrimaryAxis set, so an existing choice is kept.
	 * Only when no axis is primary is the first axis promoted. An empty list is left unchanged.
	 */
	public final void ensurePrimaryAxis() {
		AxisModifierApi firstAxis = (AxisModifierApi) (this.isEmpty() ? null : this.get(0));
		int size = this.size();
		for (int i = 0; i < size; i++) {
			AxisModifierApi axisModifier = (AxisModifierApi) this.get(i);
			AxisBase axisCore = (AxisBase) axisModifier;
			if (axisCore.isPrimaryAxis.value) {
				return;
			}
		}

		if (firstAxis != null) {
			AxisBase axisCore = (AxisBase) firstAxis;
			axisCore.isPrimaryAxis.setValue(true);
		}
	}

	/**
	 * Returns the one axis whose axisId matches, or null when none match. Objects.equals is used,
	 * so a null ID matches axes whose ID is null. A second match throws inside the loop, and the
	 * catch replaces that exception with one that names the ID.
	 */
	public final AxisModifierApi getAxisById(String axisId) {
		try {
			AxisModifierApi axisResult = null;
			int size = this.size();
			for (int i = 0; i < size; i++) {
				AxisModifierApi axisCandidate = (AxisModifierApi) this.get(i);
				((AxisBase) axisCandidate).getClass();
				if (!Objects.equals(((AxisBase) axisCandidate).axisId, axisId)) continue;
				if (axisResult != null) throw new UnsupportedOperationException("There is more than on element");
				axisResult = axisCandidate;
			}
			return axisResult;
		} catch (UnsupportedOperationException e) {
			String name = Objects.toString(axisId);
			throw new UnsupportedOperationException("AxisCollection.getAxisById('" + name + "') returned more than one axis with the ID=" + name + ". Please check you have assigned correct axis Ids when you have multiple axes in IxveVio");
		}
	}
}
