/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model (another maker's, not to be
 * had here): the signed-in user.
 */
package com.flamingo.user.model;

public class UserInfo {

    private final long uin;
    private final String name;
    private String phoneNum;
    private final boolean vip;

    public UserInfo(long uin, String name, String phoneNum, boolean vip) {
        this.uin = uin;
        this.name = name;
        this.phoneNum = phoneNum;
        this.vip = vip;
    }

    public long getUin() {
        return uin;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isVip() {
        return vip;
    }
}
