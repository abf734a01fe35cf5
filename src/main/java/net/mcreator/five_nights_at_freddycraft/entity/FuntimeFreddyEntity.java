/*
 * Defines and registers the Funtime Freddy hostile mob: a biped monster entity type, its spawn
 * egg, natural spawning in every registered biome, and a client-side biped renderer.
 * `initElements` builds the type into the static `entity` field, which the spawn egg supplier,
 * `init`, `registerModels` and the network constructor of `CustomEntity` all read later. So
 * `initElements` must run before those. `CustomEntity` supplies the AI goals, attributes, sounds
 * and drops that each spawned instance uses.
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
public class FuntimeFreddyEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Shared by every method below and by `CustomEntity`'s packet constructor; it stays null until
	 * `initElements` runs.
	 */
	public static EntityType entity = null;
	public FuntimeFreddyEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 71);
		// Subscribing to the mod event bus is what lets `registerModels` receive
		// `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, the usual biped size. It uses the
		// packet constructor as the client factory, so clients can create the entity from a spawn
		// packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("funtimefreddy").setRegistryName("funtimefreddy");
		// Suppliers are used so registration reads `entity` when the registry event runs, after
		// this assignment.
		elements.entities.add(() -> entity);
		// Spawn egg that shares the entity's registry name but lives in the item registry, placed
		// in the MISC creative tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -13057, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("funtimefreddy"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the mob to the MONSTER spawn list of every registered biome, with weight 10 and
		// groups of 3 to 30.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
				biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		}
		// Limits natural spawns to ground positions on the motion-blocking heightmap that ignores
		// leaves, checked by the monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Client only; the renderer and texture classes do not exist on a dedicated server.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Anonymous subclass whose only change is a fixed texture path, so every instance
			// renders with the same skin; the 0.5 is the shadow size.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("five_nights_at_freddycraft:textures/funtime_freddy.png");
				}
			};
			// Armor layer with inflated inner and outer models (0.5 and 1.0), so worn armor draws
			// outside the body model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path from the spawn packet; it ignores the packet and builds from the static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on death; then AI is left enabled.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the custom client factory above is used on the
			// receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// Speed multiplier 1. The false means it stops chasing a target it cannot currently
			// see.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// The default creature attribute, so no undead or arthropod damage bonuses apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Looked up by name each call, so an unregistered sound id yields whatever the
			// registry returns for a missing key.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.funtimefreddy.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnafsl.death"));
		}

		/**
		 * Sets base stats: movement speed 0.3, max health 40 (20 hearts), armor 0 and attack
		 * damage 3.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered here if the parent did not add it. This guarantees the
			// unconditional set on the next line finds a non-null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
