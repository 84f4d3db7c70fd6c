/*
 * Runs the SDK's HTTP clients against a local server and exercises its protobuf helpers in memory.
 * serve registers a path on one lazily started server and records the last request body and
 * content type, which the tests then decode. await bridges Kotlin suspend functions into blocking
 * Java calls. The tests cover metric upload, bid requests with price macros, and event mapping
 * with Base64 encoding.
 */
package com.moloco.sdk;

import static org.junit.Assert.*;

import com.moloco.sdk.acm.http.*;
import com.moloco.sdk.internal.OrtbConfigProvider;
import com.moloco.sdk.internal.SdkResult;
import com.moloco.sdk.internal.ortb.*;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.services.ViewportInfo;
import com.moloco.sdk.internal.services.events.EventMapperKt;
import com.moloco.sdk.internal.services.proto.ProtoBase64Encoder;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.Models;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;

import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AdSdkTransportTest {
    /**
     * One server per test, reused by every serve call and stopped after the test; body and type
     * hold only the latest request.
     */
    private HttpServer server;
    private byte[] body;
    private String type;

    private String serve(String path, int status, String answer) throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which the returned URL reads back.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        server.createContext(path, exchange -> {
            body = exchange.getRequestBody().readAllBytes();
            type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells the server there is no body; 0 would mean chunked output.
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    // Runs a suspend function (as Java sees it) to its end.
    private static <T> T await(Function<Continuation<T>, Object> call) throws InterruptedException {
        // The lambda returns whatever the call returns, so an immediate result or the suspension
        // marker both pass to runBlocking. The wrapper continuation forwards a later resume to it.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply(new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return cont.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                cont.resumeWith(result);
            }
        }));
    }

    @Test
    public void clientMetricsGoToTheFirstConfiguredUrl() throws Exception {
        // The client holder hands out one shared instance.
        assertSame(HttpClientHolderKt.httpClient(), HttpClientHolderKt.httpClient());
        HttpConfig.INSTANCE.initialize(HttpClientHolderKt.httpClient(), serve("/metrics", 200, "ok"));
        // A second initialize does not replace the first URL, so the request still reaches the
        // local server.
        HttpConfig.INSTANCE.initialize(HttpClientHolderKt.httpClient(), "http://127.0.0.1:1/other");
        Metric.CounterMetric counter = Metric.CounterMetric.newBuilder().setName("load").setCount(3).addTags("result:ok").build();
        Metric.TimerMetric timer = Metric.TimerMetric.newBuilder().setName("init").setElapsedTimeMillis(120).build();

        // Kotlin gives a suspend function that returns a Result a mangled JVM name.
        Method sendMetrics = Arrays.stream(ApiClient.class.getMethods()).filter(m -> m.getName().startsWith("sendMetrics-")).findFirst().orElseThrow();
        Object result = await(c -> {
            try {
                // The continuation goes last, where Kotlin places it for suspend functions.
                return sendMetrics.invoke(HttpConfig.INSTANCE.getApiClient(), List.of(counter), List.of(timer), c);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });

        // Kotlin's Result prints as Success(...) around the body the server sent.
        assertEquals("Success(ok)", result.toString());
        assertEquals(MetricsRequest.newBuilder().addCounts(counter).addTimers(timer).build(), MetricsRequest.parseFrom(body));
        assertEquals("application/x-protobuf", type);
    }

    @Test
    public void ortbClientAnswersBidsWithPriceMacrosReplaced() throws Exception {
        OrtbConfigProvider.INSTANCE.setEndpointUrl(serve("/ortb", 200, "{\"seatbid\":[{\"bid\":[{\"adm\":\"<img src='a?p=${AUCTION_PRICE}'>\","
                + "\"price\":1.5,\"nurl\":\"n?p=${AUCTION_PRICE}&q=${AUCTION_PRICE}\",\"ext\":{\"k\":1}}]}]}"));

        SdkResult<BidResponse, Exception> result = await(c -> OrtbHolderKt.getOrtbClient().request("{\"id\":\"r1\"}", c));

        Bid bid = ((SdkResult.Success<BidResponse, Exception>) result).getValue().getSeatbid().get(0).getBid().get(0);
        // Every price macro in the markup and the notice URL becomes 1.5, and ext is kept as its
        // raw JSON text.
        assertEquals(new Bid("<img src='a?p=1.5'>", 1.5f, "n?p=1.5&q=1.5", "{\"k\":1}"), bid);
        // With no price the macro is removed, not left in place.
        assertEquals("p=", BidResponseMacrosKt.replacePriceMacro("p=${AUCTION_PRICE}", null));

        OrtbClient down = new OrtbClientImpl(serve("/down", 500, ""));
        SdkResult<BidResponse, Exception> failed = await(c -> down.request("{}", c));
        // A 500 with an empty body becomes a Failure holding an IOException.
        assertTrue(((SdkResult.Failure<BidResponse, Exception>) failed).takeError() instanceof IOException);
    }

    @Test
    public void eventProtoMapsAndEncodesAsBase64() throws Exception {
        EventsProto event = EventsProto.newBuilder()
                .setAction(EventsProto.Action.newBuilder().setType(EventMapperKt.toProtoAction(Models.Interaction.Action.SKIP_DEC)))
                .setScreen(EventMapperKt.toProtoScreen(new ViewportInfo(360, 640)))
                .setPosition(EventMapperKt.toProtoPosition(new Models.Position(10, 20)))
                .setSize(EventMapperKt.toProtoSize(new Models.Size(300, 250)))
                .build();
        assertEquals(EventsProto.Action.Type.DEC_SKIP, event.getAction().getType());
        // The sum takes one field from each mapped part, so swapping width and height, or x and y,
        // would change the total from 960.
        assertEquals(640 + 20 + 300, event.getScreen().getHeightDp() + event.getPosition().getTopLeftYDp() + event.getSize().getWidthDp());

        // NO_WRAP leaves no line breaks, which the JDK's basic decoder would reject.
        String text = new ProtoBase64Encoder().encode(event, android.util.Base64.NO_WRAP);
        assertEquals(event, EventsProto.parseFrom(Base64.getDecoder().decode(text)));

        byte[] unknownField = {8, 7};
        ProtoMessageLite lite = ProtoMessageLite.newBuilder().build();
        // Bytes the lite message has no field for are kept and written back unchanged.
        assertArrayEquals(unknownField, lite.getParserForType().parseFrom(unknownField).toByteArray());
    }
}
