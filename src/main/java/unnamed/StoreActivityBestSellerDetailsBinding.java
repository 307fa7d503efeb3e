/*
 * Binds the best seller details screen from bsDetailsActivityVm. It fills the banner, the title,
 * the price, a login state text, a list of labels and a list of pictures.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreBestSellerDetailsActivityVm;
import com.stx.xhb.xbanner.XBanner;

public class StoreActivityBestSellerDetailsBinding extends BaseBinding {
    /**
     * Public and looked up once in the constructor, so holders of the binding use these views
     * without another lookup.
     */
    public final XBanner banner;
    public final ImageView ivBack;

    public StoreActivityBestSellerDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        banner = view(R.id.store_banner);
        ivBack = view(R.id.store_back);
    }

    @Override
    protected void bind() {
        StoreBestSellerDetailsActivityVm vm = var(BR.bsDetailsActivityVm);
        if (vm == null) {
            return;
        }
        // The banner's data is replaced on every bind from the current value of vm.banner.
        banner.setBannerData(get(vm.banner));
        text(R.id.store_title, vm.title);
        // store_desc shows the price here, not a description.
        text(R.id.store_desc, vm.price);
        text(R.id.store_login, vm.loginState);
        // The two lists are bound separately, each from its own item binding and items.
        list(R.id.store_labels, vm.labels.itemBinding, vm.labels.items);
        list(R.id.store_list, vm.pics.itemBinding, vm.pics.items);
    }
}
