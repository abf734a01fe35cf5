/*
 * Sets up the Bidybab monster: an entity type and spawn egg built into a static field, natural
 * spawning in every biome, a client-side biped renderer, and a mob class with goals, a drop,
 * sounds and attribute values. The static entity field links these parts: initElements assigns it,
 * and init, registerModels and the spawn-packet constructor read it afterwards. Instances reach
 * clients through Forge's spawning packet and are rebuilt by the packet constructor.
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
public class BidybabEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Shared EntityType, null until initElements runs; every other member that uses it relies on
	 * that order.
	 */
	public static EntityType entity = null;
	public BidybabEntity(FiveNightsAtFreddycraftModElements instance) {
		// Passes the mod instance and the number 73 to the ModElement superclass.
		super(instance, 73);
		// The mod event bus delivers ModelRegistryEvent to registerModels only because this object
		// is registered on it.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is used twice: as the normal factory and, through the packet
		// constructor, as the client factory; MONSTER, a tracking range of 64 and an update
		// interval of 3 are set, and the id "bidybab" goes to both func_206830_a and the registry
		// name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("bidybab")
				.setRegistryName("bidybab");
		// The supplier reads the field when it is called, by which point the assignment above has
		// run.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it sees the assigned type; its two colour
		// integers are used as given, and it shares the id "bidybab" in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -13159, -6749953, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("bidybab"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets a MONSTER SpawnListEntry with weight 10 and groups of 3 to
		// 30; calling init again would append a second identical entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		// Registers ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, checked by
		// MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client; the lambda builds one renderer per render manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The base model uses 0f and the shadow 0.5f; only the texture method is overridden.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f){
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// A single fixed texture in the mod namespace, independent of the entity
					// argument.
					return new ResourceLocation("five_nights_at_freddycraft:textures/bidybab.png");
				}
			};
			// Two enlarged biped models (0.5f, 1f) let armor render over the body; the layer
			// refers to customRender, so the renderer is built first.
			customRender.func_177094_a(new BipedArmorLayer<>(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}

	/**
	 * All setup runs through the two-argument constructor, which the packet constructor also
	 * calls.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives; the packet itself is unused, and the
		 * static type must be non-null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Assigned after super() so these values override the superclass defaults.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Without Forge's spawning packet the client would not rebuild this mob through the
			// packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals stay; then numbers 1 to 8 are given out in order, split between
			// field_70715_bh for target goals and field_70714_bg for movement goals.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			// This variant gets the mob's runtime class through func_220794_a, while the one at 8
			// gets nothing extra.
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
			// One stack of a single Items.field_151042_j is added after the default drops on every
			// call, whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// With no namespace, the id is read as a minecraft sound; the damage source does not
			// affect the choice.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// The sound is fetched from the Forge registry on every call, using a mod-namespaced
			// id.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnafsl.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first ensures that the base attributes exist before these writes.
			super.func_110147_ax();
			// Guarded writes skip any missing attribute instead of adding it; present ones are set
			// to 0.3, 25 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered if missing, so the set to 3 on the next line never
			// meets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
