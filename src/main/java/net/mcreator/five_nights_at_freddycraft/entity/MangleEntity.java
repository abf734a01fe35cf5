/*
 * Adds a hostile biped mob with a spawn egg to the mod's element system, spreads it across biome
 * spawn lists and gives it a textured biped renderer. initElements stores the built EntityType in
 * a static field; init, registerModels and the client-side packet constructor read it later, so
 * that call must come first. CustomEntity carries the behaviour: goals, a fixed extra drop,
 * ambient, damage and death sounds from the sound registry, and attribute values. The Forge spawn
 * packet lets clients build the same class.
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
public class MangleEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Assigned only in initElements; until then it is null for every reader.
	 */
	public static EntityType entity = null;
	public MangleEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 18);
		// Lets the @SubscribeEvent method registerModels receive ModelRegistryEvent from the mod
		// bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// One constructor reference acts as the server factory and, via setCustomClientFactory, as
		// the client factory; "mangle" is used for both the type name and its registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("mangle").setRegistryName("mangle");
		// The supplier reads the static field only when it is called.
		elements.entities.add(() -> entity);
		// Egg colours given as two signed ints.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -39169, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mangle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Every registered biome's monster list gets an entry with weight 10 and groups of 3
			// to 30.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		}
		// Spawns on the ground using the leaf-ignoring heightmap, each spot filtered by the
		// MonsterEntity rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Same texture for every instance.
					return new ResourceLocation("five_nights_at_freddycraft:textures/mangle.png");
				}
			};
			// Armour drawn on biped models inflated by 0.5 and 1.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the type comes from the static field, which must already be
			// assigned.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Forge's spawning packet routes client construction through the custom client factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Numbers 1 to 8 go with each goal: player targeting and retaliation on
			// field_70715_bh; melee, wander, look and swim on field_70714_bg.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			// Configured with this class; a second, plain HurtByTargetGoal follows under 8.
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
			// After the default drops from super, one stack of one item is always added, with
			// looting and recentlyHitIn ignored.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_196110_be, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looks up the mod's own ambient sound by its path in the Forge sound registry.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.mangle.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// No namespace resolves to minecraft: the vanilla anvil-place sound for any damage
			// source.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Death sound taken from the mod's fnaf2 entry, not a Mangle-specific one.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf2.death"));
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only when the parent supplied them; the fourth is
			// registered if missing, so its unguarded set never sees null. Values: 0.3, 25, 0, 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
