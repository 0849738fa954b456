// Stand-in of the game (see README), not its code.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The en_us strings of the loaded namespaces. */
public final class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    private Language() { }

    /** Host: reads assets/NAMESPACE/lang/en_us.json from the class path. */
    public static void load(String namespace) {
        InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) { return; }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            STRINGS.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text of a key, or the key itself where it has none. */
    public static String get(String key) { return STRINGS.getOrDefault(key, key); }
}
