/*
 * Exposes Android string resource ids for the download notification texts; each value is an id to
 * pass to Context.getString, not the text itself.
 */
package strings;

import com.unity3d.player.R;

/**
 * String resource ids of the download notification titles.
 */
public final class DownloadStrings {

    public static final int downloading = R.string.download_downloading;
    public static final int waitingForNetwork = R.string.download_waiting_for_network;
    public static final int waitingForUnmeteredNetwork = R.string.download_waiting_for_unmetered_network;
    public static final int waitingForRequirements = R.string.download_waiting_for_requirements;
    public static final int removing = R.string.download_removing;

    private DownloadStrings() {}
}
