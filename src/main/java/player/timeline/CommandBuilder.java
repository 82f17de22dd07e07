/*
 * Collects integer commands in a FlagsBuilder through chained add and remove calls, then wraps the
 * finished Flags in an Expression. A builder can start empty or from an existing Expression's
 * flags. Every mutator returns this so calls can be chained, and build() turns whatever the
 * builder holds at that moment into a new Expression.
 */
package player.timeline;

import flags.Flags;
import flags.FlagsBuilder;

public final class CommandBuilder
{
    /**
     * The thirty command values 1 through 30, all added in one step by addAllCommands.
     */
    public static final int[] allCommands = {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
        11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
        21, 22, 23, 24, 25, 26, 27, 28, 29, 30
    };

    public final FlagsBuilder builder;

    public CommandBuilder() {
        builder = new FlagsBuilder();
    }

    /**
     * Seeds the builder with the source's flags, so later adds and removes apply on top of them.
     */
    public CommandBuilder(Expression source) {
        builder = new FlagsBuilder();
        builder.addAll(source.flags);
    }

    public final CommandBuilder add(int command) {
        builder.add(command);
        return this;
    }

    /**
     * Merges another Expression's flags into this builder rather than replacing what it already
     * holds.
     */
    public final CommandBuilder addAll(Expression other) {
        Flags commands = other.flags;
        builder.addAll(commands);
        return this;
    }

    public final CommandBuilder addAll(int... commands) {
        builder.addAll(commands);
        return this;
    }


    public final CommandBuilder addAllCommands() {
        builder.addAll(allCommands);
        return this;
    }

    public final CommandBuilder addIf(int command, boolean condition) {
        builder.addIf(command, condition);
        return this;
    }

    /**
     * May be called more than once; each call wraps the current result of builder.build() in a new
     * Expression.
     */
    public final Expression build() {
        Flags result = builder.build();
        return new Expression(result);
    }

    public final CommandBuilder remove(int command) {
        builder.remove(command);
        return this;
    }

    public final CommandBuilder removeAll(int... commands) {
        builder.removeAll(commands);
        return this;
    }

    public final CommandBuilder removeIf(int command, boolean condition) {
        builder.removeIf(command, condition);
        return this;
    }
}
