/*
 * A code-and-message reply whose result is parsed as a UserInfo.
 */
package com.bridenia.lib.bean;

import com.bridenia.lib.activity.UserInfo;

public class BaseUserNetBean extends BasePhoneCodeBean {
    private UserInfo result;

    public UserInfo getResult() {
        return result;
    }
}
