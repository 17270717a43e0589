/*
 * Pairs a title string with an int icon value; both fields are package-private and can be changed
 * through the setters.
 */
package com.cydelio.se.data.models;

public class NavItem {
    String Title;
    int icon;

    public NavItem(String title, int icon)
    {
        Title=title;
        this.icon=icon;
    }


    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return Title;
    }


    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
