/*
 * Defines a hostile mob registered as "endoplush". It builds the entity type and a spawn egg, adds
 * the mob to the monster spawn list of every registered biome, and binds a biped renderer on the
 * client. The static entity field is set in initElements and read later by the egg supplier, init,
 * registerModels and the packet constructor, so initElements has to run before any of them.
 * CustomEntity holds the per-mob behaviour: goals, attribute values, sounds and drops. The server
 * sends a Forge spawn packet and the client rebuilds the mob through the packet constructor.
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
public class EndoplushEntity extends FiveNightsAtFreddycraftModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; init, registerModels and the packet constructor
	 * all read it afterwards.
	 */
	public static EntityType entity = null;
	public EndoplushEntity(FiveNightsAtFreddycraftModElements instance) {
		super(instance, 57);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it no renderer is bound for this type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity constructors, and the client one is the packet
		// overload that delegates, so every spawn path ends in the same two-argument constructor.
		entity = (EntityType.Builder.<EndoplushEntity.CustomEntity>func_220322_a(
				EndoplushEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
						.setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(EndoplushEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
						.func_206830_a("endoplush").setRegistryName("endoplush"));
		// The lambda reads the static field when the supplier is called, not when it is created,
		// so it sees the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier for the same reason, since it needs the finished
		// type; the two negative ints are the colour pair the SpawnEggItem constructor takes.
		elements.items.add(() -> new SpawnEggItem(entity, -6710887, -10066330,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("endoplush"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, once the biome registry is filled; each biome gets its own entry
		// with weight 5 and groups of 3 to 30.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 5, 3, 30));
		}
		// Placement is ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the check a candidate position must pass.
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
						// The instance initializer runs once per renderer and passes func_177094_a
						// an armour layer built from two more BipedModels.
						this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1)));
					}
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation(
								"five_nights_at_freddycraft:textures/endoplush.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are ignored; the type comes from the static field, so this only
		 * works after initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<EndoplushEntity.CustomEntity> type, World world) {
			// The two inherited members set below apply to every spawn path, because the packet
			// constructor delegates here.
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Returning the Forge spawn packet is what makes the client use the custom client factory
		 * rather than a vanilla spawn packet.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so inherited goals stay; each goal then gets an int from 1 to 8
			// shared across both fields, with target-finding goals in field_70715_bh and attack,
			// walk, look and swim goals in field_70714_bg.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0, false));
			// This HurtByTargetGoal passes this class to func_220794_a; the one at 8 is registered
			// without it.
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
			// super runs first so inherited drops still happen; then one stack of one item is
			// added on every call, whatever the looting level or recentlyHitIn.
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
			// A key in the mod's own namespace, the same one EndoskeletonEntity uses.
			return ForgeRegistries.SOUND_EVENTS.getValue(
					new ResourceLocation("five_nights_at_freddycraft:entity.fnaf1.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is set only when present after super; the values are 0.3, 25, 0 and
			// 3, and 25 is where this mob differs from EndoskeletonEntity (20) and EnnardEntity
			// (50).
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered when absent, so the unguarded set on the next line
			// never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
