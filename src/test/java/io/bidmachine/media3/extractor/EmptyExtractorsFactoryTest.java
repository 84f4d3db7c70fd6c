package io.bidmachine.media3.extractor;

import static org.junit.Assert.*;

import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyExtractorsFactoryTest {

    @Test
    public void createsNoExtractorsAndReturnsItselfFromSetters() {
        ExtractorsFactory factory = new try__2();
        assertEquals(0, factory.createExtractors().length);
        assertEquals(0, factory.createExtractors(Uri.parse("https://127.0.0.1/a.mp4"),
                Collections.singletonMap("Content-Type", Collections.singletonList("video/mp4"))).length);
        assertSame(factory, factory.experimentalSetTextTrackTranscodingEnabled(true));
        assertSame(factory, factory.setSubtitleParserFactory(null));
        assertEquals(0, ExtractorsFactory.EMPTY.createExtractors().length);
        assertTrue(new__2.do__5(null).isEmpty());
    }
}
