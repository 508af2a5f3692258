/*
 * Callbacks for effect changes: three int progress values and a FilterBean choice, which callers
 * may pass as null.
 */
package com.callero.phonelive.beauty;

import com.banmazb.beauty.bean.FilterBean;

public interface DefaultEffectListener {

    void onMeiBaiChanged(int progress);//美白

    void onMoPiChanged(int progress);//磨皮

    void onHongRunChanged(int progress);//红润

    void onFilterChanged(FilterBean bean);
}
