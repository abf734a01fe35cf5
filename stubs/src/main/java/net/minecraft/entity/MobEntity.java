// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private boolean noAI;
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		// Minecraft calls this only for a non-null, server-side world; the stub always calls it.
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public boolean isAIDisabled() {
		return noAI;
	}

	public int getExperienceValue() {
		return field_70728_aV;
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** The stack in the slot, or null where the slot is empty. */
	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		// Minecraft gives ItemStack.EMPTY for an empty slot, never null.
		return equipment.get(slot);
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	public void playAmbientSound() {
		playSound(func_184639_G());
	}
}
