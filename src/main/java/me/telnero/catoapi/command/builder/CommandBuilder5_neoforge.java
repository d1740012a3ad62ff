/*
 * A stage of a fluent NeoForge command builder that stands for a command already carrying five
 * typed arguments, A1 to A5. Its only state is the shared CommandBuilder_neoforge root.
 * Permission, requirement, executor and register calls are forwarded to that root and return this
 * same stage, so the type parameters survive the chain. Each argument method appends an
 * ArgConfig_neoforge to the root and returns a new CommandBuilder6_neoforge over the same root.
 * The sixth type parameter of that new stage is the Java type the argument yields. Because every
 * stage writes into one root, the order in which argument methods are called is the order in which
 * the root receives the arguments.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

import me.telnero.catoapi.permission.PermissionLevel;
import me.telnero.catoapi.permission.Permission_neoforge;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * 5パラメータコマンドビルダー (NeoForge版) - 6つ目の引数を追加中かそれ以降
 */
public class CommandBuilder5_neoforge<A1, A2, A3, A4, A5> {

    /**
     * This class keeps no other state, so stages that wrap one root see each other's changes.
     */
    private final CommandBuilder_neoforge root;

    /**
     * No null check is made here; a null root surfaces as a NullPointerException at the first call
     * forwarded to it.
     */
    public CommandBuilder5_neoforge(CommandBuilder_neoforge root) {
        this.root = root;
    }

    /**
     * ルートビルダーを取得
     */
    public CommandBuilder_neoforge getRoot() {
        // The shared root itself is returned, so settings made through it also apply to this stage
        // and to what it registers.
        return root;
    }

    // ========== 権限設定 ==========

    public CommandBuilder5_neoforge<A1, A2, A3, A4, A5> permissionLevel(int level) { root.permissionLevel(level); return this; }
    /**
     * These overloads only delegate to the root and return this, keeping the five-argument type,
     * so executes still requires an Executor5_neoforge.
     */
    public CommandBuilder5_neoforge<A1, A2, A3, A4, A5> permissionLevel(PermissionLevel level) { root.permissionLevel(level); return this; }
    public CommandBuilder5_neoforge<A1, A2, A3, A4, A5> permission(int level) { root.permission(level); return this; }
    public CommandBuilder5_neoforge<A1, A2, A3, A4, A5> permission(PermissionLevel level) { root.permission(level); return this; }
    public CommandBuilder5_neoforge<A1, A2, A3, A4, A5> permission(Permission_neoforge permission) { root.permission(permission); return this; }
    public CommandBuilder5_neoforge<A1, A2, A3, A4, A5> requires(Predicate<CommandSourceStack> predicate) { root.requires(predicate); return this; }

    // ========== 実行処理 ==========

    public CommandBuilder5_neoforge<A1, A2, A3, A4, A5> executes(CommandExecutor_neoforge.Executor5_neoforge<A1, A2, A3, A4, A5> executor) {
        // The executor's parameter types are fixed by A1 to A5, so a lambda written for a
        // different argument list does not compile here.
        root.setExecutor(executor);
        return this;
    }

    // ========== 登録 ==========

    public void register() {
        // This stage adds nothing of its own, so whatever arguments and executor the root holds at
        // this moment are what gets registered.
        root.register();
    }

    // ========== 6つ目の引数追加 ==========

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, ServerPlayer> playerArg(String name) {
        // Short form that passes optional = false.
        return playerArg(name, false);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, ServerPlayer> playerArg(String name, boolean optional) {
        // The argument reaches the root before the next stage is created, so the root holds it
        // even if the returned builder is discarded.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYER, optional));
        // The diamond infers A1..A5 plus ServerPlayer from the return type, and the new stage
        // wraps this same root, not a copy.
        return new CommandBuilder6_neoforge<>(root);
    }

    /**
     * This method and playersArg, entitiesArg, blockPosArg, vec3Arg, doubleArg, floatArg,
     * booleanArg and idArg use the two-argument constructor and offer no optional flag.
     */
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Entity> entityArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITY));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Collection<ServerPlayer>> playersArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYERS));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Collection<Entity>> entitiesArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITIES));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, BlockPos> blockPosArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BLOCK_POS));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Vec3> vec3Arg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.VEC3));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.INT, optional));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LONG, optional));
        return new CommandBuilder6_neoforge<>(root);
    }

    /**
     * For example, enumArg("mode", Mode.class) on a stage typed <A1..A5> returns a builder typed
     * <A1..A5, Mode> and passes optional = false.
     */
    public <E extends Enum<E>> CommandBuilder6_neoforge<A1, A2, A3, A4, A5, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder6_neoforge<A1, A2, A3, A4, A5, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // Enum configs come from the ofEnum factory, which receives the Class, instead of the
        // constructor used by the other argument types.
        root.addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Double> doubleArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.DOUBLE));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Float> floatArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.FLOAT));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BOOLEAN));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, String> stringArg(String name, Consumer<ArgConfig_neoforge> configConsumer) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        // The consumer runs before addArg, so the root only receives the config after the caller
        // has adjusted it. A null consumer, or one that throws, stops the method before anything
        // is added.
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, String> greedyStringArg(String name) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        // Greedy mode is set before the config is handed to the root, and this variant has no
        // optional overload.
        config.greedy();
        root.addArg(config);
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, String> wordStringArg(String name, boolean optional) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional);
        // word() is applied to a config already built with the caller's optional flag, so both
        // settings reach the root together.
        config.word();
        root.addArg(config);
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, ItemInput> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, ItemInput> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ITEM, optional));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, ServerLevel> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, ServerLevel> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LEVEL, optional));
        return new CommandBuilder6_neoforge<>(root);
    }

    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, ResourceLocation> idArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ID));
        return new CommandBuilder6_neoforge<>(root);
    }
}
