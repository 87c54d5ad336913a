// Stand-in for Brigadier's command tree nodes: one node class that is either a literal or a typed argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final SuggestionProvider<S> suggestions;
    private final List<CommandNode<S>> children = new ArrayList<>();
    private Command<S> command;
    public Predicate<S> requirement = source -> true;

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, SuggestionProvider<S> suggestions) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.suggestions = suggestions;
    }

    public String getName() {
        return name;
    }

    public boolean isLiteral() {
        return type == null;
    }

    public ArgumentType<?> getType() {
        return type;
    }

    public Command<S> getCommand() {
        return command;
    }

    public SuggestionProvider<S> getSuggestions() {
        return suggestions;
    }

    /**
     * Brigadier's getChildren takes no source and returns all children; this stub drops those
     * whose requirement fails.
     */
    public List<CommandNode<S>> getChildren(S source) {
        return children.stream().filter(child -> child.requirement.test(source)).toList();
    }

    public void addChild(CommandNode<S> node) {
        for (CommandNode<S> existing : children) {
            // Brigadier merges by name alone; this stub also requires matching literal-ness.
            if (existing.name.equals(node.name) && existing.isLiteral() == node.isLiteral()) {
                if (node.command != null) {
                    existing.command = node.command;
                }
                for (CommandNode<S> grandchild : node.children) {
                    existing.addChild(grandchild);
                }
                return;
            }
        }
        children.add(node);
    }
}
