package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** A category row has the same views as a video row. */
public class WpItemClassifyHomeBinding extends WpItemHomeBaseBinding {
    public WpItemClassifyHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
