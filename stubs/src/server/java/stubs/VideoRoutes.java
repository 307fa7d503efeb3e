// Part of the backend stand-in: the video wallpaper service's lists ("name": views, newest first),
// paged out of videos.json.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class VideoRoutes {
    static void register(BackendServer server) {
        JsonObject data;
        try {
            data = new JsonParser().parse(BackendServer.resource("/stubs/videos.json")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String list : new String[] {"featured", "funny", "videowp"}) {
            JsonArray videos = rows(list, data.getAsJsonObject(list));
            server.route("v1/videowp/" + list, request -> page(server, request, "videowp", videos));
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("category").entrySet()) {
            JsonObject category = new JsonObject();
            String id = "category-" + (categories.size() + 1);
            JsonArray videos = rows(id, entry.getValue().getAsJsonObject());
            int views = 0;
            for (JsonElement video : videos) {
                views += video.getAsJsonObject().get("hot").getAsInt();
            }
            category.addProperty("id", id);
            category.addProperty("name", entry.getKey());
            category.addProperty("hot", views);
            category.addProperty("cover", "http://img.videowp.example/" + id + ".jpg");
            categories.add(category);
            server.route("v1/videowp/category/" + id, request -> page(server, request, "videowp", videos));
        }
        server.route("v1/videowp/category", request -> page(server, request, "category", categories));
    }

    /** The videos of a list, each with its id (idPrefix-n) and the addresses of its picture and video. */
    private static JsonArray rows(String idPrefix, JsonObject views) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : views.entrySet()) {
            JsonObject row = new JsonObject();
            String id = idPrefix + "-" + (rows.size() + 1);
            row.addProperty("id", id);
            row.addProperty("name", entry.getKey());
            row.add("hot", entry.getValue());
            row.addProperty("img", "http://img.videowp.example/" + id + ".jpg");
            row.addProperty("video", "http://video.videowp.example/" + id + ".mp4");
            rows.add(row);
        }
        return rows;
    }

    /** One page: order "hot" sorts by views; first=1 starts at the top, else after skip rows. */
    private static JsonObject page(BackendServer server, BackendServer.Request request, String resKey, JsonArray rows) {
        JsonObject reply = new JsonObject();
        String error = server.settings.getProperty("videoError");
        if (error != null) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", error);
            return reply;
        }
        List<JsonElement> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        if ("hot".equals(request.param("order"))) {
            sorted.sort(Comparator.comparingInt(row -> -row.getAsJsonObject().get("hot").getAsInt()));
        }
        int skip = "1".equals(request.param("first")) ? 0 : Integer.parseInt(request.param("skip"));
        JsonArray page = new JsonArray();
        sorted.stream().skip(skip).limit(Integer.parseInt(request.param("limit"))).forEach(page::add);
        JsonObject res = new JsonObject();
        res.add(resKey, page);
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("res", res);
        return reply;
    }
}
