/*
 * Registers a hostile biped mob and its spawn egg with the mod's element system, then sets up its
 * world spawning, client rendering and combat behaviour. initElements builds the EntityType into
 * the static entity field and queues suppliers for it and the egg. init, registerModels and the
 * packet constructor all read that same field, so they rely on initElements having run first. The
 * nested CustomEntity holds the per-mob behaviour: its goals, drops, sounds and attribute values.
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
public class JackOChicaEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Shared by every method here and by CustomEntity's packet constructor; it stays null until
	 * initElements assigns it.
	 */
	public static EntityType entity = null;
	public JackOChicaEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 50);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is both the server factory and, through setCustomClientFactory, the
		// client factory fed by the Forge spawn packet; one id string names both the type and its
		// registry entry.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("jackochica")
				.setRegistryName("jackochica");
		// Queued as suppliers, so the static field is read when each supplier is called, not when
		// it is added.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours, written as signed values; the egg spawns the same
		// entity type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -39424, -6737152, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("jackochica"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the mob to the monster spawn list of every registered biome with weight 5, in
		// groups of 3 to 30.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 30));
		}
		// Spawns go on the ground, using the heightmap that ignores leaves, and each candidate
		// position is checked by the MonsterEntity rule passed in.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Every instance of this type gets the same texture, whatever entity is passed in.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("five_nights_at_freddycraft:textures/jack_o_chica.png");
				}
			};
			// Armour is drawn on two extra biped models inflated by 0.5 and 1 around the base
			// model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are never read; the type comes from the static field, so that
		 * field must be set before any client spawn.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Sends Forge's spawning packet, which the client answers by building the mob through the
		 * custom client factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are paired with the numbers 1 to 8: the target-picking goals go on
			// field_70715_bh, while the attack, wander, look and swim goals go on field_70714_bg.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, false));
			// This HurtByTargetGoal is configured with this class; a second, unconfigured one is
			// added under 8.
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
			// Calling super first keeps the default drops; one extra stack of one item is added on
			// every death, whatever the looting level or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151145_ak, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A location with no namespace resolves to minecraft, so this is the vanilla
			// anvil-place sound for every damage source.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.anvil.place"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("five_nights_at_freddycraft:entity.fnaf4.death"));
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only when the parent already provides them. The
			// fourth is registered when absent, so the unguarded set after it cannot hit null.
			// Values set: 0.3, 55, 0 and 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(55);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
