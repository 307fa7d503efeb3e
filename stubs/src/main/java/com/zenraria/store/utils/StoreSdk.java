// Stand-in for the shop SDK: once initialised it hands out its category and ranking pages, lists
// built from the small catalogue it holds.
package com.zenraria.store.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class StoreSdk {
    /** Goods, best sellers first. */
    public static final String[] GOODS = {"保温杯 ¥39", "蓝牙耳机 ¥129", "纯棉T恤 ¥59", "坚果礼盒 ¥88", "护手霜 ¥25"};
    private static final String[] CATEGORIES = {"女装", "男装", "美妆", "食品", "数码", "家居"};
    private static Context context;

    public static void init(Context context) {
        StoreSdk.context = context.getApplicationContext();
    }

    public static Fragment getClassifyFrag() {
        return ListFragment.of(CATEGORIES);
    }

    public static Fragment getRankingFrag() {
        String[] ranking = new String[GOODS.length];
        for (int i = 0; i < GOODS.length; i++) {
            ranking[i] = (i + 1) + ". " + GOODS[i];
        }
        return ListFragment.of(ranking);
    }

    public static ListView list(Context context, String[] rows) {
        ListView view = new ListView(context);
        view.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        return view;
    }

    public static class ListFragment extends Fragment {
        static ListFragment of(String[] rows) {
            if (context == null) {
                throw new IllegalStateException("StoreSdk.init was not called");
            }
            ListFragment fragment = new ListFragment();
            Bundle args = new Bundle();
            args.putStringArray("rows", rows);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return list(getContext(), getArguments().getStringArray("rows"));
        }
    }
}
