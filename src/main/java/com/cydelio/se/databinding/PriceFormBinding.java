/*
 * Two-way binds three text inputs to observable String fields of a SalesDocumentViewModel, and
 * shows two further fields as error messages on those inputs. setViewModel and invalidateAll only
 * set dirty bits and request a rebind. executeBindings then takes and clears the bits, re-reads
 * just the fields whose bits are set, and moves its five observer slots onto those fields. It then
 * pushes the values into the views. When the user types, an InverseBindingListener writes the text
 * back into the view model. The field's change notification returns through onFieldChange as a new
 * dirty bit, closing the loop.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class PriceFormBinding extends ReceiptFormBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indexes 4 to 11 are found by id. Indexes 0 to 3 have no id entry: they hold the ScrollView
     * root and three TextInputEditText views, whose tags the constructor clears. The highest index
     * is 11, so mapBindings is asked for 12 slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.priceExtra, 4);
        viewsWithIds.put(R.id.info_reciept_price, 5);
        viewsWithIds.put(R.id.iv_price, 6);
        viewsWithIds.put(R.id.info_receipt_branch, 7);
        viewsWithIds.put(R.id.iv_branch, 8);
        viewsWithIds.put(R.id.store, 9);
        viewsWithIds.put(R.id.iv_store, 10);
        viewsWithIds.put(R.id.info_receipt_user_name, 11);
    }
    private final ScrollView scrollRoot;
    /**
     * Runs on each text change of inputFirst. It copies the current text into
     * viewModel.transactionName. With no view model, or a null field, the edit is dropped.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String edited = TextViewBindingAdapter.getTextString(inputFirst);
            SalesDocumentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> transactionName = viewModel.transactionName;
                if ((transactionName) != null) {
                    // transactionName is observed in slot 1, so this set reaches
                    // onSecondTextChanged. That sets 0x2, and the next pass writes the same text
                    // back into inputFirst.
                    transactionName.set(edited);
                }
            }
        }
    };
    /**
     * Same pattern for inputSecond, written into getSalesOrderReference(). That field sits in
     * observer slot 0, so the write sets bit 0x1 and inputSecond is refreshed.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String edited = TextViewBindingAdapter.getTextString(inputSecond);
            SalesDocumentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> referenceNumber = viewModel.getSalesOrderReference();
                if ((referenceNumber) != null) {
                    referenceNumber.set((edited));
                }
            }
        }
    };
    /**
     * Same pattern for inputThird, written into getRemark(). That field is observed in slot 4 and
     * marked by bit 0x10.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String edited = TextViewBindingAdapter.getTextString(inputThird);
            SalesDocumentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> remark = viewModel.getRemark();
                if ((remark) != null) {
                    remark.set((edited));
                }
            }
        }
    };
    // Bits 0x1-0x10 mark the observed fields, 0x20 the view model, 0x40 a full rebind.
    private long dirtyFlags = -1L;

    public PriceFormBinding(DataBindingComponent _bindingComponent, View root) {
        // Builds the bindings array first, so the private constructor can cast its entries into
        // fields.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 12, includes, viewsWithIds));
    }

    private PriceFormBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // 5 reserves observer slots 0 to 4, the ones executeBindings registers with
        // updateRegistration.
        super(_bindingComponent, root, 5
                , (TextInputEditText) bindings[2]
                , (SearchableSpinner) bindings[7]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[11]
                , (SearchableSpinner) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[4]
                , (SearchableSpinner) bindings[9]
        );
        // These views are now held in fields, and their tags are reset to null.
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40, so the first executeBindings loads all five fields and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone forces a full pass because every mask in executeBindings includes it. For
            // example, 0x61 is 0x40 | 0x20 | 0x1.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 salesOrderReference, 1
        // transactionName, 2 notesText, 3 note, 4 remark. Each handler ORs bit 1 << slot into the
        // flags.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onFifthTextChanged((ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onSecondTextChanged(ObservableField<String> text, int fieldId) {
        // ObservableField.set notifies with property id 0, so only that id is handled. Returning
        // true asks ViewDataBinding to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, salesOrderReference. Bit 0x1 refreshes the text of inputSecond.
     */
    private boolean onFirstTextChanged(ObservableField<String> text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, notesText. Bit 0x4 re-applies the error on inputFirst and inputSecond.
     */
    private boolean onThirdTextChanged(ObservableField<String> text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, remark. Bit 0x10 refreshes the text of inputThird.
     */
    private boolean onFifthTextChanged(ObservableField<String> text2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, note. Bit 0x8 refreshes the error shown on inputThird.
     */
    private boolean onFourthTextChanged(ObservableField<String> text3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (5 == variableId) {
            setViewModel((SalesDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SalesDocumentViewModel ViewModel) {
        // Bit 0x20 is part of every field mask in executeBindings, so the next pass re-reads all
        // five fields from the new model and moves the registrations onto them. A null model makes
        // every text and error null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Any change arriving during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNotesTextGet = null;
        ObservableField<java.lang.String> transactionNameGet = null;
        SalesDocumentViewModel viewModel = mViewModel;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String transactionNameValue = null;
        java.lang.String viewModelSalesOrderReferenceGet = null;
        java.lang.String viewModelNoteGet = null;
        ObservableField<java.lang.String> viewModelSalesOrderReference = null;
        ObservableField<java.lang.String> viewModelRemark = null;
        ObservableField<java.lang.String> viewModelNote = null;
        ObservableField<java.lang.String> viewModelNotesText = null;
        // 0x7f covers every bit in use. For example, after an edit of inputThird the flags are
        // 0x10, so only the 0x70 block reads getRemark(), and only the text of inputThird is set
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                viewModelSalesOrderReference = ((viewModel) != null) ? viewModel.getSalesOrderReference() : null;
                // updateRegistration moves slot 0's observer to the current field, or drops it
                // when the field is null. This is how later set calls reach onFieldChange.
                updateRegistration(0, viewModelSalesOrderReference);
                viewModelSalesOrderReferenceGet = (viewModelSalesOrderReference != null) ? viewModelSalesOrderReference.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                transactionNameGet = ((viewModel) != null) ? viewModel.transactionName : null;
                updateRegistration(1, transactionNameGet);
                transactionNameValue = (transactionNameGet != null) ? transactionNameGet.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // notesText is not edited through any input. It only supplies the error shown on
                // the first two inputs.
                viewModelNotesText = ((viewModel) != null) ? viewModel.getNotesText() : null;
                updateRegistration(2, viewModelNotesText);
                viewModelNotesTextGet = (viewModelNotesText != null) ? viewModelNotesText.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // note is likewise display-only and becomes the error of inputThird.
                viewModelNote = ((viewModel) != null) ? viewModel.getNote() : null;
                updateRegistration(3, viewModelNote);
                viewModelNoteGet = (viewModelNote != null) ? viewModelNote.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                viewModelRemark = ((viewModel) != null) ? viewModel.getRemark() : null;
                updateRegistration(4, viewModelRemark);
                viewModelRemarkGet = (viewModelRemark != null) ? viewModelRemark.get() : null;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // echoing a value the user just typed leaves the field alone.
            TextViewBindingAdapter.setText(this.inputFirst, transactionNameValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null message clears any error shown earlier.
            this.inputFirst.setError(viewModelNotesTextGet);
            this.inputSecond.setError(viewModelNotesTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only when 0x40 is set. Plain field updates do not add them
            // again.
            TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, thirdTextListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.inputSecond, viewModelSalesOrderReferenceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.inputThird, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.inputThird.setError(viewModelNoteGet);
        }
    }
}
