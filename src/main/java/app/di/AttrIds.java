/*
 * Six public int arrays of resource attribute ids, used for styled-attribute lookups.
 */
package app.di;

// Styleable attribute id sets.
public abstract class AttrIds {
	/**
	 * The ids in each array ascend; obtainStyledAttributes expects sorted arrays, and TypedArray
	 * indices follow these positions.
	 */
	public static final int[] attrSetOne = new int[]{
			2130903087, 2130903088, 2130903089,
			2130903090, 2130903091, 2130903092,
			2130903093, 2130903094, 2130903095
	};

	public static final int[] attrSetTwo = new int[]{
			2130903113, 2130903114
	};

	public static final int[] attrSetThree = new int[]{
			2130903886, 2130903887, 2130903888, 2130903889,
			2130903890, 2130903891, 2130903892, 2130903893, 2130903894, 2130903895,
			2130903896, 2130903897
	};

	public static final int[] attrSetFour = new int[]{
			2130903898
	};

	public static final int[] attrSetFive = new int[]{
			2130904097
	};

	public static final int[] attrSetSix = new int[]{
			2130904473, 2130904474, 2130904475
	};
}
