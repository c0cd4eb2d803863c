package app.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.selvovo.com.R;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.layout.LayoutableViewGroup;
import com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager;

import actions.ActionService;
import app.eventbus.EventBus;
import app.messaging.EventBase;
import messaging.MessageHub;
import rendering.EventHandlers;
import app.chart2.DrawingManagerHost;
import services.ServiceLocator;
import surface.SurfaceApi;
import surface.SurfaceLease;
import themes.ThemeManager;
import touch.TouchHandler;
import touch.TouchHost;
import touch.TouchProcessor;
import touch.TouchProcessorImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base View class for IxveVio surfaces. The view holds the services of the surface,
 * its theme and its update suspension state. The theme can be set using the
 * {@link #setTheme(int)} method.
 */
public abstract class IxveVioBaseView extends LayoutableViewGroup implements ThemedChartSurface {

  // ============================================================================================
  // Member Variables
  // ============================================================================================

  /**
   * The current theme of this surface.
   */
  public int themeResId;

  /**
   * Lease taken during construction and released on first attach to a window. It is null
   * afterwards.
   */
  public SurfaceLease updateSuspender;

  /**
   * Service container to retrieve all core services from.
   */
  public final com.bumptech.glide.g_2 services = new com.bumptech.glide.g_2(2);

  /**
   * The atomic integer used to control locking and layout update.
   */
  public final AtomicInteger updateSuspenderCount = new AtomicInteger(0);

  /**
   * Iterated while synchronized on this list, so changes to it must take the same lock.
   */
  public final ArrayList touchHandlers = new ArrayList();

  /**
   * Stores a value to indicate if a redraw operation has been requested but is pending, because the
   * view has updates suspended on it.
   */
  public volatile boolean pendingRedraw = false;

  // ============================================================================================
  // Constructors
  // ============================================================================================
  public IxveVioBaseView(final Context context) {
    super(context, null, 0);
    // Reading ThemeManager makes sure its static state is initialised.
    HashMap themes = ThemeManager.themes;
    this.themeResId = R.style.IxveVio_SciChartv4DarkStyle;
    initServices(context);

  }

  public IxveVioBaseView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    HashMap themes = ThemeManager.themes;
    this.themeResId = R.style.IxveVio_SciChartv4DarkStyle;
    initServices(context);
  }

  /**
   * Provides access to the service container of this surface.
   *
   * @return The service container field member.
   */
  @Override
  public final ServiceLocator getServices() {
    return this.services;
  }

  public final boolean getIsSuspended() {
    return SurfaceLease.isSuspended(this);
  }

  /**
   * Registers the core services. The cast means only IxveVioSurface subclasses can be constructed
   * without a ClassCastException.
   */
  public final void initServices(final Context context) {
    // Suspend updates until the view is attached to a window.
    this.updateSuspender = new SurfaceLease(this);

    final IxveVioSurface self = (IxveVioSurface) this;
    final com.bumptech.glide.g_2 services = this.services;

    // Add the main surface
    services.b(
            ThemedChartSurface.class,
            self
    );

    // Configure extension services
    services.b(TouchHost.class,
                        self
    );
    services.b(EventBus.class, new EventBus());
    services.b(TouchProcessor.class, new TouchProcessorImpl());
    services.b(ActionService.class,
                        new ActionService(context)
    );
    services.b(
            ChartSurfaceApi.class,
            self
    );
    services.b(DrawingManagerHost.class, new SeriesDrawingManager());

    // Read back through the locator, so EventBus must be registered above this line.
    EventBus eventBus = (EventBus) self.getServices().get(EventBus.class);
    MessageHub messageHub = new MessageHub();
    eventBus.subscribe(
            new EventHandlers(28),
            EventBase.class
    );

    services.b(
            MessageHub.class,
            messageHub
    );
    services.b(
            ListenerBroadcaster.class,
            new ListenerBroadcaster()
    );
    ((ListenerBroadcaster) services.a(ListenerBroadcaster.class)).addListener(new SurfaceEventForwarder(self));
  }

  /**
   * Retrieves the current theme being used on the IxveVioView or {@link IxveVioSurface}.
   *
   * @return the current theme for this surface.
   */
  @Override
  public final int getTheme() {
    return this.themeResId;
  }

  /**
   * Sets the theme on the IxveVioView.
   *
   * @param newTheme the theme to apply to the IxveVioView or {@link IxveVioSurface}.
   */
  public final void setTheme(final int newTheme) {
    if (this.themeResId == newTheme) {
      return;
    }

    try (SurfaceLease ignored = new SurfaceLease(this)) {
      ThemeManager.applyTheme(
              this, newTheme,
              getContext()
      );

    } catch (Exception ignore) {
      Log.e("Exception", null, ignore);
    }
  }

  @Override
  public final AtomicInteger getUpdateSuspenderCount() {
    return this.updateSuspenderCount;
  }

  @Override
  public final void onUpdateSuspendEnd(final SurfaceLease token) {
    if (pendingRedraw) {

      try {

        final SurfaceApi renderSurface = ((IxveVioSurface) this).n;
        if (renderSurface != null) {
          renderSurface.requestRedraw();
        }

      } finally {
        pendingRedraw = false;
      }

    }
  }

  @Override
  public final View getView() {
    return this;
  }

  @Override
  public final void requestRedraw() {

    pendingRedraw = true;
    if (getIsSuspended() == false) {

      try {

        final SurfaceApi renderSurface = ((IxveVioSurface) this).n;
        if (renderSurface != null) {
          renderSurface.requestRedraw();
        }

      } finally {
        pendingRedraw = false;
      }

    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (this.updateSuspender != null) {
      this.updateSuspender.release();
      this.updateSuspender = null;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    boolean result = super.onTouchEvent(ev);

    synchronized (touchHandlers) {
      final int count = touchHandlers.size();
      for (int i = 0; i < count; i++) {
        TouchHandler touchHandler = (TouchHandler) touchHandlers.get(i);
        result |= touchHandler.handle(ev, touchHandler.touchListener);
      }
    }

    return result;
  }

  @Override
  public final boolean onGenericMotionEvent(MotionEvent ev) {
    boolean result = super.onGenericMotionEvent(ev);

    synchronized (touchHandlers) {
      final int count = touchHandlers.size();
      for (int i = 0; i < count; i++) {
        TouchHandler touchHandler = (TouchHandler) touchHandlers.get(i);
        result |= touchHandler.handle(ev, touchHandler.genericMotionListener);
      }
    }

    return result;
  }

  @Override
  public abstract ModifierSurface getModifierSurface();
}
