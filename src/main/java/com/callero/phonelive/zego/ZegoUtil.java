package com.callero.phonelive.zego;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

/**
 * Holds the app's one ZegoLiveRoom and its AV config.
 */
public class ZegoUtil {

    private static ZegoUtil sInstance;
    private ZegoLiveRoom mZegoLiveRoom;
    private ZegoAvConfig mZegoAvConfig;

    public static ZegoUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ZegoUtil();
        }
        return sInstance;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        if (mZegoLiveRoom == null) {
            mZegoLiveRoom = new ZegoLiveRoom();
            mZegoLiveRoom.setAVConfig(getZegoAvConfig());
        }
        return mZegoLiveRoom;
    }

    /**
     * The encode size is 540x960, the size that the mix layouts are laid out for.
     */
    public ZegoAvConfig getZegoAvConfig() {
        if (mZegoAvConfig == null) {
            mZegoAvConfig = new ZegoAvConfig();
            mZegoAvConfig.setVideoEncodeResolution(540, 960);
        }
        return mZegoAvConfig;
    }
}
