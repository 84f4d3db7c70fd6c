/*
 * Checks that the stream listener turns each download callback into a flow emission and keeps the
 * latest one as its status. The collector is launched on Dispatchers.Unconfined, so it runs
 * synchronously inside each callback. By the time the three callbacks return, the list therefore
 * holds all three emissions, and the collector, limited to three items by take, has already
 * finished.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaException;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaOperation;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric: kotlinx.coroutines looks up Android classes when it finds them on the class path.
@RunWith(RobolectricTestRunner.class)
public class MediaStreamListenerFlowTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void statusFlowEmitsEachCallAndStatusHoldsTheLast() {
        File file = new File("media.mp4");
        // The listener starts from an InProgress status for the file with an empty range.
        MediaStreamListenerFlow listener = new MediaStreamListenerFlow(new StreamStatus.InProgress(file, StreamDefaults.emptyRange));
        StreamStatus.Complete complete = new StreamStatus.Complete(file);
        // This completion arrives before any collector exists. It updates getStatus, but it is
        // absent from the collected list, so the flow does not replay it to a later collector.
        listener.onDownloadComplete(complete);
        assertEquals(complete, listener.getStatus());

        List<StreamStatus> seen = new ArrayList<>();
        // With an unconfined start, the collector subscribes inside launch itself, before the
        // callbacks below fire; toList appends into seen.
        Job collector = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toList(FlowKt.take(listener.getStatusFlow(), 3), seen, (Continuation) c));

        StreamStatus.Progress half = new StreamStatus.Progress(50, 100);
        StreamStatus.Failure failure = new StreamStatus.Failure(new MediaOperation.MediaOutcome.MediaFailure(new MediaException()));
        // A progress callback is emitted as InProgress, pairing the file with that progress, not
        // as the bare Progress value.
        listener.onDownloadProgress(file, half);
        listener.onDownloadComplete(complete);
        listener.onDownloadFailure(failure);

        assertEquals(Arrays.asList(new StreamStatus.InProgress(file, half), complete, failure), seen);
        // take(3) stops collection after the third item, so the job has completed by this point.
        assertTrue(collector.isCompleted());
        assertEquals(failure, listener.getStatus());
    }
}
