/*
 * Extends the phone-and-nickname profile with four certification flags and a list of loan entries.
 * Most fields have getters only, so they are filled reflectively by a JSON parser.
 * UserInfo.toString serializes the runtime object, so these fields appear in its JSON too.
 */
package com.bridenia.shmodulecuohe.bean;

import com.bridenia.lib.activity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** The user's profile as the server stores it, with the loan applications. */
public class LoanUserBean extends UserInfo {
    private boolean isCertify;
    private boolean basicInfoCertify;
    private boolean identityInfoCertify;
    private boolean bankInfoCertify;
    /**
     * Starts as an empty list, so a newly built profile has no entries rather than null.
     * setLoanArray stores the given list itself, without copying.
     */
    private List<LoanArrayBean> loanArray = new ArrayList<>();

    public boolean isIsCertify() {
        return isCertify;
    }

    public boolean isBasicInfoCertify() {
        return basicInfoCertify;
    }

    public boolean isIdentityInfoCertify() {
        return identityInfoCertify;
    }

    public boolean isBankInfoCertify() {
        return bankInfoCertify;
    }

    public List<LoanArrayBean> getLoanArray() {
        return loanArray;
    }

    /**
     * Whatever list is passed, including null, replaces the current one.
     */
    public void setLoanArray(List<LoanArrayBean> loanArray) {
        this.loanArray = loanArray;
    }

    /** A loan product, or an application for one (name, time, status, amount, term). */
    public static class LoanArrayBean {
        private String productName;
        private long orderTime;
        private int status;
        /**
         * Amount and rate are kept as strings exactly as given, not as numbers.
         */
        private String loanAmount;
        private String rateFee;
        /**
         * Unlike loanArray, these lists have no initial value and stay null unless parsing fills
         * them.
         */
        private List<String> moneyOptionalRange;
        private List<String> timeOptionalRange;
        private List<String> descs;
        private List<String> tags;
        private String applicationConditions;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * LoanApplyBaseViewModel filters its tabs on this value.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getRateFee() {
            return rateFee;
        }

        public void setRateFee(String rateFee) {
            this.rateFee = rateFee;
        }

        public List<String> getMoneyOptionalRange() {
            return moneyOptionalRange;
        }

        public List<String> getTimeOptionalRange() {
            return timeOptionalRange;
        }

        public List<String> getDescs() {
            return descs;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getApplicationConditions() {
            return applicationConditions;
        }
    }
}
