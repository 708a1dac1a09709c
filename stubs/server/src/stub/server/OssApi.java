/*
 * Stand-in for the object storage (Aliyun OSS) the app uploads photos to, inside the stand-in back end:
 * oss/get_sts hands out temporary credentials, a PUT of <bucket>/<key> keeps the bytes in memory (a GET
 * serves them back), and a PUT's x-oss-callback is carried out against the back end's callback route.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stub.server.StubServer.ok;

final class OssApi {

    /** Kept objects by "bucket/key". */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final StubServer s;

    OssApi(StubServer s) {
        this.s = s;
        // the fields OSSAuthCredentialsProvider reads
        s.route("oss/get_sts", req -> {
            JsonObject sts = new JsonObject();
            sts.addProperty("StatusCode", 200);
            sts.addProperty("AccessKeyId", "STS." + s.randomDigits(12));
            sts.addProperty("AccessKeySecret", s.randomDigits(24));
            sts.addProperty("SecurityToken", s.randomDigits(32));
            sts.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            return sts;
        });
        // what the upload callback is told: the object's name (and the app's own fields)
        s.route("oss/callback", req -> {
            String key = req.get("filename");
            if (!objects.keySet().stream().anyMatch(k -> k.endsWith("/" + key))) {
                throw new StubServer.Refusal("-1", "文件不存在：" + key);
            }
            JsonObject data = new JsonObject();
            req.params.forEach(data::addProperty);
            return ok(data);
        });
    }

    /** A PUT: keeps the object, then answers its callback's reply (or an empty 200). */
    Object put(String path, byte[] body, String callbackHeader) throws Exception {
        String[] bucketAndKey = path.split("/", 2);
        if (bucketAndKey.length < 2 || bucketAndKey[1].isEmpty()) throw new StubServer.Refusal("-1", "缺少对象名");
        objects.put(path, body);
        StubServer.log("OSS kept " + path + " (" + body.length + " bytes)");
        if (callbackHeader == null) return "";
        JsonObject callback = JsonParser.parseString(new String(Base64.getDecoder().decode(callbackHeader),
                StandardCharsets.UTF_8)).getAsJsonObject();
        String url = StubServer.str(callback, "callbackUrl");
        String form = StubServer.str(callback, "callbackBody").replace("${object}", bucketAndKey[1])
                .replace("${bucket}", bucketAndKey[0]).replace("${size}", String.valueOf(body.length));
        Map<String, String> params = new LinkedHashMap<>();
        StubServer.parseForm(form, params);
        return s.call(StubServer.normalise(url.replaceFirst("^\\w+://[^/]+", "")), params);
    }
}
