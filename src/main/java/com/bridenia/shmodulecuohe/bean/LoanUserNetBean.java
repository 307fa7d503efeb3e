package com.bridenia.shmodulecuohe.bean;

/** The reply of getLoanJsonInfo: the stored profile, or no result when there is none. */
public class LoanUserNetBean extends LoanPhoneCodeBean {
    private LoanUserBean result;

    public LoanUserBean getResult() {
        return result;
    }
}
