/*
 * Marker interface that adds nothing to ISciList and is marked deprecated.
 */
package com.ixvevio.data.model;

@Deprecated
public interface ISmartList<T extends Comparable<T>> extends ISciList<T> {}
