// Part of the backend stand-in: the flowers module's home list and skills list, served from
// flowers.json. The setting "flowersDown" makes both fail (HTTP 500).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class FlowerRoutes {
    private static final int PAGE = 10;

    static void register(BackendServer server) {
        server.route("api/flower/homeList", request -> data(server).get("home"));
        server.route("api/flower/skillList", request -> {
            JsonObject query = new JsonParser().parse(request.param("data")).getAsJsonObject();
            JsonArray all = data(server).getAsJsonObject("skills").getAsJsonArray(query.get("classid").getAsString());
            int from = Integer.parseInt(query.get("nowpage").getAsString()) * PAGE;
            JsonArray page = new JsonArray();
            for (int i = from; all != null && i < all.size() && i < from + PAGE; i++) {
                page.add(all.get(i));
            }
            return page;
        });
    }

    private static JsonObject data(BackendServer server) throws Exception {
        if (server.settings.getProperty("flowersDown") != null) {
            throw new IllegalStateException("flowers down");
        }
        return new JsonParser().parse(BackendServer.resource("/stubs/flowers.json")).getAsJsonObject();
    }
}
