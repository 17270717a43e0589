/*
 * Abstract holder for the views of one statement row that a generated subclass finds in the
 * inflated layout. The subclass passes each view into the constructor, which stores it in a public
 * final field so row code can reach the views directly. The base keeps no data of its own and
 * binds no values.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an account statement row (item_statement): state icon, date, entry, debit, credit and
 * remark.
 */
public abstract class BaseTransactionItemBinding extends ViewDataBinding {

    public final ImageView stateIcon;
    public final LinearLayout dataLayout;
    public final LinearLayout rootLayout;
    public final TextView creditText;
    public final TextView dateText;
    public final TextView debitText;
    public final TextView entryText;
    public final TextView meText;
    public final TextView remarkText;

    /**
     * Arguments are positional, so a subclass must pass the views in this exact order; several
     * share the type TextView, and swapping two of them compiles but puts each value in the wrong
     * field.
     */
    protected BaseTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView stateIcon,
                                         LinearLayout dataLayout, LinearLayout rootLayout, TextView creditText,
                                         TextView dateText, TextView debitText, TextView entryText, TextView meText,
                                         TextView remarkText) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register for change listening.
        super(_bindingComponent, _root, _localFieldCount);
        this.stateIcon = stateIcon;
        this.dataLayout = dataLayout;
        this.rootLayout = rootLayout;
        this.creditText = creditText;
        this.dateText = dateText;
        this.debitText = debitText;
        this.entryText = entryText;
        this.meText = meText;
        this.remarkText = remarkText;
    }
}
