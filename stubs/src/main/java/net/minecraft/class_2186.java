// Stand-in for Minecraft's EntityArgumentType (class_2186): a player name or a selector (@a, @p, @s, @r).
package net.minecraft;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
    private static final Random RANDOM = new Random();

    public static class_2186 method_9308() {
        return new class_2186();
    }

    @Override
    public String parse(StringReader reader) {
        return reader.readUnquotedString();
    }

    public static List<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        class_2168 source = context.getSource();
        List<class_3222> online = source.method_9211().method_3760().method_14571();
        List<class_3222> found = switch (selector) {
            case "@a" -> online;
            case "@s" -> source.player == null ? List.of() : List.of(source.player);
            // With no player as source, every player ranks at distance 0, so this picks the first
            // one online; Minecraft's @p measures from the source's position.
            case "@p" -> online.stream().min(Comparator.comparingDouble(p -> source.player == null ? 0 : p.getPos().distanceTo(source.player.getPos()))).stream().toList();
            case "@r" -> online.isEmpty() ? List.of() : List.of(online.get(RANDOM.nextInt(online.size())));
            default -> online.stream().filter(p -> p.name.equals(selector)).collect(Collectors.toList());
        };
        if (found.isEmpty()) throw new CommandSyntaxException("No player was found");
        return List.copyOf(found);
    }
}
