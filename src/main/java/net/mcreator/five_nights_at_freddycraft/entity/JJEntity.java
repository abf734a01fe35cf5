/*
 * Defines and registers the "jj" hostile mob together with its spawn egg, its natural spawning in
 * every biome and its client renderer. initElements must run first, because it fills the static
 * entity field that every other step reads. init, at common setup, adds the mob to each biome's
 * MONSTER spawn list and sets its placement rule. On the client, registerModels draws it as an
 * armoured biped with one fixed texture. CustomEntity is the mob itself: its constructors, goals,
 * loot, sounds and attribute values.
 */
package net.mcreator.five_nights_at_freddycraft.entity;

import net.mcreator.five_nights_at_freddycraft.FiveNightsAtFreddycraftModElements;
import net.mcreator.five_nights_at_freddycraft.item.BalloonItem;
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
public class JJEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Null until initElements runs; the renderer, the spawn setup, the packet constructor and the
	 * spawn-egg supplier all read it, so calling any of them earlier passes null.
	 */
	public static EntityType entity = null;

	public JJEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 20);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	public void initElements() {
		// CustomEntity::new serves twice: as the server factory through the (type, world)
		// constructor, and as the client factory through the spawn-packet constructor, which
		// setCustomClientFactory picks.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("jj")
				.setRegistryName("jj");
		// The supplier reads the static field when it is called, not when it is added, so it sees
		// the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg is built lazily inside the supplier, because its constructor needs the
		// non-null entity type; the two ints are its egg colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -3407617, -16776961, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("jj"));
	}

	public void init(FMLCommonSetupEvent event) {
		// One entry goes into every registered biome, with weight 10 and group size 3 to 30;
		// running init a second time would add a duplicate entry to each list.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		// Spawns are placed on the ground at the motion-blocking heightmap (leaves ignored), and
		// the MonsterEntity predicate must also pass.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The anonymous subclass exists only to add the armour layer and to fix the texture.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				{
					// The instance initializer adds an armour layer drawn with two models inflated
					// by 0.5 and 1, so worn armour sits outside the body model.
					this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1f)));
				}

				// The same texture is returned for every instance, whatever the entity's state.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("five_nights_at_freddycraft:textures/jj.png");
				}
			};
			return customRender;
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the client builds the mob from the static type,
			// so that type must already exist on the client.
			this(JJEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set again for every instance, so the value 5 never depends on how the mob was
			// spawned.
			field_70728_aV = 5;
			func_94061_f(false);
			// Every instance spawns holding one BalloonItem in its main hand; BalloonItem.item
			// must be registered before any instance is built.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(BalloonItem.item, 1));
		}

		/**
		 * The Forge spawning packet is what makes the client go through the packet constructor
		 * instead of the vanilla path.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * A lower number runs first. Targets come from the target selector at 1, 2, 4 and 8;
		 * actions come from the goal selector at 3, 5, 6 and 7. For example, once the goal at 1
		 * picks a player, the melee goal at 3 outranks wandering at 5.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * The normal drops come first through super; then one extra stack of Items.field_196126_bm
		 * drops on every death, with no use of looting or recentlyHitIn.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_196126_bm, 1));
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.bbjj.laugh"));
		}

		/**
		 * The damage source is ignored. The id has no namespace, so ResourceLocation resolves it
		 * to the vanilla "minecraft" one.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf2.death"));
		}

		/**
		 * The parent registers its attributes first. The first three are set only if they exist.
		 * The last one is registered when missing, so its final set call cannot meet null.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
