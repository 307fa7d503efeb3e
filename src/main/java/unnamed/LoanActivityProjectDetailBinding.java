/*
 * Fills the product detail screen from its view model: product name, amount, rate fee, three
 * descriptions on separate lines, three tags separated by two spaces, the conditions text and the
 * submit command. The descriptions and tags are joined into one string per view, so each group
 * updates only when bind runs again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;
import com.bridenia.shmodulecuohe.model.LoanProjectDetailViewModel;

public class LoanActivityProjectDetailBinding extends BaseBinding {
    public LoanActivityProjectDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        LoanProjectDetailViewModel vm = var(BR.loanProjectVM);
        // Without a view model, bind returns before touching any view.
        if (vm == null) return;
        // The product may be null; the name then shows as empty while the other fields still bind.
        LoanUserBean.LoanArrayBean product = get(vm.product);
        ((TextView) view(R.id.loan_project_name)).setText(product == null ? "" : product.getProductName());
        text(R.id.loan_project_amount, vm.loanAmount);
        text(R.id.loan_project_term, vm.rateFee);
        ((TextView) view(R.id.loan_project_descs)).setText(get(vm.description1) + "\n" + get(vm.description2) + "\n" + get(vm.description3));
        ((TextView) view(R.id.loan_project_tags)).setText(get(vm.tag1) + "  " + get(vm.tag2) + "  " + get(vm.tag3));
        text(R.id.loan_project_conditions, vm.applicationConditions);
        click(R.id.loan_project_submit, vm.submitCommand);
    }
}
