/*
 * The shared binding for shop screens and rows; subclasses differ only in the variable id they
 * pass. On bind, it reads that variable and branches on its type. A StoreListVm fills store_list,
 * and a StoreItemVm fills the row's texts, image and click. Any other value, null included, binds
 * nothing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreItemVm;
import com.bridenia.shmodulestore.model.StoreListVm;

/**
 * Binds a shop list screen (store_list) or a shop row (store_title, store_desc, store_img,
 * store_action: whichever the layout has) to its variable.
 */
public class StoreBinding extends BaseBinding {
    /**
     * The BR id of the variable the layout declares, fixed by each subclass constructor.
     */
    private final int variableId;

    public StoreBinding(DataBindingComponent component, View root, int variableId) {
        super(component, root);
        this.variableId = variableId;
    }

    @Override
    protected void bind() {
        Object vm = var(variableId);
        if (vm instanceof StoreListVm) {
            list(R.id.store_list, ((StoreListVm) vm).itemBinding, ((StoreListVm) vm).items);
        } else if (vm instanceof StoreItemVm) {
            StoreItemVm item = (StoreItemVm) vm;
            setText(R.id.store_title, item.bean.title);
            setText(R.id.store_desc, item.bean.desc);
            // Rows without a store_img view skip the image; the two texts are guarded the same way
            // inside setText.
            if (view(R.id.store_img) != null) {
                image(R.id.store_img, item.bean.img);
            }
            // A null click leaves store_action without a listener being set here.
            if (item.click != null) {
                click(R.id.store_action, item.click);
            }
        }
    }

    /**
     * Sets the text only when the layout has that view, so one binding serves rows with or without
     * a title or description.
     */
    private void setText(int id, String text) {
        TextView view = view(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
