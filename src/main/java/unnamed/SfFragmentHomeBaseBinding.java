/*
 * Binds one page of the home pager: the items of the sfHomeBaseVM view model fill
 * sf_home_recycler.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmoduleflower.BR;
import com.bridenia.shmoduleflower.R;
import com.bridenia.shmoduleflower.model.SFHomeBaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SfFragmentHomeBaseBinding extends BaseBinding {
    public SfFragmentHomeBaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        SFHomeBaseViewModel vm = var(BR.sfHomeBaseVM);
        if (vm == null) return;
        // vm.itemBinding goes through ItemBinding.of, which builds an ItemBinding from it. The
        // skills list, by contrast, passes its field in directly.
        list(R.id.sf_home_recycler, ItemBinding.of(vm.itemBinding), vm.items);
    }
}
