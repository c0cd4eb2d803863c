package updates;

/**
 * Stand-in for the IxveVio charting engine's holder of the suspension of a chart's updates (the
 * engine is not part of this build); nothing here calls it through this type.
 */
public interface UpdateSuspenderHolder {
}
