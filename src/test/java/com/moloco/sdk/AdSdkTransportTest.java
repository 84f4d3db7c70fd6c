package com.moloco.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.acm.http.HttpClientHolderKt;
import com.moloco.sdk.acm.http.HttpConfig;
import com.moloco.sdk.internal.OrtbConfigProvider;
import com.moloco.sdk.internal.SdkResult;
import com.moloco.sdk.internal.ortb.BidResponseMacrosKt;
import com.moloco.sdk.internal.ortb.OrtbClient;
import com.moloco.sdk.internal.ortb.OrtbConfig;
import com.moloco.sdk.internal.ortb.OrtbHolderKt;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.services.ViewportInfo;
import com.moloco.sdk.internal.services.events.EventMapperKtKt;
import com.moloco.sdk.internal.services.proto.ProtoBase64Encoder;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.Models;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r6.public__2;
import v6.new__2;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTransportTest {
    private HttpServer server;
    private final List<byte[]> bodies = new ArrayList<>();
    private final List<String> types = new ArrayList<>();

    private String serve(String path, int status, String answer) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        server.createContext(path, exchange -> {
            bodies.add(exchange.getRequestBody().readAllBytes());
            types.add(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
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

    // Runs a suspend function seen from Java to its end.
    private static <T> T await(Function<new__2<T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply(new new__2<T>() {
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
        assertSame(HttpClientHolderKt.httpClient(), HttpClientHolderKt.httpClient());
        HttpConfig.INSTANCE.initialize(HttpClientHolderKt.httpClient(), serve("/metrics", 200, "ok"));
        HttpConfig.INSTANCE.initialize(HttpClientHolderKt.httpClient(), "http://127.0.0.1:1/other");
        Metric.CounterMetric counter = Metric.CounterMetric.newBuilder().setName("load").setCount(3).addTags("result:ok").build();
        Metric.TimerMetric timer = Metric.TimerMetric.newBuilder().setName("init").setElapsedTimeMillis(120).build();

        public__2<String> result = AdSdkTransportTest.<public__2<String>>await(c -> HttpConfig.INSTANCE.getConfig().sendMetrics(List.of(counter), List.of(timer), c));

        assertEquals("ok", result.getOrNull());
        MetricsRequest sent = MetricsRequest.parseFrom(bodies.get(0));
        assertEquals(List.of(counter), sent.getCountsList());
        assertEquals(List.of(timer), sent.getTimersList());
        assertEquals("application/x-protobuf", types.get(0));
    }

    @Test
    public void ortbClientAnswersBidsWithPriceMacrosReplaced() throws Exception {
        OrtbConfigProvider.INSTANCE.setEndpointUrl(serve("/ortb", 200, "{\"seatbid\":[{\"bid\":[{\"adm\":\"<img src='a?p=${AUCTION_PRICE}'>\","
                + "\"price\":1.5,\"nurl\":\"n?p=${AUCTION_PRICE}&q=${AUCTION_PRICE}\",\"ext\":{\"k\":1}}]}]}"));

        SdkResult<BidResponse, Exception> result = AdSdkTransportTest.<SdkResult<BidResponse, Exception>>await(c -> OrtbHolderKt.getOrtbClient().request("{\"id\":\"r1\"}", c));

        Bid bid = ((SdkResult.Success<BidResponse, Exception>) result).getValue().getSeatbid().get(0).getBid().get(0);
        assertEquals(new Bid("<img src='a?p=1.5'>", 1.5f, "n?p=1.5&q=1.5", "{\"k\":1}"), bid);
        assertEquals("{\"id\":\"r1\"}", new String(bodies.get(0), StandardCharsets.UTF_8));
        assertEquals("p=", BidResponseMacrosKt.replacePriceMacro("p=${AUCTION_PRICE}", null));

        OrtbClient down = new OrtbConfig(serve("/down", 500, ""));
        SdkResult<BidResponse, Exception> failed = AdSdkTransportTest.<SdkResult<BidResponse, Exception>>await(c -> down.request("{}", c));
        assertTrue(((SdkResult.Failure<BidResponse, Exception>) failed).takeError() instanceof IOException);
    }

    @Test
    public void eventProtoMapsAndEncodesAsBase64() throws Exception {
        EventsProto event = EventsProto.newBuilder()
                .setAction(EventsProto.Action.newBuilder().setType(EventMapperKtKt.toProtoAction(Models.Interaction.Action.SKIP_DEC)))
                .setScreen(EventMapperKtKt.toProtoScreen(new ViewportInfo(360, 640)))
                .setPosition(EventMapperKtKt.toProtoPosition(new Models.Position(10, 20)))
                .setSize(EventMapperKtKt.toProtoSize(new Models.Size(300, 250)))
                .build();
        assertEquals(EventsProto.Action.Type.DEC_SKIP, event.getAction().getType());
        assertEquals(640, event.getScreen().getHeightDp());
        assertEquals(20, event.getPosition().getTopLeftYDp());
        assertEquals(300, event.getSize().getWidthDp());

        String text = new ProtoBase64Encoder().encode(event, android.util.Base64.NO_WRAP);
        assertEquals(event, EventsProto.parseFrom(Base64.getDecoder().decode(text)));

        byte[] unknownField = {8, 7};
        ProtoMessageLite lite = ProtoMessageLite.newBuilder().build();
        assertArrayEquals(unknownField, lite.getParserForType().parseFrom(unknownField).toByteArray());
    }
}
