package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

import java.util.ArrayList;
import java.util.List;

public class LoanUtils {
    /** Names of the application statuses 0 to 3, as the applications screen's tabs 1 to 4 read. */
    public static final String[] STATUS = {"评估中", "申请回复", "再次确认", "投资达成"};

    /** The applications of the cached profile, newest first. */
    public static List<LoanUserBean.LoanArrayBean> getApplications() {
        LoanUserBean user = new Gson().fromJson(CacheManager.getInstance().getString("user_id_json"), LoanUserBean.class);
        return user == null ? new ArrayList<LoanUserBean.LoanArrayBean>() : user.getLoanArray();
    }

    /** The cached profile's application for the product, or null. */
    public static LoanUserBean.LoanArrayBean getLoanArrayBeanByProductName(String productName) {
        for (LoanUserBean.LoanArrayBean bean : getApplications()) {
            if (TextUtils.equals(bean.getProductName(), productName)) {
                return bean;
            }
        }
        return null;
    }
}
