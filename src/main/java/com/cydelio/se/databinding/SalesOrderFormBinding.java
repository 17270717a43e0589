/*
 * Binds a scrollable sales form whose four text inputs follow eight ObservableField<String> values
 * of a SalesDocumentViewModel, in both directions. Each input shows one field as its text and
 * another as its error, and a text watcher writes typed text back into the field it shows. All
 * changes meet in one long of dirty bits: 0x1 to 0x80 stand for the eight observed fields, 0x100
 * for a new view model and 0x200 for a full invalidate. setViewModel or a field listener sets a
 * bit and schedules a rebind. executeBindings then re-reads and re-registers only the flagged
 * fields and writes only the views that depend on them.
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

public class SalesOrderFormBinding extends FormBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 5 to 17 are found by view id, while slots 0 to 4 (the scroll root and the four
        // text inputs) come from view tags. For that reason the 18 passed to mapBindings must stay
        // above 17.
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

    private final ScrollView scrollRoot;
    private long dirtyFlags = -1L;

    public SalesOrderFormBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 18, INCLUDES, VIEW_IDS));
    }

    private SalesOrderFormBinding(DataBindingComponent component, View view, Object[] binding) {
        // 8 is the number of observed slots, matching local ids 0 to 7 in onFieldChange and
        // updateRegistration.
        super(component, view, 8,
                (SearchableSpinner) binding[9], (SearchableSpinner) binding[5], (TextInputEditText) binding[2], (LinearLayout) binding[14],
                (TextInputEditText) binding[3], (LinearLayout) binding[16], (TextInputEditText) binding[1], (TextInputEditText) binding[4],
                (ImageView) binding[10], (ImageView) binding[6], (ImageView) binding[15], (ImageView) binding[17], (ImageView) binding[12],
                (ImageView) binding[8], (TextView) binding[13], (SearchableSpinner) binding[11], (SearchableSpinner) binding[7]);

        // These views were located by their tags during mapping; the tags are cleared once the
        // views are held.
        this.contactPersonField.setTag(null);
        this.shipPersonField.setTag(null);
        this.transactionNameField.setTag(null);
        this.remarksField.setTag(null);
        this.scrollRoot = (ScrollView) binding[0];
        this.scrollRoot.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough: every read and write mask in executeBindings contains 0x200,
            // so a full invalidate refreshes every input and also attaches the text watchers.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the flags alone decide.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((SalesDocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SalesDocumentViewModel viewModel) {
        // The old model's fields stay registered until the next bind, where updateRegistration
        // swaps them for the new model's fields under the same ids.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 falls inside every read mask, so each block in executeBindings re-reads its
            // field from the new model.
            dirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 5 changed before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String contactPersonFieldGet = null;
        String shipPersonFieldGet = null;
        String transactionNameGet = null;
        String remarkGet = null;
        String noteGet = null;
        String submitHintGet = null;
        String cancelHintGet = null;
        String invoiceRefBindingGet = null;

        // Read once, so the whole pass works against a single model even if setViewModel runs
        // meanwhile.
        SalesDocumentViewModel viewModel = this.viewModel;
        // 0x3ff covers every bit. When none is set, all reads are skipped, and so are all the
        // writes below, because each write uses the same mask as its read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> transactionName = (viewModel != null) ? viewModel.transactionName : null;
                // Registering under id 0 routes this field's changes to onFieldChange case 0 and
                // bit 0x1. With a null model, null is passed and the earlier registration is
                // dropped.
                updateRegistration(0, transactionName);
                // A null model or field leaves the string null, so the setText below clears the
                // input.
                if (transactionName != null) transactionNameGet = transactionName.get();
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> contactPersonField = (viewModel != null) ? viewModel.contactPersonField : null;
                updateRegistration(1, contactPersonField);
                if (contactPersonField != null) contactPersonFieldGet = contactPersonField.get();
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> note = (viewModel != null) ? viewModel.getNote() : null;
                updateRegistration(2, note);
                if (note != null) noteGet = note.get();
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // Example: submitHint changes and its listener (id 3) sets 0x8, so this pass sees
                // 0x8. Since 0x8 & 0x308 is non-zero, the hint is re-read here, and the only write
                // below that runs is the shipPersonField error.
                ObservableField<String> submitHint = (viewModel != null) ? viewModel.submitHint : null;
                updateRegistration(3, submitHint);
                if (submitHint != null) submitHintGet = submitHint.get();
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> cancelHint = (viewModel != null) ? viewModel.cancelHint : null;
                updateRegistration(4, cancelHint);
                if (cancelHint != null) cancelHintGet = cancelHint.get();
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> shipPersonField = (viewModel != null) ? viewModel.shipPersonField : null;
                updateRegistration(5, shipPersonField);
                if (shipPersonField != null) shipPersonFieldGet = shipPersonField.get();
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> remark = (viewModel != null) ? viewModel.getRemark() : null;
                updateRegistration(6, remark);
                if (remark != null) remarkGet = remark.get();
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> invoiceRefBinding = (viewModel != null) ? viewModel.invoiceRefBinding : null;
                updateRegistration(7, invoiceRefBinding);
                if (invoiceRefBinding != null) invoiceRefBindingGet = invoiceRefBinding.get();
            }
        }

        // Each write uses the same mask as the read that fills its string, so a view is never
        // written with a null left over from a skipped read.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.contactPersonField, contactPersonFieldGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The error text of contactPersonField comes from cancelHint, not from the field it
            // displays; a null value clears the error.
            this.contactPersonField.setError(cancelHintGet);
        }
        // Only set by invalidateAll(): attach the two-way text listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            // Passing null for the before, on and after listeners keeps only the inverse listener,
            // which runs after each text change.
            TextViewBindingAdapter.setTextWatcher(this.contactPersonField, null, null, null, this.branchCallback);
            TextViewBindingAdapter.setTextWatcher(this.shipPersonField, null, null, null, this.storeCallback);
            TextViewBindingAdapter.setTextWatcher(this.transactionNameField, null, null, null, this.accountCallback);
            TextViewBindingAdapter.setTextWatcher(this.remarksField, null, null, null, this.orderCallback);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.shipPersonField, shipPersonFieldGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.shipPersonField.setError(submitHintGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.transactionNameField, transactionNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // transactionNameField takes its error from invoiceRefBinding; remarksField below
            // takes its error from getNote().
            this.transactionNameField.setError(invoiceRefBindingGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.remarksField, remarkGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.remarksField.setError(noteGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int changeId) {
        // Each local id maps to the bit of the field registered under it in executeBindings: 0
        // transactionName 0x1, 1 contactPersonField 0x2, 2 getNote() 0x4, 3 submitHint 0x8, 4
        // cancelHint 0x10, 5 shipPersonField 0x20, 6 getRemark() 0x40, 7 invoiceRefBinding 0x80.
        switch (localFieldId) {
            case 0:
                return onChangeBranchValue((ObservableField<String>) object, changeId);
            case 1:
                return onChangeNameValue((ObservableField<String>) object, changeId);
            case 2:
                return onChangeCommissionerValue((ObservableField<String>) object, changeId);
            case 3:
                return onChangeReceiptValue((ObservableField<String>) object, changeId);
            case 4:
                return onChangeOrderValue((ObservableField<String>) object, changeId);
            case 5:
                return onChangeHandToValue((ObservableField<String>) object, changeId);
            case 6:
                return onChangeAccountValue((ObservableField<String>) object, changeId);
            case 7:
                return onChangeStoreValue((ObservableField<String>) object, changeId);
        }
        return false;
    }

    private boolean onChangeBranchValue(ObservableField<String> branchValue, int change) {
        // Only change id 0, the notification that ObservableField.set sends, marks the bit.
        // Returning true asks ViewDataBinding to schedule a rebind.
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameValue(ObservableField<String> nameValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommissionerValue(ObservableField<String> commissionerValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiptValue(ObservableField<String> receiptValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderValue(ObservableField<String> orderValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandToValue(ObservableField<String> handToValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountValue(ObservableField<String> accountValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for local id 7, invoiceRefBinding, which feeds the error of transactionNameField.
     */
    private boolean onChangeStoreValue(ObservableField<String> storeValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes contactPersonField's text into contactPersonField, and stores nothing while the model
     * or the field is null. The write sets bit 0x2, and the next bind calls
     * TextViewBindingAdapter.setText. That call leaves the view alone when the text already
     * matches, so typing does not loop.
     */
    private InverseBindingListener branchCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The text is read before the model is checked, so it is fetched even when there is
            // nowhere to store it.
            String contactPersonTrim = TextViewBindingAdapter.getTextString(SalesOrderFormBinding.this.contactPersonField);
            SalesDocumentViewModel viewModel = SalesOrderFormBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> contactPersonField = viewModel.contactPersonField;
                if (contactPersonField != null) {
                    contactPersonField.set(contactPersonTrim);
                }
            }
        }
    };

    /**
     * Same pattern: shipPersonField's text goes into shipPersonField, and the next bind sees bit
     * 0x20.
     */
    private InverseBindingListener storeCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String shipHintTrim = TextViewBindingAdapter.getTextString(SalesOrderFormBinding.this.shipPersonField);
            SalesDocumentViewModel viewModel = SalesOrderFormBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> shipHintField = viewModel.shipPersonField;
                if (shipHintField != null) {
                    shipHintField.set(shipHintTrim);
                }
            }
        }
    };

    /**
     * Same pattern: transactionNameField's text goes into transactionName, and the next bind sees
     * bit 0x1.
     */
    private InverseBindingListener accountCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String invoiceRefTrim = TextViewBindingAdapter.getTextString(SalesOrderFormBinding.this.transactionNameField);
            SalesDocumentViewModel viewModel = SalesOrderFormBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> invoiceRefField = viewModel.transactionName;
                if (invoiceRefField != null) {
                    invoiceRefField.set(invoiceRefTrim);
                }
            }
        }
    };

    /**
     * Same pattern: remarksField's text goes into the field returned by getRemark(), which is
     * called again on every edit.
     */
    private InverseBindingListener orderCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String orderReferenceTrim = TextViewBindingAdapter.getTextString(SalesOrderFormBinding.this.remarksField);
            SalesDocumentViewModel viewModel = SalesOrderFormBinding.this.viewModel;

            if (viewModel != null) {
                // getRemark() is also what executeBindings registers under id 6, so this write
                // comes back as bit 0x40 and refreshes remarksField.
                ObservableField<String> orderReferenceField = viewModel.getRemark();
                if (orderReferenceField != null) {
                    orderReferenceField.set(orderReferenceTrim);
                }
            }
        }
    };

}
