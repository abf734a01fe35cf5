/*
 * Defines a hostile biped mob and wires it into the game. initElements builds the EntityType into
 * the static entity field and queues suppliers for it and its spawn egg. init then adds it to
 * every registered biome's monster spawn list and sets its ground placement rule, and
 * registerModels binds a textured renderer on the client. The nested CustomEntity supplies each
 * mob's AI goals, attribute base values, drops and sounds. init, registerModels, the spawn egg and
 * the packet constructor all read the static entity field, so initElements must run before any of
 * them or they get null.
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
public class ShadowBonnieEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every other member reads the type from here.
	 */
	public static EntityType entity = null;
	public ShadowBonnieEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 27);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels;
		// without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity: the type/world constructor for normal creation,
		// and the packet constructor for spawns received by the client. Tracking range 64, an
		// update interval of 3 ticks and velocity updates control how often clients are synced.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("shadowbonnie")
						.setRegistryName("shadowbonnie");
		// The supplier reads entity only when it is called, so it yields the type built above
		// rather than the null held at construction.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier for the same reason. The two negative ints are its
		// packed colours, and it reuses the name "shadowbonnie" under the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -10066330,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("shadowbonnie"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome in the registry gets weight 5 among its monster entries, spawning in groups
		// of 3 to 30. The entry is appended, so running init twice would add it twice.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 30));
		// Spawns land on the ground at the heightmap that ignores leaves and must also pass
		// MonsterEntity::func_223324_d, the same predicate passed for this rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer returns one fixed texture for every instance, and 0.5f is its
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("five_nights_at_freddycraft:textures/shadow_bonnie.png");
				}
			};
			// The armor layer uses models inflated by 0.5 and 1 so worn pieces draw outside the
			// body.
			customRender.func_177094_a(
					new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and takes the type from the static field, so initElements
		 * must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client build the entity through
			// setCustomClientFactory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals in the same selector conflict. Target-picking goals go
			// in field_70715_bh and the rest in field_70714_bg. HurtByTargetGoal is added twice:
			// at 4 configured with this class, and at 8 plain.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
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
			// super runs first so the inherited drops still happen; then one extra block stack
			// drops on every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196602_ba, 1));
		}

		/**
		 * The location has no namespace, so it resolves under minecraft. The damage source is
		 * ignored, so every source gives the same sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf2.death"));
		}

		@Override
		protected void func_110147_ax() {
			// super first, so the inherited attributes exist. The first three are set only if
			// present: 0.3, 35 and 0. field_111264_e is registered when missing, so the
			// unconditional set to 3 on the next lines never hits null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
