/*
 * Binds a receipt form layout to a SalesDocumentViewModel in both directions. String
 * ObservableFields on the view model are registered under local ids 0–15, and a change to one ORs
 * its bit into mDirtyFlags. executeBindings later takes and clears the flags, re-reads each marked
 * field and pushes it into a view's text or error. Text watchers, attached on a full rebind, run
 * the inverse listeners, which copy typed text back into the matching field. Construction ends
 * with invalidateAll; setViewModel marks every field, and each pass also runs the included
 * empty-state binding.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Extends BaseFormBinding, which receives the views as constructor arguments and holds the
 * inherited viewModel field that this class reads and writes; this class adds the dirty-bit
 * bookkeeping, the observable listeners and the inverse listeners.
 */
public class ReceiptFormBinding3 extends BaseFormBinding {

    /**
     * Says which slot hosts an included layout and where its binding goes; built once for all
     * instances and handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 14–42 so mapBindings can find views that carry ids but no
     * bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 9: the container that include_no_item is inflated into; it is kept here so its binding
     * tag can be cleared.
     */
    private final FrameLayout noItemContainer;
    /**
     * Each inverse listener copies one view's text into one view-model field; the field it writes
     * is set by the getter inside its onChange, not by its name.
     */
    private InverseBindingListener customerNameListener;
    private InverseBindingListener priceListener;
    private InverseBindingListener customerTextListener;
    private InverseBindingListener storeListener;
    private InverseBindingListener invoiceNameListener;
    private InverseBindingListener dueDateListener;
    private InverseBindingListener typeListener;
    private InverseBindingListener quantityListener;
    private InverseBindingListener discountListener;
    private InverseBindingListener receiptLabelListener;
    /**
     * Bit 1<<n (0x1 through 0x8000) marks local field n as changed, 0x10000 marks a new view model
     * and 0x20000 a full rebind. Other threads may set bits, so every read and write takes the
     * lock on this binding, and executeBindings reads and clears them in one step.
     */
    private long mDirtyFlags;

    static {
        // 43 slots, the same count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The view in slot 9 includes include_no_item, whose binding lands in slot 13 and is later
        // cast to ItemBaseBinding.
        sIncludes.setIncludes(9, new String[]{"include_no_item"}, new int[]{13}, new int[]{R.layout.include_no_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 14 onward hold views found only by id; the private constructor passes most of them
        // to BaseFormBinding.
        sViewsWithIds.put(R.id.lineartop, 14);
        sViewsWithIds.put(R.id.references, 15);
        sViewsWithIds.put(R.id.checkExtra, 16);
        sViewsWithIds.put(R.id.framedate, 17);
        sViewsWithIds.put(R.id.iv_date, 18);
        sViewsWithIds.put(R.id.viewexpirationDateWrapper, 19);
        sViewsWithIds.put(R.id.txt_due, 20);
        sViewsWithIds.put(R.id.expirationDateWrapper, 21);
        sViewsWithIds.put(R.id.iv_due, 22);
        sViewsWithIds.put(R.id.customerText, 23);
        sViewsWithIds.put(R.id.customerPicker, 24);
        sViewsWithIds.put(R.id.info_receipt_customer_name_spinner, 25);
        sViewsWithIds.put(R.id.magnifierIcon, 26);
        sViewsWithIds.put(R.id.identification_numberExtra, 27);
        sViewsWithIds.put(R.id.priceExtra, 28);
        sViewsWithIds.put(R.id.info_receipt_price_spinner, 29);
        sViewsWithIds.put(R.id.toStoreExtra, 30);
        sViewsWithIds.put(R.id.info_receipt_store_spinner, 31);
        sViewsWithIds.put(R.id.lin_selling_type, 32);
        sViewsWithIds.put(R.id.info_type_spinner, 33);
        sViewsWithIds.put(R.id.salesReturnsExtra, 34);
        sViewsWithIds.put(R.id.info_receipt_invoice_name_spinner, 35);
        sViewsWithIds.put(R.id.salesOrderExtra, 36);
        sViewsWithIds.put(R.id.item_recycler, 37);
        sViewsWithIds.put(R.id.add_discount_quantity_fab, 38);
        sViewsWithIds.put(R.id.linear_bottom, 39);
        sViewsWithIds.put(R.id.discount_text, 40);
        sViewsWithIds.put(R.id.tax_text, 41);
        sViewsWithIds.put(R.id.sum_text, 42);
    }

    // Inverse listeners: write the edited text back into the view model (two-way binding)
    {
        // Copies branchLabel's text into getCustomerNameEn, the same field that executeBindings
        // shows in branchLabel under bit 0x2000.
        this.customerNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(branchLabel);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                // With no view model the typed text is dropped; the view keeps it until a later
                // pass overwrites it from a model.
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> customerNameField = viewModelValue.getCustomerNameEn();
                    // A null field also drops the edit instead of throwing.
                    if ((customerNameField != null ? true : false) != false) {
                        customerNameField.set(setValue);
                    }
                }
            }
        };
        // Copies accountInput's text into descriptionField, the public field that accountInput
        // shows under bit 0x1000.
        this.priceListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(accountInput);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> ObservableprofileFirstName = viewModelValue.descriptionField;
                    if ((ObservableprofileFirstName != null ? true : false) != false) {
                        ObservableprofileFirstName.set(setValue);
                    }
                }
            }
        };
        // Copies accountLabel's text into getInvoiceNumber, the field accountLabel shows under bit
        // 0x40.
        this.customerTextListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(accountLabel);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> ObservableprofileFirstName = viewModelValue.getInvoiceNumber();
                    if ((ObservableprofileFirstName != null ? true : false) != false) {
                        ObservableprofileFirstName.set(setValue);
                    }
                }
            }
        };
        // Copies storeLabel's text into getDisplayName, which storeLabel shows under bit 0x2.
        this.storeListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(storeLabel);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> ObservableprofileFirstName = viewModelValue.getDisplayName();
                    if ((ObservableprofileFirstName != null ? true : false) != false) {
                        ObservableprofileFirstName.set(setValue);
                    }
                }

            }
        };
        // Copies storeInput's text into getInvoiceNumber. Because accountLabel shows the same
        // field, typing here sets bit 0x40 through the field's listener, and the next pass updates
        // accountLabel as well.
        this.invoiceNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(storeInput);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> customerNameField = viewModelValue.getInvoiceNumber();
                    if ((customerNameField != null ? true : false) != false) {
                        customerNameField.set(setValue);
                    }
                }
            }
        };
        // Copies nameLabel's text into getInvoiceReference, which nameLabel shows under bit 0x100.
        this.dueDateListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(nameLabel);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> ObservableprofileFirstName = viewModelValue.getInvoiceReference();
                    if ((ObservableprofileFirstName != null ? true : false) != false) {
                        ObservableprofileFirstName.set(setValue);
                    }
                }
            }
        };
        // Copies nameInput's text into getSalesOrderReference, which nameInput shows under bit
        // 0x1.
        this.typeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(nameInput);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> customerNameField = viewModelValue.getSalesOrderReference();
                    if ((customerNameField != null ? true : false) != false) {
                        customerNameField.set(setValue);
                    }
                }
            }
        };
        // Copies commissionerLabel's text into getRejectMessage, which commissionerLabel shows
        // under bit 0x4.
        this.quantityListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(commissionerLabel);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> ObservableprofileFirstName = viewModelValue.getRejectMessage();
                    if ((ObservableprofileFirstName != null ? true : false) != false) {
                        ObservableprofileFirstName.set(setValue);
                    }
                }
            }
        };
        // Copies handToLabel's text into getContactMobile, not contactMobileField, which drives
        // accountInput's error; handToLabel shows it under bit 0x8000.
        this.discountListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(handToLabel);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> ObservableprofileFirstName = viewModelValue.getContactMobile();
                    if ((ObservableprofileFirstName != null ? true : false) != false) {
                        ObservableprofileFirstName.set(setValue);
                    }
                }
            }
        };
        // Copies receiptLabel's text into getCustomerName, which receiptLabel shows under bit
        // 0x400.
        this.receiptLabelListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String setValue = TextViewBindingAdapter.getTextString(receiptLabel);
                SalesDocumentViewModel viewModelValue = viewModel;
                boolean hasViewModel = false;
                if (viewModelValue != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> ObservableprofileFirstName = viewModelValue.getCustomerName();
                    if ((ObservableprofileFirstName != null ? true : false) != false) {
                        ObservableprofileFirstName.set(setValue);
                    }
                }
            }
        };
        // Starting state with every bit set; the constructor's invalidateAll replaces it with
        // 0x20000 before any pass runs.
        this.mDirtyFlags = -1L;
    }

    /**
     * mapBindings walks the inflated view tree and fills a 43-slot array from the layout's binding
     * tags, sIncludes and sViewsWithIds.
     */
    public ReceiptFormBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 43, sIncludes, sViewsWithIds));
    }

    private ReceiptFormBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 16 is the number of observable local fields, ids 0–15 as used by updateRegistration and
        // onFieldChange. The casts must follow the order of BaseFormBinding's constructor
        // parameters; slot 0 is the root ConstraintLayout and slot 13 the included binding.
        super(bindingComponent, view, 16,
                (FloatingActionButton) bindings[38],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[23],
                (TextView) bindings[40],
                (TextView) bindings[10],
                (LinearLayout) bindings[21],
                (RelativeLayout) bindings[17],
                (TextInputEditText) bindings[6],
                (LinearLayout) bindings[27],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextInputEditText) bindings[4],
                (RelativeLayout) bindings[25],
                (FrameLayout) bindings[35],
                (TextView) bindings[7],
                (TextInputEditText) bindings[1],
                (SearchableSpinner) bindings[29],
                (SearchableSpinner) bindings[31],
                (TextView) bindings[2],
                (SearchableSpinner) bindings[33],
                (RecyclerView) bindings[37],
                (TextView) bindings[8],
                (ImageView) bindings[18],
                (ImageView) bindings[22],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[14],
                (ImageView) bindings[26],
                (ConstraintLayout) bindings[0],
                (ItemBaseBinding) bindings[13],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[34],
                (TextView) bindings[42],
                (TextView) bindings[12],
                (TextView) bindings[41],
                (TextView) bindings[11],
                (LinearLayout) bindings[30],
                (TextView) bindings[20],
                (LinearLayout) bindings[19]);
        // Clears the binding tags that mapBindings read, so no stale tags stay on the views.
        this.branchLabel.setTag(null);
        this.accountInput.setTag(null);
        this.accountLabel.setTag(null);
        this.storeLabel.setTag(null);
        this.storeInput.setTag(null);
        this.nameLabel.setTag(null);
        this.nameInput.setTag(null);
        this.commissionerLabel.setTag(null);
        this.emptyLabel.setTag(null);
        this.rootConstraint.setTag(null);
        // Registers the included binding as a child so invalidation and lifecycle changes reach
        // it.
        setContainedBinding(this.emptyState);
        this.noItemContainer = (FrameLayout) bindings[9];
        this.noItemContainer.setTag(null);
        this.handToLabel.setTag(null);
        this.receiptLabel.setTag(null);
        
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Marks a full rebind and schedules the first executeBindings, which also attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Each handler below runs when a registered observable notifies. fieldId 0 is the whole-object
     * id that ObservableField.set notifies with; the handler then ORs one bit into mDirtyFlags and
     * returns true so a rebind is scheduled, while any other id returns false and is ignored.
     * Here, local id 9, the bit is 0x200, which lies outside the 0x3fdff mask in executeBindings,
     * so the included binding is refreshed only through executeBindingsOn.
     */
    private boolean onChangeNoItemBinding(ItemBaseBinding ItemBaseBinding, int fieldId) {
        boolean z;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Local id 12, descriptionField: bit 0x1000 refreshes accountInput's text.
     */
    private boolean onChangeTaxField(ObservableField<String> ObservableregForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 4, contactMobileField: bit 0x10 refreshes accountInput's error.
     */
    private boolean onChangeCustomerNameField(ObservableField<String> ObservableprofileFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 1, getDisplayName: bit 0x2 refreshes storeLabel's text.
     */
    private boolean onChangeCustomerTextField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 14, getBranchName2: bit 0x4000 refreshes storeLabel's error.
     */
    private boolean onChangeSumField(ObservableField<String> ObservableregForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 13, getCustomerNameEn: bit 0x2000 refreshes branchLabel's text.
     */
    private boolean onChangeDueDateField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 10, getCustomerName: bit 0x400 refreshes receiptLabel's text.
     */
    private boolean onChangePriceField(ObservableField<String> ObservableregForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 15, getContactMobile: bit 0x8000 refreshes handToLabel's text.
     */
    private boolean onChangeDiscountField(ObservableField<String> ObservableregForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 6, getInvoiceNumber: bit 0x40 refreshes the text of both accountLabel and
     * storeInput.
     */
    private boolean onChangeStoreField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 5, getSalesOrderRef: bit 0x20 refreshes storeInput's error.
     */
    private boolean onChangeInvoiceNameField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 8, getInvoiceReference: bit 0x100 refreshes nameLabel's text.
     */
    private boolean onChangeTypeField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 7, referenceField: bit 0x80 refreshes emptyLabel's error.
     */
    private boolean onChangeQuantityField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 0, getSalesOrderReference: bit 0x1 refreshes nameInput's text.
     */
    private boolean onChangeCustomerField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 11, getNotesText: bit 0x800 refreshes nameInput's error.
     */
    private boolean onChangeTotalField(ObservableField<String> ObservableregForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 2, getRejectMessage: bit 0x4 refreshes commissionerLabel's text.
     */
    private boolean onChangeInvoiceField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 3, getSearchHint: bit 0x8 refreshes commissionerLabel's error.
     */
    private boolean onChangeDiscountTextField(ObservableField<String> ObservableProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * True while this binding has unapplied bits or the included binding has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs: 0x20000 alone is enough because every per-field mask in
     * executeBindings contains it, and it also reattaches the text watchers. The included binding
     * is invalidated too, then requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20000L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler; the ids
     * must match the updateRegistration calls in executeBindings, e.g. id 6 is invoiceNumber and
     * marks 0x40. Unknown ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCustomerField((ObservableField) object, fieldId);
            case 1:
                return this.onChangeCustomerTextField((ObservableField) object, fieldId);
            case 2:
                return this.onChangeInvoiceField((ObservableField) object, fieldId);
            case 3:
                return this.onChangeDiscountTextField((ObservableField) object, fieldId);
            case 4:
                return this.onChangeCustomerNameField((ObservableField) object, fieldId);
            case 5:
                return this.onChangeInvoiceNameField((ObservableField) object, fieldId);
            case 6:
                return this.onChangeStoreField((ObservableField) object, fieldId);
            case 7:
                return this.onChangeQuantityField((ObservableField) object, fieldId);
            case 8:
                return this.onChangeTypeField((ObservableField) object, fieldId);
            case 9:
                return this.onChangeNoItemBinding((ItemBaseBinding) object, fieldId);
            case 10:
                return this.onChangePriceField((ObservableField) object, fieldId);
            case 11:
                return this.onChangeTotalField((ObservableField) object, fieldId);
            case 12:
                return this.onChangeTaxField((ObservableField) object, fieldId);
            case 13:
                return this.onChangeDueDateField((ObservableField) object, fieldId);
            case 14:
                return this.onChangeSumField((ObservableField) object, fieldId);
            case 15:
                return this.onChangeDiscountField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true only when it consumed the variable; any other id leaves the binding unchanged
     * and tells the caller so.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        // 5 is the binding id of the view model variable
        boolean isViewModel = 5 == variableId;
        // An object of another type passed with id 5 fails the cast with ClassCastException.
        if (isViewModel) {
            this.setViewModel((SalesDocumentViewModel) object);
        }
        return isViewModel;
    }

    public void setViewModel(SalesDocumentViewModel viewModel) {
        // Sets the inherited field that executeBindings and the inverse listeners read.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000 is in every per-field mask, so the next pass re-reads every field from
            // the new model and moves each registration off the old one.
            this.mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 5 changed.
        this.notifyPropertyChanged(5);
        // Schedules the pass instead of binding at once; further changes before it runs only add
        // bits.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Takes and clears the flags in one locked step; changes that arrive during the pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every field in this pass comes from the same model even if setViewModel
        // runs meanwhile.
        SalesDocumentViewModel viewModelValue = this.viewModel;
        // Each value stays null when there is no view model or the field is null; a null value
        // shows as empty text, and setError(null) removes an error.
        String salesOrderReferenceGet = null;
        String displayNameGet = null;
        String rejectMessageGet = null;
        String searchHintGet = null;
        String contactMobileFieldGet = null;
        String salesOrderRefGet = null;
        String invoiceNumberGet = null;
        String referenceFieldGet = null;
        String invoiceReferenceGet = null;
        String customerNameGet = null;
        String notesTextGet = null;
        String descriptionFieldGet = null;
        String customerNameEnGet = null;
        String branchNameGet = null;
        String contactMobileGet = null;

        // 0x3fdff covers bits 0–8 and 10–17, every bit except 0x200, so a pass triggered only by
        // the included binding skips all view-model reads.
        if ((0x3fdffL & flags) != 0L) {
            // Worked mask: 0x30001 = 0x20000 | 0x10000 | 0x1, so salesOrderReference is re-read on
            // a full rebind, a new view model or its own change; each block below follows this
            // pattern with its own bit.
            if ((0x30001L & flags) != 0L) {
                ObservableField<String> salesOrderReference = null;
                if (viewModelValue != null) {
                    salesOrderReference = viewModelValue.getSalesOrderReference();
                }
                // Registers the field under local id 0, replacing whatever was there; with a null
                // field it only drops the old registration, so a removed view model stops driving
                // this binding.
                this.updateRegistration(0, salesOrderReference);
                if (salesOrderReference != null) {
                    salesOrderReferenceGet = salesOrderReference.get();
                }
            }
            if ((0x30002L & flags) != 0L) {
                ObservableField<String> displayName = null;
                if (viewModelValue != null) {
                    displayName = viewModelValue.getDisplayName();
                }
                this.updateRegistration(1, displayName);
                if (displayName != null) {
                    displayNameGet = displayName.get();
                }
            }
            if ((0x30004L & flags) != 0L) {
                ObservableField<String> rejectMessage = null;
                if (viewModelValue != null) {
                    rejectMessage = viewModelValue.getRejectMessage();
                }
                this.updateRegistration(2, rejectMessage);
                if (rejectMessage != null) {
                    rejectMessageGet = rejectMessage.get();
                }
            }
            if ((0x30008L & flags) != 0L) {
                ObservableField<String> searchHint = null;
                if (viewModelValue != null) {
                    searchHint = viewModelValue.getSearchHint();
                }
                this.updateRegistration(3, searchHint);
                if (searchHint != null) {
                    searchHintGet = searchHint.get();
                }
            }
            if ((0x30010L & flags) != 0L) {
                ObservableField<String> CustomerProfileFirstNameField = null;
                if (viewModelValue != null) {
                    // Read as a public field rather than through a getter; its value becomes
                    // accountInput's error, not its text.
                    CustomerProfileFirstNameField = viewModelValue.contactMobileField;
                }
                this.updateRegistration(4, CustomerProfileFirstNameField);
                if (CustomerProfileFirstNameField != null) {
                    contactMobileFieldGet = CustomerProfileFirstNameField.get();
                }
            }
            if ((0x30020L & flags) != 0L) {
                ObservableField<String> salesOrderRef = null;
                if (viewModelValue != null) {
                    salesOrderRef = viewModelValue.getSalesOrderRef();
                }
                this.updateRegistration(5, salesOrderRef);
                if (salesOrderRef != null) {
                    salesOrderRefGet = salesOrderRef.get();
                }
            }
            if ((0x30040L & flags) != 0L) {
                ObservableField<String> invoiceNumber = null;
                if (viewModelValue != null) {
                    invoiceNumber = viewModelValue.getInvoiceNumber();
                }
                this.updateRegistration(6, invoiceNumber);
                if (invoiceNumber != null) {
                    invoiceNumberGet = invoiceNumber.get();
                }
            }
            if ((0x30080L & flags) != 0L) {
                ObservableField<String> referenceField = null;
                if (viewModelValue != null) {
                    referenceField = viewModelValue.referenceField;
                }
                this.updateRegistration(7, referenceField);
                if (referenceField != null) {
                    referenceFieldGet = referenceField.get();
                }
            }
            if ((0x30100L & flags) != 0L) {
                ObservableField<String> invoiceReference = null;
                if (viewModelValue != null) {
                    invoiceReference = viewModelValue.getInvoiceReference();
                }
                this.updateRegistration(8, invoiceReference);
                if (invoiceReference != null) {
                    invoiceReferenceGet = invoiceReference.get();
                }
            }
            // Local id 9 is skipped; onFieldChange gives that id to the included binding.
            if ((0x30400L & flags) != 0L) {
                ObservableField<String> customerNames = null;
                if (viewModelValue != null) {
                    customerNames = viewModelValue.getCustomerName();
                }
                this.updateRegistration(10, customerNames);
                if (customerNames != null) {
                    customerNameGet = customerNames.get();
                }
            }
            if ((0x30800L & flags) != 0L) {
                ObservableField<String> notesText = null;
                if (viewModelValue != null) {
                    notesText = viewModelValue.getNotesText();
                }
                this.updateRegistration(11, notesText);
                if (notesText != null) {
                    notesTextGet = notesText.get();
                }
            }
            if ((0x31000L & flags) != 0L) {
                ObservableField<String> description = null;
                if (viewModelValue != null) {
                    description = viewModelValue.descriptionField;
                }
                this.updateRegistration(12, description);
                if (description != null) {
                    descriptionFieldGet = description.get();
                }
            }
            if ((flags & 0x32000L) != 0L) {
                ObservableField<String> customerNamesEn = null;
                if (viewModelValue != null) {
                    customerNamesEn = viewModelValue.getCustomerNameEn();
                }
                updateRegistration(13, customerNamesEn);
                if (customerNamesEn != null) {
                    customerNameEnGet = customerNamesEn.get();
                }
            }
            if ((flags & 0x34000L) != 0L) {
                ObservableField<String> branchName2 = null;
                if (viewModelValue != null) {
                    branchName2 = viewModelValue.getBranchName2();
                }
                updateRegistration(14, branchName2);
                if (branchName2 != null) {
                    branchNameGet = branchName2.get();
                }
            }
            if ((flags & 0x38000L) != 0L) {
                ObservableField<String> contactMobile = null;
                if (viewModelValue != null) {
                    contactMobile = viewModelValue.getContactMobile();
                }
                updateRegistration(15, contactMobile);
                if (contactMobile != null) {
                    contactMobileGet = contactMobile.get();
                }
            }
        }
        if ((0x32000L & flags) != 0L) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so a value just typed and written back does not reset the cursor or fire
            // the watcher again.
            TextViewBindingAdapter.setText(this.branchLabel, customerNameEnGet);
        }
        // Attach the inverse listeners once, on the first full binding pass
        if ((flags & 0x20000L) != 0L) {
            // setTextWatcher replaces the watcher it previously attached to each view, so repeated
            // full rebinds do not stack listeners; each watcher calls its inverse listener as the
            // text changes.
            TextViewBindingAdapter.setTextWatcher(this.branchLabel, null, null, null, this.customerNameListener);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.priceListener);
            TextViewBindingAdapter.setTextWatcher(this.storeLabel, null, null, null, this.storeListener);
            TextViewBindingAdapter.setTextWatcher(this.storeInput, null, null, null, this.invoiceNameListener);
            TextViewBindingAdapter.setTextWatcher(this.nameLabel, null, null, null, this.dueDateListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.typeListener);
            TextViewBindingAdapter.setTextWatcher(this.commissionerLabel, null, null, null, this.quantityListener);
            TextViewBindingAdapter.setTextWatcher(this.handToLabel, null, null, null, this.discountListener);
            TextViewBindingAdapter.setTextWatcher(this.receiptLabel, null, null, null, this.receiptLabelListener);
        }
        if ((0x31000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.accountInput, descriptionFieldGet);
        }
        // accountInput's error comes from contactMobileField, separately from its text bit 0x1000.
        if ((0x30010L & flags) != 0L) {
            this.accountInput.setError(contactMobileFieldGet);
        }
        if ((0x30040L & flags) != 0L) {
            // accountLabel and storeInput both show invoiceNumber; only storeInput's listener
            // writes to it, so the customer name set on accountLabel stays out of it.
            TextViewBindingAdapter.setText(this.accountLabel, invoiceNumberGet);
            TextViewBindingAdapter.setText(this.storeInput, invoiceNumberGet);
        }
        if ((0x30002L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.storeLabel, displayNameGet);
        }
        // storeLabel's error comes from getBranchName2, separately from its text bit 0x2.
        if ((0x34000L & flags) != 0L) {
            this.storeLabel.setError(branchNameGet);
        }
        if ((0x30020L & flags) != 0L) {
            this.storeInput.setError(salesOrderRefGet);
        }
        if ((0x30100L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.nameLabel, invoiceReferenceGet);
        }
        // nameInput takes its text from salesOrderReference here and, under bit 0x800, its error
        // from notesText.
        if ((0x30001L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, salesOrderReferenceGet);
        }
        if ((0x30800L & flags) != 0L) {
            this.nameInput.setError(notesTextGet);
        }
        // commissionerLabel's text and error come from two fields, bits 0x4 and 0x8, so either can
        // change alone.
        if ((0x30004L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.commissionerLabel, rejectMessageGet);
        }
        if ((0x30008L & flags) != 0L) {
            this.commissionerLabel.setError(searchHintGet);
        }
        if ((0x30080L & flags) != 0L) {
            // emptyLabel gets only an error from referenceField; its text is not bound here.
            this.emptyLabel.setError(referenceFieldGet);
        }
        if ((0x38000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.handToLabel, contactMobileGet);
        }
        if ((0x30400L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.receiptLabel, customerNameGet);
        }
        // Runs the included binding's pending work last; it does nothing when that binding has
        // nothing pending.
        executeBindingsOn(this.emptyState);
    }

}
