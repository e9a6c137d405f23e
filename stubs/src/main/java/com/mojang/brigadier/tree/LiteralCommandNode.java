// Stand-in for Brigadier's LiteralCommandNode (not served by any registry here): our own code.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Command<S> command, CommandNode<S> redirect) {
        super(literal, null, command, redirect);
    }
}
