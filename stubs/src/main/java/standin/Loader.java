// Stand-in for Fabric Loader: java agent that boots Mixin, weaves classes as they load, and runs the mod's entrypoints.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
    private static final String[] SKIP = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.", "com.google.", "org.slf4j.", "standin.Loader", "standin.MixinService", "standin.GlobalProperties"};
    private static volatile IMixinTransformer transformer;
    private static final List<String> FAILURES = new ArrayList<>();
    private static boolean entrypointsDone;

    private Loader() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        JsonObject mod = modJson(ClassLoader.getSystemClassLoader());
        // Entries must be plain strings and all are added; Fabric Loader also takes objects naming
        // a config and an environment.
        if (mod.has("mixins")) for (JsonElement e : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(e.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        if (MixinService.factory == null) throw new IllegalStateException("Mixin offered no IMixinTransformerFactory");
        transformer = MixinService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (name == null || redefined != null) return null;
                try {
                    String dotted = name.replace('/', '.');
                    for (String s : SKIP) if (dotted.startsWith(s)) return null;
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    System.err.println("[standin.Loader] failed to transform " + name);
                    t.printStackTrace();
                    failure(name + ": " + t);
                    return null;
                }
            }
        });
    }

    public static synchronized void entrypoints() {
        if (entrypointsDone) return;
        entrypointsDone = true;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = ClassLoader.getSystemClassLoader();
        JsonObject mod = modJson(cl);
        JsonObject eps = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
        try {
            // Entrypoint entries must be plain class names here; Fabric Loader also accepts
            // adapter objects and Class::member references.
            if (eps.has("main")) for (JsonElement e : eps.getAsJsonArray("main"))
                ((net.fabricmc.api.ModInitializer) create(cl, e.getAsString())).onInitialize();
            if (eps.has("client")) for (JsonElement e : eps.getAsJsonArray("client"))
                ((net.fabricmc.api.ClientModInitializer) create(cl, e.getAsString())).onInitializeClient();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot run entrypoint", e);
        }
    }

    public static void audit() {
        MixinEnvironment.getCurrentEnvironment().audit();
        List<String> problems;
        synchronized (FAILURES) { problems = new ArrayList<>(FAILURES); }
        if (!problems.isEmpty()) throw new IllegalStateException("mixins failed to apply:\n  " + String.join("\n  ", problems));
    }

    static void failure(String what) {
        synchronized (FAILURES) { FAILURES.add(what); }
    }

    private static Object create(ClassLoader cl, String name) throws ReflectiveOperationException {
        return Class.forName(name, true, cl).getDeclaredConstructor().newInstance();
    }

    private static JsonObject modJson(ClassLoader cl) {
        try (InputStream in = cl.getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json not found on the class path");
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
    }
}
