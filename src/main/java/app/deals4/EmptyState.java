/*
 * A DealsState variant with no fields and no shared instance.
 */
package app.deals4;

public final class EmptyState extends DealsState {
}
