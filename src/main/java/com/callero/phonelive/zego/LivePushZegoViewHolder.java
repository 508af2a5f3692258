/*
 * Runs an anchor's live broadcast through the ZEGO live-room SDK. init logs into a room with the
 * current user's id and nickname, and only after a successful login starts camera preview on the
 * layout's TextureView. startPush then publishes, and the publisher callback reports success or
 * failure to mLivePushListener. Camera, flash, filter and background-music controls act on the
 * same room object and on a media player created on first use. For co-hosting,
 * onLinkMicZegoMixStreamEvent builds a mix request in one of two layouts and sends it through a
 * lazily created stream mixer, whose callback tells the hosting LiveAnchorActivity which stream
 * viewers should now watch.
 */
package com.callero.phonelive.zego;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.banmazb.beauty.bean.FilterBean;
import com.callero.phonelive.AppConfig;
import com.callero.phonelive.R;
import com.callero.phonelive.activity.LiveAnchorActivity;
import com.callero.phonelive.bean.UserBean;
import com.callero.phonelive.beauty.DefaultEffectListener;
import com.callero.phonelive.utils.DpUtil;
import com.callero.phonelive.utils.L;
import com.callero.phonelive.utils.ToastUtil;
import com.callero.phonelive.views.AbsLivePushViewHolder;
import com.zego.zegoavkit2.IZegoMediaPlayerCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoCompleteMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutputResult;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.List;

public class LivePushZegoViewHolder extends AbsLivePushViewHolder {

    private static final String TAG = "LivePushZegoViewHolder";
    /**
     * Preview surface; init also stores it in mPreView so changeToLeft and changeToBig resize the
     * same view the SDK renders into.
     */
    private TextureView mTextureView;
    /**
     * Taken from the ZegoUtil singleton; release nulls it, after which the null-guarded methods
     * here skip all SDK calls.
     */
    private ZegoLiveRoom mZegoLiveRoom;
    private ZegoStreamMixer mZegoStreamMixer;
    /**
     * Created on the first startBgm with a non-empty path and torn down in release.
     */
    private ZegoMediaPlayer mZegoMediaPlayer;
    /**
     * Set true by the player's start callback and cleared by stopBgm; startBgm reads it to stop
     * the current track before starting another.
     */
    private boolean mBgmPlaying;
    /**
     * Set by startPush; it is the main input of every mix and the stream announced to the activity
     * when co-hosting ends.
     */
    private String mLiveStream;
    /**
     * Sent with each mix request and post-incremented, so the first request carries 0, the next 1,
     * and so on.
     */
    private int mMixStreamRequestSeq;
    /**
     * Remembered so that the request ending a co-host session targets the same output id that was
     * started.
     */
    private String mLastMixStreamId;
    /**
     * Written while building mix parameters and read later by the mixer callback to choose which
     * message to send.
     */
    private boolean mIsLinkMic;
    private String mLastLinkMicUid;
    private int mLinkMicType;

    public LivePushZegoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        super.init();
        // The current user bean must be present here; its id and nickname are passed to loginRoom
        // below.
        UserBean u = AppConfig.getInstance().getUserBean();
        mTextureView = (TextureView) findViewById(R.id.textureView);
        mPreView = mTextureView;
        mZegoLiveRoom = ZegoUtil.getInstance().getZegoLiveRoom();
        mZegoLiveRoom.setRoomConfig(false, true);
        // Login completes asynchronously, so preview, mic and camera are set up inside the
        // callback; on a nonzero code only a log line is written and no preview starts.
        mZegoLiveRoom.loginRoom(u.getId(), u.getUserNiceName(), 1, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int code, ZegoStreamInfo[] zegoStreamInfos) {//登录房间的回调
                if (code == 0) {
                    L.e(TAG, "loginRoom----->成功！");
                    mZegoLiveRoom.enableTrafficControl(3, true);
                    mZegoLiveRoom.setAudioChannelCount(2);//立体声
                    mZegoLiveRoom.setPreviewView(mTextureView);
                    mZegoLiveRoom.startPreview();//开启预览
                    mZegoLiveRoom.enableMic(true);
                    mZegoLiveRoom.enableAGC(true);
                    mZegoLiveRoom.enableCamera(true);
                    mZegoLiveRoom.setPreviewViewMode(1);
                    // Mirror mode 1 matches the front camera; toggleCamera switches between 1 and
                    // 2 when the camera changes.
                    mZegoLiveRoom.setVideoMirrorMode(1, 0);
                } else {
                    L.e(TAG, "loginRoom----->失败！");
                }
            }
        });
        // Publishing outcome arrives here after startPush: stateCode 0 reports onPushStart and
        // turns on loopback (ear monitoring), and any other code reports onPushFailed.
        mZegoLiveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {//推流状态更新
                L.e(TAG, "onPublishStateUpdate------> stateCode " + stateCode);
                if (stateCode == 0) {
                    L.e(TAG, "推流----->成功！");
                    if (mLivePushListener != null) {
                        mLivePushListener.onPushStart();
                    }
                    if (mZegoLiveRoom != null) {
                        mZegoLiveRoom.enableLoopback(true);//打开耳返
                    }
                } else {
                    L.e(TAG, "推流----->失败！");
                    if (mLivePushListener != null) {
                        mLivePushListener.onPushFailed();
                    }
                }
            }

            @Override
            public void onJoinLiveRequest(int i, String s, String s1, String s2) {
                L.e(TAG, "onJoinLiveRequest-------->");
            }

            @Override
            public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {//推流质量更新
                L.e(TAG, "onPublishQualityUpdate-------->streamID :" + streamID + "  quality :" + quality.quality + "  fps: " + quality.vnetFps + "码率：" + quality.vkbps);
            }

            @Override
            public void onCaptureVideoSizeChangedTo(int i, int i1) {
                L.e(TAG, "onCaptureVideoSizeChangedTo-------->");
            }

            @Override
            public void onMixStreamConfigUpdate(int i, String s, HashMap<String, Object> hashMap) {
                L.e(TAG, "onCaptureVideoSizeChangedTo-------->");
            }

            @Override
            public AuxData onAuxCallback(int i) {
                return null;
            }

            // The first captured frame is what signals onPreviewStart to the listener, not the
            // login callback.
            @Override
            public void onCaptureVideoFirstFrame() {
                L.e(TAG, "onCaptureVideoSizeChangedTo-------->");
                if (mLivePushListener != null) {
                    mLivePushListener.onPreviewStart();
                }
            }
        });
        // Room events such as kick-out, disconnect and reconnect are only logged; none of them
        // changes state here.
        mZegoLiveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int code, String msg) {
                L.e(TAG, "onCaptureVideoSizeChangedTo--------> code " + code + "  msg  " + msg);
            }

            @Override
            public void onDisconnect(int code, String msg) {
                L.e(TAG, "onCaptureVideoSizeChangedTo--------> code " + code + "  msg  " + msg);
            }

            @Override
            public void onReconnect(int code, String msg) {
                L.e(TAG, "onReconnect--------> code " + code + "  msg  " + msg);
            }

            @Override
            public void onTempBroken(int code, String msg) {
                L.e(TAG, "onTempBroken--------> code " + code + "  msg  " + msg);
            }

            @Override
            public void onStreamUpdated(int code, ZegoStreamInfo[] zegoStreamInfos, String msg) {
                L.e(TAG, "onStreamUpdated--------> code " + code + "  msg  " + msg);
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String msg) {
                L.e(TAG, "onStreamExtraInfoUpdated-------->msg  " + msg);
            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
                L.e(TAG, "onRecvCustomCommand-------->");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_push_zego;
    }

    /**
     * Only filter changes reach the SDK; the whitening, smoothing and rosiness callbacks have
     * empty bodies.
     */
    @Override
    public DefaultEffectListener getDefaultEffectListener() {
        return new DefaultEffectListener() {
            @Override
            public void onMeiBaiChanged(int progress) {

            }

            @Override
            public void onMoPiChanged(int progress) {

            }

            @Override
            public void onHongRunChanged(int progress) {

            }

            @Override
            public void onFilterChanged(FilterBean bean) {
                // A null bean, or a room already released, is ignored.
                if (bean == null || mZegoLiveRoom == null) {
                    return;
                }
                mZegoLiveRoom.setFilter(bean.getZegoFilterType());
            }
        };
    }

    @Override
    protected void onCameraRestart() {

    }

    /**
     * Halves the preview's current width and gives it a fixed 250dp height and 130dp top margin;
     * for example a 1080 px wide view becomes 540 px. The cast requires the preview's parent to be
     * a FrameLayout, and because the width is read from the view, calling again after a relayout
     * halves it once more.
     */
    @Override
    public void changeToLeft() {
        if (mPreView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPreView.getLayoutParams();
            params.width = mPreView.getWidth() / 2;
            params.height = DpUtil.dp2px(250);
            params.topMargin = DpUtil.dp2px(130);
            mPreView.setLayoutParams(params);
        }
    }

    /**
     * Undoes changeToLeft by making the preview fill its parent with no top margin.
     */
    @Override
    public void changeToBig() {
        if (mPreView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPreView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.topMargin = 0;
            mPreView.setLayoutParams(params);
        }
    }

    /**
     * Flash is turned off before switching, and it must happen before mCameraFront flips, because
     * toggleFlash refuses to act while mCameraFront is true. The flash can only be on while on the
     * back camera, so this call switches it off.
     */
    @Override
    public void toggleCamera() {
        if (mZegoLiveRoom != null) {
            if (mFlashOpen) {
                toggleFlash();
            }
            mCameraFront = !mCameraFront;
            mZegoLiveRoom.setFrontCam(mCameraFront);
            // Front camera uses mirror mode 1, back camera uses 2, matching the mode set after
            // login.
            if (mCameraFront) {
                mZegoLiveRoom.setVideoMirrorMode(1, 0);
            } else {
                mZegoLiveRoom.setVideoMirrorMode(2, 0);
            }
        }
    }

    /**
     * With the front camera active this only shows a toast and leaves mFlashOpen unchanged.
     */
    @Override
    public void toggleFlash() {
        if (mCameraFront) {
            ToastUtil.show(R.string.live_open_flash);
            return;
        }
        if (mZegoLiveRoom != null) {
            mFlashOpen = !mFlashOpen;
            mZegoLiveRoom.enableTorch(mFlashOpen);//闪光灯
        }
    }

    /**
     * The liveStream value is used both as the publish stream id and as its title, and is saved
     * for mixing; the count-down starts even if the room is already released.
     */
    @Override
    public void startPush(String pushId, String liveStream) {
        mLiveStream = liveStream;
        if (mZegoLiveRoom != null) {
            mZegoLiveRoom.startPublishing(liveStream, liveStream, 2);
        }
        startCountDown();
    }

    /**
     * Only the flag changes; publishing and preview keep running while paused.
     */
    @Override
    public void onPause() {
        mPaused = true;
    }

    @Override
    public void onResume() {
        mPaused = false;
    }

    /**
     * An empty path does nothing. The player is created and initialised once, and its callback
     * only records that playback has started.
     */
    @Override
    public void startBgm(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mZegoMediaPlayer == null) {
            mZegoMediaPlayer = new ZegoMediaPlayer();
            mZegoMediaPlayer.init(1);
            mZegoMediaPlayer.setCallback(new IZegoMediaPlayerCallback() {
                @Override
                public void onPlayStart() {
                    mBgmPlaying = true;
                }

                @Override
                public void onPlayPause() {

                }

                @Override
                public void onPlayResume() {

                }

                @Override
                public void onPlayStop() {

                }

                @Override
                public void onPlayError(int error) {

                }

                @Override
                public void onVideoBegin() {

                }

                @Override
                public void onAudioBegin() {

                }

                @Override
                public void onPlayEnd() {

                }

                @Override
                public void onBufferBegin() {

                }

                @Override
                public void onBufferEnd() {

                }

                @Override
                public void onSeekComplete(int i, long l) {

                }

                @Override
                public void onLoadComplete() {

                }

                @Override
                public void onSnapshot(Bitmap bitmap) {

                }
            });
        }
        // A track that already reported start is stopped before the new path starts, so only one
        // track plays.
        if (mBgmPlaying) {
            mZegoMediaPlayer.stop();
        }
        mZegoMediaPlayer.start(path, true);
    }

    @Override
    public void pauseBgm() {
        if (mZegoMediaPlayer != null) {
            mZegoMediaPlayer.pause();
        }
    }

    @Override
    public void resumeBgm() {
        if (mZegoMediaPlayer != null) {
            mZegoMediaPlayer.resume();
        }
    }

    /**
     * The flag is cleared even when no player exists, so the next startBgm will not try to stop
     * anything.
     */
    @Override
    public void stopBgm() {
        if (mZegoMediaPlayer != null) {
            mZegoMediaPlayer.stop();
        }
        mBgmPlaying = false;
    }

    /**
     * The player is stopped and its callback cleared before uninit. Publishing and preview stop
     * before the preview view and callbacks are detached, and logoutRoom comes last. Both fields
     * are then nulled.
     */
    @Override
    public void release() {
        super.release();
        if (mZegoMediaPlayer != null) {
            mZegoMediaPlayer.stop();
            mZegoMediaPlayer.setCallback(null);
            mZegoMediaPlayer.uninit();
        }
        mZegoMediaPlayer = null;
        if (mZegoLiveRoom != null) {
            mZegoLiveRoom.stopPublishing();
            mZegoLiveRoom.stopPreview();
            mZegoLiveRoom.setPreviewView(null);
            mZegoLiveRoom.setZegoLivePublisherCallback(null);
            mZegoLiveRoom.setZegoRoomCallback(null);
            mZegoLiveRoom.setZegoAudioPrepCallback(null);
            mZegoLiveRoom.logoutRoom();
        }
        mZegoLiveRoom = null;
    }

    @Override
    public void onRelease() {

    }

    /**
     * linkMicType 0 selects the small-window layout and 1 the side-by-side layout; any other value
     * builds nothing and sends no request, though the uid and type are still stored. An empty
     * zegoStream means the co-host has left. The mixer is created before any request, and
     * mLinkMicType is set before mixStream because the callback reads it.
     */
    public void onLinkMicZegoMixStreamEvent(int linkMicType, String lastLinkMicUid, String zegoStream) {
        mLastLinkMicUid = lastLinkMicUid;
        initZegoStreamMixer();
        mLinkMicType = linkMicType;
        ZegoCompleteMixStreamInfo params = null;
        if (linkMicType == 0) {
            params = createMixParams(lastLinkMicUid, zegoStream);
        } else if (linkMicType == 1) {
            params = createMixParams2(lastLinkMicUid, zegoStream);
        }
        if (params != null) {
            if (mZegoStreamMixer != null) {
                mZegoStreamMixer.mixStream(params, mMixStreamRequestSeq++);
            }
        }
    }

    /**
     * The anchor fills the whole frame and the co-host is a small box at the lower right. With a
     * 540x960 encode size the main box is 0,0 to 540,960, and the co-host box spans left 405 to
     * right 540 and top 576 to bottom 777 (576 plus 960 x 0.21, truncated to 201).
     */
    private ZegoCompleteMixStreamInfo createMixParams(String lastLinkMicUid, String zegoStream) {
        String mixStreamId;
        ZegoAvConfig config = ZegoUtil.getInstance().getZegoAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();

        ZegoMixStreamInfo[] inputStreamList;

        ZegoMixStreamInfo mixStreamInfo_main = new ZegoMixStreamInfo();
        mixStreamInfo_main.streamID = mLiveStream;//主播推流id
        mixStreamInfo_main.top = 0;
        mixStreamInfo_main.left = 0;
        mixStreamInfo_main.bottom = height;
        mixStreamInfo_main.right = width;

        // An empty co-host stream means this request ends the mix instead of starting one.
        mIsLinkMic = !TextUtils.isEmpty(zegoStream);

        if (mIsLinkMic) {//连麦
            // For example stream "s1" and uid "u2" give the output id "mix_s1_u2".
            mixStreamId = "mix_" + mLiveStream + "_" + lastLinkMicUid;//混流id由主播流id和连麦用户id拼接
            mLastMixStreamId = mixStreamId;
            ZegoMixStreamInfo mixStreamInfo_assist = new ZegoMixStreamInfo();
            mixStreamInfo_assist.streamID = zegoStream;//连麦用户推流id
            mixStreamInfo_assist.top = (int) (height * 0.6f);
            mixStreamInfo_assist.left = (int) (width * 0.75f);
            mixStreamInfo_assist.bottom = mixStreamInfo_assist.top + (int) (height * 0.21f);
            mixStreamInfo_assist.right = width;
            inputStreamList = new ZegoMixStreamInfo[]{mixStreamInfo_main, mixStreamInfo_assist};
        } else {//下麦
            // Ending sends the previous output id with a null input list; if no mix was ever
            // started, that id is null.
            mixStreamId = mLastMixStreamId;
            inputStreamList = null;
        }
        ZegoCompleteMixStreamInfo completeMixStreamInfo = new ZegoCompleteMixStreamInfo();
        completeMixStreamInfo.inputStreamList = inputStreamList;
        completeMixStreamInfo.outputStreamId = mixStreamId;
        completeMixStreamInfo.outputIsUrl = false;//输出为混流id，而非推流地址
        completeMixStreamInfo.outputWidth = width;
        completeMixStreamInfo.outputHeight = height;
        // Frame rate and bitrate are fixed at 15 fps and 1,200,000 bps whatever the encode size.
        completeMixStreamInfo.outputFps = 15;
        completeMixStreamInfo.outputBitrate = 1200000;
        return completeMixStreamInfo;
    }

    /**
     * Both streams sit side by side, each half the frame wide and two thirds of the frame width
     * tall, centred vertically. With 540x960: 540*2/3 = 360, top = (960 - 360) / 2 = 300, bottom
     * 660, anchor from 0 to 270 and co-host from 270 to 540. The integer division happens before
     * the float divide, so width 500 gives 333.
     */
    private ZegoCompleteMixStreamInfo createMixParams2(String lastLinkMicUid, String zegoStream) {
        String mixStreamId;
        ZegoAvConfig config = ZegoUtil.getInstance().getZegoAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();
        ZegoMixStreamInfo[] inputStreamList;
        // As in createMixParams, an empty stream switches to the end-of-mix request with no
        // inputs.
        mIsLinkMic = !TextUtils.isEmpty(zegoStream);
        if (mIsLinkMic) {
            mixStreamId = "mix_" + mLiveStream + "_" + lastLinkMicUid;//混流id由主播流id和连麦用户id拼接
            mLastMixStreamId = mixStreamId;

            ZegoMixStreamInfo mixStreamInfo_main = new ZegoMixStreamInfo();
            mixStreamInfo_main.streamID = mLiveStream;//主播推流id
            // Top is truncated from a float half of the leftover height, so an odd leftover loses
            // half a pixel.
            mixStreamInfo_main.top = (int) ((height - width * 2 / 3) / 2f);
            mixStreamInfo_main.left = 0;
            mixStreamInfo_main.bottom = mixStreamInfo_main.top + width * 2 / 3;
            mixStreamInfo_main.right = (int) (width * 0.5f);

            ZegoMixStreamInfo mixStreamInfo_assist = new ZegoMixStreamInfo();
            mixStreamInfo_assist.streamID = zegoStream;//连麦用户推流id
            mixStreamInfo_assist.top = mixStreamInfo_main.top;
            mixStreamInfo_assist.left = mixStreamInfo_main.right;
            mixStreamInfo_assist.bottom = mixStreamInfo_main.bottom;
            mixStreamInfo_assist.right = width;
            inputStreamList = new ZegoMixStreamInfo[]{mixStreamInfo_main, mixStreamInfo_assist};
        } else {//下麦
            mixStreamId = mLastMixStreamId;
            inputStreamList = null;
        }
        ZegoCompleteMixStreamInfo completeMixStreamInfo = new ZegoCompleteMixStreamInfo();
        completeMixStreamInfo.inputStreamList = inputStreamList;
        completeMixStreamInfo.outputStreamId = mixStreamId;
        completeMixStreamInfo.outputIsUrl = false;//输出为混流id，而非推流地址
        completeMixStreamInfo.outputWidth = width;
        completeMixStreamInfo.outputHeight = height;
        completeMixStreamInfo.outputFps = 15;
        completeMixStreamInfo.outputBitrate = 1200000;
        return completeMixStreamInfo;
    }

    /**
     * The mixer and its callback are created only once and reused for every later request.
     */
    private void initZegoStreamMixer() {
        if (mZegoStreamMixer == null) {
            mZegoStreamMixer = new ZegoStreamMixer();
            mZegoStreamMixer.setMixStreamExCallback(new IZegoMixStreamExCallback() {
                @Override
                public void onMixStreamExConfigUpdate(int code, String mixStreamId, ZegoMixStreamResultEx zegoMixStreamResultEx) {
                    L.e(TAG, "混流结果----->code " + code + " mixStreamID-----> " + mixStreamId);
                    if (code == 0) {
                        if (zegoMixStreamResultEx != null) {
                            List<ZegoMixStreamOutputResult> list = zegoMixStreamResultEx.outputList;
                            // Only the first output's addresses are read, and only for logging.
                            if (list.size() > 0) {
                                ZegoMixStreamOutputResult result = list.get(0);
                                List<String> flvList = result.flvList;
                                List<String> rtmpList = result.rtmpList;
                                List<String> hlsList = result.hlsList;
                                // Each address is null when its list is empty.
                                String flvUrl = flvList.size() > 0 ? flvList.get(0) : null;
                                String rtmpUrl = rtmpList.size() > 0 ? rtmpList.get(0) : null;
                                String hlsUrl = hlsList.size() > 0 ? hlsList.get(0) : null;
                                L.e(TAG, "混流结果---flv---> " + flvUrl);
                                L.e(TAG, "混流结果---rtmp---> " + rtmpUrl);
                                L.e(TAG, "混流结果---hls---> " + hlsUrl);
                            }
                        }
                        // The context is cast to LiveAnchorActivity, so this holder must live in
                        // that activity. The flags read here are those of the most recent request.
                        // While co-hosting, the mix id, co-host uid and 1 are sent; otherwise the
                        // anchor's own stream, an empty uid and 0 are sent.
                        if (mContext != null) {
                            if (mIsLinkMic) {
                                ((LiveAnchorActivity) mContext).sendZegoLinkMicChanged(mixStreamId, mLastLinkMicUid, 1, mLinkMicType);
                            } else {
                                ((LiveAnchorActivity) mContext).sendZegoLinkMicChanged(mLiveStream, "", 0, mLinkMicType);
                            }
                        }
                    }
                }
            });
        }
    }
}
