package com.bridenia.shmoduletaobao;

import android.content.Context;

import com.zenraria.store.utils.StoreSdk;

/** Starts the shop SDK that the DC_TK04 tabs come from. */
public class StoreModuleInitializer {
    public static void initStoreSdk(Context context) {
        StoreSdk.init(context);
    }
}
