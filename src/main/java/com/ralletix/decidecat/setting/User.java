package com.ralletix.decidecat.setting;

import cn.bmob.v3.BmobUser;

/**
 * The Bmob user of this app, with the vip flag stored in its table.
 */
public class User extends BmobUser {
    private Boolean vip;

    public Boolean getVip() {
        return vip;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }
}
