/*
 * Extends an ArrayList of PriceBar, so the bars keep insertion order, and derives one list per
 * column by walking the bars once for each column.
 */
package app.selvovo.com.model.ixvevio;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The candles of a chart in time order, with each column split out for a candlestick data series.
 */
public class PriceSeries extends ArrayList<PriceBar> {

    public List<Date> getDateData() {
        // Each column getter presizes a fresh list to size() and keeps the bars' order, so index i
        // of every column describes the same bar; an empty series yields empty lists.
        List<Date> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getDate());
        return result;
    }

    public List<Double> getOpenData() {
        List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getOpen());
        return result;
    }

    public List<Double> getHighData() {
        List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getHigh());
        return result;
    }

    public List<Double> getLowData() {
        List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getLow());
        return result;
    }

    public List<Double> getCloseData() {
        List<Double> result = new ArrayList<>(size());
        for (PriceBar bar : this) result.add(bar.getClose());
        return result;
    }
}
