/*
 * Opens a MediaPlayer only once playback has been asked for and the surface exists, whichever
 * comes second. start either resumes the existing player or opens one on the surface that is
 * already there. Otherwise onSurfaceTextureAvailable opens it later. Destroying the surface
 * releases and clears the player, so a later surface opens a fresh one.
 */
package com.obrinex.ez.scanner.utils.view_utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * The surface of the purchase screen's background video: a MediaPlayer that plays the given video
 * onto this view once its surface exists, reporting prepared, error and completion to the listeners.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private Uri uri;
    /**
     * Set by start and never cleared, so any later surface reopens playback.
     */
    private boolean playWhenReady;
    private MediaPlayer player;
    private MediaPlayer.OnPreparedListener onPrepared;
    private MediaPlayer.OnErrorListener onError;
    private MediaPlayer.OnCompletionListener onCompletion;

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onError = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletion = listener;
    }

    /** Plays as soon as the surface is there (now, or when it becomes available). */
    public void start() {
        playWhenReady = true;
        // A player that already exists keeps its data source, so a uri set after this point is not
        // used by it.
        if (player != null) player.start();
        else if (isAvailable()) open(getSurfaceTexture());
    }

    private void open(SurfaceTexture texture) {
        // With no uri no player is made, so setVideoURI must come before the surface and start for
        // anything to play.
        if (uri == null) return;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            if (onPrepared != null) onPrepared.onPrepared(mp);
            if (playWhenReady) mp.start();
        });
        // Returns false when no error listener is set, which lets MediaPlayer go on to call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> onError != null && onError.onError(mp, what, extra));
        player.setOnCompletionListener(onCompletion);
        try {
            player.setDataSource(getContext(), uri);
            player.setSurface(new Surface(texture));
            player.prepareAsync();
        } catch (Exception e) {
            // A failed setDataSource or surface setup is reported as MEDIA_ERROR_UNKNOWN with
            // extra 0.
            if (onError != null) onError.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (playWhenReady && player == null) open(texture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.release();
            player = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
