// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {

    public int quality;
    public double vnetFps;
    public double vkbps;
}
