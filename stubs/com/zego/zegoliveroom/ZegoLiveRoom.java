// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
// It logs every call and answers from its input on the main looper, as the SDK calls back on the main thread.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoAudioPrepCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ZegoLiveRoom {

    private static final String TAG = "ZegoLiveRoom";
    private static final int ERROR = -1;
    private final Map<String, Object> mSettings = new HashMap<>();
    private String mRoomID;
    private String mPublishingStreamID;
    private View mPreviewView;
    private IZegoLivePublisherCallback mPublisherCallback;
    private long mMessageSeq;

    /**
     * Login here reaches no server: any non-empty room id succeeds and an empty or null one fails,
     * with the answer posted to the main looper.
     */
    public void loginRoom(String roomID, String roomName, int role, IZegoLoginCompletionCallback callback) {
        log("loginRoom", roomID, roomName, role);
        mRoomID = TextUtils.isEmpty(roomID) ? null : roomID;
        int code = mRoomID == null ? ERROR : 0;
        post(() -> callback.onLoginCompletion(code, new ZegoStreamInfo[0]));
    }

    public void logoutRoom() {
        log("logoutRoom", mRoomID);
        mRoomID = null;
    }

    /**
     * The first-frame callback fires only when a preview view has been set; no camera is opened.
     */
    public void startPreview() {
        log("startPreview", mPreviewView);
        if (mPreviewView != null) {
            post(() -> {
                if (mPublisherCallback != null) {
                    mPublisherCallback.onCaptureVideoFirstFrame();
                }
            });
        }
    }

    public void stopPreview() {
        log("stopPreview");
    }

    /**
     * Publishing here succeeds only while a room id is held and the stream id is non-empty.
     * Nothing is captured or sent, and the state callback carries an empty info map.
     */
    public void startPublishing(String streamID, String title, int flag) {
        log("startPublishing", streamID, title, flag);
        int code = mRoomID != null && !TextUtils.isEmpty(streamID) ? 0 : ERROR;
        mPublishingStreamID = code == 0 ? streamID : null;
        post(() -> {
            if (mPublisherCallback != null) {
                mPublisherCallback.onPublishStateUpdate(code, streamID, new HashMap<>());
            }
        });
    }

    public void stopPublishing() {
        log("stopPublishing", mPublishingStreamID);
        mPublishingStreamID = null;
    }

    public void sendRoomMessage(int type, int category, String content, IZegoRoomMessageCallback callback) {
        log("sendRoomMessage", type, category, content);
        int code = mRoomID != null ? 0 : ERROR;
        String roomID = mRoomID;
        long messageID = mMessageSeq++;
        post(() -> callback.onSendRoomMessage(code, roomID, messageID));
    }

    public void setPreviewView(View view) {
        set("setPreviewView", view);
        mPreviewView = view;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        set("setZegoLivePublisherCallback", callback);
        mPublisherCallback = callback;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        set("setZegoRoomCallback", callback);
    }

    public void setZegoAudioPrepCallback(IZegoAudioPrepCallback callback) {
        set("setZegoAudioPrepCallback", callback);
    }

    public void setAVConfig(ZegoAvConfig config) {
        set("setAVConfig", config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight());
    }

    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
        set("setRoomConfig", audienceCreateRoom, userStateUpdate);
    }

    public void enableTrafficControl(int properties, boolean enable) {
        set("enableTrafficControl", properties, enable);
    }

    public void setAudioChannelCount(int count) {
        set("setAudioChannelCount", count);
    }

    public void enableMic(boolean enable) {
        set("enableMic", enable);
    }

    public void enableAGC(boolean enable) {
        set("enableAGC", enable);
    }

    public void enableCamera(boolean enable) {
        set("enableCamera", enable);
    }

    public void setPreviewViewMode(int mode) {
        set("setPreviewViewMode", mode);
    }

    public void setVideoMirrorMode(int mode, int channel) {
        set("setVideoMirrorMode", mode, channel);
    }

    public void enableLoopback(boolean enable) {
        set("enableLoopback", enable);
    }

    public void setFilter(int filter) {
        set("setFilter", filter);
    }

    public void setFrontCam(boolean front) {
        set("setFrontCam", front);
    }

    public void enableTorch(boolean enable) {
        set("enableTorch", enable);
    }

    private void set(String name, Object... values) {
        mSettings.put(name, Arrays.asList(values));
        log(name, values);
    }

    private static void log(String name, Object... args) {
        Log.i(TAG, name + Arrays.toString(args));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
