/*
 * Registers a hostile biped mob type and its spawn egg, adds the mob to the monster spawn list of
 * every registered biome, and binds a textured biped renderer to it on the client. The static
 * entity field links the parts. initElements fills it, and the egg supplier, the spawn setup in
 * init, the renderer registration and the packet constructor all read it later, so initElements
 * has to run before any of them. CustomEntity defines the mob's goals, attribute values, drops and
 * sounds.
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
public class WitheredGoldenFreddyEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Holds the built type; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public WitheredGoldenFreddyEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 29);
		// Registering on the mod event bus lets the @SubscribeEvent method below receive
		// ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories produce CustomEntity: the plain one for normal creation, and the custom
		// client factory for building from a Forge spawn packet. The 0.6 by 1.8 pair sizes the
		// hitbox, and one id serves as both type key and registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("witheredgoldenfreddy")
				.setRegistryName("witheredgoldenfreddy");
		// The supplier is read later, so it yields whatever entity holds at that time instead of
		// capturing a value now.
		elements.entities.add(() -> entity);
		// Each supplier call builds a new egg bound to entity, so it depends on the assignment
		// just above having happened.
		elements.items.add(() -> new SpawnEggItem(entity, -256, -10066432, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("witheredgoldenfreddy"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The entry goes into every biome in the registry. With weight 2 and groups of 1 to 2,
		// this mob is picked less often than any entry with a higher weight.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 2));
		// Natural spawns must be on the ground at heights from the heightmap that ignores leaves,
		// and must pass MonsterEntity's own spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. Each factory call builds a renderer with a 0.5 shadow, and its instance
		// initializer adds an armor layer.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
				{
					this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5F), new BipedModel(1)));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture; the entity argument is not consulted.
					return new ResourceLocation("five_nights_at_freddycraft:textures/withered_golden_freddy.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored and the type comes from the static field, so a
			// client spawn before initElements would pass a null type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning Forge's spawning packet is what lets the client build this mob through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so any goals the parent adds are kept. Lower numbers take
			// precedence when goals conflict. Target-choosing goals go into one selector field and
			// movement or attack goals into the other.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0D, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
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
			// The parent's drops happen first, then one extra stack of a single block is always
			// added, whatever the looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150340_R, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by its namespaced id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.goldenfreddy.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// An id with no namespace falls back to the minecraft namespace, so this returns a
			// vanilla sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf2.death"));
		}

		@Override
		protected void func_110147_ax() {
			// super sets up the parent's attributes first, so each value here replaces a default.
			// Each of the first three is set only when that attribute exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when it is missing, so the unconditional set on the
			// next line never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
