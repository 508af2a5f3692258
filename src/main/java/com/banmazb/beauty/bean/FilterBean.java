/*
 * Wraps one int filter type, fixed when the bean is built and readable but never changed.
 */
package com.banmazb.beauty.bean;

public class FilterBean {

    private final int mZegoFilterType;

    public FilterBean(int zegoFilterType) {
        mZegoFilterType = zegoFilterType;
    }

    public int getZegoFilterType() {
        return mZegoFilterType;
    }
}
