/*
 * Defines a second hostile biped mob as a mod element, built the same way as its sibling but with
 * no held item, a lower spawn weight and less health. initElements creates the entity type and
 * spawn egg and queues them as suppliers, init adds monster spawns to every registered biome and
 * sets ground placement, and registerModels binds a client renderer. All of these read the static
 * entity field, so initElements must run first. CustomEntity sets up player targeting, melee
 * attack, wandering, an extra drop, and custom sounds and attributes.
 */
package net.mcreator.five_nights_at_freddycraft.entity;

import net.mcreator.five_nights_at_freddycraft.FiveNightsAtFreddycraftModElements;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FiveNightsAtFreddycraftModElements.ModElement.Tag
public class VirtuaFreddyEntity extends FiveNightsAtFreddycraftModElements.ModElement {
    /**
     * Assigned in initElements and read later by the suppliers, spawn setup, renderer and packet
     * constructor; null before that.
     */
    public static EntityType entity = null;
    public VirtuaFreddyEntity(FiveNightsAtFreddycraftModElements instance) {
        super(instance, 61);
        // Mod-bus registration is what routes ModelRegistryEvent to registerModels.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Player-sized 0.6 by 1.8 hitbox matches the biped model; the client factory rebuilds the
        // entity from the spawn packet created below.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(0.6f, 1.8f).func_206830_a("virtuafreddy").setRegistryName("virtuafreddy");
        // Queued as a supplier so the type is read only when the list is consumed.
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -13369549, -16751104, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                .setRegistryName("virtuafreddy"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            // Weight 3 with groups of 3 to 30, so this mob is chosen less often than a weight 10
            // entry in the same biome list.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 3, 30));
        }
        // Ground placement on the highest non-leaf motion-blocking block, filtered by the
        // MonsterEntity predicate given last.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client-only renderer with a 0.5 shadow; its initializer adds an armor layer with 0.5 and
        // 1 inflated models.
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                    {
                        this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1)));
                    }

                    public ResourceLocation func_110775_a(Entity entity) {
                        // Same texture for every instance, since the entity argument is unused.
                        return new ResourceLocation("five_nights_at_freddycraft:textures/virtua_freddy_64_32.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Ignores the packet and uses the static type, so it must not run before initElements.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Gives 5 experience on death, and false leaves the AI enabled; unlike its sibling it
            // spawns empty-handed.
            field_70728_aV = 5;
            func_94061_f(false);
        }

        public IPacket<?> func_213297_N() {
            // Needed for the client to recreate this modded type through the custom factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Target priorities 1, 2, 4 and 8 and action priorities 3, 5, 6 and 7 sit in separate
            // selectors, lower numbers taking precedence; player targeting requires sight.
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
            this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
            this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
            // Fights back against attackers and pulls in nearby mobs of this class; priority 8
            // retaliates without calling for help.
            this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(new Class[]{this.getClass()}));
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
            this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            // Default category: no undead or arthropod damage bonuses apply.
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // Adds one fixed item after the regular drops, independent of looting and of who
            // killed it.
            this.func_199701_a_(new ItemStack(Items.field_222079_lj, 1));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Fetched from the sound registry by name on each hit, ignoring the damage source.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            // Must match a sound event registered under this mod's namespace.
            return ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf1.death"));
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Set only if present: speed 0.3, max health 25 (12.5 hearts), armor 0.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // Registers attack damage if missing so the set below cannot hit null; base hit damage
            // becomes 3.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }
}
