/*
 * Binds one row of the loan applications list to a LoanUserBean.LoanArrayBean. The row shows the
 * product name and a status label looked up in LoanUtils.STATUS. A tap on the row opens
 * LoanApplyDetailActivity with that product name.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.activity.LoanApplyDetailActivity;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

/** An application; a tap opens its detail. */
public class LoanItemApplyBinding extends BaseBinding {
    public LoanItemApplyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        // Declared final so the click listener set on the root below can capture it.
        final LoanUserBean.LoanArrayBean bean = var(BR.loanApplyItemVm);
        // With no bean set, the row keeps its old texts and listener. For the status line,
        // getStatus() must be 0 to 3, the four indices of LoanUtils.STATUS.
        if (bean == null) return;
        ((TextView) view(R.id.loan_apply_name)).setText(bean.getProductName());
        ((TextView) view(R.id.loan_apply_status)).setText(LoanUtils.STATUS[bean.getStatus()]);
        getRoot().setOnClickListener(v -> LoanApplyDetailActivity.startActivity(v.getContext(), bean.getProductName()));
    }
}
