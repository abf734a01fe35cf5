/*
 * Checks each mod creature after loading: its stats, held item, AI goal order, sounds, drops and
 * the client copy built from its spawn packet. Every test spawns through the helpers below, which
 * create the mob from its registered EntityType in a new World. As a result, sounds and drops read
 * from a mob's world come only from that mob. Several tests loop over all mod entity types from
 * ModLoadingTest.inMod, so a new creature is covered without adding code here.
 */
package net.mcreator.five_nights_at_freddycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.five_nights_at_freddycraft.entity.BonBonEntity;
import net.mcreator.five_nights_at_freddycraft.item.FoxysHookItem;
import net.mcreator.five_nights_at_freddycraft.item.FreddysMicrophoneItem;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class CreatureTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	/**
	 * Each call uses a fresh World, so sounds and dropped items from other mobs never mix in. The
	 * cast fails with ClassCastException for a type that does not create a MobEntity.
	 */
	private static MobEntity spawn(EntityType<?> type) {
		World world = new World(Difficulty.NORMAL);
		MobEntity mob = (MobEntity) type.create(world);
		world.addEntity(mob);
		return mob;
	}

	private static MobEntity spawn(String name) {
		return spawn(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("five_nights_at_freddycraft", name)));
	}

	/**
	 * Gives health, four attribute values and experience, separated by spaces. The first two match
	 * because LivingEntity sets starting health from field_111267_a, e.g. Freddy's 30.0 30.0.
	 */
	private static String stats(MobEntity mob) {
		return mob.getHealth() + " " + mob.func_110148_a(SharedMonsterAttributes.field_111267_a).getValue() + " "
				+ mob.func_110148_a(SharedMonsterAttributes.field_111263_d).getValue() + " " + mob.func_110148_a(SharedMonsterAttributes.field_188791_g).getValue()
				+ " " + mob.func_110148_a(SharedMonsterAttributes.field_111264_e).getValue() + " " + mob.getExperienceValue();
	}

	@Test
	void spawnsWithItsStatsAndHeldItem() {
		MobEntity freddy = spawn("freddyfazbear");
		assertEquals("30.0 30.0 0.3 0.0 3.0 5", stats(freddy));
		assertSame(FreddysMicrophoneItem.item, freddy.getItemStackFromSlot(EquipmentSlotType.MAINHAND).getItem());
		assertSame(CreatureAttribute.field_223222_a_, freddy.func_70668_bt());
		assertFalse(freddy.isAIDisabled());
		MobEntity foxy = spawn("foxythepiratefox");
		assertEquals("35.0 35.0 0.4 0.0 3.0 5", stats(foxy));
		assertSame(FoxysHookItem.item, foxy.getItemStackFromSlot(EquipmentSlotType.MAINHAND).getItem());
		MobEntity endoskeleton = spawn("endoskeleton");
		assertEquals("20.0 20.0 0.3 0.0 3.0 5", stats(endoskeleton));
		// The endoskeleton is expected to return no main-hand stack at all, hence assertNull.
		assertNull(endoskeleton.getItemStackFromSlot(EquipmentSlotType.MAINHAND));
	}

	@Test
	void addsItsGoalsByPriority() {
		MobEntity freddy = spawn("freddyfazbear");
		// Goal sets print as a map from priority to goal names. The test pins each creature's own
		// order, e.g. Freddy's melee attack at 4 against the endoskeleton's at 3, and their
		// swapped player target priorities.
		assertEquals("{4=[MeleeAttackGoal], 5=[RandomWalkingGoal], 6=[LookRandomlyGoal], 7=[SwimGoal]}", freddy.field_70714_bg.toString());
		assertEquals("{1=[NearestAttackableTargetGoal(ServerPlayerEntity)], 2=[NearestAttackableTargetGoal(PlayerEntity)], "
				+ "3=[HurtByTargetGoal(calls for help: FreddyFazbearEntity$CustomEntity)], 8=[HurtByTargetGoal]}", freddy.field_70715_bh.toString());
		MobEntity endoskeleton = spawn("endoskeleton");
		assertEquals("{3=[MeleeAttackGoal], 5=[RandomWalkingGoal], 6=[LookRandomlyGoal], 7=[SwimGoal]}", endoskeleton.field_70714_bg.toString());
		assertEquals("{1=[NearestAttackableTargetGoal(PlayerEntity)], 2=[NearestAttackableTargetGoal(ServerPlayerEntity)], "
				+ "4=[HurtByTargetGoal(calls for help: EndoskeletonEntity$CustomEntity)], 8=[HurtByTargetGoal]}", endoskeleton.field_70715_bh.toString());
	}

	@Test
	void everySoundThatACreatureAsksForIsRegisteredAndShipped() throws Exception {
		for (EntityType<?> type : ModLoadingTest.inMod(ForgeRegistries.ENTITIES)) {
			MobEntity mob = spawn(type);
			mob.playAmbientSound();
			// An ambient sound is expected only when the creature's own class declares
			// func_184639_G; an inherited method does not count.
			boolean hasAmbient = hasOwn(mob, "func_184639_G");
			assertEquals(hasAmbient ? 1 : 0, mob.world.sounds.size(), type.getRegistryName() + " ambient");
			// The 1-point hit plays a hurt sound and the 1000-point hit kills, so the count grows
			// by two, e.g. from 1 to 3 with an ambient sound. This needs non-null hurt and death
			// sounds, since Entity.playSound skips null.
			mob.attackEntityFrom(new DamageSource("generic"), 1);
			mob.attackEntityFrom(new DamageSource("generic"), 1000);
			assertEquals(hasAmbient ? 3 : 2, mob.world.sounds.size(), type.getRegistryName() + " hurt and death");
		}
		JsonObject sounds;
		// sounds.json must be on the test classpath; without it the stream is null and the reader
		// constructor throws.
		try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/five_nights_at_freddycraft/sounds.json"), StandardCharsets.UTF_8)) {
			sounds = JsonParser.parseReader(reader).getAsJsonObject();
		}
		for (SoundEvent sound : ModLoadingTest.inMod(ForgeRegistries.SOUND_EVENTS)) {
			// Entries are keyed by the sound's path, such as entity.fnaf1.death, without the
			// namespace.
			JsonObject entry = sounds.getAsJsonObject(sound.getName().getPath());
			assertNotNull(entry, sound.getName().toString());
			entry.getAsJsonArray("sounds").forEach(file -> {
				ResourceLocation location = new ResourceLocation(file.getAsString());
				// A file name like ns:a/b must exist as ns:sounds/a/b.ogg. A name without a colon
				// falls into the minecraft namespace.
				assertTrue(Launcher.hasResource(new ResourceLocation(location.getNamespace(), "sounds/" + location.getPath() + ".ogg")), location.toString());
			});
		}
	}

	private static boolean hasOwn(Object object, String method) {
		try {
			// getDeclaredMethod sees only a no-argument method declared by that exact class, not
			// inherited ones.
			object.getClass().getDeclaredMethod(method);
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	@Test
	void dropsItsExtraStackOnDeath() {
		MobEntity freddy = spawn("freddyfazbear");
		freddy.attackEntityFrom(new DamageSource("generic"), 1);
		// 30 minus 1 leaves 29, above zero, so only the hurt path runs and nothing drops yet.
		assertEquals(29, freddy.getHealth());
		assertEquals("", drops(freddy));
		// The remaining 29 brings health to exactly 0, which takes the death path. The last sound
		// recorded is then the death sound.
		freddy.attackEntityFrom(new DamageSource("generic"), 29);
		assertEquals("1 minecraft:brick", drops(freddy));
		assertEquals("five_nights_at_freddycraft:entity.fnaf1.death", freddy.world.sounds.get(freddy.world.sounds.size() - 1).getRegistryName().toString());
		MobEntity ennard = spawn("ennard");
		ennard.attackEntityFrom(new DamageSource("generic"), 1000);
		assertEquals("1 minecraft:iron_block", drops(ennard));
	}

	private static String drops(MobEntity mob) {
		// Each dropped stack prints as its count and item id; with no drops, the join gives an
		// empty string.
		return mob.world.entities.stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).getItem().toString())
				.collect(Collectors.joining(", "));
	}

	@Test
	void theBuilderMakesTheElementsOwnCreatureOnBothSides() {
		MobEntity bonbon = spawn("bonbon");
		assertSame(BonBonEntity.CustomEntity.class, bonbon.getClass());
		// func_213297_N gives the spawn packet. Handling it in a second World builds the
		// client-side copy, which must have the element's own class and type.
		Entity copy = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) bonbon.func_213297_N(), new World(Difficulty.NORMAL));
		assertSame(BonBonEntity.CustomEntity.class, copy.getClass());
		assertSame(BonBonEntity.entity, copy.getType());
	}

	@Test
	void theClientBuildsItsCopyFromTheSpawnPacket() {
		for (EntityType<?> type : ModLoadingTest.inMod(ForgeRegistries.ENTITIES)) {
			MobEntity mob = spawn(type);
			Entity copy = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), new World(Difficulty.NORMAL));
			// For every creature in the mod, the copy must be a new object of the same type.
			assertNotSame(mob, copy);
			assertSame(type, copy.getType(), type.getRegistryName().toString());
		}
	}
}
