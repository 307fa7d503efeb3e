/*
 * Fills the application detail views from the bean in the detail view model: name, status text,
 * amount, rate fee shown as the term, and order time formatted to the minute. The status value is
 * used directly as an index into LoanUtils.STATUS, so it must lie within that array's bounds. Date
 * reads the order time as milliseconds since the epoch.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;
import com.bridenia.shmodulecuohe.model.LoanApplyDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoanActivityApplyDetailBinding extends BaseBinding {
    public LoanActivityApplyDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        LoanApplyDetailViewModel vm = var(BR.loanApplyDetailVM);
        // A null view model gives a null bean, so the check below covers both cases.
        LoanUserBean.LoanArrayBean bean = vm == null ? null : get(vm.bean);
        // With nothing to show, the views keep their current text.
        if (bean == null) return;
        ((TextView) view(R.id.loan_detail_name)).setText(bean.getProductName());
        ((TextView) view(R.id.loan_detail_status)).setText(LoanUtils.STATUS[bean.getStatus()]);
        ((TextView) view(R.id.loan_detail_amount)).setText("申请金额：" + bean.getLoanAmount());
        ((TextView) view(R.id.loan_detail_term)).setText("借款期限：" + bean.getRateFee());
        ((TextView) view(R.id.loan_detail_time)).setText("申请时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(bean.getOrderTime())));
    }
}
