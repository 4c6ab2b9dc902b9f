package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server: the cashier (POS) commands. Each agent keeps a shop of its own in
 * store.pos (seeded from seed.json "pos", by agent id): product categories, products with their
 * stock, extra payment methods ("lainnya", jenis 5), bank accounts, the uploaded QRIS code and the
 * sales. A sale (addPOSTransaction) takes its quantities off the stock; cancelling it (status 2)
 * puts them back. A sale paid through the app's top-up waits (status 0) until its deposit ticket
 * or payment is settled. Uploaded images go to store.images under "images/pos/...", served from
 * the base URL; a product's imgurl is that relative path, the QRIS qrcode the full address.
 */
public final class PosCommands extends Commands.Group {
    private static final Commands.Access A = Commands.Access.AGENT;

    public PosCommands(Store store) {
        super(store);
    }

    @Override
    public void register(Commands c) {
        c.add("getPOSCategories", A, call -> Reply.ok("OK", categories(shop(call), false)));
        c.add("getPOSProducts", A, call -> Reply.ok("OK", categories(shop(call), true)));
        c.add("getPOSMethods", A, call -> Reply.ok("OK", list(shop(call), "methods").deepCopy()));
        c.add("getPOSRekenings", A, call -> Reply.ok("OK", list(shop(call), "rekenings").deepCopy()));
        c.add("getPOSSetting", A, call -> Reply.ok("OK", setting(call)));
        c.add("getPOSTransactions", A, this::getTransactions);
        c.add("getPOSTransaction", A, call -> Reply.ok("OK", transaction(call).deepCopy()));
        c.add("addPOSCategory", A, call -> save(call, "categories", "Kategori", values("nama", call.required("name", "Nama kategori"))));
        c.add("updatePOSCategory", A, call -> save(call, "categories", "Kategori", values("nama", call.required("name", "Nama kategori"))));
        c.add("addPOSMethod", A, call -> save(call, "methods", "Metode pembayaran", method(call)));
        c.add("updatePOSMethod", A, call -> save(call, "methods", "Metode pembayaran", method(call)));
        c.add("deletePOSMethod", A, call -> delete(call, "methods", "Metode pembayaran"));
        c.add("addPOSRekening", A, call -> save(call, "rekenings", "Rekening", rekening(call)));
        c.add("updatePOSRekening", A, call -> save(call, "rekenings", "Rekening", rekening(call)));
        c.add("deletePOSRekening", A, call -> delete(call, "rekenings", "Rekening"));
        c.add("addPOSProduct", A, this::saveProduct);
        c.add("updatePOSProduct", A, this::saveProduct);
        c.add("deletePOSProduct", A, this::deleteProduct);
        c.add("updatePOSSettingQrCode", A, this::updateQrCode);
        c.add("addPOSTransaction", A, this::addTransaction);
        c.add("updatePOSTransactionStatus", A, this::updateTransactionStatus);
    }

    /** The agent's shop, made empty on first use. */
    private JsonObject shop(Call call) {
        String id = call.agent().id;
        if (!store.pos.has(id)) {
            store.pos.add(id, new JsonObject());
        }
        return store.pos.getAsJsonObject(id);
    }

    private static JsonArray list(JsonObject shop, String name) {
        if (!shop.has(name)) {
            shop.add(name, new JsonArray());
        }
        return shop.getAsJsonArray(name);
    }

    private static JsonObject find(JsonObject shop, String list, String label, String id) {
        JsonObject row = Store.find(list(shop, list), "id", id);
        if (row == null) {
            throw Reply.refuse(404, label + " tidak ditemukan");
        }
        return row;
    }

    private static JsonObject values(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static JsonObject method(Call call) {
        JsonObject o = values("nama", call.required("nama", "Nama metode"));
        o.addProperty("jenis", 5); // PosMethodModel.JENIS_TAMBAH: the cashier records the sale under its name
        return o;
    }

    private static JsonObject rekening(Call call) {
        return values("nama", call.required("nama", "Nama pemilik"), "nomor", call.required("nomor", "Nomor rekening"),
                "bank", call.required("bank", "Bank"));
    }

    /** add...: a new row with the values; update...: the values over the row named by id. Methods and accounts have int ids. */
    private JsonObject save(Call call, String list, String label, JsonObject values) {
        JsonObject shop = shop(call);
        boolean add = call.command.startsWith("add");
        JsonObject row = add ? new JsonObject() : find(shop, list, label, call.required("id", label));
        if (add) {
            String id = store.nextId();
            if (list.equals("categories")) {
                row.addProperty("id", id);
            } else {
                row.addProperty("id", Integer.parseInt(id));
            }
            list(shop, list).add(row);
        }
        values.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        return Reply.ok(label + (add ? " berhasil ditambahkan" : " berhasil diperbarui"), row.deepCopy());
    }

    private JsonObject delete(Call call, String list, String label) {
        JsonObject shop = shop(call);
        JsonObject row = find(shop, list, label, call.required("id", label));
        list(shop, list).remove(row);
        return Reply.ok(label + " berhasil dihapus", null);
    }

    /** Categories as PosKategoriModel reads them; with products, each holds its products (PosProdukModel). */
    private static JsonArray categories(JsonObject shop, boolean withProducts) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(shop, "categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            if (withProducts) {
                JsonArray products = new JsonArray();
                for (JsonElement p : list(shop, "products")) {
                    if (p.getAsJsonObject().get("category_id").getAsString().equals(category.get("id").getAsString())) {
                        products.add(product(shop, p.getAsJsonObject()));
                    }
                }
                category.add("products", products);
            }
            out.add(category);
        }
        return out;
    }

    /** A product as PosProdukModel reads it: with its category's current name. */
    private static JsonObject product(JsonObject shop, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject category = Store.find(list(shop, "categories"), "id", p.get("category_id").getAsString());
        o.addProperty("category_name", category == null ? "" : category.get("nama").getAsString());
        return o;
    }

    /** addPOSProduct / updatePOSProduct (multipart): the fields of ApiRequest/ApiRequest3 and an optional "image" part. */
    private JsonObject saveProduct(Call call) throws IOException {
        JsonObject shop = shop(call);
        boolean add = call.command.startsWith("add");
        JsonObject p = add ? new JsonObject() : find(shop, "products", "Produk", call.required("id", "Produk"));
        String nama = call.required("nama", "Nama produk");
        String categoryId = call.text("category_id");
        if (categoryId.isEmpty() || categoryId.equals("null")) {
            throw Reply.refuse(400, "Kategori wajib dipilih");
        }
        find(shop, "categories", "Kategori", categoryId);
        long jual = call.number("harga_jual", "Harga jual", 0);
        long beli = call.number("harga_beli", "Harga beli", 0);
        long stock = call.number("stock", "Stok", 0);
        byte[] image = image(call, false);
        if (add) {
            p.addProperty("id", store.nextId());
            p.addProperty("imgurl", "");
            list(shop, "products").add(p);
        }
        p.addProperty("nama", nama);
        p.addProperty("barcode", call.text("barcode"));
        p.addProperty("description", call.text("description"));
        p.addProperty("harga_jual", jual);
        p.addProperty("harga_beli", beli);
        p.addProperty("stock", stock);
        p.addProperty("category_id", Integer.parseInt(categoryId));
        if (image != null) {
            p.addProperty("imgurl", upload(call, "produk-" + p.get("id").getAsString(), image, p.get("imgurl").getAsString()));
        }
        return Reply.ok("Produk " + nama + (add ? " berhasil ditambahkan" : " berhasil diperbarui"), product(shop, p));
    }

    private JsonObject deleteProduct(Call call) {
        JsonObject shop = shop(call);
        JsonObject p = find(shop, "products", "Produk", call.required("id", "Produk"));
        list(shop, "products").remove(p);
        store.images.remove(p.get("imgurl").getAsString());
        return Reply.ok("Produk " + p.get("nama").getAsString() + " berhasil dihapus", null);
    }

    /** The form's "image" part, checked to be a picture; null when absent and not required. */
    private static byte[] image(Call call, boolean required) throws IOException {
        byte[] image = call.files.get("image");
        if (image == null || image.length == 0) {
            if (required) {
                throw Reply.refuse(400, "Gambar wajib diunggah");
            }
            return null;
        }
        if (ImageIO.read(new ByteArrayInputStream(image)) == null) {
            throw Reply.refuse(400, "Gambar tidak dapat dibaca");
        }
        return image;
    }

    /** Stores an upload under a new path (so no cache shows the old one), drops the replaced one, returns the path. */
    private String upload(Call call, String name, byte[] image, String old) {
        boolean png = image.length > 3 && image[0] == (byte) 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        String path = "images/pos/" + call.agent().id + "/" + name + "-" + store.nextId() + (png ? ".png" : ".jpg");
        store.images.remove(old);
        store.images.put(path, image);
        return path;
    }

    /** The shop's setting as PosSettingModel reads it: qrcode is the full address of the uploaded QRIS code, or "". */
    private JsonObject setting(Call call) {
        JsonObject shop = shop(call);
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.parseInt("0" + call.agent().id.replaceAll("\\D", "")));
        data.addProperty("qrcode", Store.url(shop.has("qrcode") ? shop.get("qrcode").getAsString() : ""));
        return data;
    }

    private JsonObject updateQrCode(Call call) throws IOException {
        JsonObject shop = shop(call);
        String old = shop.has("qrcode") ? shop.get("qrcode").getAsString() : "";
        shop.addProperty("qrcode", upload(call, "qris", image(call, true), old));
        return Reply.ok("QRIS berhasil diupload", setting(call));
    }

    /** The sale named by transaction_id, its status brought up to date. */
    private JsonObject transaction(Call call) {
        JsonObject t = find(shop(call), "transactions", "Transaksi", call.required("transaction_id", "Transaksi"));
        settle(call, t);
        return t;
    }

    /** A sale paid through the app's top-up follows its deposit ticket (topup_method -1) or payment. */
    private void settle(Call call, JsonObject t) {
        if (t.get("status").getAsInt() != 0 || !t.has("topup_method")) {
            return;
        }
        String id = t.get("topup_id").getAsString();
        String agent = call.agent().id;
        int status = 0;
        if (t.get("topup_method").getAsString().equals("-1")) {
            for (Store.Ticket k : store.tickets) {
                if (k.id.equals(id) && k.agent.equals(agent)) {
                    status = k.status.equals("1") ? 1 : k.status.equals("2") ? 2 : 0;
                }
            }
        } else {
            for (Store.Payment p : store.payments) {
                if (String.valueOf(p.id).equals(id) && p.agent.equals(agent) && !p.status.equals("pending")) {
                    status = p.status.matches("cancel|expire|deny|failure|failed|gagal") ? 2 : 1;
                }
            }
        }
        if (status != 0) {
            setStatus(shop(call), t, status);
        }
    }

    /** Sets a sale's status; a cancelled sale (2) gives its quantities back to the stock, a restored one takes them again. */
    private static void setStatus(JsonObject shop, JsonObject t, int status) {
        int old = t.get("status").getAsInt();
        if ((old == 2) != (status == 2)) {
            Map<JsonObject, Long> need = new LinkedHashMap<>();
            for (JsonElement e : t.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = item.has("product_id") ? Store.find(list(shop, "products"), "id", item.get("product_id").getAsString()) : null;
                if (p != null) {
                    need.merge(p, item.get("quantity").getAsLong(), Long::sum);
                }
            }
            take(need, status == 2 ? -1 : 1);
        }
        t.addProperty("status", status);
    }

    /** Takes each product's quantity off its stock (sign -1 gives it back); refuses all when one has too little. */
    private static void take(Map<JsonObject, Long> need, int sign) {
        for (Map.Entry<JsonObject, Long> e : need.entrySet()) {
            if (sign > 0 && e.getKey().get("stock").getAsLong() < e.getValue()) {
                throw Reply.refuse(400, "Stok " + e.getKey().get("nama").getAsString() + " tidak cukup (sisa " + e.getKey().get("stock").getAsLong() + ")");
            }
        }
        need.forEach((p, q) -> p.addProperty("stock", p.get("stock").getAsLong() - sign * q));
    }

    /**
     * addPOSTransaction: metode, harga_bayar, total_harga, items (the cart's rows as one JSON array
     * text: product id, name, quantity, unit prices; a row without product id is a keypad entry),
     * and topup_method / topup_id when the customer pays through the app's top-up. The total must be
     * the sum of quantity times price; the change is what was paid above it.
     */
    private JsonObject addTransaction(Call call) {
        JsonObject shop = shop(call);
        String metode = call.required("metode", "Metode pembayaran");
        long paid = call.number("harga_bayar", "Jumlah bayar", 0);
        long total = call.number("total_harga", "Total harga", 0);
        JsonArray rows;
        try {
            rows = JsonParser.parseString(call.required("items", "Item")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw Reply.refuse(400, "Item tidak valid");
        }
        if (rows.size() == 0) {
            throw Reply.refuse(400, "Keranjang masih kosong");
        }
        JsonArray items = new JsonArray();
        Map<JsonObject, Long> need = new LinkedHashMap<>();
        long sum = 0;
        for (JsonElement e : rows) {
            JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String productId = field(in, "product_id", "productId");
            JsonObject p = productId == null ? null : find(shop, "products", "Produk", productId);
            long quantity = amount(in, "quantity", null);
            long jual = amount(in, "harga_jual", "hargaJual");
            long beli = field(in, "harga_beli", "hargaBeli") != null ? amount(in, "harga_beli", "hargaBeli") : p != null ? p.get("harga_beli").getAsLong() : 0;
            if (quantity < 1 || jual < 0 || beli < 0) {
                throw Reply.refuse(400, "Jumlah atau harga item tidak valid");
            }
            String name = field(in, "product_name", "productName");
            JsonObject item = new JsonObject();
            item.addProperty("id", store.nextId());
            if (p != null) {
                item.addProperty("product_id", productId);
                need.merge(p, quantity, Long::sum);
            }
            item.addProperty("product_name", name != null ? name : p != null ? p.get("nama").getAsString() : "Manual");
            item.addProperty("harga_jual", jual);
            item.addProperty("harga_beli", beli);
            item.addProperty("quantity", quantity);
            item.addProperty("total", quantity * jual);
            items.add(item);
            sum += quantity * jual;
        }
        if (sum != total) {
            throw Reply.refuse(400, "Total harga tidak sesuai dengan item (" + sum + ")");
        }
        if (paid < total) {
            throw Reply.refuse(400, "Jumlah bayar kurang dari total harga");
        }
        String topupMethod = call.text("topup_method");
        String topupId = call.text("topup_id");
        if (!topupMethod.isEmpty() && !topup(call, topupMethod, topupId)) {
            throw Reply.refuse(404, "Topup " + topupId + " tidak ditemukan");
        }
        take(need, 1);
        JsonObject t = new JsonObject();
        t.addProperty("id", store.nextId());
        t.addProperty("metode", metode);
        t.addProperty("harga_bayar", paid);
        t.addProperty("harga_kembalian", paid - total);
        t.addProperty("total_harga", total);
        t.addProperty("status", topupMethod.isEmpty() ? 1 : 0);
        t.addProperty("created_at", Store.STAMP.format(LocalDateTime.now()));
        t.add("items", items);
        if (!topupMethod.isEmpty()) {
            t.addProperty("topup_method", topupMethod);
            t.addProperty("topup_id", topupId);
        }
        list(shop, "transactions").add(t);
        JsonObject data = t.deepCopy();
        data.addProperty("transaction_id", t.get("id").getAsString()); // read by SingleValueResponse mode 1
        return Reply.ok("Transaksi berhasil disimpan", data);
    }

    private boolean topup(Call call, String method, String id) {
        String agent = call.agent().id;
        if (method.equals("-1")) {
            return store.tickets.stream().anyMatch(k -> k.id.equals(id) && k.agent.equals(agent));
        }
        return store.payments.stream().anyMatch(p -> String.valueOf(p.id).equals(id) && p.agent.equals(agent));
    }

    /** The first of the keys the row has (the cart's rows go out under their field names), or null. */
    private static String field(JsonObject o, String key, String other) {
        for (String k : new String[]{key, other}) {
            if (k != null && o.has(k) && !o.get(k).isJsonNull()) {
                return o.get(k).getAsString();
            }
        }
        return null;
    }

    private static long amount(JsonObject o, String key, String other) {
        try {
            return Long.parseLong(String.valueOf(field(o, key, other)));
        } catch (NumberFormatException e) {
            throw Reply.refuse(400, "Item tidak valid: " + key);
        }
    }

    /** updatePOSTransactionStatus: status 1 (success) or 2 (cancelled). */
    private JsonObject updateTransactionStatus(Call call) {
        JsonObject t = transaction(call);
        long status = call.number("status", "Status", 0);
        if (status != 1 && status != 2) {
            throw Reply.refuse(400, "Status tidak valid");
        }
        setStatus(shop(call), t, (int) status);
        return Reply.ok(status == 2 ? "Transaksi dibatalkan, stok dikembalikan" : "Transaksi berhasil diaktifkan kembali", t.deepCopy());
    }

    /**
     * One page of the sales (newest first) of the startdate..enddate range, with the range's
     * totals of the successful sales: total (sales), hargabeli (their cost) and laba (profit).
     */
    private JsonObject getTransactions(Call call) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray stored = list(shop(call), "transactions");
        for (int i = stored.size() - 1; i >= 0; i--) {
            JsonObject t = stored.get(i).getAsJsonObject();
            settle(call, t);
            all.add(t);
        }
        JsonArray history = new JsonArray();
        call.page(all, PosCommands::time).forEach(t -> history.add(t.deepCopy()));
        LocalDate start = call.day("startdate");
        LocalDate end = call.day("enddate");
        long total = 0;
        long cost = 0;
        for (JsonObject t : all) {
            LocalDate d = time(t).toLocalDate();
            if (t.get("status").getAsInt() == 1 && (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end))) {
                total += t.get("total_harga").getAsLong();
                for (JsonElement item : t.getAsJsonArray("items")) {
                    cost += item.getAsJsonObject().get("harga_beli").getAsLong() * item.getAsJsonObject().get("quantity").getAsLong();
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("history", history);
        data.addProperty("total", total);
        data.addProperty("hargabeli", cost);
        data.addProperty("laba", total - cost);
        return Reply.ok("OK", data);
    }

    private static LocalDateTime time(JsonObject t) {
        return LocalDateTime.parse(t.get("created_at").getAsString(), Store.STAMP);
    }
}
