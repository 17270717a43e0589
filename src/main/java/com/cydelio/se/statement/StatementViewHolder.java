/*
 * Fills one statement row with the entry's date, description, entry number, credit and debit. It
 * tints a state icon by comparing the debit and credit amounts. The Context from the adapter
 * supplies the starting balance label and the tint colour.
 */
package com.cydelio.se.statement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.ShowStatmentResponse;

public class StatementViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private TextView dateText;
    private TextView debitText;
    private TextView creditText;
    private ImageView stateIcon;
    private TextView entryText;
    private TextView remarkText;

    public StatementViewHolder(@NonNull View itemView, Context context, StatementAdapter holdersAdapter) {
        super(itemView);
        this.context = context;
        initViews();

    }

    private void initViews() {
        stateIcon = itemView.findViewById(R.id.iv_state);
        dateText = itemView.findViewById(R.id.tv_date);
        creditText = itemView.findViewById(R.id.tv_credit);
        debitText = itemView.findViewById(R.id.tv_debit);
        entryText = itemView.findViewById(R.id.tv_entry);
        remarkText = itemView.findViewById(R.id.tv_remark);
    }

    public void bind(final ShowStatmentResponse statement, int position) {
        dateText.setText(statement.getHoldDate());
        remarkText.setText(statement.getDescription());
        Integer i = Integer.valueOf(statement.getHoldNo());
        // Entry number 0 marks the opening row, which shows the starting balance label instead of
        // the number.
        if (i == 0){
            entryText.setText(context.getResources().getString(R.string.starting_balance));
        }else{
            entryText.setText(statement.getHoldNo());
        }
        creditText.setText(String.valueOf(statement.getMoveCredit()));
        debitText.setText(String.valueOf(statement.getMoveDepit()));
        double moveDepit = statement.getMoveDepit();
        double moveCredit = statement.getMoveCredit();
        int color = R.color.our_green;
        // For example, debit 50 with credit 80, or equal amounts, gives our_green, while debit 80
        // with credit 50 gives colorAccent.
        if (moveDepit <= moveCredit) {
            color = R.color.our_green;
        } else {
            color = R.color.colorAccent;
        }
        // getColor turns the colour resource into a colour value before tinting. The filter is set
        // on every bind, so a recycled row never keeps the previous tint.
        stateIcon.setColorFilter(context.getResources().getColor(color));
    }
}
