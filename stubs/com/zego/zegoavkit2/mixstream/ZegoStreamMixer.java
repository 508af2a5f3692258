// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
// It logs each request and answers it on the main looper with addresses on localhost.
package com.zego.zegoavkit2.mixstream;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class ZegoStreamMixer {

    private static final String TAG = "ZegoStreamMixer";
    private static final int ERROR = -1;
    private IZegoMixStreamExCallback mCallback;

    public void setMixStreamExCallback(IZegoMixStreamExCallback callback) {
        Log.i(TAG, "setMixStreamExCallback[" + callback + "]");
        mCallback = callback;
    }

    public void mixStream(ZegoCompleteMixStreamInfo info, int seq) {
        String id = info.outputStreamId;
        Log.i(TAG, "mixStream[" + seq + "] output " + id + " " + info.outputWidth + "x" + info.outputHeight
                + " fps " + info.outputFps + " bitrate " + info.outputBitrate + " inputs " + (info.inputStreamList == null ? 0 : info.inputStreamList.length));
        if (info.inputStreamList != null) {
            for (ZegoMixStreamInfo input : info.inputStreamList) {
                Log.i(TAG, "input " + input.streamID + " top " + input.top + " left " + input.left
                        + " bottom " + input.bottom + " right " + input.right);
            }
        }
        // This stub mixes nothing and builds localhost flv, rtmp and hls addresses from the output
        // id, failing only a null or empty id, where the SDK gets its result from Zego's servers.
        ZegoMixStreamResultEx result = null;
        if (!TextUtils.isEmpty(id)) {
            ZegoMixStreamOutputResult output = new ZegoMixStreamOutputResult();
            output.flvList.add("http://localhost/live/" + id + ".flv");
            output.rtmpList.add("rtmp://localhost/live/" + id);
            output.hlsList.add("http://localhost/live/" + id + ".m3u8");
            result = new ZegoMixStreamResultEx();
            result.outputList.add(output);
        }
        int code = result != null ? 0 : ERROR;
        ZegoMixStreamResultEx answer = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback != null) {
                mCallback.onMixStreamExConfigUpdate(code, id, answer);
            }
        });
    }
}
