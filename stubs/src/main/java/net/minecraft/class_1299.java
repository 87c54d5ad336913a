// Stand-in for Minecraft's EntityType (class_1299): an entity kind by id, its size and how to make one.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    /**
     * Keys are bare ids such as zombie, unlike Minecraft's entity type registry, which keys by
     * namespaced identifiers.
     */
    public static final Map<String, class_1299<?>> BY_ID = new LinkedHashMap<>();
    public static final class_1299<class_1673> field_6124 = new class_1299<>("llama_spit", 0.25, 0.25, class_1673::new);
    public static final class_1299<class_3222> PLAYER = new class_1299<>("player", 0.6, 1.8, null);
    public static final class_1299<class_1542> ITEM = new class_1299<>("item", 0.25, 0.25, null);
    public static final class_1299<class_1677> SMALL_FIREBALL = new class_1299<>("small_fireball", 0.3125, 0.3125, null);
    public static final class_1299<class_1674> FIREBALL = new class_1299<>("fireball", 1, 1, null);
    public static final class_1299<class_1670> DRAGON_FIREBALL = new class_1299<>("dragon_fireball", 1, 1, null);
    public static final class_1299<class_1687> WITHER_SKULL = new class_1299<>("wither_skull", 0.3125, 0.3125, null);
    public static final class_1299<class_1680> SNOWBALL = new class_1299<>("snowball", 0.25, 0.25, null);
    public static final class_1299<class_1686> POTION = new class_1299<>("potion", 0.25, 0.25, null);
    public static final class_1299<class_1669> EVOKER_FANGS = new class_1299<>("evoker_fangs", 0.5, 0.8, null);
    public final String id;
    public final double width, height;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    public class_1299(String id, double width, double height, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.factory = factory;
        BY_ID.put(id, this);
    }

    static {
        of("ender_dragon", class_1510::new);
        of("wither", class_1528::new);
        of("warden", class_7260::new);
        of("zombie", class_1642::new);
        of("drowned", class_1551::new);
        of("skeleton", class_1613::new);
        of("stray", class_1627::new);
        of("wither_skeleton", class_1639::new);
        of("creeper", class_1548::new);
        of("enderman", class_1560::new);
        of("spider", class_1628::new);
        of("cave_spider", class_1549::new);
        of("slime", class_1621::new);
        of("magma_cube", class_1589::new);
        of("blaze", class_1545::new);
        of("ghast", class_1571::new);
        of("phantom", class_1593::new);
        of("witch", class_1640::new);
        of("guardian", class_1577::new);
        of("elder_guardian", class_1550::new);
        of("shulker", class_1606::new);
        of("silverfish", class_1614::new);
        of("endermite", class_1559::new);
        of("ravager", class_1584::new);
        of("evoker", class_1564::new);
        of("vindicator", class_1632::new);
        of("pillager", class_1604::new);
        of("vex", class_1634::new);
        of("piglin", class_4836::new);
        of("piglin_brute", class_5419::new);
        of("hoglin", class_4760::new);
        of("zoglin", class_5136::new);
        of("strider", class_4985::new);
        of("iron_golem", class_1439::new);
        of("snow_golem", class_1473::new);
        of("allay", class_7298::new);
        of("wandering_trader", class_3989::new);
        of("villager", class_1646::new);
        of("bat", class_1420::new);
        of("chicken", class_1428::new);
        of("cow", class_1430::new);
        of("mooshroom", class_1438::new);
        of("pig", class_1452::new);
        of("sheep", class_1472::new);
        of("horse", class_1498::new);
        of("camel", class_7689::new);
        of("llama", class_1501::new);
        of("trader_llama", class_3986::new);
        of("wolf", class_1493::new);
        of("cat", class_1451::new);
        of("ocelot", class_3701::new);
        of("dolphin", class_1433::new);
        of("squid", class_1477::new);
        of("glow_squid", class_5776::new);
        of("turtle", class_1481::new);
        of("axolotl", class_5762::new);
        of("frog", class_7102::new);
        of("tadpole", class_7110::new);
        of("fox", class_4019::new);
        of("panda", class_1440::new);
        of("polar_bear", class_1456::new);
        of("parrot", class_1453::new);
        of("rabbit", class_1463::new);
        of("sniffer", class_8153::new);
        of("goat", class_6053::new);
        of("bee", class_4466::new);
    }

    public T create(class_1937 world) {
        // A null factory, as PLAYER and ITEM have, makes this throw NullPointerException;
        // Minecraft builds an item entity and gives null for a player.
        return factory.apply(this, world);
    }

    public static <T extends class_1297> class_1299<T> of(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
        // Every type made here gets a 0.6 by 1.8 box, whatever size Minecraft gives it, and eye
        // heights follow from that.
        return new class_1299<>(id, 0.6, 1.8, factory);
    }
}
