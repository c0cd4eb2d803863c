/*
 * Two-value enum that records whether a tooltip was interacted with.
 */
package app.tooltip;

public enum TooltipInteraction {
    INTERACTED,
    NOT_INTERACTED;

    TooltipInteraction() {
    }
}
