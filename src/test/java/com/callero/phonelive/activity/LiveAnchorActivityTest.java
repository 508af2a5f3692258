/*
 * Drives LiveAnchorActivity under Robolectric and checks its push flow through the calls that the
 * Zego classes log, read back from ShadowLog by tag. Each test starts the activity with a user and
 * a stream name, lets the main looper run so the posted Zego callbacks arrive, and then calls the
 * holder and compares the logged calls in order. Toasts are checked through ShadowToast, and the
 * countdown by advancing the looper clock one second at a time. Reflection reaches fields that are
 * not public when a test needs the paused flag or the mixer's callback.
 */
package com.callero.phonelive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.banmazb.beauty.bean.FilterBean;

import com.callero.phonelive.AppConfig;
import com.callero.phonelive.R;
import com.callero.phonelive.bean.UserBean;
import com.callero.phonelive.beauty.DefaultEffectListener;
import com.callero.phonelive.utils.DpUtil;
import com.callero.phonelive.views.AbsLivePushViewHolder;
import com.callero.phonelive.zego.LivePushZegoViewHolder;

import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutputResult;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveAnchorActivityTest {

    /**
     * Kept so a test can later pause, resume or destroy the same activity that start built.
     */
    private ActivityController<LiveAnchorActivity> mController;

    /** Starts the app as the README does: a signed-in user and the stream name in the Intent. */
    private LiveAnchorActivity start(String userId, String stream) {
        UserBean user = new UserBean();
        user.setId(userId);
        user.setUserNiceName("Anchor");
        AppConfig.getInstance().setUserBean(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAnchorActivity.class)
                .putExtra(LiveAnchorActivity.LIVE_STREAM, stream);
        // setup runs create, start and resume, so the holder's onResume has already been called
        // before the looper idles.
        mController = Robolectric.buildActivity(LiveAnchorActivity.class, intent).setup();
        // Runs the login, preview and publish callbacks that the Zego calls posted, so the push
        // has been attempted by the time start returns.
        idle();
        return mController.get();
    }

    private static void idle() {
        // idle runs only tasks that are already due; delayed ones, such as the next countdown
        // tick, wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the Zego stand-in with this tag was told, one call a line. */
    private static String zego(String tag) {
        StringBuilder builder = new StringBuilder();
        // Covers every message under the tag since the last ShadowLog.clear, so a test that clears
        // first sees only its own calls.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            builder.append(item.msg).append('\n');
        }
        return builder.toString();
    }

    private static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void goesLiveOnTheGivenStream() {
        LiveAnchorActivity activity = start("42", "stream42");
        String room = zego("ZegoLiveRoom");
        // The room id is the user id and the room name is the nicename set in start; the trailing
        // 1 is the role argument.
        assertTrue(room.contains("loginRoom[42, Anchor, 1]"));
        // The five calls must appear back to back in this order, because the check matches one
        // joined string.
        assertTrue(room.contains("enableMic[true]\nenableAGC[true]\nenableCamera[true]\nsetPreviewViewMode[1]\nsetVideoMirrorMode[1, 0]"));
        // The stream name from the Intent is passed as both the stream id and the title.
        assertTrue(room.contains("startPublishing[stream42, stream42, 2]"));
        assertTrue(room.contains("enableLoopback[true]"));
        assertEquals(string(R.string.live_push_start), ShadowToast.getTextOfLatestToast());
        TextView countDown = activity.findViewById(R.id.count_down);
        // Right after start the text shows 3. Each one-second step of the looper clock moves it
        // on, and after the third step it is hidden.
        for (String number : new String[]{"3", "2", "1"}) {
            assertEquals(number, countDown.getText().toString());
            assertEquals(View.VISIBLE, countDown.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.GONE, countDown.getVisibility());
    }

    @Test
    public void goLiveFailsWithoutUserIdOrStream() {
        // An empty user id makes the logged-in room fail, so neither preview nor publishing is
        // ever started.
        start("", "stream42");
        assertFalse(zego("ZegoLiveRoom").contains("startPreview"));
        assertFalse(zego("ZegoLiveRoom").contains("startPublishing"));

        // Clears the first start's calls so the checks below see only the second start.
        ShadowLog.clear();
        // With a null stream the login succeeds and publishing is still attempted. The publish
        // state reports an error, so loopback is never enabled and the failure toast shows.
        start("42", null);
        assertTrue(zego("ZegoLiveRoom").contains("startPublishing[null, null, 2]"));
        assertFalse(zego("ZegoLiveRoom").contains("enableLoopback"));
        assertEquals(string(R.string.live_push_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flashNeedsTheBackCamera() {
        LivePushZegoViewHolder holder = start("42", "stream42").mLivePushViewHolder;
        // The front camera is active after start, so this toggle shows the live_open_flash toast
        // instead of calling enableTorch.
        holder.toggleFlash();
        assertEquals(string(R.string.live_open_flash), ShadowToast.getTextOfLatestToast());
        assertFalse(zego("ZegoLiveRoom").contains("enableTorch"));

        // After switching to the back camera, the two toggles turn the torch on and then off.
        holder.toggleCamera();
        holder.toggleFlash();
        holder.toggleFlash();
        assertTrue(zego("ZegoLiveRoom").endsWith("enableTorch[true]\nenableTorch[false]\n"));
    }

    @Test
    public void switchingCameraTurnsTheFlashOffAndSetsTheMirror() {
        LivePushZegoViewHolder holder = start("42", "stream42").mLivePushViewHolder;
        // Clearing here leaves only the calls made by the toggles below.
        ShadowLog.clear();
        holder.toggleCamera();
        holder.toggleFlash();
        holder.toggleCamera();
        // Switching back to the front camera turns the torch off before setFrontCam. Each switch
        // sets mirror mode 2 for the back camera and 1 for the front.
        assertEquals("setFrontCam[false]\nsetVideoMirrorMode[2, 0]\nenableTorch[true]\n"
                + "enableTorch[false]\nsetFrontCam[true]\nsetVideoMirrorMode[1, 0]\n", zego("ZegoLiveRoom"));
    }

    @Test
    public void filterSetsTheZegoFilterType() {
        DefaultEffectListener listener = start("42", "stream42").mLivePushViewHolder.getDefaultEffectListener();
        ShadowLog.clear();
        // A bean passes its type to setFilter, while a null bean and onMeiBaiChanged produce no
        // room call at all.
        listener.onFilterChanged(new FilterBean(5));
        listener.onFilterChanged(null);
        listener.onMeiBaiChanged(80);
        assertEquals("setFilter[5]\n", zego("ZegoLiveRoom"));
    }

    @Test
    public void previewShrinksToTheLeftAndBack() {
        LiveAnchorActivity activity = start("42", "stream42");
        View preview = activity.findViewById(R.id.textureView);
        int width = preview.getWidth();
        // A positive laid-out width is needed, or the half-width check below would pass trivially
        // at zero.
        assertTrue(width > 0);
        activity.mLivePushViewHolder.changeToLeft();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) preview.getLayoutParams();
        // changeToLeft gives half the earlier width, 250 dp of height and a 130 dp top margin.
        // changeToBig then restores match-parent size and a zero margin on the same params object.
        assertEquals(width / 2, params.width);
        assertEquals(DpUtil.dp2px(250), params.height);
        assertEquals(DpUtil.dp2px(130), params.topMargin);

        activity.mLivePushViewHolder.changeToBig();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
        assertEquals(0, params.topMargin);
    }

    @Test
    public void backgroundMusicLoopsAndStopsTheTrackBeforeIt() throws IOException {
        LivePushZegoViewHolder holder = start("42", "stream42").mLivePushViewHolder;
        // A real temp file makes the player report play start, while the missing path makes it
        // report an error.
        String song = File.createTempFile("song", ".mp3").getPath();
        holder.startBgm("");
        holder.startBgm("/no/such/song.mp3");
        idle();
        holder.startBgm(song);
        idle();
        holder.pauseBgm();
        holder.resumeBgm();
        holder.startBgm(song);
        holder.stopBgm();
        // The player is first set up with init[1] and a callback. The 20-character prefix stops
        // before the callback's object text, which differs from run to run.
        assertEquals("init[1]\nsetCallback[", zego("ZegoMediaPlayer").substring(0, 20));
        // Every start asks for repeat. A start while a track is playing is preceded by stop, as is
        // the final stopBgm, but after the missing file's error the next start comes with no stop.
        assertTrue(zego("ZegoMediaPlayer").endsWith("start[/no/such/song.mp3, true]\nstart[" + song + ", true]\n"
                + "pause\nresume\nstop\nstart[" + song + ", true]\nstop\n"));
    }

    @Test
    public void linkMicMixesAndAnnouncesTheGuest() throws Exception {
        LivePushZegoViewHolder holder = start("42", "stream42").mLivePushViewHolder;
        // With first argument 0 the host fills the 540x960 frame and the guest gets a 135x201 box
        // at the lower right, from top 576 and left 405.
        holder.onLinkMicZegoMixStreamEvent(0, "7", "guest7");
        idle();
        // The output id is "mix_" plus the host stream plus "_" plus the uid, at 15 fps and
        // 1200000 bitrate, and the number in mixStream[n] rises by one per request.
        assertTrue(zego("ZegoStreamMixer").contains("mixStream[0] output mix_stream42_7 540x960 fps 15 bitrate 1200000 inputs 2\n"
                + "input stream42 top 0 left 0 bottom 960 right 540\ninput guest7 top 576 left 405 bottom 777 right 540\n"));
        // The room is told the mixed stream, the guest uid, linkMic 1 and the same first argument.
        assertAnnounced("mix_stream42_7", "7", 1, 0);

        holder.onLinkMicZegoMixStreamEvent(1, "8", "guest8");
        idle();
        // With first argument 1, host and guest each get a 270x360 half, side by side from top 300
        // to 660.
        assertTrue(zego("ZegoStreamMixer").contains("mixStream[1] output mix_stream42_8 540x960 fps 15 bitrate 1200000 inputs 2\n"
                + "input stream42 top 300 left 0 bottom 660 right 270\ninput guest8 top 300 left 270 bottom 660 right 540\n"));
        assertAnnounced("mix_stream42_8", "8", 1, 1);

        // An empty guest stream ends the link. The mix is sent with no inputs under the last
        // output id, and the room is told the plain host stream, an empty uid and linkMic 0.
        holder.onLinkMicZegoMixStreamEvent(1, "8", "");
        idle();
        assertTrue(zego("ZegoStreamMixer").endsWith("mixStream[2] output mix_stream42_8 540x960 fps 15 bitrate 1200000 inputs 0\n"));
        assertAnnounced("stream42", "", 0, 1);

        holder.onLinkMicZegoMixStreamEvent(2, "9", "guest9");
        idle();
        // A first argument of 2 sends no mix request at all.
        assertFalse(zego("ZegoStreamMixer").contains("mixStream[3]"));

        // A mixed stream that has no address for some protocol is still announced.
        Field mixer = LivePushZegoViewHolder.class.getDeclaredField("mZegoStreamMixer");
        mixer.setAccessible(true);
        Field callback = ZegoStreamMixer.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ZegoMixStreamResultEx result = new ZegoMixStreamResultEx();
        result.outputList.add(new ZegoMixStreamOutputResult());
        ((IZegoMixStreamExCallback) callback.get(mixer.get(holder))).onMixStreamExConfigUpdate(0, "mix_stream42_8", result);
        assertAnnounced("stream42", "", 0, 2);
    }

    @Test
    public void endingALinkThatWasNeverMixedAnnouncesNothing() {
        // A null guest stream with no earlier mix still sends a request, logged with output null.
        // The mixer answers with an error because the id is empty, and no room message follows.
        start("42", "stream42").mLivePushViewHolder.onLinkMicZegoMixStreamEvent(0, "7", null);
        idle();
        assertTrue(zego("ZegoStreamMixer").contains("mixStream[0] output null"));
        assertFalse(zego("ZegoLiveRoom").contains("sendRoomMessage"));
    }

    private static void assertAnnounced(String stream, String uid, int linkMic, int linkMicType) throws JSONException {
        String room = zego("ZegoLiveRoom");
        // 22 is the length of "sendRoomMessage[1, 1, ", so the JSON starts right after it.
        // lastIndexOf selects the latest message and its closing bracket.
        String sent = room.substring(room.lastIndexOf("sendRoomMessage[1, 1, ") + 22, room.lastIndexOf("]"));
        JSONObject content = new JSONObject(sent);
        assertEquals(stream, content.getString("stream"));
        assertEquals(uid, content.getString("uid"));
        assertEquals(linkMic, content.getInt("linkMic"));
        assertEquals(linkMicType, content.getInt("linkMicType"));
    }

    @Test
    public void pauseResumeReachTheHolderAndClosingReleasesIt() throws Exception {
        LiveAnchorActivity activity = start("42", "stream42");
        // mPaused is protected and the test lives in another package, so reflection reads it.
        Field paused = AbsLivePushViewHolder.class.getDeclaredField("mPaused");
        paused.setAccessible(true);
        mController.pause();
        assertTrue(paused.getBoolean(activity.mLivePushViewHolder));
        mController.resume();
        assertFalse(paused.getBoolean(activity.mLivePushViewHolder));

        // A playing track makes the destroy path show the player being stopped and released.
        activity.mLivePushViewHolder.startBgm(File.createTempFile("song", ".mp3").getPath());
        ShadowLog.clear();
        // Destroy stops the player, clears its callback and uninits it. It then stops publishing
        // and preview, clears the room callbacks and logs out of room 42, in exactly the order
        // asserted below.
        mController.pause().stop().destroy();
        idle();
        assertEquals("stop\nsetCallback[null]\nuninit\n", zego("ZegoMediaPlayer"));
        assertEquals("stopPublishing[stream42]\nstopPreview[]\nsetPreviewView[null]\nsetZegoLivePublisherCallback[null]\n"
                + "setZegoRoomCallback[null]\nsetZegoAudioPrepCallback[null]\nlogoutRoom[42]\n", zego("ZegoLiveRoom"));
        // release removed the pending tick, so three more seconds leave the text at 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("3", ((TextView) activity.findViewById(R.id.count_down)).getText().toString());
    }
}
