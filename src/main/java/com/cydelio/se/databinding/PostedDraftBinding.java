/*
 * Binds a header bar layout with no binding expressions. It maps a frame, the posted-header button
 * and text, a customer-name text and edit, delete and more buttons into the button-bar base class.
 * Because there are no observed fields or variables, the dirty flag only tracks whether a rebind
 * was requested, and executeBindings simply clears it without touching any view. setPosition is
 * accepted and ignored.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class PostedDraftBinding extends ButtonBarBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 1 to 8. Slot 0 is the root view, passed below as the
        // RelativeLayout.
        viewIds.put(R.id.tob_layout, 1);
        viewIds.put(R.id.frame_draft, 2);
        viewIds.put(R.id.header_posted, 3);
        viewIds.put(R.id.header_posted_text, 4);
        viewIds.put(R.id.header_customer_name, 5);
        viewIds.put(R.id.header_edit, 6);
        viewIds.put(R.id.header_delete, 7);
        viewIds.put(R.id.header_more, 8);
    }

    private long dirtyFlags = -1L;

    public PostedDraftBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private PostedDraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The argument order must follow the ButtonBarBaseBinding constructor, not
        // the slot numbers.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (TextView) bindings[5],
                (ImageButton) bindings[7],
                (ImageButton) bindings[6],
                (ImageButton) bindings[8],
                (ImageButton) bindings[3],
                (TextView) bindings[4],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[1]
        );
        // Clears the binding tag that mapBindings used to locate this view.
        this.barLayout.setTag(null);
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
            // Any non-zero value marks a pass as pending. The value 2 carries no other meaning,
            // because executeBindings reads no bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int Position) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only effect of a pass is to clear the pending state, which makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = 0;
        }
    }
}
