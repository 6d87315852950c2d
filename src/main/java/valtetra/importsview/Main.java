/*
 * Reads each class file named in args through ASM and gathers type names into one shared sorted
 * set, which is printed after every file is read.
 */
package valtetra.importsview;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.TreeSet;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;

/**
 * Prints the types that the given class files name, sorted.
 */
public final class Main {

    /**
     * Static and never cleared, so names build up across files and across calls to main; the
     * TreeSet sorts them and drops duplicates.
     */
    static final TreeSet<String> names = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            ClassReader reader = new ClassReader(Files.readAllBytes(Paths.get(arg)));
            reader.accept(new ClassAdapter(new ClassWriter(0), reader.getClassName()), 0);
        }
        names.forEach(System.out::println);
    }

    static void addName(String name) {
        if (name != null) {
            // Array names are already descriptors, while a plain name such as "java/util/List"
            // becomes "Ljava/util/List;".
            addDesc(name.startsWith("[") ? name : "L" + name + ";");
        }
    }

    static void addDesc(String desc) {
        // For "(ILjava/lang/String;)V" this finds L at 2 and ; at 19 and adds java.lang.String,
        // then searches on from the ; so letters inside a name are skipped.
        for (int i = desc.indexOf('L'); i >= 0; i = desc.indexOf('L', i)) {
            int end = desc.indexOf(';', i);
            names.add(desc.substring(i + 1, end).replace('/', '.'));
            i = end;
        }
    }
}
