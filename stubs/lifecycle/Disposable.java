package lifecycle;

/**
 * Stand-in for the IxveVio charting engine's object that frees what it holds when it is done with
 * (the engine is not part of this build); nothing here calls it through this type.
 */
public interface Disposable {
}
