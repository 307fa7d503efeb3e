package com.bridenia.shmodulecuohe.bean;

import com.bridenia.lib.bean.BasePhoneCodeBean;

/** A server reply without a result. */
public class LoanPhoneCodeBean extends BasePhoneCodeBean {
}
