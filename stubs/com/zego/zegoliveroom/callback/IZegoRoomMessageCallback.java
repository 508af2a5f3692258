// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoliveroom.callback;

public interface IZegoRoomMessageCallback {

    void onSendRoomMessage(int errorCode, String roomID, long messageID);
}
