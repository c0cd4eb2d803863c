/*
 * Holds the renderable series and ties their lifecycle to a RenderPass. attachServices stores the
 * services and attaches every series. It can also bind each series to the behavior source and
 * subscribe two SeriesEventHandler callbacks on the EventBus; detach undoes those steps and clears
 * the shared fields. Integer-coded events from dispatchEvent and dispatchEventArg either go to
 * FocusSearchUtils helpers or are sent to every series.
 */
package app.collections;

import analytics2.FocusSearchUtils;

import app.binding.BehaviorBinder;
import app.binding.BehaviorBinderImpl;
import app.binding.BehaviorLink;
import app.binding.BehaviorSource;
import app.chart.view.ChartSurfaceView;
import app.chart.view.ListenerBroadcaster;
import app.eventbus.EventBus;
import app.events.CollectionChangeListener;
import app.gesture.BaseBehavior;
import app.gesture.BehaviorGroup;
import app.gesture.ChartBehavior;
import app.input.PointerEvent;
import app.lifecycle.RenderEvent;
import app.observable.CollectionChangeArgs;
import app.observable.ObservableList;
import app.render.LazyBitmapResource;
import app.render2.DefaultSurfaceRenderer;
import app.services.RenderPass;
import app.services.ServicesHost;
import app.util3.ChartUtils;

import io.appmetrica.analytics.impl.gp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class RenderableSeriesCollection extends ObservableList implements CollectionChangeListener, RenderEvent, ServicesHost {
	/**
	 * Service registry set by attachServices and null while detached. attachSeries, detachSeries
	 * and detach all read it.
	 */
	public RenderPass services;
	/**
	 * Behavior source taken from the services; when bindings are on, attachSeries links each
	 * series to it.
	 */
	public BehaviorSource source;
	/**
	 * Broadcaster this collection joins on attach. detach leaves it and nulls the field, so detach
	 * must follow an attach.
	 */
	public ListenerBroadcaster subscriptionManager;
	public boolean attached;
	/**
	 * When true, attaching binds series to the source and subscribes to the EventBus. detach reads
	 * it to decide whether to unbind and unsubscribe.
	 */
	public boolean bindingsEnabled;
	/**
	 * Handle from the PointerEvent subscription of cursorHandler, given back to unsubscribe in
	 * detach.
	 */
	public LazyBitmapResource pointerHandler;
	/**
	 * Handle from the DefaultSurfaceRenderer subscription of rangeHandler.
	 */
	public LazyBitmapResource touchHandler;
	public SeriesEventHandler rangeHandler;
	public SeriesEventHandler cursorHandler;

	public RenderableSeriesCollection() {
		// Delegates to the Collection constructor, which registers the change observer, and then
		// creates both handlers that attachServices passes to the EventBus.
		this((Collection) Collections.EMPTY_LIST);
		this.rangeHandler = new SeriesEventHandler(this, 0);
		this.cursorHandler = new SeriesEventHandler(this, 1);
	}

	public RenderableSeriesCollection(List seriesList) {
		this((Collection) seriesList);
		this.rangeHandler = new SeriesEventHandler(this, 0);
		this.cursorHandler = new SeriesEventHandler(this, 1);
	}

	public RenderableSeriesCollection(Collection seriesCollection) {
		super(seriesCollection);
		this.attached = false;
		this.bindingsEnabled = false;
		gp collectionChangeListener = new gp(this, 10);
		this.addObserver(collectionChangeListener);
	}

	@Override
	public final void attach(RenderPass renderPass) {
		// Attaching through the RenderEvent interface always turns on bindings and event
		// subscriptions.
		this.attachServices(renderPass, true);
	}

	@Override
	public final void dispatchEvent(int eventType) {
		// Codes 0 to 2 pass this collection to a FocusSearchUtils helper, 3 clears annotations on
		// every series, and any other code is ignored.
		switch (eventType) {
			case 0:
				FocusSearchUtils.notifyClosedListeners(this);
				return;
			case 1:
				FocusSearchUtils.notifyCancelledListeners(this);
				return;
			case 2:
				FocusSearchUtils.notifyFinishedListeners(this);
				return;
			case 3:
				this.notifyRefresh();
				return;
			default:
		}
	}

	@Override
	public final void dispatchEventArg(int eventType, CollectionChangeArgs collectionChangeArgs) {
		// Codes 0, 1, 2 and 4 go to FocusSearchUtils helpers along with the arguments. Code 3
		// gives the arguments to every series through notifyAxisEvent, and other codes are
		// ignored.
		switch (eventType) {
			case 0:
				FocusSearchUtils.notifyEventListeners(this, collectionChangeArgs);
				return;
			case 1:
				FocusSearchUtils.notifyCallbackListeners(this, collectionChangeArgs);
				return;
			case 2:
				FocusSearchUtils.notifyResultListeners(this, collectionChangeArgs);
				return;
			case 3:
				this.notifyAxisEvent(collectionChangeArgs);
				return;
			case 4:
				FocusSearchUtils.notifyStateListeners(this, collectionChangeArgs);
				return;
			default:
		}
	}

	@Override
	public final RenderPass getServices() {
		return this.services;
	}

	@Override
	public final void detach() {
		// Unsubscribes only if attach subscribed. This must run before services is nulled below,
		// because the EventBus comes from it.
		if (this.bindingsEnabled) {
			EventBus eventBus = (EventBus) this.services.getService(EventBus.class);
			eventBus.unsubscribe(this.touchHandler);
			eventBus.unsubscribe(this.pointerHandler);
		}

		ListenerBroadcaster subscriptionTarget = this.subscriptionManager;
		// Holds the broadcaster's monitor while removing this collection from its listeners.
		synchronized (subscriptionTarget) {
			subscriptionTarget.listeners.remove(this);
		}

		this.subscriptionManager = null;
		// Series are detached while services and bindingsEnabled still hold their attached values,
		// because detachSeries reads both.
		this.detachSeries(this);
		this.source = null;
		this.services = null;
		this.attached = false;
		this.bindingsEnabled = false;
	}

	@Override
	public final boolean isAttached() {
		return this.attached;
	}

	/**
	 * Attaches each series to the current services; with bindings on, it also rebinds the series
	 * to the source. Any old link is dropped with unbind first. A new BehaviorLink is then added
	 * to the surface view's touch handlers, recorded by behavior, and appended to the source's
	 * behavior list, which is created on first use. BehaviorGroup instances also go into the
	 * static behaviorGroups collection.
	 */
	public final void attachSeries(ArrayList renderableSeriesList) {
		for (ChartBehavior renderableSeries : (ArrayList<ChartBehavior>) renderableSeriesList) {
			renderableSeries.attach(this.services);
			if (!this.bindingsEnabled) continue;
			BehaviorBinder bindingManager = (BehaviorBinder) this.services.getService(BehaviorBinder.class);
			BehaviorSource sourceBinder = this.source;
			BehaviorBinderImpl bindingContext = (BehaviorBinderImpl) bindingManager;
			bindingContext.getClass();
			// attachServices sets the source before it calls this method.
			ChartUtils.requireNonNull(sourceBinder, "source is null");
			bindingContext.unbind(renderableSeries);
			BehaviorLink sourceBehaviorLink = new BehaviorLink(
					sourceBinder,
					renderableSeries);
			// The source is cast to ChartSurfaceView, and its touchHandlers list is changed while
			// holding that list's lock.
			ChartSurfaceView surfaceView = (ChartSurfaceView) sourceBinder;
			synchronized (surfaceView.touchHandlers) {
				surfaceView.touchHandlers.add(sourceBehaviorLink);
			}

			bindingContext.linksByBehavior.put(renderableSeries, sourceBehaviorLink);
			List activeBehaviors = (List) bindingContext.behaviorsBySource.get(sourceBinder);
			if (activeBehaviors == null) {
				activeBehaviors = new LinkedList();
				bindingContext.behaviorsBySource.put(sourceBinder, activeBehaviors);
			}

			activeBehaviors.add(renderableSeries);
			if (!(renderableSeries instanceof BehaviorGroup)) continue;
			BehaviorGroup behaviorGroup = (BehaviorGroup) renderableSeries;
			BehaviorBinderImpl.behaviorGroups.add(behaviorGroup);
		}
	}

	/**
	 * Order matters. Services, flags and source are stored first because attachSeries reads them;
	 * the broadcaster registration comes next, then the two EventBus subscriptions whose handles
	 * detach needs later.
	 */
	public final void attachServices(RenderPass renderPass, boolean eventRenderingEnabled) {
		this.services = renderPass;
		this.attached = true;
		this.bindingsEnabled = eventRenderingEnabled;
		this.source = (BehaviorSource) renderPass.getService(BehaviorSource.class);
		this.attachSeries(this);
		this.subscriptionManager = (ListenerBroadcaster) renderPass.getService(
				ListenerBroadcaster.class);
		ListenerBroadcaster subscriptionManager = this.subscriptionManager;
		subscriptionManager.addListener(this);
		if (eventRenderingEnabled) {
			EventBus eventBus = (EventBus) renderPass.getService(EventBus.class);
			this.touchHandler = eventBus.subscribe(this.rangeHandler,
					DefaultSurfaceRenderer.class);
			this.pointerHandler = eventBus.subscribe(this.cursorHandler,
					PointerEvent.class);
		}
	}

	/**
	 * Unbinds each series from the behavior binder when bindings are on, then detaches it. The
	 * series stays in the collection.
	 */
	public final void detachSeries(ArrayList renderableSeriesList) {
		for (ChartBehavior renderableSeries : (ArrayList<ChartBehavior>) renderableSeriesList) {
			if (this.bindingsEnabled) {
				BehaviorBinder bindingManager = (BehaviorBinder) this.services
						.getService(BehaviorBinder.class);
				BehaviorBinderImpl bindingContext = (BehaviorBinderImpl) bindingManager;
				bindingContext.unbind(renderableSeries);
			}

			renderableSeries.detach();
		}
	}

	/**
	 * Passes the same arguments to every series through addAnnotation. Each element must be a
	 * BaseBehavior, or the cast throws ClassCastException.
	 */
	public final void notifyAxisEvent(CollectionChangeArgs collectionChangeArgs) {
		Iterator serieIterator = this.iterator();
		while (serieIterator.hasNext()) {
			Object series = serieIterator.next();
			BaseBehavior baseBehavior = (BaseBehavior) series;
			baseBehavior.addAnnotation(collectionChangeArgs);
		}
	}

	public final void notifyRefresh() {
		Iterator serieIterator = this.iterator();
		while (serieIterator.hasNext()) {
			Object series = serieIterator.next();
			BaseBehavior baseBehavior = (BaseBehavior) series;
			baseBehavior.clearAnnotations();
		}
	}

	/**
	 * Pushes the renderer received by the kind 0 SeriesEventHandler to every series through
	 * applyState.
	 */
	public final void notifyRangeChanged(DefaultSurfaceRenderer surfaceRenderer) {
		Iterator serieIterator = this.iterator();
		while (serieIterator.hasNext()) {
			Object series = serieIterator.next();
			BaseBehavior baseBehavior = (BaseBehavior) series;
			baseBehavior.applyState(surfaceRenderer);
		}
	}
}
