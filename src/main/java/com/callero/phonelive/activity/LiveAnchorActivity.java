/*
 * Runs the host's push screen. onCreate builds a Zego push view holder over the preview container
 * and registers itself as the holder's listener. When the holder reports that preview has started,
 * the activity starts pushing on the stream name from the Intent. Push start and push failure each
 * show a toast, and pause, resume and destroy are passed on to the holder.
 */
package com.callero.phonelive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.callero.phonelive.R;
import com.callero.phonelive.interfaces.LivePushListener;
import com.callero.phonelive.utils.L;
import com.callero.phonelive.utils.ToastUtil;
import com.callero.phonelive.zego.LivePushZegoViewHolder;
import com.callero.phonelive.zego.ZegoUtil;
import com.zego.zegoliveroom.callback.IZegoRoomMessageCallback;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The host's live screen. The room-creation step hands over the stream name in the Intent.
 */
public class LiveAnchorActivity extends Activity implements LivePushListener {

    public static final String LIVE_STREAM = "liveStream";
    private static final String TAG = "LiveAnchorActivity";
    /**
     * Package-private, so code in this package, such as the test, can call the holder directly.
     */
    LivePushZegoViewHolder mLivePushViewHolder;
    private String mLiveStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_anchor);
        // Null when the extra is absent; it reaches startPush unchanged either way.
        mLiveStream = getIntent().getStringExtra(LIVE_STREAM);
        mLivePushViewHolder = new LivePushZegoViewHolder(this, (ViewGroup) findViewById(R.id.preview_container));
        mLivePushViewHolder.setLivePushListener(this);
    }

    @Override
    public void onPreviewStart() {
        // Pushing is started only from the onPreviewStart callback, never from onCreate; the push
        // id is passed as null.
        mLivePushViewHolder.startPush(null, mLiveStream);
    }

    @Override
    public void onPushStart() {
        ToastUtil.show(R.string.live_push_start);
    }

    @Override
    public void onPushFailed() {
        ToastUtil.show(R.string.live_push_failed);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLivePushViewHolder.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLivePushViewHolder.onResume();
    }

    @Override
    protected void onDestroy() {
        // Released before the Activity is torn down, so the holder's pending countdown tick is
        // cancelled and its reference to this listener is dropped.
        mLivePushViewHolder.release();
        super.onDestroy();
    }

    /**
     * Tells the room's audience that a link-mic mix started or ended.
     */
    public void sendZegoLinkMicChanged(String stream, String uid, int linkMic, int linkMicType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("stream", stream);
        map.put("uid", uid);
        map.put("linkMic", linkMic);
        map.put("linkMicType", linkMicType);
        // The map becomes the JSON text of a room message. A non-zero error code is only logged,
        // and nothing is retried.
        ZegoUtil.getInstance().getZegoLiveRoom().sendRoomMessage(1, 1, new JSONObject(map).toString(), new IZegoRoomMessageCallback() {
            @Override
            public void onSendRoomMessage(int errorCode, String roomID, long messageID) {
                if (errorCode != 0) {
                    L.e(TAG, "sendRoomMessage----->失败！ code " + errorCode);
                }
            }
        });
    }
}
