// Stand-in for the shop SDK's discover page: a list of picked goods from the SDK's catalogue.
package com.zenraria.store.ui.home.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraria.store.utils.StoreSdk;

public class FindFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] finds = new String[StoreSdk.GOODS.length];
        for (int i = 0; i < finds.length; i++) {
            finds[i] = "好物推荐：" + StoreSdk.GOODS[finds.length - 1 - i];
        }
        return StoreSdk.list(getContext(), finds);
    }
}
