/*
 * Wraps a video player as an ad element. loadContent picks a player type and creates the player on
 * the UI thread, while in parallel the media repository fetches the video; the Uri it returns is
 * handed to the player to prepare. Each playback command is posted to the UI thread as a small
 * task object that calls back into a static entry point here. Each private step checks the shared
 * player field first, so commands that arrive before creation or after destruction do nothing.
 * VideoPlayerListener turns player callbacks into measurer calls plus element and ad event
 * notifications.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.internal.Logger;
import io.bidmachine.rendering.internal.adform.AdElement;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.internal.adform.video.player.PlayerListener;
import io.bidmachine.rendering.internal.adform.video.player.VideoPlayer;
import io.bidmachine.rendering.internal.adform.video.player.VideoPlayerFactory;
import io.bidmachine.rendering.internal.event.AdEventListener;
import io.bidmachine.rendering.internal.repository.LoadCallback;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.model.MediaSource;
import io.bidmachine.rendering.utils.UiUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoAdElement extends AdElement {

    /**
     * Optional: every use is null-checked, so the element works without measurement.
     */
    private final VideoMeasurer measurer;

    /**
     * Set only by createPlayer and cleared only by releasePlayer, both run on the UI thread; it
     * stays null if the factory throws.
     */
    VideoPlayer player;

    public VideoAdElement(Context context,
                          MediaRepository networkFetcher,
                          AdElementParams params,
                          AdElementHelper helper,
                          AdEventListener listener,
                          VideoMeasurer measurer) {
        super(context, networkFetcher, params, helper, listener);
        this.measurer = measurer;
    }

    // Entry points used by the tasks posted to the UI thread.
    public static void startVideoFor(VideoAdElement element) {
        element.startVideo();
    }

    /**
     * Reports the container to the measurer, and only when both a measurer and a created player
     * exist.
     */
    public static void attachViewFor(VideoAdElement element, ViewGroup container) {
        element.notifyViewAdded(container);
    }

    public static void completeVideoFor(VideoAdElement element) {
        element.completeVideo();
    }

    public static void pauseVideoFor(VideoAdElement element) {
        element.pauseVideo();
    }

    /**
     * Reached from DestroyPlayerTask; destroys the player and drops the reference, after which
     * every other command becomes a no-op.
     */
    public static void releasePlayerFor(VideoAdElement element) {
        element.releasePlayer();
    }

    /**
     * Reached from ReleaseVideoTask; calls release on the player but keeps the reference, so later
     * commands still reach it.
     */
    public static void finishReleaseFor(VideoAdElement element) {
        element.finishRelease();
    }

    public static void playVideoFor(VideoAdElement element) {
        element.playVideo();
    }

    @Override
    public void start() {
        UiUtils.onUiThread(new StartVideoTask(this));
    }

    private void startVideo() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void resume() {
        UiUtils.onUiThread(new PlayVideoTask(this));
    }

    private void playVideo() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause() {
        UiUtils.onUiThread(new PauseVideoTask(this));
    }

    private void pauseVideo() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void restart() {
        // Restart takes the same path as start; no other reset is done here.
        start();
    }

    @Override
    public void complete() {
        UiUtils.onUiThread(new CompleteVideoTask(this));
    }

    private void completeVideo() {
        if (player != null) {
            player.complete();
        }
    }

    @Override
    public View getView() {
        // Read directly rather than through a task, so it returns null until createPlayer has run
        // and again after releasePlayer.
        return player != null ? player.getView() : null;
    }

    @Override
    public void addToContainer(ViewGroup container) {
        UiUtils.onUiThread(new AttachViewTask(this, container));
    }

    @Override
    public void release() {
        UiUtils.onUiThread(new ReleaseVideoTask(this));
    }

    private void releasePlayer() {
        if (player != null) {
            player.destroy();
            player = null;
        }
    }

    private void finishRelease() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void handleClick() {
        super.handleClick();
        if (measurer != null) {
            measurer.onClicked();
        }
    }

    @Override
    protected void destroy() {
        // With a measurer, the player's destruction is handed over as a DestroyFallbackTask whose
        // run calls destroyPlayer. Without one, destroyPlayer is called directly and posts the
        // destruction to the UI thread.
        if (measurer != null) {
            measurer.destroy(new DestroyFallbackTask(this));
        } else {
            destroyPlayer();
        }
    }

    /**
     * Package-private so DestroyFallbackTask can call it; it posts DestroyPlayerTask, which ends
     * in releasePlayer.
     */
    void destroyPlayer() {
        UiUtils.onUiThread(new DestroyPlayerTask(this));
    }

    @Override
    public void loadContent() {
        String url = getParams().getSource();
        // An empty source fails the load before any player is created or any fetch starts.
        if (TextUtils.isEmpty(url)) {
            reportError(new Error("Source is null or empty"));
            return;
        }
        MediaSource source = MediaSource.fromUrl(url);
        // Stream delivery always picks the "exo" player. Otherwise the type comes from the
        // "player" custom param, which may be absent. For example, a STREAM source ignores any
        // custom "player" value.
        final String playerType = source.getDeliveryType() == MediaSource.DeliveryType.STREAM
                ? "exo"
                : getParams().getCustomParam("player");
        // Player creation and the repository fetch are started together; the fetched source is
        // applied only if the player exists when prepareSource runs.
        UiUtils.onUiThread(() -> createPlayer(playerType));
        getRepository().loadVideo(
                getContext(),
                source,
                new SourceLoadCallback()
        );
    }

    /**
     * Load-stage failures go to onLoadFailed, after the measurer, if there is one, has seen the
     * error.
     */
    private void reportError(Error error) {
        if (measurer != null) {
            measurer.onError(error);
        }
        getElementListener().onLoadFailed(this, error);
    }

    private void createPlayer(String type) {
        // Any Throwable from the factory, the listener setup or the measurer notice is logged and
        // turned into a load failure.
        try {
            player = VideoPlayerFactory.create(getContext(), type);
            player.setListener(new VideoPlayerListener());
            if (measurer != null) {
                measurer.onViewCreated(player.getView());
            }
        } catch (Throwable t) {
            Logger.log(t);
            reportError(Error.create(t));
        }
    }

    private void notifyViewAdded(ViewGroup container) {
        if (measurer != null && player != null) {
            measurer.onViewAddedToContainer(player.getView(), container);
        }
    }

    /**
     * Playback-stage failures go to onShowFailed rather than onLoadFailed.
     */
    private void notifyError(Error error) {
        if (measurer != null) {
            measurer.onError(error);
        }
        getElementListener().onShowFailed(this, error);
    }

    /**
     * A new instance is made for each created player, so its completion flag covers that player
     * only.
     */
    class VideoPlayerListener implements PlayerListener {

        /**
         * Guards onCompleted so completion is reported once even when onFailed also calls it.
         */
        private final AtomicBoolean completed = new AtomicBoolean(false);

        @Override
        public void onReady(VideoPlayer player) {
            if (measurer != null) {
                measurer.onViewReady(player.getView());
            }
            getElementListener().onLoaded(VideoAdElement.this);
        }

        @Override
        public void onStarted(VideoPlayer player) {
            // Start reports the element shown first, then passes duration and volume to the
            // measurer, then fires the started event.
            notifyShown();
            if (measurer != null) {
                measurer.onMediaStarted(player.getDuration(), player.getVolume());
            }
            getEventListener().onStarted();
        }

        @Override
        public void onResumed(VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaResumed();
            }
            getEventListener().onResumed();
        }

        void notifyShown() {
            if (measurer != null) {
                measurer.onShown();
            }
            getElementListener().onShown(VideoAdElement.this);
        }

        @Override
        public void onFirstQuartile(VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaFirstQuartile();
            }
            getEventListener().onFirstQuartile();
        }

        @Override
        public void onMidpoint(VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaMidpoint();
            }
            getEventListener().onMidpoint();
        }

        @Override
        public void onThirdQuartile(VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaThirdQuartile();
            }
            getEventListener().onThirdQuartile();
        }

        @Override
        public void onCompleted(VideoPlayer player) {
            // compareAndSet lets only the first call through. A natural completion followed by a
            // failure, or two failures, still yields one completed event.
            if (!completed.compareAndSet(false, true)) {
                return;
            }
            if (measurer != null) {
                measurer.onMediaCompleted();
            }
            getEventListener().onCompleted();
        }

        @Override
        public void onSkipped(VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaSkipped();
            }
            getEventListener().onSkipped();
        }

        @Override
        public void onPlayingChanged(VideoPlayer player, boolean playing) {
            AdEventListener listener = getEventListener();
            if (playing) {
                listener.onPlaybackStarted();
            } else {
                listener.onPlaybackStopped();
            }
        }

        @Override
        public void onPaused(VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaPaused();
            }
            getEventListener().onPaused();
        }

        @Override
        public void onPlayerError(VideoPlayer player, Error error) {
            reportError(error);
        }

        @Override
        public void onFailed(VideoPlayer player, Error error) {
            // A show failure also ends playback as completed, subject to the once-only guard in
            // onCompleted.
            notifyError(error);
            onCompleted(player);
        }

        @Override
        public void onProgress(VideoPlayer player, long duration) {
            // Passes the player's own total duration first and the received value second.
            getEventListener().onProgress(player.getDuration(), duration);
        }

        @Override
        public void onVolumeChanged(VideoPlayer player, float volume) {
            if (measurer != null) {
                measurer.onMediaVolumeChanged(volume);
            }
        }
    }

    /**
     * Bridges the repository result back to the player; the result is cast to Uri, so loadVideo is
     * expected to deliver one.
     */
    class SourceLoadCallback implements LoadCallback {

        @Override
        public void onSuccess(Object data) {
            onSourceLoaded((Uri) data);
        }

        public void onSourceLoaded(Uri data) {
            UiUtils.onUiThread(() -> prepareSource(data));
        }

        private void prepareSource(Uri data) {
            // Does nothing when player is null, as after failed creation or destruction; errors
            // from setSource or prepare become load failures.
            try {
                if (player != null) {
                    player.setSource(data);
                    player.prepare();
                }
            } catch (Throwable t) {
                Logger.log(t);
                reportError(Error.create(t));
            }
        }

        @Override
        public void onError(Error error) {
            // Fetch failures are load failures, the same as an empty source.
            reportError(error);
        }
    }
}
