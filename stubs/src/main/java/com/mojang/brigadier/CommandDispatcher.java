// Stand-in for Brigadier's CommandDispatcher: registers command trees, executes input and lists completions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, null);

    public void register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = walk(input, args, source);
        if (node == root || node.getCommand() == null) {
            throw unknown(input);
        }
        return node.getCommand().run(new CommandContext<>(source, args));
    }

    /**
     * Brigadier has no complete method; its getCompletionSuggestions returns a future of
     * Suggestions rather than a list of texts.
     */
    public List<String> complete(String input, S source) {
        int split = input.lastIndexOf(' ');
        String partial = input.substring(split + 1);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node;
        try {
            node = walk(split < 0 ? "" : input.substring(0, split), args, source);
        } catch (CommandSyntaxException e) {
            return new ArrayList<>();
        }
        List<String> out = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren(source)) {
            if (child.isLiteral() && child.getName().startsWith(partial)) {
                out.add(child.getName());
            }
        }
        for (CommandNode<S> child : node.getChildren(source)) {
            SuggestionProvider<S> provider = child.getSuggestions();
            // An argument without a provider suggests nothing here, whereas Brigadier falls back
            // to its argument type's suggestions, such as true and false for a bool.
            if (child.isLiteral() || provider == null) {
                continue;
            }
            try {
                out.addAll(provider.getSuggestions(new CommandContext<>(source, args),
                        new SuggestionsBuilder(input, split + 1)).join().getList());
            } catch (CommandSyntaxException e) {
                // a failing provider contributes nothing
            }
        }
        return out;
    }

    private CommandNode<S> walk(String input, Map<String, Object> args, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw unknown(input);
                }
                reader.skip();
            }
            node = step(node, reader, args, input, source);
        }
        return node;
    }

    private CommandNode<S> step(CommandNode<S> node, StringReader reader, Map<String, Object> args, String input, S source) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = new StringReader(reader).readUnquotedString();
        if (word.isEmpty()) {
            throw unknown(input);
        }
        for (CommandNode<S> child : node.getChildren(source)) {
            if (child.isLiteral() && child.getName().equals(word)) {
                reader.setCursor(start + word.length());
                return child;
            }
        }
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.getChildren(source)) {
            if (child.isLiteral()) {
                continue;
            }
            StringReader attempt = new StringReader(reader);
            try {
                Object value = child.getType().parse(attempt);
                if (!attempt.canRead() || attempt.peek() == ' ') {
                    args.put(child.getName(), value);
                    reader.setCursor(attempt.getCursor());
                    return child;
                }
                if (error == null) {
                    error = new CommandSyntaxException("Incorrect argument for command: " + input);
                }
            } catch (CommandSyntaxException e) {
                if (error == null) {
                    error = e;
                }
            }
        }
        throw error != null ? error : unknown(input);
    }

    private static CommandSyntaxException unknown(String input) {
        return new CommandSyntaxException("Unknown or incomplete command: " + input);
    }
}
