/*
 * Pairs a tab's id and TextView with its selection state and two drawable resource ids. The
 * getters getColor and getDrawable derive the look for the current state from isSelected. Nothing
 * here touches the TextView, so callers apply these values themselves after calling setSelected.
 */
package com.cydelio.se.data.models;

import android.widget.TextView;

import com.cydelio.se.R;

public class Tab {

    private int id;
    private TextView textView;
    private boolean isSelected;
    private int normalDrawableShape;
    private int selectedDrawableShape;

    public Tab(int id, TextView textView, boolean isSelected, int normalDrawableShape, int selectedDrawableShape) {
        this.id = id;
        this.textView = textView;
        this.isSelected = isSelected;
        this.normalDrawableShape = normalDrawableShape;
        this.selectedDrawableShape = selectedDrawableShape;
    }

    /**
     * Returns a color resource id, not a resolved ARGB color, so it must be resolved through a
     * Context before it is applied to a view: white when selected, colorPrimary otherwise.
     */
    public int getColor() {
        return isSelected ? R.color.white : R.color.colorPrimary;
    }

    /**
     * Chooses between the two drawable resource ids stored at construction or through the setters,
     * based on isSelected at call time.
     */
    public int getDrawable() {
        return isSelected ? getSelectedDrawableShape() : getNormalDrawableShape();
    }

    public int getId() {
        return id;
    }

    public int getNormalDrawableShape() {
        return normalDrawableShape;
    }

    public int getSelectedDrawableShape() {
        return selectedDrawableShape;
    }

    public TextView getTextView() {
        return textView;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNormalDrawableShape(int drawableShape) {
        this.normalDrawableShape = drawableShape;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedDrawableShape(int selectedDrawableShape) {
        this.selectedDrawableShape = selectedDrawableShape;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
