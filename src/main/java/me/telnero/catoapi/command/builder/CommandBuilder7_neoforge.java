/*
 * A stage in a chain of typed builders where seven arguments have already been declared, and A1 to
 * A7 record their Java types in order. All real state lives in the shared root builder that this
 * stage wraps. Each argument method hands a new ArgConfig_neoforge to root.addArg and returns a
 * new eighth-stage builder around the same root, with the new argument's type as the eighth type
 * parameter. The permission, requires and executes methods forward to root and return this stage,
 * so they can be chained in any order before register.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

import me.telnero.catoapi.command.builder.ArgConfig_neoforge.ArgType_neoforge;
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
 * 参数链构建阶段 7 (NeoForge 版本)。
 */
public class CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> {
    /**
     * The only field; every stage object in one chain holds this same root, so calls made through
     * an older stage object still change the same command.
     */
    private final CommandBuilder_neoforge root;

    public CommandBuilder7_neoforge(CommandBuilder_neoforge root) {
        // The root is stored as given with no null check, so a null root only fails later, when a
        // forwarding method calls into it.
        this.root = root;
    }

    /**
     * Gives access to the shared root builder for settings that this stage does not forward.
     */
    public CommandBuilder_neoforge getRoot() {
        return root;
    }

    // ==================== 权限设置 ====================

    /**
     * 设置命令执行所需的最低权限等级（int 级别）。
     *
     * @param level 权限等级 (0-4)
     * @return this
     */
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> permissionLevel(int level) {
        // Only forwards; any check of the 0 to 4 range is left to the root builder.
        root.permissionLevel(level);
        return this;
    }

    /**
     * 设置命令执行所需的最低权限等级（枚举版本）。
     *
     * @param level 权限等级枚举
     * @return this
     */
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    /**
     * 设置命令执行所需的最低权限等级（int 简写）。
     */
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> permission(int level) {
        root.permission(level);
        return this;
    }

    /**
     * 设置命令执行所需的最低权限等级（枚举简写）。
     */
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    /**
     * 设置自定义 Permission 接口。
     */
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> permission(Permission_neoforge permission) {
        // Forwards a custom permission object; how it combines with a level or a requires
        // predicate is decided by the root builder.
        root.permission(permission);
        return this;
    }

    /**
     * 设置命令执行条件（自定义谓词）。
     */
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> requires(Predicate<CommandSourceStack> predicate) {
        // The predicate runs against the CommandSourceStack of whoever runs the command, and it is
        // stored on the root like the other settings.
        root.requires(predicate);
        return this;
    }

    // ==================== 终点 ====================

    /**
     * 设置命令执行逻辑（七参数），实现 {@link CommandExecutor_neoforge.Executor7_neoforge}。
     *
     * @param executor 命令执行器
     * @return this（可继续调用 permissionLevel、register 等）
     */
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, A7> executes(CommandExecutor_neoforge.Executor7_neoforge<A1, A2, A3, A4, A5, A6, A7> executor) {
        // The Executor7_neoforge type parameters make the compiler check that the executor takes
        // seven values of types A1 to A7 in the order they were declared; root.setExecutor itself
        // receives no type information.
        root.setExecutor(executor);
        // Returns this stage rather than a new one, so permission settings and register can still
        // follow.
        return this;
    }

    // ==================== 注册 ====================

    /**
     * 注册命令到服务器。
     */
    public void register() {
        // Completes the chain by delegating to the root, which holds every argument added so far,
        // the executor and any permission settings.
        root.register();
    }

    // ==================== 下一参数 ====================

    /** 添加 PLAYER 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, ServerPlayer> playerArg(String name) {
        // The one-argument form is the same as passing optional = false.
        return playerArg(name, false);
    }

    /** 添加 PLAYER 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, ServerPlayer> playerArg(String name, boolean optional) {
        // The ArgConfig is added to root before the next stage is built, so the root's arguments
        // always match the stage type that is returned.
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.PLAYER, optional));
        // The diamond infers ServerPlayer as the eighth type from the declared return type;
        // nothing at runtime ties that type to ArgType_neoforge.PLAYER, so the two must be kept in
        // step by hand.
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 ENTITY 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Entity> entityArg(String name) {
        // Unlike the player form, this uses the two-argument constructor and offers no optional
        // flag.
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ENTITY));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 PLAYERS 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Collection<ServerPlayer>> playersArg(String name) {
        // PLAYERS maps to Collection<ServerPlayer> in the returned stage, so the executor receives
        // a collection rather than a single player.
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.PLAYERS));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 ENTITIES 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Collection<Entity>> entitiesArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ENTITIES));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 BLOCK_POS 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, BlockPos> blockPosArg(String name) {
        // The block position, vector, number and boolean methods here follow the same pattern: add
        // a config, then wrap the same root in a new stage.
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.BLOCK_POS));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 VEC3 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Vec3> vec3Arg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.VEC3));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 INT 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Integer> intArg(String name) {
        return intArg(name, false);
    }

    /** 添加 INT 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.INT, optional));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 LONG 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Long> longArg(String name) {
        return longArg(name, false);
    }

    /** 添加 LONG 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.LONG, optional));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 ENUM 类型参数，返回第八阶段。 */
    public <E extends Enum<E>> CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    /** 添加 ENUM 类型参数，返回第八阶段。 */
    public <E extends Enum<E>> CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // The enum class is passed to the ofEnum factory rather than the plain constructor, and
        // the bound E extends Enum<E> makes E the eighth type for the executor.
        root.addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 DOUBLE 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Double> doubleArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.DOUBLE));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 FLOAT 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Float> floatArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.FLOAT));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 BOOLEAN 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.BOOLEAN));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 STRING 类型参数（引号短语），返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, String> stringArg(String name) {
        return stringArg(name, false);
    }

    /**
     * 添加 STRING 参数（引号短语），返回第八阶段。
     *
     * @param name     参数名称
     * @param optional true 则为可选参数
     */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.STRING, optional));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 STRING 参数（使用 ArgConfig 配置），返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, String> stringArg(
            String name,
            Consumer<ArgConfig_neoforge> configConsumer
    ) {
        // The config is created and passed to the consumer before root.addArg, so any changes the
        // consumer makes are in place when the root receives the config.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgType_neoforge.STRING);
        // The consumer is called exactly once and without a null check; a null consumer throws
        // here, after the config is created but before anything is added to root.
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 greedy STRING 参数（到行尾所有字符），返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, String> greedyStringArg(String name) {
        // Greedy strings take everything up to the end of the line, so this argument should be the
        // last one the chain adds.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgType_neoforge.STRING);
        // greedy() is called before addArg, so the root never receives a plain STRING config for
        // this argument.
        config.greedy();
        root.addArg(config);
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加单词 STRING 参数（不含空格），返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    /** 添加单词 STRING 参数（不含空格），返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, String> wordStringArg(String name, boolean optional) {
        // word() changes an ordinary STRING config in place to read a single token with no spaces,
        // again before the config reaches root.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgType_neoforge.STRING, optional);
        config.word();
        root.addArg(config);
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 ITEM 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, ItemInput> itemArg(String name) {
        return itemArg(name, false);
    }

    /** 添加 ITEM 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, ItemInput> itemArg(String name, boolean optional) {
        // The eighth type is ItemInput, the parsed item description, not a ready ItemStack.
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ITEM, optional));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 LEVEL 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, ServerLevel> levelArg(String name) {
        return levelArg(name, false);
    }

    /** 添加 LEVEL 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, ServerLevel> levelArg(String name, boolean optional) {
        // The eighth type is ServerLevel, so the executor receives the level object rather than
        // its name.
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.LEVEL, optional));
        return new CommandBuilder8_neoforge<>(root);
    }

    /** 添加 ID 类型参数，返回第八阶段。 */
    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, ResourceLocation> idArg(String name) {
        // The eighth type is ResourceLocation; like entityArg, this method offers no optional
        // flag.
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ID));
        return new CommandBuilder8_neoforge<>(root);
    }
}
