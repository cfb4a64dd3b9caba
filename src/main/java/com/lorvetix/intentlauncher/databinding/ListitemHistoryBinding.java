/*
 * Fills one history list row from a History record: action text, uri text, a formatted time, a
 * handled line built from a resource string and the success flag, and the action menu. The
 * factories check the root's layout tag before constructing. The constructor maps ten views and
 * schedules a full first bind. setItem stores the record, raises bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the instance lock, reads every field of the
 * record once, then writes all five bound views together. content, label_extras, actions_wrap and
 * the open-menu icon are only located, never written.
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

public class ListitemHistoryBinding extends ViewDataBinding {
    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
            private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 are the tag-located action, uri, time, handled and menu views, so the
        // id-located views follow at 6 to 9.
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.label_extras, 7);
        sViewsWithIds.put(R.id.actions_wrap, 8);
        sViewsWithIds.put(R.id.action_open_menu, 9);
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
    // variables
    @Nullable
    private com.lorvetix.intentlauncher.model.History mItem;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelUri;
    @NonNull
    private final android.widget.TextView labelTime;
    @NonNull
    private final android.widget.TextView labelHandled;

    public ListitemHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 through 9; the casts below rely on this exact order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionOpenMenu = (android.widget.ImageView) bindings[9];
        this.actions = (android.support.v7.widget.ActionMenuView) bindings[5];
        this.actions.setTag(null);
        this.actionsWrap = (android.widget.FrameLayout) bindings[8];
        this.content = (android.widget.LinearLayout) bindings[6];
        this.labelAction = (android.widget.TextView) bindings[1];
        this.labelAction.setTag(null);
        this.labelExtras = (android.widget.TextView) bindings[7];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelUri = (android.widget.TextView) bindings[2];
        this.labelUri.setTag(null);
        this.labelTime = (android.widget.TextView) bindings[3];
        this.labelTime.setTag(null);
        this.labelHandled = (android.widget.TextView) bindings[4];
        this.labelHandled.setTag(null);
        setRootTag(root);
        // On the first bind with no record, action and uri get null text, setTime gets 0, and the
        // handled line ends in "=false".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Any pending 0x1 is covered anyway, since 0x2 also passes
            // the 0x3 mask.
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
        // Other ids return false. Under the item id, a non-History object fails the cast.
        if (BR.item == variableId) {
            setItem((com.lorvetix.intentlauncher.model.History) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorvetix.intentlauncher.model.History Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit while marking the record as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.lorvetix.intentlauncher.model.History getItem() {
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
            // Clearing under the lock means a setItem arriving during the bind raises bits for the
            // next pass instead of being erased.
            mDirtyFlags = 0;
        }
        java.lang.String labelHandledResourcesGetStringRHandledItemSuccessful = null;
        java.lang.String itemUri = null;
        java.lang.String itemAction = null;
        long itemId = 0L;
        boolean itemSuccessful = false;
        com.lorvetix.intentlauncher.model.History item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the strings null, the flag false and the id 0.
                if (item != null) {
                    // read item.uri
                    itemUri = item.getUri();
                    // read item.action
                    itemAction = item.getAction();
                    // read item.successful
                    itemSuccessful = item.getSuccessful();
                    // read item.id
                    itemId = item.getId();
                }


                // read labelHandled.resources.getString(R.string.handled) + ("=" + item.successful)
                labelHandledResourcesGetStringRHandledItemSuccessful = labelHandled.getResources().getString(R.string.handled) + ("=" + itemSuccessful);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The menu setup receives the record even when it is null.
                com.lorvetix.intentlauncher.UtilsKt.setupActionMenuView(this.actions, item);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.labelAction, itemAction);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.labelUri, itemUri);
                // The record's id, not a separate time field, is passed to setTime along with a
                // day.month.year hour:minute:second pattern.
                com.lorvetix.intentlauncher.UtilsKt.setTime(this.labelTime, itemId, "dd.MM.yyyy HH:mm:ss");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.labelHandled, labelHandledResourcesGetStringRHandledItemSuccessful);
        }
    }

    @NonNull
    public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemHistoryBinding>inflate(inflater, R.layout.listitem_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view without a parent, then goes through bind, so the layout tag check
        // still runs.
        return bind(inflater.inflate(R.layout.listitem_history, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted. A missing or foreign tag throws a
        // RuntimeException that quotes the tag it found.
        if (!"layout/listitem_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemHistoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
