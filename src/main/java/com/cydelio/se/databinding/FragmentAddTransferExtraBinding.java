/*
 * Binds the stock transfer extra form in a cycle driven by the shared mDirtyFlags bit set, which
 * every reader and writer guards with synchronized(this). The constructor maps 15 views, hands
 * them to the base and requests a full pass, and setViewModel or onFieldChange set more bits and
 * ask for a rebind. executeBindings then snapshots and clears the bits, pushes each changed field
 * into its edit text and moves its change registration. The inverse listeners send user edits back
 * into the same fields.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydelio.se.BR;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binds the stock transfer extra form: the transfer type, branch and store pickers and three
 * text fields bound two-way to SalesDocumentViewModel.
 */
public class FragmentAddTransferExtraBinding extends FormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Views with a two-way field are found by their binding_N tag, the others by id.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, and these slots must match the indexes the
        // constructor casts; for example, R.id.store goes to slot 8 and is cast to
        // SearchableSpinner.
        sViewsWithIds.put(R.id.commissionerExtra, 4);
        sViewsWithIds.put(R.id.handToExtra, 5);
        sViewsWithIds.put(R.id.transfer_type, 6);
        sViewsWithIds.put(R.id.branch, 7);
        sViewsWithIds.put(R.id.store, 8);
        sViewsWithIds.put(R.id.iv_transfer_type, 9);
        sViewsWithIds.put(R.id.iv_branch, 10);
        sViewsWithIds.put(R.id.iv_store, 11);
        sViewsWithIds.put(R.id.iv_commissioner, 12);
        sViewsWithIds.put(R.id.extra_row, 13);
        sViewsWithIds.put(R.id.remark_layout, 14);
    }

    /**
     * The root ScrollView from slot 0 is kept only so its tag can be cleared; no value is bound to
     * it.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Runs when the user edits the field. It copies the text into contactPersonField, which fires
     * onFieldChange and a rebind. TextViewBindingAdapter.setText skips text that already matches,
     * so no loop forms.
     */
    private final InverseBindingListener firstEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPersonField.get()
            SalesDocumentViewModel viewModel = FragmentAddTransferExtraBinding.this.viewModel;
            // With no view model or no field, the edit is dropped instead of throwing.
            if (viewModel != null && viewModel.contactPersonField != null) {
                viewModel.contactPersonField.set(TextViewBindingAdapter.getTextString(firstEditText));
            }
        }
    };

    private final InverseBindingListener secondEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shipPersonField.get()
            SalesDocumentViewModel viewModel = FragmentAddTransferExtraBinding.this.viewModel;
            // Same pattern as the first listener, writing into shipPersonField.
            if (viewModel != null && viewModel.shipPersonField != null) {
                viewModel.shipPersonField.set(TextViewBindingAdapter.getTextString(secondEditText));
            }
        }
    };

    private final InverseBindingListener thirdEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRemark().get()
            SalesDocumentViewModel viewModel = FragmentAddTransferExtraBinding.this.viewModel;
            // getRemark is called twice, so the edit lands in the checked field only if both calls
            // return the same ObservableField.
            if (viewModel != null && viewModel.getRemark() != null) {
                viewModel.getRemark().set(TextViewBindingAdapter.getTextString(thirdEditText));
            }
        }
    };

    /**
     * Bits 0x1 up to 0x4 mean observed field 0 to 2 changed, 0x8 the view model was
     * replaced, 0x10 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills 15 slots, with slot 0 the root, then the
     * private constructor casts each slot to its view type.
     */
    public FragmentAddTransferExtraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAddTransferExtraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one per two-way text field, which matches the 0 to
        // 2 range onFieldChange accepts.
        super(bindingComponent, root, 3
                , (TextInputEditText) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextInputEditText) bindings[2]
                , (LinearLayout) bindings[5]
                , (SearchableSpinner) bindings[6]
                , (TextInputEditText) bindings[3]
                , (SearchableSpinner) bindings[7]
                , (SearchableSpinner) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
        );
        // The tags were needed only to find these views during mapBindings, so they are cleared
        // once the references are stored.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which also installs the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone is enough: every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1L, so a fresh binding reports pending work until its first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known. Any other id returns false so the caller knows
        // nothing was applied, and a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SalesDocumentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SalesDocumentViewModel viewModel) {
        // The field is written before the 0x8 bit is set, so any pass that sees the bit reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot holds one observable field; a change of its value (field id 0) marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // Example: a change in the remark field registered at slot 2 sets 1L << 2 = 0x4,
                // so the next pass matches only the 0x1c mask and rewrites only the third edit
                // text.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so a change that arrives during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesDocumentViewModel viewModel = this.viewModel;
        // 0x19 is 0x10 | 0x8 | 0x1: the contact person text rebinds on a full pass, on a new model
        // or on a change in slot 0. Dirty flags of 0x2, for example, skip this block and run only
        // the ship person one.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.contactPersonField : null;
            // Moves slot 0's listener from the previous field to this one, and a null field
            // removes the listener, so a replaced model stops sending changes.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.firstEditText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.shipPersonField : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.secondEditText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getRemark() : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.thirdEditText, field != null ? field.get() : null);
        }
        // Watchers are installed only on a full pass. setViewModel sets 0x8 alone, but the
        // listeners read this.viewModel when they fire, so they keep working for a new model
        // without being reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstEditTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondEditTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdEditTextTextAttrChanged);
        }
    }
}
