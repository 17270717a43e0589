/*
 * Connects a receipt form layout to a SalesDocumentViewModel, moving text both ways between eleven
 * text views and twenty string fields of the view model. The view model arrives through
 * setViewModel or setVariable. Each change, whether a new model, a field update or a full
 * invalidate, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, reads only the fields whose bits are set, re-registers to observe them and
 * writes their values into view text or error messages. Typing in a view runs its
 * InverseBindingListener, which writes the text back into the matching field; those watchers are
 * attached only in a pass that carries the invalidate bit.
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

/**
 * Extends FormScreenBinding, which holds the view fields and the viewModel field this class reads
 * and writes. The constructor passes 20 as the number of observable slots, matching the twenty
 * cases handled by onFieldChange and the slots given to updateRegistration.
 */
public class ReceiptInfoBinding extends FormScreenBinding {
/**
 * Null because this layout has no included layouts; mapBindings accepts null for that argument.
 */
private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
/**
 * Maps the resource id of each view that has no binding expression to its slot in the bindings
 * array. These slots run from 12 to 30, after the root at 0 and the expression-bound views at 1 to
 * 11.
 */
private static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
// Each number here must match an index cast in the private constructor. For example,
// bankAccountWrapper goes to slot 21, and bindings[21] is passed as the first LinearLayout
// argument to the superclass.
sViewsWithIds.put(R.id.main_linear, 12);
sViewsWithIds.put(R.id.reflayout, 13);
sViewsWithIds.put(R.id.infoReceiptNumberWrapper, 14);
sViewsWithIds.put(R.id.iv_date, 15);
sViewsWithIds.put(R.id.checkExtra, 16);
sViewsWithIds.put(R.id.tv_due, 17);
sViewsWithIds.put(R.id.iv_due, 18);
sViewsWithIds.put(R.id.info_receipt_branch, 19);
sViewsWithIds.put(R.id.iv_branch, 20);
sViewsWithIds.put(R.id.bankAccountWrapper, 21);
sViewsWithIds.put(R.id.info_receipt_bank_account, 22);
sViewsWithIds.put(R.id.iv_acc, 23);
sViewsWithIds.put(R.id.customerText, 24);
sViewsWithIds.put(R.id.customerPicker, 25);
sViewsWithIds.put(R.id.magnifierIcon, 26);
sViewsWithIds.put(R.id.valueWrapper, 27);
sViewsWithIds.put(R.id.memoExtra, 28);
sViewsWithIds.put(R.id.oldMemoValueWrapper, 29);
sViewsWithIds.put(R.id.newMemoValueWrapper, 30);
}
// Inverse Binding Event Handlers
private InverseBindingListener titleTextListener = new InverseBindingListener() {
// Runs after titleText's text changes, reads it with getTextString and stores it in
// viewModel.rejectMessage. The view model is copied to a local first, so a concurrent setViewModel
// cannot swap it between the null check and the use.
@Override
public void onChange() {
// Inverse of viewModel.rejectMessage.get()
//         is viewModel.rejectMessage.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.rejectMessage != null
boolean viewModelRejectMessageJavaLangObjectNull = false;
// viewModel.rejectMessage
ObservableField<String> viewModelRejectMessage = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

// With no view model set, or with a null rejectMessage field, the typed text is not stored
// anywhere.
viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelRejectMessage = viewModel.getRejectMessage();

viewModelRejectMessageJavaLangObjectNull = (viewModelRejectMessage) != (null);
if (viewModelRejectMessageJavaLangObjectNull) {




// The set notifies the binding's own observer on slot 2, so bit 0x4 is marked and the next pass
// writes the same text back. TextViewBindingAdapter.setText returns early when the text is
// unchanged, which keeps this round trip from resetting the view again.
viewModelRejectMessage.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Two-way partner of subtitleText: edits go into displayName, which is observed on slot 1 (bit
 * 0x2) and read back into the same view.
 */
private InverseBindingListener subtitleTextListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.displayName.get()
//         is viewModel.displayName.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitleText);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.displayName != null
boolean viewModelDisplayNameJavaLangObjectNull = false;
// viewModel.displayName
ObservableField<String> viewModelDisplayName = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelDisplayName = viewModel.getDisplayName();

viewModelDisplayNameJavaLangObjectNull = (viewModelDisplayName) != (null);
if (viewModelDisplayNameJavaLangObjectNull) {




viewModelDisplayName.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes nameInput's text into invoiceNumber, observed on slot 6 (bit 0x40).
 */
private InverseBindingListener nameInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.invoiceNumber.get()
//         is viewModel.invoiceNumber.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
// localize variables for thread safety
// viewModel.invoiceNumber != null
boolean viewModelInvoiceNumberJavaLangObjectNull = false;
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.invoiceNumber
ObservableField<String> viewModelInvoiceNumber = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelInvoiceNumber = viewModel.getInvoiceNumber();

viewModelInvoiceNumberJavaLangObjectNull = (viewModelInvoiceNumber) != (null);
if (viewModelInvoiceNumberJavaLangObjectNull) {




viewModelInvoiceNumber.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Also writes into invoiceNumber, so labelText and nameInput share one field. Typing in either
 * sets bit 0x40, and the next pass copies that text into both views.
 */
private InverseBindingListener labelTextListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.invoiceNumber.get()
//         is viewModel.invoiceNumber.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(labelText);
// localize variables for thread safety
// viewModel.invoiceNumber != null
boolean viewModelInvoiceNumberJavaLangObjectNull = false;
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.invoiceNumber
ObservableField<String> viewModelInvoiceNumber = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelInvoiceNumber = viewModel.getInvoiceNumber();

viewModelInvoiceNumberJavaLangObjectNull = (viewModelInvoiceNumber) != (null);
if (viewModelInvoiceNumberJavaLangObjectNull) {




viewModelInvoiceNumber.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes codeInput's text into checkNumber, observed on slot 10 (bit 0x400).
 */
private InverseBindingListener codeInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.checkNumber.get()
//         is viewModel.checkNumber.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.checkNumber != null
boolean viewModelCheckNumberJavaLangObjectNull = false;
// viewModel.checkNumber
ObservableField<String> viewModelCheckNumber = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelCheckNumber = viewModel.getCheckNumber();

viewModelCheckNumberJavaLangObjectNull = (viewModelCheckNumber) != (null);
if (viewModelCheckNumberJavaLangObjectNull) {




viewModelCheckNumber.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes priceInput's text into salesOrderReference, observed on slot 0 (bit 0x1); this field is
 * separate from salesOrderRef, which feeds nameInput's error.
 */
private InverseBindingListener priceInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.salesOrderReference.get()
//         is viewModel.salesOrderReference.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(priceInput);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.salesOrderReference != null
boolean viewModelSalesOrderReferenceJavaLangObjectNull = false;
// viewModel.salesOrderReference
ObservableField<String> viewModelSalesOrderReference = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelSalesOrderReference = viewModel.getSalesOrderReference();

viewModelSalesOrderReferenceJavaLangObjectNull = (viewModelSalesOrderReference) != (null);
if (viewModelSalesOrderReferenceJavaLangObjectNull) {




viewModelSalesOrderReference.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes quantityInput's text into dismissMessage, observed on slot 4 (bit 0x10).
 */
private InverseBindingListener quantityInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.dismissMessage.get()
//         is viewModel.dismissMessage.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(quantityInput);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.dismissMessage != null
boolean viewModelDismissMessageJavaLangObjectNull = false;
// viewModel.dismissMessage
ObservableField<String> viewModelDismissMessage = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelDismissMessage = viewModel.getDismissMessage();

viewModelDismissMessageJavaLangObjectNull = (viewModelDismissMessage) != (null);
if (viewModelDismissMessageJavaLangObjectNull) {




viewModelDismissMessage.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes noteInput's text into remark, observed on slot 18 (bit 0x40000); noteInput's error comes
 * from a different field, note.
 */
private InverseBindingListener noteInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.remark.get()
//         is viewModel.remark.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.remark != null
boolean viewModelRemarkJavaLangObjectNull = false;
// viewModel.remark
ObservableField<String> viewModelRemark = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelRemark = viewModel.getRemark();

viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
if (viewModelRemarkJavaLangObjectNull) {




viewModelRemark.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes barcodeInput's text into branchName, observed on slot 14 (bit 0x4000); branchName2 is a
 * different field and drives subtitleText's error.
 */
private InverseBindingListener barcodeInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.branchName.get()
//         is viewModel.branchName.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(barcodeInput);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.branchName != null
boolean viewModelBranchNameJavaLangObjectNull = false;
// viewModel.branchName
ObservableField<String> viewModelBranchName = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelBranchName = viewModel.getBranchName();

viewModelBranchNameJavaLangObjectNull = (viewModelBranchName) != (null);
if (viewModelBranchNameJavaLangObjectNull) {




viewModelBranchName.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes weightInput's text into customerHint, observed on slot 17 (bit 0x20000).
 */
private InverseBindingListener weightInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.customerHint.get()
//         is viewModel.customerHint.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(weightInput);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.customerHint != null
boolean viewModelCustomerHintJavaLangObjectNull = false;
// viewModel.customerHint
ObservableField<String> viewModelCustomerHint = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelCustomerHint = viewModel.getCustomerHint();

viewModelCustomerHintJavaLangObjectNull = (viewModelCustomerHint) != (null);
if (viewModelCustomerHintJavaLangObjectNull) {




viewModelCustomerHint.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Writes skuInput's text into checksError, observed on slot 9 (bit 0x200); skuInput's error shows
 * branchError instead.
 */
private InverseBindingListener skuInputListener = new InverseBindingListener() {
@Override
public void onChange() {
// Inverse of viewModel.checksError.get()
//         is viewModel.checksError.set((java.lang.String) callbackArg_0)
String callbackArg_0 = TextViewBindingAdapter.getTextString(skuInput);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel.checksError != null
boolean viewModelChecksErrorJavaLangObjectNull = false;
// viewModel.checksError
ObservableField<String> viewModelChecksError = null;
// viewModel
SalesDocumentViewModel viewModel = ReceiptInfoBinding.this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelChecksError = viewModel.getChecksError();

viewModelChecksErrorJavaLangObjectNull = (viewModelChecksError) != (null);
if (viewModelChecksErrorJavaLangObjectNull) {




viewModelChecksError.set(((java.lang.String)callbackArg_0));
}
}
}
};
/**
 * Pending work as bits: bits 0 to 19 each stand for one observed field, bit 20 for the view model
 * reference and bit 21 for a full invalidate (see the flag mapping at the end). It starts with all
 * bits set until the constructor's invalidateAll replaces it. Every read and write of it happens
 * under synchronized(this).
 */
private long mDirtyFlags = -1L;
// views
private final ScrollView scrollView;

/**
 * Public entry point: mapBindings walks the root and fills a 31-slot array, with the root scroll
 * view at 0, the tagged views at 1 to 11 and the sViewsWithIds views at 12 to 30.
 */
public ReceiptInfoBinding(DataBindingComponent bindingComponent, View root) {
// 31 is the highest slot, 30, plus one; a larger index in sViewsWithIds would fall outside the
// array.
this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, sViewsWithIds));
}
private ReceiptInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Hands the views to the superclass in the order its constructor declares. A cast that does not
// match the layout's actual view type fails here with a ClassCastException.
super(bindingComponent, root, 20
, (LinearLayout) bindings[21]
, (LinearLayout) bindings[16]
, (LinearLayout) bindings[25]
, (TextView) bindings[24]
, (TextView) bindings[2]
, (TextView) bindings[3]
, (SearchableSpinner) bindings[22]
, (SearchableSpinner) bindings[19]
, (TextInputEditText) bindings[4]
, (TextView) bindings[5]
, (TextInputEditText) bindings[10]
, (TextInputEditText) bindings[1]
, (TextView) bindings[14]
, (TextInputEditText) bindings[7]
, (TextInputEditText) bindings[11]
, (TextInputEditText) bindings[6]
, (TextInputEditText) bindings[8]
, (TextInputEditText) bindings[9]
, (ImageView) bindings[23]
, (ImageView) bindings[20]
, (ImageView) bindings[15]
, (ImageView) bindings[18]
, (ImageView) bindings[26]
, (LinearLayout) bindings[12]
, (LinearLayout) bindings[28]
, (LinearLayout) bindings[30]
, (LinearLayout) bindings[29]
, (LinearLayout) bindings[13]
, (TextView) bindings[17]
, (LinearLayout) bindings[27]
);
// mapBindings located these views by their tags, and clearing each tag removes that marker from
// the view.
this.titleText.setTag(null);
this.subtitleText.setTag(null);
this.nameInput.setTag(null);
this.labelText.setTag(null);
this.codeInput.setTag(null);
this.priceInput.setTag(null);
this.quantityInput.setTag(null);
this.noteInput.setTag(null);
this.barcodeInput.setTag(null);
this.weightInput.setTag(null);
this.skuInput.setTag(null);
// Slot 0 is always the root passed in, which this layout makes a ScrollView.
this.scrollView = (ScrollView) bindings[0];
this.scrollView.setTag(null);
// Stores this binding on the root view so it can be looked up from the view later.
setRootTag(root);
// Sets only the invalidate bit, so the first pass reads every field, fills every view and attaches
// the text watchers.
invalidateAll();
}
@Override
public void invalidateAll() {
synchronized(this) {
        // Assigns rather than ORs, replacing the initial -1 and any pending bits with bit 21
        // alone. That single bit is enough, because every mask tested in executeBindings includes
        // 0x200000.
        mDirtyFlags = 0x200000L;
    }
    // Schedules executeBindings instead of running it here, so several invalidations before the
    // pass collapse into one update.
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
        // True from the moment any change marks a bit until executeBindings swaps the flags to
        // zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, Object variable)  {
boolean variableSet = true;
    // 5 is the only variable id this binding accepts, and it routes to setViewModel. The cast
    // throws if a value of another type is passed under that id.
    if (5 == variableId) {
        setViewModel((SalesDocumentViewModel) variable);
    }
    else {
        // Any other id is reported as unused by returning false, and nothing is changed.
        variableSet = false;
    }
    return variableSet;
}

/**
 * Sets bit 20, which every field mask except the watcher block includes. The next pass therefore
 * re-reads all twenty fields from the new model, moves each registration to the new fields and
 * rewrites every view. Passing null leaves every value null, so text is emptied and errors are
 * cleared.
 */
public void setViewModel(SalesDocumentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100000L;
    }
    // Tells observers of this binding that the variable with id 5 changed, before the rebind is
    // requested.
    notifyPropertyChanged(5);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
case 0 :
return onChangeViewModelSalesOrderReference((ObservableField<String>) object, fieldId);
case 1 :
return onChangeViewModelDisplayName((ObservableField<String>) object, fieldId);
case 2 :
return onChangeViewModelRejectMessage((ObservableField<String>) object, fieldId);
case 3 :
return onChangeViewModelSearchHint((ObservableField<String>) object, fieldId);
case 4 :
return onChangeViewModelDismissMessage((ObservableField<String>) object, fieldId);
case 5 :
return onChangeViewModelSalesOrderRef((ObservableField<String>) object, fieldId);
case 6 :
return onChangeViewModelInvoiceNumber((ObservableField<String>) object, fieldId);
case 7 :
return onChangeViewModelSalesReturnDate2((ObservableField<String>) object, fieldId);
case 8 :
return onChangeViewModelReviewedMessage((ObservableField<String>) object, fieldId);
case 9 :
return onChangeViewModelChecksError((ObservableField<String>) object, fieldId);
case 10 :
return onChangeViewModelCheckNumber((ObservableField<String>) object, fieldId);
case 11 :
return onChangeViewModelApprovalMessage((ObservableField<String>) object, fieldId);
case 12 :
return onChangeViewModelBranchError((ObservableField<String>) object, fieldId);
case 13 :
return onChangeViewModelNotesText((ObservableField<String>) object, fieldId);
case 14 :
return onChangeViewModelBranchName((ObservableField<String>) object, fieldId);
case 15 :
return onChangeViewModelNeedsApprovalMessage((ObservableField<String>) object, fieldId);
case 16 :
return onChangeViewModelNote((ObservableField<String>) object, fieldId);
case 17 :
return onChangeViewModelCustomerHint((ObservableField<String>) object, fieldId);
case 18 :
return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
case 19 :
return onChangeViewModelBranchName2((ObservableField<String>) object, fieldId);
}
return false;
}
/**
 * ObservableField.set reports its change with field id 0, which is what is matched here. Any other
 * id returns false without marking the field dirty. Bit 0x1 re-reads salesOrderReference into
 * priceInput's text.
 */
private boolean onChangeViewModelSalesOrderReference(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x2 makes the next pass reset subtitleText's text from displayName.
 */
private boolean onChangeViewModelDisplayName(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x4 refreshes titleText's text from rejectMessage.
 */
private boolean onChangeViewModelRejectMessage(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x8 refreshes titleText's error from searchHint. No view writes back into this field.
 */
private boolean onChangeViewModelSearchHint(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x10 refreshes quantityInput's text from dismissMessage.
 */
private boolean onChangeViewModelDismissMessage(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x20 refreshes nameInput's error from salesOrderRef.
 */
private boolean onChangeViewModelSalesOrderRef(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x40 refreshes both nameInput and labelText from invoiceNumber.
 */
private boolean onChangeViewModelInvoiceNumber(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x80 refreshes barcodeInput's error from salesReturnDate2.
 */
private boolean onChangeViewModelSalesReturnDate2(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x100 refreshes weightInput's error from reviewedMessage.
 */
private boolean onChangeViewModelReviewedMessage(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x200 refreshes skuInput's text from checksError.
 */
private boolean onChangeViewModelChecksError(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x400 refreshes codeInput's text from checkNumber.
 */
private boolean onChangeViewModelCheckNumber(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x800 refreshes codeInput's error from approvalMessage.
 */
private boolean onChangeViewModelApprovalMessage(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x1000 refreshes skuInput's error from branchError.
 */
private boolean onChangeViewModelBranchError(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x2000 refreshes priceInput's error from notesText.
 */
private boolean onChangeViewModelNotesText(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x4000 refreshes barcodeInput's text from branchName.
 */
private boolean onChangeViewModelBranchName(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x8000 refreshes quantityInput's error from needsApprovalMessage.
 */
private boolean onChangeViewModelNeedsApprovalMessage(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x10000 refreshes noteInput's error from note.
 */
private boolean onChangeViewModelNote(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x20000 refreshes weightInput's text from customerHint.
 */
private boolean onChangeViewModelCustomerHint(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x40000 refreshes noteInput's text from remark.
 */
private boolean onChangeViewModelRemark(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
}
/**
 * Bit 0x80000, the highest field bit, refreshes subtitleText's error from branchName2.
 */
private boolean onChangeViewModelBranchName2(ObservableField<String> object, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// Taking the bits and zeroing them in one locked step means a change that arrives during this pass
// sets fresh bits and triggers another pass instead of being lost.
synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
}
    // Read once into a local, so a concurrent setViewModel cannot change the model partway through
    // this pass.
    SalesDocumentViewModel viewModel = this.viewModel;
    ObservableField<String> viewModelSalesOrderReference = null;
    java.lang.String viewModelSalesOrderReferenceGet = null;
    ObservableField<String> viewModelDisplayName = null;
    java.lang.String viewModelDisplayNameGet = null;
    ObservableField<String> viewModelRejectMessage = null;
    java.lang.String viewModelRejectMessageGet = null;
    ObservableField<String> viewModelSearchHint = null;
    java.lang.String viewModelSearchHintGet = null;
    ObservableField<String> viewModelDismissMessage = null;
    java.lang.String viewModelDismissMessageGet = null;
    ObservableField<String> viewModelSalesOrderRef = null;
    java.lang.String viewModelSalesOrderRefGet = null;
    ObservableField<String> viewModelInvoiceNumber = null;
    java.lang.String viewModelInvoiceNumberGet = null;
    ObservableField<String> viewModelSalesReturnDate2 = null;
    java.lang.String viewModelSalesReturnDate2Get = null;
    ObservableField<String> viewModelReviewedMessage = null;
    java.lang.String viewModelReviewedMessageGet = null;
    ObservableField<String> viewModelChecksError = null;
    java.lang.String viewModelChecksErrorGet = null;
    ObservableField<String> viewModelCheckNumber = null;
    java.lang.String viewModelCheckNumberGet = null;
    ObservableField<String> viewModelApprovalMessage = null;
    java.lang.String viewModelApprovalMessageGet = null;
    ObservableField<String> viewModelBranchError = null;
    java.lang.String viewModelBranchErrorGet = null;
    ObservableField<String> viewModelNotesText = null;
    java.lang.String viewModelNotesTextGet = null;
    ObservableField<String> viewModelBranchName = null;
    java.lang.String viewModelBranchNameGet = null;
    ObservableField<String> viewModelNeedsApprovalMessage = null;
    java.lang.String viewModelNeedsApprovalMessageGet = null;
    ObservableField<String> viewModelNote = null;
    java.lang.String viewModelNoteGet = null;
    ObservableField<String> viewModelCustomerHint = null;
    java.lang.String viewModelCustomerHintGet = null;
    ObservableField<String> viewModelRemark = null;
    java.lang.String viewModelRemarkGet = null;
    ObservableField<String> viewModelBranchName2 = null;
    java.lang.String viewModelBranchName2Get = null;

    // 0x3fffff covers bits 0 to 21; with none set, the whole read phase is skipped and every value
    // stays null.
    if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each field mask is its own bit plus bits 20 and 21, so 0x300001 is 0x200000 |
            // 0x100000 | 0x1. After only remark changes, dirtyFlags is 0x40000; 0x40000 & 0x300001
            // is 0, so this block is skipped and only the 0x340000 block runs.
            if ((dirtyFlags & 0x300001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.salesOrderReference
                        viewModelSalesOrderReference = viewModel.getSalesOrderReference();
                    }
                    // Runs even when the field is null, so a replaced or cleared model stops being
                    // observed on slot 0. Registering the new field makes its later changes arrive
                    // as onFieldChange case 0.
                    updateRegistration(0, viewModelSalesOrderReference);


                    if (viewModelSalesOrderReference != null) {
                        // read viewModel.salesOrderReference.get()
                        viewModelSalesOrderReferenceGet = viewModelSalesOrderReference.get();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    // Slot 1 must match case 1 in onFieldChange and the 0x2 bit tested in this
                    // block's mask.
                    updateRegistration(1, viewModelDisplayName);


                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.get()
                        viewModelDisplayNameGet = viewModelDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rejectMessage
                        viewModelRejectMessage = viewModel.getRejectMessage();
                    }
                    updateRegistration(2, viewModelRejectMessage);


                    if (viewModelRejectMessage != null) {
                        // read viewModel.rejectMessage.get()
                        viewModelRejectMessageGet = viewModelRejectMessage.get();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                    }
                    // searchHint is only ever read here and shown as titleText's error. Because it
                    // has no inverse listener, edits never write to it.
                    updateRegistration(3, viewModelSearchHint);


                    if (viewModelSearchHint != null) {
                        // read viewModel.searchHint.get()
                        viewModelSearchHintGet = viewModelSearchHint.get();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dismissMessage
                        viewModelDismissMessage = viewModel.getDismissMessage();
                    }
                    updateRegistration(4, viewModelDismissMessage);


                    if (viewModelDismissMessage != null) {
                        // read viewModel.dismissMessage.get()
                        viewModelDismissMessageGet = viewModelDismissMessage.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.salesOrderRef
                        viewModelSalesOrderRef = viewModel.getSalesOrderRef();
                    }
                    // salesOrderRef is read only for nameInput's error, while the similarly named
                    // salesOrderReference on slot 0 feeds priceInput's text.
                    updateRegistration(5, viewModelSalesOrderRef);


                    if (viewModelSalesOrderRef != null) {
                        // read viewModel.salesOrderRef.get()
                        viewModelSalesOrderRefGet = viewModelSalesOrderRef.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceNumber
                        viewModelInvoiceNumber = viewModel.getInvoiceNumber();
                    }
                    // One registration on slot 6 serves both nameInput and labelText, since both
                    // show invoiceNumber.
                    updateRegistration(6, viewModelInvoiceNumber);


                    if (viewModelInvoiceNumber != null) {
                        // read viewModel.invoiceNumber.get()
                        viewModelInvoiceNumberGet = viewModelInvoiceNumber.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.salesReturnDate2
                        viewModelSalesReturnDate2 = viewModel.getSalesReturnDate2();
                    }
                    // salesReturnDate2 is read only for barcodeInput's error.
                    updateRegistration(7, viewModelSalesReturnDate2);


                    if (viewModelSalesReturnDate2 != null) {
                        // read viewModel.salesReturnDate2.get()
                        viewModelSalesReturnDate2Get = viewModelSalesReturnDate2.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewedMessage
                        viewModelReviewedMessage = viewModel.getReviewedMessage();
                    }
                    updateRegistration(8, viewModelReviewedMessage);


                    if (viewModelReviewedMessage != null) {
                        // read viewModel.reviewedMessage.get()
                        viewModelReviewedMessageGet = viewModelReviewedMessage.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checksError
                        viewModelChecksError = viewModel.getChecksError();
                    }
                    // checksError is two-way here: it is shown as skuInput's text and written back
                    // by skuInputListener.
                    updateRegistration(9, viewModelChecksError);


                    if (viewModelChecksError != null) {
                        // read viewModel.checksError.get()
                        viewModelChecksErrorGet = viewModelChecksError.get();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkNumber
                        viewModelCheckNumber = viewModel.getCheckNumber();
                    }
                    updateRegistration(10, viewModelCheckNumber);


                    if (viewModelCheckNumber != null) {
                        // read viewModel.checkNumber.get()
                        viewModelCheckNumberGet = viewModelCheckNumber.get();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.approvalMessage
                        viewModelApprovalMessage = viewModel.getApprovalMessage();
                    }
                    updateRegistration(11, viewModelApprovalMessage);


                    if (viewModelApprovalMessage != null) {
                        // read viewModel.approvalMessage.get()
                        viewModelApprovalMessageGet = viewModelApprovalMessage.get();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.branchError
                        viewModelBranchError = viewModel.getBranchError();
                    }
                    updateRegistration(12, viewModelBranchError);


                    if (viewModelBranchError != null) {
                        // read viewModel.branchError.get()
                        viewModelBranchErrorGet = viewModelBranchError.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notesText
                        viewModelNotesText = viewModel.getNotesText();
                    }
                    updateRegistration(13, viewModelNotesText);


                    if (viewModelNotesText != null) {
                        // read viewModel.notesText.get()
                        viewModelNotesTextGet = viewModelNotesText.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.branchName
                        viewModelBranchName = viewModel.getBranchName();
                    }
                    updateRegistration(14, viewModelBranchName);


                    if (viewModelBranchName != null) {
                        // read viewModel.branchName.get()
                        viewModelBranchNameGet = viewModelBranchName.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.needsApprovalMessage
                        viewModelNeedsApprovalMessage = viewModel.getNeedsApprovalMessage();
                    }
                    updateRegistration(15, viewModelNeedsApprovalMessage);


                    if (viewModelNeedsApprovalMessage != null) {
                        // read viewModel.needsApprovalMessage.get()
                        viewModelNeedsApprovalMessageGet = viewModelNeedsApprovalMessage.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateRegistration(16, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.get()
                        viewModelNoteGet = viewModelNote.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customerHint
                        viewModelCustomerHint = viewModel.getCustomerHint();
                    }
                    updateRegistration(17, viewModelCustomerHint);


                    if (viewModelCustomerHint != null) {
                        // read viewModel.customerHint.get()
                        viewModelCustomerHintGet = viewModelCustomerHint.get();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateRegistration(18, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.branchName2
                        viewModelBranchName2 = viewModel.getBranchName2();
                    }
                    // Slot 19 is the last of the twenty slots declared to the superclass; a new
                    // observed field would need slot 20 and a larger count there.
                    updateRegistration(19, viewModelBranchName2);


                    if (viewModelBranchName2 != null) {
                        // read viewModel.branchName2.get()
                        viewModelBranchName2Get = viewModelBranchName2.get();
                    }
            }
    }
    // A null value, from a missing model or field, is passed straight to the adapter, which shows
    // empty text.
    if ((dirtyFlags & 0x300004L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelRejectMessageGet);
    }
    if ((dirtyFlags & 0x300008L) != 0) {

        // setError with null removes the error indicator, so clearing searchHint also clears the
        // error on titleText.
        this.titleText.setError(viewModelSearchHintGet);
    }
    // Runs only when bit 21 is set, so setViewModel alone does not attach watchers. setTextWatcher
    // tracks the previous watcher per view and removes it, so a repeated invalidateAll replaces
    // each watcher instead of stacking them.
    if ((dirtyFlags & 0x200000L) != 0) {

        // The three null callbacks mean only the inverse listener reacts to edits, once the text
        // has changed.
        TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
        TextViewBindingAdapter.setTextWatcher(this.subtitleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subtitleTextListener);
        TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputListener);
        TextViewBindingAdapter.setTextWatcher(this.labelText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, labelTextListener);
        TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
        TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceInputListener);
        TextViewBindingAdapter.setTextWatcher(this.quantityInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, quantityInputListener);
        TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteInputListener);
        TextViewBindingAdapter.setTextWatcher(this.barcodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, barcodeInputListener);
        TextViewBindingAdapter.setTextWatcher(this.weightInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, weightInputListener);
        TextViewBindingAdapter.setTextWatcher(this.skuInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, skuInputListener);
    }
    if ((dirtyFlags & 0x300002L) != 0) {

        // displayName is shown as subtitleText's text, while its error comes from branchName2
        // below.
        TextViewBindingAdapter.setText(this.subtitleText, viewModelDisplayNameGet);
    }
    if ((dirtyFlags & 0x380000L) != 0) {

        this.subtitleText.setError(viewModelBranchName2Get);
    }
    if ((dirtyFlags & 0x300040L) != 0) {

        // Both views receive the same invoiceNumber value in one pass, which keeps them in step
        // after an edit in either one.
        TextViewBindingAdapter.setText(this.nameInput, viewModelInvoiceNumberGet);
        TextViewBindingAdapter.setText(this.labelText, viewModelInvoiceNumberGet);
    }
    if ((dirtyFlags & 0x300020L) != 0) {

        // nameInput's text and error come from different fields, and only the text is written back
        // on edits.
        this.nameInput.setError(viewModelSalesOrderRefGet);
    }
    if ((dirtyFlags & 0x300400L) != 0) {

        // codeInput shows checkNumber, and codeInputListener writes edits back into it.
        TextViewBindingAdapter.setText(this.codeInput, viewModelCheckNumberGet);
    }
    if ((dirtyFlags & 0x300800L) != 0) {

        this.codeInput.setError(viewModelApprovalMessageGet);
    }
    if ((dirtyFlags & 0x300001L) != 0) {

        // priceInput shows salesOrderReference on bit 0x1 and its error from notesText on bit
        // 0x2000.
        TextViewBindingAdapter.setText(this.priceInput, viewModelSalesOrderReferenceGet);
    }
    if ((dirtyFlags & 0x302000L) != 0) {

        this.priceInput.setError(viewModelNotesTextGet);
    }
    if ((dirtyFlags & 0x300010L) != 0) {

        // quantityInput shows dismissMessage, and its error uses needsApprovalMessage below.
        TextViewBindingAdapter.setText(this.quantityInput, viewModelDismissMessageGet);
    }
    if ((dirtyFlags & 0x308000L) != 0) {

        this.quantityInput.setError(viewModelNeedsApprovalMessageGet);
    }
    if ((dirtyFlags & 0x340000L) != 0) {

        // noteInput's text comes from remark, which noteInputListener also writes.
        TextViewBindingAdapter.setText(this.noteInput, viewModelRemarkGet);
    }
    if ((dirtyFlags & 0x310000L) != 0) {

        this.noteInput.setError(viewModelNoteGet);
    }
    if ((dirtyFlags & 0x304000L) != 0) {

        // barcodeInput's text comes from branchName, and its error comes from salesReturnDate2
        // below.
        TextViewBindingAdapter.setText(this.barcodeInput, viewModelBranchNameGet);
    }
    if ((dirtyFlags & 0x300080L) != 0) {

        this.barcodeInput.setError(viewModelSalesReturnDate2Get);
    }
    if ((dirtyFlags & 0x320000L) != 0) {

        // weightInput's text comes from customerHint, and its error from reviewedMessage below.
        TextViewBindingAdapter.setText(this.weightInput, viewModelCustomerHintGet);
    }
    if ((dirtyFlags & 0x300100L) != 0) {

        this.weightInput.setError(viewModelReviewedMessageGet);
    }
    if ((dirtyFlags & 0x300200L) != 0) {

        // skuInput's text comes from checksError on bit 0x200.
        TextViewBindingAdapter.setText(this.skuInput, viewModelChecksErrorGet);
    }
    if ((dirtyFlags & 0x301000L) != 0) {

        // Last write of the pass: skuInput's error from branchError. A field that changes after
        // the flags were taken is shown by the next pass.
        this.skuInput.setError(viewModelBranchErrorGet);
    }
}
/* flag mapping
        flag 0 (0x1L): viewModel.salesOrderReference
        flag 1 (0x2L): viewModel.displayName
        flag 2 (0x4L): viewModel.rejectMessage
        flag 3 (0x8L): viewModel.searchHint
        flag 4 (0x10L): viewModel.dismissMessage
        flag 5 (0x20L): viewModel.salesOrderRef
        flag 6 (0x40L): viewModel.invoiceNumber
        flag 7 (0x80L): viewModel.salesReturnDate2
        flag 8 (0x100L): viewModel.reviewedMessage
        flag 9 (0x200L): viewModel.checksError
        flag 10 (0x400L): viewModel.checkNumber
        flag 11 (0x800L): viewModel.approvalMessage
        flag 12 (0x1000L): viewModel.branchError
        flag 13 (0x2000L): viewModel.notesText
        flag 14 (0x4000L): viewModel.branchName
        flag 15 (0x8000L): viewModel.needsApprovalMessage
        flag 16 (0x10000L): viewModel.note
        flag 17 (0x20000L): viewModel.customerHint
        flag 18 (0x40000L): viewModel.remark
        flag 19 (0x80000L): viewModel.branchName2
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): invalidateAll
    flag mapping end*/
}
