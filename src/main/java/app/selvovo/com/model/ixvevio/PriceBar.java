package app.selvovo.com.model.ixvevio;

import java.util.Date;

/**
 * One candle of a price chart: its start time and its open, high, low and close prices.
 */
public class PriceBar {
    private final Date date;
    private final double open;
    private final double high;
    private final double low;
    private final double close;

    public PriceBar(Date date, double open, double high, double low, double close) {
        this.date = date;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
    }

    public Date getDate() {
        return date;
    }

    public double getOpen() {
        return open;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }
}
