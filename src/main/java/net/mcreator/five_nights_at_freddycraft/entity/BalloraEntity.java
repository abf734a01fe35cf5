/*
 * Sets up the Ballora monster as a mod element. It builds the entity type and a spawn egg, adds
 * natural spawning to every biome, and attaches a biped renderer on the client. It also supplies
 * the mob class with its goals, drops, sounds and attribute values. The static entity field is the
 * state they share: initElements fills it, and init, registerModels and the packet constructor all
 * read it, so initElements has to run before any of them.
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
public class BalloraEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Raw EntityType read by every method below; it stays null until initElements assigns it, so
	 * anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public BalloraEntity(FiveNightsAtFreddycraftModElements instance) {
		// Hands the shared mod instance and the number 70 to the ModElement superclass.
		super(instance, 70);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it no renderer would be attached.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type in one chain: CustomEntity::new as the factory, MONSTER as the
		// classification, velocity updates on, a tracking range of 64 and an update interval of 3,
		// and the packet constructor as the client factory; func_206830_a and the registry name
		// both get the id "ballora".
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("ballora")
				.setRegistryName("ballora");
		// Added as a supplier, so the list reads the field only when the supplier is called, which
		// is after the assignment above.
		elements.entities.add(() -> entity);
		// The egg captures entity only when this supplier runs, so it also depends on the
		// assignment above; both colour integers are passed through unchanged, and the egg reuses
		// the id "ballora" in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -13434676, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("ballora"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds one SpawnListEntry with weight 10 and groups of 3 to 30 to the MONSTER list of each
		// registered biome; nothing checks for an existing entry, so a second run would add a
		// duplicate.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		// Placement rule: ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: the lambda receives the render manager and returns a new renderer for this
		// type.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// BipedModel(0f) is the body model and 0.5f the shadow size; the anonymous subclass
			// changes only the texture lookup.
			BipedRenderer customRender =  new BipedRenderer(renderManager, new BipedModel(0f), 0.5f){
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture from the mod's namespace, whatever
					// entity is passed in.
					return new ResourceLocation("five_nights_at_freddycraft:textures/ballora.png");
					}
			};
			// Armor layer built on two enlarged biped models (0.5f and 1f) so that worn armor
			// draws over the body; it needs customRender to exist first, hence the two steps.
			customRender.func_177094_a(new BipedArmorLayer<>(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	/**
	 * Both constructors end in the two-argument one, so per-instance setup lives in one place.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client factory for spawn packets: the packet contents are ignored and the static type is
		 * used, so entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both settings come after super(), so they replace whatever the MonsterEntity
			// constructor left there.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client build this mob through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are registered first; the eight added after them take numbers 1 to
			// 8 in the order added, with target-choosing goals on field_70715_bh and movement and
			// action goals on field_70714_bg.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			// Unlike the plain HurtByTargetGoal at 8, this one is passed the mob's own runtime
			// class through func_220794_a.
			this.field_70715_bh.func_75776_a(4,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this, new Class[0]));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Default drops come first; one extra stack of a single Items.field_151042_j follows
			// on every call, whatever the looting level or hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Looked up by id on each call; the sound has to be registered under this
			// mod-namespaced id for the lookup to find it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.ballora.ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The id has no namespace, so ResourceLocation puts it under minecraft; every damage
			// source gets the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnafsl.death"));
		}

		@Override
		protected void func_110147_ax() {
			// super() runs first so that the base attributes exist before these values are
			// written.
			super.func_110147_ax();
			// The first three writes are guarded: an attribute that is absent is skipped, not
			// created; present ones are set to 0.3, 35 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is handled differently: it is registered on the map returned by
			// func_110140_aT if it is absent, so the unguarded write of 3 below always finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
