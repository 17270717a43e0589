/*
 * Keeps three text inputs of a receipt form in two-way sync with a SalesDocumentViewModel. The
 * first input takes its text from contactPersonField and its error from cancelHint, the second
 * from shipPersonField and submitHint, and the third from remark and note. Three
 * InverseBindingListener fields push typed text back into contactPersonField, shipPersonField and
 * remark. A single dirtyFlags long records which observed field changed, whether the view model
 * was replaced, and whether a full invalidate is pending. executeBindings reads and writes only
 * the inputs whose mask matches.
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

public class ReceiptFormBinding extends FormBinding {

    /**
     * Without included layouts, mapBindings receives null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids listed here take slots 4 to 8. The scroll view and the three inputs in slots 0 to 3
        // are found through their binding tags.
        viewIds.put(R.id.info_receipt_branch, 4);
        viewIds.put(R.id.iv_branch, 5);
        viewIds.put(R.id.commissionerExtra, 6);
        viewIds.put(R.id.iv_commissioner, 7);
        viewIds.put(R.id.handToExtra, 8);
    }

    private final ScrollView scrollView;
    /**
     * Bit meanings: 1, 2, 4, 8, 16 and 32 are the observed fields at local ids 0 to 5, 64 is a
     * replaced view model and 128 is a full invalidate. The initial -1 is replaced by 128 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ReceiptFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots: the root and eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ReceiptFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields correspond to the six registrations in executeBindings. Slots 1, 2 and
        // 3 become the first, second and third inputs, slot 4 the spinner, slots 6 and 8 the
        // layouts and slots 5 and 7 the image views.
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
        // Removes the tags that mapBindings used to find these views.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
            // Setting exactly 128 triggers the watcher installation. Because 0x80 is in every
            // field mask, it also refreshes all six values.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 are contactPersonField, note, submitHint, cancelHint, shipPersonField and
        // remark, matching the updateRegistration calls. An unknown id returns false.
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
        // Only a whole-value change (BR._all) marks the bit. Any other field id leaves the flags
        // alone.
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
        // Variable id 5 goes to setViewModel. Every other id returns false.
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
            // Setting 64 hits every mask, so all six fields are re-read and re-registered on the
            // next pass. A null view model writes null text and null errors to all three inputs.
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and reset atomically, so a notification that arrives during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelContactPersonFieldGet = null;
        String viewModelNoteGet = null;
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
        ObservableField<String> viewModelCancelHint = null;

        // No view model data is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // The mask 0xc1 combines bit 0x01 (contactPersonField) with 0x40 and 0x80, so any of
            // those three causes a re-read. Each later mask follows the same pattern for its own
            // bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactPersonField
                    viewModelContactPersonField = viewModel.contactPersonField;
                }
                // This call always runs, even with null, so the listener follows the current view
                // model's field and detaches from an old one.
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
        // Apply step. For example, if only shipPersonField changed, flags equal 0x10 and only the
        // 0xd0 branches run, rewriting the second input's text and leaving the other inputs and
        // all errors untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter skips identical text, so a value that just came back from the watcher
            // does not re-set the input.
            TextViewBindingAdapter.setText(this.firstInput, viewModelContactPersonFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The first input's error comes from cancelHint. A null value removes it.
            this.firstInput.setError(viewModelCancelHintGet);
        }
        // Watchers are attached only when bit 0x80 is set, that is after invalidateAll. Ordinary
        // field changes never reattach them.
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
     * Reverse path for the first input: typed text is written into contactPersonField when both
     * the view model and the field are non-null. Otherwise the edit stays only in the view.
     */
    private InverseBindingListener fieldOneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textIn = TextViewBindingAdapter.getTextString(ReceiptFormBinding.this.firstInput);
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
     * Reverse path for the second input into shipPersonField, under the same null checks.
     */
    private InverseBindingListener fieldTwoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textIn = TextViewBindingAdapter.getTextString(ReceiptFormBinding.this.secondInput);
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
     * Reverse path for the third input into remark. note, which feeds this input's error, is only
     * read, never written here.
     */
    private InverseBindingListener fieldThreeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textIn = TextViewBindingAdapter.getTextString(ReceiptFormBinding.this.thirdInput);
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
