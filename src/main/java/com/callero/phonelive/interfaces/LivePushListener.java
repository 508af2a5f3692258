/*
 * Callbacks a push view holder sends when preview starts and when a push succeeds or fails.
 */
package com.callero.phonelive.interfaces;

public interface LivePushListener {

    void onPreviewStart();

    void onPushStart();

    void onPushFailed();
}
