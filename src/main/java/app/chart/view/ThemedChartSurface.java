package app.chart.view;

import services.ServiceProvider;
import surface.AdornerLayerHost;
import views.AnnotationView;
import surface.LifecycleHost;
import surface.SurfaceApi;
import surface.ViewportHost;
import themes.ThemeHost;
import touch.TouchHost;

/**
 * Base surface contract. IxveVioBaseView registers itself as a service under this type, and
 * getTheme returns a style resource id.
 */
public interface ThemedChartSurface extends SurfaceApi, ViewportHost, ServiceProvider, LifecycleHost,
                                            TouchHost, AnnotationView, ThemeHost, AdornerLayerHost {

  ModifierSurface getModifierSurface();

  int getTheme();
}
