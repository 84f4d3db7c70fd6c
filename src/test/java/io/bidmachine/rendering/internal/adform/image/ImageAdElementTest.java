/*
 * Loads image elements through a shared media repository and checks which bitmap each one
 * displays, using image width as the marker. Every element shows a 2-pixel placeholder from a data
 * URI right after construction. A good file replaces it with the 3-pixel image once the fetch
 * result reaches the main thread. A fetch of a missing file leaves the placeholder in place.
 */
package io.bidmachine.rendering.internal.adform.image;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import io.bidmachine.rendering.Recorder;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.model.AdElementParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageAdElementTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> calls = new ArrayList<>();
    /**
     * Both elements share one repository, so their fetches run through the same fetcher.
     */
    private final MediaRepository repository = new MediaRepository();

    @Test
    public void loadedBitmapReplacesPlaceholderAndErrorKeepsIt() throws Exception {
        File file = folder.newFile("ad.png");
        // The real image is 3×3 and the placeholder 2×2, so width alone tells which one is
        // showing.
        Files.write(file.toPath(), png(3));
        // one fetch thread: the failed fetch is over once the good one shows
        ImageAdElement failed = load(new File(folder.getRoot(), "missing.png").toURI().toString());
        ImageAdElement loaded = load(file.toURI().toString());
        // onLoaded is reported as soon as loadContent is called, for the failing element too,
        // before any bitmap arrives.
        assertEquals(List.of("onLoaded", "onLoaded"), calls);
        // The loop polls for up to 500 × 10 ms = 5 s, idling the main looper so a result posted
        // from the fetch thread gets applied.
        for (int i = 0; i < 500 && shownWidth(loaded) != 3; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, shownWidth(loaded));
        // The failed element still shows the 2-pixel placeholder.
        assertEquals(2, shownWidth(failed));
    }

    private ImageAdElement load(String url) throws Exception {
        // NO_WRAP keeps the base64 text on one line, so the data URI stays a single unbroken
        // string.
        String placeholder = "data:image/png;base64," + Base64.encodeToString(png(2), Base64.NO_WRAP);
        ImageAdElement element = new ImageAdElement(RuntimeEnvironment.getApplication(), repository,
                new AdElementParams(url, placeholder, null), Recorder.of(calls, AdElementHelper.class), null);
        // The placeholder is already shown before loadContent runs.
        assertEquals(2, shownWidth(element));
        element.loadContent();
        return element;
    }

    private static int shownWidth(ImageAdElement element) {
        return ((BitmapDrawable) element.imageView.getDrawable()).getBitmap().getWidth();
    }

    private static byte[] png(int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank RGB image of the given size in both dimensions, written as PNG bytes.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
