// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoavkit2.mixstream;

/**
 * One input of a mix and its rectangle in the output frame.
 */
public class ZegoMixStreamInfo {

    public String streamID;
    public int top;
    public int left;
    public int bottom;
    public int right;
}
