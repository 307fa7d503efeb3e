// Stand-in for the MagicIndicator library (no registry serves it for the support library): the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** Marks the selected title. */
public interface IPagerIndicator {
    void onSelected(View title);
}
