package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server: the command table. Each group of commands is one Group subclass that adds its
 * commands in register(); Main lists the groups. A command runs with the store locked (the HTTP
 * server runs one exchange at a time) and answers a Reply shape; a Reply.Refusal it throws
 * becomes a fail reply. Unknown commands answer code 404.
 */
public final class Commands {
    /** Who may send a command: anyone, any session (also one not yet registered), a registered agent. */
    public enum Access { OPEN, SESSION, AGENT }

    public interface Command {
        JsonObject run(Call call) throws Exception;
    }

    public abstract static class Group {
        protected final Store store;

        protected Group(Store store) {
            this.store = store;
        }

        public abstract void register(Commands commands);
    }

    private static final class Entry {
        final Access access;
        final Command command;

        Entry(Access access, Command command) {
            this.access = access;
            this.command = command;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    public void add(String name, Access access, Command command) {
        if (entries.put(name, new Entry(access, command)) != null) {
            throw new IllegalStateException("Command registered twice: " + name);
        }
    }

    public boolean has(String name) {
        return entries.containsKey(name);
    }

    public JsonObject dispatch(Call call) {
        Entry entry = entries.get(call.command);
        if (entry == null) {
            return Reply.fail(404, "Perintah tidak dikenal: " + call.command, null);
        }
        try {
            if (entry.access != Access.OPEN && call.session == null) {
                return Reply.fail(401, "Sesi berakhir, silakan login kembali", null);
            }
            if (entry.access == Access.AGENT && !call.session.agent.registered) {
                return Reply.fail(403, "Akun belum terdaftar", null);
            }
            if (entry.access == Access.AGENT && call.session.agent.aktif == 0) {
                return Reply.fail(403, "Akun dinonaktifkan, hubungi upline Anda", null);
            }
            return entry.command.run(call);
        } catch (Reply.Refusal refusal) {
            return Reply.fail(refusal.code, refusal.getMessage(), refusal.data);
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.fail(500, "Kesalahan server: " + e, null);
        }
    }
}
