// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
// It plays nothing: it logs each call and answers start on the main looper from whether the file exists.
package com.zego.zegoavkit2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

public class ZegoMediaPlayer {

    private static final String TAG = "ZegoMediaPlayer";
    private static final int ERROR = -1;
    private IZegoMediaPlayerCallback mCallback;

    public void init(int type) {
        Log.i(TAG, "init[" + type + "]");
    }

    public void uninit() {
        Log.i(TAG, "uninit");
    }

    public void setCallback(IZegoMediaPlayerCallback callback) {
        Log.i(TAG, "setCallback[" + callback + "]");
        mCallback = callback;
    }

    public void start(String path, boolean repeat) {
        Log.i(TAG, "start[" + path + ", " + repeat + "]");
        boolean exists = new File(path).isFile();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback == null) {
                return;
            }
            if (exists) {
                mCallback.onPlayStart();
            } else {
                mCallback.onPlayError(ERROR);
            }
        });
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void stop() {
        Log.i(TAG, "stop");
    }
}
