// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoavkit2;

import android.graphics.Bitmap;

public interface IZegoMediaPlayerCallback {

    void onPlayStart();

    void onPlayPause();

    void onPlayResume();

    void onPlayStop();

    void onPlayError(int error);

    void onVideoBegin();

    void onAudioBegin();

    void onPlayEnd();

    void onBufferBegin();

    void onBufferEnd();

    void onSeekComplete(int error, long millisecond);

    void onLoadComplete();

    void onSnapshot(Bitmap bitmap);
}
