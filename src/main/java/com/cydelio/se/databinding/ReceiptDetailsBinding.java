/*
 * Binds a scrollable receipt form to a SalesDocumentViewModel in both directions. Five
 * ObservableField<String> properties fill the three inputs' text and errors; each is read under
 * its own dirty bit and registered in observable slots 0 to 4, so a later change schedules a
 * rebind. Three InverseBindingListeners, attached as text watchers on a full invalidation, copy
 * what the user types back into transactionName, salesOrderReference and remark. setViewModel
 * replaces the model and sets bit 0x20, which re-reads and re-registers all five fields on the
 * next pass.
 */
package com.cydelio.se.databinding;

import android.view.View;

import com.cydelio.se.R;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;

public class ReceiptDetailsBinding extends com.cydelio.se.databinding.ReceiptFormBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These lookups fill slots 4 to 11. Slot 0 is the root ScrollView and slots 1 to 3 are the
     * three inputs, which gives the 12 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceExtra, 4);
        sViewsWithIds.put(R.id.info_reciept_price, 5);
        sViewsWithIds.put(R.id.iv_price, 6);
        sViewsWithIds.put(R.id.info_receipt_branch, 7);
        sViewsWithIds.put(R.id.iv_branch, 8);
        sViewsWithIds.put(R.id.store, 9);
        sViewsWithIds.put(R.id.iv_store, 10);
        sViewsWithIds.put(R.id.info_receipt_user_name, 11);
    }
    // views
    private final android.widget.ScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstInputWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in inputFirst and copies the text into
        // viewModel.transactionName. If no model is set or the field is null, the edit is dropped.
        // Reading mViewModel once into a local means the null check and the write use the same
        // instance.
        @Override
        public void onChange() {
            String firstInputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirst);
            SalesDocumentViewModel viewModel = mViewModel;
            // Inverse of viewModel.transactionName
            if ((viewModel != null) ? true : false) {
                // set notifies the field's observers, including this binding's slot 1
                // registration, and that schedules a rebind. TextViewBindingAdapter.setText leaves
                // the input alone when the text is unchanged, so the round trip does not reset the
                // cursor.
                androidx.databinding.ObservableField<java.lang.String> nullableTransactionName = viewModel.transactionName;
                if ((nullableTransactionName != null) ? true : false) {
                    nullableTransactionName.set(firstInputTextValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailInputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // ReceiptDetailsBinding.this is required here because the local String on this line
            // has the same name as the input field; the watcher for inputThird below does the
            // same.
            String inputSecond = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ReceiptDetailsBinding.this.inputSecond);
            SalesDocumentViewModel viewModel = mViewModel;
            // Inverse of viewModel.salesOrderReference
            if ((viewModel != null) ? true : false) {
                androidx.databinding.ObservableField<java.lang.String> nullableSalesOrderReference = viewModel.getSalesOrderReference();
                if ((nullableSalesOrderReference != null) ? true : false) {
                    nullableSalesOrderReference.set(inputSecond);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener branchInputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputThird = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ReceiptDetailsBinding.this.inputThird);
            SalesDocumentViewModel viewModel = mViewModel;
            // Inverse of viewModel.remark
            if ((viewModel != null) ? true : false) {
                androidx.databinding.ObservableField<java.lang.String> nullableRemark = viewModel.getRemark();
                if ((nullableRemark != null) ? true : false) {
                    nullableRemark.set(inputThird);
                }
            }
        }
    };

    public ReceiptDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives the observable slots 0 to 4 used in executeBindings. The casts
        // do not follow slot order: inputFirst is slot 2 and inputSecond is slot 1.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[9]
            );
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings. A full invalidation therefore
                // re-reads and re-registers all five fields and also reattaches the three text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 5, the same id setViewModel passes to notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing. A value that is not a
        // SalesDocumentViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((SalesDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SalesDocumentViewModel viewModel) {
        // The model is stored before the bit is set, so the pass sees the new model. A null model
        // is accepted: every field then reads as null, the old registrations are dropped and the
        // inputs are emptied.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings: 0
        // salesOrderReference, 1 transactionName, 2 notesText, 3 note, 4 remark.
        switch (localFieldId) {
            case 0 :
                return onChangeSalesOrderReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNotesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesOrderReference(androidx.databinding.ObservableField<java.lang.String> salesOrderReference, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id 0 through notifyChange, so only that id marks
            // the bit; any other id returns false and requests no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> nameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotesText(androidx.databinding.ObservableField<java.lang.String> notesText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNote(androidx.databinding.ObservableField<java.lang.String> note, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 on its own matches only mask 0x68, so a change to note re-reads
                        // note and resets inputThird's error, and nothing else.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRemark(androidx.databinding.ObservableField<java.lang.String> remark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. A missing model or field therefore leads to setText(null),
        // which empties the input, and setError(null), which clears the error.
        SalesDocumentViewModel viewModel = mViewModel;
        java.lang.String notesText = null;
        androidx.databinding.ObservableField<java.lang.String> propertyNotesText = null;
        java.lang.String propertyNote1 = null;
        androidx.databinding.ObservableField<java.lang.String> propertyNote = null;
        java.lang.String remark = null;
        androidx.databinding.ObservableField<java.lang.String> propertyRemark = null;
        androidx.databinding.ObservableField<java.lang.String> propertyTransactionName = null;
        java.lang.String propertyTransactionName1 = null;
        java.lang.String propertySalesOrderReference = null;
        androidx.databinding.ObservableField<java.lang.String> propertySalesOrderReference1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 combines salesOrderReference (0x1), viewModel (0x20) and full invalidation
            // (0x40). For example, setViewModel sets 0x20, which matches all five masks, so every
            // field is re-read from the new model.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.salesOrderReference
                            propertySalesOrderReference1 = viewModel.getSalesOrderReference();
                        }
                        // This call runs even for a null field. A null drops whatever slot 0
                        // observed before, so an old model's field no longer triggers rebinds, and
                        // a new field replaces the old registration.
                        updateRegistration(0, propertySalesOrderReference1);


                        if (propertySalesOrderReference1 != null) {
                            // read viewModel.salesOrderReference.get()
                            propertySalesOrderReference = propertySalesOrderReference1.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.transactionName
                            propertyTransactionName = viewModel.transactionName;
                        }
                        updateRegistration(1, propertyTransactionName);


                        if (propertyTransactionName != null) {
                            // read viewModel.transactionName.get()
                            propertyTransactionName1 = propertyTransactionName.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notesText
                            propertyNotesText = viewModel.getNotesText();
                        }
                        updateRegistration(2, propertyNotesText);


                        if (propertyNotesText != null) {
                            // read viewModel.notesText.get()
                            notesText = propertyNotesText.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.note
                            propertyNote = viewModel.getNote();
                        }
                        updateRegistration(3, propertyNote);


                        if (propertyNote != null) {
                            // read viewModel.note.get()
                            propertyNote1 = propertyNote.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remark
                            propertyRemark = viewModel.getRemark();
                        }
                        updateRegistration(4, propertyRemark);


                        if (propertyRemark != null) {
                            // read viewModel.remark.get()
                            remark = propertyRemark.get();
                        }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirst, propertyTransactionName1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.inputFirst.setError(notesText);
            this.inputSecond.setError(notesText);
        }
        // Watchers are attached only on a full invalidation, not on setViewModel. They read
        // mViewModel at each edit, so they follow a replaced model without being attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            // The three nulls leave the before-change, on-change and after-change callbacks unset,
            // so only the inverse listener reacts to edits. Each call replaces the watcher added
            // by an earlier pass instead of adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, firstInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, emailInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, branchInputWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSecond, propertySalesOrderReference);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputThird, remark);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // inputThird takes its text from remark and its error from note, which are tracked
            // under separate bits 0x10 and 0x8.
            this.inputThird.setError(propertyNote1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.salesOrderReference
        flag 1 (0x2L): viewModel.transactionName
        flag 2 (0x4L): viewModel.notesText
        flag 3 (0x8L): viewModel.note
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
