/*
 * Abstract base for form bindings. It holds three TextInputEditText views, three SearchableSpinner
 * views and one extra LinearLayout as public final fields, all assigned once in the constructor.
 * Subclasses pass in the views they locate and may use the protected viewModel reference.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FormBindingBase extends ViewDataBinding {
  public final TextInputEditText firstEditText;
  public final TextInputEditText secondEditText;
  public final SearchableSpinner firstSpinner;
  public final TextInputEditText thirdEditText;
  public final SearchableSpinner secondSpinner;
  public final SearchableSpinner thirdSpinner;
  public final LinearLayout extraRow;

  protected SalesDocumentViewModel viewModel;

  /**
   * Of the fifteen views passed in, only the seven listed above are stored. The wrapper layouts
   * and the four ImageView arguments are accepted but not kept in fields.
   */
  protected FormBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText firstEditText,
      LinearLayout firstEditTextWrapper, TextInputEditText secondEditText,
      LinearLayout secondEditTextWrapper, SearchableSpinner firstSpinner,
      TextInputEditText thirdEditText, SearchableSpinner secondSpinner,
      SearchableSpinner thirdSpinner, ImageView iconAdd1, ImageView iconAdd2, ImageView iconAdd3,
      ImageView iconAdd4, LinearLayout extraRow, LinearLayout thirdEditTextWrapper) {
    // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register
    // through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstSpinner = firstSpinner;
    this.thirdEditText = thirdEditText;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.extraRow = extraRow;
  }
}
