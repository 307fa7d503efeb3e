/*
 * Shows xh_fragment_user, inflated through DataBindingUtil. Only the root view is returned, and no
 * variable is set on the binding.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmodulexianhua.R;

public class Template1MineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.xh_fragment_user, container, false).getRoot();
    }
}
