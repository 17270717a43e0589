/*
 * Binds a customer edit form to a CustomerEditViewModel in both directions. Eighteen observable
 * fields on the model each own one bit in dirtyFlags; when one fires, onFieldChange sets that bit
 * and a rebind runs executeBindings, which re-reads only the flagged fields and pushes them into
 * text, error, checked and enabled states. In the other direction, the InverseBindingListener
 * fields copy text or checked state back into the model; they are attached to the views only on a
 * full rebind. The constructor must finish with invalidateAll so that the first executeBindings
 * registers every observable and installs every listener; setViewModel later swaps the model and
 * re-reads all fields.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The view fields (branchInput, handToSwitch and the others) and the viewModel field are inherited
 * from FormFieldsBinding; this class fills them in its constructor and reads them in the listeners
 * and in executeBindings.
 */
public class CustomerFormBinding extends FormFieldsBinding  {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array built by mapBindings; only slots 16 to 24
     * are found by id.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Copies branchInput's text into model.getIce(); a null model or a null field makes the edit a
     * silent no-op. The same field is pushed back into branchInput when bit 0x10000 is set.
     */
    private InverseBindingListener textListener1 =  new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName =  TextViewBindingAdapter.getTextString(branchInput);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.getIce();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies branchSwitch's checked state into getCashOnlyFlag; that write sets bit 0x8, and the
     * next rebind enables or disables handToSwitch and extraSwitchOne.
     */
    private InverseBindingListener switchListener2 =  new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean boolData =  branchSwitch.isChecked();
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableBoolean data = model.getCashOnlyFlag();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(boolData);
                }
            }
        }
    };

    /**
     * Copies commissionerInput's text into mofoed1, whose changes come back to the same view
     * through bit 0x8000.
     */
    private InverseBindingListener textListener3 =  new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName =  TextViewBindingAdapter.getTextString(commissionerInput);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.mofoed1;
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies commissionerExtraInput's text into mofoed2. mofoed2 is shown in three inputs, so
     * typing here sets bit 0x4 and the rebind writes the new text into handToInput and
     * extraInputTwo too. TextViewBindingAdapter.setText leaves the typing view alone because its
     * text already matches.
     */
    private InverseBindingListener textListener4 = new InverseBindingListener() {

        @Override
        public void onChange() {
           String InputName = TextViewBindingAdapter.getTextString(commissionerExtraInput);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.mofoed2;
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies handToSwitch's checked state into hasLimit; on rebind, bit 0x20 makes handToSpinner
     * follow it.
     */
    private InverseBindingListener switchListener5 = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean boolData = handToSwitch.isChecked();
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableBoolean data = model.hasLimit();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(boolData);
                }
            }
        }
    };

    /**
     * Writes handToInput's text into mofoed2, the same field fed by commissionerExtraInput and
     * extraInputTwo, so the last edit among the three wins.
     */
    private InverseBindingListener textListener6 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName = TextViewBindingAdapter.getTextString(handToInput);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.mofoed2;
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies extraInputOne's text into getDiscount; bit 0x10 brings changes back.
     */
    private InverseBindingListener textListener7 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName = TextViewBindingAdapter.getTextString(extraInputOne);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.getDiscount();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies extraSwitchOne's checked state into hasTerms; on rebind, bit 0x1000 makes
     * extraSpinnerOne follow it.
     */
    private InverseBindingListener switchListener8 = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean boolData = extraSwitchOne.isChecked();
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableBoolean data = model.hasTerms();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(boolData);
                }
            }
        }
    };

    /**
     * Writes extraInputTwo's text into mofoed2, shared with commissionerExtraInput and
     * handToInput.
     */
    private InverseBindingListener textListener9 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName = TextViewBindingAdapter.getTextString(extraInputTwo);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.mofoed2;
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies extraSwitchTwo's checked state into getSoPaymentToInvoiceFlag, which comes back
     * through bit 0x2.
     */
    private InverseBindingListener switchListener10 = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean boolData = extraSwitchTwo.isChecked();
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableBoolean data = model.getSoPaymentToInvoiceFlag();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(boolData);
                }
            }
        }
    };

    /**
     * Copies extraInputThree's text into getMobile (bit 0x40 on the way back).
     */
    private InverseBindingListener textListener11 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName = TextViewBindingAdapter.getTextString(extraInputThree);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.getMobile();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies extraInputFour's text into getMobile2 (bit 0x2000 on the way back).
     */
    private InverseBindingListener textListener12 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName = TextViewBindingAdapter.getTextString(extraInputFour);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.getMobile2();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };

    /**
     * Copies extraInputFive's text into getIfn (bit 0x80 on the way back).
     */
    private InverseBindingListener textListener13 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String InputName = TextViewBindingAdapter.getTextString(extraInputFive);
            CustomerEditViewModel model = CustomerFormBinding.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> data = model.getIfn();
                boolean hasData = data != null;
                if (hasData) {
                    data.set(InputName);
                }
            }
        }
    };


    static {
        sIncludes = null;
        // Slots 0 to 15 are not listed here, so mapBindings has to locate those views without an
        // id entry. Slot 0 is cast to the root ScrollView.
        sViewsWithIds = new SparseIntArray();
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
     * The layout root, held here because the superclass constructor takes no ScrollView.
     */
    private final ScrollView scrollView;
    // One bit per observed field (0x1..0x20000), 0x40000 for the view model, 0x80000 for a full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 25-slot array, one slot per view; the private
     * constructor then casts each slot.
     */
    public CustomerFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the superclass constructor expects at that position, so
     * the argument order must match that constructor. The 18 matches the local field ids 0 to 17
     * that are used by updateRegistration and onFieldChange.
     */
    private CustomerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18, (TextInputEditText)bindings[3], (SearchableSpinner)bindings[18], (SwitchCompat)bindings[9], (TextInputEditText)bindings[5], (TextInputEditText)bindings[7], (SearchableSpinner)bindings[21], (SearchableSpinner)bindings[11], (SwitchCompat)bindings[10], (TextInputEditText)bindings[12], (SearchableSpinner)bindings[16], (TextInputEditText)bindings[1], (SearchableSpinner)bindings[14], (SwitchCompat)bindings[13], (ImageView)bindings[19], (ImageView)bindings[22], (ImageView)bindings[17], (ImageView)bindings[24], (ImageView)bindings[23], (TextInputEditText)bindings[15], (SwitchCompat)bindings[4], (TextInputEditText)bindings[6], (TextInputEditText)bindings[8], (SearchableSpinner)bindings[20], (TextInputEditText)bindings[2]);
        // Tags are cleared once mapBindings has used them to locate the views.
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
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.extraInputTwo.setTag(null);
        this.extraSwitchTwo.setTag(null);
        this.extraInputThree.setTag(null);
        this.extraInputFour.setTag(null);
        this.extraInputFive.setTag(null);
        // Links the root view to this binding object.
        this.setRootTag(root);
        // Replaces the initial -1 with the single full-rebind bit, so the first executeBindings
        // reads every field and attaches every listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 524288L;
        }

        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onProperty0Changed((ObservableField)object, fieldId);
            case 1:
                return this.onProperty1Changed((ObservableBoolean)object, fieldId);
            case 2:
                return this.onProperty2Changed((ObservableField)object, fieldId);
            case 3:
                return this.onProperty3Changed((ObservableBoolean)object, fieldId);
            case 4:
                return this.onProperty4Changed((ObservableField)object, fieldId);
            case 5:
                return this.onProperty5Changed((ObservableBoolean)object, fieldId);
            case 6:
                return this.onProperty6Changed((ObservableField)object, fieldId);
            case 7:
                return this.onProperty7Changed((ObservableField)object, fieldId);
            case 8:
                return this.onProperty8Changed((ObservableField)object, fieldId);
            case 9:
                return this.onProperty9Changed((ObservableField)object, fieldId);
            case 10:
                return this.onProperty10Changed((ObservableField)object, fieldId);
            case 11:
                return this.onProperty11Changed((ObservableField)object, fieldId);
            case 12:
                return this.onProperty12Changed((ObservableBoolean)object, fieldId);
            case 13:
                return this.onProperty13Changed((ObservableField)object, fieldId);
            case 14:
                return this.onProperty14Changed((ObservableField)object, fieldId);
            case 15:
                return this.onProperty15Changed((ObservableField)object, fieldId);
            case 16:
                return this.onProperty16Changed((ObservableField)object, fieldId);
            case 17:
                return this.onProperty17Changed((ObservableField)object, fieldId);
            // Ids outside 0 to 17 were never registered, so they are ignored and no rebind is
            // requested.
            default:
                return false;
        }
    }

    /**
     * Slot 0 is getLimitValue. Only fieldId 0, the notification an ObservableField sends when its
     * value is set, marks bit 0x1; that bit refreshes extraInputFive's error. Other ids return
     * false and trigger nothing.
     */
    private boolean onProperty0Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 1 is getSoPaymentToInvoiceFlag; bit 0x2 re-checks extraSwitchTwo.
     */
    private boolean onProperty1Changed(ObservableBoolean field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 2 is mofoed2; bit 0x4 rewrites the text of commissionerExtraInput, handToInput and
     * extraInputTwo.
     */
    private boolean onProperty2Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 3 is getCashOnlyFlag; bit 0x8 re-checks branchSwitch and toggles the enabled state of
     * handToSwitch and extraSwitchOne.
     */
    private boolean onProperty3Changed(ObservableBoolean field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 4 is getDiscount; bit 0x10 rewrites extraInputOne's text.
     */
    private boolean onProperty4Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 5 is hasLimit; bit 0x20 updates handToSpinner's enabled state and handToSwitch's
     * checked state.
     */
    private boolean onProperty5Changed(ObservableBoolean field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 32L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 6 is getMobile; bit 0x40 rewrites extraInputThree's text.
     */
    private boolean onProperty6Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 7 is getIfn; bit 0x80 rewrites extraInputFive's text.
     */
    private boolean onProperty7Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 128L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 8 is getItemBarcode; bit 0x100 sets branchInput's error from its value.
     */
    private boolean onProperty8Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 256L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 9 is extraField2; bit 0x200 sets the same error on the three mofoed2 inputs.
     */
    private boolean onProperty9Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 512L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 10 is getAccount; bit 0x400 sets extraInputFour's error.
     */
    private boolean onProperty10Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1024L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 11 is getBranchCode; bit 0x800 sets extraInputOne's error.
     */
    private boolean onProperty11Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2048L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 12 is hasTerms; bit 0x1000 updates extraSpinnerOne's enabled state and extraSwitchOne's
     * checked state.
     */
    private boolean onProperty12Changed(ObservableBoolean field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 4096L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 13 is getMobile2; bit 0x2000 rewrites extraInputFour's text.
     */
    private boolean onProperty13Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 8192L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 14 is getTaxNumber; bit 0x4000 sets extraInputThree's error.
     */
    private boolean onProperty14Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 16384L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 15 is mofoed1; bit 0x8000 rewrites commissionerInput's text.
     */
    private boolean onProperty15Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 32768L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 16 is getIce; bit 0x10000 rewrites branchInput's text.
     */
    private boolean onProperty16Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 65536L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 17 is extraField1; bit 0x20000 sets commissionerInput's error.
     */
    private boolean onProperty17Changed(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 131072L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (5 == variableId) {
            this.setViewModel((CustomerEditViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets bit 0x40000, which every field mask contains, so the next pass re-reads all 18 fields
     * from the new model and moves each registration to its observables. Watchers are not
     * reattached, because 0x80000 is not set. A null model resets every view to empty text, no
     * error and unchecked. handToSwitch and extraSwitchOne end up enabled, because the cash-only
     * flag defaults to false and its negation is true.
     */
    public void setViewModel(CustomerEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 262144L;
        }

        // Tells anything observing this binding that variable 5 changed, before the rebind is
        // scheduled.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the handlers use. A change that
        // arrives during this pass sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        CustomerEditViewModel bindingModel = this.viewModel;

        // The locals start at null or false. A local is used only when its field's block ran,
        // because each view write below is guarded by the same mask as the matching read.
        boolean ifn2View = false;
        boolean ifnView = false;

        String ice = null;

        String mofoed1Editable = null;
        String extraField1Error = null;
        String mofoed2Editable = null;
        String extraField2Error = null;

        boolean isLimitEnabled = false;
        String loadLimitValue = null;

        String ifnEditable = null;

        String itemBarcodeError = null;

        String finalDiscountEditable = null;
        boolean isTermsEnabled = false;
        String branchCodeError = null;

        String mobileText = null;

        String mobile2Text = null;
        String accountError = null;

        String taxNumberError = null;
        // Set only in the cash-only block, as the negation of that flag; it stays false when that
        // block is skipped, but its view writes are skipped too.
        boolean productZoneName = false;

        // 0xfffff covers all 20 bits, so any pending work enters the reads.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // Each mask is the field's own bit plus 0x40000 and 0x80000, so a block runs when that
            // field fired, when the model changed or on a full rebind. For example, 0xc0001 = 0x1
            // | 0x40000 | 0x80000.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableField<String> limitValue;
                if (bindingModel != null) {
                    limitValue = bindingModel.getLimitValue();
                } else {
                    limitValue = null;
                }

                // Points listener slot 0 at the current observable; a later change reports
                // localFieldId 0 to onFieldChange. A null argument leaves the slot with nothing to
                // observe.
                this.updateRegistration(0, limitValue);
                if (limitValue != null) {
                    loadLimitValue = limitValue.get();
                }
            }

            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableBoolean soPaymentToInvoice;
                if (bindingModel != null) {
                    soPaymentToInvoice = bindingModel.getSoPaymentToInvoiceFlag();
                } else {
                    soPaymentToInvoice = null;
                }

                this.updateRegistration(1, soPaymentToInvoice);
                if (soPaymentToInvoice != null) {
                    ifnView = soPaymentToInvoice.get();
                }
            }

            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableField<String> mofoed2;
                if (bindingModel != null) {
                    mofoed2 = bindingModel.mofoed2;
                } else {
                    mofoed2 = null;
                }

                this.updateRegistration(2, mofoed2);
                if (mofoed2 != null) {
                    mofoed2Editable = mofoed2.get();
                }
            }

            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableBoolean cashOnlyFlag;
                if (bindingModel != null) {
                    cashOnlyFlag = bindingModel.getCashOnlyFlag();
                } else {
                    cashOnlyFlag = null;
                }

                this.updateRegistration(3, cashOnlyFlag);
                if (cashOnlyFlag != null) {
                    ifn2View = cashOnlyFlag.get();
                }
                // When cash only is on, ifn2View is true and productZoneName false, which disables
                // handToSwitch and extraSwitchOne further down.
                productZoneName = !ifn2View;
            }

            if ((dirtyFlags & 0xc0010L) != 0L) {
                ObservableField<String> discount;
                if (bindingModel != null) {
                    discount = bindingModel.getDiscount();
                } else {
                    discount = null;
                }

                this.updateRegistration(4, discount);
                if (discount != null) {
                    finalDiscountEditable = discount.get();
                }
            }

            if ((dirtyFlags & 0xc0020L) != 0L) {
                ObservableBoolean hasLimit;
                if (bindingModel != null) {
                    hasLimit = bindingModel.hasLimit();
                } else {
                    hasLimit = null;
                }

                this.updateRegistration(5, hasLimit);
                if (hasLimit != null) {
                    isLimitEnabled = hasLimit.get();
                }
            }

            if ((dirtyFlags & 0xc0040L) != 0L) {
                ObservableField<String> mobile;
                if (bindingModel != null) {
                    mobile = bindingModel.getMobile();
                } else {
                    mobile = null;
                }

                this.updateRegistration(6, mobile);
                if (mobile != null) {
                    mobileText = mobile.get();
                }
            }

            if ((dirtyFlags & 0xc0080L) != 0L) {
                ObservableField<String> ifn;
                if (bindingModel != null) {
                    ifn = bindingModel.getIfn();
                } else {
                    ifn = null;
                }

                this.updateRegistration(7, ifn);
                if (ifn != null) {
                    ifnEditable = ifn.get();
                }
            }

            if ((dirtyFlags & 0xc0100L) != 0L) {
                ObservableField<String> itemBarcode;
                if (bindingModel != null) {
                    itemBarcode = bindingModel.getItemBarcode();
                } else {
                    itemBarcode = null;
                }

                this.updateRegistration(8, itemBarcode);
                if (itemBarcode != null) {
                    itemBarcodeError = itemBarcode.get();
                }
            }

            if ((dirtyFlags & 0xc0200L) != 0L) {
                ObservableField<String> extraField2;
                if (bindingModel != null) {
                    extraField2 = bindingModel.extraField2;
                } else {
                    extraField2 = null;
                }

                this.updateRegistration(9, extraField2);
                if (extraField2 != null) {
                    extraField2Error = extraField2.get();
                }
            }

            if ((dirtyFlags & 0xc0400L) != 0L) {
                ObservableField<String> account;
                if (bindingModel != null) {
                    account = bindingModel.getAccount();
                } else {
                    account = null;
                }

                this.updateRegistration(10, account);
                if (account != null) {
                    accountError = account.get();
                }
            }

            if ((dirtyFlags & 0xc0800L) != 0L) {
                ObservableField<String> branchCode;
                if (bindingModel != null) {
                    branchCode = bindingModel.getBranchCode();
                } else {
                    branchCode = null;
                }

                this.updateRegistration(11, branchCode);
                if (branchCode != null) {
                    branchCodeError = branchCode.get();
                }
            }

            if ((dirtyFlags & 0xc1000L) != 0L) {
                ObservableBoolean hasTerms;
                if (bindingModel != null) {
                    hasTerms = bindingModel.hasTerms();
                } else {
                    hasTerms = null;
                }

                this.updateRegistration(12, hasTerms);
                if (hasTerms != null) {
                    isTermsEnabled = hasTerms.get();
                }
            }

            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableField<String> mobile2;
                if (bindingModel != null) {
                    mobile2 = bindingModel.getMobile2();
                } else {
                    mobile2 = null;
                }

                this.updateRegistration(13, mobile2);
                if (mobile2 != null) {
                    mobile2Text = mobile2.get();
                }
            }

            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableField<String> taxNumber;
                if (bindingModel != null) {
                    taxNumber = bindingModel.getTaxNumber();
                } else {
                    taxNumber = null;
                }

                this.updateRegistration(14, taxNumber);
                if (taxNumber != null) {
                    taxNumberError = taxNumber.get();
                }
            }

            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableField<String> mofoed1;
                if (bindingModel != null) {
                    mofoed1 = bindingModel.mofoed1;
                } else {
                    mofoed1 = null;
                }

                this.updateRegistration(15, mofoed1);
                if (mofoed1 != null) {
                    mofoed1Editable = mofoed1.get();
                }
            }

            // 0xd0000 is 0x10000 plus the two shared bits, for getIce in slot 16.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                ObservableField<String> branchName;
                if (bindingModel != null) {
                    branchName = bindingModel.getIce();
                } else {
                    branchName = null;
                }

                this.updateRegistration(16, branchName);
                if (branchName != null) {
                    ice = branchName.get();
                }
            }

            // 0xe0000 is 0x20000 plus the two shared bits, for extraField1 in slot 17.
            if ((dirtyFlags & 0xe0000L) != 0L) {
                ObservableField<String> extraField1;
                if (bindingModel != null) {
                    extraField1 = bindingModel.extraField1;
                } else {
                    extraField1 = null;
                }
                this.updateRegistration(17, extraField1);
                if (extraField1 != null) {
                    extraField1Error = extraField1.get();
                }
            }
        }

        // View writes start here; each uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0xd0000L) != 0L)
            TextViewBindingAdapter.setText(this.branchInput, ice);

        if ((dirtyFlags & 0xc0100L) != 0L)
            this.branchInput.setError(itemBarcodeError);

        // Runs only when the full-rebind bit is set, so the text watchers and checked-change
        // listeners are attached after invalidateAll and are not reattached on model swaps. Each
        // adapter call wires one inverse listener so that user edits flow into the model.
        if ((0x80000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.branchInput, null, null, null, this.textListener1);
            CompoundButtonBindingAdapter.setListeners(this.branchSwitch, null, this.switchListener2);
            TextViewBindingAdapter.setTextWatcher(this.commissionerInput, null, null, null, this.textListener3);
            TextViewBindingAdapter.setTextWatcher(this.commissionerExtraInput, null, null, null, this.textListener4);
            CompoundButtonBindingAdapter.setListeners(this.handToSwitch, null, this.switchListener5);
            TextViewBindingAdapter.setTextWatcher(this.handToInput, null, null, null, this.textListener6);
            TextViewBindingAdapter.setTextWatcher(this.extraInputOne, null, null, null, this.textListener7);
            CompoundButtonBindingAdapter.setListeners(this.extraSwitchOne, null, this.switchListener8);
            TextViewBindingAdapter.setTextWatcher(this.extraInputTwo, null, null, null, this.textListener9);
            CompoundButtonBindingAdapter.setListeners(this.extraSwitchTwo, null, this.switchListener10);
            TextViewBindingAdapter.setTextWatcher(this.extraInputThree, null, null, null, this.textListener11);
            TextViewBindingAdapter.setTextWatcher(this.extraInputFour, null, null, null, this.textListener12);
            TextViewBindingAdapter.setTextWatcher(this.extraInputFive, null, null, null, this.textListener13);
        }

        // branchSwitch shows the cash-only flag, and the two other switches are enabled only when
        // the flag is off.
        if ((dirtyFlags & 0xc0008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.branchSwitch, ifn2View);
            this.handToSwitch.setEnabled(productZoneName);
            this.extraSwitchOne.setEnabled(productZoneName);
        }

        if ((dirtyFlags & 0xc8000L) != 0L)
            TextViewBindingAdapter.setText(this.commissionerInput, mofoed1Editable);

        // The error comes from extraField1, slot 17, while the text above comes from mofoed1, slot
        // 15, so each has its own mask.
        if ((dirtyFlags & 0xe0000L) != 0L)
            this.commissionerInput.setError(extraField1Error);

        // The same mofoed2 value is written to three inputs, which keeps them showing identical
        // text.
        if ((dirtyFlags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(this.commissionerExtraInput, mofoed2Editable);
            TextViewBindingAdapter.setText(this.handToInput, mofoed2Editable);
            TextViewBindingAdapter.setText(this.extraInputTwo, mofoed2Editable);
        }

        // The same extraField2 value is used as the error for those three inputs.
        if ((dirtyFlags & 0xc0200L) != 0L) {
            this.commissionerExtraInput.setError(extraField2Error);
            this.handToInput.setError(extraField2Error);
            this.extraInputTwo.setError(extraField2Error);
        }

        // hasLimit drives both the spinner's enabled state and the switch's checked state.
        if ((dirtyFlags & 0xc0020L) != 0L) {
            this.handToSpinner.setEnabled(isLimitEnabled);
            CompoundButtonBindingAdapter.setChecked(this.handToSwitch, isLimitEnabled);
        }

        if ((dirtyFlags & 0xc0010L) != 0L)
            TextViewBindingAdapter.setText(this.extraInputOne, finalDiscountEditable);

        if ((dirtyFlags & 0xc0800L) != 0L)
            this.extraInputOne.setError(branchCodeError);

        // hasTerms drives both extraSpinnerOne's enabled state and extraSwitchOne's checked state.
        if ((0xc1000L & dirtyFlags) != 0L) {
            this.extraSpinnerOne.setEnabled(isTermsEnabled);
            CompoundButtonBindingAdapter.setChecked(this.extraSwitchOne, isTermsEnabled);
        }

        // extraSwitchTwo mirrors getSoPaymentToInvoiceFlag; no other view reads that flag.
        if ((dirtyFlags & 0xc0002L) != 0L)
            CompoundButtonBindingAdapter.setChecked(this.extraSwitchTwo, ifnView);

        if ((dirtyFlags & 0xc0040L) != 0L)
            TextViewBindingAdapter.setText(this.extraInputThree, mobileText);

        // extraInputThree shows getMobile as its text and getTaxNumber as its error.
        if ((0xc4000L & dirtyFlags) != 0L)
            this.extraInputThree.setError(taxNumberError);

        if ((0xc2000L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.extraInputFour, mobile2Text);

        // extraInputFour shows getMobile2 as its text and getAccount as its error.
        if ((0xc0400L & dirtyFlags) != 0L)
            this.extraInputFour.setError(accountError);

        if ((dirtyFlags & 0xc0080L) != 0L)
            TextViewBindingAdapter.setText(this.extraInputFive, ifnEditable);

        // extraInputFive shows getIfn as its text and getLimitValue as its error; this is the last
        // write, for bit 0x1.
        if ((dirtyFlags & 0xc0001L) != 0L)
            this.extraInputFive.setError(loadLimitValue);
    }
}
