// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoliveroom.callback;

/**
 * Audio pre-processing. The host's code only clears it, so it declares nothing here.
 */
public interface IZegoAudioPrepCallback {
}
