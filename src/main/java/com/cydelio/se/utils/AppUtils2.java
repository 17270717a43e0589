/*
 * Static helpers for a sales app: parsing numbers typed with Arabic-Indic or Eastern Arabic
 * digits, checking location settings and permissions, showing and dismissing loading dialogs,
 * placing map markers, printing HTML through an off-screen WebView, firing email, SMS and share
 * intents, finishing activities with result codes, picking quantity discount tiers, and saving a
 * summary of the last sales document as JSON in user preferences. The only shared state is the two
 * static dialog fields. The wait dialog and the progress dialog are each shown, then optionally
 * updated, then dismissed, and each show call first dismisses the one it replaces. Discount lookup
 * relies on the two tier-finding helpers, and saving the last transaction relies on
 * parseLocalizedDouble to turn displayed amounts into numbers.
 */
package com.cydelio.se.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.cydelio.se.R;
import com.cydelio.se.adapters.print.PrintJobMonitorService;
import com.cydelio.se.data.models.ActionType;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.LastTransaction;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.dialogs.ProgressHud;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The class extends FileProvider and implements OnCancelListener, but every helper below is
 * static, so callers never need an instance to use them.
 */
public class AppUtils2 extends FileProvider implements DialogInterface.OnCancelListener {

    /**
     * Holds the single wait HUD currently on screen, or null. It is process-wide, so a show call
     * from one screen replaces the HUD shown by another screen.
     */
    private static ProgressHud waitDialog;
    /**
     * Holds the single classic progress dialog opened by showProgressDialog, or null once
     * dismissProgressDialog has run.
     */
    private static ProgressDialog loadingDialog;
    /**
     * Four runtime permissions grouped as one array so callers can request them in a single call.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static String customerIdKey = "KEY_CUS_ID";


    public static boolean isInteger(String s) {
        return isInteger(s, 10);
    }

    /**
     * Only checks that each character is a digit in the given radix, with one optional leading
     * minus; the numeric range is not checked. For example, "-12" gives true, "1-2" gives false
     * because the later '-' is not a digit, and "+5" gives false. A null string throws on isEmpty.
     */
    public static boolean isInteger(String s, int radix) {
        if (s.isEmpty()) {
            return false;
        }
        // Character.digit returns -1 for any character that is not a digit in the radix, so a
        // single bad character ends the scan with false.
        for (int i = 0; i < s.length(); i++) {
            if (i == 0 && s.charAt(i) == '-') {
                // a lone minus sign is not a number
                if (s.length() == 1) {
                    return false;
                }
            } else if (Character.digit(s.charAt(i), radix) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * On KitKat and later the result comes from the LOCATION_MODE setting. Older releases have no
     * such setting, so the list of allowed providers is read instead, and an empty list means
     * location is off.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // If the setting can't be found, locationMode stays 0, which equals LOCATION_MODE_OFF,
            // so the method then reports location as disabled.
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }else{
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !(TextUtils.isEmpty(locationProviders));
        }

    }


    /**
     * Starts the print job monitor service before handing the adapter to the system PrintManager.
     * An IllegalStateException thrown by either step makes the method return null, so callers must
     * handle a null PrintJob.
     */
    public static PrintJob printDocument(String jobName, PrintDocumentAdapter documentAdapter,
                                         PrintAttributes attributes, Context context) {
        try {
            context.startService(new Intent(context, PrintJobMonitorService.class));
            PrintManager printManager = (PrintManager) context
                    .getSystemService(Context.PRINT_SERVICE);
            return printManager.print(jobName, documentAdapter, attributes);
        }catch (IllegalStateException e){
            return null;
        }

    }

    public static WebView createWebView(Context context) {
        return new WebView(context);
    }

    /**
     * Gives a WebView with JavaScript on, zoom off, and scripts allowed to open windows without a
     * user gesture, as the setup used when rendering HTML for printing.
     */
    public static WebView createConfiguredWebView(String apiUserToken, Context context) {
        WebView webView = AppUtils2.createWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        return webView;
    }

    /**
     * Printing starts only in onPageFinished, because the print adapter renders what the WebView
     * has already laid out. Starting earlier could print an empty page.
     */
    public static void printHtml(final Context context,final String html) {
        final WebView webView = createConfiguredWebView("test test test", context);
        // The base URL is null, so the HTML is rendered with no origin. Any relative links or
        // images in it can't be resolved.
        webView.loadDataWithBaseURL(null,html, "text/HTML", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                if (view != null) {
                    // The adapter and the job use fixed names, and the attributes come from an
                    // empty builder, so the print dialog opens with the system's default media and
                    // margins.
                    PrintDocumentAdapter adapter = view.createPrintDocumentAdapter("file name");
                    PrintAttributes attributes = new PrintAttributes.Builder().build();
                    AppUtils2.printDocument("test test test",adapter,attributes,context);
                }

            }
        });
    }
    public static void clearImage(Context context, ImageView imageView) {
        imageView.setImageDrawable(null);
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to email apps, and subject and body are
     * passed as the standard extras.
     */
    public static void sendEmail(Context context, String recipient, String subject, String text) {
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + recipient));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(emailIntent);
    }

    /**
     * Does nothing when context or phone number is null. The body goes in the "sms_body" extra
     * that messaging apps read for a pre-filled message.
     */
    public static void sendSms(Context context, String phoneNumber, String msg) {
        if (context != null && phoneNumber != null) {
            Uri uri = Uri.parse("smsto:" + phoneNumber);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            sendIntent.putExtra("sms_body", msg);
            context.startActivity(sendIntent);
        }
    }

    /**
     * Wraps the send intent in a chooser titled titlemsg, so the user picks the target app each
     * time, even if a default is set.
     */
    public static void shareText(Context context, String titlemsg, String content) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, titlemsg));
    }

    /**
     * The dialog can't be dismissed with Back or by tapping outside it. The only way out is the OK
     * button, whose empty listener works because AlertDialog closes itself after a button click.
     */
    public static void showMessageDialog(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.mdtp_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }

    /**
     * Keeps at most one wait HUD alive: any HUD still showing is dismissed first. Exceptions from
     * that dismissal are swallowed, since the old dialog's window may already be gone.
     */
    public static void showWaitDialog(Context context) {
        try {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        } catch (Exception e) {

        }
        waitDialog = ProgressHud.show(context, context.getString(R.string.please_wait_loading_data), true, true);
    }

    /**
     * Same replace-then-show rule as the wait HUD, but for the classic ProgressDialog. This one is
     * cancelable, so Back closes it while loadingDialog still holds the reference until
     * dismissProgressDialog runs.
     */
    public static void showProgressDialog(Context context) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        }
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setTitle(context.getResources().getString(R.string.loading));
        loadingDialog.setMessage(context.getResources().getString(R.string.please_wait));
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Changes the text of the HUD currently held in waitDialog. It is a no-op after
     * dismissWaitDialog, because that method nulls the field.
     */
    public static void updateWaitDialogMessage(Context context, String msg) {
        if (waitDialog != null) {
            waitDialog.setMessage(msg);
        }
    }

    /**
     * Converts each degree value to radians by dividing by degrees per radian. The acos term is
     * the dot product of the two points as unit vectors on a sphere, which is the cosine of the
     * central angle between them. Multiplying that angle by 6366000 gives a great-circle distance
     * in metres.
     */
    private static double distanceInMeters(double lat1, double lon1, double lat2, double lon2) {
        double _lat1 = lat1 / 57.29577951f;
        double _lon1 = lon1 / 57.29577951f;
        double _lat2 = lat2 / 57.29577951f;
        double _lon2 = lon2 / 57.29577951f;
        double sdlon = Math.acos(Math.cos(_lat1) * Math.cos(_lon1) * Math.cos(_lat2) * Math.cos(_lon2) + Math.cos(_lat1) * Math.sin(_lon1)
                * Math.cos(_lat2) * Math.sin(_lon2) + Math.sin(_lat1) * Math.sin(_lat2));
        return sdlon * 6366000.0;
    }


    /**
     * A new ConnectionDialog is built on each call, and its isConnected result is returned
     * unchanged.
     */
    public static boolean isNetworkConnected(Context context) {
        return new ConnectionDialog(context).isConnected();

    }

    /**
     * Finishes the activity with RESULT_OK and a boolean under "KEY_LISTENER". The caller's
     * onActivityResult receives both.
     */
    public static void finishWithListenerResult(boolean result, Activity context) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("KEY_LISTENER", result);
        Log.d("Constants", "sending result " + result);
        context.setResult(Activity.RESULT_OK, returnIntent);
        context.finish();
    }

    /**
     * Same extra as finishWithListenerResult, but with result code 1. This lets the calling screen
     * tell this outcome apart from RESULT_OK.
     */
    public static void finishWithAlternateResult(boolean result, Activity context) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("KEY_LISTENER", result);
        Log.d("Constants", "sending result " + result);
        context.setResult(1, returnIntent);
        context.finish();
    }

    /**
     * Returns result code 5 with the boolean under "KEY_LISTENER" and a path string under
     * "KEY_PRINT", so the caller can act on the printed output.
     */
    public static void finishWithPrintResult(boolean result, Activity context, String returnPath) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("KEY_LISTENER", result);
        returnIntent.putExtra("KEY_PRINT", returnPath);
        context.setResult(5, returnIntent);
        context.finish();
    }

    /**
     * Moves the camera to the point before adding a marker with the app's flag icon. Any
     * exception, such as a missing map or resource, is printed and the method returns null instead
     * of a Marker.
     */
    public static Marker addMarker(GoogleMap googleMap, LatLng latLng) {
        Marker marker = null;
        try {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.maps_and_flags));
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            marker = googleMap.addMarker(markerOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return marker;
    }

    /**
     * Places a single marker at the customer's stored coordinates and discards the returned
     * Marker. A null customer or any failure inside is caught and printed, so the map is left
     * unchanged.
     */
    public static void showCustomerOnMap(GoogleMap map, Customer customer, boolean zoom, Activity activity) {
        try {
            LatLng latLng = new LatLng(customer.getLatitude(), customer.getLongitude());
            addMarker(map, latLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a three-line label of day, month and year. "Today" uses the two-digit "dd" form (for
     * example "05"). "Tommorow" and "AfterTommorow", spelled exactly so, shift the calendar by one
     * or two days and use DAY_OF_MONTH without padding (for example "5").
     */
    public static String formatDeliveryDate(String deliveryTime) {
        Date date = new Date();
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat todayDateFormat = new SimpleDateFormat("dd");

        // Any other input leaves the day line empty while month and year come from the current
        // date. A null argument throws on equals.
        String _date = "";
        if (deliveryTime.equals("Today")) {
            _date = todayDateFormat.format(date).toUpperCase();
        } else if (deliveryTime.equals("Tommorow")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, 1);
            _date = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            // date is replaced by the shifted date so the month and year lines follow it. After
            // the last day of a month, the label shows the next month, and the next year after the
            // end of December.
            date = c.getTime();
        } else if (deliveryTime.equals("AfterTommorow")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, 2);
            _date = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            date = c.getTime();
        }
        // Month names come from the default locale and are upper-cased, so the label changes with
        // the device language.
        String month = monthFormat.format(date).toUpperCase();
        String year = dateFormat.format(date).toUpperCase();
        return _date + "\n" + month + "\n" + year;
    }

    /**
     * Sorts the caller's list in place and then reverses it, so the caller sees the new order
     * afterwards. The loop returns the deduction of the first tier whose inclusive [quantityFrom,
     * quantityTo] range contains the quantity. An empty list gives 0.0, and a null quantity throws
     * when unboxed.
     */
    public static double getDiscountForQuantity(List<QuantityDiscounts> quantityDiscountRules, Double quantity) {
        if (quantityDiscountRules.size() > 0) {
            Collections.sort(quantityDiscountRules, new QuantityDiscountsComparator());
            Collections.reverse(quantityDiscountRules);
            Pair<Double, Double> maximum = findMaxQuantityTier(quantityDiscountRules);
            Pair<Double, Double> minimum = findMinQuantityTier(quantityDiscountRules);

            // Worked example: if the list ends up as [1–10: 5] then [20–30: 8], then 7 returns 5
            // and 25 returns 8. A quantity of 35 is above the largest quantityTo and returns 8. A
            // quantity of 0.5 is below the smallest quantityFrom and returns 0.0. A quantity of 15
            // lies in the gap after the first tier and returns 5.
            for (int i = 0; i < quantityDiscountRules.size(); i++) {
                if (quantity >= quantityDiscountRules.get(i).quantityFrom && quantity <= quantityDiscountRules.get(i).quantityTo) {
                    return quantityDiscountRules.get(i).deduction;
                } else {
                    // These bounds are checked on the first tier that does not match. Quantities
                    // outside every tier therefore leave at once, and the loop goes on only for
                    // quantities inside the overall span.
                    if (quantity > maximum.first) {
                        return maximum.second;
                    } else if (quantity < minimum.first) {
                        return 0.0;
                    } else {
                        // quantity falls in the gap between this tier and the next one
                        if (i < quantityDiscountRules.size() - 1 && quantity > quantityDiscountRules.get(i).quantityTo && quantity < quantityDiscountRules.get(i + 1).quantityFrom) {
                            return quantityDiscountRules.get(i).deduction;
                        }
                    }
                }
            }
        }
        // Reached for an empty list, or when no tier or gap test matched a quantity inside the
        // span.
        return 0.0;
    }

    /**
     * Returns a pair of the largest quantityTo and its tier's deduction. On ties the first tier
     * wins because the comparison is strict. An empty list gives null.
     */
    public static Pair<Double, Double> findMaxQuantityTier(List<QuantityDiscounts> quantityDiscountRules) {
        // The search starts at Double.MIN_VALUE, the smallest positive double, so only a tier with
        // a positive quantityTo can be chosen. If no tier has one, the result is null.
        double max = Double.MIN_VALUE;
        double deduction = 0.0;
        Pair<Double, Double> pair = null;
        for (int i = 0; i < quantityDiscountRules.size(); i++) {
            if (quantityDiscountRules.get(i).quantityTo > max) {
                max = quantityDiscountRules.get(i).quantityTo;
                deduction = quantityDiscountRules.get(i).deduction;
                pair = new Pair<>(max, deduction);
            }
        }
        return pair;
    }

    /**
     * Returns a pair of the smallest quantityFrom and its tier's deduction, keeping the first tier
     * on ties. An empty list gives null.
     */
    public static Pair<Double, Double> findMinQuantityTier(List<QuantityDiscounts> quantityDiscountRules) {
        double min = Double.MAX_VALUE;
        double deduction = 0.0;
        Pair<Double, Double> pair = null;
        for (int i = 0; i < quantityDiscountRules.size(); i++) {
            if (quantityDiscountRules.get(i).quantityFrom < min) {
                min = quantityDiscountRules.get(i).quantityFrom;
                deduction = quantityDiscountRules.get(i).deduction;
                pair = new Pair<>(min, deduction);
            }
        }
        return pair;
    }

    /**
     * Records what was last done to a sales document and stores it as Gson JSON through UserPrefs.
     * Action codes are 1 for ADD, 2 for EDIT and 3 for DELETE. Each document type is stored as a
     * fixed three-digit string from "000" to "009". Customer names are copied only when customer2
     * is set, with null names stored as "".
     */
    public static void saveLastTransaction(ActionType action, SalesDocumentViewModel salesDocument, UserPrefs userPrefs) {
        // "yyy" still prints the full year, because SimpleDateFormat reads any year pattern other
        // than "yy" as a plain number. "hh" with "a" gives 12-hour time with an AM/PM marker in
        // the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyy hh:mm a");
        Date date = new Date();
        LastTransaction lastTransaction = new LastTransaction();
        String customerName = "";
        String customerEnName = "";
        String transactionDate;

        // transactionDate is assigned on every path that reaches the code after this switch. Paths
        // that can't assign it save the record early and return, without a document date or save
        // time.
        switch (action) {
            case ADD: {
                lastTransaction.setLastTransactionAction(1);
                switch (salesDocument.viewType) {
                    case SALES_ORDER: {
                        lastTransaction.setLastTransactionType("000");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            // customerEnName is still "" here, so a null English name falls back
                            // to an empty string, just as in the EDIT branch.
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        // The displayed total string is turned into a number by
                        // parseLocalizedDouble. A null or unparsable total is therefore stored as
                        // 0.0, and other values are rounded to two decimals.
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case SALES_INVOICE: {
                        lastTransaction.setLastTransactionType("001");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case SALES_RETURN: {
                        lastTransaction.setLastTransactionType("002");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case CASH_INVOICE: {
                        lastTransaction.setLastTransactionType("006");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    // For this type the amount and the date are read from different view-model
                    // fields than the invoice-style types use: getRejectMessage for the amount and
                    // getDisplayName for the date.
                    case CHECKS: {
                        lastTransaction.setLastTransactionType("003");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = (String) salesDocument.getRejectMessage().get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDisplayName().get();
                        break;
                    }
                    // This type reads the amount from amountField, converted with String.valueOf,
                    // and the date from getRejectMessage.
                    case RECEIPT: {
                        lastTransaction.setLastTransactionType("004");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = String.valueOf(salesDocument.amountField.get());
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getRejectMessage().get();
                        break;
                    }
                    // This type reads the amount from getCreditAmountField, converted with
                    // String.valueOf, and the date from discountText.
                    case CREDITMEMOS: {
                        lastTransaction.setLastTransactionType("005");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = String.valueOf(salesDocument.getCreditAmountField().get());
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.discountText.get();
                        break;
                    }
                    // This type copies no customer names, so the stored record keeps whatever
                    // default name values LastTransaction starts with.
                    case STOCK_TRANSFER: {
                        lastTransaction.setLastTransactionType("007");
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case STOCK_WITH_DRAWALS: {
                        lastTransaction.setLastTransactionType("008");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case SELFINVENTORY: {
                        lastTransaction.setLastTransactionType("009");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : customerEnName;
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    default:
                        // unknown document type: saved without date and time
                        userPrefs.setLastTransaction(new Gson().toJson(lastTransaction));
                        return;
                }
                break;
            }
            case EDIT: {
                lastTransaction.setLastTransactionAction(2);
                switch (salesDocument.viewType) {
                    case SALES_ORDER: {
                        lastTransaction.setLastTransactionType("000");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case SALES_INVOICE: {
                        lastTransaction.setLastTransactionType("001");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case SALES_RETURN: {
                        lastTransaction.setLastTransactionType("002");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case CASH_INVOICE: {
                        lastTransaction.setLastTransactionType("006");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case CHECKS: {
                        lastTransaction.setLastTransactionType("003");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = (String) salesDocument.getRejectMessage().get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDisplayName().get();
                        break;
                    }
                    case RECEIPT: {
                        lastTransaction.setLastTransactionType("004");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = String.valueOf(salesDocument.amountField.get());
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getRejectMessage().get();
                        break;
                    }
                    case CREDITMEMOS: {
                        lastTransaction.setLastTransactionType("005");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        // Unlike the ADD branch, this one casts the credit amount field's value to
                        // String instead of calling String.valueOf.
                        String str = (String) salesDocument.getCreditAmountField().get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.discountText.get();
                        break;
                    }
                    case STOCK_TRANSFER: {
                        lastTransaction.setLastTransactionType("007");
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case STOCK_WITH_DRAWALS: {
                        lastTransaction.setLastTransactionType("008");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    case SELFINVENTORY: {
                        lastTransaction.setLastTransactionType("009");
                        if (salesDocument.customer2 != null) {
                            customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                            customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                            lastTransaction.setLastTransactionCustomerName(customerName);
                            lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                        }
                        String str = salesDocument.invoiceTotal.get();
                        lastTransaction.setLastTransactionValue(parseLocalizedDouble(str));
                        transactionDate = salesDocument.getDateField2().get();
                        break;
                    }
                    default:
                        // unknown document type: saved without date and time
                        userPrefs.setLastTransaction(new Gson().toJson(lastTransaction));
                        return;
                }
                break;
            }
            // A delete records only the document type, action 3, the customer names, a value of
            // 0.0 and an empty document date. A view type not listed here leaves the type unset
            // but is still saved.
            case DELETE: {
                switch (salesDocument.viewType) {
                    case SALES_ORDER: {
                        lastTransaction.setLastTransactionType("000");
                        break;
                    }
                    case SALES_INVOICE: {
                        lastTransaction.setLastTransactionType("001");
                        break;
                    }
                    case CREDITMEMOS: {
                        lastTransaction.setLastTransactionType("005");
                        break;
                    }
                    case RECEIPT: {
                        lastTransaction.setLastTransactionType("004");
                        break;
                    }
                    case CHECKS: {
                        lastTransaction.setLastTransactionType("003");
                        break;
                    }
                    case SALES_RETURN: {
                        lastTransaction.setLastTransactionType("002");
                        break;
                    }
                    case CASH_INVOICE: {
                        lastTransaction.setLastTransactionType("006");
                        break;
                    }
                    case STOCK_TRANSFER: {
                        lastTransaction.setLastTransactionType("007");
                        break;
                    }
                    case STOCK_WITH_DRAWALS: {
                        lastTransaction.setLastTransactionType("008");
                        break;
                    }
                    case SELFINVENTORY: {
                        lastTransaction.setLastTransactionType("009");
                        break;
                    }
                }
                lastTransaction.setLastTransactionAction(3);
                if (salesDocument.customer2 != null) {
                    customerName = salesDocument.customer2.name != null ? salesDocument.customer2.name : "";
                    customerEnName = salesDocument.customer2.enName != null ? salesDocument.customer2.enName : "";
                    lastTransaction.setLastTransactionCustomerName(customerName);
                    lastTransaction.setLastTransactionCustomerEnName(customerEnName);
                }
                lastTransaction.setLastTransactionValue(0.0);
                transactionDate = "";
                break;
            }
            default:
                // unknown action: saved without date and time
                userPrefs.setLastTransaction(new Gson().toJson(lastTransaction));
                return;
        }

        // The document's own date string is stored apart from the save time. The save time always
        // comes from the device clock at the moment of this call.
        lastTransaction.setLastTransactionDate(transactionDate);
        lastTransaction.setLastTransactionAt(dateFormat.format(date));
        userPrefs.setLastTransaction(new Gson().toJson(lastTransaction));
    }


    /**
     * Returns -1 when the customer has no coordinates (both exactly 0), 1 when the device is more
     * than 250 m from the customer, and 0 when it is within that range. A null location also
     * returns 0, without reading the customer.
     */
    public static int compareLocationToCustomer(Customer customer, Location location) {
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            if (customer.getLongitude() == 0 && customer.getLatitude() == 0) {
                return -1;
            }
            double distance = AppUtils2.distanceInMeters(customer.getLatitude(), customer.getLongitude(), latitude, longitude);
            // Example: a computed distance of 300 m returns 1, and one of 120 m returns 0.
            return (distance > 250) ? 1 : 0;
        } else {
            return 0;
        }
    }


    /**
     * True for a null observable, a null value or an empty string. A string made only of spaces
     * counts as not empty.
     */
    public static boolean isObservableEmpty(ObservableField<String> o) {
        if (o == null || o.get() == null || o.get().isEmpty()) return true;
        return false;
    }


    /**
     * Returns true only if fine location is already granted. Otherwise it starts a request and
     * returns false right away, and the outcome arrives later in the activity's
     * onRequestPermissionsResult with request code 99.
     */
    public static boolean checkLocationPermission(final Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // When the system says a rationale is due, the request is held back until the user
            // taps OK in the explanation dialog. Dismissing that dialog any other way sends no
            // request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.title_location_permission)
                        .setMessage(R.string.text_location_permission)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                            }
                        })
                        .create()
                        .show();

            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Required by OnCancelListener. Cancelling a dialog has no effect here.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
    }


    /**
     * The finally block clears the field even if dismiss throws. After this call
     * updateWaitDialogMessage does nothing, and the next showWaitDialog starts from scratch.
     */
    public static void dismissWaitDialog() {
        try {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            waitDialog = null;
        }
    }

    /**
     * Clears loadingDialog in finally for the same reason as dismissWaitDialog, so a stale dialog
     * reference is never kept.
     */
    public static void dismissProgressDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            loadingDialog = null;
        }
    }


    /**
     * colorId is a color resource id that ContextCompat resolves for the current theme.
     * ImageViewCompat applies the tint on old API levels as well.
     */
    public static void tintImage(Context context, ImageView imageView, int colorId) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, colorId)));
    }

    /**
     * Removes a tint set by tintImage, so the image shows its own colours again.
     */
    public static void clearImageTint(Context context, ImageView imageView) {
        ImageViewCompat.setImageTintList(imageView, null);
    }

    /**
     * Scales by 100, rounds half up to a whole number, then scales back. For example, 1.236
     * becomes 123.6, then 124, then 1.24. A null argument throws when unboxed.
     */
    public static Double roundToTwoDecimals(Double d) {
        return Math.round(d * 100.00) / 100.00;
    }

    /**
     * Turns displayed numbers into ASCII digits and then parses them with US separators: ',' for
     * grouping and '.' for decimals. Input that can't be parsed, including an empty string, is
     * logged and gives 0.0, and null is treated as "0". The result is rounded to two decimals.
     */
    public static Double parseLocalizedDouble(String text) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // With this pattern, parsing accepts grouping commas and stops at the first character that
        // can't belong to the number, so trailing text is ignored. For example, "1,234.50 SAR"
        // parses as 1234.5.
        df.applyPattern("#,###.##");

        if (text == null) {
            text = "0";
        }

        char[] chars = new char[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Arabic-Indic and Eastern Arabic digits become ASCII digits, the Arabic decimal separator becomes '.'
            if (c >= 1632 && c <= 1641) {
                // Subtracting 1584 maps the ten Arabic-Indic digits onto '0' to '9'. For example,
                // 1637 − 1584 = 53, which is '5'.
                chars[i] = (char) (c - 1584);
            } else if (c >= 1776 && c <= 1785) {
                // Subtracting 1728 maps the ten Eastern Arabic digits onto '0' to '9'. For
                // example, 1776 − 1728 = 48, which is '0'.
                chars[i] = (char) (c - 1728);
            } else {
                if (c == ",".charAt(0)) {
                    chars[i] = ",".charAt(0);
                } else if (c == "٫".charAt(0)) {
                    chars[i] = ".".charAt(0);
                } else {
                    chars[i] = c;
                }
            }
        }
        String convertedString = new String(chars);
        Double value = 0.0;
        try {
            value = df.parse(convertedString).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The final rounding keeps two decimals. For example, "1,234.567" parses to 1234.567 and
        // comes back as 1234.57.
        return Math.round((value) * 100.00) / 100.00;
    }

    /**
     * Uses the same digit conversion and US-format parsing as parseLocalizedDouble, but keeps only
     * the integer part. intValue truncates toward zero, so "12.9" gives 12. Null input gives 0,
     * and text that can't be parsed is logged and gives 0.
     */
    public static Integer parseLocalizedInteger(String text) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("#,###.##");

        if (text == null) {
            text = "0";
        }

        char[] chars = new char[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Arabic-Indic and Eastern Arabic digits become ASCII digits, the Arabic decimal separator becomes '.'
            if (c >= 1632 && c <= 1641) {
                chars[i] = (char) (c - 1584);
            } else if (c >= 1776 && c <= 1785) {
                chars[i] = (char) (c - 1728);
            } else {
                if (c == ",".charAt(0)) {
                    chars[i] = ",".charAt(0);
                } else if (c == "٫".charAt(0)) {
                    chars[i] = ".".charAt(0);
                } else {
                    chars[i] = c;
                }
            }
        }

        String convertedString = new String(chars);
        Integer value = 0;
        try {
            value = df.parse(convertedString).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // value is an int, so multiplying by 100, rounding and dividing by 100 returns the same
        // integer for normal amounts.
        return Math.round((value) * 100) / 100;
    }


    /**
     * Asks for fine location, with request code 1, only when both fine and coarse location are
     * denied. If coarse is already granted, nothing is requested.
     */
    public static void requestFineLocationIfNeeded(Activity context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
    }

    /**
     * Dexter checks fine and coarse location together. The report in onPermissionsChecked is not
     * used, so this call only makes sure the prompt has been shown.
     */
    public static void requestLocationPermission(final Activity activity) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Dexter keeps the request pending until the token is told to continue or
                        // cancel. Calling continuePermissionRequest after the toast lets the
                        // system prompt appear.
                        Toast.makeText(activity, R.string.msg_permission_location, Toast.LENGTH_LONG).show();
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
