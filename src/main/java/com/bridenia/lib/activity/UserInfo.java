/*
 * Carries a user's phone and nickname as a mutable bean. toString builds a new Gson on each call
 * and serializes the runtime object, so fields added by subclasses appear in the JSON too.
 */
package com.bridenia.lib.activity;

import com.google.gson.Gson;

/** The profile kept on the server; toString() is its JSON. */
public class UserInfo {
    private String phone;
    private String nickName;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
