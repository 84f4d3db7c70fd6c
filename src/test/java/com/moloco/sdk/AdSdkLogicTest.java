/*
 * Checks SDK logic that needs no network or views: event tag limits and timestamps, per-mediator
 * timeouts, which init failures are retried, how renderer errors map between banner and
 * fullscreen, and the default arguments of error reporting.
 */
package com.moloco.sdk;

import static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.MraidError.*;
import static org.junit.Assert.*;

import com.moloco.sdk.acm.services.DefaultEventService;
import com.moloco.sdk.events.*;
import com.moloco.sdk.internal.SdkResult;
import com.moloco.sdk.internal.error.*;
import com.moloco.sdk.internal.mediators.MediatorTimeoutsKt;
import com.moloco.sdk.internal.services.init.*;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.*;

import java.io.IOException;
import java.util.*;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;

public class AdSdkLogicTest {

    @Test
    public void eventsKeepTenShortTagsOneTimestampAndDispatch() {
        EventBuilder event = EventBuilder.Companion.create("ad_load");
        // Each of these tags has a 51-character part and is dropped, so neither counts toward the
        // limit.
        event.addTag("k", "x".repeat(51)).addTag("k".repeat(51), "v");
        // Eleven more tags are offered but ten are kept, and the first kept is k0, so the ones
        // past the limit are discarded.
        for (int i = 0; i < 11; i++) {
            event.addTag("k" + i, "v" + i);
        }
        assertEquals(10, event.getTags().size());
        assertEquals("k0:v0", EventTagFormatKt.format(event.getTags().get(0)));

        event.ensureTimestamp();
        long first = event.getTimestamp();
        assertTrue(first > 0);
        // A second call keeps the first timestamp instead of taking a new one.
        event.ensureTimestamp();
        assertEquals(first, event.getTimestamp());

        // dispatch hands the event to the default service once, raising its counter by one.
        long before = DefaultEventService.Companion.dispatchedCount();
        event.dispatch();
        assertEquals(before + 1, DefaultEventService.Companion.dispatchedCount());

        // Records apply the same length rule to their tags.
        EventRecord record = new EventRecord("r").addTag("a", "b").addTag("c".repeat(51), "d");
        assertEquals(List.of(new EventTag("a", "b")), record.getTags());
    }

    @Test
    public void mediatorTimeouts() {
        assertEquals(DurationKt.toDuration(58, DurationUnit.SECONDS), MediatorTimeoutsKt.getMediatorTimeout("AdMob"));
        assertEquals(DurationKt.toDuration(9, DurationUnit.SECONDS), MediatorTimeoutsKt.getShortTimeout("Other"));
        assertEquals(DurationKt.toDuration(26, DurationUnit.SECONDS), MediatorTimeoutsKt.getLongTimeout("MAX"));
        assertTrue(MediatorTimeoutsKt.isKnownMediator("LevelPlay"));
        // Name lookup is case-sensitive: the lowercase form of a known name is not recognized.
        assertFalse(MediatorTimeoutsKt.isKnownMediator("max"));
    }

    @Test
    public void initRetriesAllButClientErrorsSaveTimeoutAndTooManyRequests() {
        // Retries 408, 429 and server errors but no other client error; network failures are
        // retried, while an HTTP 403 is not.
        assertTrue(InitRetryKt.shouldRetryStatus(408));
        assertTrue(InitRetryKt.shouldRetryStatus(429));
        assertTrue(InitRetryKt.shouldRetryStatus(503));
        assertFalse(InitRetryKt.shouldRetryStatus(404));
        assertFalse(InitRetryKt.shouldRetryResult(new SdkResult.Failure<>(new RequestError.HttpError(403))));
        assertTrue(InitRetryKt.shouldRetryResult(new SdkResult.Failure<>(new RequestError.NetworkError(new IOException()))));
    }

    @Test
    public void errorsMapToBannerAndFullscreenAndReportDefaultMetadata() {
        assertEquals(MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR, MraidErrorMapperKt.toBannerMraidError(MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR));
        // An error with no banner counterpart is returned unchanged.
        assertEquals(MRAID_FULLSCREEN_AD_ACTIVITY_SHOW_FAILED_ERROR, MraidErrorMapperKt.toBannerMraidError(MRAID_FULLSCREEN_AD_ACTIVITY_SHOW_FAILED_ERROR));
        assertEquals(MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR, MraidErrorMapperKt.toFullscreenMraidError(MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR));
        assertEquals(BannerError.STATIC_BANNER_AD_WEBVIEW_RECEIVED_ERROR, StaticAdErrorMapperKt.toBannerError(StaticAdError.STATIC_AD_WEBVIEW_RECEIVED_ERROR));
        assertEquals(FullscreenError.STATIC_FULLSCREEN_AD_UNKNOWN_ERROR, StaticAdErrorMapperKt.toFullscreenError(StaticAdError.STATIC_AD_UNKNOWN_ERROR));

        List<ErrorMetadata> reported = new ArrayList<>();
        ErrorReporter reporter = (message, metadata) -> reported.add(metadata);
        // The fourth argument is Kotlin's default-argument mask. 2 marks the metadata as
        // defaulted, so an empty ErrorMetadata is reported instead of t1, while 1 defaults only
        // the message and t2 passes through.
        ErrorReporter.DefaultImpls.reportError(reporter, "m", new ErrorMetadata("t1"), 2, null);
        ErrorReporter.DefaultImpls.reportError(reporter, "m", new ErrorMetadata("t2"), 1, null);
        assertEquals(List.of(new ErrorMetadata(), new ErrorMetadata("t2")), reported);
    }
}
