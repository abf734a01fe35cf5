/*
 * Defines a hostile mob registered as "endoskeleton" with the same structure as EndoplushEntity.
 * initElements builds the entity type and a spawn egg, init spreads it over every biome's monster
 * list and sets its placement rule, and registerModels binds a client renderer. All of these share
 * the static entity field, which initElements must fill first. Compared with EndoplushEntity, this
 * mob spawns at twice the weight and one attribute is set to 20 instead of 25.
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
public class EndoskeletonEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Null until initElements runs; the egg supplier, init, the renderer and the packet
	 * constructor all read it later.
	 */
	public static EntityType entity = null;
	public EndoskeletonEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 14);
		// Puts this object on the mod event bus so the @SubscribeEvent method below is called with
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The packet constructor is given as the client factory; the plain constructor reference
		// serves the server side, and both reach the constructor at 262.
		entity = (EntityType.Builder.<EndoskeletonEntity.CustomEntity>func_220322_a(
				EndoskeletonEntity.CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(EndoskeletonEntity.CustomEntity::new)
						.func_220321_a(0.6f, 1.8f).func_206830_a("endoskeleton")
						.setRegistryName("endoskeleton"));
		// Evaluated lazily: the field is read when the registry calls the supplier, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// Building the egg inside the supplier keeps it from capturing a null type; the two ints
		// are the SpawnEggItem colour pair.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -6710887,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("endoskeleton"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Covers every registered biome at common setup, adding an entry of weight 10 with groups
		// of 3 to 30, twice the weight EndoplushEntity and EnnardEntity use.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		}
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, gated by
		// MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					{
						// Runs once as each renderer is built, passing func_177094_a an armour
						// layer made from two extra BipedModels.
						this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1)));
					}
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation(
								"five_nights_at_freddycraft:textures/endoskeleton.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is not read; the type comes from the static field, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<EndoskeletonEntity.CustomEntity> type, World world) {
			// Setting these two inherited members here covers natural, egg and network spawns
			// alike.
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals from super stay in place; the ints 1 to 8 run across both fields,
			// targeting goals in field_70715_bh and the rest in field_70714_bg.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0, false));
			// Registered with this class passed to func_220794_a, while the HurtByTargetGoal at 8
			// has no such argument.
			this.field_70715_bh.func_75776_a(4,
					new HurtByTargetGoal(this).func_220794_a(new Class[] {this.getClass()}));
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
			// After super's drops, one stack of one item is added on every call, regardless of
			// looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(
					new ResourceLocation("five_nights_at_freddycraft:entity.fnaf1.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Guarded sets apply 0.3, 20 and 0 only to attributes present after super; 20 is the
			// value that differs from EndoplushEntity (25) and EnnardEntity (50).
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is added when missing, which is what lets the following line call
			// into it without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
