/*
 * Registers a second hostile biped mob on the same pattern. initElements creates the EntityType,
 * keeps it in the static entity field and queues suppliers for it and its spawn egg. init spreads
 * it over every registered biome's monster spawns with a ground placement rule, and registerModels
 * gives it a textured biped renderer on the client because the constructor joins the mod event
 * bus. Every CustomEntity takes the static type, so initElements has to come first. Each mob
 * carries FreddysMicrophoneItem and differs from the fox entity only in spawn weight, chase speed,
 * one attribute value, the drop and the sounds.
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
public class FredbearEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member here reads it, including the
	 * spawn-packet constructor.
	 */
	public static EntityType entity = null;
	public FredbearEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 54);
		// Without this registration registerModels would never receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity::new: the (type, world) overload on the server and
		// the (packet, world) overload on the client through setCustomClientFactory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("fredbear")
				.setRegistryName("fredbear");
		// The suppliers read entity only when they are called, so they must not be called before
		// the assignment above.
		elements.entities.add(() -> entity);
		// The two packed ints give the egg its two colours; the egg uses the same registry path as
		// the entity.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13261, -10066432, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("fredbear"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Weight 7 with groups of 3 to 30: in a biome whose other monster weights sum to 93, this
		// mob is chosen about 7 times in 100 monster spawn picks, less often than the fox entity
		// at 10.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 3, 30));
		}
		// Placement is on the ground, measured against the heightmap that skips leaves, and gated
		// by MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the anonymous renderer returns one fixed texture for any entity passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("five_nights_at_freddycraft:textures/fredbear.png");
				}
			};
			// An armour layer with models sized 0.5 and 1 is drawn over the size-0 body model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet itself is ignored; the client instance comes from the static type,
			// which therefore must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// One FreddysMicrophoneItem is placed in the main hand at construction, on both server
			// and client.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(FreddysMicrophoneItem.item, 1));
		}


		@Override
		public IPacket<?> func_213297_N() {
			// Returning Forge's spawning packet routes client-side creation through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70715_bh takes the targeting goals and field_70714_bg the rest; the order
			// values 1 to 8 are shared across both and come after the superclass's own goals.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// Chase speed multiplier 1, slower than the fox entity's 1.2.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(4,
					(new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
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
				// Exactly one stack of a vanilla item is added after the superclass's drops, and
				// looting and recentlyHitIn play no part in it.
				func_199701_a_(new ItemStack(Items.field_151043_k, 1));
			}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up in the Forge registry on each call; unprefixed names such as
			// the anvil sound fall into the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fredbear.laugh"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// One sound is used for every damage source.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fredbear.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three values apply only if the attribute already exists; this one is 0.3
			// here and 0.4 for the fox entity, while the others match.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Registering the last attribute when it is missing guarantees that the unconditional
			// set to 3 below finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
