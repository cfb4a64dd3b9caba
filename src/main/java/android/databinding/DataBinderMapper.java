/*
 * Connects layout resources to their generated binding classes in both directions: a layout id to
 * a new binding over an inflated view, a root view tag to a layout id, and a binding variable id
 * to its name. getLayoutId and getDataBinder cover the same four layouts, so a layout added to one
 * switch needs adding to the other as well.
 */
package android.databinding;

import com.lorvetix.intentlauncher.R;

/**
 * Maps each layout with a binding to its binding class.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Unknown layout ids fall through to null; each known one delegates to that binding's bind,
     * which checks the view's tag.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
            case R.layout.fragment_list:
                return com.lorvetix.intentlauncher.databinding.FragmentListBinding.bind(view, bindingComponent);
            case R.layout.listitem_favorite:
                return com.lorvetix.intentlauncher.databinding.ListitemFavoriteBinding.bind(view, bindingComponent);
            case R.layout.listitem_history:
                return com.lorvetix.intentlauncher.databinding.ListitemHistoryBinding.bind(view, bindingComponent);
            case R.layout.editor_list_extra_item:
                return com.lorvetix.intentlauncher.databinding.EditorListExtraItemBinding.bind(view, bindingComponent);
        }
        return null;
    }

    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // No layout here has a merge root, so none binds to several views.
        return null;
    }

    /**
     * Tags end in _0 for the root of each layout; "layout/listitem_history_0" gives
     * R.layout.listitem_history, while null or any other tag gives 0.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch(tag) {
            case "layout/fragment_list_0":
                return R.layout.fragment_list;
            case "layout/listitem_favorite_0":
                return R.layout.listitem_favorite;
            case "layout/listitem_history_0":
                return R.layout.listitem_history;
            case "layout/editor_list_extra_item_0":
                return R.layout.editor_list_extra_item;
        }
        return 0;
    }

    /**
     * The id is the index into sKeys: 2 gives "item", and -1 or 3 gives null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all",
            "extra",
            "item"};
    }
}
