/*
 * Turns a list of downloads into one ongoing progress notification. The constructor creates a
 * single NotificationCompat builder that every build call mutates and reuses.
 * buildProgressNotification scans download states to pick a title resource and progress values,
 * then passes them to buildNotification, which sets every field on the shared builder, adds the
 * foreground-service flag on Android S and later, and builds.
 */
package app.res;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

import strings.DownloadStrings;
import util.SdkInfo;

import java.util.List;

/**
 * Helper class to create progress notifications.
 */
public final class ProgressNotificationBuilder {

    /** Helper class to set the foreground service behavior flag. */
    @RequiresApi
    private static final class BuilderHelper {

        /**
         * DoNotInline keeps this method from being inlined into its caller, so the call needing
         * API S stays isolated here; buildNotification reaches it only after its SDK check.
         */
        @SuppressLint("WrongConstant")
        @DoNotInline
        public static void applyFlag(NotificationCompat.Builder builder) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        }
    }

    /**
     * Shared by every build call, so buildNotification sets each field on every call, including a
     * null title and style, to clear values left from the previous notification.
     */
    private final NotificationCompat.Builder builder;

    /**
     * Creates an instance.
     *
     * @param context A {@link Context}.
     * @param channelId The channel id to which the notification will be posted.
     */
    public ProgressNotificationBuilder(Context context, String channelId) {

        // Uses the application context, so the builder, which lives as long as this object, does
        // not keep the caller's context.
        builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
    }

    /**
     * Builds a progress notification for the given downloads.
     *
     * @param context A {@link Context}.
     * @param smallIcon Small icon for the notification.
     * @param contentIntent An intent to launch when the notification is clicked.
     * @param message If not null, this string will be displayed as the content of the notification.
     * @param downloads A list of downloads.
     * @param minimumInsertedDownloadState Flags that choose the title while downloads are queued, or 0.
     * @return The notification.
     */
    public Notification buildProgressNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloads,
            int minimumInsertedDownloadState) {
        boolean downloadsPreparing = false;
        boolean downloadWaitingForRequirement = false;
        boolean downloadsRemoving = false;
        int preparingDownloadCount = 0;
        float totalPercentage = 0;
        boolean someDownloadHasContentLength = false;
        boolean someDownloadHasBytes = false;
        @StringRes int titleStringId;
        boolean showProgress;

        // An empty list leaves every flag false, giving no title and an indeterminate bar.
        for (int i = 0; i < downloads.size(); i++) {
            Download download = downloads.get(i);
            switch (download.state) {
                case Download.STATE_QUEUED:
                    // Queued.
                    downloadWaitingForRequirement = true;
                    break;
                case Download.STATE_DOWNLOADING:
                // Each downloading or restarting entry counts toward the divisor of the average,
                // even when its percentage is unset and adds nothing to the total.
                case Download.STATE_RESTARTING:
                    // Downloading or restarting.
                    downloadsPreparing = true;
                    preparingDownloadCount++;
                    float percentDownloaded = download.getPercentDownloaded();
                    if (percentDownloaded != C.PERCENTAGE_UNSET) {
                        totalPercentage += percentDownloaded;
                        someDownloadHasContentLength = true;
                    }
                    if (download.getBytesDownloaded() > 0) {
                        someDownloadHasBytes = true;
                    }
                    break;
                case Download.STATE_REMOVING:
                    // Removing.
                    downloadsRemoving = true;
                    break;
                default:
                    // Do nothing.
                    break;
            }
        }

        // Precedence: active downloads beat waiting, waiting beats removing, removing beats no
        // title. Waiting needs both a queued download and a non-zero minimumInsertedDownloadState.
        if (downloadsPreparing) {
            titleStringId = DownloadStrings.downloading;
            showProgress = true;
        } else if (downloadWaitingForRequirement
                && minimumInsertedDownloadState != 0) {
            // The unmetered bit is tested first, so flags with both network bits give the
            // unmetered message; flags with neither give the generic one.
            titleStringId =
                    (minimumInsertedDownloadState & Requirements.NETWORK_UNMETERED) != 0
                            ? DownloadStrings.waitingForUnmeteredNetwork
                            : (minimumInsertedDownloadState & Requirements.NETWORK) != 0
                                    ? DownloadStrings.waitingForNetwork
                                    : DownloadStrings.waitingForRequirements;
            showProgress = false;
        } else if (downloadsRemoving) {
            titleStringId = DownloadStrings.removing;
            showProgress = true;
        } else {
            // 0 means no title; buildNotification turns it into a null content title.
            titleStringId = 0;
            showProgress = true;
        }
        int progress = 0;
        boolean indeterminate = false;
        int max = 0;
        if (showProgress) {
            if (downloadsPreparing) {
                // Truncated average of the summed percentages: 40 and 80 give 120 / 2 = 60. The
                // count is at least 1 here, since downloadsPreparing was set alongside it.
                progress = (int) (totalPercentage / preparingDownloadCount);
                // Indeterminate only when no download reports a percentage yet some have bytes;
                // with no bytes at all the bar stays determinate at 0.
                indeterminate = !someDownloadHasContentLength && someDownloadHasBytes;
                max = 100;
            } else {
                indeterminate = true;
                max = 100;
            }
        }
        return buildNotification(
                context,
                smallIcon,
                contentIntent,
                message,
                titleStringId,
                max,
                progress,
                indeterminate,
                /* ongoing= */ true,
                /* showWhen= */ false);
    }

    private Notification buildNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            @StringRes int titleStringId,
            int maxProgress,
            int currentProgress,
            boolean indeterminateProgress,
            boolean ongoing,
            boolean showWhen) {
        builder.setSmallIcon(smallIcon);
        // A zero id clears any title left from an earlier call.
        builder.setContentTitle(titleStringId == 0 ? null : context.getResources().getString(titleStringId));
        builder.setContentIntent(contentIntent);
        builder.setStyle(
                message != null ? new NotificationCompat.BigTextStyle().bigText(message) : null);
        // In the waiting case max is 0 and indeterminate is false, so no progress bar is shown.
        builder.setProgress(maxProgress, currentProgress, indeterminateProgress);
        builder.setOngoing(ongoing);
        builder.setShowWhen(showWhen);
        if (SdkInfo.SDK_INT >= Build.VERSION_CODES.S) {
            BuilderHelper.applyFlag(builder);
        }
        return builder.build();
    }
}
