/*
 * Turns an event message payload into a Metadata holding exactly one EventMessage. decodeBuffer
 * wraps the buffer's backing array, up to its limit, in an EmsgBox, and decodeEventMessage reads
 * the fields from it in sequence.
 */
package emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import util.EmsgBox;
import util.Utf8Utils;

import java.nio.ByteBuffer;
import java.util.Arrays;

import metadata.BaseMetadataDecoder;
import metadata.DecoderInputBuffer;

public final class EventMessageDecoder extends BaseMetadataDecoder {
    @Override
    protected Metadata decodeBuffer(DecoderInputBuffer buffer, ByteBuffer content) {
        // content.array() needs an array-backed buffer, and passing limit() keeps bytes past the
        // written data out of the box.
        return new Metadata(new Metadata.Entry[]{decodeEventMessage(new EmsgBox(content.array(), content.limit()))});
    }

    public EventMessage decodeEventMessage(EmsgBox emsgBox) {
        // Fields are read in a fixed order: scheme id, value, duration, id, then message data;
        // this order matches what EventMessageEncoder.encode writes.
        String schemeIdUri = Utf8Utils.readString(emsgBox.readStringBytes());
        String value = Utf8Utils.readString(emsgBox.readStringBytes());
        long durationMs = emsgBox.readLong();
        long id = emsgBox.readLong();
        // Whatever lies between the box's current offset and its end after the two longs becomes
        // the message data, copied so the result does not share the input array.
        byte[] messageData = Arrays.copyOfRange(emsgBox.getData(), emsgBox.getOffset(), emsgBox.getEnd());
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }
}
