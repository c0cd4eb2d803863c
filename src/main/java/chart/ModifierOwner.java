/*
 * Wraps a SeriesModifier so it can sit in a series' owner list.
 */
package chart;

public final class ModifierOwner {

    public final SeriesModifier owner;

    public ModifierOwner(SeriesModifier seriesModifier)
    {
        owner = seriesModifier;
    }
}
