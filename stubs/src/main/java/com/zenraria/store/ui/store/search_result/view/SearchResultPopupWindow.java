// Stand-in for the shop SDK's search popup: a search box and the SDK's goods whose names contain
// the searched text; show() opens it over the view it was made for.
package com.zenraria.store.ui.store.search_result.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenraria.store.utils.StoreSdk;

public class SearchResultPopupWindow extends PopupWindow {
    private final View parent;

    public SearchResultPopupWindow(Activity activity, View parent) {
        super(activity);
        this.parent = parent;
        final ArrayAdapter<String> results = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        final EditText search = new EditText(activity);
        search.setHint("搜索商品");
        search.setSingleLine();
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            results.clear();
            for (String goods : StoreSdk.GOODS) {
                if (search.length() > 0 && goods.contains(search.getText())) {
                    results.add(goods);
                }
            }
            return true;
        });
        ListView list = new ListView(activity);
        list.setAdapter(results);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(search);
        content.addView(list);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    public void show() {
        showAtLocation(parent, Gravity.TOP, 0, 0);
    }
}
