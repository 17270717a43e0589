/*
 * Binds a SalesDocumentViewModel to three text inputs of a receipt-style form, in both directions.
 * Model changes reach this class through setViewModel, through change notices dispatched by
 * onFieldChange, or through invalidateAll; each of these only ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later claims the bits, re-reads the selected observable
 * fields, registers for their notices and pushes values into text and error slots of
 * customerNameInput, receiptInput and dateInput. Three InverseBindingListener fields send typed
 * text back into contactPersonField, shipPersonField and the remark field.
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

public class ExtraInfoBinding extends ReceiptFormBinding2  {

    /**
     * Nothing is included into this layout, hence the null passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 of the bindings array are filled by looking up these ids; slots 0 to 3 are
     * found by their binding tags.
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
     * Root ScrollView taken from slot 0, held only so its tag can be reset.
     */
    private final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener branchTextCallback = new InverseBindingListener() {
        // Runs after customerNameInput's text changes and stores that text in contactPersonField
        // of the current view model.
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

            // The view model is read from mViewModel at each call, so a model set later is written
            // to without re-attaching this listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPersonField = viewModel.contactPersonField;

                // A null view model or null contactPersonField means the typed text is kept only
                // by the view.
                viewModelContactPersonFieldJavaLangObjectNull = (viewModelContactPersonField) != (null);
                if (viewModelContactPersonFieldJavaLangObjectNull) {




                    // Setting the field raises its change notice, marking bit 0x1; the rebind that
                    // follows finds the same text in the view, and TextViewBindingAdapter.setText
                    // then skips the write, so there is no feedback loop.
                    viewModelContactPersonField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener commissionerTextCallback = new InverseBindingListener() {
        // receiptInput's counterpart: typed text lands in shipPersonField, whose notice then sets
        // bit 0x10.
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




                    // Skipped entirely when the model or shipPersonField is null.
                    viewModelShipPersonField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener handToTextCallback = new InverseBindingListener() {
        // Copies dateInput's text into the field returned by getRemark(), tracked under bit 0x20
        // in executeBindings.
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


                // Goes through getRemark(), the accessor the forward binding also calls.
                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Its change notice sets bit 0x20, so only dateInput's text is rechecked next
                    // pass.
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 contactPersonField, 0x2 note, 0x4 submitHint, 0x8 cancelHint, 0x10
     * shipPersonField, 0x20 remark, 0x40 new view model, 0x80 full invalidation. The value -1 sets
     * all bits until the constructor's invalidateAll leaves only 0x80. Every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the root's views into nine slots, which the private constructor casts
     * and passes on.
     */
    public ExtraInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExtraInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable fields this binding can register, ids 0 to 5 in
        // executeBindings and onFieldChange. Slot casts follow the superclass constructor's
        // parameter order, so changing the layout's slot numbers means updating this list too.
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
        // Resets the tags on the three inputs that mapBindings located by tag.
        this.customerNameInput.setTag(null);
        this.receiptInput.setTag(null);
        this.dateInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Starts the first full bind, which both fills the inputs and attaches the text watchers;
        // the watchers are only attached under bit 0x80.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x80 instead of ORing; since 0x80 sits in every executeBindings
     * mask, every field is still re-read and watchers re-attached.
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
        // Any set bit means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 is routed to setViewModel, the same id later given to notifyPropertyChanged; every
     * other id returns false. A non-SalesDocumentViewModel value for id 5 fails the cast with
     * ClassCastException.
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
     * Assigns the model first so the requested rebind reads it, then sets bit 0x40, which matches
     * all six field masks: every field is re-read and re-registered while watchers stay as they
     * are. Passing null is allowed and leads every input to empty text and no error.
     */
    public void setViewModel(SalesDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Picks the handler by registration id: 0 contactPersonField, 1 note, 2 submitHint, 3
     * cancelHint, 4 shipPersonField, 5 remark. A true result lets ViewDataBinding schedule a
     * rebind; unknown ids give false.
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
     * ObservableField notices arrive with field id 0, so only that id marks bit 0x1; the field
     * passed in is not used, as executeBindings re-reads it from the model.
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
     * Bit 0x2 selects the note read, which drives dateInput's error.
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
     * Bit 0x4 selects submitHint, shown as receiptInput's error.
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
     * Bit 0x8 selects cancelHint, shown as customerNameInput's error.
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
     * Bit 0x10 selects shipPersonField, shown as receiptInput's text.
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
     * Bit 0x20 selects the remark field, shown as dateInput's text.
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
        // The flags are copied and reset under the lock, so notices arriving during this pass set
        // bits for a later pass rather than being cleared.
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

        // Each inner mask is one field bit plus 0x40 and 0x80. Example: setViewModel leaves 0x40;
        // 0x40 & 0xc1, 0x40 & 0xc2 and the other four are all nonzero, so all six fields are read,
        // while 0x40 & 0x80 is 0, so the watchers block further down is skipped.
        if (((dirtyFlags & 0xffL) != 0)) {


            // read viewModel.contactPersonField.get(), viewModel.contactPersonField
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no model the local stays null and is still passed to
                    // updateRegistration.
                    if (viewModel != null) {
                        // read viewModel.contactPersonField
                        viewModelContactPersonField = viewModel.contactPersonField;
                    }
                    // Registration id 0 routes this field's notices to onFieldChange case 0; a
                    // null argument removes any earlier registration under that id.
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
                    // Registration id 1 pairs the note field with case 1.
                    updateRegistration(1, viewModelNote);


                    // read viewModel.note != null
                    viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);

                    // Null model or field leaves the value null, clearing dateInput's error below.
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
                    // Registration id 2 pairs submitHint with case 2.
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
                    // Registration id 3 pairs cancelHint with case 3.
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
                    // Registration id 4 pairs shipPersonField with case 4.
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
                    // Registration id 5 pairs the remark field with case 5.
                    updateRegistration(5, viewModelRemark);


                    // read viewModel.remark != null
                    viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);

                    if(viewModelRemarkJavaLangObjectNull) {
                            // read viewModel.remark.get()
                            viewModelRemarkGet = viewModelRemark.get();
                    }
            }
        }
        // The view writes reuse the read masks, so only views whose source was just read are
        // updated.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameInput, viewModelContactPersonFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null string clears any error already shown on customerNameInput.
            this.customerNameInput.setError(viewModelCancelHintGet);
        }
        // Only full invalidation re-attaches the watchers; before, on and after hooks are null and
        // the InverseBindingListener runs after each text change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, branchTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiptInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commissionerTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, handToTextCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // receiptInput becomes empty when shipPersonField yields null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptInput, viewModelShipPersonFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // submitHint, or null to clear, is receiptInput's error.
            this.receiptInput.setError(viewModelSubmitHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // dateInput takes the remark field's value, empty when null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The note value sets or clears dateInput's error.
            this.dateInput.setError(viewModelNoteGet);
        }
    }
}
