/*
 * Binds one Extra's key and value to the two text fields of a list row. An inflate or bind factory
 * checks the root's layout tag and runs the constructor, which pulls the views out of the mapped
 * layout and schedules a full first bind. setExtra stores the model, raises a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the instance lock and
 * copies key and value into the fields. The remove button is only looked up here and gets no
 * binding.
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

import com.lorvetix.intentlauncher.BR;
import com.lorvetix.intentlauncher.R;

public class EditorListExtraItemBinding extends ViewDataBinding {
    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
            private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_remove, 3);
    }
    // views
    @NonNull
            public final android.widget.ImageView actionRemove;
    @NonNull
            public final android.widget.EditText editKey;
    @NonNull
            public final android.widget.EditText editValue;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private com.lorvetix.intentlauncher.model.Extra mExtra;

    public EditorListExtraItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills four slots, so the indexes 0 to 3 cast below must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionRemove = (android.widget.ImageView) bindings[3];
        this.editKey = (android.widget.EditText) bindings[1];
        this.editKey.setTag(null);
        this.editValue = (android.widget.EditText) bindings[2];
        this.editValue.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the tag-located views have their tags cleared; actionRemove, found by id, is left
        // as is.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first bind, so with no Extra set yet both fields receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is skipped, because 0x2
            // also passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the extra id is handled. Any other id returns false and changes nothing. A
        // non-Extra object under this id throws ClassCastException.
        if (BR.extra == variableId) {
            setExtra((com.lorvetix.intentlauncher.model.Extra) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExtra(@Nullable com.lorvetix.intentlauncher.model.Extra Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }
    @Nullable
    public com.lorvetix.intentlauncher.model.Extra getExtra() {
        return mExtra;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setExtra that lands
            // mid-bind raises fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extraKey = null;
        java.lang.String extraValue = null;
        com.lorvetix.intentlauncher.model.Extra extra = mExtra;

        // Example: after setExtra alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Extra leaves both strings null, and those nulls are written to both
                // fields.
                if (extra != null) {
                    // read extra.key
                    extraKey = extra.getKey();
                    // read extra.value
                    extraValue = extra.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editKey, extraKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editValue, extraValue);
        }
    }

    @NonNull
    public static EditorListExtraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorListExtraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditorListExtraItemBinding>inflate(inflater, R.layout.editor_list_extra_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditorListExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorListExtraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.editor_list_extra_item, null, false), bindingComponent);
    }

    @NonNull
    public static EditorListExtraItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorListExtraItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from this layout. A null or foreign tag throws, and the
        // message names the tag that was found.
        if (!"layout/editor_list_extra_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditorListExtraItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extra
        flag 1 (0x2L): null
    flag mapping end*/
}
