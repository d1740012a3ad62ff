/*
 * Represents a command under construction that already has six typed arguments, A1 to A6, and lets
 * a seventh be appended. Every call writes into one shared CommandBuilder. Settings, the executor
 * and registration are delegated to it and return this stage unchanged. Each argument method
 * records an ArgConfig on the root and returns a CommandBuilder7 over that same root, whose
 * seventh type parameter is the value type of the new argument. The generic parameters exist only
 * at compile time and tie the executor's lambda shape to the argument list declared so far.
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

/**
 * 6パラメータコマンドビルダー - 7つ目の引数を追加中かそれ以降
 */
public class CommandBuilder6<A1, A2, A3, A4, A5, A6> {

    /**
     * Every CommandBuilder7 created by the argument methods below shares this reference, so
     * arguments added through any stage accumulate in one place.
     */
    private final CommandBuilder root;

    /**
     * Nothing here checks that the root actually holds six arguments matching A1 to A6; the types
     * are only as accurate as the chain that built this stage.
     */
    public CommandBuilder6(CommandBuilder root) {
        this.root = root;
    }

    /**
     * ルートビルダーを取得
     */
    public CommandBuilder getRoot() {
        // Exposes the shared root itself, so changes made through it also affect this stage.
        return root;
    }

    // ========== 権限設定 ==========

    public CommandBuilder6<A1, A2, A3, A4, A5, A6> permissionLevel(int level) { root.permissionLevel(level); return this; }
    /**
     * Each permission setter forwards to the root and returns this, so the chain stays typed with
     * six arguments and executes still demands an Executor6.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, A6> permissionLevel(PermissionLevel level) { root.permissionLevel(level); return this; }
    public CommandBuilder6<A1, A2, A3, A4, A5, A6> permission(int level) { root.permission(level); return this; }
    public CommandBuilder6<A1, A2, A3, A4, A5, A6> permission(PermissionLevel level) { root.permission(level); return this; }
    public CommandBuilder6<A1, A2, A3, A4, A5, A6> permission(Permission permission) { root.permission(permission); return this; }
    /**
     * The predicate, typed on class_2168, is handed straight to the root without wrapping.
     */
    public CommandBuilder6<A1, A2, A3, A4, A5, A6> requires(Predicate<class_2168> predicate) { root.requires(predicate); return this; }

    // ========== 実行処理 ==========

    public CommandBuilder6<A1, A2, A3, A4, A5, A6> executes(CommandExecutor.Executor6<A1, A2, A3, A4, A5, A6> executor) {
        // Executor6 is parameterised by A1 to A6, so the compiler rejects an executor written for
        // a different argument list.
        root.setExecutor(executor);
        return this;
    }

    // ========== 登録 ==========

    public void register() {
        // The root's state at the time of this call decides what is registered.
        root.register();
    }

    // ========== 7つ目の引数追加 ==========

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_3222> playerArg(String name) {
        // Convenience overload that passes optional = false. The one-parameter forms of intArg,
        // longArg, enumArg, stringArg, wordStringArg, itemArg and levelArg do the same.
        return playerArg(name, false);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_3222> playerArg(String name, boolean optional) {
        // The config goes into the root first and then a CommandBuilder7 is made over that root,
        // so the argument is recorded even if the returned stage is never used.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder7<>(root);
    }

    /**
     * This method and playersArg, entitiesArg, blockPosArg, vec3Arg, doubleArg, floatArg,
     * booleanArg and idArg have no optional overload and use the two-argument ArgConfig
     * constructor.
     */
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_1297> entityArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Collection<class_3222>> playersArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Collection<class_1297>> entitiesArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_2338> blockPosArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BLOCK_POS));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_243> vec3Arg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.VEC3));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
        return new CommandBuilder7<>(root);
    }

    public <E extends Enum<E>> CommandBuilder7<A1, A2, A3, A4, A5, A6, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder7<A1, A2, A3, A4, A5, A6, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // Built through ArgConfig.ofEnum. For example, enumArg("dir", Dir.class) returns
        // CommandBuilder7<A1, ..., A6, Dir> with optional = false.
        root.addArg(ArgConfig.ofEnum(name, enumClass, optional));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Double> doubleArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Float> floatArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        // The caller adjusts the fresh STRING config before addArg, so if the consumer throws, the
        // root is left without this argument.
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, String> greedyStringArg(String name) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        // Greedy mode is set before the config is handed over, and no optional variant exists.
        config.greedy();
        root.addArg(config);
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, String> wordStringArg(String name, boolean optional) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        // word() is layered onto a config that already carries the caller's optional flag.
        config.word();
        root.addArg(config);
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_2290> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_2290> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_3218> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_3218> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LEVEL, optional));
        return new CommandBuilder7<>(root);
    }

    public CommandBuilder7<A1, A2, A3, A4, A5, A6, class_2960> idArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ID));
        return new CommandBuilder7<>(root);
    }
}
