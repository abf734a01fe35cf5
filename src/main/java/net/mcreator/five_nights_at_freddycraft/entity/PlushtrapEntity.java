/*
 * Registers a monster-class biped mob named plushtrap, along with its spawn egg, natural spawns in
 * every registered biome and a client renderer, and defines its behaviour in the nested
 * CustomEntity. initElements builds the EntityType and stores it in the static entity field. init,
 * registerModels and the packet constructor of CustomEntity all read that field, so each depends
 * on initElements having stored it first. CustomEntity sets the AI goals, attribute values, sounds
 * and extra drop for every spawned mob.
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
public class PlushtrapEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Every reader in this file shares this field. It stays null until initElements assigns it, so
	 * any earlier reader hands null on to the Minecraft or Forge call it feeds.
	 */
	public static EntityType entity = null;
	public PlushtrapEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 48);
		// Registering this instance on the mod event bus lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer is registered for the
		// type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with MONSTER classification, tracking range 64 and update interval 3.
		// setCustomClientFactory lets a client create the mob through the packet constructor of
		// CustomEntity, which pairs with the spawning packet returned by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("plushtrap").setRegistryName("plushtrap");
		// The supplier reads entity when it is called, not when it is added, so it yields the
		// built type as long as it runs after this method.
		elements.entities.add(() -> entity);
		// The egg takes the same registry name, plushtrap, as the entity type; the two negative
		// ints are the colour arguments of SpawnEggItem.
		elements.items
				.add(() -> new SpawnEggItem(entity, -10040320, -3355648, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("plushtrap"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each call appends a fresh entry to the MONSTER list of every biome (weight 5, groups
			// of 3 to 30). Nothing here removes or deduplicates entries, so a repeated setup would
			// add them twice.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 30));
		}
		// Natural spawns are placed on the ground at the MOTION_BLOCKING_NO_LEAVES heightmap and
		// must pass MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The anonymous subclass returns one fixed texture for every instance and ignores its
			// argument; 0.5f is the shadow size.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("five_nights_at_freddycraft:textures/plushtrap.png");
				}
			};
			// Armour models use inflation 0.5 and 1, against 0 for the body model, so worn armour
			// draws outside the body.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
			return customRender;
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read here. The type comes from the static field, so it
			// must already be set when a client receives the spawn.
			this(PlushtrapEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which the client handles through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target-finding goals go into field_70715_bh and action goals into field_70714_bg.
			// The ints 1 to 8 run as a single sequence across both.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One Items.field_151042_j stack is added after the inherited drops, whatever the
			// looting level or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The name has no namespace, so it resolves in the minecraft namespace, giving the
			// vanilla anvil-place sound when hurt.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			// This lookup only finds the death sound if it is registered under the mod's own
			// namespace.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.plushtrap.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present, to 0.3, 25 and 0
			// respectively.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// If the last attribute is missing, it is registered here first, so the unconditional
			// set to 3 below can never meet null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
