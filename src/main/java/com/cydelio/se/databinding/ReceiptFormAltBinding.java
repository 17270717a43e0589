/*
 * Two-way binds a receipt form with three text inputs to a SalesDocumentViewModel. In
 * executeBindings each input's text comes from one observable field and its error from another:
 * the first input shows contactPersonField and cancelHint, the second shipPersonField and
 * submitHint, the third remark and note. The three InverseBindingListener fields write edited text
 * back into contactPersonField, shipPersonField and remark. One long, dirtyFlags, holds a bit per
 * observed field, one for a replaced view model and one for a full invalidate. Each branch of
 * executeBindings is gated by a mask of those bits, so only the views whose sources changed are
 * rewritten.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.BR;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ReceiptFormAltBinding extends FormBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These ids fill slots 4 to 8. Slots 0 to 3 (the scroll view and the three inputs) are the
        // bound views that mapBindings finds by their binding tags instead of by id.
        viewIds.put(R.id.info_receipt_branch, 4);
        viewIds.put(R.id.iv_branch, 5);
        viewIds.put(R.id.commissionerExtra, 6);
        viewIds.put(R.id.iv_commissioner, 7);
        viewIds.put(R.id.handToExtra, 8);
    }

    private final ScrollView containerScrollView;
    /**
     * Bits 1 to 32 mark changes in the observables registered at local ids 0 to 5, 64 marks a new
     * view model and 128 marks a full invalidate. Starting at -1 sets all bits until the
     * constructor's invalidateAll replaces the value with 128.
     */
    private long dirtyFlags = -1L;

    public ReceiptFormAltBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ReceiptFormAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six ids that onFieldChange and updateRegistration
        // use. The arguments put slot 1 in the first input, slot 2 in the second, slot 3 in the
        // third, slot 4 in the spinner, slots 6 and 8 in the layouts and slots 5 and 7 in the
        // image views.
        super(bindingComponent, root, 6,
                (TextInputEditText) bindings[1],
                (LinearLayout) bindings[6],
                (TextInputEditText) bindings[2],
                (LinearLayout) bindings[8],
                (SearchableSpinner) bindings[4],
                (TextInputEditText) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[7]
        );
        // Clears the binding tags once the views have been mapped.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.containerScrollView = (ScrollView) bindings[0];
        this.containerScrollView.setTag(null);
        setRootTag(root);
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
            // 128 is the only bit that installs the text watchers, and it lies inside every field
            // mask, so a full invalidate rereads all six fields as well.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 contactPersonField,
        // 1 note, 2 submitHint, 3 cancelHint, 4 shipPersonField and 5 remark. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1:
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2:
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3:
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4:
                return onField4Changed((ObservableField<String>) object, fieldId);
            case 5:
                return onField5Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onField0Changed(ObservableField<String> object, int fieldId) {
        // ObservableField reports a new value as a whole-object change, so only BR._all sets the
        // bit. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onField1Changed(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onField2Changed(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onField3Changed(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onField4Changed(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onField5Changed(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller knows this
        // binding did not take the variable.
        if (5 == variableId) {
            setViewModel((SalesDocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SalesDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is part of every field mask (each mask includes 0x40), so a new view model
            // rereads and re-registers all six fields. With a null view model every value becomes
            // null, which clears the texts and errors.
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a notification that arrives
            // during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelContactPersonFieldGet = null;
        String viewModelShipPersonFieldGet = null;
        ObservableField<String> viewModelRemark = null;
        String viewModelSubmitHintGet = null;
        ObservableField<String> viewModelShipPersonField = null;
        ObservableField<String> viewModelNote = null;
        ObservableField<String> viewModelContactPersonField = null;
        SalesDocumentViewModel viewModel = this.mViewModel;
        String viewModelRemarkGet = null;
        ObservableField<String> viewModelSubmitHint = null;
        String viewModelCancelHintGet = null;
        String viewModelNoteGet = null;
        ObservableField<String> viewModelCancelHint = null;

        // This gathers values only when some bit is set. A pass with zero flags reads nothing and,
        // in the apply step below, changes nothing.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask joins one field's own bit with 0x40 and 0x80. For example, 0xc1 is 0x80 |
            // 0x40 | 0x01, so contactPersonField is reread on its own change, on a new view model
            // or on a full invalidate.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactPersonField
                    viewModelContactPersonField = viewModel.contactPersonField;
                }
                // Registration runs even when the field is null, so the listener on an earlier
                // view model's field is moved or dropped and stale changes stop arriving.
                updateRegistration(0, viewModelContactPersonField);


                if (viewModelContactPersonField != null) {
                    // read viewModel.contactPersonField.get()
                    viewModelContactPersonFieldGet = viewModelContactPersonField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                updateRegistration(1, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.note.get()
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.submitHint
                    viewModelSubmitHint = viewModel.submitHint;
                }
                updateRegistration(2, viewModelSubmitHint);


                if (viewModelSubmitHint != null) {
                    // read viewModel.submitHint.get()
                    viewModelSubmitHintGet = viewModelSubmitHint.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cancelHint
                    viewModelCancelHint = viewModel.cancelHint;
                }
                updateRegistration(3, viewModelCancelHint);


                if (viewModelCancelHint != null) {
                    // read viewModel.cancelHint.get()
                    viewModelCancelHintGet = viewModelCancelHint.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shipPersonField
                    viewModelShipPersonField = viewModel.shipPersonField;
                }
                updateRegistration(4, viewModelShipPersonField);


                if (viewModelShipPersonField != null) {
                    // read viewModel.shipPersonField.get()
                    viewModelShipPersonFieldGet = viewModelShipPersonField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(5, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
        }
        // The apply step reuses the same masks. For example, a change to note alone leaves flags
        // at 0x02, so only the 0xc2 branches run: note is read again and only the third input's
        // error is reset.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter leaves the view alone when the text is unchanged, so a value that a
            // watcher has just written back does not reset the input.
            TextViewBindingAdapter.setText(this.firstInput, viewModelContactPersonFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The first input shows cancelHint as its error. A null value removes the error.
            this.firstInput.setError(viewModelCancelHintGet);
        }
        // The watchers are installed only on a full invalidate, which the constructor triggers.
        // After that they stay attached across later passes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, fieldOneCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, fieldTwoCallback);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, fieldThreeCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelShipPersonFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The second input's error comes from submitHint.
            this.secondInput.setError(viewModelSubmitHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.thirdInput, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The third input's error comes from note, while its text comes from remark.
            this.thirdInput.setError(viewModelNoteGet);
        }
    }

    /**
     * Reverse binding for the first input: each text change is copied into contactPersonField.
     * Nothing is written when the view model or the field is null.
     */
    private InverseBindingListener fieldOneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textIn = TextViewBindingAdapter.getTextString(ReceiptFormAltBinding.this.firstInput);
            SalesDocumentViewModel vM = mViewModel;
            boolean vMBoolean = vM != null;

            // viewModel != null;
            if (vMBoolean) {
                ObservableField<String> vMContactPersonField = vM.contactPersonField;
                boolean vMContactPersonFieldBoolean = vMContactPersonField != null;

                // viewModel.contactPersonField != null;
                if (vMContactPersonFieldBoolean) {
                    vMContactPersonField.set(textIn);
                }
            }
        }
    };
    /**
     * Reverse binding for the second input, writing into shipPersonField under the same null
     * checks.
     */
    private InverseBindingListener fieldTwoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textIn = TextViewBindingAdapter.getTextString(ReceiptFormAltBinding.this.secondInput);
            SalesDocumentViewModel vM = mViewModel;
            boolean vMBoolean = vM != null;

            // viewModel != null;
            if (vMBoolean) {
                ObservableField<String> vMShipPersonField = vM.shipPersonField;
                boolean vMShipPersonFieldBoolean = vMShipPersonField != null;

                // viewModel.shipPersonField != null;
                if (vMShipPersonFieldBoolean) {
                    vMShipPersonField.set(textIn);
                }
            }
        }
    };
    /**
     * Reverse binding for the third input, writing into remark. The note field, which feeds this
     * input's error, is never written from here.
     */
    private InverseBindingListener fieldThreeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textIn = TextViewBindingAdapter.getTextString(ReceiptFormAltBinding.this.thirdInput);
            SalesDocumentViewModel vM = mViewModel;
            boolean vMBoolean = vM != null;

            // viewModel != null;
            if (vMBoolean) {
                ObservableField<String> vMRemark = vM.getRemark();
                boolean vMRemarkBoolean = vMRemark != null;

                // viewModel.remark != null;
                if (vMRemarkBoolean) {
                    vMRemark.set(textIn);
                }
            }
        }
    };
}
