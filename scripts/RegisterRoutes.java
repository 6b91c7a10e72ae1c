// What ARouter's register plugin does in an Android build: it writes a register("...") call for each route class
// that arouter-compiler generated (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) into
// LogisticsCenter.loadRouterMap(), so ARouter.init() finds the routes without scanning dex files (there are none
// under Robolectric). Run after compiling, on the classes folder that holds both (arouter-api's classes are
// unpacked there). The original class is kept beside it as LogisticsCenter.class.orig, so a rerun starts from it.
// Usage: java -cp asm.jar RegisterRoutes.java <classes folder>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;

public class RegisterRoutes {
    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        Path center = classes.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class");
        Path orig = Paths.get(center + ".orig");
        if (!Files.exists(center)) {
            System.out.println("register-routes: no LogisticsCenter in " + classes);
            return;
        }
        if (!Files.exists(orig)) Files.copy(center, orig);
        List<String> routes = new ArrayList<>();
        Path dir = classes.resolve("com/alibaba/android/arouter/routes");
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "ARouter$$*.class")) {
                for (Path f : files) {
                    String name = f.getFileName().toString().replace(".class", "");
                    if (name.startsWith("ARouter$$Root$$") || name.startsWith("ARouter$$Providers$$")
                            || name.startsWith("ARouter$$Interceptors$$"))
                        routes.add("com.alibaba.android.arouter.routes." + name);
                }
            }
        }
        Collections.sort(routes);
        ClassReader reader = new ClassReader(Files.readAllBytes(orig));
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String route : routes) {
                                super.visitLdcInsn(route);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC,
                                        "com/alibaba/android/arouter/core/LogisticsCenter", "register",
                                        "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("register-routes: " + routes.size() + " route classes registered in LogisticsCenter.loadRouterMap()");
    }
}
