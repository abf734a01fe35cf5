/*
 * Defines a second hostile biped mob and registers it the same way as the other entity module.
 * initElements fills the static EntityType and queues the entity and spawn-egg suppliers. init
 * spreads monster spawn entries over every biome and fixes ground placement. The client-only
 * renderer draws a biped with a fixed texture. The nested CustomEntity is built holding a guitar
 * item and carries its own goals, ambient, hurt and death sounds, an extra death item and
 * attribute values, all of which depend on initElements having filled the static field before use.
 */
package net.mcreator.five_nights_at_freddycraft.entity;

import net.mcreator.five_nights_at_freddycraft.FiveNightsAtFreddycraftModElements;
import net.mcreator.five_nights_at_freddycraft.item.BonniesGuitarItem;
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
public class BonnieTheBunnyEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Null until initElements runs; every other member here, including the client packet
	 * constructor, depends on it being set by then.
	 */
	public static EntityType entity = null;
	public BonnieTheBunnyEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 6);
		// Mod-bus registration is what delivers ModelRegistryEvent to registerModels below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference is used for normal creation and, via
		// setCustomClientFactory, for client copies built from the spawn packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)

				.func_206830_a("bonniethebunny").setRegistryName("bonniethebunny");
	
		// Suppliers are evaluated later, so the entity and the egg both get the type assigned just
		// above rather than the initial null.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777063, -6723841, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("bonniethebunny"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds weight 10, group size 3 to 30 to every registered biome's MONSTER list; a repeated
		// init call would add a duplicate entry.
		for (Biome biome : ForgeRegistries.BIOMES) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		}
		// Spawns are tied to ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap and the
		// MonsterEntity::func_223324_d check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The anonymous subclass only changes the texture lookup; the shadow size is 0.5 and
			// the armour layer uses 0.5f and 1f biped models.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0F), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is returned on each call, and it is the same path for
					// every instance.
					return new ResourceLocation("five_nights_at_freddycraft:textures/bonnie_better.png");
				}
			};
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Reads the type from the static field and ignores the packet contents; if that field
			// is still null on the client, null is passed on.
			this(BonnieTheBunnyEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			
			// Runs on every construction, client copies included, so each instance starts holding
			// one guitar. BonniesGuitarItem.item must be registered before the first mob is
			// built.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(BonniesGuitarItem.item, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Pairs with setCustomClientFactory so the client constructs the mob through the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals: PlayerEntity at 1 (which already matches ServerPlayerEntity, listed
			// again at 2), then class-aware retaliation at 4 and plain retaliation at 8.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(2, new NearestAttackableTargetGoal<>(this, ServerPlayerEntity.class, true, true));
			// Movement goals by priority: melee at speed 1.0, then random walking, looking around,
			// and swimming last.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(getClass()));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0));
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
			// After the inherited handling, one Items.field_196128_bn stack goes to func_199701_a_
			// on every call, whatever the damage source.
			func_199701_a_(new ItemStack(Items.field_196128_bn, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up on every call. An unregistered key yields the registry's fallback result.
			return ForgeRegistries.SOUND_EVENTS.getValue(
					new ResourceLocation("five_nights_at_freddycraft:entity.bonniechica.ambient"));
		}
		
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A key without a namespace resolves under the default namespace, not this mod's.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Same lookup pattern with a mod-namespaced death key.
			return ForgeRegistries.SOUND_EVENTS.getValue(
					new ResourceLocation("five_nights_at_freddycraft:entity.fnaf1.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Adding the attribute when absent guarantees the lookup below is non-null before the
			// value 3 is set.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
