/*
 * Defines a hostile biped mob as a mod element. initElements builds the entity type and its spawn
 * egg and queues both as suppliers. init then adds the type to the monster spawns of every
 * registered biome and sets its placement rule, and on the client registerModels binds a biped
 * renderer with a fixed texture. The static entity field links these steps, so initElements must
 * run before the others read it. The nested CustomEntity holds the behaviour: it spawns holding
 * the microphone item, hunts players, attacks in melee, drops one extra item and uses its own hurt
 * and death sounds.
 */
package net.mcreator.five_nights_at_freddycraft.entity;

import net.mcreator.five_nights_at_freddycraft.FiveNightsAtFreddycraftModElements;
import net.mcreator.five_nights_at_freddycraft.item.FreddysMicrophoneItem;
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
import net.minecraft.inventory.EquipmentSlotType;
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
public class ToyFreddyEntity extends FiveNightsAtFreddycraftModElements.ModElement {
    /**
     * Raw type shared by every step below; it stays null until initElements assigns it, and the
     * packet constructor also reads it.
     */
    public static EntityType entity = null;
    public ToyFreddyEntity(FiveNightsAtFreddycraftModElements instance) {
        super(instance, 15);
        // Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Hitbox is 0.6 wide by 1.8 tall, the same as a player, so the biped renderer and armor
        // layer line up. The client factory lets the client build the entity from the spawn packet
        // sent by the override below.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(0.6f, 1.8f).func_206830_a("toyfreddy").setRegistryName("toyfreddy");
        // Suppliers rather than values are queued, so entity is read when the list is drained,
        // after the assignment above.
        elements.entities.add(() -> entity);
        // The two negative ints are the egg's two colors as packed ints; the egg is tied to the
        // same type object.
        elements.items.add(() -> new SpawnEggItem(entity, -6724096, -10092544, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("toyfreddy"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            // Each entry has spawn weight 10 and groups of 3 to 30; this runs in common setup, by
            // which point entity has been set.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
        }
        // Spawns go on the ground at the highest motion-blocking block that is not leaves and must
        // also pass the MonsterEntity predicate passed last.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client only; the renderer casts a 0.5 shadow, and its instance initializer adds an armor
        // layer with inner and outer models inflated by 0.5 and 1.
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                    {
                        this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1)));
                    }

                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity argument is ignored, so every instance draws with this one
                        // texture.
                        return new ResourceLocation("five_nights_at_freddycraft:textures/toy_freddy_with_eyes.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * Used by the custom client factory; the packet contents are ignored and the static type
         * is used, so this depends on initElements having run.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Drops 5 experience; passing false keeps the AI goals running, and one microphone is
            // placed in the main hand.
            field_70728_aV = 5;
            func_94061_f(false);
            func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(FreddysMicrophoneItem.item, 1));
        }

        public IPacket<?> func_213297_N() {
            // Forge's spawn packet is what lets the client rebuild this modded type through the
            // packet constructor above.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Target goals use 1, 2, 4 and 8 and action goals 3, 5, 6 and 7, in separate
            // selectors; within a selector a lower number wins. Both player goals check line of
            // sight.
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
            this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
            // Moves at speed multiplier 1, and false means it stops pursuing a target once the
            // path memory lapses instead of tracking it indefinitely.
            this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
            // Retaliates against an attacker and calls nearby mobs of this same class to help; the
            // plain hurt goal at 8 does the same without calling for help.
            this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(new Class[]{this.getClass()}));
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
            this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            // Returns the default category, so undead- or arthropod-specific damage bonuses do not
            // apply.
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // One extra item follows the normal drops on every death, whatever the looting level
            // or who dealt the killing blow.
            this.func_199701_a_(new ItemStack(Items.field_151118_aC, 1));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Looked up by name in the sound registry on each hit; the damage source does not
            // change the sound.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            // This name lives in the mod's own namespace and must match a registered sound event.
            return ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf2.death"));
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each base value is set only when the attribute exists: speed 0.3, max health 35
            // (17.5 hearts), armor 0.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // Attack damage is registered when absent so the unconditional set below never
            // dereferences null; each hit then deals a base of 3.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }
}
