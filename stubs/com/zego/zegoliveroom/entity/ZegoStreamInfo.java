// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoliveroom.entity;

/**
 * A stream in the room. The host's code only receives the list, so it holds nothing here.
 */
public class ZegoStreamInfo {
}
