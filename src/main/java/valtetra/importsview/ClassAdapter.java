/*
 * Wraps an ASM class visitor so that, while a class is read, its superclass name and each method
 * and field descriptor go to Main's collectors, and each method body goes to a MethodAdapter, with
 * every event still forwarded to the wrapped visitor.
 */
package valtetra.importsview;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public final class ClassAdapter extends ClassVisitor implements Opcodes {

    /**
     * Passed to each MethodAdapter as the owning class of the methods it inspects.
     */
    private String className;

    public ClassAdapter(ClassVisitor classvisitor, String className) {
        super(ASM4, classvisitor);
        this.className = className;
    }

    @Override
    public final MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        Main.addDesc(desc);
        MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
        // When the wrapped visitor skips the method by returning null, no adapter is made and the
        // body is not inspected.
        return mv != null ? new MethodAdapter(mv, this.className, name, desc) : null;
    }

    @Override
    public final void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        Main.addName(superName);

        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public final FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
        // Only the field's type descriptor is recorded; its name and initial value are forwarded
        // untouched.
        Main.addDesc(desc);
        return super.visitField(access, name, desc, signature, value);
    }
}
