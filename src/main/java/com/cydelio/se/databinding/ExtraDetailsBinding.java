/*
 * Keeps three text inputs of a receipt-style form in two-way sync with six observable string
 * fields of a SalesDocumentViewModel. setViewModel, a field's change notice through onFieldChange,
 * and invalidateAll each only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits, re-reads just the fields whose masks match, re-registers listeners
 * on them, and writes text and error messages into customerNameInput, receiptInput and dateInput.
 * In the other direction, the three InverseBindingListener fields copy typed text back into
 * contactPersonField, shipPersonField and the remark field.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydelio.se.R;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;

public class ExtraDetailsBinding extends ReceiptFormBinding2  {

    /**
     * No layouts are included into this one, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: slots 4 to 8 are found by id, while slots 0
     * to 3 are found through their binding tags; the constructor then casts each slot to the view
     * type the superclass expects.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_receipt_branch, 4);
        sViewsWithIds.put(R.id.iv_branch, 5);
        sViewsWithIds.put(R.id.commissionerExtra, 6);
        sViewsWithIds.put(R.id.iv_commissioner, 7);
        sViewsWithIds.put(R.id.handToExtra, 8);
    }
    /**
     * Root ScrollView from slot 0; it is kept only so its tag can be reset in the constructor.
     */
    private final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener branchTextCallback = new InverseBindingListener() {
        // Fires after customerNameInput's text changes, through the watcher attached in
        // executeBindings, and copies that text into contactPersonField.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPersonField.get()
            //         is viewModel.contactPersonField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(customerNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactPersonField
            androidx.databinding.ObservableField<java.lang.String> viewModelContactPersonField = null;
            // viewModel.contactPersonField != null
            boolean viewModelContactPersonFieldJavaLangObjectNull = false;
            // viewModel
            SalesDocumentViewModel viewModel = mViewModel;

            // If the view model is null the typed text is not stored anywhere but the view itself.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPersonField = viewModel.contactPersonField;

                // A view model whose contactPersonField is null also drops the edit silently.
                viewModelContactPersonFieldJavaLangObjectNull = (viewModelContactPersonField) != (null);
                if (viewModelContactPersonFieldJavaLangObjectNull) {




                    // set() fires the field's change notice, which reaches onFieldChange and marks
                    // bit 0x1, so the next rebind writes the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so typing does not loop.
                    viewModelContactPersonField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener commissionerTextCallback = new InverseBindingListener() {
        // Same pattern for receiptInput: its text is copied into shipPersonField, whose change
        // notice then sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.shipPersonField.get()
            //         is viewModel.shipPersonField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(receiptInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shipPersonField
            androidx.databinding.ObservableField<java.lang.String> viewModelShipPersonField = null;
            // viewModel.shipPersonField != null
            boolean viewModelShipPersonFieldJavaLangObjectNull = false;
            // viewModel
            SalesDocumentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShipPersonField = viewModel.shipPersonField;

                viewModelShipPersonFieldJavaLangObjectNull = (viewModelShipPersonField) != (null);
                if (viewModelShipPersonFieldJavaLangObjectNull) {




                    // Nothing is written when either the view model or shipPersonField is null.
                    viewModelShipPersonField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener handToTextCallback = new InverseBindingListener() {
        // dateInput's text goes into the field returned by getRemark(), which executeBindings
        // tracks under bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel
            SalesDocumentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Uses getRemark(), the same accessor executeBindings uses for the forward
                // direction, rather than a direct field read.
                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // The resulting change notice marks bit 0x20, so only dateInput's text is
                    // re-checked on the next pass.
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 contactPersonField, 0x2 note, 0x4 submitHint, 0x8 cancelHint, 0x10
     * shipPersonField, 0x20 remark, 0x40 a new view model, 0x80 full invalidation. Starting at -1
     * sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x80. All reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root's views into a nine-slot array that the
     * private constructor unpacks.
     */
    public ExtraDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExtraDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding may register, matching registration
        // ids 0 to 5 in executeBindings and the cases in onFieldChange. The casts must follow the
        // superclass constructor's parameter order; neighbouring slots of the same type would
        // compile even if swapped.
        super(bindingComponent, root, 6
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
        );
        // Resets the tags on the views that were located by tag in slots 1 to 3.
        this.customerNameInput.setTag(null);
        this.receiptInput.setTag(null);
        this.dateInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it the inputs stay empty and no text watchers are
        // attached, since those are only set when bit 0x80 is present.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 rather than adding to them; nothing is lost because 0x80
     * is part of every mask in executeBindings, so every field is re-read and the text watchers
     * are re-attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, whether from invalidation, a new view model or a field
        // change not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 5 is accepted, the same id setViewModel passes to notifyPropertyChanged; any other
     * id returns false and changes nothing. A value of the wrong type for id 5 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((SalesDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x40, so the rebind it requests reads the new one. Bit
     * 0x40 is in all six field masks, so every field is re-read and re-registered, but the
     * watchers are not re-attached; they read mViewModel each time they fire. A null model is
     * accepted: every read then yields null, clearing the inputs' text and errors.
     */
    public void setViewModel(SalesDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets listeners registered on this binding hear that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dispatches a change notice by the id given to updateRegistration: 0 contactPersonField, 1
     * note, 2 submitHint, 3 cancelHint, 4 shipPersonField, 5 remark. Returning true makes
     * ViewDataBinding schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelContactPersonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelSubmitHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelCancelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelShipPersonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its change with field id 0, so only that id sets bit 0x1; the
     * passed field itself is unused because executeBindings reads it again from the model.
     */
    private boolean onChangeViewModelContactPersonField(androidx.databinding.ObservableField<java.lang.String> ViewModelContactPersonField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which selects the note read and dateInput's error text.
     */
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4; submitHint supplies the error shown on receiptInput.
     */
    private boolean onChangeViewModelSubmitHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8; cancelHint supplies the error shown on customerNameInput.
     */
    private boolean onChangeViewModelCancelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10; shipPersonField supplies receiptInput's text.
     */
    private boolean onChangeViewModelShipPersonField(androidx.databinding.ObservableField<java.lang.String> ViewModelShipPersonField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20; the remark field supplies dateInput's text.
     */
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change arriving while binding sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.submitHint
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitHint = null;
        // viewModel.note != null
        boolean viewModelNoteJavaLangObjectNull = false;
        // viewModel.remark
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        // viewModel.cancelHint.get()
        java.lang.String viewModelCancelHintGet = null;
        // viewModel
        SalesDocumentViewModel viewModel = mViewModel;
        // viewModel.contactPersonField != null
        boolean viewModelContactPersonFieldJavaLangObjectNull = false;
        // viewModel.note
        androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
        // viewModel.cancelHint
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelHint = null;
        // viewModel.remark.get()
        java.lang.String viewModelRemarkGet = null;
        // viewModel.shipPersonField != null
        boolean viewModelShipPersonFieldJavaLangObjectNull = false;
        // viewModel.contactPersonField
        androidx.databinding.ObservableField<java.lang.String> viewModelContactPersonField = null;
        // viewModel.shipPersonField
        androidx.databinding.ObservableField<java.lang.String> viewModelShipPersonField = null;
        // viewModel.submitHint.get()
        java.lang.String viewModelSubmitHintGet = null;
        // viewModel.submitHint != null
        boolean viewModelSubmitHintJavaLangObjectNull = false;
        // viewModel.shipPersonField.get()
        java.lang.String viewModelShipPersonFieldGet = null;
        // viewModel.contactPersonField.get()
        java.lang.String viewModelContactPersonFieldGet = null;
        // viewModel.cancelHint != null
        boolean viewModelCancelHintJavaLangObjectNull = false;
        // viewModel.remark != null
        boolean viewModelRemarkJavaLangObjectNull = false;
        // viewModel.note.get()
        java.lang.String viewModelNoteGet = null;

        // 0xff covers all eight bits. Each mask below is one field bit plus 0x40 and 0x80, so a
        // field is re-read when it changed, when the model changed or on full invalidation.
        // Example: after a remark edit only 0x20 is set; 0x20 & 0xe0 is 0x20 while 0x20 & 0xc1 is
        // 0, so only remark is read and only dateInput's text is rewritten.
        if (((dirtyFlags & 0xffL) != 0)) {


            // read viewModel.contactPersonField.get(), viewModel.contactPersonField
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null model the local stays null and is still registered;
                    // updateRegistration with null drops the listener on any field registered
                    // earlier under that id.
                    if (viewModel != null) {
                        // read viewModel.contactPersonField
                        viewModelContactPersonField = viewModel.contactPersonField;
                    }
                    // Registering under id 0 routes this field's later change notices to
                    // onFieldChange case 0; doing it on each pass follows a model whose field
                    // object was replaced.
                    updateRegistration(0, viewModelContactPersonField);


                    // read viewModel.contactPersonField != null
                    viewModelContactPersonFieldJavaLangObjectNull = (viewModelContactPersonField) != (null);

                    if(viewModelContactPersonFieldJavaLangObjectNull) {
                            // read viewModel.contactPersonField.get()
                            viewModelContactPersonFieldGet = viewModelContactPersonField.get();
                    }
            }
            // read viewModel.note.get(), viewModel.note
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    // Id 1 ties the note field to onFieldChange case 1.
                    updateRegistration(1, viewModelNote);


                    // read viewModel.note != null
                    viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);

                    // The value stays null when the model or field is null, which later clears
                    // dateInput's error.
                    if(viewModelNoteJavaLangObjectNull) {
                            // read viewModel.note.get()
                            viewModelNoteGet = viewModelNote.get();
                    }
            }
            // read viewModel.submitHint.get(), viewModel.submitHint
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitHint
                        viewModelSubmitHint = viewModel.submitHint;
                    }
                    // Id 2 ties submitHint to onFieldChange case 2.
                    updateRegistration(2, viewModelSubmitHint);


                    // read viewModel.submitHint != null
                    viewModelSubmitHintJavaLangObjectNull = (viewModelSubmitHint) != (null);

                    if(viewModelSubmitHintJavaLangObjectNull) {
                            // read viewModel.submitHint.get()
                            viewModelSubmitHintGet = viewModelSubmitHint.get();
                    }
            }
            // read viewModel.cancelHint.get(), viewModel.cancelHint
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelHint
                        viewModelCancelHint = viewModel.cancelHint;
                    }
                    // Id 3 ties cancelHint to onFieldChange case 3.
                    updateRegistration(3, viewModelCancelHint);


                    // read viewModel.cancelHint != null
                    viewModelCancelHintJavaLangObjectNull = (viewModelCancelHint) != (null);

                    if(viewModelCancelHintJavaLangObjectNull) {
                            // read viewModel.cancelHint.get()
                            viewModelCancelHintGet = viewModelCancelHint.get();
                    }
            }
            // read viewModel.shipPersonField.get(), viewModel.shipPersonField
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shipPersonField
                        viewModelShipPersonField = viewModel.shipPersonField;
                    }
                    // Id 4 ties shipPersonField to onFieldChange case 4.
                    updateRegistration(4, viewModelShipPersonField);


                    // read viewModel.shipPersonField != null
                    viewModelShipPersonFieldJavaLangObjectNull = (viewModelShipPersonField) != (null);

                    if(viewModelShipPersonFieldJavaLangObjectNull) {
                            // read viewModel.shipPersonField.get()
                            viewModelShipPersonFieldGet = viewModelShipPersonField.get();
                    }
            }
            // read viewModel.remark.get(), viewModel.remark
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    // Id 5 ties the remark field to onFieldChange case 5.
                    updateRegistration(5, viewModelRemark);


                    // read viewModel.remark != null
                    viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);

                    if(viewModelRemarkJavaLangObjectNull) {
                            // read viewModel.remark.get()
                            viewModelRemarkGet = viewModelRemark.get();
                    }
            }
        }
        // Writing to the views uses the same masks as the reads, so a view is touched only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameInput, viewModelContactPersonFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setError with null removes a shown error, so a null cancelHint, or a missing field,
            // clears the message.
            this.customerNameInput.setError(viewModelCancelHintGet);
        }
        // Watchers are attached only on full invalidation; each passes null for the before, on and
        // after hooks and supplies the InverseBindingListener, which runs after every text change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, branchTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiptInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commissionerTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, handToTextCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null value from shipPersonField empties receiptInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptInput, viewModelShipPersonFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // submitHint's text, or null to clear, becomes receiptInput's error.
            this.receiptInput.setError(viewModelSubmitHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // dateInput shows the remark field's value, empty when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The note value drives dateInput's error, cleared when null.
            this.dateInput.setError(viewModelNoteGet);
        }
    }
}
