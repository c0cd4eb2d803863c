package drawing;

/**
 * Part of the fill cache key, so each value gets its own paint.
 */
public enum Granularity
{
  /** Paint geometry will be constant on all objects of a renderer */
  PerScreen,
  /** Paint geometry will be different on different objects rendered by a renderer. */
  PerPrimitive,
}
