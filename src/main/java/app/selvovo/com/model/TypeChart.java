package app.selvovo.com.model;

/**
 * Model for a chart type in the chart-type popup: its id, title, icon and whether it is the one
 * shown.
 */
public class TypeChart {
    private int mId;
    private String mTitle;
    private int mImageResource;
    private boolean isSelected;

    public TypeChart(int id, String title, int imageResource, boolean isSelected) {
        this.mId = id;
        this.mTitle = title;
        this.mImageResource = imageResource;
        this.isSelected = isSelected;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getImageResource() {
        return mImageResource;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
