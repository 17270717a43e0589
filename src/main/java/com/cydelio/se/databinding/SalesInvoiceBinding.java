/*
 * Binds a sales document form's views to a SalesDocumentViewModel set through setPresenter,
 * copying observable string fields into view text and error messages, and copying user edits in
 * most text views back through InverseBindingListener watchers. Each observed field owns one bit
 * in dirtyFlags; the on...Changed handlers, reached through onFieldChange, set that bit, and
 * executeBindings takes and clears the flags under the lock, then refreshes only the views whose
 * masks match. Bit 65536 marks a new view model and bit 131072 a full invalidation, and every
 * refresh mask includes both, so either one rereads all fields. The included empty-state layout is
 * refreshed at the end of every pass through executeBindingsOn.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class SalesInvoiceBinding extends BaseFormBinding
{

	/**
	 * Describes the single included layout: slot 9 holds its container and slot 13 receives the
	 * included binding object.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static
	{
		// 43 is the total number of slots in the bindings array, the same count passed to
		// mapBindings; slot 13 is the include, slots 14 to 42 come from viewIdMap, and the
		// remaining slots 0 to 12 are the views located by their binding tags.
		includedLayouts = new ViewDataBinding.IncludedLayouts(43);
		includedLayouts.setIncludes(9, new String[]{"include_no_item"}, new int[]{13}, new int[]{R.layout.include_no_item});
		// Views with no binding expressions are found by resource id; each entry maps an id to its
		// slot, so changing a slot number here also means changing the cast at that index in the
		// private constructor.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lineartop, 14);
		viewIdMap.put(R.id.references, 15);
		viewIdMap.put(R.id.checkExtra, 16);
		viewIdMap.put(R.id.framedate, 17);
		viewIdMap.put(R.id.iv_date, 18);
		viewIdMap.put(R.id.viewexpirationDateWrapper, 19);
		viewIdMap.put(R.id.txt_due, 20);
		viewIdMap.put(R.id.expirationDateWrapper, 21);
		viewIdMap.put(R.id.iv_due, 22);
		viewIdMap.put(R.id.customerText, 23);
		viewIdMap.put(R.id.customerPicker, 24);
		viewIdMap.put(R.id.info_receipt_customer_name_spinner, 25);
		viewIdMap.put(R.id.magnifierIcon, 26);
		viewIdMap.put(R.id.identification_numberExtra, 27);
		viewIdMap.put(R.id.priceExtra, 28);
		viewIdMap.put(R.id.info_receipt_price_spinner, 29);
		viewIdMap.put(R.id.toStoreExtra, 30);
		viewIdMap.put(R.id.info_receipt_store_spinner, 31);
		viewIdMap.put(R.id.lin_selling_type, 32);
		viewIdMap.put(R.id.info_type_spinner, 33);
		viewIdMap.put(R.id.salesReturnsExtra, 34);
		viewIdMap.put(R.id.info_receipt_invoice_name_spinner, 35);
		viewIdMap.put(R.id.salesOrderExtra, 36);
		viewIdMap.put(R.id.item_recycler, 37);
		viewIdMap.put(R.id.add_discount_quantity_fab, 38);
		viewIdMap.put(R.id.linear_bottom, 39);
		viewIdMap.put(R.id.discount_text, 40);
		viewIdMap.put(R.id.tax_text, 41);
		viewIdMap.put(R.id.sum_text, 42);
	}

	/**
	 * Container of the included empty-state layout at slot 9; the constructor clears its tag, but
	 * no field is bound to it.
	 */
	@NonNull
	private final FrameLayout noItemContainer;
	/**
	 * Two-way binding for branchLabel: on each text change the current text is copied into
	 * viewModel.customerNameEn, the same field that executeBindings writes into branchLabel.
	 */
	private InverseBindingListener branchLabelTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			final String branchLabelTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.branchLabel);
			// localize variables for thread safety
			// viewModel.customerNameEn != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			// With no view model, or a view model that returns a null field, the edit stays only
			// in the view and nothing is written.
			final boolean viewModelCustomerNameEnJavaLangObjectNull = viewModel != null;
			// viewModel.customerNameEn
			ObservableField<String> customerNameEn = null;
			if (viewModelCustomerNameEnJavaLangObjectNull)
			{
				customerNameEn = viewModel.getCustomerNameEn();
			}

			final boolean customerNameEnJavaLangObjectNull = customerNameEn != null;
			if (customerNameEnJavaLangObjectNull)
			{




				// Setting the field notifies onCustomerNameEnChanged, which marks bit 8192 and
				// schedules a rebind that writes the same text back;
				// TextViewBindingAdapter.setText skips text equal to what is already shown, which
				// stops this round trip from looping.
				customerNameEn.set(branchLabelTextString);
			}
		}
	};
	/**
	 * Copies accountInput's text into viewModel.descriptionField, read directly as a field rather
	 * than through a getter; bit 4096 then refreshes accountInput from it.
	 */
	private InverseBindingListener accountInputTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			final String accountInputTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.accountInput);
			// localize variables for thread safety
			// viewModel.descriptionField != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelDescriptionFieldJavaLangObjectNull = viewModel != null;
			// viewModel.descriptionField
			ObservableField<String> descriptionField = null;
			if (viewModelDescriptionFieldJavaLangObjectNull)
			{
				descriptionField = viewModel.descriptionField;
			}

			final boolean descriptionFieldJavaLangObjectNull = descriptionField != null;
			if (descriptionFieldJavaLangObjectNull)
			{




				descriptionField.set(accountInputTextString);
			}
		}
	};
	private InverseBindingListener accountLabelTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			final String accountLabelTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.accountLabel);
			// localize variables for thread safety
			// viewModel.invoiceNumber != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelInvoiceNumberJavaLangObjectNull = viewModel != null;
			// viewModel.invoiceNumber
			ObservableField<String> invoiceNumber = null;
			if (viewModelInvoiceNumberJavaLangObjectNull)
			{
				invoiceNumber = viewModel.getInvoiceNumber();
			}

			final boolean invoiceNumberJavaLangObjectNull = invoiceNumber != null;
			if (invoiceNumberJavaLangObjectNull)
			{




				invoiceNumber.set(accountLabelTextString);
			}
		}
	};
	/**
	 * Copies storeLabel's text into viewModel.displayName, whose change sets bit 2 and refreshes
	 * storeLabel's text.
	 */
	private InverseBindingListener storeLabelTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			final String storeLabelTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.storeLabel);
			// localize variables for thread safety
			// viewModel.displayName != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelDisplayNameJavaLangObjectNull = viewModel != null;
			// viewModel.displayName
			ObservableField<String> displayName = null;
			if (viewModelDisplayNameJavaLangObjectNull)
			{
				displayName = viewModel.getDisplayName();
			}

			final boolean displayNameJavaLangObjectNull = displayName != null;
			if (displayNameJavaLangObjectNull)
			{




				displayName.set(storeLabelTextString);
			}
		}
	};
	/**
	 * Writes to invoiceNumber, which accountLabel also shows.
	 */
	private InverseBindingListener storeInputTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			final String storeInputTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.storeInput);
			// localize variables for thread safety
			// viewModel.invoiceNumber != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelInvoiceNumberJavaLangObjectNull = viewModel != null;
			// viewModel.invoiceNumber
			ObservableField<String> invoiceNumber = null;
			if (viewModelInvoiceNumberJavaLangObjectNull)
			{
				invoiceNumber = viewModel.getInvoiceNumber();
			}

			final boolean invoiceNumberJavaLangObjectNull = invoiceNumber != null;
			if (invoiceNumberJavaLangObjectNull)
			{




				// Setting invoiceNumber marks bit 64, so the next pass rewrites both accountLabel
				// and storeInput with the text just typed.
				invoiceNumber.set(storeInputTextString);
			}
		}
	};
	/**
	 * Copies nameLabel's text into viewModel.invoiceReference, which bit 256 maps back to
	 * nameLabel.
	 */
	private InverseBindingListener nameLabelTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			final String nameLabelTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.nameLabel);
			// localize variables for thread safety
			// viewModel.invoiceReference != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelInvoiceReferenceJavaLangObjectNull = viewModel != null;
			// viewModel.invoiceReference
			ObservableField<String> invoiceReference = null;
			if (viewModelInvoiceReferenceJavaLangObjectNull)
			{
				invoiceReference = viewModel.getInvoiceReference();
			}

			final boolean invoiceReferenceJavaLangObjectNull = invoiceReference != null;
			if (invoiceReferenceJavaLangObjectNull)
			{




				invoiceReference.set(nameLabelTextString);
			}
		}
	};
	/**
	 * Copies nameInput's text into viewModel.salesOrderReference (local field 0, bit 1), a
	 * different field from salesOrderRef, which only supplies storeInput's error text.
	 */
	private InverseBindingListener nameInputTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{

			final String nameInputTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.nameInput);
			// localize variables for thread safety
			// viewModel.salesOrderReference != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelSalesOrderReferenceJavaLangObjectNull = viewModel != null;
			// viewModel.salesOrderReference
			ObservableField<String> salesOrderReference = null;
			if (viewModelSalesOrderReferenceJavaLangObjectNull)
			{
				salesOrderReference = viewModel.getSalesOrderReference();
			}

			final boolean salesOrderReferenceJavaLangObjectNull = salesOrderReference != null;
			if (salesOrderReferenceJavaLangObjectNull)
			{




				salesOrderReference.set(nameInputTextString);
			}
		}
	};
	/**
	 * Copies commissionerLabel's text into viewModel.rejectMessage; the view's error text comes
	 * separately from searchHint.
	 */
	private InverseBindingListener commissionerLabelTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{

			final String commissionerLabelTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.commissionerLabel);
			// localize variables for thread safety
			// viewModel.rejectMessage != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelRejectMessageJavaLangObjectNull = viewModel != null;
			// viewModel.rejectMessage
			ObservableField<String> rejectMessage = null;
			if (viewModelRejectMessageJavaLangObjectNull)
			{
				rejectMessage = viewModel.getRejectMessage();
			}

			final boolean rejectMessageJavaLangObjectNull = rejectMessage != null;
			if (rejectMessageJavaLangObjectNull)
			{




				rejectMessage.set(commissionerLabelTextString);
			}
		}
	};
	/**
	 * Copies handToLabel's text into viewModel.mobileField (bit 32768), a different field from
	 * contactMobileField, which only sets accountInput's error.
	 */
	private InverseBindingListener handToLabelTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{

			final String handToLabelTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.handToLabel);
			// localize variables for thread safety
			// viewModel.mobileField != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelMobileFieldJavaLangObjectNull = viewModel != null;
			// viewModel.mobileField
			ObservableField<String> mobileField = null;
			if (viewModelMobileFieldJavaLangObjectNull)
			{
				mobileField = viewModel.getMobileField();
			}

			final boolean mobileFieldJavaLangObjectNull = mobileField != null;
			if (mobileFieldJavaLangObjectNull)
			{




				mobileField.set(handToLabelTextString);
			}
		}
	};
	/**
	 * Copies receiptLabel's text into viewModel.customerName, which is written back to the view
	 * through bit 1024.
	 */
	private InverseBindingListener receiptLabelTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{

			final String receiptLabelTextString = TextViewBindingAdapter.getTextString(SalesInvoiceBinding.this.receiptLabel);
			// localize variables for thread safety
			// viewModel.customerName != null
			final SalesDocumentViewModel viewModel = SalesInvoiceBinding.this.viewModel;
			final boolean viewModelCustomerNameJavaLangObjectNull = viewModel != null;
			// viewModel.customerName
			ObservableField<String> customerName = null;
			if (viewModelCustomerNameJavaLangObjectNull)
			{
				customerName = viewModel.getCustomerName();
			}

			final boolean customerNameJavaLangObjectNull = customerName != null;
			if (customerNameJavaLangObjectNull)
			{




				customerName.set(receiptLabelTextString);
			}
		}
	};
	/**
	 * Pending-change bits: bits 0 to 15 match local field ids 0 to 15 with value 1 << id
	 * (invoiceNumber, id 6, is 64), bit 16 (65536) is a new view model and bit 17 (131072) a full
	 * invalidation. The initial -1 is replaced by invalidateAll before the constructor returns,
	 * and apart from this initializer every access is made under synchronized(this).
	 */
	private long dirtyFlags = -1L;

	/**
	 * Inflation entry point: mapBindings walks root and fills a 43-slot array with the tagged
	 * views, the id-mapped views and the included binding, which the private constructor then
	 * casts slot by slot.
	 */
	public SalesInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 43, includedLayouts, viewIdMap));
	}

	private SalesInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings)
	{
		// 16 is the number of observable local field ids this binding tracks, 0 through 15,
		// matching the cases in onFieldChange and the ids given to updateRegistration in
		// executeBindings.
		super(bindingComponent, root, 16,  (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38],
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
			 (TextView) bindings[8], (ImageView) bindings[18], (ImageView) bindings[22], (LinearLayout) bindings[32], (LinearLayout) bindings[39], (LinearLayout) bindings[14], (ImageView) bindings[26], (ConstraintLayout) bindings[0], (ItemBaseBinding) bindings[13],
			 (LinearLayout) bindings[28], (LinearLayout) bindings[15],
			 (LinearLayout) bindings[36],
			 (LinearLayout) bindings[34], (TextView) bindings[42], (TextView) bindings[12], (TextView) bindings[41],
			 (TextView) bindings[11],
			 (LinearLayout) bindings[30], (TextView) bindings[20],
			 (LinearLayout) bindings[19]);
		// Removes the binding tags once mapBindings has used them to locate these views.
		this.branchLabel.setTag((Object) null);
		this.accountInput.setTag((Object) null);
		this.accountLabel.setTag((Object) null);
		this.storeLabel.setTag((Object) null);
		this.storeInput.setTag((Object) null);
		this.nameLabel.setTag((Object) null);
		this.nameInput.setTag((Object) null);
		this.commissionerLabel.setTag((Object) null);
		this.emptyLabel.setTag((Object) null);
		this.rootConstraint.setTag((Object) null);
		// Registers the included binding as a child of this one.
		setContainedBinding(this.emptyState);
		// Held in this class rather than passed to the base constructor; slot 9 is the include's
		// container named in includedLayouts.
		this.noItemContainer = (FrameLayout) bindings[9];
		this.noItemContainer.setTag((Object) null);
		this.handToLabel.setTag((Object) null);
		this.receiptLabel.setTag((Object) null);


		// Stores this binding in the root view's tag so the root can be mapped back to it.
		setRootTag(root);

		// Runs last because it relies on emptyState being set up; it sets bit 131072, so the first
		// executeBindings reads every field and attaches the text watchers.
		this.invalidateAll();
	}

	/**
	 * Change handler for the included empty-state binding (local field 9). Only fieldId 0, a
	 * whole-object change, sets bit 512; any other property id returns false and requests no
	 * rebind. No mask in executeBindings includes 512, so when this bit alone is set, the pass
	 * does no field reads and only refreshes the included binding.
	 */
	private boolean onNoItemIncludeChanged(ItemBaseBinding noItemInclude, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	/**
	 * All of these handlers follow one rule: fieldId 0, which ObservableField.set reports, sets
	 * the field's own bit and returns true so a rebind is requested; here bit 4096 marks
	 * descriptionField, which drives accountInput's text.
	 */
	private boolean onDescriptionFieldChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 4096L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 16 marks contactMobileField, which supplies accountInput's error message and no view
	 * text.
	 */
	private boolean onContactMobileFieldChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 2 marks displayName, storeLabel's two-way text.
	 */
	private boolean onDisplayNameChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 16384 marks branchName2, shown only as storeLabel's error.
	 */
	private boolean onBranchName2Changed(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 16384L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 8192 marks customerNameEn, branchLabel's two-way text.
	 */
	private boolean onCustomerNameEnChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 8192L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 1024 marks customerName, receiptLabel's two-way text.
	 */
	private boolean onCustomerNameChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 1024L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 32768 marks mobileField, handToLabel's two-way text.
	 */
	private boolean onMobileFieldChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 32768L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 64 marks invoiceNumber, which refreshes both accountLabel and storeInput.
	 */
	private boolean onInvoiceNumberChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 32 marks salesOrderRef, used only as storeInput's error.
	 */
	private boolean onSalesOrderRefChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 256 marks invoiceReference, nameLabel's text.
	 */
	private boolean onInvoiceReferenceChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 128 marks referenceField, used only as emptyLabel's error.
	 */
	private boolean onReferenceFieldChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 1 marks salesOrderReference, nameInput's text.
	 */
	private boolean onSalesOrderReferenceChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 2048 marks notesText, nameInput's error.
	 */
	private boolean onNotesTextChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 2048L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 4 marks rejectMessage, commissionerLabel's text.
	 */
	private boolean onRejectMessageChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 8 marks searchHint, commissionerLabel's error.
	 */
	private boolean onSearchHintChanged(ObservableField<String> field, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * True when any bit of this binding is pending or the included binding has work of its own;
	 * the lock is released before emptyState is asked, so that check never runs while this binding
	 * is locked.
	 */
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0L)
			{
				return true;
			}

		}

		if (this.emptyState.hasPendingBindings())
		{
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns rather than ORs: earlier bits can be dropped because every mask in
			// executeBindings includes 131072, so a full pass covers them anyway.
			this.dirtyFlags = 131072L;
		}

		// Invalidating the included binding covers the dropped bit 512.
		this.emptyState.invalidateAll();


		this.requestRebind();
	}

	/**
	 * Routes a change from a registered observable to its handler by local field id, the same id
	 * given to updateRegistration in executeBindings; each cast matches what was registered under
	 * that id, ItemBaseBinding for 9 and ObservableField<String> for the others.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				{
					return this.onSalesOrderReferenceChanged((ObservableField<String>) object, fieldId);
				}
			case 1:
				{
					return this.onDisplayNameChanged((ObservableField<String>) object, fieldId);
				}
			case 2:
				{
					return this.onRejectMessageChanged((ObservableField<String>) object, fieldId);
				}
			case 3:
				{
					return this.onSearchHintChanged((ObservableField<String>) object, fieldId);
				}
			case 4:
				{
					return this.onContactMobileFieldChanged((ObservableField<String>) object, fieldId);
				}
			case 5:
				{
					return this.onSalesOrderRefChanged((ObservableField<String>) object, fieldId);
				}
			case 6:
				{
					return this.onInvoiceNumberChanged((ObservableField<String>) object, fieldId);
				}
			case 7:
				{
					return this.onReferenceFieldChanged((ObservableField<String>) object, fieldId);
				}
			case 8:
				{
					return this.onInvoiceReferenceChanged((ObservableField<String>) object, fieldId);
				}
			case 9:
				{
					return this.onNoItemIncludeChanged((ItemBaseBinding) object, fieldId);
				}
			case 10:
				{
					return this.onCustomerNameChanged((ObservableField<String>) object, fieldId);
				}
			case 11:
				{
					return this.onNotesTextChanged((ObservableField<String>) object, fieldId);
				}
			case 12:
				{
					return this.onDescriptionFieldChanged((ObservableField<String>) object, fieldId);
				}
			case 13:
				{
					return this.onCustomerNameEnChanged((ObservableField<String>) object, fieldId);
				}
			case 14:
				{
					return this.onBranchName2Changed((ObservableField<String>) object, fieldId);
				}
			case 15:
				{
					return this.onMobileFieldChanged((ObservableField<String>) object, fieldId);
				}
		}
		// Ids outside 0 to 15 are not tracked and request no rebind.
		return false;
	}

	/**
	 * Only variable id 5 is accepted and routed to setPresenter; for any other id nothing changes
	 * and false tells the caller the variable was not set.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object object)
	{
		boolean variableSet = true;
		if (5 == variableId)
		{
			this.setPresenter((SalesDocumentViewModel) object);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the view model, marks bit 65536 and requests a rebind. A null presenter is allowed:
	 * the next pass then unregisters every field and sets null text and errors.
	 */
	public void setPresenter(@Nullable SalesDocumentViewModel presenter)
	{
		this.viewModel = presenter;
		synchronized (this)
		{
			this.dirtyFlags |= 65536L;
		}
		// Uses the same id that setVariable accepts, so observers of this binding see the new
		// presenter.
		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags = 0;
		// Snapshot and clear under the lock: a change that arrives during this pass sets a fresh
		// bit and schedules another pass instead of being lost.
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// One local is reused for every field; when viewModel is null it stays null, so each
		// updateRegistration call drops the old listener and each value becomes null.
		ObservableField<String> observable = null;
		String viewModelBranchName2Get = null;
		String viewModelCustomerNameEnGet = null;
		String viewModelDescriptionFieldGet = null;
		String viewModelDisplayNameGet = null;
		String viewModelContactMobileFieldGet = null;
		String viewModelInvoiceReferenceGet = null;
		String viewModelInvoiceNumberGet = null;
		String viewModelRejectMessageGet = null;
		String viewModelNotesTextGet = null;
		String viewModelReferenceFieldGet = null;
		String viewModelSalesOrderRefGet = null;
		String viewModelSalesOrderReferenceGet = null;
		String viewModelCustomerNameGet = null;
		String viewModelSearchHintGet = null;
		String viewModelMobileFieldGet = null;
		final SalesDocumentViewModel viewModel = this.viewModel;
		// 261631 covers bits 0 to 17 except 512, so a change only in the included binding skips
		// all field reads.
		if ((dirtyFlags & 261631) != 0)
		{
			// 196609 = 131072 + 65536 + 1, meaning a full invalidation, a new view model or a
			// salesOrderReference change; every inner mask has this form with one field bit.
			if ((dirtyFlags & 196609) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getSalesOrderReference();
				}
				// Re-registering under id 0 moves the listener to the current observable, so a
				// replaced ObservableField instance is watched in place of the old one.
				updateRegistration(0, observable);

				if (observable != null)
				{
					viewModelSalesOrderReferenceGet = observable.get();
				}
				else
				{
					viewModelSalesOrderReferenceGet = null;
				}
			}
			if ((dirtyFlags & 196610) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getDisplayName();
				}
				updateRegistration(1, observable);

				if (observable != null)
				{
					viewModelDisplayNameGet = observable.get();
				}
				else
				{
					viewModelDisplayNameGet = null;
				}
			}
			if ((dirtyFlags & 196612) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getRejectMessage();
				}
				updateRegistration(2, observable);

				if (observable != null)
				{
					viewModelRejectMessageGet = observable.get();
				}
				else
				{
					viewModelRejectMessageGet = null;
				}
			}
			if ((dirtyFlags & 196616) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getSearchHint();
				}
				updateRegistration(3, observable);

				if (observable != null)
				{
					viewModelSearchHintGet = observable.get();
				}
				else
				{
					viewModelSearchHintGet = null;
				}
			}
			if ((dirtyFlags & 196624) != 0)
			{
				if (viewModel != null)
				{
					// contactMobileField is read as a public field, as are referenceField and
					// descriptionField, instead of through a getter.
					observable = viewModel.contactMobileField;
				}
				updateRegistration(4, observable);

				if (observable != null)
				{
					viewModelContactMobileFieldGet = observable.get();
				}
				else
				{
					viewModelContactMobileFieldGet = null;
				}
			}
			if ((dirtyFlags & 196640) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getSalesOrderRef();
				}
				updateRegistration(5, observable);

				if (observable != null)
				{
					viewModelSalesOrderRefGet = observable.get();
				}
				else
				{
					viewModelSalesOrderRefGet = null;
				}
			}
			if ((dirtyFlags & 196672) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getInvoiceNumber();
				}
				updateRegistration(6, observable);

				if (observable != null)
				{
					viewModelInvoiceNumberGet = observable.get();
				}
				else
				{
					viewModelInvoiceNumberGet = null;
				}
			}
			if ((dirtyFlags & 196736) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.referenceField;
				}
				updateRegistration(7, observable);

				if (observable != null)
				{
					viewModelReferenceFieldGet = observable.get();
				}
				else
				{
					viewModelReferenceFieldGet = null;
				}
			}
			if ((dirtyFlags & 196864) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getInvoiceReference();
				}
				updateRegistration(8, observable);

				if (observable != null)
				{
					viewModelInvoiceReferenceGet = observable.get();
				}
				else
				{
					viewModelInvoiceReferenceGet = null;
				}
			}
			if ((dirtyFlags & 197632) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getCustomerName();
				}
				updateRegistration(10, observable);

				if (observable != null)
				{
					viewModelCustomerNameGet = observable.get();
				}
				else
				{
					viewModelCustomerNameGet = null;
				}
			}
			if ((dirtyFlags & 198656) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getNotesText();
				}
				updateRegistration(11, observable);

				if (observable != null)
				{
					viewModelNotesTextGet = observable.get();
				}
				else
				{
					viewModelNotesTextGet = null;
				}
			}
			if ((dirtyFlags & 212992) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getBranchName2();
				}
				updateRegistration(14, observable);

				if (observable != null)
				{
					viewModelBranchName2Get = observable.get();
				}
				else
				{
					viewModelBranchName2Get = null;
				}
			}
			if ((dirtyFlags & 229376) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getMobileField();
				}
				updateRegistration(15, observable);

				if (observable != null)
				{
					viewModelMobileFieldGet = observable.get();
				}
				else
				{
					viewModelMobileFieldGet = null;
				}
			}
			if ((dirtyFlags & 200704) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.descriptionField;
				}
				updateRegistration(12, observable);

				if (observable != null)
				{
					viewModelDescriptionFieldGet = observable.get();
				}
				else
				{
					viewModelDescriptionFieldGet = null;
				}
			}
			if ((dirtyFlags & 204800) != 0)
			{
				if (viewModel != null)
				{
					observable = viewModel.getCustomerNameEn();
				}
				updateRegistration(13, observable);

				if (observable != null)
				{
					viewModelCustomerNameEnGet = observable.get();
				}
				else
				{
					viewModelCustomerNameEnGet = null;
				}
			}

		}
		// Writes come after all reads, and each is gated by the same mask as its read, so a view
		// is only touched when its field's value was just fetched.
		if ((dirtyFlags & 204800) != 0)
		{
			TextViewBindingAdapter.setText(this.branchLabel, viewModelCustomerNameEnGet);
		}
		// Text watchers are attached only on a full invalidation, not on each presenter change;
		// because they read SalesInvoiceBinding.this.viewModel when they fire, edits still reach a
		// view model set later by setPresenter.
		if ((dirtyFlags & 131072) != 0)
		{
			// The three null arguments mean no before, on or after callbacks; only the inverse
			// listener is attached.
			TextViewBindingAdapter.setTextWatcher(this.branchLabel, null, null, null, this.branchLabelTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.accountInputTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.storeLabel, null, null, null, this.storeLabelTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.storeInput, null, null, null, this.storeInputTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.nameLabel, null, null, null, this.nameLabelTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.commissionerLabel, null, null, null, this.commissionerLabelTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.handToLabel, null, null, null, this.handToLabelTextWatcher);
			TextViewBindingAdapter.setTextWatcher(this.receiptLabel, null, null, null, this.receiptLabelTextWatcher);
		}
		if ((dirtyFlags & 200704) != 0)
		{
			TextViewBindingAdapter.setText(this.accountInput, viewModelDescriptionFieldGet);
		}
		if ((dirtyFlags & 196624) != 0)
		{
			// setError with null clears the error, so a null contactMobileField removes any
			// message shown.
			this.accountInput.setError(viewModelContactMobileFieldGet);
		}
		if ((dirtyFlags & 196672) != 0)
		{
			// accountLabel and storeInput both show invoiceNumber; only storeInput writes back to
			// it, so the customer name set on accountLabel stays out of it.
			TextViewBindingAdapter.setText(this.accountLabel, viewModelInvoiceNumberGet);
			TextViewBindingAdapter.setText(this.storeInput, viewModelInvoiceNumberGet);
		}

		if ((dirtyFlags & 196610) != 0)
		{
			TextViewBindingAdapter.setText(this.storeLabel, viewModelDisplayNameGet);
		}
		if ((dirtyFlags & 212992) != 0)
		{
			// storeLabel's error comes from branchName2 and its text from displayName, and each
			// refreshes on its own bit.
			this.storeLabel.setError(viewModelBranchName2Get);
		}
		if ((dirtyFlags & 196640) != 0)
		{
			this.storeInput.setError(viewModelSalesOrderRefGet);
		}
		if ((dirtyFlags & 196864) != 0)
		{
			TextViewBindingAdapter.setText(this.nameLabel, viewModelInvoiceReferenceGet);
		}
		if ((dirtyFlags & 196609) != 0)
		{
			TextViewBindingAdapter.setText(this.nameInput, viewModelSalesOrderReferenceGet);
		}
		// nameInput's error comes from notesText (bit 2048), independent of its text from
		// salesOrderReference (bit 1).
		if ((dirtyFlags & 198656) != 0)
		{
			this.nameInput.setError(viewModelNotesTextGet);
		}
		if ((dirtyFlags & 196612) != 0)
		{
			TextViewBindingAdapter.setText(this.commissionerLabel, viewModelRejectMessageGet);
		}
		if ((dirtyFlags & 196616) != 0)
		{
			this.commissionerLabel.setError(viewModelSearchHintGet);
		}
		// emptyLabel gets only an error, from referenceField; no text is bound to it and it has no
		// watcher.
		if ((dirtyFlags & 196736) != 0)
		{
			this.emptyLabel.setError(viewModelReferenceFieldGet);
		}
		if ((dirtyFlags & 229376) != 0)
		{
			TextViewBindingAdapter.setText(this.handToLabel, viewModelMobileFieldGet);
		}
		if ((dirtyFlags & 197632) != 0)
		{
			TextViewBindingAdapter.setText(this.receiptLabel, viewModelCustomerNameGet);
		}
		// Runs on every pass, whatever bits were set, so the included layout applies its own
		// pending changes after this binding's views.
		executeBindingsOn(this.emptyState);
	}


}
