/*
 * Stand-in for the video library's VideoView (the library is not served here), with the members the
 * player calls, under the names it calls them. It hands on to the platform's MediaPlayer drawing
 * on this SurfaceView; stopPlayback releases the player.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

import java.io.IOException;

/**
 * The library's VideoView is instead a RelativeLayout holding its own render view and using
 * ExoPlayer by default, so its layout and timing can differ from this one's.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnErrorListener {
        boolean onError(Exception e);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    private MediaPlayer player;
    private SurfaceHolder surfaceHolder;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * Drops any current video and prepares this one asynchronously; the prepared listener hears
     * when it can start, the error listener when it fails.
     */
    public void setVideoPath(String path) throws IOException {
        stopPlayback();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
        // The error is handled here, so the platform does not report a completion after it.
        player.setOnErrorListener((mp, what, extra) -> {
            if (errorListener != null) {
                errorListener.onError(new IOException("MediaPlayer error " + what + ", " + extra));
            }
            return true;
        });
        player.setOnCompletionListener(mp -> {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        player.setDataSource(path);
        player.prepareAsync();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void seekTo(long position) {
        if (player != null) {
            player.seekTo((int) position);
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * The surface always fills the view, which is FIT_XY, the only type.
     */
    public void setScaleType(ScaleType scaleType) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
