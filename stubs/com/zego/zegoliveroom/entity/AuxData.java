// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoliveroom.entity;

/**
 * Audio mixed into the push. The host's code never hands any, so it holds nothing here.
 */
public class AuxData {
}
