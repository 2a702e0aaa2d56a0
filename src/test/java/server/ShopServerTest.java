package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;

/** The server stand-in over HTTP: goods search, sign-in, a user-only path without a token. */
public class ShopServerTest {
    private final OkHttpClient client = new OkHttpClient();
    private String url;

    @Before
    public void setUp() {
        url = ShopServer.start();
        ShopServer.reset();
    }

    private JsonObject post(String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(url + path)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void searchFiltersGoodsByTitleTextAndCategory() throws IOException {
        JsonObject answer = post("/portal/search/queryGoodsList",
                "{\"search\":\"坚果\",\"pageNum\":1,\"pageSize\":10,\"affiliation\":\"0\"}", null);
        assertEquals("2000", answer.get("code").getAsString());
        int found = 0;
        for (JsonElement goods : answer.getAsJsonObject("data").getAsJsonArray("list")) {
            assertTrue(goods.getAsJsonObject().get("title").getAsString().contains("坚果"));
            found++;
        }
        assertEquals(2, found);
        JsonObject inCategory = post("/portal/search/queryGoodsList",
                "{\"search\":\"坚果\",\"categoryId\":\"111\",\"pageNum\":1,\"pageSize\":10}", null);
        assertEquals(1, inCategory.getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void signInAndUserOnlyPaths() throws IOException {
        String qrCode = "{\"accountType\":\"store\",\"scene\":\"storeId=1\"}";
        JsonObject noToken = post("/account/member/getWxQrCode", qrCode, null);
        assertEquals("4001", noToken.get("code").getAsString());
        assertFalse(noToken.get("msg").getAsString().isEmpty());

        JsonObject wrong = post("/auth/account/tokenLogin", "{\"mobile\":\"13800000000\",\"password\":\"a7654321\"}", null);
        assertEquals("5001", wrong.get("code").getAsString());
        assertEquals("账号或密码错误", wrong.get("msg").getAsString());

        JsonObject right = post("/auth/account/tokenLogin", "{\"mobile\":\"13800000000\",\"password\":\"a1234567\"}", null);
        assertEquals("2000", right.get("code").getAsString());
        JsonObject info = right.getAsJsonObject("data");
        assertEquals("Authorization", info.get("tokenHeadKey").getAsString());
        assertEquals("13800000000", info.getAsJsonObject("additionalInformation").getAsJsonObject("member").get("mobile").getAsString());
        JsonObject withToken = post("/account/member/getWxQrCode", qrCode, info.get("token").getAsString());
        assertEquals("2000", withToken.get("code").getAsString());
        assertFalse(withToken.get("data").getAsString().isEmpty());
    }
}
