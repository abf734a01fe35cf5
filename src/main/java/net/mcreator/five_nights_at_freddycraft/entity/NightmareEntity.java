/*
 * Defines the nightmare mob, built like nightmarebonnie and nightmarechica. As a mod element it
 * builds a MONSTER entity type and a spawn egg, lists the mob in every registered biome at common
 * setup, and binds a textured biped renderer on the client. The static entity field carries the
 * type from initElements to every later reader, including the client-side packet constructor. It
 * differs from the two others in a lower spawn weight of 3, a value of 60 for field_111267_a, a
 * block-based extra stack, and its own death sound id.
 */
package net.mcreator.five_nights_at_freddycraft.entity;

import net.mcreator.five_nights_at_freddycraft.FiveNightsAtFreddycraftModElements;
import net.minecraft.block.Blocks;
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
public class NightmareEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Written only by initElements. init, registerModels, the suppliers and the packet constructor
	 * all depend on it being non-null by the time they run.
	 */
	public static EntityType entity = null;
	public NightmareEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 47);
		// Enables the @SubscribeEvent method registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// nightmare is used for both func_206830_a and the registry name. The client factory ties
		// creation to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("nightmare").setRegistryName("nightmare");
		// The supplier reads entity when it is called, not when it is added.
		elements.entities.add(() -> entity);
		// Egg colours specific to this mob; the registry name matches the entity's.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -13434880,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("nightmare"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Weight 3 against 5 for the other two mobs. In a biome whose MONSTER list holds only
			// these three entries, this mob gets 3 of 13 weight, and each of the others 5 of 13.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 3, 30));
		}
		// Same ground placement and MonsterEntity::func_223324_d check as the other two mobs.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Reads entity during client model registration.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// A fixed texture path, the same for all instances.
					return new ResourceLocation("five_nights_at_freddycraft:textures/nightmare.png");
				}
			};
			// An armour layer with models of sizes 0.5 and 1.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The type comes from the static field rather than the packet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Pairs with the client factory so the client can build this class from the spawn
			// packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals stay in place beneath these additions.
			super.func_184651_r();
			// The two player target goals sit at priorities 1 and 2 in field_70715_bh, ahead of
			// the HurtByTargetGoal entries at 4 and 8.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// The melee goal runs at speed factor 1 and sits at priority 3 in field_70714_bg,
			// ahead of wandering, looking and swimming.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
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
			// ItemStack accepts the block Blocks.field_150402_ci and turns it into its item form,
			// so the extra stack is that block's item, always a count of 1.
			this.func_199701_a_(new ItemStack(Blocks.field_150402_ci, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt sound is vanilla minecraft:block.anvil.place, the same as for the other two
			// mobs.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Unlike the other two mobs, this uses the entity.nightmare.death id in the mod
			// namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.nightmare.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// 60 here, against 50 in nightmarebonnie and nightmarechica.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Ensures field_111264_e exists, so setting it to 3 on the next line never
			// dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
