/*
 * Binds the find worth details screen from fwDetailsActivityVm. The banner gets the value of
 * vm.banner, store_title gets head, and store_desc gets content.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreFindWorthDetailsActivityVm;
import com.stx.xhb.xbanner.XBanner;

public class StoreActivityFindWorthDetailsBinding extends BaseBinding {
    /**
     * Public fields found once in the constructor, laid out the same way as in the best seller
     * details binding.
     */
    public final XBanner banner;
    public final ImageView ivBack;

    public StoreActivityFindWorthDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        banner = view(R.id.store_banner);
        ivBack = view(R.id.store_back);
    }

    @Override
    protected void bind() {
        StoreFindWorthDetailsActivityVm vm = var(BR.fwDetailsActivityVm);
        if (vm == null) {
            // Without a view model, the banner and both texts are left as they were.
            return;
        }
        banner.setBannerData(get(vm.banner));
        text(R.id.store_title, vm.head);
        text(R.id.store_desc, vm.content);
    }
}
