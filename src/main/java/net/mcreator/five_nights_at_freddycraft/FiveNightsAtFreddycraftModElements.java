/*
 * Gathers what the mod registers before any registry event fires. The constructor fills the sound
 * map first. It then creates one instance of every class carrying ModElement.Tag, using the
 * constructor that takes this collection, sorts them by sortid and calls each one's initElements.
 * In initElements, elements append item and entity suppliers to the shared lists. The mod class
 * later reads these lists in its registry handlers and calls each element's init at common setup.
 */
package net.mcreator.five_nights_at_freddycraft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class FiveNightsAtFreddycraftModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public FiveNightsAtFreddycraftModElements() {
		for (String sound : new String[]{"entity.baby.ambient", "entity.ballora.ambient", "entity.bbjj.laugh", "entity.bonniechica.ambient",
				"entity.fnaf1.death", "entity.fnaf2.death", "entity.fnaf3.death", "entity.fnaf4.death", "entity.fnafsl.death", "entity.foxy.ambient",
				"entity.fredbear.death", "entity.fredbear.laugh", "entity.freddy.ambient", "entity.funtimefoxy.ambient", "entity.funtimefreddy.ambient",
				"entity.goldenfreddy.ambient", "entity.goldenfreddy.death", "entity.mangle.ambient", "entity.nightmare.death",
				"entity.phantommangle.ambient", "entity.phantompuppet.ambient", "entity.plushtrap.death", "entity.puppet.ambient"}) {
			// The map key and the event's own name are the same location, e.g.
			// five_nights_at_freddycraft:entity.freddy.ambient.
			ResourceLocation name = new ResourceLocation("five_nights_at_freddycraft", sound);
			sounds.put(name, new SoundEvent(name));
		}
		// Every class of the mod that carries ModElement.Tag is an element, built with this instance.
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(FiveNightsAtFreddycraftModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Sorting before initElements fixes the order in which suppliers enter the lists. For
		// example, the held items with sortids 1, 2, 4, 5 and 7 add microphone, hook, cupcake,
		// guitar and balloon in that order. Equal sortids keep scan order, because
		// Collections.sort is stable.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention keeps the tag in the class file, where the scan data above looks for
		 * it.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FiveNightsAtFreddycraftModElements elements;
		protected final int sortid;
		public ModElement(FiveNightsAtFreddycraftModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders ascending by sortid: 1 against 7 gives -6, so the element with 1 sorts first.
			return sortid - other.sortid;
		}
	}
}
