package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's server: the app's content and small service commands: settings (theme colours),
 * the home screen's menus, banners, popup and running text, the region lists of the
 * registration forms, the bank accounts for deposits, the error log and complaints.
 */
public final class MenuCommands extends Commands.Group {
    public MenuCommands(Store store) {
        super(store);
    }

    @Override
    public void register(Commands c) {
        c.add("getSettings", Commands.Access.OPEN, this::getSettings);
        c.add("getMenu", Commands.Access.OPEN, call -> Reply.ok("OK", pages(sorted(store.categories), "menu")));
        c.add("getBanners", Commands.Access.OPEN, call -> Reply.ok("OK", sorted(store.banners)));
        c.add("getPopup", Commands.Access.OPEN, call -> Reply.ok("OK", value("popup", Store.url(store.settings.get("popup").getAsString()))));
        c.add("getRunningText", Commands.Access.OPEN, call -> Reply.ok("OK", value("runningtext", store.settings.get("runningtext").getAsString())));
        c.add("getProvinsi", Commands.Access.OPEN, call -> Reply.ok("OK", store.provinces.deepCopy()));
        c.add("getKota", Commands.Access.OPEN, call -> Reply.ok("OK", children(store.cities, "provinsi", call.required("provinsi", "Provinsi"))));
        c.add("getDistrik", Commands.Access.OPEN, call -> Reply.ok("OK", children(store.districts, "kota", call.required("kota", "Kota"))));
        c.add("getRekenings", Commands.Access.OPEN, call -> Reply.ok("OK", store.rekenings.deepCopy()));
        c.add("errorLog", Commands.Access.OPEN, this::errorLog);
        c.add("komplain", Commands.Access.AGENT, this::komplain);
    }

    private JsonObject getSettings(Call call) {
        String token = call.text("firebasetoken");
        if (call.session != null && !token.isEmpty()) {
            call.session.firebaseToken = token;
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"primarycolor", "secondarycolor", "nomorcenter"}) {
            data.add(key, store.settings.get(key));
        }
        return Reply.ok("OK", data);
    }

    private static JsonObject value(String key, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(key, value);
        return data;
    }

    /** A copy of the list in its "order". */
    static JsonArray sorted(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.deepCopy().forEach(list::add);
        list.sort(Comparator.comparingInt(e -> e.getAsJsonObject().has("order") ? e.getAsJsonObject().get("order").getAsInt() : 0));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The menus (and their sub-menus) with a page on this server get its full address, which WebviewActivity loads as it is. */
    private static JsonArray pages(JsonArray list, String key) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("weburl")) {
                o.addProperty("weburl", Store.url(o.get("weburl").getAsString()));
            }
            if (o.has(key)) {
                pages(o.getAsJsonArray(key), "sub");
            }
        }
        return list;
    }

    private static JsonArray children(JsonArray array, String parentKey, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(parentKey).getAsString().equals(parent)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private JsonObject errorLog(Call call) {
        JsonObject log = new JsonObject();
        log.addProperty("waktu", Store.STAMP.format(LocalDateTime.now()));
        log.addProperty("agent", call.session == null ? "" : call.session.agent.id);
        log.addProperty("title", call.text("title"));
        log.addProperty("deskripsi", call.text("deskripsi"));
        store.errorLogs.add(log);
        System.err.println("[server] errorLog: " + call.text("title"));
        return Reply.ok("Log diterima", null);
    }

    private JsonObject komplain(Call call) {
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", store.nextId());
        complaint.addProperty("waktu", Store.STAMP.format(LocalDateTime.now()));
        complaint.addProperty("agent", call.agent().id);
        complaint.addProperty("pesan", call.required("pesan", "Pesan"));
        store.complaints.add(complaint);
        return Reply.ok("Komplain sudah kami terima dan segera kami proses", complaint);
    }
}
