/*
 * Fills one row of a RecyclerView list from a NotificationResponse and wires its clicks. The
 * constructor caches the row's child views once. Each call to bind formats the timestamp and uses
 * the action code, state and transaction type to pick the title, icon, tint and whether the name
 * and action area show. Bind also installs new approve, dismiss and row listeners, and each click
 * reaches the adapter's listener 500 ms later through the holder's Handler. A view that a branch
 * does not set keeps what an earlier bind on the same holder left in it.
 */
package com.cydelio.se.approvals.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.NotificationResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Child views are found once in initViews and reused by every bind call.
     */
    private TextView titleView;
    private ImageView iconView;
    private TextView dismissButton;
    private TextView approveButton;
    /**
     * Bind shows this container only for action "1" and hides it for actions "2" through "5".
     */
    private LinearLayout actionLayout;
    private TextView timeView;
    /**
     * Every string, color and drawable that bind reads comes from this context, so it must be
     * non-null before bind runs.
     */
    private Context context;
    private TextView nameView;
    /**
     * Package-private so the click runnables in this package can read adapter.listener; that field
     * is read when a delayed click fires, not when the listener is attached.
     */
    NotificationAdapter adapter;
    /**
     * With no Looper argument the Handler posts to the looper of the thread that builds the
     * holder, and building it on a thread without one throws; all three listeners post their 500
     * ms runnables here.
     */
    Handler handler = new Handler();

    /**
     * Stores the context for resource lookups and the adapter for click dispatch, then caches
     * child views; an id missing from itemView leaves its field null, and bind then throws
     * NullPointerException when it touches that view.
     */
    public NotificationViewHolder(View itemView, Context context, NotificationAdapter adapter, Context context1) {
        super(itemView);
        this.context=context;
        this.adapter=adapter;
        initViews();
    }

    private void initViews() {
        timeView = itemView.findViewById(R.id.notify_time);
        titleView=  itemView.findViewById(R.id.tv_notify_title);
        actionLayout= itemView.findViewById(R.id.lin_action);
        LinearLayout main = itemView.findViewById(R.id.lin_main);
        iconView= itemView.findViewById(R.id.iv_view);
        approveButton=itemView.findViewById(R.id.ib_approve);
        dismissButton=itemView.findViewById(R.id.tv_dismiss);
        nameView=itemView.findViewById(R.id.tv_notify_name);
    }

    /**
     * The response must be non-null. Its transaction type is switched on and its action compared
     * with equals on every call, and its state in actions "1" to "5", so a null in any of these
     * throws NullPointerException.
     */
    public void bind(NotificationResponse notificationResponse,int position){
        // A zero timestamp skips this block and clears timeView, so no text from the last item
        // bound here remains.
        if (notificationResponse.getTimeStamp()!=0) {

            // The value is treated as seconds and scaled to the milliseconds Date expects; the
            // cast comes first so the product is a long, e.g. 3000000 becomes 3000000000, above
            // Integer.MAX_VALUE (2147483647).
            Date date = new Date((long)notificationResponse.getTimeStamp()*1000);
            // HH is a 24-hour clock and a adds the AM/PM marker, so an afternoon time reads like
            // 14:05 PM; the English locale fixes the marker text, and the time zone is the device
            // default.
            DateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm a", new Locale("en"));
            String time = timeFormat.format(date);
            timeView.setText(time);
        } else {
            timeView.setText("");
        }

        // Looks up the transaction label; the result is not used.
        switch (notificationResponse.getTransactionType()){
            case "000":context.getResources().getString(R.string.sales_order);
                break;
            case "002":context.getResources().getString(R.string.sales_return);
                break;
            case "001":context.getResources().getString(R.string.invoice);
                break;
            case "005":context.getResources().getString(R.string.credit_memo);
                break;
            case "003":context.getResources().getString(R.string.check);
                break;
            case "004":context.getResources().getString(R.string.receipt);
                break;
        }
        // Action codes other than "1" to "5" match no branch, so the title, name visibility, icon,
        // tint and action area keep whatever an earlier bind set.
        if (notificationResponse.getAction().equals("1"))
        {
            // Only action "1" shows the name line; every other branch hides it.
            nameView.setVisibility(View.VISIBLE);
            // With a null title neither titleView nor nameView is written, so both keep earlier
            // text while nameView stays visible.
            if (notificationResponse.getTitle() != null) {

                // Keeps everything after the first four characters, e.g. "abcdefg" gives "efg"; a
                // title shorter than four characters throws StringIndexOutOfBoundsException.
                String userName = notificationResponse.getTitle().substring(4);
                // This title carries no user name: it is a leading space, the approval request
                // text, a space and the type label. A type code outside the seven listed leaves
                // titleView unchanged, in this and every later switch.
                switch (notificationResponse.getTransactionType()) {
                    case "000":
                        titleView.setText(" " + context.getResources().getString(R.string.approval_request_not_response) + " "+context.getResources().getString(R.string.sales_order));
                        break;
                    case "002":
                        titleView.setText(" " + context.getResources().getString(R.string.approval_request_not_response) + " "+context.getResources().getString(R.string.sales_return));                                break;
                    case "001":
                        titleView.setText(" " + context.getResources().getString(R.string.approval_request_not_response) + " "+context.getResources().getString(R.string.invoice));                                break;
                    case "005":
                        titleView.setText(" " + context.getResources().getString(R.string.approval_request_not_response) + " "+context.getResources().getString(R.string.credit_memo));                                break;
                    case "003":
                        titleView.setText(" " + context.getResources().getString(R.string.approval_request_not_response) + " "+context.getResources().getString(R.string.check));                                break;
                    case "004":
                        titleView.setText(" " + context.getResources().getString(R.string.approval_request_not_response) + " "+context.getResources().getString(R.string.receipt));                                break;
                    case "006":
                        titleView.setText(" " + context.getResources().getString(R.string.approval_request_not_response) + " "+context.getResources().getString(R.string.cash_invoices));                                break;


                }


                // In this branch the user name goes to nameView, not into the title.
                nameView.setText(userName);
            }
            String sub=context.getResources().getString(R.string.from)+" "+context.getResources().getString(R.string.approval_request_not_response);
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.question_mark));
            actionLayout.setVisibility(View.VISIBLE);

            // The same state test styles the icon in every branch. A state other than "1" gives a
            // colored glyph on the circular background, and "1" gives a white glyph with a
            // colorPrimary tint.
            if(!notificationResponse.getState().equals("1")) {
                iconView.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                // Clearing the tint first keeps a colorPrimary tint left by an earlier state-"1"
                // bind from recoloring the circular background set next.
                iconView.setBackgroundTintList(null);
                iconView.setBackground(context.getResources().getDrawable(R.drawable.shape_cirular_blue));
            }else {
                iconView.setColorFilter(context.getResources().getColor(R.color.white));
                // No background is set here, so the tint falls on whatever background the layout
                // or an earlier bind left, such as the circular shape.
                iconView.setBackgroundTintList( context.getResources().getColorStateList(R.color.colorPrimary));
            }
        } else   if (notificationResponse.getAction().equals("2")) {
            nameView.setVisibility(View.GONE);
            if (notificationResponse.getTitle() != null) {
                String userName = notificationResponse.getTitle().substring(4);
                switch (notificationResponse.getTransactionType()) {
                    case "000":
                        titleView.setText(context.getResources().getString(R.string.sales_order) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_approved));
                        break;
                    case "002":
                        titleView.setText(context.getResources().getString(R.string.sales_return) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_approved));                                break;
                    case "001":
                        titleView.setText(context.getResources().getString(R.string.invoice) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_approved));                                break;
                    case "005":
                        titleView.setText(context.getResources().getString(R.string.credit_memo) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_approved));                                break;
                    case "003":
                        titleView.setText(context.getResources().getString(R.string.check) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_approved));                                break;
                    case "004":
                        titleView.setText(context.getResources().getString(R.string.receipt) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_approved));                                break;
                    case "006":
                        titleView.setText(context.getResources().getString(R.string.cash_invoices) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_approved));                                break;


                }


            }
            // Check glyph, tinted our_green below unless the state is "1".
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.check_blue));
            actionLayout.setVisibility(View.GONE);

            if(!notificationResponse.getState().equals("1")) {

                iconView.setColorFilter(context.getResources().getColor(R.color.our_green));
                iconView.setBackgroundTintList(null);
                iconView.setBackground(context.getResources().getDrawable(R.drawable.shape_cirular_blue));
            }else {
                iconView.setColorFilter(context.getResources().getColor(R.color.white));
                iconView.setBackgroundTintList( context.getResources().getColorStateList(R.color.colorPrimary));
            }
        }  else if (notificationResponse.getAction().equals("3")) {
            nameView.setVisibility(View.GONE);
            if (notificationResponse.getTitle() != null) {
                String userName = notificationResponse.getTitle().substring(4);
                switch (notificationResponse.getTransactionType()) {
                    case "000":
                        titleView.setText(context.getResources().getString(R.string.sales_order) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_not_approved));
                        break;
                    case "002":
                        titleView.setText(context.getResources().getString(R.string.sales_return) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_not_approved));                                break;
                    case "001":
                        titleView.setText(context.getResources().getString(R.string.invoice) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_not_approved));                                break;
                    case "005":
                        titleView.setText(context.getResources().getString(R.string.credit_memo) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_not_approved));                                break;
                    case "003":
                        titleView.setText(context.getResources().getString(R.string.check) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_not_approved));                                break;
                    case "004":
                        titleView.setText(context.getResources().getString(R.string.receipt) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_not_approved));                                break;
                    case "006":
                        titleView.setText(context.getResources().getString(R.string.cash_invoices) + " " + context.getResources().getString(R.string.from_user) + " " + userName + " " + context.getResources().getString(R.string.approval_request_not_approved));                                break;



                }


            }
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.refuse));
            actionLayout.setVisibility(View.GONE);

            if(!notificationResponse.getState().equals("1")) {

                iconView.setColorFilter(context.getResources().getColor(R.color.our_red));
                iconView.setBackgroundTintList(null);
                iconView.setBackground(context.getResources().getDrawable(R.drawable.shape_cirular_blue));
            }else {
                iconView.setColorFilter(context.getResources().getColor(R.color.white));
                iconView.setBackgroundTintList( context.getResources().getColorStateList(R.color.colorPrimary));
            }
        }else if (notificationResponse.getAction().equals("4")) {
            if (notificationResponse.getTitle() != null) {
                String userName = notificationResponse.getTitle().substring(4);;
                switch (notificationResponse.getTransactionType()) {
                    case "000":
                        titleView.setText(context.getResources().getString(R.string.sales_order) + " " + context.getResources().getString(R.string.has_been_accepted) + " "+context.getResources().getString(R.string.by_user) +" " +userName);
                        break;
                    case "002":
                        titleView.setText(context.getResources().getString(R.string.sales_return) + " " + context.getResources().getString(R.string.has_been_accepted) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "001":
                        titleView.setText(context.getResources().getString(R.string.invoice) + " " + context.getResources().getString(R.string.has_been_accepted) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "005":
                        titleView.setText(context.getResources().getString(R.string.credit_memo) + " " + context.getResources().getString(R.string.has_been_accepted) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "003":
                        titleView.setText(context.getResources().getString(R.string.check) + " " + context.getResources().getString(R.string.has_been_accepted) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "004":
                        titleView.setText(context.getResources().getString(R.string.receipt) + " " + context.getResources().getString(R.string.has_been_accepted) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "006":
                        titleView.setText(context.getResources().getString(R.string.cash_invoices) + " " + context.getResources().getString(R.string.has_been_accepted) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;



                }


            }
            // The name line is hidden whether or not the title was null, as in the other branches
            // after "1".
            nameView.setVisibility(View.GONE);
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.check_blue));
            actionLayout.setVisibility(View.GONE);

            if(!notificationResponse.getState().equals("1")) {

                iconView.setColorFilter(context.getResources().getColor(R.color.our_green));
                iconView.setBackgroundTintList(null);
                iconView.setBackground(context.getResources().getDrawable(R.drawable.shape_cirular_blue));
            }else {

                iconView.setColorFilter(context.getResources().getColor(R.color.white));
                iconView.setBackgroundTintList( context.getResources().getColorStateList(R.color.colorPrimary));
            }

        }else if (notificationResponse.getAction().equals("5")) {
            if (notificationResponse.getTitle() != null) {
                String userName = notificationResponse.getTitle().substring(4);;
                switch (notificationResponse.getTransactionType()) {
                    case "000":
                        titleView.setText(context.getResources().getString(R.string.sales_order) + " " + context.getResources().getString(R.string.has_been_refused) + " "+context.getResources().getString(R.string.by_user) +" " +userName);
                        break;
                    case "002":
                        titleView.setText(context.getResources().getString(R.string.sales_return) + " " + context.getResources().getString(R.string.has_been_refused) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "001":
                        titleView.setText(context.getResources().getString(R.string.invoice) + " " + context.getResources().getString(R.string.has_been_refused) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "005":
                        titleView.setText(context.getResources().getString(R.string.credit_memo) + " " + context.getResources().getString(R.string.has_been_refused) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "003":
                        titleView.setText(context.getResources().getString(R.string.check) + " " + context.getResources().getString(R.string.has_been_refused) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "004":
                        titleView.setText(context.getResources().getString(R.string.receipt) + " " + context.getResources().getString(R.string.has_been_refused) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;
                    case "006":
                        titleView.setText(context.getResources().getString(R.string.cash_invoices) + " " + context.getResources().getString(R.string.has_been_refused) + " "+context.getResources().getString(R.string.by_user) +" " +userName);                                break;



                }


            }
            nameView.setVisibility(View.GONE);
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.refuse));
            actionLayout.setVisibility(View.GONE);

            if(!notificationResponse.getState().equals("1")) {

                iconView.setColorFilter(context.getResources().getColor(R.color.our_red));
                iconView.setBackgroundTintList(null);
                iconView.setBackground(context.getResources().getDrawable(R.drawable.shape_cirular_blue));
            }else {
                iconView.setColorFilter(context.getResources().getColor(R.color.white));
                iconView.setBackgroundTintList( context.getResources().getColorStateList(R.color.colorPrimary));
            }
        }

        // New listeners are created on every bind so a reused holder sends the response bound
        // last. All three end in the same onItemClick call, so the receiver can tell approve,
        // dismiss and row clicks apart only by the view it gets.
        approveButton.setOnClickListener(new ApproveClickListener(this,notificationResponse));
        dismissButton.setOnClickListener(new DismissClickListener(this,notificationResponse));
        // A runnable already posted keeps the response it was created with, even if the holder is
        // bound again within the 500 ms delay.
        itemView.setOnClickListener(new ItemClickListener(this,notificationResponse));
    }

}
