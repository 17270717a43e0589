/*
 * Wires the home drawer screen: it collects fifteen views by tag and id, hands them to
 * MainDrawerBinding, and nests the app bar layout as the content binding. Its only state is
 * mDirtyFlags; invalidateAll, hasPendingBindings and executeBindings each also reach into content,
 * so the nested layout is refreshed together with this one.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

/**
 * Binds the home screen's drawer layout, which includes the app bar layout. It declares no
 * variables of its own and mainly forwards invalidation and binding to content.
 */
public class HomeActivityBinding extends MainDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the view in slot 1 includes app_bar_main, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        // Slots 3 to 14 are found by id; slots 0 to 2 come from tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connection, 3);
        sViewsWithIds.put(R.id.lin_tab, 4);
        sViewsWithIds.put(R.id.relative_home, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.tv_home, 7);
        sViewsWithIds.put(R.id.relative_store, 8);
        sViewsWithIds.put(R.id.iv_invest, 9);
        sViewsWithIds.put(R.id.tv_invest, 10);
        sViewsWithIds.put(R.id.relative_review, 11);
        sViewsWithIds.put(R.id.tv_count_approve, 12);
        sViewsWithIds.put(R.id.iv_confirm, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }
    /**
     * The ConstraintLayout from slot 1 that hosts the include; kept only to reset its tag.
     */
    private final ConstraintLayout mboundView1;

    /**
     * Bit 0x1 is set by a change notice from content and 0x4 by invalidateAll; -1 leaves all bits
     * set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the content binding, dispatched under id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.cydelio.se.databinding.ContentBinding) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        // Makes content a child of this binding, so content's rebind requests go through this one.
        setContainedBinding(this.content);
        this.contentContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * content is invalidated too, because executeBindings here does nothing but run content's
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or the nested content still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAppBarBinding((com.cydelio.se.databinding.ContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; returning true makes ViewDataBinding schedule a rebind.
     */
    private boolean onChangeAppBarBinding(com.cydelio.se.databinding.ContentBinding AppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no values of its own, it clears the flags and runs content's pending bindings at once,
     * so the nested app bar is current within the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
}
