/*
 * Defines a hostile mod mob that matches the mangle entity except for its id, egg colours,
 * texture, ambient sound and one attribute value. The outer element registers the EntityType and
 * spawn egg, adds monster spawn entries to every registered biome and binds a client biped
 * renderer. The nested class carries the goals, sounds, drop and attributes. The static entity
 * field must be set by initElements before setup, model registration or client spawning read it.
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
public class PhantomPuppetEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Shared EntityType; null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public PhantomPuppetEntity(FiveNightsAtFreddycraftModElements instance) {
		// Passes 39 to the base element; the bus registration is how registerModels gets its
		// event.
		super(instance, 39);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Normal creation uses the typed constructor, client spawns use the packet constructor;
		// the "phantompuppet" id names both the type and its registry entry.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("phantompuppet").setRegistryName("phantompuppet");
		// A supplier, so the value assigned above is read when the registry asks for it.
		elements.entities.add(() -> entity);
		// The egg shares the "phantompuppet" name without clashing, since items have their own
		// registry; the two ints are its colours.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16764160, -16777216, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("phantompuppet"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome present at common setup gets an entry with weight 10 and groups of 3 to 30.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 3, 30));
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, gated by
		// MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	/**
	 * Client only and keyed on entity, so initElements has to run first.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The initializer adds an armour layer with models inflated by 0.5 and 1; the
			// renderer's shadow size is 0.5.
			return new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
				{
					this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1)));
				}
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Fixed texture for all instances.
					return new ResourceLocation("five_nights_at_freddycraft:textures/phantom_puppet.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client factory path; it takes the type from the static field, not from the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Applied in the shared constructor so every creation path gets 5 and the false flag.
			field_70728_aV = 5;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Needed so the client spawns this type through its custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Inherited goals are kept by calling super first. Targeting goals go to
			// field_70715_bh and action goals to field_70714_bg, with lower numbers taking
			// precedence; melee at speed 1.0 pursues whichever player target is chosen.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0, false));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(new Class[] { this.getClass() }));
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
			// Normal drops first, then one stack of a single item on every death.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151145_ak, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Resolved by id on each call; the sound must be registered under this exact name.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.phantompuppet.ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Unnamespaced, so the vanilla anvil sound is played for all damage.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf3.death"));
		}
		@Override
		protected void func_110147_ax() {
			// Base attributes come from super. Three values (0.3, 50, 0) are set only if present;
			// field_111264_e is added when missing, so setting it to 3 cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
