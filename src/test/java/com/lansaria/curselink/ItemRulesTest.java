/*
 * Checks food rules by holding an item, using it and ticking. Both spider curses eat only the
 * listed meats, a cookie kills and poisons a parrot, and a frog eats slime items.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ItemRulesTest {
    @Test
    void spidersEatOnlyRawMeatAndTheLike() throws Exception {
        for (String curse : new String[]{"spider", "cave_spider"}) {
            for (String food : "beef porkchop mutton chicken rabbit rotten_flesh spider_eye poisonous_potato bread apple cookie".split(" ")) {
                class_3222 p = Console.fresh();
                String out = Console.text("/curse set " + curse, "set hunger 10", "hold " + food + " 2", "use", "tick");
                // The last three foods are the refused ones; every other one counts as meat,
                // including rotten_flesh, spider_eye and poisonous_potato.
                boolean meat = !List.of("bread", "apple", "cookie").contains(food);
                String what = curse + " " + food;
                assertEquals(meat, out.contains("] ate " + food), what);
                // Two items are held: eating leaves 1 and a refusal keeps 2, and hunger rises
                // above its set 10 only when eaten.
                assertEquals(meat ? 1 : 2, p.method_6047().count, what);
                assertEquals(meat, p.method_7344().foodLevel > 10, what);
                assertEquals(!meat, out.contains("Spiders can only consume raw meat!") && out.contains("[sound] entity.villager.no"), what);
            }
        }
    }

    @Test
    void aCookieHurtsAndPoisonsAParrot() throws Exception {
        class_3222 p = Console.fresh();
        String out = Console.text("/curse set parrot", "hold cookie 2", "use", "tick");
        assertTrue(out.contains("[" + p.name + "] died (magic)"));
        assertTrue(out.contains("Cookies are lethal and toxic to parrots!"));
        // Besides the death, effect field_5899 is left at amplifier 2 and one of the two cookies
        // is used.
        assertEquals(2, p.getEffect(class_1294.field_5899).amplifier);
        assertEquals(1, p.method_6047().count);
    }

    @Test
    void aFrogGainsSixHungerAndFourSaturationAtOnceFromSlime() throws Exception {
        for (String slime : new String[]{"slime_ball", "magma_cream"}) {
            class_3222 p = Console.fresh();
            String out = Console.text("/curse set frog", "set hunger 10", "hold " + slime + " 2", "use", "tick");
            // From hunger 10, one slime item gives 16 with saturation 9.0 in a single use.
            assertEquals("16 (saturation 9.0)", p.method_7344().toString(), slime);
            assertEquals(1, p.method_6047().count, slime);
            assertTrue(out.contains("[sound] entity.frog.eat") && out.contains("Yum! Delicious slime consumed."), slime);
        }
    }
}
