/*
 * Lets an element accept a SurfaceVisitor separately for render and layout passes.
 */
package app.chart.view;

import surface.SurfaceVisitor;

public interface VisitableRenderable {
    void acceptRenderVisitor(SurfaceVisitor visitor);
    void acceptLayoutVisitor(SurfaceVisitor visitor);
}
