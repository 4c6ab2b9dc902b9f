package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: operators and products. The regular catalog (seed "products",
 * models.objects.ProductModel) and the operators' own channels of seed "catalogs" (digipos,
 * omni, rita, sidompul, simple; each entry in its model's shape plus its "operator" and
 * "kategori"), listed for the operator of the number asked about. An agent's price is the
 * product's (its promo price while "promo") plus the markup its upline set (Agent.markup); its
 * own selling prices (addProdukHarga/updateProdukHarga: jenis 0 rupiah, 1 percent on top) show as
 * harga_jual. Also the agent's kolektif number lists and the destination numbers its purchases
 * saved (ResellerNomorTujuan).
 */
public final class CatalogCommands extends Commands.Group {
    private static final Commands.Access A = Commands.Access.AGENT;

    public CatalogCommands(Store store) {
        super(store);
    }

    @Override
    public void register(Commands c) {
        c.add("getOperators", Commands.Access.OPEN, this::getOperators);
        c.add("getProdukByOperator", A, call -> Reply.ok("OK", products(call.agent(), csv(id(operator(call.required("idoperator", "Operator")))))));
        c.add("getProdukByOperators", A, call -> {
            List<String> ids = csv(call.required("idoperator", "Operator"));
            ids.forEach(this::operator);
            return Reply.ok("OK", products(call.agent(), ids));
        });
        c.add("daftarProduk", A, call -> Reply.ok("OK", products(call.agent(), null)));
        c.add("getProdukByKodeProduk", A, this::getProdukByKodeProduk);
        c.add("addProdukHarga", A, call -> setPrice(call, true));
        c.add("updateProdukHarga", A, call -> setPrice(call, false));
        c.add("getDigiposProduk", A, this::getDigiposProduk);
        c.add("getSidompulProduk", A, call -> Reply.ok("OK", byKategori(entries(call, "sidompul"))));
        c.add("getSimpleProduk", A, call -> Reply.ok("OK", byKategori(entries(call, "simple"))));
        c.add("getRitaProduk", A, call -> Reply.ok("OK", byKategori(entries(call, "rita"))));
        c.add("getSidompulProdukDetail", A, this::getSidompulProdukDetail);
        c.add("getOmniProduk", A, this::getOmniProduk);
        c.add("getOmniKode", A, this::getOmniKode);
        c.add("getKolektifList", A, call -> Reply.ok("OK", lists(call.agent(), call.required("menuid", "Menu"))));
        c.add("addKolektifList", A, this::addKolektifList);
        c.add("updateKolektifList", A, this::updateKolektifList);
        c.add("deleteKolektifList", A, this::deleteKolektifList);
        c.add("getKolektifListNomor", A, call -> Reply.ok("OK", numbers(numberList(call, "id_list").numbers)));
        c.add("addKolektifListNomor", A, this::addKolektifListNomor);
        c.add("updateKolektifListNomor", A, this::updateKolektifListNomor);
        c.add("deleteKolektifListNomor", A, this::deleteKolektifListNomor);
        c.add("getResellerNomorTujuan", A, call -> Reply.ok("OK", numbers(saved(call.agent(), call.required("menuid", "Menu")))));
        c.add("updateResellerNomorTujuan", A, this::updateResellerNomorTujuan);
        c.add("deleteResellerNomorTujuan", A, this::deleteResellerNomorTujuan);
    }

    static List<String> csv(String text) {
        List<String> list = new ArrayList<>();
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    static String id(JsonObject operator) {
        return operator.get("idoperator").getAsString();
    }

    private JsonObject operator(String id) {
        JsonObject o = Store.find(store.operators, "idoperator", id);
        if (o == null) {
            throw Reply.refuse(404, "Operator tidak ditemukan");
        }
        return o;
    }

    /** The operator whose number prefixes the number starts with, or null. */
    static JsonObject operatorOf(Store store, String nomor) {
        for (JsonElement e : store.operators) {
            for (JsonElement prefix : e.getAsJsonObject().getAsJsonArray("prefix")) {
                if (nomor.startsWith(prefix.getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** An operator as models.objects.OperatorModel reads it. */
    static JsonObject operatorJson(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.addProperty("imgurl", Store.url(o.get("imgurl").getAsString()));
        return copy;
    }

    private JsonObject getOperators(Call call) {
        List<String> ids = csv(call.text("idoperator"));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.operators) {
            if (ids.isEmpty() || ids.contains(id(e.getAsJsonObject()))) {
                list.add(operatorJson(e.getAsJsonObject()));
            }
        }
        if (list.size() == 0) {
            throw Reply.refuse(404, "Operator tidak ditemukan");
        }
        return Reply.ok("OK", list);
    }

    /** The agent's price of a product or catalog entry: its promo price while "promo", plus the agent's markup. */
    static long price(Store.Agent agent, JsonObject p) {
        boolean promo = p.has("promo") && p.get("promo").getAsBoolean();
        return (promo ? p.get("hargapromo").getAsLong() : p.get("harga").getAsLong()) + agent.markup;
    }

    /** The agent's selling price {jenis, harga} of a product, or null when it set none. */
    static int[] sellPrice(Store store, Store.Agent agent, String idproduk) {
        Map<String, int[]> mine = store.sellPrices.get(agent.id);
        return mine == null ? null : mine.get(idproduk);
    }

    /** What the agent's customer pays for a price: the selling price set in rupiah, or the price plus its percent. */
    static long selling(int[] sell, long price) {
        return sell == null ? price : sell[0] == 0 ? sell[1] : price + price * sell[1] / 100;
    }

    /** A product as ProductModel reads it (plus "operator"/"namaoperator", read by the grouped lists), at the agent's prices. */
    static JsonObject product(Store store, Store.Agent agent, JsonObject p) {
        JsonObject o = p.deepCopy();
        String op = p.get("idoperator").getAsString();
        JsonObject operator = Store.find(store.operators, "idoperator", op);
        o.addProperty("operator", op);
        o.addProperty("namaoperator", operator == null ? "" : operator.get("namaoperator").getAsString());
        o.addProperty("harga", p.get("harga").getAsLong() + agent.markup);
        o.addProperty("hargapromo", (p.has("hargapromo") ? p.get("hargapromo") : p.get("harga")).getAsLong() + agent.markup);
        for (String flag : new String[]{"gangguan", "kosong", "promo"}) {
            o.addProperty(flag, p.has(flag) && p.get(flag).getAsBoolean());
        }
        int[] sell = sellPrice(store, agent, p.get("idproduk").getAsString());
        o.addProperty("jenis_harga_jual", sell == null ? 0 : sell[0]);
        o.addProperty("harga_jual", sell == null ? 0 : sell[1]);
        return o;
    }

    /** The products of the operators (all when null), in operator order. */
    private JsonArray products(Store.Agent agent, List<String> operators) {
        JsonArray list = new JsonArray();
        for (JsonElement op : store.operators) {
            String id = id(op.getAsJsonObject());
            if (operators != null && !operators.contains(id)) {
                continue;
            }
            for (JsonElement p : store.products) {
                if (p.getAsJsonObject().get("idoperator").getAsString().equals(id)) {
                    list.add(product(store, agent, p.getAsJsonObject()));
                }
            }
        }
        return list;
    }

    private JsonObject getProdukByKodeProduk(Call call) {
        JsonObject p = Store.find(store.products, "kodeproduk", call.required("kodeproduk", "Kode produk"));
        if (p == null) {
            throw Reply.refuse(404, "Produk tidak ditemukan");
        }
        return Reply.ok("OK", product(store, call.agent(), p));
    }

    private JsonObject setPrice(Call call, boolean add) {
        Store.Agent agent = call.agent();
        JsonObject p = Store.find(store.products, "idproduk", call.required("idproduk", "Produk"));
        if (p == null) {
            throw Reply.refuse(404, "Produk tidak ditemukan");
        }
        long jenis = call.number("jenis_harga", "Jenis harga", 0);
        long harga = call.number("harga", "Harga jual", 1);
        long modal = price(agent, p);
        if (jenis > 1) {
            throw Reply.refuse(400, "Jenis harga tidak valid");
        } else if (jenis == 1 && harga > 100) {
            throw Reply.refuse(400, "Persentase keuntungan maksimal 100%");
        } else if (jenis == 0 && harga < modal) {
            throw Reply.refuse(400, "Harga jual tidak boleh di bawah harga modal Rp " + modal);
        }
        Map<String, int[]> mine = store.sellPrices.computeIfAbsent(agent.id, k -> new java.util.HashMap<>());
        String id = p.get("idproduk").getAsString();
        if (add && mine.containsKey(id)) {
            throw Reply.refuse(400, "Harga jual produk ini sudah diatur");
        } else if (!add && !mine.containsKey(id)) {
            throw Reply.refuse(404, "Harga jual produk ini belum diatur");
        }
        mine.put(id, new int[]{(int) jenis, (int) harga});
        return Reply.ok("Harga jual " + p.get("nama").getAsString() + " disimpan", product(store, agent, p));
    }

    private JsonArray catalog(String name) {
        return store.catalogs.has(name) ? store.catalogs.getAsJsonArray(name) : new JsonArray();
    }

    /** A catalog entry at the agent's price. */
    private static JsonObject priced(Store.Agent agent, JsonObject entry) {
        JsonObject o = entry.deepCopy();
        o.addProperty("harga", entry.get("harga").getAsLong() + agent.markup);
        if (entry.has("hargapromo")) {
            o.addProperty("hargapromo", entry.get("hargapromo").getAsLong() + agent.markup);
        }
        return o;
    }

    /**
     * The entries of a catalog for the operator of the number in "tujuan", kept when "kategori"
     * (the menu's operator ids or catalog categories, comma separated) is empty or names their
     * operator or category.
     */
    private List<JsonObject> entries(Call call, String name) {
        String nomor = AccountCommands.phone(call.required("tujuan", "Nomor tujuan"));
        JsonObject op = operatorOf(store, nomor);
        if (op == null) {
            throw Reply.refuse(400, "Operator nomor " + nomor + " tidak dikenali");
        }
        List<String> kategori = csv(call.text("kategori"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalog(name)) {
            JsonObject o = e.getAsJsonObject();
            String operator = o.get("operator").getAsString();
            if (operator.equals(id(op)) && (kategori.isEmpty() || kategori.contains(operator) || kategori.contains(o.get("kategori").getAsString()))) {
                list.add(priced(call.agent(), o));
            }
        }
        if (list.isEmpty()) {
            throw Reply.refuse(404, "Produk untuk nomor " + op.get("namaoperator").getAsString() + " belum tersedia");
        }
        return list;
    }

    /** {category: [entries]}, as the sidompul, simple and rita responses read it. */
    private static JsonObject byKategori(List<JsonObject> entries) {
        JsonObject data = new JsonObject();
        for (JsonObject o : entries) {
            String k = o.get("kategori").getAsString();
            if (!data.has(k)) {
                data.add(k, new JsonArray());
            }
            data.getAsJsonArray(k).add(o);
        }
        return data;
    }

    /** {category: [{name: sub category, products: [...]}]} (DigiposProdukKategoriModel). */
    private JsonObject getDigiposProduk(Call call) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> k : byKategori(entries(call, "digipos")).entrySet()) {
            JsonArray groups = new JsonArray();
            for (JsonElement e : k.getValue().getAsJsonArray()) {
                String sub = e.getAsJsonObject().get("productSubCategory").getAsString();
                JsonObject group = null;
                for (JsonElement g : groups) {
                    group = g.getAsJsonObject().get("name").getAsString().equals(sub) ? g.getAsJsonObject() : group;
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("name", sub);
                    group.add("products", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("products").add(e);
            }
            data.add(k.getKey(), groups);
        }
        return Reply.ok("OK", data);
    }

    private JsonObject getSidompulProdukDetail(Call call) {
        JsonObject entry = Store.find(catalog("sidompul"), "kodeproduk", call.required("kodeproduk", "Kode produk"));
        if (entry == null) {
            throw Reply.refuse(404, "Produk tidak ditemukan");
        }
        return Reply.ok("OK", priced(call.agent(), entry));
    }

    /** [{nama: category, produk: [...]}] (OmniProdukKategoriModel). */
    private JsonObject getOmniProduk(Call call) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonElement> k : byKategori(entries(call, "omni")).entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("nama", k.getKey());
            group.add("produk", k.getValue());
            data.add(group);
        }
        return Reply.ok("OK", data);
    }

    /**
     * A payment code for an Omni package on a number: the app then sends transaksi with the code
     * as its destination, first without a PIN (the inquiry), then with it (the payment).
     */
    private JsonObject getOmniKode(Call call) {
        String paket = call.required("paketid", "Paket");
        JsonObject entry = null;
        for (JsonObject o : entries(call, "omni")) {
            entry = o.get("id").getAsString().equals(paket) ? o : entry;
        }
        if (entry == null) {
            throw Reply.refuse(404, "Paket tidak ditemukan");
        }
        Store.Bill bill = new Store.Bill();
        bill.nomor = AccountCommands.phone(call.text("tujuan"));
        bill.kode = paket;
        bill.produk = entry.get("nama").getAsString();
        bill.tagihan = entry.get("harga").getAsLong();
        String code = "99" + String.format("%010d", Long.parseLong(store.nextId()));
        store.bills.put(code, bill);
        JsonObject data = new JsonObject();
        data.addProperty("payment_code", code);
        data.addProperty("tujuan", bill.nomor);
        data.addProperty("harga", bill.tagihan);
        return Reply.ok(bill.produk + " untuk " + bill.nomor, data);
    }

    /** A destination number field: 6 to 20 digits. */
    static String nomor(Call call, String key) {
        return nomor(call.required(key, "Nomor"));
    }

    static String nomor(String nomor) {
        if (!nomor.matches("[0-9]{6,20}")) {
            throw Reply.refuse(400, "Nomor " + nomor + " tidak valid");
        }
        return nomor;
    }

    private static JsonArray numbers(List<Store.Saved> numbers) {
        JsonArray list = new JsonArray();
        numbers.forEach(n -> list.add(n.toJson()));
        return list;
    }

    private JsonArray lists(Store.Agent agent, String menu) {
        JsonArray list = new JsonArray();
        for (Store.NumberList l : store.numberLists) {
            if (l.agent.equals(agent.id) && l.menu.equals(menu)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l.id);
                o.addProperty("nama", l.nama);
                o.addProperty("count", l.numbers.size());
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject listsReply(String message, Store.Agent agent, String menu) {
        JsonObject data = new JsonObject();
        data.add("list", lists(agent, menu));
        return Reply.ok(message, data);
    }

    private JsonObject numbersReply(String message, List<Store.Saved> numbers) {
        JsonObject data = new JsonObject();
        data.add("nomor", numbers(numbers));
        return Reply.ok(message, data);
    }

    private Store.NumberList numberList(Call call, String key) {
        String id = call.required(key, "Daftar");
        for (Store.NumberList l : store.numberLists) {
            if (l.id.equals(id) && l.agent.equals(call.agent().id)) {
                return l;
            }
        }
        throw Reply.refuse(404, "Daftar tidak ditemukan");
    }

    /** A list name not yet used by another of the agent's lists of the menu. */
    private String listName(Call call, String menu, Store.NumberList self) {
        String nama = call.required("nama", "Nama daftar");
        for (Store.NumberList l : store.numberLists) {
            if (l != self && l.agent.equals(call.agent().id) && l.menu.equals(menu) && l.nama.equalsIgnoreCase(nama)) {
                throw Reply.refuse(400, "Daftar " + nama + " sudah ada");
            }
        }
        return nama;
    }

    private JsonObject addKolektifList(Call call) {
        Store.NumberList l = new Store.NumberList();
        l.menu = call.required("menuid", "Menu");
        l.nama = listName(call, l.menu, null);
        l.id = store.nextId();
        l.agent = call.agent().id;
        store.numberLists.add(l);
        return listsReply("Daftar " + l.nama + " dibuat", call.agent(), l.menu);
    }

    private JsonObject updateKolektifList(Call call) {
        Store.NumberList l = numberList(call, "list_id");
        l.nama = listName(call, l.menu, l);
        return listsReply("Daftar " + l.nama + " diubah", call.agent(), l.menu);
    }

    private JsonObject deleteKolektifList(Call call) {
        Store.NumberList l = numberList(call, "list_id");
        store.numberLists.remove(l);
        return listsReply("Daftar " + l.nama + " dihapus", call.agent(), l.menu);
    }

    /** The number of "nomor", not yet in the list (but for self). */
    private static String newNumber(Call call, Store.NumberList l, Store.Saved self) {
        String nomor = nomor(call, "nomor");
        for (Store.Saved n : l.numbers) {
            if (n != self && n.nomor.equals(nomor)) {
                throw Reply.refuse(400, "Nomor " + nomor + " sudah ada di daftar " + l.nama);
            }
        }
        return nomor;
    }

    private JsonObject addKolektifListNomor(Call call) {
        Store.NumberList l = numberList(call, "id_list");
        Store.Saved n = new Store.Saved();
        n.nomor = newNumber(call, l, null);
        n.nama = call.text("nama");
        n.id = store.nextId();
        n.agent = l.agent;
        n.menu = l.menu;
        l.numbers.add(n);
        return numbersReply("Nomor " + n.nomor + " ditambahkan", l.numbers);
    }

    private JsonObject updateKolektifListNomor(Call call) {
        Store.NumberList l = numberList(call, "list_id");
        String id = call.required("nomor_id", "Nomor");
        Store.Saved n = l.numbers.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> Reply.refuse(404, "Nomor tidak ditemukan"));
        n.nomor = newNumber(call, l, n);
        n.nama = call.text("nama");
        return numbersReply("Nomor " + n.nomor + " diubah", l.numbers);
    }

    private JsonObject deleteKolektifListNomor(Call call) {
        String id = call.required("id_nomor", "Nomor");
        for (Store.NumberList l : store.numberLists) {
            for (Store.Saved n : l.numbers) {
                if (n.id.equals(id) && l.agent.equals(call.agent().id)) {
                    l.numbers.remove(n);
                    return numbersReply("Nomor " + n.nomor + " dihapus", l.numbers);
                }
            }
        }
        throw Reply.refuse(404, "Nomor tidak ditemukan");
    }

    private List<Store.Saved> saved(Store.Agent agent, String menu) {
        List<Store.Saved> list = new ArrayList<>();
        for (Store.Saved n : store.savedNumbers) {
            if (n.agent.equals(agent.id) && n.menu.equals(menu)) {
                list.add(n);
            }
        }
        return list;
    }

    /** Keeps a purchase's destination among the agent's numbers of the menu. */
    static void remember(Store store, Store.Agent agent, String menu, String nomor) {
        for (Store.Saved n : store.savedNumbers) {
            if (n.agent.equals(agent.id) && n.menu.equals(menu) && n.nomor.equals(nomor)) {
                return;
            }
        }
        Store.Saved n = new Store.Saved();
        n.id = store.nextId();
        n.agent = agent.id;
        n.menu = menu;
        n.nomor = nomor;
        n.nama = "";
        store.savedNumbers.add(n);
    }

    private Store.Saved savedNumber(Call call) {
        String id = call.required("tujuanid", "Nomor");
        return store.savedNumbers.stream().filter(n -> n.id.equals(id) && n.agent.equals(call.agent().id)).findFirst()
                .orElseThrow(() -> Reply.refuse(404, "Nomor tidak ditemukan"));
    }

    private JsonObject updateResellerNomorTujuan(Call call) {
        Store.Saved n = savedNumber(call);
        if (!n.menu.equals(call.text("menuid"))) {
            throw Reply.refuse(404, "Nomor tidak ditemukan di menu ini");
        }
        n.nama = call.required("nama", "Nama");
        return numbersReply("Nama nomor " + n.nomor + " disimpan", saved(call.agent(), n.menu));
    }

    private JsonObject deleteResellerNomorTujuan(Call call) {
        Store.Saved n = savedNumber(call);
        store.savedNumbers.remove(n);
        return numbersReply("Nomor " + n.nomor + " dihapus", saved(call.agent(), n.menu));
    }
}
