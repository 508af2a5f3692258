/*
 * Subclasses supply the layout and all engine work, while this base holds the views, the listener,
 * the camera and flash flags and the countdown timer. The constructor inflates the layout,
 * attaches it to the parent and then calls init. A subclass that overrides init must call super,
 * or mCountDownText stays null and countDown fails. Countdown ticks run on a main-looper handler,
 * and release must be called to cancel a pending tick.
 */
package com.callero.phonelive.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callero.phonelive.R;
import com.callero.phonelive.beauty.DefaultEffectListener;
import com.callero.phonelive.interfaces.LivePushListener;

/**
 * Base of the push view holders: inflates the engine's layout into the parent, keeps the camera
 * and flash state, and runs the 3, 2, 1 countdown shown when the push starts.
 */
public abstract class AbsLivePushViewHolder {

    protected Context mContext;
    protected View mContentView;
    protected View mPreView;
    protected LivePushListener mLivePushListener;
    protected boolean mFlashOpen;
    protected boolean mCameraFront = true;
    protected boolean mPaused;
    private TextView mCountDownText;
    private int mCountDownCount;
    /**
     * Bound to the main looper, so countdown ticks run on the UI thread whichever thread calls
     * startCountDown.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single fixed instance, so removeCallbacks can find and cancel the tick that was posted.
     */
    private final Runnable mCountDownRunnable = this::countDown;

    public AbsLivePushViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        // getLayoutId and init run from this constructor before the subclass's own fields are
        // initialized, so overrides must not depend on those fields.
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        parentView.addView(mContentView);
        init();
    }

    public void init() {
        mCountDownText = (TextView) findViewById(R.id.count_down);
    }

    protected View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void setLivePushListener(LivePushListener livePushListener) {
        mLivePushListener = livePushListener;
    }

    protected void startCountDown() {
        // Cancels a tick still pending from an earlier countdown, so a restart never runs two
        // chains that both decrement the count.
        mHandler.removeCallbacks(mCountDownRunnable);
        mCountDownCount = 3;
        countDown();
    }

    private void countDown() {
        if (mCountDownCount > 0) {
            // Shows the count and then decrements it. Starting from 3, three calls one second
            // apart show 3, 2 and 1, and the fourth call hides the text.
            mCountDownText.setText(String.valueOf(mCountDownCount--));
            mCountDownText.setVisibility(View.VISIBLE);
            mHandler.postDelayed(mCountDownRunnable, 1000);
        } else {
            mCountDownText.setVisibility(View.GONE);
        }
    }

    public void release() {
        mHandler.removeCallbacks(mCountDownRunnable);
        mLivePushListener = null;
    }

    protected abstract int getLayoutId();

    public abstract DefaultEffectListener getDefaultEffectListener();

    protected abstract void onCameraRestart();

    public abstract void changeToLeft();

    public abstract void changeToBig();

    public abstract void toggleCamera();

    public abstract void toggleFlash();

    public abstract void startPush(String pushId, String liveStream);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void startBgm(String path);

    public abstract void pauseBgm();

    public abstract void resumeBgm();

    public abstract void stopBgm();

    public abstract void onRelease();
}
