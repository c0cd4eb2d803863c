// Stand-in for the IxveVio charting engine's axis marker annotation. The engine and its renderer
// are not rebuilt: the marker keeps the value, colour and editability it is given and draws nothing.
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;

public class AxisMarkerAnnotation {

    private Comparable y1;
    private int backgroundColor;
    private boolean editable;

    public AxisMarkerAnnotation(Context context) {
    }

    public void setY1(Comparable y1) {
        this.y1 = y1;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setIsEditable(boolean editable) {
        this.editable = editable;
    }
}
