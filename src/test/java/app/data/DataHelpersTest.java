/*
 * Exercises converter and retriever helpers against a plain map. Parsable values convert, while
 * unparsable values or missing keys fall back to the given default, zero or null. A mapper that
 * throws yields null.
 */
package app.data;

import static org.junit.Assert.*;

import io.bidmachine.utils.data.DataConverter;
import io.bidmachine.utils.data.DataRetriever;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DataHelpersTest {

    @Test
    public void convertsAndLooksUpWithFallbacks() {
        DataConverter converter = new DataConverter();
        assertEquals(12, ConverterHelper.asInt(converter, "12", 0));
        // "twelve" cannot be parsed, so the fallback 7 is returned instead of an exception.
        assertEquals(7, ConverterHelper.asInt(converter, "twelve", 7));
        assertEquals(Boolean.TRUE, ConverterHelper.asBooleanOrNull(converter, "true"));

        Map<String, Object> data = new HashMap<>();
        data.put("count", "12");
        data.put("name", "ad");
        DataRetriever retriever = new DataRetriever(data, converter);
        assertEquals(Integer.valueOf(12), DataRetrieverHelper.getIntegerOrNull(retriever, "count"));
        assertNull(DataRetrieverHelper.getIntegerOrNull(retriever, "missing"));
        // A missing key gives 0 from the primitive getter but null from the boxed ones.
        assertEquals(0, DataRetrieverHelper.getInt(retriever, "missing"));
        assertNull(DataRetrieverHelper.getBooleanOrNull(retriever, "missing"));
        assertNull(DataRetrieverHelper.getFloatOrNull(retriever, "missing"));
        assertEquals("AD", DataRetrieverHelper.getMappedOrDefault(retriever, "name", null, v -> v.toString().toUpperCase()));
        // The default is passed through the mapper too, so "fallback" comes back upper-cased.
        assertEquals("FALLBACK", DataRetrieverHelper.getMappedOrDefault(retriever, "missing", "fallback", v -> v.toString().toUpperCase()));
        assertNull(DataRetrieverHelper.getOrNullSafely(retriever, "name", v -> { throw new Exception("bad"); }));
    }
}
