/*
 * Fills one favorites list row from a Favorite. Its name, action and uri go to three text views,
 * and the whole item goes to the action menu setup. The factories check the root's layout tag and
 * build the binding, whose constructor locates the views and schedules a full first bind. setItem
 * swaps the model and flags it. executeBindings later snapshots the flags under the instance lock,
 * reads the model once and writes every bound view in one pass. content, label_extras,
 * actions_wrap and the open-menu icon are exposed to callers but never written here.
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

public class ListitemFavoriteBinding extends ViewDataBinding {
    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
            private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.label_extras, 6);
        sViewsWithIds.put(R.id.actions_wrap, 7);
        sViewsWithIds.put(R.id.action_open_menu, 8);
    }
    // views
    @NonNull
            public final android.widget.ImageView actionOpenMenu;
    @NonNull
            public final android.support.v7.widget.ActionMenuView actions;
    @NonNull
            public final android.widget.FrameLayout actionsWrap;
    @NonNull
            public final android.widget.LinearLayout content;
    @NonNull
            public final android.widget.TextView labelAction;
    @NonNull
            public final android.widget.TextView labelExtras;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelName;
    @NonNull
    private final android.widget.TextView labelUri;
    // variables
    @Nullable
    private com.lorvetix.intentlauncher.model.Favorite mItem;

    public ListitemFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 through 8; every cast below depends on this order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionOpenMenu = (android.widget.ImageView) bindings[8];
        this.actions = (android.support.v7.widget.ActionMenuView) bindings[4];
        this.actions.setTag(null);
        this.actionsWrap = (android.widget.FrameLayout) bindings[7];
        this.content = (android.widget.LinearLayout) bindings[5];
        this.labelAction = (android.widget.TextView) bindings[2];
        this.labelAction.setTag(null);
        this.labelExtras = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelName = (android.widget.TextView) bindings[1];
        this.labelName.setTag(null);
        this.labelUri = (android.widget.TextView) bindings[3];
        this.labelUri.setTag(null);
        setRootTag(root);
        // With no item yet, the first pass writes null action and uri text, the ifEmpty result for
        // a null name, and a null item to the menu setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 and overwrites any pending 0x1. Both bits fall inside the 0x3
            // mask, so the next bind still refreshes everything.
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
        // Other ids return false. Under the item id, anything that is not a Favorite fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.lorvetix.intentlauncher.model.Favorite) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorvetix.intentlauncher.model.Favorite Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 records the item change, and the OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.lorvetix.intentlauncher.model.Favorite getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setItem running on another thread raise new bits
            // that cause another pass, instead of having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.String itemUri = null;
        java.lang.String itemAction = null;
        com.lorvetix.intentlauncher.model.Favorite item = mItem;
        java.lang.String itemNameLabelNameResourcesGetStringRDefaultNoName = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item every getter is skipped, and uri, action and name all stay null.
                if (item != null) {
                    // read item.uri
                    itemUri = item.getUri();
                    // read item.action
                    itemAction = item.getAction();
                    // read item.name
                    itemName = item.getName();
                }


                // read com.lorvetix.intentlauncher.UtilsKt.ifEmpty(item.name, labelName.getResources().getString(R.string.default_no_name))
                itemNameLabelNameResourcesGetStringRDefaultNoName = com.lorvetix.intentlauncher.UtilsKt.ifEmpty(itemName, labelName.getResources().getString(R.string.default_no_name));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The item is passed here even when it is null.
                com.lorvetix.intentlauncher.UtilsKt.setupActionMenuView(this.actions, item);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.labelAction, itemAction);
                // The name label shows ifEmpty's result, not the raw name read from the item.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, itemNameLabelNameResourcesGetStringRDefaultNoName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.labelUri, itemUri);
        }
    }

    @NonNull
    public static ListitemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemFavoriteBinding>inflate(inflater, R.layout.listitem_favorite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached from any parent, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.listitem_favorite, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemFavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker. For example, a root carrying
        // "layout/listitem_history_0" throws here.
        if (!"layout/listitem_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemFavoriteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
