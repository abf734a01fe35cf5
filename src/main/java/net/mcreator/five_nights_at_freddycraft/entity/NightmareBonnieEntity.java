/*
 * Defines the nightmarebonnie mob. As a mod element it builds a MONSTER entity type and a matching
 * spawn egg, adds the mob to the monster spawn list of every registered biome during common setup,
 * and on the client binds a biped renderer with a fixed texture. The static entity field links
 * these steps. initElements fills it, and init, registerModels, the registry suppliers and the
 * packet constructor of CustomEntity all read it later, so initElements has to run before any of
 * them. CustomEntity is the mob itself: its goals, attribute values, one extra item stack in
 * func_213333_a, and its sounds.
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
public class NightmareBonnieEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Null until initElements assigns it. It is a raw EntityType, so the generic type produced by
	 * the builder is not kept here.
	 */
	public static EntityType entity = null;
	public NightmareBonnieEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 43);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without this call the renderer would never be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory sends client-side creation through the packet constructor, which
		// pairs with the Forge spawn packet returned by func_213297_N. The string nightmarebonnie
		// is used both for func_206830_a and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("nightmarebonnie").setRegistryName("nightmarebonnie");
		// A supplier, not a value: the lambda reads entity only when it is called, so it sees the
		// built type as long as it is called after this method.
		elements.entities.add(() -> entity);
		// The egg is constructed only when the supplier runs, using entity at that moment. The two
		// negative ints are the egg's two colours, and the registry name matches the entity's.
		elements.items.add(() -> new SpawnEggItem(entity, -10066177, -16777063,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("nightmarebonnie"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Covers every biome in the Forge registry at common-setup time, including biomes added by
		// other mods before this point.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// SpawnListEntry takes weight 5 and a group size of 3 to 30. The weight counts
			// relative to the other MONSTER entries in each biome's list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 30));
		}
		// Spawns are placed ON_GROUND using the MOTION_BLOCKING_NO_LEAVES heightmap, and
		// MonsterEntity::func_223324_d decides whether a chosen spot is accepted.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory receives a render manager and returns the renderer for entity. entity must
		// already be set when this registration runs.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// 0.5f is the renderer's shadow size, and the body model has size 0.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				// Returns the same texture for every instance and ignores the entity argument.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("five_nights_at_freddycraft:textures/nightmare_bonnie.png");
				}
			};
			// The armour layer gets two biped models of larger sizes (0.5 and 1), so anything it
			// draws sits outside the body model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path. The packet's contents are never read: the type comes from the static entity
		 * field, which must therefore be set on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Server path, also reached through the builder's CustomEntity::new factory. type is
		 * passed to the superclass unchanged.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both settings are applied after super returns, so every instance gets them,
			// whichever constructor created it.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client rebuild the mob through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, and the goals below are added on top of them.
			super.func_184651_r();
			// field_70715_bh receives the target-picking goals (priorities 1, 2, 4 and 8), and
			// field_70714_bg receives the action goals (3, 5, 6 and 7). Within each selector, a
			// lower number is favoured.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// Speed factor 1, and false for the long-memory flag.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			// func_220794_a receives this mob's own runtime class. This applies only to the
			// priority-4 goal; the one at priority 8 is plain.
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
			// The superclass handling runs first, then exactly one stack of Items.field_151045_i
			// is added. source, looting and recentlyHitIn are only forwarded, so the extra stack
			// never changes with them.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151045_i, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A ResourceLocation with no namespace resolves to minecraft, so this looks up the
			// vanilla anvil-place sound. The lookup happens anew on every call, whatever the
			// DamageSource.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Looked up under the mod's own namespace on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf4.death"));
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registration runs first. The three guarded attributes below are set
			// only if that registration created them; otherwise they are left alone.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is the only attribute added here when it is missing. That is why the
			// unguarded call below always finds an instance to set to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
