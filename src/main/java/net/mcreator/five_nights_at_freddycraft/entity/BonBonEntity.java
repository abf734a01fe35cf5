/*
 * Sets up the BonBon monster: the static entity type and its spawn egg, MONSTER spawning in every
 * biome, a biped renderer on the client, and the mob class with its goals, drop, sounds and
 * attributes. initElements must run first, since init, registerModels and the client packet
 * constructor all read the static entity it fills. The server sends Forge's spawning packet, and
 * the client builds the mob through the packet constructor.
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
public class BonBonEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Holds the built type; null before initElements, and read by init, registerModels and
	 * CustomEntity.
	 */
	public static EntityType entity = null;
	public BonBonEntity(FiveNightsAtFreddycraftModElements instance) {
		// Gives the ModElement superclass the mod instance and the number 78.
		super(instance, 78);
		// Needed so that registerModels, marked @SubscribeEvent, receives ModelRegistryEvent from
		// the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	@Override
	public void initElements() {
		// One builder chain sets the MONSTER classification, velocity updates, a range of 64, an
		// interval of 3, the packet constructor as client factory, and the id "bonbon" for both
		// func_206830_a and the registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("bonbon")
				.setRegistryName("bonbon");
		// A supplier, not the value, so the list picks up the type only after this method has
		// assigned it.
		elements.entities.add(() -> entity);
		// The egg is built lazily with the assigned type and two fixed colour integers; it shares
		// the id "bonbon" in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -10066177, -13434727, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("bonbon"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Appends a weight-10, 3-to-30 group entry to every biome's MONSTER list, with no
		// duplicate check.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, filtered by
		// MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only factory; each render manager it receives gets its own renderer.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Base biped model at 0f with a 0.5f shadow; the subclass swaps only the texture.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f){
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Fixed mod-namespaced texture, whichever entity is being drawn.
					return new ResourceLocation("five_nights_at_freddycraft:textures/bonbon.png");
				}
			};
			// The armor layer uses 0.5f and 1f models so armor sits over the body, and it needs
			// the renderer to exist already.
			customRender.func_177094_a(new BipedArmorLayer<>(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	/**
	 * The packet constructor delegates to the two-argument constructor, so setup code lives only
	 * there.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Called on the client for spawn packets; it ignores the packet and depends on the static
		 * type being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set after super() so these values replace the superclass defaults.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's packet routes client creation through the custom client factory given in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals come first; the added goals are numbered 1 to 8 in order, target
			// goals on field_70715_bh and movement and action goals on field_70714_bg.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			// Passes the mob's runtime class via func_220794_a; the HurtByTargetGoal at 8 is added
			// without it.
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
			// After the default drops, one single-item stack of Items.field_196128_bn is added on
			// every call, whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_196128_bn, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Namespace-less id, so it resolves under minecraft; all damage sources give this same
			// sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			// Looked up on each call by a mod-namespaced id, so the sound must exist under that
			// name.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnafsl.death"));
		}
		@Override
		protected void func_110147_ax() {
			// super first, so the base attributes are in place before they are changed.
			super.func_110147_ax();
			// These three writes touch only attributes that already exist, setting 0.3, 25 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Registered on demand, so the following set to 3 cannot hit a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
