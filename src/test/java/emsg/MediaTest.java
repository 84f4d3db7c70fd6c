/*
 * Checks two media helpers against their contracts. First, every event message survives a trip
 * through the encoder and decoder, including edge values. The decoder also has two special inputs:
 * a buffer flagged as end of stream gives null, and a buffer whose position is not at the start is
 * rejected. Second, the empty extractors factory yields no extractors, and its setters hand back
 * the same factory.
 */
package emsg;

import static org.junit.Assert.*;

import android.net.Uri;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import decoder.Buffer;
import io.bidmachine.media3.extractor.EmptyExtractorsFactory;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import metadata.DecoderInputBuffer;

import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Wrapping leaves position at 0 and limit at the array length; the decoder expects the buffer
     * in that state, as the moved-position case below shows.
     */
    private static DecoderInputBuffer input(byte[] bytes) {
        DecoderInputBuffer buffer = new DecoderInputBuffer();
        buffer.data = ByteBuffer.wrap(bytes);
        return buffer;
    }

    @Test
    public void encodedMessagesDecodeToEqualMessages() {
        EventMessageEncoder encoder = new EventMessageEncoder();
        EventMessageDecoder decoder = new EventMessageDecoder();
        // The second message carries the edge values: an empty value, a duration of -1 and the
        // largest possible id, all of which must come back unchanged.
        EventMessage[] messages = {
                new EventMessage("urn:scte:scte35:2013:bin", "1", 3000, 42, new byte[] {1, 2, 3}),
                new EventMessage("https://aomedia.org/emsg/ID3", "", -1L, Long.MAX_VALUE, new byte[0]),
        };
        for (EventMessage message : messages) {
            Metadata metadata = decoder.decode(input(encoder.encode(message)));
            assertEquals(1, metadata.length());
            assertEquals(message, metadata.get(0));
        }
        // A null value does not survive as null: after the round trip it is compared against the
        // same message with an empty string.
        EventMessage nullValue = new EventMessage("scheme", null, 5, 6, new byte[] {9});
        assertEquals(new EventMessage("scheme", "", 5, 6, new byte[] {9}),
                decoder.decode(input(encoder.encode(nullValue))).get(0));

        // The payload is well-formed, so the null result comes from the end-of-stream flag alone.
        DecoderInputBuffer end = input(encoder.encode(messages[0]));
        end.addFlag(Buffer.FLAG_END_OF_STREAM);
        assertNull(decoder.decode(end));
        DecoderInputBuffer moved = input(encoder.encode(messages[0]));
        // Moving the read position one byte in makes the decoder refuse the buffer with
        // IllegalStateException rather than decode from the middle.
        moved.data.position(1);
        assertThrows(IllegalStateException.class, () -> decoder.decode(moved));
    }

    @Test
    public void emptyExtractorsFactoryCreatesNoneAndReturnsItself() {
        ExtractorsFactory factory = new EmptyExtractorsFactory();
        assertEquals(0, factory.createExtractors().length);
        // The URI-and-headers overload gives the same empty result whatever the request details.
        assertEquals(0, factory.createExtractors(Uri.parse("https://127.0.0.1/a.mp4"),
                Collections.singletonMap("Content-Type", Collections.singletonList("video/mp4"))).length);
        assertSame(factory, factory.experimentalSetTextTrackTranscodingEnabled(true));
        assertSame(factory, factory.setSubtitleParserFactory(null));
        assertEquals(0, ExtractorsFactory.EMPTY.createExtractors().length);
    }
}
