package com.callero.phonelive;

import com.callero.phonelive.bean.UserBean;

public class AppConfig {

    private static AppConfig sInstance;
    private UserBean mUserBean;

    public static AppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    /**
     * The sign-in step sets the user here before the live room is opened.
     */
    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }
}
