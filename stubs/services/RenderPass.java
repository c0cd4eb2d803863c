package services;

/**
 * Stand-in for the IxveVio charting engine's services container (the engine is not part of this
 * build), which a chart hands to each element it attaches. Its callers here only pass it on.
 */
public interface RenderPass {
}
