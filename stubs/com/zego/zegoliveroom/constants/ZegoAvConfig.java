// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoliveroom.constants;

public class ZegoAvConfig {

    private int mWidth;
    private int mHeight;

    public void setVideoEncodeResolution(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getVideoEncodeResolutionWidth() {
        return mWidth;
    }

    public int getVideoEncodeResolutionHeight() {
        return mHeight;
    }
}
