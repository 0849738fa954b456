// Stand-in of the game (see README), not its code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128385_(String key, int[] value) { tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    /** Puts a nested tag or a string. */
    public void put(String key, Object value) { tags.put(key, value); }

    /** Type ids as the game numbers them: 3 int, 8 string, 10 compound, 11 int array. */
    public boolean m_128425_(String key, int type) {
        Object v = tags.get(key);
        return v != null && (v instanceof int[] ? 11 : v instanceof CompoundTag ? 10 : v instanceof String ? 8 : 3) == type;
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }

    public int[] m_128465_(String key) { return tags.get(key) instanceof int[] a ? a : new int[0]; }

    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
