package io.bidmachine.rendering.internal.adform.image;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import io.bidmachine.rendering.Recorder;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.internal.repository.LoadCallback;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.model.MediaSource;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageAdElementTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> calls = new ArrayList<>();
    private final CountDownLatch fetched = new CountDownLatch(1);

    @Test
    public void loadedBitmapReplacesPlaceholder() throws Exception {
        File file = folder.newFile("ad.png");
        Files.write(file.toPath(), png(3));
        ImageAdElement element = load(file.toURI().toString());
        assertEquals(List.of("onLoaded"), calls);
        awaitFetch();
        assertEquals(3, shownWidth(element));
    }

    @Test
    public void failedLoadKeepsPlaceholder() throws Exception {
        ImageAdElement element = load(new File(folder.getRoot(), "missing.png").toURI().toString());
        awaitFetch();
        assertEquals(List.of("onLoaded"), calls);
        assertEquals(2, shownWidth(element));
    }

    private ImageAdElement load(String url) throws Exception {
        String placeholder = "data:image/png;base64," + Base64.encodeToString(png(2), Base64.NO_WRAP);
        ImageAdElement element = new ImageAdElement(RuntimeEnvironment.getApplication(), new MediaRepository() {
            @Override
            public void loadImage(Context context, MediaSource source, LoadCallback callback) {
                super.loadImage(context, source, new LoadCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                        fetched.countDown();
                    }

                    @Override
                    public void onError(Error error) {
                        callback.onError(error);
                        fetched.countDown();
                    }
                });
            }
        }, new AdElementParams(url, placeholder, null), Recorder.of(calls, AdElementHelper.class), null);
        assertEquals(2, shownWidth(element));
        element.loadContent();
        return element;
    }

    private void awaitFetch() throws InterruptedException {
        for (int i = 0; i < 500 && fetched.getCount() > 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, fetched.getCount());
    }

    private static int shownWidth(ImageAdElement element) {
        return ((BitmapDrawable) element.imageView.getDrawable()).getBitmap().getWidth();
    }

    private static byte[] png(int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
