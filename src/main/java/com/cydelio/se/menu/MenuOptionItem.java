/*
 * A menu row with an icon, a title and an optional arrow, inflated from one of two layouts
 * depending on whether it is a sub-item. Binding reads the inherited flags. The arrow shows the
 * expansion state and follows the reading direction. The background, text color and icon tint
 * change with selection, using colors set through the chainable setters.
 */
package com.cydelio.se.menu;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydelio.se.R;
import com.cydelio.se.utils.LocaleHelper;

public class MenuOptionItem extends MenuItem2<MenuOptionItem.OptionViewHolder> {

    private int iconTint;
    private int textColor;
    private int selectedIconTint;
    private int selectedTextTint;
    private Drawable icon;
    private String title;

    public MenuOptionItem(Drawable icon, String title, Boolean sub) {
        this.icon = icon;
        this.title = title;
        // A null flag counts as false, so passing null builds a top-level item.
        this.subItem = Boolean.TRUE.equals(sub);
    }


    @Override
    public OptionViewHolder createViewHolder(ViewGroup parent) {
        // The layout follows this item's own flag, and the adapter calls this only on the first
        // item of this class in its list.
        if(!subItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_option, parent, false);
            return new OptionViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_option_sub, parent, false);
            return new OptionViewHolder(view);
        }
    }

    @Override
    public void bindView(OptionViewHolder holder) {
        holder.title.setText(title);
        holder.icon.setImageDrawable(icon);

        if (collapsible) {
            // An expanded item shows a down arrow; a collapsed one points right when LocaleHelper
            // reports "en" and left for any other language.
            holder.arrow.setImageResource(expanded ? R.drawable.ic_keyboard_arrow_down_black_24dp : LocaleHelper.getLanguage().equals("en") ? R.drawable.ic_keyboard_arrow_right_black_24dp : R.drawable.ic_keyboard_arrow_left_black_24dp);
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.arrow.setVisibility(View.GONE);
        }

        // Change color of selected option
        if (selected &&!collapsible) {
            // itemView is the same view as root, so this branch and the ones below set a single
            // background.
            holder.itemView.setBackgroundResource(R.color.tranparent_white_15);
        } else {
            if (!subItem)
                holder.root.setBackgroundResource(0);
            else
                holder.root.setBackgroundResource(R.color.tranparent_white_15);
        }

        // Runs after the collapsible check, so an item that is collapsible but not expandable
        // still ends with its arrow hidden.
        if(!expandable)
            holder.arrow.setVisibility(View.GONE);


        // Both colors fall back to 0 until the matching setter has been called.
        holder.title.setTextColor(selected? selectedTextTint:textColor);
        holder.icon.setColorFilter(selected? selectedIconTint:iconTint);

    }

    public MenuOptionItem setIndent(int indent){
        return this;
    }

    public MenuOptionItem setSpacing(int spacing){
        return this;
    }

    public MenuOptionItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }


    public MenuOptionItem setIconTint(int iconTint) {
        this.iconTint = iconTint;
        return this;
    }

    public MenuOptionItem setSelectedIconTint(int selectedIconTint) {
        this.selectedIconTint = selectedIconTint;
        return this;
    }

    public MenuOptionItem setSelectedTextTint(int selectedTextTint) {
        this.selectedTextTint = selectedTextTint;
        return this;
    }

    static class OptionViewHolder extends MenuAdapter.ItemViewHolder {

        private ImageView icon;
        private TextView title;
        private ImageView arrow;
        View root;

        public OptionViewHolder(View view) {
            super(view);
            // Kept as root for background changes; the other views are found by id in the inflated
            // layout.
            root = view;
            icon = (ImageView) view.findViewById(R.id.icon);
            title = (TextView) view.findViewById(R.id.title_txt);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.main_linear);
            arrow=(ImageView)view.findViewById(R.id.arrowImg);
        }
    }
}
