package com.ixvevio.data.model;

import android.os.Parcelable;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.ArrayList;
import java.util.List;

/**
 * A List of comparable values that is also Parcelable. It adds sorted-range checks, min/max
 * queries, conversion to double and bulk copying into DoubleValues.
 */
public interface ISciList<T extends Comparable<T>> extends List<T>, Parcelable {

	int findIndex(Comparable element, int startIndex, boolean firstIndex);

	/**
	 * Checks whether the values between the given indices are sorted
	 * @param startIndex the start index
	 * @param endIndex the end index
	 * @return true if sorted, else false
	 */
	boolean isSortedRange(int startIndex, int endIndex);
	
	void getMinMax(ActionType accept);
	
	void getMinMaxInRange(int startIndex, int endIndex, ActionType accept);
	
	double getValueAsDouble(int i);
	
	boolean appendList(ArrayList<T> data);
	
	Comparable getMax();
	
	Comparable getMin();
	
	void copyValues(DoubleValues dstData, IntegerValues indexes);

	double getSumWithOffset(int startIndex, int endIndex, double offset);
}
