// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoavkit2.mixstream;

public interface IZegoMixStreamExCallback {

    void onMixStreamExConfigUpdate(int code, String mixStreamID, ZegoMixStreamResultEx result);
}
