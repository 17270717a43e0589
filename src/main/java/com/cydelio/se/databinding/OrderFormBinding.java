/*
 * Binds four text input fields of a sales document form both ways to String ObservableFields on a
 * SalesDocumentViewModel, and shows an error string on each field. Data flows in through
 * executeBindings, which reads each ObservableField, registers it in one of eight observed slots
 * and pushes text and error to the views. Text typed by the user flows back through four
 * InverseBindingListener callbacks. mDirtyFlags, guarded by synchronized(this), links the two
 * directions: onFieldChange, setViewModel and invalidateAll set bits, and executeBindings takes
 * and clears them. The constructor ends in invalidateAll so the first pass reads every field and
 * installs the text watchers.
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

public class OrderFormBinding extends FormBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * Bits 0x1 to 0x80 match observed slots 0 to 7, 0x100 means a new viewModel and 0x200 a full
     * rebind; -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ScrollView scrollRoot;

    static {
        // This layout has no included layouts, so mapBindings gets null for them.
        INCLUDES = null;

        // Spinners, icons, containers and a label found by id go to slots 5 to 17; slots 0 to 4
        // hold the root and the four bound text fields.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.branch, 5);
        VIEW_IDS.put(R.id.iv_branch, 6);
        VIEW_IDS.put(R.id.store, 7);
        VIEW_IDS.put(R.id.iv_store, 8);
        VIEW_IDS.put(R.id.account, 9);
        VIEW_IDS.put(R.id.iv_acc, 10);
        VIEW_IDS.put(R.id.salesOrder, 11);
        VIEW_IDS.put(R.id.iv_order, 12);
        VIEW_IDS.put(R.id.recieptReferenceText, 13);
        VIEW_IDS.put(R.id.commissionerExtra, 14);
        VIEW_IDS.put(R.id.iv_commissioner, 15);
        VIEW_IDS.put(R.id.handToExtra, 16);
        VIEW_IDS.put(R.id.iv_hantto, 17);
    }

    // bindings
    private InverseBindingListener branchCallback = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings when contactPersonField's text
        // changes; it copies the text into viewModel.contactPerson, and the edit is dropped when
        // the viewModel or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPerson.get()
            String contactPersonFieldanim = TextViewBindingAdapter.getTextString(contactPersonField);
            // viewModel != null
            SalesDocumentViewModel viewModel = OrderFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.contactPerson != null
                ObservableField<String> viewModelBranchName = viewModel.contactPerson;
                boolean viewModelBranchNameJavaLangObjectNull = (viewModelBranchName) != (null);
                if (viewModelBranchNameJavaLangObjectNull) {
                    viewModelBranchName.set(contactPersonFieldanim);
                }
            }
        }
    };
    private InverseBindingListener storeCallback = new InverseBindingListener() {
        // Same write-back as above for shipPersonField into viewModel.shipPerson, with the same
        // null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.shipPerson.get()
            String shipPersonFieldanim = TextViewBindingAdapter.getTextString(shipPersonField);
            // viewModel != null
            SalesDocumentViewModel viewModel = OrderFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.shipPerson != null
                ObservableField<String> viewModelStoreName = viewModel.shipPerson;
                boolean viewModelStoreNameJavaLangObjectNull = (viewModelStoreName) != (null);
                if (viewModelStoreNameJavaLangObjectNull) {

                    viewModelStoreName.set(shipPersonFieldanim);
                }
            }
        }
    };
    private InverseBindingListener accountCallback = new InverseBindingListener() {
        // Same write-back for transactionNameField into viewModel.transactionName; nothing is
        // stored while the viewModel is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.transactionName.get()
            String transactionNameFieldanim = TextViewBindingAdapter.getTextString(transactionNameField);
            // viewModel != null
            SalesDocumentViewModel viewModel = OrderFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.transactionName != null
                ObservableField<String> viewModelAccountName = viewModel.transactionName;
                boolean viewModelAccountNameJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {

                    viewModelAccountName.set(transactionNameFieldanim);
                }
            }
        }
    };
    private InverseBindingListener handToCallback = new InverseBindingListener() {
        // Same write-back for remarksField into the field returned by viewModel.getRemark(),
        // skipped when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getRemark().get()
            String remarksFieldanim = TextViewBindingAdapter.getTextString(remarksField);
            // viewModel != null
            SalesDocumentViewModel viewModel = OrderFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getRemark() != null
                ObservableField<String> viewModelHandToName = viewModel.getRemark();
                boolean viewModelHandToNameJavaLangObjectNull = (viewModelHandToName) != (null);
                if (viewModelHandToNameJavaLangObjectNull) {

                    viewModelHandToName.set(remarksFieldanim);
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated view into an 18-slot array before the private constructor
     * casts each slot.
     */
    public OrderFormBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                mapBindings(bindingComponent,
                        view, 18, INCLUDES, VIEW_IDS));
    }

    private OrderFormBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        // localFieldCount 8 reserves the observed slots 0 to 7 that executeBindings fills with
        // updateRegistration; the casts are by slot index, so VIEW_IDS and this argument list must
        // change together.
        super(
                bindingComponent,
                view,
                8,
                (SearchableSpinner) bindings[9],
                (SearchableSpinner) bindings[5],
                (TextInputEditText) bindings[2],
                (LinearLayout) bindings[14],
                (TextInputEditText) bindings[3],
                (LinearLayout) bindings[16],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[4],
                (ImageView) bindings[10],
                (ImageView) bindings[6],
                (ImageView) bindings[15],
                (ImageView) bindings[17],
                (ImageView) bindings[12],
                (ImageView) bindings[8],
                (TextView) bindings[13],
                (SearchableSpinner) bindings[11],
                (SearchableSpinner) bindings[7]);

        // Clears the tags mapBindings used to locate the bound views; scrollRoot, slot 0, gets the
        // same below.
        this.contactPersonField.setTag(null);
        this.shipPersonField.setTag(null);
        this.transactionNameField.setTag(null);
        this.remarksField.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);

        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough for a full pass because every read and write mask in
            // executeBindings includes it, and it is the only bit that installs the text watchers.
            mDirtyFlags = 512L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reached for slot 0, which executeBindings registers to viewModel.transactionName; bit 0x1
     * makes the next pass redo only the 0x301 read and text write.
     */
    private boolean onChangeBranchName(ObservableField<String> branchName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 observes viewModel.contactPerson; bit 0x2 re-reads it and resets contactPersonField's
     * text.
     */
    private boolean onChangeStoreName(ObservableField<String> storeName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 observes viewModel.getRemarkError(); bit 0x4 refreshes only the error on
     * remarksField.
     */
    private boolean onChangeAccountName(ObservableField<String> accountName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 observes viewModel.shipPersonError; bit 0x8 refreshes only the error on
     * shipPersonField.
     */
    private boolean onChangeHandToName(ObservableField<String> handToName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 4 observes viewModel.contactPersonError; bit 0x10 refreshes only the error on
     * contactPersonField.
     */
    private boolean onChangeOrderName(ObservableField<String> orderName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }


    /**
     * Slot 5 observes viewModel.shipPerson; bit 0x20 re-reads it and resets shipPersonField's
     * text.
     */
    private boolean onChangeSalesName(ObservableField<String> salesName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 6 observes viewModel.getRemark(); bit 0x40 re-reads it and resets remarksField's text.
     */
    private boolean onChangeCommissionerName(ObservableField<String> commissionerName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 7 observes viewModel.transactionNameError; bit 0x80 refreshes only the error on
     * transactionNameField.
     */
    private boolean onChangeReceiptName(ObservableField<String> receiptName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to its handler; a true result makes the base class
        // schedule a rebind, and an unknown slot or field id returns false so nothing is rebound.
        // Example: setting the remark field in code fires slot 6 with field id 0, sets 0x40, and
        // the next pass rewrites only remarksField's text.
        switch (localFieldId) {
            case 0:
                return onChangeBranchName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeStoreName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAccountName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHandToName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeOrderName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSalesName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeCommissionerName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeReceiptName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((SalesDocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets 0x100, which is part of every read mask, so the next pass
     * re-reads and re-registers all eight fields from the new model.
     */
    public void setViewModel(SalesDocumentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged(5) tells observers of this binding that id 5 changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, then works outside it; a change arriving
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesDocumentViewModel viewModel = this.viewModel;
        String viewModelTransactionNameGet = null;
        String viewModelContactPersonGet = null;
        String viewModelRemarkErrorGet = null;
        String viewModelShipPersonErrorGet = null;
        String viewModelContactPersonErrorGet = null;
        String viewModelShipPersonGet = null;
        String viewModelRemarkGet = null;
        String viewModelTransactionNameErrorGet = null;

        // 0x3ff covers all ten bits; each inner test pairs one field bit with 0x300, so a new
        // viewModel or a full rebind reads every field.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                // read viewModel.transactionName
                ObservableField<String> viewModelTransactionName = (viewModel != null) ? viewModel.transactionName : null;

                // updateRegistration replaces whatever slot 0 observed before, so fields of a
                // replaced viewModel stop marking this binding dirty; with a null viewModel it
                // passes null and the slot observes nothing.
                updateRegistration(0, viewModelTransactionName);

                // A null field leaves the value null, which later clears that view's text.
                if (viewModelTransactionName != null) {
                    // read viewModel.transactionName.get()
                    viewModelTransactionNameGet = viewModelTransactionName.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // read viewModel.contactPerson
                ObservableField<String> viewModelContactPerson = (viewModel != null) ? viewModel.contactPerson : null;

                updateRegistration(1, viewModelContactPerson);

                if (viewModelContactPerson != null) {
                    // read viewModel.contactPerson.get()
                    viewModelContactPersonGet = viewModelContactPerson.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.getRemarkError()
                ObservableField<String> viewModelRemarkError = (viewModel != null) ? viewModel.getRemarkError() : null;

                updateRegistration(2, viewModelRemarkError);

                // A null error value reaches setError below as null, which removes any shown
                // error.
                if (viewModelRemarkError != null) {
                    // read viewModel.getRemarkError().get()
                    viewModelRemarkErrorGet = viewModelRemarkError.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                // read viewModel.shipPersonError
                ObservableField<String> viewModelShipPersonError = (viewModel != null) ? viewModel.shipPersonError : null;

                updateRegistration(3, viewModelShipPersonError);

                if (viewModelShipPersonError != null) {
                    // read viewModel.shipPersonError.get()
                    viewModelShipPersonErrorGet = viewModelShipPersonError.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.contactPersonError
                ObservableField<String> viewModelContactPersonError = (viewModel != null) ? viewModel.contactPersonError : null;

                updateRegistration(4, viewModelContactPersonError);

                if (viewModelContactPersonError != null) {
                    // read viewModel.contactPersonError.get()
                    viewModelContactPersonErrorGet = viewModelContactPersonError.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // read viewModel.shipPerson
                ObservableField<String> viewModelShipPerson = (viewModel != null) ? viewModel.shipPerson : null;

                updateRegistration(5, viewModelShipPerson);

                if (viewModelShipPerson != null) {
                    // read viewModel.shipPerson.get()
                    viewModelShipPersonGet = viewModelShipPerson.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.getRemark()
                ObservableField<String> viewModelRemark = (viewModel != null) ? viewModel.getRemark() : null;

                updateRegistration(6, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.getRemark().get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                // read viewModel.transactionNameError
                ObservableField<String> viewModelTransactionNameError = (viewModel != null) ? viewModel.transactionNameError : null;

                updateRegistration(7, viewModelTransactionNameError);

                if (viewModelTransactionNameError != null) {
                    // read viewModel.transactionNameError.get()
                    viewModelTransactionNameErrorGet = viewModelTransactionNameError.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its field's bit,
        // 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.contactPersonField, viewModelContactPersonGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.contactPersonField.setError(viewModelContactPersonErrorGet);
        }
        // Only a full rebind installs the watchers; each afterTextChanged calls its callback,
        // which writes the text back to the viewModel, and TextViewBindingAdapter.setText skips
        // unchanged text, so the round trip through the field does not repeat.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.contactPersonField, null, null, null, branchCallback);
            TextViewBindingAdapter.setTextWatcher(this.shipPersonField, null, null, null, storeCallback);
            TextViewBindingAdapter.setTextWatcher(this.transactionNameField, null, null, null, accountCallback);
            TextViewBindingAdapter.setTextWatcher(this.remarksField, null, null, null, handToCallback);

        }
        // Trace: a shipPerson change gives dirtyFlags 0x20, which matches 0x320 here and no other
        // mask, so only shipPersonField's text is set in that pass.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.shipPersonField, viewModelShipPersonGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.shipPersonField.setError(viewModelShipPersonErrorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.transactionNameField, viewModelTransactionNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Trace: setViewModel gives 0x100, so this and every other text and error write runs
            // with the new model's values.
            this.transactionNameField.setError(viewModelTransactionNameErrorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.remarksField, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.remarksField.setError(viewModelRemarkErrorGet);
        }
    }
}
