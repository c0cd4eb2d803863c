/*
 * Binds renderable series to a chart surface as they enter or leave a collection, and keeps each
 * enabled series in a shared registry. Attaching marks the series with this modifier's
 * ModifierOwner token. Removal drops both the owner mark and the registry entry before detaching
 * the series.
 */
package chart;

import androidx.appcompat.app.j;

import com.ixvevio.charting.visuals.IxveVioSurface;

import events.RenderEvent;

import app.util.multiplex.MultiplexHandler;

import app.collections.EmptyCollection;

import rendering.RenderPass;

import app.chart2.RenderableSeries;
import app.chart2.SeriesCore;

public final class SeriesModifier extends j {

    public final ModifierOwner ownerHolder;
    public final EmptyCollection registry;

    public SeriesModifier(IxveVioSurface surface, EmptyCollection ownersCollection)
    {
        super(surface, 0, 2);

        ownerHolder = new ModifierOwner(this);

        // The listener is built with this modifier and registered on the same collection that
        // serves as the registry.
        MultiplexHandler handler = new MultiplexHandler(this, 26);

        registry = ownersCollection;

        ownersCollection.addListener(handler);
    }

    public final void attachSeries(SeriesCore series, RenderPass pass)
    {
        ((RenderableSeries) series).attach(pass);
        ((RenderableSeries) series).removeOwner(ownerHolder);

        ModifierOwner owner = ownerHolder;

        // Any earlier entry for this owner is removed first, and the owner is re-added only if
        // absent while holding the series lock. Repeated attaches therefore leave exactly one
        // entry.
        synchronized (series) {
            if (!((RenderableSeries) series).owners.contains(owner)) {
                ((RenderableSeries) series).owners.add(owner);
            }
        }

        // Disabled series are still attached and owned but stay out of the registry. The contains
        // check keeps an enabled series from being listed twice.
        if (((RenderableSeries) series).settings.enabled && !registry.contains((RenderableSeries) series)) {
            registry.add((RenderableSeries) series);
        }
    }

    @Override
    public final void q(Object obj, RenderPass pass) {
        attachSeries((SeriesCore) obj, pass);
    }

    @Override
    public final void r(RenderEvent event, RenderPass pass) {
        attachSeries((SeriesCore) event, pass);
    }

    @Override
    public final void v(Object obj) {
        RenderableSeries series = (RenderableSeries) (SeriesCore) obj;
        series.removeOwner(ownerHolder);
        registry.removeSeries(series);
        series.detach();
    }

    @Override
    public final void w(RenderEvent event) {
        RenderableSeries series = (RenderableSeries) (SeriesCore) event;
        series.removeOwner(ownerHolder);
        registry.removeSeries(series);
        series.detach();
    }
}
