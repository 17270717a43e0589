/*
 * Renders a notification row: a formatted time, a "title - body" line, and an icon styled by the
 * notification's action and state. bindViews records the icon's inflated drawable, background,
 * tint and colour filter. For rows whose action is not "1", bind restores them, so a recycled row
 * loses the styling of an action "1" row. The context given as the second constructor argument
 * supplies the resources.
 */
package com.cydelio.se.notifications;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.utils.LocaleManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationViewHolder extends RecyclerView.ViewHolder {
    private TextView timeView, titleView;
    private ImageView iconView;
    private Context context;
    /**
     * Icon styling from the inflated layout, kept for restoring on rows that don't use the action
     * "1" style.
     */
    private Drawable defaultIcon, defaultBackground;
    private ColorStateList defaultBackgroundTint;
    private ColorFilter defaultColorFilter;

    public NotificationViewHolder(View view, Context context, NotificationsAdapter adapter, Context viewContext) {
        super(view);
        this.context = context;
        bindViews();

    }

    /**
     * The defaults must be read here, before any bind changes the ImageView; read later, they
     * would hold a previous row's styling.
     */
    private void bindViews() {
        timeView = itemView.findViewById(R.id.notify_time);
        titleView = itemView.findViewById(R.id.tv_notify_title);
        iconView = itemView.findViewById(R.id.iv_view);
        defaultIcon = iconView.getDrawable();
        defaultBackground = iconView.getBackground();
        defaultBackgroundTint = iconView.getBackgroundTintList();
        defaultColorFilter = iconView.getColorFilter();
    }

    /**
     * A zero timestamp clears timeView, so a recycled row keeps no time from before.
     */
    public void bind(final NotificationResponse notification, int position) {
        SimpleDateFormat sdf;
        if (notification.getTimeStamp() != 0) {
            // timestamp is in seconds
            Date date = new Date((long) notification.getTimeStamp() * 1000L);
            // Both branches use the same pattern in the default time zone; only the formatting
            // locale changes, "en" when the app language is English and "ar" for any other
            // language.
            if (LocaleManager.getInstance().getLanguage().equals("en"))
                sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("en"));
            else
                sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("ar"));
            String formattedDate = sdf.format(date);

            timeView.setText(formattedDate);
        } else {
            timeView.setText("");
        }
        // Action "1" gets the bell icon with a dark gray filter. State "1" adds an accent
        // background tint; any other state clears the tint and sets a red circular background.
        if (notification.getAction().equals("1")) {
            String insert;
            insert = context.getResources().getString(R.string.from);
            insert = insert + " " + context.getResources().getString(R.string.approval_request_not_response);
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_notifications_gray_black_24dp));
            if (notification.getState().equals("1")) {
                iconView.setColorFilter(context.getResources().getColor(R.color.dark_gray));
                iconView.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent));
            } else {
                iconView.setColorFilter(context.getResources().getColor(R.color.dark_gray));
                // The tint is cleared so that an accent tint left from a recycled row doesn't
                // recolour the red shape.
                iconView.setBackgroundTintList(null);
                iconView.setBackground(context.getResources().getDrawable(R.drawable.shape_cirular_red));
            }


        } else {
            // All four properties are restored together because either action "1" branch may have
            // changed any of them.
            iconView.setImageDrawable(defaultIcon);
            iconView.setColorFilter(defaultColorFilter);
            iconView.setBackground(defaultBackground);
            iconView.setBackgroundTintList(defaultBackgroundTint);
        }


        // Title and body are joined with " - " into one line of text.
        titleView.setText(notification.getTitle() + " - " + notification.getBody());

    }

}
