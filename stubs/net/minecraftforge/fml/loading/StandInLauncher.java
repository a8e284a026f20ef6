// Stand-in for Forge 1.15.2, not the real loader: only what the mod calls, doing the plain work.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Plays Forge's part in loading the mods on the class path: finds each META-INF/mods.toml, scans that mod file's classes
 * for annotations, constructs its {@code @Mod} class, posts the registry events, fills the {@code @ObjectHolder} fields
 * and posts common setup. Run as a program, it then prints what the mods registered.
 */
public class StandInLauncher {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<IForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.SOUND_EVENTS);
	private static List<String> modIds;

	public static void main(String[] args) throws Exception {
		for (String modId : load())
			print(modId, System.out);
	}

	/** Loads every mod once; later calls answer the mod ids loaded the first time. */
	public static synchronized List<String> load() throws Exception {
		if (modIds != null)
			return modIds;
		ClassLoader loader = StandInLauncher.class.getClassLoader();
		for (Class<?> vanilla : new Class<?>[]{Blocks.class, Items.class, SoundEvents.class})
			Class.forName(vanilla.getName(), true, loader);
		List<String> loaded = new ArrayList<>();
		Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			URL toml = tomls.nextElement();
			String modId = readModId(toml);
			Path root = modFileRoot(toml);
			ModFileScanData scan = scan(root);
			ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scan)));
			// Each mod is constructed, sent its registry events and set up before the next
			// mods.toml is read, whereas Forge constructs every mod first and then fires each
			// registry event to all of them.
			loadMod(modId, scan, loader);
			loaded.add(modId);
		}
		modIds = Collections.unmodifiableList(loaded);
		return modIds;
	}

	private static void loadMod(String modId, ModFileScanData scan, ClassLoader loader) throws Exception {
		IEventBus bus = new EventBus();
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(bus));
		ModLoadingContext.get().setActiveNamespace(modId);
		try {
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
					Class.forName(data.getClassType().getClassName(), true, loader).getConstructor().newInstance();
			}
			for (IForgeRegistry<?> registry : REGISTRIES)
				bus.post(registerEvent(registry));
			// Holders are filled once, after every registry event, while Forge fills a registry's
			// holders right after that registry's event, so here a block holder is still unset
			// while items register.
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				// Only field annotations count here; Forge also fills the public static final
				// fields of a class that carries @ObjectHolder itself.
				if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && data.getTargetType() == ElementType.FIELD)
					fillHolder(Class.forName(data.getClassType().getClassName(), true, loader).getDeclaredField(data.getMemberName()),
							(String) data.getAnnotationData().get("value"));
			}
			bus.post(new FMLCommonSetupEvent());
		} finally {
			ModLoadingContext.get().setActiveNamespace("minecraft");
			FMLJavaModLoadingContext.setCurrent(null);
		}
	}

	private static <T> RegistryEvent.Register<T> registerEvent(IForgeRegistry<T> registry) {
		return new RegistryEvent.Register<>(registry);
	}

	/** Sets the static final field to the entry of that name in the registry of the field's type, as Forge does. */
	private static void fillHolder(Field field, String name) throws ReflectiveOperationException {
		for (IForgeRegistry<?> registry : REGISTRIES) {
			if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new net.minecraft.util.ResourceLocation(name));
			if (value == null) {
				System.err.println("Unable to lookup " + name + " for " + field);
				return;
			}
			Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			return;
		}
	}

	private static String readModId(URL toml) throws IOException {
		try (InputStream in = toml.openStream()) {
			Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IOException("No modId in " + toml);
			// Only the first modId is taken, though Forge reads every mod that a mods.toml lists.
			return matcher.group(1);
		}
	}

	/** The folder or jar that holds META-INF/mods.toml. */
	private static Path modFileRoot(URL toml) throws Exception {
		String location = toml.toString();
		if (location.startsWith("jar:")) {
			Path jar = Paths.get(URI.create(location.substring(4, location.indexOf("!/"))));
			return FileSystems.newFileSystem(jar, (ClassLoader) null).getPath("/");
		}
		return Paths.get(toml.toURI()).getParent().getParent();
	}

	/** Reads the annotations on every class and field of the mod file, as Forge's scanner does with ASM. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path file : classes) {
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type clazz;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					clazz = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return collect(scan, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
				}

				// Methods are not visited, so their annotations are never recorded, unlike in
				// Forge's scanner.
				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return collect(scan, annotation, ElementType.FIELD, clazz, name);
						}
					};
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return scan;
	}

	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			@Override
			public void visitEnd() {
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
			}
		};
	}

	private static void print(String modId, PrintStream out) {
		out.println("Loaded mod " + modId);
		for (ItemGroup tab : ItemGroup.field_78032_a) {
			out.println("Tab " + tab.func_78013_b() + " (icon " + tab.func_151244_d().func_77973_b().getRegistryName() + "): "
					+ ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == tab).map(item -> item.getRegistryName().toString())
							.collect(Collectors.joining(", ")));
		}
		out.println("Entity types: " + names(ForgeRegistries.ENTITIES, modId));
		out.println("Blocks: " + names(ForgeRegistries.BLOCKS, modId));
		out.println("Sounds: " + names(ForgeRegistries.SOUND_EVENTS, modId));
	}

	private static String names(IForgeRegistry<? extends ForgeRegistryEntry<?>> registry, String modId) {
		return registry.getValues().stream().map(ForgeRegistryEntry::getRegistryName).filter(name -> name.func_110624_b().equals(modId))
				.map(Object::toString).collect(Collectors.joining(", "));
	}
}
