// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoavkit2.mixstream;

public class ZegoCompleteMixStreamInfo {

    public ZegoMixStreamInfo[] inputStreamList;
    public String outputStreamId;
    public boolean outputIsUrl;
    public int outputWidth;
    public int outputHeight;
    public int outputFps;
    public int outputBitrate;
}
