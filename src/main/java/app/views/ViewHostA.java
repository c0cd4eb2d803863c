/*
 * A final ViewBase subclass that declares no members of its own.
 */
package app.views;

import widget.ViewBase;

public final class ViewHostA extends ViewBase {
}
