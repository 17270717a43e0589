/*
 * Base model for one menu row that keeps selection, expansion, sub-item and expandability flags, a
 * position reported to the adapter's listener, and an optional child list. Subclasses supply
 * holder creation and binding for their holder type T, and the setters return the item for
 * chaining.
 */
package com.cydelio.se.menu;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class MenuItem2<T extends MenuAdapter.ItemViewHolder> {

    protected boolean selected;
    protected boolean expanded = false ;
    protected boolean subItem ;
    protected boolean expandable ;
    protected boolean collapsible ;
    protected int position;


    /**
     * Stays null until setChildren is called; the adapter reads it only for items that are both
     * collapsible and expandable, and on expand it inserts these children into its list below the
     * item.
     */
    ArrayList<MenuItem2> children;

    public boolean getExpandable() {
        return expandable;
    }

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void bindView(T holder);

    public ArrayList<MenuItem2> getChildren(){ return children; }

    public int getPosition(){ return position; }

    public boolean isSelected() {
        return selected;
    }

    public boolean isExpanded(){ return expanded; }

    public boolean isCollapsible(){ return collapsible; }


    /**
     * selectItem returns early when this is false, so a subclass can override it to make an item
     * unselectable.
     */
    public boolean isVisible() {
        return true;
    }

    public MenuItem2 setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public MenuItem2<T> setSubItem(boolean sub){
        this.subItem = sub;
        return this;
    }

    public void setChildren(ArrayList<MenuItem2> children){ this.children = children; }

    public MenuItem2 setExpanded(boolean expanded){
        this.expanded = expanded;
        return this;
    }

    public MenuItem2 setExpandable(boolean expandable){
        this.expandable= expandable;
        return this;
    }

    public MenuItem2 setCollapsible(boolean collapsible){
        this.collapsible= collapsible;
        return this;
    }

    public MenuItem2 setPosition(int position){
        this.position= position;
        return this;
    }

}
