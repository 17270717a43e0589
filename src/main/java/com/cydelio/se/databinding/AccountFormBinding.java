/*
 * Keeps a customer account form in two-way sync with a CustomerEditViewModel. Twenty observable
 * slots on the view model feed the text, checked, enabled and error states of the form's inputs,
 * switches and spinners, and thirteen inverse listeners push user edits back into the view model.
 * Each observable change sets one bit in mDirtyFlags through onFieldChange and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-reads only the
 * affected observables and updates only the views that depend on them. Replacing the view model,
 * or invalidating everything, sets higher bits that force every observable to be re-read and
 * re-registered, and the inverse listeners are attached only on a full invalidate, which the
 * constructor performs.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.BR;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binds the account section of the customer edit form. The view fields and the viewModel field it
 * reads come from FormFieldsBinding; this class adds only the root ScrollView, the dirty-bit
 * bookkeeping and the listeners.
 */
public class AccountFormBinding extends FormFieldsBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that carry no binding expression and so are
     * found by id rather than by tag. Slots 16 to 24 are filled this way and handed to the
     * superclass as spinners and icons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot numbers here must agree with the indexes cast in the private constructor: 16,
        // 18, 20 and 21 are cast to SearchableSpinner, and the rest to ImageView.
        sViewsWithIds.put(R.id.currency, 16);
        sViewsWithIds.put(R.id.iv_currency, 17);
        sViewsWithIds.put(R.id.accountType, 18);
        sViewsWithIds.put(R.id.iv_accType, 19);
        sViewsWithIds.put(R.id.salesRep, 20);
        sViewsWithIds.put(R.id.creditClass, 21);
        sViewsWithIds.put(R.id.iv_credit, 22);
        sViewsWithIds.put(R.id.iv_limit, 23);
        sViewsWithIds.put(R.id.iv_file_type, 24);
    }

    /**
     * Root of the layout, taken from binding slot 0. It is kept here because the superclass
     * constructor receives only the child views.
     */
    @NonNull
    private final ScrollView scrollView;

    /**
     * Pending-change bits. Bits 0 to 19 (0x1 to 0x80000) match the observable slot ids used by
     * onFieldChange and updateRegistration, bit 20 (0x100000) marks a new view model, and bit 21
     * (0x200000) marks a full invalidate. The -1L start value lasts only until the constructor's
     * invalidateAll overwrites it, and after construction every read and write happens inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree once and returns
     * an array of 25 slots: slot 0 is the root, slots 1 to 15 are the tagged views with
     * expressions, and slots 16 to 24 come from the id lookups above.
     */
    public AccountFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private AccountFormBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 tells the base class how many observable slots to track, matching ids 0 to 19 in
        // onFieldChange. The argument order must follow FormFieldsBinding's constructor
        // parameters, so a slot moved to the wrong position either fails its cast or wires the
        // wrong widget to a field.
        super(bindingComponent, root, 20,
              (TextInputEditText) bindings[3],
              (SearchableSpinner) bindings[18],
              (SwitchCompat) bindings[9],
              (TextInputEditText) bindings[5],
              (TextInputEditText) bindings[7],
              (SearchableSpinner) bindings[21],
              (SearchableSpinner) bindings[11],
              (SwitchCompat) bindings[10],
              (TextInputEditText) bindings[12],
              (SearchableSpinner) bindings[16],
              (TextInputEditText) bindings[1],
              (SearchableSpinner) bindings[14],
              (SwitchCompat) bindings[13],
              (ImageView) bindings[19],
              (ImageView) bindings[22],
              (ImageView) bindings[17],
              (ImageView) bindings[24],
              (ImageView) bindings[23],
              (TextInputEditText) bindings[15],
              (SwitchCompat) bindings[4],
              (TextInputEditText) bindings[6],
              (TextInputEditText) bindings[8],
              (SearchableSpinner) bindings[20],
              (TextInputEditText) bindings[2]);
        // Clears the layout tags that mapBindings used to locate these bound views, now that each
        // one is held in a typed field.
        this.branchInput.setTag(null);
        this.branchSwitch.setTag(null);
        this.commissionerInput.setTag(null);
        this.commissionerExtraInput.setTag(null);
        this.handToSpinner.setTag(null);
        this.handToSwitch.setTag(null);
        this.handToInput.setTag(null);
        this.extraInputOne.setTag(null);
        this.extraSpinnerOne.setTag(null);
        this.extraSwitchOne.setTag(null);
        // The root is cast from slot 0 after super returns, because it is not one of the views
        // passed to the superclass.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.extraInputTwo.setTag(null);
        this.extraSwitchTwo.setTag(null);
        this.extraInputThree.setTag(null);
        this.extraInputFour.setTag(null);
        this.extraInputFive.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the first executeBindings reads
        // every observable and attaches all inverse listeners. Without this call the form would
        // neither show view model values nor report edits back.
        invalidateAll();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings. A zero value means the
     * views already reflect the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with bit 21 instead of OR-ing them in. Pending field bits are not lost
     * this way, because every read and view mask includes 0x300000, so bit 21 alone makes all of
     * them run and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable in slot localFieldId reports a change. It dispatches to
     * the per-slot handler, and a true return tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLimitValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSoPaymentToInvoice((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMofoed2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCashOnlyFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelDiscount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelHasLimit((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelMobile((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIfn((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelItemBarcode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelExtraField2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelAccount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelHasTerms((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelMobile2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelTaxNumber((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15:
                return onChangeViewModelMofoed1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelIce((androidx.databinding.ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelTermsText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelLimitValueTwo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 19:
                return onChangeViewModelExtraField1((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        // Only ids 0 to 19 are passed to updateRegistration here, so any other id marks nothing
        // dirty.
        return false;
    }

    /**
     * Marks bit 0 when the observable returned by viewModel.getLimitValue() changes. Only changes
     * reported under BR._all count, which is the id ObservableField and ObservableBoolean use on
     * set; any other property id returns false, so no rebind is scheduled. Each handler below
     * follows the same pattern with the bit of its own slot.
     */
    private boolean onChangeViewModelLimitValue(
            androidx.databinding.ObservableField<String> ViewModelLimitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSoPaymentToInvoice(
            ObservableBoolean ViewModelSoPaymentToInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMofoed2(
            androidx.databinding.ObservableField<String> ViewModelMofoed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 drives three views at once: the checked state of branchSwitch, and the enabled state
     * of handToSwitch and extraSwitchOne.
     */
    private boolean onChangeViewModelCashOnlyFlag(
            ObservableBoolean ViewModelCashOnlyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscount(
            androidx.databinding.ObservableField<String> ViewModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 gates handToSpinner and handToInput and sets the checked state of handToSwitch.
     */
    private boolean onChangeViewModelHasLimit(
            ObservableBoolean ViewModelHasLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobile(
            androidx.databinding.ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIfn(
            androidx.databinding.ObservableField<String> ViewModelIfn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemBarcode(
            androidx.databinding.ObservableField<String> ViewModelItemBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 feeds the error text of three inputs: commissionerExtraInput, handToInput and
     * extraInputTwo.
     */
    private boolean onChangeViewModelExtraField2(
            androidx.databinding.ObservableField<String> ViewModelExtraField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccount(
            androidx.databinding.ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(
            androidx.databinding.ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasTerms(
            ObservableBoolean ViewModelHasTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobile2(
            androidx.databinding.ObservableField<String> ViewModelMobile2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaxNumber(
            androidx.databinding.ObservableField<String> ViewModelTaxNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMofoed1(
            androidx.databinding.ObservableField<String> ViewModelMofoed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIce(
            androidx.databinding.ObservableField<String> ViewModelIce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTermsText(
            androidx.databinding.ObservableField<String> ViewModelTermsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 watches the limitValue field, which phoneTextListener also writes, and it supplies
     * handToInput's text. Slot 0 instead watches whatever getLimitValue() returns and feeds
     * extraInputFive's error.
     */
    private boolean onChangeViewModelLimitValueTwo(
            androidx.databinding.ObservableField<String> ViewModelLimitValueTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExtraField1(
            androidx.databinding.ObservableField<String> ViewModelExtraField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the view model, and returns false for any other id so the caller
     * knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding variable id of the view model
        if (5 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException; null is
            // accepted and unbinds the form.
            setViewModel((CustomerEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Inverse binding for branchInput: when its text changes, the current text is copied into
     * viewModel.getIce(). The edit is dropped if no view model is set or the getter returns null.
     * Writing the observable raises slot 16, which later calls setText back on branchInput;
     * TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so the round
     * trip does not loop.
     */
    private androidx.databinding.InverseBindingListener branchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.getIce().set
            String newICE = TextViewBindingAdapter.getTextString(branchInput);
            // The view model is read when the event fires, so after setViewModel this same
            // listener writes into the new view model.
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModeliceGet = viewModel.getIce();
                if (viewModeliceGet != null) b = true;
                if (b) {
                    viewModeliceGet.set(newICE);
                }
            }
        }
    };
    /**
     * Writes branchSwitch's checked state into viewModel.getCashOnlyFlag(). The resulting bit 3
     * then enables or disables handToSwitch and extraSwitchOne.
     */
    private androidx.databinding.InverseBindingListener activeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.getCashOnlyFlag().set
            boolean cashOnlyFlag = branchSwitch.isChecked();
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableBoolean viewModelcashOnlyFlagGet = viewModel.getCashOnlyFlag();
                if (viewModelcashOnlyFlagGet != null) b = true;
                if (b) {
                    viewModelcashOnlyFlagGet.set(cashOnlyFlag);
                }
            }
        }
    };
    /**
     * Copies commissionerInput's text into the public mofoed1 field directly rather than through a
     * getter; slot 15 reads the same field back.
     */
    private androidx.databinding.InverseBindingListener creditTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.mofoed1.set
            String newMofoed1 = TextViewBindingAdapter.getTextString(commissionerInput);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModelmofoed1Get = viewModel.mofoed1;
                if (viewModelmofoed1Get != null) b = true;
                if (b) {
                    viewModelmofoed1Get.set(newMofoed1);
                }
            }
        }
    };
    /**
     * Copies commissionerExtraInput's text into the mofoed2 field, which slot 2 reads back.
     */
    private androidx.databinding.InverseBindingListener addressTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.mofoed2.set
            String newMofoed2 = TextViewBindingAdapter.getTextString(commissionerExtraInput);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModelmofoed2Get = viewModel.mofoed2;
                if (viewModelmofoed2Get != null) b = true;
                if (b) {
                    viewModelmofoed2Get.set(newMofoed2);
                }
            }
        }
    };
    /**
     * Writes handToSwitch's checked state into viewModel.hasLimit(). Bit 5 then enables or
     * disables handToSpinner and handToInput.
     */
    private androidx.databinding.InverseBindingListener blockedCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.hasLimit().set
            boolean hasLimit = handToSwitch.isChecked();
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableBoolean viewModelhasLimitGet = viewModel.hasLimit();
                if (viewModelhasLimitGet != null) b = true;
                if (b) {
                    viewModelhasLimitGet.set(hasLimit);
                }
            }
        }
    };
    /**
     * Copies handToInput's text into the limitValue field, which is the observable registered in
     * slot 18.
     */
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.limitValue.set
            String newLimitValue = TextViewBindingAdapter.getTextString(handToInput);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModellimitValueGet = viewModel.limitValue;
                if (viewModellimitValueGet != null) b = true;
                if (b) {
                    viewModellimitValueGet.set(newLimitValue);
                }
            }
        }
    };
    /**
     * Copies extraInputOne's text into viewModel.getDiscount(), which is registered in slot 4.
     */
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.getDiscount().set
            String newDiscount = TextViewBindingAdapter.getTextString(extraInputOne);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModeldiscountGet = viewModel.getDiscount();
                if (viewModeldiscountGet != null) b = true;
                if (b) {
                    viewModeldiscountGet.set(newDiscount);
                }
            }
        }
    };
    /**
     * Writes extraSwitchOne's checked state into viewModel.hasTerms(). Bit 12 then enables or
     * disables extraSpinnerOne and extraInputTwo. extraSwitchOne itself is enabled only while the
     * cash-only flag is false.
     */
    private androidx.databinding.InverseBindingListener taxExemptCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.hasTerms().set
            boolean hasTerms = extraSwitchOne.isChecked();
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableBoolean viewModelhasTermsGet = viewModel.hasTerms();
                if (viewModelhasTermsGet != null) b = true;
                if (b) {
                    viewModelhasTermsGet.set(hasTerms);
                }
            }
        }
    };
    /**
     * Copies extraInputTwo's text into the termsText field, which is registered in slot 17.
     */
    private androidx.databinding.InverseBindingListener nameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.termsText.set
            String newTerms = TextViewBindingAdapter.getTextString(extraInputTwo);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModeltermsTextGet = viewModel.termsText;
                if (viewModeltermsTextGet != null) b = true;
                if (b) {
                    viewModeltermsTextGet.set(newTerms);
                }
            }
        }
    };
    /**
     * Writes extraSwitchTwo's checked state into getSoPaymentToInvoiceFlag(), the observable
     * registered in slot 1.
     */
    private androidx.databinding.InverseBindingListener vatCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.getSoPaymentToInvoice().set
            boolean soPaymentToInvoice = extraSwitchTwo.isChecked();
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableBoolean viewModelsoPaymentToInvoiceGet = viewModel.getSoPaymentToInvoiceFlag();
                if (viewModelsoPaymentToInvoiceGet != null) b = true;
                if (b) {
                    viewModelsoPaymentToInvoiceGet.set(soPaymentToInvoice);
                }
            }
        }
    };
    /**
     * Copies extraInputThree's text into viewModel.getMobile(), which is registered in slot 6.
     */
    private androidx.databinding.InverseBindingListener salesRepTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.getMobile().set
            String newMobile = TextViewBindingAdapter.getTextString(extraInputThree);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModelmobileGet = viewModel.getMobile();
                if (viewModelmobileGet != null) b = true;
                if (b) {
                    viewModelmobileGet.set(newMobile);
                }
            }
        }
    };
    /**
     * Copies extraInputFour's text into viewModel.getMobile2(), which is registered in slot 13.
     */
    private androidx.databinding.InverseBindingListener accountTypeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.getMobile2().set
            String newMobile2 = TextViewBindingAdapter.getTextString(extraInputFour);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModelmobile2Get = viewModel.getMobile2();
                if (viewModelmobile2Get != null) b = true;
                if (b) {
                    viewModelmobile2Get.set(newMobile2);
                }
            }
        }
    };
    /**
     * Copies extraInputFive's text into viewModel.getIfn(), which is registered in slot 7.
     */
    private androidx.databinding.InverseBindingListener fileTypeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of ViewModel.getIfn().set
            String newIfn = TextViewBindingAdapter.getTextString(extraInputFive);
            CustomerEditViewModel viewModel = AccountFormBinding.this.viewModel;
            boolean b = false;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                ObservableField<String> viewModelifnGet = viewModel.getIfn();
                if (viewModelifnGet != null) b = true;
                if (b) {
                    viewModelifnGet.set(newIfn);
                }
            }
        }
    };

    /**
     * Runs the pass scheduled by requestRebind, in two phases. First, each read block whose mask
     * hits the snapshot re-registers its observable and copies the value into a local. Then each
     * view block whose mask hits pushes those locals into the widgets. When the view model or an
     * observable is null, the locals keep their defaults (null or false), and those defaults are
     * what reach the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLimitValueGet = null;
        boolean viewModelSoPaymentToInvoiceGet = false;
        java.lang.String viewModelMofoed2Get = null;
        boolean viewModelCashOnlyFlagGet = false;
        boolean viewModelCashOnlyFlagGetViewModelCashOnlyFlagGet = false;
        java.lang.String viewModelDiscountGet = null;
        boolean viewModelHasLimitGet = false;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelIfnGet = null;
        java.lang.String viewModelItemBarcodeGet = null;
        java.lang.String viewModelExtraField2Get = null;
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelHasTermsGet = false;
        java.lang.String viewModelMobile2Get = null;
        java.lang.String viewModelTaxNumberGet = null;
        java.lang.String viewModelMofoed1Get = null;
        java.lang.String viewModelIceGet = null;
        java.lang.String viewModelTermsTextGet = null;
        java.lang.String viewModelLimitValueTwoGet = null;
        java.lang.String viewModelExtraField1Get = null;
        // Read once, so the whole pass works against a single view model reference.
        CustomerEditViewModel viewModel = this.viewModel;

        // 0x3fffff covers all 22 bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each read mask is the field's own bit plus 0x300000, so the block runs when that
            // observable changed, when the view model was replaced, or after invalidateAll.
            // Example: a change to mobile alone leaves 0x40 in the snapshot; 0x40 & 0x300001 is 0,
            // so this block is skipped, while the 0x300040 block below matches.
            if ((dirtyFlags & 0x300001L) != 0) {

                // read viewModel.getLimitValue().get()
                ObservableField<String> viewModelLimitValue = viewModel != null ? viewModel.getLimitValue() : null;
                // Moves the slot-0 listener onto the current observable and drops any earlier one;
                // passing null only unregisters. This keeps change callbacks coming from whichever
                // view model is bound now.
                updateRegistration(0, viewModelLimitValue);

                if (viewModelLimitValue != null) {
                    viewModelLimitValueGet = viewModelLimitValue.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                // read viewModel.soPaymentToInvoice.get()
                ObservableBoolean viewModelSoPaymentToInvoice = viewModel != null ? viewModel.getSoPaymentToInvoiceFlag() : null;
                updateRegistration(1, viewModelSoPaymentToInvoice);

                if (viewModelSoPaymentToInvoice != null) {
                    viewModelSoPaymentToInvoiceGet = viewModelSoPaymentToInvoice.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                // read viewModel.mofoed2.get()
                ObservableField<String> viewModelMofoed2 = viewModel != null ? viewModel.mofoed2 : null;
                updateRegistration(2, viewModelMofoed2);

                if (viewModelMofoed2 != null) {
                    viewModelMofoed2Get = viewModelMofoed2.get();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                // read viewModel.cashOnlyFlag.get()
                ObservableBoolean viewModelCashOnlyFlag = viewModel != null ? viewModel.getCashOnlyFlag() : null;
                updateRegistration(3, viewModelCashOnlyFlag);

                if (viewModelCashOnlyFlag != null) {
                    // The raw flag drives branchSwitch, and its negation, computed below, drives
                    // the enabled state of the two dependent switches.
                    viewModelCashOnlyFlagGet = viewModelCashOnlyFlag.get();
                }
                // read !(viewModel.cashOnlyFlag.get())
                viewModelCashOnlyFlagGetViewModelCashOnlyFlagGet = !viewModelCashOnlyFlagGet;
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                // read viewModel.discount.get()
                ObservableField<String> viewModelDiscount = viewModel != null ? viewModel.getDiscount() : null;
                updateRegistration(4, viewModelDiscount);

                if (viewModelDiscount != null) {
                    viewModelDiscountGet = viewModelDiscount.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                // read viewModel.hasLimit.get()
                ObservableBoolean viewModelHasLimit = viewModel != null ? viewModel.hasLimit() : null;
                updateRegistration(5, viewModelHasLimit);

                if (viewModelHasLimit != null) {
                    viewModelHasLimitGet = viewModelHasLimit.get();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                // read viewModel.mobile.get()
                ObservableField<String> viewModelMobile = viewModel != null ? viewModel.getMobile() : null;
                updateRegistration(6, viewModelMobile);

                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                // read viewModel.ifn.get()
                ObservableField<String> viewModelIfn = viewModel != null ? viewModel.getIfn() : null;
                updateRegistration(7, viewModelIfn);

                if (viewModelIfn != null) {
                    viewModelIfnGet = viewModelIfn.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                // read viewModel.itemBarcode.get()
                ObservableField<String> viewModelItemBarcode = viewModel != null ? viewModel.getItemBarcode() : null;
                updateRegistration(8, viewModelItemBarcode);

                if (viewModelItemBarcode != null) {
                    viewModelItemBarcodeGet = viewModelItemBarcode.get();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                // read viewModel.extraField2.get()
                ObservableField<String> viewModelExtraField2 = viewModel != null ? viewModel.extraField2 : null;
                updateRegistration(9, viewModelExtraField2);

                if (viewModelExtraField2 != null) {
                    viewModelExtraField2Get = viewModelExtraField2.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                // read viewModel.account.get()
                ObservableField<String> viewModelAccount = viewModel != null ? viewModel.getAccount() : null;
                updateRegistration(10, viewModelAccount);

                if (viewModelAccount != null) {
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                // read viewModel.email.get()
                ObservableField<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                updateRegistration(11, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                // read viewModel.hasTerms.get()
                ObservableBoolean viewModelHasTerms = viewModel != null ? viewModel.hasTerms() : null;
                updateRegistration(12, viewModelHasTerms);

                if (viewModelHasTerms != null) {
                    viewModelHasTermsGet = viewModelHasTerms.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                // read viewModel.mobile2.get()
                ObservableField<String> viewModelMobile2 = viewModel != null ? viewModel.getMobile2() : null;
                updateRegistration(13, viewModelMobile2);

                if (viewModelMobile2 != null) {
                    viewModelMobile2Get = viewModelMobile2.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                // read viewModel.taxNumber.get()
                ObservableField<String> viewModelTaxNumber = viewModel != null ? viewModel.getTaxNumber() : null;
                updateRegistration(14, viewModelTaxNumber);

                if (viewModelTaxNumber != null) {
                    viewModelTaxNumberGet = viewModelTaxNumber.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                // read viewModel.mofoed1.get()
                ObservableField<String> viewModelMofoed1 = viewModel != null ? viewModel.mofoed1 : null;
                updateRegistration(15, viewModelMofoed1);

                if (viewModelMofoed1 != null) {
                    viewModelMofoed1Get = viewModelMofoed1.get();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                // read viewModel.ice.get()
                ObservableField<String> viewModelIce = viewModel != null ? viewModel.getIce() : null;
                updateRegistration(16, viewModelIce);

                if (viewModelIce != null) {
                    viewModelIceGet = viewModelIce.get();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                // read viewModel.termsText.get()
                ObservableField<String> viewModelTermsText = viewModel != null ? viewModel.termsText : null;
                updateRegistration(17, viewModelTermsText);

                if (viewModelTermsText != null) {
                    viewModelTermsTextGet = viewModelTermsText.get();
                }
            }
            // Reads the limitValue field directly into slot 18, separate from slot 0's
            // getLimitValue(); the two values drive different views.
            if ((dirtyFlags & 0x340000L) != 0) {

                // read viewModel.limitValue.get()
                ObservableField<String> viewModelLimitValueTwo = viewModel != null ? viewModel.limitValue : null;
                updateRegistration(18, viewModelLimitValueTwo);

                if (viewModelLimitValueTwo != null) {
                    viewModelLimitValueTwoGet = viewModelLimitValueTwo.get();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {

                // read viewModel.extraField1.get()
                ObservableField<String> viewModelExtraField1 = viewModel != null ? viewModel.extraField1 : null;
                updateRegistration(19, viewModelExtraField1);

                if (viewModelExtraField1 != null) {
                    viewModelExtraField1Get = viewModelExtraField1.get();
                }
            }
        }

        // View phase. Each mask here equals the mask of its read block, so every value used was
        // read in this same pass.
        if ((dirtyFlags & 0x310000L) != 0) {

            TextViewBindingAdapter.setText(this.branchInput, viewModelIceGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // branchInput's error text comes from the item-barcode observable; a null value clears
            // the error.
            this.branchInput.setError(viewModelItemBarcodeGet);
        }
        // Only bit 21 installs the listeners, so replacing the view model alone does not reattach
        // them; they fetch the view model on each event and keep working across swaps. Each
        // setTextWatcher call replaces that view's earlier watcher, and setListeners replaces the
        // checked-change listener, so repeated invalidations do not stack listeners. The nulls
        // leave the before, during and after text callbacks unset, so only the inverse listener
        // fires.
        if ((dirtyFlags & 0x200000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.branchInput, null, null, null, branchTextListener);
            CompoundButtonBindingAdapter.setListeners(this.branchSwitch, null, activeCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.commissionerInput, null, null, null, creditTextListener);
            TextViewBindingAdapter.setTextWatcher(this.commissionerExtraInput, null, null, null, addressTextListener);
            CompoundButtonBindingAdapter.setListeners(this.handToSwitch, null, blockedCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.handToInput, null, null, null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInputOne, null, null, null, emailTextListener);
            CompoundButtonBindingAdapter.setListeners(this.extraSwitchOne, null, taxExemptCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInputTwo, null, null, null, nameTextListener);
            CompoundButtonBindingAdapter.setListeners(this.extraSwitchTwo, null, vatCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInputThree, null, null, null, salesRepTextListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInputFour, null, null, null, accountTypeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInputFive, null, null, null, fileTypeTextListener);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // Example: a true cashOnlyFlag checks branchSwitch and disables handToSwitch and
            // extraSwitchOne; a false flag unchecks branchSwitch and enables both.
            CompoundButtonBindingAdapter.setChecked(this.branchSwitch, viewModelCashOnlyFlagGet);
            this.handToSwitch.setEnabled(viewModelCashOnlyFlagGetViewModelCashOnlyFlagGet);
            this.extraSwitchOne.setEnabled(viewModelCashOnlyFlagGetViewModelCashOnlyFlagGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            TextViewBindingAdapter.setText(this.commissionerInput, viewModelMofoed1Get);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // commissionerInput's error text comes from extraField1, slot 19.
            this.commissionerInput.setError(viewModelExtraField1Get);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            TextViewBindingAdapter.setText(this.commissionerExtraInput, viewModelMofoed2Get);
        }
        // One extraField2 value sets the error on all three inputs, so a null value clears all
        // three errors together.
        if ((dirtyFlags & 0x300200L) != 0) {

            this.commissionerExtraInput.setError(viewModelExtraField2Get);
            this.handToInput.setError(viewModelExtraField2Get);
            this.extraInputTwo.setError(viewModelExtraField2Get);
        }
        // A false hasLimit disables handToSpinner and handToInput and unchecks handToSwitch;
        // setEnabled leaves their current contents as they are.
        if ((dirtyFlags & 0x300020L) != 0) {

            this.handToSpinner.setEnabled(viewModelHasLimitGet);
            CompoundButtonBindingAdapter.setChecked(this.handToSwitch, viewModelHasLimitGet);
            this.handToInput.setEnabled(viewModelHasLimitGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            // handToInput shows the limitValue field from slot 18, the same observable its inverse
            // listener writes.
            TextViewBindingAdapter.setText(this.handToInput, viewModelLimitValueTwoGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            TextViewBindingAdapter.setText(this.extraInputOne, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // extraInputOne's error text comes from the email observable, slot 11.
            this.extraInputOne.setError(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // hasTerms enables extraSpinnerOne and extraInputTwo and sets extraSwitchOne's checked
            // state, the reverse direction of taxExemptCheckedListener.
            this.extraSpinnerOne.setEnabled(viewModelHasTermsGet);
            CompoundButtonBindingAdapter.setChecked(this.extraSwitchOne, viewModelHasTermsGet);
            this.extraInputTwo.setEnabled(viewModelHasTermsGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            TextViewBindingAdapter.setText(this.extraInputTwo, viewModelTermsTextGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // soPaymentToInvoice sets only the checked state of extraSwitchTwo; no other view
            // depends on it.
            CompoundButtonBindingAdapter.setChecked(this.extraSwitchTwo, viewModelSoPaymentToInvoiceGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            TextViewBindingAdapter.setText(this.extraInputThree, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            // extraInputThree's error text comes from the taxNumber observable, slot 14.
            this.extraInputThree.setError(viewModelTaxNumberGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            TextViewBindingAdapter.setText(this.extraInputFour, viewModelMobile2Get);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            // extraInputFour's error text comes from the account observable, slot 10.
            this.extraInputFour.setError(viewModelAccountGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            TextViewBindingAdapter.setText(this.extraInputFive, viewModelIfnGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // extraInputFive's error text comes from slot 0, the observable returned by
            // getLimitValue().
            this.extraInputFive.setError(viewModelLimitValueGet);
        }
    }

    /**
     * Replaces the bound view model. The new value is only stored here, and the views catch up on
     * the next executeBindings.
     */
    public void setViewModel(@Nullable CustomerEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 20 is part of every read mask, so the next pass re-reads and re-registers all
            // twenty slots against the new view model, which unregisters the old view model's
            // observables. With null, every view falls back to the defaults.
            mDirtyFlags |= 0x100000L;
        }
        // 5 is the binding variable id of the view model
        notifyPropertyChanged(5);
        // notifyPropertyChanged(5) tells observers of this binding that the view model variable
        // changed, and requestRebind then schedules the pass that applies it.
        super.requestRebind();
    }

}
