/*
 * Binding for the applications screen that exposes its ViewPager and MagicIndicator as public
 * fields for other code to fill and link; it binds no view model itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bridenia.shmodulecuohe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LoanActivityApplyBinding extends BaseBinding {
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;

    public LoanActivityApplyBinding(DataBindingComponent component, View root) {
        super(component, root);
        viewPager = root.findViewById(R.id.loan_apply_pager);
        magicIndicator = root.findViewById(R.id.loan_apply_indicator);
    }
}
