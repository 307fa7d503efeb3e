/*
 * Binds the video list to the view model's items and picks each row's binding at bind time from
 * that row's type field, so one list can hold both kinds of row.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.bridenia.shmodulewallpaper.BR;
import com.bridenia.shmodulewallpaper.R;
import com.bridenia.shmodulewallpaper.model.WPVideoBaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WpFragmentVideoBinding extends BaseBinding {
    public WpFragmentVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        final WPVideoBaseViewModel vm = var(BR.wpVideoBaseVM);
        // vm is final so the per-row lambda below can capture it.
        if (vm == null) {
            return;
        }
        // Category rows have no type; video rows do.
        list(R.id.wp_list, ItemBinding.<VideoItemViewModel>of((itemBinding, position, item) ->
                (item.type.get() == null ? vm.classifyItemBinding : vm.homeItemBinding).onItemBind(itemBinding, position, item)), vm.items);
    }
}
