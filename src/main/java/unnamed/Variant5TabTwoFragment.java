/*
 * Builds the skills tab in two inflations. The outer skills layout comes first, then the inner
 * list layout is attached inside it with a fragment-scoped view model bound, and the first data
 * load starts before the view is returned.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.model.SfFlowerSkillsSonFragmentVm;

/** The flower-skills tab: its frame holds the skills list. */
public class Variant5TabTwoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) DataBindingUtil.inflate(inflater, R.layout.sf_fragment_flower_skills, container, false).getRoot();
        SfFlowerSkillsSonFragmentVm vm = ViewModelProviders.of(this).get(SfFlowerSkillsSonFragmentVm.class);
        // The true flag attaches the inner layout to root during inflation, so only root has to be
        // returned.
        DataBindingUtil.inflate(inflater, R.layout.sf_fragment_flower_skills_son, root, true).setVariable(BR.flowerSkillsSonFragmentVm, vm);
        vm.loadData(0);
        return root;
    }
}
