/*
 * Robolectric tests for native ad assets and their views. A test model is built from keyed maps of
 * data, image, title and video assets and handed to an assets object with no-op collaborators. It
 * is then read back through the getters and the media view, which is an image container, a video
 * container or null. Other tests lay out the image container, build a Compose wrapper and render
 * the mute button, finding child views with a recursive search.
 */
package com.moloco.sdk.internal.publisher.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.viewinterop.AndroidViewKt;

import com.moloco.sdk.DrawableIds;
import com.moloco.sdk.internal.ViewLifecycleOwner;
import com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAsset;
import com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAssets;
import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdComposeViewWrapperKt;
import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdImageContainer;
import com.moloco.sdk.internal.publisher.nativead.ui.NativeVideoMuteButtonContent;
import com.moloco.sdk.internal.publisher.nativead.ui.VastAdContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRender;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventBuilderService;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Points at a drawable by resource id, so the icon image needs no file.
     */
    private static Uri resourceUri(int id) {
        return Uri.parse("android.resource://com.unity3d.player/" + id);
    }

    // a downloaded 40x30 PNG file, named by its path (a file:// Uri needs ImageDecoder, which legacy graphics lacks)
    private Uri png() throws Exception {
        File file = folder.newFile();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.parse(file.getPath());
    }

    /**
     * Fails with ClassCastException unless the view is an ImageView showing a GradientDrawable.
     */
    private static int shape(View icon) {
        return ((GradientDrawable) ((ImageView) icon).getDrawable()).getShape();
    }

    /**
     * Searches depth-first, root first, and returns the first view of the type, or null when none
     * matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private NativeAdAssetsImpl assets(PreparedNativeAssets model) {
        // Every collaborator is an empty implementation, so only asset parsing and view building
        // are exercised.
        NativeAdAssetsImpl assets = new NativeAdAssetsImpl(context, new ExternalLinkHandler() {}, false,
                new UserEventBuilderService() {}, new ViewVisibilityTracker() {}, new ViewLifecycleOwner() {},
                new WatermarkRenderer());
        // Kotlin exposes this internal setter with the module name appended.
        assets.setAdModel$game_android(model);
        return assets;
    }

    @Test
    public void assetsAndMediaView() throws Exception {
        // Keys used below: images 0 icon and 1 main, title 3, data 4 sponsor, 5 description, 6
        // rating, 7 call to action, and video 2.
        Uri icon = resourceUri(DrawableIds.mutedIcon), main = png();
        Map<Integer, PreparedNativeAsset.Image> images = Map.of(0, new PreparedNativeAsset.Image(icon), 1, new PreparedNativeAsset.Image(main));
        Map<Integer, PreparedNativeAsset.Title> titles = Map.of(3, new PreparedNativeAsset.Title("Title"));
        NativeAdAssetsImpl assets = assets(new PreparedNativeAssets(Map.of(4, new PreparedNativeAsset.Data("Sponsor"),
                5, new PreparedNativeAsset.Data("Description"), 6, new PreparedNativeAsset.Data("4.5"),
                7, new PreparedNativeAsset.Data("Install")), images, titles, Map.of(), List.of()));
        assertEquals("Title", assets.getTitle());
        assertEquals("Description", assets.getDescription());
        assertEquals(icon, assets.getIconUri());
        assertEquals("Sponsor", assets.getSponsorText());
        assertEquals(main, assets.getMainImageUri());
        assertEquals("Install", assets.getCallToActionText());
        // The rating text "4.5" parses to 4.5f, while "4.5 stars" in the video model gives null
        // instead.
        assertEquals(4.5f, assets.getRating(), 0f);
        View image = assets.getMediaView();
        assertTrue(image instanceof NativeAdImageContainer);
        // A second call returns the cached view, not a new one.
        assertSame(image, assets.getMediaView());

        // A video at key 2 makes the media view a video container, even though images are present.
        NativeAdAssetsImpl video = assets(new PreparedNativeAssets(Map.of(6, new PreparedNativeAsset.Data("4.5 stars")), images, titles,
                Map.of(2, new PreparedNativeAsset.Video(new VastRender(Uri.parse("file:///video.mp4")))), List.of()));
        assertNull(video.getRating());
        View vast = video.getMediaView();
        assertTrue(vast instanceof VastAdContainer);
        assertSame(vast, video.getMediaView());
        ShadowVideoView player = Shadows.shadowOf(video.getRenderAd$game_android().getView());
        // After the prepared callback fires, the shadow player is expected to be started on the
        // given URI.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals("file:///video.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Release stops playback and drops the cached view, so the next call builds a fresh
        // container.
        video.release$game_android();
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
        View rebuilt = video.getMediaView();
        assertTrue(rebuilt instanceof VastAdContainer);
        assertNotSame(vast, rebuilt);

        // With neither an image nor a video there is no media view.
        assertNull(assets(new PreparedNativeAssets(Map.of(), Map.of(), Map.of(), Map.of(), List.of())).getMediaView());
    }

    @Test
    public void imageContainerShowsImageFillingItAndReportsTapsAndTouches() throws Exception {
        int[] clicks = {0};
        NativeAdImageContainer container = new NativeAdImageContainer(context, png(),
                new WatermarkRenderer(), () -> { clicks[0]++; return Unit.INSTANCE; });
        // Exact 400 by 300 specs force the container size for layout.
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 300);
        ImageView image = find(container, ImageView.class);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap keeps its 40 by 30 pixels while the image view is stretched to fill the whole
        // container.
        assertEquals(List.of(40, 30, 400, 300), List.of(bitmap.getWidth(), bitmap.getHeight(), image.getWidth(), image.getHeight()));
        // A tap on the image reaches the click callback exactly once.
        image.performClick();
        assertEquals(1, clicks[0]);

        // The touch list is static, so it is cleared to drop entries from earlier tests.
        DetectTouchUtils.touches.clear();
        container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // One down event on the container yields exactly one recorded touch entry.
        assertEquals(List.of("com.moloco ACTION_DOWN"), DetectTouchUtils.touches);
    }

    @Test
    public void composeViewContentFillsItsParent() {
        // The content receives a modifier; applying it to the inner view gives that view
        // match-parent layout params in both directions.
        ComposeView view = NativeAdComposeViewWrapperKt.createView(context, modifier -> {
            AndroidViewKt.AndroidView(TextView::new, modifier);
            return Unit.INSTANCE;
        });
        ViewGroup.LayoutParams params = find(view, TextView.class).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
    }

    @Test
    public void muteButtonShowsStateIconAndPassesTaps() {
        int[] clicks = {0};
        ComposeView view = new ComposeView(context);
        view.setContent(() -> {
            BoxKt.Box(Modifier.Companion, scope -> {
                // Renders the button twice into one box, muted first, so child 0 is the muted
                // state and child 1 the unmuted one.
                for (boolean muted : new boolean[] {true, false}) {
                    NativeVideoMuteButtonContent.getMuteButtonContent().invoke(scope, muted,
                            () -> { clicks[0]++; return Unit.INSTANCE; }, Composer.getCurrent(), 0);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ViewGroup box = (ViewGroup) view.getChildAt(0);
        assertEquals(GradientDrawable.RECTANGLE, shape(box.getChildAt(0)));
        assertEquals(GradientDrawable.OVAL, shape(box.getChildAt(1)));
        // The muted button sits at the top end of the box and passes a tap to the callback once.
        assertEquals(Gravity.TOP | Gravity.END, ((FrameLayout.LayoutParams) box.getChildAt(0).getLayoutParams()).gravity);
        box.getChildAt(0).performClick();
        assertEquals(1, clicks[0]);
    }
}
