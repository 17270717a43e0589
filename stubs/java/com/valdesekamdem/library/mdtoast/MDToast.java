// Stand-in for MDToast (com.valdesekamdem.library:md-toast, not served here): a Toast whose view is
// the message on a rounded background coloured by type (info, success, warning, error).
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds the whole toast view in code: white text on a rounded coloured background. A type outside
 * 0–3 gets the info colour, and no type icon is shown, unlike MDToast.
 */
public class MDToast extends Toast {
    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    private static final int[] COLORS = {0xFF3F51B5, 0xFF388E3C, 0xFFFFA000, 0xFFD32F2F};

    private final int type;

    public MDToast(Context context, int type) {
        super(context);
        this.type = type;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        MDToast toast = new MDToast(context, type);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(COLORS[type >= 0 && type < COLORS.length ? type : TYPE_INFO]);
        background.setCornerRadius(24 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        text.setBackground(background);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }

    public int getType() {
        return type;
    }
}
