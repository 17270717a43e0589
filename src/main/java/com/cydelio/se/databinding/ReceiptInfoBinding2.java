/*
 * Binds a receipt form screen to a SalesDocumentViewModel in both directions. When a view model is
 * set, or one of its twenty observable string fields reports a change, a bit is set in dirtyFlags
 * and a rebind is requested. executeBindings later snapshots and clears those bits. It rereads
 * only the fields whose bits are set and pushes their text and validation errors into eleven text
 * views. The reverse path runs through text watchers installed on a full invalidation: each edit
 * calls an inverse listener that copies the view's text into the matching observable field, which
 * marks that field dirty again.
 */
package com.cydelio.se.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydelio.se.BR;
import com.cydelio.se.R;

/**
 * Binding for the receipt info form; the inverse bindings write edited texts back to the view model.
 */
@SuppressWarnings("unchecked")
public class ReceiptInfoBinding2 extends FormScreenBinding {
    /**
     * No included layouts carry their own bindings, so mapBindings receives null here and fills
     * slots only from tags and from sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; the
     * slots used here run from 12 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 11 are taken by the root scroll view and the eleven bound text views, so the
        // id-based slots start at 12. Each number must match an index the private constructor
        // reads, so changing a slot here means changing it there too.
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
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numberChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of nameInput and copies its current text into
        // viewModel.calcFieldValue. Nothing is written when no view model is set or the field is
        // null, so an edit made before setViewModel has no effect on any model. Setting the field
        // marks bit 0x4, and the next rebind writes the same text back. The library's setText
        // adapter skips a view whose text already equals the new value, which keeps this round
        // trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.calcFieldValue()
            String numberTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            // The view model is read from the binding field each time the listener fires, not
            // captured, so a listener installed once follows whatever setViewModel stored last.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.calcFieldValue != null
                boolean viewModelCalcFieldValueJavaLangObjectNull = false;
                // viewModel.calcFieldValue
                androidx.databinding.ObservableField<java.lang.String> viewModelCalcFieldValue = viewModel.getCalcFieldValue();

                viewModelCalcFieldValueJavaLangObjectNull = (viewModelCalcFieldValue) != (null);
                if (viewModelCalcFieldValueJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // local id 2. The value is stored exactly as typed, with no trimming or
                    // parsing.
                    viewModelCalcFieldValue.set(((java.lang.String) (numberTextValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for titleText, the only view bound to branchSubtitle. Writing the field
     * marks bit 0x2, which leads to a rebind of titleText's text.
     */
    private androidx.databinding.InverseBindingListener branchChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.branchSubtitle
            String branchSubtitleValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.branchSubtitle != null
                boolean viewModelBranchSubtitleJavaLangObjectNull = false;
                // viewModel.branchSubtitle
                androidx.databinding.ObservableField<java.lang.String> viewModelBranchSubtitle = viewModel.getBranchSubtitle();

                viewModelBranchSubtitleJavaLangObjectNull = (viewModelBranchSubtitle) != (null);
                if (viewModelBranchSubtitleJavaLangObjectNull) {




                    // The string from getTextString is stored as is; an empty view gives an empty
                    // string here, not null.
                    viewModelBranchSubtitle.set(((java.lang.String) (branchSubtitleValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for subtitleText, writing into docDescription. Both this listener and
     * dueChangedListener write docDescription, so the last edit in either subtitleText or
     * labelText wins. Through bit 0x40 that edit is copied into the other view on the next rebind.
     */
    private androidx.databinding.InverseBindingListener memoChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.docDescription
            String descriptionValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.docDescription != null
                boolean viewModelDocDescriptionJavaLangObjectNull = false;
                // viewModel.docDescription
                androidx.databinding.ObservableField<java.lang.String> viewModelDocDescription = viewModel.getDocDescription();

                viewModelDocDescriptionJavaLangObjectNull = (viewModelDocDescription) != (null);
                if (viewModelDocDescriptionJavaLangObjectNull) {




                    // Setting docDescription marks bit 0x40, which rewrites both subtitleText and
                    // labelText in executeBindings.
                    viewModelDocDescription.set(((java.lang.String) (descriptionValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for labelText; it writes into docDescription, the same field that
     * memoChangedListener writes. Example: typing "abc" into labelText sets docDescription to
     * "abc", which sets bit 0x40. executeBindings then writes "abc" into subtitleText as well,
     * while labelText, already holding "abc", is skipped by the adapter.
     */
    private androidx.databinding.InverseBindingListener dueChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String dueValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.docDescription != null
                boolean viewModelDocDescriptionJavaLangObjectNull = false;
                // viewModel.docDescription
                androidx.databinding.ObservableField<java.lang.String> viewModelDocDescription = viewModel.getDocDescription();

                viewModelDocDescriptionJavaLangObjectNull = (viewModelDocDescription) != (null);
                if (viewModelDocDescriptionJavaLangObjectNull) {

                    // Only the text is written; labelText's error display is not bound anywhere in
                    // this binding.
                    viewModelDocDescription.set(((java.lang.String) (dueValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for codeInput, writing into docExtra; a write marks bit 0x400, which
     * rebinds codeInput's text.
     */
    private androidx.databinding.InverseBindingListener extraChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String extraValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocExtra = viewModel.getDocExtra();

                // The same boolean is reused for the second null check; it now tells whether
                // docExtra exists, not whether the view model does.
                viewModelJavaLangObjectNull = (viewModelDocExtra) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelDocExtra.set(((java.lang.String) (extraValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for priceInput, writing into docPrice and marking bit 0x1. The text is
     * stored as typed, with no number parsing here. Any error shown on priceInput comes only from
     * docPriceValidationResults.
     */
    private androidx.databinding.InverseBindingListener valueChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.docPrice
            String priceValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.docPrice != null
                boolean viewModelDocPriceJavaLangObjectNull = false;
                // viewModel.docPrice
                androidx.databinding.ObservableField<java.lang.String> viewModelDocPrice = viewModel.getDocPrice();

                viewModelDocPriceJavaLangObjectNull = (viewModelDocPrice) != (null);
                if (viewModelDocPriceJavaLangObjectNull) {




                    // An empty or non-numeric entry is passed through unchanged; this listener
                    // does not reject any input.
                    viewModelDocPrice.set(((java.lang.String) (priceValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for quantityInput, writing into docQuantity; a write marks bit 0x10. Like
     * the price, the quantity travels as a string, and no conversion happens in this binding.
     */
    private androidx.databinding.InverseBindingListener dateChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.docQuantity
            String qtyValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantityInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.docQuantity != null
                boolean viewModelDocQuantityJavaLangObjectNull = false;
                // viewModel.docQuantity
                androidx.databinding.ObservableField<java.lang.String> viewModelDocQuantity = viewModel.getDocQuantity();

                viewModelDocQuantityJavaLangObjectNull = (viewModelDocQuantity) != (null);
                if (viewModelDocQuantityJavaLangObjectNull) {




                    viewModelDocQuantity.set(((java.lang.String) (qtyValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for noteInput, writing into accountNote; a write marks bit 0x40000.
     */
    private androidx.databinding.InverseBindingListener accountChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNote
            String accountNoteValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.accountNote
                androidx.databinding.ObservableField<java.lang.String> viewModelAccountNote = viewModel.getAccountNote();

                // The view model flag is reused here to hold whether accountNote is non-null.
                viewModelJavaLangObjectNull = (viewModelAccountNote) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAccountNote.set(((java.lang.String) (accountNoteValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for barcodeInput, writing into customerBarcodeValue; a write marks bit
     * 0x4000.
     */
    private androidx.databinding.InverseBindingListener customerChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String customerBarcodeVale = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barcodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCustomerBarcode = viewModel.getCustomerBarcodeValue();
                // The same flag is reused for the field check; the write only happens when both
                // the view model and its customerBarcodeValue are present.
                viewModelJavaLangObjectNull = (viewModelCustomerBarcode) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCustomerBarcode.set(((java.lang.String) (customerBarcodeVale)));
                }
            }
        }
    };
    /**
     * Inverse listener for weightInput, writing into docNote; a write marks bit 0x20000.
     */
    private androidx.databinding.InverseBindingListener noteChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String noteValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.docNote != null
                boolean viewModelDocNoteJavaLangObjectNull = false;
                // viewModel.docNote
                androidx.databinding.ObservableField<java.lang.String> viewModelDocNote = viewModel.getDocNote();

                viewModelDocNoteJavaLangObjectNull = (viewModelDocNote) != (null);
                if (viewModelDocNoteJavaLangObjectNull) {

                    viewModelDocNote.set(((java.lang.String) (noteValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for skuInput, writing into productDescription; a write marks bit 0x200.
     */
    private androidx.databinding.InverseBindingListener amountChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productDescription
            String amountValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(skuInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = ReceiptInfoBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.productDescription != null
                boolean viewModelProductDescriptionJavaLangObjectNull = false;
                // viewModel.productDescription
                androidx.databinding.ObservableField<java.lang.String> viewModelProductDescription = viewModel.getProductDescription();

                viewModelProductDescriptionJavaLangObjectNull = (viewModelProductDescription) != (null);
                if (viewModelProductDescriptionJavaLangObjectNull) {




                    viewModelProductDescription.set(((java.lang.String) (amountValue)));
                }
            }
        }
    };
    /**
     * Pending work as a bit set. Bits 0x1 through 0x80000 stand for the twenty observable fields,
     * one per local field id, with bit = 1 << id; for example, id 10 maps to 0x400. Bit 0x100000
     * means a new view model and 0x200000 means a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings reports true even before the constructor's invalidateAll replaces
     * the value with 0x200000.
     */
    private long dirtyFlags = -1;

    /**
     * Public entry point for an inflated layout. mapBindings walks root and fills a 31-slot array,
     * slots 0 to 11 by binding tag and 12 to 30 through sViewsWithIds. The array is then handed to
     * the private constructor.
     */
    public ReceiptInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array; the casts below assume each slot holds the view type named,
     * and a mismatch throws ClassCastException here at construction.
     */
    private ReceiptInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the count of local field ids. It matches the cases 0 to 19 in onFieldChange
        // and the ids passed to updateRegistration in executeBindings. Observing another field
        // means raising this count and adding a case and a bit. The view arguments are positional,
        // so their order must follow the superclass constructor exactly.
        super(bindingComponent, root, 20
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[22]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[27]
        );
        // Clears the binding tags that mapBindings matched on; the views are already held in
        // fields, so the tags are not needed any more.
        this.nameInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.codeInput.setTag(null);
        this.priceInput.setTag(null);
        this.quantityInput.setTag(null);
        this.noteInput.setTag(null);
        this.barcodeInput.setTag(null);
        this.weightInput.setTag(null);
        this.skuInput.setTag(null);
        // The root occupies slot 0 and is held in this class rather than passed to the superclass.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Records this binding on the root view so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Sets only the full-invalidation bit. That bit makes the first executeBindings install
        // all eleven text watchers and, because every region mask includes 0x200000, read every
        // field.
        invalidateAll();
    }

    /**
     * True while any bit is set. Only executeBindings clears the flags, so this stays true from
     * construction until the first pass has run.
     */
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
        // Assigns rather than ORs, dropping any field bits already pending. Nothing is lost,
        // because 0x200000 alone is part of every read and write mask and also reinstalls the
        // watchers.
        synchronized (this) {
            dirtyFlags = 0x200000L;
        }
        // Schedules executeBindings; the bits set above are read there.
        requestRebind();
    }

    /**
     * Called with the local field id that updateRegistration used for the observable that changed.
     * The switch maps each id to a handler that sets the bit 1 << id. Returning true asks for a
     * rebind; an id outside 0 to 19 returns false and schedules nothing. The casts are unchecked,
     * so every id must stay registered with an ObservableField of String.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelDocPrice((androidx.databinding.ObservableField<String>) object, fieldId);
        case 1:
            return onChangeViewModelBranchSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
        case 2:
            return onChangeViewModelCalcFieldValue((androidx.databinding.ObservableField<String>) object, fieldId);
        case 3:
            return onChangeViewModelCalcFieldValueValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 4:
            return onChangeViewModelDocQuantity((androidx.databinding.ObservableField<String>) object, fieldId);
        case 5:
            return onChangeViewModelDocDescriptionValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 6:
            return onChangeViewModelDocDescription((androidx.databinding.ObservableField<String>) object, fieldId);
        case 7:
            return onChangeViewModelCustomerBarcodeValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 8:
            return onChangeViewModelDocNoteValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 9:
            return onChangeViewModelProductDescription((androidx.databinding.ObservableField<String>) object, fieldId);
        case 10:
            return onChangeViewModelDocExtra((androidx.databinding.ObservableField<String>) object, fieldId);
        case 11:
            return onChangeViewModelDocExtraValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 12:
            return onChangeViewModelProductDescriptionValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 13:
            return onChangeViewModelDocPriceValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 14:
            return onChangeViewModelCustomerBarcodeValue((androidx.databinding.ObservableField<String>) object, fieldId);
        case 15:
            return onChangeViewModelDocQuantityValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 16:
            return onChangeViewModelAccountNoteValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        case 17:
            return onChangeViewModelDocNote((androidx.databinding.ObservableField<String>) object, fieldId);
        case 18:
            return onChangeViewModelAccountNote((androidx.databinding.ObservableField<String>) object, fieldId);
        case 19:
            return onChangeViewModelBranchSubtitleValidationResults((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Like each handler below, reacts only to BR._all, the property id an ObservableField reports
     * when its value is replaced. Any other id returns false and leaves the bit clear. Here id 0
     * sets 0x1, which makes executeBindings reread docPrice and rewrite priceInput's text.
     */
    private boolean onChangeViewModelDocPrice(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    /**
     * Id 1 sets 0x2, which rereads branchSubtitle and rewrites titleText's text.
     */
    private boolean onChangeViewModelBranchSubtitle(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    /**
     * Id 2 sets 0x4, which rereads calcFieldValue and rewrites nameInput's text.
     */
    private boolean onChangeViewModelCalcFieldValue(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    /**
     * Id 3 sets 0x8, which rereads the calcFieldValue validation result and updates nameInput's
     * error only.
     */
    private boolean onChangeViewModelCalcFieldValueValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    /**
     * Id 4 sets 0x10, which rereads docQuantity and rewrites quantityInput's text.
     */
    private boolean onChangeViewModelDocQuantity(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    /**
     * Id 5 sets 0x20, which updates subtitleText's error; labelText, though bound to the same text
     * field, receives no error.
     */
    private boolean onChangeViewModelDocDescriptionValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    /**
     * Id 6 sets 0x40, and one rebind then rewrites both subtitleText and labelText from
     * docDescription.
     */
    private boolean onChangeViewModelDocDescription(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
    }
    /**
     * Id 7 sets 0x80, which updates barcodeInput's error.
     */
    private boolean onChangeViewModelCustomerBarcodeValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
    }
    /**
     * Id 8 sets 0x100, which updates weightInput's error.
     */
    private boolean onChangeViewModelDocNoteValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
    }
    /**
     * Id 9 sets 0x200, which rereads productDescription and rewrites skuInput's text.
     */
    private boolean onChangeViewModelProductDescription(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
    }
    /**
     * Id 10 sets 0x400, which rereads docExtra and rewrites codeInput's text.
     */
    private boolean onChangeViewModelDocExtra(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
    }
    /**
     * Id 11 sets 0x800, which updates codeInput's error.
     */
    private boolean onChangeViewModelDocExtraValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
    }
    /**
     * Id 12 sets 0x1000, which updates skuInput's error.
     */
    private boolean onChangeViewModelProductDescriptionValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
    }
    /**
     * Id 13 sets 0x2000, which updates priceInput's error.
     */
    private boolean onChangeViewModelDocPriceValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
    }
    /**
     * Id 14 sets 0x4000, which rereads customerBarcodeValue and rewrites barcodeInput's text.
     */
    private boolean onChangeViewModelCustomerBarcodeValue(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
    }
    /**
     * Id 15 sets 0x8000, which updates quantityInput's error.
     */
    private boolean onChangeViewModelDocQuantityValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
    }
    /**
     * Id 16 sets 0x10000, which updates noteInput's error.
     */
    private boolean onChangeViewModelAccountNoteValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
    }
    /**
     * Id 17 sets 0x20000, which rereads docNote and rewrites weightInput's text.
     */
    private boolean onChangeViewModelDocNote(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
    }
    /**
     * Id 18 sets 0x40000, which rereads accountNote and rewrites noteInput's text.
     */
    private boolean onChangeViewModelAccountNote(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
    }
    /**
     * Id 19 sets 0x80000, the highest field bit, which updates titleText's error.
     */
    private boolean onChangeViewModelBranchSubtitleValidationResults(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
    }
    /**
     * Generic setter keyed by variable id; only id 5 is accepted, and its value must be a
     * SalesDocumentViewModel or null, or the cast throws. Any other id returns false, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableID, @Nullable Object value) {
        if (5 == variableID) {
            this.setViewModel((com.cydelio.se.viewmodels.SalesDocumentViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 0x100000, which is part of every region mask. The next
     * pass therefore rereads all twenty fields and moves each registration onto the new object's
     * fields. With null, every value becomes null, all fields are unregistered, and the views show
     * empty text and no errors. Text watchers are not reinstalled here, since the listeners read
     * the current view model whenever they fire.
     */
    public void setViewModel(@Nullable com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that variable 5 changed; the rebind itself is
        // scheduled on the next line.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Applies pending changes in two phases: first it reads each observable field whose bit is
     * set, then it writes the views. Each write is guarded by the same mask as the read that feeds
     * it. A write run without its read would push the null default into the view and wipe its
     * text. Example: after docPrice.set("5") only bit 0x1 is set, so only the docPrice region runs
     * and only priceInput's text changes, while its error and every other view are left alone.
     */
    @Override
    protected void executeBindings() {
        // Fields
        long previousDirtyFlags = 0;
        // ViewModel Fields
        String docExtraValue = null;
        // Each local stays null when its region is skipped or when the view model or field is
        // null; its write is then skipped too or clears the view.
        String branchSubtitleValue = null;
        String docPriceValue = null;
        String docPriceValidationResultsValue = null;
        String docQuantityValue = null;
        String accountNoteValue = null;
        String branchSubtitleValidationResultsValue = null;
        String docNoteValidationResultsValue = null;
        String customerBarcodeValidationResultsValue = null;
        String docDescriptionValidationResultsValue = null;
        String docExtraValidationResultsValue = null;
        String docDescriptionValue = null;
        String docQuantityValidationResultsValue = null;
        String accountNoteValidationResultsValue = null;
        String calcFieldValueValue = null;
        String productDescriptionValue = null;
        String calcFieldValueValidationResultsValue = null;
        String customerBarcodeValueValue = null;
        String productDescriptionValidationResultsValue = null;
        String docNoteValue = null;

        // Snapshot and clear under the lock, so a field changed while this pass runs sets a fresh
        // bit and gets its own pass instead of being wiped with the snapshot.
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // ViewModel
        com.cydelio.se.viewmodels.SalesDocumentViewModel viewModel = this.viewModel;

        // 0x3fffff covers all 22 bits, so the read phase is skipped only when nothing at all is
        // pending.
        if ((previousDirtyFlags & 0x3fffffL) != 0) {

            //region viewModel.docExtra
            if ((previousDirtyFlags & 0x300400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocExtra = null;
                if (viewModel != null) {
                    // read viewModel.docExtra
                    viewModelDocExtra = viewModel.getDocExtra();
                }
                // Moves the listener for local id 10 onto the current field and drops the one on
                // any earlier field. With null it only unregisters, so changes on a replaced view
                // model no longer reach this binding.
                updateRegistration(10, viewModelDocExtra);

                if (viewModelDocExtra != null) {
                    docExtraValue = viewModelDocExtra.get();
                }
            }
            //endregion viewModel.docExtra

            //region viewModel.branchSubtitle
            if ((previousDirtyFlags & 0x300002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBranchSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.branchSubtitle
                    viewModelBranchSubtitle = viewModel.getBranchSubtitle();
                }
                // The id given to updateRegistration must equal the case number in onFieldChange
                // and the bit in the mask above, here id 1 with bit 0x2.
                updateRegistration(1, viewModelBranchSubtitle);

                if (viewModelBranchSubtitle != null) {
                    branchSubtitleValue = viewModelBranchSubtitle.get();
                }
            }
            //endregion viewModel.branchSubtitle

            //region viewModel.docPrice
            if ((previousDirtyFlags & 0x300001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocPrice = null;
                if (viewModel != null) {
                    // read viewModel.docPrice
                    viewModelDocPrice = viewModel.getDocPrice();
                }
                // Id 0 pairs with bit 0x1 and with the onChangeViewModelDocPrice case.
                updateRegistration(0, viewModelDocPrice);

                if (viewModelDocPrice != null) {
                    docPriceValue = viewModelDocPrice.get();
                }
            }
            //endregion viewModel.docPrice

            //region viewModel.docPriceValidationResults
            if ((previousDirtyFlags & 0x302000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocPriceValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.docPriceValidationResults
                    viewModelDocPriceValidationResults = viewModel.getDocPriceValidationResults();
                }
                // Validation results are observed like the values, each under its own id; here id
                // 13 pairs with bit 0x2000.
                updateRegistration(13, viewModelDocPriceValidationResults);

                if (viewModelDocPriceValidationResults != null) {
                    docPriceValidationResultsValue = viewModelDocPriceValidationResults.get();
                }
            }
            //endregion viewModel.docPriceValidationResults

            //region viewModel.docQuantity
            if ((previousDirtyFlags & 0x300010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocQuantity = null;
                if (viewModel != null) {
                    // read viewModel.docQuantity
                    viewModelDocQuantity = viewModel.getDocQuantity();
                }
                updateRegistration(4, viewModelDocQuantity);

                if (viewModelDocQuantity != null) {
                    docQuantityValue = viewModelDocQuantity.get();
                }
            }
            //endregion viewModel.docQuantity

            //region viewModel.accountNote
            if ((previousDirtyFlags & 0x340000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAccountNote = null;
                if (viewModel != null) {
                    // read viewModel.accountNote
                    viewModelAccountNote = viewModel.getAccountNote();
                }
                // 0x340000 is 0x300000 plus 0x40000, the bit for id 18.
                updateRegistration(18, viewModelAccountNote);

                if (viewModelAccountNote != null) {
                    accountNoteValue = viewModelAccountNote.get();
                }
            }
            //endregion viewModel.accountNote

            //region viewModel.branchSubtitleValidationResults
            if ((previousDirtyFlags & 0x380000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBranchSubtitleValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.branchSubtitleValidationResults
                    viewModelBranchSubtitleValidationResults = viewModel.getBranchSubtitleValidationResults();
                }
                // 0x380000 is 0x300000 plus 0x80000, the bit for id 19.
                updateRegistration(19, viewModelBranchSubtitleValidationResults);

                if (viewModelBranchSubtitleValidationResults != null) {
                    branchSubtitleValidationResultsValue = viewModelBranchSubtitleValidationResults.get();
                }
            }
            //endregion viewModel.branchSubtitleValidationResults

            //region viewModel.docNoteValidationResults
            if ((previousDirtyFlags & 0x300100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocNoteValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.docNoteValidationResults
                    viewModelDocNoteValidationResults = viewModel.getDocNoteValidationResults();
                }
                updateRegistration(8, viewModelDocNoteValidationResults);

                if (viewModelDocNoteValidationResults != null) {
                    docNoteValidationResultsValue = viewModelDocNoteValidationResults.get();
                }
            }
            //endregion viewModel.docNoteValidationResults

            //region viewModel.customerBarcodeValidationResults
            if ((previousDirtyFlags & 0x300080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCustomerBarcodeValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.customerBarcodeValidationResults
                    viewModelCustomerBarcodeValidationResults = viewModel.getCustomerBarcodeValidationResults();
                }
                updateRegistration(7, viewModelCustomerBarcodeValidationResults);

                if (viewModelCustomerBarcodeValidationResults != null) {
                    customerBarcodeValidationResultsValue = viewModelCustomerBarcodeValidationResults.get();
                }
            }
            //endregion viewModel.customerBarcodeValidationResults

            //region viewModel.docDescriptionValidationResults
            if ((previousDirtyFlags & 0x300020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocDescriptionValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.docDescriptionValidationResults
                    viewModelDocDescriptionValidationResults = viewModel.getDocDescriptionValidationResults();
                }
                updateRegistration(5, viewModelDocDescriptionValidationResults);

                if (viewModelDocDescriptionValidationResults != null) {
                    docDescriptionValidationResultsValue = viewModelDocDescriptionValidationResults.get();
                }
            }
            //endregion viewModel.docDescriptionValidationResults

            //region viewModel.docExtraValidationResults
            if ((previousDirtyFlags & 0x300800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocExtraValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.docExtraValidationResults
                    viewModelDocExtraValidationResults = viewModel.getDocExtraValidationResults();
                }
                updateRegistration(11, viewModelDocExtraValidationResults);

                if (viewModelDocExtraValidationResults != null) {
                    docExtraValidationResultsValue = viewModelDocExtraValidationResults.get();
                }
            }
            //endregion viewModel.docExtraValidationResults

            //region viewModel.docDescription
            if ((previousDirtyFlags & 0x300040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocDescription = null;
                if (viewModel != null) {
                    // read viewModel.docDescription
                    viewModelDocDescription = viewModel.getDocDescription();
                }
                // docDescription is read once and feeds two views in the write phase.
                updateRegistration(6, viewModelDocDescription);

                if (viewModelDocDescription != null) {
                    docDescriptionValue = viewModelDocDescription.get();
                }
            }
            //endregion viewModel.docDescription

            //region viewModel.docQuantityValidationResults
            if ((previousDirtyFlags & 0x308000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocQuantityValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.docQuantityValidationResults
                    viewModelDocQuantityValidationResults = viewModel.getDocQuantityValidationResults();
                }
                updateRegistration(15, viewModelDocQuantityValidationResults);

                if (viewModelDocQuantityValidationResults != null) {
                    docQuantityValidationResultsValue = viewModelDocQuantityValidationResults.get();
                }
            }
            //endregion viewModel.docQuantityValidationResults

            //region viewModel.accountNoteValidationResults
            if ((previousDirtyFlags & 0x310000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAccountNoteValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.accountNoteValidationResults
                    viewModelAccountNoteValidationResults = viewModel.getAccountNoteValidationResults();
                }
                updateRegistration(16, viewModelAccountNoteValidationResults);

                if (viewModelAccountNoteValidationResults != null) {
                    accountNoteValidationResultsValue = viewModelAccountNoteValidationResults.get();
                }
            }
            //endregion viewModel.accountNoteValidationResults

            //region viewModel.calcFieldValue
            if ((previousDirtyFlags & 0x300004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCalcFieldValue = null;
                if (viewModel != null) {
                    // read viewModel.calcFieldValue
                    viewModelCalcFieldValue = viewModel.getCalcFieldValue();
                }
                // calcFieldValue, at id 2, is the text source for nameInput.
                updateRegistration(2, viewModelCalcFieldValue);

                if (viewModelCalcFieldValue != null) {
                    calcFieldValueValue = viewModelCalcFieldValue.get();
                }
            }
            //endregion viewModel.calcFieldValue

            //region viewModel.productDescription
            if ((previousDirtyFlags & 0x300200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProductDescription = null;
                if (viewModel != null) {
                    // read viewModel.productDescription
                    viewModelProductDescription = viewModel.getProductDescription();
                }
                updateRegistration(9, viewModelProductDescription);

                if (viewModelProductDescription != null) {
                    productDescriptionValue = viewModelProductDescription.get();
                }
            }
            //endregion viewModel.productDescription

            //region viewModel.calcFieldValueValidationResults
            if ((previousDirtyFlags & 0x300008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCalcFieldValueValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.calcFieldValueValidationResults
                    viewModelCalcFieldValueValidationResults = viewModel.getCalcFieldValueValidationResults();
                }
                updateRegistration(3, viewModelCalcFieldValueValidationResults);

                if (viewModelCalcFieldValueValidationResults != null) {
                    calcFieldValueValidationResultsValue = viewModelCalcFieldValueValidationResults.get();
                }
            }
            //endregion viewModel.calcFieldValueValidationResults

            //region viewModel.customerBarcodeValue
            if ((previousDirtyFlags & 0x304000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCustomerBarcodeValue = null;
                if (viewModel != null) {
                    // read viewModel.customerBarcodeValue
                    viewModelCustomerBarcodeValue = viewModel.getCustomerBarcodeValue();
                }
                // customerBarcodeValue, at id 14, feeds barcodeInput's text.
                updateRegistration(14, viewModelCustomerBarcodeValue);

                if (viewModelCustomerBarcodeValue != null) {
                    customerBarcodeValueValue = viewModelCustomerBarcodeValue.get();
                }
            }
            //endregion viewModel.customerBarcodeValue

            //region viewModel.productDescriptionValidationResults
            if ((previousDirtyFlags & 0x301000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProductDescriptionValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.productDescriptionValidationResults
                    viewModelProductDescriptionValidationResults = viewModel.getProductDescriptionValidationResults();
                }
                updateRegistration(12, viewModelProductDescriptionValidationResults);

                if (viewModelProductDescriptionValidationResults != null) {
                    productDescriptionValidationResultsValue = viewModelProductDescriptionValidationResults.get();
                }
            }
            //endregion viewModel.productDescriptionValidationResults

            //region viewModel.docNote
            if ((previousDirtyFlags & 0x320000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDocNote = null;
                if (viewModel != null) {
                    // read viewModel.docNote
                    viewModelDocNote = viewModel.getDocNote();
                }
                // docNote, at id 17, feeds weightInput's text.
                updateRegistration(17, viewModelDocNote);

                if (viewModelDocNote != null) {
                    docNoteValue = viewModelDocNote.get();
                }
            }
            //endregion viewModel.docNote
        }

        if ((previousDirtyFlags & 0x300004L) != 0) {
            // The library adapter leaves nameInput untouched when its text already equals the
            // value, which keeps the cursor in place while the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, calcFieldValueValue);
        }
        if ((previousDirtyFlags & 0x300008L) != 0) {
            // setError with null removes any shown error, so a null validation result clears the
            // message on nameInput.
            this.nameInput.setError(calcFieldValueValidationResultsValue);
        }
        // Watchers are attached only on full invalidation, not when a new view model is set.
        // Passing null for the first three arguments leaves only the inverse listener, which fires
        // as the text changes. The adapter replaces the watcher it added earlier, so repeated
        // invalidations do not stack listeners.
        if ((previousDirtyFlags & 0x200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, numberChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, branchChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, memoChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, dueChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, extraChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, valueChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, dateChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, accountChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcodeInput, null, null, null, customerChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, noteChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.skuInput, null, null, null, amountChangedListener);
        }
        if ((previousDirtyFlags & 0x300002L) != 0) {
            // titleText shows branchSubtitle, whose bit is 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, branchSubtitleValue);
        }
        if ((previousDirtyFlags & 0x380000L) != 0) {
            // titleText's error follows id 19, the branchSubtitle validation result.
            this.titleText.setError(branchSubtitleValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x300040L) != 0) {
            // Both subtitleText and labelText show docDescription. This is also why an edit in
            // either view, written back by its listener, appears in the other after the rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, docDescriptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, docDescriptionValue);
        }
        if ((previousDirtyFlags & 0x300020L) != 0) {
            // Only subtitleText gets the docDescription validation error.
            this.subtitleText.setError(docDescriptionValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x300400L) != 0) {
            // codeInput shows docExtra, whose bit is 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, docExtraValue);
        }
        if ((previousDirtyFlags & 0x300800L) != 0) {
            this.codeInput.setError(docExtraValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x300001L) != 0) {
            // priceInput shows docPrice, whose bit is 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, docPriceValue);
        }
        if ((previousDirtyFlags & 0x302000L) != 0) {
            this.priceInput.setError(docPriceValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x300010L) != 0) {
            // quantityInput shows docQuantity, whose bit is 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, docQuantityValue);
        }
        if ((previousDirtyFlags & 0x308000L) != 0) {
            this.quantityInput.setError(docQuantityValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x340000L) != 0) {
            // noteInput shows accountNote, whose bit is 0x40000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, accountNoteValue);
        }
        if ((previousDirtyFlags & 0x310000L) != 0) {
            this.noteInput.setError(accountNoteValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x304000L) != 0) {
            // barcodeInput shows customerBarcodeValue, whose bit is 0x4000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeInput, customerBarcodeValueValue);
        }
        if ((previousDirtyFlags & 0x300080L) != 0) {
            this.barcodeInput.setError(customerBarcodeValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x320000L) != 0) {
            // weightInput shows docNote; 0x320000 is 0x300000 plus 0x20000, the bit for id 17.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightInput, docNoteValue);
        }
        if ((previousDirtyFlags & 0x300100L) != 0) {
            this.weightInput.setError(docNoteValidationResultsValue);
        }
        if ((previousDirtyFlags & 0x300200L) != 0) {
            // skuInput shows productDescription, whose bit is 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuInput, productDescriptionValue);
        }
        if ((previousDirtyFlags & 0x301000L) != 0) {
            // The last write: skuInput's error follows id 12, bit 0x1000. After this the pass is
            // done, and any bits set meanwhile wait for the next one.
            this.skuInput.setError(productDescriptionValidationResultsValue);
        }
    }
}
