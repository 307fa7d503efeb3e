/*
 * Binds one product row: its name, and a description built from the last entry of the money range
 * and the first description. A tap on the row opens the product detail for that bean. The money
 * range and descriptions lists must each hold at least one entry, or the description lookups
 * throw.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.activity.LoanProjectDetailActivity;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

/** A loan product; a tap opens its detail. */
public class LoanHomeLocalRecommendItemBinding extends BaseBinding {
    public LoanHomeLocalRecommendItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        final LoanUserBean.LoanArrayBean bean = var(BR.loanItemVm);
        // Rows with no bean keep their current content and listener.
        if (bean == null) return;
        ((TextView) view(R.id.loan_product_name)).setText(bean.getProductName());
        ((TextView) view(R.id.loan_product_desc)).setText("最高额度 " + bean.getMoneyOptionalRange().get(bean.getMoneyOptionalRange().size() - 1) + " · " + bean.getDescs().get(0));
        // bean is final so the lambda can capture it; each bind replaces the row's listener with
        // one for the current bean.
        getRoot().setOnClickListener(v -> LoanProjectDetailActivity.startActivity(v.getContext(), bean));
    }
}
