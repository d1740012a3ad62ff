/*
 * Represents the point in a typed command-builder chain where five arguments are declared, with A1
 * to A5 carrying their value types in declaration order. Each argument method appends one
 * ArgConfig to the shared CommandBuilder root and returns a new CommandBuilder6 around that same
 * root, which adds the argument's value type as the sixth parameter. The setting methods forward
 * to the root and return this, leaving the stage and its typing as they were. No state is kept
 * beyond the root reference.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

import me.telnero.catoapi.permission.Permission;
import me.telnero.catoapi.permission.PermissionLevel;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2290;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class CommandBuilder5<A1, A2, A3, A4, A5> {
    
    /**
     * Shared by reference with every stage built from here, so all arguments and settings land on
     * one builder.
     */
    private final CommandBuilder root;
    public CommandBuilder5(CommandBuilder root) {
        this.root = root;
    }
    
    public CommandBuilder getRoot() { return root; }
    
    public CommandBuilder5<A1, A2, A3, A4, A5> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder5<A1, A2, A3, A4, A5> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder5<A1, A2, A3, A4, A5> permission(int level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder5<A1, A2, A3, A4, A5> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder5<A1, A2, A3, A4, A5> permission(Permission permission) {
        root.permission(permission);
        return this;
    }

    /**
     * Passes the predicate on unchanged and keeps this stage, so a requirement can be added after
     * any number of arguments.
     */
    public CommandBuilder5<A1, A2, A3, A4, A5> requires(Predicate<class_2168> predicate) {
        root.requires(predicate);
        return this;
    }
    
    /**
     * Typed as a five-parameter executor, so a lambda is checked against A1 to A5 at compile time;
     * the root stores it through setExecutor.
     */
    public CommandBuilder5<A1, A2, A3, A4, A5> executes(CommandExecutor.Executor5<A1, A2, A3, A4, A5> executor) {
        root.setExecutor(executor);
        return this;
    }
    
    /**
     * Ends the chain with no return value and delegates entirely to the root.
     */
    public void register() {
        root.register();
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, class_3222> playerArg(String name) {
        return playerArg(name, false);
    }
    
    /**
     * Adds the config first and then builds the next stage. With five arguments already declared,
     * the player argument becomes the sixth entry and class_3222 the sixth type parameter. The
     * pairing of ArgType to type exists only in this signature, so changing one side requires
     * changing the other.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, class_3222> playerArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder6<>(root);
    }
    
    /**
     * There is no optional overload here; the two-argument ArgConfig constructor is used, as in
     * the other single-overload methods.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, class_1297> entityArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Collection<class_3222>> playersArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Collection<class_1297>> entitiesArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, class_2338> blockPosArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BLOCK_POS));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, class_243> vec3Arg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.VEC3));
        return new CommandBuilder6<>(root);
    }
    
    /**
     * Delegates with optional set to false, the pattern every one-argument overload with a boolean
     * sibling follows.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, Integer> intArg(String name) {
        return intArg(name, false);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Long> longArg(String name) {
        return longArg(name, false);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
        return new CommandBuilder6<>(root);
    }
    
    public <E extends Enum<E>> CommandBuilder6<A1, A2, A3, A4, A5, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }
    
    /**
     * The enum class goes to the ArgConfig.ofEnum factory, and E, bound by that class, becomes the
     * sixth type.
     */
    public <E extends Enum<E>> CommandBuilder6<A1, A2, A3, A4, A5, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        root.addArg(ArgConfig.ofEnum(name, enumClass, optional));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Double> doubleArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Float> floatArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, String> stringArg(String name) {
        return stringArg(name, false);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder6<>(root);
    }
    
    /**
     * configConsumer is applied before addArg, so its changes are on the config when the root gets
     * it; passing null throws NullPointerException and adds nothing.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder6<>(root);
    }
    
    /**
     * Calls greedy() on a fresh STRING config before it is added; there is no optional form.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, String> greedyStringArg(String name) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        config.greedy();
        root.addArg(config);
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }
    
    /**
     * Uses the same STRING type as stringArg but applies word() first, and still honours the
     * optional flag.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, String> wordStringArg(String name, boolean optional) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        config.word();
        root.addArg(config);
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, class_2290> itemArg(String name) {
        return itemArg(name, false);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, class_2290> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder6<>(root);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, class_3218> levelArg(String name) {
        return levelArg(name, false);
    }
    
    public CommandBuilder6<A1, A2, A3, A4, A5, class_3218> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LEVEL, optional));
        return new CommandBuilder6<>(root);
    }
    
    /**
     * ID is paired with class_2960 as the sixth type parameter.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, class_2960> idArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ID));
        return new CommandBuilder6<>(root);
    }
}
