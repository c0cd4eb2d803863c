/*
 * Eight named range modes, from None through MinMaxWithUnevenSpacing.
 */
package range;

public enum RangeMode {
    None,
    MinMax,
    Mid,
    Max,
    Min,
    Auto,
    Cluster2D,
    MinMaxWithUnevenSpacing,
}
