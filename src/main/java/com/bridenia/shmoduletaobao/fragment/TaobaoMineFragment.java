/*
 * Builds a vertical page of three text rows in code: a user row, a feedback entry and a settings
 * entry. The user row's text is refreshed in every onResume, so a login made on another screen
 * shows once this fragment resumes. Clicking the user row opens the login screen only for a
 * tourist.
 */
package com.bridenia.shmoduletaobao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridenia.lib.activity.BaseFeedBackActivity;
import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.activity.BaseSettingActivity;

import unnamed.UserManager;
import unnamed.UserSession;

/** Tab 我的 of DC_TK04: the user (or a login entry), feedback and settings. */
public class TaobaoMineFragment extends Fragment {
    private TextView userRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // Starts empty; onResume fills it, and onResume runs after onCreateView.
        userRow = row(page, "");
        userRow.setOnClickListener(v -> {
            // A logged-in user's click does nothing.
            if (UserSession.isTourist()) {
                BaseLoginActivity.startActivity(getActivity());
            }
        });
        row(page, "意见反馈").setOnClickListener(v -> BaseFeedBackActivity.startActivity(getActivity()));
        row(page, "设置").setOnClickListener(v -> BaseSettingActivity.startActivity(getActivity()));
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the login prompt for a tourist and the stored phone number otherwise.
        userRow.setText(UserSession.isTourist() ? "点击登录" : UserManager.getInstance().getUserPhone());
    }

    private TextView row(LinearLayout page, String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        // This text size is in sp.
        row.setTextSize(16);
        // Padding is given in pixels, not dp, so the row spacing varies with screen density.
        row.setPadding(48, 40, 48, 40);
        page.addView(row);
        return row;
    }
}
