/*
 * Holds static helpers for date checks, the app's notification channel, normalising typed numbers,
 * and a date picker that writes into a TextView. Dates are read and written with the dd/MM/yyyy
 * pattern in an English locale.
 */
package com.cydelio.se.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static boolean isPastDate(String original)
    {
        // Returns true for text that cannot be parsed and for dates before now. The parsed date
        // falls at midnight, so today's own date already counts as past once the day has begun.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        Date today = new Date();
        Date date = null;
        try {
            date = sdf.parse(original);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date == null || today.after(date))
            return true;
        return false;
    }


    public static String createNotificationChannel2(Context context) {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called before every notification. Creating a channel with an id that already exists
            // does not add a second channel.
            String channelId = "Channel_id";
            String appName = "Application_name";
            String desc = appName + " Alert";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(channelId, appName, importance);
            mChannel.setDescription(desc);
            mChannel.enableVibration(true);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);

            return channelId;
        }
        else
            return null;
    }

    public static String toEnglishNumber(String number) {
        char[] result = new char[number.length()];
        Locale locale = new Locale("en", "UK");
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(i);
            // Characters in the two ranges are shifted so that each range starts at '0': 1632 -
            // 1584 = 48 and 1776 - 1728 = 48. Both listed separators become '.', so the result
            // parses as a decimal, and non-numeric text makes parseDouble throw.
            if (ch >= 1632 && ch <= 1641) {
                ch -= 1584;
            } else if (ch >= 1776 && ch <= 1785) {
                ch -= 1728;
            } else if (ch == ",".charAt(0) || ch == "٫".charAt(0)) {
                ch = ".".charAt(0);
            }

            result[i] = ch;
        }


        // The ##.## pattern keeps at most two fraction digits, so 3.14159 becomes 3.14. AppUtils2
        // parses the text back into a double, and String.valueOf then turns 5 into "5.0".
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        format.applyPattern("##.##");
        double res = AppUtils2.parseLocalizedDouble(format.format(Double.parseDouble(new String(result))));

        return String.valueOf(res);
    }

    public static void showDatePicker(final TextView textView, boolean showDefaultSelect, Activity activity){

        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picker opens on today. The chosen year, month and day replace those in the
                // calendar, the time of day is kept, and the date is written as dd/MM/yyyy.
                calendar.set(year,monthOfYear, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
                String asd = dateFormat.format(calendar.getTime());
                textView.setText(asd);
            }
        }, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        // The activity must be a FragmentActivity. With showDefaultSelect, the minimum date is set
        // to today after the dialog is shown.
        datePickerDialog.show(((FragmentActivity) activity).getSupportFragmentManager(),"Datepickerdialog");

        if(showDefaultSelect)
            datePickerDialog.setMinDate(calendar);
    }
}
