/*
 * Data binding for the fragment_list layout, which has a FrameLayout root, a RecyclerView and no
 * variables. bind checks the root's layout tag and runs the constructor, which finds both views
 * through mapBindings and tags the root with this binding. The single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package com.lorvetix.intentlauncher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.intentlauncher.R;

/**
 * Binding for fragment_list, the RecyclerView of a list screen.
 */
public class FragmentListBinding extends ViewDataBinding {
    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
            private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    @NonNull
            public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        // Two slots: the root and the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag once it has been matched, before setRootTag stores this binding on
        // the root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout, so every set is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write to the views; clearing the flags ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentListBinding>inflate(inflater, R.layout.fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one already bound and so with its tag cleared, fails
        // here.
        if (!"layout/fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
