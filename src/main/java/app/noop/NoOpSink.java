/*
 * Empty implementation of Marker; it declares no fields or methods.
 */
package app.noop;

import coroutine.Marker;

public final class NoOpSink implements Marker {}
