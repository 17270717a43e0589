/*
 * Two-way binds eight text inputs and one switch to observable fields of the inherited viewModel,
 * and shows enNameError as the error on priceInput. A 64-bit dirty mask records what changed:
 * field listeners set one bit per observed slot, setViewModel sets 0x400 and invalidateAll sets
 * 0x800. executeBindings reads and clears the mask under the lock, then pushes values into the
 * views. Edits flow back to the model through nine InverseBindingListeners, which only the
 * full-rebind pass attaches, as text watchers and a checked-change listener.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydelio.se.BR;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binds the customer main data tab: address, names, phone, fax, contact, postal code, remarks
 * and the stop switch, all two-way to CustomerEditViewModel; group and category pickers.
 */
public class FragmentCustomerMainDataTabBinding extends SettingsScreenBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the root is slot 0 and the nine tagged
     * views take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with a two-way field are found by their binding_N tag, the others by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 18 go to the base constructor at fixed argument positions, so renumbering an
        // id here means moving its cast there too.
        sViewsWithIds.put(R.id.camera, 10);
        sViewsWithIds.put(R.id.iv_category, 11);
        sViewsWithIds.put(R.id.iv_group, 12);
        sViewsWithIds.put(R.id.iv_scan_location, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.progress_layout, 15);
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.category_spinner, 17);
        sViewsWithIds.put(R.id.group_spinner, 18);
    }

    /**
     * The ScrollView in slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Runs after each text change in codeInput and copies the text into address; with no view
     * model or a null field, the edit is not stored.
     */
    private final InverseBindingListener codeInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            // Both checks are needed because the view model may be unset and the code treats each
            // public field as possibly null.
            if (viewModel != null && viewModel.address != null) {
                // Setting the field fires its listener and schedules a rebind; that pass calls
                // setText with the same text, which the adapter skips when the contents match, so
                // no loop forms and the cursor stays put.
                viewModel.address.set(TextViewBindingAdapter.getTextString(codeInput));
            }
        }
    };

    private final InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(TextViewBindingAdapter.getTextString(nameInput));
            }
        }
    };

    /**
     * priceInput feeds enName, and executeBindings also shows enNameError on this same view.
     */
    private final InverseBindingListener priceInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enName.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.enName != null) {
                viewModel.enName.set(TextViewBindingAdapter.getTextString(priceInput));
            }
        }
    };

    private final InverseBindingListener costInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(TextViewBindingAdapter.getTextString(costInput));
            }
        }
    };

    private final InverseBindingListener stockInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fax.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.fax != null) {
                viewModel.fax.set(TextViewBindingAdapter.getTextString(stockInput));
            }
        }
    };

    private final InverseBindingListener minInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPerson.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.contactPerson != null) {
                viewModel.contactPerson.set(TextViewBindingAdapter.getTextString(minInput));
            }
        }
    };

    private final InverseBindingListener maxInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.postalCode != null) {
                viewModel.postalCode.set(TextViewBindingAdapter.getTextString(maxInput));
            }
        }
    };

    private final InverseBindingListener noteInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarks.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.remarks != null) {
                viewModel.remarks.set(TextViewBindingAdapter.getTextString(noteInput));
            }
        }
    };

    /**
     * Stores activeSwitch.isChecked() in stopFlag on each checked change; the forward binding
     * shows a null field as unchecked.
     */
    private final InverseBindingListener activeSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stopFlag.get()
            CustomerEditViewModel viewModel = FragmentCustomerMainDataTabBinding.this.viewModel;
            if (viewModel != null && viewModel.stopFlag != null) {
                viewModel.stopFlag.set(activeSwitch.isChecked());
            }
        }
    };

    /**
     * Bits 0x1 up to 0x200 mean observed field 0 to 9 changed, 0x400 the view model was
     * replaced, 0x800 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomerMainDataTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 19 slots: tagged views by their tag, the
        // rest by the id table; a view that is not found leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerMainDataTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the range onFieldChange accepts and the
        // ten updateRegistration calls; a cast throws ClassCastException if the layout changes a
        // view's type.
        super(bindingComponent, root, 10
                , (ImageButton) bindings[10]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ProgressBar) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (SearchableSpinner) bindings[17]
                , (SearchableSpinner) bindings[18]
                , (SwitchCompat) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.codeInput.setTag(null);
        this.nameInput.setTag(null);
        this.priceInput.setTag(null);
        this.costInput.setTag(null);
        this.stockInput.setTag(null);
        this.minInput.setTag(null);
        this.maxInput.setTag(null);
        this.noteInput.setTag(null);
        this.activeSwitch.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first pass. Only the full-rebind bit attaches the watchers, so without
        // this call edits would never reach the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x800 is in every mask in executeBindings and so
            // covers any bits already pending.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 that stands before the constructor's
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerEditViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CustomerEditViewModel viewModel) {
        // The reference is stored before bit 0x400 is set, so the next pass reads the new model.
        // 0x400 is in all ten field masks, so every field re-registers and refreshes, but the
        // watchers are not attached again.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot holds one observable field; a change of its value (field id 0) marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 10) {
            synchronized (this) {
                // For example, slot 3 (phone) sets 0x8 and slot 9 (enNameError) sets 0x200.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other property ids, or a slot outside 0 to 9, count as no change and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a field change during this pass sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        CustomerEditViewModel viewModel = this.viewModel;
        // Each mask is the slot's own bit plus 0x400 and 0x800: 0xC01 runs when address changed
        // (0x1), the model was replaced (0x400) or everything is rebound (0x800).
        if ((dirtyFlags & 0xC01L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.address : null;
            // Moves slot 0's listener to the current field and drops it from a previous model's
            // field; passing null only unregisters.
            updateRegistration(0, field);
            // A missing model or field clears the text.
            TextViewBindingAdapter.setText(this.codeInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xC02L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.name : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.nameInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xC04L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.enName : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.priceInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xC08L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.phone : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.costInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xC10L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.fax : null;
            updateRegistration(4, field);
            TextViewBindingAdapter.setText(this.stockInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xC20L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.contactPerson : null;
            updateRegistration(5, field);
            TextViewBindingAdapter.setText(this.minInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xC40L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.postalCode : null;
            updateRegistration(6, field);
            TextViewBindingAdapter.setText(this.maxInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xC80L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.remarks : null;
            updateRegistration(7, field);
            TextViewBindingAdapter.setText(this.noteInput, field != null ? field.get() : null);
        }
        // 0xD00 is slot 8's bit 0x100 plus 0x400 and 0x800.
        if ((dirtyFlags & 0xD00L) != 0) {
            ObservableBoolean field = viewModel != null ? viewModel.stopFlag : null;
            updateRegistration(8, field);
            // A missing model or field shows the switch unchecked.
            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, field != null && field.get());
        }
        // 0xE00 is slot 9's bit 0x200 plus the same two bits.
        if ((dirtyFlags & 0xE00L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.enNameError : null;
            updateRegistration(9, field);
            // A null error text clears any error shown on priceInput.
            this.priceInput.setError(field != null ? field.get() : null);
        }
        // The listeners read this.viewModel at the moment of each change, so they are attached
        // once here and not replaced when the model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // The three nulls leave the before, on and after text-change callbacks empty; only the
            // attribute-changed listener is wired.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.costInput, null, null, null, costInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.stockInput, null, null, null, stockInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.minInput, null, null, null, minInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.maxInput, null, null, null, maxInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputTextAttrChanged);
            // With no checked-change listener passed, only the inverse listener runs, and it
            // writes stopFlag.
            CompoundButtonBindingAdapter.setListeners(this.activeSwitch, null, activeSwitchCheckedAttrChanged);
        }
    }
}
